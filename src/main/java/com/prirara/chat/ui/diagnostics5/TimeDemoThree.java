/*
 * Gathers routines that print a greeting, rethrow a checked Exception wrapped in a
 * RuntimeException, compare the wall clock across separate reads, return a new Date or loop ten
 * times with an empty body. The class has no fields, so no call depends on an earlier one.
 */
package com.prirara.chat.ui.diagnostics5;

import java.util.Date;

public class TimeDemoThree {

    /**
     * The parameter is never read; null is accepted and one "Hello" line is printed.
     */
    public static void sayHelloOne(String[] arguments) {
        System.out.println("Hello");
    }

    /**
     * Same output as sayHelloOne.
     */
    public static void sayHelloTwo(String[] arguments) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] arguments) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] arguments) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] arguments) {
        System.out.println("Hello");
    }

    /**
     * Throws on every call: the checked Exception is caught immediately and wrapped, so callers
     * need no throws clause and find it through getCause().
     */
    public void throwWrappedExceptionOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Only the first reading is stored; each test calls currentTimeMillis again, so with startTime
     * 300 and re-reads of 301 and 302 both tests fail and the forward message prints.
     */
    public void checkClockOne() {
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same behaviour as throwWrappedExceptionOne.
     */
    public void throwWrappedExceptionTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedExceptionThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a newly allocated Date set to the current millisecond; no instance is cached between
     * calls.
     */
    public Date getCurrentDateOne() {
        return new Date();
    }

    public void throwWrappedExceptionFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDateTwo() {
        return new Date();
    }

    /**
     * Same three-way clock check as checkClockOne.
     */
    public void checkClockTwo() {
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockThree() {
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDateThree() {
        return new Date();
    }

    /**
     * Ten passes with i running from 0 to 9; the loop ends when i reaches 10.
     */
    public void loopTenTimesOne() {
        for (int i = 0; i < 10; i++) {
            // Nothing to do here
        }
    }

    public void loopTenTimesTwo() {
        for (int i = 0; i < 10; i++) {
            // Nothing to do here
        }
    }

    public void loopTenTimesThree() {
        for (int i = 0; i < 10; i++) {
            // Nothing to do here
        }
    }

    public void loopTenTimesFour() {
        for (int i = 0; i < 10; i++) {
            // Nothing to do here
        }
    }

    /**
     * The RuntimeException's own message is built from the cause's toString(), giving
     * "java.lang.Exception: Failed".
     */
    public void throwWrappedExceptionFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
