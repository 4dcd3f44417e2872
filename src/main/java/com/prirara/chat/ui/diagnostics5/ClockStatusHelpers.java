/*
 * Gathers helpers that print a greeting, report the direction of the wall clock by comparing
 * readings, hand out fresh Date objects, raise a wrapped exception, or loop ten times with an
 * empty body. No fields are declared, so every method stands alone and call order does not matter.
 */
package com.prirara.chat.ui.diagnostics5;

import java.util.Date;

public class ClockStatusHelpers {
    /**
     * The array argument is not read, so passing null is as good as passing data.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The thrown RuntimeException keeps the original Exception as its cause, so
     * getCause().getMessage() returns "Failed". Control never leaves this method normally.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The "time travelling" branch needs a later reading below the first one, which happens only
     * if the wall clock is set back between reads. Each test reads the clock afresh, so a tick
     * between the two comparisons lands in the last branch.
     */
    public void reportClockStatus() {
        long startClock = System.currentTimeMillis();
        if(System.currentTimeMillis()<startClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==startClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date each call, so two results are separate objects even when their times
     * match.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public Date getNowDate() {
        return new Date();
    }

    /**
     * Runs the same three-way comparison as reportClockStatus. For example, a baseline of 500, a
     * first test read of 500 and an equality test read of 501 print "Ok, time still moving
     * forward".
     */
    public void logClockStatus() {
        long startClock = System.currentTimeMillis();
        if(System.currentTimeMillis()<startClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==startClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getTimestampDate() {
        return new Date();
    }

    public void printClockStatus() {
        long startClock = System.currentTimeMillis();
        if(System.currentTimeMillis()<startClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==startClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getSnapshotDate() {
        return new Date();
    }

    public void showClockStatus() {
        long startClock = System.currentTimeMillis();
        if(System.currentTimeMillis()<startClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==startClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void displayClockStatus() {
        long startClock = System.currentTimeMillis();
        if(System.currentTimeMillis()<startClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==startClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten passes through an empty body: i takes the values 0 through 9 and is discarded.
     */
    public void spinLoop() {
        for(int i=0; i<10; i++) {}
    }

    public void idleLoop() {
        for(int i=0; i<10; i++) {}
    }

    public void pauseLoop() {
        // The bound is fixed at 10, so the work done never depends on any input.
        for(int i=0; i<10; i++) {}
    }
}
