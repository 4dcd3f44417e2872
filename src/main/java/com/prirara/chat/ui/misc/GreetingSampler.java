/*
 * Provides unrelated, stateless methods. Static greeting printers ignore their argument, and date
 * getters return a new Date. Failure methods always throw a RuntimeException wrapping a checked
 * Exception, clock checks print which way the wall clock seemed to move, and loops count to ten
 * doing nothing.
 */
package com.prirara.chat.ui.misc;

import java.util.Date;

public class GreetingSampler {
    /**
     * Any array, null included, produces the same Hello line, since the parameter is unused.
     */
    public static void sayHello(String[] s) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] s) {
        System.out.println("Hello");
    }

    public static void sayHelloTwice(String[] s) {
        System.out.println("Hello");
    }

    public static void sayHelloThrice(String[] s) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] s) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] s) {
        System.out.println("Hello");
    }

    public static void sayHelloSix(String[] s) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a separate Date set to the current time.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * Turns a checked failure into an unchecked one, so the method needs no throws clause.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockOne() {
        // The three-way outcome uses up to three clock reads: this one plus one per comparison.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            // Needs the system clock to be set back between reads.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTwo() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDateTwo() {
        return new Date();
    }

    public Date getCurrentDateThree() {
        return new Date();
    }

    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDateFour() {
        return new Date();
    }

    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body.
     */
    public void spinLoopOne() {
        for (int i = 0; i < 10; i++) {
            //nothing
        }
    }

    public void spinLoopTwo() {
        for (int i = 0; i < 10; i++) {
            //nothing
        }
    }

    public void spinLoopThree() {
        for (int i = 0; i < 10; i++) {
            //nothing
        }
    }

    public void spinLoopFour() {
        for (int i = 0; i < 10; i++) {
            //nothing
        }
    }
}
