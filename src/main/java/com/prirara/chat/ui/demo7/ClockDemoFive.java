/*
 * Collects independent demo routines: greetings printed to standard output, checks that compare
 * readings of the wall clock, methods that return the current time as a Date, methods that always
 * throw a wrapped exception, and empty ten-step loops. No fields exist, so nothing is shared and
 * calls may come in any order.
 */
package com.prirara.chat.ui.demo7;

import java.util.Date;

public class ClockDemoFive {

    /**
     * Prints "Hello" with a line separator; args is never read, so null or empty input behaves the
     * same.
     */
    public static void greetPi(String[] args) {
        System.out.println("Hello");
    }

    public static void greetRho(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Stores one baseline reading, but each condition below takes a fresh reading, so the two
     * tests can compare different instants.
     */
    public void compareClockMorning() {
        long before = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back, so this branch is
        // reachable.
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
     * Never returns normally.
     */
    public void throwWrappedTwelve() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping makes the checked Exception unchecked, so no throws clause is needed;
            // getCause() returns it and the message reads "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new mutable Date holding the current time in milliseconds, so callers do
     * not share an instance.
     */
    public Date dateIota() {
        return new Date();
    }

    public void compareClockEvening() {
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

    public void throwWrappedThirteen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date dateKappa() {
        return new Date();
    }

    public Date dateLambda() {
        return new Date();
    }

    public void compareClockBedtime() {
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

    public void compareClockTwilight() {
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

    public void throwWrappedFourteen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockMidnight() {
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

    public void compareClockDaybreak() {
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
     * Counts i from 0 to 9 with an empty body; nothing reads i, so the only effect is the time
     * spent.
     */
    public void spinTenLoops() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinTenRuns() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinTenTrips() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinTenBounces() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinTenHurdles() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinTenStrides() {
        for (int i = 0; i < 10; i++) {}
    }
}
