/*
 * Holds only instance methods, with no static greeting helpers and no fields. The clock checks
 * print one of three messages after comparing a saved reading with fresh ones, and the failWith
 * methods always throw a RuntimeException wrapping a checked Exception with message Failed. The
 * rest are a getter for a new Date and loops that count to ten doing nothing. No method depends on
 * another having run first.
 */
package com.prirara.chat.ui.demo2;

 public class MixedUtils {

  public void failWithWrappedException() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // The wrapped exception becomes the cause, so catching RuntimeException and calling
      // getCause() gives back the Exception with message Failed.
      throw new RuntimeException(e);
    }
}

  public void checkClockDirection() {
    long timeBefore = System.currentTimeMillis();
    // With timeBefore 5000 and a read of 4990 here, after the system clock was set back ten
    // milliseconds, this branch prints.
    if (System.currentTimeMillis() < timeBefore) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeBefore) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockStill() {
    long timeBefore = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeBefore) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeBefore) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockAdvance() {
    long timeBefore = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeBefore) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeBefore) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void failWithChainedException() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
}

  public void spinLoopFirst() {
    // The body is empty and the bound is fixed at 10, so the method ignores any state and returns
    // after ten passes.
    for (int i = 0; i < 10; i++) {
    }
  }

  public void failWithNestedException() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
}

  public void checkClockSteady() {
    long timeBefore = System.currentTimeMillis();
    // A change of millisecond between this test and the next can make the forward message print,
    // even when this reading equalled timeBefore.
    if (System.currentTimeMillis() < timeBefore) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeBefore) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void spinLoopThird() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void checkClockDrift() {
    long timeBefore = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeBefore) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeBefore) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void spinLoopFifth() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public java.util.Date getCurrentDate() {
    // Takes no argument and caches nothing, so the instant is whatever the system clock says when
    // the Date is built.
    return new java.util.Date();
  }

  public void spinLoopSixth() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void failWithRethrownException() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // This method never completes normally, so callers must expect a RuntimeException.
      throw new RuntimeException(e);
    }
}

  public void spinLoopSecond() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void checkClockRepeat() {
    long timeBefore = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeBefore) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeBefore) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockOrder() {
    long timeBefore = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeBefore) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeBefore) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockJump() {
    long timeBefore = System.currentTimeMillis();
    // Prints exactly one of the three lines per call, since the if, else-if and else are
    // exclusive.
    if (System.currentTimeMillis() < timeBefore) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeBefore) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void failWithCausedException() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
}

  public void spinLoopFourth() {
    // Runs ten iterations of an empty body, so the method has no observable result.
    for (int i = 0; i < 10; i++) {
    }
  }

}
