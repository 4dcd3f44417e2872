/*
 * Offers unrelated routines with no fields, so they can be called in any order. The static methods
 * write Hello to standard output. The instance methods return the current time as a new Date,
 * choose a clock message from successive millisecond readings, throw a RuntimeException wrapping a
 * checked Exception, or run a ten-step empty loop.
 */
package com.prirara.chat.ui.demo12;

import java.util.Date;

public class GreetingDemo {

    /**
     * The params array is not read; null or an empty array works the same.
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

    public static void sayHelloFifth(String[] params) {

        System.out.println("Hello");

    }

    public static void sayHelloSixth(String[] params) {

        System.out.println("Hello");

    }

    public Date getCurrentDateFirst() {
        // Each call builds a separate Date for the current instant, so changes a caller makes to
        // it stay local.
        return new Date();
    }

    public Date getCurrentDateSecond() {
        return new Date();
    }

    public Date getCurrentDateThird() {
        return new Date();
    }

    public void checkClockFirst() {

        // The branches are tested in order, and each test takes a new clock reading. For example,
        // reads of 5000, 5000 and 5000 print the stood-still message, while 5000, 5000 and 5001
        // print the moving-forward message.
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

    public void throwWrappedFirst() {

        try {
            // Caught right away by the catch block, which always rethrows it wrapped. The method
            // therefore always ends with an unchecked exception whose cause has the message
            // Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void throwWrappedSecond() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void throwWrappedThird() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public Date getCurrentDateFifth() {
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

    public void throwWrappedFourth() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public Date getCurrentDateSixth() {
        return new Date();
    }

    public void spinLoopFirst() {

        // Runs the counter from 0 to 9 with nothing in the body; no state outside the method
        // changes.
        for (int i = 0; i < 10; i++) {
        }

    }

}
