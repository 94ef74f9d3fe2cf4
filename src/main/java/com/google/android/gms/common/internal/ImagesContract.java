package com.google.android.gms.common.internal;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import o.DecoderState;
import o.MethodCache;

/**
 * Holds the "url" key and a LOCAL string that the static initializer builds once, at class load,
 * by passing runtime-derived arguments to decodeString.
 */
public final class ImagesContract {
	public static final String URL = "url";
	/**
	 * Set only by initCipherKey; decodeString passes it as the second int to the per-character
	 * reflected call, so it must be set before any decoding.
	 */
	private static int cipherKey;
	private static final byte[] decodeTable = {};
	private static final int decodeKey = 67;
	/**
	 * counterA and initCounter are only written as a sum taken modulo 128, so they stay within 0
	 * to 127.
	 */
	private static int counterA = 0;
	private static int counterB = 1;
	private static int initCounter = 0;
	private static int initSeed = 1;
	public static final String LOCAL;
	static {
		// Runs first because decodeString reads cipherKey.
		initCipherKey();
		final char[] encoded = {};
		// View.combineMeasuredStates(0, 0) returns 0, so offset is 145.
		int offset = View.combineMeasuredStates(0, 0) + 145;
		// Shifting the pid right by 22 gives 0 for any pid below 4194304, so length is then 5.
		int length = 5 - (android.os.Process.myPid() >> 22);
		long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
		// The nested ternary is the sign of the timeout, so rotation is 4, 5 or 6 for a positive,
		// zero or negative timeout.
		int rotation = 5 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
		Object[] object = new Object[1];
		decodeString(false, encoded, offset, length, rotation, object);
		// Interning makes LOCAL the pooled instance of the decoded text.
		LOCAL = ((String) object[0]).intern();
		int next = initSeed + 35;
		initCounter = next % 128;
		if (next % 2 != 0) {
			int unused = 0 / 0;
		}
	}

	/**
	 * Each of the first length chars of encoded is shifted by offset and mapped through a
	 * reflected call that takes cipherKey. The array is then rotated left by rotation and
	 * optionally reversed, and the String is returned in object[0] because the method is void.
	 * encoded needs at least length elements.
	 */
	private static void decodeString(boolean reverse, char[] encoded, int offset, int length, int rotation, Object[] object) {
		try {
			int unused = 2 % 2;
			DecoderState state = new DecoderState();
			char[] decoded = new char[length];
			state.startTime = 0;
			int next = counterB + 93;
			counterA = next % 128;
			int parity = next % 2;
			while (state.startTime < length) {
				state.repeatCount = encoded[state.startTime];
				decoded[state.startTime] = (char) (offset + state.repeatCount);
				int index = state.startTime;
				char current = decoded[index];
				char charValue;
				try {
					Object[] objects = new Object[2];
					objects[1] = cipherKey;
					objects[0] = (int) current;
					// The method is taken from MethodCache by id, and loadMethod runs only on a
					// cache miss.
					Object m = MethodCache.getMethod(1491260413);
					if (m == null) {
						m = MethodCache.loadMethod((char) (TextUtils.indexOf("", "", 0, 0) + 3569), 1230 - View.MeasureSpec.getMode(0),
								24 - (android.os.Process.getThreadPriority(0) + 20 >> 6), 1252726639, false, "",
								new Class[] {int.class, int.class});
					}
					charValue = (Character) ((Method) m).invoke(null, objects);
				} catch (Throwable e) {
					// Reflection wraps a callee's exception, so its cause is rethrown to surface
					// the original error.
					Throwable cause = e.getCause();
					if (cause != null) throw cause;
					throw e;
				}
				decoded[index] = charValue;

				// the reflected call advances the state's index
				try {
					Object[] objects = {state, state};
					Object m = MethodCache.getMethod(716388514);
					if (m == null) {
						char key = (char) (55686 - Color.argb(0, 0, 0, 0));
						int id = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 2350;
						long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
						int size = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 46;
						byte start = (byte) 0;
						byte position = (byte) (start - 1);
						m = MethodCache.loadMethod(key, id, size, 955972656, false,
								decodeEncodedString(start, position, (byte) (position + 1)), new Class[] {Object.class, Object.class});
					}
					((Method) m).invoke(null, objects);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) throw cause;
					throw e;
				}
			}
			// This rotates left by rotation. For example, with length 5 and rotation 2, "abcde"
			// becomes "cdeab". A rotation above length makes arraycopy throw.
			if (rotation > 0) {
				state.repeatMode = rotation;
				char[] copy = new char[length];
				System.arraycopy(decoded, 0, copy, 0, length);
				System.arraycopy(copy, 0, decoded, length - state.repeatMode, state.repeatMode);
				System.arraycopy(copy, state.repeatMode, decoded, 0, length - state.repeatMode);
			}
			if (reverse) {
				char[] reversed = new char[length];
				state.startTime = 0;
				while (state.startTime < length) {
					int step = counterB + 17;
					counterA = step % 128;
					if (step % 2 != 0) {
						reversed[state.startTime] = decoded[length - state.startTime << 1];
						try {
							Object[] objects = {state, state};
							Object m = MethodCache.getMethod(716388514);
							if (m == null) {
								char key = (char) (View.resolveSize(0, 0) + 55686);
								int id = 2350 - (ViewConfiguration.getFadingEdgeLength() >> 16);
								int size = 44 - TextUtils.lastIndexOf("", '0', 0);
								byte start = (byte) 0;
								byte position = (byte) (start - 1);
								m = MethodCache.loadMethod(key, id, size, 955972656, false,
										decodeEncodedString(start, position, (byte) (position + 1)),
										new Class[] {Object.class, Object.class});
							}
							((Method) m).invoke(null, objects);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) throw cause;
							throw e;
						}
					} else {
						// Mirror index: with length 5, position 0 takes decoded[4] and position 4
						// takes decoded[0].
						reversed[state.startTime] = decoded[length - state.startTime - 1];
						try {
							Object[] objects = {state, state};
							Object m = MethodCache.getMethod(716388514);
							if (m == null) {
								char key = (char) (Color.green(0) + 55686);
								int id = 2350 - TextUtils.getOffsetBefore("", 0);
								int size = View.MeasureSpec.getSize(0) + 45;
								byte start = (byte) 0;
								byte position = (byte) (start - 1);
								m = MethodCache.loadMethod(key, id, size, 955972656, false,
										decodeEncodedString(start, position, (byte) (position + 1)),
										new Class[] {Object.class, Object.class});
							}
							((Method) m).invoke(null, objects);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) throw cause;
							throw e;
						}
					}
				}
				decoded = reversed;
			}
			object[0] = new String(decoded);
		} catch (Throwable e) {
			// sneakyThrow lets a checked Throwable leave this method without a throws clause.
			throw sneakyThrow(e);
		}
	}
	/**
	 * T is inferred as an unchecked type at the call site. The RuntimeException return type only
	 * lets callers write throw sneakyThrow(e).
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
		throw (T) e;
	}
	static void initCipherKey() {
		// A fixed key, assigned here rather than in the field declaration so that the static
		// initializer can set it before decoding.
		cipherKey = 2032332445;
	}
	/**
	 * Writes a running byte value into arrby, then subtracts the next decodeTable entry, and stops
	 * once i reaches last. With the arguments passed above (0, -1, 0), last is 0, so the first
	 * byte is stored, the method returns at once and decodeTable is never read.
	 */
	private static String decodeEncodedString(byte offset, byte length, int index) {
		int tableIndex = length + 4;
		int scaled = index * 3;
		byte[] bss = decodeTable;
		int n = 106 - offset * 3;
		byte[] arrby = new byte[1 - scaled];
		int last = 0 - scaled;
		int i;
		if (bss == null) {
			i = 0;
			n += -last;
		} else {
			i = 0;
		}
		while (true) {
			tableIndex++;
			arrby[i] = (byte) n;
			if (i == last) {
				// The String(byte[], int) constructor uses the int as the high byte of each char,
				// so 0 turns each byte into the char with that low byte.
				return new String(arrby, 0);
			}
			byte delta = bss[tableIndex];
			i++;
			n += -delta;
		}
	}

}
