/*
 * Demo helpers with no fields: static methods print "Hello", date getters return a new Date for
 * now, throw methods wrap a checked Exception in a RuntimeException, one clock check classifies
 * successive currentTimeMillis reads, and the spin methods run empty loops. No method calls
 * another, so they can be used independently and in any order.
 */
package com.prirara.chat.ui.samples3;

import java.util.Date;

public class GreetingHelper2 {

    /**
     * args is never read; output is one "Hello" line.
     */
    public static void printGreetingAlt(String[] args) {
        System.out.println("Hello");
    }

    public static void printStartup(String[] args) {
        System.out.println("Hello");
    }

    public static void printShutdown(String[] args) {
        System.out.println("Hello");
    }

    public static void printBoot(String[] args) {
        System.out.println("Hello");
    }

    public static void printBye(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcomeNote(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for the current time on every call.
     */
    public Date dateAssigned() {
        Date now = new Date();
        return now;
    }

    /**
     * Ends by throwing a RuntimeException whose cause is the caught "Failed" Exception.
     */
    public void throwMissing() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwInvalid() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwDenied() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * With start=700, a read of 699 prints the time-travel line, a read of 700 the standing-still
     * line, and a read of 701 the forward line.
     */
    public void checkClockPulse() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date dateIssuedAt() {
        Date now = new Date();
        return now;
    }

    public void throwLimit() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten iterations, i = 0..9, as do spinFive through spinTen, whatever the number in the
     * name.
     */
    public void spinFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinSix() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinSeven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinEight() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinNine() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
