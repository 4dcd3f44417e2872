/*
 * Holds stateless clock samples: three static greeters printing Hello, several methods that return
 * a new Date for the current instant, four reporters that compare one start reading with fresh
 * reads and print one of three messages, two methods that always throw a wrapped exception, and
 * four ten-pass empty loops. No state links the methods, so any call order works.
 */
package com.prirara.chat.ui.timing2;

import java.util.Date;

public class ClockSampleGamma {
    public static void greet(String[] args) {
        // The args array is never read, so any array, null included, gives the same single line.
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }
    public Date makeDate() {
        // A fresh Date each time; callers may change it without affecting later results.
        return new Date();
    }
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original Failed exception survives as the cause of the thrown RuntimeException.
            throw new RuntimeException(e);
        }
    }
    public Date makeDateSoon() {
        // Returns the present instant like makeDate; no offset is applied.
        return new Date();
    }
    public Date makeClock() {
        return new Date();
    }
    public void reportTimeOrder() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date makeStamp() {
        return new Date();
    }
    public Date makeDateAlt() {
        return new Date();
    }
    public void reportTickGap() {
        // Holds the first reading; each comparison below uses a newer reading taken inside its
        // condition.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // Printed when the third reading equals startTime, as when the calls fall within one
            // millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date makeMoment() {
        return new Date();
    }
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void reportClockTick() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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
    public Date makeNow() {
        return new Date();
    }
    public void spinTwice() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void skipOne() {
        // All ten passes run and none is skipped; the empty body has no effect.
        for (int i = 0; i < 10; i++) {

        }
    }}
