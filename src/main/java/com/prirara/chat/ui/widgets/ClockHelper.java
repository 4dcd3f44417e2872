/*
 * Collects static printers, methods that always throw, wall-clock checks, Date factories and empty
 * counting loops. None of them reads or writes instance state, so they can be called in any order
 * on any instance. The printers write a fixed line to standard output, and the throwing methods
 * never return normally.
 */
package com.prirara.chat.ui.widgets;

import java.util.Date;

public class ClockHelper {
    /**
     * The args array is never read, so passing null or an empty array changes nothing.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally; callers must be ready to catch RuntimeException.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception in an unchecked one means no throws clause is needed,
            // and the "Failed" exception stays reachable through getCause().
            throw new RuntimeException(e);
        }
    }

    public void checkClockForward() {
        // Only the reference reading is kept; each comparison below reads the clock again, so the
        // tests compare start against two separate later readings.
        long start = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, so this branch runs only if that clock
        // was set back between the two reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            // Example: start is 1000 and the first re-read gives 1000, so the first test fails.
            // The second re-read gives 1001, so this branch prints even though one read matched
            // start.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClockTicks() {
        long startTicks = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTicks) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTicks) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockStill() {
        long startTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Builds a new mutable Date set to the current time on each call, so changes one caller makes
     * to its Date do not reach another caller's.
     */
    public Date currentDate() {
        return new Date();
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockSkew() {
        long startSkewRiskMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startSkewRiskMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startSkewRiskMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date nowDate() {
        return new Date();
    }

    public void spinFirstLoop() {
        // i runs from 0 to 9 with an empty body, and nothing is stored or returned.
        for (int i = 0; i < 10; i++) {}
    }

    public void spinSecondLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinThirdLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinFourthLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinFifthLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinSixthLoop() {
        for (int i = 0; i < 10; i++) {}
    }
}
