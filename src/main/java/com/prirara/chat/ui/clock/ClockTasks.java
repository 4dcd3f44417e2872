/*
 * Bundles stateless utilities that share no fields. Four static methods each write Hello to
 * standard output and ignore their arguments. Five getters return a new Date for the current
 * moment. Four methods take a wall-clock reading and compare it with later reads to print one of
 * three messages. Four always throw a RuntimeException built around a checked Exception, and three
 * run an empty ten-pass loop. No method calls another, so they can be used in any order.
 */
package com.prirara.chat.ui.clock;

import java.util.Date;

public class ClockTasks {

    /**
     * args is ignored, so an empty array, a full one or null all print the same single line.
     */
    public static void printWelcome(String[] args) { System.out.println("Hello");

    }

    public static void printHi(String[] args){ System.out.println("Hello");

    }
    public static void printHelloWorld(String[] args){ System.out.println("Hello");

    }

    public static void printGreeting(String[] args){ System.out.println("Hello");

    }

    /**
     * A new Date is made on each call, so the value is the moment of the call and each caller gets
     * its own object.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date currentDateOrigin() {
        return new Date();
    }

    public Date currentDateValue() {
        return new Date();
    }

    public Date currentDateStamp() {
        return new Date();
    }

    /**
     * Like the other getters here, it returns the time of the call; nothing is cached between
     * calls.
     */
    public Date currentDateInstant() {
        return new Date();
    }

    /**
     * The test after t1 uses a second read, and the else-if branch uses a third. Output therefore
     * depends on when each read happens, not on one fixed pair of values.
     */
    public void checkClockForward() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockStill() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * currentTimeMillis follows the wall clock rather than a monotonic source, so a system-time
     * adjustment between reads can lead to the first branch. Two reads in the same millisecond,
     * such as 5000 and 5000, lead to the second.
     */
    public void checkClockMonotonic() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockHold() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws: the checked Exception is caught right away and passed as the cause of a new
     * RuntimeException, whose message becomes java.lang.Exception: Failed.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public void throwFailureWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    /**
     * Ends the same way as the other throwing methods, so code after a call to it runs only inside
     * a handler that catches RuntimeException.
     */
    public void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    /**
     * Loops for i = 0 through 9 with an empty body; nothing is returned or changed.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    public void spinCount() {
        for (int i = 0; i < 10; i++) { }
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) { }
    }
}
