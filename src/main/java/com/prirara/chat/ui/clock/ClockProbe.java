/*
 * Offers independent helpers: static greeting printers, methods that always throw a wrapped
 * exception, factories for Date objects at the current time, checks that compare several readings
 * of the system millisecond clock, and empty counted loops. No field is shared, so any method can
 * run first and repeated calls keep no memory of earlier ones. Only the clock checks and greetings
 * produce output, written to standard output.
 */
package com.prirara.chat.ui.clock;

import java.util.Date;

public class ClockProbe {
    /**
     * Writes the greeting and a line separator; args is not read, so passing null is harmless.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloOther(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The try block always throws, so the catch always runs and converts the checked Exception
     * into an unchecked one with the original kept as its cause.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * new Date() captures the milliseconds since the epoch at construction, so each call returns a
     * distinct object with its own timestamp.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * reference is taken first, then the clock is read again for the less-than test and a third
     * time for the equality test. Example: reference 2000, second read 2001, third read 2001 gives
     * the forward message, since 2001 is neither below nor equal to 2000.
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

    public void checkClockOnce() {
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
     * Same as currentDate: a fresh Date per call, never shared between callers.
     */
    public Date currentDateOther() {
        return new Date();
    }

    public Date currentDateOnce() {
        return new Date();
    }

    /**
     * Identical branch logic to checkClock; the message chosen depends on the individual reads
     * taken for each comparison, not on a single later sample.
     */
    public void checkClockLast() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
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

    /**
     * Iterates exactly ten times with no body work, so it returns with no observable effect.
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

    public void spinLoopLast() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public void spinLoopFinal() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * Same fixed ten-step empty loop as the other spin methods; changing the bound changes only
     * the iteration count.
     */
    public void spinLoopExtra() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
}
