/*
 * Bundles stateless demo routines: static greetings that print one line, wall-clock checks that
 * report whether time went back, stood still or moved on between readings, methods that always
 * fail with a RuntimeException wrapping a checked Exception, and empty counting loops. No fields
 * are declared, so the methods share no state and need no call order.
 */
package com.prirara.chat.ui.demo7;

public class ClockDemoSeven {

    /**
     * Prints "Hello" and a newline to standard output; the args array is never touched, so its
     * length and contents do not matter.
     */
    public static void greetPhi(String[] args) {
        System.out.println("Hello");
    }

    public static void greetChi(String[] args) {
        System.out.println("Hello");
    }

    public static void greetPsi(String[] args) {
        System.out.println("Hello");
    }

    public static void greetOmega(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAlphaTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAlphaThree(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The result depends on timing: in a fast run the later readings often fall in the same
     * millisecond as before, giving "Time stood still!", while a slower run prints the forward
     * message.
     */
    public void compareClockDawnTwo() {
        long before = System.currentTimeMillis();
        // Wall-clock time can move backwards when the system clock is reset, which is what this
        // branch reports.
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
     * Fails on every call: the checked Exception thrown here is caught at once and replaced by an
     * unchecked one.
     */
    public void throwWrappedTwentyThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps the "Failed" message and its stack trace reachable
            // through getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * The same throw-and-wrap steps mean callers need no try block for a checked type, but they
     * will still see a RuntimeException.
     */
    public void throwWrappedTwentyFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockAfternoon() {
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

    public void compareClockDuskTwo() {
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

    public void compareClockNightTwo() {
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

    public void throwWrappedTwentyFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockEveningTwo() {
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

    public void compareClockAfternoonTwo() {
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

    public void compareClockMorningTwo() {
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
     * Runs the empty body ten times, with i from 0 to 9; no value escapes the method.
     */
    public void spinTenEchoes() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinTenReturns() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinTenRepeats() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinTenHalts() {
        for (int i = 0; i < 10; i++) {}
    }
}
