/*
 * Gathers independent sample routines: six static greeters that print the same line, seven clock
 * checks that compare repeated System.currentTimeMillis reads and print one of three lines, two
 * getters for a new current Date, one method that always throws an unchecked wrapper around a
 * checked Exception, and four loops that only count. There are no fields and no method calls
 * another, so they can run in any order or concurrently with the same output, apart from how the
 * console interleaves lines.
 */
package com.prirara.chat.ui.samples;

import java.util.Date;

public class GreetingClockDemo {

  /**
   * The parameter is never used. Passing null, an empty array or any names prints exactly "Hello".
   */
  public static void sayHelloOne(String[] name) {
  System.out.println("Hello");
}

  public static void sayHelloTwo(String[] name) {
  System.out.println("Hello");
}

  public static void sayHelloThree(String[] name) {
  System.out.println("Hello");
}

  public static void sayHelloFour(String[] name) {
  System.out.println("Hello");
}

  public static void sayHelloFive(String[] name) {
  System.out.println("Hello");
}

  public static void sayHelloSix(String[] name) {
  System.out.println("Hello");
}
  /**
   * Reads the clock into start, then compares fresh reads against it. A backward clock adjustment
   * between reads prints the first line, the same millisecond prints the second, and a later
   * reading prints the third. The "==" test takes its own read, so a tick between the two tests
   * sends control to the else branch.
   */
  public void checkClockOne() {
  long start = System.currentTimeMillis();
  if (System.currentTimeMillis() < start) {
    System.out.println("Time travelling, woo hoo!");
  }
  else if (System.currentTimeMillis() == start) {
    System.out.println("Time stood still!");
  }
  else {
    System.out.println("Ok, time still moving forward");
  }
}
  public void checkClockTwo() {
  long start = System.currentTimeMillis();
  if (System.currentTimeMillis() < start) {
    System.out.println("Time travelling, woo hoo!");
  }
  else if (System.currentTimeMillis() == start) {
    System.out.println("Time stood still!");
  }
  else {
    System.out.println("Ok, time still moving forward");
  }
}
  public void checkClockThree() {
  long start = System.currentTimeMillis();
  if (System.currentTimeMillis() < start) {
    System.out.println("Time travelling, woo hoo!");
  }
  else if (System.currentTimeMillis() == start) {
    System.out.println("Time stood still!");
  }
  else {
    System.out.println("Ok, time still moving forward");
  }
}
  /**
   * The Date is built fresh per call, holding milliseconds since the epoch at that instant.
   */
  public Date getCurrentDateOne() {
    return new Date();
  }

  public Date getCurrentDateTwo() {
    return new Date();
  }
  
  /**
   * Never returns. The wrapped cause keeps the message "Failed" and the stack trace from its throw
   * site.
   */
  public void throwFailureOne() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockFour() {
  long start = System.currentTimeMillis();
  if (System.currentTimeMillis() < start) {
    System.out.println("Time travelling, woo hoo!");
  }
  else if (System.currentTimeMillis() == start) {
    System.out.println("Time stood still!");
  }
  else {
    System.out.println("Ok, time still moving forward");
  }
}
  public void checkClockFive() {
  long start = System.currentTimeMillis();
  if (System.currentTimeMillis() < start) {
    System.out.println("Time travelling, woo hoo!");
  }
  else if (System.currentTimeMillis() == start) {
    System.out.println("Time stood still!");
  }
  else {
    System.out.println("Ok, time still moving forward");
  }
}
  public void checkClockSix() {
  long start = System.currentTimeMillis();
  if (System.currentTimeMillis() < start) {
    System.out.println("Time travelling, woo hoo!");
  }
  else if (System.currentTimeMillis() == start) {
    System.out.println("Time stood still!");
  }
  else {
    System.out.println("Ok, time still moving forward");
  }
}
  public void checkClockSeven() {
  long start = System.currentTimeMillis();
  if (System.currentTimeMillis() < start) {
    System.out.println("Time travelling, woo hoo!");
  }
  else if (System.currentTimeMillis() == start) {
    System.out.println("Time stood still!");
  }
  else {
    System.out.println("Ok, time still moving forward");
  }
}
  /**
   * Loops exactly ten times with nothing in the body. Changing the bound alters no output.
   */
  public void spinLoopOne() {
    for (int i=0; i<10; i++) {
    }
  }
  public void spinLoopTwo() {
    for (int i=0; i<10; i++) {
    }
  }
  public void spinLoopThree() {
    for (int i=0; i<10; i++) {
    }
  }
  public void spinLoopFour() {
    for (int i=0; i<10; i++) {
    }
  }
}
