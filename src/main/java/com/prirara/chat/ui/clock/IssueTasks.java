/*
 * Groups independent helpers with no fields. Three static methods print Hello, and six getters
 * each return a new Date for the current instant. Two methods compare successive wall-clock reads
 * and print the result. Four always throw a RuntimeException around a checked Exception, and five
 * spin through an empty ten-pass loop. Nothing is shared between calls, so order does not matter.
 */
package com.prirara.chat.ui.clock;

import java.util.Date;

public class IssueTasks {

    /**
     * args is not used, so the output is the same single Hello line for any input.
     */
    public static void printGreetings(String[] args){ System.out.println("Hello");

    }
    public static void printSalutation(String[] args){ System.out.println("Hello");

    }
    public static void printCheers(String[] args){ System.out.println("Hello");

    }

    /**
     * Each getter here creates a new Date at call time; none stores a date, so each call gives the
     * current moment.
     */
    public Date dueDate() {
        return new Date();
    }
    public Date issueDate() {
        return new Date();
    }
    public Date lastDate() {
        return new Date();
    }
    public Date firstDate() {
        return new Date();
    }
    public Date createdDate() {
        return new Date();
    }
    public Date modifiedDate() {
        return new Date();
    }

    /**
     * Compares t1 with one or two later reads. A wall-clock step backward prints the first
     * message, a read in the same millisecond prints the second, and any later read prints the
     * third.
     */
    public void inspectClock() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkIssueClock() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Always throws a RuntimeException whose cause is the checked Exception created just before
     * it. Callers therefore need no throws clause, and the cause's message Failed stays in the
     * trace.
     */
    public void throwIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }
    public void raiseIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }
    public void propagateIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }
    public void escalateIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    /**
     * Ten empty iterations; the method returns with nothing changed.
     */
    public void spinWait() {
        for (int i = 0; i < 10; i++) { }
    }
    public void spinRepeat() {
        for (int i = 0; i < 10; i++) { }
    }
    public void spinBurn() {
        for (int i = 0; i < 10; i++) { }
    }
    public void spinHold() {
        for (int i = 0; i < 10; i++) { }
    }
    public void spinPause() {
        for (int i = 0; i < 10; i++) { }
    }
}
