/*
 * Leans toward time: several routines compare wall-clock readings and print the outcome, and many
 * return a new Date for the current moment, alongside one Hello printer, wrapped-failure routines
 * and empty loops. The class has no fields, so none of these routines depend on each other or on
 * call order.
 */
package com.prirara.chat.ui.samples5;

import java.util.Date;

public class TimeDateSamples {
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public void reportClockOrder() {
        // The first reading is kept in start; both tests read the clock anew, so the two values
        // compared with start can differ from each other.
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
     * new Date() takes the current millisecond time, so Dates from back-to-back calls may be equal
     * by value yet are separate objects.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Throws a RuntimeException carrying the checked Exception as cause, so callers see an
     * unchecked failure whose getCause message is Failed.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date snapshotDate() {
        return new Date();
    }

    public Date timestampNow() {
        return new Date();
    }

    public Date dateNow() {
        return new Date();
    }

    public void failWithWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void probeClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentInstant() {
        return new Date();
    }

    public Date dateSample() {
        return new Date();
    }

    public Date todayDate() {
        return new Date();
    }

    public void throwAndWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date freshDate() {
        return new Date();
    }

    /**
     * Same clock comparison: start 1000 with a second read of 999 prints time travelling, which
     * needs the system clock to have been set back.
     */
    public void verifyClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleTenTimes() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Empty loop of ten passes, i from 0 to 9, returning when i reaches 10.
     */
    public void pauseTenTimes() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
