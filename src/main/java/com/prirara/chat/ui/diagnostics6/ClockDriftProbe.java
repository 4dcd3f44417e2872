/*
 * Holds stateless routines: static methods that print a fixed greeting, methods that compare
 * successive wall-clock readings and report which way time moved, methods that always throw an
 * unchecked wrapper around a checked exception, and methods that return a new Date or run an empty
 * ten-pass loop. No fields exist, so calls share no state and need no particular order.
 */
package com.prirara.chat.ui.diagnostics6;

import java.util.Date;

public class ClockDriftProbe {

    /**
     * The array argument is never read, so null is accepted.
     */
    public static void sayHelloOne(String[] number) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] numero) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] numero) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] numero) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] numero) {
        System.out.println("Hello");
    }

    public void checkClockDrift() {
        // Only this first reading is kept, and each test below calls currentTimeMillis again.
        // Example: start 1000 and second read 1000 fail the less-than test, then third read 1001
        // fails the equality test, so the forward message prints.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedOne() {
        // Throws and catches a checked Exception at once. The RuntimeException rethrown keeps it
        // as its cause, so this never returns normally and callers need no throws clause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDriftTwo() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateOne() {
        // Each call returns a new mutable Date set to the current time in milliseconds.
        return new Date();
    }

    public void checkClockDriftThree() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public void throwWrappedSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateThree() {
        return new Date();
    }

    public void spinTenOne() {
        // Ten passes, i from 0 to 9, with an empty body; no state changes.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
