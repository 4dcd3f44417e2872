/*
 * Supplies standalone routines, mostly returning a new Date for the current time, plus fixed-text
 * printers, clock-reading comparisons and a method that always throws. There are no fields, so
 * calls are independent and order does not matter.
 */
package com.prirara.chat.ui.samples3;

import java.util.Date;

public class DateHelper {
  /**
   * Output is always Hello, whatever the array holds.
   */
  public static void sayHello1(String[] helloName) {
    System.out.println("Hello");
  }

  public static void sayHello2(String[] helloName) {
    System.out.println("Hello");
  }

  /**
   * Builds a separate Date each call from the current time; a caller owning the result may change
   * it freely.
   */
  public Date currentDate1() {
    return new Date();
  }

  public static void sayHello3(String[] helloName) {
    System.out.println("Hello");
  }

  /**
   * Converts a checked Exception into an unchecked RuntimeException with it as cause, so every
   * call throws.
   */
  public void throwFailure1() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello4(String[] helloName) {
    System.out.println("Hello");
  }

  public Date currentDate2() {
    return new Date();
  }

  public static void sayHello5(String[] helloName) {
    System.out.println("Hello");
  }

  public Date currentDate3() {
    return new Date();
  }

  public Date currentDate4() {
    return new Date();
  }

  public Date currentDate5() {
    return new Date();
  }

  /**
   * The equality test re-reads the clock instead of reusing the second reading, so each branch
   * reflects a different instant.
   */
  public void checkClock1() {
    final long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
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

  public void checkClock2() {
    final long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date currentDate9() {
    return new Date();
  }

  public void throwFailure2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date currentDate10() {
    return new Date();
  }

  /**
   * Behaves like currentDate1; consecutive calls within the same millisecond give equal times in
   * distinct objects.
   */
  public Date currentDate11() {
    return new Date();
  }
}
