/*
 * Supplies helpers that each return a new Date for the current moment, print a fixed line, compare
 * clock readings, throw a wrapped exception, or loop without effect. With no fields, the methods
 * share nothing and can be called in any order. Whatever a date getter is named, its result is
 * simply the time of the call.
 */
package com.prirara.chat.ui.diagnostics2;

import java.util.Date;

public class DateProvider {
    public Date getTodayDate() {
        // Each call builds a fresh Date from the current time in milliseconds, so callers may
        // change the returned object without affecting later results.
        return new Date();
    }

    public Date getEndDate() {
        return new Date();
    }

    public static void sayHello(String[] args) {
        // args is not used; the method only writes "Hello" and a newline to standard output.
        System.out.println("Hello");
    }

    public void throwRuntimeFailure() {

        try {
            // The throw and catch sit in the same block, so the catch always runs and converts the
            // checked Exception into an unchecked one; the caller gets a RuntimeException with the
            // original as its cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void throwWrappedError() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public Date getRecentDate() {
        // Despite its name this gives the current moment, the same value another getter here would
        // give at that instant.
        return new Date();
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public void raiseFailure() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void checkClockProgress() {
        // Baseline reading; the two tests below each call the clock again rather than reusing a
        // single second value.
        long t1 = System.currentTimeMillis();
        // Possible only after the wall clock is set backwards, since the reading is not monotonic.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public void checkClockStatus() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public void raiseException() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void verifyClockAdvance() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public Date getUpdatedDate() {
        return new Date();
    }

    public void throwCaughtFailure() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public void rethrowFailure() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public Date getExpiryDate() {
        return new Date();
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public void spinIdle() {
        // Ten iterations, i = 0 through 9, with nothing in the body and no value returned.
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
}
