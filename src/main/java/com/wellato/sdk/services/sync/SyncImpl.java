/*
 * Wraps a native sync engine behind the Sync interface. The constructor loads the native libraries
 * and keeps the handle returned by createSync, and most public setters and actions pass that
 * handle with their arguments to a matching native method. initSync sends device details, builds a
 * path from the app's package name and two decoded fragments, and loads schema strings by
 * reflection when setSchema supplied none, then hands everything to ndkInit. The background
 * variants run the same calls either on an AsyncTask that reports SDK exceptions to a callback or
 * on a bare Thread with no result. String literals are produced at run time by two static
 * decoders, which call helper methods resolved through MethodCache and return their result in a
 * one-element holder array.
 */
package com.wellato.sdk.services.sync;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.sdk.client.KonyClient;
import com.wellato.sdk.client.KonyLogger;
import com.wellato.sdk.common.KonyException;
import com.wellato.sdk.services.sync.callback.SyncCallback;
import com.wellato.sdk.services.sync.listener.SyncContext;
import com.wellato.sdk.services.sync.listener.SyncListener;

import java.lang.reflect.Method;

import decoder.CipherState;
import decoder.MethodCache;
import decoder.reverseHelper;

/**
 * Implementation of Sync API class.
 */
final class SyncImpl implements Sync {

	/**
	 * Only stored by addListener and returned by getListener; a second addListener call replaces
	 * the first listener.
	 */
	private SyncListener listener;
	/**
	 * Plain storage behind getContext and setContext; nothing else in this class reads it.
	 */
	private SyncContext syncContext;

	/**
	 * Shared logger assigned in the static initializer and used by initSync to log each schema
	 * entry it loads.
	 */
	private static KonyLogger logger;
	/**
	 * Schema strings handed to ndkInit. setSchema fills this array, and if it is still null when
	 * initSync runs, initSync reads it from a static field found by reflection.
	 */
	private String[] metaDataDdls;
	/**
	 * Decoded once in the static initializer and interned.
	 */
	private static String TAG;
	/**
	 * Native engine handle from createSync, passed as the first argument to every native call. It
	 * is assigned in the constructor, so all instance methods see a handle.
	 */
	private long syncPtr;
	/**
	 * Last options object given to setSyncOptions. resetSyncOptions resets only the native side
	 * and leaves this reference in place.
	 */
	private SyncOptions syncOptions;

    private static final byte[] cipherTable = {};
    private static final int cipherMask = 119;
    private static int cursorA = 0, cursorB = 1, stateA = 0, stateB = 1, stateC = 0, stateD = 1;

    static {
	// Must run first, because decodeSecret, called a few lines below, reads the key fields this
	// sets.
	initXorKeys();
	// Assigned before any instance exists, so initSync can log without a null check.
	logger = KonyLogger.getSharedInstance();
	Object[] holder = new Object[1];
	decodeSecret(new char[]{}, new char[]{}, new char[]{}, (char) Color.blue(0),
		ViewConfiguration.getWindowTouchSlop() >> 8, holder);
	// decodeSecret writes its result into holder[0] rather than returning it, so the string is
	// taken from the holder.
	TAG = ((String) holder[0]).intern();
	int next = stateD + 111;
	stateC = next % 128;
	if (next % 2 != 0) {
	    int trap = 89 / 0;
	}
    }

    /**
     * Loads the native libraries before createSync, since calling a native method whose library is
     * not loaded fails with UnsatisfiedLinkError.
     */
    public SyncImpl() {
	KonyClient.loadLibs();
	syncPtr = createSync();

    }

    /*
     * (non-Javadoc)
     * 
     * @see com.wellato.sdk.services.sync.Sync#setServerURL(java.lang.String)
     */

    @Override
    public void setServerURL(String serverUrl) {
	int next = stateA + 51;
	stateB = next % 128;
	// Forwards the URL unchanged; any validation happens on the native side.
	ndkSetServerURL(syncPtr, serverUrl);
	next = stateA + 85;
	stateB = next % 128;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.wellato.sdk.services.sync.Sync#setServerURL(java.lang.String, int)
     */
    @Override
    public void setServerURL(String host, int port) {
	// The port is sent as its decimal text, so 8080 becomes "8080".
	ndkSetServerURL1(syncPtr, host, "" + port);
	int next = stateA + 105;
	stateB = next % 128;
	if (next % 2 == 0) {
	    throw null;
	}
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.wellato.sdk.services.sync.Sync#setServerURL(java.lang.String, int,
     * boolean)
     */
    @Override
    public void setServerURL(String host, int port, boolean enableHttps) {
	// Same as the host/port overload, with the HTTPS flag passed through as a boolean.
	ndkSetServerURL2(syncPtr, host, "" + port, enableHttps);
	int next = stateB + 99;
	stateA = next % 128;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.wellato.sdk.services.sync.Sync#setUserId(java.lang.String)
     */
    @Override
    public void setUserId(String userId) {
	int next = stateB + 59;
	stateA = next % 128;
	if (next % 2 != 0) {
	    ndkSetUserId(syncPtr, userId);
	    throw null;
	}
	// Stores the user id in the native engine for later session calls.
	ndkSetUserId(syncPtr, userId);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.wellato.sdk.services.sync.Sync#setPassword(java.lang.String)
     */
    @Override
    public void setPassword(String password) {
	int next = stateA + 123;
	stateB = next % 128;
	if (next % 2 == 0) {
	    ndkSetPassword(syncPtr, password);
	    int trap = 35 / 0;
	} else {
	    // Stores the password in the native engine for later session calls.
	    ndkSetPassword(syncPtr, password);
	}
	next = stateB + 3;
	stateA = next % 128;
    }

    /**
     * Sets the device Parameter.
     */
    private void setDeviceInfo() {
	int next = stateA + 39;
	stateB = next % 128;
	// Seven values go in the native order os, model, dId1, dId2, userAgent, channelId, appId. That
	// means getVersion fills dId1 and getPlatform fills appId, so reordering these arguments
	// changes what the native side receives. The boolean result is ignored.
	ndkSetDeviceInfo(syncPtr, DeviceInfo.getOS(), DeviceInfo.getModel(),
		DeviceInfo.getVersion(), DeviceInfo.getDeviceId_2(),
		DeviceInfo.getUserAgent(), DeviceInfo.getChannel(),
		DeviceInfo.getPlatform());
	next = stateB + 29;
	stateA = next % 128;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.wellato.sdk.services.sync.Sync#initSync()
     */
    @Override
    public void initSync() {
	// Device details go to the native side before ndkInit is called at the end of this method.
	setDeviceInfo();
	Object[] prefixHolder = new Object[1];
	// Decodes the fragment placed before the package name in the path.
	decodeSecret(new char[]{}, new char[]{}, new char[]{},
		(char) TextUtils.getCapsMode("", 0, 0),
		KeyEvent.normalizeMetaState(0) + 1952822571, prefixHolder);
	String prefix = ((String) prefixHolder[0]).intern();
	// The path is decoded prefix + package name + decoded suffix, so it differs for each installed
	// app package.
	StringBuilder builder = new StringBuilder(prefix)
		.append(KonyClient.getContext().getPackageName());
	float scrollFriction = ViewConfiguration.getScrollFriction();
	Object[] suffixHolder = new Object[1];
	// The suffix comes from the other decoder, decodeWithKey, which also writes into a holder.
	decodeWithKey(4 - TextUtils.indexOf("", "", 0, 0), new char[]{},
		58 - AndroidCharacter.getMirror('0'),
		(scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 236,
		false, suffixHolder);
	String packagePath = builder.append(((String) suffixHolder[0]).intern())
		.toString();
	// Reflection runs only when no schema is cached. A schema from setSchema, or one loaded by an
	// earlier initSync, is reused as is.
	if (metaDataDdls == null) {
	    int next = stateB + 73;
	    stateA = next % 128;
	    try {
		Object[] classHolder = new Object[1];
		long elapsedRealtime = SystemClock.elapsedRealtime();
		decodeSecret(new char[]{}, new char[]{}, new char[]{},
			(char) (Long.compare(elapsedRealtime, 0L) + 63153),
			(ViewConfiguration.getPressedStateDuration() >> 16) - 1612898164,
			classHolder);
		// The class name is decoded at run time, and a missing class ends in the
		// ClassNotFoundException handler below.
		Class<?> schemaClass = Class.forName(((String) classHolder[0]).intern());
		Object[] fieldHolder = new Object[1];
		decodeWithKey(1 - View.MeasureSpec.getMode(0), new char[]{},
			TextUtils.lastIndexOf("", '0') + 5,
			(ViewConfiguration.getKeyRepeatTimeout() >> 16) + 244, false,
			fieldHolder);
		// Reads a static field, so get is given null as its receiver. The value is cast to
		// String[], and a ClassCastException is not among the handled exceptions.
		metaDataDdls = (String[]) schemaClass
			.getDeclaredField(((String) fieldHolder[0]).intern())
			.get(null);

		// Logs each entry with its index between the decoded text and " ] : ", for example index 0
		// followed by the first DDL.
		for (int i = 0; i < metaDataDdls.length; i++) {
		    Object[] logHolder = new Object[1];
		    decodeWithKey(Gravity.getAbsoluteGravity(0, 0) + 15, new char[]{},
			    (ViewConfiguration.getPressedStateDuration() >> 16) + 15,
			    View.resolveSizeAndState(0, 0, 0) + 228, false, logHolder);
		    logger.logDebug(((String) logHolder[0]).intern() + i + " ] : "
			    + metaDataDdls[i]);
		    next = stateA + 49;
		    stateB = next % 128;
		}
	    } catch (NoSuchFieldException e) {
		Object[] holder = new Object[1];
		decodeSecret(new char[]{}, new char[]{}, new char[]{},
			(char) (ViewConfiguration.getTapTimeout() >> 16),
			ExpandableListView.getPackedPositionType(0L), holder);
		// Each reflective failure is wrapped in the SDK exception with the original message, a
		// decoded code string and the original exception's cause, not the exception itself. It is
		// then rethrown unchecked, so metaDataDdls is not assigned and stays null unless the field
		// read already succeeded.
		throw sneakyThrow(new KonyException(e.getMessage(),
			((String) holder[0]).intern(), e.getCause()));
	    } catch (SecurityException e) {
		Object[] holder = new Object[1];
		float friction = ViewConfiguration.getScrollFriction();
		decodeWithKey((ViewConfiguration.getScrollBarSize() >> 8) + 2, new char[]{},
			(friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) + 7,
			View.getDefaultSize(0, 0) + 202, false, holder);
		throw sneakyThrow(new KonyException(e.getMessage(),
			((String) holder[0]).intern(), e.getCause()));
	    } catch (IllegalArgumentException e) {
		Object[] holder = new Object[1];
		char touchSlop = (char) (ViewConfiguration.getTouchSlop() >> 8);
		long threadTime = SystemClock.currentThreadTimeMillis();
		decodeSecret(new char[]{}, new char[]{}, new char[]{}, touchSlop,
			Long.compare(threadTime, -1L) - 1, holder);
		throw sneakyThrow(new KonyException(e.getMessage(),
			((String) holder[0]).intern(), e.getCause()));
	    } catch (IllegalAccessException e) {
		Object[] holder = new Object[1];
		decodeSecret(new char[]{}, new char[]{}, new char[]{},
			(char) TextUtils.getOffsetAfter("", 0),
			View.getDefaultSize(0, 0), holder);
		throw sneakyThrow(new KonyException(e.getMessage(),
			((String) holder[0]).intern(), e.getCause()));
	    } catch (ClassNotFoundException e) {
		Object[] holder = new Object[1];
		decodeSecret(new char[]{}, new char[]{}, new char[]{},
			(char) Color.argb(0, 0, 0, 0),
			View.MeasureSpec.getMode(0), holder);
		throw sneakyThrow(new KonyException(e.getMessage(),
			((String) holder[0]).intern(), e.getCause()));
	    }
	}

	Object[] labelHolder = new Object[1];
	decodeWithKey(2 - Color.red(0), new char[]{},
		TextUtils.getCapsMode("", 0, 0) + 6,
		(ViewConfiguration.getFadingEdgeLength() >> 16) + 230, false,
		labelHolder);
	// Final step: handle, path, schema array and a decoded label go to ndkInit.
	ndkInit(syncPtr, packagePath, metaDataDdls,
		((String) labelHolder[0]).intern());
    }

    // Builds a string from the byte table, starting at the given offset.
    private static String decodeTableString(int seed, short caseByte,
					    byte delim) {
	// Produces seed*3+1 bytes. The first byte is 106 minus delim, and each later byte adds the
	// next table entry to the running value, starting at index 3 - 2*caseByte + 1. With seed 0,
	// loopLen is 0, so the loop returns after writing one byte and never reads the table.
	int rolling = 106 - delim;
	int loopLen = seed * 3;
	byte[] table = cipherTable;
	int index = 3 - caseByte * 2;
	byte[] result = new byte[loopLen + 1];
	int output = 0;
	if (table == null) {
	    rolling = index + loopLen;
	}
	for (;;) {
	    index += 1;
	    result[output] = (byte) rolling;
	    // The String(byte[], int) constructor with high byte 0 maps each byte to the char with the
	    // same low 8 bits.
	    if (output == loopLen)
		return new String(result, 0);
	    output += 1;
	    rolling = table[index] + rolling;
	}

    }

    /*
     * (non-Javadoc)
     * 
     * @see com.wellato.sdk.services.sync.Sync#initSync(java.lang.String)
     */
    @Override
    public void initSync(String encryptionKey) {
	int next = stateB + 7;
	stateA = next % 128;
	if (next % 2 != 0) {
	    ndkSetPassPhrase(syncPtr, encryptionKey);
	    initSync();
	    throw null;
	}
	// The passphrase reaches the native engine before initSync performs device setup and ndkInit.
	ndkSetPassPhrase(syncPtr, encryptionKey);
	initSync();
	next = stateB + 95;
	stateA = next % 128;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.wellato.sdk.services.sync.Sync#initSyncInBackground(com.wellato.sdk.
     * services.sync.callback.SyncCallback)
     */
    @Override
    public void initSyncInBackground(final SyncCallback callback) {
	// doInBackground runs initSync on a worker thread, and onPostExecute runs on the UI thread,
	// where the callback is invoked. AsyncTask makes the error field written by the worker visible
	// to onPostExecute.
	new AsyncTask<Void, Void, Void>() {

	    private KonyException errKonyException;

	    @Override
	    protected Void doInBackground(Void... arg0) {
		try {
		    initSync();
		} catch (Exception e) {
		    // Only the SDK exception type reaches the callback. Any other exception is rethrown on
		    // the worker, and the callback is then never called.
		    if (!(e instanceof KonyException)) {
			throw sneakyThrow(e);
		    }
		    this.errKonyException = (KonyException) e;
		}
		return null;
	    }

	    @Override
	    protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		if (errKonyException == null) {
		    // Success is reported only when initSync completed without recording an SDK exception.
		    callback.onSuccess();
		} else {
		    callback.onFailure(errKonyException);
		}
	    }
	}.execute();
	int next = stateA + 63;
	stateB = next % 128;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.wellato.sdk.services.sync.Sync#initSyncInBackground(java.lang.String
     * , com.wellato.sdk.services.sync.callback.SyncCallback)
     */
    @Override
    public void initSyncInBackground(final String encryptionKey,
					     final SyncCallback syncCallback) {
	// Same pattern as the keyless variant, but runs initSync(encryptionKey), so the passphrase is
	// also set off the UI thread.
	new AsyncTask<Void, Void, Void>() {
	    private KonyException errKonyException;

	    @Override
	    protected Void doInBackground(Void... arg0) {
		try {
		    initSync(encryptionKey);
		} catch (Exception e) {
		    if (!(e instanceof KonyException)) {
			throw sneakyThrow(e);
		    }
		    this.errKonyException = (KonyException) e;
		}
		return null;
	    }

	    @Override
	    protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		if (errKonyException == null) {
		    syncCallback.onSuccess();
		} else {
		    syncCallback.onFailure(errKonyException);
		}
	    }
	}.execute();
	int next = stateB + 67;
	stateA = next % 128;
	if (next % 2 != 0) {
	    throw null;
	}
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.wellato.sdk.services.sync.Sync#startSessionInBackground()
     */
    @Override
    public void startSessionInBackground() {
	// Runs ndkStartSession on a new thread and returns at once, giving the caller no result,
	// callback or exception.
	Thread t = new Thread() {
	    @Override
	    public void run() {
		ndkStartSession(syncPtr);
	    }
	};
	t.start();
	int next = stateB + 3;
	stateA = next % 128;
	if (next % 2 != 0) {
	    int trap = 22 / 0;
	}
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.wellato.sdk.services.sync.Sync#addListener(com.wellato.sdk.services.
     * sync.listener.SyncListener)
     */
    @Override
    public void addListener(SyncListener syncListener) {
	int next = stateB + 71;
	stateA = next % 128;
	// Holds a single listener, so the last call wins.
	listener = syncListener;
	next = stateA + 23;
	stateB = next % 128;
    }

    public SyncContext getContext() {
	int next = stateA + 69;
	stateB = next % 128;
	if (next % 2 == 0) {
	    throw null;
	}
	SyncContext current = syncContext;
	next = stateB + 45;
	stateA = next % 128;
	if (next % 2 != 0) {
	    throw null;
	}
	return current;
    }

    public void setContext(SyncContext syncContext2) {
	int next = stateA + 65;
	stateB = next % 128;
	syncContext = syncContext2;
	if (next % 2 == 0) {
	    throw null;
	}
	next = stateB + 73;
	stateA = next % 128;
    }

    /**
     * Gets the {@link SyncListener}.
     * 
     * @return the {@link SyncListener}
     */
    public SyncListener getListener() {
	int next = stateB + 45;
	stateA = next % 128;
	if (next % 2 != 0) {
	    throw null;
	}
	SyncListener current = listener;
	next = stateA + 7;
	stateB = next % 128;
	return current;
    }

    @Override
    protected void finalize() throws Throwable {
	int next = stateA + 115;
	stateB = next % 128;
	super.finalize();
	next = stateA + 115;
	stateB = next % 128;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.wellato.sdk.services.sync.Sync#resetSync()
     */
    @Override
    public void resetSync() {
	int next = stateB + 13;
	stateA = next % 128;
	if (next % 2 != 0) {
	    ndkResetSync(syncPtr);
	    throw null;
	}
	// The boolean returned by the native reset is discarded.
	ndkResetSync(syncPtr);
	next = stateA + 113;
	stateB = next % 128;
	if (next % 2 == 0) {
	    throw null;
	}
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.wellato.sdk.services.sync.Sync#resetSyncInBackground(com.wellato.sdk.
     * services.sync.callback.SyncCallback)
     */
    @Override
    public void resetSyncInBackground(final SyncCallback syncCallback) {
	// Runs resetSync on a worker and reports the outcome to syncCallback on the UI thread, as the
	// init variants do.
	new AsyncTask<Void, Void, Void>() {
	    private KonyException errKonyException;

	    @Override
	    protected Void doInBackground(Void... arg0) {
		try {
		    resetSync();
		} catch (Exception e) {
		    if (!(e instanceof KonyException)) {
			throw sneakyThrow(e);
		    }
		    this.errKonyException = (KonyException) e;
		}
		return null;
	    }

	    @Override
	    protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		if (errKonyException == null) {
		    syncCallback.onSuccess();
		} else {
		    syncCallback.onFailure(errKonyException);
		}
	    }
	}.execute();
	int next = stateB + 19;
	stateA = next % 128;
    }

    public native void setAuthTokenJNI(long lnPtr, String authToken);

    @Override
    public void setAuthToken(String authToken) {
	int next = stateB + 1;
	stateA = next % 128;
	if (next % 2 != 0) {
	    setAuthTokenJNI(syncPtr, authToken);
	    throw null;
	}
	// Hands the token to the native engine for the current handle.
	setAuthTokenJNI(syncPtr, authToken);
	next = stateA + 111;
	stateB = next % 128;
	if (next % 2 == 0) {
	    int trap = 5 / 0;
	}
    }

    // native sync methods
    private native long createSync();

    /**
     * The path, schema and label are built by initSync, which is the only caller shown.
     */
    private native void ndkInit(long lnPtr, String path,
				String[] metaDataDdls, String label);

    private native void ndkSetServerURL(long lnPtr, String url);

    private native void ndkSetServerURL1(long lnPtr, String host, String port);

    private native void ndkSetServerURL2(long lnPtr, String host, String port,
					 boolean enableHttps);

    private native void ndkSetUserId(long lnPtr, String userId);

    private native void ndkSetPassword(long lnPtr, String password);

    private native void ndkSetPassPhrase(long lnPtr, String passPhrase);

    private native void ndkStartSession(long lnPtr);

    /**
     * The boolean results of this and the next two natives are ignored by every caller in this
     * class.
     */
    private native boolean ndkIsUpgradeRequired(long lnPtr);

    private native boolean ndkPerformUpgrade(long lnPtr);

    private native boolean ndkResetSync(long lnPtr);

    /**
     * Parameter names here do not match the getters that feed them; see setDeviceInfo for the
     * mapping.
     */
    private native boolean ndkSetDeviceInfo(long lnPtr, String os, String model,
					 String dId1, String dId2,
					 String userAgent, String channelId,
					 String appId);

    private native void setDownloadBatchSizeJNI(long ptr, int batchSize);

    private native void setUploadBatchSizeJNI(long ptr, int batchSize);

    private native void setSyncOptionsJNI(long ptr, long optionsPtr);

    private native void resetSyncOptionsJNI(long ptr);

    /*
     * (non-Javadoc)
     * 
     * @see com.wellato.sdk.services.sync.Sync#isUpgradeRequiredInBackground()
     */
    @Override
    public void isUpgradeRequiredInBackground() {
	// The upgrade check's boolean result is dropped inside the thread, and this method returns
	// before the check finishes.
	Thread t = new Thread() {
	    @Override
	    public void run() {
		ndkIsUpgradeRequired(syncPtr);
	    }
	};
	t.start();
	int next = stateB + 61;
	stateA = next % 128;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.wellato.sdk.services.sync.Sync#performUpgradeInBackground()
     */
    @Override
    public void performUpgradeInBackground() {
	// Starts the upgrade on a new thread. The native boolean result is not kept, and completion is
	// not reported here.
	Thread t = new Thread() {
	    @Override
	    public void run() {
		ndkPerformUpgrade(syncPtr);
	    }
	};
	t.start();
	int next = stateB + 13;
	stateA = next % 128;
	if (next % 2 != 0) {
	    throw null;
	}
    }

    @Override
    public void setDownloadBatchSize(int batchSize) {
	int next = stateB + 79;
	stateA = next % 128;
	// Passes any int through unchecked, including zero or negative values.
	setDownloadBatchSizeJNI(syncPtr, batchSize);
	next = stateB + 25;
	stateA = next % 128;
	if (next % 2 != 0) {
	    int trap = 39 / 0;
	}
    }

    @Override
    public void setUploadBatchSize(int batchSize) {
	int next = stateA + 59;
	stateB = next % 128;
	// Like the download variant, this passes any int through unchecked.
	setUploadBatchSizeJNI(syncPtr, batchSize);
	next = stateA + 53;
	stateB = next % 128;
    }

    @Override
    public void setSyncOptions(SyncOptions options) {
	int next = stateB + 103;
	stateA = next % 128;
	if (next % 2 != 0) {
	    syncOptions = options;
	    setSyncOptionsJNI(syncPtr, options.getOptionsPtr());
	    throw null;
	}
	// The field is assigned before getOptionsPtr is called, so null options leave syncOptions null
	// and then throw NullPointerException.
	syncOptions = options;
	setSyncOptionsJNI(syncPtr, options.getOptionsPtr());
    }

    @Override
    public void resetSyncOptions() {
	int next = stateA + 51;
	stateB = next % 128;
	// Clears the options on the native side only.
	resetSyncOptionsJNI(syncPtr);
	next = stateB + 7;
	stateA = next % 128;
    }

    @Override
    public void setSchema(String[] metaDataDdls) {
	int next = stateB + 107;
	stateA = next % 128;
	// Stores the caller's array reference for the next initSync, which then skips the reflective
	// lookup. Passing null makes initSync look the schema up again.
	this.metaDataDdls = metaDataDdls;
	next = stateA + 61;
	stateB = next % 128;
    }

    // initialize xor keys for current class
    private static long xorKeyC;
    private static int xorKeyE;
    private static char xorKeyA;
    private static int xorKeyF;

    /**
     * Fixed key values: decodeSecret reads xorKeyC, xorKeyE and xorKeyA, and decodeWithKey reads
     * xorKeyF.
     */
    static void initXorKeys() {
	xorKeyC = -8969575562434364616L;
	xorKeyE = 2131966776;
	xorKeyA = '\ufc69';
	xorKeyF = 2032332351;
    }

    /*
	 * This method is used to decrypt string.
	 */
    private static void decodeSecret(char[] xorKey1, char[] byteArray,
				     char[] cipherKey, char xorKey2,
				     int encryptIncrementer, Object[] holder) {
	// Works on copies of cipherKey and xorKey1, so the caller's arrays are not modified. The first
	// key char is XORed with xorKey2 and the third char of the other copy is raised by
	// encryptIncrementer. After that, each output char is computed from state kept in a
	// CipherState.
	try {
	    CipherState state = new CipherState();
	    char[] xorKey1Copy = new char[cipherKey.length];
	    char[] byteArrayCopy = new char[xorKey1.length];
	    System.arraycopy(cipherKey, 0, xorKey1Copy, 0, cipherKey.length);
	    System.arraycopy(xorKey1, 0, byteArrayCopy, 0, xorKey1.length);
	    xorKey1Copy[0] ^= xorKey2;
	    byteArrayCopy[2] += (char) encryptIncrementer;
	    char[] buff = new char[byteArray.length];
	    state.index = 0;
	    int next = cursorA + 39;
	    cursorB = next % 128;
	    // Produces one output char per input char in byteArray, with state.index as the shared
	    // position.
	    while (state.index < buff.length) {
		next = cursorA + 43;
		cursorB = next % 128;
		int first;
		try {
		    Object[] args = {state};
		    // Uses a cached reflective Method when lookup finds one and builds it with resolve
		    // only when lookup returns null; the same pattern repeats for every helper below.
		    Object method = MethodCache.lookup(26177191);
		    if (method == null) {
			method = MethodCache.resolve(
				(char) (3569 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
				1230 - View.getDefaultSize(0, 0),
				TextUtils.indexOf("", "", 0) + 24, 331786805, false, "",
				new Class[]{Object.class});
		    }
		    // Invoked as a static method with a null receiver. The Integer it returns picks a
		    // position in the working array.
		    first = (Integer) ((Method) method).invoke(null, args);
		} catch (Throwable e) {
		    // Rethrows the wrapped cause so the helper's own exception surfaces instead of the
		    // reflective wrapper; the wrapper itself is rethrown only when it has no cause.
		    Throwable cause = e.getCause();
		    if (cause != null) {
			throw cause;
		    }
		    throw e;
		}
		int second;
		try {
		    Object[] args = {state};
		    Object method = MethodCache.lookup(-943171047);
		    if (method == null) {
			method = MethodCache.resolve((char) KeyEvent.getDeadChar(0, 0),
				ExpandableListView.getPackedPositionType(0L) + 2908,
				TextUtils.getOffsetAfter("", 0) + 11, -712925557, false,
				decodeTableString(0, (short) 0, (byte) 0x29),
				new Class[]{Object.class});
		    }
		    second = (Integer) ((Method) method).invoke(null, args);
		} catch (Throwable e) {
		    Throwable cause = e.getCause();
		    if (cause != null) {
			throw cause;
		    }
		    throw e;
		}
		// The working key char at index % 4 is multiplied by 32718, so the key position cycles
		// 0,1,2,3 across the output.
		int product = xorKey1Copy[state.index % 4] * 32718;
		char current = byteArrayCopy[first];
		try {
		    Object[] args = {state, product, (int) current};
		    Object method = MethodCache.lookup(-283586042);
		    if (method == null) {
			method = MethodCache.resolve(
				(char) (62715 - View.combineMeasuredStates(0, 0)),
				Color.blue(0) + 716,
				73 - (ViewConfiguration.getLongPressTimeout() >> 16),
				-45017452, false, "",
				new Class[]{Object.class, int.class, int.class});
		    }
		    ((Method) method).invoke(null, args);
		} catch (Throwable e) {
		    Throwable cause = e.getCause();
		    if (cause != null) {
			throw cause;
		    }
		    throw e;
		}
		int secondProduct = xorKey1Copy[second] * 32718;
		char swapped = byteArrayCopy[first];
		char mixed;
		try {
		    Object[] args = {secondProduct, (int) swapped};
		    Object method = MethodCache.lookup(1975770237);
		    if (method == null) {
			long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
			long elapsedRealtime = SystemClock.elapsedRealtime();
			method = MethodCache.resolve(
				(char) (-1 - Long.compare(packedChild, 0L)),
				Long.compare(elapsedRealtime, 0L) + 2232,
				Color.green(0) + 11, 1737103599, false,
				decodeTableString(0, (short) 0, (byte) 0x25),
				new Class[]{int.class, int.class});
		    }
		    mixed = (Character) ((Method) method).invoke(null, args);
		} catch (Throwable e) {
		    Throwable cause = e.getCause();
		    if (cause != null) {
			throw cause;
		    }
		    throw e;
		}
		byteArrayCopy[second] = mixed;
		// state.nextChar is read only after the helpers that receive state have run, so the order
		// of these calls matters.
		xorKey1Copy[second] = state.nextChar;
		// Output char = working key char XOR input char XOR the three key fields, each first XORed
		// with the same 64-bit constant, truncated to 16 bits.
		buff[state.index] = (char) (int) (xorKey1Copy[second]
					  ^ byteArray[state.index]
					  ^ (xorKeyC ^ 0x8385aa8c7f133b38L)
					  ^ (int) (xorKeyE ^ 0x8385aa8c7f133b38L)
					  ^ (char) (int) (xorKeyA ^ 0x8385aa8c7f133b38L));
		state.index++;
	    }
	    // The result is written into holder[0].
	    holder[0] = new String(buff);
	} catch (Throwable thrown) {
	    // Any failure, checked or not, leaves unchecked through sneakyThrow.
	    throw sneakyThrow(thrown);
	}
    }

    /*
	 * This method is used to decrypt string.
	 */
    private static void decodeWithKey(int seed, char[] key, int keyLength, int prime,
				      boolean reverse, Object[] holder) {
	// For each of keyLength positions, the key char plus prime is passed with xorKeyF to a helper
	// that returns the replacement char. Then the array is optionally rotated by seed and
	// reversed.
	try {
	    reverseHelper x = new reverseHelper();
	    char[] keyArray = new char[keyLength];
	    x.offSet = 0;
	    while (x.offSet < keyLength) {
		int next = cursorA + 81;
		cursorB = next % 128;
		x.shiftedVal = key[x.offSet];
		keyArray[x.offSet] = (char) (prime + x.shiftedVal);
		int position = x.offSet;
		char shifted = keyArray[position];
		char mixed;
		try {
		    Object[] args = {(int) shifted, xorKeyF};
		    Object method = MethodCache.lookup(1491260413);
		    if (method == null) {
			method = MethodCache.resolve(
				(char) (ExpandableListView.getPackedPositionGroup(0L) + 3569),
				-16775986 - Color.rgb(0, 0, 0),
				TextUtils.lastIndexOf("", '0') + 25, 1252726639, false, "",
				new Class[]{int.class, int.class});
		    }
		    mixed = (Character) ((Method) method).invoke(null, args);
		} catch (Throwable e) {
		    Throwable cause = e.getCause();
		    if (cause != null) {
			throw cause;
		    }
		    throw e;
		}
		// The helper's char replaces the shifted value in place before the position advances.
		keyArray[position] = mixed;
		// advances the loop position
		try {
		    Object[] args = {x, x};
		    Object method = MethodCache.lookup(716388514);
		    if (method == null) {
			method = MethodCache.resolve((char) (Color.blue(0) + 55686),
				TextUtils.indexOf("", '0') + 2351,
				ImageFormat.getBitsPerPixel(0) + 46, 955972656, false,
				decodeTableString(0, (short) 0, (byte) 0),
				new Class[]{Object.class, Object.class});
		    }
		    ((Method) method).invoke(null, args);
		} catch (Throwable e) {
		    Throwable cause = e.getCause();
		    if (cause != null) {
			throw cause;
		    }
		    throw e;
		}
	    }
	    // Rotates left by seed. With keyLength 5, seed 2 and [a,b,c,d,e], a and b move to
	    // positions 3 and 4, and c, d and e move to 0 through 2, giving [c,d,e,a,b]. A seed larger
	    // than keyLength makes arraycopy throw IndexOutOfBoundsException.
	    if (seed > 0) {
		x.maxLength = seed;
		char[] charArray = new char[keyLength];
		System.arraycopy(keyArray, 0, charArray, 0, keyLength);
		System.arraycopy(charArray, 0, keyArray, keyLength - x.maxLength,
				 x.maxLength);
		System.arraycopy(charArray, x.maxLength, keyArray, 0, keyLength
									  - x.maxLength);
		int next = cursorA + 97;
		cursorB = next % 128;
	    }
	    if (reverse) {

		char[] tempKey = new char[keyLength];
		x.offSet = 0;
		while (x.offSet < keyLength) {
		    int next = cursorA + 91;
		    cursorB = next % 128;
		    if (next % 2 == 0) {
			tempKey[x.offSet] = keyArray[(keyLength << x.offSet) - 1];
			try {
			    Object[] args = {x, x};
			    Object method = MethodCache.lookup(716388514);
			    if (method == null) {
				method = MethodCache.resolve((char) (Color.blue(0) + 55686),
					2350 - KeyEvent.getDeadChar(0, 0),
					(ViewConfiguration.getKeyRepeatDelay() >> 16) + 45,
					955972656, false,
					decodeTableString(0, (short) 0, (byte) 0),
					new Class[]{Object.class, Object.class});
			    }
			    ((Method) method).invoke(null, args);
			} catch (Throwable e) {
			    Throwable cause = e.getCause();
			    if (cause != null) {
				throw cause;
			    }
			    throw e;
			}
		    } else {
			// Mirror index: with keyLength 5, position 0 takes index 4 and position 4 takes index
			// 0.
			tempKey[x.offSet] = keyArray[keyLength - x.offSet - 1];
			try {
			    Object[] args = {x, x};
			    Object method = MethodCache.lookup(716388514);
			    if (method == null) {
				long threadTime = SystemClock.currentThreadTimeMillis();
				method = MethodCache.resolve(
					(char) (ExpandableListView.getPackedPositionType(0L) + 55686),
					2350 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
					Long.compare(threadTime, -1L) + 44, 955972656, false,
					decodeTableString(0, (short) 0, (byte) 0),
					new Class[]{Object.class, Object.class});
			    }
			    ((Method) method).invoke(null, args);
			} catch (Throwable e) {
			    Throwable cause = e.getCause();
			    if (cause != null) {
				throw cause;
			    }
			    throw e;
			}
		    }
		}
		// The reversed copy replaces the working array before the string is built.
		keyArray = tempKey;
	    }
	    // Builds the string from the final key array and stores it in holder[0], as decodeSecret
	    // does.
	    holder[0] = new String(keyArray);
	} catch (Throwable thrown) {
	    throw sneakyThrow(thrown);
	}

    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
	// Because of erasure the cast to T is not checked at run time, so a checked throwable leaves
	// without being declared. Callers write throw sneakyThrow(...), which Java's flow rules treat
	// as ending the path, although this method never returns normally.
	throw (T) thrown;
    }

}
