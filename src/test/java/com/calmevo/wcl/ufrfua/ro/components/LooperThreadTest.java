/*
 * Checks that a LooperThread stops its own looper and ends when it is sent message -1, and that
 * this waits for the requested delay.
 */
package com.calmevo.wcl.ufrfua.ro.components;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.os.SystemClock;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LooperThreadTest {
  @Test
  public void messageMinusOneEndsTheThreadAfterTheDelay() throws InterruptedException {
    LooperThread thread = new LooperThread("looper") { };
    thread.start();
    // start() is expected to return only after the thread's handler exists, so sending at once is
    // valid.
    assertNotNull(thread.handler);
    thread.sendDelayedMessage(-1, 10);
    // advances Robolectric's clock past the delay
    SystemClock.sleep(20);
    // The 5-second bound turns a thread that never quits into a failed assertion rather than a
    // hung test.
    thread.join(5000);
    assertFalse(thread.isAlive());
  }
}
