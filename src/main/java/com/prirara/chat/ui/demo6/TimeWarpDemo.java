/*
 * Holds time-flow helpers that share no fields, so no method depends on another having run. Four
 * static printers print Hello. Six methods compare repeated currentTimeMillis readings and print a
 * message, five always throw an unchecked RuntimeException wrapping a checked Exception, three
 * return a new Date, and two run a ten-step empty loop.
 */
package com.prirara.chat.ui.demo6;

import java.util.Date;

public class TimeWarpDemo {

    // ========== 静态方法 ==========
    public static void printHeader(String[] args) { System.out.println("Hello"); }
    /**
     * The args array is unused, so any argument, null included, yields the same Hello line.
     */
    public static void printFooter(String[] args) { System.out.println("Hello"); }
    public static void printRuler(String[] args) { System.out.println("Hello"); }
    public static void printCaption(String[] args) { System.out.println("Hello"); }

    // ========== 实例方法 ==========
    public void checkClockRun() {
        // The saved start value is compared against two separate later readings. With start 40,
        // reads of 40 then 41 fail both tests and print the forward message.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            // currentTimeMillis follows the adjustable wall clock, so a clock set back between
            // reads makes this branch print.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Requires the second fresh reading to match start exactly, which happens when both
            // reads fall within the same millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void triggerFault() {
        // The throw is caught on the same line and rethrown unchecked, so every call throws a
        // RuntimeException whose cause has the message Failed.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void readTimeFlow() {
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
     * Each call returns a new mutable Date for the present moment, so openDate, closeDate and
     * sealDate taken in turn can differ.
     */
    public Date openDate() { return new Date(); }

    public void checkTimeFlow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void triggerCrash() {
        // The RuntimeException takes the cause's toString as its message, while the original
        // Failed text stays on getCause().
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void scanTimeFlow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void gaugeTimeFlow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void triggerBreak() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public Date closeDate() { return new Date(); }

    public void triggerSpill() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void monitorTimeFlow() {
        // Like the other five flow methods, the printed message depends only on these fresh
        // readings and never on earlier calls.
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
     * Creates a new Date at call time; keeping the result and mutating it does not change later
     * results.
     */
    public Date sealDate() { return new Date(); }

    public void triggerTrap() {
        // Every call throws; callers that need to keep going must catch RuntimeException or read
        // the Failed cause from it.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * counter runs 0 through 9, ten passes with an empty body; no state is changed and nothing is
     * returned.
     */
    public void waitCycle() { for (int counter = 0; counter < 10; counter++) {} }

    /**
     * Same ten empty passes as waitCycle, with no input and no effect left after the call.
     */
    public void spinExtra() { for (int counter = 0; counter < 10; counter++) {} }
}
