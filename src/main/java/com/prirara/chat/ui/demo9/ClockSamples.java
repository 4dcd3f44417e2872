/*
 * Collects independent sample routines: one prints a greeting, and others compare successive
 * wall-clock readings, spin through an empty ten-step loop, return the current time as a Date, or
 * throw a wrapped exception. The class holds no fields, so its methods share no state and need no
 * call order, and the lettered copies in each group have identical bodies.
 */
package com.prirara.chat.ui.demo9;

import java.util.Date;

public class ClockSamples {
    /**
     * Ignores its array argument, so null or an empty array both work; it only writes Hello and a
     * line separator to standard output.
     */
    public static void sayHelloA(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloB(String[] args) {
        System.out.println("Hello");
    }

    public void checkClockA() {
        // First of up to three separate clock reads; each condition below takes a fresh reading,
        // so the middle branch compares start with a third value.
        long start = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so a later reading is smaller only if the
        // system clock is set back between calls.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Reached when the second read was not earlier and the third equals start, e.g. start
            // 1000, second 1000, third 1000; a third read of 1001 falls through to the last
            // branch.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockB() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockC() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockD() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockE() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockF() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockG() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoopA() {
        // Counts i from 0 to 9 with an empty body, producing no result or side effect the caller
        // can observe.
        for (int i = 0 ; i < 10 ; i++) {
            // spin spin spin
        }
    }

    public void spinLoopB() {
        for (int i = 0 ; i < 10 ; i++) {
            // spin spin spin
        }
    }

    public void spinLoopC() {
        for (int i = 0 ; i < 10 ; i++) {
            // spin spin spin
        }
    }

    public void spinLoopD() {
        for (int i = 0 ; i < 10 ; i++) {
            // spin spin spin
        }
    }

    public void spinLoopE() {
        for (int i = 0 ; i < 10 ; i++) {
            // spin spin spin
        }
    }

    public void spinLoopF() {
        for (int i = 0 ; i < 10 ; i++) {
            // spin spin spin
        }
    }

    public Date getCurrentDateA() {
        // Captures the current time to the millisecond; each call returns a new mutable Date, so a
        // caller changing it does not affect other callers.
        Date now = new Date();
        return now;
    }

    public Date getCurrentDateB() {
        Date now = new Date();
        return now;
    }

    public Date getCurrentDateC() {
        Date now = new Date();
        return now;
    }

    public Date getCurrentDateD() {
        Date now = new Date();
        return now;
    }

    public void throwWrappedFailureA() {
        try {
            // The checked Exception is caught at once and wrapped, so the method needs no throws
            // clause and always ends by throwing a RuntimeException whose cause carries the
            // message Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
