/*
 * Provides stateless demo methods that share nothing and can be called in any order. Four static
 * greeters print Hello, and wall-clock comparisons print one of three fixed messages. Two Date
 * accessors return a new current-time Date. Rethrow methods always raise a RuntimeException around
 * a checked Exception, and the remaining loops take ten steps with no body.
 */
package com.prirara.chat.ui.demo2;

import java.util.Date;

public class GreetingSampler {
    /**
     * Prints a fixed Hello regardless of args, including a null or empty array.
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

    public void checkTimeForward() {
        // Holds the first sample. The comparisons that follow each take their own reading, so at
        // most three readings are taken per call.
        long start = System.currentTimeMillis();

        // Only a backward step of the system clock between reads selects this branch.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void rethrowFailure() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate() {
        return new Date();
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

    public void rethrowNested() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getTimestamp() {
        return new Date();
    }

    public void rethrowChained() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowWrapped() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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
     * Returns a separate Date object per call; mutating it changes nothing held by this class.
     */
    public Date getNowDate() {
        return new Date();
    }

    public void rethrowAsUnchecked() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other rethrow methods here, control always leaves by throwing, so code after a call
     * to it never runs.
     */
    public void rethrowWithCause() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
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

        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Empty loop over 0 to 9 with no side effects.
     */
    public void idleLoop() {

        for (int i = 0; i < 10; i++) {

        }
    }
}
