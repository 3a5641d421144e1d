package com.calmevo.wcl.ufrfua.ro.components;

import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReceiverBaseTest {
  @Test
  public void throwInReceiveDoesNotEscape() {
    ReceiverBase receiver = new ReceiverBase() {
      @Override
      protected void handleReceive(Context c, Intent i) {
        throw new IllegalStateException("receive");
      }
    };
    receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent("test"));
  }
}
