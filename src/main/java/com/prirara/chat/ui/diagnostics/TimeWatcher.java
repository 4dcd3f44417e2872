/*
 * Watches the millisecond clock by comparing an earlier reading with later ones and printing the
 * result, and hands out new Date objects for the current time. It also holds static greeting
 * printers, methods that throw a RuntimeException wrapping a checked Exception on every call, and
 * empty counted loops. With no fields, calls are independent of each other and of their order.
 */
package com.prirara.chat.ui.diagnostics;

import java.util.Date;

public class TimeWatcher {
    /**
     * Prints "Hello" without reading args.
     */
    public static void sayHelloAa(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAb(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAc(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown inside an
     * unchecked one.
     */
    public void throwWrappedFailureS() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureT() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureU() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureV() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * With a stored 7000 and re-reads of 7002 then 7003, neither the less-than test nor the
     * equality test holds, so the forward message prints.
     */
    public void checkClockOrderAe() {
        long stamp = System.currentTimeMillis();

        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Every call allocates a new Date; two Dates from back-to-back calls may hold equal times when
     * they are made within one millisecond.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date currentTimestamp() {
        return new Date();
    }

    public void throwWrappedFailureW() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockOrderAf() {
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureX() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentMoment() {
        return new Date();
    }

    /**
     * Runs ten empty iterations; nothing is read or written outside the loop.
     */
    public void spinDelayY() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinDelayZ() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinDelayAa() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinDelayAb() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinDelayAc() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinDelayAd() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
