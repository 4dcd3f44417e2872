/*
 * Collects sample methods that return new Date objects, wrap a thrown checked exception as
 * unchecked, compare successive system clock readings, print a fixed greeting, or run empty
 * ten-pass loops. The class has no fields, so the methods share nothing and may be called in any
 * order. Each Date method builds its value at call time, so results from separate calls can
 * differ.
 */
package com.prirara.chat.ui.samples4;

import java.util.Date;

public class DateExceptionSamples {
    /**
     * Ignores args and prints Hello on its own line to System.out. The two static methods below
     * behave the same.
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
    /**
     * Returns a new Date set from the current time in milliseconds. createTimestamp, todayDate,
     * nowDate, utcDate and epochDate have the same body, so each returns the instant of its own
     * call.
     */
    public Date currentDate() {
        return new Date();
    }
    /**
     * Never completes normally. The Exception with message Failed is caught right away and
     * wrapped, so the caller receives a RuntimeException whose cause is that Exception.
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
    public Date createTimestamp() {
        return new Date();
    }
    /**
     * Reads the clock into BASE_MILLIS, then reads it again for each of the two comparisons.
     */
    public void checkTimeDirection() {
        final long BASE_MILLIS = System.currentTimeMillis();
        // True only if the second reading is behind the first, which requires the system clock to
        // move backward.
        if (System.currentTimeMillis() < BASE_MILLIS) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == BASE_MILLIS) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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
    public Date todayDate() {
        return new Date();
    }
    public Date nowDate() {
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
    public Date utcDate() {
        return new Date();
    }
    public void wrapFailureInRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date epochDate() {
        return new Date();
    }
    /**
     * Iterates index through 0 to 9 with an empty body and returns. The three methods below are
     * the same loop.
     */
    public void spinEmptyLoop() {
        for (int index = 0; index < 10; index++) {
        }
    }
    public void idleLoopTenTimes() {
        for (int index = 0; index < 10; index++) {
        }
    }
    public void countToTen() {
        for (int index = 0; index < 10; index++) {
        }
    }
    public void pauseCountLoop() {
        for (int index = 0; index < 10; index++) {
        }
    }
}
