/*
 * Collects stateless clock samples with no loops: greeters that print Hello, six factories that
 * each return a new Date for the moment of the call, six reporters that take a start reading and
 * print whether later readings were earlier, equal or later, and six methods that raise a checked
 * exception and rethrow it unchecked. The methods share no state and none calls another.
 */
package com.prirara.chat.ui.timing2;

import java.util.Date;

public class ClockSampleDelta {
    public static void greet(String[] args) {
        // Prints one line regardless of args; being static, it runs without an instance.
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    public Date makeDate() {
        // Nothing is cached: each call builds a separate Date, so changing one result never
        // affects another.
        return new Date();
    }
    public Date makeDateFresh() {
        return new Date();
    }
    public Date makeClock() {
        return new Date();
    }
    public void reportTickFlow() {
        // With startTime 5000, a second reading of 4999 takes the first branch; otherwise a third
        // reading of 5000 takes the second and 5001 the third, since each test makes its own call.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The throw sits inside the try, so control always reaches this catch and the method
            // cannot complete normally.
            throw new RuntimeException(e);
        }
    }
    public void reportTimeFlow() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date makeDateNext() {
        // Returns the current time with no offset, the same value makeDate would give at that
        // moment.
        return new Date();
    }
    public Date makeDatePrev() {
        return new Date();
    }
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void reportClockSkew() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportElapsed() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date makeMoment() {
        return new Date();
    }
    public void reportTimeWarp() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // Reaching here needs the third reading to equal startTime, which happens when the
            // calls fall in the same millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers catching RuntimeException can call getCause to reach the Failed exception.
            throw new RuntimeException(e);
        }
    }

    public void wrapFailureAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportClockJump() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Like the other failure methods here, it never returns, so code after a call to it
            // does not run.
            throw new RuntimeException(e);
        }
    }
}
