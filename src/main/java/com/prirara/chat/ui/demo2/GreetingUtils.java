/*
 * Instance and static helpers with no shared state. The static ones print Hello, and the instance
 * ones return the current Date, compare clock readings, throw a RuntimeException wrapping a
 * checked Exception or spin through an empty loop. Each call stands alone, so they may be called
 * in any order.
 */
package com.prirara.chat.ui.demo2;

 public class GreetingUtils {

  public static void sayHelloFirst(String[] args) {
    // println adds the platform line separator after Hello, and the args parameter has no effect.
    System.out.println("Hello");
  }

  public static void sayHelloSecond(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloThird(String[] args) {
    System.out.println("Hello");
  }

  public java.util.Date getCurrentDate() {
    // The returned Date reflects the system clock, so a clock change between calls can make a
    // later result earlier than an earlier one.
    return new java.util.Date();
  }

  public void failWithWrappedException() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
}

  public void failWithNestedException() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
}

  public java.util.Date getNowDate() {
    return new java.util.Date();
  }

  public void failWithChainedException() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
}

  public void checkClockDirection() {
    long timeBefore = System.currentTimeMillis();
    // If this reading is not earlier, the else-if reads the clock again. A change of millisecond
    // between the two tests therefore skips the still-time message.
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

  public void failWithRethrownException() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // The caller receives the RuntimeException, not the checked Exception it wraps.
      throw new RuntimeException(e);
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

  public java.util.Date getTodayDate() {
    return new java.util.Date();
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

  public void failWithWrappedRuntime() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
}

  public void spinLoopFirst() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void spinLoopSecond() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void spinLoopThird() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void spinLoopFourth() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void spinLoopFifth() {
    // The loop variable goes out of scope at the end, and ten empty passes leave nothing behind.
    for (int i = 0; i < 10; i++) {
    }
  }

}
