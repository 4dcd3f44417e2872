/*
 * Bundles stateless helpers: the class declares no fields, so its methods can be called in any
 * order. The static greeters print "Hello" and ignore their argument. The clock checks compare
 * fresh wall-clock reads with a first one and print which of three outcomes they saw. The date
 * method returns a new Date, the exception methods always throw an unchecked wrapper, and the loop
 * methods run ten empty passes.
 */
package com.prirara.chat.ui.demo6;

import java.util.Date;

public class SamplerGamma {
  /**
   * Parameter unused; null or empty arrays behave the same, printing one "Hello" line.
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

  public void checkClockOne() {
    // Baseline in epoch milliseconds; the tests below take new readings instead of reusing one.
    long t = System.currentTimeMillis();
    // Since currentTimeMillis tracks the adjustable system clock, this holds only after the clock
    // is set back between reads.
    if (System.currentTimeMillis() < t) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Returns a new Date each call, capturing the time at the moment of construction.
   */
  public Date currentDate() {
    return new Date();
  }

  /**
   * Never returns normally; the checked Exception is wrapped so it can leave the method without a
   * throws clause.
   */
  public void throwWrappedException() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // The wrapper's message is derived from its cause: "java.lang.Exception: Failed".
      throw new RuntimeException(e);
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

  public void throwWrappedExceptionFour() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Ten empty passes, i from 0 to 9; it returns nothing and alters no state.
   */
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
   * Prints exactly one of the three messages per call.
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

  public void throwWrappedExceptionFive() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedExceptionSix() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Same outcome as the other wrapping methods: a RuntimeException whose getCause() is the
   * "Failed" Exception.
   */
  public void throwWrappedExceptionSeven() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
