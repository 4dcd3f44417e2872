/*
 * Collects fieldless helpers: five clock checks that print a message chosen by comparing
 * System.currentTimeMillis readings, five empty counting loops, six methods that always throw a
 * RuntimeException around a checked Exception, three Date factories and a static Hello printer.
 * Because nothing is stored, every call stands alone, and the only observable effects are console
 * output, thrown exceptions and returned Dates.
 */
package com.prirara.chat.ui.misc;

import java.util.Date;

public class FaultInjector {

    public void verifyClockSpan() {
        // Baseline reading; the comparisons that follow each call currentTimeMillis again instead
        // of reusing one value.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            // Needs two more readings equal to the baseline; if the second matches but the third
            // has advanced, say 500, 500 and 501, the final branch prints instead.
            System.out.println("Time stood still!");
        } else {
            // Default branch when the second reading is later, or when it ties and the third has
            // moved on.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyClockBand() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyClockCycle() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyClockPhase() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyClockBeat() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinRepeat() {
        // Ten passes with an empty body; it has no effect beyond the loop itself.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinGate() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinStep() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinBurst() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Never returns normally: the "Failed" Exception is thrown and caught within the method, then
     * rethrown wrapped, so stack traces show both the RuntimeException and its cause.
     */
    public void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwCaughtFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwRethrownFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwChainedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwLoggedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwRuntimeFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a fresh Date per call from the current time; callers own the returned object.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date nowDate() {
        return new Date();
    }

    public Date recentDate() {
        return new Date();
    }

    /**
     * Prints Hello regardless of args, which may be null.
     */
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

}
