/*
 * Prints fixed console messages, compares successive wall-clock readings and returns fresh Date
 * objects. The class declares no fields, so no method depends on another having run first, and
 * callers may invoke them in any order. The static greeting methods ignore their argument arrays.
 * The clock methods print one of three verdicts on how System.currentTimeMillis moved between
 * reads, and the loop methods run ten empty iterations and return.
 */
package com.prirara.chat.ui.diagnostics10;

import java.util.Date;

public class ClockSampler {
    /**
     * Ignores args, so null or an empty array still prints a single Hello line; greetUser,
     * printWelcome, announceHello and showGreeting behave the same way.
     */
    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public void compareClockTicks() {
    			// Keeps only this first reading. Each later test reads the clock again instead of
    			// reusing one second sample, so the less-than test and the equality test look at
    			// two different later readings.
    			long time = System.currentTimeMillis();
			// This branch is reached only if the wall clock was set backwards between reads, since
			// System.currentTimeMillis follows system time and is not monotonic.
			if (System.currentTimeMillis() < time) {
				System.out.println("Time travelling, woo hoo!");
			} else if (System.currentTimeMillis() == time) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
    }

    public void sampleClockRate() {
    			long time = System.currentTimeMillis();
			if (System.currentTimeMillis() < time) {
				System.out.println("Time travelling, woo hoo!");
			} else if (System.currentTimeMillis() == time) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
    }

    /**
     * Each call allocates a new mutable Date holding the current millisecond, so a caller changing
     * its result does not affect any other caller; fetchClockDate is identical.
     */
    public Date readCurrentDate() {
        return new Date();
    }

    public void recheckClockSkew() {
    			long time = System.currentTimeMillis();
			if (System.currentTimeMillis() < time) {
				System.out.println("Time travelling, woo hoo!");
			} else if (System.currentTimeMillis() == time) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
    }

    public void verifyClockFlow() {
    			long time = System.currentTimeMillis();
			if (System.currentTimeMillis() < time) {
				System.out.println("Time travelling, woo hoo!");
			} else if (System.currentTimeMillis() == time) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
    }

    public void inspectClockOrder() {
    			long time = System.currentTimeMillis();
			if (System.currentTimeMillis() < time) {
				System.out.println("Time travelling, woo hoo!");
			} else if (System.currentTimeMillis() == time) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
    }

    public void probeClockGap() {
    			long time = System.currentTimeMillis();
			if (System.currentTimeMillis() < time) {
				System.out.println("Time travelling, woo hoo!");
			} else if (System.currentTimeMillis() == time) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
    }

    public Date fetchClockDate() {
        return new Date();
    }

    public void monitorClockTick() {
    			long time = System.currentTimeMillis();
			if (System.currentTimeMillis() < time) {
				System.out.println("Time travelling, woo hoo!");
			} else if (System.currentTimeMillis() == time) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
    }

    public void spinLoop() {
    			// Counts i from 0 to 9 with an empty body and returns without reading or writing
    			// any state; waitLoop, idleCycle, pauseLoop, sleepCycle and yieldCycle repeat this
    			// loop.
    			for (int i = 0; i < 10; i += 1) {
			}
    }

    public void waitLoop() {
    			for (int i = 0; i < 10; i += 1) {
			}
    }

    public void idleCycle() {
    			for (int i = 0; i < 10; i += 1) {
			}
    }

    public void pauseLoop() {
    			for (int i = 0; i < 10; i += 1) {
			}
    }

    public void sleepCycle() {
    			for (int i = 0; i < 10; i += 1) {
			}
    }

    public void yieldCycle() {
    			for (int i = 0; i < 10; i += 1) {
			}
    }
}
