/*
 * Static methods that print Hello, plus instance methods that report clock direction, create Date
 * objects, throw a wrapped failure and run an empty loop. There are no fields, so instances carry
 * no data and the static greeting methods can be called without one.
 */
package com.prirara.chat.ui.demo3;

import java.util.Date;

public class GreetingSamples {

    /**
     * Prints Hello on its own line; the same text appears for any args, null included.
     */
    public static void sayHello(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThird(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFourth(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFifth(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSixth(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Last of the greeting variants; its output matches every other sayHello method here.
     */
    public static void sayHelloSeventh(final String[] args) {
        System.out.println("Hello");
    }

    public void reportClockDirection() {
        // Millisecond baseline for the comparisons; later reads come straight from
        // System.currentTimeMillis, not from a stored value.
        final long firstCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Produces a fresh Date at the current time; callers own the returned object.
     */
    public Date createDate() {
        return new Date();
    }

    public Date createDateAgain() {
        return new Date();
    }

    public Date createDateThird() {
        return new Date();
    }

    public void reportClockDirectionAgain() {
        final long firstCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDateFourth() {
        return new Date();
    }

    public Date createDateFifth() {
        return new Date();
    }

    public void throwFailure() {
        try {
            // Thrown only to be caught at once and rethrown unchecked, with this Exception kept as
            // the cause.
            throw new Exception("Failed");
        } catch (final Exception error) {
            throw new RuntimeException(error);
        }
    }

    public void throwFailureAgain() {
        try {
            throw new Exception("Failed");
        } catch (final Exception error) {
            throw new RuntimeException(error);
        }
    }

    public Date createDateSixth() {
        return new Date();
    }

    public void reportClockDirectionThird() {
        final long firstCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Runs ten empty iterations and returns; there is no result or side effect.
     */
    public void spinLoopAgain() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
