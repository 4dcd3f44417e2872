/*
 * Holds stateless helpers: two static greeting printers, methods that always throw a wrapped
 * exception, Date factories for the current instant, one check comparing successive system
 * millisecond clock readings, and several empty ten-step loops. Without fields, calls are
 * independent and may be made in any order.
 */
package com.prirara.chat.ui.clock;

import java.util.Date;

public class ClockTicker {
    /**
     * Writes one greeting line; args is not read, so null causes no failure.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends in a RuntimeException whose cause is the checked Exception built in the try
     * block.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a fresh Date holding the current milliseconds since the epoch; each call yields its
     * own object.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date currentDateAgain() {
        return new Date();
    }

    /**
     * Reads the clock up to three times, once per comparison, so with reference 400 and reads of
     * 400 then 401 the forward message prints rather than the standing-still one.
     */
    public void checkClock() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedOnce() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedLast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateOnce() {
        return new Date();
    }

    public void throwWrappedFinal() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateLast() {
        return new Date();
    }

    public Date currentDateFinal() {
        return new Date();
    }

    /**
     * Executes ten empty iterations, i from 0 to 9, with no lasting effect.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public void spinLoopAgain() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public void spinLoopOnce() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public void spinLoopLast() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public void spinLoopFinal() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public void spinLoopExtra() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * Same fixed ten-pass empty loop as the other spin methods.
     */
    public void spinLoopMore() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
}
