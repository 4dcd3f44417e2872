package com.prirara.chat.ui.diagnostics3;

import java.util.Date;

/**
 * The class has no fields. Its methods read only the system clock or write to standard output.
 */
public class DateProbe {
    /**
     * This method outputs a friendly greeting.
     *
     * @param pDummyArgs
     *            a list of arguments.
     */
    public static void sayHelloOne(final String[] pDummyArgs) {
        // pDummyArgs is never read, so null and empty arrays behave like any other input.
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
     * This method outputs a friendly greeting.
     *
     * @param pDummyArgs
     *            a list of arguments.
     */
    public static void sayHelloFive(final String[] pDummyArgs) {
        System.out.println("Hello");
    }

    /**
     * @return the current {@link Date} as supplied by the system clock.
     */
    public Date currentDateOne() {
        // The Date reflects the clock at construction time, with millisecond precision, and each
        // call creates a separate object.
        return new Date();
    }

    /**
     * @return the current {@link Date} as supplied by the system clock.
     */
    public Date currentDateTwo() {
        // Back-to-back calls may return equal values when they land in the same millisecond.
        return new Date();
    }

    /**
     * Always fails.
     *
     * @exception RuntimeException
     *                wrapping the checked failure.
     */
    public void throwFailureOne() {
        try {
            // Only this statement is inside the try, so the catch always handles exactly this
            // Exception.
            throw new Exception("Failed");
        } catch (final Exception e) {
            // The original is preserved as the cause, and the wrapper's message is
            // "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares the system clock with an earlier reading and reports which way
     * time moved.
     */
    public void checkClockOne() {
        final long initialTime = System.currentTimeMillis();
        // Each test reads the clock again, so the equality test below compares against a later
        // reading than this one.
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            // This is reached when the third reading equals the first, for example 2000 and 2000
            // within one clock tick.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * @return the current {@link Date} as supplied by the system clock.
     */
    public Date currentDateThree() {
        return new Date();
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
     * @return the current {@link Date} as supplied by the system clock.
     */
    public Date currentDateFour() {
        return new Date();
    }

    /**
     * @return the current {@link Date} as supplied by the system clock.
     */
    public Date currentDateFive() {
        return new Date();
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
     * Simple action which counts to ten.
     */
    public void countToTenOne() {
        int count = 0;
        // Starting from 0 with a strict bound gives ten increments, ending at 10. The count is not
        // kept.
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
}
