/*
 * Provides standalone utility methods without shared state. Some print a greeting, some return a
 * new Date, some compare the current time against a just-taken reading, some loop with no work,
 * and several throw an unchecked exception on every call. None depends on another, so they can be
 * called singly.
 */
package com.prirara.chat.ui.timing;

import java.util.Date;

public class ErrorThrower {

	/**
	 * Only standard output is touched; the array is never examined.
	 */
	public static void sayHelloOne(String[] arr) {

		System.out.println("Hello");

	}


	public static void sayHelloTwo(String[] arr) {

		System.out.println("Hello");

	}


	public static void sayHelloThree(String[] arr) {

		System.out.println("Hello");

	}


	public static void sayHelloFour(String[] arr) {

		System.out.println("Hello");

	}


	public static void sayHelloFive(String[] arr) {

		System.out.println("Hello");

	}


	public static void sayHelloSix(String[] arr) {

		System.out.println("Hello");

	}


	public void throwWrappedOne() {

		try {

			throw new Exception("Failed");

		} catch (Exception ex) {

			// Wrapping turns the checked Exception into an unchecked one. getCause() on the thrown
			// RuntimeException returns the Exception with message "Failed".
			throw new RuntimeException(ex);

		}

	}


	public Date getDate1() {

		// A new Date per call, set to the moment it is created.
		java.util.Date d = new java.util.Date();

		return d;

	}


	public void throwWrappedTwo() {

		try {

			throw new Exception("Failed");

		} catch (Exception ex) {

			throw new RuntimeException(ex);

		}

	}


	public Date getDate2() {

		java.util.Date d = new java.util.Date();

		return d;

	}


	public void checkTimeDirectionOne() {

		// d holds the first reading. Each following test takes a fresh reading, so the outcome
		// reflects up to three separate reads of the clock.
		long d = System.currentTimeMillis();

		if (System.currentTimeMillis() < d) {

			// currentTimeMillis tracks the wall clock, which can be set back, so this branch is
			// reachable.
			System.out.println("Time travelling, woo hoo!");

		} else if (System.currentTimeMillis() == d) {

			System.out.println("Time stood still!");

		} else {

			System.out.println("Ok, time still moving forward");

		}

	}


	public void checkTimeDirectionTwo() {

		long d = System.currentTimeMillis();

		if (System.currentTimeMillis() < d) {

			System.out.println("Time travelling, woo hoo!");

		} else if (System.currentTimeMillis() == d) {

			System.out.println("Time stood still!");

		} else {

			System.out.println("Ok, time still moving forward");

		}

	}


	public void throwWrappedThree() {

		try {

			throw new Exception("Failed");

		} catch (Exception ex) {

			throw new RuntimeException(ex);

		}

	}


	public void checkTimeDirectionThree() {

		long d = System.currentTimeMillis();

		if (System.currentTimeMillis() < d) {

			System.out.println("Time travelling, woo hoo!");

		} else if (System.currentTimeMillis() == d) {

			System.out.println("Time stood still!");

		} else {

			System.out.println("Ok, time still moving forward");

		}

	}


	public Date getDate3() {

		java.util.Date d = new java.util.Date();

		return d;

	}


	public Date getDate4() {

		java.util.Date d = new java.util.Date();

		return d;

	}


	public void spinEmptyLoopOne() {

		for (int ps = 0; ps < 10; ps++) {};

	}


	public void spinEmptyLoopTwo() {

		for (int ln = 0; ln < 10; ln++) {};

	}


	public void spinEmptyLoopThree() {

		for (int ln = 0; ln < 10; ln++) {};

	}


	public void spinEmptyLoopFour() {

		// Runs ten times with an empty body; the counter stays local and nothing else changes.
		for (int ns = 0; ns < 10; ns++) {};

	}

}
