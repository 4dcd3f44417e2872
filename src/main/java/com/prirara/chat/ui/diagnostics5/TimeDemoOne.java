/*
 * Offers standalone methods that print a greeting, compare clock reads, wrap a checked exception,
 * run an empty counted loop or obtain the current Date. None touch shared fields, so call order
 * does not matter.
 */
package com.prirara.chat.ui.diagnostics5;

import java.util.Date;

public class TimeDemoOne {

    /**
     * The parameter is unused; the method only prints "Hello".
     */
    public static void sayHelloOne(String[] arguments) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] arguments) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] arguments) {
        System.out.println("Hello");
    }

    /**
     * Only startTime is stored; each condition re-reads the clock, so the printed line depends on
     * two separate later readings, and the backward branch needs a wall-clock adjustment between
     * reads.
     */
    public void checkClock() {
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date per call, set to the current millisecond.
     */
    public Date getCurrentDateOne() {
        return new Date();
    }

    public Date getCurrentDateTwo() {
        return new Date();
    }

    public Date getCurrentDateThree() {
        return new Date();
    }

    /**
     * Throws on every call: the inner Exception becomes the cause of a RuntimeException whose own
     * message reads "java.lang.Exception: Failed".
     */
    public void throwWrappedExceptionOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedExceptionTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDateFour() {
        return new Date();
    }

    /**
     * Ten passes, i from 0 through 9; the counter is local and is gone on return.
     */
    public void loopTenTimesOne() {
        for (int i = 0; i < 10; i++) {
            // Nothing to do here
        }
    }

    public void loopTenTimesTwo() {
        for (int i = 0; i < 10; i++) {
            // Nothing to do here
        }
    }

    public void loopTenTimesThree() {
        for (int i = 0; i < 10; i++) {
            // Nothing to do here
        }
    }

    public void loopTenTimesFour() {
        for (int i = 0; i < 10; i++) {
            // Nothing to do here
        }
    }

    public void loopTenTimesFive() {
        for (int i = 0; i < 10; i++) {
            // Nothing to do here
        }
    }

    public void loopTenTimesSix() {
        for (int i = 0; i < 10; i++) {
            // Nothing to do here
        }
    }

    public void loopTenTimesSeven() {
        for (int i = 0; i < 10; i++) {
            // Nothing to do here
        }
    }

    public void loopTenTimesEight() {
        for (int i = 0; i < 10; i++) {
            // Nothing to do here
        }
    }

    public void loopTenTimesNine() {
        for (int i = 0; i < 10; i++) {
            // Nothing to do here
        }
    }

    /**
     * Same ten-pass loop as the nine methods above it.
     */
    public void loopTenTimesTen() {
        for (int i = 0; i < 10; i++) {
            // Nothing to do here
        }
    }
}
