/*
 * Gathers independent methods with no shared state. Static methods print Hello whatever their
 * input, and other methods always throw a wrapped exception. Clock checks print how repeated
 * System.currentTimeMillis readings compare, date getters return new Date objects, and loops take
 * ten empty steps.
 */
package com.prirara.chat.ui.misc;

import java.util.Date;

public class HelloSampler {
    /**
     * The parameter is never used, so null and empty arrays behave the same.
     */
    public static void sayHello(String[] s) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] s) {
        System.out.println("Hello");
    }

    public static void sayHelloTwice(String[] s) {
        System.out.println("Hello");
    }

    public static void sayHelloThrice(String[] s) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] s) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] s) {
        System.out.println("Hello");
    }

    public static void sayHelloSix(String[] s) {
        System.out.println("Hello");
    }

    /**
     * Never completes normally: the thrown Exception is caught at once and rethrown inside a
     * RuntimeException.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper's message is the cause's toString(), java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    public void checkClockOne() {
        // Each comparison below reads the clock again, so which branch runs can depend on two
        // different later readings.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Can be printed when the reads fall within one clock tick.
            System.out.println("Time stood still!");
        } else {
            // Reached when neither later reading triggered the earlier tests.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTwo() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockThree() {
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
     * Returns a freshly allocated Date on each call.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public Date getCurrentDateTwo() {
        return new Date();
    }

    public Date getCurrentDateThree() {
        return new Date();
    }

    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDateFour() {
        return new Date();
    }

    public void spinLoopOne() {
        for (int i = 0; i < 10; i++) {
            //nothing
        }
    }

    /**
     * The empty body runs ten times; the blank line inside changes nothing.
     */
    public void spinLoopTwo() {
        for (int i = 0; i < 10; i++) {
            //nothing

        }
    }

    public void spinLoopThree() {
        for (int i = 0; i < 10; i++) {
            //nothing
        }
    }

    public void spinLoopFour() {
        for (int i = 0; i < 10; i++) {
            //nothing
        }
    }
}
