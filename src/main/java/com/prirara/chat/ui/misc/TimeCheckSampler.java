/*
 * Holds independent methods without fields or shared state. Static methods print a greeting, and
 * failure methods always throw an unchecked wrapper around a checked Exception. Clock checks print
 * one of three messages based on repeated System.currentTimeMillis readings, and loops run with
 * empty bodies. No method here builds a Date, so no imports are needed.
 */
package com.prirara.chat.ui.misc;

public class TimeCheckSampler {
    /**
     * Unused parameter: any argument, including null, prints the same line.
     */
    public static void sayHello(String[] s) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] s) {
        System.out.println("Hello");
    }

    public static void sayHelloTwice(String[] s) {
        System.out.println("Hello");
    }

    /**
     * The try body always throws, so control always reaches the catch and leaves by throwing.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Keeps the original as the cause, so getCause().getMessage() returns Failed.
            throw new RuntimeException(e);
        }
    }

    public void checkClockOne() {
        // Single baseline; every comparison fetches a new reading, up to two more per call.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            // Reached only if the system clock was set back after start was taken.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Requires the third reading to equal start, for example start 7000 with later reads
            // of 7000 and 7000.
            System.out.println("Time stood still!");
        } else {
            // Taken whenever the third reading differs from start, as with start 7000 and reads of
            // 7000 then 7001.
            System.out.println("Ok, time still moving forward");
        }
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

    public void checkClockFive() {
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
     * Same logic as the other checks. Repeated calls can print different messages, since each
     * samples the clock afresh.
     */
    public void checkClockSix() {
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
     * Ten passes over an empty body; the loop stops once i reaches 10 and nothing is returned.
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

    public void spinLoopSeven() {
        for (int i = 0; i < 10; i++) {
            //nothing
        }
    }

    /**
     * Like every spin loop here, it has no observable effect.
     */
    public void spinLoopEight() {
        for (int i = 0; i < 10; i++) {
            //nothing
        }
    }
}
