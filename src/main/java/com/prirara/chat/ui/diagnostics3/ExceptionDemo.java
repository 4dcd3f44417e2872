package com.prirara.chat.ui.diagnostics3;

/**
 * The class has no fields. Every method is self-contained and may be called in any order.
 */
public class ExceptionDemo {
    /**
     * This method outputs a friendly greeting.
     *
     * @param pDummyArgs
     *            a list of arguments.
     */
    public static void sayHelloOne(final String[] pDummyArgs) {
        // The parameter is unused, so any array, including null, prints the same line.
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
            // Exception is checked. Catching it here lets the method compile with no throws
            // clause, and removing the catch would force every caller to handle or declare it.
            throw new Exception("Failed");
        } catch (final Exception e) {
            // RuntimeException(Throwable) keeps e as getCause(), so a stack trace shows both.
            // getMessage() returns "java.lang.Exception: Failed", and the method never completes
            // normally.
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares the system clock with an earlier reading and reports which way
     * time moved.
     */
    public void checkClockOne() {
        final long initialTime = System.currentTimeMillis();
        // This reading is below initialTime only if the wall clock is adjusted backwards between
        // the two reads.
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            // The third reading equals the first only if both fall in the same clock tick.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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
    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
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
     * Simple action which counts to ten.
     */
    public void countToTenOne() {
        int count = 0;
        // The loop runs ten times from 0, leaving count at 10. It prints and returns nothing.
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
