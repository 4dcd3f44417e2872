/*
 * Collects stateless demo methods. Static greeters print Hello, and four accessors each return a
 * fresh Date for the current instant. Three methods always throw a RuntimeException wrapping a
 * checked Exception. Two clock comparisons print a message based on successive currentTimeMillis
 * readings, and several loops make ten passes with no body.
 */
package com.prirara.chat.ui.demo2;

import java.util.Date;

public class DateSampler {
    public static void greetOne(String args[]) {
        System.out.println("Hello");
    }

    public static void greetTwo(String args[]) {
        System.out.println("Hello");
    }

    public static void greetThree(String args[]) {
        System.out.println("Hello");
    }

    public static void greetFour(String args[]) {
        System.out.println("Hello");
    }

    /**
     * A new Date is taken each time this is invoked, so repeated calls never share an instance.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public Date getTimestamp() {
        return new Date();
    }

    public void rethrowFailure() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrows unchecked with the caught exception as cause; the method cannot complete
            // normally.
            throw new RuntimeException(e);
        }
    }

    public void rethrowNested() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowChained() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getNowDate() {
        return new Date();
    }

    public Date getDueDate() {
        return new Date();
    }

    public void checkTimeForward() {
        long start = System.currentTimeMillis();

        // Compares against a fresh reading, and the else-if reads the clock again, so the printed
        // message reflects two separate samples taken after start.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeSteady() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getExpiryDate() {
        return new Date();
    }

    public void spinLoop() {

        for (int i = 0; i < 10; i++) {

        }
    }

    public void pauseLoop() {

        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Runs i from 0 to 9 and exits; the body is empty, so the loop has no observable effect.
     */
    public void countLoop() {

        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleLoop() {

        for (int i = 0; i < 10; i++) {

        }
    }

    public void waitLoop() {

        for (int i = 0; i < 10; i++) {

        }
    }

    public void tickLoop() {

        for (int i = 0; i < 10; i++) {

        }
    }
}
