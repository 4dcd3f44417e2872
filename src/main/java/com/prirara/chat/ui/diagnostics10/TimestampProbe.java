/*
 * Returns new Date objects from several accessors, prints Hello from static methods, compares
 * wall-clock readings and throws one wrapped failure. No field is shared, so each returned Date is
 * independent and reflects the moment of its own call.
 */
package com.prirara.chat.ui.diagnostics10;

import java.util.Date;

public class TimestampProbe {
    /**
     * Prints one Hello line per call; args is not read.
     */
    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    public static void greetEveryone(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreetingBanner(String[] args) {
        System.out.println("Hello");
    }

    public Date currentStamp() {
        // Allocates a new Date per call, so changing one returned value through setTime leaves
        // later results unaffected; readStamp, fetchDate, sampleDate, takeSnapshot, captureDate
        // and nowStamp are identical.
        return new Date();
    }

    public Date readStamp() {
        return new Date();
    }

    public Date fetchDate() {
        return new Date();
    }

    public void examineClockSpan() {
    			// The equality test reads the clock a third time, so reads 300, 300, 301 print the
    			// moving-forward message even though the first two readings matched.
    			long time = System.currentTimeMillis();
			if (System.currentTimeMillis() < time) {
				System.out.println("Time travelling, woo hoo!");
			} else if (System.currentTimeMillis() == time) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
    }

    public Date sampleDate() {
        return new Date();
    }

    public Date takeSnapshot() {
        return new Date();
    }

    public Date captureDate() {
        return new Date();
    }

    public void wrapFailureCase() {
    			// Always ends in a RuntimeException wrapping a checked Exception whose message is
    			// Failed.
    			try {
				throw new Exception("Failed");
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
    }

    public Date nowStamp() {
        return new Date();
    }

    public void probeClockSpan() {
    			long time = System.currentTimeMillis();
			if (System.currentTimeMillis() < time) {
				System.out.println("Time travelling, woo hoo!");
			} else if (System.currentTimeMillis() == time) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
    }

    public void trackClockSpan() {
    			long time = System.currentTimeMillis();
			if (System.currentTimeMillis() < time) {
				System.out.println("Time travelling, woo hoo!");
			} else if (System.currentTimeMillis() == time) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
    }

    public void monitorClockSpan() {
    			long time = System.currentTimeMillis();
			if (System.currentTimeMillis() < time) {
				System.out.println("Time travelling, woo hoo!");
			} else if (System.currentTimeMillis() == time) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
    }

    public void pauseClock() {
    			// Ten empty iterations; sleepCycles, stallCycles, waitCycles and pauseCycles are
    			// the same and change no state.
    			for (int i = 0; i < 10; i += 1) {
			}
    }

    public void sleepCycles() {
    			for (int i = 0; i < 10; i += 1) {
			}
    }

    public void stallCycles() {
    			for (int i = 0; i < 10; i += 1) {
			}
    }

    public void waitCycles() {
    			for (int i = 0; i < 10; i += 1) {
			}
    }

    public void pauseCycles() {
    			for (int i = 0; i < 10; i += 1) {
			}
    }
}
