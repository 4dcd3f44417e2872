/*
 * Supplies unrelated stateless helpers that print greetings, throw wrapped exceptions, return Date
 * objects for the present moment, compare readings of the system millisecond clock and spin
 * through empty loops. Nothing is stored between calls, so methods may run in any order.
 */
package com.prirara.chat.ui.clock;

import java.util.Date;

public class ClockReader {
    /**
     * Prints one greeting line; the args array is never used, even when null.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Every call throws a RuntimeException wrapping a checked Exception whose message is "Failed";
     * no path returns normally.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a newly built Date stamped with the time of the call, owned by the caller.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date currentDateAgain() {
        return new Date();
    }

    public Date currentDateOnce() {
        return new Date();
    }

    public void throwWrappedAgain() {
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

    public Date currentDateExtra() {
        return new Date();
    }

    public Date currentDateMore() {
        return new Date();
    }

    /**
     * Up to three clock reads: reference, then one for the less-than test and, if that fails, one
     * for the equality test, so reference 700 with reads 700 and 701 prints the forward message.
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

    public Date currentDateEnd() {
        return new Date();
    }

    /**
     * Ten empty iterations with i running from 0 to 9, then return.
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

    /**
     * Same ten-iteration empty loop; it touches no state.
     */
    public void spinLoopExtra() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
}
