package com.prirara.chat.ui.demo;

import java.util.Date;

/**
 * No fields and no static state; every call stands alone.
 */
public class ErrorClockDemo {
    /**
     * Always throws; callers get a RuntimeException and must use getCause() to reach the original
     * "Failed".
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public Date getCurrentDate() {
        // Pull the current date.
        Date d = new Date();
        return d;
    }


    /**
     * Returns a Date like getCurrentDate; Date carries both date and time to the millisecond.
     */
    public Date getCurrentTime() {
        // Pull the current time stamp.
        Date d = new Date();
        return d;
    }


    public Date getStartDate() {
        // Pull the current date.
        Date d = new Date();
        return d;
    }


    /**
     * The comparisons each take a new reading. Example: one = 500, next read 501 skips the first
     * branch and the third read 502 skips the second, so "moving forward" prints.
     */
    public void checkClockDirection() {
        // Take a quick look at the clock.
        long one = System.currentTimeMillis();
        // Only a wall-clock step backwards makes this true.
        if (System.currentTimeMillis() < one) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == one) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public void checkClockProgress() {
        // Take a quick look at the clock.
        long one = System.currentTimeMillis();
        if (System.currentTimeMillis() < one) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == one) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public void checkClockStillness() {
        // Take a quick look at the clock.
        long one = System.currentTimeMillis();
        if (System.currentTimeMillis() < one) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == one) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public void checkClockOrder() {
        // Take a quick look at the clock.
        long one = System.currentTimeMillis();
        if (System.currentTimeMillis() < one) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == one) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Checks only the order of readings; no tick length is measured.
     */
    public void checkClockTick() {
        // Take a quick look at the clock.
        long one = System.currentTimeMillis();
        if (System.currentTimeMillis() < one) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == one) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * No drift amount is worked out; the result is one of three messages.
     */
    public void checkClockDrift() {
        // Take a quick look at the clock.
        long one = System.currentTimeMillis();
        if (System.currentTimeMillis() < one) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == one) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * A new object each call, so two results never share state.
     */
    public Date getNowDate() {
        // Pull the current date.
        Date d = new Date();
        return d;
    }


    /**
     * i never escapes, so the loop has no observable effect and the JIT may remove it.
     */
    public void runNoopLoop() {
        // Burn a few cycles here.
        for (int i = 0; i < 10; i++) {

        }
    }


    public void runStallLoop() {
        // Burn a few cycles here.
        for (int i = 0; i < 10; i++) {

        }
    }


    public void runSpinLoop() {
        // Burn a few cycles here.
        for (int i = 0; i < 10; i++) {

        }
    }


    public void runPauseLoop() {
        // Burn a few cycles here.
        for (int i = 0; i < 10; i++) {

        }
    }


    public void runWaitLoop() {
        // Burn a few cycles here.
        for (int i = 0; i < 10; i++) {

        }
    }


    public void runIdleLoop() {
        // Burn a few cycles here.
        for (int i = 0; i < 10; i++) {

        }
    }


    public void runEmptyLoop() {
        // Burn a few cycles here.
        for (int i = 0; i < 10; i++) {

        }
    }

}
