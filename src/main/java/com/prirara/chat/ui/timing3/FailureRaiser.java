/*
 * Gathers independent methods that print, fetch the current time, test clock movement, spin empty
 * loops and throw wrapped exceptions; with no fields, nothing is shared between calls or
 * instances.
 */
package com.prirara.chat.ui.timing3;

import java.util.Date;

public class FailureRaiser {
	
	
	public static void printHello1(String[] args) {
		System.out.println("Hello");
	}
	
	public static void printHello2(String[] args) {
		System.out.println("Hello");
	}
	
	public static void printHello3(String[] args) {
		System.out.println("Hello");
	}
	
	
	/**
	 * Wrapping turns the checked Exception into an unchecked one, so callers need no catch or
	 * throws of their own; the original is kept as the cause, with its own stack trace.
	 */
	public void throwWrapped1() {
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public Date currentDate1() {
		return new Date();
	}
	
	public void throwWrapped2() {
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public Date currentDate2() {
		return new Date();
	}
	
	public void throwWrapped3() {
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * The still message appears whenever the later reads land in the same millisecond as start;
	 * the forward message needs the third reading to fall on a later millisecond.
	 */
	public void checkClock1() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() <start) {
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		}else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public Date currentDate3() {
		return new Date();
	}
	
	public Date currentDate4() {
		return new Date();
	}
	
	public void throwWrapped4() {
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public Date currentDate5() {
		return new Date();
	}
	
	public void checkClock2() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() <start) {
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		}else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public Date currentDate6() {
		return new Date();
	}
	
	public Date currentDate7() {
		return new Date();
	}
	
	/**
	 * The loop counts i from 0 to 9 and exits when i reaches 10; the body is empty, so nothing
	 * outside the method changes.
	 */
	public void spinLoop1() {
		for (int i=0;i<10;i++) {
			
		}
	}
	
	public void spinLoop2() {
		for (int i=0;i<10;i++) {
			
		}
	}
	
	public void spinLoop3() {
		for (int i=0;i<10;i++) {
			
		}
	}
	
	public void spinLoop4() {
		for (int i=0;i<10;i++) {
			
		}
	}

}
