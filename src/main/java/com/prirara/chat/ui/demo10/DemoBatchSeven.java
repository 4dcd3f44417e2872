/*
 * Provides independent demo methods that print a greeting, throw a wrapped exception, return the
 * current time as a Date, compare clock readings, or run an empty loop. With no fields, calls
 * share nothing and need no particular order.
 */
package com.prirara.chat.ui.demo10;

import java.util.Date;

public class DemoBatchSeven {
    /**
     * Prints Hello and ignores args, so callers may pass null.
     */
    public static void printGreetingFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingSecond(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns: the checked Exception made in the try is caught and rethrown inside a
     * RuntimeException that keeps it as its cause.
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

    /**
     * Each call returns a new Date for the current instant, so mutating one result leaves later
     * results untouched.
     */
    public Date currentDateFirst() {
        return new Date();
    }

    public Date currentDateSecond() {
        return new Date();
    }

    public Date currentDateThird() {
        return new Date();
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

    public Date currentDateFourth() {
        return new Date();
    }

    public Date currentDateFifth() {
        return new Date();
    }

    public Date currentDateSixth() {
        return new Date();
    }

    public Date currentDateSeventh() {
        return new Date();
    }

    public Date currentDateEighth() {
        return new Date();
    }

    public Date currentDateNinth() {
        return new Date();
    }

    /**
     * Every branch test calls currentTimeMillis again, so the equality check compares start with a
     * third reading: start 200, then 200, then 201 prints the forward message.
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
}
