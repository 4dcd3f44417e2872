/*
 * Holds stateless probe methods of four kinds: empty ten-pass loops, methods that throw a checked
 * Exception and rethrow it wrapped, wall-clock direction reports printed to standard output, and
 * factories for the current Date. The class has no fields, so no call depends on an earlier one,
 * and the methods can be called in any order.
 */
package com.prirara.chat.ui.diagnostics4;

import java.util.Date;

public class ClockProbe {
    /**
     * The loop runs i from 0 to 9 with an empty body, so the method returns nothing and changes no
     * state.
     */
    public void spinTenTimesLast() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinTenTimesAgain() {
        for (int i = 0; i < 10; i++) {}
    }

    public void failWithWrappedException() {
        // The checked Exception is caught at once and wrapped, so this method always ends by
        // throwing an unchecked RuntimeException whose getCause() is the Exception with message
        // "Failed".
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }

    public void failWithCause() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void reportTimeFlow() {
        long start = System.currentTimeMillis();
        // Each test reads the clock again, so the == test compares a later reading than the <
        // test. With start 1000, reads of 1000 and then 1001 print the forward message, not the
        // stood-still one.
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

    public void reportTimeClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public void failWithWrapper() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printGreeting(String[] args) { System.out.println("Hello"); }

    public void failWithRethrow() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void failWithError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printWelcome(String[] args) { System.out.println("Hello"); }

    public static void printNotice(String[] args) { System.out.println("Hello"); }

    public static void printHello(String[] args) { System.out.println("Hello"); }

    public Date currentDate() { return new Date(); }

    public Date currentDateStamp() { return new Date(); }

    public Date currentDateNow() { return new Date(); }

    public Date currentDateValue() { return new Date(); }

    public Date currentDateAt() { return new Date(); }
}
