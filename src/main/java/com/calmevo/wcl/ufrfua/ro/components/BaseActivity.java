/*
 * Shields an Activity from crashes in its lifecycle, key, touch and trackball callbacks. Each
 * framework callback is final and only forwards to a matching protected handle* hook inside a try
 * block, and any Throwable is passed to ErrorLogger.report and swallowed. Subclasses customise
 * behaviour by overriding the hooks, not the callbacks. Callbacks that return a boolean fall back
 * to false when the hook throws, and onCreate also closes the Activity on failure.
 */
package com.calmevo.wcl.ufrfua.ro.components;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * Base Activity that catches exceptions thrown inside its callbacks
 * rather than letting them cause the process to die.
 * 
 */
public abstract class BaseActivity extends Activity {
  /**
   * Each default hook calls the Activity method of the same callback, and the final on* methods no
   * longer reach Activity directly. An override of a lifecycle hook such as handleCreate,
   * handleResume or handlePause must therefore still call its super hook, since Android requires
   * those super calls.
   */
  protected void handleActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  protected void handleConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
  }

  /**
   * Runs inside onCreate's try block, so a throw here ends in finish() and the Activity is closed
   * rather than left running after a failed setup.
   */
  protected void handleCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  protected void handleDestroy() {
    super.onDestroy();
  }

  protected boolean handleKeyDown(int keyCode, KeyEvent event) {
    return super.onKeyDown(keyCode, event);
  }

  protected boolean handleKeyLongPress(int keyCode, KeyEvent event) {
    return super.onKeyLongPress(keyCode, event);
  }

  protected boolean handleKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
    return super.onKeyMultiple(keyCode, repeatCount, event);
  }

  protected boolean handleKeyUp(int keyCode, KeyEvent event) {
    return super.onKeyUp(keyCode, event);
  }

  protected void handleNewIntent(Intent intent) {
    super.onNewIntent(intent);
  }

  protected void handlePause() {
    super.onPause();
  }

  protected void handlePostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
  }

  protected void handleRestart() {
    super.onRestart();
  }

  protected void handleResume() {
    super.onResume();
  }

  protected void handleStart() {
    super.onStart();
  }

  protected void handleStop() {
    super.onStop();
  }

  protected boolean handleTouchEvent(MotionEvent event) {
    return super.onTouchEvent(event);
  }

  protected boolean handleTrackballEvent(MotionEvent event) {
    return super.onTrackballEvent(event);
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    // The error is reported and swallowed, so a failing result handler leaves the Activity running
    // and the caller sees no exception.
    try {
      handleActivityResult(requestCode, resultCode, data);
    } catch (Throwable t) {
      ErrorLogger.report(t);
    }
  }

  @Override
  public final void onConfigurationChanged(Configuration newConfig) {
    try {
      handleConfigurationChanged(newConfig);
    } catch (Throwable t) {
      ErrorLogger.report(t);
    }
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    try {
      handleCreate(savedInstanceState);
    } catch (Throwable t) {
      // onCreate is the only callback that also finishes the Activity after a failure. The report
      // comes first, so the error is logged even if finish() itself throws.
      ErrorLogger.report(t);
      finish();
    }
  }

  @Override
  protected final void onDestroy() {
    try {
      handleDestroy();
    } catch (Throwable t) {
      ErrorLogger.report(t);
    }
  }

  @Override
  public final boolean onKeyDown(int keyCode, KeyEvent event) {
    // Starts at false, so a throwing hook reports the key as not handled and the event goes on to
    // the framework's default key processing.
    boolean result = false;
    try {
      result = handleKeyDown(keyCode, event);
    } catch (Throwable t) {
      ErrorLogger.report(t);
    }
    return result;
  }

  @Override
  public final boolean onKeyLongPress(int keyCode, KeyEvent event) {
    // Same fallback as onKeyDown: a failure counts as an unhandled long press.
    boolean result = false;
    try {
      result = handleKeyLongPress(keyCode, event);
    } catch (Throwable t) {
      ErrorLogger.report(t);
    }
    return result;
  }

  @Override
  public final boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
    // Same fallback for repeated key events: false when the hook throws.
    boolean result = false;
    try {
      result = handleKeyMultiple(keyCode, repeatCount, event);
    } catch (Throwable t) {
      ErrorLogger.report(t);
    }
    return result;
  }

  @Override
  public final boolean onKeyUp(int keyCode, KeyEvent event) {
    // Same fallback as onKeyDown: a failed key-up is reported as not handled.
    boolean result = false;
    try {
      result = handleKeyUp(keyCode, event);
    } catch (Throwable t) {
      ErrorLogger.report(t);
    }
    return result;
  }

  @Override
  protected final void onNewIntent(Intent intent) {
    try {
      handleNewIntent(intent);
    } catch (Throwable t) {
      ErrorLogger.report(t);
    }
  }

  @Override
  protected final void onPause() {
    try {
      handlePause();
    } catch (Throwable t) {
      ErrorLogger.report(t);
    }
  }

  @Override
  protected final void onPostCreate(Bundle savedInstanceState) {
    try {
      handlePostCreate(savedInstanceState);
    } catch (Throwable t) {
      ErrorLogger.report(t);
    }
  }

  @Override
  protected final void onRestart() {
    try {
      handleRestart();
    } catch (Throwable t) {
      ErrorLogger.report(t);
    }
  }

  @Override
  protected final void onResume() {
    try {
      handleResume();
    } catch (Throwable t) {
      ErrorLogger.report(t);
    }
  }

  @Override
  protected final void onStart() {
    try {
      handleStart();
    } catch (Throwable t) {
      ErrorLogger.report(t);
    }
  }

  @Override
  protected final void onStop() {
    try {
      handleStop();
    } catch (Throwable t) {
      ErrorLogger.report(t);
    }
  }

  // Prevent touch events from crashing the process
  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    // False on failure tells the framework that the touch was not consumed by this Activity.
    boolean result = false;
    try {
      result = handleTouchEvent(event);
    } catch (Throwable t) {
      ErrorLogger.report(t);
    }
    return result;
  }

  // Prevent trackball events from crashing the process too
  @Override
  public final boolean onTrackballEvent(MotionEvent event) {
    // Follows the touch case: a throwing hook makes the trackball event count as unconsumed.
    boolean result = false;

    try {
      result = handleTrackballEvent(event);
    } catch (Throwable t) {
      ErrorLogger.report(t);
    }
    return result;
  }
}
