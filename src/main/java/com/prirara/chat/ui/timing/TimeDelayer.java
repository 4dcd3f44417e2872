/*
 * Provides independent methods with no instance fields. Some print a greeting. Several compare two
 * or three successive clock readings and print which way time moved. Others return new Date
 * objects, throw an exception wrapped as unchecked, or count through an empty loop. Nothing is
 * shared between calls, so the methods can be invoked in any order.
 */
package com.prirara.chat.ui.timing;

import java.util.Date;

public class TimeDelayer {

	/**
	 * The array parameter is never looked at; each call simply prints one line.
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


	public void checkTimeDirectionOne() {

		// d captures the first reading. Each following condition reads the clock again rather than
		// reusing a second stored value. With d = 200 and later reads of 200 and 201, the
		// less-than test fails, the equality test fails, and the else branch prints.
		long d = System.currentTimeMillis();

		// Since currentTimeMillis reports wall-clock time, which can be moved backwards, this
		// branch can run.
		if (System.currentTimeMillis() < d) {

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


	public void throwWrappedOne() {

		try {

			throw new Exception("Failed");

		} catch (Exception ex) {

			// Catching right after throwing converts the checked Exception into the cause of an
			// unchecked RuntimeException, so callers are not forced to declare or catch it.
			throw new RuntimeException(ex);

		}

	}


	public Date getDate1() {

		// Each call yields a distinct Date set to its creation time, safe for the caller to modify
		// without touching other results.
		java.util.Date d = new java.util.Date();

		return d;

	}


	public Date getDate2() {

		java.util.Date d = new java.util.Date();

		return d;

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


	public void checkTimeDirectionFive() {

		long d = System.currentTimeMillis();

		if (System.currentTimeMillis() < d) {

			System.out.println("Time travelling, woo hoo!");

		} else if (System.currentTimeMillis() == d) {

			System.out.println("Time stood still!");

		} else {

			System.out.println("Ok, time still moving forward");

		}

	}


	public void checkTimeDirectionSix() {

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


	public void checkTimeDirectionSeven() {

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

		// Ten iterations with an empty body; the counter is local, so the method changes nothing
		// outside itself.
		for (int iters = 0; iters < 10; iters++) {};

	}


	public void spinEmptyLoopTwo() {

		for (int tokens = 0; tokens < 10; tokens++) {};

	}


	public void spinEmptyLoopThree() {

		// Same empty ten-step count as the other loop methods.
		for (int start = 0; start < 10; start++) {};

	}

}
