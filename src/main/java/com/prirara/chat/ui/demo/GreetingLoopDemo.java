/*
 * Stateless helpers print a greeting, return the current moment as a new Date, compare successive
 * System.currentTimeMillis readings, throw a wrapped exception, or run an empty loop. No method
 * touches shared state or depends on another having run first, so any call order gives the same
 * kind of result.
 */
package com.prirara.chat.ui.demo;

import java.util.Date;

public class GreetingLoopDemo {
    /**
     * Prints Hello on its own line whatever the array holds, null included.
     */
    public static void printHello(String[] ss) {
        System.out.println("Hello");
    }


    /**
     * Saves one reading and compares it with fresh readings in each test, so exactly one of three
     * messages prints.
     */
    public void checkClockDirection() {
        // Take a quick look at the clock.
        long one = System.currentTimeMillis();
        if (System.currentTimeMillis() < one) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == one) {
            // Needs two further reads equal to one and not below it, e.g. one = 4000, then 4000
            // and 4000.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public Date getCurrentDate() {
        // Pull the current date.
        Date d = new Date();
        // Returns a new Date each time, so callers own the object and can change it freely.
        return d;
    }


    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Builds its Date the same way as getCurrentDate, so results differ only by the time between
     * the calls.
     */
    public Date getCurrentTimeAlt() {
        // Pull the current date.
        Date d = new Date();
        return d;
    }


    public Date getSystemDate() {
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


    public Date getNowDate() {
        // Pull the current date.
        Date d = new Date();
        return d;
    }


    public Date getStartDate() {
        // Pull the current date.
        Date d = new Date();
        return d;
    }


    /**
     * Always throws a RuntimeException whose cause is the Exception with message Failed; nothing
     * after the call runs unless the caller catches it.
     */
    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public Date getEndDate() {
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


    /**
     * A wall clock set backward between reads gives the travelling line; otherwise the result
     * depends on whether the reads share a millisecond.
     */
    public void checkClockOrder() {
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


    public Date getLastDate() {
        // Pull the current date.
        Date d = new Date();
        return d;
    }


    public void checkClockTick() {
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


    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Every call builds a new Date from the current system time.
     */
    public Date getFirstDate() {
        // Pull the current date.
        Date d = new Date();
        return d;
    }


    /**
     * Runs the counter from 0 to 9 with an empty body, then returns without output.
     */
    public void runEmptyLoop() {
        // Burn a few cycles here.
        for (int i = 0; i < 10; i++) {

        }
    }

}
