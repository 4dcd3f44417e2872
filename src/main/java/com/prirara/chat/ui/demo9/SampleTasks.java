/*
 * Gathers independent sample tasks: static methods print a greeting, while instance methods throw
 * a wrapped failure, return the current Date, compare clock readings or spin through an empty
 * loop. There are no fields, so no task leaves state for another and calls can occur in any order;
 * the lettered variants in each group are identical.
 */
package com.prirara.chat.ui.demo9;

import java.util.Date;

public class SampleTasks {
    public static void sayHelloA(String[] args) {
        // args goes unused; the only effect is Hello and a line separator on standard output.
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

    public static void sayHelloF(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloG(String[] args) {
        System.out.println("Hello");
    }

    public void throwWrappedFailureA() {
        try {
            // The catch below always intercepts this, so callers receive a RuntimeException whose
            // getCause() is this Exception with message Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDateA() {
        // Built fresh on each call from the current time, so the returned mutable Date is owned by
        // the caller.
        Date now = new Date();
        return now;
    }

    public Date getCurrentDateB() {
        Date now = new Date();
        return now;
    }

    public void checkClockA() {
        // First of up to three clock reads; the conditions each call currentTimeMillis again
        // rather than comparing one stored value.
        long start = System.currentTimeMillis();
        // A backward step, such as start 2000 and a second read of 1999 after a clock adjustment,
        // selects this branch.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Requires the third read to equal start, which can happen when all reads fall within
            // the same millisecond.
            System.out.println("Time stood still!");
        } else {
            // Covers every remaining case, including a second read equal to start followed by a
            // larger third read.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockB() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public void spinLoopA() {
        // Iterates ten times, i from 0 to 9, with an empty body and no result.
        for (int i = 0 ; i < 10 ; i++) {
            // spin spin spin
        }
    }

    public void spinLoopB() {
        for (int i = 0 ; i < 10 ; i++) {
            // spin spin spin
        }
    }
}
