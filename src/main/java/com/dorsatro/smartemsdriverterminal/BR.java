/*
 * Integer ids of bindable variables; each binding's setVariable compares against them, and
 * InnerBrLookup maps them back to their names.
 */
package com.dorsatro.smartemsdriverterminal;

public class BR {
  public static final int _all = 0;

  public static final int currentJob = 2;

  public static final int dialogViewModel = 3;

  public static final int facility = 4;

  public static final int job = 5;

  public static final int loginViewModel = 9;

  public static final int mainTaskViewModel = 7;

  public static final int statusList = 8;

  public static final int view = 1;

  public static final int viewModel = 6;
}
