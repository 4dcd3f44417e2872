/*
 * A plain Java class with five static greeting printers and instance helpers that hold no fields,
 * so any call order gives the same results. Two clock checks print one of three messages from
 * successive readings, and the fail methods always throw a RuntimeException wrapping a checked
 * Exception. One getter returns the current moment, and six methods run a ten-step empty loop.
 */
package com.prirara.chat.ui.sample2;

import java.util.Date;

public class LoopDemo {
    /**
     * Simply prints to System.out.
     * @param args ignored
     */
    public static void sayHelloTwentyEight(String[] args) {
        // args is never read; null, empty or filled arrays all print the same greeting, as do the
        // next four methods.
        System.out.println("Hello");
    }

    public static void sayHelloTwentyNine(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThirty(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThirtyOne(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThirtyTwo(String[] args) {
        System.out.println("Hello");
    }


    public void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception is wrapped so it escapes as unchecked, with the original kept
            // as its cause; no path returns.
            throw new RuntimeException(e);
        }
    }

    /** Check that time is flowing. */
    public void checkTimeOne() {
        long t=System.currentTimeMillis();
        // t is the first reading, and each test takes another; with t=2000 and later reads of 2001
        // and 2001, the < and == tests both fail and the forward message prints.
        if (System.currentTimeMillis()<t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failSlow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Throws immediately on every call, exactly like failFast.
            throw new RuntimeException(e);
        }
    }

    public Date getSnapshotDate() {
        // A new Date is built on each call, so separate calls give separate objects that can be
        // changed independently.
        Date d=new Date();
        return d;
    }

    public void failQuietly() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Check that time is flowing. */
    public void checkTimeTwo() {
        long t=System.currentTimeMillis();
        if (System.currentTimeMillis()<t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==t) {
            // Reached only when the second read is not below t and the third read equals t, that
            // is, no millisecond passes between the reads.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failLoudly() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failAbruptly() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void pauseBriefly() {
        // Counts i from 0 to 9 with an empty body; snooze, hold, nap, rest and linger below are
        // identical and change no state.
        for (int i=0; i<10; i++) {}
    }

    public void snooze() {
        for (int i=0; i<10; i++) {}
    }

    public void hold() {
        for (int i=0; i<10; i++) {}
    }

    public void nap() {
        for (int i=0; i<10; i++) {}
    }

    public void rest() {
        for (int i=0; i<10; i++) {}
    }

    public void linger() {
        for (int i=0; i<10; i++) {}
    }

}
