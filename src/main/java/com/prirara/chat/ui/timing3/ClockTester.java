/*
 * Holds stand-alone probes of console output, the wall clock and exception wrapping; there are no
 * fields and no method calls another, so any call order is fine. The clock checks read
 * System.currentTimeMillis more than once and print which way time seemed to move.
 */
package com.prirara.chat.ui.timing3;

import java.util.Date;

public class ClockTester {
	
	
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
	
	public static void printHello5(String[] args) {
		System.out.println("Hello");
	}
	
	public static void printHello6(String[] args) {
		System.out.println("Hello");
	}
	
	public static void printHello7(String[] args) {
		System.out.println("Hello");
	}
	
	
	public Date currentDate1() {
		return new Date();
	}
	
	/**
	 * Never returns normally: the checked Exception is caught at once and rethrown as the cause of
	 * a RuntimeException, so no throws clause is needed and callers reach the text "Failed"
	 * through getCause().
	 */
	public void throwWrapped1() {
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public void throwWrapped2() {
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public void throwWrapped3() {
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public void throwWrapped4() {
		try {
			throw new Exception("Failed");
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public Date currentDate2() {
		return new Date();
	}
	
	public void checkClock1() {
		long start = System.currentTimeMillis();
		// Each comparison takes a new clock reading, so the equality test sees a third reading:
		// with start 1000, a second read of 1000 and a third of 1001, the forward message prints.
		// Because currentTimeMillis follows the system clock, the first branch can be taken if
		// that clock is set back.
		if (System.currentTimeMillis() <start) {
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		}else {
			System.out.println("Ok, time still moving forward");
		}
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
	
	public void checkClock3() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() <start) {
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		}else {
			System.out.println("Ok, time still moving forward");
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
	
	public void spinLoop4() {
		for (int i=0;i<10;i++) {
			
		}
	}

}
