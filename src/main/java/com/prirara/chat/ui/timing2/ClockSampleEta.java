/*
 * Bundles stateless clock samples: static greeters that print Hello, methods that return a new
 * Date per call, reporters that read the clock once as a start and compare it with later reads to
 * print one of three messages, two methods that always throw unchecked, and five loops that do ten
 * empty passes. With no fields, call order has no effect.
 */
package com.prirara.chat.ui.timing2;

import java.util.Date;

public class ClockSampleEta {
    public static void greet(String[] args) {
        // One line per call; args may be null or empty without changing the output.
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }
    public Date makeDateFirst() {
        // Calling makeDateFirst before makeDateSecond gives a first value no later than the second
        // unless the clock is set back in between.
        return new Date();
    }
    public void reportTimeOrder() {
        // The comparisons use later calls rather than startTime twice, so the outcome depends on
        // how many milliseconds pass between calls.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date makeTimestamp() {
        return new Date();
    }
    public Date makeDateSecond() {
        return new Date();
    }
    public Date makeStamp() {
        return new Date();
    }
    public void reportTimeFlow() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void reportClockSkew() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The new RuntimeException keeps the caught exception as its cause, preserving the
            // Failed message.
            throw new RuntimeException(e);
        }
    }
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date makeInstant() {
        return new Date();
    }

    public void reportElapsed() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinFirst() {
        // Ten passes with an empty body; the call returns with nothing changed.
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinSecond() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void tickTen() {
        // Same loop shape again, with no result and no side effect.
        for (int i = 0; i < 10; i++) {

        }
    }
}
