/*
 * Collects instance methods that compare wall-clock readings, wrap a checked exception in an
 * unchecked one, return a new Date or run an empty loop, alongside static greeting printers. No
 * method has fields to share or calls another, so the order of calls does not matter. The clock
 * methods print exactly one of three messages per call, chosen from readings taken inside that
 * call.
 */
package com.prirara.chat.ui.demo12;

import java.util.Date;

public class TimingDemo {

    /**
     * The params argument is unused, so any value including null prints Hello.
     */
    public static void sayHelloFirst(String[] params) {

        System.out.println("Hello");

    }

    public static void sayHelloSecond(String[] params) {

        System.out.println("Hello");

    }

    public static void sayHelloThird(String[] params) {

        System.out.println("Hello");

    }

    public void checkClockFirst() {

        // The first of up to three clock reads in this call; later reads happen inside the
        // conditions.
        long startTime = System.currentTimeMillis();

        // This branch needs the wall clock to move backward, since currentTimeMillis is not
        // monotonic. With startTime 3000 and a re-read of 2990, it prints the time-travel message.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // The equality test uses a new read, so a first re-read of 3000 followed by a second
            // re-read of 3001 skips this branch and prints the moving-forward line.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void checkClockSecond() {

        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void checkClockThird() {

        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void checkClockFourth() {

        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void checkClockFifth() {

        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void throwWrappedFirst() {

        try {
            // Thrown only to be caught by the catch just below, which always rethrows it as the
            // cause of a RuntimeException, so the method never returns normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void throwWrappedSecond() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void checkClockSixth() {

        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public Date getCurrentDateFirst() {
        // Returns a newly allocated Date set to the current millisecond, separate from any earlier
        // result.
        return new Date();
    }

    public Date getCurrentDateSecond() {
        return new Date();
    }

    public void spinLoopFirst() {

        // Counts from 0 to 9 with an empty body and leaves no effect outside the method.
        for (int i = 0; i < 10; i++) {
        }

    }

    public void spinLoopSecond() {

        for (int i = 0; i < 10; i++) {
        }

    }

    public void spinLoopThird() {

        for (int i = 0; i < 10; i++) {
        }

    }

    public void spinLoopFourth() {

        for (int i = 0; i < 10; i++) {
        }

    }

    public void spinLoopFifth() {

        for (int i = 0; i < 10; i++) {
        }

    }

    public void spinLoopSixth() {

        for (int i = 0; i < 10; i++) {
        }

    }

    public void spinLoopSeventh() {

        for (int i = 0; i < 10; i++) {
        }

    }

}
