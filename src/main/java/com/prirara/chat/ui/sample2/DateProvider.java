/*
 * Gathers helpers that print fixed text, create Date objects for the present moment, compare
 * system clock readings and throw wrapped exceptions. No fields exist, so calls share no state and
 * may come in any order. Each clock check prints exactly one of three messages, and each failing
 * method ends in an unchecked exception.
 */
package com.prirara.chat.ui.sample2;

import java.util.Date;

public class DateProvider {
    /**
     * Writes Hello once whatever the array holds; the array is never read, so null does not cause
     * an exception.
     */
    public static void printHeader(String[] persons) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] names) {
        System.out.println("Hello");
    }

    public static void printSummary(String[] names) {
        System.out.println("Hello");
    }

    public static void printDetails(String[] persons) {
        System.out.println("Hello");
    }

    public static void printNotes(String[] who) {
        System.out.println("Hello");
    }

    public static void printLegend(String[] people) {
        System.out.println("Hello");
    }

    public static void printIntro(String[] who) {
        System.out.println("Hello");
    }

    /**
     * Returns a newly made Date set to the time of the call; two calls give distinct objects with
     * possibly different times.
     */
    public Date getBaseDate() {
        return new Date();
    }

    /**
     * Catches its own Exception and rethrows it as the cause of a RuntimeException, so callers see
     * an unchecked failure and no return value.
     */
    public void throwBaseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getLatestDate() {
        return new Date();
    }

    public void checkBaseClock() {
        long current = System.currentTimeMillis();
        // True only if the wall clock was set back after the first reading; with readings 5000
        // then 4990, the travelling message prints.
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkBaseSkew() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getEpochDate() {
        return new Date();
    }

    public void raiseBaseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void wrapBase() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getRefDate() {
        return new Date();
    }

    public void reportBaseClock() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinBase() {
        for (int v = 0; v < 10; v++) {
        }
    }

    public void pauseBase() {
        for (int t = 0; t < 10; t++) {
        }
    }

    /**
     * Loops ten times over an empty body and returns with no effect on any state.
     */
    public void idleBase() {
        for (int y = 0; y < 10; y++) {
        }
    }
}
