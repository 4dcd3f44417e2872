/*
 * Holds helpers with no fields and so no shared state or call order. The static greeters print
 * "Hello". The clock checks print which of three outcomes follows from comparing fresh wall-clock
 * reads with a first one. The exception methods always throw an unchecked wrapper around a checked
 * exception, and the loops count to ten with no visible effect.
 */
package com.prirara.chat.ui.demo6;

public class SamplerBeta {
  /**
   * Ignores its argument entirely, so null is accepted; output is "Hello" plus the platform line
   * separator on System.out.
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

  public void checkClockOne() {
    // Holds the baseline reading in milliseconds since the epoch; the comparisons below each read
    // the clock again.
    long t = System.currentTimeMillis();
    // currentTimeMillis follows system wall-clock time, so this branch can only be taken if the
    // clock is set back between the two reads.
    if (System.currentTimeMillis() < t) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t) {
      System.out.println("Time stood still!");
    } else {
      // Reached when neither test held, for example t = 5000, a second read of 5000 and a third of
      // 5001.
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

  /**
   * Always throws: the local Exception with message "Failed" becomes the cause of a
   * RuntimeException, so getCause() on what the caller catches returns it.
   */
  public void throwWrappedException() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Wrapping turns the checked exception into an unchecked one, which is why the method
      // signature needs no throws clause.
      throw new RuntimeException(e);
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

  /**
   * Counts i from 0 to 9 and discards it; the method has no return value and touches no fields.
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

  public void checkClockSix() {
    long t = System.currentTimeMillis();
    if (System.currentTimeMillis() < t) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockSeven() {
    long t = System.currentTimeMillis();
    if (System.currentTimeMillis() < t) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockEight() {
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
   * Same wrap-and-rethrow pattern; the stack trace of the cause points inside this method's try
   * block.
   */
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

  public void checkClockNine() {
    long t = System.currentTimeMillis();
    if (System.currentTimeMillis() < t) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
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
   * Like the methods above, the caller sees a RuntimeException whose message is
   * "java.lang.Exception: Failed".
   */
  public void throwWrappedExceptionFive() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
