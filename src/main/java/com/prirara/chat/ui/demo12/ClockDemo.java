/*
 * Groups small routines that share no fields and never call each other, so they can be called in
 * any order. Some print a greeting, some compare successive wall-clock readings, some return a
 * fresh Date, some turn a checked exception into an unchecked one, and some run an empty counted
 * loop.
 */
package com.prirara.chat.ui.demo12;

import java.util.Date;

public class ClockDemo {

    /**
     * The params argument is never read, so null or an empty array gives the same result: Hello
     * and a line separator on standard output.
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

    public static void sayHelloFourth(String[] params) {

        System.out.println("Hello");

    }

    public static void sayHelloFifth(String[] params) {

        System.out.println("Hello");

    }

    public static void sayHelloSixth(String[] params) {

        System.out.println("Hello");

    }

    public static void sayHelloSeventh(String[] params) {

        System.out.println("Hello");

    }

    public void checkClockFirst() {

        // Each comparison below reads the clock again instead of reusing one value. For example,
        // with startTime 1000, a first re-read of 1000 fails the less-than test, and a second
        // re-read of 1001 then fails the equality test, so the else branch prints.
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
        return new Date();
    }

    public void throwWrappedFirst() {

        try {
            // The surrounding catch takes this exception at once, so the method always ends by
            // throwing and never returns normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public Date getCurrentDateSecond() {
        return new Date();
    }

    public Date getCurrentDateThird() {
        return new Date();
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

    public Date getCurrentDateFourth() {
        return new Date();
    }

    public void spinLoopFirst() {

        // Runs ten iterations, with i going from 0 to 9, and the body is empty; the counter is
        // local and is dropped when the loop ends.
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

}
