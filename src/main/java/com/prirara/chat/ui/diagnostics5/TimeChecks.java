/*
 * Contains greeting printers, wall-clock comparisons, current-time getters, a set of methods that
 * always throw a wrapped exception, and ten-pass empty loops. No fields are declared, so the
 * methods share no state and can run in any order.
 */
package com.prirara.chat.ui.diagnostics5;

import java.util.Date;

public class TimeChecks {
    /**
     * args is not read, so null, empty or populated arrays all print one "Hello".
     */
    public static void greetXi(String[] args) {
        System.out.println("Hello");
    }

    public static void greetOmicron(String[] args) {
        System.out.println("Hello");
    }

    public static void greetPi(String[] args) {
        System.out.println("Hello");
    }

    public static void greetRho(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSigma(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTau(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes a baseline reading, then reads the clock again for each test. With a baseline of 90: a
     * read of 89 prints "Time travelling, woo hoo!", which only a backward clock adjustment
     * allows. A read of 90 followed by 90 prints "Time stood still!", and any later read that
     * differs falls to "Ok, time still moving forward".
     */
    public void timeCheckOne() {
        long startClock = System.currentTimeMillis();
        if(System.currentTimeMillis()<startClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==startClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call returns a new Date for the current moment.
     */
    public Date getMomentDate() {
        return new Date();
    }

    public void timeCheckTwo() {
        long startClock = System.currentTimeMillis();
        if(System.currentTimeMillis()<startClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==startClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws the checked Exception "Failed" and immediately wraps it in a RuntimeException, so
     * every call ends in an unchecked throw.
     */
    public void throwWrappedGlitch() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getMomentDateTwo() {
        return new Date();
    }

    public void throwWrappedHiccup() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedSnag() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedBump() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void timeCheckThree() {
        long startClock = System.currentTimeMillis();
        if(System.currentTimeMillis()<startClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==startClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedSlip() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void waitLoopOne() {
        for(int i=0; i<10; i++) {}
    }

    public void waitLoopTwo() {
        for(int i=0; i<10; i++) {}
    }

    public void waitLoopThree() {
        for(int i=0; i<10; i++) {}
    }

    /**
     * Runs i from 0 through 9 with an empty body and returns; no state outside the loop variable
     * is touched.
     */
    public void waitLoopFour() {
        for(int i=0; i<10; i++) {}
    }
}
