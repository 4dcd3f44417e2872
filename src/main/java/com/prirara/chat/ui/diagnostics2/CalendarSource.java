/*
 * Holds independent helpers that read the wall clock, print fixed text to standard output, build
 * Date objects for the current moment, throw a wrapped exception, or run an empty loop. The class
 * has no fields, so no method relies on another and they can be called in any order. Only the
 * printing and throwing methods have an effect a caller can observe beyond the returned value.
 */
package com.prirara.chat.ui.diagnostics2;

import java.util.Date;

public class CalendarSource {
    public void checkClockStatus() {
        // t1 is the baseline, and each comparison below reads the clock again, so the two tests
        // use two separate later readings; for example t1 = 1000, a first re-read of 1000 is not
        // less, a second re-read of 1001 is not equal, so the else branch prints.
        long t1 = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which can be set backwards while the
        // app runs, so this branch can be taken.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public static void sayHello(String[] args) {
        // args is never read, so null or an empty array works the same; the JVM only starts a
        // program at a method named main, so this one runs only when called.
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public void checkClockFlow() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public void checkClockProgress() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public Date getCurrentDate() {
        // new Date() records the time of the call to the millisecond, and each call returns a
        // fresh object, so two calls may differ and changing one leaves the other alone.
        return new Date();
    }

    public Date getStartDate() {
        return new Date();
    }

    public Date getEndDate() {
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public Date getCreatedDate() {
        return new Date();
    }

    public Date getExpiryDate() {
        return new Date();
    }

    public void throwRuntimeFailure() {

        try {
            // The checked Exception is caught at once and rethrown unchecked, so no throws clause
            // is needed and the method never returns normally; callers see a RuntimeException
            // whose cause carries the message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public Date getUpdatedDate() {
        return new Date();
    }

    public void raiseFailure() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public Date getNowDate() {
        return new Date();
    }

    public void throwLoggedError() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void spinIdle() {
        // Runs ten passes, i from 0 to 9, with an empty body, so the method spends a little time
        // and changes nothing.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinCount() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
