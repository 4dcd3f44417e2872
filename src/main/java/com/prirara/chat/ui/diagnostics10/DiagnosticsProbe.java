/*
 * Raises wrapped failures, compares successive wall-clock readings, returns fresh Date objects and
 * runs short empty loops. No fields are declared, so each method stands alone and calls can come
 * in any order. Every failure method ends by throwing an unchecked RuntimeException, and every
 * clock method only prints to standard output.
 */
package com.prirara.chat.ui.diagnostics10;

import java.util.Date;

public class DiagnosticsProbe {
    /**
     * Prints Hello and never reads args, so a null array is accepted; greetWorld does the same.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public void wrapFailure() {
    			// The checked Exception is thrown and caught in the same block, so the method
    			// always exits by throwing a RuntimeException whose cause is that Exception, and
    			// it needs no throws clause.
    			try {
				throw new Exception("Failed");
			} catch (Exception e) {
				// RuntimeException(Throwable) copies cause.toString() into its message, so callers
				// see java.lang.Exception: Failed, while getCause().getMessage() returns Failed.
				throw new RuntimeException(e);
			}
    }

    public void rethrowFailure() {
    			try {
				throw new Exception("Failed");
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
    }

    public void chainFailure() {
    			try {
				throw new Exception("Failed");
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
    }

    public Date currentDate() {
        return new Date();
    }

    public void checkClockDrift() {
    			// The equality test takes its own further reading, so a tick between the two
    			// checks, e.g. reads 1000, 1000, 1001, prints the moving-forward message.
    			long time = System.currentTimeMillis();
			if (System.currentTimeMillis() < time) {
				System.out.println("Time travelling, woo hoo!");
			} else if (System.currentTimeMillis() == time) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
    }

    public void reportClockFlow() {
    			long time = System.currentTimeMillis();
			if (System.currentTimeMillis() < time) {
				System.out.println("Time travelling, woo hoo!");
			} else if (System.currentTimeMillis() == time) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
    }

    public Date currentTimestamp() {
        return new Date();
    }

    public void verifyClockOrder() {
    			long time = System.currentTimeMillis();
			if (System.currentTimeMillis() < time) {
				System.out.println("Time travelling, woo hoo!");
			} else if (System.currentTimeMillis() == time) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
    }

    public void probeClockJitter() {
    			long time = System.currentTimeMillis();
			if (System.currentTimeMillis() < time) {
				System.out.println("Time travelling, woo hoo!");
			} else if (System.currentTimeMillis() == time) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
    }

    public void inspectClockTicks() {
    			long time = System.currentTimeMillis();
			if (System.currentTimeMillis() < time) {
				System.out.println("Time travelling, woo hoo!");
			} else if (System.currentTimeMillis() == time) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
    }

    public Date snapshotDate() {
        return new Date();
    }

    public void escalateFailure() {
    			// Same wrapping as wrapFailure: the thrown exception's cause carries the message
    			// Failed.
    			try {
				throw new Exception("Failed");
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
    }

    public void spinShort() {
    			// Ten empty iterations with i from 0 to 9; the method changes no state and returns
    			// nothing, like idleBriefly, pauseTicks, waitCycles, burnCycles and yieldSlice.
    			for (int i = 0; i < 10; i += 1) {
			}
    }

    public void idleBriefly() {
    			for (int i = 0; i < 10; i += 1) {
			}
    }

    public void pauseTicks() {
    			for (int i = 0; i < 10; i += 1) {
			}
    }

    public void waitCycles() {
    			for (int i = 0; i < 10; i += 1) {
			}
    }

    public void burnCycles() {
    			for (int i = 0; i < 10; i += 1) {
			}
    }

    public void yieldSlice() {
    			for (int i = 0; i < 10; i += 1) {
			}
    }
}
