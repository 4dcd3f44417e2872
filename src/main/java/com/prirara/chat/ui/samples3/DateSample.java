/*
 * Standalone demo methods with no fields: static printers each write "Hello", several getters
 * return a new Date for the current time, clock checks compare a start timestamp with later
 * currentTimeMillis reads, and throw methods convert a checked Exception into a RuntimeException.
 * Each method stands alone, using only the system clock and standard output, so callers can use
 * any of them in any order.
 */
package com.prirara.chat.ui.samples3;

import java.util.Date;

public class DateSample {

    /**
     * The args parameter is unused, so any array, null included, gives the same single "Hello"
     * line.
     */
    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Catches its own checked Exception and throws a RuntimeException with it as cause, so no
     * checked exception reaches the caller.
     */
    public void throwIoError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The else-if makes a separate clock read. With start=3000, reads of 3000 and then 3002 yield
     * the forward message rather than standing still.
     */
    public void checkClockSkew() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwStateError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a new Date each time, reflecting the system clock at construction.
     */
    public Date dateNow() {
        Date now = new Date();
        return now;
    }

    public Date dateStamp() {
        Date now = new Date();
        return now;
    }

    /**
     * Separate calls to dateCreated and dateModified produce distinct Date objects; their values
     * match only if both calls happen in the same millisecond.
     */
    public Date dateCreated() {
        Date now = new Date();
        return now;
    }

    public Date dateModified() {
        Date now = new Date();
        return now;
    }

    public void throwUnchecked() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockStall() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date dateRecorded() {
        Date now = new Date();
        return now;
    }

    public void checkClockNudge() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns the current time as a fresh Date that the caller owns and may change.
     */
    public Date dateLogged() {
        Date now = new Date();
        return now;
    }
}
