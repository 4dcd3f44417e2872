/*
 * Holds static printers, instance methods that each throw a RuntimeException wrapping a checked
 * "Failed" exception, methods returning a fresh Date, and bounded empty loops. The class has no
 * fields or constructor logic, so the order of calls does not matter.
 */
package com.prirara.chat.ui.widgets;

import java.util.Date;

public class DebugHelper {
    /**
     * Output goes to System.out, so where it appears depends on how the process's standard output
     * is routed.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDate() {
        // Each call makes a new Date, so two calls a few milliseconds apart give objects with
        // different getTime values.
        return new Date();
    }

    public Date nowDate() {
        return new Date();
    }

    /**
     * The try block always throws, so the catch always runs and the method ends by rethrowing.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date freshDate() {
        return new Date();
    }

    public void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date timestampDate() {
        return new Date();
    }

    public void spinFirstLoop() {
        // The loop stops after ten passes and its counter is never used.
        for (int i = 0; i < 10; i++) {}
    }

    public void spinSecondLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinThirdLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinFourthLoop() {
        for (int i = 0; i < 10; i++) {}
    }
}
