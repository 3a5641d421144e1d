/*
 * Checks that HandlerWrapper passes queued messages to its callback in the order they were sent,
 * running on Robolectric's main looper.
 */
package com.calmevo.wcl.ufrfua.ro.components;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HandlerWrapperTest {
  @Test
  public void messagesReachTheMessageHandlerInOrder() {
    List<Integer> handled = new ArrayList<>();
    // Built on the test thread, which under Robolectric owns the main looper that idle() drains
    // below.
    HandlerWrapper handler = new HandlerWrapper(msg -> handled.add(msg.what));
    handler.sendEmptyMessage(1);
    handler.sendEmptyMessage(2);
    // Messages wait on the paused main looper until idle() runs them, so the assertion must come
    // after this call.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of(1, 2), handled);
  }
}
