/*
 * Defines an Android activity that inflates its layout in onCreate and carries unrelated helpers:
 * static Hello printers, clock-read comparisons, Date factories, a wrapped-exception thrower and
 * ten-step empty loops. The helpers use no activity state, so they work before or after onCreate.
 */
package com.prirara.chat.ui.samples3;

import android.app.Activity;
import android.os.Bundle;

import com.hotsweethotsweet.wzmofun.R;

import java.util.Date;

public class GreetingSampleActivity extends Activity {
  /**
   * Prints Hello on standard output; the argument does not change the result.
   */
  public static void sayHello1(String[] helloName) {
    System.out.println("Hello");
  }

  /**
   * Each comparison uses a new clock read against the single startTime, so the three messages
   * depend on two separate later readings.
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

  public static void sayHello2(String[] helloName) {
    System.out.println("Hello");
  }

  /**
   * Returns a fresh Date with the current time; no instance is reused between calls.
   */
  public Date currentDate1() {
    return new Date();
  }

  public static void sayHello3(String[] helloName) {
    System.out.println("Hello");
  }

  /**
   * The checked Exception is thrown and caught in the same block, so every call ends in a
   * RuntimeException whose getCause is that Exception.
   */
  public void throwFailure1() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Runs ten empty iterations, count from 0 to 9.
   */
  public void countToTen1() {
    int count = 0;
    for (count = 0; count < 10; count = count + 1) {
    }
  }

  public Date currentDate2() {
    return new Date();
  }

  public static void sayHello4(String[] helloName) {
    System.out.println("Hello");
  }

  public Date currentDate3() {
    return new Date();
  }

  public static void sayHello5(String[] helloName) {
    System.out.println("Hello");
  }

  public void throwFailure2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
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

  public static void sayHello6(String[] helloName) {
    System.out.println("Hello");
  }

  public Date currentDate4() {
    return new Date();
  }

  public void throwFailure3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello7(String[] helloName) {
    System.out.println("Hello");
  }

  /**
   * super.onCreate must come first, since Android rejects an activity that skips it, before the
   * layout resource is set as the content view.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.zsa_com_prirara_chat_ui_vlhfjf5_activity_hfsxgf5);
  }

  public void countToTen2() {
    int count = 0;
    for (count = 0; count < 10; count = count + 1) {
    }
  }

  /**
   * Same ten empty iterations as countToTen1.
   */
  public void countToTen3() {
    int count = 0;
    for (count = 0; count < 10; count = count + 1) {
    }
  }
}
