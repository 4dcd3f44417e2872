/*
 * Reports how successive readings of the system clock compare and hands out the current time as
 * fresh Date objects, alongside static greeting printers, a wrapped-failure thrower and empty
 * ten-step loops. With no fields, each call stands alone, so methods can be called in any order
 * without one affecting another.
 */
package com.prirara.chat.ui.diagnostics9;

import java.util.Date;

public class TimeMonitor {
    /**
     * Ignores its argument, so null is fine; writes a single Hello line.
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
     * The less-than and equality tests each take their own clock reading; with start 4000 and a
     * first reading of 4001, the equality test reads again, sees at least 4001 unless the clock
     * moved back, and prints the moving-forward message.
     */
    public void checkTimeFlow() {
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
     * Each call constructs a new Date from the current milliseconds.
     */
    public Date currentDate() {
        return new Date();
    }
    /**
     * Never returns normally; the RuntimeException carries the checked Exception, message Failed,
     * as its cause.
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
    public Date currentDateTwo() {
        return new Date();
    }
    public Date currentDateThree() {
        return new Date();
    }
    public Date currentDateFour() {
        return new Date();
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
    public Date currentDateFive() {
        return new Date();
    }
    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }
    public Date currentDateSix() {
        return new Date();
    }
    /**
     * Empty body: index goes 0 to 9, the loop ends at 10, and the method returns.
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
}
