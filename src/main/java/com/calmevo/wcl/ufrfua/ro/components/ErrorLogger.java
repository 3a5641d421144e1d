package com.calmevo.wcl.ufrfua.ro.components;

import android.util.Log;

/**
 * Error reporting hook: writes each trapped error, with its stack trace,
 * to Android's log at error priority.
 */
public class ErrorLogger {
  private static final String TAG = "ErrorLogger";

  public static void report(Throwable t) { Log.e(TAG, "Trapped error", t); }
  public static void report(Throwable t, int level) { Log.e(TAG, "Trapped error, level " + level, t); }
}
