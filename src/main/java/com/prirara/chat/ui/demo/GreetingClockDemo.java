/*
 * Stateless demo methods print a greeting, return the current moment as a new Date, compare
 * System.currentTimeMillis readings, throw a checked Exception wrapped in a RuntimeException, or
 * run empty ten-step loops. No method reads or writes shared state, so they can be called in any
 * order.
 */
package com.prirara.chat.ui.demo;

import java.util.Date;

public class GreetingClockDemo {
    /**
     * Writes Hello and a line break to standard output, regardless of the array passed.
     */
    public static void printHello(String[] ss) {
        System.out.println("Hello");
    }


    public static void printHelloTwice(String[] ss) {
        System.out.println("Hello");
    }


    public static void printHelloThrice(String[] ss) {
        System.out.println("Hello");
    }


    public static void printHelloFinal(String[] ss) {
        System.out.println("Hello");
    }


    public Date getCurrentDate() {
        Date d = new Date();
        // The Date holds the milliseconds read when it was built and is new on every call.
        return d;
    }


    /**
     * The checked Exception thrown in try is caught at once and rethrown inside a
     * RuntimeException, so the method never returns normally.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public Date getCurrentTime() {
        Date d = new Date();
        return d;
    }


    /**
     * tooBefore keeps the first reading; each later test reads the clock again instead of reusing
     * a single second value.
     */
    public void checkClockOrder() {
        long tooBefore = System.currentTimeMillis();
        if (System.currentTimeMillis() < tooBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tooBefore) {
            // Prints when a fresh read is not below tooBefore and the next read equals it, e.g.
            // 3000, 3000, 3000.
            System.out.println("Time stood still!");
        } else {
            // Prints for tooBefore = 3000 with reads 3000 then 3001, or when both reads are above
            // 3000.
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


    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void checkClockProgress() {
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
     * Returns a new Date for the current moment, separate from any earlier result.
     */
    public Date getSystemDate() {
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


    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Counts i from 0 to 9 with an empty body and no effect.
     */
    public void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }


    public void runIdleLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }


    public void runSpinLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }


    public void runPauseLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }


    public void runStallLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }


    /**
     * Has the same empty ten-step loop as the others and returns nothing.
     */
    public void runNoopLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

}
