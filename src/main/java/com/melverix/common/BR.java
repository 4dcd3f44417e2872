/*
 * Integer ids that generated bindings and adapters use to name layout variables. A variable set
 * through setVariable is matched by this number rather than by its name. The fields are
 * compile-time constants, so callers inline them, and a changed value only reaches code that is
 * recompiled against it.
 */
package com.melverix.common;

/**
 * Data-binding variable ids, one table for every module's layouts (the BindingImpl classes compare
 * setVariable's id with these, the adapters pass them in). _all is 0, the rest follow by name.
 */
public class BR {
  public static final int _all = 0;

  /**
   * BINDING_ITEM gets 1 because upper-case letters sort before lower-case ones, so in the by-name
   * order it comes before bannerVisible.
   */
  public static final int BINDING_ITEM = 1;

  public static final int bannerVisible = 2;

  public static final int bean = 3;

  public static final int boxEnabled = 4;

  public static final int callLog = 5;

  public static final int comboVisible = 6;

  public static final int file = 7;

  public static final int flagged = 8;

  public static final int gifTitle = 9;

  public static final int giftSelected = 10;

  public static final int hintEnabled = 11;

  public static final int hintVisible = 12;

  public static final int item = 13;

  public static final int name = 14;

  public static final int noblySelected = 15;

  public static final int open = 16;

  public static final int rewardVisible = 17;

  public static final int selectionMode = 18;

  public static final int showVisitors = 19;

  public static final int transfer = 20;

  public static final int useCoinIcon = 21;

  public static final int visitorCount = 22;

  public static final int vm = 23;
}
