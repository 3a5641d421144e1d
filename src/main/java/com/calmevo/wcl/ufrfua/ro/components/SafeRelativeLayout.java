/*
 * A RelativeLayout whose scroll, window attach and detach, visibility and touch callbacks each run
 * the RelativeLayout implementation inside a try block. Any Throwable is reported through
 * ErrorLogger.report instead of reaching the UI thread's loop. Most overrides are final;
 * dispatchTouchEvent is left open so subclasses can extend it.
 */
package com.calmevo.wcl.ufrfua.ro.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * Convenience class for producing safe RelativeLayouts. Note that this is safe,
 * not thread safe.
 * 
 */
public class SafeRelativeLayout extends RelativeLayout {
  public SafeRelativeLayout(Context context) {
    super(context);
  }

  public SafeRelativeLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SafeRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  public final void computeScroll() {
    try {
      super.computeScroll();
    } catch (Throwable t) {
      ErrorLogger.report(t);
    }
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    // Defaults to false, so a failing dispatch tells the parent the event was not consumed. If
    // that event was a down event, the rest of the gesture is not routed here.
    boolean result = false;
    try {
      result = super.dispatchTouchEvent(event);
    } catch (Throwable t) {
      ErrorLogger.report(t);
    }
    return result;
  }

  @Override
  public final void onAttachedToWindow() {
    try {
      super.onAttachedToWindow();
    } catch (Throwable t) {
      ErrorLogger.report(t);
    }
  }

  @Override
  public final void onDetachedFromWindow() {
    try {
      super.onDetachedFromWindow();
    } catch (Throwable t) {
      ErrorLogger.report(t);
    }
  }

  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    // Same fallback as dispatchTouchEvent: a throw counts as an unhandled touch.
    boolean result = false;
    try {
      result = super.onTouchEvent(event);
    } catch (Throwable t) {
      ErrorLogger.report(t);
    }
    return result;
  }

  @Override
  public final void onWindowVisibilityChanged(int visibility) {
    try {
      super.onWindowVisibilityChanged(visibility);
    } catch (Throwable t) {
      ErrorLogger.report(t);
    }
  }
}
