package com.prirara.chat.ui.diagnostics3;

import java.util.Date;

/**
 * The class has no fields. Every method uses only locals, the system clock or standard output, so
 * the methods do not depend on call order.
 */
public class ClockDemo {
    /**
     * This method outputs a friendly greeting.
     *
     * @param pDummyArgs
     *            a list of arguments.
     */
    public static void sayHelloOne(final String[] pDummyArgs) {
        // pDummyArgs is ignored, so null, an empty array and any contents all print the same line.
        System.out.println("Hello");
    }

    /**
     * This method outputs a friendly greeting.
     *
     * @param pDummyArgs
     *            a list of arguments.
     */
    public static void sayHelloTwo(final String[] pDummyArgs) {
        System.out.println("Hello");
    }

    /**
     * This method outputs a friendly greeting.
     *
     * @param pDummyArgs
     *            a list of arguments.
     */
    public static void sayHelloThree(final String[] pDummyArgs) {
        System.out.println("Hello");
    }

    /**
     * This method outputs a friendly greeting.
     *
     * @param pDummyArgs
     *            a list of arguments.
     */
    public static void sayHelloFour(final String[] pDummyArgs) {
        System.out.println("Hello");
    }

    /**
     * Compares the system clock with an earlier reading and reports which way
     * time moved.
     */
    public void checkClockOne() {
        // The first reading is held final, so both later tests compare against the same starting
        // point.
        final long initialTime = System.currentTimeMillis();
        // This reading is taken after initialTime. It is smaller only when the system wall clock
        // is moved backwards in between, because currentTimeMillis follows wall time rather than a
        // monotonic source.
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            // This branch is reached when a third reading equals the first, for example 1000 and
            // then 1000. The clock's granularity depends on the operating system and may be tens
            // of milliseconds, so this branch can come up often.
            System.out.println("Time stood still!");
        } else {
            // This is reached whenever the third reading is later, even if the second was equal.
            // For example, readings of 1000, 1000 and 1001 skip the "stood still" branch.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * @return the current {@link Date} as supplied by the system clock.
     */
    public Date currentDateOne() {
        return new Date();
    }

    /**
     * Compares the system clock with an earlier reading and reports which way
     * time moved.
     */
    public void checkClockTwo() {
        final long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always fails.
     *
     * @exception RuntimeException
     *                wrapping the checked failure.
     */
    public void throwFailureOne() {
        try {
            // Only this one statement is inside the try, so the catch can only ever see this
            // Exception.
            throw new Exception("Failed");
        } catch (final Exception e) {
            // The cause is kept, so a stack trace shows both the wrapper and the original
            // "Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Always fails.
     *
     * @exception RuntimeException
     *                wrapping the checked failure.
     */
    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * @return the current {@link Date} as supplied by the system clock.
     */
    public Date currentDateTwo() {
        // The returned Date holds the current time in milliseconds.
        return new Date();
    }

    /**
     * Always fails.
     *
     * @exception RuntimeException
     *                wrapping the checked failure.
     */
    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares the system clock with an earlier reading and reports which way
     * time moved.
     */
    public void checkClockThree() {
        final long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Compares the system clock with an earlier reading and reports which way
     * time moved.
     */
    public void checkClockFour() {
        final long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always fails.
     *
     * @exception RuntimeException
     *                wrapping the checked failure.
     */
    public void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * @return the current {@link Date} as supplied by the system clock.
     */
    public Date currentDateThree() {
        return new Date();
    }

    /**
     * Compares the system clock with an earlier reading and reports which way
     * time moved.
     */
    public void checkClockFive() {
        final long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Simple action which counts to ten.
     */
    public void countToTenOne() {
        int count = 0;
        // The loop makes ten passes, from 0 to 9, and count ends at 10. The result is not used
        // outside the method.
        while (count < 10) {
            count++;
        }
    }

    /**
     * Simple action which counts to ten.
     */
    public void countToTenTwo() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    /**
     * Simple action which counts to ten.
     */
    public void countToTenThree() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    /**
     * Simple action which counts to ten.
     */
    public void countToTenFour() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }
}
