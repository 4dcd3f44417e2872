/*
 * Provides current-date getters, clock-order checks, wrapped-exception throwers and seven empty
 * loops, with no state kept between calls. Each method runs on its own, and only the clock checks
 * and greetings write to standard output.
 */
package com.prirara.chat.ui.diagnostics4;

import java.util.Date;

public class TimeAndLoopProbe {
    /**
     * Prints "Hello"; the array argument is not read.
     */
    public static void sayHelloThird(String[] fakeSlot4) { System.out.println("Hello"); }
    public static void sayHelloAgain(String[] fakeSlot2) { System.out.println("Hello"); }
    public static void sayHello(String[] fakeSlot1) { System.out.println("Hello"); }

    /**
     * Returns a fresh Date for the current instant, which callers may modify without affecting
     * later calls.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * Reads the clock twice, and a third time for the middle case: 3000, 3000, 3000 prints the
     * still line, while 3000 then 2999 prints the time travelling line after a backward clock
     * adjustment.
     */
    public void checkClockOrder() {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrderAgain() {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrderThird() {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Throws a wrapped generic exception
    public void throwWrapped() {
        // Catchers see the message "java.lang.Exception: Failed" on the wrapper and reach the
        // original through getCause().
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Throws a wrapped generic exception
    public void throwWrappedAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Throws a wrapped generic exception
    public void throwWrappedThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Iterates i over 0 to 9 with an empty body; there is no result and no side effect.
     */
    public void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void runEmptyLoopAgain() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void runEmptyLoopThird() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void runEmptyLoopFourth() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void runEmptyLoopFifth() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void runEmptyLoopSixth() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public void runEmptyLoopSeventh() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public Date getNow() {
        return new Date();
    }

    public Date getDateSnapshot() {
        return new Date();
    }

    /**
     * Built from the device clock through new Date(), like getNow and getDateSnapshot.
     */
    public Date getServerDate() {
        return new Date();
    }
}
