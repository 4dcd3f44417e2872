/*
 * Android activity that sets one layout as its content when created. Its remaining methods print
 * to standard output, return new Date objects, compare clock readings or throw a wrapped
 * exception. None of them touches the activity's views or fields, so when they run relative to the
 * lifecycle does not matter.
 */
package com.prirara.chat.ui.demo2;

import android.app.Activity;
import android.os.Bundle;

import com.hotsweethotsweet.wzmofun.R;

public class ContentActivity extends Activity {

	public static void sayHelloFirst(String[] args) {
		// Static and independent of any activity instance, and args is ignored.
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

	public static void sayHelloFifth(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloSixth(String[] args) {
		System.out.println("Hello");
	}

	public java.util.Date getLocalDate() {
		return new java.util.Date();
	}

	public void failWithWrappedException() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public java.util.Date getNowDate() {
		return new java.util.Date();
	}

	public void checkClockDirection() {
		long timeBefore = System.currentTimeMillis();
		// currentTimeMillis follows the wall clock, so this branch prints only if the system time
		// is set back between the two reads.
		if (System.currentTimeMillis() < timeBefore) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeBefore) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public java.util.Date getTodayDate() {
		return new java.util.Date();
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

	public java.util.Date getSystemDate() {
		return new java.util.Date();
	}

	public java.util.Date getCurrentDate() {
		return new java.util.Date();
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

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// This must come before setContentView, because the base class prepares the window here
		// and the framework throws if an override skips this call.
		super.onCreate(savedInstanceState);
		// Inflates the layout for this resource id into the window. The same layout is used
		// whether or not savedInstanceState is null.
		setContentView(R.layout.zsa_com_prirara_chat_ui_cvqylgb32_activity_koywjc2);
	}

	public void failWithNestedException() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public java.util.Date getUtcDate() {
		// The Date holds milliseconds since the epoch and no zone conversion is done here, so it
		// equals what getCurrentDate would return at the same instant.
		return new java.util.Date();
	}

	public void spinLoopFirst() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoopSecond() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoopThird() {
		for (int i = 0; i < 10; i++) {
		}
	}

}
