/*
 * Offers stateless routines that return a fresh Date, print a fixed greeting, compare wall-clock
 * readings, throw a wrapped exception or run an empty ten-pass loop. With no fields, every call is
 * independent of the others.
 */
package com.prirara.chat.ui.diagnostics6;

import java.util.Date;

public class DateCaptureProbe {

    /**
     * Prints Hello; args is not read, so it may be null.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDateOne() {
        return new Date();
    }

    public void checkClockDrift() {
        // tCaptured is the only stored reading. The equality test reads the clock again, so a tick
        // between the two tests sends control to the forward branch.
        long tCaptured = System.currentTimeMillis();
        // Less-than holds only when the system clock is set back between reads, since
        // currentTimeMillis is wall time, not a monotonic counter.
        if (System.currentTimeMillis() < tCaptured) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tCaptured) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The cause is the checked Exception, so getCause() returns it and the wrapper's
            // message is its toString, "java.lang.Exception: Failed".
            throw new RuntimeException(ex);
        }
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public Date currentDateThree() {
        return new Date();
    }

    public Date currentDateFour() {
        // Each call allocates its own Date, so callers may change one without affecting the rest.
        return new Date();
    }

    public Date currentDateFive() {
        return new Date();
    }

    public Date currentDateSix() {
        return new Date();
    }

    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date currentDateSeven() {
        return new Date();
    }

    public Date currentDateEight() {
        return new Date();
    }

    public void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void spinTenOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenFour() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
