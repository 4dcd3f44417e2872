/*
 * Holds stateless routines that print a greeting, always throw a RuntimeException wrapping a
 * checked Exception, return a new Date, run an empty ten-pass loop or compare wall-clock readings.
 * No fields are declared, so the methods share nothing and can be called in any order.
 */
package com.prirara.chat.ui.diagnostics6;

import java.util.Date;

public class ThrowChainProbe {

    /**
     * Prints Hello; args is not read.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public void throwWrappedOne() {
        // Each wrapping method fails the same way: callers catching RuntimeException get the
        // Exception with message Failed from getCause().
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date currentDateOne() {
        // Allocates a new Date at the current millisecond on every call.
        return new Date();
    }

    public void spinTenOne() {
        // Empty loop, i from 0 to 9; nothing is returned or changed.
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

    public void checkClockDrift() {
        // start is read once and the next two tests read the clock anew, so reads 1000, 1000, 1001
        // reach the forward branch even though the second read equaled start.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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

    public Date currentDateTwo() {
        return new Date();
    }

    public void spinTenFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenSix() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenSeven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenEight() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrappedThree() {
        // Like throwWrappedOne, this never returns normally.
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date currentDateThree() {
        return new Date();
    }

    public void throwWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
