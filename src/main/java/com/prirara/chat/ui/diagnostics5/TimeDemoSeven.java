/*
 * Holds independent routines that print a greeting, rethrow a checked failure as an unchecked one,
 * report how the wall clock moved between reads, loop a fixed ten times or return the current
 * Date. No state is kept between calls, so the methods can run in any order.
 */
package com.prirara.chat.ui.diagnostics5;

import java.util.Date;

public class TimeDemoSeven {

    /**
     * Static and argument-free in effect: the array is never read, so passing null still prints
     * "Hello".
     */
    public static void sayHelloOne(String[] arguments) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] arguments) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] arguments) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] arguments) {
        System.out.println("Hello");
    }

    /**
     * Control cannot leave normally: the thrown Exception is caught at once and wrapped, so every
     * caller sees a RuntimeException whose getCause() is the Exception with message "Failed".
     */
    public void throwWrappedExceptionOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same behaviour as throwWrappedExceptionOne.
     */
    public void throwWrappedExceptionTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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
     * A new Date per call, capturing the current time in milliseconds since the epoch.
     */
    public Date getCurrentDateOne() {
        return new Date();
    }

    public void throwWrappedExceptionFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDateTwo() {
        return new Date();
    }

    /**
     * startTime is taken once; each comparison makes its own clock call, so with startTime 2000
     * and re-reads of 1999 and 2000 the first test already holds and "Time travelling, woo hoo!"
     * prints.
     */
    public void checkClockOne() {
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
     * Identical three-way check; only the printed line differs between outcomes.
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

    /**
     * Ten empty passes, i from 0 up to 9, ending when i equals 10.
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
     * Last of six identical ten-pass loops.
     */
    public void loopTenTimesSix() {
        for (int i = 0; i < 10; i++) {
            // Nothing to do here
        }
    }

    /**
     * The wrapper's message comes from the cause's toString(), here "java.lang.Exception: Failed",
     * while its cause keeps the plain "Failed" message.
     */
    public void throwWrappedExceptionFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
