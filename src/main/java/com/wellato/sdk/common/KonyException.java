/*
 * Defines the SDK's base checked exception, which keeps an optional message, error code, details
 * string and a separate code alongside the standard Throwable message and cause. The static
 * initializer fills every public string constant by calling decodeInto once per constant.
 * decodeInto reads a run of the shared encodedChars table, which loadEncodedChars sets up first,
 * and converts each char through static methods fetched from MethodCache and invoked by
 * reflection. toString builds its three labels the same way on each call. getMessage and
 * getErrorDetails prefer the fields set by constructors or setters, and getUserInfo parses the
 * details string as a JSON object.
 */
package com.wellato.sdk.common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.sdk.client.KonyLogger;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;

import runtime.DecodeCursor;
import runtime.MethodCache;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * Base exception for the SDK
 * </p>
 */
public class KonyException extends Exception {

	private static final long serialVersionUID = 1L;

	private static final String KONYSYNC_EXCEPTION_CODE_PREFIX = "";
	private static final String KONYSYNC_EXCEPTION_CODE_SUFFIX = "";

	/**
	 * Each public constant below is a blank final that the static initializer assigns exactly
	 * once, from its own decodeInto call; the value is interned, so equal texts share one String
	 * instance.
	 */
	public static final String UNKNOWN_ERROR_MESSAGE;
	public static final String UNKNOWN_ERROR_CODE;

	public static final String SECURITYEXCEPTION_ERROR_CODE;
	public static final String REQUEST_FAILED_ERROR_MESSAGE;
	public static final String REQUEST_FAILED_ERROR_CODE;
	public static final String NO_HTTPRESPONSE_MESSAGE;
	public static final String NO_CONNECTIVITY_ERROR_MESSAGE;
	public static final String NO_CONNECTIVITY_ERROR_CODE;
	public static final String KONYSYNC_EXCEPTION_MSG_NOOBJECTFOUNDEXCEPTION;
	public static final String KONYSYNC_EXCEPTION_CODE_UNKNOWNEXCEPTION;
	public static final String KONYSYNC_EXCEPTION_CODE_SECURITYEXCEPTION;
	public static final String KONYSYNC_EXCEPTION_CODE_NOSUCHFIELDEXCEPTION;
	public static final String KONYSYNC_EXCEPTION_CODE_NOOBJECTFOUNDEXCEPTION;
	public static final String KONYSYNC_EXCEPTION_CODE_JSONEXCEPTION;

	public static final String KONYSYNC_EXCEPTION_CODE_INSTANTIATIONEXCEPTION;
	public static final String KONYSYNC_EXCEPTION_CODE_ILLEGALARGUMENTEXCEPTION;
	public static final String KONYSYNC_EXCEPTION_CODE_ILLEGALACCESSEXCEPTION;
	public static final String KONYSYNC_EXCEPTION_CODE_CLASSNOTFOUNDEXCEPTION;

	public static final String INVALID_URL_ERROR_MESSAGE;
	public static final String INVALID_URL_ERROR_CODE;
	public static final String INVALID_SERVICE_NAME;

	public static final String INVALID_PROVIDER;

	public static final String ERROR_MESSAGE_INVALID_WIDGET_ID;
	public static final String ERROR_MESSAGE_INVALID_MAXBUFFERCOUNT;
	public static final String ERROR_MESSAGE_INVALID_FORM_ID;
	public static final String ERROR_MESSAGE_INVALID_FLOW_TAG;
	public static final String ERROR_MESSAGE_INVALID_EVENT_TYPE;
	public static final String ERROR_MESSAGE_INVALID_EVENT_SUB_TYPE;
	public static final String ERROR_MESSAGE_INVALID_CONF_TYPE;
	public static final String ERROR_MESSAGE_INVALID_AUTOFLUSHCOUNT_ZERO;
	public static final String ERROR_MESSAGE_INVALID_AUTOFLUSHCOUNT_LARGE;

	public static final String ERROR_CODE_INVALID_PARAMS;
	public static final String CONNECTION_TIMEOUT_MESSAGE;
	public static final String CONNECTION_TIMEOUT_CODE;
	public static final String CONNECTION_NOHTTPRESPONSE_CODE;
	public static final String CONNECTION_IOEXCEPTION_CODE;

	/**
	 * Fetched once at the end of the static initializer and shared by every instance; only the
	 * (message, cause) constructor writes to it.
	 */
	private static KonyLogger logger;
	/**
	 * When non-null this overrides super.getMessage(); it is set by the (message), (message,
	 * errcode, details) and (message, errcode) constructors, and left null by both constructors
	 * that take a Throwable cause.
	 */
	private String errorMessage = null;
	private String errorCode = null;
	/**
	 * Returned by getErrorDetails with null mapped to "", and parsed as JSON by getUserInfo.
	 */
	private String errorDetails = null;
	/**
	 * Written only through the protected setMFCode, so it stays null unless a subclass or
	 * same-package code calls that setter.
	 */
	private String mf_code = null;

	/**
	 * Read by decryptSegment, which subtracts one entry per output byte from its running seed.
	 */
	private static final byte[] segmentDeltas = {};
	private static final int keyLength = 246;

	private static int counterA = 0, counterB = 1;

	private static int sequenceIndex = 0;
	private static int sequenceCounter = 1;
	private static int sequenceA = 0;
	private static int sequenceB = 1;

	/**
	 * Shared table filled by loadEncodedChars; each decodeInto call reads length consecutive
	 * entries starting at the offset it is given.
	 */
	private static char[] encodedChars;
	/**
	 * Passed unchanged as the third argument of the per-character decode call, so every character
	 * of every string is decoded with the same seed.
	 */
	private static long encodedSeed;

	static {
		// Must run before any decodeInto call, because decodeInto indexes encodedChars; putting it
		// first in this block makes the table available to every assignment below.
		loadEncodedChars();

		// These locals are reused for every constant: count is the decoded string's length, key is
		// the char passed as decodeInto's excluded argument, and offset is the start index in
		// encodedChars. Each is a literal adjusted by the result of a platform call.
		int count;
		char key;
		int offset;
		long longSample;
		float floatSample;
		Object[] out;

		// The pattern (x < 0 ? -1 : x == 0 ? 0 : 1) reduces a sampled value to its sign, so only
		// -1, 0 or 1 reaches the key; for example a longSample of 500 gives key = 1 - 1 = 0.
		count = MotionEvent.axisFromString("") + 22;
		longSample = ViewConfiguration.getGlobalActionKeyTimeout();
		key = (char) (1 - (longSample < 0L ? -1 : longSample == 0L ? 0 : 1));
		offset = Color.blue(0);
		// A fresh one-element array per call; decodeInto reports its result only by storing the
		// decoded String in out[0].
		out = new Object[1];
		decodeInto(count, key, offset, out);
		// The cast relies on decodeInto having stored a String in out[0], which it does as its
		// last step.
		UNKNOWN_ERROR_MESSAGE = ((String) out[0]).intern();

		// The right shift keeps only the high bits of the configuration value, so any value below
		// 1 << 24 contributes 0 and count becomes 4.
		count = 4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
		longSample = SystemClock.elapsedRealtime();
		key = (char) ((longSample < 0L ? -1 : longSample == 0L ? 0 : 1) + 34280);
		longSample = ExpandableListView.getPackedPositionForGroup(0);
		offset = 21 - (longSample < 0L ? -1 : longSample == 0L ? 0 : 1);
		out = new Object[1];
		decodeInto(count, key, offset, out);
		UNKNOWN_ERROR_CODE = ((String) out[0]).intern();

		count = MotionEvent.axisFromString("") + 9;
		longSample = ExpandableListView.getPackedPositionForChild(0, 0);
		key = (char) ((longSample < 0L ? -1 : longSample == 0L ? 0 : 1) + 1);
		offset = 25 - View.resolveSizeAndState(0, 0, 0);
		out = new Object[1];
		decodeInto(count, key, offset, out);
		SECURITYEXCEPTION_ERROR_CODE = ((String) out[0]).intern();

		floatSample = TypedValue.complexToFraction(0, 0.0F, 0.0F);
		count = 15 - (floatSample > 0.0F ? 1 : floatSample == 0.0F ? 0 : -1);
		longSample = android.os.Process.getElapsedCpuTime();
		key = (char) ((longSample < 0L ? -1 : longSample == 0L ? 0 : 1) - 1);
		offset = 33 - (ViewConfiguration.getTouchSlop() >> 8);
		out = new Object[1];
		decodeInto(count, key, offset, out);
		REQUEST_FAILED_ERROR_MESSAGE = ((String) out[0]).intern();

		count = 4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
		key = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
		offset = (ViewConfiguration.getTapTimeout() >> 16) + 48;
		out = new Object[1];
		decodeInto(count, key, offset, out);
		REQUEST_FAILED_ERROR_CODE = ((String) out[0]).intern();

		count = 85 - AndroidCharacter.getMirror('0');
		longSample = SystemClock.uptimeMillis();
		key = (char) ((longSample < 0L ? -1 : longSample == 0L ? 0 : 1) - 1);
		offset = 52 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
		out = new Object[1];
		decodeInto(count, key, offset, out);
		NO_HTTPRESPONSE_MESSAGE = ((String) out[0]).intern();

		count = View.combineMeasuredStates(0, 0) + 100;
		key = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
		offset = ImageFormat.getBitsPerPixel(0) + 90;
		out = new Object[1];
		decodeInto(count, key, offset, out);
		NO_CONNECTIVITY_ERROR_MESSAGE = ((String) out[0]).intern();

		count = ImageFormat.getBitsPerPixel(0) + 5;
		key = (char) KeyEvent.keyCodeFromString("");
		offset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 189;
		out = new Object[1];
		decodeInto(count, key, offset, out);
		NO_CONNECTIVITY_ERROR_CODE = ((String) out[0]).intern();

		count = View.getDefaultSize(0, 0) + 21;
		key = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 57011);
		offset = 241 - AndroidCharacter.getMirror('0');
		out = new Object[1];
		decodeInto(count, key, offset, out);
		KONYSYNC_EXCEPTION_MSG_NOOBJECTFOUNDEXCEPTION = ((String) out[0]).intern();

		count = 8 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
		key = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4140);
		offset = 213 - TextUtils.lastIndexOf("", '0', 0, 0);
		out = new Object[1];
		decodeInto(count, key, offset, out);
		KONYSYNC_EXCEPTION_CODE_UNKNOWNEXCEPTION = ((String) out[0]).intern();

		count = 8 - Gravity.getAbsoluteGravity(0, 0);
		key = (char) (Color.argb(0, 0, 0, 0) + 9323);
		offset = 221 - TextUtils.indexOf("", '0', 0, 0);
		out = new Object[1];
		decodeInto(count, key, offset, out);
		KONYSYNC_EXCEPTION_CODE_SECURITYEXCEPTION = ((String) out[0]).intern();

		count = 8 - Gravity.getAbsoluteGravity(0, 0);
		key = (char) (View.MeasureSpec.getMode(0) + 53631);
		offset = View.resolveSize(0, 0) + 230;
		out = new Object[1];
		decodeInto(count, key, offset, out);
		KONYSYNC_EXCEPTION_CODE_NOSUCHFIELDEXCEPTION = ((String) out[0]).intern();

		count = 8 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
		floatSample = AudioTrack.getMaxVolume();
		key = (char) (1 - (floatSample > 0.0F ? 1 : floatSample == 0.0F ? 0 : -1));
		longSample = ExpandableListView.getPackedPositionForChild(0, 0);
		offset = 237 - (longSample < 0L ? -1 : longSample == 0L ? 0 : 1);
		out = new Object[1];
		decodeInto(count, key, offset, out);
		KONYSYNC_EXCEPTION_CODE_NOOBJECTFOUNDEXCEPTION = ((String) out[0]).intern();

		count = View.MeasureSpec.makeMeasureSpec(0, 0) + 8;
		longSample = ExpandableListView.getPackedPositionForChild(0, 0);
		key = (char) (38591 - (longSample < 0L ? -1 : longSample == 0L ? 0 : 1));
		offset = 245 - TextUtils.indexOf("", '0', 0);
		out = new Object[1];
		decodeInto(count, key, offset, out);
		KONYSYNC_EXCEPTION_CODE_JSONEXCEPTION = ((String) out[0]).intern();

		count = 7 - ImageFormat.getBitsPerPixel(0);
		key = (char) (TextUtils.getCapsMode("", 0, 0) + 22883);
		offset = 254 - (ViewConfiguration.getWindowTouchSlop() >> 8);
		out = new Object[1];
		decodeInto(count, key, offset, out);
		KONYSYNC_EXCEPTION_CODE_INSTANTIATIONEXCEPTION = ((String) out[0]).intern();

		count = 7 - TextUtils.lastIndexOf("", '0', 0);
		floatSample = AudioTrack.getMaxVolume();
		key = (char) ((floatSample > 0.0F ? 1 : floatSample == 0.0F ? 0 : -1) + 24379);
		offset = 261 - TextUtils.lastIndexOf("", '0', 0, 0);
		out = new Object[1];
		decodeInto(count, key, offset, out);
		KONYSYNC_EXCEPTION_CODE_ILLEGALARGUMENTEXCEPTION = ((String) out[0]).intern();

		count = KeyEvent.normalizeMetaState(0) + 8;
		key = (char) (Color.rgb(0, 0, 0) + 16777216);
		offset = 269 - ImageFormat.getBitsPerPixel(0);
		out = new Object[1];
		decodeInto(count, key, offset, out);
		KONYSYNC_EXCEPTION_CODE_ILLEGALACCESSEXCEPTION = ((String) out[0]).intern();

		floatSample = AudioTrack.getMaxVolume();
		count = (floatSample > 0.0F ? 1 : floatSample == 0.0F ? 0 : -1) + 7;
		key = (char) (27593 - Drawable.resolveOpacity(0, 0));
		offset = 278 - Color.red(0);
		out = new Object[1];
		decodeInto(count, key, offset, out);
		KONYSYNC_EXCEPTION_CODE_CLASSNOTFOUNDEXCEPTION = ((String) out[0]).intern();

		count = 39 - TextUtils.getCapsMode("", 0, 0);
		key = (char) (60216 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
		offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 286;
		out = new Object[1];
		decodeInto(count, key, offset, out);
		INVALID_URL_ERROR_MESSAGE = ((String) out[0]).intern();

		longSample = ViewConfiguration.getZoomControlsTimeout();
		count = 5 - (longSample < 0L ? -1 : longSample == 0L ? 0 : 1);
		key = (char) (TextUtils.getCapsMode("", 0, 0) + 48698);
		// Only process ids of at least 4,194,304 (1 << 22) change the offset; any smaller pid
		// shifts to 0 and leaves offset at 325.
		offset = (android.os.Process.myPid() >> 22) + 325;
		out = new Object[1];
		decodeInto(count, key, offset, out);
		INVALID_URL_ERROR_CODE = ((String) out[0]).intern();

		floatSample = AudioTrack.getMinVolume();
		count = 20 - (floatSample > 0.0F ? 1 : floatSample == 0.0F ? 0 : -1);
		key = (char) (TextUtils.lastIndexOf("", '0') + 63353);
		offset = 329 - (ViewConfiguration.getJumpTapTimeout() >> 16);
		out = new Object[1];
		decodeInto(count, key, offset, out);
		INVALID_SERVICE_NAME = ((String) out[0]).intern();

		count = 21 - (ViewConfiguration.getTapTimeout() >> 16);
		key = (char) (786 - android.os.Process.getGidForName(""));
		offset = 348 - TextUtils.lastIndexOf("", '0');
		out = new Object[1];
		decodeInto(count, key, offset, out);
		INVALID_PROVIDER = ((String) out[0]).intern();

		longSample = ExpandableListView.getPackedPositionForGroup(0);
		count = 89 - (longSample < 0L ? -1 : longSample == 0L ? 0 : 1);
		longSample = ExpandableListView.getPackedPositionForChild(0, 0);
		key = (char) ((longSample < 0L ? -1 : longSample == 0L ? 0 : 1) + 15341);
		longSample = android.os.Process.getElapsedCpuTime();
		offset = 371 - (longSample < 0L ? -1 : longSample == 0L ? 0 : 1);
		out = new Object[1];
		decodeInto(count, key, offset, out);
		ERROR_MESSAGE_INVALID_WIDGET_ID = ((String) out[0]).intern();

		longSample = ExpandableListView.getPackedPositionForGroup(0);
		count = 73 - (longSample < 0L ? -1 : longSample == 0L ? 0 : 1);
		longSample = SystemClock.elapsedRealtime();
		key = (char) ((longSample < 0L ? -1 : longSample == 0L ? 0 : 1) + 55354);
		offset = View.resolveSizeAndState(0, 0, 0) + 459;
		out = new Object[1];
		decodeInto(count, key, offset, out);
		ERROR_MESSAGE_INVALID_MAXBUFFERCOUNT = ((String) out[0]).intern();

		count = Drawable.resolveOpacity(0, 0) + 85;
		key = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
		offset = 532 - TextUtils.getCapsMode("", 0, 0);
		out = new Object[1];
		decodeInto(count, key, offset, out);
		ERROR_MESSAGE_INVALID_FORM_ID = ((String) out[0]).intern();

		count = ExpandableListView.getPackedPositionChild(0L) + 87;
		key = (char) (Gravity.getAbsoluteGravity(0, 0) + 56631);
		offset = TextUtils.indexOf("", "", 0) + 617;
		out = new Object[1];
		decodeInto(count, key, offset, out);
		ERROR_MESSAGE_INVALID_FLOW_TAG = ((String) out[0]).intern();

		count = 53 - Color.blue(0);
		key = (char) (Color.red(0) + 58822);
		offset = 703 - (ViewConfiguration.getPressedStateDuration() >> 16);
		out = new Object[1];
		decodeInto(count, key, offset, out);
		ERROR_MESSAGE_INVALID_EVENT_TYPE = ((String) out[0]).intern();

		count = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 97;
		key = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
		longSample = ExpandableListView.getPackedPositionForChild(0, 0);
		offset = (longSample < 0L ? -1 : longSample == 0L ? 0 : 1) + 757;
		out = new Object[1];
		decodeInto(count, key, offset, out);
		ERROR_MESSAGE_INVALID_EVENT_SUB_TYPE = ((String) out[0]).intern();

		// The byte cast keeps only the low 8 bits of the mask, sign-extended; for example a low
		// byte of 0x80 contributes -128, which makes count 191.
		count = 63 - (byte) KeyEvent.getModifierMetaStateMask();
		key = (char) (AndroidCharacter.getMirror('0') + 39167);
		offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 853;
		out = new Object[1];
		decodeInto(count, key, offset, out);
		ERROR_MESSAGE_INVALID_CONF_TYPE = ((String) out[0]).intern();

		count = 73 - MotionEvent.axisFromString("");
		floatSample = AudioTrack.getMaxVolume();
		key = (char) ((floatSample > 0.0F ? 1 : floatSample == 0.0F ? 0 : -1) - 1);
		offset = 917 - TextUtils.getOffsetAfter("", 0);
		out = new Object[1];
		decodeInto(count, key, offset, out);
		ERROR_MESSAGE_INVALID_AUTOFLUSHCOUNT_ZERO = ((String) out[0]).intern();

		count = (ViewConfiguration.getWindowTouchSlop() >> 8) + 84;
		key = (char) (-1 - ImageFormat.getBitsPerPixel(0));
		// As with the pid above, any thread id under 1 << 22 shifts to 0, giving offset 991.
		offset = (android.os.Process.myTid() >> 22) + 991;
		out = new Object[1];
		decodeInto(count, key, offset, out);
		ERROR_MESSAGE_INVALID_AUTOFLUSHCOUNT_LARGE = ((String) out[0]).intern();

		count = 8 - View.MeasureSpec.getMode(0);
		key = (char) (324 - Drawable.resolveOpacity(0, 0));
		offset = KeyEvent.normalizeMetaState(0) + 1075;
		out = new Object[1];
		decodeInto(count, key, offset, out);
		ERROR_CODE_INVALID_PARAMS = ((String) out[0]).intern();

		count = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 52;
		key = (char) (TextUtils.indexOf("", "", 0, 0) + 50613);
		offset = (byte) KeyEvent.getModifierMetaStateMask() + 1084;
		out = new Object[1];
		decodeInto(count, key, offset, out);
		CONNECTION_TIMEOUT_MESSAGE = ((String) out[0]).intern();

		count = KeyEvent.normalizeMetaState(0) + 8;
		key = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 50018);
		offset = 1135 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
		out = new Object[1];
		decodeInto(count, key, offset, out);
		CONNECTION_TIMEOUT_CODE = ((String) out[0]).intern();

		floatSample = TypedValue.complexToFraction(0, 0.0F, 0.0F);
		count = 8 - (floatSample > 0.0F ? 1 : floatSample == 0.0F ? 0 : -1);
		key = (char) (Drawable.resolveOpacity(0, 0) + 10357);
		offset = TextUtils.indexOf("", "") + 1143;
		out = new Object[1];
		decodeInto(count, key, offset, out);
		CONNECTION_NOHTTPRESPONSE_CODE = ((String) out[0]).intern();

		count = TextUtils.getOffsetBefore("", 0) + 8;
		key = (char) (KeyEvent.getMaxKeyCode() >> 16);
		offset = (ViewConfiguration.getTouchSlop() >> 8) + 1151;
		out = new Object[1];
		decodeInto(count, key, offset, out);
		CONNECTION_IOEXCEPTION_CODE = ((String) out[0]).intern();

		// Assigned after all constants have been decoded.
		logger = KonyLogger.getSharedInstance();

		// With sequenceB still at its initial 1, this gives next = 124 and sequenceA = 124 % 128 =
		// 124.
		int next = sequenceB + 123;
		sequenceA = next % 128;
	}

	/**
	 * Initialize the exception with results an inner exception
	 * 
	 * @param message
	 *            message
	 * @param cause
	 *            cause
	 */
	public KonyException(String message, Throwable cause) {
		// The cause must be non-null, because the next line calls getStackTrace on it and a null
		// cause throws NullPointerException.
		super(message, cause);
		// Replaces this exception's own trace with the cause's, so a printed trace points to where
		// the cause was thrown rather than where it was wrapped.
		setStackTrace(cause.getStackTrace());
		// Only this constructor logs; the others build the exception without logging.
		logger.logError(message);
	}

	/**
	 * Initialize the exception with results an inner exception
	 * 
	 * @param message
	 *            message
	 * @param errcode
	 *            error code
	 * @param cause
	 *            cause
	 */
	public KonyException(String message, String errcode, Throwable cause) {
		super(message, cause);
		this.errorCode = errcode;
		// Like the two-argument cause constructor, this needs a non-null cause and copies its
		// trace, but it logs nothing.
		setStackTrace(cause.getStackTrace());
	}

	/**
	 * Initialize giving a message string
	 * 
	 * @param message
	 *            message
	 */
	public KonyException(String message) {
		super(message);
		this.errorMessage = message;
	}

	/**
	 * 
	 * @param message
	 * @param errcode
	 * @param errDetails
	 */
	public KonyException(final String message, final String errcode, final String errDetails) {
		// The cause is a new Exception holding errDetails, so getCause().getMessage() returns the
		// details text; that wrapper's stack trace is captured here, inside this constructor.
		super(message, new Exception(errDetails));
		this.errorCode = errcode;
		this.errorDetails = errDetails;
		this.errorMessage = message;
	}

	/**
	 * Initialize giving a message string
	 * 
	 * @param message
	 *            message
	 * @param errcode
	 */
	public KonyException(String message, String errcode) {
		// No cause is attached here, so getCause() returns null.
		super(message);
		this.errorCode = errcode;
		this.errorMessage = message;
	}

	private String getStackTraceString(Throwable e) {

		String trace = null;
		try {
			Writer writer = new StringWriter();
			PrintWriter pWriter = new PrintWriter(writer);
			e.printStackTrace(pWriter);
			trace = writer.toString();
			pWriter.close();
			writer.close();
			return trace;
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		return trace;
	}

	/**
	 * Get the error code
	 * 
	 * @return error code
	 */
	public String getErrorCode() {

		return errorCode;
	}

	/**
	 * Set the error code
	 * 
	 * @param errorCode
	 *            error code
	 */
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	@Override
	public String getMessage() {

		// For the constructors that take a cause, errorMessage is null and the message passed to
		// super is returned instead; a later setter cannot change this, since no setter for
		// errorMessage exists.
		return this.errorMessage != null ? this.errorMessage : super.getMessage();
	}

	/**
	 * 
	 * @return Returns the error details in JSON format.
	 */
	public String getErrorDetails() {
		// Null is mapped to "", so toString and getUserInfo never receive null from here.
		return this.errorDetails != null ? this.errorDetails : "";
	}

	/**
	 * @param errorDetails String to set error details.
	 * Sets the error details in the error object.
	 */
	public void setErrorDetails(String errorDetails) {
		// A later getUserInfo call parses this new value; the cause built by the three-string
		// constructor still holds the original details text.
		this.errorDetails = errorDetails;
	}

	@Override
	public String toString() {
		// Each call decodes three labels again rather than caching them, then joins label plus
		// code, label plus message and label plus details into one string.
		int count;
		char key;
		int offset;

		count = 16 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
		key = (char) (25258 - TextUtils.getOffsetAfter("", 0));
		float maxVolume = AudioTrack.getMaxVolume();
		offset = 1160 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
		Object[] codeLabel = new Object[1];
		decodeInto(count, key, offset, codeLabel);
		// If no code was set, StringBuilder.append on a null String appends the four characters
		// "null".
		StringBuilder builder = new StringBuilder(((String) codeLabel[0]).intern()).append(getErrorCode());

		count = (ViewConfiguration.getScrollBarSize() >> 8) + 9;
		key = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 18331);
		offset = TextUtils.indexOf("", '0', 0) + 1176;
		Object[] messageLabel = new Object[1];
		decodeInto(count, key, offset, messageLabel);
		// getMessage supplies errorMessage when set, else the message held by the superclass.
		builder.append(((String) messageLabel[0]).intern()).append(getMessage());

		count = 9 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
		double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
		key = (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
		float pointLength = PointF.length(0.0F, 0.0F);
		offset = 1184 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
		Object[] detailsLabel = new Object[1];
		decodeInto(count, key, offset, detailsLabel);
		// getErrorDetails maps null to "", so an exception without details ends with the third
		// label and nothing after it.
		return builder.append(((String) detailsLabel[0]).intern()).append(getErrorDetails()).toString();
	}

	/**
	 * @return the mf_code
	 */
	public String getMFCode() {
		return mf_code;
	}
	
	/**
	 * Methods returning user info present in error_details.
	 * 
	 * @return user_info present in the error details in the error object.
	 */
	protected JSONObject getUserInfo() {
		// Returns null when there are no details or when they are not valid JSON object text; a
		// parse failure is printed and swallowed rather than thrown.
		String errorDetails = getErrorDetails();
		JSONObject userInfo = null;
		if (errorDetails != null && !"".equals(errorDetails)) {
			try {
				userInfo = new JSONObject(errorDetails);

			} catch (JSONException e) {
				e.printStackTrace();
			}

		}

		return userInfo;
	}

	/**
	 * @param mf_code
	 *            the mf_code to set
	 */
	protected void setMFCode(String mf_code) {
		this.mf_code = mf_code;
	}

	/**
	 * Works in two passes over a cursor. The first pass reads encodedChars[offset + position],
	 * widens each char with one reflected static method, decodes it with a second method that
	 * takes (widened, position, encodedSeed, excluded), and stores the long. The second pass
	 * narrows each long to a char. offset + length must stay within the table's 1193 entries, or
	 * the array read fails and the error is rethrown.
	 */
	private static void decodeInto(final int length, final char excluded, final int offset, final Object[] output) {
		try {
			// The loops never increment position themselves; progress depends on the reflected
			// advance call after each step, and a loop ends only once that call moves position up
			// to length.
			DecodeCursor cursor = new DecodeCursor();
			long[] values = new long[length];
			cursor.position = 0;
			while (cursor.position < length) {
				int position = cursor.position;
				char encoded = encodedChars[offset + position];
				long widened;
				try {
					Object[] args = {(int) encoded};
					// MethodCache.get returns a cached Method or null; on null, the method is
					// resolved from the numeric arguments and the parameter types given.
					Object method = MethodCache.get(1132670640);
					if (method == null) {
						method = MethodCache.resolve((char) (58575 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
								View.resolveSize(0, 0) + 1218, KeyEvent.getDeadChar(0, 0) + 12, 1372252706, false, "",
								new Class[]{int.class});
					}
					// invoke is called with a null receiver, so the target must be static; the
					// result is unboxed to long, and a null return would throw
					// NullPointerException here.
					widened = (Long) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					// Reflection wraps a target's exception in InvocationTargetException, so
					// unwrapping getCause rethrows the original exception; one without a cause is
					// rethrown as it is.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				long decoded;
				try {
					// The slots are filled from last to first, but positions 0 to 3 still match
					// the parameter types long, long, long, int: widened value, position, seed,
					// excluded char.
					Object[] args = new Object[4];
					args[3] = (int) excluded;
					args[2] = encodedSeed;
					args[1] = (long) position;
					args[0] = widened;
					Object method = MethodCache.get(617652916);
					if (method == null) {
						// On a cache miss, the name arguments are built from platform values and
						// from decryptSegment's output before resolving.
						char nameKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
						long threadTime = SystemClock.currentThreadTimeMillis();
						// The thread time is compared with -1L rather than 0, so any time above -1
						// yields 1 and nameOffset 2908.
						int nameOffset = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 2907;
						int nameLength = 11 - (ViewConfiguration.getPressedStateDuration() >> 16);
						byte zero = (byte) 0;
						byte zeroCopy = (byte) zero;
						method = MethodCache.resolve(nameKey, nameOffset, nameLength, 916022822, false,
								decryptSegment(zero, zeroCopy, (byte) zeroCopy),
								new Class[]{long.class, long.class, long.class, int.class});
					}
					decoded = (Long) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				// Kept as long until the second pass, which narrows every entry in one place.
				values[position] = decoded;
				// advances cursor.position
				try {
					Object[] args = {cursor, cursor};
					Object method = MethodCache.get(-1735352777);
					if (method == null) {
						method = MethodCache.resolve((char) (58575 - (ViewConfiguration.getTouchSlop() >> 8)),
								MotionEvent.axisFromString("") + 1219, 12 - (ViewConfiguration.getEdgeSlop() >> 16),
								-1965466971, false, "", new Class[]{Object.class, Object.class});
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
			// Resets the same cursor to 0 and uses the same advance method key as the first pass,
			// so both passes step through positions in the same way.
			char[] chars = new char[length];
			cursor.position = 0;
			while (cursor.position < length) {
				// The (char)(int) narrowing keeps only the low 16 bits; for example 0x10041
				// becomes int 65601 and then char 0x0041.
				chars[cursor.position] = (char) (int) values[cursor.position];
				// advances cursor.position
				try {
					Object[] args = {cursor, cursor};
					Object method = MethodCache.get(-1735352777);
					if (method == null) {
						double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
						method = MethodCache.resolve((char) (58575 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)),
								1218 - View.resolveSize(0, 0), 12 - TextUtils.indexOf("", "", 0), -1965466971, false,
								"", new Class[]{Object.class, Object.class});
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
			// new String copies chars, so the local array is not shared with the result.
			output[0] = new String(chars);
		} catch (Throwable thrown) {
			// rethrow passes checked throwables out without declaring them; when this runs from
			// the static initializer, a non-Error throwable surfaces as
			// ExceptionInInitializerError and the class cannot be used.
			throw rethrow(thrown);
		}
	}

	/**
	 * The string's bytes are taken one per character through ISO-8859-1, and asCharBuffer then
	 * reads each big-endian pair of bytes as one char, so the 1193 chars need 2386 bytes; for
	 * example bytes 0x00 0x41 become char 0x0041.
	 */
	static void loadEncodedChars() {
		try {
			char[] chars = new char[1193];
			ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1193);
			encodedChars = chars;
			// Set after the table so that both are in place before decodeInto first runs.
			encodedSeed = -1516359647466867823L;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Writes halfLength * 2 + 1 bytes, starting from seed = seedBase * 4 + 107 and reading deltas
	 * from index 4 - startIndex * 3; each later byte is the previous seed minus the next delta.
	 * With halfLength 2, lastIdx is 4, so five bytes are written and four deltas read; with
	 * halfLength 0, one byte is written and no delta is read.
	 */
	private static String decryptSegment(int seedBase, int startIndex, short halfLength) {
		int readIdx = 4 - startIndex * 3;
		byte[] deltas = segmentDeltas;
		int seed = seedBase * 4 + 107;
		int lastIdx = halfLength * 2;
		byte[] decoded = new byte[lastIdx + 1];
		int writeIdx;
		if (deltas == null) {
			seed = readIdx + -seed;
			readIdx++;
			writeIdx = 0;
		} else {
			writeIdx = 0;
		}
		while (true) {
			// The byte cast keeps only the low 8 bits of the running int seed.
			decoded[writeIdx] = (byte) seed;
			int nextIdx = writeIdx + 1;
			if (writeIdx == lastIdx) {
				// The String(byte[], int) constructor with high byte 0 turns each byte into a char
				// equal to that byte & 0xFF.
				return new String(decoded, 0);
			}
			seed += -deltas[readIdx];
			readIdx++;
			writeIdx = nextIdx;
		}
	}

	// Throws any Throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so the compiler requires no throws clause; the RuntimeException
		// return type lets callers write throw rethrow(x), which satisfies flow analysis even
		// though this method never returns.
		throw (T) thrown;
	}
}
