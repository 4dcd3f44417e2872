/*
 * Bundles unrelated stateless demo methods. Seven static greeters print Hello, and rethrow
 * variants all end in a RuntimeException carrying a checked Exception as cause. Clock checks print
 * whichever of three messages fits successive currentTimeMillis readings. There is also a Date
 * accessor and a set of empty loops. No method calls another and no field is shared, so the
 * methods can run in any order.
 */
package com.prirara.chat.ui.demo2;

import java.util.Date;

public class GreetingProbe {
    /**
     * Ignores args entirely; each call writes exactly one Hello line to standard output.
     */
    public static void greetFirst(String args[]) {
        System.out.println("Hello");
    }

    public static void greetSecond(String args[]) {
        System.out.println("Hello");
    }

    public static void greetThird(String args[]) {
        System.out.println("Hello");
    }

    public static void greetFourth(String args[]) {
        System.out.println("Hello");
    }

    public static void greetFifth(String args[]) {
        System.out.println("Hello");
    }

    public static void greetSixth(String args[]) {
        System.out.println("Hello");
    }

    public static void greetSeventh(String args[]) {
        System.out.println("Hello");
    }

    public void rethrowFailure() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A fresh Date reflecting the time of the call, in milliseconds since the epoch.
     */
    public Date getTimestamp() {
        return new Date();
    }

    /**
     * When the first check fails, the clock is read three times in total: for start, for the
     * less-than test and for the equality test, each a separate call.
     */
    public void checkTimeForward() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeSteady() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeBackward() {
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
     * Throws in every case. Wrapping keeps the original exception reachable through getCause() for
     * callers that catch RuntimeException.
     */
    public void rethrowNested() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowChained() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeLapse() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void rethrowWrapped() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowAsUnchecked() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The new exception's message is taken from cause.toString(), giving
            // java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    public void spinLoop() {

        for (int i = 0; i < 10; i++) {

        }
    }

    public void pauseLoop() {

        for (int i = 0; i < 10; i++) {

        }
    }

    public void countLoop() {

        // Ten passes with no body; it neither sleeps nor yields.
        for (int i = 0; i < 10; i++) {

        }
    }
}
