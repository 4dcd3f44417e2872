/*
 * Holds stand-alone methods that share no fields. Two static methods print a greeting, and failure
 * methods always throw a wrapped exception. Other methods return a fresh Date, clock checks print
 * how later System.currentTimeMillis readings compare with a first one, and loops count with an
 * empty body.
 */
package com.prirara.chat.ui.misc;

import java.util.Date;

public class FailureSampler {
    /**
     * Ignores its argument; the output is one Hello line on standard output.
     */
    public static void sayHello(String[] s) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] s) {
        System.out.println("Hello");
    }

    /**
     * The try block always throws, so the catch always runs and this method never returns
     * normally.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original Exception is kept as the cause, preserving its message Failed and its
            // stack trace.
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate() {
        // A new Date per call records the moment of construction, and callers may change it
        // freely.
        return new Date();
    }

    public Date getCurrentDateTwo() {
        return new Date();
    }

    public void checkClockOne() {
        // Kept as the reference reading; the two comparisons each fetch their own later value.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // For example, start 500 with a second read of 500 (not less) and a third read of 500
            // prints this line.
            System.out.println("Time stood still!");
        } else {
            // Any third reading other than start lands here, even if the second reading equalled
            // start.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDateThree() {
        return new Date();
    }

    public void checkClockTwo() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDateFour() {
        return new Date();
    }

    public Date getCurrentDateFive() {
        return new Date();
    }

    public void checkClockThree() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockFour() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Loops ten times over an empty body; nothing is computed or returned.
     */
    public void spinLoopOne() {
        for (int i = 0; i < 10; i++) {
            //nothing
        }
    }

    public void spinLoopTwo() {
        for (int i = 0; i < 10; i++) {
            //nothing
        }
    }

    public void spinLoopThree() {
        for (int i = 0; i < 10; i++) {
            //nothing
        }
    }

    public void spinLoopFour() {
        for (int i = 0; i < 10; i++) {
            //nothing
        }
    }

    public void spinLoopFive() {
        for (int i = 0; i < 10; i++) {
            //nothing
        }
    }

    public void spinLoopSix() {
        for (int i = 0; i < 10; i++) {
            //nothing
        }
    }
}
