/*
 * Raises unchecked failures built from a checked Exception, with further methods that print a
 * fixed greeting, return the current Date, classify successive clock readings, and run an empty
 * ten-step loop. Every throwFailure variant completes only by throwing, so a caller that wants to
 * continue must catch RuntimeException. There are no fields, so no state links one call to
 * another.
 */
package com.prirara.chat.ui.diagnostics9;

import java.util.Date;

public class ErrorThrower {
    /**
     * The String array is never read, so passing null is harmless here.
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
    /**
     * The catch block rewraps the checked Exception immediately, which lets this method compile
     * without a throws clause; a caller catching RuntimeException finds the original, message
     * Failed, via getCause().
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }
    /**
     * Returns a new Date per call holding the clock's milliseconds at that moment.
     */
    public Date currentDate() {
        return new Date();
    }
    public Date currentDateThree() {
        return new Date();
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
    public void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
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
     * Comparisons use separate clock reads, so the message reflects two later readings rather than
     * one interval; a backward wall-clock adjustment is what can select the first branch.
     */
    public void checkTimeFlow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }
    public Date currentDateTwo() {
        return new Date();
    }
    public void throwFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }
    public Date currentDateFour() {
        return new Date();
    }
    public void throwFailureEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }
    public void throwFailureNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }
    public void throwFailureTen() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }
    /**
     * The loop runs ten times for index 0 to 9 with nothing in its body, then the method returns.
     */
    public void countToTen() {
        for (int index = 0; index < 10; index++) {
        }
    }
    public void countToTenTwo() {
        for (int index = 0; index < 10; index++) {
        }
    }
}
