/*
 * Defines an Android activity that sets one layout in onCreate, plus independent helpers that
 * return new Dates, print fixed text, compare clock reads and run ten-step empty loops. None of
 * the helpers touches the view or any state of the activity.
 */
package com.prirara.chat.ui.samples3;

import android.app.Activity;
import android.os.Bundle;

import com.hotsweethotsweet.wzmofun.R;

import java.util.Date;

public class DateSampleActivity extends Activity {
  /**
   * Prints Hello to standard output whatever is passed, null included.
   */
  public static void sayHello1(String[] helloName) {
    System.out.println("Hello");
  }

  /**
   * Each call returns a distinct Date stamped with the current time in milliseconds.
   */
  public Date currentDate1() {
    return new Date();
  }

  public Date currentDate2() {
    return new Date();
  }

  public static void sayHello2(String[] helloName) {
    System.out.println("Hello");
  }

  public Date currentDate3() {
    return new Date();
  }

  /**
   * startTime is final and read once; the later comparisons call the clock again, so a clock set
   * back between calls prints the time-travel message.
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

  public static void sayHello3(String[] helloName) {
    System.out.println("Hello");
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

  public static void sayHello4(String[] helloName) {
    System.out.println("Hello");
  }

  public Date currentDate4() {
    return new Date();
  }

  public Date currentDate5() {
    return new Date();
  }

  /**
   * Runs the superclass setup before inflating the layout; skipping super.onCreate makes Android
   * fail the launch.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.zsa_com_prirara_chat_ui_vlhfjf5_activity_hxtjqb1);
  }

  /**
   * The loop body is empty; count ends at 10 after ten iterations.
   */
  public void countToTen1() {
    int count = 0;
    for (count = 0; count < 10; count = count + 1) {
    }
  }

  public Date currentDate6() {
    return new Date();
  }

  public void countToTen2() {
    int count = 0;
    for (count = 0; count < 10; count = count + 1) {
    }
  }

  public Date currentDate7() {
    return new Date();
  }

  public void countToTen3() {
    int count = 0;
    for (count = 0; count < 10; count = count + 1) {
    }
  }

  public Date currentDate8() {
    return new Date();
  }

  public void countToTen4() {
    int count = 0;
    for (count = 0; count < 10; count = count + 1) {
    }
  }

  public Date currentDate9() {
    return new Date();
  }

  /**
   * Same ten empty iterations as countToTen1.
   */
  public void countToTen5() {
    int count = 0;
    for (count = 0; count < 10; count = count + 1) {
    }
  }
}
