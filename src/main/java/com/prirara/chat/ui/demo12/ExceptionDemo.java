/*
 * Collects unrelated routines with no fields, so no call depends on an earlier one. The static
 * methods print Hello and ignore their argument. The instance methods return a new Date, print a
 * message based on two or three System.currentTimeMillis readings, throw a RuntimeException built
 * around a checked Exception, or run a loop whose body is empty.
 */
package com.prirara.chat.ui.demo12;

import java.util.Date;

public class ExceptionDemo {

    /**
     * Output goes to System.out whatever params holds; the argument is never checked or used.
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

    public Date getCurrentDateFirst() {
        // Each result is a new Date object holding the current time, so it is not shared with
        // other callers.
        return new Date();
    }

    public void throwWrappedFirst() {

        try {
            // Thrown and caught inside the same method, so the checked type never reaches the
            // signature.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Because of this rethrow the method can never complete normally, and the original
            // exception stays attached as the cause.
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

    public Date getCurrentDateSecond() {
        return new Date();
    }

    public void checkClockFirst() {

        // Which message is printed depends on the timing between reads. Fast consecutive calls
        // often land in the same millisecond and print the stood-still message, while a tick
        // between reads sends control to the else branch.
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

    public Date getCurrentDateFourth() {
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

    public void throwWrappedSixth() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public Date getCurrentDateFifth() {
        return new Date();
    }

    public void spinLoopFirst() {

        // Exactly ten iterations run, and nothing outside the loop changes.
        for (int i = 0; i < 10; i++) {
        }

    }

    public void spinLoopSecond() {

        for (int i = 0; i < 10; i++) {
        }

    }

}
