/*
 * Offers independent helpers with no fields: greeting printers, methods that create a new Date,
 * clock-comparison printers, empty counting loops and methods that throw. Each method finishes on
 * its own, so the class needs no setup and its methods can run in any order.
 */
package com.prirara.chat.ui.timing;

import java.util.Date;

public class DateSampler {

	/**
	 * The argument is ignored, so even null or an empty array prints one "Hello" line.
	 */
	public static void sayHelloOne(String[] arr) {

		System.out.println("Hello");

	}


	public static void sayHelloTwo(String[] arr) {

		System.out.println("Hello");

	}


	public void throwWrappedOne() {

		try {

			throw new Exception("Failed");

		} catch (Exception ex) {

			// The checked exception is caught immediately and rethrown wrapped. Callers see a
			// RuntimeException whose cause carries the message "Failed", and the method never
			// returns normally.
			throw new RuntimeException(ex);

		}

	}


	public Date getDate1() {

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


	public void checkTimeDirectionOne() {

		// Later comparisons read the clock again instead of reusing one value. A read equal to d
		// in the first test can be followed by a larger read in the second, which ends in the
		// final branch.
		long d = System.currentTimeMillis();

		if (System.currentTimeMillis() < d) {

			System.out.println("Time travelling, woo hoo!");

		} else if (System.currentTimeMillis() == d) {

			System.out.println("Time stood still!");

		} else {

			System.out.println("Ok, time still moving forward");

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


	public Date getDate4() {

		java.util.Date d = new java.util.Date();

		return d;

	}


	public Date getDate5() {

		java.util.Date d = new java.util.Date();

		return d;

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


	public Date getDate6() {

		java.util.Date d = new java.util.Date();

		return d;

	}


	public void spinEmptyLoopOne() {

		// Ten empty passes over a counter that lives only in the loop; no state changes outside
		// it.
		for (int line = 0; line < 10; line++) {};

	}


	public void spinEmptyLoopTwo() {

		for (int fs = 0; fs < 10; fs++) {};

	}


	public void spinEmptyLoopThree() {

		for (int ps = 0; ps < 10; ps++) {};

	}


	public void spinEmptyLoopFour() {

		for (int args = 0; args < 10; args++) {};

	}


	public void spinEmptyLoopFive() {

		for (int ns = 0; ns < 10; ns++) {};

	}


	public void spinEmptyLoopSix() {

		for (int line = 0; line < 10; line++) {};

	}


	public void spinEmptyLoopSeven() {

		// Same empty ten-step loop as the others; it has no output and no result.
		for (int fs = 0; fs < 10; fs++) {};

	}

}
