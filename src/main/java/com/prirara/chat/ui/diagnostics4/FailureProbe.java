/*
 * Groups the same four stateless probe kinds: ten-pass empty loops, wrap-and-rethrow failures,
 * clock-direction printouts and fresh Date values. Nothing is shared between methods, so each can
 * be called on its own.
 */
package com.prirara.chat.ui.diagnostics4;

import java.util.Date;

public class FailureProbe {
    public void spinTenTimesAgain() {
        for (int i = 0; i < 10; i++) {}
    }

    public void failWithMessage() {
        // Callers never see the checked Exception directly. Because RuntimeException(Throwable)
        // takes its message from the cause's toString(), the thrown message reads
        // "java.lang.Exception: Failed".
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * The args array is never read, so null and an empty array behave alike; the only effect is
     * one "Hello" line.
     */
    public static void printHello(String[] args) { System.out.println("Hello"); }

    public void reportTimeClock() {
        long start = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, so the first branch is reached only if the system
        // clock is set back between the reads.
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Each call builds a new mutable Date holding the current time to the millisecond, so a caller
     * that changes it affects no other caller.
     */
    public Date currentDate() { return new Date(); }

    public void failRethrow() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printGreeting(String[] args) { System.out.println("Hello"); }

    public void failWithError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printWelcome(String[] args) { System.out.println("Hello"); }

    public Date currentDateNow() { return new Date(); }

    public void reportTimeState() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public void spinTenTimesLast() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinTenTimesOnce() {
        for (int i = 0; i < 10; i++) {}
    }

    public void failWithCause() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void failWithTrace() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void failWithWrapper() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void spinTenTimesFirst() {
        for (int i = 0; i < 10; i++) {}
    }

    public static void printNotice(String[] args) { System.out.println("Hello"); }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinTenTimesSecond() {
        for (int i = 0; i < 10; i++) {}
    }
}
