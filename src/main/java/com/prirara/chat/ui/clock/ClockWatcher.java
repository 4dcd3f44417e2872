/*
 * Groups stateless helpers that print greetings, throw wrapped exceptions, return Date objects for
 * the current moment, compare successive readings of the system millisecond clock and run empty
 * counted loops. Nothing is stored between calls, so methods can be invoked in any order and from
 * any instance with identical behaviour. Clock results depend only on when each reading is taken.
 */
package com.prirara.chat.ui.clock;

import java.util.Date;

public class ClockWatcher {
    /**
     * Prints the greeting and a line separator; the args array is ignored, even when null or
     * empty.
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
     * The try block always throws, so every call exits with a RuntimeException wrapping an
     * Exception whose message is "Failed".
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a new Date from the current time on each call; callers own the result and may change
     * it.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Three reads may be taken: reference, one for the less-than test and one for the equality
     * test. Reference 1200 with reads 1200 and 1200 prints "Time stood still!"; a read of 1199,
     * possible only if the wall clock is set back, prints the first message.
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

    public Date currentDateOnce() {
        return new Date();
    }

    public void throwWrappedOnce() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateLast() {
        return new Date();
    }

    public Date currentDateFinal() {
        return new Date();
    }

    public void throwWrappedLast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same sampling as checkClock, so the chosen message can differ between calls made moments
     * apart.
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

    public Date currentDateExtra() {
        return new Date();
    }

    public void throwWrappedFinal() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body, then returns.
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

    public void spinLoopOnce() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * Another ten-pass empty loop; it reads and writes no state.
     */
    public void spinLoopLast() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
}
