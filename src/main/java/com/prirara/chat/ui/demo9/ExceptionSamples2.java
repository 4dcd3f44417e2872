/*
 * Provides stateless sample routines that print a greeting, create Date values for the current
 * time, classify successive clock readings, throw a wrapped exception, and loop ten times doing
 * nothing. With no fields, the methods neither share data nor depend on one another, and each
 * lettered copy matches the others in its group.
 */
package com.prirara.chat.ui.demo9;

import java.util.Date;

public class ExceptionSamples2 {
    /**
     * Writes Hello with a line separator to standard output and never reads args, so any array,
     * empty or null, is accepted.
     */
    public static void sayHelloA(String[] args) {
        System.out.println("Hello");
    }

    public Date getCurrentDateA() {
        // Date records milliseconds since the epoch at construction; the returned object is fresh
        // per call and mutable.
        Date now = new Date();
        return now;
    }

    public void checkClockA() {
        // Up to three reads of currentTimeMillis happen; keeping start separate is what lets the
        // branches detect a backward or stalled clock.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Printed only when the third reading equals start, e.g. all three reads return 2000.
            System.out.println("Time stood still!");
        } else {
            // Default when the third reading exceeds start, which is the usual case once at least
            // one millisecond has passed.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureA() {
        try {
            // The Exception thrown here never leaves the method as is; the catch always replaces
            // it, so every call ends in a RuntimeException with the original as getCause().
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

    public Date getCurrentDateB() {
        Date now = new Date();
        return now;
    }

    public Date getCurrentDateC() {
        Date now = new Date();
        return now;
    }

    public Date getCurrentDateD() {
        Date now = new Date();
        return now;
    }

    public Date getCurrentDateE() {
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

    public void spinLoopA() {
        // Runs ten empty iterations, i from 0 to 9, and returns nothing; the loop variable is not
        // visible outside.
        for (int i = 0 ; i < 10 ; i++) {
            // spin spin spin
        }
    }

    public void spinLoopB() {
        for (int i = 0 ; i < 10 ; i++) {
            // spin spin spin
        }
    }

    public void spinLoopC() {
        for (int i = 0 ; i < 10 ; i++) {
            // spin spin spin
        }
    }

    public void spinLoopD() {
        for (int i = 0 ; i < 10 ; i++) {
            // spin spin spin
        }
    }

    public void spinLoopE() {
        for (int i = 0 ; i < 10 ; i++) {
            // spin spin spin
        }
    }
}
