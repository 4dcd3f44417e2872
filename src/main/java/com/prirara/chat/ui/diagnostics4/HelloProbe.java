/*
 * Offers static "Hello" printers and instance probes that loop without effect, throw wrapped
 * exceptions, report clock direction, or return a new Date. No fields exist, so instances carry no
 * state and calls never interact.
 */
package com.prirara.chat.ui.diagnostics4;

import java.util.Date;

public class HelloProbe {
    /**
     * Being static, the method needs no instance; it writes "Hello" and a line separator to
     * System.out whatever args holds, null included.
     */
    public static void printBanner(String[] args) { System.out.println("Hello"); }

    public static void printHello(String[] args) { System.out.println("Hello"); }

    public void failWrapped() {
        // The try exists only to turn the checked Exception into a RuntimeException, so callers
        // need no throws clause and must catch RuntimeException to inspect the cause.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * A fresh Date is made per call, so two calls a millisecond apart return distinct objects with
     * different times.
     */
    public Date currentDate() { return new Date(); }

    public void reportTimeFlow() {
        long start = System.currentTimeMillis();
        // Worked case: with start 1000, a clock set back to 990 before this read prints the
        // time-travelling line. A read of 1000 moves on to the equality test.
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public void reportTimeState() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public Date currentDateStamp() { return new Date(); }

    public void spinTenTimesThird() {
        // Ten empty iterations, i from 0 to 9; no value is kept or returned.
        for (int i = 0; i < 10; i++) {}
    }

    public Date currentDateValue() { return new Date(); }

    public void spinTenTimesLast() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinTenTimesFirst() {
        for (int i = 0; i < 10; i++) {}
    }

    public Date currentDateNow() { return new Date(); }

    public Date currentDateAt() { return new Date(); }

    public void spinTenTimesFourth() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinTenTimesOnce() {
        for (int i = 0; i < 10; i++) {}
    }

    public void reportTimeDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public void reportTimeClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinTenTimesSecond() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinTenTimesAgain() {
        for (int i = 0; i < 10; i++) {}
    }
}
