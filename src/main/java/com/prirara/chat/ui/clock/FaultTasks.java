/*
 * Holds stateless helpers with no fields. Three instance methods return a new Date for the current
 * time. Three compare successive System.currentTimeMillis readings and print whether the clock
 * went back, stood still or moved on. Eight always throw a RuntimeException wrapping a checked
 * Exception, two run an empty ten-pass loop, and four static methods print Hello. No method
 * depends on another, and none keeps anything between calls.
 */
package com.prirara.chat.ui.clock;

import java.util.Date;

public class FaultTasks {

    /**
     * Builds a new Date at call time, so repeated calls can give later values and callers may
     * modify the result freely.
     */
    public Date getDateSerial() {
        return new Date();
    }

    public Date getDateOrigin() {
        return new Date();
    }

    /**
     * t1 is the first of up to three reads; each branch test reads the clock again. Because this
     * is wall-clock time, a system clock reset between reads is what selects the backward message.
     */
    public void checkFaultClock() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // Printed when the read in the else-if test equals t1, for example when both land on
            // the same millisecond such as 2000 and 2000.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyClockAlign() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyClockTock() {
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
     * Always throws: the checked Exception goes straight to the catch block and is rethrown inside
     * a RuntimeException, keeping it as the cause.
     */
    public void throwFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public void raiseFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public void wrapFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public void signalFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public void alertFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    /**
     * Behaves like throwFault; the outer exception's message is the cause's toString,
     * java.lang.Exception: Failed.
     */
    public void throwFaultAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public void escalateFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public void propagateFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }
    /**
     * Runs i from 0 to 9 with no loop body, so it produces no result and no side effect.
     */
    public void pauseBeat() {
        for (int i = 0; i < 10; i++) { }
    }

    public void pauseSilence() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Returns the moment of the call, like the other two getters, as a new object each time.
     */
    public Date dateFault() {
        return new Date();
    }


    /**
     * The argument array is never read; any input, null included, prints one Hello line.
     */
    public static void printHowdy(String[] args){ System.out.println("Hello");

    }
    public static void printHeyo(String[] args){ System.out.println("Hello");

    }
    public static void printGreeter(String[] args){ System.out.println("Hello");

    }
    public static void printSalutationTwo(String[] args){ System.out.println("Hello");

    }

}
