/*
 * Holds the numeric error codes and message strings that the binary data manager reports, with
 * most messages matched by name to a code. The integer codes are literal constants. Every message
 * string and the error domain are built once, in the static initializer. It first fills a packed
 * character table and a key, then cuts each message from its own slice of that table through
 * decodeMessage and interns the result. decodeMessage turns each table character into a value
 * through two reflectively invoked static methods, fed with the slice position, the fixed key and
 * a per-message seed, and then narrows the results back to characters. Order matters: the table
 * and key must be set before the first slice is read, and each slice starts where the one before
 * it ends.
 */
package com.wellato.binarydatamanager.constant;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;

import support.LoopIndex;
import support.MethodCache;

/**
 * All members are static, and the class is used only through its fields; loading it runs the whole
 * decoding pass in the static block.
 */
public class BinaryErrorConstants {
	/**
	 * These are blank finals, so Java requires the static block to assign each one exactly once; a
	 * new message field will not compile until a matching decodeMessage call and assignment are
	 * added below.
	 */
	public static final String MSG_UPLOAD_UNEXPECTED_HTTP_RESPONSE_CODE;
	public static final String MSG_UPLOAD_MISSING_PARAMETER;
	public static final String MSG_UPLOAD_JSON_PARSING_ERROR;
	public static final String MSG_UPLOAD_IO_ERROR;
	public static final String MSG_UPLOAD_INVALID_PARAMETER_VALUE;
	public static final String MSG_UPLOAD_INVALID_PARAMETER_DATA_TYPE;
	public static final String MSG_UPLOAD_FAILURE;
	public static final String MSG_UPDATE_MISSING_PARAMETER;
	public static final String MSG_UPDATE_INVALID_PARAMETER_VALUE;
	public static final String MSG_UPDATE_INVALID_PARAMETER_DATA_TYPE;
	public static final String MSG_UPDATE_FAILURE;
	public static final String MSG_UNSUPPORTED_ENCODING_EXCEPTION;
	public static final String MSG_UNEXPECTED_UPLOAD_MODE_RECEIVED;
	public static final String MSG_UNEXPECTED_HTTP_RESPONSE_CODE;
	public static final String MSG_TEMPLATE_PARSING;
	public static final String MSG_TASK_CANNOT_CANCEL_EXCEPTION;
	public static final String MSG_TASK_ALREADY_STARTED_EXCEPTION;
	public static final String MSG_SQLITE_EXECUTE_FAILED;
	public static final String MSG_NULL_DOWNLOAD_TASK_ID_RECEIVED;
	public static final String MSG_NO_SUCH_ALGORITH_EXCEPTION;
	public static final String MSG_MISSING_SERVER_URL;
	public static final String MSG_MISSING_FILE_DOWNLOAD_COMPLETION_CALLBACK;
	public static final String MSG_MISSING_CHUNK_DOWNLOAD_CALLBACK;
	public static final String MSG_MALFORMED_URL;
	public static final String MSG_JSON_EXCEPTION;
	public static final String MSG_INVALID_STATE_FOR_DOWNLOAD_TASK_CREATION;
	public static final String MSG_INVALID_STATE_FOR_BINARY_OPERATION;
	public static final String MSG_HTTP_REQUEST_FAILED;
	public static final String MSG_HMAC_ALGORITHM_EXCEPTION;
	public static final String MSG_FILE_OPERATION_FAILED;
	public static final String MSG_FAILED_TO_CONNECT_TO_SERVER;
	public static final String MSG_EMPTY_BODY_RECEIVED;
	public static final String MSG_DOWNLOAD_TASK_NOT_CREATED;
	public static final String MSG_DOWNLOAD_OPERATION_INTERRUPTED;
	public static final String MSG_DOWNLOAD_NOT_STARTED_ALREADY_EXISTS_IN_QUEUE;
	public static final String MSG_DOWNLOAD_MISSING_PARAMETER;
	public static final String MSG_DOWNLOAD_INVALID_PARAMETER_VALUE;
	public static final String MSG_DOWNLOAD_INVALID_PARAMETER_DATA_TYPE;
	public static final String MSG_DELETE_MISSING_PARAMETER;
	public static final String MSG_DELETE_INVALID_PARAMETER_VALUE;
	public static final String MSG_DELETE_INVALID_PARAMETER;
	public static final String MSG_DELETE_FAILURE;
	public static final String MSG_CONTENT_RANGE_NOT_RECEIVED;
	public static final String MSG_CHUNK_NOT_SAVED;
	public static final String MSG_BINARY_RECORD_DOES_NOT_EXIST;
	public static final String MSG_BINARY_DOWNLOAD_FAILED;
	/**
	 * Assigned last, from the final slice of the packed table, after all the MSG fields.
	 */
	public static final String ERROR_DOMAIN;
	/**
	 * The codes are compile-time constants, so callers inline their values when compiled; changing
	 * a value means recompiling callers. Across all of them the values are distinct: 5001–5012,
	 * 6001–6012 and 6014–6027, 7001, 8001, 9001, 9501–9502, 10002–10003, 11001 and 14047.
	 */
	public static final int CODE_UPLOAD_FAILURE = 6006;
	public static final int CODE_INVALID_STATE_FOR_BINARY_OPERATION = 5001;
	public static final int CODE_INVALID_STATE_FOR_DOWNLOAD_TASK_CREATION = 5002;
	public static final int CODE_DOWNLOAD_TASK_NOT_CREATED = 5003;
	public static final int CODE_BINARY_RECORD_DOES_NOT_EXIST = 5004;
	public static final int CODE_NULL_DOWNLOAD_TASK_ID_RECEIVED = 5005;
	public static final int CODE_TASK_ALREADY_STARTED_EXCEPTION = 5006;
	public static final int CODE_UNSUPPORTED_ENCODING_EXCEPTION = 5007;
	public static final int CODE_NO_SUCH_ALGORITHM_EXCEPTION = 5008;
	public static final int CODE_JSON_EXCEPTION = 5009;
	public static final int CODE_HMAC_ALGORITHM_EXCEPTION = 5010;
	public static final int CODE_CONTENT_RANGE_NOT_RECEIVED = 6004;
	public static final int CODE_BINARY_DOWNLOAD_FAILED = 6002;
	public static final int CODE_CHUNK_NOT_SAVED = 11001;
	public static final int CODE_TEMPLATE_PARSING = 10003;
	public static final int CODE_DOWNLOAD_NOT_STARTED_ALREADY_EXISTS_IN_QUEUE = 10002;
	public static final int CODE_FILE_OPERATION_FAILED = 8001;
	public static final int CODE_SQLITE_EXECUTE_FAILED = 7001;
	public static final int CODE_DOWNLOAD_OPERATION_INTERRUPTED = 9001;
	public static final int CODE_MISSING_CHUNK_DOWNLOAD_CALLBACK = 9501;
	public static final int CODE_MISSING_FILE_DOWNLOAD_COMPLETION_CALLBACK = 9502;
	public static final int CODE_UPLOAD_MISSING_PARAMETER = 6010;
	public static final int CODE_UPLOAD_JSON_PARSING_ERROR = 6009;
	public static final int CODE_UPLOAD_IO_ERROR = 6007;
	public static final int CODE_UPLOAD_UNEXPECTED_HTTP_RESPONSE_CODE = 6008;
	public static final int CODE_UPLOAD_INVALID_PARAMETER_VALUE = 6012;
	public static final int CODE_UPLOAD_INVALID_PARAMETER_DATA_TYPE = 6011;
	public static final int CODE_UPDATE_MISSING_PARAMETER = 6021;
	public static final int CODE_UPDATE_INVALID_PARAMETER_VALUE = 6023;
	public static final int CODE_UPDATE_INVALID_PARAMETER_DATA_TYPE = 6022;
	public static final int CODE_UPDATE_FAILURE = 6020;
	public static final int CODE_UNEXPECTED_HTTP_RESPONSE_CODE = 6019;
	public static final int CODE_TASK_CANNOT_CANCEL_EXCEPTION = 5011;
	public static final int CODE_MISSING_SERVER_URL = 6005;
	public static final int CODE_MALFORMED_URL = 6018;
	public static final int CODE_HTTP_REQUEST_FAILED = 6003;
	public static final int CODE_FAILED_TO_CONNECT_TO_SERVER = 6001;
	public static final int CODE_EMPTY_BODY_RECEIVED = 6014;
	public static final int CODE_DOWNLOAD_INVALID_PARAMETER_VALUE = 6017;
	public static final int CODE_DOWNLOAD_INVALID_PARAMETER_DATA_TYPE = 6016;
	public static final int CODE_DOWNLOAD_MISSING_PARAMETER = 6015;
	public static final int CODE_DELETE_MISSING_PARAMETER = 6025;
	public static final int CODE_DELETE_INVALID_PARAMETER_VALUE = 6026;
	public static final int CODE_DELETE_INVALID_PARAMETER = 6027;
	public static final int CODE_DELETE_FAILURE = 6024;
	public static final int CODE_UNEXPECTED_UPLOAD_MODE = 5012;
	/**
	 * No MSG field in this class shares this constant's name, so it is the one code with no
	 * message decoded alongside it.
	 */
	public static final int MF_METHOD_NOT_SUPPORTED = 14047;
	private static int keyIndex;
	private static final int keyLength = 193;
	/**
	 * Read only by decodeString, which indexes it from position 4 onward on every loop pass after
	 * the first.
	 */
	private static final byte[] encodedBytes = { };
	/**
	 * pointerNo and keyIndex are shared static counters that the decoding loops rewrite modulo
	 * 128. Class initialization runs on one thread under the JVM's initialization lock, so these
	 * writes are not concurrent.
	 */
	private static int pointerNo;
	private static int encodedLength;
	private static int checkIndex;
	/**
	 * Set by initDecodedChars and then only read: each decodeMessage call indexes it at offset
	 * plus position.
	 */
	private static char[] decodedChars;
	/**
	 * Passed unchanged as the third argument of the per-character transform for every character of
	 * every message.
	 */
	private static long decodedKey;

	static {
		// The counters are reset before anything is decoded, so every class load starts the
		// decoding pass from the same state.
		keyIndex = 0;
		pointerNo = 1;
		checkIndex = 0;
		encodedLength = 1;
		// This must come first: decodeMessage reads decodedChars and decodedKey, and both are null
		// or zero until this call fills them.
		initDecodedChars();
		// Each message needs three values: a seed character, a slice length and a slice offset.
		// Here the length is 62, because the PointF length of a zero vector equals 0 and so the
		// comparison adds 0. The offset is 0, because TextUtils.indexOf with an empty needle
		// returns its start of 0. The first message therefore takes table characters 0 to 61.
		char c0 = (char) (31499 - (ViewConfiguration.getWindowTouchSlop()
				>> 8));
		int i0 = 62 - (int) (PointF.length(0.0F, 0.0F) > 0.0F ? 1 : (PointF.length
				(0.0F, 0.0F) == 0.0F ? 0 : -1));
		int i1 = TextUtils.indexOf("", "");
		Object[] objArray0 = new Object[1];
		// The result comes back through a one-element array rather than a return value; the cast
		// to String assumes decodeMessage has filled index 0.
		decodeMessage(c0, i0, i1, objArray0);
		// intern() returns the canonical pooled instance, so an equal interned string elsewhere is
		// the same object.
		MSG_UPLOAD_UNEXPECTED_HTTP_RESPONSE_CODE = ((String) objArray0[0])
				.intern();
		// The slices chain. This offset is 62 whenever myPid() is below 4194304, because the shift
		// by 22 then gives 0, and so it starts right after the first message's 62 characters. The
		// next offset, 103, equals 62 plus this length, which holds when getGidForName returns -1
		// for the empty name.
		char c1 = (char) (-1 - (int) (ExpandableListView.getPackedPositionForChild
				(0, 0) < 0L ? -1 : (ExpandableListView.getPackedPositionForChild
				(0, 0) == 0L ? 0 : 1)));
		int i2 = android.os.Process.getGidForName("") + 42;
		int i3 = 62 - (android.os.Process.myPid() >> 22);
		Object[] objArray1 = new Object[1];
		decodeMessage(c1, i2, i3, objArray1);
		MSG_UPLOAD_MISSING_PARAMETER = ((String) objArray1[0]).intern();
		// The same pattern repeats for each message: the offset 175 read two lines down equals 103
		// plus this length of 72. Any inserted message must keep offset = previous offset +
		// previous length.
		char c2 = (char) (50304 - Color.green(0));
		int i4 = (KeyEvent.getMaxKeyCode() >> 16) + 72;
		int i5 = Drawable.resolveOpacity(0, 0) + 103;
		Object[] objArray2 = new Object[1];
		decodeMessage(c2, i4, i5, objArray2);
		MSG_UPLOAD_JSON_PARSING_ERROR = ((String) objArray2[0]).intern();
		char c3 = (char) (16766 - TextUtils.getOffsetBefore("", 0));
		int i6 = 51 - (ViewConfiguration.getTouchSlop() >> 8);
		int i7 = (ViewConfiguration.getScrollBarSize() >> 8) + 175;
		Object[] objArray3 = new Object[1];
		decodeMessage(c3, i6, i7, objArray3);
		MSG_UPLOAD_IO_ERROR = ((String) objArray3[0]).intern();
		char c4 = (char) (44094 - (ViewConfiguration.getLongPressTimeout()
				>> 16));
		int i8 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 47;
		int i9 = TextUtils.indexOf("", "", 0) + 226;
		Object[] objArray4 = new Object[1];
		decodeMessage(c4, i8, i9, objArray4);
		MSG_UPLOAD_INVALID_PARAMETER_VALUE = ((String) objArray4[0])
				.intern();
		char c5 = (char) (ViewConfiguration.getEdgeSlop() >> 16);
		int i10 = 54 - Drawable.resolveOpacity(0, 0);
		int i11 = 273 - (ViewConfiguration.getScrollBarFadeDuration()
				>> 16);
		Object[] objArray5 = new Object[1];
		decodeMessage(c5, i10, i11, objArray5);
		MSG_UPLOAD_INVALID_PARAMETER_DATA_TYPE = ((String) objArray5[0])
				.intern();
		char c6 = (char) (35043 - ExpandableListView.getPackedPositionChild
				(0L));
		int i12 = 12 - View.MeasureSpec.makeMeasureSpec(0, 0);
		int i13 = (int) (PointF.length(0.0F, 0.0F) > 0.0F ? 1 : (PointF.length
				(0.0F, 0.0F) == 0.0F ? 0 : -1)) + 327;
		Object[] objArray6 = new Object[1];
		decodeMessage(c6, i12, i13, objArray6);
		MSG_UPLOAD_FAILURE = ((String) objArray6[0]).intern();
		char c7 = (char) (Color.rgb(0, 0, 0) + 16777216);
		int i14 = ExpandableListView.getPackedPositionGroup(0L) + 44;
		int i15 = 339 - Gravity.getAbsoluteGravity(0, 0);
		Object[] objArray7 = new Object[1];
		decodeMessage(c7, i14, i15, objArray7);
		MSG_UPDATE_MISSING_PARAMETER = ((String) objArray7[0]).intern();
		char c8 = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
		int i16 = (int) (TypedValue.complexToFloat(0) > 0.0F ? 1 : (TypedValue.complexToFloat
				(0) == 0.0F ? 0 : -1)) + 50;
		int i17 = 383 - View.MeasureSpec.getMode(0);
		Object[] objArray8 = new Object[1];
		decodeMessage(c8, i16, i17, objArray8);
		MSG_UPDATE_INVALID_PARAMETER_VALUE = ((String) objArray8[0])
				.intern();
		char c9 = (char) (ExpandableListView.getPackedPositionGroup(0L)
				+ 30566);
		int i18 = 57 - (ViewConfiguration.getScrollBarFadeDuration()
				>> 16);
		int i19 = TextUtils.indexOf("", "", 0) + 433;
		Object[] objArray9 = new Object[1];
		decodeMessage(c9, i18, i19, objArray9);
		MSG_UPDATE_INVALID_PARAMETER_DATA_TYPE = ((String) objArray9[0])
				.intern();
		char c10 = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
		// Here the sign of uptimeMillis() is added, so the length is 23 on a running device. 490 +
		// 23 gives 513, which matches 514 minus the sign of the positive scroll friction in the
		// next offset.
		int i20 = (int) (SystemClock.uptimeMillis() < 0L ? -1 : (SystemClock
				.uptimeMillis() == 0L ? 0 : 1)) + 22;
		int i21 = 490 - (ExpandableListView.getPackedPositionForGroup(0) < 0L ?
				-1 : (ExpandableListView.getPackedPositionForGroup(0) == 0L ?
				0 : 1));
		Object[] objArray10 = new Object[1];
		decodeMessage(c10, i20, i21, objArray10);
		MSG_UPDATE_FAILURE = ((String) objArray10[0]).intern();
		char c11 = (char) (33180 - TextUtils.getTrimmedLength(""));
		int i22 = 20 - (ViewConfiguration.getPressedStateDuration() >> 16);
		int i23 = 514 - (int) (ViewConfiguration.getScrollFriction() > 0.0F
				? 1 : (ViewConfiguration.getScrollFriction() == 0.0F ? 0 : -1));
		Object[] objArray11 = new Object[1];
		decodeMessage(c11, i22, i23, objArray11);
		MSG_UNSUPPORTED_ENCODING_EXCEPTION = ((String) objArray11[0])
				.intern();
		char c12 = (char) (48436 + (android.os.Process.myTid() >> 22));
		int i24 = (ViewConfiguration.getEdgeSlop() >> 16) + 31;
		int i25 = (ViewConfiguration.getMaximumFlingVelocity() >> 16)
				+ 533;
		Object[] objArray12 = new Object[1];
		decodeMessage(c12, i24, i25, objArray12);
		MSG_UNEXPECTED_UPLOAD_MODE_RECEIVED = ((String) objArray12[0])
				.intern();
		char c13 = (char) (58885 + KeyEvent.keyCodeFromString(""));
		int i26 = (int) (AudioTrack.getMinVolume() > 0.0F ? 1 : (AudioTrack
				.getMinVolume() == 0.0F ? 0 : -1)) + 53;
		int i27 = TextUtils.indexOf("", '0', 0, 0) + 565;
		Object[] objArray13 = new Object[1];
		decodeMessage(c13, i26, i27, objArray13);
		MSG_UNEXPECTED_HTTP_RESPONSE_CODE = ((String) objArray13[0])
				.intern();
		char c14 = (char) (62428 - (android.os.Process.myTid() >> 22));
		int i28 = 22 - TextUtils.indexOf("", "", 0);
		int i29 = (int) (ViewConfiguration.getScrollFriction() > 0.0F ? 1
				: (ViewConfiguration.getScrollFriction() == 0.0F ? 0 : -1)) + 616;
		Object[] objArray14 = new Object[1];
		decodeMessage(c14, i28, i29, objArray14);
		MSG_TEMPLATE_PARSING = ((String) objArray14[0]).intern();
		char c15 = (char) (64777 - MotionEvent.axisFromString(""));
		int i30 = 24 - (ViewConfiguration.getJumpTapTimeout() >> 16);
		int i31 = 639 - KeyEvent.getDeadChar(0, 0);
		Object[] objArray15 = new Object[1];
		decodeMessage(c15, i30, i31, objArray15);
		MSG_TASK_CANNOT_CANCEL_EXCEPTION = ((String) objArray15[0])
				.intern();
		char c16 = (char) (21121 + Gravity.getAbsoluteGravity(0, 0));
		int i32 = (int) (ImageFormat.getBitsPerPixel(0) + 35);
		int i33 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 663;
		Object[] objArray16 = new Object[1];
		decodeMessage(c16, i32, i33, objArray16);
		MSG_TASK_ALREADY_STARTED_EXCEPTION = ((String) objArray16[0])
				.intern();
		char c17 = (char) (64552 - View.resolveSizeAndState(0, 0, 0));
		int i34 = 41 - Gravity.getAbsoluteGravity(0, 0);
		int i35 = 697 - KeyEvent.getDeadChar(0, 0);
		Object[] objArray17 = new Object[1];
		decodeMessage(c17, i34, i35, objArray17);
		MSG_SQLITE_EXECUTE_FAILED = ((String) objArray17[0]).intern();
		char c18 = (char) (14819 + View.resolveSize(0, 0));
		int i36 = (int) (SystemClock.elapsedRealtime() < 0L ? -1
				: (SystemClock.elapsedRealtime() == 0L ? 0 : 1)) + 44;
		int i37 = 738 - TextUtils.indexOf("", "");
		Object[] objArray18 = new Object[1];
		decodeMessage(c18, i36, i37, objArray18);
		MSG_NULL_DOWNLOAD_TASK_ID_RECEIVED = ((String) objArray18[0])
				.intern();
		char c19 = (char) (34785 - Color.alpha(0));
		int i38 = (int) (SystemClock.currentThreadTimeMillis() < -1L ? -1
				: (SystemClock.currentThreadTimeMillis() == -1L ? 0 : 1)) + 22;
		int i39 = 783 - TextUtils.indexOf("", "");
		Object[] objArray19 = new Object[1];
		decodeMessage(c19, i38, i39, objArray19);
		MSG_NO_SUCH_ALGORITH_EXCEPTION = ((String) objArray19[0])
				.intern();
		char c20 = (char) (ViewConfiguration.getScrollBarSize() >> 8);
		int i40 = 18 - TextUtils.indexOf("", "", 0);
		int i41 = 806 - TextUtils.indexOf("", "", 0);
		Object[] objArray20 = new Object[1];
		decodeMessage(c20, i40, i41, objArray20);
		MSG_MISSING_SERVER_URL = ((String) objArray20[0]).intern();
		char c21 = (char) (1 - (ViewConfiguration.getZoomControlsTimeout()
				< 0L ? -1 : (ViewConfiguration.getZoomControlsTimeout() == 0L ?
				0 : 1)));
		int i42 = 52 + (ViewConfiguration.getDoubleTapTimeout() >> 16);
		int i43 = (int) (SystemClock.elapsedRealtime() < 0L ? -1
				: (SystemClock.elapsedRealtime() == 0L ? 0 : 1)) + 823;
		Object[] objArray21 = new Object[1];
		decodeMessage(c21, i42, i43, objArray21);
		MSG_MISSING_FILE_DOWNLOAD_COMPLETION_CALLBACK = ((String)
				objArray21[0]).intern();
		char c22 = (char) (31131 - (android.os.Process.getElapsedCpuTime()
				< 0L ? -1 : (android.os.Process.getElapsedCpuTime() == 0L ? 0 :
				1)));
		int i44 = 53 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
		int i45 = (ViewConfiguration.getMaximumFlingVelocity() >> 16)
				+ 876;
		Object[] objArray22 = new Object[1];
		decodeMessage(c22, i44, i45, objArray22);
		MSG_MISSING_CHUNK_DOWNLOAD_CALLBACK = ((String) objArray22[0])
				.intern();
		char c23 = (char) (int) (PointF.length(0.0F, 0.0F) > 0.0F ? 1 :
				(PointF.length(0.0F, 0.0F) == 0.0F ? 0 : -1));
		int i46 = 27 + Color.argb(0, 0, 0, 0);
		int i47 = View.resolveSizeAndState(0, 0, 0) + 929;
		Object[] objArray23 = new Object[1];
		decodeMessage(c23, i46, i47, objArray23);
		MSG_MALFORMED_URL = ((String) objArray23[0]).intern();
		char c24 = (char) (62057 - Color.blue(0));
		int i48 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 31;
		int i49 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 956;
		Object[] objArray24 = new Object[1];
		decodeMessage(c24, i48, i49, objArray24);
		MSG_JSON_EXCEPTION = ((String) objArray24[0]).intern();
		char c25 = (char) (31412 + (int) (android.os.Process
				.getElapsedCpuTime() < 0L ? -1 : (android.os.Process
				.getElapsedCpuTime() == 0L ? 0 : 1)));
		int i50 = 47 + TextUtils.indexOf("", "");
		int i51 = (ViewConfiguration.getPressedStateDuration() >> 16)
				+ 987;
		Object[] objArray25 = new Object[1];
		decodeMessage(c25, i50, i51, objArray25);
		MSG_INVALID_STATE_FOR_DOWNLOAD_TASK_CREATION = ((String) objArray25
				[0]).intern();
		char c26 = (char) (ViewConfiguration.getEdgeSlop() >> 16);
		int i52 = 59 + ExpandableListView.getPackedPositionGroup(0L);
		int i53 = 1034 - (AudioTrack.getMinVolume() > 0.0F ? 1 : (AudioTrack
				.getMinVolume() == 0.0F ? 0 : -1));
		Object[] objArray26 = new Object[1];
		decodeMessage(c26, i52, i53, objArray26);
		MSG_INVALID_STATE_FOR_BINARY_OPERATION = ((String) objArray26[0])
				.intern();
		char c27 = (char) (ViewConfiguration.getTapTimeout() >> 16);
		int i54 = 25 + KeyEvent.normalizeMetaState(0);
		int i55 = (int) (ViewConfiguration.getScrollFriction() > 0.0F ? 1 :
				(ViewConfiguration.getScrollFriction() == 0.0F ? 0 : -1)) + 1092;
		Object[] objArray27 = new Object[1];
		decodeMessage(c27, i54, i55, objArray27);
		MSG_HTTP_REQUEST_FAILED = ((String) objArray27[0]).intern();
		char c28 = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
		int i56 = 47 - (int) (TypedValue.complexToFloat(0) > 0.0F ? 1 :
				(TypedValue.complexToFloat(0) == 0.0F ? 0 : -1));
		int i57 = 1118 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
		Object[] objArray28 = new Object[1];
		decodeMessage(c28, i56, i57, objArray28);
		MSG_HMAC_ALGORITHM_EXCEPTION = ((String) objArray28[0]).intern();
		char c29 = (char) (60696 - (SystemClock.elapsedRealtime() < 0L ? -1
				: (SystemClock.elapsedRealtime() == 0L ? 0 : 1)));
		int i58 = 43 + (ViewConfiguration.getZoomControlsTimeout() < 0L ? -1
				: (ViewConfiguration.getZoomControlsTimeout() == 0L ? 0 : 1));
		int i59 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)
				+ 1165;
		Object[] objArray29 = new Object[1];
		decodeMessage(c29, i58, i59, objArray29);
		MSG_FILE_OPERATION_FAILED = ((String) objArray29[0]).intern();
		char c30 = (char) (17666 + Color.blue(0));
		int i60 = 29 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
		int i61 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1209;
		Object[] objArray30 = new Object[1];
		decodeMessage(c30, i60, i61, objArray30);
		MSG_FAILED_TO_CONNECT_TO_SERVER = ((String) objArray30[0])
				.intern();
		char c31 = (char) (1 - (int) (android.os.Process
				.getElapsedCpuTime() < 0L ? -1 : (android.os.Process
				.getElapsedCpuTime() == 0L ? 0 : 1)));
		int i62 = 31 - (ViewConfiguration.getScrollBarSize() >> 8);
		int i63 = (int) (SystemClock.elapsedRealtime() < 0L ? -1
				: (SystemClock.elapsedRealtime() == 0L ? 0 : 1)) + 1237;
		Object[] objArray31 = new Object[1];
		decodeMessage(c31, i62, i63, objArray31);
		MSG_EMPTY_BODY_RECEIVED = ((String) objArray31[0]).intern();
		char c32 = (char) (16828367 + Color.rgb(0, 0, 0));
		int i64 = 30 - ImageFormat.getBitsPerPixel(0);
		int i65 = 1269 - (ViewConfiguration.getPressedStateDuration() >>
				16);
		Object[] objArray32 = new Object[1];
		decodeMessage(c32, i64, i65, objArray32);
		MSG_DOWNLOAD_TASK_NOT_CREATED = ((String) objArray32[0]).intern();
		char c33 = (char) (48699 - TextUtils.getOffsetBefore("", 0));
		int i66 = (int) (ViewConfiguration.getGlobalActionKeyTimeout()
				< 0L ? -1 : (ViewConfiguration.getGlobalActionKeyTimeout() ==
				0L ? 0 : 1)) + 40;
		int i67 = 1301 - (int) (ViewConfiguration.getScrollFriction() > 0.0F ?
				1 : (ViewConfiguration.getScrollFriction() == 0.0F ? 0 : -1));
		Object[] objArray33 = new Object[1];
		decodeMessage(c33, i66, i67, objArray33);
		MSG_DOWNLOAD_OPERATION_INTERRUPTED = ((String) objArray33[0])
				.intern();
		char c34 = (char) (ImageFormat.getBitsPerPixel(0) + 1);
		int i68 = (int) (ViewConfiguration.getScrollFriction() > 0.0F ? 1 :
				(ViewConfiguration.getScrollFriction() == 0.0F ? 0 : -1)) + 32;
		int i69 = 1341 - (android.os.Process.myPid() >> 22);
		Object[] objArray34 = new Object[1];
		decodeMessage(c34, i68, i69, objArray34);
		MSG_DOWNLOAD_NOT_STARTED_ALREADY_EXISTS_IN_QUEUE = ((String) objArray34
				[0]).intern();
		char c35 = (char)
				(ExpandableListView.getPackedPositionForGroup(0) < 0L ? -1 :
						(ExpandableListView.getPackedPositionForGroup(0) == 0L ? 0 : 1));
		int i70 = 44 + ImageFormat.getBitsPerPixel(0);
		int i71 = 1375 + ExpandableListView.getPackedPositionChild(0L);
		Object[] objArray35 = new Object[1];
		decodeMessage(c35, i70, i71, objArray35);
		MSG_DOWNLOAD_MISSING_PARAMETER = ((String) objArray35[0]).intern();
		char c36 = (char) (58283 + (AudioTrack.getMinVolume() > 0.0F ? 1
				: (AudioTrack.getMinVolume() == 0.0F ? 0 : -1)));
		int i72 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 49;
		int i73 = 1417 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
		Object[] objArray36 = new Object[1];
		decodeMessage(c36, i72, i73, objArray36);
		MSG_DOWNLOAD_INVALID_PARAMETER_VALUE = ((String) objArray36[0])
				.intern();
		char c37 = (char) (8799 - TextUtils.getCapsMode("", 0, 0));
		int i74 = 55 - TextUtils.lastIndexOf("", '0', 0);
		int i75 = 1466 - Drawable.resolveOpacity(0, 0);
		Object[] objArray37 = new Object[1];
		decodeMessage(c37, i74, i75, objArray37);
		MSG_DOWNLOAD_INVALID_PARAMETER_DATA_TYPE = ((String) objArray37[0])
				.intern();
		char c38 = (char) (15822 + (ViewConfiguration
				.getMaximumFlingVelocity() >> 16));
		int i76 = (int) (SystemClock.currentThreadTimeMillis() < -1L ? -1
				: (SystemClock.currentThreadTimeMillis() == -1L ? 0 : 1)) + 43;
		int i77 = 1522 + Color.argb(0, 0, 0, 0);
		Object[] objArray38 = new Object[1];
		decodeMessage(c38, i76, i77, objArray38);
		MSG_DELETE_MISSING_PARAMETER = ((String) objArray38[0]).intern();
		char c39 = (char) (25129 + (ViewConfiguration.getWindowTouchSlop()
				>> 8));
		int i78 = (int) (byte) KeyEvent.getModifierMetaStateMask() + 51;
		int i79 = 1567 - (SystemClock.elapsedRealtime() < 0L ? -1 :
				(SystemClock.elapsedRealtime() == 0L ? 0 : 1));
		Object[] objArray39 = new Object[1];
		decodeMessage(c39, i78, i79, objArray39);
		MSG_DELETE_INVALID_PARAMETER_VALUE = ((String) objArray39[0])
				.intern();
		char c40 = (char) (1 - (int) (SystemClock.uptimeMillis() < 0L ? -1 :
				(SystemClock.uptimeMillis() == 0L ? 0 : 1)));
		int i80 = 54 - (SystemClock.elapsedRealtimeNanos() < 0L ? -1 :
				(SystemClock.elapsedRealtimeNanos() == 0L ? 0 : 1));
		int i81 = 1616 + (ViewConfiguration.getEdgeSlop() >> 16);
		Object[] objArray40 = new Object[1];
		decodeMessage(c40, i80, i81, objArray40);
		MSG_DELETE_INVALID_PARAMETER = ((String) objArray40[0]).intern();
		char c41 = (char) (21327 + TextUtils.lastIndexOf("", '0', 0, 0));
		int i82 = 24 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
		int i83 = 1669 - View.resolveSizeAndState(0, 0, 0);
		Object[] objArray41 = new Object[1];
		decodeMessage(c41, i82, i83, objArray41);
		MSG_DELETE_FAILURE = ((String) objArray41[0]).intern();
		char c42 = (char) (14065 + TextUtils.indexOf("", '0', 0, 0));
		int i84 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)
				+ 59;
		int i85 = 1693 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
		Object[] objArray42 = new Object[1];
		decodeMessage(c42, i84, i85, objArray42);
		MSG_CONTENT_RANGE_NOT_RECEIVED = ((String) objArray42[0]).intern();
		char c43 = (char) (58204 + (int) (PointF.length(0.0F, 0.0F) > 0.0F ?
				1 : (PointF.length(0.0F, 0.0F) == 0.0F ? 0 : -1)));
		int i86 = 24 + TextUtils.indexOf("", "");
		int i87 = 1800 - AndroidCharacter.getMirror('0');
		Object[] objArray43 = new Object[1];
		decodeMessage(c43, i86, i87, objArray43);
		MSG_CHUNK_NOT_SAVED = ((String) objArray43[0]).intern();
		char c44 = (char) (6604 - Color.alpha(0));
		int i88 = (int) (SystemClock.currentThreadTimeMillis() < -1L ? -1 :
				(SystemClock.currentThreadTimeMillis() == -1L ? 0 : 1)) + 54;
		int i89 = 1776 + Color.red(0);
		Object[] objArray44 = new Object[1];
		decodeMessage(c44, i88, i89, objArray44);
		MSG_BINARY_RECORD_DOES_NOT_EXIST = ((String) objArray44[0])
				.intern();
		char c45 = (char) (23924 + (ViewConfiguration.getEdgeSlop() >> 16));
		int i90 = (ViewConfiguration.getEdgeSlop() >> 16) + 36;
		int i91 = 1831 + View.combineMeasuredStates(0, 0);
		Object[] objArray45 = new Object[1];
		decodeMessage(c45, i90, i91, objArray45);
		MSG_BINARY_DOWNLOAD_FAILED = ((String) objArray45[0]).intern();
		// ERROR_DOMAIN reads the last slice. With AudioTrack.getMaxVolume() positive the offset is
		// 1867, and with keyCodeFromString("") giving 0 the length is 6, so the slice ends exactly
		// at 1873, the table size set in initDecodedChars. A slice past that end makes
		// decodeMessage throw ArrayIndexOutOfBoundsException.
		char c46 = (char) (64212 - Drawable.resolveOpacity(0, 0));
		int i92 = 6 + KeyEvent.keyCodeFromString("");
		int i93 = 1868 - (int) (AudioTrack.getMaxVolume() > 0.0F ? 1 :
				(AudioTrack.getMaxVolume() == 0.0F ? 0 : -1));
		Object[] objArray46 = new Object[1];
		decodeMessage(c46, i92, i93, objArray46);
		ERROR_DOMAIN = ((String) objArray46[0]).intern();
		// encodedLength is still 1 at this point, so i94 is 106 and checkIndex becomes 106 % 128 =
		// 106. Because 106 is even, the branch body does not run.
		int i94 = encodedLength + 105;
		checkIndex = i94 % 128;
		if (i94 % 2 != 0) {
			int i95 = 55 / 0;
		}
	}

	// Decodes i characters of the packed table starting at offset i0, keyed by c, into objArray[0].
	private static void decodeMessage(char c, int i, int i0, Object[] objArray) {
		// Everything, including exceptions unwrapped from reflective calls, leaves through
		// rethrow, so failures escape unchecked and surface as an ExceptionInInitializerError for
		// the class.
		try {
			int i1 = 2 % 2;
			LoopIndex loopIndex = new
					LoopIndex();
			// There is one transformed value per character of the slice, so i is both the message
			// length and this array's size; a length of 0 yields an empty string.
			long[] longArray = new long[i];
			loopIndex.shuffleEnabled = 0;
			// Nothing in the loop body changes loopIndex.shuffleEnabled directly. The loop ends
			// only if the reflective call near its end, which receives loopIndex, advances that
			// field.
			while (loopIndex.shuffleEnabled < i) {
				int i2 = pointerNo + 117;
				keyIndex = i2 % 128;
				int i3 = i2 % 2;
				int i4 = loopIndex.shuffleEnabled;
				// The character is read at i0 plus the position, so every position up to i0 + i -
				// 1 must lie inside the 1873-character table.
				char c1 = decodedChars[i0 + i4];
				long j0;
				try {
					Object[] localObjectArray = new Object[1];
					localObjectArray[0] = ((int) c1);
					// The Method is looked up by an integer key first, and loadMethod is asked for
					// it only on a miss. It must take a single int, because the char is boxed as
					// an Integer above.
					Object obj = MethodCache.findCached(1132670640);
					if (obj == null) {
						obj = MethodCache.loadMethod
								((char) (ExpandableListView.getPackedPositionGroup(0L) +
										58575), 1219 + TextUtils.indexOf("", '0', 0, 0),
								11 - TextUtils.lastIndexOf("", '0'), 1372252706, false,
								"", new Class[]{Integer.TYPE});
					}
					// Invoking with a null receiver requires the resolved method to be static. The
					// cast and unboxing require it to return a non-null Long, or
					// ClassCastException or NullPointerException follows.
					j0 = (Long) ((Method) obj).invoke(null, localObjectArray);
				} catch (Throwable throwable0) {
					// Method.invoke wraps what the target throws in InvocationTargetException.
					// Rethrowing getCause() passes on the original exception, and the wrapper is
					// thrown itself only when it has no cause.
					Throwable throwable1 = throwable0.getCause();
					if (throwable1 != null) {
						throw throwable1;
					}
					throw throwable0;
				}
				// The second transform gets four inputs: the value from the first call, the
				// character's position, the shared key and the per-message seed c.
				long j1 = (long) i4;
				long j2 = decodedKey;
				long j3;
				try {
					// The slots are filled in reverse, but only their positions matter. Index 0 is
					// j0, 1 the position, 2 the key and 3 the seed as an int, matching the
					// parameter list long, long, long, int passed to loadMethod.
					Object[] localObjectArray0 = new Object[4];
					localObjectArray0[3] = ((int) c);
					localObjectArray0[2] = j2;
					localObjectArray0[1] = j1;
					localObjectArray0[0] = j0;
					Object obj0 = MethodCache.findCached(617652916);
					if (obj0 == null) {
						char c2 = (char) (ViewConfiguration
								.getMaximumFlingVelocity() >> 16);
						int i5 = 2909 - (android.os.Process.getElapsedCpuTime()
								< 0L ? -1 : (android.os.Process.getElapsedCpuTime()
								== 0L ? 0 : 1));
						int i6 = 12 + TextUtils.indexOf("", '0', 0);
						byte b = (byte) 0;
						// The name argument is computed by decodeString with all three arguments
						// 0, which yields a one-character string without reading encodedBytes.
						obj0 = MethodCache.loadMethod
								(c2, i5, i6, 916022822, false, decodeString((byte) 0, b,
										b), new Class[]{Long.TYPE, Long.TYPE, Long.TYPE,
								Integer.TYPE});
					}
					j3 = (Long) ((Method) obj0).invoke(null, localObjectArray0);
				} catch (Throwable throwable2) {
					Throwable throwable3 = throwable2.getCause();
					if (throwable3 != null) {
						throw throwable3;
					}
					throw throwable2;
				}
				// The result is stored at the current position, so longArray[k] always belongs to
				// table character i0 + k.
				longArray[i4] = j3;
				try {
					// loopIndex is passed in both slots. The method gets the same object twice,
					// and this call is the only place the loop counter can change.
					Object[] localObjectArray1 = new Object[2];
					localObjectArray1[1] = loopIndex;
					localObjectArray1[0] = loopIndex;
					Object obj1 = MethodCache.findCached(-1735352777);
					if (obj1 == null) {
						char c3 = (char) (16835791 + Color.rgb(0, 0, 0));
						int i7 = 1218 - View.MeasureSpec.getMode(0);
						int i8 = 12 + (ViewConfiguration.getKeyRepeatTimeout() >> 16);
						obj1 = MethodCache.loadMethod
								(c3, i7, i8, -1965466971, false, "", new Class[]{Object
										.class, Object.class});
					}
					((Method) obj1).invoke(null, localObjectArray1);
				} catch (Throwable throwable4) {
					Throwable throwable5 = throwable4.getCause();
					if (throwable5 != null) {
						throw throwable5;
					}
					throw throwable4;
				}
				// pointerNo and keyIndex step alternately (by 117, 121 and 49), always kept below
				// 128; the even or odd results computed alongside them are never read.
				int i9 = keyIndex + 121;
				pointerNo = i9 % 128;
				int i10 = i9 % 2;
			}
			// The second pass restarts the shared counter at 0 and relies on the same reflective
			// call to advance it.
			char[] c0 = new char[i];
			loopIndex.shuffleEnabled = 0;
			while (loopIndex.shuffleEnabled < i) {
				int i11 = pointerNo + 49;
				keyIndex = i11 % 128;
				int i12 = i11 % 2;
				// The cast keeps only the low 16 bits of each long. For example, 65601 (65536 +
				// 65) becomes char 65.
				c0[loopIndex.shuffleEnabled] = (char)
						longArray[loopIndex.shuffleEnabled];
				try {
					Object[] localObjectArray2 = new Object[2];
					localObjectArray2[1] = loopIndex;
					localObjectArray2[0] = loopIndex;
					Object obj2 = MethodCache.findCached(-1735352777);
					if (obj2 == null) {
						char c4 = (char) (58574 + (int) (SystemClock
								.uptimeMillis() < 0L ? -1 : (SystemClock.uptimeMillis()
								== 0L ? 0 : 1)));
						int i13 = 1217 + (int) (ViewConfiguration
								.getZoomControlsTimeout() < 0L ? -1 :
								(ViewConfiguration.getZoomControlsTimeout() == 0L ?
										0 : 1));
						int i14 = 12 + (ViewConfiguration.getFadingEdgeLength()
								>> 16);
						obj2 = MethodCache.loadMethod
								(c4, i13, i14, -1965466971, false, "", new Class[]{Object
										.class, Object.class});
					}
					((Method) obj2).invoke(null, localObjectArray2);
				} catch (Throwable throwable6) {
					Throwable throwable7 = throwable6.getCause();
					if (throwable7 != null) {
						throw throwable7;
					}
					throw throwable6;
				}
			}
			// The string is built from the whole array, so its length is always exactly i.
			objArray[0] = new String(c0);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	// Fills the packed character table and the decoding key.
	static void initDecodedChars() {
		try {
			// The table size must cover the highest offset plus length used in the static block;
			// the last slice ends at 1873.
			char[] c0 = new char[1873];
			// asCharBuffer() uses ByteBuffer's default big-endian order, two bytes per char, so
			// the source must supply at least 2 × 1873 = 3746 bytes. Fewer bytes make get throw
			// BufferUnderflowException, which passes through rethrow.
			ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get
					(c0, 0, 1873);
			decodedChars = c0;
			// This key is fixed and is handed unchanged to every per-character transform.
			decodedKey = -9181928082829517694L;
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Builds a byte string whose length is 1 - 3 × i0. It starts from the value 107 - 3 × i and
	 * subtracts successive encodedBytes entries from index 4 - 3 × b onward. With all arguments 0
	 * it returns one byte after a single pass.
	 */
	private static String decodeString(int i, byte b, int i0) {
		byte[] b0 = encodedBytes;
		// The length goes negative once i0 reaches 1, and then the array allocation throws
		// NegativeArraySizeException; the only caller in this class passes 0.
		int i1 = 1 - i0 * 3;
		int i2 = 4 - b * 3;
		int i3 = 107 - i * 3;
		byte[] b1 = new byte[i1];
		int i4 = 0;
		// With encodedBytes set to a non-null array this branch is skipped, so the start values
		// computed above are used unchanged.
		if (b0 == null) {
			int i5 = i2;
			i2 = i2 + 1;
			i3 = -i3 + i5;
		}
		while (true) {
			// The current value is stored before the length is checked, so a length of 1 stores
			// the start value and returns before any entry of encodedBytes is read.
			int i5 = i4 + 1;
			b1[i4] = (byte) i3;
			if (i5 == i1) {
				// The String(byte[], int hibyte) constructor puts 0 in each char's high byte, so
				// every byte maps to a char from 0 to 255 via b & 0xff.
				return new String(b1, 0);
			}
			// Each following value equals the previous value minus the next table entry, with the
			// byte narrowing wrapping it into -128 to 127 when stored.
			byte b2 = b0[i2];
			i2 = i2 + 1;
			i3 = -b2 + i3;
			i4 = i5;
		}
	}

	// Throws a checked throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
		// T is erased, so this cast performs no check and the original throwable, checked or not,
		// propagates as it is. The RuntimeException return type lets callers write throw
		// rethrow(t) so the compiler sees that their catch block ends there.
		throw (T) throwable;
	}
}
