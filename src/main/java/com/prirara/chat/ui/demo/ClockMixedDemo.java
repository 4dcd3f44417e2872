/*
 * Offers the same stateless building blocks as the other demo classes: greeting printers, methods
 * that return a new Date for the current moment, clock checks that print one of three messages
 * after comparing currentTimeMillis readings, methods that always end by throwing a wrapped
 * exception, and empty counting loops. No fields exist, so calls share no state and need no
 * particular order.
 */
package com.prirara.chat.ui.demo;

import java.util.Date;

public class ClockMixedDemo {
    /**
     * Prints Hello followed by a line break to standard output whatever array is passed, including
     * null.
     */
    public static void printHello(String[] ss) {
        System.out.println("Hello");
    }


    public static void printHelloTwice(String[] ss) {
        System.out.println("Hello");
    }


    /**
     * Saves one reading in milliseconds and then tests further readings against it, printing
     * exactly one of three lines.
     */
    public void checkClockDirection() {
        // Take a quick look at the clock.
        long one = System.currentTimeMillis();
        if (System.currentTimeMillis() < one) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == one) {
            // Needs the first fresh read to be at or above one and a second fresh read to equal
            // it; with one = 5000 and both reads 5000 this line prints.
            System.out.println("Time stood still!");
        } else {
            // Covers every remaining case, e.g. one = 5000 with reads 5000 then 5001, since each
            // test takes its own reading.
            System.out.println("Ok, time still moving forward");
        }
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


    public Date getCurrentDate() {
        // Pull the current date.
        Date d = new Date();
        // A new Date instance per call holds the milliseconds at construction, so two quick calls
        // may hold equal or different times.
        return d;
    }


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


    /**
     * Wraps the checked Exception as the cause of a RuntimeException; the cause keeps the message
     * Failed for anyone inspecting the stack trace.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public Date getSystemDate() {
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


    public Date getCurrentTime() {
        // Pull the current date.
        Date d = new Date();
        // Returns a separate object from getCurrentDate, so comparing the two with == is false
        // even when their times match.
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


    public Date getNowDate() {
        // Pull the current date.
        Date d = new Date();
        return d;
    }


    /**
     * Readings come from the wall clock, which can be set back, so the travelling branch is
     * possible on adjusted systems.
     */
    public void checkClockDrift() {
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


    public Date getStartDate() {
        // Pull the current date.
        Date d = new Date();
        return d;
    }


    public void checkClockSpeed() {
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
     * The try block ends in a throw every time, so the catch always runs and the method always
     * throws RuntimeException.
     */
    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Runs ten empty iterations, i from 0 to 9, with no side effect and no return value.
     */
    public void runEmptyLoop() {
        // Burn a few cycles here.
        for (int i = 0; i < 10; i++) {

        }
    }


    public void runSpinLoop() {
        // Burn a few cycles here.
        for (int i = 0; i < 10; i++) {

        }
    }


    /**
     * The counter is local, so repeated or parallel calls cannot interfere with each other.
     */
    public void runIdleLoop() {
        // Burn a few cycles here.
        for (int i = 0; i < 10; i++) {

        }
    }

}
