/*
 * Collects small standalone demonstrations: reading the wall clock and reporting which way it
 * moved, running a ten-pass loop with no body, creating a Date for the current instant, turning a
 * checked exception into an unchecked one, and printing a greeting. The class has no fields, so
 * the methods share no state and can be called in any order.
 */
package com.prirara.chat.ui.samples2;

import java.util.Date;

public class ClockDemo {

    
    // Time section
    public void testTimeMonotonic() {
        // The reading is milliseconds since the Unix epoch from the system clock, which can be set
        // back, so a later reading is not bound to be larger.
        long start = System.currentTimeMillis();
        // Each condition takes its own fresh reading, so this test compares a second reading with
        // start and the else-if compares a third one.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Reached when the third reading still equals start, e.g. start 1000, second reading
            // 1000 (not less), third reading 1000, all within one millisecond.
            System.out.println("Time stood still!");
        } else {
            // Reached when the third reading passes start, e.g. start 1000, second reading 1000,
            // third reading 1001.
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void compareClockTime() {
        // Same three-reading comparison as above; which message prints depends only on timing, so
        // repeated calls can print different lines.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void inspectTimeFlow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void watchTimeOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTime() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void observeTimeProgress() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportTimeDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    
    // Loop section
    public void spinTenTimes() {
        // i runs 0 to 9, ten passes with an empty body; nothing outside the loop changes, so its
        // only effect is the time it takes.
        for (int i = 0; i < 10; i++) {
            
        }
    }
    
    /**
     * Same ten-pass loop as spinTenTimes; it does not sleep or yield despite its name.
     */
    public void pauseTenTimes() {
        for (int i = 0; i < 10; i++) {
            
        }
    }

    public void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
            
        }
    }

    public void emptyLoopTen() {
        for (int i = 0; i < 10; i++) {
            
        }
    }

    
    // Date section
    public Date currentDate() {
        // Each call builds a new mutable Date set to the current time in milliseconds, so changing
        // one returned object does not affect later results.
        return new Date();
    }

    
    // Failure section
    public void wrapFailure() {
        // Exception is checked and the method has no throws clause, so the checked exception has
        // to be caught here and rethrown unchecked.
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The caught exception becomes the cause, and RuntimeException(Throwable) takes
            // cause.toString() as its message, here "java.lang.Exception: Failed".
            throw new RuntimeException(ex);
        }
    }

    /**
     * Never returns normally: every call ends with a RuntimeException whose getCause() is an
     * Exception with message Failed.
     */
    public void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void raiseRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Prints Hello and a line separator to standard output; it is not named main, so the JVM will
     * not use it as a program entry point.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Gives the same single Hello line as sayHi.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
}
