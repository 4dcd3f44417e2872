/*
 * Holds self-contained helpers that keep no state. Static methods each print "Hello". Instance
 * methods create a current Date, print the direction of the clock between successive readings,
 * throw a wrapped exception, or run an empty counting loop. No call relies on another having
 * happened first.
 */
package com.prirara.chat.ui.timing;

import java.util.Date;

public class LoopSpinner {

	/**
	 * The array is unused, so the call prints one line for any argument, including null.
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


	public Date getDate1() {

		// Returns a newly built Date set to the time of this call; every call produces its own
		// object.
		java.util.Date d = new java.util.Date();

		return d;

	}


	public Date getDate2() {

		java.util.Date d = new java.util.Date();

		return d;

	}


	public Date getDate3() {

		java.util.Date d = new java.util.Date();

		return d;

	}


	public void checkTimeDirectionOne() {

		// One reading is saved, and the conditions below each read the clock again. A run can
		// therefore fail the first test on an equal reading and then fail the second on a later
		// one, landing in the last branch.
		long d = System.currentTimeMillis();

		if (System.currentTimeMillis() < d) {

			System.out.println("Time travelling, woo hoo!");

		} else if (System.currentTimeMillis() == d) {

			System.out.println("Time stood still!");

		} else {

			System.out.println("Ok, time still moving forward");

		}

	}


	public void throwWrappedOne() {

		try {

			throw new Exception("Failed");

		} catch (Exception ex) {

			// The checked exception becomes the cause of a RuntimeException. Callers need no catch
			// clause, yet every call ends with this throw.
			throw new RuntimeException(ex);

		}

	}


	public void throwWrappedTwo() {

		try {

			throw new Exception("Failed");

		} catch (Exception ex) {

			throw new RuntimeException(ex);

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


	public Date getDate4() {

		java.util.Date d = new java.util.Date();

		return d;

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


	public void checkTimeDirectionFour() {

		long d = System.currentTimeMillis();

		if (System.currentTimeMillis() < d) {

			System.out.println("Time travelling, woo hoo!");

		} else if (System.currentTimeMillis() == d) {

			System.out.println("Time stood still!");

		} else {

			System.out.println("Ok, time still moving forward");

		}

	}


	public void spinEmptyLoopOne() {

		// Counts from 0 up to 10 exclusive with no work in the body; nothing outside the loop is
		// affected.
		for (int ps = 0; ps < 10; ps++) {};

	}


	public void spinEmptyLoopTwo() {

		for (int ns = 0; ns < 10; ns++) {};

	}


	public void throwWrappedFour() {

		try {

			throw new Exception("Failed");

		} catch (Exception ex) {

			throw new RuntimeException(ex);

		}

	}


	public void throwWrappedFive() {

		try {

			throw new Exception("Failed");

		} catch (Exception ex) {

			// Like the other throwing methods, this one cannot complete normally; the cause of the
			// thrown exception is an Exception with message "Failed".
			throw new RuntimeException(ex);

		}

	}

}
