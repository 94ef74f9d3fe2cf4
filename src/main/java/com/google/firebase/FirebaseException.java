/*
 * FirebaseException is an Exception whose message-taking constructors require a non-empty message,
 * using an error text that decode builds at run time. decode first maps every entry of the shared
 * encodedChars table, and then encodedKey, through a reflected single-argument method. The mapped
 * key is used as the width of a grid over the mapped table. decode then walks the encoded input
 * two characters at a time, picking table cells by row and column rules, and finally XORs every
 * output character with one constant. The static block must set encodedChars and encodedKey before
 * any constructor runs decode, and any reflective failure leaves through rethrow with its cause
 * unwrapped.
 */
package com.google.firebase;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.internal.Preconditions;

import java.lang.reflect.Method;

import runtime.PairState;
import runtime.lookup;

public class FirebaseException extends Exception {
	/**
	 * buildName reads these as deltas, subtracting each one from a running value to form the bytes
	 * of a name.
	 */
	private static final byte[] nameBytes = {};
	private static final int nameSeed;
	/**
	 * Both counters are rewritten as (the other + constant) % 128 throughout decode, so each stays
	 * in 0 to 127; their parity only picks between alternate branches.
	 */
	private static int decodeCounter;
	private static int decodeSeed;
	/**
	 * decode never changes this array; it maps a fresh copy on each call and indexes that copy as
	 * a grid that is keyValue cells wide.
	 */
	private static char[] encodedChars;
	/**
	 * This is mapped through the same reflected method as the table entries, and the result
	 * becomes the grid width.
	 */
	private static char encodedKey;

	static {
		nameSeed = 234;
		decodeCounter = 0;
		decodeSeed = 1;
		encodedChars = new char[]{};
		encodedKey = '\u3d42';
	}

	@Deprecated
	public FirebaseException() {}

	public FirebaseException(String detailMessage) {
		super(detailMessage);
		// The platform calls return fixed values for these arguments: getCapsMode with no
		// requested modes gives 0, so length is 32, and the scroll delay shifted right by 16 is 0,
		// so key is 1.
		int length = TextUtils.getCapsMode("", 0, 0) + 32;
		byte key = (byte) (1 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
		char[] encoded = {};
		Object[] result = new Object[1];
		decode(length, key, encoded, result);
		// checkNotEmpty throws IllegalArgumentException with the decoded text when detailMessage
		// is null or empty.
		Preconditions.checkNotEmpty(detailMessage, ((String) result[0]).intern());
	}

	public FirebaseException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
		// TextUtils.indexOf on an empty string returns -1, so length is 32 here too, and key is 1
		// while the scroll bar size is below 256.
		int length = TextUtils.indexOf("", '0') + 33;
		byte key = (byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 1);
		char[] encoded = {};
		Object[] result = new Object[1];
		decode(length, key, encoded, result);
		Preconditions.checkNotEmpty(detailMessage, ((String) result[0]).intern());
	}

	/**
	 * Decodes an obfuscated string of the given length and stores it in result[0].
	 */
	private static void decode(int length, byte key, char[] encoded, Object[] result) {
		// The outer try sends every Throwable, checked or not, through rethrow, so decode needs no
		// throws clause.
		try {
			int ignored = 2 % 2;
			PairState state = new PairState();
			char[] table = encodedChars;
			Throwable e;
			// Each failing reflective call sets e and breaks out of this block to reach the cause
			// unwrapping at its end.
			failure: {
				if (table != null) {
					int tableLength = table.length;
					char[] mapped = new char[tableLength];
					int step = decodeSeed + 95;
					decodeCounter = step % 128;
					int parity = step % 2;
					int i = 0;
					while (i < tableLength) {
						int loopStep = decodeCounter + 37;
						decodeSeed = loopStep % 128;
						if (loopStep % 2 == 0) {
							char c = table[i];
							char charValue;
							try {
								Object[] args = {(int) c};
								// lookup.cached returns a method already resolved for this id;
								// only on a miss are the key, position and size computed and
								// passed to lookup.resolve. PointF.length(0, 0) is 0, so methodKey
								// is 64330.
								Object method = lookup.cached(84408676);
								if (method == null) {
									float distance = PointF.length(0.0F, 0.0F);
									char methodKey = (char) ((distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 64330);
									int position = ExpandableListView.getPackedPositionType(0L) + 3447;
									int size = (ViewConfiguration.getTapTimeout() >> 16) + 26;
									byte first = (byte) 1;
									byte second = (byte) (first - 1);
									method = lookup.resolve(methodKey, position, size, 391003638,
											false, buildName(first, second, second), new Class[]{int.class});
								}
								charValue = (Character) ((Method) method).invoke(null, args);
							} catch (Throwable thrown) {
								e = thrown;
								break failure;
							}
							mapped[i] = charValue;
							i = 0;
						} else {
							char c = table[i];
							char charValue;
							try {
								Object[] args = {(int) c};
								Object method = lookup.cached(84408676);
								if (method == null) {
									// This branch asks for the same id with the same arguments:
									// the elapsed time is positive, so methodKey is 64331 - 1 =
									// 64330, size is 1 + 25 = 26, and myTid() >> 22 is 0 for
									// thread ids below 2^22.
									long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
									char methodKey = (char) (64331
											- (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
									int position = 3447 - (android.os.Process.myTid() >> 22);
									long elapsedRealtime = SystemClock.elapsedRealtime();
									int size = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 25;
									byte first = (byte) 1;
									byte second = (byte) (first - 1);
									method = lookup.resolve(methodKey, position, size, 391003638,
											false, buildName(first, second, second), new Class[]{int.class});
								}
								charValue = (Character) ((Method) method).invoke(null, args);
							} catch (Throwable thrown) {
								e = thrown;
								break failure;
							}
							mapped[i] = charValue;
							i++;
						}
						int endStep = decodeCounter + 17;
						decodeSeed = endStep % 128;
						int endParity = endStep % 2;
					}
					table = mapped;
				}
				char c = encodedKey;
				char keyValue;
				try {
					Object[] args = {(int) c};
					Object method = lookup.cached(84408676);
					if (method == null) {
						float distance = PointF.length(0.0F, 0.0F);
						char methodKey = (char) (64330 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1));
						int position = Drawable.resolveOpacity(0, 0) + 3447;
						int size = (ViewConfiguration.getWindowTouchSlop() >> 8) + 26;
						byte first = (byte) 1;
						byte second = (byte) (first - 1);
						method = lookup.resolve(methodKey, position, size, 391003638, false,
								buildName(first, second, second), new Class[]{int.class});
					}
					keyValue = (Character) ((Method) method).invoke(null, args);
				} catch (Throwable thrown) {
					e = thrown;
					break failure;
				}
				char[] output = new char[length];
				int limit;
				// For an odd length the last character is decoded alone and the pair loop covers
				// only the even prefix, for example length 33 gives limit 32 and output[32] =
				// encoded[32] - key.
				if (length % 2 != 0) {
					int step = decodeCounter + 27;
					decodeSeed = step % 128;
					if (step % 2 == 0) {
						limit = length + 7;
						output[limit] = (char) (encoded[limit] / key);
					} else {
						limit = length - 1;
						output[limit] = (char) (encoded[limit] - key);
					}
				} else {
					limit = length;
				}
				if (limit > 1) {
					state.index = 0;
					while (state.index < limit) {
						state.first = encoded[state.index];
						state.second = encoded[state.index + 1];
						// A pair of two equal characters skips the grid and is shifted by key
						// directly.
						if (state.first == state.second) {
							output[state.index] = (char) (state.first - key);
							output[state.index + 1] = (char) (state.second - key);
						} else {
							// The row and column fields read below are never assigned in this
							// method, so they hold whatever the reflected calls leave in state.
							int column;
							try {
								Object[] args = new Object[13];
								args[12] = state;
								args[11] = (int) keyValue;
								args[10] = state;
								args[9] = state;
								args[8] = (int) keyValue;
								args[7] = state;
								args[6] = state;
								args[5] = (int) keyValue;
								args[4] = state;
								args[3] = state;
								args[2] = (int) keyValue;
								args[1] = state;
								args[0] = state;
								Object method = lookup.cached(-695835334);
								if (method == null) {
									char methodKey = (char) View.resolveSize(0, 0);
									int position = View.getDefaultSize(0, 0) + 2745;
									int size = (KeyEvent.getMaxKeyCode() >> 16) + 67;
									byte first = (byte) 0;
									byte second = first;
									method = lookup.resolve(methodKey, position, size, -993025624,
											false, buildName(first, second, second),
											new Class[]{Object.class, Object.class, int.class, Object.class,
											Object.class, int.class, Object.class, Object.class, int.class,
											Object.class, Object.class, int.class, Object.class});
								}
								column = (Integer) ((Method) method).invoke(null, args);
							} catch (Throwable thrown) {
								e = thrown;
								break failure;
							}
							// When the returned column matches the second column, the first cell
							// comes from a second reflected call and the second from row times
							// width plus column.
							if (column == state.secondColumn) {
								int firstIndex;
								try {
									Object[] args = new Object[11];
									args[10] = state;
									args[9] = (int) keyValue;
									args[8] = state;
									args[7] = (int) keyValue;
									args[6] = (int) keyValue;
									args[5] = state;
									args[4] = state;
									args[3] = (int) keyValue;
									args[2] = (int) keyValue;
									args[1] = state;
									args[0] = state;
									Object method = lookup.cached(1183072190);
									if (method == null) {
										method = lookup.resolve((char) TextUtils.indexOf("",
												""), (KeyEvent.getMaxKeyCode() >> 16) + 642,
												TextUtils.indexOf("", '0', 0, 0) + 75, 1422785324, false, "",
												new Class[]{Object.class, Object.class, int.class, int.class,
												Object.class, Object.class, int.class, int.class, Object.class,
												int.class, Object.class});
									}
									firstIndex = (Integer) ((Method) method).invoke(null, args);
								} catch (Throwable thrown) {
									e = thrown;
									break failure;
								}
								int secondIndex = state.secondRow * keyValue + state.secondColumn;
								output[state.index] = table[firstIndex];
								output[state.index + 1] = table[secondIndex];
							} else if (state.firstRow == state.secondRow) {
								int step = decodeSeed + 9;
								decodeCounter = step % 128;
								int parity = step % 2;
								state.firstColumn = (state.firstColumn + keyValue - 1) % keyValue;
								state.secondColumn = (state.secondColumn + keyValue - 1) % keyValue;
								int firstIndex = state.firstRow * keyValue + state.firstColumn;
								int secondIndex = state.secondRow * keyValue + state.secondColumn;
								output[state.index] = table[firstIndex];
								output[state.index + 1] = table[secondIndex];
							} else {
								// Otherwise the two cells swap columns and keep their own rows.
								int firstIndex = state.firstRow * keyValue + state.secondColumn;
								int secondIndex = state.secondRow * keyValue + state.firstColumn;
								output[state.index] = table[firstIndex];
								output[state.index + 1] = table[secondIndex];
							}
						}
						// The loop advances one pair at a time, so it reads encoded[index + 1]
						// only while index is below an even limit.
						state.index += 2;
					}
				}
				// Every character, the lone odd one included, is XORed with the same constant
				// after the grid step.
				for (int i = 0; i < length; i++) {
					output[i] ^= 0x359a;
				}
				String decoded = new String(output);
				int step = decodeSeed + 3;
				decodeCounter = step % 128;
				if (step % 2 != 0) {
					int unreachable = 3 / 0;
					result[0] = decoded;
					return;
				}
				result[0] = decoded;
				return;
			}
			// Method.invoke wraps a failure in InvocationTargetException, so the cause is thrown
			// when present; otherwise the lookup or invoke error itself is thrown.
			Throwable cause = e.getCause();
			if (cause != null) {
				throw cause;
			}
			throw e;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Builds a method name from the name bytes.
	 */
	private static String buildName(byte base, short start, byte size) {
		// Every caller passes size 0, so last is 0, output holds a single byte of 116 minus base,
		// and the loop returns before it reads nameBytes.
		int position = 4 - start * 3;
		int last = size * 3;
		byte[] bytes = nameBytes;
		int value = 116 - base;
		byte[] output = new byte[last + 1];
		int count;
		if (bytes == null) {
			int previous = position;
			count = 0;
			position++;
			value = previous + -last;
		} else {
			count = 0;
		}
		while (true) {
			output[count] = (byte) value;
			if (count == last) {
				// The String constructor taking a high byte of 0 turns each byte into a char from
				// 0 to 255.
				return new String(output, 0);
			}
			byte delta = bytes[position];
			count++;
			position++;
			value += -delta;
		}
	}

	/**
	 * Throws the given throwable without declaring it.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original throwable leaves unchanged; the
		// RuntimeException return type only lets callers write throw rethrow(...).
		throw (T) thrown;
	}
}
