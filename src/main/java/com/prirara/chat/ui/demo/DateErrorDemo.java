/*
 * Gathers stateless demo methods: four greeting printers, several getters that each return a new
 * Date for the current moment, clock checks that compare currentTimeMillis readings, methods that
 * throw a checked Exception wrapped in a RuntimeException, and empty counting loops. The class
 * keeps no fields, so every call stands alone.
 */
package com.prirara.chat.ui.demo;

import java.util.Date;

public class DateErrorDemo {
    /**
     * Prints Hello on its own line; the array, null or not, does not change the output.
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


    /**
     * Prints the same single Hello line as the other printers here.
     */
    public static void printHelloFinal(String[] ss) {
        System.out.println("Hello");
    }


    public Date getCurrentDate() {
        // Pull the current date.
        Date d = new Date();
        // Each call returns its own new Date, so changing it with setTime affects no other result.
        return d;
    }


    public Date getEndDate() {
        // Pull the current date.
        Date d = new Date();
        return d;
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


    /**
     * Ends every call with a RuntimeException carrying the Exception with message Failed as its
     * cause.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Holds the first reading in one and compares it with later readings taken inside the tests
     * themselves.
     */
    public void checkClockDirection() {
        // Take a quick look at the clock.
        long one = System.currentTimeMillis();
        if (System.currentTimeMillis() < one) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == one) {
            // With one = 2000, reads of 2000 and 2000 reach this line; reads of 2000 then 2001
            // pass on to the forward message.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Callers can catch RuntimeException and call getCause to reach the original Exception.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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


    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void throwWrappedProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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
     * Iterates ten times over an empty body and leaves no trace.
     */
    public void runEmptyLoop() {
        // Burn a few cycles here.
        for (int i = 0; i < 10; i++) {

        }
    }


    public void runIdleLoop() {
        // Burn a few cycles here.
        for (int i = 0; i < 10; i++) {

        }
    }


    public void runSpinLoop() {
        // Burn a few cycles here.
        for (int i = 0; i < 10; i++) {

        }
    }


    public void runPauseLoop() {
        // Burn a few cycles here.
        for (int i = 0; i < 10; i++) {

        }
    }


    /**
     * Like the other loops, it counts from 0 to 9 and returns without output.
     */
    public void runWaitLoop() {
        // Burn a few cycles here.
        for (int i = 0; i < 10; i++) {

        }
    }

}
