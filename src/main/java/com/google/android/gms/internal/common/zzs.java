/*
 * Checks indices and ranges against a size. When a check passes it returns the index or simply
 * returns. When it fails it throws IndexOutOfBoundsException, or IllegalArgumentException for a
 * negative size, with a message built from text that decodeString produces. zza checks an element
 * index (0 ≤ index < size), zzb checks a position (0 ≤ index ≤ size), and zzc checks a range
 * within a size. zzb and zzc hand message building to zzd. decodeString reads the static charTable
 * and keyChar and resolves its helper methods through ReflectionCache. The static counters
 * toggleA/toggleB and stateA/stateB are shared by every method and are stepped modulo 128 on each
 * pass.
 */
package com.google.android.gms.internal.common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import decoder.DecoderState;
import decoder.ReflectionCache;

import org.jspecify.nullness.NullMarked;

@NullMarked
public final class zzs {
	/**
	 * Byte source that decodeConstant walks after its first byte. Because it is empty, only calls
	 * with count 0 can finish.
	 */
	private static final byte[] emptyBytes = {};
	private static final int seed = 94;
	/**
	 * stateA and stateB are stepped only inside decodeString's pair loop.
	 */
	private static int stateA = 0;
	private static int stateB = 1;
	/**
	 * toggleA and toggleB are advanced by the check methods and by zzd, each time as (other +
	 * constant) % 128.
	 */
	private static int toggleA = 0;
	private static int toggleB = 1;
	/**
	 * Character grid that decodeString maps entry by entry, then indexes as row * width + column.
	 */
	private static char[] charTable = new char[]{};
	/**
	 * Passed through the same reflected mapping as the table entries to get the grid row width
	 * used by decodeString.
	 */
	private static char keyChar = '\u3d43';

	/**
	 * Returns index unchanged when 0 ≤ index < size, e.g. index 2 with size 5 returns 2. Index 5
	 * with size 5 falls through to building a message. A negative index throws from the last
	 * branch. A nonnegative index with a nonnegative size throws after the message is formatted. A
	 * negative size throws IllegalArgumentException.
	 */
	public static int zza(int index, int size, String desc) {
		int counterA = 2 % 2;
		if (index >= 0) {
			int step = toggleB + 59;
			toggleA = step % 128;
			if (step % 2 != 0) {
				Object obj = null;
				obj.hashCode();
				throw null;
			}
			if (index < size) {
				return index;
			}
		}
		String message;
		// Here index is negative or index ≥ size, and the sign of index and size picks which
		// message is built.
		if (index >= 0) {
			int step = toggleA + 43;
			toggleB = step % 128;
			boolean sizeValid;
			if (step % 2 == 0) {
				int trap = 73 / 0;
				sizeValid = size >= 0;
			} else {
				sizeValid = size >= 0;
			}
			if (sizeValid) {
				// The length and shift are fixed numbers folded from platform calls on constant
				// arguments. For example, indexOf on an empty string gives -1, so the shift here
				// is 25.
				int length = TextUtils.getCapsMode("", 0, 0) + 5;
				byte shift = (byte) (24 - TextUtils.indexOf("", '0'));
				char[] encoded = {};
				Object[] formatArgs = new Object[3];
				Object[] decoded = new Object[1];
				decodeString(length, shift, encoded, decoded);
				// The first decoded string is the label. The index and size follow it as arguments
				// to the template decoded next, and zzy.zza joins them.
				formatArgs[0] = ((String) decoded[0]).intern();
				formatArgs[1] = index;
				formatArgs[2] = size;
				int length2 = TextUtils.indexOf("", '0') + 36;
				byte shift2 = (byte) (91 - View.MeasureSpec.makeMeasureSpec(0, 0));
				char[] encoded2 = {};
				Object[] decoded2 = new Object[1];
				decodeString(length2, shift2, encoded2, decoded2);
				message = zzy.zza(((String) decoded2[0]).intern(), formatArgs);
				int step2 = toggleB + 21;
				toggleA = step2 % 128;
				int parity = step2 % 2;
			} else {
				int length = 15 - View.resolveSize(0, 0);
				byte shift = (byte) (82 - ExpandableListView.getPackedPositionChild(0L));
				char[] encoded = {};
				Object[] decoded = new Object[1];
				decodeString(length, shift, encoded, decoded);
				String prefix = ((String) decoded[0]).intern();
				// For a negative size, the message is the decoded prefix followed by the size
				// itself, e.g. prefix plus "-3".
				message = new StringBuilder(prefix).append(size).toString();
				throw new IllegalArgumentException(message);
			}
		} else {
			int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 5;
			byte shift = (byte) (Color.alpha(0) + 25);
			char[] encoded = {};
			Object[] formatArgs = new Object[2];
			Object[] decoded = new Object[1];
			decodeString(length, shift, encoded, decoded);
			formatArgs[0] = ((String) decoded[0]).intern();
			formatArgs[1] = index;
			float scrollFriction = ViewConfiguration.getScrollFriction();
			// The sign comparison on the friction value gives -1, 0 or 1, which sets the decoded
			// template length.
			int length2 = 29 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1));
			byte shift2 = (byte) (Color.green(0) + 115);
			char[] encoded2 = {};
			Object[] decoded2 = new Object[1];
			decodeString(length2, shift2, encoded2, decoded2);
			// The negative-index message carries only the label and the index, because the size
			// plays no part in why the check failed.
			message = zzy.zza(((String) decoded2[0]).intern(), formatArgs);
			throw new IndexOutOfBoundsException(message);
		}
		throw new IndexOutOfBoundsException(message);
	}

	/**
	 * Unlike zza, this accepts index == size, so position 5 in a size-5 sequence is returned as 5.
	 * Any index outside 0..size gets its message from zzd with a decoded label and is thrown as
	 * IndexOutOfBoundsException.
	 */
	public static int zzb(int index, int size, String desc) {
		int counterA = 2 % 2;
		if (index >= 0) {
			int toggle = toggleA;
			int step = toggle + 115;
			toggleB = step % 128;
			if (step % 2 == 0) {
				Object obj = null;
				obj.hashCode();
				throw null;
			}
			if (index <= size) {
				int step2 = toggle + 45;
				toggleB = step2 % 128;
				if (step2 % 2 == 0) {
					int trap = 14 / 0;
				}
				return index;
			}
		}
		int length = TextUtils.indexOf("", "") + 5;
		byte shift = (byte) (24 - TextUtils.indexOf("", '0'));
		char[] encoded = new char[0];
		Object[] decoded = new Object[1];
		decodeString(length, shift, encoded, decoded);
		String message = zzd(index, size, ((String) decoded[0]).intern());
		throw new IndexOutOfBoundsException(message);
	}

	/**
	 * Accepts 0 ≤ start ≤ end ≤ size, e.g. (2, 5, 5) returns quietly. On failure the message is
	 * chosen in order: start outside 0..size, then end outside start..size, then end before start.
	 */
	public static void zzc(int start, int end, int size) {
		int counterA = 2 % 2;
		if (start >= 0 && end >= start) {
			int step = toggleA + 33;
			toggleB = step % 128;
			if (step % 2 == 0) {
				int trap = 85 / 0;
				if (end <= size) {
					return;
				}
			} else if (end <= size) {
				return;
			}
		}
		String message;
		// start is tested first, so (-1, 9, 5) reports the bad start, not the bad end.
		if (start < 0 || start > size) {
			int length = 11 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
			byte shift = (byte) (107 - ExpandableListView.getPackedPositionType(0L));
			char[] encoded = new char[0];
			Object[] decoded = new Object[1];
			decodeString(length, shift, encoded, decoded);
			message = zzd(start, size, ((String) decoded[0]).intern());
		} else {
			int step = toggleA + 13;
			toggleB = step % 128;
			if (step % 2 == 0) {
				Object obj = null;
				obj.hashCode();
				throw null;
			}
			// Example: (3, 2, 5) has start and end both within 0..5, so the order message is built
			// with arguments {2, 3}, end first.
			if (end >= 0 && end <= size) {
				Object[] formatArgs = {end, start};
				float complexToFloat = TypedValue.complexToFloat(0);
				int length = 53 - (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1));
				byte shift = (byte) (15 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
				char[] encoded = {};
				Object[] decoded = new Object[1];
				decodeString(length, shift, encoded, decoded);
				message = zzy.zza(((String) decoded[0]).intern(), formatArgs);
			} else {
				float complexToFloat = TypedValue.complexToFloat(0);
				int length = 9 - (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1));
				byte shift = (byte) (Color.alpha(0) + 44);
				char[] encoded = {};
				Object[] decoded = new Object[1];
				decodeString(length, shift, encoded, decoded);
				// end lies outside 0..size, so zzd reports end against size with its own decoded
				// label.
				message = zzd(end, size, ((String) decoded[0]).intern());
			}
		}
		throw new IndexOutOfBoundsException(message);
	}

	/**
	 * Builds, but does not throw, the out-of-bounds text. Callers throw it. A negative index gives
	 * a {label, index} message, a nonnegative index with a nonnegative size gives {label, index,
	 * size}, and a negative size throws IllegalArgumentException here instead of returning.
	 */
	private static String zzd(int index, int size, String desc) {
		int counterA = 2 % 2;
		int step = toggleA + 31;
		toggleB = step % 128;
		if (step % 2 == 0) {
			throw null;
		}
		String message;
		if (index < 0) {
			Object[] formatArgs = {desc, index};
			int length = 28 - (ViewConfiguration.getScrollBarSize() >> 8);
			byte shift = (byte) (115 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
			char[] encoded = {};
			Object[] decoded = new Object[1];
			decodeString(length, shift, encoded, decoded);
			message = zzy.zza(((String) decoded[0]).intern(), formatArgs);
		} else if (size >= 0) {
			Object[] formatArgs = {desc, index, size};
			long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
			int length = 41 - (packedPositionForChild < 0L ? -1 : (packedPositionForChild == 0L ? 0 : 1));
			byte shift = (byte) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 30);
			Object[] decoded = new Object[1];
			decodeString(length, shift, new char[0], decoded);
			message = zzy.zza(((String) decoded[0]).intern(), formatArgs);
			int step2 = toggleB + 25;
			toggleA = step2 % 128;
			if (step2 % 2 != 0) {
				Object obj2 = null;
				obj2.hashCode();
				throw null;
			}
		} else {
			int length = 15 + TextUtils.indexOf("", "");
			float scrollFriction = ViewConfiguration.getScrollFriction();
			byte shift = (byte) ((scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) + 82);
			char[] encoded = {};
			Object[] decoded = new Object[1];
			decodeString(length, shift, encoded, decoded);
			String prefix = ((String) decoded[0]).intern();
			message = new StringBuilder(prefix).append(size).toString();
			throw new IllegalArgumentException(message);
		}
		return message;
	}

	// Decodes an encrypted string with a two-character table cipher and stores it in out[0].
	private static void decodeString(int length, byte shift, char[] encoded, Object[] out) {
		// Each reflected call that fails jumps out of the labelled block with its throwable.
		// Normal completion stores the string in out[0] and returns before the failure handling
		// runs.
		try {
			int counterA = 2 % 2;
			DecoderState state = new DecoderState();
			char[] table = charTable;
			Throwable failure;
			decode: {
				if (table != null) {
					int tableLength = table.length;
					char[] decodedTable = new char[tableLength];
					// Each table entry is replaced by the char the cached method returns for it.
					// The cached method is looked up by id and resolved and cached on a miss.
					for (int i = 0; i < tableLength; i++) {
						char c = table[i];
						char decodedChar;
						try {
							Object[] args = {(int) c};
							Object method = ReflectionCache.lookup(84408676);
							if (method == null) {
								char seedChar = (char) (View.MeasureSpec.getMode(0) + 64330);
								int seedOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 3447;
								int seedLength = Gravity.getAbsoluteGravity(0, 0) + 26;
								byte nameBase = (byte) 1;
								byte nameCount = (byte) (nameBase - 1);
								method = ReflectionCache.resolve(seedChar, seedOffset, seedLength, 391003638, false,
										decodeConstant(nameBase, nameCount, (byte) nameCount), new Class[]{int.class});
							}
							decodedChar = (Character) ((Method) method).invoke(null, args);
						} catch (Throwable e) {
							failure = e;
							break decode;
						}
						decodedTable[i] = decodedChar;
					}
					table = decodedTable;
				}
				// width is the decoded key and serves as the row length of the table grid.
				char key = keyChar;
				char width;
				try {
					Object[] args = {(int) key};
					Object method = ReflectionCache.lookup(84408676);
					if (method == null) {
						float complexToFloat = TypedValue.complexToFloat(0);
						char seedChar = (char) (64330 - (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)));
						int seedOffset = AndroidCharacter.getMirror('0') + 3399;
						int seedLength = ExpandableListView.getPackedPositionType(0L) + 26;
						byte nameBase = (byte) 1;
						byte nameCount = (byte) (nameBase - 1);
						method = ReflectionCache.resolve(seedChar, seedOffset, seedLength, 391003638, false,
								decodeConstant(nameBase, nameCount, (byte) nameCount), new Class[]{int.class});
					}
					width = (Character) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					failure = e;
					break decode;
				}
				char[] result = new char[length];
				int pairLength;
				// An odd length leaves one trailing char outside the pairs. For length 5,
				// pairLength is 4 and result[4] is encoded[4] minus shift.
				if (length % 2 != 0) {
					pairLength = length - 1;
					result[pairLength] = (char) (encoded[pairLength] - shift);
				} else {
					pairLength = length;
				}
				if (pairLength > 1) {
					state.position = 0;
					int step = stateB + 89;
					stateA = step % 128;
					int parity = step % 2;
					while (state.position < pairLength) {
						state.firstChar = encoded[state.position];
						state.secondChar = encoded[state.position + 1];
						// A pair of identical chars skips the table and is only shifted down.
						if (state.firstChar == state.secondChar) {
							result[state.position] = (char) (state.firstChar - shift);
							result[state.position + 1] = (char) (state.secondChar - shift);
						} else {
							int probe;
							try {
								Object[] args = new Object[13];
								args[12] = state;
								args[11] = (int) width;
								args[10] = state;
								args[9] = state;
								args[8] = (int) width;
								args[7] = state;
								args[6] = state;
								args[5] = (int) width;
								args[4] = state;
								args[3] = state;
								args[2] = (int) width;
								args[1] = state;
								args[0] = state;
								// A reflected helper receives the shared state and width and
								// returns a value that is compared with the second column to pick
								// one of three pair rules.
								Object method = ReflectionCache.lookup(-695835334);
								if (method == null) {
									char seedChar = (char) View.MeasureSpec.getSize(0);
									int seedOffset = 2745 - View.MeasureSpec.getMode(0);
									int seedLength = 66 - ImageFormat.getBitsPerPixel(0);
									byte nameBase = (byte) 0;
									byte nameCount = (byte) nameBase;
									method = ReflectionCache.resolve(seedChar, seedOffset, seedLength, -993025624,
											false, decodeConstant(nameBase, nameCount, (byte) nameCount),
											new Class[]{Object.class, Object.class, int.class, Object.class,
											Object.class, int.class, Object.class, Object.class, int.class,
											Object.class, Object.class, int.class, Object.class});
								}
								probe = (Integer) ((Method) method).invoke(null, args);
							} catch (Throwable e) {
								failure = e;
								break decode;
							}
							// First rule: a second helper gives the first char's table index, and
							// the second char's index is computed directly from the second row and
							// column.
							if (probe == state.secondColumn) {
								int step2 = stateB + 31;
								stateA = step2 % 128;
								int parity2 = step2 % 2;
								int firstIndex;
								try {
									Object[] args = new Object[11];
									args[10] = state;
									args[9] = (int) width;
									args[8] = state;
									args[7] = (int) width;
									args[6] = (int) width;
									args[5] = state;
									args[4] = state;
									args[3] = (int) width;
									args[2] = (int) width;
									args[1] = state;
									args[0] = state;
									Object method = ReflectionCache.lookup(1183072190);
									if (method == null) {
										method = ReflectionCache.resolve((char) KeyEvent.normalizeMetaState(0),
												-16776574 - Color.rgb(0, 0, 0), TextUtils.indexOf("", '0') + 75,
												1422785324, false, "",
												new Class[]{Object.class, Object.class, int.class, int.class,
												Object.class, Object.class, int.class, int.class, Object.class,
												int.class, Object.class});
									}
									firstIndex = (Integer) ((Method) method).invoke(null, args);
								} catch (Throwable e) {
									failure = e;
									break decode;
								}
								int secondIndex = state.secondRow * width + state.secondColumn;
								result[state.position] = table[firstIndex];
								result[state.position + 1] = table[secondIndex];
							} else if (state.firstRow == state.secondRow) {
								int step2 = stateA + 37;
								stateB = step2 % 128;
								int parity2 = step2 % 2;
								// Same row: both columns move one to the left with wraparound.
								// With width 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3
								// becomes 2.
								state.firstColumn = ((state.firstColumn + width) - 1) % width;
								state.secondColumn = ((state.secondColumn + width) - 1) % width;
								int firstIndex = (state.firstRow * width) + state.firstColumn;
								int secondIndex = (state.secondRow * width) + state.secondColumn;
								result[state.position] = table[firstIndex];
								result[state.position + 1] = table[secondIndex];
							} else {
								// Different rows and columns: each char keeps its own row and
								// takes the other's column.
								int firstIndex = (state.firstRow * width) + state.secondColumn;
								int secondIndex = (state.secondRow * width) + state.firstColumn;
								result[state.position] = table[firstIndex];
								result[state.position + 1] = table[secondIndex];
							}
						}
						// Pairs advance by two, so the loop never reads past pairLength.
						state.position += 2;
					}
				}
				for (int i = 0; i < length; i++) {
					// Every char, including shifted pairs and an odd trailing char, is XORed with
					// the same constant as the last step.
					result[i] ^= 0x359a;
				}
				out[0] = new String(result);
				return;
			}
			// A throwable from Method.invoke usually wraps the real error, so its cause is
			// rethrown when present, otherwise the throwable itself.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Builds a name from the byte table, starting at the given base and offset.
	private static String decodeConstant(int base, short count, byte offset) {
		// The first byte is 116 - base. Each later byte adds the next source byte to the previous
		// value, and count * 4 + 1 bytes are produced in all.
		int value = 116 - base;
		int index = 4 - (offset * 3);
		byte[] source = emptyBytes;
		byte[] bytes = new byte[(count * 4) + 1];
		if (source == null) {
			value += index;
			index++;
		}
		// When count is 0, the first pass writes one byte and returns before source is read. This
		// is why calls with count 0 work with an empty source.
		int position = 0;
		while (true) {
			bytes[position] = (byte) value;
			if (position == count * 4) {
				// This String constructor uses 0 as the high byte, so each byte becomes one char
				// in the range 0 to 255.
				return new String(bytes, 0);
			}
			position++;
			value += source[index];
			index++;
		}
	}

	// Throws any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast lets a checked throwable leave without a throws clause. The
		// RuntimeException return type lets callers write throw rethrow(e), which satisfies Java's
		// definite-return rules.
		throw (T) thrown;
	}
}
