package com.calmevo.wcl.ufrfua.ro.components;

import android.os.HandlerThread;

/**
 * Makes sure that exceptions occurring inside the Handler don't crash the
 * process.
 * 
 */
public abstract class SafeHandlerThread extends HandlerThread {
  public SafeHandlerThread(String name) {
    super(name);
  }

  @Override
  public void run() {
    try {
      super.run();
    } catch (Throwable e) {
      ErrorLogger.report(e, 2);
    }
  }
}
