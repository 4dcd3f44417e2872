/*
 * Groups independent static and instance methods that share no fields, so no call depends on an
 * earlier one and any order works. The clock reports take a baseline with System.currentTimeMillis
 * and choose one of three messages by comparing later readings against it. The greeting methods
 * print a fixed line, the counting methods run a ten-step loop with an empty body, and the throw
 * methods raise an unchecked exception that wraps a checked one.
 */
package com.prirara.chat.ui.timing;

public class ClockChecker {
    /**
     * Prints Hello and a line separator without reading the array, so a null, empty or filled
     * argument all give the same output.
     */
    public static void printGreeting(String[] named) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] named) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] named) {
        System.out.println("Hello");
    }

    public void reportClockState() {
        // Each branch test below takes its own fresh reading instead of reusing one, so the
        // less-than test and the equality test may see different values. Trace: before is 1000,
        // the first re-read is 1000 so the first test fails, the next re-read is 1001 so equality
        // fails too, and the forward message prints.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            // Reached only if the system clock is set back between the reads, since
            // currentTimeMillis follows wall-clock time and is not monotonic.
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            // Reached when the reading taken for this test lands in the same millisecond as the
            // baseline, which the close spacing of the reads allows.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockDirection() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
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

    public void reportClockPace() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockTrend() {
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
        // Counts i from 0 through 9 with an empty body; no state changes and the method returns
        // normally.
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

    public void loopTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimesAgain() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwRuntime() {
        try {
            // The checked Exception is thrown only to be caught just below, so this method never
            // completes normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping in RuntimeException removes the need for a throws clause; the caller's
            // getCause() is the Exception with message Failed, and the wrapper's own message is
            // the cause's toString, java.lang.Exception: Failed.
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

    public void throwNested() {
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

    public void throwFailure() {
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

    /**
     * Same output as the other print methods, one Hello line, with the argument never read.
     */
    public static void printHi(String[] named) {
        System.out.println("Hello");
    }
}
