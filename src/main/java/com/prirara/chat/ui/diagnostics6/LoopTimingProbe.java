/*
 * Provides stateless routines: greeting printers, methods that compare three successive wall-clock
 * readings, methods that return a new Date, methods that always throw a RuntimeException wrapping
 * a checked Exception, and empty ten-pass loops. There are no fields, so calls are independent and
 * may come in any order.
 */
package com.prirara.chat.ui.diagnostics6;

import java.util.Date;

public class LoopTimingProbe {

    /**
     * args is never read; null and empty arrays both just print Hello.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public void throwWrappedOne() {
        // Throws and catches a checked Exception in place, then rethrows it wrapped, so the method
        // can fail without a throws clause and never returns normally.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDrift() {
        // Only the first reading is stored. Example: reads 2000, 2000, 2000 print "Time stood
        // still!", but reads 2000, 2000, 2001 print the forward message, since the equality test
        // uses the third read.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateOne() {
        // New mutable Date for each call, holding the current time in milliseconds.
        return new Date();
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDriftTwo() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateThree() {
        return new Date();
    }

    public void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDriftThree() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDriftFour() {
        // Same logic as checkClockDrift; a clock set back between reads is the only way to reach
        // the first branch.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinTenOne() {
        // Empty loop over i = 0..9; no result and no side effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenFive() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
