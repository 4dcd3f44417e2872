/*
 * Groups helpers around the system clock that share no fields, so they can be called in any order.
 * Four static printers write Hello. The instance methods read System.currentTimeMillis more than
 * once and print which way it moved, return a new java.util.Date, or end by throwing an unchecked
 * RuntimeException.
 */
package com.prirara.chat.ui.demo6;

import java.util.Date;

public class ClockDemo {

    // ========== 静态方法 ==========
    public static void printBanner(String[] args) { System.out.println("Hello"); }
    /**
     * As in every static printer here, args is never read, so a null or empty array changes
     * nothing and each call writes Hello and a line separator to standard output.
     */
    public static void printNotice(String[] args) { System.out.println("Hello"); }
    public static void printAlert(String[] args) { System.out.println("Hello"); }
    public static void printCoda(String[] args) { System.out.println("Hello"); }

    // ========== 实例方法 ==========
    public void checkClockOrder() {
        // Each condition below takes its own fresh clock reading. With start 1000, a first read of
        // 1000 fails the less-than test; if the second read is 1001, the equality test fails too
        // and the forward message prints.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            // currentTimeMillis is wall-clock time, so this branch can run when the system clock
            // is set back between reads.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void wrapStall() {
        // Every call ends in a throw. The checked Exception is caught at once and rethrown as a
        // RuntimeException with it as the cause, so callers need no throws clause.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void logClockState() {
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
     * Returns a new mutable Date holding the current millisecond; two calls can give different
     * values.
     */
    public Date auditDate() { return new Date(); }

    public void traceClockState() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void inspectClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date finishDate() { return new Date(); }

    public Date deadlineDate() { return new Date(); }

    public Date expiryDate() { return new Date(); }

    public void probeClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date eventDate() { return new Date(); }

    public void breakWrapped() {
        // The wrapper takes the cause's toString, java.lang.Exception: Failed, as its own message,
        // while getCause().getMessage() stays Failed.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void watchClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date recordDate() { return new Date(); }

    public Date stampDate() { return new Date(); }

    /**
     * Like the other Date methods, each call builds its own instance, so changing one returned
     * Date leaves later results untouched.
     */
    public Date auditDateStamp() { return new Date(); }
}
