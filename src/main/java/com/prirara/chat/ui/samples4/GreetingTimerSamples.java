/*
 * Holds sample methods: nine static printers of a fixed greeting, three checks of repeated system
 * clock readings, three exception wrappers, a Date factory, and four empty ten-pass loops. The
 * class has no fields, so the instance methods share no state and may run in any order.
 */
package com.prirara.chat.ui.samples4;

import java.util.Date;

public class GreetingTimerSamples {
    /**
     * Leaves args unread and writes Hello plus a line separator to System.out. The eight static
     * methods below print the same line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }
    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }
    public static void printReminder(String[] args) {
        System.out.println("Hello");
    }
    public static void printCaution(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Picks one of three printed messages from up to three clock readings: the stored base, one
     * for the first test, and one for the second.
     */
    public void checkTimeDirection() {
        final long BASE_MILLIS = System.currentTimeMillis();
        // Only a backward change of the system clock between the calls makes this true.
        if (System.currentTimeMillis() < BASE_MILLIS) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == BASE_MILLIS) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Wraps the locally thrown checked Exception in a RuntimeException and rethrows it, so no call
     * returns normally.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkTimeSequence() {
        final long BASE_MILLIS = System.currentTimeMillis();
        if (System.currentTimeMillis() < BASE_MILLIS) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == BASE_MILLIS) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void wrapFailureInRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkTimeProgress() {
        final long BASE_MILLIS = System.currentTimeMillis();
        if (System.currentTimeMillis() < BASE_MILLIS) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == BASE_MILLIS) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Returns a new Date set from the current millisecond time of the call.
     */
    public Date currentDate() {
        return new Date();
    }
    /**
     * round counts from 0 through 9 and the empty body runs ten times. The three methods after
     * this one are identical.
     */
    public void spinEmptyLoop() {
        for (int round = 0; round < 10; round++) {
        }
    }
    public void idleLoopTenTimes() {
        for (int round = 0; round < 10; round++) {
        }
    }
    public void countToTen() {
        for (int round = 0; round < 10; round++) {
        }
    }
    public void pauseCountLoop() {
        for (int round = 0; round < 10; round++) {
        }
    }
}
