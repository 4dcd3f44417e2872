/*
 * Provides clock helpers with no shared state. Seven static printers ignore their arguments and
 * print Hello, and several instance methods return a new Date. Three compare successive
 * currentTimeMillis readings and print a verdict, one always throws an unchecked exception, and
 * three run a ten-step loop with an empty body.
 */
package com.prirara.chat.ui.demo6;

import java.util.Date;

public class DateDemo {

    // ========== 静态方法 ==========
    public static void printStart(String[] args) { System.out.println("Hello"); }
    /**
     * The argument array is not used, so any input, null included, gives the same single Hello
     * line.
     */
    public static void printPause(String[] args) { System.out.println("Hello"); }
    public static void printHalt(String[] args) { System.out.println("Hello"); }
    public static void printResume(String[] args) { System.out.println("Hello"); }
    public static void printReset(String[] args) { System.out.println("Hello"); }
    public static void printSkip(String[] args) { System.out.println("Hello"); }
    public static void printRetry(String[] args) { System.out.println("Hello"); }

    // ========== 实例方法 ==========
    public Date pickDate() { return new Date(); }

    public Date touchDate() { return new Date(); }

    public Date tagDate() { return new Date(); }

    public void checkWallClock() {
        // start is read once, and the two tests below each read the clock again. A tick landing
        // between those tests sends the call to the forward branch.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date markDate() { return new Date(); }

    public void verifyWallClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void wrapDateFault() {
        // The cause keeps the message Failed, and the wrapping RuntimeException reports the
        // cause's toString as its message.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void confirmWallClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date labelDate() { return new Date(); }

    public Date noteDate() { return new Date(); }

    /**
     * The counter goes from 0 to 9, ten iterations. Nothing is computed or stored, and the method
     * returns no value.
     */
    public void idleCount() { for (int counter = 0; counter < 10; counter++) {} }

    public void sleepCount() { for (int counter = 0; counter < 10; counter++) {} }

    /**
     * Same ten empty iterations as idleCount and sleepCount; the method takes no input and leaves
     * no state behind.
     */
    public void waitCount() { for (int counter = 0; counter < 10; counter++) {} }
}
