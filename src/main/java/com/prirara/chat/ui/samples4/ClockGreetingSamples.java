/*
 * Groups sample methods that print a fixed greeting, wrap a thrown checked exception in a
 * RuntimeException, compare repeated readings of the system clock, return a new Date, or run an
 * empty ten-pass loop. The class declares no fields, so the instance methods share no state and
 * can be called in any order on any instance. The static print methods need no instance at all.
 */
package com.prirara.chat.ui.samples4;

import java.util.Date;

public class ClockGreetingSamples {
    /**
     * Never reads args, so a null or empty array works as well as any other. It writes Hello and
     * the line separator to System.out, and the five static methods below print the same text.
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
    /**
     * Never returns normally. The checked Exception thrown in the try is caught at once and passed
     * in as the cause, so callers get an unchecked RuntimeException and need no throws clause. Its
     * message, set by the standard constructor from the cause's toString, is java.lang.Exception:
     * Failed.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Prints one of three messages, depending on how later clock readings compare with the first.
     */
    public void checkTimeDirection() {
        final long BASE_MILLIS = System.currentTimeMillis();
        // Each test calls currentTimeMillis again rather than reusing one value. This test
        // compares a second reading with the base, and the next test compares a third. The
        // less-than branch runs only if the wall clock was set back between the calls.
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
    /**
     * Same three-way clock comparison as checkTimeDirection. Each copy is separate, so editing one
     * leaves the others as they are.
     */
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
    public void checkTimeFlow() {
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
     * Builds and returns a new Date holding the time of this call to the millisecond, so two calls
     * can return different instants.
     */
    public Date currentDate() {
        return new Date();
    }
    public void spinEmptyLoop() {
        // Counts index from 0 to 9 and exits after ten passes. The body is empty and index is
        // local, so nothing is kept or returned. The three methods below run the same loop.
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
