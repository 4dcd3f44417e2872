/*
 * Bundles static "Hello" printers with instance probes for wrapped failures, empty loops,
 * clock-direction output and new Date values. The class holds no fields, so the static and
 * instance methods share nothing and can run in any order.
 */
package com.prirara.chat.ui.diagnostics4;

import java.util.Date;

public class StartupProbe {
    /**
     * Static, so it is callable without an instance; args is unused and may be null, and one
     * "Hello" line goes to standard output.
     */
    public static void printBanner(String[] args) { System.out.println("Hello"); }

    public static void printGreeting(String[] args) { System.out.println("Hello"); }

    public static void printWelcome(String[] args) { System.out.println("Hello"); }

    public void failWrapped() {
        // Throws on every call: the checked Exception is rethrown as the cause of an unchecked
        // RuntimeException.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void spinTenTimesThird() {
        // The loop counts i from 0 to 9 and does nothing else, returning no value.
        for (int i = 0; i < 10; i++) {}
    }

    public Date currentDateNow() { return new Date(); }

    public Date currentDate() { return new Date(); }

    public void reportTimeFlow() {
        long start = System.currentTimeMillis();
        // The result depends on wall-clock reads: equal readings within one millisecond print
        // stood-still, and a backward clock adjustment between reads prints the time-travelling
        // line.
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public void spinTenTimesOnce() {
        for (int i = 0; i < 10; i++) {}
    }

    public Date currentDateValue() { return new Date(); }

    public void spinTenTimesFourth() {
        for (int i = 0; i < 10; i++) {}
    }

    public void reportTimeState() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public void failRethrow() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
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

    public void failWithError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printNotice(String[] args) { System.out.println("Hello"); }

    public Date currentDateStamp() { return new Date(); }

    public Date currentDateAt() { return new Date(); }

    /**
     * Like the other static printers in this class, it prints exactly "Hello" regardless of the
     * array passed.
     */
    public static void printAlert(String[] args) { System.out.println("Hello"); }
}
