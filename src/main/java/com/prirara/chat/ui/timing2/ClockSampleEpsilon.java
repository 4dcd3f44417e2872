/*
 * Offers stateless clock samples: four static greeters printing Hello, five methods returning a
 * new Date for the current instant, seven reporters that compare a single start reading with fresh
 * readings and print one of three messages, one method that always throws a wrapped exception, and
 * three loops of ten empty passes. Methods share nothing, so they can run in any order.
 */
package com.prirara.chat.ui.timing2;

import java.util.Date;

public class ClockSampleEpsilon {
    public static void greet(String[] args) {
        // Each call writes exactly one line to standard output; the arguments are ignored.
        System.out.println("Hello");
    }

    public static void sayHiAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }
    public Date makeDate() {
        // The Date reflects the clock at allocation, so two calls in the same millisecond return
        // equal but distinct objects.
        return new Date();
    }
    public Date makeTimestamp() {
        return new Date();
    }
    public void reportTickSkew() {
        // startTime is read once and kept; later readings are never stored, so the printed message
        // is the only result.
        long startTime = System.currentTimeMillis();
        // True only when the clock moved backwards between the two calls, for example after a
        // system time change.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            // Reached when neither test held: with start 2000, a second reading of 2000 and a
            // third of 2003 end up here.
            System.out.println("Ok, time still moving forward");
        }
    }
    public void reportTimeFlow() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date makeDateOld() {
        return new Date();
    }
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked Failed exception into an unchecked one carried as the
            // cause.
            throw new RuntimeException(e);
        }
    }
    public void reportClockSkew() {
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
    public Date makeInstant() {
        return new Date();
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
    public void reportClockJump() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void reportTimeDrift() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void reportTickCheck() {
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
        // The counter goes from 0 to 9 and is then discarded; no output or state results.
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinAgain() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinLater() {
        // Same shape as spinLoop: ten passes, no effect.
        for (int i = 0; i < 10; i++) {

        }
    }
}
