/*
 * Provides stateless diagnostics that wrap a checked Exception in a RuntimeException, print
 * "Hello" from static methods, report wall-clock direction, spin an empty loop, or hand out new
 * Date values. None reads shared state, so methods may be called in any order and from any
 * instance.
 */
package com.prirara.chat.ui.diagnostics4;

import java.util.Date;

public class NoticeProbe {
    public void failWithCause() {
        // The method never returns normally. Catching the checked Exception and passing it to
        // RuntimeException keeps it as the cause for stack traces.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void spinTenTimesAgain() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Each call allocates a new Date set to the current time, so callers may change it without
     * touching others' copies.
     */
    public Date currentDateStamp() { return new Date(); }

    /**
     * The parameter is ignored, and only the text "Hello" with a line separator goes to
     * System.out.
     */
    public static void printGreeting(String[] args) { System.out.println("Hello"); }

    public Date currentDateValue() { return new Date(); }

    public void failWrapped() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void failWithError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void reportTimeFlow() {
        long start = System.currentTimeMillis();
        // Two clock reads follow start: the first picks the time-travelling branch if smaller, and
        // the second picks stood-still if equal. A later read than start at the second test gives
        // the forward message.
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public void failRethrow() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printWelcome(String[] args) { System.out.println("Hello"); }

    public void failWithMessage() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public Date currentDateAt() { return new Date(); }

    public void reportTimeClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public void failWithTrace() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printNotice(String[] args) { System.out.println("Hello"); }

    public static void printHello(String[] args) { System.out.println("Hello"); }

    public Date currentDate() { return new Date(); }

    public void failWithWrapper() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void failWrappedAgain() {
        // As with the other failure methods here, the RuntimeException's message is the cause's
        // toString(), "java.lang.Exception: Failed".
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void reportTimeDirection() {
        long start = System.currentTimeMillis();
        // If the clock ticks between start and the first test, for example 1000 then 1001, the <
        // test fails and the == test likely fails too, so the forward line prints.
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
}
