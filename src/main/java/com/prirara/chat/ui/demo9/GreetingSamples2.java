/*
 * Offers stateless sample methods: static greeting printers, Date factories for the present time,
 * wrapped-exception throwers, clock-reading comparisons and empty loops. No fields are present, so
 * calls need no ordering and leave nothing behind but console output or the thrown or returned
 * object.
 */
package com.prirara.chat.ui.demo9;

import java.util.Date;

public class GreetingSamples2 {
    /**
     * Ignores args entirely and prints Hello on its own line to standard output.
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

    public Date getCurrentDateA() {
        // Each call returns its own mutable Date stamped with the current wall-clock time in
        // milliseconds.
        Date now = new Date();
        return now;
    }

    public void throwWrappedFailureA() {
        try {
            // Caught immediately below; the method therefore never returns normally and throws
            // only an unchecked RuntimeException wrapping this Exception.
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

    public void checkClockA() {
        // Baseline read; the two tests below each fetch a new value, so the equality test compares
        // against a third reading, not the one just checked.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            // Only printed if the wall clock was set back between the first and second reads.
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

    public void throwWrappedFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoopA() {
        // Ten iterations with no body: i takes values 0 to 9 and nothing is computed or returned.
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
}
