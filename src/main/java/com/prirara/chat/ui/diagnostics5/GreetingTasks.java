/*
 * Collects fixed-greeting printers, wall-clock comparisons, current-time getters,
 * exception-wrapping methods and ten-pass empty loops. With no fields, each method works only on
 * locals and the system clock, so they can be called in any order.
 */
package com.prirara.chat.ui.diagnostics5;

import java.util.Date;

public class GreetingTasks {
    /**
     * args is not used, so passing null or an empty array changes nothing.
     */
    public static void greetDelta(String[] args) {
        System.out.println("Hello");
    }

    public static void greetEpsilon(String[] args) {
        System.out.println("Hello");
    }

    public static void greetZeta(String[] args) {
        System.out.println("Hello");
    }

    public static void greetEta(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTheta(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing a RuntimeException wrapping the checked Exception "Failed". Callers
     * can reach the original through getCause.
     */
    public void throwWrappedAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares a baseline reading with fresh readings taken for each test. For example, a baseline
     * of 40, then 40 and 41, prints the forward message, because the equality test sees 41.
     */
    public void watchClockOne() {
        long startClock = System.currentTimeMillis();
        if(System.currentTimeMillis()<startClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==startClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void watchClockTwo() {
        long startClock = System.currentTimeMillis();
        if(System.currentTimeMillis()<startClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==startClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the current instant; separate calls give separate objects.
     */
    public Date getStampDate() {
        return new Date();
    }

    public Date getStampDateTwo() {
        return new Date();
    }

    public void throwWrappedNotice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getStampDateThree() {
        return new Date();
    }

    /**
     * Runs i from 0 to 9 with an empty body, then returns.
     */
    public void tickLoopOne() {
        for(int i=0; i<10; i++) {}
    }

    public void tickLoopTwo() {
        for(int i=0; i<10; i++) {}
    }

    public void tickLoopThree() {
        for(int i=0; i<10; i++) {}
    }

    public void tickLoopFour() {
        for(int i=0; i<10; i++) {}
    }

    public void tickLoopFive() {
        for(int i=0; i<10; i++) {}
    }

    public void tickLoopSix() {
        for(int i=0; i<10; i++) {}
    }

    public void tickLoopSeven() {
        for(int i=0; i<10; i++) {}
    }

    /**
     * Ten empty passes with a fixed bound; nothing is read or written outside the loop variable.
     */
    public void tickLoopEight() {
        for(int i=0; i<10; i++) {}
    }
}
