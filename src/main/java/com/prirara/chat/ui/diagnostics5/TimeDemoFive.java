/*
 * Groups small routines that share no fields: static methods that print a fixed greeting, and
 * instance methods that compare wall-clock readings, turn a checked exception into an unchecked
 * one, count through an empty ten-pass loop or return a new Date. No method calls another or
 * depends on one having run first, so they may be called in any order.
 */
package com.prirara.chat.ui.diagnostics5;

import java.util.Date;

public class TimeDemoFive {

    /**
     * The arguments array is never read, so null or an array of any length is accepted; the only
     * effect is one "Hello" line on standard output.
     */
    public static void sayHelloOne(String[] arguments) {
        System.out.println("Hello");
    }

    /**
     * Prints the same line as sayHelloOne; each copy has its own body, so editing one leaves the
     * others unchanged.
     */
    public static void sayHelloTwo(String[] arguments) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] arguments) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] arguments) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] arguments) {
        System.out.println("Hello");
    }

    public static void sayHelloSix(String[] arguments) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the checked Exception is thrown and caught inside, then rethrown as
     * the cause of a RuntimeException, so callers need no throws clause and reach the original,
     * message "Failed", through getCause().
     */
    public void throwWrappedExceptionOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-rethrow path as throwWrappedExceptionOne.
     */
    public void throwWrappedExceptionTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * startTime is read once, but each test calls currentTimeMillis again, so the two comparisons
     * can see different values.
     */
    public void checkClockOne() {
        final long startTime = System.currentTimeMillis();
        // First re-read: lower than startTime only if the wall clock is set back between the two
        // reads.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            // Reached when neither test held; with startTime 1000 and re-reads of 1000 then 1001,
            // the first test fails, the equality test fails, and this line prints.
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

    /**
     * Same three-way clock check as checkClockOne; exactly one of the three lines prints per call.
     */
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

    /**
     * Runs exactly ten passes, i from 0 to 9, stopping when i reaches 10; the counter is local, so
     * nothing outlives the call.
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

    public void loopTenTimesFour() {
        for (int i = 0; i < 10; i++) {
            // Nothing to do here
        }
    }

    public void loopTenTimesFive() {
        for (int i = 0; i < 10; i++) {
            // Nothing to do here
        }
    }

    /**
     * Each call constructs a new Date holding the current time to the millisecond, so callers
     * never share one instance.
     */
    public Date getCurrentDateOne() {
        return new Date();
    }

    /**
     * Two calls within the same millisecond return distinct objects that still compare equal,
     * since Date.equals compares getTime().
     */
    public Date getCurrentDateTwo() {
        return new Date();
    }
}
