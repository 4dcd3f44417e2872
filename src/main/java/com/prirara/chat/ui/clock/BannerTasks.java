/*
 * Collects independent helpers with no fields and no required call order. Five static methods
 * print the line Hello. Seven instance methods each return a new Date for the current moment, and
 * two compare successive wall-clock readings and print the outcome. Three always throw a wrapped
 * exception, and three spin through an empty ten-pass loop.
 */
package com.prirara.chat.ui.clock;

import java.util.Date;

public class BannerTasks {

    /**
     * The args array is never read, so any value, null included, gives the same output: one Hello
     * line.
     */
    public static void printHelloWorld(String[] args){ System.out.println("Hello");

    }
    public static void printGreet(String[] args){ System.out.println("Hello");

    }
    public static void printAnnounce(String[] args){ System.out.println("Hello");

    }
    public static void printBanner(String[] args){ System.out.println("Hello");

    }
    public static void printSalute(String[] args){ System.out.println("Hello");

    }

    public Date nowDate() {
        return new Date();
    }

    public Date todayDate() {
        return new Date();
    }

    /**
     * Returns the present moment like the other getters; nothing in it picks a time zone or a
     * fixed instant.
     */
    public Date utcDate() {
        return new Date();
    }

    /**
     * A new Date is built on each call, so the result is the current time, not a stored constant.
     */
    public Date epochDate() {
        return new Date();
    }

    public Date todayStamp() {
        return new Date();
    }

    public Date utcStamp() {
        return new Date();
    }

    public Date nowStamp() {
        return new Date();
    }

    /**
     * Makes up to three clock reads: t1, one for the first test and, if needed, another for the
     * equality test. A wall-clock step backward between reads selects the first message.
     */
    public void verifyClockDrift() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSkew() {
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
     * Wraps a checked Exception in a RuntimeException and rethrows it, so the method always ends
     * with an unchecked exception whose cause is the original.
     */
    public void throwBanner() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    /**
     * Ten empty iterations with no side effects; the method finishes without changing anything
     * callers can see.
     */
    public void bannerPause() {
        for (int i = 0; i < 10; i++) { }
    }

    public void bannerRest() {
        for (int i = 0; i < 10; i++) { }
    }

    public void bannerWait() {
        for (int i = 0; i < 10; i++) { }
    }
}
