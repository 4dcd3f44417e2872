/*
 * Groups three kinds of behaviour: seven throwWrapped variants that each end in a
 * RuntimeException, clock-order checks that print one of three messages from successive
 * System.currentTimeMillis readings, and getters that return a new Date for the current moment.
 * Nothing is stored between calls, so the methods can be called in any order.
 */
package com.prirara.chat.ui.diagnostics4;

import java.util.Date;

public class FaultAndClockProbe {
    /**
     * Writes "Hello" and a newline to System.out and ignores its array argument, so null does not
     * fail; the four sayHello methods below behave the same.
     */
    public static void sayHelloFifth(String[] fakeSlot7) {System.out.println("Hello");}
    public static void sayHelloFourth(String[] fakeSlot3) {System.out.println("Hello");}
    public static void sayHelloAgain(String[] fakeSlot3) { System.out.println("Hello"); }
    public static void sayHelloThird(String[] fakeSlot3) { System.out.println("Hello"); }
    public static void sayHello(String[] fakeSlot3) { System.out.println("Hello"); }

    /**
     * Allocates a new Date on each call, so two calls in the same millisecond return distinct
     * objects that still compare equal.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    // Throws a wrapped generic exception
    public void throwWrapped() {
        // The checked Exception is created and caught inside the method, so no throws clause is
        // needed; the wrapper's getMessage() is the cause's toString(), "java.lang.Exception:
        // Failed", and getCause() returns the original.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Throws a wrapped generic exception
    public void throwWrappedAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * If the second read is below the first, the clock went back; otherwise a third read equal to
     * the first means no millisecond passed; otherwise time moved on. Readings 500, 500, 500 print
     * the standing-still line, and 500, 500, 501 print the forward line.
     */
    public void checkClockOrder() {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Throws a wrapped generic exception
    public void throwWrappedThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockOrderSecond() {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrderThird() {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Throws a wrapped generic exception
    public void throwWrappedFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockOrderFourth() {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Throws a wrapped generic exception
    public void throwWrappedFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getNow() {
        return new Date();
    }

    // Throws a wrapped generic exception
    public void throwWrappedSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Throws a wrapped generic exception
    public void throwWrappedSeventh() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same result as getNow and getCurrentDate: a new Date for the instant of the call.
     */
    public Date getDateSnapshot() {
        return new Date();
    }

    /**
     * Runs i from 0 to 9, ten passes with an empty body; it reads and changes no state and returns
     * nothing, so a call has no visible effect.
     */
    public void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }
}
