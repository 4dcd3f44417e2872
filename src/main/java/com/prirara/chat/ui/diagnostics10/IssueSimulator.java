/*
 * Prints greetings, returns Date snapshots, throws wrapped failures and makes a single clock
 * comparison, all without fields or shared state. Each issue method throws on every call, so code
 * that calls one must expect a RuntimeException.
 */
package com.prirara.chat.ui.diagnostics10;

import java.util.Date;

public class IssueSimulator {
    /**
     * Prints Hello regardless of args; greetVisitor, printGreetingLine and showHelloMessage match
     * it.
     */
    public static void sayHelloGuest(String[] args) {
        System.out.println("Hello");
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingLine(String[] args) {
        System.out.println("Hello");
    }

    public static void showHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    public void wrapIssue() {
    			// Always throws; the RuntimeException's message becomes java.lang.Exception:
    			// Failed, taken from the wrapped cause.
    			try {
				throw new Exception("Failed");
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
    }

    public Date currentInstant() {
        // Returns a fresh mutable Date; nowTimestamp behaves identically.
        return new Date();
    }

    public Date nowTimestamp() {
        return new Date();
    }

    public void chainIssue() {
    			try {
				throw new Exception("Failed");
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
    }

    public void raiseIssue() {
    			try {
				throw new Exception("Failed");
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
    }

    public void verifyIssueClock() {
    			// Stores one reading, then reads again for each test. Reads 500, 499 print the
    			// time-travelling message, and reads 500, 500, 500 print that time stood still.
    			long time = System.currentTimeMillis();
			if (System.currentTimeMillis() < time) {
				System.out.println("Time travelling, woo hoo!");
			} else if (System.currentTimeMillis() == time) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
    }

    public void propagateIssue() {
    			try {
				throw new Exception("Failed");
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
    }

    public void escalateIssue() {
    			try {
				throw new Exception("Failed");
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
    }

    public void burnTicks() {
    			// Counts from 0 to 9 with an empty body; the seven loop methods after it are
    			// copies and change no state.
    			for (int i = 0; i < 10; i += 1) {
			}
    }

    public void holdTicks() {
    			for (int i = 0; i < 10; i += 1) {
			}
    }

    public void sleepTicks() {
    			for (int i = 0; i < 10; i += 1) {
			}
    }

    public void stallTicks() {
    			for (int i = 0; i < 10; i += 1) {
			}
    }

    public void waitTicks() {
    			for (int i = 0; i < 10; i += 1) {
			}
    }

    public void restTicks() {
    			for (int i = 0; i < 10; i += 1) {
			}
    }

    public void pauseTicks() {
    			for (int i = 0; i < 10; i += 1) {
			}
    }

    public void idleTicks() {
    			for (int i = 0; i < 10; i += 1) {
			}
    }
}
