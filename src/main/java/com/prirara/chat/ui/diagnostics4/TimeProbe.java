/*
 * Gathers stateless probes around the system clock and simple control flow: clock-direction
 * reports, fresh Date values, wrap-and-rethrow failures, empty loops and a static "Hello" printer.
 * No method calls another and no state is kept, so each result depends only on the clock at call
 * time.
 */
package com.prirara.chat.ui.diagnostics4;

import java.util.Date;

public class TimeProbe {
    /**
     * args is never read, so the output is always "Hello" followed by a line separator.
     */
    public static void printHello(String[] args) { System.out.println("Hello"); }

    public void reportTimeFlow() {
        long start = System.currentTimeMillis();
        // Three clock reads at most: start, then one for the < test and another for the == test.
        // With start 1000, reads of 1000 and 1000 print stood-still, and 1000 and 1002 print the
        // forward line.
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Returns a newly built Date per call, so successive results are different objects.
     */
    public Date currentDate() { return new Date(); }

    public Date currentDateStamp() { return new Date(); }

    public void failWithWrapper() {
        // The method cannot complete normally; the thrown RuntimeException carries the Exception
        // "Failed" as its cause.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public Date currentDateNow() { return new Date(); }

    public Date currentDateAt() { return new Date(); }

    public void spinTenTimesAgain() {
        // The body is empty, so the ten iterations have no effect callers can observe.
        for (int i = 0; i < 10; i++) {}
    }

    public void spinTenTimesOnce() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinTenTimesFirst() {
        for (int i = 0; i < 10; i++) {}
    }

    public void reportTimeState() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public void failWithRethrow() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void failWithError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void reportTimeDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public void failWithCause() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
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

    public void spinTenTimesLast() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinTenTimesThird() {
        // Same empty ten-pass loop as the other spin methods; no fields are read or written.
        for (int i = 0; i < 10; i++) {}
    }
}
