/*
 * Offers boot-themed helpers that keep no fields, so each call stands alone. Three static printers
 * print Hello. Four methods compare repeated currentTimeMillis readings and print one of three
 * messages, six always throw an unchecked RuntimeException around a checked Exception, three
 * return a new Date, and four run a ten-step loop with an empty body.
 */
package com.prirara.chat.ui.demo6;

import java.util.Date;

public class StartupDemo {

    // ========== 静态方法 ==========
    public static void printOpening(String[] args) { System.out.println("Hello"); }
    /**
     * args is not read, so null is accepted and the output is always Hello with a line separator.
     */
    public static void printClosing(String[] args) { System.out.println("Hello"); }
    public static void printDivider(String[] args) { System.out.println("Hello"); }

    // ========== 实例方法 ==========
    public void checkBootClock() {
        // start is read once, and each test takes a new reading. With start 7000, reads of 7000
        // and then 7001 skip both tests and reach the forward message.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            // Printed only if the wall clock steps back between readings, since currentTimeMillis
            // tracks adjustable system time.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void wrapBootFault() {
        // The catch always runs, so the call always ends by throwing a RuntimeException with the
        // Failed Exception as its cause; no throws clause is needed.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Captures the time when called; bootDate, launchDate and readyDate give separate instances
     * and need no calling order.
     */
    public Date bootDate() { return new Date(); }

    public void wrapBootCrash() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void wrapBootTrap() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void readBootClock() {
        // Same sequence as checkBootClock: the equality test uses a later reading than the
        // less-than test, not the same value.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void sampleBootClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void wrapBootSpill() {
        // Identical wrapping; the caller catches RuntimeException and can read Failed from
        // getCause().getMessage().
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void wrapBootBreak() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void scanBootClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date launchDate() { return new Date(); }

    public Date readyDate() { return new Date(); }

    public void wrapBootStop() {
        // Each call ends in the same unchecked throw; nothing after it in a caller's block runs
        // unless the caller catches it.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * counter runs 0 to 9, ten passes, with no body and no result.
     */
    public void spinBoot() { for (int counter = 0; counter < 10; counter++) {} }

    public void idleBoot() { for (int counter = 0; counter < 10; counter++) {} }

    public void spinBootRound() { for (int counter = 0; counter < 10; counter++) {} }

    /**
     * Same ten empty passes as the other boot loops; no field or return value is touched.
     */
    public void stallBoot() { for (int counter = 0; counter < 10; counter++) {} }
}
