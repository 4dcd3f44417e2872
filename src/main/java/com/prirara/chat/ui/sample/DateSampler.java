/*
 * Returns many separate Date snapshots of the current time, prints which way the clock moved
 * between System.currentTimeMillis reads, and throws unchecked wrappers around a checked
 * Exception. No fields are kept, so every call stands alone and order does not matter.
 */
package com.prirara.chat.ui.sample;

import java.util.Date;

public class DateSampler {

	public void checkClockDirection() {
		// t1 is read first; each following test asks the clock again instead of keeping a second
		// value.
		long t1 = System.currentTimeMillis();
		// Holds only when the system time was set back between calls.
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			// Prints when a later read lands in the same millisecond as t1, e.g. t1=7000 and read
			// 7000.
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

	/**
	 * A new Date instance per call, set to the current millisecond.
	 */
	public Date currentDate() {
		return new Date();
	}

	public Date nowDate() {
		return new Date();
	}

	/**
	 * Catches its own Exception and rethrows it inside a RuntimeException, so the method always
	 * exits by throwing.
	 */
	public void throwWrapped() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date timestampNow() {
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

	public void raiseWrappedFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date createDate() {
		return new Date();
	}

	public Date recordDate() {
		return new Date();
	}

	public Date issueDate() {
		return new Date();
	}

	public void failWrapped() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date snapshotDate() {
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

	public Date sampleDate() {
		return new Date();
	}

	/**
	 * Spin loop for 10 iterations.
	 */
	public void spinLoop() {
		// i runs 0 to 9 with an empty body; no state changes.
		for (int i = 0; i < 10; i++) {
		}
	}

	public void pulseLoop() {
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
