/*
 * Checks that BaseActivity catches exceptions thrown by its create, key and touch hooks. A
 * throwing create must end with the activity finishing, and a throwing input hook must report the
 * event as unhandled.
 */
package com.calmevo.wcl.ufrfua.ro.components;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
  /**
   * The call to super runs first, so the exception is raised after the base class has done its own
   * create work.
   */
  public static class CreateFails extends BaseActivity {
    @Override
    protected void handleCreate(Bundle savedInstanceState) {
      super.handleCreate(savedInstanceState);
      throw new IllegalStateException("create");
    }
  }

  public static class InputFails extends BaseActivity {
    @Override
    protected boolean handleKeyDown(int keyCode, KeyEvent event) {
      throw new IllegalStateException("key");
    }

    @Override
    protected boolean handleTouchEvent(MotionEvent event) {
      throw new IllegalStateException("touch");
    }
  }

  @Test
  public void throwInCreateIsTrappedAndFinishes() {
    // create() drives onCreate into handleCreate; the exception must be caught there and the
    // activity told to finish, which isFinishing reports.
    assertTrue(Robolectric.buildActivity(CreateFails.class).create().get().isFinishing());
  }

  @Test
  public void throwInKeyDownOrTouchAnswersFalse() {
    // setup() takes the activity through create, start and resume, so it is ready to receive
    // input.
    InputFails activity = Robolectric.buildActivity(InputFails.class).setup().get();
    // Activity itself answers true for the back key
    assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_BACK,
        new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    // The touch is a DOWN at (1, 1) with zero times and no meta state, and the thrown exception
    // must turn into false.
    assertFalse(activity.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0)));
  }
}
