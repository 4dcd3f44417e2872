/*
 * Supplies stateless helpers that return the current time as a new Date under several names, throw
 * a RuntimeException wrapping a checked Exception, compare successive clock readings, print a
 * greeting, or loop without effect. No field is kept, so every method works independently and in
 * any order. The date getters differ only by name; each yields the moment it was called.
 */
package com.prirara.chat.ui.diagnostics2;

import java.util.Date;

public class TimestampProvider {
    public Date getCurrentDate() {
        // Captures the current time to the millisecond in a new Date, so callers can change the
        // result without affecting other calls.
        return new Date();
    }

    public Date getStartDate() {
        return new Date();
    }

    public void throwWrappedError() {

        try {
            // Caught immediately, then rethrown as unchecked, so the method declares no exception
            // yet never returns; getCause() holds the Exception with message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void sayHello(String[] args) {
        // The parameter is not read; the method prints "Hello" to standard output.
        System.out.println("Hello");
    }

    public void spinIdle() {
        // Ten empty iterations, i = 0 to 9; nothing is returned or changed.
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getEndDate() {
        return new Date();
    }

    public Date getCreatedDate() {
        return new Date();
    }

    public Date getUpdatedDate() {
        return new Date();
    }

    public void spinCount() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getExpiryDate() {
        return new Date();
    }

    public void throwRuntimeFailure() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public Date getNowDate() {
        return new Date();
    }

    public void rethrowFailure() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void checkClockOrder() {
        // The baseline reading; each test below calls the clock again, so e.g. t1 = 4000 with
        // re-reads 4000 then 4001 prints the forward message.
        long t1 = System.currentTimeMillis();
        // Can be true when the wall clock is moved back between reads.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public Date getSyncDate() {
        // Despite the name, this returns the current time like the other getters here, not a
        // stored sync value.
        return new Date();
    }

    public void throwCaughtFailure() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void checkClockAdvance() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public void throwLoggedFailure() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
}
