/*
 * Collects unrelated helpers on a class with no fields, so instances hold no state and the methods
 * need no call order. The static greeters each print "Hello" whatever array they get. The date
 * methods return new Date objects and the clock checks compare successive wall-clock reads. The
 * remaining methods either always throw a RuntimeException wrapping a checked one or run an empty
 * ten-pass loop.
 */
package com.prirara.chat.ui.demo6;

import java.util.Date;

public class SamplerDelta {
  /**
   * The array parameter is unused, so passing null or an empty array changes nothing about the
   * single printed line.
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

  public static void greetFifth(String[] arrayStrings) {
    System.out.println("Hello");
  }

  /**
   * Prints exactly one "Hello" line per call to standard output.
   */
  public static void greetSixth(String[] arrayStrings) {
    System.out.println("Hello");
  }

  /**
   * Returns a new Date holding the current time at millisecond precision; separate calls never
   * share an instance.
   */
  public Date currentDate() {
    return new Date();
  }

  /**
   * Never completes normally; the thrown RuntimeException carries the original Exception as its
   * cause.
   */
  public void throwWrappedException() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedExceptionTwo() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockOne() {
    // Baseline time; every condition below reads the clock afresh, so up to three readings are
    // taken.
    long t = System.currentTimeMillis();
    if (System.currentTimeMillis() < t) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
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

  /**
   * Loops ten times, i from 0 to 9, with nothing inside, so the only effect is the time spent.
   */
  public void runEmptyLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void throwWrappedExceptionThree() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedExceptionFour() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void runEmptyLoopTwo() {
    for (int i = 0; i < 10; i++) {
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

  /**
   * The RuntimeException's message defaults to the cause's toString, here "java.lang.Exception:
   * Failed".
   */
  public void throwWrappedExceptionFive() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void runEmptyLoopThree() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Prints exactly one of three lines, chosen by comparing two fresh readings with the first.
   */
  public void checkClockFive() {
    long t = System.currentTimeMillis();
    if (System.currentTimeMillis() < t) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
}
