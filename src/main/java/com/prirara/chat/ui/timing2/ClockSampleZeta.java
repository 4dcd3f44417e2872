/*
 * Provides stateless clock samples: three static greeters printing Hello, five methods that always
 * end by throwing a wrapped exception, three methods returning a new Date, two reporters that
 * compare a start reading with later reads and print one of three messages, and seven ten-pass
 * empty loops. No state is shared, so methods may be called in any order.
 */
package com.prirara.chat.ui.timing2;

import java.util.Date;

public class ClockSampleZeta {
    public static void sayHiOnce(String[] args) {
        // Ignores args entirely and prints one line.
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public void throwFailure() {
        try {
            // Thrown and caught in the same method, so the only visible effect is the
            // RuntimeException that follows.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date makeDate() {
        return new Date();
    }
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void reportTimeOrder() {
        // The first reading is fixed here; the tests below each call the clock again, so with
        // start 7000 and later reads 7000 then 7002 the forward message prints.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date makeTimestamp() {
        return new Date();
    }
    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void busyWait() {
        // No condition is checked, so the loop ends after ten passes regardless of elapsed time.
        for (int i = 0; i < 10; i++) {

        }
    }
    public Date makeClock() {
        // Returns a Date, not a clock object; each call captures the time anew.
        return new Date();
    }
    public void throwFailureLater() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportElapsed() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinOnce() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void skipEight() {
        // All ten passes run; none is skipped and none has an effect.
        for (int i = 0; i < 10; i++) {

        }
    }

    public void skipSix() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void waitTenCycles() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
