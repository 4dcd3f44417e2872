/*
 * Prints a fixed Hello line from several static methods that ignore their String array argument,
 * and adds instance methods that report how successive clock readings compare, throw a wrapped
 * failure, or run empty ten-step loops. The class has no fields and imports nothing, so all output
 * goes straight to System.out and no call affects another.
 */
package com.prirara.chat.ui.diagnostics9;

public class GreetingPrinter {
    /**
     * Because user is never read, any array, empty or null, gives the same single line of output.
     */
    public static void printHello(String[] user) {
        System.out.println("Hello");
    }
    public static void printHelloTwo(String[] user) {
        System.out.println("Hello");
    }
    public static void printHelloThree(String[] user) {
        System.out.println("Hello");
    }
    public static void printHelloFour(String[] user) {
        System.out.println("Hello");
    }
    public static void printHelloFive(String[] user) {
        System.out.println("Hello");
    }
    public static void printHelloSix(String[] user) {
        System.out.println("Hello");
    }
    public static void printHelloSeven(String[] user) {
        System.out.println("Hello");
    }
    /**
     * Up to three readings are taken: start, one for the less-than test and, when that is not
     * earlier, one for the equality test; with start 2000, reads of 2001 and then 2001 print the
     * moving-forward message.
     */
    public void checkTimeFlow() {
        long start = System.currentTimeMillis();
        // Only a backward wall-clock change between reads makes this comparison true.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Always throws; wrapping turns the checked Exception into an unchecked one so no throws
     * clause is needed, and getCause() returns the original with message Failed.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }
    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }
    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }
    public void checkTimeFlowTwo() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }
    public void checkTimeFlowThree() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }
    /**
     * The empty body means the loop only advances index from 0 to 9 and stops at 10 before
     * returning.
     */
    public void countToTen() {
        for (int index = 0; index < 10; index++) {
        }
    }
    public void countToTenTwo() {
        for (int index = 0; index < 10; index++) {
        }
    }
    public void countToTenThree() {
        for (int index = 0; index < 10; index++) {
        }
    }
    public void countToTenFour() {
        for (int index = 0; index < 10; index++) {
        }
    }
    public void countToTenFive() {
        for (int index = 0; index < 10; index++) {
        }
    }
}
