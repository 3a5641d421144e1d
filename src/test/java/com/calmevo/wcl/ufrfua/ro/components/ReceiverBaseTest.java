/*
 * Checks that ReceiverBase catches an exception thrown by handleReceive and logs it at ERROR
 * level, so onReceive returns normally.
 */
package com.calmevo.wcl.ufrfua.ro.components;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ReceiverBaseTest {
  @Test
  public void throwInReceiveIsReportedAndDoesNotEscape() {
    ReceiverBase receiver = new ReceiverBase() {
      @Override
      protected void handleReceive(Context c, Intent i) {
        throw new IllegalStateException("receive");
      }
    };
    // Calling onReceive directly needs no receiver registration; reaching the assertion at all
    // shows that nothing was rethrown.
    receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent("test"));
    // ShadowLog records each Log call, and the test needs one ERROR entry whose throwable is the
    // exception that handleReceive threw.
    assertTrue(ShadowLog.getLogs().stream().anyMatch(item -> item.type == Log.ERROR
        && item.throwable instanceof IllegalStateException));
  }
}
