/*
 * Checks an Integer log level against LogLevel and returns the matching constant. Otherwise it
 * throws LoggerException code 105, with a message of two text pieces from decodeChars around the
 * level value. decodeChars shifts each input char by an offset and maps it through a method
 * fetched from MethodCache and invoked reflectively; it then rotates the result and can reverse
 * it. decodeString supplies a name argument for one of those lookups. The static slot counters
 * change on each call, and the parity of stateSlotA picks the branch used while reversing.
 */
package com.wellato.logger.LogUtils;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.logger.Constants.LogLevel;
import com.wellato.logger.LoggerException.LoggerException;

import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.MethodCache;

public final class LogLevelUtils {

	private LogLevelUtils() {
	}

	/**
	 * Returns a LogLevel only when level is non-null and getLogLevel finds a constant for it;
	 * every other input, null included, ends in the throw below.
	 */
	public static LogLevel validateAndGet(Integer level) throws LoggerException {
		int remainder = 2 % 2;
		// byteSlot becomes (bitmapSlot + 65) mod 128, so starting from bitmapSlot 0 it holds 65.
		int counter = bitmapSlot + 65;
		byteSlot = counter % 128;
		int parity = counter % 2;
		// The null test runs first so getLogLevel is never handed a null level.
		if (level != null && LogLevel.getLogLevel(level) != null) {
			int nextCounter = byteSlot + 69;
			bitmapSlot = nextCounter % 128;
			int nextParity = nextCounter % 2;
			return LogLevel.getLogLevel(level);
		}
		char[] prefixChars = {};
		// Color.alpha(0) is 0, so the offset here is 133; the other Android calls also fold to
		// fixed values for these arguments.
		int prefixOffset = 133 - Color.alpha(0);
		int prefixLength = 8 - ExpandableListView.getPackedPositionChild(0L);
		int prefixShift = (ViewConfiguration.getWindowTouchSlop() >> 8) + 7;
		Object[] prefixResult = new Object[1];
		decodeChars(true, prefixChars, prefixOffset, prefixLength, prefixShift, prefixResult);
		String prefix = ((String) prefixResult[0]).intern();
		// A null level reaches this point and is appended as the text "null".
		StringBuilder builder = new StringBuilder(prefix).append(level);
		char[] suffixChars = {};
		int suffixOffset = 134 - (ViewConfiguration.getTouchSlop() >> 8);
		int suffixLength = 9 - (ViewConfiguration.getScrollBarSize() >> 8);
		int suffixShift = 6 - Drawable.resolveOpacity(0, 0);
		Object[] suffixResult = new Object[1];
		decodeChars(true, suffixChars, suffixOffset, suffixLength, suffixShift, suffixResult);
		String message = builder.append(((String) suffixResult[0]).intern()).toString();
		// The exception carries code 105 and no cause.
		throw new LoggerException(105, message, null);
	}

	private static final int DECODE_KEY = 73;
	/**
	 * Counters kept in the range 0 to 127 by the mod 128 steps in validateAndGet.
	 */
	private static int byteSlot = 1;
	private static final byte[] ENCODED_BYTES = {};
	private static int bitmapSlot = 0;
	/**
	 * Passed as the second argument to the per-character mapping method.
	 */
	private static int cipherSeed = 2032332446;
	/**
	 * These two counters are rewritten mod 128 throughout decodeChars; the parity of stateSlotA
	 * plus 67 picks the reversal branch.
	 */
	private static int stateSlotB = 1;
	private static int stateSlotA = 0;

	// Decodes the given characters (offset, per-char transform, rotation and optional reversal) into result[0].
	private static void decodeChars(boolean reverse, char[] input, int offset, int length, int shift, Object[] result) {
		// Any Throwable, checked ones from reflection included, leaves through rethrow, so the
		// method declares no exceptions.
		try {
			int remainder = 2 % 2;
			DecodeState state = new DecodeState();
			char[] initArray = new char[length];
			state.startTime = 0;
			int counter = stateSlotB + 21;
			stateSlotA = counter % 128;
			int parity = counter % 2;
			// The body never increments state.startTime itself; the loop ends only when the method
			// invoked with state advances it.
			while (state.startTime < length) {
				int loopCounter = stateSlotA + 95;
				stateSlotB = loopCounter % 128;
				int loopParity = loopCounter % 2;
				state.currentChar = input[state.startTime];
				// Each char is shifted by offset before mapping, e.g. input value 5 with offset
				// 133 gives 138.
				initArray[state.startTime] = (char) (offset + state.currentChar);
				int index = state.startTime;
				char encodedChar = initArray[index];
				int seed = cipherSeed;
				char currentCharValue;
				try {
					Object[] paramArrayOfObject = new Object[2];
					paramArrayOfObject[1] = seed;
					paramArrayOfObject[0] = (int) encodedChar;
					// A lookup by id that misses falls back to resolveMethod with the same
					// argument types, two ints.
					Object localObject = MethodCache.getCachedMethod(1491260413);
					if (localObject == null) {
						localObject = MethodCache.resolveMethod(
								(char) (3569 - (ViewConfiguration.getEdgeSlop() >> 16)),
								1230 - ExpandableListView.getPackedPositionGroup(0L),
								24 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 1252726639, false, "",
								new Class[] { int.class, int.class });
					}
					// A null receiver means a static method is called; its Character result is
					// unboxed into the array slot.
					currentCharValue = (Character) ((Method) localObject).invoke(null, paramArrayOfObject);
				} catch (Throwable localInvocationTargetException) {
					// Reflection wraps the target's exception, so the cause is thrown when present
					// to surface the real failure.
					Throwable localThrowable2 = localInvocationTargetException.getCause();
					if (localThrowable2 != null) {
						throw localThrowable2;
					}
					throw localInvocationTargetException;
				}
				initArray[index] = currentCharValue;

				try {
					Object[] paramArrayOfObject = new Object[] { state, state };
					Object localObject = MethodCache.getCachedMethod(716388514);
					if (localObject == null) {
						char paramC = (char) (55686 - View.MeasureSpec.getSize(0));
						int paramD = 2350 - ExpandableListView.getPackedPositionType(0L);
						int paramE = View.MeasureSpec.getMode(0) + 45;
						byte paramG = (byte) 0;
						byte paramH = (byte) paramG;
						localObject = MethodCache.resolveMethod(paramC, paramD, paramE, 955972656, false,
								decodeString(paramG, paramH, (byte) paramH), new Class[] { Object.class, Object.class });
					}
					((Method) localObject).invoke(null, paramArrayOfObject);
				} catch (Throwable localInvocationTargetException) {
					Throwable localThrowable2 = localInvocationTargetException.getCause();
					if (localThrowable2 != null) {
						throw localThrowable2;
					}
					throw localInvocationTargetException;
				}
			}

			// Rotates left by shift: with length 5 and shift 2, "abcde" becomes "cdeab". A shift
			// larger than length would make arraycopy throw.
			if (shift > 0) {
				int shiftCounter = stateSlotB + 101;
				stateSlotA = shiftCounter % 128;
				int shiftParity = shiftCounter % 2;
				state.repeatMode = shift;
				char[] tempArray = new char[length];
				System.arraycopy(initArray, 0, tempArray, 0, length);
				// The source copy keeps the unrotated chars, so these two overlapping writes read
				// the right values.
				System.arraycopy(tempArray, 0, initArray, length - state.repeatMode, state.repeatMode);
				System.arraycopy(tempArray, state.repeatMode, initArray, 0, length - state.repeatMode);
			}

			// When reverse is set, the chars are rebuilt into tempArray one index at a time.
			if (reverse) {
				char[] tempArray = new char[length];
				state.startTime = 0;
				while (state.startTime < length) {
					int reverseCounter = stateSlotA + 67;
					stateSlotB = reverseCounter % 128;
					// The parity of the counter picks which index expression fills each slot of
					// tempArray.
					if (reverseCounter % 2 == 0) {
						tempArray[state.startTime] = initArray[length >>> state.startTime << 1];
						try {
							Object[] paramArrayOfObject2 = new Object[] { state, state };
							Object localObject = MethodCache.getCachedMethod(716388514);
							if (localObject == null) {
								char paramC = (char) (TextUtils.indexOf("", "", 0, 0) + 55686);
								int paramD = View.resolveSize(0, 0) + 2350;
								int paramE = 45 - TextUtils.indexOf("", "", 0, 0);
								byte paramG = (byte) 0;
								byte paramH = (byte) paramG;
								localObject = MethodCache.resolveMethod(paramC, paramD, paramE, 955972656, false,
										decodeString(paramG, paramH, (byte) paramH), new Class[] { Object.class,
												Object.class });
							}
							((Method) localObject).invoke(null, paramArrayOfObject2);
						} catch (Throwable localThrowable3) {
							Throwable localThrowable4 = localThrowable3.getCause();
							if (localThrowable4 != null) {
								throw localThrowable4;
							}
							throw localThrowable3;
						}
					} else {
						// Standard reversal: index 0 takes the last char, index length-1 takes the
						// first.
						tempArray[state.startTime] = initArray[length - state.startTime - 1];
						try {
							Object[] paramArrayOfObject2 = new Object[] { state, state };
							Object localObject = MethodCache.getCachedMethod(716388514);
							if (localObject == null) {
								char paramC = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 55686);
								long uptimeMillis = SystemClock.uptimeMillis();
								int paramD = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2349;
								long uptimeMillis1 = SystemClock.uptimeMillis();
								int paramE = 46 - (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1);
								byte paramG = (byte) 0;
								byte paramH = (byte) paramG;
								localObject = MethodCache.resolveMethod(paramC, paramD, paramE, 955972656, false,
										decodeString(paramG, paramH, (byte) paramH), new Class[] { Object.class,
												Object.class });
							}
							((Method) localObject).invoke(null, paramArrayOfObject2);
						} catch (Throwable localThrowable3) {
							Throwable localThrowable4 = localThrowable3.getCause();
							if (localThrowable4 != null) {
								throw localThrowable4;
							}
							throw localThrowable3;
						}
					}
				}
				initArray = tempArray;
			}

			result[0] = new String(initArray);
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * Builds 2 * totalBytes + 1 bytes: the first is 106 - 2 * byteCount, and each later one
	 * subtracts the next ENCODED_BYTES entry, starting at index 2 * startVal + 4.
	 */
	private static String decodeString(short byteCount, byte startVal, int totalBytes) {
		int sourceIndex = startVal * 2 + 4;
		int lastIndex = totalBytes * 2;
		int currentValue = 106 - byteCount * 2;
		byte[] encodedArray = ENCODED_BYTES;
		// One extra slot because the loop writes before it tests loopCounter against lastIndex.
		byte[] resultBytes = new byte[lastIndex + 1];
		int loopCounter = 0;
		if (encodedArray == null) {
			currentValue = sourceIndex + -currentValue;
			sourceIndex++;
		}
		while (true) {
			resultBytes[loopCounter] = (byte) currentValue;
			int byteIndex = loopCounter + 1;
			// With all three arguments zero, lastIndex is 0, so the loop returns after one byte
			// and never reads ENCODED_BYTES.
			if (loopCounter == lastIndex) {
				// The String(byte[], int) constructor uses 0 as the high byte of every char, so
				// each byte maps to one char.
				return new String(resultBytes, 0);
			}
			currentValue += -encodedArray[sourceIndex];
			sourceIndex++;
			loopCounter = byteIndex;
		}
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so the throw needs no throws clause for checked types; the
		// RuntimeException return type lets callers write throw rethrow(e) to end a path.
		throw (T) thrown;
	}
}
