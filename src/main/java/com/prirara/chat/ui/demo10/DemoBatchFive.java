/*
 * Collects stand-alone demo methods that print a greeting, return the current time, throw a
 * wrapped exception, compare clock readings, or run an empty loop. No fields exist, so calls share
 * no state and may come in any order.
 */
package com.prirara.chat.ui.demo10;

import java.util.Date;

public class DemoBatchFive {
    /**
     * Prints Hello; args is never read, so a null or empty array changes nothing.
     */
    public static void printGreetingFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingThird(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingFourth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date from the current wall-clock time, so callers may change it
     * without affecting later results.
     */
    public Date currentDateFirst() {
        return new Date();
    }

    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, whose getCause() holds the one with message Failed.
     */
    public void wrapFailureFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void wrapFailureSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void wrapFailureThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void wrapFailureFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateSecond() {
        return new Date();
    }

    public Date currentDateThird() {
        return new Date();
    }

    /**
     * Each test reads the clock anew, so the equality check uses a third reading; for example,
     * start 1000, then 1000, then 1001 prints the forward message.
     */
    public void compareClockFirst() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateFourth() {
        return new Date();
    }

    public Date currentDateFifth() {
        return new Date();
    }

    public void spinLoopFirst() {
        for(int x = 0; x < 10; x++);//empty for loop
    }

    public void spinLoopSecond() {
        for(int x = 0; x < 10; x++);//empty for loop
    }

    public void spinLoopThird() {
        for(int x = 0; x < 10; x++);//empty for loop
    }

    public void spinLoopFourth() {
        for(int x = 0; x < 10; x++);//empty for loop
    }

    public void spinLoopFifth() {
        for(int x = 0; x < 10; x++);//empty for loop
    }

    public void spinLoopSixth() {
        for(int x = 0; x < 10; x++);//empty for loop
    }
}
