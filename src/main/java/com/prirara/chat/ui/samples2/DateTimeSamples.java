/*
 * Holds independent demonstrations of Hello printing, wall-clock comparison, current-time Date
 * creation, checked exceptions rethrown unchecked, and ten-pass empty loops. No fields are shared,
 * so methods can be called in any order.
 */
package com.prirara.chat.ui.samples2;

import java.util.Date;

public class DateTimeSamples {

    public static void sayWelcome(String[] args) {
        // Prints one Hello line; sayGoodbye below prints the same word.
        System.out.println("Hello");
    }

    public static void sayGoodbye(String[] args) {
        System.out.println("Hello");
    }

    public void observeTimeProgress() {
        // The clock is read up to three times; the first branch can fire only if the clock moved
        // backward after start was taken.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Needs the third read to equal start, which happens when the calls land in the same
            // millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailure() {
        try {
            // Always throws here, so the catch block always runs.
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The RuntimeException carries the original as its cause; its message becomes
            // "java.lang.Exception: Failed".
            throw new RuntimeException(ex);
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public void compareClockTime() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportTimeDirection() {
        // Each call prints exactly one of three fixed messages, chosen by timing alone.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate() {
        // Returns a new mutable Date set to the current millisecond.
        return new Date();
    }

    public void raiseRuntimeFailure() {
        try {
            // No path returns normally; the wrapped exception always leaves the method.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public void inspectTimeFlow() {
        long start = System.currentTimeMillis();
        // start is a long in epoch milliseconds, so the comparisons cannot see changes smaller
        // than one millisecond.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public Date createDate() {
        // Each call gives a distinct Date object, even within the same millisecond.
        return new Date();
    }

    public Date makeDate() {
        return new Date();
    }

    public void idleLoop() {
        // i goes 0 to 9, ten passes, and the body does nothing.
        for (int i = 0; i < 10; i++) {
            
        }
    }

    public static void sayHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    public void emptyLoopTen() {
        for (int i = 0; i < 10; i++) {
            
        }
    }

    public void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
            
        }
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
            
        }
    }

    public void pauseTenTimes() {
        // Same ten-pass empty loop; it does not pause the thread.
        for (int i = 0; i < 10; i++) {
            
        }
    }
}
