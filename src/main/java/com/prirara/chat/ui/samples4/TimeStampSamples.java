/*
 * Gathers sample methods that print a fixed greeting, wrap a thrown checked Exception as a
 * RuntimeException, compare successive system clock readings, return new Date objects, and run
 * empty ten-pass loops. No fields exist, so no call affects another and any call order works.
 * Every clock and Date method reads the time afresh on each call.
 */
package com.prirara.chat.ui.samples4;

import java.util.Date;

public class TimeStampSamples {
    /**
     * args is never touched, so null is acceptable. The method prints Hello and a line separator,
     * as the next three static methods do.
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
    /**
     * Keeps the first clock reading and compares it with two later readings, one per test.
     */
    public void checkTimeDirection() {
        final long BASE_MILLIS = System.currentTimeMillis();
        // A second reading below the base is possible only when the wall clock is moved backward.
        if (System.currentTimeMillis() < BASE_MILLIS) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == BASE_MILLIS) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Never returns. The caught Exception becomes the cause of the thrown RuntimeException, whose
     * message is the cause's toString, java.lang.Exception: Failed.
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
    public void wrapFailureInRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Returns a new Date for the current instant; createTimestamp, todayDate and nowDate have the
     * same body.
     */
    public Date currentDate() {
        return new Date();
    }
    /**
     * Runs index from 0 to 9 over an empty body and returns nothing. pauseCountLoop, spinEmptyLoop
     * and idleLoopTenTimes do the same.
     */
    public void countToTen() {
        for (int index = 0; index < 10; index++) {
        }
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
    /**
     * Same wrapping as throwWrappedFailure: the call always ends in a RuntimeException carrying
     * the original Exception as its cause.
     */
    public void raiseRuntimeFailure() {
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
    public Date createTimestamp() {
        return new Date();
    }
    public void pauseCountLoop() {
        for (int index = 0; index < 10; index++) {
        }
    }
    public Date todayDate() {
        return new Date();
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
    public Date nowDate() {
        return new Date();
    }
    public void spinEmptyLoop() {
        for (int index = 0; index < 10; index++) {
        }
    }
    public void idleLoopTenTimes() {
        for (int index = 0; index < 10; index++) {
        }
    }
}
