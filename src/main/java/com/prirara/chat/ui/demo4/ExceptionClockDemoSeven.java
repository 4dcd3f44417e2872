/*
 * Holds standalone demo methods that throw a checked exception wrapped in a RuntimeException,
 * print a greeting, return the current date, compare clock readings, or run an empty loop. With no
 * fields, each method works alone, and any call order gives the same behaviour.
 */
package com.prirara.chat.ui.demo4;

import java.util.Date;

public class ExceptionClockDemoSeven {

    /**
     * Static method that prints one greeting line. The args parameter is not read.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The catch block turns the failure here into a RuntimeException carrying the original as its
     * cause, so code that catches RuntimeException or Exception sees it.
     */
    public void throwWrapped1() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrowing from inside the catch ends the method, so nothing after the try statement
            // runs.
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a fresh Date from the current wall-clock time, so repeated calls return distinct
     * objects.
     */
    public Date currentDate1() {
        return new Date();
    }

    public void throwWrapped2() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate2() {
        return new Date();
    }

    public void throwWrapped3() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped4() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped5() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped6() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Saves one timestamp and prints which way the clock appears to move on the next reads. For a
     * saved 2000 and a re-read of 1999, the first branch prints.
     */
    public void checkClock1() {

        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped7() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped8() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate3() {
        return new Date();
    }

    public Date currentDate4() {
        return new Date();
    }

    public void throwWrapped9() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Empty-body loop: i runs from 0 through 9, then the method returns.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++) ;
    }
}
