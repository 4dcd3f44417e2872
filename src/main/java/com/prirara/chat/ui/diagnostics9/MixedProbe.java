/*
 * Mixes static greeting printers with instance methods that throw a wrapped failure, return the
 * current time as a fresh Date, compare successive clock readings, and run empty ten-step loops.
 * No fields are declared, so calls share no state and their order does not matter; results reach
 * callers only through returned Date objects, thrown exceptions and printed lines.
 */
package com.prirara.chat.ui.diagnostics9;

import java.util.Date;

public class MixedProbe {
    /**
     * The array argument is ignored, so null is accepted; each call prints one line.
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
     * A RuntimeException always escapes, carrying the checked Exception as its cause and
     * java.lang.Exception: Failed as its own message.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }
    /**
     * Each test calls currentTimeMillis again instead of reusing one reading, so the equality
     * branch is taken only if a third reading still equals start.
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
    /**
     * A new Date on each call, holding the milliseconds read at construction.
     */
    public Date currentDate() {
        return new Date();
    }
    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }
    public Date currentDateTwo() {
        return new Date();
    }
    public void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }
    public Date currentDateThree() {
        return new Date();
    }
    public void throwFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }
    public void throwFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }
    public void throwFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }
    public Date currentDateFour() {
        return new Date();
    }
    public Date currentDateFive() {
        return new Date();
    }
    /**
     * Steps index through 0 to 9 with an empty body and returns.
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
}
