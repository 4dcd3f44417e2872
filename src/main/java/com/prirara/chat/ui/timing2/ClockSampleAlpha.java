/*
 * Provides stateless sample methods on the system clock: static greeters that print Hello, methods
 * that return a new Date for the current instant, methods that compare successive clock readings
 * and print which way time moved, methods that always end in an unchecked exception, and loops of
 * ten empty passes. No fields exist, so the methods can be called in any order.
 */
package com.prirara.chat.ui.timing2;

import java.util.Date;

public class ClockSampleAlpha {
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public void throwFailure() {
        try {
            // Wrapping the checked exception lets the method omit a throws clause; callers always
            // get a RuntimeException whose cause has the message Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date makeDate() {
        return new Date();
    }
    public Date makeTimestamp() {
        return new Date();
    }
    public Date makeDateAgain() {
        return new Date();
    }
    public void reportTimeFold() {
        // Each condition below takes its own fresh reading, so with start 1000, a second read of
        // 1000 and a third of 1001, neither test holds and the forward message prints.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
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
    public Date makeStamp() {
        return new Date();
    }
    public Date makeInstant() {
        return new Date();
    }
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date makeDateLater() {
        return new Date();
    }
    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date makeMoment() {
        return new Date();
    }

    public void tickTwo() {
        // Ten passes with an empty body; nothing is computed or changed.
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleLoop() {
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
        for (int i = 0; i < 10; i++) {

        }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
