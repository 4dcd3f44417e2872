/*
 * Bundles standalone demo routines: static greeters printing a fixed line, methods that always
 * throw a RuntimeException wrapping a checked "Failed" Exception, clock checks that print how
 * successive System.currentTimeMillis reads compare, getters for a new current Date, and loops
 * that count to ten without effect. No fields are declared, so nothing a method does is seen by
 * another.
 */
package com.prirara.chat.ui.samples;

import java.util.Date;

public class GreetingLoopDemo {

  /**
   * Output never depends on the argument; it is always one "Hello" line.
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
   * Control always leaves through the throw in the catch block. Catching Exception here converts
   * the checked type so the signature can stay without a throws clause.
   */
  public void throwFailureOne() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public void throwFailureTwo() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  /**
   * Three branches cover every outcome of comparing a later reading to start: earlier, equal or
   * later. Each test reads the clock again, so with start = 500, reads of 500 then 501 print the
   * forward-moving line.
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
  public void throwFailureThree() {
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
  public void throwFailureFour() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  /**
   * A separate Date is created per call. Two calls in the same millisecond hold equal times but
   * are distinct objects.
   */
  public Date getCurrentDateOne() {
    return new Date();
  }
  public Date getCurrentDateTwo() {
    return new Date();
  }
  /**
   * Counts i from 0 to 9, does nothing in the body and returns.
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
  public void spinLoopFive() {
    for (int i=0; i<10; i++) {
    }
  }
  public void spinLoopSix() {
    for (int i=0; i<10; i++) {
    }
  }
}
