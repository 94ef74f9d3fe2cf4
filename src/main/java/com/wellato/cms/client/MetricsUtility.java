/*
 * Builds the JSON bodies for metrics requests and the device, app and session fields inside them.
 * getDeviceInfo is the entry point: it adds session, custom-metric or event parameters according
 * to the request type, then the generic app and device fields. Those fields come from the app
 * configuration map, Android system services, the client's storage manager and the static fields
 * below. Session and custom-metric records are read from storage, extended and written back before
 * being attached, so each call changes persistent state. Most keys and constant values are
 * produced at run time by decodeStringA or decodeStringB, and these need the decode keys set in
 * the static initializer first.
 */
package com.wellato.cms.client;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.Vector;

import decoder.DecodeState;
import decoder.MethodCache;
import decoder.PrefixedDecodeState;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static members and keeps no per-instance state, so every caller shares the fields
 * below.
 */
class MetricsUtility {
	
	/**
	 * Starts at 0 and is set to Build.VERSION.SDK_INT by getDeviceID;
	 * getDeviceIDfromSerialOrContentResolver compares against it, so its result depends on whether
	 * getDeviceID has already run.
	 */
	static int mSDKVersion = 0;
	/**
	 * Set through setMetrics and read by addCustomMetricParams. That method converts a Hashtable
	 * to a JSONObject and a Vector to a JSONArray, and stores a JSONObject or JSONArray as it is.
	 * For any other type, null included, it logs and returns without recording anything.
	 */
	static Object mReportData;
	public static Vector<Hashtable> eventBuffer = new Vector<Hashtable>();
	/**
	 * Replaced on each getAllEventsToFlush call with the batch read from storage, or with a new
	 * empty vector when storage returns null. getAllEventsJSONToFlush then reads it.
	 */
	public static Vector<Hashtable>tempEvents = new Vector<Hashtable>();
	/**
	 * Passed unchanged to BatchEventManager.getBatchEventsFromDB as the number of stored events to
	 * fetch per flush.
	 */
	static int temp_batchSize = 0;
	/**
	 * Written into every custom-metric record; if it is null, JSONObject.put removes that key, so
	 * the record is stored without a group entry.
	 */
	private static String groupId;
	/**
	 * When non-null, getRSID returns it at once and never reads storage.
	 */
	static String sessionId = null;
	/**
	 * getSessionType returns this when set; when it is null it logs a warning and sends an empty
	 * value, so the field is still present.
	 */
	static String sessionType = null;
	
	/**
	 * Difference table consumed by buildStaticString, which subtracts one entry per output byte
	 * after the first.
	 */
	private static final byte[] decodeTable = {};
	private static final int scrambleLength = 120;
	/**
	 * Both keys are assigned only in initStringDecodeKeys. decodeStringB uses key A as its seed
	 * and as a per-character argument; decodeStringA XORs key B into every intermediate value.
	 */
	private static long stringDecodeKeyA;
	private static long stringDecodeKeyB;
	private static int stateSlotA = 0;
	private static int stateSlotB = 1;
	private static int guardIndex = 0;
	private static int guardIndexAlt = 1;
	private static int guardSlot = 0;
	private static int guardStep = 1;

	/**
	 * Decoded and interned once while the class initializes; nothing shown reassigns it.
	 */
	private static String TAG;

	/**
	 * Must run before any decode call, because both decoders read the key fields and would
	 * otherwise see zero.
	 */
	static void initStringDecodeKeys() {
		stringDecodeKeyB = -5036884929550659255l;
		stringDecodeKeyA = 1550326056045201883l;
	}

	static {
		// Runs first in the static initializer so the keys are in place before TAG is decoded just
		// below.
		initStringDecodeKeys();
		{
			char[] a = {};
			Object[] b = new Object[1];
			int i = (58442 + ExpandableListView.getPackedPositionChild(0));
			decodeStringA(a, i, b);
			// intern returns the canonical pooled instance, so equal decoded strings share one
			// object across calls.
			TAG = ((String)b[0]).intern();
		}
		int guard = guardStep + 87;
		guardSlot = guard % 128;
		if ((guard % 2) != 0) {
			throw null;
		}
	}

	/**
	 * @return The UUID to be sent from the client to server as RSID
	 */
	protected static String generateUUID() {
		// UUID.randomUUID yields a random 36-character hyphenated id. It is logged and returned
		// but neither cached nor stored here; callers that need it to persist must store it
		// themselves.
		String id = UUID.randomUUID().toString();
		KonyLogger logger = KonyLogger.getSharedInstance();
		char[] a = {};
		Object[] b = new Object[1];
		int i = (ViewConfiguration.getTapTimeout() >> 16);
		decodeStringB(a, i, b);
		logger.logDebug(((String)b[0]).intern() + id);
		int guard = guardIndex + 13;
		guardIndexAlt = guard % 128;
		if ((guard % 2) == 0) {
			throw null;
		}
		return id;
	}

	/**
	 * @return The UUID to be sent from the client to server as RSID
	 */
	public static String getSID() {
		int guard = guardIndexAlt + 53;
		guardIndex = guard % 128;
		// Pure delegation, so the result follows getRSID: the cached id, the id in storage, a
		// fresh UUID, or null when the stored value is not valid JSON.
		String rsid = getRSID();
		guard = guardIndexAlt + 57;
		guardIndex = guard % 128;
		return rsid;
	}

	/**
	 * @param groupId the groupId to set
	 */
	public static void setGroupId(String groupId) {
		int current = guardIndex;
		guardIndexAlt = (current + 75) % 128;
		// Qualified with the class name because the parameter has the same name as the static
		// field.
		MetricsUtility.groupId = groupId;
		guardIndexAlt = (current + 25) % 128;
	}

	/**
	 * Decodes a string whose chars are first expanded to keyed long values.
	 */
	private static void decodeStringA(char[] chars, int key, Object[] out) {
		// Works in two passes over the input. The first pass turns each char into a long through a
		// reflectively resolved helper and XORs in the key. The second pass narrows each long back
		// to a char. The decoded string is handed back through out[0], not returned.
		try {
			// The same state object goes to both helpers. They read its key and index, and the
			// second one moves the index forward.
			DecodeState state = new DecodeState();
			state.key = key;
			int length = chars.length;
			long[] values = new long[length];
			state.index = 0;
			// The loop has no increment of its own; it ends only because the helper called after
			// each value moves state.index forward, so that call must stay in place.
			while (state.index < chars.length) {
				int guard = stateSlotA + 103;
				stateSlotB = guard % 128;
				// The position is captured before the helper runs, so the value is written to the
				// slot it was computed for even if the helper changes state.index.
				int position = state.index;
				char current = chars[state.index];
				long value;
				try {
					Object[] args = new Object[3];
					args[2] = state;
					args[1] = state;
					args[0] = (int) current;
					// MethodCache.lookup returns a cached Method for this id. On a miss, resolve
					// builds one from the descriptor arguments and parameter types, so later
					// iterations skip resolution.
					Object method = MethodCache.lookup(-1473744609);
					if (method == null) {
						method = MethodCache.resolve((char) (android.os.Process.getGidForName("") + 17872),
								TextUtils.getOffsetBefore("", 0) + 1108,
								20 - View.MeasureSpec.makeMeasureSpec(0, 0), -1168001651, false, "",
								new Class[]{int.class, Object.class, Object.class});
					}
					// invoke with a null receiver calls a static method, and the boxed Long it
					// returns is unboxed into value.
					value = (Long) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					// Method.invoke wraps exceptions thrown inside the target in
					// InvocationTargetException, so the cause is rethrown to surface the original
					// failure; a Throwable with no cause is rethrown as it is.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				// Each value is XORed with key B combined with a fixed mask. Because XOR is its
				// own inverse, applying the same combined mask again restores the helper's raw
				// result.
				values[position] = value ^ (stringDecodeKeyB ^ 0x7df3d14ad44def89L);
				try {
					Object[] args = {state, state};
					Object method = MethodCache.lookup(1140222391);
					if (method == null) {
						method = MethodCache.resolve((char) (3568 - ExpandableListView.getPackedPositionChild(0L)),
								1230 - View.getDefaultSize(0, 0), 24 - Color.argb(0, 0, 0, 0), 1371516197, false, "",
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
			// The second pass narrows each long to a char, which keeps only its low 16 bits; for
			// example 0x10041 becomes 0x0041.
			char[] decoded = new char[length];
			// The index is reset because the first pass left it at the end, and the advancing
			// helper below moves it forward again.
			state.index = 0;
			while (state.index < chars.length) {
				int guard = stateSlotA + 99;
				stateSlotB = guard % 128;
				decoded[state.index] = (char) (int) values[state.index];
				try {
					Object[] args = {state, state};
					Object method = MethodCache.lookup(1140222391);
					if (method == null) {
						long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
						method = MethodCache.resolve((char) (3569 - TextUtils.indexOf("", "")),
								(groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) + 1230,
								View.MeasureSpec.getSize(0) + 24, 1371516197, false, "",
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
				guard = stateSlotA + 121;
				stateSlotB = guard % 128;
			}
			// Written into the caller's one-element array, which callers then cast to String and
			// intern.
			out[0] = new String(decoded);
		} catch (Throwable thrown) {
			// rethrowUnchecked throws by itself. The throw keyword only tells the compiler this
			// path ends, which lets checked throwables from reflection leave the method without
			// being declared.
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * Decodes a string whose first four chars only serve as the rolling key.
	 */
	private static void decodeStringB(char[] chars, int seed, Object[] out) {
		try {
			// seedChars produces a working array whose first four chars act as a rolling key, and
			// the chars after them are decoded in place. The array must hold at least four chars,
			// or the final String constructor gets a negative count and throws.
			PrefixedDecodeState state = new PrefixedDecodeState();
			char[] decoded = PrefixedDecodeState.seedChars(stringDecodeKeyA ^ 0x8adcf6a32406767L, chars, seed);
			// Decoding starts after the four key chars. Only positions 4 and up are written, so
			// positions 0 to 3 keep their key values for the whole loop.
			state.index = 4;
			while (state.index < decoded.length) {
				int guard = stateSlotA + 23;
				stateSlotB = guard % 128;
				// Offset counts from the first payload char; at index 9 the offset is 5.
				state.offset = state.index - 4;
				int position = state.index;
				// Each payload char is first XORed with one of the four key chars, chosen by index
				// modulo 4; at index 9 that is decoded[1]. The result goes to the helper with the
				// offset and key A.
				long value = decoded[state.index] ^ decoded[state.index % 4];
				long offset = state.offset;
				long key = stringDecodeKeyA;
				char decodedChar;
				try {
					Object[] args = new Object[3];
					args[2] = key;
					args[1] = offset;
					args[0] = value;
					Object method = MethodCache.lookup(34959550);
					if (method == null) {
						// resolve receives a name built by buildStaticString from these byte
						// arguments instead of a literal.
						byte zero = 0;
						method = MethodCache.resolve((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 33042),
								3672 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
								17 - TextUtils.indexOf("", '0', 0), 274510892, false,
								buildStaticString(zero, zero, zero), new Class[]{long.class, long.class, long.class});
					}
					// The helper returns a boxed Character, which replaces the encoded char at the
					// position captured before the call.
					decodedChar = (Character) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				decoded[position] = decodedChar;
				// As in decodeStringA, this call advances state.index, so the while loop would not
				// end without it.
				try {
					Object[] args = {state, state};
					Object method = MethodCache.lookup(-568788433);
					if (method == null) {
						byte zero = 0;
						method = MethodCache.resolve((char) (AndroidCharacter.getMirror('0') + 41286),
								3107 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
								ExpandableListView.getPackedPositionGroup(0L) + 45, -867090755, false,
								buildStaticString(zero, zero, (byte) (zero + 1)), new Class[]{Object.class, Object.class});
					}
					((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				guard = stateSlotA + 35;
				stateSlotB = guard % 128;
			}
			// The four key chars are dropped; the result holds only the decoded payload.
			out[0] = new String(decoded, 4, decoded.length - 4);
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * @param mReportData the mReportData to set
	 */
	public static void setMetrics(Object mReportData) {
		int current = guardIndex;
		guardIndexAlt = (current + 83) % 128;
		// Qualified with the class name because the parameter shadows the static field.
		MetricsUtility.mReportData = mReportData;
		int guard = current + 83;
		guardIndexAlt = guard % 128;
		if ((guard % 2) == 0) {
			throw null;
		}
	}

	/**
	 * @return The complete JSONOBject for Device Metrics
	 */
	protected static JSONObject getDeviceInfo(MetricsRequestType requestType) {
		// The object is created before the try block, so an exception still returns whatever was
		// filled in before the failure.
		JSONObject deviceJSONObject = new JSONObject();
		try {
			// A null requestType makes the switch throw NullPointerException. The catch below logs
			// it, and the method returns the empty object.
			switch (requestType) {
			case TYPE_SESSION:
				addSessionMetricParams(deviceJSONObject);
				break;
			case TYPE_CUSTOM_METRICS:
				addCustomMetricParams(deviceJSONObject);
				break;
			// Both branches of the parity test call addEventMetricParams only for EVENT, so any
			// other unlisted type gets only the generic fields.
			default:
				int guard = guardIndex + 97;
				guardIndexAlt = guard % 128;
				if ((guard % 2) != 0 && requestType == MetricsRequestType.EVENT) {
					addEventMetricParams(deviceJSONObject);
				} else if (requestType == MetricsRequestType.EVENT) {
					addEventMetricParams(deviceJSONObject);
				}
				break;
			}
			// Generic fields are added after the type-specific ones for every request type that
			// reaches this line.
			addGenericMetricParams(deviceJSONObject);
			int guard = guardIndex + 71;
			guardIndexAlt = guard % 128;
			return deviceJSONObject;
		} catch (Exception e) {
			KonyLogger logger = KonyLogger.getSharedInstance();
			char[] a = {};
			Object[] b = new Object[1];
			int i = ((android.os.Process.myTid() >> 22) + 61211);
			decodeStringA(a, i, b);
			logger.logException(((String)b[0]).intern(), e);
		}
		return deviceJSONObject;
	}

	/**
	 * @param deviceJSONObject JSONObject containing other metrics parameters
	 */
	protected static void addGenericMetricParams(JSONObject deviceJSONObject) {
		// accumulate puts a key the first time and turns repeated keys into a JSONArray. Running
		// this twice on one object therefore duplicates each field instead of replacing it, and a
		// null value leaves the key absent.
		try {
			{
				char[] a = {};
				Object[] b = new Object[1];
				int i = ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 60919);
				decodeStringA(a, i, b);
				// getAppName falls back to the Mobile Fabric app name when the configuration lacks
				// its own entry.
				deviceJSONObject.accumulate(((String)b[0]).intern(), getAppName());
			}
			// getAppID falls back to the Mobile Fabric base id when no app id is configured.
			deviceJSONObject.accumulate("", getAppID());
			{
				char[] a = {};
				Object[] b = new Object[1];
				int i = Color.argb(0, 0, 0, 0);
				decodeStringB(a, i, b);
				deviceJSONObject.accumulate(((String)b[0]).intern(), getMFAppID());
			}
			{
				char[] a = {};
				Object[] b = new Object[1];
				float minVolume = AudioTrack.getMinVolume();
				int i = (40123 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
				decodeStringA(a, i, b);
				deviceJSONObject.accumulate(((String)b[0]).intern(), getMFBaseId());
			}
			{
				char[] a = {};
				Object[] b = new Object[1];
				int i = (58314 + ExpandableListView.getPackedPositionChild(0));
				decodeStringA(a, i, b);
				deviceJSONObject.accumulate(((String)b[0]).intern(), getMFAppName());
			}
			{
				char[] a = {};
				Object[] b = new Object[1];
				long uptimeMillis = SystemClock.uptimeMillis();
				int i = (52952 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
				decodeStringA(a, i, b);
				deviceJSONObject.accumulate(((String)b[0]).intern(), KonyCMSVersion.getSdkVersion());
			}
			{
				char[] a = {};
				Object[] b = new Object[1];
				long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
				int i = ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
				decodeStringB(a, i, b);
				deviceJSONObject.accumulate(((String)b[0]).intern(), KonyCMSVersion.getSdkType());
			}
			{
				char[] a = {};
				Object[] b = new Object[1];
				int i = (1 + TextUtils.lastIndexOf("", '0', 0, 0));
				decodeStringB(a, i, b);
				deviceJSONObject.accumulate(((String)b[0]).intern(), getAppVersion());
			}
			{
				char[] a = {};
				Object[] b = new Object[1];
				int i = (45832 - (byte)KeyEvent.getModifierMetaStateMask());
				decodeStringA(a, i, b);
				deviceJSONObject.accumulate(((String)b[0]).intern(), getChannel());
			}
			// The device id sent here is the Settings.Secure value read by getAndroidId; it may be
			// null, and then the key is simply omitted.
			deviceJSONObject.accumulate("did", getDeviceID());
			deviceJSONObject.accumulate("", getOSVersion());
			{
				char[] a = {};
				Object[] b = new Object[1];
				int i = (TextUtils.indexOf("", "") + 53693);
				decodeStringA(a, i, b);
				deviceJSONObject.accumulate(((String)b[0]).intern(), getStype());
			}
			deviceJSONObject.accumulate("", getDeviceModel());
			deviceJSONObject.accumulate("", getUserAgent());
			{
				char[] a = {};
				Object[] b = new Object[1];
				int i = ((KeyEvent.getMaxKeyCode() >> 16) + 27397);
				decodeStringA(a, i, b);
				deviceJSONObject.accumulate(((String)b[0]).intern(), getPlatform());
			}
			{
				char[] a = {};
				Object[] b = new Object[1];
				int i = (8807 - (KeyEvent.getMaxKeyCode() >> 16));
				decodeStringA(a, i, b);
				deviceJSONObject.accumulate(((String)b[0]).intern(), getAppType());
			}
			{
				char[] a = {};
				Object[] b = new Object[1];
				int i = (8737 - View.combineMeasuredStates(0, 0));
				decodeStringA(a, i, b);
				deviceJSONObject.accumulate(((String)b[0]).intern(), getKUID());
			}
			{
				char[] a = {};
				Object[] b = new Object[1];
				int i = (android.os.Process.myTid() >> 22);
				decodeStringB(a, i, b);
				deviceJSONObject.accumulate(((String)b[0]).intern(), getRSID());
			}
			{
				char[] a = {};
				Object[] b = new Object[1];
				float scrollFriction = ViewConfiguration.getScrollFriction();
				int i = (30830 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
				decodeStringA(a, i, b);
				deviceJSONObject.accumulate(((String)b[0]).intern(), getSessionType());
			}
			KonyLogger logger = KonyLogger.getSharedInstance();
			{
				char[] a = {};
				Object[] b = new Object[1];
				float length = PointF.length(0.0F, 0.0F);
				int i = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
				decodeStringB(a, i, b);
				// The whole body is logged at debug level, including the device id.
				logger.logDebug(((String)b[0]).intern() + deviceJSONObject.toString());
			}
		} catch (JSONException e) {
			KonyLogger logger = KonyLogger.getSharedInstance();
			char[] a = {};
			Object[] b = new Object[1];
			int i = (Color.blue(0));
			decodeStringB(a, i, b);
			logger.logException(((String)b[0]).intern(), e);
		}
		int guard = guardIndex + 37;
		guardIndexAlt = guard % 128;
		if ((guard % 2) == 0) {
			throw null;
		}
	}

	/**
	 * Appends the session parameters to the given JSONObject.
	 * @param deviceJSONObject
	 */
	private static void addSessionMetricParams(JSONObject deviceJSONObject){
		// Starts a new session on every call. A fresh UUID is stored as a one-element array, and a
		// [sessionId, timestamp, empty] record is appended to the stored session list and written
		// back. The list, an empty activePeriods array, one decoded pair and the session service
		// id are then added to the body.
		try {
			JSONArray currentSession = new JSONArray(), activePeriods = new JSONArray(), metrics;
			// The new id sits at index 0; getRSID reads element 0 of a stored array of this shape
			// as the active session id.
			currentSession.put(generateUUID());
			{
				String session = currentSession.toString();
				char[] a = {};
				Object[] b = new Object[1];
				int i = ExpandableListView.getPackedPositionType(0L);
				decodeStringB(a, i, b);
				KonyCMSClient.getStorageManager().storeItem(((String)b[0]).intern(), session);
			}
			String previousArray;
			{
				char[] a = {};
				Object[] b = new Object[1];
				int i = (3011 - TextUtils.getOffsetBefore("", 0));
				decodeStringA(a, i, b);
				previousArray = (String) KonyCMSClient.getStorageManager().getItem(((String)b[0]).intern());
			}
			// A missing list starts empty. Malformed stored JSON throws JSONException at this
			// point, so the new session id is already stored but no record is appended and none of
			// the fields below are added.
			if (previousArray != null) {
				metrics = new JSONArray(previousArray);
			} else {
				metrics = null;
			}
			if (metrics == null) {
				metrics = new JSONArray();
				int guard = guardIndexAlt + 55;
				guardIndex = guard % 128;
			}

			// Each record holds exactly three entries in this order, so the stored list is an
			// array of three-element arrays.
			JSONArray activeList = new JSONArray();

			// add session id
			activeList.put(currentSession.get(0));

			// add current time as end time of current session
			activeList.put(getCurrentDateTime());

			// add an empty value for the current session
			activeList.put("");

			// add this item to the main metric
			metrics.put(activeList);

			// store the metric to persistent storage
			{
				// The whole list, including earlier sessions, is rewritten on each call.
				String stored = metrics.toString();
				char[] a = {};
				Object[] b = new Object[1];
				int i = ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 3011);
				decodeStringA(a, i, b);
				KonyCMSClient.getStorageManager().storeItem(((String)b[0]).intern(), stored);
			}

			// append metric body with all metrics
			{
				char[] a = {};
				Object[] b = new Object[1];
				int i = (TextUtils.indexOf("", '0', 0) + 11954);
				decodeStringA(a, i, b);
				deviceJSONObject.accumulate(((String)b[0]).intern(), metrics);
			}
			{
				char[] a = {};
				Object[] b = new Object[1];
				long uptimeMillis = SystemClock.uptimeMillis();
				int i = (55314 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
				decodeStringA(a, i, b);
				// activePeriods is created empty and nothing is added to it in this method.
				deviceJSONObject.accumulate(((String)b[0]).intern(), activePeriods);
			}
			{
				char[] a = {};
				Object[] b = new Object[1];
				long threadTime = SystemClock.currentThreadTimeMillis();
				int i = (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
				decodeStringB(a, i, b);
				deviceJSONObject.accumulate(((String)b[0]).intern(), "");
			}
			// Fetched before the accumulate call so its decode runs outside the key's decode
			// block.
			String sessionServiceID = getSessionServiceID();
			{
				char[] a = {};
				Object[] b = new Object[1];
				long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
				int i = (1 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1));
				decodeStringB(a, i, b);
				deviceJSONObject.accumulate(((String)b[0]).intern(), sessionServiceID);
			}
		} catch (JSONException e) {
			KonyLogger logger = KonyLogger.getSharedInstance();
			char[] a = {};
			Object[] b = new Object[1];
			int i = (16821069 + Color.rgb(0, 0, 0));
			decodeStringA(a, i, b);
			logger.logException(((String)b[0]).intern(), e);
		}
		int guard = guardIndex + 45;
		guardIndexAlt = guard % 128;
	}

	/**
	 * @param deviceJSONObject JSONObject containing other metrics parameters
	 * @return JSONObject metric body with events added
	 */
	protected static JSONObject addEventMetricParams(JSONObject deviceJSONObject) {
		// Adds a decoded key and value and then the stored events. When there are no events,
		// getAllEventsJSONToFlush returns null and accumulate leaves the events key absent. The
		// same object passed in is returned in every case.
		int guard = guardIndexAlt + 35;
		guardIndex = guard % 128;
		try {
			{
				char[] a = {};
				Object[] b = new Object[1];
				int i = (Color.blue(0));
				decodeStringB(a, i, b);
				String key = ((String)b[0]).intern();
				char[] valueChars = {};
				Object[] valueOut = new Object[1];
				int valueSeed = (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
				decodeStringB(valueChars, valueSeed, valueOut);
				deviceJSONObject.accumulate(key, ((String)valueOut[0]).intern());
			}
			{
				char[] a = {};
				Object[] b = new Object[1];
				int i = (55313 - (android.os.Process.myTid() >> 22));
				decodeStringA(a, i, b);
				// Loading events here also replaces tempEvents as a side effect.
				deviceJSONObject.accumulate(((String)b[0]).intern(), getAllEventsJSONToFlush());
			}
		} catch (JSONException e) {
			KonyLogger logger = KonyLogger.getSharedInstance();
			char[] a = {};
			Object[] b = new Object[1];
			int i = (ExpandableListView.getPackedPositionType(0));
			decodeStringB(a, i, b);
			logger.logException(((String)b[0]).intern(), e);
			guard = guardIndexAlt + 101;
			guardIndex = guard % 128;
			return deviceJSONObject;
		}
		guard = guardIndexAlt + 89;
		guardIndex = guard % 128;
		guard = guardIndexAlt + 101;
		guardIndex = guard % 128;
		return deviceJSONObject;
	}

	/**
	 * @param deviceJSONObject JSONObject containing other metrics parameters
	 */
	private static void addCustomMetricParams(JSONObject deviceJSONObject) {
		// Reads the stored custom-metric list so the new record is appended to earlier ones rather
		// than replacing them.
		String previousArray;
		{
			char[] a = {};
			Object[] b = new Object[1];
			int i = Color.red(0);
			decodeStringB(a, i, b);
			previousArray = (String) KonyCMSClient.getStorageManager().getItem(((String)b[0]).intern());
		}
		JSONArray metrics = null,
				customMetrics = new JSONArray();

		// Unlike the session path, malformed stored JSON is only logged, and the list restarts
		// empty below.
		if (previousArray != null) {
			try {
				metrics = new JSONArray(previousArray);
			} catch (JSONException e) {
				KonyLogger logger = KonyLogger.getSharedInstance();
				char[] a = {};
				Object[] b = new Object[1];
				int i = (ImageFormat.getBitsPerPixel(0) + 1);
				decodeStringB(a, i, b);
				logger.logException(((String)b[0]).intern(), e);
			}
		}

		if (metrics == null) {
			metrics = new JSONArray();
		}

		// One record per call, holding the session id, the group id, the report data and a UTC
		// timestamp.
		JSONObject eventJSON = new JSONObject();
		try {
			{
				char[] a = {};
				Object[] b = new Object[1];
				int i = (ViewConfiguration.getEdgeSlop() >> 16);
				decodeStringB(a, i, b);
				eventJSON.put(((String)b[0]).intern(), getRSID());
			}
			eventJSON.put("", groupId);
			if (MetricsUtility.mReportData instanceof Hashtable) {
				Hashtable hashTable = (Hashtable) mReportData;
				// The JSONObject(Map) constructor copies the table's entries into the new object.
				JSONObject tempData = new JSONObject(hashTable);
				{
					char[] a = {};
					Object[] b = new Object[1];
					int i = (Gravity.getAbsoluteGravity(0, 0));
					decodeStringB(a, i, b);
					eventJSON.put(((String)b[0]).intern(), tempData);
				}
			} else if (MetricsUtility.mReportData instanceof Vector) {
				Vector v = (Vector) MetricsUtility.mReportData;
				JSONArray tempData = new JSONArray(v);
				{
					char[] a = {};
					Object[] b = new Object[1];
					int i = (TextUtils.getOffsetAfter("", 0));
					decodeStringB(a, i, b);
					eventJSON.put(((String)b[0]).intern(), tempData);
				}
			} else {
				// JSONObject and JSONArray report data is put as it is; all other types fall into
				// the inner branch.
				if (!(MetricsUtility.mReportData instanceof JSONObject)) {
					int guard = guardIndex + 43;
					guardIndexAlt = guard % 128;
					if (!(MetricsUtility.mReportData instanceof JSONArray)) {
						// unsupported report data: nothing is stored or sent
						KonyLogger logger = KonyLogger.getSharedInstance();
						char[] a = {};
						Object[] b = new Object[1];
						int i = (Color.green(0) + 62171);
						decodeStringA(a, i, b);
						logger.logDebug(((String)b[0]).intern());
						// Returning here stores nothing and adds no custom fields. getDeviceInfo
						// still adds the generic fields afterwards.
						return;
					}
				}
				{
					char[] a = {};
					Object[] b = new Object[1];
					int i = (-16777216 - Color.rgb(0, 0, 0));
					decodeStringB(a, i, b);
					eventJSON.put(((String)b[0]).intern(), mReportData);
				}
				int guard = guardIndex + 97;
				guardIndexAlt = guard % 128;
			}
			// The timestamp is taken when the record is built, not when the report data was set.
			eventJSON.put("", getCurrentDateTime());
			metrics.put(eventJSON);
			{
				// The list with the new record appended is written back before it is attached, so
				// the record persists even if a later accumulate fails.
				String stored = metrics.toString();
				char[] a = {};
				Object[] b = new Object[1];
				int i = Color.alpha(0);
				decodeStringB(a, i, b);
				KonyCMSClient.getStorageManager().storeItem(((String)b[0]).intern(), stored);
			}
			{
				char[] a = {};
				Object[] b = new Object[1];
				float complexToFloat = TypedValue.complexToFloat(0);
				int i = ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 4591);
				decodeStringA(a, i, b);
				deviceJSONObject.accumulate(((String)b[0]).intern(), metrics);
			}
			{
				char[] a = {};
				Object[] b = new Object[1];
				int i = (55313 + (ViewConfiguration.getMaximumFlingVelocity() >> 16));
				decodeStringA(a, i, b);
				// customMetrics is created empty and is sent empty from this method.
				deviceJSONObject.accumulate(((String)b[0]).intern(), customMetrics);
			}
			{
				char[] a = {};
				Object[] b = new Object[1];
				int i = (ExpandableListView.getPackedPositionType(0));
				decodeStringB(a, i, b);
				String key = ((String)b[0]).intern();
				char[] valueChars = {};
				Object[] valueOut = new Object[1];
				int valueSeed = KeyEvent.getDeadChar(0, 0);
				decodeStringB(valueChars, valueSeed, valueOut);
				deviceJSONObject.accumulate(key, ((String)valueOut[0]).intern());
			}
		} catch (JSONException e) {
			KonyLogger logger = KonyLogger.getSharedInstance();
			char[] a = {};
			Object[] b = new Object[1];
			int i = (-1 - TextUtils.indexOf("", '0', 0, 0));
			decodeStringB(a, i, b);
			// This path logs through logError with the message text instead of logException.
			logger.logError(((String)b[0]).intern() + e.getMessage());
		}
		int guard = guardIndexAlt + 29;
		guardIndex = guard % 128;
		if ((guard % 2) != 0) {
			throw null;
		}
	}

	/**
	 * @return The Application Name or product name specified in configuration.
	 */
	private static String getAppName() {
		// Returns the configured application name, or getMFAppName's value when the configuration
		// has none, which may itself be null.
		int guard = guardIndex + 27;
		guardIndexAlt = guard % 128;
		String appName;
		if ((guard % 2) == 0) {
			Map<String, String> app = KonyCMSSettings.appConfiguration;
			{
				char[] a = {};
				Object[] b = new Object[1];
				int i = (60919 / Color.alpha(0));
				decodeStringA(a, i, b);
				appName = app.get(((String)b[0]).intern());
			}
			if (appName == null) {
				return getMFAppName();
			}
		} else {
			Map<String, String> app = KonyCMSSettings.appConfiguration;
			{
				char[] a = {};
				Object[] b = new Object[1];
				int i = (60919 - Color.alpha(0));
				decodeStringA(a, i, b);
				appName = app.get(((String)b[0]).intern());
			}
			if (appName == null) {
				return getMFAppName();
			}
		}
		guard = guardIndexAlt + 63;
		guardIndex = guard % 128;
		if ((guard % 2) != 0) {
			int trap = 41 / 0;
		}
		return appName;
	}

	/**
	 * If app-id is not available then the Mobile Fabric base id is used.
	 * @return The Application ID used by Mobile Analytics.
	 */
	private static String getAppID() {
		// A configured app id wins; otherwise the Mobile Fabric base id is returned, possibly
		// null.
		int guard = guardIndexAlt + 121;
		guardIndex = guard % 128;
		String appId = KonyCMSSettings.appConfiguration.get("");
		if (appId != null) {
			guard = guardIndex + 89;
			guardIndexAlt = guard % 128;
			return appId;
		}
		return getMFBaseId();
	}

	/**
	 * @return The Mobile Fabric app id from the app configuration.
	 */
	private static String getMFAppID() {
		// Single lookup in the app configuration map; returns null when the key is absent.
		int guard = guardIndexAlt + 89;
		guardIndex = guard % 128;
		Map<String, String> app;
		Object key;
		if ((guard % 2) != 0) {
			app = KonyCMSSettings.appConfiguration;
			char[] a = {};
			TextUtils.lastIndexOf("", 'g', 0, 1);
			Object[] b = new Object[1];
			decodeStringB(a, 0, b);
			key = b[0];
		} else {
			app = KonyCMSSettings.appConfiguration;
			char[] a = {};
			Object[] b = new Object[1];
			int i = (1 + TextUtils.lastIndexOf("", '0', 0, 0));
			decodeStringB(a, i, b);
			key = b[0];
		}
		return app.get(((String) key).intern());
	}
	
	/**
	 * @return The Mobile Fabric app name from the app configuration.
	 */
	private static String getMFAppName() {
		// Single configuration lookup; getAppName also calls this as its fallback.
		int guard = guardIndex + 51;
		guardIndexAlt = guard % 128;
		Map<String, String> app;
		Object key;
		if ((guard % 2) == 0) {
			app = KonyCMSSettings.appConfiguration;
			char[] a = {};
			Object[] b = new Object[1];
			int i = (View.combineMeasuredStates(1, 1) + 58313);
			decodeStringA(a, i, b);
			key = b[0];
		} else {
			app = KonyCMSSettings.appConfiguration;
			char[] a = {};
			Object[] b = new Object[1];
			int i = (View.combineMeasuredStates(0, 0) + 58313);
			decodeStringA(a, i, b);
			key = b[0];
		}
		String appName = app.get(((String) key).intern());
		guard = guardIndexAlt + 99;
		guardIndex = guard % 128;
		return appName;
	}

	/**
	 * @return The Mobile Fabric base id from the app configuration.
	 */
	private static String getMFBaseId() {
		// Single configuration lookup, also used by getAppID as its fallback.
		int guard = guardIndexAlt + 85;
		guardIndex = guard % 128;
		Map<String, String> app;
		Object key;
		if ((guard % 2) != 0) {
			app = KonyCMSSettings.appConfiguration;
			char[] a = {};
			Object[] b = new Object[1];
			int i = (TextUtils.getTrimmedLength("") * 40123);
			decodeStringA(a, i, b);
			key = b[0];
		} else {
			app = KonyCMSSettings.appConfiguration;
			char[] a = {};
			Object[] b = new Object[1];
			int i = (40123 - TextUtils.getTrimmedLength(""));
			decodeStringA(a, i, b);
			key = b[0];
		}
		String baseId = app.get(((String) key).intern());
		guard = guardIndex + 7;
		guardIndexAlt = guard % 128;
		if ((guard % 2) == 0) {
			throw null;
		}
		return baseId;
	}

	private static String getAppVersion() {
		int guard = guardIndexAlt + 111;
		guardIndex = guard % 128;
		// Stays null when the package lookup throws NameNotFoundException, so the version key is
		// then omitted from the body.
		String version = null;
		if ((guard % 2) != 0) {
			try {
				// Looks up the running app's own package, so PackageInfo.versionName is this app's
				// declared version name.
				version = KonyCMSClient.mContext.getPackageManager().getPackageInfo(
						KonyCMSClient.mContext.getPackageName(), 0).versionName;
			} catch (PackageManager.NameNotFoundException e) {
				KonyLogger logger = KonyLogger.getSharedInstance();
				char[] a = {};
				Object[] b = new Object[1];
				int i = (ViewConfiguration.getScrollDefaultDelay() >> 16);
				decodeStringB(a, i, b);
				logger.logException(((String)b[0]).intern(), e);
			}
		} else {
			try {
				version = KonyCMSClient.mContext.getPackageManager().getPackageInfo(
						KonyCMSClient.mContext.getPackageName(), 0).versionName;
			} catch (PackageManager.NameNotFoundException e) {
				KonyLogger logger = KonyLogger.getSharedInstance();
				char[] a = {};
				Object[] b = new Object[1];
				int i = (ViewConfiguration.getScrollDefaultDelay() >> 16);
				decodeStringB(a, i, b);
				logger.logException(((String)b[0]).intern(), e);
			}
		}

		return version;
	}

	private static String getChannel() 
	{
	    // Filled in place by Display.getMetrics with the current window size in pixels and its
	    // density.
	    DisplayMetrics dm = new DisplayMetrics();
	    Context mCntx = KonyCMSClient.getContext();
	    {
	      char[] a = {};
	      Object[] b = new Object[1];
	      int i = (65027 - View.MeasureSpec.getSize(0));
	      decodeStringA(a, i, b);
	      ((WindowManager)mCntx.getSystemService(((String)b[0]).intern())).getDefaultDisplay().getMetrics(dm);
	    }
	    int width = dm.widthPixels;
	    int height = dm.heightPixels;
	    float dens = dm.density;

	    // Dividing pixels by density gives density-independent pixels, for example 1080 px at
	    // density 3.0 is 360 dp.
	    float wi = width / dens;
	    float hi = height / dens;

	    // Uses the smaller side so the result does not change with orientation; 1080x1920 at
	    // density 3.0 gives 360 dp and takes the lower-channel branch below.
	    float screenSize = Math.min(wi, hi);
	    KonyLogger logger = KonyLogger.getSharedInstance();
	    {
	      char[] a = {};
	      Object[] b = new Object[1];
	      int i = (46704 + MotionEvent.axisFromString(""));
	      decodeStringA(a, i, b);
	      logger.logDebug(((String)b[0]).intern() + screenSize);
	    }
	    // 600 dp matches the smallest-width threshold Android resources use for tablets; 1600x2560
	    // at density 2.0 gives 800 dp and takes this branch.
	    if (screenSize >= 600) {
	      int guard = guardIndexAlt + 33;
	      guardIndex = guard % 128;
	      Object channel;
	      if ((guard % 2) != 0) {
	        char[] a = {};
	        Object[] b = new Object[1];
	        int i = (25278 << (ViewConfiguration.getJumpTapTimeout() + 30));
	        decodeStringA(a, i, b);
	        channel = b[0];
	      } else {
	        char[] a = {};
	        Object[] b = new Object[1];
	        int i = (839 - (ViewConfiguration.getJumpTapTimeout() >> 16));
	        decodeStringA(a, i, b);
	        channel = b[0];
	      }
	      String tabletChannel = ((String) channel).intern();
	      guard = guardIndexAlt + 121;
	      guardIndex = guard % 128;
	      if ((guard % 2) != 0) {
	        int trap = 35 / 0;
	      }
	      return tabletChannel;
	    }
	    char[] a = {};
	    Object[] b = new Object[1];
	    int i = (15511 + (ViewConfiguration.getFadingEdgeLength() >> 16));
	    decodeStringA(a, i, b);
	    return ((String)b[0]).intern();
	  }

	private static String getDeviceID() {
		int guard = guardIndex + 89;
		guardIndexAlt = guard % 128;
		// Must be set before any serial-or-secure-id lookup, because
		// getDeviceIDfromSerialOrContentResolver compares against it.
		mSDKVersion = android.os.Build.VERSION.SDK_INT;
		String androidId = getAndroidId();
		guard = guardIndexAlt + 113;
		guardIndex = guard % 128;
		return androidId;
	}

	private static String getAndroidId() {
		int guard = guardIndex + 23;
		guardIndexAlt = guard % 128;
		ContentResolver resolver;
		Object key;
		if ((guard % 2) == 0) {
			resolver = KonyCMSClient.mContext.getContentResolver();
			char[] a = {};
			Object[] b = new Object[1];
			int i = (27249 % TextUtils.getOffsetAfter("", 1));
			decodeStringA(a, i, b);
			key = b[0];
		} else {
			resolver = KonyCMSClient.mContext.getContentResolver();
			char[] a = {};
			Object[] b = new Object[1];
			int i = (TextUtils.getOffsetAfter("", 0) + 6833);
			decodeStringA(a, i, b);
			key = b[0];
		}
		// Settings.Secure.getString returns null when the setting is absent, and that null is
		// passed on to the caller.
		String mOperatingSystemDeviceID = Settings.Secure.getString(resolver, ((String) key).intern());
		guard = guardIndex + 25;
		guardIndexAlt = guard % 128;
		if ((guard % 2) == 0) {
			((Object) null).hashCode();
			throw null;
		}
		return mOperatingSystemDeviceID;
	}

	private static String retrieveDeviceID() {
		// Tries TelephonyManager.getDeviceId first, then the serial or secure setting, then a
		// decoded constant, so the result is non-null unless that constant decodes to null.
		String mOperatingSystemDeviceID = null;
		try {
			Context context = KonyCMSClient.mContext;
			char[] a = {};
			Object[] b = new Object[1];
			int i = (KeyEvent.getMaxKeyCode() >> 16);
			decodeStringB(a, i, b);
			// getDeviceId throws SecurityException without the phone-state permission; the catch
			// below falls back in the same way as a null result.
			mOperatingSystemDeviceID = ((TelephonyManager)context.getSystemService(((String)b[0]).intern())).getDeviceId();
			if (mOperatingSystemDeviceID == null) {
				// Unable to access device id from TelephonyManager. Get device id from
				// other possible sources.
				mOperatingSystemDeviceID = getDeviceIDfromSerialOrContentResolver();
			}
		} catch (SecurityException e) {
			if (mOperatingSystemDeviceID == null) {
				// No permission to access device id from TelephonyManager. Get device id from
				// other possible sources.
				mOperatingSystemDeviceID = getDeviceIDfromSerialOrContentResolver();
				int guard = guardIndexAlt + 23;
				guardIndex = guard % 128;
			}
		}
		// Last resort when every source gave null.
		if (mOperatingSystemDeviceID == null) {
			int guard = guardIndex + 67;
			guardIndexAlt = guard % 128;
			Object fallback;
			if ((guard % 2) == 0) {
				char[] a = {};
				Object[] b = new Object[1];
				int i = TextUtils.getOffsetAfter("", 1);
				decodeStringB(a, i, b);
				fallback = b[0];
			} else {
				char[] a = {};
				Object[] b = new Object[1];
				int i = TextUtils.getOffsetAfter("", 0);
				decodeStringB(a, i, b);
				fallback = b[0];
			}
			mOperatingSystemDeviceID = ((String) fallback).intern();
		}
		return mOperatingSystemDeviceID;
	}

	/**
	 * @return String container Device Id retrieved from Build.serial or
	 *         ContentREsolver depending on the android version
	 */
	private static String getDeviceIDfromSerialOrContentResolver() {
		int guard = guardIndexAlt + 101;
		guardIndex = guard % 128;
		String mOperatingSystemDeviceID;
		// Build.SERIAL is read only above the SDK threshold. While mSDKVersion is still 0, both
		// comparisons fail and the secure setting below is used.
		if ((guard % 2) != 0 ? mSDKVersion > 110 : mSDKVersion > 8) {
			// on Gingerbread and higher devices hardware id is retrieved using
			// the variable "SERIAL" in android.os.Build class.
			mOperatingSystemDeviceID = android.os.Build.SERIAL;
		} else {
			mOperatingSystemDeviceID = null;
		}

		// On releases where Build.SERIAL reports an unknown marker instead of null, that marker is
		// returned and the secure setting is not read.
		if (mOperatingSystemDeviceID == null) {
			// if Build.SERIAL is not available use the Secure id string
			guard = guardIndexAlt + 39;
			guardIndex = guard % 128;
			ContentResolver cr1;
			Object key;
			if ((guard % 2) != 0) {
				cr1 = KonyCMSClient.mContext.getContentResolver();
				char[] a = {};
				Object[] b = new Object[1];
				int i = (4 / Gravity.getAbsoluteGravity(1, 0));
				decodeStringA(a, i, b);
				key = b[0];
			} else {
				cr1 = KonyCMSClient.mContext.getContentResolver();
				char[] a = {};
				Object[] b = new Object[1];
				int i = (6833 - Gravity.getAbsoluteGravity(0, 0));
				decodeStringA(a, i, b);
				key = b[0];
			}
			// May still be null when the secure setting is missing.
			mOperatingSystemDeviceID = Settings.Secure.getString(cr1, ((String) key).intern());
			guard = guardIndex + 23;
			guardIndexAlt = guard % 128;
		}
		guard = guardIndexAlt + 51;
		guardIndex = guard % 128;
		return mOperatingSystemDeviceID;
	}

	/**
	 * @return The Operating system version.
	 */
	private static String getOSVersion() {
		int guard = guardIndexAlt + 7;
		guardIndex = guard % 128;
		String version;
		if ((guard % 2) != 0) {
			// Build.VERSION.RELEASE is the user-visible release string, not the API level held in
			// mSDKVersion.
			version = android.os.Build.VERSION.RELEASE;
			int trap = 0 / 0;
		} else {
			version = android.os.Build.VERSION.RELEASE;
		}
		guard = guardIndexAlt + 67;
		guardIndex = guard % 128;
		if ((guard % 2) != 0) {
			throw null;
		}
		return version;
	}

	private static String getStype()
	{
		int current = guardIndex;
		guardIndexAlt = (current + 51) % 128;
		guardIndexAlt = (current + 41) % 128;
		return ("");
	}

	private static String getDeviceModel() {
		int guard = guardIndex + 91;
		guardIndexAlt = guard % 128;
		// Build.MODEL is the end-user name of the device model.
		String model = android.os.Build.MODEL;
		if ((guard % 2) == 0) {
			throw null;
		}
		return model;
	}

	private static String getUserAgent() {
		int guard = guardIndexAlt + 41;
		guardIndex = guard % 128;
		// The same Build.MODEL value as getDeviceModel; the decoded fallback below is used only
		// when it is null.
		String userAgent = android.os.Build.MODEL;
		if (userAgent == null) {
			guard = guardIndex + 7;
			guardIndexAlt = guard % 128;
			Object fallback;
			if ((guard % 2) == 0) {
				char[] a = {};
				Object[] b = new Object[1];
				int i = (29782 << View.resolveSize(1, 0));
				decodeStringA(a, i, b);
				fallback = b[0];
			} else {
				char[] a = {};
				Object[] b = new Object[1];
				int i = (23431 - View.resolveSize(0, 0));
				decodeStringA(a, i, b);
				fallback = b[0];
			}
			userAgent = ((String) fallback)
					.intern();
		}
		return userAgent;
	}

	private static String getPlatform() {
		int guard = guardIndexAlt + 29;
		guardIndex = guard % 128;
		char[] a = {};
		Object[] b = new Object[1];
		// Returns a decoded constant; no device data goes into it.
		int i = (23430 - (byte)KeyEvent.getModifierMetaStateMask());
		decodeStringA(a, i, b);
		String platform = ((String)b[0]).intern();
		guard = guardIndexAlt + 125;
		guardIndex = guard % 128;
		if ((guard % 2) != 0) {
			int trap = 2 / 0;
		}
		return platform;
	}

	private static String getAppType() {
		int guard = guardIndexAlt + 37;
		guardIndex = guard % 128;
		char[] a = {};
		Object[] b = new Object[1];
		// Returns a decoded constant, identical on every device.
		int i = (-1 - TextUtils.indexOf("", '0', 0));
		decodeStringB(a, i, b);
		String appType = ((String)b[0]).intern();
		guard = guardIndexAlt + 19;
		guardIndex = guard % 128;
		if ((guard % 2) != 0) {
			((Object) null).hashCode();
			throw null;
		}
		return appType;
	}

	private static String getKUID() {
		int guard = guardIndexAlt + 19;
		guardIndex = guard % 128;
		String kuid;
		if ((guard % 2) != 0) {
			char[] a = {};
			double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(1);
			int i = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
			Object[] b = new Object[1];
			decodeStringB(a, i, b);
			// Reads a stored identifier. When it is absent, both branches return a non-null empty
			// value, so the key is still sent.
			kuid = (String) KonyCMSClient.getStorageManager().getItem(((String)b[0]).intern());
			if (kuid == null) {
				return ("");
			}
		} else {
			char[] a = {};
			double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
			int i = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
			Object[] b = new Object[1];
			decodeStringB(a, i, b);
			kuid = (String) KonyCMSClient.getStorageManager().getItem(((String)b[0]).intern());
			if (kuid == null) {
				return ("");
			}
		}
		guard = guardIndexAlt + 69;
		guardIndex = guard % 128;
		if ((guard % 2) != 0) {
			throw null;
		}
		return kuid;
	}

	private static String getSessionServiceID() {
		int guard = guardIndex + 113;
		guardIndexAlt = guard % 128;
		char[] a = {};
		Object serviceId;
		if ((guard % 2) == 0) {
			// The two branches use different decode seeds; whichever runs, the result is interned
			// before returning.
			int i = (1149 >>> ExpandableListView.getPackedPositionType(0L));
			Object[] b = new Object[1];
			decodeStringA(a, i, b);
			serviceId = b[0];
		} else {
			int i = (21323 - ExpandableListView.getPackedPositionType(0L));
			Object[] b = new Object[1];
			decodeStringA(a, i, b);
			serviceId = b[0];
		}
		return ((String) serviceId).intern();
	}

	/**
	 * @return The session id to be sent from the client to server as
	 *         RSID string
	 */
	private static String getRSID() {
		// Checks the sources in order: the cached sessionId field, the first element of the stored
		// session array, and a newly generated UUID. The fresh UUID is neither cached nor stored,
		// so while storage stays empty each call returns a different id.
		int guard = guardIndex + 85;
		guardIndexAlt = guard % 128;
		if (sessionId != null) {
			return sessionId;
		}
		// if sessionId is not available fetch it from persistent storage,
		// if persistent storage is empty generate a new session id
		String sessionInfo;
		{
			char[] a = {};
			Object[] b = new Object[1];
			int i = (-1 - TextUtils.indexOf("", '0', 0, 0));
			decodeStringB(a, i, b);
			sessionInfo = (String) KonyCMSClient.getStorageManager().getItem(((String)b[0]).intern());
		}
		if (sessionInfo == null) {
			String newSessionId = generateUUID();
			guard = guardIndexAlt + 37;
			guardIndex = guard % 128;
			return newSessionId;
		}
		try {
			// A stored value of ["x", ...] yields "x". A first element that is not a String throws
			// ClassCastException, which this catch does not handle.
			JSONArray sessionActive = new JSONArray(sessionInfo);

			String activeSessionId = (String) sessionActive.get(0);
			return activeSessionId;
		} catch (JSONException e) {
			KonyLogger logger = KonyLogger.getSharedInstance();
			char[] a = {};
			Object[] b = new Object[1];
			int i = (1049 - (ViewConfiguration.getTouchSlop() >> 8));
			decodeStringA(a, i, b);
			logger.logException(((String)b[0]).intern(), e);
			// On malformed JSON the caller gets null, and accumulate and put then drop the
			// session-id key.
			return null;
		}
	}
	

	/**
	 * @return The non null session type to be sent from the client to server
	 */
	private static String getSessionType() {
		int guard = guardIndex + 53;
		guardIndexAlt = guard % 128;
		if ((guard % 2) == 0) {
			((Object) null).hashCode();
			throw null;
		}
		// if session type is not available return "",
		// if not empty return same.
		String value = sessionType;

		// Null is replaced after a warning, so callers always get a non-null value.
		if (value == null) {

			KonyLogger logger = KonyLogger.getSharedInstance();
			char[] a = {};
			Object[] b = new Object[1];
			float scrollFriction = ViewConfiguration.getScrollFriction();
			int i = (17444 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
			decodeStringA(a, i, b);
			logger.logWarning(((String)b[0]).intern());
			guard = guardIndex + 73;
			guardIndexAlt = guard % 128;
			value = "";
		}
		return value;
	}

	/**
	 * Stores the current time stamp in persistent storage; it is removed
	 * again by clearLastAccess().
	 */
	protected static void captureBackgroundTime() {
		// Milliseconds since the epoch from Date.getTime, stored as a long rather than a formatted
		// string.
		long time = new Date().getTime();
		char[] a = {};
		Object[] b = new Object[1];
		int i = (32779 - (ViewConfiguration.getJumpTapTimeout() >> 16));
		decodeStringA(a, i, b);
		KonyCMSClient.getStorageManager().storeItem(((String)b[0]).intern(), time);
		int guard = guardIndex + 107;
		guardIndexAlt = guard % 128;
	}

	/**
	 * @return Current UTC date and time, formatted
	 */
	protected static String getCurrentDateTime() {
		char[] a = {};
		Object[] b = new Object[1];
		int i = (22571 - TextUtils.indexOf("", ""));
		decodeStringA(a, i, b);
		String dateFormat = ((String)b[0]).intern();
		// Locale.US keeps digits and month names ASCII regardless of the device locale. A new
		// formatter is built on each call because SimpleDateFormat is not thread-safe.
		SimpleDateFormat s = new SimpleDateFormat(dateFormat, Locale.US);
		// UTC makes the timestamps independent of the device's time zone.
		s.setTimeZone(TimeZone.getTimeZone("UTC"));
		String formatted = s.format(new Date());
		int guard = guardIndex + 85;
		guardIndexAlt = guard % 128;
		return formatted;
	}

	/**
	 * Clears the date value from persistent storage
	 */
	protected static void clearLastAccess() {
		int guard = guardIndexAlt + 91;
		guardIndex = guard % 128;
		{
			char[] a = {};
			Object[] b = new Object[1];
			int i = (TextUtils.indexOf("", '0', 0, 0) + 32780);
			decodeStringA(a, i, b);
			// Removes one stored item; calling it when nothing is stored has no effect that the
			// shown code relies on.
			KonyCMSClient.getStorageManager().removeItem(((String)b[0]).intern());
		}
		guard = guardIndexAlt + 67;
		guardIndex = guard % 128;
		if ((guard % 2) != 0) {
			throw null;
		}
	}

	/**
	 * @return The batch of events read from the database
	 */
	protected static Vector<Hashtable> getEventsFromStorage() {
		int guard = guardIndexAlt + 3;
		guardIndex = guard % 128;
		// Reads at most the configured batch size, as interpreted by BatchEventManager.
		Vector<Hashtable> batchedEvents = BatchEventManager.getBatchEventsFromDB(MetricsUtility.temp_batchSize);
		guard = guardIndexAlt + 87;
		guardIndex = guard % 128;
		return batchedEvents;
	}

	protected static void getAllEventsToFlush() {
		int guard = guardIndex + 95;
		guardIndexAlt = guard % 128;

		// collecting events from persistent storage.
		tempEvents = getEventsFromStorage();
		// Normalizes a null result so later readers can call size without a null check.
		if (tempEvents == null) {
			tempEvents = new Vector<Hashtable>();
			guard = guardIndex + 63;
			guardIndexAlt = guard % 128;
		}
		KonyLogger logger = KonyLogger.getSharedInstance();
		char[] a = {};
		Object[] b = new Object[1];
		int i = (ViewConfiguration.getEdgeSlop() >> 16);
		decodeStringB(a, i, b);
		logger.logTrace(((String)b[0]).intern());
	}

	/**
	 * Collects the stored events.
	 * 
	 * @return A JSONArray of the events to be appended as request body, or
	 *         null when there are none
	 */
	protected static JSONArray getAllEventsJSONToFlush() {
		int guard = guardIndexAlt + 11;
		guardIndex = guard % 128;
		// Refreshes tempEvents from storage first; the conversion below reads that shared field.
		getAllEventsToFlush();
		Vector<Hashtable> events = MetricsUtility.tempEvents;
		if (events != null) {
			guard = guardIndex + 121;
			guardIndexAlt = guard % 128;
			// An empty batch returns null rather than an empty array, so the events key is omitted
			// from the body.
			if (events.size() != 0) {
				Vector<JSONObject> vectorContainer = new Vector<JSONObject>();
				for (int i = 0; i < MetricsUtility.tempEvents.size(); i++) {
					Hashtable eventData = MetricsUtility.tempEvents.elementAt(i);
					// Each stored event Hashtable becomes one JSONObject holding the same entries.
					JSONObject temp = new JSONObject(eventData);
					vectorContainer.add(temp);
				}
				JSONArray eventJSONArray = new JSONArray(vectorContainer);
				{
					KonyLogger logger = KonyLogger.getSharedInstance();
					char[] a = {};
					Object[] b = new Object[1];
					int i = (Color.argb(0, 0, 0, 0) + 25561);
					decodeStringA(a, i, b);
					logger.logTrace(((String)b[0]).intern());
				}
				return eventJSONArray;
			}
		}
		return null;
	}

	private static String buildStaticString(byte size, byte offset, short key) {
		// Produces size * 3 + 1 bytes. The first byte is 113 minus key, and each later byte is the
		// previous one minus the next table entry, starting at index 4 - offset * 4. With size 0
		// the loop returns a one-byte string without reading the table.
		int index = 4 - offset * 4;
		int value = 113 - key;
		int last = size * 3;
		byte[] table = decodeTable;
		byte[] buf = new byte[last + 1];
		int i = 0;
		if (table == null) {
			index++;
			value = -value + last;
		}
		while (true) {
			buf[i] = (byte) value;
			if (i == last) {
				// The deprecated String(byte[], int hibyte) constructor with hibyte 0 maps each
				// byte to the char with the same low 8 bits.
				return new String(buf, 0);
			}
			i++;
			byte next = table[index];
			index++;
			value = -next + value;
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// The unchecked cast to the type parameter is erased at run time, so any Throwable,
		// checked ones included, is rethrown unchanged. The RuntimeException return type only lets
		// callers write throw rethrowUnchecked(...).
		throw (T) thrown;
	}
}
