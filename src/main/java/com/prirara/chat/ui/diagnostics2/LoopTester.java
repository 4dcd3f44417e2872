/*
 * Holds stateless methods that run empty ten-pass loops, compare successive wall-clock readings
 * and report the result, print a fixed greeting, or throw an unchecked exception around a checked
 * one. No field links the methods, so they work in any order and on any thread. Printing goes to
 * standard output and the throwing methods never return normally.
 */
package com.prirara.chat.ui.diagnostics2;

public class LoopTester {
    public void spinIdle() {
        // Counts i from 0 to 9 with an empty body, ten passes in all, and leaves no result.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockStatus() {
        // The baseline reading; later tests call currentTimeMillis again, so each comparison uses
        // its own fresh value.
        long t1 = System.currentTimeMillis();
        // The wall clock can be adjusted backwards, so a later read may be smaller than t1.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public static void sayHello(String[] args) {
        // args is ignored, so any value, including null, prints the same "Hello" line.
        System.out.println("Hello");
    }

    public void spinCount() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinRun() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockTick() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public void spinPause() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTick() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwRuntimeFailure() {

        try {
            // Converting to RuntimeException removes the need for a throws clause; the original
            // Exception is kept as the cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void checkClockSkew() {
        // Same three-way comparison as the other clock checks in this class; the name does not
        // alter the readings taken.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public void throwWrappedError() {

        // The catch always runs here because the try block does nothing but throw, so every call
        // ends in a RuntimeException.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void checkClockFlow() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public void raiseFailure() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void checkClockOrder() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public void raiseException() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void announceHello(String[] args) {
        // Prints "Hello" and a line separator; the parameter is not read.
        System.out.println("Hello");
    }
}
