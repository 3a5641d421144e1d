/*
 * A named Thread whose run does nothing by default. Its start first sets an atomic flag recording
 * the call, then starts the thread.
 */
package com.calmevo.wcl.ufrfua.ro.components;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class FlaggedThread extends Thread {
  private AtomicBoolean started = new AtomicBoolean(false);

  public FlaggedThread(String name) {
    super(name);
  }

  @Override
  public void run() {
  }

  @Override
  public void start() {
    started.set(true);
    super.start();
  }
}
