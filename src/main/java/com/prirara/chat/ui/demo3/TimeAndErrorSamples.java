/*
 * Weighted toward clock-direction reporters and exception throwers, along with static Hello
 * printers, Date factories and empty loops. Each clock reporter takes a first millisecond reading
 * and prints one of three messages from later readings; each thrower raises a checked Exception,
 * catches it at once and rethrows it wrapped. No state is kept between calls.
 */
package com.prirara.chat.ui.demo3;

import java.util.Date;

public class TimeAndErrorSamples {

    /**
     * Prints Hello to System.out; args has no effect on the output.
     */
    public static void sayHello(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThird(final String[] args) {
        System.out.println("Hello");
    }

    public void throwFailure() {
        try {
            // Creating and throwing here fills in a stack trace pointing at this method, which the
            // wrapping RuntimeException keeps as its cause.
            throw new Exception("Failed");
        } catch (final Exception error) {
            // Unchecked wrapping lets callers skip a throws clause; they catch RuntimeException
            // and inspect getCause for the Exception.
            throw new RuntimeException(error);
        }
    }

    public void throwFailureAgain() {
        try {
            throw new Exception("Failed");
        } catch (final Exception error) {
            throw new RuntimeException(error);
        }
    }

    public void throwFailureThird() {
        try {
            throw new Exception("Failed");
        } catch (final Exception error) {
            throw new RuntimeException(error);
        }
    }

    public void reportClockDirection() {
        // Baseline reading; each branch test below compares it with its own later reading as less,
        // equal or greater.
        final long firstCheck = System.currentTimeMillis();
        // True only when the clock went backwards since the baseline, for example after a system
        // time change.
        if (System.currentTimeMillis() < firstCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstCheck) {
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the first later reading is not earlier and the second differs from
            // firstCheck, normally by being larger.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockDirectionAgain() {
        final long firstCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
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

    public void reportClockDirectionSixth() {
        final long firstCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockDirectionSeventh() {
        final long firstCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureFourth() {
        try {
            throw new Exception("Failed");
        } catch (final Exception error) {
            throw new RuntimeException(error);
        }
    }

    /**
     * Same as throwFailure: always ends with a RuntimeException wrapping an Exception with the
     * message Failed.
     */
    public void throwFailureFifth() {
        try {
            throw new Exception("Failed");
        } catch (final Exception error) {
            throw new RuntimeException(error);
        }
    }

    /**
     * Returns a new Date with the current millisecond time, independent of previous calls.
     */
    public Date createDate() {
        return new Date();
    }

    public Date createDateAgain() {
        return new Date();
    }

    public Date createDateThird() {
        return new Date();
    }

    /**
     * Loops ten times doing nothing, i from 0 to 9; no value or state results.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Identical loop to spinLoop; ends when i reaches 10.
     */
    public void spinLoopAgain() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
