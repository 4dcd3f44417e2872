/*
 * Holds stateless helpers that print a greeting, return the current moment as a new Date, compare
 * successive System.currentTimeMillis readings, throw a checked Exception wrapped in a
 * RuntimeException, or count through an empty ten-step loop. With no fields, nothing is shared
 * between calls, so methods may run in any order or from several threads at once.
 */
package com.prirara.chat.ui.demo;

import java.util.Date;

public class ClockDateDemo {
    /**
     * Output does not depend on the array, so null or an empty array prints the same Hello line.
     */
    public static void printHello(String[] ss) {
        System.out.println("Hello");
    }


    public static void printHelloTwice(String[] ss) {
        System.out.println("Hello");
    }


    /**
     * Never returns normally: the checked Exception with message Failed is caught at once and
     * rethrown as the cause of an unchecked RuntimeException, so callers need no throws clause.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public Date getCurrentDate() {
        // Pull the current date.
        Date d = new Date();
        // Each call builds a fresh Date, so a caller may change the returned object without
        // affecting later results.
        return d;
    }


    public Date getCurrentTime() {
        // Pull the current date.
        Date d = new Date();
        return d;
    }


    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Compares one saved reading against later readings; a wall clock set backward between reads
     * gives the first branch.
     */
    public void checkClockDirection() {
        // Take a quick look at the clock.
        long one = System.currentTimeMillis();
        if (System.currentTimeMillis() < one) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == one) {
            // Reached when a fresh read is not below one and a second fresh read equals it, e.g.
            // one = 1000, then 1000 and 1000.
            System.out.println("Time stood still!");
        } else {
            // Reached for one = 1000 with reads 1000 then 1001, or 1001 then anything above 1000.
            System.out.println("Ok, time still moving forward");
        }
    }


    public Date getSystemDate() {
        // Pull the current date.
        Date d = new Date();
        return d;
    }


    public Date getNowDate() {
        // Pull the current date.
        Date d = new Date();
        return d;
    }


    public void throwWrappedProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public Date getStartDate() {
        // Pull the current date.
        Date d = new Date();
        return d;
    }


    public Date getEndDate() {
        // Pull the current date.
        Date d = new Date();
        return d;
    }


    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public Date getLastDate() {
        // Pull the current date.
        Date d = new Date();
        return d;
    }


    public void checkClockProgress() {
        // Take a quick look at the clock.
        long one = System.currentTimeMillis();
        if (System.currentTimeMillis() < one) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == one) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public void checkClockStillness() {
        // Take a quick look at the clock.
        long one = System.currentTimeMillis();
        if (System.currentTimeMillis() < one) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == one) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public Date getFirstDate() {
        // Pull the current date.
        Date d = new Date();
        return d;
    }


    public void runEmptyLoop() {
        // Burn a few cycles here.
        for (int i = 0; i < 10; i++) {

        }
    }


    /**
     * Counts i from 0 to 9 with an empty body, so it changes no state and returns nothing.
     */
    public void runIdleLoop() {
        // Burn a few cycles here.
        for (int i = 0; i < 10; i++) {

        }
    }

}
