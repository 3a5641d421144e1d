/*
 * Checks that BaseService catches exceptions thrown by its start and bind hooks and returns fixed
 * answers in their place: START_NOT_STICKY for start and null for bind.
 */
package com.calmevo.wcl.ufrfua.ro.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseServiceTest {
  public static class Failing extends BaseService {
    @Override
    protected int handleStartCommand(Intent intent, int flags, int startId) {
      throw new IllegalStateException("start");
    }

    @Override
    protected IBinder handleBind(Intent intent) {
      throw new IllegalStateException("bind");
    }
  }

  @Test
  public void throwsAreTrappedWithSafeAnswers() {
    // Only create() runs, so the lifecycle calls below are made by the test itself and reach the
    // hooks straight away.
    Failing service = Robolectric.buildService(Failing.class).create().get();
    // START_NOT_STICKY means the system will not restart the service after a start whose hook
    // failed.
    assertEquals(Service.START_NOT_STICKY, service.onStartCommand(new Intent(), 0, 1));
    assertNull(service.onBind(new Intent()));
  }
}
