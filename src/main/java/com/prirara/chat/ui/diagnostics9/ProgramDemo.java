/*
 * Demonstrates small behaviours: static methods print a fixed greeting, several instance methods
 * compare successive system-clock readings and print which way time moved, and others throw a
 * wrapped failure, return the current time as a Date, or run an empty ten-step loop. The class
 * declares no fields, so no state is shared between calls and they may be made in any order.
 * Effects appear only as console lines, returned Date objects or thrown RuntimeExceptions.
 */
package com.prirara.chat.ui.diagnostics9;

import java.util.Date;

public class ProgramDemo {
    /**
     * The user array is never touched, so an empty or null argument changes nothing; one Hello
     * line is printed.
     */
    public static void printHello(String[] user) {
        System.out.println("Hello");
    }
    public static void printHelloTwo(String[] user) {
        System.out.println("Hello");
    }
    public static void printHelloThree(String[] user) {
        System.out.println("Hello");
    }
    public static void printHelloFour(String[] user) {
        System.out.println("Hello");
    }
    public static void printHelloFive(String[] user) {
        System.out.println("Hello");
    }
    /**
     * Start is read once and then compared with fresh readings, first for less-than and, if that
     * fails, a new one for equality; with start 3000 and both later reads at 3000 the message is
     * that time stood still.
     */
    public void checkTimeFlow() {
        long start = System.currentTimeMillis();
        // currentTimeMillis tracks the wall clock, so this branch is reachable only if the system
        // time is set back between the two reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Always throws: the checked Exception is caught immediately and wrapped, so the method needs
     * no throws clause and callers find the original via getCause().
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }
    public void checkTimeFlowTwo() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }
    public void checkTimeFlowThree() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeFlowFour() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeFlowFive() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Returns a newly built Date each time, so no caller shares a mutable instance with another.
     */
    public Date currentDate() {
        return new Date();
    }
    public void checkTimeFlowSix() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date currentDateTwo() {
        return new Date();
    }
    /**
     * Runs ten empty iterations, index 0 through 9, and then returns with no result.
     */
    public void countToTen() {
        for (int index = 0; index < 10; index++) {
        }
    }
    public void countToTenTwo() {
        for (int index = 0; index < 10; index++) {
        }
    }
    public void countToTenThree() {
        for (int index = 0; index < 10; index++) {
        }
    }
    public void countToTenFour() {
        for (int index = 0; index < 10; index++) {
        }
    }
    public void countToTenFive() {
        for (int index = 0; index < 10; index++) {
        }
    }
}
