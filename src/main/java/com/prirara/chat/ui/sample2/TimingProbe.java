/*
 * Contains greeting printers, clock-order checks, methods that throw wrapped exceptions, Date
 * factories and a run of empty counting loops. No fields are declared, so the methods are
 * independent and may be called in any order. Each clock check prints one of three messages based
 * on millisecond readings, and each failing method converts a checked Exception into a
 * RuntimeException.
 */
package com.prirara.chat.ui.sample2;

import java.util.Date;

public class TimingProbe {
    /**
     * Outputs Hello without reading the array, so null, empty and full arrays behave alike.
     */
    public static void printGreeting(String[] people) {
        System.out.println("Hello");
    }

    public static void printHello(String[] people) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] people) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] people) {
        System.out.println("Hello");
    }

    public void checkTimeProgress() {
        // Takes the baseline reading; the first comparison takes a second reading and the else-if
        // takes a third.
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
     * Cannot return normally; callers receive a RuntimeException whose cause holds the message
     * Failed.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportTimeOrder() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            // Printed when the equality test's own reading matches the baseline, for example 3000
            // against a baseline of 3000.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockSkew() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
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

    /**
     * Returns a fresh Date for the current instant on each call, so returned objects are never
     * shared.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public Date currentDate() {
        return new Date();
    }

    public void spinWait() {
        for (int x = 0; x < 10; x++) {
        }
    }

    public void idleLoop() {
        for (int x = 0; x < 10; x++) {
        }
    }

    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWait() {
        for (int j = 0; j < 10; j++) {
        }
    }

    public void stallCycle() {
        for (int c = 0; c < 10; c++) {
        }
    }

    public void delayTicks() {
        for (int z = 0; z < 10; z++) {
        }
    }

    /**
     * Counts w from 0 to 9 with an empty body and returns, leaving state unchanged.
     */
    public void loopBriefly() {
        for (int w = 0; w < 10; w++) {
        }
    }
}
