/*
 * Groups helpers with no fields and no shared state, so calls can come in any order. The clock
 * checks compare System.currentTimeMillis readings and print one of three messages, and the
 * getters return a fresh Date. The loop methods spin ten empty passes, and the throwWrapped
 * methods always throw an unchecked exception that wraps a checked one.
 */
package com.prirara.chat.ui.demo5;

import java.util.Date;

public class ClockDemo {
    public static void printAhoy(String[] args) {
        System.out.println("Hello");
    }

    public void runIdleSpin() {
        for (int i = 0; i < 10; i++) {}
    }

    public void checkClockSteady() {
        // start holds the first reading, and each branch test reads the clock again, so the
        // equality test uses a third reading. Example: start 1000, second read 1000 and third read
        // 1001 prints the moving forward message.
        long start = System.currentTimeMillis();
        // True only if system time was set back between the reads, since currentTimeMillis follows
        // wall-clock adjustments.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDateStamp() {
        // Each call builds a new mutable Date that holds the millisecond at which it was
        // constructed.
        return new Date();
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public void throwWrappedCrash() {
        try {
            // Never returns normally. The checked Exception is caught at once and rethrown
            // wrapped, so callers need no throws clause. getCause() returns the original, and the
            // wrapper's message reads java.lang.Exception: Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedCrack() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockAhead() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedBreak() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedHalt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateNow() {
        return new Date();
    }

    public static void printHiThere(String[] args) {
        System.out.println("Hello");
    }

    public void runSilentLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void checkClockBehind() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockPulse() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * args is never read, so null or an empty array still just prints Hello.
     */
    public static void printHowdy(String[] args) {
        System.out.println("Hello");
    }

    public Date getCurrentTime() {
        return new Date();
    }

    public void runDummyLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void runHushLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }
}
