/*
 * Holds stateless sample routines for printing a greeting, comparing clock readings, reading the
 * current date and raising a wrapped failure. No fields exist, so every method runs independently
 * of the others and of call order, and the lettered variants in each group are exact copies of one
 * another.
 */
package com.prirara.chat.ui.demo9;

import java.util.Date;

public class DateTimeSamples {
    /**
     * The String array is never read, and the only effect is Hello plus a line separator on
     * standard output.
     */
    public static void sayHelloA(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloB(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloC(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloD(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloE(String[] args) {
        System.out.println("Hello");
    }

    public void checkClockA() {
        // Records a baseline; the two comparisons below each call currentTimeMillis again, so up
        // to three distinct readings decide the outcome.
        long start = System.currentTimeMillis();
        // True only if the wall clock moved backwards between the first two reads, such as when
        // the system time is adjusted.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Needs the third reading to equal start exactly; within the same millisecond, e.g.
            // start 500 and later reads 500 and 500, this message prints.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureA() {
        try {
            // Throwing and immediately catching the checked Exception converts it to an unchecked
            // one; callers see a RuntimeException whose message is java.lang.Exception: Failed,
            // taken from the cause's toString.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDateA() {
        // A new Date is built on every call, so two callers never share one mutable instance.
        Date now = new Date();
        return now;
    }

    public void checkClockB() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            // Any other outcome lands here, e.g. start 500, second read 500, third read 501.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockC() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDateB() {
        Date now = new Date();
        return now;
    }

    public Date getCurrentDateC() {
        Date now = new Date();
        return now;
    }

    public void checkClockD() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockE() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockF() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDateD() {
        Date now = new Date();
        return now;
    }

    public Date getCurrentDateE() {
        Date now = new Date();
        return now;
    }

    public Date getCurrentDateF() {
        Date now = new Date();
        return now;
    }
}
