/*
 * Gathers static printers that each write Hello to standard output, along with instance methods
 * that compare clock reads, return new Dates, throw a wrapped exception or run a ten-step empty
 * loop. The class has no fields, so instances carry no state and the methods can run in any order.
 */
package com.prirara.chat.ui.samples3;

import java.util.Date;

public class GreetingHelper {
  /**
   * Static and stateless; the argument is not consulted, so callers may pass null.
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
   * Takes startTime once, then reads the clock again for each test; for start 2000, a second read
   * of 1999 gives time travel, 2000 then 2000 gives stood still, and 2001 then 2001 gives forward.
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

  public static void sayHello4(String[] helloName) {
    System.out.println("Hello");
  }

  public static void sayHello5(String[] helloName) {
    System.out.println("Hello");
  }

  /**
   * Identical output to sayHello1.
   */
  public static void sayHello6(String[] helloName) {
    System.out.println("Hello");
  }

  /**
   * Returns a new Date for now on every call.
   */
  public Date currentDate1() {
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

  public Date currentDate2() {
    return new Date();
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

  /**
   * Wrapping in RuntimeException lets this throw without a throws clause; the cause keeps the
   * "Failed" message.
   */
  public void throwFailure1() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClock5() {
    final long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Iterates exactly ten times, count 0 to 9, leaving no result.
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

  public void countToTen3() {
    int count = 0;
    for (count = 0; count < 10; count = count + 1) {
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
   * Same empty ten-step loop as the others; count is local and starts from 0 on each call.
   */
  public void countToTen6() {
    int count = 0;
    for (count = 0; count < 10; count = count + 1) {
    }
  }
}
