/*
 * Checks that SafeHandler catches an exception thrown while handling one message and goes on
 * delivering the later messages on the same looper.
 */
package com.calmevo.wcl.ufrfua.ro.components;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SafeHandlerTest {
  @Test
  public void throwingMessageIsTrappedAndLaterMessagesRun() {
    List<Integer> handled = new ArrayList<>();
    // This subclass throws for message 1 and records any other message, so only 2 should appear in
    // the list.
    SafeHandler handler = new SafeHandler(Looper.getMainLooper()) {
      @Override
      public void handleMessage(Message msg) {
        if (msg.what == 1) {
          throw new IllegalStateException("message");
        }
        handled.add(msg.what);
      }
    };
    handler.sendEmptyMessage(1);
    handler.sendEmptyMessage(2);
    // Running both queued messages in one idle() shows that the failure of message 1 did not stop
    // the loop before message 2.
    shadowOf(Looper.getMainLooper()).idle();
    // The list holds only 2 because message 1 threw before it could add itself.
    assertEquals(List.of(2), handled);
  }
}
