/*
 * Wraps one named object service: the constructor builds an SDKObjectServiceSync for the name, and
 * startSync, rollback, cancelSync and clearOfflineData each log a message, pass the work to that
 * shared instance, and relay its results to the caller's KNYCallback. When that callback is null,
 * a missing-callback notice is printed instead. startSync first asks for a claims token and starts
 * the sync only from the token callback's success path. Every log text, TAG included, is built at
 * run time by static decode routines that reach helper methods through MethodCache by numeric id.
 * The static initializer must call initKeys before decoding TAG, because the shared decoders read
 * the key fields it sets.
 */
package com.wellato.sdk.client;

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

import com.wellato.sdk.callback.KNYCallback;
import com.wellato.sdk.callback.KNYProgressCallback;
import com.wellato.sdk.common.KonyException;
import com.wellato.sdk.services.syncV2.IKonyObjectServiceSync;

import java.lang.reflect.Method;
import java.util.Map;

import internal.BlockCursor;
import internal.BlockState;
import internal.ChainCursor;
import internal.MaskCursor;
import internal.MethodCache;
import internal.PairCursor;
import internal.ShiftCursor;
import internal.TableCursor;

import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.SyncMFInterface.ApplicationSync;
import sync.kony.com.syncv2library.Android.SyncMFInterface.SDKObjectServiceSync;
import sync.kony.com.syncv2library.Android.SyncMFInterface.SyncCallback;
import sync.kony.com.syncv2library.Android.SyncMFInterface.SyncProgressCallback;
import sync.kony.com.syncv2library.Android.Utils.CommonUtils;

/**
 * This class is responsible to initialize the object service sdk
 */
public class KNYObjSvc implements IKonyObjectServiceSync {

	/**
	 * Assigned once in the static initializer from decodeString, so it is ready before any
	 * constructor or callback logs with it.
	 */
	private static final String TAG;

	/**
	 * Built in the constructor and shared by every sync operation; if building it throws, the
	 * constructor rethrows and no instance exists to use a null service.
	 */
	private SDKObjectServiceSync syncObjectService;
	/**
	 * Kept after construction only so getSdkObjectByName can name this service in its error
	 * message.
	 */
	private String name;

	/**
	 * Constructs the object service for the given name.
	 * 
	 * @param name
	 *            <code>String</code> for name of object service
	 */
	public KNYObjSvc(String name) {
		this.name = name;
		SyncLogger logger = SyncLogger.getSharedInstance();
		Object[] message = new Object[1];
		// The trace text is decoded on every construction rather than stored; intern() then
		// returns the canonical copy of the decoded text.
		decodeInts(new int[]{}, 28 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), message);
		logger.logTrace(TAG, ((String) message[0]).intern());
		try {
			// Any exception from building the service is logged with its message and then rethrown
			// as is, so the caller sees the original failure.
			syncObjectService = new SDKObjectServiceSync(name);
			SyncLogger constructedLogger = SyncLogger.getSharedInstance();
			Object[] constructedMessage = new Object[1];
			decodeString(null, new byte[]{}, null, AndroidCharacter.getMirror('0') + 79, constructedMessage);
			constructedLogger.logInfo(TAG, ((String) constructedMessage[0]).intern() + name);
		} catch (Exception e) {
			SyncLogger errorLogger = SyncLogger.getSharedInstance();
			long elapsedRealtime = SystemClock.elapsedRealtime();
			Object[] errorMessage = new Object[1];
			decodeString(null, new byte[]{}, null,
					128 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), errorMessage);
			errorLogger.logError(TAG, ((String) errorMessage[0]).intern() + e.getMessage());
			// Rethrowing rather than swallowing means construction fails outright and
			// syncObjectService is never left unset on a live object.
			throw e;
		}
		// Reached only when the try block finished without throwing, so this info line marks a
		// completed construction.
		SyncLogger doneLogger = SyncLogger.getSharedInstance();
		long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
		Object[] doneMessage = new Object[1];
		decodeString(null, new byte[]{}, null,
				128 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), doneMessage);
		doneLogger.logInfo(TAG, ((String) doneMessage[0]).intern());
	}

	/**
	 * Sync starts in two stages: a claims token is fetched first, and syncObjectService.startSync
	 * is called only from that token callback's onSuccess. A token failure therefore never reaches
	 * the sync engine and goes straight to the caller's onFailure.
	 */
	@Override
	public void startSync(final Map<String, Object> context, final KNYCallback syncCallback,
                          final KNYProgressCallback konySyncProgressCallback) {
		SyncLogger logger = SyncLogger.getSharedInstance();
		Object[] message = new Object[1];
		decodeString(null, new byte[]{}, null, TextUtils.getOffsetBefore("", 0) + 127, message);
		logger.logTrace(TAG, ((String) message[0]).intern());
		// The anonymous ClaimsCallback owns the pair-table decoder and its fields; its onSuccess
		// and onFailure are the only places the caller's callbacks are reached for this call.
		KonySyncAuthUtil.getClaimsToken(new ClaimsCallback() {
			// Source bytes for pairMethodName; each later name byte is the previous one minus an
			// entry here.
			private static final byte[] pairBytes = {};
			// Character grid read by decodePairs; each entry is first passed through a cached
			// helper, and the converted copy is what the lookups index.
			private static char[] pairTable = new char[]{};
			// Converted through the same helper as the table, giving the grid width used to turn a
			// row and column into an index (row * width + column).
			private static char pairWidth = '\u3d40';

			@Override
			public void onSuccess(String claims) {
				// The try covers both the reporting-parameter call and the sync start, so an
				// exception from either is converted into a failure object and sent to this
				// callback's own onFailure, which logs it and forwards it to the caller.
				try {
					SyncLogger claimsLogger = SyncLogger.getSharedInstance();
					long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
					Object[] claimsMessage = new Object[1];
					decodePairs((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 26,
							(byte) (TextUtils.indexOf("", "", 0, 0) + 97), new char[]{}, claimsMessage);
					claimsLogger.logInfo(TAG, ((String) claimsMessage[0]).intern());
					// Reporting parameters are set before startSync is called, so they are already
					// in place when the sync request is made.
					ApplicationSync.setReportingParams(String.valueOf(KonyUtil.addOfflineObjectMetricParams()));
					// The inner SyncCallback relays results and logs; the progress callback that
					// follows only forwards, with no logging.
					syncObjectService.startSync(context, new SyncCallback() {
						private static final byte[] shiftBytes = {};
						private static int shiftKey = 2032332519;

						@Override
						public void onSuccess(Object s) {
							SyncLogger successLogger = SyncLogger.getSharedInstance();
							long nanos = SystemClock.elapsedRealtimeNanos();
							Object[] successMessage = new Object[1];
							decodeShifted(true, new char[]{}, 180 - Color.alpha(0),
									(nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 24,
									14 - TextUtils.lastIndexOf("", '0', 0, 0), successMessage);
							successLogger.logInfo(TAG, ((String) successMessage[0]).intern());
							if (syncCallback != null) {
								syncCallback.onSuccess(s);
							} else {
								float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
								Object[] missingMessage = new Object[1];
								decodeShifted(true, new char[]{}, 176 - ImageFormat.getBitsPerPixel(0),
										Drawable.resolveOpacity(0, 0) + 86,
										(fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 31, missingMessage);
								CommonUtils.printMissingCallbackMsg(TAG, ((String) missingMessage[0]).intern());
							}

						}

						@Override
						public void onFailure(Object s) {
							// Failures from the sync engine are forwarded without a log line of
							// their own here, unlike the success path.
							if (syncCallback != null) {
								syncCallback.onFailure(s);
							} else {
								Object[] missingMessage = new Object[1];
								decodeShifted(true, new char[]{}, 176 - (android.os.Process.myTid() >> 22),
										131 - AndroidCharacter.getMirror('0'), 16777223 + Color.rgb(0, 0, 0),
										missingMessage);
								CommonUtils.printMissingCallbackMsg(TAG, ((String) missingMessage[0]).intern());
							}
						}

						// Decodes a shifted string constant; the result is stored in out[0].
						private static void decodeShifted(boolean reverse, char[] data, int offset, int length,
								int rotation, Object[] out) {
							// Each output char starts as data[i] + offset and is then replaced by
							// a cached helper's result, which takes that value and shiftKey. After
							// the loop the array is rotated left by rotation places and, if
							// reverse is set, reversed, in that order.
							ShiftCursor cursor = new ShiftCursor();
							char[] result = new char[length];
							cursor.index = 0;
							while (cursor.index < length) {
								cursor.current = data[cursor.index];
								result[cursor.index] = (char) (offset + cursor.current);
								int index = cursor.index;
								char shifted;
								try {
									Object[] args = {(int) result[index], shiftKey};
									// MethodCache.get returns the Method cached for this id or
									// null; only on null is MethodCache.resolve asked for it with
									// the listed parameter types, so later calls skip the lookup.
									Object method = MethodCache.get(1491260413);
									if (method == null) {
										float minVolume = AudioTrack.getMinVolume();
										long elapsedRealtime = SystemClock.elapsedRealtime();
										method = MethodCache.resolve((char) (KeyEvent.normalizeMetaState(0) + 3569),
												1230 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
												25 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
												1252726639, false, "", new Class[]{int.class, int.class});
									}
									// A null receiver in invoke works only because the resolved
									// method is static; the boxed Character result is unboxed into
									// the shifted char.
									shifted = (Character) ((Method) method).invoke(null, args);
								} catch (Throwable e) {
									// Reflection wraps a helper's own exception in
									// InvocationTargetException; rethrowing the cause when present
									// surfaces the helper's exception instead of the wrapper.
									Throwable cause = e.getCause();
									if (cause != null) {
										throw rethrow(cause);
									}
									throw rethrow(e);
								}
								result[index] = shifted;
								try {
									// The loop body never increments cursor.index itself, so this
									// helper call, which receives the cursor, is what has to move
									// the index forward for the while condition ever to fail.
									Object[] args = {cursor, cursor};
									Object method = MethodCache.get(716388514);
									if (method == null) {
										method = MethodCache.resolve(
												(char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 55686),
												TextUtils.indexOf("", '0') + 2351,
												(ViewConfiguration.getKeyRepeatDelay() >> 16) + 45, 955972656, false,
												shiftMethodName(0, (byte) 0, (byte) 0),
												new Class[]{Object.class, Object.class});
									}
									((Method) method).invoke(null, args);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw rethrow(cause);
									}
									throw rethrow(e);
								}
							}
							// Rotation copies the chars first, then writes the first rotation
							// chars to the tail and the rest to the front. For example, length 5
							// and rotation 2 turn a,b,c,d,e into c,d,e,a,b.
							if (rotation > 0) {
								cursor.rotation = rotation;
								char[] copy = new char[length];
								System.arraycopy(result, 0, copy, 0, length);
								System.arraycopy(copy, 0, result, length - cursor.rotation, cursor.rotation);
								System.arraycopy(copy, cursor.rotation, result, 0, length - cursor.rotation);
							}
							// Reversal reads from the end, so index 0 takes result[length - 1];
							// this loop also advances through the same cached helper rather than
							// an increment.
							if (reverse) {
								char[] reversed = new char[length];
								cursor.index = 0;
								while (cursor.index < length) {
									reversed[cursor.index] = result[length - cursor.index - 1];
									try {
										Object[] args = {cursor, cursor};
										Object method = MethodCache.get(716388514);
										if (method == null) {
											float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
											method = MethodCache.resolve(
													(char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 55686),
													MotionEvent.axisFromString("") + 2351,
													45 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1), 955972656,
													false, shiftMethodName(0, (byte) 0, (byte) 0),
													new Class[]{Object.class, Object.class});
										}
										((Method) method).invoke(null, args);
									} catch (Throwable e) {
										Throwable cause = e.getCause();
										if (cause != null) {
											throw rethrow(cause);
										}
										throw rethrow(e);
									}
								}
								result = reversed;
							}
							// The decoded text leaves only through out[0]; callers pass a one-slot
							// array and cast the slot back to String.
							out[0] = new String(result);
						}

						// Builds a name one byte at a time: the first byte is value, and each
						// further byte adds the next shiftBytes entry. With lengthSeed 0 the
						// length is 1, so the loop returns after the first byte without reading
						// shiftBytes.
						private static String shiftMethodName(int valueSeed, byte lengthSeed, byte positionSeed) {
							int value = 106 - valueSeed * 2;
							byte[] bytes = shiftBytes;
							int position = 3 - positionSeed * 3;
							int length = 1 - lengthSeed * 3;
							byte[] result = new byte[length];
							int count = 0;
							// When there are no source bytes, the starting value becomes position
							// + length instead of the seeded value.
							if (bytes == null) {
								value = position + length;
							}
							while (true) {
								int next = count + 1;
								result[count] = (byte) value;
								position++;
								if (next == length) {
									// The two-argument String constructor with high byte 0 turns
									// each byte into the char with the same low eight bits, giving
									// chars 0 to 255.
									return new String(result, 0);
								}
								byte delta = bytes[position];
								count = next;
								value += delta;
							}
						}
					}, new SyncProgressCallback() {
						// Progress is forwarded only to a non-null listener; a null listener is
						// skipped silently, with no missing-callback message.
						@Override
						public void onProgress(Object s) {
							if (konySyncProgressCallback != null) {
								konySyncProgressCallback.onProgress(s);
							}
						}
					});
				} catch (Exception exception) {
					// Exceptions thrown while starting the sync are logged with their message,
					// then wrapped in a new exception carrying the same message.
					SyncLogger errorLogger = SyncLogger.getSharedInstance();
					Object[] errorMessage = new Object[1];
					decodePairs((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 8,
							(byte) (79 - MotionEvent.axisFromString("")), new char[]{}, errorMessage);
					errorLogger.logError(TAG, ((String) errorMessage[0]).intern() + exception.getMessage());
					// This calls the enclosing ClaimsCallback's onFailure, not the caller's, so
					// the failure is logged a second time there before it is forwarded.
					onFailure(new KonyException(exception.getMessage()));
				}
			}

			@Override
			public void onFailure(KonyException errMsg) {
				// Token failures and start-up exceptions both end here: the error is logged with
				// its message, then passed to syncCallback, or noted as missing when that is null.
				SyncLogger errorLogger = SyncLogger.getSharedInstance();
				Object[] errorMessage = new Object[1];
				decodePairs(ImageFormat.getBitsPerPixel(0) + 35,
						(byte) (77 - (ViewConfiguration.getFadingEdgeLength() >> 16)), new char[]{}, errorMessage);
				errorLogger.logError(TAG, ((String) errorMessage[0]).intern() + errMsg.getMessage());
				if (syncCallback != null) {
					syncCallback.onFailure(errMsg);
				} else {
					Object[] missingMessage = new Object[1];
					decodePairs(AndroidCharacter.getMirror('0') + 30,
							(byte) (109 - (android.os.Process.myPid() >> 22)), new char[]{}, missingMessage);
					CommonUtils.printMissingCallbackMsg(TAG, ((String) missingMessage[0]).intern());
				}
			}

			// Decodes a string constant through the pair table; the result is stored in out[0].
			private static void decodePairs(int length, byte key, char[] data, Object[] out) {
				// Decodes chars two at a time against the converted pairTable grid, then XORs
				// every output char with 0x359a. With an odd length, the last char is handled
				// alone by subtracting key before the pair loop starts, so the pair loop only sees
				// evenLength chars.
				PairCursor cursor = new PairCursor();
				// The grid is converted into a fresh array on every call, so the static pairTable
				// itself is never changed.
				char[] table = pairTable;
				if (table != null) {
					int tableLength = table.length;
					char[] decodedTable = new char[tableLength];
					for (int i = 0; i < tableLength; i++) {
						char decoded;
						try {
							Object[] args = {(int) table[i]};
							Object method = MethodCache.get(84408676);
							if (method == null) {
								float pointLength = PointF.length(0.0F, 0.0F);
								method = MethodCache.resolve((char) (TextUtils.indexOf("", "", 0) + 64330),
										3447 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
										26 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), 391003638, false,
										pairMethodName(0, (byte) 0, 1), new Class[]{int.class});
							}
							decoded = (Character) ((Method) method).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw rethrow(cause);
							}
							throw rethrow(e);
						}
						decodedTable[i] = decoded;
					}
					table = decodedTable;
				}
				char width;
				try {
					Object[] args = {(int) pairWidth};
					Object method = MethodCache.get(84408676);
					if (method == null) {
						long uptimeMillis = SystemClock.uptimeMillis();
						method = MethodCache.resolve((char) (64330 - ExpandableListView.getPackedPositionGroup(0L)),
								(uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 3446, Color.alpha(0) + 26,
								391003638, false, pairMethodName(0, (byte) 0, 1), new Class[]{int.class});
					}
					width = (Character) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw rethrow(cause);
					}
					throw rethrow(e);
				}
				char[] result = new char[length];
				int evenLength;
				// For length 7, evenLength becomes 6, result[6] is data[6] - key, and pairs 0-1,
				// 2-3 and 4-5 go through the grid.
				if (length % 2 != 0) {
					evenLength = length - 1;
					result[evenLength] = (char) (data[evenLength] - key);
				} else {
					evenLength = length;
				}
				if (evenLength > 1) {
					cursor.index = 0;
					while (cursor.index < evenLength) {
						cursor.firstChar = data[cursor.index];
						cursor.secondChar = data[cursor.index + 1];
						// Two equal chars are not looked up in the grid; each simply has key
						// subtracted.
						if (cursor.firstChar == cursor.secondChar) {
							result[cursor.index] = (char) (cursor.firstChar - key);
							result[cursor.index + 1] = (char) (cursor.secondChar - key);
						} else {
							int column;
							try {
								// This helper receives the cursor several times along with the
								// width. Its return value is compared with secondColumn, and the
								// row and column fields read in the branches below are not set
								// anywhere else in this method.
								Object[] args = {cursor, cursor, (int) width, cursor, cursor, (int) width, cursor,
										cursor, (int) width, cursor, cursor, (int) width, cursor};
								Object method = MethodCache.get(-695835334);
								if (method == null) {
									method = MethodCache.resolve((char) (-1 - MotionEvent.axisFromString("")),
											Color.blue(0) + 2745, 67 - (ViewConfiguration.getFadingEdgeLength() >> 16),
											-993025624, false, pairMethodName(0, (byte) 0, 0),
											new Class[]{Object.class, Object.class, int.class, Object.class,
											Object.class, int.class, Object.class, Object.class, int.class,
											Object.class, Object.class, int.class, Object.class});
								}
								column = (Integer) ((Method) method).invoke(null, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw rethrow(cause);
								}
								throw rethrow(e);
							}
							// When the columns match, the first output index comes from another
							// cached helper, while the second is computed directly from the
							// cursor's second row and column.
							if (column == cursor.secondColumn) {
								int firstIndex;
								try {
									Object[] args = {cursor, cursor, (int) width, (int) width, cursor, cursor,
											(int) width, (int) width, cursor, (int) width, cursor};
									Object method = MethodCache.get(1183072190);
									if (method == null) {
										method = MethodCache.resolve((char) Gravity.getAbsoluteGravity(0, 0),
												ExpandableListView.getPackedPositionGroup(0L) + 642, 74 - Color.red(0),
												1422785324, false, "",
												new Class[]{Object.class, Object.class, int.class, int.class,
												Object.class, Object.class, int.class, int.class, Object.class,
												int.class, Object.class});
									}
									firstIndex = (Integer) ((Method) method).invoke(null, args);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw rethrow(cause);
									}
									throw rethrow(e);
								}
								// Grid indexes are row-major: with width 5, row 2 and column 3
								// give index 2 * 5 + 3 = 13.
								int secondIndex = cursor.secondRow * width + cursor.secondColumn;
								result[cursor.index] = table[firstIndex];
								result[cursor.index + 1] = table[secondIndex];
							} else if (cursor.firstRow == cursor.secondRow) {
								// Both columns move one place left, with wraparound; adding width
								// - 1 before the modulo keeps the value non-negative, so column 0
								// with width 5 becomes (0 + 4) % 5 = 4.
								cursor.firstColumn = (cursor.firstColumn + width - 1) % width;
								cursor.secondColumn = (cursor.secondColumn + width - 1) % width;
								int firstIndex = cursor.firstRow * width + cursor.firstColumn;
								int secondIndex = cursor.secondRow * width + cursor.secondColumn;
								result[cursor.index] = table[firstIndex];
								result[cursor.index + 1] = table[secondIndex];
							} else {
								// Different rows and columns: each char takes its own row with the
								// other char's column, so the two columns are swapped.
								int firstIndex = cursor.firstRow * width + cursor.secondColumn;
								int secondIndex = cursor.secondRow * width + cursor.firstColumn;
								result[cursor.index] = table[firstIndex];
								result[cursor.index + 1] = table[secondIndex];
							}
						}
						// The pair loop steps by two because each pass writes result[index] and
						// result[index + 1].
						cursor.index += 2;
					}
				}
				// The XOR runs after the pair loop and over the whole length, so the odd trailing
				// char is XORed as well.
				for (int i = 0; i < length; i++) {
					result[i] ^= 0x359a;
				}
				out[0] = new String(result);
			}

			// Like the other name builders, but each next byte subtracts the pairBytes entry; with
			// lengthSeed 0 a single byte, 116 - valueSeed, is produced and pairBytes is not read.
			private static String pairMethodName(int lengthSeed, byte positionSeed, int valueSeed) {
				int position = 3 - positionSeed * 4;
				byte[] bytes = pairBytes;
				int length = 1 - lengthSeed * 2;
				int value = 116 - valueSeed;
				byte[] result = new byte[length];
				int count = 0;
				if (bytes == null) {
					// With no source bytes, the starting value is negated and length is added to
					// it.
					value = -value + length;
				}
				while (true) {
					int next = count + 1;
					result[count] = (byte) value;
					position++;
					if (next == length) {
						return new String(result, 0);
					}
					value = -bytes[position] + value;
					count = next;
				}
			}
		});
	}


	@Override
	public void rollback(final KNYCallback syncCallback) {
		// Rollback takes no context map; it logs, then hands the anonymous callback straight to
		// syncObjectService.rollback.
		SyncLogger logger = SyncLogger.getSharedInstance();
		Object[] message = new Object[1];
		decodeInts(new int[]{}, TextUtils.indexOf("", "", 0, 0) + 30, message);
		logger.logInfo(TAG, ((String) message[0]).intern());
		syncObjectService.rollback(new SyncCallback() {
			// Source bytes for chainMethodName, added one by one to the running value.
			private static final byte[] chainBytes = {};
			// Used twice: XORed with a constant to unpack the input, and passed unchanged to the
			// per-char helper.
			private static long chainKey = -1172991062314139946L;

			// Decodes a string constant with the chained key; the result is stored in out[0].
			private static void decodeChained(char[] data, int length, Object[] out) {
				// ChainCursor.unpack expands the data into a char array whose first four chars are
				// a header. Each later char is XORed with header char index % 4 and passed, with
				// its position past the header and chainKey, to a cached helper; the header is
				// dropped from the output.
				ChainCursor cursor = new ChainCursor();
				char[] chars = ChainCursor.unpack(chainKey ^ 0x8adcf6a32406767L, data, length);
				cursor.index = 4;
				while (cursor.index < chars.length) {
					cursor.offset = cursor.index - 4;
					int index = cursor.index;
					// The header repeats every four chars: index 6 mixes with chars[2] and gets
					// offset 2, and index 8 mixes with chars[0] and gets offset 4.
					long mixed = chars[cursor.index] ^ chars[cursor.index % 4];
					long offset = cursor.offset;
					long key = chainKey;
					char decoded;
					try {
						Object[] args = {mixed, offset, key};
						Object method = MethodCache.get(34959550);
						if (method == null) {
							method = MethodCache.resolve((char) ((ViewConfiguration.getTouchSlop() >> 8) + 33042),
									3672 - (ViewConfiguration.getWindowTouchSlop() >> 8),
									18 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 274510892, false,
									chainMethodName(0, 0, (byte) 0), new Class[]{long.class, long.class, long.class});
						}
						decoded = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw rethrow(cause);
						}
						throw rethrow(e);
					}
					chars[index] = decoded;
					// As in the other decoders, the index is advanced only by this helper call,
					// which receives the cursor.
					try {
						Object[] args = {cursor, cursor};
						Object method = MethodCache.get(-568788433);
						if (method == null) {
							method = MethodCache.resolve((char) (41334 - (ViewConfiguration.getTouchSlop() >> 8)),
									3107 - Color.alpha(0), View.getDefaultSize(0, 0) + 45, -867090755, false,
									chainMethodName(0, 0, (byte) 1), new Class[]{Object.class, Object.class});
						}
						((Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw rethrow(cause);
						}
						throw rethrow(e);
					}
				}
				// Skipping the first four chars leaves only the decoded body, so the returned
				// string is chars.length - 4 long.
				out[0] = new String(chars, 4, chars.length - 4);
			}

			@Override
			public void onSuccess(Object s) {
				SyncLogger successLogger = SyncLogger.getSharedInstance();
				Object[] successMessage = new Object[1];
				decodeChained(new char[]{}, (KeyEvent.getMaxKeyCode() >> 16) + 1, successMessage);
				successLogger.logInfo(TAG, ((String) successMessage[0]).intern());
				if (syncCallback != null) {
					syncCallback.onSuccess(s);
				} else {
					Object[] missingMessage = new Object[1];
					decodeChained(new char[]{}, ExpandableListView.getPackedPositionType(0L) + 1, missingMessage);
					CommonUtils.printMissingCallbackMsg(TAG, ((String) missingMessage[0]).intern());
				}
			}

			@Override
			public void onFailure(Object s) {
				SyncLogger errorLogger = SyncLogger.getSharedInstance();
				Object[] errorMessage = new Object[1];
				decodeChained(new char[]{}, 1 - TextUtils.indexOf("", "", 0), errorMessage);
				errorLogger.logError(TAG, ((String) errorMessage[0]).intern() + s);
				if (syncCallback != null) {
					syncCallback.onFailure(s);
				} else {
					float maxVolume = AudioTrack.getMaxVolume();
					Object[] missingMessage = new Object[1];
					decodeChained(new char[]{}, maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1, missingMessage);
					CommonUtils.printMissingCallbackMsg(TAG, ((String) missingMessage[0]).intern());
				}
			}

			// Writes a byte, stops when count reaches last (which is -lengthSeed * 4), and
			// otherwise adds the next chainBytes entry. With lengthSeed 0, last is 0, so one byte,
			// 113 - valueSeed, is returned.
			private static String chainMethodName(int positionSeed, int lengthSeed, byte valueSeed) {
				int position = 4 - positionSeed * 4;
				int scaledLength = lengthSeed * 4;
				byte[] bytes = chainBytes;
				int value = 113 - valueSeed;
				byte[] result = new byte[1 - scaledLength];
				int last = 0 - scaledLength;
				int count = 0;
				// With no source bytes, position moves on by one and last is added to the starting
				// value.
				if (bytes == null) {
					position++;
					value = last + value;
				}
				while (true) {
					result[count] = (byte) value;
					if (count == last) {
						return new String(result, 0);
					}
					count++;
					byte delta = bytes[position];
					position++;
					value += delta;
				}
			}
		});
	}

	@Override
	public void cancelSync(Map<String, Object> map, final KNYCallback syncCallback) {
		// Logs, then passes only the anonymous callback to syncObjectService.cancelSync.
		SyncLogger logger = SyncLogger.getSharedInstance();
		long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
		Object[] message = new Object[1];
		decodeInts(new int[]{}, (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 38, message);
		logger.logInfo(TAG, ((String) message[0]).intern());
		syncObjectService.cancelSync(new SyncCallback() {
			// Source bytes for maskMethodName; each entry is subtracted from the running value.
			private static final byte[] maskBytes = {};
			// Shared source of chars for decodeMasked; it is converted into a fresh copy on each
			// call and then sliced.
			private static char[] maskTable = new char[]{};

			@Override
			public void onSuccess(Object s) {
				SyncLogger successLogger = SyncLogger.getSharedInstance();
				Object[] successMessage = new Object[1];
				decodeMasked(new byte[]{}, false, new int[]{}, successMessage);
				successLogger.logInfo(TAG, ((String) successMessage[0]).intern());
				if (syncCallback != null) {
					syncCallback.onSuccess(s);
				} else {
					Object[] missingMessage = new Object[1];
					decodeMasked(new byte[]{}, true, new int[]{}, missingMessage);
					CommonUtils.printMissingCallbackMsg(TAG, ((String) missingMessage[0]).intern());
				}

			}

			// Decodes a masked string constant; the result is stored in out[0].
			private static void decodeMasked(byte[] mask, boolean reverse, int[] keys, Object[] out) {
				// keys holds, in order, the slice start, the char count, a subtraction amount and
				// a rotation. The converted table is sliced to count chars, optionally unmasked,
				// rotated, reversed and shifted down, in that fixed order, so each step sees the
				// previous step's output.
				MaskCursor cursor = new MaskCursor();
				int start = keys[0];
				int count = keys[1];
				int shift = keys[2];
				int rotation = keys[3];
				char[] table = maskTable;
				if (table != null) {
					int tableLength = table.length;
					char[] decodedTable = new char[tableLength];
					for (int i = 0; i < tableLength; i++) {
						char decoded;
						try {
							Object[] args = {(int) table[i]};
							Object method = MethodCache.get(1907107854);
							if (method == null) {
								double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
								long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
								method = MethodCache.resolve(
										(char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 14154),
										(zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 2959,
										View.combineMeasuredStates(0, 0) + 40, 1676012700, false,
										maskMethodName((short) 0, (byte) 1, 0), new Class[]{int.class});
							}
							decoded = (Character) ((Method) method).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw rethrow(cause);
							}
							throw rethrow(e);
						}
						decodedTable[i] = decoded;
					}
					table = decodedTable;
				}
				char[] chars = new char[count];
				// The slice copies count chars from index start of the converted table; start +
				// count must stay within the table length, or arraycopy throws.
				System.arraycopy(table, start, chars, 0, count);
				if (mask != null) {
					char[] unmasked = new char[count];
					cursor.index = 0;
					char previous = '\0';
					while (cursor.index < count) {
						int index = cursor.index;
						char current = chars[cursor.index];
						char decoded;
						// The mask byte picks which cached helper combines the current char with
						// the previous output char: 1 selects one helper, and any other value
						// selects the other.
						if (mask[cursor.index] == 1) {
							try {
								Object[] args = {(int) current, (int) previous};
								Object method = MethodCache.get(44351741);
								if (method == null) {
									float complexFloat = TypedValue.complexToFloat(0);
									float pointLength = PointF.length(0.0F, 0.0F);
									method = MethodCache.resolve(
											(char) (complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1),
											(pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 3662,
											10 - (ViewConfiguration.getTapTimeout() >> 16), 283968623, false,
											maskMethodName((short) 0, (byte) 0, 0), new Class[]{int.class, int.class});
								}
								decoded = (Character) ((Method) method).invoke(null, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw rethrow(cause);
								}
								throw rethrow(e);
							}
						} else {
							try {
								Object[] args = {(int) current, (int) previous};
								Object method = MethodCache.get(-1026622430);
								if (method == null) {
									long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
									method = MethodCache.resolve((char) (41831
											- (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1)),
											908 - Color.alpha(0), KeyEvent.getDeadChar(0, 0) + 71, -796444496, false,
											"", new Class[]{int.class, int.class});
								}
								decoded = (Character) ((Method) method).invoke(null, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw rethrow(cause);
								}
								throw rethrow(e);
							}
						}
						unmasked[index] = decoded;
						// previous is taken from the freshly written output, so each char depends
						// on the one decoded before it; the first char uses '\0'.
						previous = unmasked[cursor.index];
						try {
							Object[] args = {cursor, cursor};
							Object method = MethodCache.get(-1863390846);
							if (method == null) {
								method = MethodCache.resolve((char) (TextUtils.indexOf("", '0', 0) + 28715),
										174 - View.MeasureSpec.getSize(0), Color.green(0) + 72, -2102973168, false, "",
										new Class[]{Object.class, Object.class});
							}
							((Method) method).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw rethrow(cause);
							}
							throw rethrow(e);
						}
					}
					chars = unmasked;
				}
				// With count 5 and rotation 2, split is 3; copy[0..1] moves to positions 3-4 and
				// copy[2..4] to positions 0-2, so a,b,c,d,e becomes c,d,e,a,b.
				if (rotation > 0) {
					char[] copy = new char[count];
					System.arraycopy(chars, 0, copy, 0, count);
					int split = count - rotation;
					System.arraycopy(copy, 0, chars, split, rotation);
					System.arraycopy(copy, rotation, chars, 0, split);
				}
				if (reverse) {
					char[] reversed = new char[count];
					cursor.index = 0;
					while (cursor.index < count) {
						reversed[cursor.index] = chars[count - cursor.index - 1];
						// Unlike the other loops, this reversal advances the cursor with a plain
						// increment.
						cursor.index = cursor.index + 1;
					}
					chars = reversed;
				}
				if (shift > 0) {
					cursor.index = 0;
					while (cursor.index < count) {
						// keys[2] is the same value read into shift, so every char is lowered by
						// shift; for example 'd' with shift 3 becomes 'a'.
						chars[cursor.index] = (char) (chars[cursor.index] - keys[2]);
						cursor.index++;
					}
				}
				out[0] = new String(chars);
			}

			@Override
			public void onFailure(Object s) {
				SyncLogger failureLogger = SyncLogger.getSharedInstance();
				Object[] failureMessage = new Object[1];
				decodeMasked(new byte[]{}, true, new int[]{}, failureMessage);
				failureLogger.logInfo(TAG, ((String) failureMessage[0]).intern());
				if (syncCallback != null) {
					syncCallback.onFailure(s);
				} else {
					Object[] missingMessage = new Object[1];
					decodeMasked(new byte[]{}, false, new int[]{}, missingMessage);
					CommonUtils.printMissingCallbackMsg(TAG, ((String) missingMessage[0]).intern());
				}
			}

			// count starts at -1 and is incremented before each write, so the first byte goes to
			// slot 0. Each further byte subtracts the next maskBytes entry; with lengthSeed 0, one
			// byte, 119 - valueSeed, is produced.
			private static String maskMethodName(short positionSeed, byte valueSeed, int lengthSeed) {
				int position = positionSeed * 3 + 4;
				byte[] bytes = maskBytes;
				int value = 119 - valueSeed;
				int scaledLength = lengthSeed * 2;
				byte[] result = new byte[1 - scaledLength];
				int last = 0 - scaledLength;
				int count = -1;
				// With no source bytes, the starting value becomes last - position, and position
				// moves on by one.
				if (bytes == null) {
					value = -position + last;
					position++;
				}
				while (true) {
					count++;
					result[count] = (byte) value;
					if (count == last) {
						return new String(result, 0);
					}
					byte delta = bytes[position];
					position++;
					value = -delta + value;
				}
			}
		});
	}

	/**
	 * Get specific SDK object
	 * 
	 * @param sdkObjectName
	 *            of the object
	 * @return SDK object
	 **/
	public KNYObj getSdkObjectByName(String sdkObjectName) {
		// A new KNYObj is built on every call; nothing here caches objects by name.
		SyncLogger logger = SyncLogger.getSharedInstance();
		Object[] message = new Object[1];
		decodeInts(new int[]{}, 40 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), message);
		logger.logDebug(TAG, ((String) message[0]).intern());
		try {
			// Any exception from the KNYObj constructor is caught only to log it; it is then
			// rethrown unchanged.
			return new KNYObj(sdkObjectName);
		} catch (Exception e) {
			SyncLogger errorLogger = SyncLogger.getSharedInstance();
			Object[] prefix = new Object[1];
			decodeInts(new int[]{}, 23 - (KeyEvent.getMaxKeyCode() >> 16), prefix);
			// The error line is built from, in order: a prefix, the object name, a separator, this
			// service's name, a suffix and the exception message.
			StringBuilder builder = new StringBuilder(((String) prefix[0]).intern()).append(sdkObjectName);
			Object[] separator = new Object[1];
			decodeString(null, new byte[]{}, null, TextUtils.getTrimmedLength("") + 127, separator);
			builder.append(((String) separator[0]).intern()).append(name);
			Object[] suffix = new Object[1];
			decodeInts(new int[]{}, 16 - TextUtils.lastIndexOf("", '0', 0), suffix);
			errorLogger.logError(TAG, builder.append(((String) suffix[0]).intern()).append(e.getMessage()).toString());
			throw e;
		}
	}

	/**
	 * This method will clear the offline data of this object service
	 *
	 * @param options
	 *            Map<String, Object>
	 * @param callback
	 *            KNYCallback
	 */

	@Override
	public void clearOfflineData(Map<String, Object> options, final KNYCallback callback) {
		// Offline data is cleared by passing the caller's options map to
		// syncObjectService.clearData, along with a callback that logs and relays the outcome.
		SyncLogger logger = SyncLogger.getSharedInstance();
		Object[] message = new Object[1];
		decodeString(null, new byte[]{}, null, ExpandableListView.getPackedPositionGroup(0L) + 127, message);
		logger.logInfo(TAG, ((String) message[0]).intern());
		syncObjectService.clearData(options, new SyncCallback() {
			// Source bytes for blockMethodName, added to the running value one by one.
			private static final byte[] blockBytes = {};
			// The four chars below are round keys for decodeBlocks: each add key is XORed with a
			// long constant and cut to its low 16 bits, and each mix key goes to the helper as an
			// int.
			private static char secondAddKey = '\ua287';
			private static char secondMixKey = '\ue742';
			private static char firstAddKey = '\u3982';
			private static char firstMixKey = '\ud15e';

			// Decodes a block-encoded string constant; the result is stored in out[0].
			private static void decodeBlocks(char[] data, int length, Object[] out) {
				// Works on two chars at a time through 16 rounds. Each round updates the second
				// char from the first, using firstAddKey and firstMixKey, then the first from the
				// new second, using secondAddKey and secondMixKey. data must have an even length,
				// since index + 1 is always read.
				BlockCursor cursor = new BlockCursor();
				char[] result = new char[data.length];
				cursor.index = 0;
				char[] pair = new char[2];
				while (cursor.index < data.length) {
					pair[0] = data[cursor.index];
					pair[1] = data[cursor.index + 1];
					// sum starts at 58224 and drops by 40503 after each round, so round 1 uses
					// 58224 - 40503 = 17721; int overflow is allowed once it goes negative.
					int sum = 58224;
					for (int round = 0; round < 16; round++) {
						char second = pair[1];
						char first = pair[0];
						// Because + binds tighter than ^, this computes (first + sum) XOR ((first
						// << 4) + key). The key is the XOR of a char and a long, cut to an int and
						// then to its low 16 bits.
						int mixed = first + sum ^ (first << 4) + (char) (int) (firstAddKey ^ 0xf7d1d4bd49eb7faL);
						int shifted = first >>> 5;
						char newSecond;
						try {
							Object[] args = {(int) second, mixed, shifted, (int) firstMixKey};
							Object method = MethodCache.get(516892051);
							if (method == null) {
								float minVolume = AudioTrack.getMinVolume();
								method = MethodCache.resolve((char) ((ViewConfiguration.getEdgeSlop() >> 16) + 29672),
										(ViewConfiguration.getTapTimeout() >> 16) + 2086,
										17 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 210166017, false,
										blockMethodName((byte) 0, (short) 0, (byte) -1),
										new Class[]{int.class, int.class, int.class, int.class});
							}
							newSecond = (Character) ((Method) method).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw rethrow(cause);
							}
							throw rethrow(e);
						}
						// The new second char is stored before the first char is updated, so the
						// second half-round reads the updated value; swapping these steps would
						// change every output char.
						pair[1] = newSecond;
						char currentFirst = pair[0];
						int mixedSecond = newSecond + sum
								^ (newSecond << 4) + (char) (int) (secondAddKey ^ 0xf7d1d4bd49eb7faL);
						int shiftedSecond = newSecond >>> 5;
						char newFirst;
						try {
							Object[] args = {(int) currentFirst, mixedSecond, shiftedSecond, (int) secondMixKey};
							Object method = MethodCache.get(516892051);
							if (method == null) {
								method = MethodCache.resolve((char) (Color.alpha(0) + 29672),
										(ViewConfiguration.getPressedStateDuration() >> 16) + 2086,
										17 - KeyEvent.keyCodeFromString(""), 210166017, false,
										blockMethodName((byte) 0, (short) 0, (byte) -1),
										new Class[]{int.class, int.class, int.class, int.class});
							}
							newFirst = (Character) ((Method) method).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw rethrow(cause);
							}
							throw rethrow(e);
						}
						pair[0] = newFirst;
						sum -= 40503;
					}
					// Both chars of a block are written back after all 16 rounds; the cursor
					// helper called next has to advance index by two for the blocks to line up.
					result[cursor.index] = pair[0];
					result[cursor.index + 1] = pair[1];
					try {
						Object[] args = {cursor, cursor};
						Object method = MethodCache.get(-848670703);
						if (method == null) {
							float complexFloat = TypedValue.complexToFloat(0);
							method = MethodCache.resolve((char) (ViewConfiguration.getTouchSlop() >> 8),
									1202 - Drawable.resolveOpacity(0, 0),
									16 - (complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1), -551316349, false,
									"", new Class[]{Object.class, Object.class});
						}
						((Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw rethrow(cause);
						}
						throw rethrow(e);
					}
				}
				// The block output may be longer than the text, so only the first length chars are
				// kept.
				out[0] = new String(result, 0, length);
			}

			@Override
			public void onSuccess(Object response) {
				SyncLogger successLogger = SyncLogger.getSharedInstance();
				Object[] successMessage = new Object[1];
				decodeBlocks(new char[]{}, 52 - (ViewConfiguration.getScrollDefaultDelay() >> 16), successMessage);
				successLogger.logInfo(TAG, ((String) successMessage[0]).intern());
				if (callback != null) {
					callback.onSuccess(response);
				} else {
					Object[] missingMessage = new Object[1];
					decodeBlocks(new char[]{}, (ViewConfiguration.getFadingEdgeLength() >> 16) + 104, missingMessage);
					CommonUtils.printMissingCallbackMsg(TAG, ((String) missingMessage[0]).intern());
				}
			}

			@Override
			public void onFailure(Object s) {
				SyncLogger errorLogger = SyncLogger.getSharedInstance();
				Object[] errorMessage = new Object[1];
				decodeBlocks(new char[]{}, (ViewConfiguration.getScrollBarSize() >> 8) + 59, errorMessage);
				errorLogger.logError(TAG, ((String) errorMessage[0]).intern() + s);
				if (callback != null) {
					callback.onFailure(s);
				} else {
					long elapsedRealtime = SystemClock.elapsedRealtime();
					Object[] missingMessage = new Object[1];
					decodeBlocks(new char[]{}, 100 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
							missingMessage);
					CommonUtils.printMissingCallbackMsg(TAG, ((String) missingMessage[0]).intern());
				}
			}

			// position starts at positionSeed + 4 (3 for the -1 passed here) and is incremented
			// before each read, so the first delta used would be at index 4. With lengthSeed 0,
			// one byte, 111 - valueSeed * 4, is returned.
			private static String blockMethodName(byte valueSeed, short lengthSeed, byte positionSeed) {
				int length = 1 - lengthSeed * 3;
				int value = 111 - valueSeed * 4;
				int position = positionSeed + 4;
				byte[] bytes = blockBytes;
				byte[] result = new byte[length];
				int count = 0;
				if (bytes == null) {
					value = length + value;
				}
				while (true) {
					position++;
					int next = count + 1;
					result[count] = (byte) value;
					if (next == length) {
						return new String(result, 0);
					}
					value += bytes[position];
					count = next;
				}
			}
		});
	}

	/**
	 * Sets the static key state read by decodeString and decodeInts; keyOffset works out to
	 * 905535656 - 369103743 = 536431913. Any decode run before this call would see null tables and
	 * a zero offset.
	 */
	static void initKeys(){
			keyChars = new char[]{};
			keyOffset = -369103743 + 905535656;
			identityFlag = true;
			reverseFlag = true;
			keyInts = new int[]{};
	}
	/**
	 * Source bytes for methodName; each later name byte adds the next entry.
	 */
	private static final byte[] encodedBytes = {};
	/**
	 * Only the low three bits are used, as a name seed: 193 & 7 = 1, so decodeString passes seeds
	 * 1 and 0.
	 */
	private static final int encodedLength = 0 + 193;
	/**
	 * Passed through a cached helper on every decodeString call to get the value subtracted from
	 * each looked-up char.
	 */
	private static int keyOffset;
	private static char[] keyChars;
	private static int[] keyInts;
	/**
	 * When false, and reverseFlag is false, decodeString reads the orderKeys argument; when true
	 * in that case, it reads the keyChars argument.
	 */
	private static boolean identityFlag;
	/**
	 * Checked first in decodeString; when true, the encodedChars branch runs and the other two are
	 * never reached.
	 */
	private static boolean reverseFlag;

	static {
		// initKeys has to run first because decoding TAG reads the key fields it sets; this block
		// runs once, when the class is initialized, before any instance exists.
		initKeys();
		Object[] tag = new Object[1];
		decodeString(null, new byte[]{}, null, 127 - (android.os.Process.getThreadPriority(0) + 20 >> 6), tag);
		TAG = ((String) tag[0]).intern();
	}

	// Decodes a string constant through the key table; the result is stored in decodedChars[0].
	private static void decodeString(char[] keyChars, byte[] encodedChars, int[] orderKeys, int seedOffset,
									 Object[] decodedChars) {
		// Converts every char of the static key table through a cached helper, gets a subtraction
		// value from keyOffset, then builds the output backwards from one of three index sources
		// chosen by the flags. The keyChars parameter shadows the static field, so the static
		// table is reached only through the class name.
		TableCursor cursor = new TableCursor();
		char[] table = KNYObjSvc.keyChars;
		if (table != null) {
			int keysLength = table.length;
			char[] newChars = new char[keysLength];
			for (int i = 0; i < keysLength; i++) {
				char decoded;
				try {
					Object[] args = {(int) table[i]};
					Object method = MethodCache.get(357796806);
					if (method == null) {
						// 193 & 7 is 1, so nameSeed is 1 and nameOffset is 0; methodName then
						// starts at 1 * 2 + 103 = 105 and produces one byte.
						byte nameSeed = (byte) (encodedLength & 7);
						byte nameOffset = (byte) (nameSeed - 1);
						method = MethodCache.resolve((char) KeyEvent.keyCodeFromString(""),
								2793 - AndroidCharacter.getMirror('0'),
								(android.os.Process.getThreadPriority(0) + 20 >> 6) + 67, 119164756, false,
								methodName(nameSeed, nameOffset, nameOffset), new Class[]{int.class});
					}
					decoded = (Character) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw rethrow(cause);
					}
					throw rethrow(e);
				}
				newChars[i] = decoded;
			}
			table = newChars;
		}
		int xorValue;
		try {
			Object[] args = {keyOffset};
			Object method = MethodCache.get(2128709367);
			if (method == null) {
				method = MethodCache.resolve((char) KeyEvent.normalizeMetaState(0),
						1187 - (android.os.Process.myTid() >> 22), Color.blue(0) + 15, 1822966373, false, "",
						new Class[]{int.class});
			}
			xorValue = (Integer) ((Method) method).invoke(null, args);
		} catch (Throwable e) {
			Throwable cause = e.getCause();
			if (cause != null) {
				throw rethrow(cause);
			}
			throw rethrow(e);
		}
		// The encodedChars branch reads bytes from the end: with length 3, output index 0 uses
		// encodedChars[2]. Each byte is signed, from -128 to 127, and has seedOffset added before
		// it indexes the table.
		if (reverseFlag) {
			cursor.length = encodedChars.length;
			char[] reverseChars = new char[cursor.length];
			cursor.index = 0;
			while (cursor.index < cursor.length) {
				reverseChars[cursor.index] = (char) (table[encodedChars[cursor.length - 1 - cursor.index] + seedOffset]
						- xorValue);
				try {
					Object[] args = {cursor, cursor};
					Object method = MethodCache.get(1242745222);
					if (method == null) {
						method = MethodCache.resolve((char) (ViewConfiguration.getTouchSlop() >> 8),
								ExpandableListView.getPackedPositionGroup(0L) + 1490,
								ImageFormat.getBitsPerPixel(0) + 43, 1482362132, false,
								methodName((byte) 0, (byte) 0, (short) 0), new Class[]{Object.class, Object.class});
					}
					((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw rethrow(cause);
					}
					throw rethrow(e);
				}
			}
			decodedChars[0] = new String(reverseChars);
			// Returning here keeps the later branches from overwriting decodedChars[0].
			return;
		}
		// This branch subtracts seedOffset from each index, where the first branch adds it, and it
		// advances with a plain increment rather than a helper call.
		if (!identityFlag) {
			cursor.length = orderKeys.length;
			char[] reverseChars = new char[cursor.length];
			cursor.index = 0;
			while (cursor.index < cursor.length) {
				reverseChars[cursor.index] = (char) (table[orderKeys[cursor.length - 1 - cursor.index] - seedOffset]
						- xorValue);
				cursor.index++;
			}
			decodedChars[0] = new String(reverseChars);
			return;
		}
		// Final branch: reads the keyChars parameter backwards, subtracts seedOffset from each
		// index, and advances through the cached helper.
		cursor.length = keyChars.length;
		char[] reverseChars = new char[cursor.length];
		cursor.index = 0;
		while (cursor.index < cursor.length) {
			reverseChars[cursor.index] = (char) (table[keyChars[cursor.length - 1 - cursor.index] - seedOffset]
					- xorValue);
			try {
				Object[] args = {cursor, cursor};
				Object method = MethodCache.get(1242745222);
				if (method == null) {
					double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
					method = MethodCache.resolve((char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
							1490 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
							AndroidCharacter.getMirror('0') - 6, 1482362132, false,
							methodName((byte) 0, (byte) 0, (short) 0), new Class[]{Object.class, Object.class});
				}
				((Method) method).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw rethrow(cause);
				}
				throw rethrow(e);
			}
		}
		decodedChars[0] = new String(reverseChars);
	}

	// Decodes a block-encrypted string constant; the result is stored in decodedChars[0].
	private static void decodeInts(int[] orderKeys, int seedOffset,
								   Object[] decodedChars) {
		// Takes orderKeys two ints at a time as a 64-bit block, runs 16 Feistel-style rounds with
		// the converted key ints, and writes four chars per block. The result is then cut to
		// seedOffset chars. The key array must hold at least 18 entries, since rounds use indexes
		// 0-15 and the final step uses 16 and 17.
		BlockState state = new BlockState();
		char[] intKeys = new char[4];
		char[] decodedChars1 = new char[orderKeys.length * 2];
		// The keys are converted into a fresh array on each call; this first copy supplies only
		// the length used to size decodedKeys.
		int[] newKeys = KNYObjSvc.keyInts;
		if (newKeys != null) {
			int keysLength = newKeys.length;
			int[] convertedKeys = new int[keysLength];
			for (int i = 0; i < keysLength; i++) {
				int converted;
				try {
					Object[] args = {newKeys[i]};
					Object method = MethodCache.get(-149310921);
					if (method == null) {
						float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
						method = MethodCache.resolve(
								(char) (28521 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)),
								ExpandableListView.getPackedPositionType(0L) + 4943,
								(ViewConfiguration.getTouchSlop() >> 8) + 13, -447711579, false, "",
								new Class[]{int.class});
					}
					converted = (Integer) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw rethrow(cause);
					}
					throw rethrow(e);
				}
				convertedKeys[i] = converted;
			}
			newKeys = convertedKeys;
		}
		int keysLength = newKeys.length;
		int[] decodedKeys = new int[keysLength];
		// A second conversion of the same static array supplies the values; since both copies come
		// from keyInts, keysLength matches and the arraycopy fills decodedKeys exactly.
		int[] sourceKeys = KNYObjSvc.keyInts;
		if (sourceKeys != null) {
			int sourceLength = sourceKeys.length;
			int[] convertedKeys = new int[sourceLength];
			for (int i = 0; i < sourceLength; i++) {
				int converted;
				try {
					Object[] args = {sourceKeys[i]};
					Object method = MethodCache.get(-149310921);
					if (method == null) {
						method = MethodCache.resolve((char) (ExpandableListView.getPackedPositionType(0L) + 28521),
								4943 - KeyEvent.keyCodeFromString(""),
								ExpandableListView.getPackedPositionChild(0L) + 14, -447711579, false, "",
								new Class[]{int.class});
					}
					converted = (Integer) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw rethrow(cause);
					}
					throw rethrow(e);
				}
				convertedKeys[i] = converted;
			}
			sourceKeys = convertedKeys;
		}
		System.arraycopy(sourceKeys, 0, decodedKeys, 0, keysLength);
		state.index = 0;
		while (state.index < orderKeys.length) {
			// Each int is split into high and low 16-bit chars, then put back together: 0x12345678
			// gives 0x1234 and 0x5678, and left becomes 0x12345678 again.
			intKeys[0] = (char) (orderKeys[state.index] >> 16);
			intKeys[1] = (char) orderKeys[state.index];
			intKeys[2] = (char) (orderKeys[state.index + 1] >> 16);
			intKeys[3] = (char) orderKeys[state.index + 1];
			state.left = (intKeys[0] << 16) + intKeys[1];
			state.right = (intKeys[2] << 16) + intKeys[3];
			// swapKeys is applied to the working key copy before the rounds and again after the
			// block, so every block starts from the same key order.
			BlockState.swapKeys(decodedKeys);
			for (int round = 0; round < 16; round++) {
				// Each round XORs left with that round's key, mixes it, and gets a new value from
				// a cached helper; the old right half becomes left and the new value becomes
				// right.
				state.left ^= decodedKeys[round];
				int mixed = BlockState.mix(state.left);
				int next;
				try {
					Object[] args = {state, mixed, state, state};
					Object method = MethodCache.get(-1558170556);
					if (method == null) {
						long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
						method = MethodCache.resolve(
								(char) ((actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 28520),
								AndroidCharacter.getMirror('0') + 4895, (ViewConfiguration.getEdgeSlop() >> 16) + 13,
								-1318457130, false, "",
								new Class[]{Object.class, int.class, Object.class, Object.class});
					}
					next = (Integer) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw rethrow(cause);
					}
					throw rethrow(e);
				}
				state.left = state.right;
				state.right = next;
			}
			// Swapping back after the last round undoes that round's half exchange before the two
			// final key XORs with entries 16 and 17.
			int swap = state.left;
			state.left = state.right;
			state.right = swap;
			state.right ^= decodedKeys[16];
			state.left ^= decodedKeys[17];
			intKeys[0] = (char) (state.left >>> 16);
			intKeys[1] = (char) state.left;
			intKeys[2] = (char) (state.right >>> 16);
			intKeys[3] = (char) state.right;
			BlockState.swapKeys(decodedKeys);
			// A block writes chars index*2 to index*2 + 3, so the writes only line up without gaps
			// if the helper below moves index forward by two per block.
			decodedChars1[state.index * 2] = intKeys[0];
			decodedChars1[state.index * 2 + 1] = intKeys[1];
			decodedChars1[state.index * 2 + 2] = intKeys[2];
			decodedChars1[state.index * 2 + 3] = intKeys[3];
			try {
				Object[] args = {state, state};
				Object method = MethodCache.get(2004805849);
				if (method == null) {
					long uptimeMillis = SystemClock.uptimeMillis();
					method = MethodCache.resolve((char) (58933 - KeyEvent.normalizeMetaState(0)),
							3585 - KeyEvent.keyCodeFromString(""),
							(uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 8, 1698114635, false,
							methodName((byte) 9, (byte) 0, (short) 0), new Class[]{Object.class, Object.class});
				}
				((Method) method).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw rethrow(cause);
				}
				throw rethrow(e);
			}
		}
		// Only the first seedOffset chars become the string, so the decoded text can be shorter
		// than the four chars produced per block.
		decodedChars[0] = new String(decodedChars1, 0, seedOffset);
	}

	/**
	 * Builds a name one byte at a time, starting from valueSeed * 2 + 103 and adding encodedBytes
	 * entries from position 4 plus positionSeed * 4. With lengthSeed 0 only one byte is written,
	 * so encodedBytes is not read.
	 */
	private static String methodName(byte valueSeed, byte positionSeed, short lengthSeed) {
		int value = valueSeed * 2 + 103;
		int length = 1 - lengthSeed * 4;
		byte[] bytes = encodedBytes;
		int position = positionSeed * 4 + 4;
		byte[] result = new byte[length];
		int count = 0;
		// With no source bytes, the starting value becomes length + position, and position moves
		// on by one.
		if (bytes == null) {
			value = length + position;
			position++;
		}
		while (true) {
			int next = count + 1;
			result[count] = (byte) value;
			if (next == length) {
				return new String(result, 0);
			}
			value += bytes[position];
			position++;
			count = next;
		}
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast has no effect at run time, so the original Throwable, checked or not,
		// is thrown unchanged. The RuntimeException return type lets callers write throw
		// rethrow(e), so the compiler treats the branch as ending there.
		throw (T) thrown;
	}

}
