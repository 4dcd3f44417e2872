/*
 * Combines greeting printers, clock-direction reports, current-time Date factories, empty counting
 * loops and methods that raise a wrapped failure. No fields exist, so nothing is shared between
 * calls and any order is allowed. Each clock report prints one of three lines chosen by comparing
 * fresh System.currentTimeMillis readings with a baseline taken at its start, and each throw
 * method ends by throwing a RuntimeException whose cause is a checked Exception.
 */
package com.prirara.chat.ui.timing;

import java.util.Date;

public class ErrorClock {
    /**
     * Writes Hello to standard output; the crew array is never read, so a null argument is
     * harmless.
     */
    public static void printWelcome(String[] crew) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] crew) {
        System.out.println("Hello");
    }

    public static void printHi(String[] crew) {
        System.out.println("Hello");
    }

    public static void printHelloAll(String[] crew) {
        System.out.println("Hello");
    }

    public void reportClockDirection() {
        // Baseline reading; the tests below each read the clock again, so the less-than test and
        // the equality test may compare different values against it.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            // Reached only if the wall clock is set back during the call, since currentTimeMillis
            // is not monotonic.
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            // The usual outcome when a millisecond boundary passes between the baseline and the
            // later reading, for example 3000 then 3001.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockState() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentStamp() {
        // Returns a newly allocated Date at the current millisecond, independent of any Date
        // returned earlier.
        return new Date();
    }

    public Date todayDate() {
        return new Date();
    }

    public Date nowDate() {
        return new Date();
    }

    public Date currentInstant() {
        return new Date();
    }

    public void reportTimeOrder() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runTenIterations() {
        // Loops i from 0 to 9 with nothing in the body, so it returns with no effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void repeatTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwRuntime() {
        try {
            // Thrown only to be caught at once, so control always reaches the rethrow.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Converts the checked exception to an unchecked one, so the method needs no throws
            // clause and callers are not forced to catch it.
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

    public void throwFailure() {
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
            // The wrapper's message is the cause's toString, java.lang.Exception: Failed, and
            // getCause() returns the original.
            throw new RuntimeException(e);
        }
    }
}
