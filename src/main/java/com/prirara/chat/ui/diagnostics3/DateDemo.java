package com.prirara.chat.ui.diagnostics3;

import java.util.Date;

/**
 * The class has no fields, so separate instances behave the same and share nothing.
 */
public class DateDemo {
    /**
     * This method outputs a friendly greeting.
     *
     * @param pDummyArgs
     *            a list of arguments.
     */
    public static void sayHelloOne(final String[] pDummyArgs) {
        // The argument is never used, so null is accepted.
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
     * @return the current {@link Date} as supplied by the system clock.
     */
    public Date currentDateOne() {
        // A new Date is built on each call. Its value is the clock reading at construction, in
        // milliseconds from the standard epoch.
        return new Date();
    }

    /**
     * @return the current {@link Date} as supplied by the system clock.
     */
    public Date currentDateTwo() {
        // Two calls in the same millisecond give Dates that are equal by equals() yet are distinct
        // objects.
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
            // The checked exception is caught right here, so callers need no throws clause or
            // catch.
            throw new Exception("Failed");
        } catch (final Exception e) {
            // getCause() returns the original Exception, and getMessage() gives
            // "java.lang.Exception: Failed".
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
     * @return the current {@link Date} as supplied by the system clock.
     */
    public Date currentDateFour() {
        return new Date();
    }

    /**
     * Compares the system clock with an earlier reading and reports which way
     * time moved.
     */
    public void checkClockOne() {
        final long initialTime = System.currentTimeMillis();
        // The three branches each read the clock separately, so the outcome reflects two different
        // later readings.
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * @return the current {@link Date} as supplied by the system clock.
     */
    public Date currentDateFive() {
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
    public void throwFailureTwo() {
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
        // The strict < 10 bound gives ten increments. Using <= would give eleven.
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

    /**
     * Simple action which counts to ten.
     */
    public void countToTenFive() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    /**
     * Simple action which counts to ten.
     */
    public void countToTenSix() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    /**
     * Simple action which counts to ten.
     */
    public void countToTenSeven() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }
}
