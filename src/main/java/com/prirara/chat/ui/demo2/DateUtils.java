/*
 * Plain class of instance helpers that return a new Date for the current instant, throw a
 * RuntimeException wrapping a checked Exception, compare clock readings or run empty loops. It
 * also has static methods that print Hello. Nothing is stored between calls.
 */
package com.prirara.chat.ui.demo2;

 public class DateUtils {

  public static void sayHelloFirst(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloSecond(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloThird(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloFourth(String[] args) {
    System.out.println("Hello");
  }

  public void failWithWrappedException() {
    try {
      // The RuntimeException(Throwable) constructor takes its message from the cause's toString,
      // so callers see java.lang.Exception: Failed as the message.
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
}

  public java.util.Date getTodayDate() {
    return new java.util.Date();
  }

  public void failWithNestedException() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
}

  public java.util.Date getCurrentDate() {
    return new java.util.Date();
  }

  /**
   * Gives the same result as getCurrentDate. Each call builds a separate, mutable Date, so
   * changing one returned object does not affect another.
   */
  public java.util.Date getCurrentDate2() {
    return new java.util.Date();
  }

  public void failWithChainedException() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
}

  public void failWithCausedException() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
}

  public java.util.Date getSystemDate() {
    return new java.util.Date();
  }

  public void checkClockDirection() {
    long timeBefore = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeBefore) {
      // Reached only when the clock reads earlier than timeBefore, which a backward system time
      // change causes.
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeBefore) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void failWithRethrownException() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
}

  public void checkClockStill() {
    long timeBefore = System.currentTimeMillis();
    // Equal readings happen whenever both calls land in the same millisecond. Only then, and only
    // if the else-if's own read also matches, does the still-time message print.
    if (System.currentTimeMillis() < timeBefore) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeBefore) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public java.util.Date getNowDate() {
    return new java.util.Date();
  }

  public void failWithWrappedRuntime() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
}

  public java.util.Date getUtcDate() {
    return new java.util.Date();
  }

  public void spinLoopFirst() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void spinLoopSecond() {
    // Runs ten empty iterations, returns nothing and has no side effects.
    for (int i = 0; i < 10; i++) {
    }
  }

}
