/*
 * Prints a fixed greeting from static methods, and from instance methods returns new Date objects,
 * compares clock readings, throws a wrapped checked exception or counts to ten in a local loop.
 * The class has no fields, so the methods share no state and may be called in any order, from any
 * instance, as often as wanted.
 */
package com.prirara.chat.ui.demo9;

import java.util.Date;

public class DateSamples {

    /**
     * The array is never read, so null or an empty array behaves the same; each call writes Hello
     * and a line separator to standard output.
     */
    public static void sayHello(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] ss) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * A new Date is built per call from the current time in milliseconds, so each caller owns a
     * separate mutable object.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public void checkClock() {
        long now = System.currentTimeMillis();
        // The clock is read again here rather than reusing now, so with readings 1000 then 1000
        // this test fails and the branch below reads the clock once more.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateThree() {
        return new Date();
    }

    public Date currentDateFour() {
        return new Date();
    }

    public Date currentDateFive() {
        return new Date();
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockTwo() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoop() {
        // Runs ten increments, taking the counter from 0 to 10, and leaves no result.
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinLoopTwo() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    public void spinLoopThree() {
        int loops = 0;
        while (loops < 10) {
            loops++;
        }
    }

    public void spinLoopFour() {
        int idx = 0;
        while (idx < 10) {
            idx++;
        }
    }

    public void spinLoopFive() {
        int total = 0;
        while (total < 10) {
            total++;
        }
    }

}
