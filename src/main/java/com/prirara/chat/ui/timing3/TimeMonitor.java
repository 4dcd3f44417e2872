/*
 * Returns new Date objects, prints greetings and clock-direction messages, throws wrapped failures
 * and runs empty loops; without fields, no state links the calls.
 */
package com.prirara.chat.ui.timing3;

import java.util.Date;

public class TimeMonitor {
	
	
	public static void printHello1(String[] args) {
		System.out.println("Hello");
	}
	
	public static void printHello2(String[] args) {
		System.out.println("Hello");
	}
	
	public static void printHello3(String[] args) {
		System.out.println("Hello");
	}
	
	public static void printHello4(String[] args) {
		System.out.println("Hello");
	}
	
	
	
	/**
	 * Each call allocates a separate Date for the current moment, so results can be mutated
	 * independently.
	 */
	public Date currentDate1() {
		return new Date();
	}
	
	/**
	 * Example: start 2000, a second read of 2001 is not below start, a third read of 2001 is not
	 * equal, so the forward message prints.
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
	
	public Date currentDate2() {
		return new Date();
	}
	
	/**
	 * Always ends by throwing; a statement placed after the try-catch would be unreachable and
	 * fail to compile.
	 */
	public void throwWrapped1() {
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public Date currentDate3() {
		return new Date();
	}
	
	public void throwWrapped2() {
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
	
	public Date currentDate6() {
		return new Date();
	}
	
	public Date currentDate7() {
		return new Date();
	}
	
	public Date currentDate8() {
		return new Date();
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
	
	public void spinLoop4() {
		for (int i=0;i<10;i++) {
			
		}
	}
	
	public void spinLoop5() {
		for (int i=0;i<10;i++) {
			
		}
	}

}
