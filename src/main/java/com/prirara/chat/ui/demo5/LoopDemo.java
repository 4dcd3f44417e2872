/*
 * Collects field-free helpers that can be called independently and in any order. The clock checks
 * compare one saved System.currentTimeMillis reading against fresh ones and print a verdict. The
 * getters return a new Date and the static printers output Hello. The run loops execute ten empty
 * iterations, and the throwWrapped methods always throw a RuntimeException whose cause is a
 * checked Exception.
 */
package com.prirara.chat.ui.demo5;

import java.util.Date;

public class LoopDemo {
    /**
     * Ignores args entirely, so the output is always the single line Hello.
     */
    public static void printBeacon(String[] args) {
        System.out.println("Hello");
    }

    public static void printHiAll(String[] args) {
        System.out.println("Hello");
    }

    public void checkClockSkip() {
        // Only start is stored, and each of the two comparisons takes its own fresh reading. Which
        // message prints depends on whether a millisecond passes between the second and third
        // reads.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            // Happens only if the wall clock was moved back after start was read.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentStamp() {
        // Returns a new Date on every call, so no instance is ever shared between callers.
        return new Date();
    }

    public void checkClockHold() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentMoment() {
        return new Date();
    }

    public void throwWrappedMishap() {
        try {
            // Throwing and catching in the same method converts a checked Exception into an
            // unchecked one. Callers see a RuntimeException and can use getCause() to reach the
            // message Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedSnap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockSpan() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runStrideLoop() {
        // Runs i from 0 through 9 with an empty body and produces no result.
        for (int i = 0; i < 10; i++) {}
    }

    public void checkClockGap() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedBlunder() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDelta() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedOops() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runSpanLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void throwWrappedBust() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedWreck() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalute(String[] args) {
        // Static and stateless, so it can be called without a LoopDemo instance.
        System.out.println("Hello");
    }

    public void checkClockEdge() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runStepLoop() {
        // The bound 10 is fixed, so every call does the same work.
        for (int i = 0; i < 10; i++) {}
    }
}
