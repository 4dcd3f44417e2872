/*
 * Holds small standalone routines: static greeters that print a fixed line, instance methods that
 * return a new Date for the current instant, methods that always end by throwing an unchecked
 * exception, clock checks that print which way System.currentTimeMillis moved, and loops that only
 * count. There are no fields, so the methods share no state and can be called in any order.
 */
package com.prirara.chat.ui.samples;

import java.util.Date;

public class ClockExceptionDemo {

  /**
   * The array is never read, so any argument, null or empty included, prints the same single
   * "Hello" line.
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
  
  /**
   * Each call builds a new Date set to the millisecond of its creation, so two calls can return
   * different instants.
   */
  public Date getCurrentDateOne() {
    return new Date();
  }

  public Date getCurrentDateTwo() {
    return new Date();
  }
  
  /**
   * The checked Exception is caught at once and wrapped as the cause of a RuntimeException, so the
   * method needs no throws clause and getCause() on the thrown exception carries the "Failed"
   * message.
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

  public void throwFailureThree() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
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
   * The first read becomes start and each later comparison reads the clock again, so the printed
   * message depends on those later reads.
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
  public Date getCurrentDateThree() {
    return new Date();
  }
  public void throwFailureFive() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public void throwFailureSix() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public void throwFailureSeven() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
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
  public void throwFailureEight() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public Date getCurrentDateFour() {
    return new Date();
  }
  /**
   * Counts i from 0 to 9 with an empty body, returns nothing and changes no state.
   */
  public void spinLoopOne() {
    for (int i=0; i<10; i++) {
    }
  }
  public void spinLoopTwo() {
    for (int i=0; i<10; i++) {
    }
  }
}
