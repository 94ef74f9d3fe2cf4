/*
 * Downloads one binary object over HTTP GET, either as consecutive byte ranges or as a single full
 * response. validateInput checks the input context. execute then reads it into fields through
 * unpackInputContext, which calls buildURL when the online flag is false, and starts
 * downloadChunk, which refreshes the range and auth headers and sends the request. Both network
 * callbacks land in handleResponse. A 206 reply becomes a Chunk in outputContext, advances
 * totalBytesDownloaded and calls downloadChunk again until the size is reached or an empty body
 * arrives, while a 200 reply is published whole and ends the task. The download position, size and
 * headers live in instance fields shared by all these calls, and most keys, header names and
 * messages come from decodeString at run time.
 */
package com.wellato.binarydatamanager.task;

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

import com.wellato.TaskFramework.Constants.TaskState;
import com.wellato.TaskFramework.Core.Task;
import com.wellato.TaskFramework.Exceptions.InvalidTaskInputException;
import com.wellato.binarydatamanager.constant.BinaryDataManagerConstants;
import com.wellato.binarydatamanager.exception.BinaryDataException;
import com.wellato.binarydatamanager.misc.BinaryLogger;
import com.wellato.binarydatamanager.misc.Chunk;
import com.wellato.binarydatamanager.util.CommonUtils;
import com.wellato.sdkcommons.Exceptions.NetworkException;
import com.wellato.sdkcommons.Network.KNYNetCallback;
import com.wellato.sdkcommons.Network.KNYNetworkUtility;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.InvalidParameterException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UnknownFormatConversionException;
import java.util.concurrent.ConcurrentHashMap;

import decoder.DecodeCursor;
import decoder.ReflectionCache;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Task subclass whose instance holds one download's progress; the static counters and the
 * character table below are shared by every instance.
 */
public class NetworkTask extends Task {

	/**
	 * Increment table read by decodeBytes, where each entry is added to the running byte value
	 * after the first byte is written.
	 */
	private static final byte[] BYTE_TABLE = {};
	private static final int BYTE_SEED;

	// Counters whose parity selects between equivalent code paths.
	private static int decodeCounter;
	private static int decodeToggle;
	static int flowCounter;
	static int flowToggle;

	/**
	 * Packed character source that decodeString indexes by offset and position; filled once when
	 * the class loads.
	 */
	private static char[] encodedChars;
	/**
	 * Long key passed to the per-character transform in decodeString, together with the caller's
	 * char key and the character position.
	 */
	private static long decodeKey;

	/**
	 * Request URL; it starts as the input value and, for non-online tasks, buildURL extends it in
	 * place before any request is sent.
	 */
	private String url;
	/**
	 * Query parameters passed unchanged to every GET; they are taken from the input map by an
	 * unchecked cast, so a wrong value type only fails where it is used.
	 */
	private Map<String, String> queryParams;
	/**
	 * Request headers reused across chunks. setRangeRequestHeader and setAuthKeyRequestHeader put
	 * into this map before each GET, so the range entry is replaced rather than added each time.
	 * unpackInputContext guarantees it is non-null before either setter runs.
	 */
	private HashMap<String, String> headers;

	/**
	 * Optional client identifier that buildURL appends to the URL only when non-null; its value is
	 * also written to the debug log.
	 */
	private String clientID;
	/**
	 * Optional session identifier that buildURL appends only when non-null; the log line for it
	 * shows a fixed mask instead of the value.
	 */
	private String sessionID;

	/**
	 * Bytes requested per range, 1024 * 1024 = 1048576 by default. Input may override it, and a
	 * value of zero or less makes setRangeRequestHeader add no range at all.
	 */
	private int chunkSize = 1024 * 1024;
	/**
	 * Identifier read from the input and attached to every BinaryDataException and interrupt log,
	 * so failures can be tied to the object being fetched.
	 */
	String blobId;
	/**
	 * Offset of the next byte to request, which is also the count already delivered. Input may
	 * seed it to resume a download, and it grows by each 206 body length.
	 */
	private int totalBytesDownloaded;
	/**
	 * Total object size in bytes, where 0 means not yet known. It is set from input or from the
	 * first partial response's size header, and it is used to clamp ranges and to decide when to
	 * stop.
	 */
	private int totalFileSize;
	/**
	 * True once the server reported the total size as '*'; downloading then continues until a
	 * partial response with an empty body arrives.
	 */
	private boolean isAsteriskReceived;

	/**
	 * Value sent as an extra request header when it is non-empty.
	 */
	private String authKey;
	/**
	 * When true, the scope, table and key-map fields are not read and buildURL is not called, so
	 * the input URL is used as given.
	 */
	private boolean isOnlineTask;

	/**
	 * Scope segment appended to the URL when non-empty; it comes first among the appended
	 * segments.
	 */
	private String scopeName;
	/**
	 * Table segment appended after the scope segment when non-empty.
	 */
	private String tableName;
	/**
	 * Column-to-value pairs, each appended to the URL in the HashMap's iteration order, which is
	 * not insertion order.
	 */
	private HashMap<String, String> pkTable;

	static {
		// Runs once at class load. Any failure is rethrown unchecked through sneakyThrow, which
		// makes class initialization itself fail, so no instance can then be created.
		try {
			BYTE_SEED = 130;
			decodeCounter = 0;
			decodeToggle = 1;
			flowCounter = 0;
			flowToggle = 1;
			// The table holds exactly 2302 chars, and every offset and count passed to
			// decodeString must stay inside it.
			char[] chars = new char[2302];
			// The string's bytes are wrapped and read through a char view, so each pair of bytes
			// forms one big-endian char.
			ByteBuffer.wrap(""
					.getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 2302);
			encodedChars = chars;
			decodeKey = -4314527092343435509L;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rebuilds a string from the packed character table; each character is
	// transformed by helpers that are resolved reflectively and cached.
	private static void decodeString(char key, int length, int offset, Object[] out) {
		// The result comes back through out[0] because the method is void; callers pass a fresh
		// one-element array and cast that slot to String. The first loop fills values[] with one
		// long per position, each produced by two reflectively invoked transforms, and the second
		// loop narrows each long to a char. cursor.index is never incremented here: a third
		// reflective call that takes the cursor advances it, and both loops rely on that call to
		// terminate.
		try {
			int unused = 2 % 2;
			// Shared position for both loops; it is reset to 0 before each loop starts.
			DecodeCursor cursor = new DecodeCursor();
			long[] values = new long[length];
			cursor.index = 0;
			Throwable failure;
			while (true) {
				if (cursor.index < length) {
					int flow = decodeCounter + 75;
					decodeToggle = flow % 128;
					// Counter parity picks which of two branches computes this character; both end
					// by storing into values[position] and advancing the cursor.
					if (flow % 2 == 0) {
						int position = cursor.index;
						char encoded = encodedChars[offset % position];
						long charValue;
						try {
							Object[] args = {(int) encoded};
							// Method handles are looked up by an integer id, and the lookup falls
							// back to ReflectionCache.resolve when the cache has no entry for that
							// id.
							Object method = ReflectionCache.getCached(1132670640);
							if (method == null) {
								method = ReflectionCache.resolve((char) (58575
										- TextUtils.indexOf("", "", 0, 0)), 1218 - View.getDefaultSize(0, 0),
										12 - View.resolveSizeAndState(0, 0, 0), 1372252706, false, "",
										new Class[]{int.class});
							}
							// The first transform maps the raw table char to a long; it is invoked
							// as a static method, so the receiver argument is null.
							charValue = (Long) ((Method) method).invoke(null, args);
						} catch (Throwable thrown) {
							// Any reflective failure leaves the loop, and the throwable is kept
							// for the rethrow after the loops.
							failure = thrown;
							break;
						}
						long positionValue = position;
						long keyValue = decodeKey;
						long decodedValue;
						try {
							// Arguments for the second transform, in slot order: the mapped char
							// value, its position, the class-wide decodeKey and the caller's key.
							Object[] args = new Object[4];
							args[3] = (int) key;
							args[2] = keyValue;
							args[1] = positionValue;
							args[0] = charValue;
							Object method = ReflectionCache.getCached(617652916);
							if (method == null) {
								char lookupSeed = (char) (android.os.Process.myTid() >> 22);
								int lookupStart = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2908;
								int lookupLength = 11 - TextUtils.indexOf("", "", 0);
								byte zero = (byte) 0;
								method = ReflectionCache.resolve(lookupSeed, lookupStart, lookupLength, 916022822, false,
										decodeBytes(zero, zero, zero),
										new Class[]{long.class, long.class, long.class, int.class});
							}
							decodedValue = (Long) ((Method) method).invoke(null, args);
						} catch (Throwable thrown) {
							failure = thrown;
							break;
						}
						values[position] = decodedValue;
						try {
							// The cursor is passed as both arguments; this call is what moves
							// cursor.index forward.
							Object[] args = {cursor, cursor};
							Object method = ReflectionCache.getCached(-1735352777);
							if (method == null) {
								method = ReflectionCache.resolve((char) (58575 - Color.alpha(0)),
										1218 - Color.red(0), Color.argb(0, 0, 0, 0) + 12, -1965466971, false, "",
										new Class[]{Object.class, Object.class});
							}
							((Method) method).invoke(null, args);
						} catch (Throwable thrown) {
							failure = thrown;
							break;
						}
					} else {
						int position = cursor.index;
						char encoded = encodedChars[offset + position];
						long charValue;
						try {
							Object[] args = {(int) encoded};
							Object method = ReflectionCache.getCached(1132670640);
							if (method == null) {
								char lookupSeed = (char) (TextUtils.lastIndexOf("", '0') + 58576);
								int lookupStart = 1218 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
								long uptimeMillis = SystemClock.uptimeMillis();
								method = ReflectionCache.resolve(lookupSeed, lookupStart,
										(uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 11, 1372252706, false,
										"", new Class[]{int.class});
							}
							charValue = (Long) ((Method) method).invoke(null, args);
						} catch (Throwable thrown) {
							failure = thrown;
							break;
						}
						long positionValue = position;
						long keyValue = decodeKey;
						long decodedValue;
						try {
							Object[] args = new Object[4];
							args[3] = (int) key;
							args[2] = keyValue;
							args[1] = positionValue;
							args[0] = charValue;
							Object method = ReflectionCache.getCached(617652916);
							if (method == null) {
								char lookupSeed = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
								int lookupStart = TextUtils.indexOf("", "", 0) + 2908;
								int lookupLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 11;
								byte zero = (byte) 0;
								method = ReflectionCache.resolve(lookupSeed, lookupStart, lookupLength, 916022822, false,
										decodeBytes(zero, zero, zero),
										new Class[]{long.class, long.class, long.class, int.class});
							}
							decodedValue = (Long) ((Method) method).invoke(null, args);
						} catch (Throwable thrown) {
							failure = thrown;
							break;
						}
						values[position] = decodedValue;
						try {
							Object[] args = {cursor, cursor};
							Object method = ReflectionCache.getCached(-1735352777);
							if (method == null) {
								method = ReflectionCache.resolve((char) ((ViewConfiguration.getScrollBarFadeDuration()
										>> 16) + 58575), Color.alpha(0) + 1218, TextUtils.indexOf("", "") + 12,
										-1965466971, false, "", new Class[]{Object.class, Object.class});
							}
							((Method) method).invoke(null, args);
						} catch (Throwable thrown) {
							failure = thrown;
							break;
						}
					}
					int flowNext = decodeCounter + 65;
					decodeToggle = flowNext % 128;
					int parity = flowNext % 2;
					continue;
				}
				// Second pass: each stored long is cut to its low 16 bits to form the result
				// characters.
				char[] chars = new char[length];
				cursor.index = 0;
				while (true) {
					if (cursor.index >= length) {
						// out[0] is only written when every character succeeded; on failure it
						// stays as the caller left it.
						out[0] = new String(chars);
						return;
					}
					int flow = decodeToggle + 59;
					decodeCounter = flow % 128;
					int parity = flow % 2;
					chars[cursor.index] = (char) (int) values[cursor.index];
					try {
						Object[] args = {cursor, cursor};
						Object method = ReflectionCache.getCached(-1735352777);
						if (method == null) {
							method = ReflectionCache.resolve((char) ((ViewConfiguration.getScrollBarFadeDuration()
									>> 16) + 58575), 1218 - KeyEvent.keyCodeFromString(""), 12 - Color.red(0),
									-1965466971, false, "", new Class[]{Object.class, Object.class});
						}
						((Method) method).invoke(null, args);
					} catch (Throwable thrown) {
						failure = thrown;
						break;
					}
				}
				break;
			}
			// Reflective calls wrap exceptions thrown inside the target in
			// InvocationTargetException, so the underlying cause is rethrown when there is one.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable thrown) {
			// Checked throwables leave as unchecked ones, so the method needs no throws clause.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Starts a download from byte 0 with an unknown size; unpackInputContext may later replace
	 * both from input.
	 */
	public NetworkTask(String taskId) {

		super(taskId);

		totalBytesDownloaded = 0;
		totalFileSize = 0;
		isAsteriskReceived = false;
		isOnlineTask = false;

	}

	/**
	 * Rejects bad input before execute runs by throwing InvalidTaskInputException, and the wrapped
	 * cause tells the kind of failure. InvalidParameterException means a missing key,
	 * UnknownFormatConversionException a value of the wrong type, and NullPointerException an
	 * empty string or a null or empty context. The checks run in this order: identifier key,
	 * "URL", identifier type, URL type and length, then the online flag. A true flag accepts the
	 * input at once; otherwise the scope, table and key-map entries must all be present, the first
	 * two as non-empty strings and the third as a HashMap.
	 */
	@Override
	public void validateInput() {
		try {
			int unused = 2 % 2;
			// A null or empty context skips every check and reaches the final
			// NullPointerException, whose message ends with this class's name.
			if (this.inputContext != null) {
				int flow = flowCounter + 3;
				flowToggle = flow % 128;
				int parity = flow % 2;
				if (this.inputContext.size() != 0) {
					int blobFlow = flowToggle + 25;
					flowCounter = blobFlow % 128;
					blobKeyCheck: {
						if (blobFlow % 2 != 0) {
							ConcurrentHashMap<String, Object> context = this.inputContext;
							char seed = (char) (ViewConfiguration.getEdgeSlop() >> 10);
							int count = 13 >> KeyEvent.normalizeMetaState(1);
							int start = 14463 << TextUtils.getOffsetAfter("", 0);
							Object[] result = new Object[1];
							decodeString(seed, count, start, result);
							// A missing identifier key jumps out of the labelled block to the
							// InvalidParameterException thrown after it.
							if (!context.containsKey(((String) result[0]).intern())) {
								break blobKeyCheck;
							}
						} else {
							ConcurrentHashMap<String, Object> context = this.inputContext;
							char seed = (char) (ViewConfiguration.getEdgeSlop() >> 16);
							int count = KeyEvent.normalizeMetaState(0) + 6;
							int start = 780 - TextUtils.getOffsetAfter("", 0);
							Object[] result = new Object[1];
							decodeString(seed, count, start, result);
							if (!context.containsKey(((String) result[0]).intern())) {
								break blobKeyCheck;
							}
						}
						// "URL" is looked up by its literal name, the same name unpackInputContext
						// reads.
						if (this.inputContext.containsKey("URL")) {
							ConcurrentHashMap<String, Object> context = this.inputContext;
							char seed = (char) Color.argb(0, 0, 0, 0);
							int count = ExpandableListView.getPackedPositionType(0L) + 6;
							int start = 780 - (ViewConfiguration.getTapTimeout() >> 16);
							Object[] result = new Object[1];
							decodeString(seed, count, start, result);
							// Only the identifier's type is checked here, so an empty identifier
							// string passes.
							if (context.get(((String) result[0]).intern()) instanceof String) {
								Object urlValue = this.inputContext.get("URL");
								if (urlValue instanceof String) {
									// An empty URL string is rejected with a NullPointerException
									// cause, and a non-string URL with an
									// UnknownFormatConversionException cause.
									if (urlValue.toString().length() != 0) {
										int urlFlow = flowToggle + 71;
										flowCounter = urlFlow % 128;
										int urlParity = urlFlow % 2;
										ConcurrentHashMap<String, Object> onlineContext = this.inputContext;
										char onlineSeed = (char) (android.os.Process.getGidForName("") + 34937);
										int onlineCount = TextUtils.indexOf("", "", 0, 0) + 18;
										float complexToFloat = TypedValue.complexToFloat(0);
										int onlineStart = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1008;
										Object[] onlineResult = new Object[1];
										decodeString(onlineSeed, onlineCount, onlineStart, onlineResult);
										// If the flag key exists, its value is unboxed as Boolean.
										// True accepts the input without the scope, table and key
										// checks, and false continues to them. A non-Boolean value
										// raises ClassCastException, which the outer catch
										// rethrows.
										if (onlineContext.containsKey(((String) onlineResult[0]).intern())) {
											ConcurrentHashMap<String, Object> flagContext = this.inputContext;
											char flagSeed = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16)
													+ 34936);
											int flagCount = 18 - View.resolveSize(0, 0);
											int flagStart = Color.rgb(0, 0, 0) + 16778224;
											Object[] flagResult = new Object[1];
											decodeString(flagSeed, flagCount, flagStart, flagResult);
											if ((Boolean) flagContext.get(((String) flagResult[0]).intern())) {
												return;
											}
										}
										int scopeFlow = flowCounter + 113;
										flowToggle = scopeFlow % 128;
										scopeKeyCheck: {
											if (scopeFlow % 2 == 0) {
												ConcurrentHashMap<String, Object> scopeContext = this.inputContext;
												char scopeSeed = (char) (ViewConfiguration.getTouchSlop() >>> 103);
												int scopeCount = 72 << (ViewConfiguration.getKeyRepeatTimeout() >> 63);
												int scopeStart = 11366 >>> (ViewConfiguration.getEdgeSlop() << 114);
												Object[] scopeResult = new Object[1];
												decodeString(scopeSeed, scopeCount, scopeStart, scopeResult);
												if (!scopeContext.containsKey(((String) scopeResult[0]).intern())) {
													break scopeKeyCheck;
												}
											} else {
												ConcurrentHashMap<String, Object> scopeContext = this.inputContext;
												char scopeSeed = (char) (ViewConfiguration.getTouchSlop() >> 8);
												int scopeCount = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 9;
												int scopeStart = 1026 - (ViewConfiguration.getEdgeSlop() >> 16);
												Object[] scopeResult = new Object[1];
												decodeString(scopeSeed, scopeCount, scopeStart, scopeResult);
												if (!scopeContext.containsKey(((String) scopeResult[0]).intern())) {
													break scopeKeyCheck;
												}
											}
											// Presence of the scope, table and key-map entries is
											// checked before any of their values, so a missing key
											// is reported even when an earlier value is also bad.
											ConcurrentHashMap<String, Object> tableContext = this.inputContext;
											char tableSeed = (char) (-16777216 - Color.rgb(0, 0, 0));
											int tableCount = 9 - TextUtils.indexOf("", "", 0, 0);
											int tableStart = 1035 - Drawable.resolveOpacity(0, 0);
											Object[] tableResult = new Object[1];
											decodeString(tableSeed, tableCount, tableStart, tableResult);
											if (tableContext.containsKey(((String) tableResult[0]).intern())) {
												ConcurrentHashMap<String, Object> pkContext = this.inputContext;
												char pkSeed = (char) View.resolveSizeAndState(0, 0, 0);
												int pkCount = 15 - View.combineMeasuredStates(0, 0);
												long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
												int pkStart = (globalActionKeyTimeout < 0L ? -1
														: globalActionKeyTimeout == 0L ? 0 : 1) + 1043;
												Object[] pkResult = new Object[1];
												decodeString(pkSeed, pkCount, pkStart, pkResult);
												if (pkContext.containsKey(((String) pkResult[0]).intern())) {
													ConcurrentHashMap<String, Object> scopeValueContext = this.inputContext;
													char valueSeed = (char) (ViewConfiguration.getScrollBarSize() >> 8);
													int valueCount = 9 - KeyEvent.getDeadChar(0, 0);
													int valueStart = (ViewConfiguration.getTapTimeout() >> 16) + 1026;
													Object[] valueResult = new Object[1];
													decodeString(valueSeed, valueCount, valueStart, valueResult);
													Object scopeValue = scopeValueContext.get(((String) valueResult[0]).intern());
													// Value checks follow the same order as the presence
													// checks: scope string, then table string, then the
													// key map.
													if (scopeValue instanceof String) {
														int scopeValueFlow = flowCounter + 43;
														flowToggle = scopeValueFlow % 128;
														if (scopeValueFlow % 2 == 0) {
															scopeValue.toString().length();
															((Object) null).hashCode();
															throw null;
														}
														if (scopeValue.toString().length() != 0) {
															int tableFlow = flowCounter + 103;
															flowToggle = tableFlow % 128;
															tableValueCheck: {
																Object tableValue;
																if (tableFlow % 2 == 0) {
																	ConcurrentHashMap<String, Object> tableValueContext = this.inputContext;
																	char tableValueSeed = (char) (ViewConfiguration.getPressedStateDuration()
																			- 81);
																	int tableValueCount = TextUtils.getTrimmedLength("") * 29;
																	int tableValueStart = 7977
																			>>> ViewConfiguration.getTapTimeout() + 17;
																	Object[] tableValueResult = new Object[1];
																	decodeString(tableValueSeed, tableValueCount, tableValueStart,
																			tableValueResult);
																	tableValue = tableValueContext.get(((String) tableValueResult[0]).intern());
																	if (!(tableValue instanceof String)) {
																		break tableValueCheck;
																	}
																} else {
																	ConcurrentHashMap<String, Object> tableValueContext = this.inputContext;
																	char tableValueSeed = (char) (ViewConfiguration.getPressedStateDuration()
																			>> 16);
																	int tableValueCount = TextUtils.getTrimmedLength("") + 9;
																	int tableValueStart = (ViewConfiguration.getTapTimeout() >> 16)
																			+ 1035;
																	Object[] tableValueResult = new Object[1];
																	decodeString(tableValueSeed, tableValueCount, tableValueStart,
																			tableValueResult);
																	tableValue = tableValueContext.get(((String) tableValueResult[0]).intern());
																	if (!(tableValue instanceof String)) {
																		break tableValueCheck;
																	}
																}
																if (tableValue.toString().length() != 0) {
																	ConcurrentHashMap<String, Object> pkValueContext = this.inputContext;
																	char pkValueSeed = (char) (ViewConfiguration.getMaximumFlingVelocity()
																			>> 16);
																	int pkValueCount = (byte) KeyEvent.getModifierMetaStateMask()
																			+ 16;
																	int pkValueStart = 1044
																			- (ViewConfiguration.getMaximumDrawingCacheSize()
																			>> 24);
																	Object[] pkValueResult = new Object[1];
																	decodeString(pkValueSeed, pkValueCount, pkValueStart, pkValueResult);
																	// The key map must be a HashMap specifically,
																	// matching the cast in unpackInputContext, so
																	// another Map implementation is rejected.
																	if (pkValueContext.get(((String) pkValueResult[0]).intern()) instanceof HashMap) {
																		return;
																	}
																	char errorSeed = (char) (android.os.Process.myTid() >> 22);
																	int errorCount = 45
																			- (ViewConfiguration.getLongPressTimeout()
																			>> 16);
																	int errorStart = 1897
																			- (ViewConfiguration.getJumpTapTimeout()
																			>> 16);
																	Object[] errorResult = new Object[1];
																	decodeString(errorSeed, errorCount, errorStart, errorResult);
																	String message = ((String) errorResult[0]).intern();
																	UnknownFormatConversionException cause = new UnknownFormatConversionException(message);
																	throw new InvalidTaskInputException(cause);
																}
																char errorSeed = (char) ((ViewConfiguration.getEdgeSlop() >> 16)
																		+ 3958);
																int errorCount = 24 - TextUtils.lastIndexOf("", '0');
																int errorStart = 1941
																		- (byte) KeyEvent.getModifierMetaStateMask();
																Object[] errorResult = new Object[1];
																decodeString(errorSeed, errorCount, errorStart, errorResult);
																String message = ((String) errorResult[0]).intern();
																NullPointerException cause = new NullPointerException(message);
																throw new InvalidTaskInputException(cause);
															}
															float minVolume = AudioTrack.getMinVolume();
															char errorSeed = (char) (minVolume > 0.0F ? 1
																	: minVolume == 0.0F ? 0 : -1);
															long uptimeMillis = SystemClock.uptimeMillis();
															int errorCount = 39 - (uptimeMillis < 0L ? -1
																	: uptimeMillis == 0L ? 0 : 1);
															int errorStart = 1967
																	- (ViewConfiguration.getFadingEdgeLength() >> 16);
															Object[] errorResult = new Object[1];
															decodeString(errorSeed, errorCount, errorStart, errorResult);
															String message = ((String) errorResult[0]).intern();
															UnknownFormatConversionException cause = new UnknownFormatConversionException(message);
															throw new InvalidTaskInputException(cause);
														}
														long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
														char errorSeed = (char) ((keyTimeout < 0L ? -1
																: keyTimeout == 0L ? 0 : 1) - 1);
														int errorCount = 73 - AndroidCharacter.getMirror('0');
														long elapsedRealtime = SystemClock.elapsedRealtime();
														int errorStart = 2006 - (elapsedRealtime < 0L ? -1
																: elapsedRealtime == 0L ? 0 : 1);
														Object[] errorResult = new Object[1];
														decodeString(errorSeed, errorCount, errorStart, errorResult);
														String message = ((String) errorResult[0]).intern();
														NullPointerException cause = new NullPointerException(message);
														throw new InvalidTaskInputException(cause);
													}
													float minVolume = AudioTrack.getMinVolume();
													char errorSeed = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
													int errorCount = TextUtils.indexOf("", '0', 0) + 39;
													int errorStart = android.os.Process.getGidForName("") + 2031;
													Object[] errorResult = new Object[1];
													decodeString(errorSeed, errorCount, errorStart, errorResult);
													String message = ((String) errorResult[0]).intern();
													UnknownFormatConversionException cause = new UnknownFormatConversionException(message);
													throw new InvalidTaskInputException(cause);
												}
												char errorSeed = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
												int errorCount = 30 - (android.os.Process.myTid() >> 22);
												int errorStart = 2068 - Drawable.resolveOpacity(0, 0);
												Object[] errorResult = new Object[1];
												decodeString(errorSeed, errorCount, errorStart, errorResult);
												String message = ((String) errorResult[0]).intern();
												InvalidParameterException cause = new InvalidParameterException(message);
												throw new InvalidTaskInputException(cause);
											}
											char errorSeed = (char) (ViewConfiguration.getTapTimeout() >> 16);
											long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
											int errorCount = (currentThreadTimeMillis < -1L ? -1
													: currentThreadTimeMillis == -1L ? 0 : 1) + 23;
											float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
											int errorStart = 2098 - (complexToFraction > 0.0F ? 1
													: complexToFraction == 0.0F ? 0 : -1);
											Object[] errorResult = new Object[1];
											decodeString(errorSeed, errorCount, errorStart, errorResult);
											String message = ((String) errorResult[0]).intern();
											InvalidParameterException cause = new InvalidParameterException(message);
											throw new InvalidTaskInputException(cause);
										}
										long elapsedRealtime = SystemClock.elapsedRealtime();
										char errorSeed = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)
												- 1);
										int errorCount = 24 - View.resolveSizeAndState(0, 0, 0);
										int errorStart = 2122 - (ViewConfiguration.getEdgeSlop() >> 16);
										Object[] errorResult = new Object[1];
										decodeString(errorSeed, errorCount, errorStart, errorResult);
										String message = ((String) errorResult[0]).intern();
										InvalidParameterException cause = new InvalidParameterException(message);
										throw new InvalidTaskInputException(cause);
									}
									float minVolume = AudioTrack.getMinVolume();
									char errorSeed = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
									int errorCount = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 19;
									float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
									int errorStart = 2146 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
									Object[] errorResult = new Object[1];
									decodeString(errorSeed, errorCount, errorStart, errorResult);
									String message = ((String) errorResult[0]).intern();
									NullPointerException cause = new NullPointerException(message);
									throw new InvalidTaskInputException(cause);
								}
								float pointLength = PointF.length(0.0F, 0.0F);
								char errorSeed = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
								int errorCount = (ViewConfiguration.getTouchSlop() >> 8) + 32;
								int errorStart = Color.green(0) + 2165;
								Object[] errorResult = new Object[1];
								decodeString(errorSeed, errorCount, errorStart, errorResult);
								String message = ((String) errorResult[0]).intern();
								UnknownFormatConversionException cause = new UnknownFormatConversionException(message);
								throw new InvalidTaskInputException(cause);
							}
							char errorSeed = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 45074);
							int errorCount = MotionEvent.axisFromString("") + 36;
							int errorStart = 2197 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
							Object[] errorResult = new Object[1];
							decodeString(errorSeed, errorCount, errorStart, errorResult);
							String message = ((String) errorResult[0]).intern();
							UnknownFormatConversionException cause = new UnknownFormatConversionException(message);
							throw new InvalidTaskInputException(cause);
						}
						long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
						char errorSeed = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
						int errorCount = (KeyEvent.getMaxKeyCode() >> 16) + 18;
						float pointLength = PointF.length(0.0F, 0.0F);
						int errorStart = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 2232;
						Object[] errorResult = new Object[1];
						decodeString(errorSeed, errorCount, errorStart, errorResult);
						String message = ((String) errorResult[0]).intern();
						InvalidParameterException cause = new InvalidParameterException(message);
						throw new InvalidTaskInputException(cause);
					}
					char errorSeed = (char) TextUtils.indexOf("", "");
					int errorCount = 20 - MotionEvent.axisFromString("");
					int errorStart = View.resolveSize(0, 0) + 2250;
					Object[] errorResult = new Object[1];
					decodeString(errorSeed, errorCount, errorStart, errorResult);
					String message = ((String) errorResult[0]).intern();
					InvalidParameterException cause = new InvalidParameterException(message);
					throw new InvalidTaskInputException(cause);
				}
			}
			char errorSeed = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 64152);
			int errorCount = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 31;
			int errorStart = View.combineMeasuredStates(0, 0) + 2271;
			Object[] errorResult = new Object[1];
			decodeString(errorSeed, errorCount, errorStart, errorResult);
			String prefix = ((String) errorResult[0]).intern();
			// The message is the decoded prefix followed by the runtime class name, so a subclass
			// reports its own name.
			String message = new StringBuilder(prefix).append(getClass().getName()).toString();
			NullPointerException cause = new NullPointerException(message);
			throw new InvalidTaskInputException(cause);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Copies the validated input into fields in a fixed order, so that clientID and sessionID are
	 * set before buildURL reads them at the end. Keys that are absent leave the constructor and
	 * field defaults in place. chunkSize is reset to 1048576 with a logged warning when its value
	 * is not a Number or cannot be read. Casts are unchecked, so a wrong-typed optional entry,
	 * which validateInput never inspects, fails here with ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	private void unpackInputContext() {
		int unused = 2 % 2;

		// A HashMap snapshot of the concurrent input map, so every read below sees the same set of
		// entries.
		Map<String, Object> map = new HashMap<String, Object>(inputContext);

		float complexToFloat = TypedValue.complexToFloat(0);
		char blobSeed = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
		int blobCount = View.combineMeasuredStates(0, 0) + 6;
		int blobStart = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 780;
		Object[] blobResult = new Object[1];
		decodeString(blobSeed, blobCount, blobStart, blobResult);
		blobId = (String) map.get(((String) blobResult[0]).intern());

		url = (String) map.get("URL");

		char querySeed = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 24058);
		int queryCount = 10 - TextUtils.indexOf("", '0');
		float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
		int queryStart = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 786;
		Object[] queryResult = new Object[1];
		decodeString(querySeed, queryCount, queryStart, queryResult);
		queryParams = (Map<String, String>) map.get(((String) queryResult[0]).intern());

		char chunkSeed = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 57160);
		float maxVolume = AudioTrack.getMaxVolume();
		int chunkCount = 10 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
		int chunkStart = Gravity.getAbsoluteGravity(0, 0) + 797;
		Object[] chunkResult = new Object[1];
		decodeString(chunkSeed, chunkCount, chunkStart, chunkResult);
		chunkSizeRead: {
			// When the key is present, a Number value is narrowed with intValue, so fractional
			// values are truncated; for example, 2097152.7 becomes 2097152.
			if (map.containsKey(((String) chunkResult[0]).intern())) {
				chunkSizeFallback: {
					Object chunkValue;
					try {
						char valueSeed = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 57160);
						float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
						int valueCount = 9 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
						int valueStart = TextUtils.indexOf("", '0', 0, 0) + 798;
						Object[] valueResult = new Object[1];
						decodeString(valueSeed, valueCount, valueStart, valueResult);
						chunkValue = map.get(((String) valueResult[0]).intern());
					} catch (Exception e) {
						break chunkSizeFallback;
					}
					if (chunkValue instanceof Number) {
						int flow = flowCounter + 125;
						flowToggle = flow % 128;
						int parity = flow % 2;
						try {
							if (parity != 0) {
								this.chunkSize = ((Number) chunkValue).intValue();
								break chunkSizeRead;
							}
							this.chunkSize = ((Number) chunkValue).intValue();
						} catch (Exception e) {
							break chunkSizeFallback;
						}
						try {
							int crash = 44 / 0;
							break chunkSizeRead;
						} catch (Exception e) {
							// falls back to the default chunk size below
						}
					} else {
						// A value that is not a Number gets a warning and the 1048576-byte
						// default.
						try {
							char warningSeed = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
							int warningCount = 72 - (KeyEvent.getMaxKeyCode() >> 16);
							int warningStart = (ViewConfiguration.getPressedStateDuration() >> 16) + 806;
							Object[] warningResult = new Object[1];
							decodeString(warningSeed, warningCount, warningStart, warningResult);
							BinaryLogger.logWarning(((String) warningResult[0]).intern());

							this.chunkSize = 1024 * 1024;
							break chunkSizeRead;
						} catch (Exception e) {
							// falls back to the default chunk size below
						}
					}
				}
				// Reached when reading the value throws; the same default is restored after a
				// warning.
				char warningSeed = (char) (-1 - MotionEvent.axisFromString(""));
				long uptimeMillis = SystemClock.uptimeMillis();
				int warningCount = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 50;
				float minVolume = AudioTrack.getMinVolume();
				int warningStart = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 878;
				Object[] warningResult = new Object[1];
				decodeString(warningSeed, warningCount, warningStart, warningResult);
				BinaryLogger.logWarning(((String) warningResult[0]).intern());

				this.chunkSize = 1024 * 1024;
			}
		}

		long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
		char downloadedSeed = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
		int downloadedCount = TextUtils.lastIndexOf("", '0') + 21;
		int downloadedStart = 977 - AndroidCharacter.getMirror('0');
		Object[] downloadedResult = new Object[1];
		decodeString(downloadedSeed, downloadedCount, downloadedStart, downloadedResult);
		// Resume offset from input; the value must be an Integer, because the cast accepts no
		// other Number type.
		if (map.containsKey(((String) downloadedResult[0]).intern())) {
			float pointLength = PointF.length(0.0F, 0.0F);
			char valueSeed = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
			int valueCount = TextUtils.lastIndexOf("", '0') + 21;
			int valueStart = 929 - (ViewConfiguration.getJumpTapTimeout() >> 16);
			Object[] valueResult = new Object[1];
			decodeString(valueSeed, valueCount, valueStart, valueResult);
			this.totalBytesDownloaded = (Integer) map.get(((String) valueResult[0]).intern());
		}

		char logSeed = (char) (View.resolveSize(0, 0) + 2317);
		float pointLength = PointF.length(0.0F, 0.0F);
		int logCount = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 22;
		int logStart = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 949;
		Object[] logResult = new Object[1];
		decodeString(logSeed, logCount, logStart, logResult);
		String logPrefix = ((String) logResult[0]).intern();
		// Logs the starting offset, which is 0 unless the input resumes a download.
		BinaryLogger.logDebug(logPrefix + totalBytesDownloaded);

		char sizeSeed = (char) (ExpandableListView.getPackedPositionChild(0L) + 24855);
		int sizeCount = Gravity.getAbsoluteGravity(0, 0) + 13;
		int sizeStart = (KeyEvent.getMaxKeyCode() >> 16) + 971;
		Object[] sizeResult = new Object[1];
		decodeString(sizeSeed, sizeCount, sizeStart, sizeResult);
		// A known total size from input avoids reading it from the first partial response later;
		// it must also be an Integer.
		if (map.containsKey(((String) sizeResult[0]).intern())) {
			int flow = flowToggle + 109;
			flowCounter = flow % 128;
			Object sizeKey;
			if (flow % 2 != 0) {
				char valueSeed = (char) (23994 << android.os.Process.getGidForName(""));
				int valueCount = 51 >>> ViewConfiguration.getFadingEdgeLength() + 127;
				int valueStart = 5068 >> ExpandableListView.getPackedPositionType(0L);
				Object[] valueResult = new Object[1];
				decodeString(valueSeed, valueCount, valueStart, valueResult);
				sizeKey = valueResult[0];
			} else {
				char valueSeed = (char) (android.os.Process.getGidForName("") + 24855);
				int valueCount = 13 - (ViewConfiguration.getFadingEdgeLength() >> 16);
				int valueStart = ExpandableListView.getPackedPositionType(0L) + 971;
				Object[] valueResult = new Object[1];
				decodeString(valueSeed, valueCount, valueStart, valueResult);
				sizeKey = valueResult[0];
			}
			this.totalFileSize = (Integer) map.get(((String) sizeKey).intern());
		}

		char authSeed = (char) (24760 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
		int authCount = Drawable.resolveOpacity(0, 0) + 20;
		int authStart = Color.argb(0, 0, 0, 0) + 702;
		Object[] authResult = new Object[1];
		decodeString(authSeed, authCount, authStart, authResult);
		if (map.containsKey(((String) authResult[0]).intern())) {
			float minVolume = AudioTrack.getMinVolume();
			char valueSeed = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 24760);
			int valueCount = (ViewConfiguration.getLongPressTimeout() >> 16) + 20;
			int valueStart = 702 - TextUtils.getOffsetAfter("", 0);
			Object[] valueResult = new Object[1];
			decodeString(valueSeed, valueCount, valueStart, valueResult);
			this.authKey = (String) map.get(((String) valueResult[0]).intern());
			int flow = flowCounter + 43;
			flowToggle = flow % 128;
			int parity = flow % 2;
		}

		char headersSeed = (char) (TextUtils.indexOf("", '0') + 13738);
		int headersCount = (ViewConfiguration.getJumpTapTimeout() >> 16) + 7;
		int headersStart = 984 - (ViewConfiguration.getFadingEdgeLength() >> 16);
		Object[] headersResult = new Object[1];
		decodeString(headersSeed, headersCount, headersStart, headersResult);
		// The header-map key is compared in lower case, so the input must store it under the
		// lower-case form.
		if (map.containsKey(((String) headersResult[0]).intern().toLowerCase())) {
			char valueSeed = (char) (13737 - (KeyEvent.getMaxKeyCode() >> 16));
			long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
			int valueCount = 8 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
			int valueStart = Gravity.getAbsoluteGravity(0, 0) + 984;
			Object[] valueResult = new Object[1];
			decodeString(valueSeed, valueCount, valueStart, valueResult);
			Map<String, String> headerValues = (Map<String, String>) map
					.get(((String) valueResult[0]).intern().toLowerCase());
			// The input's header map is copied, so headers added later for range and auth are not
			// written into the caller's map.
			this.headers = new HashMap<String, String>(headerValues);
		}

		// Guarantees a map for the header setters even when the input had none.
		if (this.headers == null) {
			this.headers = new HashMap<String, String>();
		}

		char sessionSeed = (char) (TextUtils.indexOf("", '0', 0) + 24991);
		int sessionCount = TextUtils.getOffsetBefore("", 0) + 9;
		int sessionStart = (ViewConfiguration.getFadingEdgeLength() >> 16) + 991;
		Object[] sessionResult = new Object[1];
		decodeString(sessionSeed, sessionCount, sessionStart, sessionResult);
		if (map.containsKey(((String) sessionResult[0]).intern())) {
			int flow = flowToggle + 43;
			flowCounter = flow % 128;
			Object sessionKey;
			if (flow % 2 != 0) {
				char valueSeed = (char) (8821 % (ViewConfiguration.getMaximumDrawingCacheSize() / 50));
				int valueCount = 80 >> TextUtils.getTrimmedLength("");
				int valueStart = 16126 >> (android.os.Process.myTid() >> 82);
				Object[] valueResult = new Object[1];
				decodeString(valueSeed, valueCount, valueStart, valueResult);
				sessionKey = valueResult[0];
			} else {
				char valueSeed = (char) (24990 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
				int valueCount = 9 - TextUtils.getTrimmedLength("");
				int valueStart = 991 - (android.os.Process.myTid() >> 22);
				Object[] valueResult = new Object[1];
				decodeString(valueSeed, valueCount, valueStart, valueResult);
				sessionKey = valueResult[0];
			}
			this.sessionID = (String) map.get(((String) sessionKey).intern());
		}

		char clientSeed = (char) (56712 - TextUtils.indexOf("", '0'));
		int clientCount = TextUtils.lastIndexOf("", '0', 0, 0) + 9;
		int clientStart = 1000 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
		Object[] clientResult = new Object[1];
		decodeString(clientSeed, clientCount, clientStart, clientResult);
		if (map.containsKey(((String) clientResult[0]).intern())) {
			int flow = flowToggle + 67;
			flowCounter = flow % 128;
			Object clientKey;
			if (flow % 2 != 0) {
				char valueSeed = (char) (56713 / (android.os.Process.myPid() % 77));
				int valueCount = 87 << (ViewConfiguration.getFadingEdgeLength() << 76);
				int valueStart = (byte) KeyEvent.getModifierMetaStateMask() * 24981;
				Object[] valueResult = new Object[1];
				decodeString(valueSeed, valueCount, valueStart, valueResult);
				clientKey = valueResult[0];
			} else {
				char valueSeed = (char) ((android.os.Process.myPid() >> 22) + 56713);
				int valueCount = (ViewConfiguration.getFadingEdgeLength() >> 16) + 8;
				int valueStart = 999 - (byte) KeyEvent.getModifierMetaStateMask();
				Object[] valueResult = new Object[1];
				decodeString(valueSeed, valueCount, valueStart, valueResult);
				clientKey = valueResult[0];
			}
			this.clientID = (String) map.get(((String) clientKey).intern());
		}

		char onlineSeed = (char) ((android.os.Process.myPid() >> 22) + 34936);
		int onlineCount = 18 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
		int onlineStart = 1008 - Gravity.getAbsoluteGravity(0, 0);
		Object[] onlineResult = new Object[1];
		decodeString(onlineSeed, onlineCount, onlineStart, onlineResult);
		// The flag must be a Boolean; if it is absent, isOnlineTask stays false and the table path
		// below runs.
		if (map.containsKey(((String) onlineResult[0]).intern())) {
			int flow = flowToggle + 47;
			flowCounter = flow % 128;
			int parity = flow % 2;
			char valueSeed = (char) (ExpandableListView.getPackedPositionType(0L) + 34936);
			int valueCount = Color.blue(0) + 18;
			int valueStart = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1008;
			Object[] valueResult = new Object[1];
			decodeString(valueSeed, valueCount, valueStart, valueResult);
			this.isOnlineTask = (Boolean) map.get(((String) valueResult[0]).intern());
		}

		// Only non-online tasks read the scope, table and key map and have their URL extended;
		// online tasks send the input URL unchanged.
		if (!isOnlineTask) {
			int flow = flowCounter + 25;
			flowToggle = flow % 128;
			int parity = flow % 2;

			char scopeSeed = (char) Drawable.resolveOpacity(0, 0);
			int scopeCount = 9 - ExpandableListView.getPackedPositionGroup(0L);
			int scopeStart = 1026 - (ViewConfiguration.getTouchSlop() >> 8);
			Object[] scopeResult = new Object[1];
			decodeString(scopeSeed, scopeCount, scopeStart, scopeResult);
			this.scopeName = (String) map.get(((String) scopeResult[0]).intern());

			char tableSeed = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
			int tableCount = 9 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
			long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
			int tableStart = 1036 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
			Object[] tableResult = new Object[1];
			decodeString(tableSeed, tableCount, tableStart, tableResult);
			this.tableName = (String) map.get(((String) tableResult[0]).intern());

			char pkSeed = (char) View.resolveSizeAndState(0, 0, 0);
			int pkCount = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 15;
			int pkStart = 1043 - (byte) KeyEvent.getModifierMetaStateMask();
			Object[] pkResult = new Object[1];
			decodeString(pkSeed, pkCount, pkStart, pkResult);
			// Unchecked cast: a value that is not a HashMap fails here with ClassCastException.
			this.pkTable = (HashMap<String, String>) map.get(((String) pkResult[0]).intern());

			// Called last because it also appends clientID and sessionID, which are read above.
			buildURL();
		}

	}

	/**
	 * Extends url step by step. Each step formats the current url together with new parts through
	 * a pattern from decodeString, so the segments appear in this order: scope, table, each key
	 * column with its value, client ID, session ID. A step is skipped when its value is null, and
	 * the scope and table steps also when empty. The client step logs its value, while the session
	 * step logs a fixed mask. The finished url is logged at the end.
	 */
	private void buildURL() {
		int unused = 2 % 2;
		int flow = flowCounter + 37;
		flowToggle = flow % 128;
		if (flow % 2 == 0) {
			((Object) null).hashCode();
			throw null;
		}

		if (scopeName != null && scopeName.length() > 0) {
			char seed = (char) (40362 - (ViewConfiguration.getScrollBarSize() >> 8));
			int count = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4;
			int start = Color.alpha(0);
			Object[] result = new Object[1];
			decodeString(seed, count, start, result);
			// The current url is the first format argument, so each step builds on the result of
			// the previous one.
			url = String.format(((String) result[0]).intern(), url, scopeName);
		}

		if (tableName != null && tableName.length() > 0) {
			char seed = (char) (TextUtils.getOffsetAfter("", 0) + 61049);
			int count = KeyEvent.normalizeMetaState(0) + 23;
			int start = View.MeasureSpec.getMode(0) + 4;
			Object[] result = new Object[1];
			decodeString(seed, count, start, result);
			url = String.format(((String) result[0]).intern(), url, tableName);
		}

		pkColumns: {
			if (pkTable != null) {
				int pkFlow = flowCounter + 103;
				flowToggle = pkFlow % 128;
				if (pkFlow % 2 == 0) {
					int size = pkTable.size();
					int crash = 33 / 0;
					if (size <= 0) {
						break pkColumns;
					}
				} else if (pkTable.size() <= 0) {
					break pkColumns;
				}
				// One segment per column; because pkTable is a HashMap, the columns are appended
				// in the map's iteration order, not the order they were inserted.
				for (String pkColumnName : pkTable.keySet()) {
					char prefixSeed = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 37154);
					int prefixCount = View.MeasureSpec.getSize(0) + 41;
					int prefixStart = MotionEvent.axisFromString("") + 28;
					Object[] prefixResult = new Object[1];
					decodeString(prefixSeed, prefixCount, prefixStart, prefixResult);
					String prefix = ((String) prefixResult[0]).intern();
					char separatorSeed = (char) (42809 - TextUtils.getTrimmedLength(""));
					float maxVolume = AudioTrack.getMaxVolume();
					int separatorCount = 13 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
					int separatorStart = 68 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
					Object[] separatorResult = new Object[1];
					decodeString(separatorSeed, separatorCount, separatorStart, separatorResult);
					// Both the column name and its value are written to the debug log.
					BinaryLogger.logDebug(prefix + pkColumnName + ((String) separatorResult[0]).intern()
							+ pkTable.get(pkColumnName));
					char formatSeed = (char) (ViewConfiguration.getTapTimeout() >> 16);
					int formatCount = Gravity.getAbsoluteGravity(0, 0) + 8;
					long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
					int formatStart = 81 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
					Object[] formatResult = new Object[1];
					decodeString(formatSeed, formatCount, formatStart, formatResult);
					url = String.format(((String) formatResult[0]).intern(), url, pkColumnName,
							pkTable.get(pkColumnName));
				}
			}
		}

		if (clientID != null) {
			char logSeed = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
			int logCount = (KeyEvent.getMaxKeyCode() >> 16) + 40;
			float minVolume = AudioTrack.getMinVolume();
			int logStart = 88 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
			Object[] logResult = new Object[1];
			decodeString(logSeed, logCount, logStart, logResult);
			BinaryLogger.logDebug(((String) logResult[0]).intern() + clientID);
			char nameSeed = (char) (android.os.Process.myPid() >> 22);
			int nameCount = View.getDefaultSize(0, 0) + 8;
			int nameStart = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 128;
			Object[] nameResult = new Object[1];
			decodeString(nameSeed, nameCount, nameStart, nameResult);
			String paramName = ((String) nameResult[0]).intern();
			char formatSeed = (char) (ViewConfiguration.getTouchSlop() >> 8);
			int formatCount = 7 - ExpandableListView.getPackedPositionChild(0L);
			int formatStart = (ViewConfiguration.getEdgeSlop() >> 16) + 80;
			Object[] formatResult = new Object[1];
			decodeString(formatSeed, formatCount, formatStart, formatResult);
			// The client parameter name comes from decodeString, not from the input.
			url = String.format(((String) formatResult[0]).intern(), url, paramName, clientID);
			int clientFlow = flowToggle + 75;
			flowCounter = clientFlow % 128;
			int parity = clientFlow % 2;
		}

		if (sessionID != null) {
			char logSeed = (char) (TextUtils.lastIndexOf("", '0', 0) + 27149);
			long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
			int logCount = 49 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
			float scrollFriction = ViewConfiguration.getScrollFriction();
			int logStart = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 135;
			Object[] logResult = new Object[1];
			decodeString(logSeed, logCount, logStart, logResult);
			// Logs a fixed "****" mask instead of the session ID value.
			BinaryLogger.logDebug(((String) logResult[0]).intern() + "****");
			float maxVolume = AudioTrack.getMaxVolume();
			char nameSeed = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
			int nameCount = 16 - ExpandableListView.getPackedPositionChild(0L);
			int nameStart = 184 - View.MeasureSpec.getSize(0);
			Object[] nameResult = new Object[1];
			decodeString(nameSeed, nameCount, nameStart, nameResult);
			String paramName = ((String) nameResult[0]).intern();
			char formatSeed = (char) TextUtils.getOffsetAfter("", 0);
			int formatCount = ImageFormat.getBitsPerPixel(0) + 9;
			int formatStart = 80 - TextUtils.getOffsetAfter("", 0);
			Object[] formatResult = new Object[1];
			decodeString(formatSeed, formatCount, formatStart, formatResult);
			url = String.format(((String) formatResult[0]).intern(), url, paramName, sessionID);
		}

		char seed = (char) (45397 - View.MeasureSpec.getMode(0));
		int count = 54 - (ViewConfiguration.getWindowTouchSlop() >> 8);
		int start = 201 - View.MeasureSpec.makeMeasureSpec(0, 0);
		Object[] result = new Object[1];
		decodeString(seed, count, start, result);
		BinaryLogger.logDebug(((String) result[0]).intern() + url);

	}

	/**
	 * Adds authKey to headers under a decoded header name when it is non-null and non-empty.
	 * Otherwise headers keeps whatever it already had, including a value set for an earlier chunk.
	 */
	private void setAuthKeyRequestHeader() {
		int unused = 2 % 2;

		if (null != authKey) {
			int flow = flowCounter + 33;
			flowToggle = flow % 128;
			int parity = flow % 2;
			if (authKey.length() > 0) {
				float pointLength = PointF.length(0.0F, 0.0F);
				char seed = (char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 24760);
				int count = 20 - KeyEvent.getDeadChar(0, 0);
				int start = android.os.Process.getGidForName("") + 703;
				Object[] result = new Object[1];
				decodeString(seed, count, start, result);
				// put replaces any earlier value, so calling this before every chunk does not
				// duplicate the header.
				headers.put(((String) result[0]).intern(), authKey);
			}
		}
		int flowEnd = flowToggle + 93;
		flowCounter = flowEnd % 128;
		if (flowEnd % 2 != 0) {
			int crash = 29 / 0;
		}

	}

	/**
	 * Sets the byte range for the next request from the current offset. The low end is
	 * totalBytesDownloaded, and the inclusive high end is the offset plus chunkSize minus 1, cut
	 * to the last byte when the known size is exceeded. Example: offset 2097152, chunkSize 1048576
	 * and size 2500000 give 2097152 to 3145727, which is cut to 2097152 to 2499999. With a
	 * chunkSize of zero or less, no header is set.
	 */
	private void setRangeRequestHeader() {
		int unused = 2 % 2;
		int counter = flowCounter;
		int flow = counter + 69;
		flowToggle = flow % 128;
		int parity = flow % 2;

		if (chunkSize > 0) {
			counter += 21;
			int toggle = counter % 128;
			flowToggle = toggle;
			int counterParity = counter % 2;
			int rangeLow = totalBytesDownloaded;
			// Inclusive end: an offset of 0 and a chunkSize of 1048576 give 1048575, exactly
			// chunkSize bytes.
			int rangeHigh = chunkSize + totalBytesDownloaded - 1;

			// A size of 0 means unknown, so no clamping happens and the server decides how much to
			// return.
			if (totalFileSize > 0) {
				toggle += 89;
				flowCounter = toggle % 128;
				int toggleParity = toggle % 2;
				if (rangeHigh > totalFileSize) {
					rangeHigh = totalFileSize - 1;
				}
			}

			char logSeed = (char) (KeyEvent.getMaxKeyCode() >> 16);
			int logCount = 42 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
			float minVolume = AudioTrack.getMinVolume();
			int logStart = 722 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
			Object[] logResult = new Object[1];
			decodeString(logSeed, logCount, logStart, logResult);
			BinaryLogger.logDebug(((String) logResult[0]).intern() + rangeLow + " - "
					+ rangeHigh);

			// The two bounds are boxed for String.format, which fills the decoded pattern with the
			// low end, then the high end.
			Object[] rangeArgs = {rangeLow, rangeHigh};
			char nameSeed = (char) (TextUtils.indexOf("", '0', 0, 0) + 62926);
			int nameCount = View.MeasureSpec.makeMeasureSpec(0, 0) + 5;
			int nameStart = 764 - (ViewConfiguration.getLongPressTimeout() >> 16);
			Object[] nameResult = new Object[1];
			decodeString(nameSeed, nameCount, nameStart, nameResult);
			String headerName = ((String) nameResult[0]).intern();
			char formatSeed = (char) (2900 - Gravity.getAbsoluteGravity(0, 0));
			int formatCount = (ViewConfiguration.getLongPressTimeout() >> 16) + 11;
			int formatStart = 769 - TextUtils.indexOf("", "", 0, 0);
			Object[] formatResult = new Object[1];
			decodeString(formatSeed, formatCount, formatStart, formatResult);
			// Replaces the previous chunk's range, since the same decoded header name is used each
			// time.
			headers.put(headerName, String.format(((String) formatResult[0]).intern(), rangeArgs));
		}

	}

	/**
	 * Entry point after validateInput. It logs, reads all input into fields and builds the URL,
	 * then starts the first request. unpackInputContext must run first because downloadChunk
	 * relies on the url, headers and offsets it sets; the rest of the work continues in network
	 * callbacks.
	 */
	@Override
	public void execute() {
		int unused = 2 % 2;
		int flow = flowToggle + 105;
		flowCounter = flow % 128;
		int parity = flow % 2;

		char seed = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 42472);
		int count = 22 - (KeyEvent.getMaxKeyCode() >> 16);
		float complexToFloat = TypedValue.complexToFloat(0);
		int start = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1105;
		Object[] result = new Object[1];
		decodeString(seed, count, start, result);
		BinaryLogger.logInfo(((String) result[0]).intern());

		unpackInputContext();
		downloadChunk();
		int flowEnd = flowToggle + 13;
		flowCounter = flowEnd % 128;
		if (flowEnd % 2 != 0) {
			int crash = 55 / 0;
		}
	}

	/**
	 * Sends one GET for the next range. It is called once from execute and again from
	 * handleResponse after each partial body, so it checks the task state first. A paused,
	 * cancelled or errored task logs and stops here, and no further request is made. Otherwise the
	 * range and auth headers are refreshed on the shared headers map before the call.
	 */
	private void downloadChunk() {
		int unused = 2 % 2;
		int flow = flowToggle + 111;
		flowCounter = flow % 128;
		if (flow % 2 != 0) {
			isTaskInterrupted();
			((Object) null).hashCode();
			throw null;
		}

		// Checked before any header work, so a pause between chunks stops the loop without another
		// request.
		if (isTaskInterrupted()) {
			char prefixSeed = (char) (-1 - android.os.Process.getGidForName(""));
			int prefixCount = 37 - Color.argb(0, 0, 0, 0);
			int prefixStart = 255 - Gravity.getAbsoluteGravity(0, 0);
			Object[] prefixResult = new Object[1];
			decodeString(prefixSeed, prefixCount, prefixStart, prefixResult);
			String prefix = ((String) prefixResult[0]).intern();
			long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
			char separatorSeed = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
			int separatorCount = 48 - View.MeasureSpec.getSize(0);
			float scrollFriction = ViewConfiguration.getScrollFriction();
			int separatorStart = 293 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
			Object[] separatorResult = new Object[1];
			decodeString(separatorSeed, separatorCount, separatorStart, separatorResult);
			// Logs the current state together with blobId, so a stopped download can be
			// identified.
			BinaryLogger.logDebug(prefix + getState() + ((String) separatorResult[0]).intern() + blobId);
			int flowEnd = flowToggle + 97;
			flowCounter = flowEnd % 128;
			int parity = flowEnd % 2;
			return;
		}

		long elapsedRealtime = SystemClock.elapsedRealtime();
		char seed = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
		int count = TextUtils.indexOf("", '0') + 62;
		int start = 340 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
		Object[] result = new Object[1];
		decodeString(seed, count, start, result);
		BinaryLogger.logDebug(((String) result[0]).intern());

		// Both setters must run before GET reads the headers map.
		setRangeRequestHeader();
		setAuthKeyRequestHeader();

		// The success and error callbacks both go to handleResponse, with success passing a null
		// exception. Network options are derived from the same input context.
		KNYNetworkUtility.GET(url, queryParams, headers, new KNYNetCallback() {

			@Override
			public void onSuccess(int statusCode, Map<String, List<String>> headers, byte[] responseBody) {
				handleResponse(statusCode, headers, responseBody, null);

			}

			@Override
			public void onError(int statusCode, Map<String, List<String>> headers, byte[] responseBody,
					NetworkException networdException) {
				handleResponse(statusCode, headers, responseBody, networdException);

			}
		}, CommonUtils.getNetworkOptions(inputContext));
	}

	/**
	 * Returns true when the task is Paused, Cancelled or Errored, and false for any other state.
	 * downloadChunk and handleResponse use it to stop issuing requests and to drop replies that
	 * arrive after a pause or cancel.
	 */
	private boolean isTaskInterrupted() {
		int unused = 2 % 2;
		int flow = flowToggle + 41;
		flowCounter = flow % 128;
		int parity = flow % 2;

		boolean isInterrupted = false;
		if (parity != 0) {
			TaskState state = getState();
			int crash = 12 / 0;
			if (state == TaskState.Paused) {
				return true;
			}
		} else if (getState() == TaskState.Paused) {
			return true;
		}
		if (getState() != TaskState.Cancelled && getState() != TaskState.Errored) {
			int flowEnd = flowToggle + 49;
			flowCounter = flowEnd % 128;
			int parityEnd = flowEnd % 2;
			return isInterrupted;
		}
		return true;
	}

	/**
	 * Only marks the state Cancelled and reports success. A request already in flight still
	 * completes, but handleResponse then sees the state, logs and discards the reply, and requests
	 * no next chunk.
	 */
	@Override
	public boolean cancel() {
		int unused = 2 % 2;
		int flow = flowCounter + 89;
		flowToggle = flow % 128;
		int parity = flow % 2;

		setState(TaskState.Cancelled);
		int flowEnd = flowToggle + 87;
		flowCounter = flowEnd % 128;
		if (flowEnd % 2 != 0) {
			int crash = 13 / 0;
		}
		return true;
	}

	/**
	 * Advances the offset by the body length just received and logs the new total. handleResponse
	 * calls it after building the Chunk, so the chunk's start uses the old offset. Example: an
	 * offset of 1048576 plus 1048576 bytes gives 2097152, the next range's low end.
	 */
	private void updateDownloadedBytes(int downloadedBytesInCurrentCallback) {
		int unused = 2 % 2;

		totalBytesDownloaded = totalBytesDownloaded + downloadedBytesInCurrentCallback;

		char seed = (char) (14888 - View.getDefaultSize(0, 0));
		long elapsedRealtime = SystemClock.elapsedRealtime();
		int count = 47 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
		int start = (android.os.Process.myPid() >> 22) + 1059;
		Object[] result = new Object[1];
		decodeString(seed, count, start, result);
		BinaryLogger.logDebug(((String) result[0]).intern() + totalBytesDownloaded);
		int flow = flowCounter + 57;
		flowToggle = flow % 128;
		if (flow % 2 == 0) {
			((Object) null).hashCode();
			throw null;
		}
	}

	/**
	 * Turns a JSON error body into a BinaryDataException with code 6002, or returns null. The
	 * body's nested object is read, and only when its decoded boolean flag is true are the error
	 * code and "msg" strings formatted into the message. A false flag gives null. A body that is
	 * not JSON, or that lacks a required key, raises JSONException, which is printed and also
	 * gives null, so callers treat null as no error found.
	 */
	private BinaryDataException parseErrorResponse(String responseBody) {
		int unused = 2 % 2;

		BinaryDataException bde = null;
		try {

			// org.json's getJSONObject throws JSONException rather than returning null when the
			// entry is missing or not an object, so that case goes to the catch below.
			JSONObject httpResponse = new JSONObject(responseBody).getJSONObject("");

			if (null != httpResponse) {
				char flagSeed = (char) (35232 - View.MeasureSpec.getMode(0));
				int flagCount = Color.rgb(0, 0, 0) + 16777221;
				int flagStart = Gravity.getAbsoluteGravity(0, 0) + 409;
				Object[] flagResult = new Object[1];
				decodeString(flagSeed, flagCount, flagStart, flagResult);

				if (httpResponse.getBoolean(((String) flagResult[0]).intern())) {
					char codeSeed = (char) (KeyEvent.getMaxKeyCode() >> 16);
					int codeCount = TextUtils.indexOf("", '0', 0) + 7;
					int codeStart = 414 - View.combineMeasuredStates(0, 0);
					Object[] codeResult = new Object[1];
					decodeString(codeSeed, codeCount, codeStart, codeResult);
					// getString also throws when a key is missing, so both fields are required
					// once the flag is true.
					String errorCodeFromResponse = httpResponse.getString(((String) codeResult[0]).intern());
					String errorMsgFromResponse = httpResponse.getString("msg");

					Object[] formatArgs = new Object[3];
					char prefixSeed = (char) ((android.os.Process.myTid() >> 22) + 2818);
					float pointLength = PointF.length(0.0F, 0.0F);
					int prefixCount = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 36;
					int prefixStart = TextUtils.indexOf("", '0') + 421;
					Object[] prefixResult = new Object[1];
					decodeString(prefixSeed, prefixCount, prefixStart, prefixResult);
					formatArgs[0] = ((String) prefixResult[0]).intern();
					formatArgs[1] = errorCodeFromResponse;
					formatArgs[2] = errorMsgFromResponse;
					char formatSeed = (char) (android.os.Process.getGidForName("") + 1);
					int formatCount = 26 - View.combineMeasuredStates(0, 0);
					long uptimeMillis = SystemClock.uptimeMillis();
					int formatStart = 457 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
					Object[] formatResult = new Object[1];
					decodeString(formatSeed, formatCount, formatStart, formatResult);
					String message = String.format(((String) formatResult[0]).intern(), formatArgs);

					// Tagged with blobId, like the other errors raised by this class.
					bde = new BinaryDataException(6002, message, blobId);
				}
				return bde;
			}

		} catch (JSONException e) {

			e.printStackTrace();
			return bde;
		}

		int flow = flowCounter + 1;
		int toggle = flow % 128;
		flowToggle = toggle;
		if (flow % 2 == 0) {
			((Object) null).hashCode();
			throw null;
		}
		toggle += 75;
		flowCounter = toggle % 128;
		int parity = toggle % 2;
		return null;
	}

	/**
	 * Returns the body as text in the platform default charset, or an empty string for a null or
	 * empty body, so later JSON parsing always receives a non-null string.
	 */
	private String getResponseString(byte[] responseBody) {
		int unused = 2 % 2;
		int toggle = flowToggle;
		int flow = toggle + 111;
		flowCounter = flow % 128;
		if (flow % 2 != 0) {
			((Object) null).hashCode();
			throw null;
		}

		if (responseBody != null) {
			toggle += 19;
			flowCounter = toggle % 128;
			int parity = toggle % 2;
			if (responseBody.length != 0) {
				String responseString = new String(responseBody);
				int flowEnd = flowCounter + 29;
				flowToggle = flowEnd % 128;
				int parityEnd = flowEnd % 2;
				return responseString;
			}
		}
		return "";
	}

	/**
	 * Finds a header by case-insensitive name and returns its first value; a null map or no match
	 * gives null. The first value of each entry is read before its name is compared, so every
	 * value list must be non-empty. An entry with a null key is passed over by the null check.
	 */
	private String getResponseHeader(Map<String, List<String>> responseHeaders, String headerName) {
		int unused = 2 % 2;

		if (responseHeaders == null)
			return null;
		Set<String> keys = responseHeaders.keySet();
		int flow = flowCounter + 81;
		flowToggle = flow % 128;
		int parity = flow % 2;
		for (String key : keys) {
			List<String> values = responseHeaders.get(key);
			String value = values.get(0);
			if ((null != key) && (key.equalsIgnoreCase(headerName))) {
				int toggle = flowToggle;
				int flowFound = toggle + 69;
				flowCounter = flowFound % 128;
				if (flowFound % 2 != 0) {
					int crash = 52 / 0;
				}
				toggle += 49;
				flowCounter = toggle % 128;
				if (toggle % 2 != 0) {
					((Object) null).hashCode();
					throw null;
				}
				return value;
			}
		}
		return null;
	}

	/**
	 * Reads the total size from a decoded response header on the first partial reply. With no such
	 * header, it raises error 6004 through handleError and leaves the size at 0. Otherwise it
	 * takes the text after the first '/'. For example, "bytes 0-1048575/2500000" gives 2500000 in
	 * totalFileSize, while "*" sets isAsteriskReceived, so handleResponse keeps requesting until
	 * an empty body arrives.
	 */
	private void populateFileSizeFromHttpResponse(Map<String, List<String>> responseHeaders) {
		int unused = 2 % 2;
		int flow = flowCounter + 59;
		flowToggle = flow % 128;
		int parity = flow % 2;

		char logSeed = (char) (ViewConfiguration.getTouchSlop() >> 8);
		int logCount = KeyEvent.getDeadChar(0, 0) + 53;
		int logStart = 481 - TextUtils.lastIndexOf("", '0', 0);
		Object[] logResult = new Object[1];
		decodeString(logSeed, logCount, logStart, logResult);
		BinaryLogger.logDebug(((String) logResult[0]).intern());

		char headerSeed = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 60410);
		int headerCount = (ViewConfiguration.getTapTimeout() >> 16) + 13;
		int headerStart = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 535;
		Object[] headerResult = new Object[1];
		decodeString(headerSeed, headerCount, headerStart, headerResult);
		String contentRangeHeader = getResponseHeader(responseHeaders, ((String) headerResult[0]).intern());

		if (null == contentRangeHeader) {
			char errorSeed = (char) TextUtils.indexOf("", "", 0);
			int errorCount = KeyEvent.normalizeMetaState(0) + 59;
			int errorStart = ExpandableListView.getPackedPositionGroup(0L) + 548;
			Object[] errorResult = new Object[1];
			decodeString(errorSeed, errorCount, errorStart, errorResult);
			String message = ((String) errorResult[0]).intern();

			handleError(new BinaryDataException(6004, message, blobId));
			return;
		}

		// Without a '/', indexOf gives -1 and the whole value is kept, which Integer.parseInt
		// rejects with NumberFormatException unless it is a plain number.
		String totalLength = contentRangeHeader.substring(contentRangeHeader.indexOf('/') + 1);

		// A numeric total is stored and logged; later ranges are clamped to it, and handleResponse
		// compares the offset against it.
		if (!totalLength.equals("*")) {
			this.totalFileSize = Integer.parseInt(totalLength);

			char sizeSeed = (char) (31746 - TextUtils.getCapsMode("", 0, 0));
			int sizeCount = (ViewConfiguration.getEdgeSlop() >> 16) + 44;
			long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
			int sizeStart = 659 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
			Object[] sizeResult = new Object[1];
			decodeString(sizeSeed, sizeCount, sizeStart, sizeResult);
			BinaryLogger.logDebug(((String) sizeResult[0]).intern() + totalFileSize);
		} else {
			int asteriskFlow = flowToggle + 51;
			flowCounter = asteriskFlow % 128;
			Object asteriskMessage;
			if (asteriskFlow % 2 != 0) {
				// Both branches set the flag and leave totalFileSize at 0; because the flag is now
				// true, later replies skip the size lookup.
				isAsteriskReceived = true;
				char seed = (char) View.MeasureSpec.getMode(1);
				int count = -16777165 >>> Color.rgb(0, 0, 1);
				float minVolume = AudioTrack.getMinVolume();
				int start = 25667 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
				Object[] result = new Object[1];
				decodeString(seed, count, start, result);
				asteriskMessage = result[0];
			} else {
				isAsteriskReceived = true;
				char seed = (char) View.MeasureSpec.getMode(0);
				int count = -16777165 - Color.rgb(0, 0, 0);
				float minVolume = AudioTrack.getMinVolume();
				int start = 607 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
				Object[] result = new Object[1];
				decodeString(seed, count, start, result);
				asteriskMessage = result[0];
			}

			BinaryLogger.logInfo(((String) asteriskMessage).intern());
		}
	}

	/**
	 * Reports the exception through the inherited raiseError; the response paths use it for errors
	 * 6001, 6003 and 6004 and for parsed 6002 errors.
	 */
	final void handleError(Exception exception) {
		int unused = 2 % 2;
		int flow = flowToggle + 57;
		flowCounter = flow % 128;
		int parity = flow % 2;
		raiseError(exception);
		if (parity != 0) {
			throw null;
		}
	}

	/**
	 * Single callback for every reply, split by status. Status 0, which carries no HTTP status,
	 * raises error 6001 with the exception's message. 206 is one range: it is published as a Chunk
	 * with the running offsets and followed by the next request or by Ended. 200 is the whole
	 * object: it is checked for an error body, then published once before Ended. Any other status
	 * raises 6003 carrying that status. Replies that arrive while the task is paused, cancelled or
	 * errored are logged and dropped.
	 */
	public void handleResponse(int statusCode, Map<String, List<String>> responseHeaders, byte[] response,
			NetworkException networdException) {
		int unused = 2 % 2;
		int flow = flowCounter + 111;
		flowToggle = flow % 128;

		interruptCheck: {
			if (flow % 2 == 0) {
				boolean taskInterrupted = isTaskInterrupted();
				int crash = 72 / 0;
				if (!taskInterrupted) {
					break interruptCheck;
				}
			} else if (!isTaskInterrupted()) {
				break interruptCheck;
			}
			// Dropped reply: the current state is logged and nothing is written to outputContext.
			char stateSeed = (char) (29889 - ExpandableListView.getPackedPositionChild(0L));
			int stateCount = View.resolveSizeAndState(0, 0, 0) + 46;
			int stateStart = 1127 - TextUtils.indexOf("", "");
			Object[] stateResult = new Object[1];
			decodeString(stateSeed, stateCount, stateStart, stateResult);
			String prefix = ((String) stateResult[0]).intern();
			char suffixSeed = (char) (TextUtils.getOffsetAfter("", 0) + 23183);
			int suffixCount = 8 - KeyEvent.getDeadChar(0, 0);
			int suffixStart = 1173 - Color.green(0);
			Object[] suffixResult = new Object[1];
			decodeString(suffixSeed, suffixCount, suffixStart, suffixResult);
			BinaryLogger.logDebug(prefix + getState() + ((String) suffixResult[0]).intern());
			return;
		}

		char statusSeed = (char) Color.alpha(0);
		int statusCount = 50 - View.resolveSize(0, 0);
		int statusStart = KeyEvent.normalizeMetaState(0) + 1181;
		Object[] statusResult = new Object[1];
		decodeString(statusSeed, statusCount, statusStart, statusResult);
		BinaryLogger.logDebug(((String) statusResult[0]).intern() + statusCode);
		// Converted once here and used by the 200 branch's JSON checks.
		String responseBodyAsString = getResponseString(response);

		if (statusCode != 0) {
			if (statusCode != 200) {
				int partialFlow = flowCounter + 77;
				flowToggle = partialFlow % 128;
				int partialParity = partialFlow % 2;
				// Any status other than 200 and 206 is an error, and the exception from the
				// callback is passed along with it.
				if (statusCode != 206) {
					char prefixSeed = (char) KeyEvent.keyCodeFromString("");
					int prefixCount = (ViewConfiguration.getWindowTouchSlop() >> 8) + 46;
					int prefixStart = KeyEvent.normalizeMetaState(0) + 1231;
					Object[] prefixResult = new Object[1];
					decodeString(prefixSeed, prefixCount, prefixStart, prefixResult);
					String prefix = ((String) prefixResult[0]).intern();
					double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
					char separatorSeed = (char) (quartSecDegrees > 0.0 ? 1
							: quartSecDegrees == 0.0 ? 0 : -1);
					int separatorCount = (ViewConfiguration.getLongPressTimeout() >> 16) + 17;
					int separatorStart = 1277 - TextUtils.getOffsetAfter("", 0);
					Object[] separatorResult = new Object[1];
					decodeString(separatorSeed, separatorCount, separatorStart, separatorResult);
					BinaryLogger.logDebug(prefix + statusCode + ((String) separatorResult[0]).intern()
							+ networdException);
					char messageSeed = (char) (10586 - (ViewConfiguration.getTapTimeout() >> 16));
					int messageCount = 25 - Color.alpha(0);
					int messageStart = 1294 - (ViewConfiguration.getJumpTapTimeout() >> 16);
					Object[] formatArgs = new Object[2];
					Object[] messageResult = new Object[1];
					decodeString(messageSeed, messageCount, messageStart, messageResult);
					formatArgs[0] = ((String) messageResult[0]).intern();
					formatArgs[1] = statusCode;
					char formatSeed = (char) KeyEvent.getDeadChar(0, 0);
					int formatCount = Color.blue(0) + 22;
					int formatStart = 1319 - View.MeasureSpec.getMode(0);
					Object[] formatResult = new Object[1];
					decodeString(formatSeed, formatCount, formatStart, formatResult);
					String message = String.format(((String) formatResult[0]).intern(), formatArgs);
					// Code 6003 marks an unexpected HTTP status, distinct from 6001 for a reply
					// with no status and 6004 for a missing size header.
					handleError(new BinaryDataException(6003, message, networdException, blobId));
				} else {
					// Only the first partial reply reads the size header; once the size is known,
					// or '*' has been seen, this step is skipped.
					if (totalFileSize == 0 && !isAsteriskReceived) {
						populateFileSizeFromHttpResponse(responseHeaders);
					}

					long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
					char lengthSeed = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
					int lengthCount = 68 - View.getDefaultSize(0, 0);
					int lengthStart = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1341;
					Object[] lengthResult = new Object[1];
					decodeString(lengthSeed, lengthCount, lengthStart, lengthResult);
					BinaryLogger.logDebug(((String) lengthResult[0]).intern() + response.length);

					// The chunk covers bytes from the offset before this reply up to that offset
					// plus the body length, for example 1048576 to 2097152 for a 1048576-byte
					// body; the body must not be null on this path, since its length is read.
					Chunk chunk_Data = new Chunk(response, this.totalBytesDownloaded,
							this.totalBytesDownloaded + response.length, this.totalFileSize);

					char chunkKeySeed = (char) (49213 - View.combineMeasuredStates(0, 0));
					float minVolume = AudioTrack.getMinVolume();
					int chunkKeyCount = 9 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
					int chunkKeyStart = 1409 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
					Object[] chunkKeyResult = new Object[1];
					decodeString(chunkKeySeed, chunkKeyCount, chunkKeyStart, chunkKeyResult);
					// The chunk and the current total are written under decoded keys before
					// taskContextUpdated is called.
					outputContext.put(((String) chunkKeyResult[0]).intern(), chunk_Data);

					char sizeKeySeed = (char) (24853 - TextUtils.lastIndexOf("", '0', 0));
					int sizeKeyCount = 13 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
					int sizeKeyStart = 971 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
					Object[] sizeKeyResult = new Object[1];
					decodeString(sizeKeySeed, sizeKeyCount, sizeKeyStart, sizeKeyResult);
					outputContext.put(((String) sizeKeyResult[0]).intern(), this.totalFileSize);

					// An empty partial body marks the download complete in outputContext; when the
					// size is unknown, this is the only end signal.
					if (response.length == 0) {
						char doneKeySeed = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
						float complexToFloat = TypedValue.complexToFloat(0);
						int doneKeyCount = 18 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
						int doneKeyStart = 1418 - (ViewConfiguration.getJumpTapTimeout() >> 16);
						Object[] doneKeyResult = new Object[1];
						decodeString(doneKeySeed, doneKeyCount, doneKeyStart, doneKeyResult);
						outputContext.put(((String) doneKeyResult[0]).intern(), true);
					}

					// The offset moves only after the chunk has been built with the old value.
					updateDownloadedBytes(response.length);
					taskContextUpdated();

					boolean asteriskReceived = this.isAsteriskReceived;
					// Unknown size: keep requesting while bodies are non-empty.
					if (asteriskReceived && response.length > 0) {
						int nextFlow = flowCounter + 101;
						flowToggle = nextFlow % 128;
						int nextParity = nextFlow % 2;
						float maxVolume = AudioTrack.getMaxVolume();
						char nextSeed = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
						int nextCount = 85 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
						int nextStart = 1436 - TextUtils.getCapsMode("", 0, 0);
						Object[] nextResult = new Object[1];
						decodeString(nextSeed, nextCount, nextStart, nextResult);
						BinaryLogger.logInfo(((String) nextResult[0]).intern());

						// Each 206 reply triggers at most one new request, so the chunks are
						// fetched one after another.
						downloadChunk();
					} else {
						remainingCheck: {
							// Known size: request again until the offset reaches the total. For
							// example, a size of 2500000 with 1048576-byte ranges takes three
							// replies, ending at offset 2500000.
							if (!asteriskReceived) {
								int remainingFlow = flowToggle + 31;
								flowCounter = remainingFlow % 128;
								if (remainingFlow % 2 != 0) {
									int downloaded = this.totalBytesDownloaded;
									int fileSize = this.totalFileSize;
									int crash = 85 / 0;
									if (downloaded >= fileSize) {
										break remainingCheck;
									}
								} else if (this.totalBytesDownloaded >= this.totalFileSize) {
									break remainingCheck;
								}
								char nextSeed = (char) Gravity.getAbsoluteGravity(0, 0);
								int nextCount = 85 - KeyEvent.getDeadChar(0, 0);
								int nextStart = 1436 - (ViewConfiguration.getEdgeSlop() >> 16);
								Object[] nextResult = new Object[1];
								decodeString(nextSeed, nextCount, nextStart, nextResult);
								BinaryLogger.logInfo(((String) nextResult[0]).intern());
								downloadChunk();
								return;
							}
						}

						long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
						char endSeed = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
						int endCount = View.MeasureSpec.getSize(0) + 55;
						int endStart = ImageFormat.getBitsPerPixel(0) + 1522;
						Object[] endResult = new Object[1];
						decodeString(endSeed, endCount, endStart, endResult);
						BinaryLogger.logInfo(((String) endResult[0]).intern());

						// Reached when the size has been reached, or when an unknown-size download
						// got an empty body.
						setState(TaskState.Ended);
					}
				}
			} else {
				char headerSeed = (char) ExpandableListView.getPackedPositionGroup(0L);
				int headerCount = 12 - KeyEvent.keyCodeFromString("");
				int headerStart = KeyEvent.getDeadChar(0, 0) + 1576;
				Object[] headerResult = new Object[1];
				decodeString(headerSeed, headerCount, headerStart, headerResult);
				String contentRangeHeader = getResponseHeader(responseHeaders, ((String) headerResult[0]).intern());

				// A JSON body with a nonzero status field is treated as a server error that uses
				// that number as its code. Integer.MIN_VALUE, returned for non-JSON bodies or a
				// missing field, lets binary content through.
				int opstatusFromResponseBody = getOpstatusFromResponseBody(responseBodyAsString);
				if (opstatusFromResponseBody != 0 && opstatusFromResponseBody != Integer.MIN_VALUE) {
					char errorSeed = (char) (2818 - Gravity.getAbsoluteGravity(0, 0));
					int errorCount = MotionEvent.axisFromString("") + 37;
					int errorStart = -16776796 - Color.rgb(0, 0, 0);
					Object[] errorResult = new Object[1];
					decodeString(errorSeed, errorCount, errorStart, errorResult);
					String errorMsgFromResponse = ((String) errorResult[0]).intern();
					// raiseError is called directly here, with the body's own status number as the
					// code instead of one of the fixed codes used elsewhere.
					raiseError(new BinaryDataException(opstatusFromResponseBody, errorMsgFromResponse, blobId));
					return;
				}

				// If the decoded header's value, lower-cased first, contains a decoded marker, the
				// body is parsed for an error; a null result falls through and the body is
				// published as data.
				if (null != contentRangeHeader) {
					int headerFlow = flowCounter + 35;
					flowToggle = headerFlow % 128;
					int headerParity = headerFlow % 2;
					String lowerCaseHeader = contentRangeHeader.toLowerCase();
					char markerSeed = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 42785);
					long uptimeMillis = SystemClock.uptimeMillis();
					int markerCount = 17 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
					int markerStart = 1588 - (android.os.Process.myPid() >> 22);
					Object[] markerResult = new Object[1];
					decodeString(markerSeed, markerCount, markerStart, markerResult);
					if (lowerCaseHeader.contains(((String) markerResult[0]).intern())) {

						BinaryDataException bde = parseErrorResponse(responseBodyAsString);

						if (null != bde) {
							char logSeed = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
							int logCount = 50 - TextUtils.getOffsetAfter("", 0);
							int logStart = 1604 - (ViewConfiguration.getScrollBarSize() >> 8);
							Object[] logResult = new Object[1];
							decodeString(logSeed, logCount, logStart, logResult);
							// The parsed exception is logged before it is raised.
							BinaryLogger.logDebug(((String) logResult[0]).intern() + bde);
							handleError(bde);
							return;
						}
					}
				}

				Chunk chunk;
				// A null body still yields an empty Chunk and a size of 0, so consumers always
				// find the chunk key.
				if (response == null) {
					chunk = new Chunk(BinaryDataManagerConstants.EMPTY_BUFFER, 0, 0, 0);

					char warningSeed = (char) (View.MeasureSpec.getMode(0) + 5514);
					double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
					int warningCount = 35 - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1);
					int warningStart = 1654 - TextUtils.getOffsetAfter("", 0);
					Object[] warningResult = new Object[1];
					decodeString(warningSeed, warningCount, warningStart, warningResult);
					BinaryLogger.logWarning(((String) warningResult[0]).intern());

					char sizeKeySeed = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 24854);
					int sizeKeyCount = TextUtils.lastIndexOf("", '0', 0, 0) + 14;
					int sizeKeyStart = 971 - TextUtils.indexOf("", "", 0, 0);
					Object[] sizeKeyResult = new Object[1];
					decodeString(sizeKeySeed, sizeKeyCount, sizeKeyStart, sizeKeyResult);
					outputContext.put(((String) sizeKeyResult[0]).intern(), 0);
				} else {
					// The full body is one chunk from 0 to its length, with a total size equal to
					// that length.
					chunk = new Chunk(response, 0, response.length, response.length);
					char lengthSeed = (char) Color.red(0);
					int lengthCount = TextUtils.getTrimmedLength("") + 32;
					int lengthStart = 1689 - (ViewConfiguration.getWindowTouchSlop() >> 8);
					Object[] lengthResult = new Object[1];
					decodeString(lengthSeed, lengthCount, lengthStart, lengthResult);
					BinaryLogger.logDebug(((String) lengthResult[0]).intern() + response.length);

					char sizeKeySeed = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 24854);
					long elapsedRealtime = SystemClock.elapsedRealtime();
					int sizeKeyCount = 14 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
					int sizeKeyStart = 971 - (ViewConfiguration.getWindowTouchSlop() >> 8);
					Object[] sizeKeyResult = new Object[1];
					decodeString(sizeKeySeed, sizeKeyCount, sizeKeyStart, sizeKeyResult);
					outputContext.put(((String) sizeKeyResult[0]).intern(), response.length);
				}

				char chunkKeySeed = (char) (49213 - KeyEvent.normalizeMetaState(0));
				int chunkKeyCount = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 9;
				int chunkKeyStart = View.resolveSize(0, 0) + 1409;
				Object[] chunkKeyResult = new Object[1];
				decodeString(chunkKeySeed, chunkKeyCount, chunkKeyStart, chunkKeyResult);
				outputContext.put(((String) chunkKeyResult[0]).intern(), chunk);

				char doneKeySeed = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
				int doneKeyCount = android.os.Process.getGidForName("") + 19;
				int doneKeyStart = 1418 - (android.os.Process.myTid() >> 22);
				Object[] doneKeyResult = new Object[1];
				decodeString(doneKeySeed, doneKeyCount, doneKeyStart, doneKeyResult);
				// A 200 reply completes the download in one step, so the done flag is set
				// unconditionally.
				outputContext.put(((String) doneKeyResult[0]).intern(), true);

				taskContextUpdated();
				char endSeed = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
				int endCount = ExpandableListView.getPackedPositionType(0L) + 78;
				int endStart = 1721 - TextUtils.indexOf("", "", 0);
				Object[] endResult = new Object[1];
				decodeString(endSeed, endCount, endStart, endResult);
				BinaryLogger.logInfo(((String) endResult[0]).intern());

				setState(TaskState.Ended);
			}
		} else {
			// Status 0 path: the exception from the callback must be non-null, since its message
			// is read below.
			long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
			char logSeed = (char) (34394 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
			long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
			int logCount = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 63;
			int logStart = 1799 - Color.argb(0, 0, 0, 0);
			Object[] logResult = new Object[1];
			decodeString(logSeed, logCount, logStart, logResult);
			BinaryLogger.logDebug(((String) logResult[0]).intern() + networdException);

			Object[] formatArgs = new Object[2];
			String exceptionMessage = networdException.getMessage();
			char messageSeed = (char) (35747 - Color.alpha(0));
			int messageCount = 29 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
			int messageStart = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1863;
			Object[] messageResult = new Object[1];
			decodeString(messageSeed, messageCount, messageStart, messageResult);
			formatArgs[0] = ((String) messageResult[0]).intern();
			formatArgs[1] = exceptionMessage;
			float complexToFloat = TypedValue.complexToFloat(0);
			char formatSeed = (char) (7715 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
			int formatCount = (ViewConfiguration.getTouchSlop() >> 8) + 5;
			int formatStart = TextUtils.indexOf("", "", 0) + 1892;
			Object[] formatResult = new Object[1];
			decodeString(formatSeed, formatCount, formatStart, formatResult);
			String message = String.format(((String) formatResult[0]).intern(), formatArgs);
			// Code 6001 identifies a request that produced no HTTP status.
			handleError(new BinaryDataException(6001, message, networdException, blobId));
		}

	}

	/**
	 * Returns the integer under a decoded key of the body's top-level JSON object. Any exception
	 * maps to Integer.MIN_VALUE, so that is the result when the body is not a JSON object, lacks
	 * the key or holds a value that cannot be read as an int. An empty body from getResponseString
	 * also gives this sentinel.
	 */
	private int getOpstatusFromResponseBody(String responseBody) {
		int unused = 2 % 2;

		JSONObject responseBodyObject;
		int opstatus;

		try {
			responseBodyObject = new JSONObject(responseBody);
			char seed = (char) (TextUtils.indexOf("", "", 0) + 11023);
			float pointLength = PointF.length(0.0F, 0.0F);
			int count = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 8;
			long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
			int start = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 401;
			Object[] result = new Object[1];
			decodeString(seed, count, start, result);
			opstatus = responseBodyObject.getInt(((String) result[0]).intern());
		} catch (Exception e) {

			return Integer.MIN_VALUE;
		}

		int flow = flowToggle + 1;
		flowCounter = flow % 128;
		int parity = flow % 2;
		return opstatus;
	}

	// Builds a short byte string starting from a seed value and the byte table.
	private static String decodeBytes(int first, int second, int third) {
		// Produces last + 1 bytes, where last is third * 3. The first byte is the starting value,
		// and each following byte adds the next table entry, beginning at index 4 - second * 2.
		// With the zero arguments used in this class, last is 0, so the loop returns after one
		// byte without reading the table.
		int value = 107 - first * 4;
		byte[] table = BYTE_TABLE;
		int tableIndex = 3 - second * 2;
		int last = third * 3;
		byte[] bytes = new byte[last + 1];
		int position;
		if (table == null) {
			position = 0;
			value += last;
		} else {
			position = 0;
		}
		while (true) {
			tableIndex++;
			bytes[position] = (byte) value;
			if (position == last) {
				// This String constructor builds each char with 0 in the upper byte and the stored
				// byte, masked to 0-255, in the lower byte.
				return new String(bytes, 0);
			}
			position++;
			value += table[tableIndex];
		}
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Erasure makes the cast unchecked, so a checked throwable leaves without a throws clause.
		// The RuntimeException return type only lets callers write throw sneakyThrow(t), so the
		// compiler sees that branch end.
		throw (T) thrown;
	}
}
