/*
 * Adds no behaviour of its own; it only passes the given IMessageHandler to MessageHandler's
 * constructor.
 */
package com.calmevo.wcl.ufrfua.ro.components;

import com.calmevo.wcl.ufrfua.base.util.MessageHandler;

/**
 * A MessageHandler subclass.
 * @see MessageHandler
 *
 */
public class HandlerWrapper extends MessageHandler {
    public HandlerWrapper(IMessageHandler h) {
        super(h);
    }
}
