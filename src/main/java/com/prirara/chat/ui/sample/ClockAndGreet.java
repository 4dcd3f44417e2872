/*
 * Prints greetings, returns Date snapshots of the current time, reports which way the system clock
 * moved between reads, and throws wrapped exceptions. The class has no fields, so its methods
 * share no state and can be called in any order. Each method either reads the clock or writes to
 * standard output on its own.
 */
package com.prirara.chat.ui.sample;

import java.util.Date;

public class ClockAndGreet {

	/**
	 * The args array is never read, so null or an empty array both just print Hello on its own
	 * line.
	 */
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	public static void greetWorld(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	public static void announceHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Each call builds a new Date from the current millisecond, so two results are separate
	 * objects even when they hold the same instant.
	 */
	public Date fetchDate() {
		return new Date();
	}

	public Date issueDate() {
		return new Date();
	}

	public Date createDate() {
		return new Date();
	}

	/**
	 * The checked Exception is caught at once and becomes the cause of a RuntimeException, so
	 * callers need no throws clause; the method never returns normally.
	 */
	public void raiseWrappedFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClockMoves() {
		long t1 = System.currentTimeMillis();
		// A second read smaller than t1 can only come from the wall clock being set back, since
		// currentTimeMillis is not monotonic.
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			// Reached only when a third read still equals t1. The second read is not reused, so
			// t1=1000 followed by reads of 1000 and then 1001 falls through to the forward
			// message.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date timestampNow() {
		return new Date();
	}

	public void throwWrapped() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClockStill() {
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void failWrapped() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void verifyClockForward() {
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void inspectClock() {
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Spin loop for 10 iterations.
	 */
	public void spinLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void tickLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void busyWaitLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void countLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void pauseLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}
}
