/*
 * Supplies greeting printers, Date factories, clock comparisons, wrapped-exception throwers and
 * empty ten-step loops. The class declares no fields, so its methods share no state and require no
 * ordering. Clock methods choose between three messages by comparing a stored millisecond reading
 * with fresh ones.
 */
package com.prirara.chat.ui.sample2;

import java.util.Date;

public class TimeReporter {
    /**
     * Prints Hello; the argument is ignored, so any array or null yields identical output.
     */
    public static void printOpening(String[] names) {
        System.out.println("Hello");
    }

    public static void printClosing(String[] names) {
        System.out.println("Hello");
    }

    public static void printBody(String[] persons) {
        System.out.println("Hello");
    }

    public static void printFooterLine(String[] names) {
        System.out.println("Hello");
    }

    public static void printSignature(String[] people) {
        System.out.println("Hello");
    }

    /**
     * Builds and returns a new Date holding the current time; no instance is shared between calls.
     */
    public Date getStartDate() {
        return new Date();
    }

    public Date getStopDate() {
        return new Date();
    }

    public Date getLapDate() {
        return new Date();
    }

    /**
     * Always throws: the Exception raised in the try is caught at once and rethrown as the cause
     * of an unchecked RuntimeException.
     */
    public void throwLapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkLapClock() {
        long current = System.currentTimeMillis();
        // Reached only if the clock was set back after the baseline; for example, a baseline of
        // 9000 and a later reading of 8950 select the travelling message.
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            // Needs the third reading to equal the baseline; with readings 9000, 9000 and 9001,
            // neither test holds and the forward message prints.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getSpanDate() {
        return new Date();
    }

    public void reportLapClock() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseLapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void wrapLapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareLapClock() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLap() {
        for (int b = 0; b < 10; b++) {
        }
    }

    public void waitLap() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLap() {
        for (int p = 0; p < 10; p++) {
        }
    }

    public void pauseLap() {
        for (int z = 0; z < 10; z++) {
        }
    }

    /**
     * Runs ten iterations of an empty body, then returns with no state changed.
     */
    public void holdLap() {
        for (int p = 0; p < 10; p++) {
        }
    }
}
