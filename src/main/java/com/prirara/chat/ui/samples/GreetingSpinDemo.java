/*
 * Contains independent sample routines: static greeters that ignore their argument, clock checks
 * that compare later System.currentTimeMillis reads to a first one and print the result, getters
 * for a new current Date, methods that always throw an unchecked wrapper around a checked
 * Exception, and seven empty ten-step loops. Without fields, no call affects any other.
 */
package com.prirara.chat.ui.samples;

import java.util.Date;

public class GreetingSpinDemo {

  /**
   * Prints the fixed greeting. The array argument, even null, is not touched.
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
  /**
   * Only the first read is stored. Each comparison reads again, so the branch chosen can differ
   * from what a single second reading would give.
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
  public Date getCurrentDateOne() {
    return new Date();
  }

  public Date getCurrentDateTwo() {
    return new Date();
  }
  
  /**
   * Always throws. The caller gets a RuntimeException whose cause is the Exception with message
   * "Failed".
   */
  public void throwFailureOne() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getCurrentDateThree() {
    return new Date();
  }
  /**
   * The loop body is empty, so the method finishes after ten increments with no result.
   */
  public void spinLoopOne() {
    for (int i=0; i<10; i++) {
    }
  }
  public void spinLoopTwo() {
    for (int i=0; i<10; i++) {
    }
  }
  public void throwFailureTwo() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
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
  public void spinLoopThree() {
    for (int i=0; i<10; i++) {
    }
  }
  public void spinLoopFour() {
    for (int i=0; i<10; i++) {
    }
  }
  public void throwFailureFour() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public void spinLoopFive() {
    for (int i=0; i<10; i++) {
    }
  }
  public void spinLoopSix() {
    for (int i=0; i<10; i++) {
    }
  }
  public void spinLoopSeven() {
    for (int i=0; i<10; i++) {
    }
  }
  public void throwFailureThree() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
