/*
 * Bundles stateless routines, so every method can be called alone and in any order. Static
 * greeters print Hello and ignore their argument. The instance methods return a fresh Date, print
 * one of three clock messages, throw a RuntimeException wrapping a checked Exception, or run a
 * counted loop whose body is empty. No method calls another, so each call's only effect is its
 * output, its return value or its exception.
 */
package com.prirara.chat.ui.demo12;

import java.util.Date;

public class LoopDemo {

    /**
     * Prints a fixed line to System.out; params is never looked at, so null does not matter.
     */
    public static void sayHelloFirst(String[] params) {

        System.out.println("Hello");

    }

    public static void sayHelloSecond(String[] params) {

        System.out.println("Hello");

    }

    public static void sayHelloThird(String[] params) {

        System.out.println("Hello");

    }

    public static void sayHelloFourth(String[] params) {

        System.out.println("Hello");

    }

    public Date getCurrentDateFirst() {
        // The Date is built at call time, so two calls a moment apart can differ by some
        // milliseconds, and each caller owns its own object.
        return new Date();
    }

    public void throwWrappedFirst() {

        try {
            // The checked Exception exists only to be caught below, and it survives as the cause
            // of the thrown RuntimeException.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void checkClockFirst() {

        // startTime is fixed here, and later comparisons each take their own reading. A backward
        // wall-clock adjustment between reads is what selects the first branch.
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // Reached only when the first re-read is not earlier than startTime and the second
            // re-read equals it, for example reads of 2000, 2000 and 2000.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public Date getCurrentDateSecond() {
        return new Date();
    }

    public void checkClockSecond() {

        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void throwWrappedSecond() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void checkClockThird() {

        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void throwWrappedThird() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public Date getCurrentDateThird() {
        return new Date();
    }

    public void checkClockFourth() {

        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public Date getCurrentDateFourth() {
        return new Date();
    }

    public void throwWrappedFourth() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void throwWrappedFifth() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public Date getCurrentDateFifth() {
        return new Date();
    }

    public void checkClockFifth() {

        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void spinLoopFirst() {

        // The loop makes ten passes with i from 0 to 9; its body is empty and nothing outside it
        // changes.
        for (int i = 0; i < 10; i++) {
        }

    }

}
