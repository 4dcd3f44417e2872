/*
 * Provides field-free helpers, so the methods share no state and can be called in any order. The
 * static greeters print "Hello". The date methods return a new Date each time. The clock checks
 * print one of three messages after comparing later clock reads with a first one. The exception
 * methods always rethrow a checked Exception as an unchecked one, and the two loop methods count
 * to ten doing nothing.
 */
package com.prirara.chat.ui.demo6;

import java.util.Date;

public class SamplerEpsilon {
  /**
   * Any array, null included, yields the same output because the parameter is never read.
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

  /**
   * A fresh mutable Date per call, so callers may modify it without affecting anyone else.
   */
  public Date currentDate() {
    return new Date();
  }

  public void checkClockOne() {
    // Start reading; the if and else-if each call currentTimeMillis again rather than reusing a
    // single second value.
    long t = System.currentTimeMillis();
    // Only possible if the system clock moves backwards between reads, since this is wall-clock
    // time.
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

  public Date currentDateTwo() {
    return new Date();
  }

  public Date currentDateThree() {
    return new Date();
  }

  /**
   * Always throws RuntimeException, whose cause is the Exception created inside the try.
   */
  public void throwWrappedException() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Ten iterations with an empty body; no result and no side effect.
   */
  public void runEmptyLoopTwo() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void throwWrappedExceptionTwo() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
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

  public void throwWrappedExceptionFour() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Callers can catch RuntimeException and call getCause() to reach the "Failed" Exception.
   */
  public void throwWrappedExceptionFive() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date currentDateFive() {
    return new Date();
  }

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

  /**
   * Counts 0 to 9 and returns; nothing else happens.
   */
  public void runEmptyLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }
}
