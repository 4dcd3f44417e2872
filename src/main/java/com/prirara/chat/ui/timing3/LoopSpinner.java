/*
 * Bundles standalone methods for printing, reading the clock, creating dates, throwing wrapped
 * exceptions and running empty loops. No method depends on another or on instance state, so each
 * can be called alone, from any instance, in any order.
 */
package com.prirara.chat.ui.timing3;

import java.util.Date;

public class LoopSpinner {
	
	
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
	 * The tests run in order: a backward step is checked first, then equality against a new read,
	 * and anything else falls to the forward message.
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
	
	/**
	 * Returns a fresh Date each time, so holders of an earlier result keep the time it was built
	 * with.
	 */
	public Date currentDate1() {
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
	
	/**
	 * The RuntimeException carries the Exception as its cause, so a caller catching
	 * RuntimeException can inspect getCause() to tell this failure apart.
	 */
	public void throwWrapped1() {
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public Date currentDate2() {
		return new Date();
	}
	
	public void throwWrapped2() {
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public Date currentDate3() {
		return new Date();
	}
	
	public void throwWrapped3() {
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public Date currentDate4() {
		return new Date();
	}
	
	public Date currentDate5() {
		return new Date();
	}
	
	public void throwWrapped4() {
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public void throwWrapped5() {
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public void throwWrapped6() {
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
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
	
	/**
	 * Exactly ten iterations, i from 0 through 9, with no side effects.
	 */
	public void spinLoop4() {
		for (int i=0;i<10;i++) {
			
		}
	}

}
