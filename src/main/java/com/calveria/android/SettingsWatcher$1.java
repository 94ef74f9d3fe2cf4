/*
 * Forwards each content change delivered through the given Handler, together with the stored
 * application, to SettingsWatcher.handleChange. The owner and application are fixed at
 * construction. A null Uri is dropped, and any Exception from handleChange is swallowed, so it
 * never reaches the observer's dispatch.
 */
package com.calveria.android;

import android.app.Application;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

final class SettingsWatcher$1 extends ContentObserver {
	private static long[] keys = new long[6];
	private SettingsWatcher owner;
	private Application application;

	static {
		keys[0] = 876942226L;
		keys[1] = 235309237L;
		keys[2] = 1202491628L;
		keys[3] = 1666712222L;
		keys[4] = 2136322115L;
		keys[5] = 1221675731L;
	}

	SettingsWatcher$1(SettingsWatcher watcher, Handler handler, Application application) {
		super(handler);
		this.owner = watcher;
		this.application = application;
	}

	@Override
	public final void onChange(boolean selfChange, Uri uri) {
		super.onChange(selfChange, uri);
		if (uri != null) {
			try {
				SettingsWatcher.handleChange(this.owner, this.application, uri);
			} catch (Exception ignored) {
			}
		}
	}
}
