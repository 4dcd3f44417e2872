/*
 * Holds independent demo methods that print a greeting, throw a wrapped exception, return the
 * current time as a Date, or count through an empty loop. The class has no fields, so nothing is
 * shared between calls and their order does not matter.
 */
package com.prirara.chat.ui.demo10;

import java.util.Date;

public class DemoBatchFour {
    /**
     * Writes Hello to standard output and ignores args, so a null or empty array has no effect.
     */
    public static void printGreetingFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingThird(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingFourth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Cannot complete normally: the checked Exception thrown inside the try is caught and rethrown
     * wrapped in an unchecked RuntimeException, which keeps it as the cause.
     */
    public void wrapFailureFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void wrapFailureSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void wrapFailureThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void wrapFailureFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a freshly built Date for the moment of the call, so two calls never share the same
     * object.
     */
    public Date currentDateFirst() {
        return new Date();
    }

    public Date currentDateSecond() {
        return new Date();
    }

    public Date currentDateThird() {
        return new Date();
    }

    public Date currentDateFourth() {
        return new Date();
    }

    public void wrapFailureFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void wrapFailureSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateFifth() {
        return new Date();
    }

    /**
     * The loop body is empty, so x just rises from 0 to 10 and the method returns with no visible
     * effect.
     */
    public void spinLoopFirst() {
        for(int x = 0; x < 10; x++);//empty for loop
    }

    public void spinLoopSecond() {
        for(int x = 0; x < 10; x++);//empty for loop
    }

    public void spinLoopThird() {
        for(int x = 0; x < 10; x++);//empty for loop
    }

    public void spinLoopFourth() {
        for(int x = 0; x < 10; x++);//empty for loop
    }

    public void spinLoopFifth() {
        for(int x = 0; x < 10; x++);//empty for loop
    }
}
