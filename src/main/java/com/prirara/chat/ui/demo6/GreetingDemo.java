/*
 * Supplies stateless helpers for greetings, time and exceptions. Three static printers ignore
 * their arguments and print Hello. Eight methods return a new Date for the current time, five
 * always throw a RuntimeException wrapping a checked Exception, one prints which way the clock
 * moved between reads, and three loop ten times with no body.
 */
package com.prirara.chat.ui.demo6;

import java.util.Date;

public class GreetingDemo {

    // ========== 静态方法 ==========
    public static void printGreeting(String[] args) { System.out.println("Hello"); }
    /**
     * The args array is never read; each call writes Hello plus a line separator.
     */
    public static void printWelcome(String[] args) { System.out.println("Hello"); }
    public static void printSalute(String[] args) { System.out.println("Hello"); }

    // ========== 实例方法 ==========
    public Date currentDate() { return new Date(); }

    public Date createdDate() { return new Date(); }

    public Date snapshotDate() { return new Date(); }

    public void wrapCheck() {
        // The catch always runs, so the call always throws an unchecked RuntimeException whose
        // cause carries the message Failed.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void reportClockDirection() {
        // The two tests below each read the clock again. With start 2000, reads of 2000 then 2001
        // skip both tests and print the forward message.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date todayDate() { return new Date(); }

    public Date nowDate() { return new Date(); }

    public void raiseWrapped() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void rethrowWrapped() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void failWrapped() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void wrapError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public Date freshDate() { return new Date(); }

    public Date timestampNow() { return new Date(); }

    public Date systemDate() { return new Date(); }

    /**
     * counter takes the values 0 to 9, ten passes with an empty body, and nothing is returned.
     */
    public void spinTen() { for (int counter = 0; counter < 10; counter++) {} }

    public void idleTen() { for (int counter = 0; counter < 10; counter++) {} }

    public void pauseTen() { for (int counter = 0; counter < 10; counter++) {} }
}
