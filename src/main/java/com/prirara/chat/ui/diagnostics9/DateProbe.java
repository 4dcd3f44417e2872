/*
 * Returns fresh Date objects for the current time, alongside methods that print a fixed greeting,
 * classify the order of successive clock readings, throw a wrapped failure, or run an empty
 * ten-step loop. No fields exist, so calls neither depend on nor change one another and need no
 * particular order.
 */
package com.prirara.chat.ui.diagnostics9;

import java.util.Date;

public class DateProbe {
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
    /**
     * Each call constructs its own Date, so changing a returned object through setTime does not
     * affect any later result.
     */
    public Date currentDate() {
        return new Date();
    }
    public Date currentDateTwo() {
        return new Date();
    }
    public Date currentDateThree() {
        return new Date();
    }
    /**
     * Up to three clock reads occur: start, one for the less-than test and, if that fails, another
     * for the equality test, so both tests compare start against different later readings.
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
    public Date currentDateFour() {
        return new Date();
    }
    /**
     * The RuntimeException carries the checked Exception as its cause, and its own message becomes
     * java.lang.Exception: Failed.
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
    public Date currentDateFive() {
        return new Date();
    }
    public Date currentDateSix() {
        return new Date();
    }
    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }
    public Date currentDateSeven() {
        return new Date();
    }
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
}
