package com.calmevo.wcl.ufrfua.ro.components;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Trap all the errors the receiver might cause,
 * because they can crash the process.
 *
 */
public abstract class ReceiverBase extends BroadcastReceiver {
	protected abstract void handleReceive(Context c, Intent i);

	@Override
	public final void onReceive(Context c, Intent i) {
		try {
			handleReceive(c, i);
		} catch (Throwable t) {
			ErrorLogger.report(t);
		}
	}
}
