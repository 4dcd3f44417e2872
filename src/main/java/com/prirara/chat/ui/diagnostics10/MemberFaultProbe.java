/*
 * Prints Hello from three static methods, throws wrapped failures and reports how successive
 * System.currentTimeMillis readings compare. The class declares no fields, so methods can run in
 * any order. Failure methods exit only by throwing a RuntimeException around a checked Exception,
 * while clock methods return normally after printing exactly one line.
 */
package com.prirara.chat.ui.diagnostics10;

public class MemberFaultProbe {
    /**
     * The args parameter is unused, so null or empty arrays print the same single Hello line.
     */
    public static void sayHelloMember(String[] args) {
        System.out.println("Hello");
    }

    public static void greetMember(String[] args) {
        System.out.println("Hello");
    }

    public static void printMemberHello(String[] args) {
        System.out.println("Hello");
    }

    public void raiseProblem() {
    			// The checked Exception cannot escape because it is caught at once and rethrown
    			// unchecked; propagateProblem, chainProblem, escalateProblem, rethrowProblem and
    			// wrapProblem follow the same pattern.
    			try {
				throw new Exception("Failed");
			} catch (Exception e) {
				// Callers catching RuntimeException get getMessage() equal to java.lang.Exception:
				// Failed, and getCause() holds the original Exception.
				throw new RuntimeException(e);
			}
    }

    public void propagateProblem() {
    			try {
				throw new Exception("Failed");
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
    }

    public void inspectClockRate() {
    			// Reads 2000 then 1999 print the time-travelling line, reads 2000, 2000, 2000
    			// print the stood-still line, and reads 2000, 2001, 2001 print the moving-forward
    			// line.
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
     * Same three-way comparison; exactly one of the three messages prints per call.
     */
    public void checkClockRate() {
    			long time = System.currentTimeMillis();
			if (System.currentTimeMillis() < time) {
				System.out.println("Time travelling, woo hoo!");
			} else if (System.currentTimeMillis() == time) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
    }

    public void chainProblem() {
    			try {
				throw new Exception("Failed");
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
    }

    public void verifyClockRate() {
    			long time = System.currentTimeMillis();
			if (System.currentTimeMillis() < time) {
				System.out.println("Time travelling, woo hoo!");
			} else if (System.currentTimeMillis() == time) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
    }

    public void probeClockRate() {
    			long time = System.currentTimeMillis();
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

    public void escalateProblem() {
    			try {
				throw new Exception("Failed");
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
    }

    public void rethrowProblem() {
    			try {
				throw new Exception("Failed");
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
    }

    public void wrapProblem() {
    			try {
				throw new Exception("Failed");
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
    }

    public void spinIdle() {
    			// Runs i from 0 to 9 with no body and returns; the remaining idle methods repeat
    			// this loop.
    			for (int i = 0; i < 10; i += 1) {
			}
    }

    public void pauseIdle() {
    			for (int i = 0; i < 10; i += 1) {
			}
    }

    public void holdIdle() {
    			for (int i = 0; i < 10; i += 1) {
			}
    }

    public void yieldIdle() {
    			for (int i = 0; i < 10; i += 1) {
			}
    }

    public void sleepIdle() {
    			for (int i = 0; i < 10; i += 1) {
			}
    }

    public void restIdle() {
    			for (int i = 0; i < 10; i += 1) {
			}
    }
}
