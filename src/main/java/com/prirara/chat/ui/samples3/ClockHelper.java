/*
 * Collects independent routines that print fixed text to standard output, return fresh Date
 * objects, compare successive wall-clock readings, throw a wrapped exception, or run a ten-step
 * empty loop. The class declares no fields, so nothing is shared between methods and they may be
 * called in any order.
 */
package com.prirara.chat.ui.samples3;

import java.util.Date;

public class ClockHelper {
  /**
   * Prints Hello and a line break; the array is never read, so null or empty input behaves the
   * same.
   */
  public static void sayHello1(String[] helloName) {
    System.out.println("Hello");
  }

  public static void sayHello2(String[] helloName) {
    System.out.println("Hello");
  }

  public static void sayHello3(String[] helloName) {
    System.out.println("Hello");
  }

  /**
   * Never returns normally: the checked Exception carrying "Failed" is caught at once and rethrown
   * as the cause of a RuntimeException, so callers need no throws clause and reach the original
   * through getCause().
   */
  public void throwFailure1() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Iterates ten times with count going 0 through 9 and stopping at 10; nothing is returned or
   * stored.
   */
  public void countToTen1() {
    int count = 0;
    for (count = 0; count < 10; count = count + 1) {
    }
  }

  public void countToTen2() {
    int count = 0;
    for (count = 0; count < 10; count = count + 1) {
    }
  }

  /**
   * Each call builds a new Date holding the current wall-clock time in milliseconds since the
   * epoch.
   */
  public Date currentDate1() {
    return new Date();
  }

  public void countToTen3() {
    int count = 0;
    for (count = 0; count < 10; count = count + 1) {
    }
  }

  /**
   * Up to three clock reads happen: startTime, the read for the less-than test and, if that fails,
   * a fresh read for the equality test. With startTime 1000, a second read of 1000 and a third of
   * 1001, the forward message prints.
   */
  public void checkClock1() {
    final long startTime = System.currentTimeMillis();
    // A later reading below startTime can occur only if the wall clock is adjusted backwards
    // between the two reads.
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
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

  public void throwFailure2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClock3() {
    final long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwFailure3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwFailure4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClock4() {
    final long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwFailure5() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwFailure6() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void countToTen4() {
    int count = 0;
    for (count = 0; count < 10; count = count + 1) {
    }
  }

  public void countToTen5() {
    int count = 0;
    for (count = 0; count < 10; count = count + 1) {
    }
  }

  /**
   * Same ten empty iterations as countToTen1.
   */
  public void countToTen6() {
    int count = 0;
    for (count = 0; count < 10; count = count + 1) {
    }
  }
}
