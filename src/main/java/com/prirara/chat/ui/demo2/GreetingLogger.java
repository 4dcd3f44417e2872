/*
 * Holds stateless demo routines with no shared fields or required call order. Five static greeters
 * each print Hello and ignore their argument. Rethrow methods convert a checked Exception into an
 * unchecked RuntimeException. Time checks print whether the wall clock seemed to go back, stay put
 * or advance. There are also Date accessors and empty loops, and nothing is written beyond plain
 * lines on System.out.
 */
package com.prirara.chat.ui.demo2;

import java.util.Date;

public class GreetingLogger {
    /**
     * Takes a main-style String array that is never read, so null or empty input prints the same
     * Hello.
     */
    public static void greetAlpha(String args[]) {
        System.out.println("Hello");
    }

    public static void greetBeta(String args[]) {
        System.out.println("Hello");
    }

    public static void greetGamma(String args[]) {
        System.out.println("Hello");
    }

    public static void greetDelta(String args[]) {
        System.out.println("Hello");
    }

    public static void greetEpsilon(String args[]) {
        System.out.println("Hello");
    }

    /**
     * The try exists only to throw. The catch wraps the Exception, so the method declares no
     * checked exception while still always throwing.
     */
    public void rethrowFailure() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowNested() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public void checkTimeForward() {
        // Baseline reading in milliseconds since the epoch; later comparisons each call the clock
        // again instead of reusing one value.
        long start = System.currentTimeMillis();

        // True only if the system time is moved backward between the two reads, for example by a
        // clock adjustment.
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

    public void checkTimeRepeat() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void rethrowChained() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a newly allocated Date for the current moment; the caller owns it.
     */
    public Date getTimestamp() {
        return new Date();
    }

    public void checkTimeDelta() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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

        // Counts 0 through 9 with an empty body and returns; no state changes.
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleLoop() {

        for (int i = 0; i < 10; i++) {

        }
    }
}
