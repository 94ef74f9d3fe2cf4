/*
 * Defines a checked exception that carries an error code, a message, an error details string and
 * an mf code, and whose toString joins the code, message and details behind labels. The public
 * message and code constants, and the labels toString uses, are produced at run time by
 * decodeString, which reads slices of a char table that initDecodeTables must fill first.
 * decodeString resolves its per-character helpers through MethodCache by numeric id and calls them
 * reflectively. The getters and setters also advance a set of static counters that every instance
 * shares, so calls on any instance change the state seen by all others.
 */
package com.wellato.cms.common;

import android.graphics.Color;
import android.graphics.PointF;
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

import com.wellato.cms.client.KonyLogger;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;

import support.IndexCounter;
import support.MethodCache;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An Exception wrapper class. This exception is similar to that
 * of the parent Exception class but has one major difference. When calling <code>toString</code>
 * method, we receive more detail about the exception including the ErrorCode of the exception
 * and additional Error Details (if present on the error).
 */
public class KonyCMSException extends Exception {
	
	private static final String KONYSYNC_EXCEPTION_CODE_PREFIX = "";
	
	private static final String KONYSYNC_EXCEPTION_CODE_SUFFIX = "";
	
	/**
	 * Each public constant below is final but has no initializer; the static block assigns each
	 * one exactly once from decodeString, so their values exist only after class initialization
	 * has completed.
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
	
	public static final String ERROR_MESSAGE_UNABLE_TO_FETCH_EVENTS_WITH_REQUESTID;
	
	public static final String ERROR_MESSAGE_INVALID_WIDGET_ID;
	
	public static final String ERROR_MESSAGE_INVALID_MAXBUFFERCOUNT;
	
	public static final String ERROR_MESSAGE_INVALID_FORM_ID;
	
	public static final String ERROR_MESSAGE_INVALID_FLOW_TAG;
	
	public static final String ERROR_MESSAGE_INVALID_EVENT_TYPE;
	
	public static final String ERROR_MESSAGE_INVALID_EVENT_SUB_TYPE;
	
	public static final String ERROR_MESSAGE_INVALID_CONF_TYPE;
	
	public static final String ERROR_MESSAGE_INVALID_BATCH_SIZE;
	
	public static final String ERROR_MESSAGE_INVALID_AUTOFLUSHCOUNT_ZERO;
	
	public static final String ERROR_MESSAGE_INVALID_AUTOFLUSHCOUNT_LARGE;
	
	public static final String ERROR_MESSAGE_CMS_DB_INITIALIZATION;
	
	public static final String ERROR_CODE_INVALID_PARAMS;
	
	public static final String ERROR_CODE_INVALID_BATCH_SIZE;
	
	public static final String CONNECTION_TIMEOUT_MESSAGE;
	
	public static final String CONNECTION_TIMEOUT_CODE;
	
	public static final String CONNECTION_NOHTTPRESPONSE_CODE;
	
	public static final String CONNECTION_IOEXCEPTION_CODE;	
	
	/**
	 * Throwable is Serializable, so a fixed serial version keeps serialized instances compatible
	 * across builds of this class.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Assigned at the end of the static block; only the (message, cause) constructor writes to it.
	 */
	private static KonyLogger logger;
	
	/**
	 * Stays null unless a constructor that takes a code, or setErrorCode, sets it; toString then
	 * appends the text "null" for the code.
	 */
	private String errorCode = null;
	/**
	 * When non-null, getMessage returns this instead of Throwable's own message; the constructors
	 * that take a cause leave it null.
	 */
	private String errorMessage = null;
	/**
	 * getErrorDetails maps null to an empty string, and getUserInfo parses a non-empty value as
	 * JSON.
	 */
	private String errorDetails = null;
	/**
	 * Written only by setMFCode and read only by getMFCode.
	 */
	private String mf_code = null;
	
	/**
	 * Read by decodeBytes as a table of successive deltas.
	 */
	private static final byte[] byteTable = {
		 
	};
	/**
	 * Filled once by initDecodeTables; decodeString reads a run of chars from it starting at its
	 * pos argument.
	 */
	private static char[] charTable;
	
	/**
	 * Assigned in initDecodeTables and passed unchanged to the mixing helper for every decoded
	 * character.
	 */
	private static long keyMask;
	private static final int seedValue = 233;
	/**
	 * decodeString derives cursorA from cursorB and then cursorB from cursorA, so each call's
	 * branch choice depends on the previous call.
	 */
	private static int cursorA = 0;
	private static int cursorB = 1;
	/**
	 * The accessor methods read and rewrite these counters modulo 128; they are static and
	 * unsynchronized, so all instances and threads share one set.
	 */
	private static int stateA = 0;
	private static int stateB = 1;
	private static int stateC = 0;
	private static int stateD = 1;
	/**
	 * Order matters here: initDecodeTables must run before the first decodeString call, because
	 * decodeString indexes charTable and passes keyMask to its helper.
	 */
	static
	{
		// Fills charTable and keyMask; if it throws, class initialization fails and none of the
		// constants below is assigned.
		initDecodeTables();
		
		// decodeString returns nothing; it places its string in element 0 of this one-element
		// array, which the next line casts and interns. Every constant below follows the same
		// pattern, using a different key, length and start position.
		Object result_0[] = new Object[1];
		decodeString((char) Gravity.getAbsoluteGravity(0, 0), 21 - (TypedValue.complexToFloat(0) > 0 ? 1 : TypedValue.complexToFloat(0) == 0 ? 0 : -1), View.resolveSize(0, 0), result_0);
		// intern returns the pooled canonical instance, so every occurrence of an equal string
		// refers to this one object.
		UNKNOWN_ERROR_MESSAGE = ((String) result_0[0]).intern();
		
		Object result_1[] = new Object[1];
		decodeString((char) (32120 - (android.os.Process.myTid() >> 22)), 4 - Gravity.getAbsoluteGravity(0, 0), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 21, result_1);
		UNKNOWN_ERROR_CODE = ((String) result_1[0]).intern();
		
		Object result_2[] = new Object[1];
		decodeString((char) (PointF.length(0.0F, 0.0F) > 0 ? 1 : PointF.length(0.0F, 0.0F) == 0 ? 0 : -1), View.MeasureSpec.getSize(0) + 8, ExpandableListView.getPackedPositionType(0L) + 25, result_2);
		SECURITYEXCEPTION_ERROR_CODE = ((String) result_2[0]).intern();
		
		Object result_3[] = new Object[1];
		decodeString((char) (52256 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), Color.red(0) + 15, TextUtils.getCapsMode("", 0, 0) + 33, result_3);
		REQUEST_FAILED_ERROR_MESSAGE = ((String) result_3[0]).intern();
		
		Object result_4[] = new Object[1];
		decodeString((char) (45540 - MotionEvent.axisFromString("")), Color.alpha(0) + 4, Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 48, result_4);
		REQUEST_FAILED_ERROR_CODE = ((String) result_4[0]).intern();
		
		Object result_5[] = new Object[1];
		decodeString((char) (Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 13136), (ViewConfiguration.getJumpTapTimeout() >> 16) + 37, ExpandableListView.getPackedPositionChild(0L) + 53, result_5);
		NO_HTTPRESPONSE_MESSAGE = ((String) result_5[0]).intern();
		
		Object result_6[] = new Object[1];
		decodeString((char) ((android.os.Process.myTid() >> 22) + 42427), (byte) KeyEvent.getModifierMetaStateMask() + 101, 89 - (TypedValue.complexToFloat(0) > 0 ? 1 : TypedValue.complexToFloat(0) == 0 ? 0 : -1), result_6);
		NO_CONNECTIVITY_ERROR_MESSAGE = ((String) result_6[0]).intern();
		
		Object result_7[] = new Object[1];
		decodeString((char) (-1 - TextUtils.indexOf("", '0', 0)), (ViewConfiguration.getTouchSlop() >> 8) + 4, 189 - ExpandableListView.getPackedPositionType(0L), result_7);
		NO_CONNECTIVITY_ERROR_CODE = ((String) result_7[0]).intern();
		
		Object result_8[] = new Object[1];
		decodeString((char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 3120), 21 - (ViewConfiguration.getScrollBarSize() >> 8), 193 - (TypedValue.complexToFraction(0, 0.0F, 0.0F) > 0 ? 1 : TypedValue.complexToFraction(0, 0.0F, 0.0F) == 0 ? 0 : -1), result_8);
		KONYSYNC_EXCEPTION_MSG_NOOBJECTFOUNDEXCEPTION = ((String) result_8[0]).intern();
		
		Object result_9[] = new Object[1];
		decodeString((char) (45296 - View.MeasureSpec.getSize(0)), TextUtils.indexOf("", '0') + 9, Color.rgb(0, 0, 0) + 16777430, result_9);
		KONYSYNC_EXCEPTION_CODE_UNKNOWNEXCEPTION = ((String) result_9[0]).intern();
		
		Object result_10[] = new Object[1];
		decodeString((char) (ExpandableListView.getPackedPositionChild(0L) + 1), TextUtils.getOffsetAfter("", 0) + 8, (ViewConfiguration.getJumpTapTimeout() >> 16) + 222, result_10);
		KONYSYNC_EXCEPTION_CODE_SECURITYEXCEPTION = ((String) result_10[0]).intern();
		
		Object result_11[] = new Object[1];
		decodeString((char) (TextUtils.indexOf("", '0') + 1), 8 - TextUtils.indexOf("", ""), 230 - TextUtils.getOffsetBefore("", 0), result_11);
		KONYSYNC_EXCEPTION_CODE_NOSUCHFIELDEXCEPTION = ((String) result_11[0]).intern();
		
		Object result_12[] = new Object[1];
		decodeString((char) (1440 - View.resolveSizeAndState(0, 0, 0)), 7 - TextUtils.lastIndexOf("", '0'), Gravity.getAbsoluteGravity(0, 0) + 238, result_12);
		KONYSYNC_EXCEPTION_CODE_NOOBJECTFOUNDEXCEPTION = ((String) result_12[0]).intern();
		
		Object result_13[] = new Object[1];
		decodeString((char) (Color.red(0) + 51647), TextUtils.indexOf("", "") + 8, 245 - MotionEvent.axisFromString(""), result_13);
		KONYSYNC_EXCEPTION_CODE_JSONEXCEPTION = ((String) result_13[0]).intern();
		
		Object result_14[] = new Object[1];
		decodeString((char) (26508 - (android.os.Process.myTid() >> 22)), 8 - (android.os.Process.myTid() >> 22), 254 - (ViewConfiguration.getScrollBarSize() >> 8), result_14);
		KONYSYNC_EXCEPTION_CODE_INSTANTIATIONEXCEPTION = ((String) result_14[0]).intern();
		
		Object result_15[] = new Object[1];
		decodeString((char) ((ViewConfiguration.getEdgeSlop() >> 16) + 9146), 8 - View.MeasureSpec.makeMeasureSpec(0, 0), (ViewConfiguration.getLongPressTimeout() >> 16) + 262, result_15);
		KONYSYNC_EXCEPTION_CODE_ILLEGALARGUMENTEXCEPTION = ((String) result_15[0]).intern();
		
		Object result_16[] = new Object[1];
		decodeString((char) (17887 - TextUtils.lastIndexOf("", '0')), (TypedValue.complexToFloat(0) > 0 ? 1 : TypedValue.complexToFloat(0) == 0 ? 0 : -1) + 8, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 270, result_16);
		KONYSYNC_EXCEPTION_CODE_ILLEGALACCESSEXCEPTION = ((String) result_16[0]).intern();
		
		Object result_17[] = new Object[1];
		decodeString((char) (52184 - Color.alpha(0)), Long.signum(SystemClock.uptimeMillis()) + 7, 278 - (ViewConfiguration.getPressedStateDuration() >> 16), result_17);
		KONYSYNC_EXCEPTION_CODE_CLASSNOTFOUNDEXCEPTION = ((String) result_17[0]).intern();
		
		Object result_18[] = new Object[1];
		decodeString((char) (ViewConfiguration.getWindowTouchSlop() >> 8), Color.alpha(0) + 39, TextUtils.lastIndexOf("", '0', 0, 0) + 287, result_18);
		INVALID_URL_ERROR_MESSAGE = ((String) result_18[0]).intern();
		
		Object result_19[] = new Object[1];
		decodeString((char) TextUtils.getCapsMode("", 0, 0), (AudioTrack.getMinVolume() > 0 ? 1 : AudioTrack.getMinVolume() == 0 ? 0 : -1) + 4, 325 - (ViewConfiguration.getDoubleTapTimeout() >> 16), result_19);
		INVALID_URL_ERROR_CODE = ((String) result_19[0]).intern();
		
		Object result_20[] = new Object[1];
		decodeString((char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), 19 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)), View.combineMeasuredStates(0, 0) + 329, result_20);
		INVALID_SERVICE_NAME = ((String) result_20[0]).intern();
		
		Object result_21[] = new Object[1];
		decodeString((char) (32540 - TextUtils.lastIndexOf("", '0')), TextUtils.indexOf("", "", 0) + 21, 350 - Long.signum(ViewConfiguration.getZoomControlsTimeout()), result_21);
		INVALID_PROVIDER = ((String) result_21[0]).intern();
		
		Object result_22[] = new Object[1];
		decodeString((char) (39484 - (ViewConfiguration.getTapTimeout() >> 16)), 42 - View.resolveSize(0, 0), 369 - TextUtils.indexOf("", '0', 0), result_22);
		ERROR_MESSAGE_UNABLE_TO_FETCH_EVENTS_WITH_REQUESTID = ((String) result_22[0]).intern();
		
		Object result_23[] = new Object[1];
		decodeString((char) (Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 42322), 89 - View.combineMeasuredStates(0, 0), Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 411, result_23);
		ERROR_MESSAGE_INVALID_WIDGET_ID = ((String) result_23[0]).intern();
		
		Object result_24[] = new Object[1];
		decodeString((char) (31472 - Color.alpha(0)), 73 - View.resolveSize(0, 0), ExpandableListView.getPackedPositionType(0L) + 501, result_24);
		ERROR_MESSAGE_INVALID_MAXBUFFERCOUNT = ((String) result_24[0]).intern();
		
		Object result_25[] = new Object[1];
		decodeString((char) (ExpandableListView.getPackedPositionChild(0L) + 1), (AudioTrack.getMinVolume() > 0 ? 1 : AudioTrack.getMinVolume() == 0 ? 0 : -1) + 85, Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 575, result_25);
		ERROR_MESSAGE_INVALID_FORM_ID = ((String) result_25[0]).intern();
		
		Object result_26[] = new Object[1];
		decodeString((char) (ViewConfiguration.getWindowTouchSlop() >> 8), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 86, 659 - View.MeasureSpec.getMode(0), result_26);
		ERROR_MESSAGE_INVALID_FLOW_TAG = ((String) result_26[0]).intern();
		
		Object result_27[] = new Object[1];
		decodeString((char) Color.alpha(0), AndroidCharacter.getMirror('0') + 5, ExpandableListView.getPackedPositionType(0L) + 745, result_27);
		ERROR_MESSAGE_INVALID_EVENT_TYPE = ((String) result_27[0]).intern();
		
		Object result_28[] = new Object[1];
		decodeString((char) (View.MeasureSpec.getMode(0) + 24430), ExpandableListView.getPackedPositionGroup(0L) + 97, TextUtils.lastIndexOf("", '0', 0, 0) + 799, result_28);
		ERROR_MESSAGE_INVALID_EVENT_SUB_TYPE = ((String) result_28[0]).intern();
		
		Object result_29[] = new Object[1];
		decodeString((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 8306), 64 - (ViewConfiguration.getTapTimeout() >> 16), TextUtils.lastIndexOf("", '0', 0) + 896, result_29);
		ERROR_MESSAGE_INVALID_CONF_TYPE = ((String) result_29[0]).intern();
		
		Object result_30[] = new Object[1];
		decodeString((char) ((byte) KeyEvent.getModifierMetaStateMask() + 59965), View.combineMeasuredStates(0, 0) + 93, 959 - Gravity.getAbsoluteGravity(0, 0), result_30);
		ERROR_MESSAGE_INVALID_BATCH_SIZE = ((String) result_30[0]).intern();
		
		Object result_31[] = new Object[1];
		decodeString((char) (ViewConfiguration.getScrollBarSize() >> 8), 73 - TextUtils.indexOf("", '0', 0, 0), 1051 - TextUtils.lastIndexOf("", '0', 0, 0), result_31);
		ERROR_MESSAGE_INVALID_AUTOFLUSHCOUNT_ZERO = ((String) result_31[0]).intern();
		
		Object result_32[] = new Object[1];
		decodeString((char) (Long.signum(SystemClock.uptimeMillis()) + 16528), 85 - Long.signum(SystemClock.elapsedRealtimeNanos()), 1126 - TextUtils.indexOf("", "", 0, 0), result_32);
		ERROR_MESSAGE_INVALID_AUTOFLUSHCOUNT_LARGE = ((String) result_32[0]).intern();
		
		Object result_33[] = new Object[1];
		decodeString((char) (6004 - Long.signum(SystemClock.uptimeMillis())), 29 - (PointF.length(0.0F, 0.0F) > 0 ? 1 : PointF.length(0.0F, 0.0F) == 0 ? 0 : -1), Long.signum(SystemClock.elapsedRealtime()) + 1209, result_33);
		ERROR_MESSAGE_CMS_DB_INITIALIZATION = ((String) result_33[0]).intern();
		
		Object result_34[] = new Object[1];
		decodeString((char) (-1 - MotionEvent.axisFromString("")), 8 - View.MeasureSpec.getSize(0), (TypedValue.complexToFloat(0) > 0 ? 1 : TypedValue.complexToFloat(0) == 0 ? 0 : -1) + 1239, result_34);
		ERROR_CODE_INVALID_PARAMS = ((String) result_34[0]).intern();
		
		Object result_35[] = new Object[1];
		decodeString((char) (TypedValue.complexToFloat(0) > 0 ? 1 : TypedValue.complexToFloat(0) == 0 ? 0 : -1), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 8, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1239, result_35);
		ERROR_CODE_INVALID_BATCH_SIZE = ((String) result_35[0]).intern();
		
		Object result_36[] = new Object[1];
		decodeString((char) View.resolveSize(0, 0), 53 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1247, result_36);
		CONNECTION_TIMEOUT_MESSAGE = ((String) result_36[0]).intern();
		
		Object result_37[] = new Object[1];
		decodeString((char) (ViewConfiguration.getPressedStateDuration() >> 16), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 8, 1299 - View.resolveSize(0, 0), result_37);
		CONNECTION_TIMEOUT_CODE = ((String) result_37[0]).intern();
		
		Object result_38[] = new Object[1];
		decodeString((char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 43104), View.resolveSizeAndState(0, 0, 0) + 8, Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 1306, result_38);
		CONNECTION_NOHTTPRESPONSE_CODE = ((String) result_38[0]).intern();
		
		Object result_39[] = new Object[1];
		decodeString((char) ((AudioTrack.getMinVolume() > 0 ? 1 : AudioTrack.getMinVolume() == 0 ? 0 : -1) + 44992), 8 - (TypedValue.complexToFloat(0) > 0 ? 1 : TypedValue.complexToFloat(0) == 0 ? 0 : -1), (TypedValue.complexToFloat(0) > 0 ? 1 : TypedValue.complexToFloat(0) == 0 ? 0 : -1) + 1315, result_39);
		CONNECTION_IOEXCEPTION_CODE = ((String) result_39[0]).intern();
		
		// The logger is obtained only after all constants are decoded, so a failure while decoding
		// leaves it unassigned.
		logger = KonyLogger.getSharedInstance();
		// Derives stateC from stateD modulo 128, once, at class load.
		stateC = (stateD + 5) % 128;
	}
	
	/**
	 * Decodes {@code length} characters of the char table starting at {@code pos},
	 * using reflectively resolved helpers, and stores the string in {@code result[0]}.
	 */
	private static void decodeString(char key, int length, int pos, Object[] result)
	{
		// The outer try sends every throwable, including checked exceptions from reflection,
		// through rethrow, so this method needs no throws clause.
		try {
			int shift = 2;
			shift = shift % 2;
			// The counter's shuffleEnabled field is the loop index; nothing else in the loop body
			// changes it, so each loop relies on the reflectively invoked advance helper to move
			// it forward.
			IndexCounter generator = new IndexCounter();
			
			// First pass: each slot receives the helper's mixed long for one position; the second
			// pass narrows those longs into charArr.
			long[] longArr = new long[length];
			char[] charArr = new char[length];
			
			try {
				generator.shuffleEnabled = 0;
				while (generator.shuffleEnabled < length)
				{
					// The parity of cursorB + 45 picks how the table is indexed, and the remainder
					// modulo 128 is stored in cursorA. For example, with cursorB at 1 the sum is
					// 46, so cursorA becomes 46 and the even result takes the else branch, which
					// reads charTable[pos + index].
					int branch = cursorB + 45;
					cursorA = branch % 128;
					int index = generator.shuffleEnabled;
					if (branch % 2 != 0)
					{
						// In this branch the offset is pos shifted left by index rather than pos
						// plus index; for example, pos 21 at index 2 reads slot 84.
						char encoded = charTable[pos << index];
						// Each helper is looked up by a fixed numeric id, and MethodCache.resolve
						// is called with its arguments only when the cache returns null.
						Object lookup = MethodCache.getCached(1132670640);
						if (lookup == null) {
							lookup = MethodCache.resolve((char) (58575 - ExpandableListView.getPackedPositionGroup(0L)),
									(ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1218,
									Long.signum(android.os.Process.getElapsedCpuTime()) + 11, 1372252706, false,
									"", new Class[]{int.class});
						}
						// The lookup helper is invoked statically with the char code and returns a
						// boxed Long.
						long value = (Long) ((Method) lookup).invoke(null, (int) encoded);
						Object mixer = MethodCache.getCached(617652916);
						if (mixer == null) {
							byte zero = (byte) 0;
							mixer = MethodCache.resolve((char) (TypedValue.complexToFloat(0) > 0 ? 1 : TypedValue.complexToFloat(0) == 0 ? 0 : -1),
									2908 - TextUtils.indexOf("", "", 0, 0),
									11 - (android.os.Process.myTid() >> 22), 916022822, false,
									decodeBytes(zero, zero, zero), new Class[]{long.class, long.class, long.class, int.class});
						}
						// The mixer combines the looked-up value, the position, keyMask and the
						// key char; its result is kept as a long until the second pass.
						longArr[index] = (Long) ((Method) mixer).invoke(null, value, (long) index, keyMask, (int) key);
						Object advance = MethodCache.getCached(-1735352777);
						if (advance == null) {
							double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
							advance = MethodCache.resolve((char) (58575 - TextUtils.indexOf("", "")),
									(TypedValue.complexToFloat(0) > 0 ? 1 : TypedValue.complexToFloat(0) == 0 ? 0 : -1) + 1218,
									12 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), -1965466971, false, "",
									new Class[]{Object.class, Object.class});
						}
						((Method) advance).invoke(null, generator, generator);
					}
					else
					{
						// The else branch reads consecutive chars, so positions pos through pos +
						// length - 1 must lie inside charTable.
						char encoded = charTable[pos + index];
						Object lookup = MethodCache.getCached(1132670640);
						if (lookup == null) {
							lookup = MethodCache.resolve((char) ((ViewConfiguration.getScrollBarSize() >> 8) + 58575),
									(ViewConfiguration.getScrollDefaultDelay() >> 16) + 1218,
									Color.rgb(0, 0, 0) + 16777228, 1372252706, false, "", new Class[]{int.class});
						}
						long value = (Long) ((Method) lookup).invoke(null, (int) encoded);
						Object mixer = MethodCache.getCached(617652916);
						if (mixer == null) {
							byte zero = (byte) 0;
							mixer = MethodCache.resolve((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
									(ViewConfiguration.getDoubleTapTimeout() >> 16) + 2908,
									Color.green(0) + 11, 916022822, false,
									decodeBytes(zero, zero, zero), new Class[]{long.class, long.class, long.class, int.class});
						}
						// Same mixing step as in the other branch, so both branches produce
						// comparable values and differ only in which table slot they read.
						longArr[index] = (Long) ((Method) mixer).invoke(null, value, (long) index, keyMask, (int) key);
						Object advance = MethodCache.getCached(-1735352777);
						if (advance == null) {
							advance = MethodCache.resolve((char) (58575 - TextUtils.indexOf("", "", 0)),
									1218 - (ViewConfiguration.getPressedStateDuration() >> 16),
									TextUtils.getTrimmedLength("") + 12, -1965466971, false, "",
									new Class[]{Object.class, Object.class});
						}
						((Method) advance).invoke(null, generator, generator);
					}
				}
				
				// The counter is reset so the second pass walks the same positions from 0 to
				// length - 1.
				generator.shuffleEnabled = 0;
				while (generator.shuffleEnabled < length)
				{
					// The cast to int and then to char keeps only the low 16 bits of each mixed
					// long.
					charArr[generator.shuffleEnabled] = (char) (int) longArr[generator.shuffleEnabled];
					Object advance = MethodCache.getCached(-1735352777);
					if (advance == null) {
						advance = MethodCache.resolve((char) (58575 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
								KeyEvent.keyCodeFromString("") + 1218, 12 - TextUtils.getTrimmedLength(""),
								-1965466971, false, "", new Class[]{Object.class, Object.class});
					}
					((Method) advance).invoke(null, generator, generator);
				}
			} catch (Throwable thrown) {
				// Method.invoke wraps a helper's own exception in InvocationTargetException;
				// rethrowing the cause surfaces the helper's original error, and a throwable
				// without a cause is rethrown as it is.
				Throwable cause = thrown.getCause();
				if (cause != null) {
					throw cause;
				}
				throw thrown;
			}
			
			// The decoded string has exactly length chars, one per slot filled in the passes
			// above.
			String str = new String(charArr);
			
			// Updates cursorB from cursorA for the next call. Continuing the example, cursorA 46
			// gives 87, so cursorB becomes 87 and the next call computes 87 + 45 = 132, leaving
			// cursorA at 4.
			int check = cursorA + 41;
			cursorB = check % 128;
			if (check % 2 == 0)
			{
				throw null;
			}
			// Callers cast result[0] to String straight away, so this assignment must be reached
			// before they read it.
			result[0] = str;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
		
	/**
	 * @param message
	 * 			{@link String}- message string to be added to Exception.
	 */
	public KonyCMSException(String message) {
		// Stores the message in errorMessage too, so getMessage returns it directly; errorCode and
		// errorDetails stay null.
		super(message);
		this.errorMessage = message;
	}
	
	/**
	 * @param message
	 * 			{@link String}- message string to be added to Exception.
	 * @param cause
	 * 			{@link Throwable}- Causal Throwable object for Exception
	 */
	public KonyCMSException(String message, Throwable cause) {
		// The cause must be non-null, because its stack trace is read on the next line, which
		// calls getStackTrace on it.
		super(message, cause);
		// Replaces this exception's own trace with the cause's, so the printed trace points to
		// where the cause was thrown rather than to this constructor.
		this.setStackTrace(cause.getStackTrace());
		// This is the only constructor that logs, and it depends on the logger having been
		// assigned during class initialization.
		logger.logError(message);
	}
	
	/**
	 * @param message
	 * 			{@link String}- message string to be added to Exception.
	 * @param cause
	 * 			{@link Throwable}- Causal Throwable object for Exception
	 */
	public KonyCMSException(String message, String errorCode, Throwable cause) {
		// errorMessage stays null here, so getMessage falls back to the message passed to super;
		// the cause must be non-null for the next line.
		super(message, cause);
		this.setStackTrace(cause.getStackTrace());
		this.errorCode = errorCode;
	}
	
	/**
	 * @param message
	 * 			{@link String}- message string to be added to Exception.
	 */
	public KonyCMSException(String message, String errorCode) {
		// No cause is recorded, so the stack trace is the one captured at construction.
		super(message);
		this.errorCode = errorCode;	
		this.errorMessage = message;
	}
	
	public KonyCMSException(String message, String errorCode, String errorDetails) {
		// The details string becomes the message of a synthetic cause, so getCause().getMessage()
		// equals errorDetails at construction; a later setErrorDetails does not update that cause.
		super(message, new Exception(errorDetails));
		this.errorCode = errorCode;	
		this.errorDetails = errorDetails;
		this.errorMessage = message;
	}
	public String getErrorCode() {
		// Advances the shared counters from stateA; the returned code may be null if no
		// constructor or setter supplied one.
		int check = stateA + 87;
		int next = check % 128;
		stateB = next;
		if (check % 2 == 0) {
			throw null;
		}
		String errorCode = this.errorCode;
		next += 97;
		stateA = next % 128;
		return errorCode;
	}
	
	@Override
	public String getMessage() {
		// The local copy is read once, so the null test and the returned value agree.
		String errorMessage = this.errorMessage;
		if(errorMessage != null){
			int check = stateB + 55;
			int next = check % 128;
			stateA = next;
			if (check % 2 != 0) {
				int fail = 16 / 0;
			}
			next += 3;
			stateB = next % 128;
			if (next % 2 == 0) {
				int fail = 45 / 0;
			}
			return errorMessage;
		}
		// This is reached only when errorMessage is null, as after the constructors that take a
		// cause; Throwable then returns the message given to super.
		return super.getMessage();
	}
	
	public String getErrorDetails() {
		// Advances stateB and stateA from the value of stateA read at entry.
		int current = stateA;
		int check = current + 47;
		int next = check % 128;
		stateB = next;
		String errorDetails = this.errorDetails;
		if (check % 2 == 0) {
			int fail = 12 / 0;
		}
		// A null errorDetails is replaced by an empty string below, so toString and getUserInfo
		// never receive null from this method.
		if(errorDetails != null){	
			current += 47;
			stateB = current % 128;
			return errorDetails;
		}
		next += 95;
		stateA = next % 128;
		return "";
	}	
	
	public void setErrorCode(String errorCode){
		// Advances stateA from stateB before storing the new code; the synthetic cause created by
		// the three-string constructor is left unchanged.
		int check = stateB + 69;
		stateA = check % 128;
		this.errorCode = errorCode;		
		if (check % 2 != 0) {
			int fail = 11 / 0;
		}
	}
	
	@Override
	public String toString() {
		// The prefix and the two labels are decoded on every call rather than cached, each from
		// its own start position in charTable.
		Object[] prefix = new Object[1];
		decodeString((char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 62523), 16 - ExpandableListView.getPackedPositionType(0L), 1324 - Long.signum(SystemClock.uptimeMillis()), prefix);
		// The result is the prefix, error code, message label, message, details label and details
		// in that order; a null code or message is appended as the text "null" by StringBuilder.
		StringBuilder result = new StringBuilder(((String) prefix[0]).intern()).append(getErrorCode());
		
		Object[] messageLabel = new Object[1];
		decodeString((char) (1752 - TextUtils.lastIndexOf("", '0', 0)), TextUtils.lastIndexOf("", '0', 0, 0) + 10, (AudioTrack.getMaxVolume() > 0 ? 1 : AudioTrack.getMaxVolume() == 0 ? 0 : -1) + 1338, messageLabel);
		result.append(((String) messageLabel[0]).intern()).append(getMessage());
		
		Object[] detailsLabel = new Object[1];
		decodeString((char) (Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 63424), (ViewConfiguration.getTapTimeout() >> 16) + 9, TextUtils.lastIndexOf("", '0', 0, 0) + 1349, detailsLabel);
		// getErrorDetails contributes an empty string rather than "null" when no details are set.
		String text = result.append(((String) detailsLabel[0]).intern()).append(getErrorDetails()).toString();
		
		// Advances stateA from stateB after the string is built.
		int check = stateB + 109;
		stateA = check % 128;
		if (check % 2 != 0) {
			throw null;
		}
		return text;
	}
	public void setErrorDetails(String errorDetails){
		// Both counters are advanced, stateB from stateA and then stateA from the new stateB; only
		// errorDetails changes, not the cause's message.
		int check = stateA + 19;
		int next = stateB = check % 128;
		this.errorDetails = errorDetails;		
		stateA = (next + 61) % 128;
	}
	
	public String getMFCode() {
		// Returns null unless setMFCode has been called on this instance.
		int check = stateB + 71;
		int next = stateA = check % 128;
		String mfCode = mf_code;
		stateB = (next + 27) % 128;
		return mfCode;
	}
	
	/**
	 * The method returns userinfo JSON object which is set as the details for the exception 
	 * @return - JSONObject if it is set; Otherwise it returns null
	 */	
	protected JSONObject getUserInfo(){
		// Details are read through getErrorDetails, so a null field arrives here as an empty
		// string and leads to a null result.
		int check = stateA + 113;
		stateB = check % 128;
		String errorDetails = getErrorDetails();
		if(errorDetails != null){
			int next = stateB + 19;
			stateA = next % 128;
			// An empty string is not parsed; any other value must be a JSON object text, for
			// example {"a":1} yields an object whose key a maps to 1.
			if(!"".equals(errorDetails)){
				try {
					return new JSONObject(errorDetails);
				} catch (JSONException e) {
					// Malformed JSON is not propagated: its stack trace is printed and the method
					// returns null.
					e.printStackTrace();
				}
			}
		}
		return null;
	}
	
	/**
	 * Protected, so only subclasses and classes in this package can set the mf code.
	 */
	protected void setMFCode(String mfcode) {
		// Both counter updates start from the value of stateA read at entry.
		int current = stateA;
		int check = current + 55;
		stateB = check % 128;
		this.mf_code = mfcode;
		if (check % 2 == 0) {
			throw null;
		}
		current += 77;
		stateB = current % 128;
	}
	
	/**
	 * Renders a throwable's full stack trace into a string by printing it through a PrintWriter
	 * over a StringWriter.
	 */
	private String getStackTraceString(Throwable tr) {
        String ret = null;
        try {
        	Writer result = new StringWriter();
    	    PrintWriter printWriter = new PrintWriter(result);
    	    tr.printStackTrace(printWriter);
    	    // The text is captured before the writers are closed; if closing throws IOException,
    	    // the trace is printed and the captured text is still returned.
    	    ret = result.toString();
    		printWriter.close();
			result.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
        stateB = (stateA + 19) % 128;
        return ret;
    }
	
	static void initDecodeTables()
	{
		try {
			// Every start position plus length that decodeString is given must stay below this
			// 1357-char size.
			char[] table = new char[1357];
			// ByteBuffer uses big-endian order by default, so each consecutive byte pair becomes
			// one char, high byte first; a source shorter than 2714 bytes makes get throw, and
			// rethrow then propagates that.
			ByteBuffer.wrap(
			"".getBytes("ISO-8859-1")
					).asCharBuffer().get(table,0,1357);
			charTable = table;
			// keyMask is set only after the table copy succeeds, so both fields are assigned
			// together or neither is.
			keyMask = -3865467233237994153L;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}	
	
	/**
	 * Builds a string of 1 - first * 4 bytes: the first byte is third * 2 + 107, and each later
	 * byte is the previous one minus the next table byte, read from index second * 4 + 4 onward.
	 * For example, first = -1 gives 5 output bytes and reads 4 table entries.
	 */
	private static String decodeBytes(short first, short second, short third) {
        byte[] table = byteTable;
        int position = second * 4 + 4;
        int size = 1 - first * 4;
        int value = third * 2 + 107;
        byte[] out = new byte[size];
        int written;
        // byteTable is final and initialized, so in this class only the else branch is taken.
        if (table == null) {
            value = position++ + -value;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int nextWritten = written + 1;
            // The byte is written before the length check, so even a size of 1 produces one byte
            // without reading the table.
            out[written] = (byte) value;
            if (nextWritten == size) {
                // The deprecated String(byte[], int) constructor uses 0 as the high byte, so each
                // output byte becomes the char with that byte's unsigned value, 0 to 255.
                return new String(out, 0);
            }
            byte delta = table[position];
            position++;
            // Subtracting a negative delta raises the value; int arithmetic is used, and only the
            // low 8 bits survive the later cast to byte.
            value += -delta;
            written = nextWritten;
        }
    }
	
	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
