/*
 * Holds unrelated sample routines that share nothing: a static greeter, methods that return a new
 * Date for the current instant, methods that always throw an unchecked wrapper around a checked
 * Exception, and clock checks that compare successive System.currentTimeMillis readings and print
 * one of three lines. No method calls another and there are no fields, so the call order has no
 * effect.
 */
package com.prirara.chat.ui.samples;

import java.util.Date;

public class DateClockDemo {

  /**
   * The name array is ignored, so a null argument causes no error.
   */
  public static void sayHelloOne(String[] name) {
  System.out.println("Hello");
}
  /**
   * Takes one reading into start and then reads the clock again for each test. A wall clock set
   * back between reads selects the first branch. A read inside the same millisecond selects the
   * second.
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
  /**
   * Always exits by throwing, and never returns normally. The RuntimeException's own message comes
   * from its cause's toString, here "java.lang.Exception: Failed".
   */
  public void throwFailureOne() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  /**
   * Returns a new Date on every call, so callers that change it affect only their own copy of the
   * time.
   */
  public Date getCurrentDateOne() {
    return new Date();
  }

  public Date getCurrentDateTwo() {
    return new Date();
  }
  
  public void throwFailureTwo() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getCurrentDateThree() {
    return new Date();
  }
  public void throwFailureThree() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public Date getCurrentDateFour() {
    return new Date();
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
  public Date getCurrentDateFive() {
    return new Date();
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
  public void throwFailureFour() {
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
  public void throwFailureFive() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public Date getCurrentDateSix() {
    return new Date();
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
  public Date getCurrentDateSeven() {
    return new Date();
  }
  /**
   * Like the other getters, the result reflects the system clock at the moment of the call, in
   * milliseconds.
   */
  public Date getCurrentDateEight() {
    return new Date();
  }
}
