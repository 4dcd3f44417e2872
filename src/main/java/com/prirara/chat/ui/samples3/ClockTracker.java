/*
 * Stateless demonstration methods: greeters print "Hello", date methods return the current time as
 * a new Date, clock checks report whether currentTimeMillis went back, stayed the same or advanced
 * between reads, throw methods turn a checked Exception into a RuntimeException, and pause methods
 * run empty ten-step loops. There are no fields and no calls between methods, so each is
 * independent of call order and of the others.
 */
package com.prirara.chat.ui.samples3;

import java.util.Date;

public class ClockTracker {

    /**
     * Does not look at args; the output is always one "Hello" line.
     */
    public static void printGreetingMsg(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelpText(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call returns a separate Date capturing the moment it was built, with millisecond
     * precision.
     */
    public Date dateLoaded() {
        Date now = new Date();
        return now;
    }

    /**
     * The first currentTimeMillis call fixes start, and the later calls are compared against it in
     * order: below start, then equal to start, then otherwise.
     */
    public void checkClockMark() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            // Taken when the wall clock was set back between the two reads, e.g. start=9000 and
            // next read 8500.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Taken when the fresh read still equals start, which happens when both calls fall in
            // the same millisecond of the clock.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Wrapping lets the checked Exception escape a method with no throws clause; the result is
     * always a RuntimeException carrying the "Failed" exception as its cause.
     */
    public void throwConflict() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    public void throwResource() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date dateSeeded() {
        Date now = new Date();
        return now;
    }

    public void throwPermission() {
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

    public Date dateUpdated() {
        Date now = new Date();
        return now;
    }

    public void throwCancel() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date dateReset() {
        Date now = new Date();
        return now;
    }

    public Date dateStarted() {
        Date now = new Date();
        return now;
    }

    public void checkClockWindow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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

    /**
     * Iterates i from 0 to 9 and does nothing in the loop, leaving no observable effect.
     */
    public void pauseOnce() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseTwice() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseThrice() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseRound() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
