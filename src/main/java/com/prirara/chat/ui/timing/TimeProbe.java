/*
 * Provides a set of methods that each return a new java.util.Date for the current moment, plus
 * greeting printers, clock-direction reports, empty ten-step loops and methods that throw wrapped
 * failures. No fields exist, so calls share nothing and may run in any order. The clock reports
 * compare fresh System.currentTimeMillis readings with a baseline to pick one of three printed
 * lines.
 */
package com.prirara.chat.ui.timing;

import java.util.Date;

public class TimeProbe {
    public Date currentTimestamp() {
        // A new Date is allocated per call at the current millisecond, so two calls in the same
        // millisecond give equal but separate objects.
        return new Date();
    }

    public Date nowDate() {
        return new Date();
    }

    public Date todayDate() {
        return new Date();
    }

    public Date currentDate() {
        return new Date();
    }

    public Date currentInstant() {
        return new Date();
    }

    public Date currentMoment() {
        return new Date();
    }

    /**
     * Prints Hello regardless of the named array, which is never read, so null causes no error.
     */
    public static void printGreeting(String[] named) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] named) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] named) {
        System.out.println("Hello");
    }

    public void reportClockState() {
        // Baseline reading; the tests below take separate readings, so a call can see before at
        // 7000, then 7000, then 7001, and print the forward message.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            // Possible only when the system clock steps backwards during the call.
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockDrift() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runTenIterations() {
        // Counts i from 0 through 9 with an empty body and leaves all state unchanged.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void repeatTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwLayered() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wraps the caught checked Exception in a RuntimeException, so callers need no throws
            // clause and find Failed through getCause().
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

    public void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwCaught() {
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
            // Every throw method here behaves the same, ending with a RuntimeException whose
            // message is java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }
}
