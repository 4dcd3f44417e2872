/*
 * Holds small standalone routines that print a fixed greeting, compare successive readings of the
 * wall clock, return the current time, turn a checked exception into an unchecked one, or run a
 * ten-step empty loop. The class has no fields, so calls share no state and can be made in any
 * order.
 */
package com.prirara.chat.ui.diagnostics5;

import java.util.Date;

public class ClockChecks {
    /**
     * args is never read, so null, an empty array or any other array all print the same single
     * line.
     */
    public static void greetIota(String[] args) {
        System.out.println("Hello");
    }

    public static void greetKappa(String[] args) {
        System.out.println("Hello");
    }

    public static void greetLambda(String[] args) {
        System.out.println("Hello");
    }

    public static void greetMu(String[] args) {
        System.out.println("Hello");
    }

    public static void greetNu(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes one System.currentTimeMillis reading as the baseline and reads the clock again for
     * each test, so the two tests see different readings. With a baseline of 1000, a second read
     * of 999 prints the first message. A second read of 1000 goes to the equality test, where a
     * third read of 1000 prints the second message and a third read of 1001 prints the third.
     */
    public void checkClockAlpha() {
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
     * Always ends by throwing a RuntimeException whose cause is the checked Exception carrying
     * "Failed". It never returns normally, and callers need no throws clause.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockBeta() {
        long startClock = System.currentTimeMillis();
        if(System.currentTimeMillis()<startClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==startClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockGamma() {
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
     * Each call builds a new Date holding the moment of that call.
     */
    public Date getDateFour() {
        return new Date();
    }

    public Date getDateFive() {
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body and no side effects, then returns.
     */
    public void pulseLoopOne() {
        for(int i=0; i<10; i++) {}
    }

    public void pulseLoopTwo() {
        for(int i=0; i<10; i++) {}
    }

    public void pulseLoopThree() {
        for(int i=0; i<10; i++) {}
    }

    public void pulseLoopFour() {
        for(int i=0; i<10; i++) {}
    }

    public void pulseLoopFive() {
        for(int i=0; i<10; i++) {}
    }

    public void pulseLoopSix() {
        for(int i=0; i<10; i++) {}
    }

    public void pulseLoopSeven() {
        for(int i=0; i<10; i++) {}
    }

    public void pulseLoopEight() {
        for(int i=0; i<10; i++) {}
    }

    public void pulseLoopNine() {
        for(int i=0; i<10; i++) {}
    }
}
