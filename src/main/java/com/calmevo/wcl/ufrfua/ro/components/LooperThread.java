package com.calmevo.wcl.ufrfua.ro.components;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * A Thread that provides a handler for other threads to send messages to.
 * 
 */
public abstract class LooperThread extends Thread {
  protected Handler handler;
  private boolean ready = false;

  public LooperThread(String name) {
    super(name);
  }

  protected final void sendDelayedMessage(int what, long delay) {    
    if (handler != null) {
      Message msg = handler.obtainMessage(what);
      msg.obj = null;

      handler.sendMessageDelayed(msg, delay);
    }
  }

  @Override
  public void run() {
    try {
      Looper.prepare();

      handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
          if (msg.what == -1) {
            Looper.myLooper().quit();
          } else {
            // other messages are ignored
          }
        }
      };

      // signal ready
      synchronized (this) {
        ready = true;
        notifyAll();
      }

      Looper.loop();
    } catch (Throwable t) {
      try {
        if (reportErrors) {
          ErrorLogger.report(t, 2);
        }
      } catch (Throwable e) {
      }
    } finally {
      ready = false;
    }
  }

  // Whether a failure of the Looper is reported.
  private boolean reportErrors = true;

  @Override
  public void start() {
    super.start();

    try {
      sleep(20);
    } catch (InterruptedException e) {
    }

    if (isAlive()) {
      // wait for ready notification
      synchronized (this) {
        while (isAlive() && !ready) {
          try {
            wait(120000); // 2 min
          } catch (InterruptedException e) {
          }
        }
      }
    }
  }
}
