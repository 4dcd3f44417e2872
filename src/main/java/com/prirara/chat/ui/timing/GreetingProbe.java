/*
 * Prints fixed greetings, reports whether the wall clock moved forward, returns the current time
 * as a Date, runs empty ten-step loops and throws wrapped failures. The class holds no fields, so
 * calls are independent and need no set order. The clock reports compare a baseline from
 * System.currentTimeMillis against separate fresh readings for the less-than and equality tests.
 * Each throw method completes abruptly with a RuntimeException whose cause is a checked Exception
 * carrying the message Failed.
 */
package com.prirara.chat.ui.timing;

import java.util.Date;

public class GreetingProbe {
    /**
     * Prints Hello once; the values array is not read, so null or empty arrays are accepted.
     */
    public static void printGreeting(String[] values) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] values) {
        System.out.println("Hello");
    }

    public static void printHey(String[] values) {
        System.out.println("Hello");
    }

    public static void printHelloAgain(String[] values) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] values) {
        System.out.println("Hello");
    }

    public void reportClockState() {
        // beginTime is the baseline; each test re-reads the clock, so one call may take three
        // readings.
        long beginTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beginTime) {
            // Occurs only if the system clock is set back between the baseline and the first
            // re-read.
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == beginTime) {
            // Chosen when the equality re-read matches beginTime, for example 4000, 4000, 4000; a
            // final read of 4001 falls through to the forward message.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockDirection() {
        long beginTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockFlow() {
        long beginTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate() {
        // Returns a new Date at the current millisecond; callers own the instance and may change
        // it without affecting later calls.
        return new Date();
    }

    public void spinTenTimesMore() {
        // r runs from 0 through 9 with an empty body, and the method returns normally.
        for (int r = 0; r < 10; r++) {
        }
    }

    public void repeatTenTimes() {
        for (int r = 0; r < 10; r++) {
        }
    }

    public void spinTenTimes() {
        for (int r = 0; r < 10; r++) {
        }
    }

    public void throwFailure() {
        try {
            // The checked Exception never leaves the try block, since the catch below takes it
            // immediately.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrown as RuntimeException with the original kept as its cause, so
            // getCause().getMessage() gives Failed.
            throw new RuntimeException(e);
        }
    }

    public void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwCaught() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwUnwrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Even though the name says unwrapped, the thrown exception is the RuntimeException
            // wrapper, with the Exception as its cause.
            throw new RuntimeException(e);
        }
    }

    public void throwCascade() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Same behaviour as the other throw methods, differing only in the method name
            // recorded in the stack trace.
            throw new RuntimeException(e);
        }
    }
}
