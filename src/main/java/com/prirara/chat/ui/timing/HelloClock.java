/*
 * Returns current-time Date objects, prints greetings, checks which way the wall clock moved, runs
 * empty ten-step loops and throws wrapped failures. The class keeps no state, so any method can be
 * called at any time and in any order. Each clock check reads System.currentTimeMillis once as a
 * baseline and again inside each test, then prints one of three messages.
 */
package com.prirara.chat.ui.timing;

import java.util.Date;

public class HelloClock {
    public Date currentTick() {
        // Builds a new Date from the current system time on each call, so returned values are
        // distinct objects.
        return new Date();
    }

    public Date currentSnapshot() {
        return new Date();
    }

    public Date currentMoment() {
        return new Date();
    }

    /**
     * Prints Hello; the actors array is ignored, so null is accepted.
     */
    public static void printWelcome(String[] actors) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] actors) {
        System.out.println("Hello");
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The Exception becomes the cause of an unchecked wrapper, so callers need no catch
            // clause yet can still reach the Failed message.
            throw new RuntimeException(e);
        }
    }

    public void reportTimeOrder() {
        // first is the baseline; each test reads the clock again, so with first at 6000 and later
        // reads of 6000 and 6001 the forward message prints.
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            // Printed only if the system clock was set back between reads.
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockState() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockDirection() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void countToTen() {
        // index runs 0 to 9 with nothing done per step, and the method returns with no effect.
        for (int index = 0; index < 10; index++) {
        }
    }

    public void repeatTenTimes() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public void spinTenTimes() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public void runTenIterations() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate() {
        // Returns a fresh Date at call time; like the other Date methods here, it never returns a
        // shared instance.
        return new Date();
    }

    public Date nowDate() {
        return new Date();
    }

    public Date todayDate() {
        return new Date();
    }
}
