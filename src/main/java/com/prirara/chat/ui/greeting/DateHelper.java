/*
 * Collects independent, field-free helpers for console greetings, clock comparisons, fresh Date
 * values, wrapped exceptions and short fixed loops. Since nothing is stored between calls, the
 * methods can be called in any order and always start from the same state.
 */
package com.prirara.chat.ui.greeting;

import java.util.Date;

public class DateHelper {

    /**
     * Prints the word "Hello" on its own line; the args array is not read, so an empty array or
     * null gives the same output.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a newly constructed Date at the current time; the two methods after checkClockOne do
     * the same, and each call yields its own object.
     */
    public Date currentDateOne() {
        return new Date();
    }

    /**
     * Compares a baseline reading with later readings of currentTimeMillis; a backward clock
     * adjustment prints the travel message, no tick in between prints the standstill message, and
     * any advance prints the forward message.
     */
    public void checkClockOne() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public Date currentDateThree() {
        return new Date();
    }

    /**
     * Throws from inside its own try only to catch and rewrap, so the result is always a
     * RuntimeException carrying the checked Exception as its cause.
     */
    public void throwWrappedFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockTwo() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockThree() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockFour() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts i through 0, 1, ..., 9 and stops at 10, so the loop body runs ten times and leaves no
     * effect behind.
     */
    public void spinTenTimesOne() {
        for (int i = 0; i < 10; i++) {  }
    }

    public void spinTenTimesTwo() {
        for (int i = 0; i < 10; i++) {  }
    }

    public void spinTenTimesThree() {
        for (int i = 0; i < 10; i++) {  }
    }

    public void spinTenTimesFour() {
        for (int i = 0; i < 10; i++) {  }
    }

    public void spinTenTimesFive() {
        for (int i = 0; i < 10; i++) {  }
    }

    public void spinTenTimesSix() {
        for (int i = 0; i < 10; i++) {  }
    }

    public void spinTenTimesSeven() {
        for (int i = 0; i < 10; i++) {  }
    }

    public void spinTenTimesEight() {
        for (int i = 0; i < 10; i++) {  }
    }
}
