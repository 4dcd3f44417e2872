/*
 * Holds sample methods: nine static printers of a fixed greeting, six copies of a three-way check
 * on repeated system clock readings, one method that wraps a thrown checked exception, and four
 * empty ten-pass loops. The class has no fields, so no call depends on another or on the order of
 * calls. Each clock check is self-contained and takes its own base reading each time it runs.
 */
package com.prirara.chat.ui.samples4;

public class ClockLoopSamples {
    /**
     * The args parameter is never read, so any array, including null, is accepted. The method
     * writes Hello and a line separator to standard output, as do the eight static methods after
     * it.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }
    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }
    public static void printReminder(String[] args) {
        System.out.println("Hello");
    }
    public static void printCaution(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Stores a first reading as BASE_MILLIS and then reads the clock once more for each
     * comparison, so the two tests below may see different values.
     */
    public void checkTimeRunning() {
        final long BASE_MILLIS = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so this branch can run only if the system time
        // is moved backward between the two calls.
        if (System.currentTimeMillis() < BASE_MILLIS) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == BASE_MILLIS) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Identical to checkTimeRunning; the five checks from here on repeat the same comparison.
     */
    public void checkTimeStillness() {
        final long BASE_MILLIS = System.currentTimeMillis();
        if (System.currentTimeMillis() < BASE_MILLIS) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == BASE_MILLIS) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeProgress() {
        final long BASE_MILLIS = System.currentTimeMillis();
        if (System.currentTimeMillis() < BASE_MILLIS) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == BASE_MILLIS) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeOrder() {
        final long BASE_MILLIS = System.currentTimeMillis();
        if (System.currentTimeMillis() < BASE_MILLIS) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == BASE_MILLIS) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeSequence() {
        final long BASE_MILLIS = System.currentTimeMillis();
        if (System.currentTimeMillis() < BASE_MILLIS) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == BASE_MILLIS) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeFlow() {
        final long BASE_MILLIS = System.currentTimeMillis();
        if (System.currentTimeMillis() < BASE_MILLIS) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == BASE_MILLIS) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Always throws. The local checked Exception is caught and rethrown as the cause of a
     * RuntimeException, so getCause returns the original with its message Failed.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Runs ten empty passes, with index from 0 to 9, and returns nothing. The loop counter is
     * local, so no state survives the call. The next three methods do the same.
     */
    public void waitTenCycles() {
        for (int index = 0; index < 10; index++) {
        }
    }
    public void idleLoopTenTimes() {
        for (int index = 0; index < 10; index++) {
        }
    }
    public void tallyToTen() {
        for (int index = 0; index < 10; index++) {
        }
    }
    public void pauseCountLoop() {
        for (int index = 0; index < 10; index++) {
        }
    }
}
