/*
 * Collects small helpers that share no fields. Static methods print a fixed greeting. Instance
 * methods return a fresh Date, compare successive clock readings, count through an empty loop, or
 * throw an unchecked wrapper around a checked exception. No method calls another, so none depends
 * on call order.
 */
package com.prirara.chat.ui.timing;

import java.util.Date;

public class ClockChecker2 {

	/**
	 * The array argument is never read, so any value, null included, prints the same single line.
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

			// Every call ends here. The checked Exception thrown just above is caught at once and
			// rethrown as the cause of an unchecked RuntimeException, so the method needs no
			// throws clause and never returns normally.
			throw new RuntimeException(ex);

		}

	}


	public Date getDate1() {

		// Each call builds a new Date holding the time of construction, so callers get separate
		// objects and changing one leaves the others untouched.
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


	public Date getDate3() {

		java.util.Date d = new java.util.Date();

		return d;

	}


	public void checkTimeDirectionOne() {

		// The clock is read here and again in each test below, up to three reads in all. With d =
		// 1000, a second read of 1000 skips the first branch and a third read of 1001 fails the
		// equality test, so the forward message prints.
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


	public void throwWrappedFour() {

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


	public void throwWrappedFive() {

		try {

			throw new Exception("Failed");

		} catch (Exception ex) {

			throw new RuntimeException(ex);

		}

	}


	public void throwWrappedSix() {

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


	public Date getDate5() {

		java.util.Date d = new java.util.Date();

		return d;

	}


	public Date getDate6() {

		java.util.Date d = new java.util.Date();

		return d;

	}


	public Date getDate7() {

		java.util.Date d = new java.util.Date();

		return d;

	}


	public Date getDate8() {

		java.util.Date d = new java.util.Date();

		return d;

	}


	public void spinEmptyLoopOne() {

		// Counts 0 to 9 with an empty body and a local counter, so nothing is printed or returned;
		// the semicolon after the braces is an empty statement.
		for (int ln = 0; ln < 10; ln++) {};

	}


	public void spinEmptyLoopTwo() {

		for (int lns = 0; lns < 10; lns++) {};

	}


	public void spinEmptyLoopThree() {

		for (int ln = 0; ln < 10; ln++) {};

	}

}
