/*
 * Collects console, clock and exception helpers that share no fields, so call order does not
 * matter. Five static printers ignore args and print Hello. Four methods always throw an unchecked
 * RuntimeException around a checked Exception, five compare repeated currentTimeMillis readings
 * and print a message, one returns a new Date, and five run ten-step empty loops.
 */
package com.prirara.chat.ui.demo6;

import java.util.Date;

public class LoopDemo {

    // ========== 静态方法 ==========
    public static void printTitle(String[] args) { System.out.println("Hello"); }
    /**
     * As with each printer in the class, the argument array is unused and the output is the same
     * single Hello line.
     */
    public static void printSubtitle(String[] args) { System.out.println("Hello"); }
    public static void printFooterLine(String[] args) { System.out.println("Hello"); }
    public static void printTagline(String[] args) { System.out.println("Hello"); }
    public static void printSignoff(String[] args) { System.out.println("Hello"); }

    // ========== 实例方法 ==========
    public void wrapFailure() {
        // The catch follows the throw directly, so each call ends in a RuntimeException; its
        // getCause() holds the Exception with message Failed.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void checkClockFlow() {
        // start is the only saved reading. Both tests read the clock again, which lets a tick
        // between them skip the equality branch.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            // Runs only if the wall clock went back after start was taken, as when system time is
            // adjusted.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            // Reached when neither fresh read met its test. With start 300, reads of 301 and 301
            // land here.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void gazeClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void wrapFault() {
        // The wrapper's message is the cause's toString, so a log of it shows the class name
        // before Failed.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void wrapCrash() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void readClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void measureClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockPulse() {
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
     * Returns a new mutable Date for the current moment; it is not stored and does not depend on
     * any earlier call.
     */
    public Date lastDate() { return new Date(); }

    public void wrapBreak() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * The loop runs counter from 0 through 9 and leaves no state, so the five loop methods behave
     * the same.
     */
    public void spinCount() { for (int counter = 0; counter < 10; counter++) {} }

    public void churnCount() { for (int counter = 0; counter < 10; counter++) {} }

    public void tickCount() { for (int counter = 0; counter < 10; counter++) {} }

    public void spinRound() { for (int counter = 0; counter < 10; counter++) {} }

    /**
     * Ten empty iterations, as in spinCount; any change to the bound changes only how many passes
     * run.
     */
    public void stallCount() { for (int counter = 0; counter < 10; counter++) {} }
}
