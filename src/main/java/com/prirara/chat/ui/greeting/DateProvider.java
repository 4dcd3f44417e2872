/*
 * Gathers helpers that share no state: static methods printing a greeting, and instance methods
 * that compare clock readings, return the current Date, throw a wrapped failure or run a fixed
 * loop. The class has no fields, so the results of one call never depend on an earlier call.
 */
package com.prirara.chat.ui.greeting;

import java.util.Date;

public class DateProvider {

    /**
     * Sends "Hello" plus a line separator to System.out; sayHelloTwo and sayHelloThree repeat this
     * output.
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

    /**
     * Creates a fresh Date at call time; because Date is mutable, handing out a new one per call
     * keeps callers from sharing the same instance.
     */
    public Date currentDateOne() {
        return new Date();
    }

    /**
     * Takes before from currentTimeMillis, then checks a new reading against it; with before at
     * 2000, a reading of 1999 prints the travel message, 2000 the standstill message and 2001 the
     * forward message.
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

    /**
     * Raises a checked Exception and catches it in the same method, rethrowing it wrapped in a
     * RuntimeException, so the method cannot return normally and its signature needs no throws
     * clause.
     */
    public void throwWrappedFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public void throwWrappedFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public void checkClockFive() {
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
     * Same three-way comparison as checkClockOne; only one println runs, chosen by the first test
     * that holds.
     */
    public void checkClockSix() {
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

    public Date currentDateThree() {
        return new Date();
    }

    public Date currentDateFour() {
        return new Date();
    }

    /**
     * With an exclusive bound of 10 the loop runs for i from 0 to 9, ten passes in all, and
     * touches no field.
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
}
