/*
 * Holds throwers, date getters, empty loops and clock-order checks, with no shared fields. Each
 * throwWrapped method ends by throwing a RuntimeException caused by an Exception("Failed"), each
 * getter returns a new Date, the loops do nothing observable, and each clock check prints one of
 * three lines.
 */
package com.prirara.chat.ui.diagnostics4;

import java.util.Date;

public class ReportProbe {
    /**
     * Prints "Hello" to standard output; the parameter is not referenced, so any array, including
     * null, is accepted.
     */
    public static void sayHelloThird(String[] fakeSlot6) { System.out.println("Hello"); }
    public static void sayHelloAgain(String[] fakeSlot4) { System.out.println("Hello"); }
    public static void sayHello(String[] fakeSlot1) { System.out.println("Hello"); }

    // Throws a wrapped generic exception
    public void throwWrapped() {
        // The try always ends in the throw, so the catch always runs and the method exits with a
        // RuntimeException whose getCause() is the Exception carrying "Failed".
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

    // Throws a wrapped generic exception
    public void throwWrappedThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    // Throws a wrapped generic exception
    public void throwWrappedFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call yields a new Date whose getTime() is the current epoch milliseconds.
     */
    public Date getNow() {
        return new Date();
    }

    public Date getDateSnapshot() {
        return new Date();
    }

    public Date getServerDate() {
        return new Date();
    }

    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * Ten empty iterations, i from 0 to 9; nothing is read, written or returned.
     */
    public void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void runEmptyLoopAgain() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void runEmptyLoopThird() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void runEmptyLoopFourth() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void runEmptyLoopFifth() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Sorts wall-clock reads three ways: backward when t2 < t1, unchanged when a third read equals
     * t1, forward otherwise. Only t1 is used in the middle test, so readings 700, 700, 701 count
     * as forward.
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

    public void checkClockOrderAgain() {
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

    /**
     * Behaves like checkClockOrder; the output depends on timing, so repeated calls may print
     * different lines.
     */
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
}
