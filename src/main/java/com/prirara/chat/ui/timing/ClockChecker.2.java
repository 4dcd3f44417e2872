package com.prirara.chat.ui.timing;

import java.util.Date;

public class ClockChecker {

	public static void sayHelloOne(String[] arr) {

		System.out.println("Hello");

	}


	public static void sayHelloTwo(String[] arr) {

		System.out.println("Hello");

	}


	/**
	 * Each call builds a new Date, so a caller can change it without affecting any other result.
	 */
	public Date getDate1() {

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


	/**
	 * Reads the wall clock three times: once into d, once for the "<" test and once more for the
	 * "==" test, so the two tests never see the same later reading.
	 */
	public void checkTimeDirectionOne() {

		long d = System.currentTimeMillis();

		// The wall clock can be set back while running, so a later reading below d is possible.
		if (System.currentTimeMillis() < d) {

			System.out.println("Time travelling, woo hoo!");

		} else if (System.currentTimeMillis() == d) {

			System.out.println("Time stood still!");

		} else {

			System.out.println("Ok, time still moving forward");

		}

	}


	public Date getDate7() {

		java.util.Date d = new java.util.Date();

		return d;

	}


	/**
	 * Always throws. The checked Exception with message "Failed" becomes the cause, and the
	 * RuntimeException message is its toString, "java.lang.Exception: Failed".
	 */
	public void throwWrappedOne() {

		try {

			throw new Exception("Failed");

		} catch (Exception ex) {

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


	public void throwWrappedFive() {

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


	public Date getDate8() {

		java.util.Date d = new java.util.Date();

		return d;

	}


	public void spinEmptyLoopOne() {

		for (int ln = 0; ln < 10; ln++) {};

	}


	public void spinEmptyLoopTwo() {

		for (int lns = 0; lns < 10; lns++) {};

	}


	public void spinEmptyLoopThree() {

		for (int ln = 0; ln < 10; ln++) {};

	}

}
