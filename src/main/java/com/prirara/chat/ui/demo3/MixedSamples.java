/*
 * Gathers static greeting printers, Date factories, methods that wrap a checked Exception and
 * throw it unchecked, clock-direction reporters and empty loops. No field links them, so each call
 * depends only on the system clock or on nothing at all.
 */
package com.prirara.chat.ui.demo3;

import java.util.Date;

public class MixedSamples {

    public static void sayHello(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same output as sayHello: one Hello line on standard output, regardless of args.
     */
    public static void sayHelloSecond(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThird(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFourth(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFifth(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a new Date with the current time; results from separate calls can hold
     * equal values.
     */
    public Date createDate() {
        return new Date();
    }

    public Date createDateSecond() {
        return new Date();
    }

    public Date createDateThird() {
        return new Date();
    }

    public void throwFailure() {
        // Because the catch clause takes any Exception, this throw is always intercepted, and the
        // method's only exit is the RuntimeException below.
        try {
            throw new Exception("Failed");
        } catch (final Exception error) {
            // The original Exception becomes the cause, so its stack trace appears under "Caused
            // by" when the RuntimeException is printed.
            throw new RuntimeException(error);
        }
    }

    public void reportClockDirection() {
        // Each branch condition re-reads the clock, so one run can compare firstCheck against two
        // different later values; the printed message depends on what those reads return.
        final long firstCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureSecond() {
        try {
            throw new Exception("Failed");
        } catch (final Exception error) {
            throw new RuntimeException(error);
        }
    }

    public void reportClockDirectionAgain() {
        final long firstCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockDirectionThird() {
        final long firstCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureThird() {
        try {
            throw new Exception("Failed");
        } catch (final Exception error) {
            throw new RuntimeException(error);
        }
    }

    public Date createDateFourth() {
        return new Date();
    }

    public void reportClockDirectionFourth() {
        final long firstCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstCheck) {
            // Example: firstCheck 5000, a first follow-up of 5000 fails the less-than test, and a
            // second follow-up of 5000 matches here.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureFourth() {
        try {
            throw new Exception("Failed");
        } catch (final Exception error) {
            throw new RuntimeException(error);
        }
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopAgain() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopThird() {
        // Ten empty passes, i from 0 to 9, then return.
        for (int i = 0; i < 10; i++) {
        }
    }
}
