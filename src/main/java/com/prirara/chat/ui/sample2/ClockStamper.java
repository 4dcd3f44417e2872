/*
 * Collects independent helpers that print fixed text, sample the system clock, create Date objects
 * and raise wrapped exceptions. The class has no fields, so its methods share no state and need no
 * call order. The clock methods store one millisecond reading and compare later readings against
 * it to pick one of three messages. The Date getters build a new object on each call, the failing
 * methods never return normally, and the loop methods run ten empty iterations.
 */
package com.prirara.chat.ui.sample2;

import java.util.Date;

public class ClockStamper {
    /**
     * Prints Hello on its own line; the array is not read, so a null, empty or filled array gives
     * the same output.
     */
    public static void printSalutation(String[] persons) {
        System.out.println("Hello");
    }

    public static void printFarewell(String[] people) {
        System.out.println("Hello");
    }

    public void checkTimeShift() {
        // The wall clock is read once here and again in each test below, so a single call takes
        // two or three readings.
        long current = System.currentTimeMillis();
        // This branch is reached only when the system clock was set back between the two readings,
        // since wall time can step backwards when it is adjusted.
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            // Printed when a third reading, not the second, equals the baseline; with readings
            // 1000, 1000 and 1001, neither test holds and the forward message prints instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDrift() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeStall() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDelta() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always exits by throwing a RuntimeException whose cause is an Exception with message Failed;
     * the wrapping lets a checked exception escape without a throws clause.
     */
    public void throwStamp() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseStamp() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a separate Date for the current moment, so a caller that mutates it affects
     * no other caller.
     */
    public Date getStampedDate() {
        return new Date();
    }

    public Date getMarkedDate() {
        return new Date();
    }

    public void throwMarked() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportClockState() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockDelta() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentStamp() {
        return new Date();
    }

    public void loopTicks() {
        for (int k = 0; k < 10; k++) {
        }
    }

    public void spinTicks() {
        for (int b = 0; b < 10; b++) {
        }
    }

    public void idleTicks() {
        for (int e = 0; e < 10; e++) {
        }
    }

    /**
     * Iterates t from 0 to 9 with an empty body, touches no state, then returns.
     */
    public void pauseTicks() {
        for (int t = 0; t < 10; t++) {
        }
    }
}
