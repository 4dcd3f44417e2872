/*
 * Provides stateless helpers that run empty ten-pass loops, compare successive clock readings,
 * print a fixed greeting, or return the current time as a Date. Nothing is shared between methods,
 * so call order does not matter.
 */
package com.prirara.chat.ui.diagnostics2;

import java.util.Date;

public class SpinGreeter {
    public void spinIdle() {
        // The loop runs i from 0 to 9 with nothing inside, so it only takes time and changes no
        // state.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkClockStatus() {
        // Read once as a baseline; each test re-reads the clock, so the two comparisons can see
        // different later values.
        long t1 = System.currentTimeMillis();
        // Reachable when the system clock is set backwards between reads.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // Both reads in the same millisecond; for t1 = 3000 and a re-read of 3000 this line
            // prints.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public void spinCount() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinRun() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getCurrentDate() {
        // Builds a new Date at the time of the call; repeated calls return separate objects.
        return new Date();
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void sayHello(String[] args) {
        // Writes "Hello" and a newline; args is not read.
        System.out.println("Hello");
    }

    public void checkClockFlow() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public void spinPause() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public void spinTick() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getStartDate() {
        return new Date();
    }

    public Date getEndDate() {
        return new Date();
    }

    public void spinDelay() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public Date getUpdatedDate() {
        return new Date();
    }

    public void spinHold() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }
}
