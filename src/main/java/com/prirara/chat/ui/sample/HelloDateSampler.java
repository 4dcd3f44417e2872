/*
 * Prints Hello from static helpers that ignore their arguments, hands out Date snapshots of the
 * current time, and reports how the clock moved between System.currentTimeMillis reads. It also
 * has methods that only throw a RuntimeException wrapping a checked Exception. No state is stored,
 * so calls are independent.
 */
package com.prirara.chat.ui.sample;

import java.util.Date;

public class HelloDateSampler {

	/**
	 * Writes Hello and a newline to standard output; args may be null since it is never read.
	 */
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	public static void greetWorld(String[] args) {
		System.out.println("Hello");
	}

	public static void logHello(String[] args) {
		System.out.println("Hello");
	}

	public static void announceHello(String[] args) {
		System.out.println("Hello");
	}

	public static void signalHello(String[] args) {
		System.out.println("Hello");
	}

	public static void broadcastHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Each call yields its own Date set to the current millisecond.
	 */
	public Date takeDate() {
		return new Date();
	}

	public Date nowDate() {
		return new Date();
	}

	public void checkClockDirection() {
		// Baseline; every comparison below makes a fresh clock call.
		long t1 = System.currentTimeMillis();
		// Only a backwards change of the system time between calls makes this branch run.
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			// Requires a third read equal to t1, e.g. t1=4000 and a read of 4000; a read of 4001
			// leads to the forward message instead.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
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

	public Date createDate() {
		return new Date();
	}

	public Date timestampNow() {
		return new Date();
	}

	/**
	 * The checked Exception is wrapped as the cause of a RuntimeException and rethrown, so the
	 * method always throws.
	 */
	public void throwWrapped() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void failWrapped() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date fetchDate() {
		return new Date();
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

	public Date sampleDate() {
		return new Date();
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

	/**
	 * Spin loop for 10 iterations.
	 */
	public void spinLoop() {
		// Loops with i from 0 to 9 and an empty body.
		for (int i = 0; i < 10; i++) {
		}
	}

	public void idleLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}
}
