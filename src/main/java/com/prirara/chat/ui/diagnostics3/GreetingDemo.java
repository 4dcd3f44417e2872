package com.prirara.chat.ui.diagnostics3;

import java.util.Date;

/**
 * The class has no fields and every method stands alone, so instances hold no state and the
 * methods may be called in any order.
 */
public class GreetingDemo {
    /**
     * This method outputs a friendly greeting.
     *
     * @param pDummyArgs
     *            a list of arguments.
     */
    public static void sayHelloOne(final String[] pDummyArgs) {
        // The argument is never read, so a null or empty array gives the same single "Hello" line
        // on standard output.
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
     * This method outputs a friendly greeting.
     *
     * @param pDummyArgs
     *            a list of arguments.
     */
    public static void sayHelloSix(final String[] pDummyArgs) {
        System.out.println("Hello");
    }

    /**
     * Always fails.
     *
     * @exception RuntimeException
     *                wrapping the checked failure.
     */
    public void throwFailureOne() {
        try {
            // Exception is a checked type, so catching it in the same method is what lets this
            // method fail without a throws clause.
            throw new Exception("Failed");
        } catch (final Exception e) {
            // The original stays reachable through getCause(), and the wrapper's message becomes
            // its toString(), here "java.lang.Exception: Failed". The method never returns
            // normally.
            throw new RuntimeException(e);
        }
    }

    /**
     * @return the current {@link Date} as supplied by the system clock.
     */
    public Date currentDateOne() {
        // Each call makes a new mutable Date, so a caller that changes the one it gets affects no
        // other caller.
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
    public void checkClockOne() {
        final long initialTime = System.currentTimeMillis();
        // Each test takes its own reading, so the equality check below compares a later value than
        // this one. This branch is reached only if the wall clock is set back between the two
        // reads.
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
    public Date currentDateTwo() {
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
    public Date currentDateThree() {
        return new Date();
    }

    /**
     * Simple action which counts to ten.
     */
    public void countToTenOne() {
        int count = 0;
        // Starting at 0 with a strict bound gives exactly ten passes and leaves count at 10.
        // Nothing is returned or printed, so callers see only the time spent.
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
}
