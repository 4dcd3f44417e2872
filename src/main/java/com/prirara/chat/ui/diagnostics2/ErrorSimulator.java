/*
 * Collects stateless methods that throw a RuntimeException wrapping a checked Exception, return
 * the current time as a Date, compare successive clock readings, or run short empty loops. Nothing
 * is stored between calls, so no method needs another to run first. The throwing methods end every
 * call with an exception, so a caller must be ready to catch RuntimeException.
 */
package com.prirara.chat.ui.diagnostics2;

import java.util.Date;

public class ErrorSimulator {
    public void spinIdle() {
        // The loop makes ten passes with an empty body; it neither sleeps nor yields, so any delay
        // is only the loop's own cost.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinCount() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockProgress() {
        // t1 is read once; each following test reads the clock anew, so the branch picked depends
        // on two later readings, not one.
        long t1 = System.currentTimeMillis();
        // Can be true when the system time is moved back between reads.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public Date getCreatedDate() {
        // Returns a new Date holding the call time; each call gives a separate object.
        return new Date();
    }

    public Date getExpiryDate() {
        return new Date();
    }

    public void throwRuntimeFailure() {

        try {
            // Caught immediately and rethrown as unchecked, so the method never completes
            // normally; getCause() returns the Exception whose message is "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void checkClockOrder() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public Date getNowDate() {
        return new Date();
    }

    public void spinWait() {
        // Ten empty passes, i from 0 to 9; the method returns without changing any state.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrappedError() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public Date getCurrentDate() {
        return new Date();
    }

    public Date getStartDate() {
        return new Date();
    }

    public void spinPause() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTick() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void raiseFailure() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void spinDelay() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void rethrowFailure() {

        try {
            // Same wrap-and-rethrow as the other failure methods here: the caller sees a
            // RuntimeException, and its message is the cause's toString, "java.lang.Exception:
            // Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void spinHold() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void verifyClockAdvance() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
