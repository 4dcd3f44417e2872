/*
 * Groups stand-alone helpers that share no fields, so an instance holds no state and the methods
 * can be called in any order. The static greeters print a fixed line. The clock checks compare
 * later wall-clock readings with a first one and print one of three messages. The date methods
 * return a fresh timestamp, the wrapped-exception methods always throw an unchecked exception, and
 * the loop methods count to ten with no effect.
 */
package com.prirara.chat.ui.demo6;

import java.util.Date;

public class SamplerAlpha {
  /**
   * The argument is never read, so any array, even null or empty, gives the same single "Hello"
   * line on standard output.
   */
  public static void greetFirst(String[] arrayStrings) {
    System.out.println("Hello");
  }

  public static void greetSecond(String[] arrayStrings) {
    System.out.println("Hello");
  }

  public static void greetThird(String[] arrayStrings) {
    System.out.println("Hello");
  }

  public static void greetFourth(String[] arrayStrings) {
    System.out.println("Hello");
  }

  /**
   * Never returns normally: the checked Exception is caught at once and rethrown as the cause of a
   * RuntimeException, so callers need no throws clause; the wrapper's message is the cause's
   * toString, "java.lang.Exception: Failed".
   */
  public void throwWrappedException() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Each call allocates a new mutable Date, so a caller that changes it does not affect other
   * callers.
   */
  public Date currentDate() {
    return new Date();
  }

  public void checkClockOne() {
    // First of up to three clock readings; each condition below calls currentTimeMillis again
    // instead of reusing one value.
    long t = System.currentTimeMillis();
    if (System.currentTimeMillis() < t) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwWrappedExceptionTwo() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date currentDateTwo() {
    return new Date();
  }

  public Date currentDateThree() {
    return new Date();
  }

  public void checkClockTwo() {
    long t = System.currentTimeMillis();
    if (System.currentTimeMillis() < t) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockThree() {
    long t = System.currentTimeMillis();
    if (System.currentTimeMillis() < t) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwWrappedExceptionThree() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockFour() {
    long t = System.currentTimeMillis();
    if (System.currentTimeMillis() < t) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date currentDateFour() {
    return new Date();
  }

  public void runEmptyLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void runEmptyLoopTwo() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void runEmptyLoopThree() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void runEmptyLoopFour() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Ten passes, i from 0 to 9, with an empty body; nothing is returned or changed.
   */
  public void runEmptyLoopFive() {
    for (int i = 0; i < 10; i++) {
    }
  }
}
