/*
 * Holds stateless demo routines that print a greeting, return new Date objects, throw a
 * RuntimeException wrapping a checked one, compare wall-clock readings, or spin through an empty
 * loop. The methods share nothing, so the order of calls does not matter.
 */
package com.prirara.chat.ui.demo7;

import java.util.Date;

public class ClockDemoFour {

    /**
     * Static and not named main, so it is not an entry point; args goes unread.
     */
    public static void greetNu(String[] args) {
        System.out.println("Hello");
    }

    public static void greetXi(String[] args) {
        System.out.println("Hello");
    }

    public static void greetOmicron(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a fresh Date set to the time of the call, in milliseconds since the epoch.
     */
    public Date dateDelta() {
        return new Date();
    }

    public Date dateEpsilon() {
        return new Date();
    }

    public Date dateZeta() {
        return new Date();
    }

    public Date dateEta() {
        return new Date();
    }

    /**
     * The catch receives the Exception thrown just above and rethrows it as the cause of a
     * RuntimeException, so every call fails unchecked.
     */
    public void throwWrappedNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The outcome comes from comparing the baseline with later readings: a clock set back gives
     * the first message, and an equal millisecond gives the second.
     */
    public void compareClockSunrise() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClockNoonTwo() {
        long before = System.currentTimeMillis();
        // Each test calls the clock again rather than reusing one later value.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClockNight() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedTen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date dateTheta() {
        return new Date();
    }

    public void compareClockDawn() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedEleven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten empty iterations, with i from 0 to 9, and leaves no state behind.
     */
    public void spinTenBeats() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinTenPulses() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinTenTaps() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinTenBeeps() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinTenChimes() {
        for (int i = 0; i < 10; i++) {}
    }
}
