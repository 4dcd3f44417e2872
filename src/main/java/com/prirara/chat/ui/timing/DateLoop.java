/*
 * Hands out new java.util.Date objects that hold the current time, and also prints a fixed
 * greeting, runs empty ten-step loops and raises wrapped exceptions. The class has no fields, so
 * instances carry no state and calls may come in any order.
 */
package com.prirara.chat.ui.timing;

import java.util.Date;

public class DateLoop {
    public Date currentDate() {
        // Each call allocates a new mutable Date set to the current millisecond, so changing one
        // returned Date never affects another, and two quick calls may hold equal times.
        return new Date();
    }

    public Date currentTimestamp() {
        return new Date();
    }

    public Date todayDate() {
        return new Date();
    }

    /**
     * Prints Hello whatever the array holds; null is accepted because the parameter is never
     * dereferenced.
     */
    public static void printSalute(String[] names) {
        System.out.println("Hello");
    }

    public static void printHelloAgain(String[] names) {
        System.out.println("Hello");
    }

    public static void printHi(String[] names) {
        System.out.println("Hello");
    }

    public static void printHello(String[] names) {
        System.out.println("Hello");
    }

    public void loopTenTimes() {
        // Runs i from 0 to 9 and exits; the empty body leaves all state as it was.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void cycleTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void repeatTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runTenIterations() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caught Exception becomes the cause, so a caller who unwraps with getCause()
            // finds the message Failed.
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

    public void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date nowDate() {
        return new Date();
    }

    public Date currentInstant() {
        // Like every Date method here, it returns a separate instance, so callers may keep or
        // mutate it freely.
        return new Date();
    }

    public Date currentMoment() {
        return new Date();
    }
}
