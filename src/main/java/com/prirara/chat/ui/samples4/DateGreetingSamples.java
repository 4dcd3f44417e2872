/*
 * Provides sample methods that print a fixed greeting, return a Date for the current moment, check
 * successive clock readings, convert a thrown checked exception into a RuntimeException, and loop
 * ten times with no body. The class has no fields, so no method affects another and calls need no
 * order.
 */
package com.prirara.chat.ui.samples4;

import java.util.Date;

public class DateGreetingSamples {
    /**
     * Does not read args, so null is accepted. It prints Hello followed by a line separator, as
     * the three static methods after it do.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }
    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Returns a new Date built from the current millisecond time. A Date stores only an instant,
     * and nothing here applies a time zone.
     */
    public Date utcDate() {
        return new Date();
    }
    /**
     * Chooses among three messages by comparing fresh clock readings with the first one.
     */
    public void checkTimeDirection() {
        final long BASE_MILLIS = System.currentTimeMillis();
        // The clock is read again here and once more in the next test, so the two comparisons may
        // see different times.
        if (System.currentTimeMillis() < BASE_MILLIS) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == BASE_MILLIS) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Always throws a RuntimeException that wraps the caught checked Exception as its cause, so
     * callers need not declare it.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date epochDate() {
        return new Date();
    }
    public void checkTimeStillness() {
        final long BASE_MILLIS = System.currentTimeMillis();
        if (System.currentTimeMillis() < BASE_MILLIS) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == BASE_MILLIS) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeOrder() {
        final long BASE_MILLIS = System.currentTimeMillis();
        if (System.currentTimeMillis() < BASE_MILLIS) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == BASE_MILLIS) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void wrapFailureInRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date todayDate() {
        return new Date();
    }
    public Date nowDate() {
        return new Date();
    }
    /**
     * Loops with index from 0 to 9 and does nothing in the body. All six loop methods here share
     * this shape.
     */
    public void idleLoopTenTimes() {
        for (int index = 0; index < 10; index++) {
        }
    }
    public void countToTen() {
        for (int index = 0; index < 10; index++) {
        }
    }
    public void tallyToTen() {
        for (int index = 0; index < 10; index++) {
        }
    }
    public void runEmptyCount() {
        for (int index = 0; index < 10; index++) {
        }
    }
    public void pauseCountLoop() {
        for (int index = 0; index < 10; index++) {
        }
    }
    public void waitTenCycles() {
        for (int index = 0; index < 10; index++) {
        }
    }
}
