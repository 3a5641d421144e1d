/*
 * A Handler that reports and swallows any Throwable raised while a message is delivered. This
 * covers posted Runnables and handleMessage, so such failures do not escape the Looper's loop.
 */
package com.calmevo.wcl.ufrfua.ro.components;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Prevents catchable exceptions from crashing at the looper level.
 * 
 */
public class SafeHandler extends Handler {
  /**
   * Binds to the calling thread's Looper, which must already exist.
   */
  public SafeHandler() {
    super();
  }

  public SafeHandler(Looper l) {
    super(l);
  }

  @Override
  public void dispatchMessage(Message msg) {
    try {
      super.dispatchMessage(msg);
    } catch (Throwable t) {
      ErrorLogger.report(t);
    }
  }
}
