/*
 * Checks that SafeHandlerThread ends quietly when a task on its looper throws: the thread stops,
 * and the uncaught-exception handler never receives the exception.
 */
package com.calmevo.wcl.ufrfua.ro.components;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.os.Handler;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SafeHandlerThreadTest {
  @Test
  public void throwInLooperEndsThreadWithoutUncaughtException() throws InterruptedException {
    AtomicReference<Throwable> uncaught = new AtomicReference<>();
    SafeHandlerThread thread = new SafeHandlerThread("safe") { };
    // This handler catches anything that escapes run(), so a null value afterwards shows the
    // exception was caught inside the thread.
    thread.setUncaughtExceptionHandler((t, e) -> uncaught.set(e));
    thread.start();
    // getLooper() waits until the thread has prepared its looper, so the task is posted to a live
    // queue.
    new Handler(thread.getLooper()).post(() -> {
      throw new IllegalStateException("looper");
    });
    // The thread must end by itself after the throw; the 5-second bound turns a thread that keeps
    // running into a failed assertion.
    thread.join(5000);
    assertFalse(thread.isAlive());
    assertNull(uncaught.get());
  }
}
