/*
 * Holds independent static greeting printers and instance methods with no shared state. The
 * instance methods either return a new Date, print one of three messages from clock readings taken
 * within a single call, throw a wrapping RuntimeException, or count through a ten-step loop with
 * nothing in its body. Any method can be called alone, in any order.
 */
package com.prirara.chat.ui.demo12;

import java.util.Date;

public class DateDemo {

    /**
     * Prints the same fixed text whatever params holds, including null.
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
        // A new Date is built on each call and set to the current time in milliseconds. Two calls
        // return separate objects, so changing one leaves the other untouched.
        return new Date();
    }

    public void checkClockFirst() {

        // The start reading is taken before any test. Because currentTimeMillis follows the system
        // wall clock, which can be set back, the first branch can only run if the clock moves
        // backward between reads.
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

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

    public Date getCurrentDateSecond() {
        return new Date();
    }

    public void throwWrappedFirst() {

        try {
            // The caught Exception, with message Failed, becomes the cause of the RuntimeException
            // below, so callers can reach it through getCause without declaring a checked
            // exception.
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

    public Date getCurrentDateThird() {
        return new Date();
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

    public void spinLoopFirst() {

        // The loop always makes exactly ten passes and has no effect outside the method.
        for (int i = 0; i < 10; i++) {
        }

    }

    public void spinLoopSecond() {

        for (int i = 0; i < 10; i++) {
        }

    }

    public void spinLoopThird() {

        for (int i = 0; i < 10; i++) {
        }

    }

    public void spinLoopFourth() {

        for (int i = 0; i < 10; i++) {
        }

    }

}
