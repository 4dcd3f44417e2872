/*
 * Supplies stateless demo methods: seven static greetings, five methods that always throw a
 * RuntimeException around a checked Exception, two wall-clock comparisons, three methods that
 * return the current Date, and three empty loops. Callers may invoke them in any order.
 */
package com.prirara.chat.ui.demo7;

import java.util.Date;

public class ClockDemoTwo {

    /**
     * Prints "Hello" plus a line separator and ignores args.
     */
    public static void greetAlpha(String[] args) {
        System.out.println("Hello");
    }

    public static void greetBeta(String[] args) {
        System.out.println("Hello");
    }

    public static void greetGamma(String[] args) {
        System.out.println("Hello");
    }

    public static void greetDelta(String[] args) {
        System.out.println("Hello");
    }

    public static void greetEpsilon(String[] args) {
        System.out.println("Hello");
    }

    public static void greetZeta(String[] args) {
        System.out.println("Hello");
    }

    public static void greetEta(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws: the catch receives the Exception just thrown and rethrows it wrapped, so the
     * method needs no throws clause.
     */
    public void throwWrappedBreak() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock once for before, then again for each test, so the printed message depends on
     * two later readings.
     */
    public void compareClockEarly() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            // Possible only if the wall clock was set back between the readings.
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedGlitch() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockMid() {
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

    /**
     * Returns a new Date at the current millisecond; each call gives a separate object.
     */
    public Date readDateOne() {
        return new Date();
    }

    public Date readDateTwo() {
        return new Date();
    }

    public Date readDateThree() {
        return new Date();
    }

    /**
     * Callers find the checked Exception through getCause() on the thrown RuntimeException.
     */
    public void throwWrappedTrouble() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten empty iterations, with i from 0 to 9, and returns nothing.
     */
    public void spinTenLaps() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinTenTurns() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinTenSpins() {
        for (int i = 0; i < 10; i++) {}
    }
}
