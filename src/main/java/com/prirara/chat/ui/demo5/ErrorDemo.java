/*
 * Holds field-free helpers that share nothing, so each call stands alone. Most methods build a
 * checked Exception with message Failed and throw it inside their own try, where the catch turns
 * it into a RuntimeException. The rest print Hello, sample the clock, return a new Date or run an
 * empty ten-step loop.
 */
package com.prirara.chat.ui.demo5;

import java.util.Date;

public class ErrorDemo {
    public static void printCheers(String[] args) {
        System.out.println("Hello");
    }

    public void checkClockSpan() {
        // Three separate clock reads decide the branch. The second and third can differ, so a
        // millisecond tick between them sends control to the last branch even when the second read
        // matched start.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTrend() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFault() {
        try {
            // The enclosing catch takes this throw, because Exception matches itself, so it never
            // reaches the caller. Only the RuntimeException leaves the method, and callers need
            // not handle checked exceptions.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the original as the cause, so a printed stack trace shows both,
            // ending with Caused by: java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    public void runStepLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void throwWrappedGlitch() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateNow() {
        // Two calls in the same millisecond give Date objects that are equal but distinct.
        return new Date();
    }

    public Date getDateLater() {
        return new Date();
    }

    public void checkClockRoll() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runQuietLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void throwWrappedFlaw() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedTrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateMark() {
        return new Date();
    }

    public void throwWrappedSnag() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printCiao(String[] args) {
        System.out.println("Hello");
    }

    public void runSilentLoop() {
        // Runs ten empty iterations, i from 0 to 9, and returns or changes nothing.
        for (int i = 0; i < 10; i++) {}
    }

    public void throwWrappedMess() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFlop() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedJam() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runHushLoop() {
        for (int i = 0; i < 10; i++) {}
    }
}
