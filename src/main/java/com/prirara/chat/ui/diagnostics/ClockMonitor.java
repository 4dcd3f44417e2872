/*
 * Groups stateless helpers of four kinds: static methods that print a fixed greeting, getters that
 * return a new Date for the current time, checks that compare later System.currentTimeMillis
 * readings with an earlier one and print one of three messages, and empty counted loops. The class
 * has no fields, so instances share no state. No method calls another, so they can be called in
 * any order.
 */
package com.prirara.chat.ui.diagnostics;

import java.util.Date;

public class ClockMonitor {
    /**
     * The args array is never read, so null or empty input changes nothing, and because the name
     * differs from main the JVM will not start a program here.
     */
    public static void sayHelloR(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloS(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloT(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloU(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloV(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloW(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new mutable Date at the current millisecond, so a caller that changes it
     * affects no other result.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Each branch takes its own fresh reading: for a stored 500, a first re-read of 499 prints the
     * backwards message, while re-reads of 500 and then 500 print the standstill one.
     */
    public void checkClockOrderU() {
        long epoch = System.currentTimeMillis();

        if (System.currentTimeMillis() < epoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentTimestamp() {
        return new Date();
    }

    public void checkClockOrderV() {
        long tick = System.currentTimeMillis();

        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrderW() {
        long window = System.currentTimeMillis();

        if (System.currentTimeMillis() < window) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == window) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentMoment() {
        return new Date();
    }

    public void checkClockOrderX() {
        long runStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < runStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == runStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body, returns nothing and touches no state.
     */
    public void spinDelayP() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinDelayQ() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinDelayR() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinDelayS() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinDelayT() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinDelayU() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinDelayV() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
