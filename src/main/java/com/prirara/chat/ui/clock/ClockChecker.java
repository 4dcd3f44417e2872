/*
 * Groups stateless helpers that print a greeting, throw a wrapped exception, build Date objects
 * from the current time, compare successive readings of the system millisecond clock, or run an
 * empty counted loop. No fields are kept, so methods may be called in any order and on any
 * instance without affecting each other. The clock checks and the Date helpers read the wall clock
 * at the moment of the call, so their output depends only on when they run.
 */
package com.prirara.chat.ui.clock;

import java.util.Date;

public class ClockChecker {
    /**
     * Prints the greeting and a line separator to standard output; args is never read, so null or
     * an empty array behaves the same.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as the cause of
     * a RuntimeException, so callers need no throws clause and find the message "Failed" through
     * getCause().
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each condition reads the clock again, so up to three separate samples meet reference; with
     * reference 1000, a second read of 1000 (not less) and a third of 1001, the forward message
     * prints. A backward result needs the wall clock to be set back between reads.
     */
    public void checkClock() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new mutable Date holding this call's millisecond time, so two calls may differ and
     * changing one result leaves the others untouched.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Same three-read comparison as checkClock, with the same dependence on the exact read that
     * each branch sees.
     */
    public void checkClockAgain() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateAgain() {
        return new Date();
    }

    public void throwWrappedOnce() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedLast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFinal() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedExtra() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedMore() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateOnce() {
        return new Date();
    }

    public Date currentDateLast() {
        return new Date();
    }

    public void throwWrappedEnd() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateFinal() {
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body and then returns, changing nothing outside the loop.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public void spinLoopAgain() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
}
