/*
 * Shields a Service from crashes in its lifecycle and binding callbacks. Each final callback
 * forwards to a protected handle* hook inside a try block, then reports any Throwable through
 * ErrorLogger.report and swallows it. Overriding the hooks is therefore the only way to customise
 * behaviour. Callbacks with a return value fall back to a fixed default when the hook throws.
 */
package com.calmevo.wcl.ufrfua.ro.components;

import android.app.Service;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.IBinder;

/**
 * Base Service that catches exceptions thrown inside its callbacks
 * rather than letting them cause the process to die.
 * 
 */
public abstract class BaseService extends Service {
  /**
   * The default delegates to Service.onStartCommand, which calls onStart. Because onStart is final
   * here, that call lands in handleStart.
   */
  protected int handleStartCommand(Intent intent, int flags, int startId) {
    return super.onStartCommand(intent, flags, startId);
  }

  /**
   * Returns null by default, so binding yields no binder unless a subclass overrides this hook.
   */
  protected IBinder handleBind(Intent intent) {
    return null;
  }

  protected void handleConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
  }

  protected void handleCreate() {
    super.onCreate();
  }

  protected void handleDestroy() {
    super.onDestroy();
  }

  protected void handleLowMemory() {
    super.onLowMemory();
  }

  protected void handleRebind(Intent intent) {
    super.onRebind(intent);
  }

  protected void handleStart(Intent intent, int startId) {
    super.onStart(intent, startId);
  }

  protected boolean handleUnbind(Intent intent) {
    return super.onUnbind(intent);
  }

  @Override
  public final IBinder onBind(Intent intent) {
    IBinder binder = null;
    try {
      binder = handleBind(intent);
    } catch (Throwable t) {
      ErrorLogger.report(t);
    }
    return binder;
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
  public final void onCreate() {
    try {
      handleCreate();
    } catch (Throwable t) {
      ErrorLogger.report(t);
    }
  }

  @Override
  public final void onDestroy() {
    try {
      handleDestroy();
    } catch (Throwable t) {
      ErrorLogger.report(t);
    }
  }

  @Override
  public final void onLowMemory() {
    try {
      handleLowMemory();
    } catch (Throwable t) {
      ErrorLogger.report(t);
    }
  }

  @Override
  public final void onRebind(Intent intent) {
    try {
      handleRebind(intent);
    } catch (Throwable t) {
      ErrorLogger.report(t);
    }
  }

  @Override
  public final void onStart(Intent intent, int startId) {
    try {
      handleStart(intent, startId);
    } catch (Throwable t) {
      ErrorLogger.report(t);
    }
  }

  @Override
  public final int onStartCommand(Intent intent, int flags, int startId) {
    // START_NOT_STICKY is returned when the hook throws, so the system does not recreate the
    // service on its own after killing it.
    int result = START_NOT_STICKY;
    try {
      result = handleStartCommand(intent, flags, startId);
    } catch (Throwable t) {
      ErrorLogger.report(t);
    }
    return result;
  }

  @Override
  public final boolean onUnbind(Intent intent) {
    // False on failure means the system will not later call onRebind for new clients.
    boolean result = false;
    try {
      result = handleUnbind(intent);
    } catch (Throwable t) {
      ErrorLogger.report(t);
    }
    return result;
  }
}
