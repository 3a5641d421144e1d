/*
 * Relays every message that reaches a Handler to a callback, so a caller can receive messages
 * without subclassing Handler itself.
 */
package com.calmevo.wcl.ufrfua.base.util;

import android.os.Handler;
import android.os.Message;

/**
 * A Handler on the creating thread's looper that hands every message
 * to an IMessageHandler.
 */
public class MessageHandler extends Handler {
  /**
   * Receives the messages of a MessageHandler.
   */
  public interface IMessageHandler {
    void handleMessage(Message msg);
  }

  private final IMessageHandler target;

  public MessageHandler(IMessageHandler h) {
    // The no-argument Handler constructor binds to the calling thread's Looper, so this object
    // must be built on a thread that already has one.
    super();
    target = h;
  }

  @Override
  public void handleMessage(Message msg) {
    target.handleMessage(msg);
  }
}
