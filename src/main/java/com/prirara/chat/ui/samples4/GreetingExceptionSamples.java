/*
 * Bundles sample methods: seven static greeting printers, Date factories, empty ten-pass loops, a
 * clock comparison check, and four methods that turn a thrown checked Exception into a
 * RuntimeException. The class has no fields, so methods share no state and calls need no order.
 */
package com.prirara.chat.ui.samples4;

import java.util.Date;

public class GreetingExceptionSamples {
    /**
     * args is not used, so any value, including null, is fine. The method prints Hello with a
     * trailing line separator, like the six static methods below.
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
    /**
     * Returns a new Date for the moment of the call, as createTimestamp and todayDate do.
     */
    public Date currentDate() {
        return new Date();
    }
    /**
     * The first reading is kept in BASE_MILLIS, and each of the two tests takes a fresh reading.
     */
    public void checkTimeDirection() {
        final long BASE_MILLIS = System.currentTimeMillis();
        // Example: base 700 and second reading 699 take this branch, which needs a backward clock
        // adjustment. Reading 700 moves on to the equality test against a third reading.
        if (System.currentTimeMillis() < BASE_MILLIS) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == BASE_MILLIS) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Throws every time. The wrapped exception's message is java.lang.Exception: Failed, and
     * getCause returns the original Exception.
     */
    public void throwWrappedFailure() {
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
     * Ten empty iterations with index from 0 to 9; nothing is stored or returned.
     */
    public void countToTen() {
        for (int index = 0; index < 10; index++) {
        }
    }
    public void pauseCountLoop() {
        for (int index = 0; index < 10; index++) {
        }
    }
    public Date todayDate() {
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
    public void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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
    public void wrapFailureInRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwRuntimeWrapper() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
