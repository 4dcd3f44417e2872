/*
 * Bundles methods with no shared fields that print a greeting, return the current Date, wrap a
 * checked exception in a RuntimeException, classify how the wall clock moved between separate
 * reads, or run an empty ten-pass loop. Several methods repeat one another's bodies exactly, and
 * each copy must be changed on its own. No method calls another, so any calling order gives the
 * same results.
 */
package com.prirara.chat.ui.diagnostics5;

import java.util.Date;

public class TimeDemoSix {

    /**
     * The arguments array is never read; every call prints one "Hello" line and nothing else.
     */
    public static void sayHelloOne(String[] arguments) {
        System.out.println("Hello");
    }

    /**
     * Same output as sayHelloOne.
     */
    public static void sayHelloTwo(String[] arguments) {
        System.out.println("Hello");
    }

    /**
     * Allocates a new Date holding the current millisecond, so each caller receives its own
     * mutable object.
     */
    public Date getCurrentDateOne() {
        return new Date();
    }

    /**
     * The try block always throws, so the catch always runs and rethrows the Exception as the
     * cause of a RuntimeException; the method has no normal return.
     */
    public void throwWrappedExceptionOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-rethrow as throwWrappedExceptionOne.
     */
    public void throwWrappedExceptionTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * startTime is read once and each condition makes a fresh clock call, so the tests compare
     * startTime with two different later readings.
     */
    public void checkClockOne() {
        final long startTime = System.currentTimeMillis();
        // Reached only when the first re-read is below startTime, which requires the wall clock to
        // have been set back.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // With startTime 700 and re-reads of 800 then 700, the first test fails and this test
            // matches, so "Time stood still!" prints.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedExceptionThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockTwo() {
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts i from 0 to 9 and exits when i reaches 10; nothing else changes.
     */
    public void loopTenTimesOne() {
        for (int i = 0; i < 10; i++) {
            // Nothing to do here
        }
    }

    public void loopTenTimesTwo() {
        for (int i = 0; i < 10; i++) {
            // Nothing to do here
        }
    }

    public void loopTenTimesThree() {
        for (int i = 0; i < 10; i++) {
            // Nothing to do here
        }
    }

    /**
     * Callers catching RuntimeException get the original through getCause(); its message is
     * "Failed".
     */
    public void throwWrappedExceptionFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Wrapper message comes from the cause's toString(): "java.lang.Exception: Failed".
     */
    public void throwWrappedExceptionFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way comparison as checkClockOne; exactly one line prints per call.
     */
    public void checkClockThree() {
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockFour() {
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockFive() {
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSix() {
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Seventh copy of the clock check, with the same three outcomes.
     */
    public void checkClockSeven() {
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Two calls in the same millisecond give distinct objects that are equal under Date.equals,
     * which compares getTime().
     */
    public Date getCurrentDateTwo() {
        return new Date();
    }

    /**
     * Same empty ten-pass loop as loopTenTimesOne.
     */
    public void loopTenTimesFour() {
        for (int i = 0; i < 10; i++) {
            // Nothing to do here
        }
    }
}
