/*
 * Gathers independent methods with no fields or shared state. Static methods print a greeting.
 * Instance methods return a new Date, print which way the clock moved between readings taken
 * moments apart, throw a RuntimeException wrapping a checked exception, or spin an empty loop.
 * Because none calls another or keeps data, any of them can be used alone and in any order.
 */
package com.prirara.chat.ui.timing;

import java.util.Date;

public class GreetingHelper {

	/**
	 * The parameter is never read, so null and empty arrays behave the same as any other input.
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


	public Date getDate1() {

		// Each call allocates a separate Date holding the creation time, so mutating the returned
		// object cannot affect other callers.
		java.util.Date d = new java.util.Date();

		return d;

	}


	public Date getDate2() {

		java.util.Date d = new java.util.Date();

		return d;

	}


	public void checkTimeDirectionOne() {

		// The first reading is stored here, and each test below takes its own new reading. For
		// example, with d = 5000 and next reads of 5000 then 5002, the first test fails, the
		// equality test also fails, and the forward message prints.
		long d = System.currentTimeMillis();

		// Wall-clock time can be set back between two reads, which is how this first branch can be
		// taken.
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

			// The caught checked exception becomes the cause of the unchecked one thrown here, so
			// the method needs no throws clause and every call ends by throwing.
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


	public void throwWrappedTwo() {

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


	public void throwWrappedThree() {

		try {

			throw new Exception("Failed");

		} catch (Exception ex) {

			throw new RuntimeException(ex);

		}

	}


	public void checkTimeDirectionEight() {

		long d = System.currentTimeMillis();

		if (System.currentTimeMillis() < d) {

			System.out.println("Time travelling, woo hoo!");

		} else if (System.currentTimeMillis() == d) {

			System.out.println("Time stood still!");

		} else {

			// Reached whenever neither test matched, including when the third reading differs from
			// the second.
			System.out.println("Ok, time still moving forward");

		}

	}


	public void spinEmptyLoopOne() {

		// Ten empty iterations with a loop-local counter; no output, no field, no return value.
		for (int ln = 0; ln < 10; ln++) {};

	}

}
