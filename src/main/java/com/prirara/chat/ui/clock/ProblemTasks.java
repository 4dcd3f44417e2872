/*
 * Offers stateless helpers with no fields and no required call order. Six getters each return a
 * new Date set to the time of the call. Five methods compare successive wall-clock readings and
 * print the outcome. Two always throw a RuntimeException wrapping a checked Exception, four spin
 * through an empty ten-pass loop, and three static methods print Hello.
 */
package com.prirara.chat.ui.clock;

import java.util.Date;

public class ProblemTasks {

    /**
     * Each call makes a fresh Date for the current millisecond, so repeated calls can give later
     * values and results are not shared.
     */
    public Date dateSnapshot() {
        return new Date();
    }
    public Date dateCapture() {
        return new Date();
    }
    public Date dateRecall() {
        return new Date();
    }
    public Date dateReplay() {
        return new Date();
    }
    public Date dateRefresh() {
        return new Date();
    }
    /**
     * Returns the time of the call, as the other five getters do; nothing is kept from earlier
     * calls.
     */
    public Date dateStampNow() {
        return new Date();
    }

    /**
     * Takes t1, then makes a new read for each comparison, so the second test sees a later value
     * than the first. Wall-clock time can move backward after a system-time change, which is what
     * leads to the first branch.
     */
    public void checkClockRate() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClockBias() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClockGap() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClockShift() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * With t1 = 7000, a later read of 6999 prints the first message, 7000 the second and 7001 or
     * more the third.
     */
    public void checkClockSpan() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Always throws: the checked Exception created in the try block is caught at once and passed
     * as the cause of a RuntimeException.
     */
    public void throwProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    /**
     * Ends like throwProblem, so callers see an unchecked exception with the message
     * java.lang.Exception: Failed.
     */
    public void raiseProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    /**
     * Iterates i from 0 to 9 with no body; no value or state comes out of it.
     */
    public void loopRun() {
        for (int i = 0; i < 10; i++) { }
    }
    public void loopSpin() {
        for (int i = 0; i < 10; i++) { }
    }
    public void loopStep() {
        for (int i = 0; i < 10; i++) { }
    }
    public void loopCount() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * args is never read, so the method prints one Hello line whatever it is given, null included.
     */
    public static void printHail(String[] args){ System.out.println("Hello");

    }
    public static void printSalvo(String[] args){ System.out.println("Hello");

    }
    public static void printSalam(String[] args){ System.out.println("Hello");

    }




}
