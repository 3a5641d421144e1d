package com.calmevo.wcl.ufrfua.ro.components;

/**
 * Error reporting hook; currently does nothing.
 */
public class ErrorLogger {
  public static void report(Throwable t) { }
  public static void report(Throwable t, int level) { }
}
