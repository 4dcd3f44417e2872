/*
 * Demonstration methods with no fields and no shared state. Several methods return a new Date for
 * the current instant, static printers write "Hello", throw methods rethrow a checked Exception as
 * an unchecked RuntimeException, clock checks classify successive currentTimeMillis readings, and
 * three loops count to ten without doing anything. None of the methods call each other, so order
 * of use does not matter.
 */
package com.prirara.chat.ui.samples3;

import java.util.Date;

public class DateProvider {

    /**
     * args is ignored; prints "Hello" on its own line.
     */
    public static void printPrompt(String[] args) {
        System.out.println("Hello");
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    public static void printWarning(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date set to the current wall-clock time.
     */
    public Date dateBegun() {
        Date now = new Date();
        return now;
    }

    /**
     * Calling dateBegun and then this method can give equal times if both fall in the same
     * millisecond, or a later time here; the two objects are always separate.
     */
    public Date dateEnded() {
        Date now = new Date();
        return now;
    }

    public Date dateQueued() {
        Date now = new Date();
        return now;
    }

    /**
     * Never returns normally: the "Failed" Exception is caught and rethrown as the cause of a
     * RuntimeException.
     */
    public void throwUnnamed() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwNotice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date dateRetained() {
        Date now = new Date();
        return now;
    }

    /**
     * Compares start with fresh clock reads. A backward step prints the time-travel line, an
     * unchanged value prints the standing-still line, and any advance prints the forward line.
     */
    public void checkClockFreeze() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date dateLocked() {
        Date now = new Date();
        return now;
    }

    public void throwTimeout() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date dateFetched() {
        Date now = new Date();
        return now;
    }

    public void checkClockJump() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockShift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwBreak() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwOverflow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations with i from 0 to 9; nothing is changed or returned.
     */
    public void countLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
