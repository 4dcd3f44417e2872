/*
 * Reads the current time in two ways, as new Date objects and as millisecond clock values compared
 * across successive calls, and also prints greetings, wraps a checked exception and counts to ten.
 * No fields exist, so every method acts alone and calls may come in any order.
 */
package com.prirara.chat.ui.demo9;

import java.util.Date;

public class TimeSamples {

    /**
     * ss is never read; each call prints one Hello line.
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

    public static void sayHelloSix(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * The Date holds milliseconds since the epoch at the moment of construction.
     */
    public Date currentDate() {
        return new Date();
    }

    public void checkClock() {
        // X keeps the first reading; the if and else-if below each fetch a new one, so up to three
        // readings are taken.
        long X = System.currentTimeMillis();
        if (System.currentTimeMillis() < X) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == X) {
            // Printed when the third reading equals X, for example X 3000 with later readings 3000
            // and 3000.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTwo() {
        long W = System.currentTimeMillis();
        if (System.currentTimeMillis() < W) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == W) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a RuntimeException whose cause is the Exception created just above.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts t from 0 to 10 and returns nothing.
     */
    public void spinLoop() {
        int t = 0;
        while (t < 10) {
            t++;
        }
    }

    public void checkClockThree() {
        long mil = System.currentTimeMillis();
        if (System.currentTimeMillis() < mil) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mil) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockFour() {
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockFive() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoopTwo() {
        int a = 0;
        while (a < 10) {
            a++;
        }
    }

    public void spinLoopThree() {
        int b = 0;
        while (b < 10) {
            b++;
        }
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public Date currentDateThree() {
        return new Date();
    }

    public Date currentDateFour() {
        return new Date();
    }

    /**
     * Returns a new, separate Date on every call, like the other Date methods here.
     */
    public Date currentDateFive() {
        return new Date();
    }

}
