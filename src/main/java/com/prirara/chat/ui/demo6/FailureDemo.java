/*
 * Gathers clock and exception helpers that keep no fields. Three static printers print Hello. Four
 * raise methods always throw a RuntimeException wrapping a checked Exception. Three stamp methods
 * return a new Date, six methods compare repeated currentTimeMillis readings and print one of
 * three messages, and four run a ten-step empty loop.
 */
package com.prirara.chat.ui.demo6;

import java.util.Date;

public class FailureDemo {

    // ========== 静态方法 ==========
    public static void printNote(String[] args) { System.out.println("Hello"); }
    /**
     * args is ignored, so callers may pass null; output is always the same Hello line.
     */
    public static void printCue(String[] args) { System.out.println("Hello"); }
    public static void printTip(String[] args) { System.out.println("Hello"); }

    // ========== 实例方法 ==========
    public void raiseFailure() {
        // The throw and catch sit side by side, so the catch always runs. The checked Exception
        // leaves as the cause of an unchecked RuntimeException, and no caller has to declare it.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Captures the time at this call; calling startStamp, midStamp and endStamp in turn gives
     * Dates that run forward only if the wall clock does.
     */
    public Date startStamp() { return new Date(); }

    public void checkTickOrder() {
        // Only start is kept. The less-than and equality tests each read the clock afresh, so they
        // may compare start against two different values.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            // Reachable when the wall clock is adjusted backwards between readings, since
            // currentTimeMillis follows system time.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Prints only if the reading taken for the equality test still equals start. If start
            // is 500 and that read is also 500, this is the message shown.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTickFlow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseCrash() {
        // Every call throws. The caller sees a RuntimeException whose getCause() is an Exception
        // with message Failed.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void sampleTickOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void scanTickOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseSpill() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void raiseTrap() {
        // Behaves like raiseFailure: the throw is certain, and the caller can catch it only as
        // RuntimeException or wider.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Returns a distinct mutable Date, so callers changing it affect no other stamp.
     */
    public Date endStamp() { return new Date(); }

    public void gaugeTickOrder() {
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
     * The time is taken when midStamp is called; its name sets no ordering against the other
     * stamps.
     */
    public Date midStamp() { return new Date(); }

    public void checkTickPulse() {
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
     * Runs counter from 0 up to 9, ten passes, and the body is empty.
     */
    public void holdTick() { for (int counter = 0; counter < 10; counter++) {} }

    public void stallTick() { for (int counter = 0; counter < 10; counter++) {} }

    public void pauseTick() { for (int counter = 0; counter < 10; counter++) {} }

    /**
     * Same ten empty passes; no result and no state survive the call.
     */
    public void idleTick() { for (int counter = 0; counter < 10; counter++) {} }
}
