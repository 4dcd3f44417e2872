/*
 * Utility class with no fields whose instance methods run empty ten-step loops, compare repeated
 * clock readings, return new Date objects or throw a wrapped exception. Its static methods print
 * Hello. Because nothing is shared, calls can be made in any order.
 */
package com.prirara.chat.ui.demo2;

public class LoopUtils {

	public static void sayHelloFirst(String[] args) {
		// Writes to System.out, so the output goes wherever standard output is redirected.
		System.out.println("Hello");
	}

	public static void sayHelloSecond(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloThird(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloFourth(String[] args) {
		System.out.println("Hello");
	}

	public void checkClockDirection() {
		long timeBefore = System.currentTimeMillis();
		// The three outcomes cover earlier, equal and later, but the last two tests use different
		// readings. The printed result therefore reflects only the read that decided the branch.
		if (System.currentTimeMillis() < timeBefore) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeBefore) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void failWithWrappedException() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Any caller may let this propagate without declaring it, because RuntimeException is
			// unchecked.
			throw new RuntimeException(e);
		}
	}

	public void failWithNestedException() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClockStill() {
		long timeBefore = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeBefore) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeBefore) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClockAdvance() {
		long timeBefore = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeBefore) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeBefore) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void failWithChainedException() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public java.util.Date getNowDate() {
		// Two calls in the same millisecond give Dates that compare equal yet are distinct
		// objects.
		return new java.util.Date();
	}

	public java.util.Date getTodayDate() {
		return new java.util.Date();
	}

	public void failWithCausedException() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClockRepeat() {
		long timeBefore = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeBefore) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeBefore) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void spinLoopSecond() {
		// i runs from 0 through 9, so the condition is checked eleven times and the empty body
		// runs ten.
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoopThird() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void failWithRethrownException() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClockOrder() {
		long timeBefore = System.currentTimeMillis();
		// timeBefore is the only saved reading, and the two comparisons each read the clock
		// themselves.
		if (System.currentTimeMillis() < timeBefore) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeBefore) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void failWithWrappedRuntime() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void spinLoopFirst() {
		// This is the same empty loop as the others, and calling it has no effect beyond the time
		// taken.
		for (int i = 0; i < 10; i++) {
		}
	}

}
