/*
 * Gathers the same kinds of small demonstrations: wall-clock comparisons, new Date objects,
 * checked exceptions rethrown as RuntimeException, and Hello printers. No fields exist, so each
 * method stands alone and call order does not matter.
 */
package com.prirara.chat.ui.samples2;

import java.util.Date;

public class ClockSamples {

    /**
     * Every call throws; callers that catch RuntimeException can reach the original Exception with
     * message Failed through getCause().
     */
    public void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date freshDate() {
        // Returns a new Date each time, holding the instant of the call to the millisecond.
        return new Date();
    }

    public void checkClockTime() {
        // Three separate clock reads take place: this one, one in the first test and one in the
        // else-if, so the branches do not share one sample.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            // Only possible if the system clock moved backward between the first and second reads.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void wrapFailure() {
        try {
            // The try block always throws, so the catch always runs and the method can never
            // complete normally.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayWelcome(String[] args) {
        // Writes one Hello line to standard output and returns.
        System.out.println("Hello");
    }

    public void observeTimeProgress() {
        // If the second read exceeds start but the third read comes back equal to start, the
        // middle message prints; normally the else branch prints once a millisecond has passed.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date makeDate() {
        // Like freshDate, each call gives an independent Date for the current moment.
        return new Date();
    }

    public void failWithRuntime() {
        try {
            // Wrapping keeps the original exception as the cause, so its stack trace shows as
            // "Caused by" under the RuntimeException.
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

    public void inspectTimeFlow() {
        // start holds epoch milliseconds; a comparison can only see changes of a whole millisecond
        // or more.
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
        // Output is one of three fixed lines chosen by timing alone, e.g. start 5000, later reads
        // 5002 and 5003 print the forward message.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        // Prints Hello; the other say methods in this class print the same line.
        System.out.println("Hello");
    }

    public void testTimeMonotonic() {
        // The equality branch needs the third read to match start, which can happen when both
        // reads fall in the same millisecond.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHiThere(String[] args) {
        // Same single-line Hello output as sayHello.
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDate() {
        // Each result is a separate mutable object, so two calls in the same millisecond give
        // equal but distinct Dates.
        return new Date();
    }

    public Date newDate() {
        return new Date();
    }

    public void throwWrappedFailure() {
        try {
            // Exception here is the checked base class, so the compiler requires this catch when
            // no throws clause is declared.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void raiseRuntimeFailure() {
        try {
            // The thrown RuntimeException has message "java.lang.Exception: Failed", taken from
            // the cause's toString().
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void compareClockTime() {
        // Compares later readings with start and prints exactly one of the three messages per
        // call.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
