/*
 * Collects independent demo routines: a static greeter, clock checks that print whether repeated
 * System.currentTimeMillis readings went back, stayed equal or advanced, methods that convert a
 * checked Exception into a thrown RuntimeException, empty ten-step loops, and getters for the
 * current Date. The class keeps no fields, so every method's outcome depends only on the clock or
 * is fixed.
 */
package com.prirara.chat.ui.samples;

import java.util.Date;

public class ExceptionDateDemo {

  /**
   * Prints "Hello" and a line separator no matter what array is passed.
   */
  public static void sayHelloOne(String[] name) {
  System.out.println("Hello");
}
  /**
   * The result rests on up to three separate clock reads: start, the read for the "<" test, and,
   * only if that test fails, a further read for the "==" test. Equal readings are common because
   * the clock counts whole milliseconds.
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
   * Throwing inside try and catching at once lets the checked Exception leave as an unchecked one.
   * Callers catching RuntimeException receive it, with the original as getCause().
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
   * Runs ten empty iterations (i = 0 through 9) and has no effect a caller can observe.
   */
  public void spinLoopOne() {
    for (int i=0; i<10; i++) {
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
  public void spinLoopTwo() {
    for (int i=0; i<10; i++) {
    }
  }
  public void spinLoopThree() {
    for (int i=0; i<10; i++) {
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
   * Captures the current time when the Date is constructed. Later calls yield later or equal
   * instants only if the system clock is not set back.
   */
  public Date getCurrentDateOne() {
    return new Date();
  }
  public void throwFailureThree() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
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
  public Date getCurrentDateTwo() {
    return new Date();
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
  public void spinLoopFive() {
    for (int i=0; i<10; i++) {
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
  public Date getCurrentDateThree() {
    return new Date();
  }
  /**
   * Ends the same way as the other throwing methods, with the "Failed" Exception as cause.
   */
  public void throwFailureSix() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
