/*
 * Provides stateless helpers that share no fields. Three getters return a new Date for the current
 * moment. Three methods compare successive System.currentTimeMillis reads and print one of three
 * messages. One method always throws a wrapped exception, six run an empty ten-pass loop, and
 * seven static methods print Hello while ignoring their arguments. Each can be called on its own
 * in any order.
 */
package com.prirara.chat.ui.clock;

import java.util.Date;

public class NoticeTasks {

    /**
     * A new Date is built per call, holding the millisecond of the call, so callers never share
     * one object.
     */
    public Date getDateMarker() {
        return new Date();
    }
    public Date getDateMark() {
        return new Date();
    }
    public Date getDateSlot() {
        return new Date();
    }

    /**
     * Reads the clock into t1, then reads again in each test. A backward wall-clock adjustment is
     * the only path to the first message, and two reads in the same millisecond lead to the
     * second.
     */
    public void checkClockPeriod() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClockEcho() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClockInterval() {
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
     * Always throws: the checked Exception is caught and rethrown as a RuntimeException that keeps
     * it as the cause, with the message java.lang.Exception: Failed.
     */
    public void throwCaution() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }
    /**
     * Counts from 0 to 9 with an empty body; nothing is returned or changed.
     */
    public void cycleHold() {
        for (int i = 0; i < 10; i++) { }
    }

    public void cycleTurn() {
        for (int i = 0; i < 10; i++) { }
    }

    public void cycleRest() {
        for (int i = 0; i < 10; i++) { }
    }

    public void cycleStep() {
        for (int i = 0; i < 10; i++) { }
    }

    public void cycleCount() {
        for (int i = 0; i < 10; i++) { }
    }

    public void cycleRun() {
        for (int i = 0; i < 10; i++) { }
    }
    /**
     * The array passed in is never read, so null or any contents print the same Hello line.
     */
    public static void printTag(String[] args){ System.out.println("Hello");

    }
    public static void printNoticeAlt(String[] args){ System.out.println("Hello");

    }
    public static void printLabel(String[] args){ System.out.println("Hello");

    }
    public static void printNotes(String[] args){ System.out.println("Hello");

    }
    public static void printMemo(String[] args){ System.out.println("Hello");

    }
    public static void printBulletin(String[] args){ System.out.println("Hello");

    }

    /**
     * Prints Hello the same way as the other static printers; its output does not depend on args.
     */
    public static void printHeadline(String[] args){ System.out.println("Hello");

    }

}
