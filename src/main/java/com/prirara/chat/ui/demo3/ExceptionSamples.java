/*
 * Collects repeated helpers: static methods that print Hello, methods that convert a checked
 * Exception into an unchecked one and always throw, clock readers that print which way time moved,
 * Date factories and empty ten-step loops. Nothing is stored between calls, so the methods can run
 * in any order without affecting one another.
 */
package com.prirara.chat.ui.demo3;

import java.util.Date;

public class ExceptionSamples {

    public static void sayHello(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThird(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: wrapping in RuntimeException lets the failure leave a method with no
     * throws clause, and a caller catching RuntimeException receives the original Exception from
     * getCause.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (final Exception error) {
            throw new RuntimeException(error);
        }
    }

    public void reportClockDirection() {
        // Between this reading and the ones below, the clock may tick forward, stay within the
        // same millisecond, or, after a clock reset, move back.
        final long firstCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten iterations, i from 0 to 9, with nothing in the body; it returns without output.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwFailureAgain() {
        try {
            throw new Exception("Failed");
        } catch (final Exception error) {
            throw new RuntimeException(error);
        }
    }

    /**
     * A new Date set to the time of the call; nothing is cached across calls.
     */
    public Date createDate() {
        return new Date();
    }

    public void throwFailureThird() {
        try {
            throw new Exception("Failed");
        } catch (final Exception error) {
            throw new RuntimeException(error);
        }
    }

    public Date createDateAgain() {
        return new Date();
    }

    public void reportClockDirectionAgain() {
        final long firstCheck = System.currentTimeMillis();
        // If the clock still shows firstCheck at this read but has ticked by the next one, neither
        // the first nor the equality branch matches and the forward message prints.
        if (System.currentTimeMillis() < firstCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDateThird() {
        return new Date();
    }

    public void reportClockDirectionThird() {
        final long firstCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDateFourth() {
        return new Date();
    }

    public void reportClockDirectionFourth() {
        final long firstCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDateFifth() {
        return new Date();
    }

    public Date createDateSixth() {
        return new Date();
    }

    public Date createDateSeventh() {
        return new Date();
    }

    public void reportClockDirectionFifth() {
        final long firstCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same empty counting loop as spinLoop, ending when i reaches 10.
     */
    public void spinLoopAgain() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
