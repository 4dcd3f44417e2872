/*
 * Simulates failures by throwing a RuntimeException that wraps a checked Exception, and also
 * offers static greeting printers, current-Date getters, a clock-ordering check and empty counting
 * loops. Nothing is stored between calls, since the class declares no fields, so the methods can
 * run in any order.
 */
package com.prirara.chat.ui.diagnostics9;

import java.util.Date;

public class FailureSimulator {

    /**
     * Static and independent of any instance; the argument is ignored and one Hello line goes to
     * System.out.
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

    public static void printHelloSix(String[] user) {
        System.out.println("Hello");
    }

    public static void printHelloSeven(String[] user) {
        System.out.println("Hello");
    }

    /**
     * Control never returns normally: the thrown Exception is caught at once and rethrown wrapped,
     * so callers receive an unchecked exception whose cause carries the message Failed.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    /**
     * The first test compares start with a second read; only if that is not earlier does a third
     * read decide between equal and later, so the two tests need not see the same time.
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

    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    /**
     * A new Date is made on each call, so each caller owns its own instance.
     */
    public Date currentDate() {
        return new Date();
    }

    public void throwFailureFour() {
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

    public void throwFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    /**
     * The trailing semicolon is an empty loop body, so index counts 0 to 9 and the method then
     * returns.
     */
    public void countToTen() {
        for (int index = 0; index < 10; index++);
    }

    public void countToTenTwo() {
        for (int index = 0; index < 10; index++);
    }
}
