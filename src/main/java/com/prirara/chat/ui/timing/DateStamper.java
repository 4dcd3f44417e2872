/*
 * Produces current-time Date values, prints a fixed greeting, checks the direction of the wall
 * clock and raises wrapped exceptions, all from methods with no shared fields. The clock checks
 * read System.currentTimeMillis once for a baseline and again for each comparison, then print one
 * of three messages. No method needs another to have run first.
 */
package com.prirara.chat.ui.timing;

import java.util.Date;

public class DateStamper {
    public Date nowDate() {
        // Returns a new Date for the current millisecond; repeated calls give distinct objects
        // whose times never run backwards unless the system clock is reset.
        return new Date();
    }

    public Date currentTimestamp() {
        return new Date();
    }

    public Date todayDate() {
        return new Date();
    }

    public Date currentStamp() {
        return new Date();
    }

    public Date currentDateTime() {
        return new Date();
    }

    public Date currentDay() {
        return new Date();
    }

    public Date currentInstant() {
        return new Date();
    }

    public Date currentEpoch() {
        return new Date();
    }

    /**
     * Prints Hello to standard output and ignores the argument, so a null array causes no
     * exception.
     */
    public static void printHi(String[] named) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] named) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] named) {
        System.out.println("Hello");
    }

    public static void printHelloHere(String[] named) {
        System.out.println("Hello");
    }

    public void reportClockState() {
        // t1 is the baseline, and each comparison reads the clock afresh. With t1 at 5000, a first
        // re-read of 5000 and a second of 5000 prints the still message, while a second re-read of
        // 5001 prints the forward message.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            // Only a backward step of the system clock between reads leads here, since
            // currentTimeMillis tracks wall-clock time.
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockDirection() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runTenIterations() {
        // Iterates j over 0 to 9 doing nothing, then returns.
        for (int j = 0; j < 10; j++) {
        }
    }

    public void spinTenTimes() {
        for (int j = 0; j < 10; j++) {
        }
    }

    public void repeatTenTimes() {
        for (int j = 0; j < 10; j++) {
        }
    }

    public void throwSealed() {
        try {
            // Thrown and caught within the same method, so control always reaches the catch block.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrows as unchecked with the original as cause, so stack traces show both the
            // wrapper and the Failed exception.
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
