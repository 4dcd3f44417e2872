/*
 * Provides sample methods: static greeting printers, Date factories that capture the current
 * instant, exception wrappers, one clock comparison, and seven ten-pass loops with empty bodies.
 * The class has no fields, so calls are independent and order-free.
 */
package com.prirara.chat.ui.samples4;

import java.util.Date;

public class DateLoopSamples {
    /**
     * Never reads args; it prints Hello and a line break to System.out, as the other four static
     * methods do.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }
    public static void printCaution(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Each call builds a new Date from the current time, and the three Date methods below do the
     * same.
     */
    public Date currentDate() {
        return new Date();
    }
    /**
     * Catches its own checked Exception and rethrows it wrapped in a RuntimeException, so this
     * method never returns.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date createTimestamp() {
        return new Date();
    }
    public Date todayDate() {
        return new Date();
    }
    public void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void wrapFailureInRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Compares a second clock reading, and then a third, with BASE_MILLIS. The less-than case
     * occurs only if the clock is set back between calls.
     */
    public void checkTimeDirection() {
        final long BASE_MILLIS = System.currentTimeMillis();
        if (System.currentTimeMillis() < BASE_MILLIS) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == BASE_MILLIS) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date nowDate() {
        return new Date();
    }
    /**
     * tick runs 0 to 9, giving ten passes with an empty body. The six methods below repeat this
     * loop.
     */
    public void spinEmptyLoop() {
        for (int tick = 0; tick < 10; tick++) {
        }
    }
    public void idleLoopTenTimes() {
        for (int tick = 0; tick < 10; tick++) {
        }
    }
    public void tallyToTen() {
        for (int tick = 0; tick < 10; tick++) {
        }
    }
    public void pauseCountLoop() {
        for (int tick = 0; tick < 10; tick++) {
        }
    }
    public void waitTenCycles() {
        for (int tick = 0; tick < 10; tick++) {
        }
    }
    public void runEmptyCount() {
        for (int tick = 0; tick < 10; tick++) {
        }
    }
    public void tallyTenPasses() {
        for (int tick = 0; tick < 10; tick++) {
        }
    }
}
