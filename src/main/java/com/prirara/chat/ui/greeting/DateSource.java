/*
 * Provides stateless helpers that write greetings and clock comparisons to standard output, return
 * new Date objects, throw a wrapped exception or run a ten-pass loop. No fields are declared, so
 * calls can come in any order without affecting one another.
 */
package com.prirara.chat.ui.greeting;

import java.util.Date;

public class DateSource {

    /**
     * Prints "Hello" to System.out on a line of its own; the next three static methods print the
     * same line.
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
     * Stores one clock reading as before, then compares later readings against it; because
     * readings can stay equal within a millisecond or move back when the system clock is reset,
     * all three branches can occur.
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

    /**
     * Each call constructs a new Date at the current moment, so two results are separate objects
     * even when they hold the same time.
     */
    public Date currentDateOne() {
        return new Date();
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

    /**
     * The try always throws, and the catch always rethrows: the checked Exception becomes the
     * cause of a RuntimeException, the only way this method exits.
     */
    public void throwWrappedFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public Date currentDateTwo() {
        return new Date();
    }

    public void throwWrappedFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateThree() {
        return new Date();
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

    public Date currentDateFour() {
        return new Date();
    }

    /**
     * The loop counter takes the values 0 to 9, giving ten empty passes, and the method returns
     * without touching any state.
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
}
