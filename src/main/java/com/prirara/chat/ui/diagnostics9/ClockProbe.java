/*
 * Groups stateless helpers that print a fixed greeting, return the current time as a Date, compare
 * successive system-clock readings, throw a wrapped exception, or run an empty ten-step loop. The
 * class has no fields, so calls share no state and may be made in any order. Output goes only to
 * System.out, and the only values returned are fresh Date objects.
 */
package com.prirara.chat.ui.diagnostics9;

import java.util.Date;

public class ClockProbe {
    /**
     * Ignores its argument entirely, so a null or empty array is accepted; each call writes one
     * line to standard output.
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
    /**
     * Builds a new Date on every call, so two callers never share one mutable instance.
     */
    public Date currentDate() {
        return new Date();
    }
    /**
     * Always ends by throwing: the checked Exception is wrapped in a RuntimeException so no throws
     * clause is needed, and getCause() returns the original with message Failed.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }
    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }
    /**
     * Each comparison takes a new clock reading rather than reusing one; with start 1000, a second
     * read of 1000 skips the first branch and a third read of 1001 lands in the else branch.
     */
    public void checkTimeFlow() {
        long start = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so only a backward clock adjustment between
        // reads reaches this branch.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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
    public void throwFailureThree() {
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
    public Date currentDateTwo() {
        return new Date();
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
    public Date currentDateThree() {
        return new Date();
    }
    public void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }
    /**
     * With an empty body the loop only steps index from 0 through 9 and exits at 10.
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
