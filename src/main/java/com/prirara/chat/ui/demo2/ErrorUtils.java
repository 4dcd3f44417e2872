/*
 * Instance helpers here mostly throw: each failWith method raises a checked Exception inside its
 * own try, catches it and rethrows it as the cause of an unchecked RuntimeException. The others
 * compare consecutive clock readings, print Hello or return the current Date. No state is kept
 * between calls.
 */
package com.prirara.chat.ui.demo2;

 /**
  * The implicit public no-argument constructor is the only way to get an instance for the
  * non-static methods.
  */
 public class ErrorUtils {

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

  public static void sayHelloFifth(String[] args) {
    System.out.println("Hello");
  }

  public void failWithWrappedException() {
    try {
      // Because the exception is thrown inside the try only to be caught below, the method never
      // returns normally and every call ends in the RuntimeException.
      throw new Exception("Failed");
    } catch (Exception e) {
      // Passing e keeps the original stack trace as the cause, so a printed trace shows both the
      // RuntimeException and the Exception with message Failed.
      throw new RuntimeException(e);
    }
}

  public java.util.Date getCurrentDate() {
    return new java.util.Date();
  }

  public void checkClockDirection() {
    long timeBefore = System.currentTimeMillis();
    // The clock is read up to three times: once for timeBefore, once here and, if this test fails,
    // once more in the equality test.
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

  public void failWithNestedException() {
    try {
      // A catch of RuntimeException sees the wrapper, and code that wants the original Exception
      // must call getCause().
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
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

  public void failWithRethrownException() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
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

  public void failWithWrappedRuntime() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
}

  public java.util.Date getNowDate() {
    // Each call returns a new Date, and nothing is cached.
    return new java.util.Date();
  }

  public java.util.Date getTodayDate() {
    return new java.util.Date();
  }

  public void failWithThrownException() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // This unwinds to the caller even though the try appears to handle the error.
      throw new RuntimeException(e);
    }
}

}
