/*
 * Throws wrapped failures, compares successive wall-clock readings, prints fixed greetings and
 * runs empty ten-step loops. The class has no fields, so no call depends on another having run
 * first. Each raise, propagate, wrap, rethrow and escalate method turns a checked Exception into a
 * RuntimeException before it leaves the method. Callers can therefore invoke them without
 * declaring or catching checked exceptions.
 */
package com.prirara.chat.ui.diagnostics10;

public class ErrorInjector {
    /**
     * args is never read; each of the four greeting methods prints exactly one Hello line.
     */
    public static void greetOperator(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloUser(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void announceOperator(String[] args) {
        System.out.println("Hello");
    }

    public void raiseError() {
    			// The try block always throws, so the catch always runs and no path returns
    			// normally.
    			try {
				throw new Exception("Failed");
			} catch (Exception e) {
				// Wrapping keeps the original Exception as the cause, so a handler can unwrap it
				// with getCause() to reach the message Failed.
				throw new RuntimeException(e);
			}
    }

    public void propagateError() {
    			try {
				throw new Exception("Failed");
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
    }

    public void checkTimeDrift() {
    			// A backward step in the wall clock between reads selects the first branch, two
    			// reads in the same millisecond select the second, and any later reading selects
    			// the third.
    			long time = System.currentTimeMillis();
			if (System.currentTimeMillis() < time) {
				System.out.println("Time travelling, woo hoo!");
			} else if (System.currentTimeMillis() == time) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
    }

    public void verifyTimeOrder() {
    			long time = System.currentTimeMillis();
			if (System.currentTimeMillis() < time) {
				System.out.println("Time travelling, woo hoo!");
			} else if (System.currentTimeMillis() == time) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
    }

    public void inspectTimeGap() {
    			long time = System.currentTimeMillis();
			if (System.currentTimeMillis() < time) {
				System.out.println("Time travelling, woo hoo!");
			} else if (System.currentTimeMillis() == time) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
    }

    public void wrapTimeError() {
    			try {
				throw new Exception("Failed");
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
    }

    public void probeTimeSkew() {
    			long time = System.currentTimeMillis();
			if (System.currentTimeMillis() < time) {
				System.out.println("Time travelling, woo hoo!");
			} else if (System.currentTimeMillis() == time) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
    }

    public void sampleTimeSpan() {
    			long time = System.currentTimeMillis();
			if (System.currentTimeMillis() < time) {
				System.out.println("Time travelling, woo hoo!");
			} else if (System.currentTimeMillis() == time) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
    }

    public void rethrowError() {
    			try {
				throw new Exception("Failed");
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
    }

    public void escalateError() {
    			try {
				throw new Exception("Failed");
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
    }

    public void holdShort() {
    			// Loops i = 0..9 with no body; stallTicks, blockBriefly, delayCycles, napCycles
    			// and restCycles are the same loop and leave all state untouched.
    			for (int i = 0; i < 10; i += 1) {
			}
    }

    public void stallTicks() {
    			for (int i = 0; i < 10; i += 1) {
			}
    }

    public void blockBriefly() {
    			for (int i = 0; i < 10; i += 1) {
			}
    }

    public void delayCycles() {
    			for (int i = 0; i < 10; i += 1) {
			}
    }

    public void napCycles() {
    			for (int i = 0; i < 10; i += 1) {
			}
    }

    public void restCycles() {
    			for (int i = 0; i < 10; i += 1) {
			}
    }
}
