/*
 * Offers static methods that print a fixed line and instance methods that either throw, compare
 * wall-clock readings or return a new Date. No method takes input it uses or keeps a field, so
 * calls are independent and can happen in any order. The clock checks print one of three messages
 * based on separate currentTimeMillis reads; the Date methods return new objects.
 */
package com.prirara.chat.ui.widgets;

import java.util.Date;

public class ReportHelper {
    /**
     * The parameter is never read, so any array, or null, gives the same single line of output.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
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
     * Raises a RuntimeException whose cause is a checked Exception with the message "Failed";
     * getMessage on the wrapper returns the cause's toString.
     */
    public void throwWrappedBreak() {
        try {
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

    public void checkClockForward() {
        // Later tests read the clock again instead of comparing against a saved second value.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Requires the third reading to equal start, after the second was not below it; for
            // example 700, 700, 700 prints this line.
            System.out.println("Time stood still!");
        } else {
            // Also reached when the second read is later than start, because the else-if test then
            // takes a third reading.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a Date stamped with the current wall-clock time in milliseconds.
     */
    public Date stampDate() {
        return new Date();
    }

    public Date nowDate() {
        return new Date();
    }

    public void throwWrappedProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date freshDate() {
        return new Date();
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

    public void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date timestampDate() {
        return new Date();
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

    public void throwWrappedCrash() {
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

    public void spinFirstLoop() {
        // Ten empty passes, with nothing stored or returned.
        for (int i = 0; i < 10; i++) {}
    }
}
