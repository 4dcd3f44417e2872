/*
 * Defines an Android screen whose only lifecycle work is inflating a layout when created,
 * alongside standalone helpers that print fixed text, return new Date objects, compare successive
 * clock readings, throw a wrapped exception or run ten empty iterations. The helpers share no
 * fields with each other or with onCreate, so none depends on the activity having been created.
 */
package com.prirara.chat.ui.samples3;

import android.app.Activity;
import android.os.Bundle;

import com.hotsweethotsweet.wzmofun.R;

import java.util.Date;

public class ClockSampleActivity extends Activity {
  /**
   * Static, so callable without an activity instance; prints Hello regardless of the array,
   * including null.
   */
  public static void sayHello1(String[] helloName) {
    System.out.println("Hello");
  }

  public static void sayHello2(String[] helloName) {
    System.out.println("Hello");
  }

  public static void sayHello3(String[] helloName) {
    System.out.println("Hello");
  }

  public static void sayHello4(String[] helloName) {
    System.out.println("Hello");
  }

  public static void sayHello5(String[] helloName) {
    System.out.println("Hello");
  }

  /**
   * Returns a new Date per call, so changes a caller makes with setTime affect only its own copy.
   */
  public Date currentDate1() {
    return new Date();
  }

  public Date currentDate2() {
    return new Date();
  }

  public Date currentDate3() {
    return new Date();
  }

  public Date currentDate4() {
    return new Date();
  }

  /**
   * Compares later clock reads to startTime; the equality branch takes its own read, so it can
   * differ from the value the less-than test saw, for example reads 500, 500, 501 print the
   * forward message.
   */
  public void checkClock1() {
    final long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * The framework calls this when the activity starts; super.onCreate must run first, as Android
   * throws if a subclass skips it, and setContentView then inflates the layout resource into the
   * window.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.zsa_com_prirara_chat_ui_vlhfjf5_activity_grzskc2);
  }

  public void checkClock2() {
    final long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date currentDate5() {
    return new Date();
  }

  public void checkClock3() {
    final long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Always throws a RuntimeException whose cause is a checked Exception with message "Failed";
   * code after a call to this never runs.
   */
  public void throwFailure1() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwFailure2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClock4() {
    final long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClock5() {
    final long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Ten empty iterations with count from 0 to 9; no result or side effect beyond elapsed time.
   */
  public void countToTen1() {
    int count = 0;
    for (count = 0; count < 10; count = count + 1) {
    }
  }

  public void countToTen2() {
    int count = 0;
    for (count = 0; count < 10; count = count + 1) {
    }
  }

  public void countToTen3() {
    int count = 0;
    for (count = 0; count < 10; count = count + 1) {
    }
  }
}
