/*
 * Checks two things about SafeRelativeLayout. A child that throws during touch dispatch must make
 * the layout report the touch as unhandled. The class must also be buildable by LayoutInflater
 * from layout XML attributes.
 */
package com.calmevo.wcl.ufrfua.ro.components;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SafeRelativeLayoutTest {
  @Test
  public void throwingChildMakesTouchDispatchAnswerFalse() {
    Context context = RuntimeEnvironment.getApplication();
    SafeRelativeLayout layout = new SafeRelativeLayout(context);
    View child = new View(context) {
      @Override
      public boolean dispatchTouchEvent(MotionEvent event) {
        throw new IllegalStateException("touch");
      }
    };
    // The fixed 100 by 100 size is repeated in the explicit layout calls below, so no measure pass
    // is needed.
    layout.addView(child, new RelativeLayout.LayoutParams(100, 100));
    layout.layout(0, 0, 100, 100);
    // Both the parent and the child get bounds that cover (10, 10), so hit-testing sends the DOWN
    // event to the throwing child.
    child.layout(0, 0, 100, 100);
    // The layout must catch the exception thrown by the child and answer false instead of passing
    // the exception on to the caller.
    assertFalse(layout.dispatchTouchEvent(
        MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0)));
  }

  @Test
  public void inflaterBuildsItFromLayoutXmlAttributes() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // createView is given the full class name with a null prefix and an empty attribute set, so it
    // needs a constructor that takes a Context and an AttributeSet, as the inflater uses for views
    // named in XML.
    View view = LayoutInflater.from(context).createView(context,
        SafeRelativeLayout.class.getName(), null, Robolectric.buildAttributeSet().build());
    assertTrue(view instanceof SafeRelativeLayout);
  }
}
