/*
 * Provides unrelated helpers: fixed greeting printers, Date factories, clock-order checks, empty
 * loops and methods that always fail. The class keeps no fields, so no method depends on another
 * having run first. Each failing method creates a checked Exception with message Failed and
 * rethrows it inside a RuntimeException, so callers can invoke them without declaring or catching
 * checked exceptions.
 */
package com.prirara.chat.ui.sample2;

import java.util.Date;

public class FailureGenerator {
    /**
     * Prints Hello and ignores the array, so its length and contents, including null, change
     * nothing.
     */
    public static void printBanner(String[] people) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] names) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] names) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] names) {
        System.out.println("Hello");
    }

    public static void printAlert(String[] people) {
        System.out.println("Hello");
    }

    /**
     * Never completes normally; the caught Exception becomes the cause of the thrown
     * RuntimeException, so its getCause returns the Exception carrying the message Failed.
     */
    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a new Date at each call rather than reusing one, so callers can change the returned
     * object without affecting others.
     */
    public Date getRecordedDate() {
        return new Date();
    }

    public Date getCreatedDate() {
        return new Date();
    }

    public void failLater() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void verifyClockOrder() {
        // Holds the first clock reading in milliseconds as the baseline for both comparisons
        // below; each comparison reads the clock again.
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            // Reached when the third reading, taken fresh for the equality test, matches the
            // baseline; the second reading plays no part in this test, so the three messages are
            // chosen from three different readings.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockJitter() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getLocalDate() {
        return new Date();
    }

    public Date getSystemDate() {
        return new Date();
    }

    public void compareClockTicks() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void inspectClock() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void probeClock() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void wrapError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 and does nothing in the body, leaving all state unchanged.
     */
    public void spinCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void holdBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
