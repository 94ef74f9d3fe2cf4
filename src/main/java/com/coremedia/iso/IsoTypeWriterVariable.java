/*
 * Writes the low 1, 2, 3, 4 or 8 bytes of a long into a ByteBuffer by choosing the matching
 * IsoTypeWriter method from the requested width, and throws a RuntimeException for any other
 * width. The exception message is the width placed between two strings built by decodeChars.
 * decodeChars maps a stored char table through methods looked up in MethodCache, then slices,
 * transforms, rotates, reverses and shifts the result, and returns it in the first slot of an
 * output array. decodeString builds name arguments for those lookups from encodedBytes, and
 * rethrow lets checked throwables leave without being declared. The static counters are updated
 * along every path and are shared across calls.
 */
package com.coremedia.iso;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;

import decoder.IndexHolder;
import decoder.MethodCache;

/**
 * Write a variable number of bytes to a <code>ByteBuffer</code>.
 */
public final class IsoTypeWriterVariable {
	static {
		xorMask = 47;

		tickA = 0;
		tickB = 1;
		indexA = 0;
		indexB = 1;

		encodedChars = new char[]{};
	}

	private static final int xorMask;
	/**
	 * These counters stay in 0 to 127 through the modulo 128 steps, and their parity picks which
	 * of two branches runs.
	 */
	private static int tickA;
	private static int tickB;
	private static int indexA;
	private static int indexB;

	/**
	 * Source table that decodeChars maps char by char before it selects a window of it.
	 */
	private static char[] encodedChars;

	/**
	 * The width 1 masks v to 8 bits, for example v = 0x1234 gives 0x34; 2 and 3 mask to 16 and 24
	 * bits, while 4 and 8 pass v whole to the 32- and 64-bit writers.
	 */
	public static void write(long v, ByteBuffer bb, int bytes) {
		int unused = 2 % 2;
		if (bytes != 1) {
			int step = indexB + 59;
			int next = step % 128;
			indexA = next;
			int after;

			// indexB is odd when the class loads, and every assignment to it adds an odd number to
			// an even value (60 + 109 = 169, stored as 41), so step is always even and this tests
			// bytes != 2.
			if (step % 2 != 0 ? bytes != 3 : bytes != 2) {
				if (bytes != 3) {
					next += 109;
					indexB = next % 128;

					// Both arms test the same width, so next's parity does not change the outcome.
					if (next % 2 == 0 ? bytes != 4 : bytes != 4) {
						if (bytes == 8) {
							IsoTypeWriter.writeUInt64(bb, v);
							return;
						}
						// The message is a decoded prefix, then the rejected width, then a decoded
						// suffix.
						byte[] bytes2 = {};
						int[] numArray = {};
						Object[] objArray = new Object[1];
						decodeChars(bytes2, true, numArray, objArray);
						String message = ((String) objArray[0]).intern();

						StringBuilder sb = new StringBuilder(message);
						sb.append(bytes);

						byte[] bytes3 = {};
						int[] numArray2 = {};
						Object objArray2[] = new Object[1];
						decodeChars(bytes3, true, numArray2, objArray2);
						sb.append(((String) objArray2[0]).intern());
						throw new RuntimeException(sb.toString());
					}
					IsoTypeWriter.writeUInt32(bb, v);
					return;
				}
				// For example v = 0x12345678 writes 0x345678; bits above the width are dropped.
				IsoTypeWriter.writeUInt24(bb, (int) (v & 0xffffff));
				after = indexB + 11;
				indexA = after % 128;
			} else {
				IsoTypeWriter.writeUInt16(bb, (int) (v & 0xffff));
				after = indexA + 107;
				indexB = after % 128;
			}
			int parity = after % 2;
		} else {
			IsoTypeWriter.writeUInt8(bb, (int) (v & 0xff));
		}
	}

	/**
	 * iInput[0] is the start of the window in the table, iInput[1] its length, iInput[2] a value
	 * subtracted from each char and iInput[3] a rotation amount; the result goes into objects[0]
	 * and failures are rethrown unchecked.
	 */
	private static void decodeChars(byte bytes[], boolean flag, int iInput[], Object[] objects) {
		try {
			int unused = 2 % 2;
			IndexHolder obj = new IndexHolder();

			int first = iInput[0];
			int offset = iInput[1];
			int other = iInput[2];
			int index = iInput[3];

			char chars[] = encodedChars;
			Throwable failure;

			// Any failure in a reflective call stores the throwable and leaves this block,
			// skipping the result and reaching the unwrapping code below it.
			decode: {
				// map every stored char through a reflectively resolved method
				if (chars != null) {
					int tick = tickA + 83;
					tickB = tick % 128;
					int parity = tick % 2;
					int length = chars.length;
					char[] mapped = new char[length];
					int i = 0;

					while (i < length) {
						int step = tickB + 85;
						tickA = step % 128;

						if (step % 2 != 0) {
							char c = chars[i];
							char charValue;
							try {
								Object[] args = {(int) c};
								Object method = MethodCache.get(1907107854);

								if (method == null) {
									char keyChar = (char) (Drawable.resolveOpacity(0, 0) + 14154);
									float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
									int start = 2960 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
									int count = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 40;
									byte zero = (byte) 0;
									byte one = (byte) (zero + 1);
									method = MethodCache.resolve(keyChar, start, count, 1676012700,
										false, decodeString(zero, one, (byte) (one - 1)), new Class[]{int.class});
								}

								charValue = (Character) ((Method) method).invoke(null, args);
							} catch (Throwable throwable) {
								failure = throwable;
								break decode;
							}
							mapped[i] = charValue;
							i--;
							continue;
						}

						// The method is first looked up under a fixed key and is resolved through
						// MethodCache.resolve only when that lookup returns null; it gets the char
						// as an int and its result is cast back to Character.
						char c = chars[i];
						char charValue;
						try {
							Object[] args = {(int) c};
							Object method = MethodCache.get(1907107854);

							if (method == null) {
								char keyChar = (char) (14154 - ExpandableListView.getPackedPositionGroup(0L));
								int start = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2960;
								float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
								int count = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 40;
								byte zero = (byte) 0;
								byte one = (byte) (zero + 1);
								method = MethodCache.resolve(keyChar, start, count, 1676012700, false,
									decodeString(zero, one, (byte) (one - 1)), new Class[]{int.class});
							}

							charValue = (Character) ((Method) method).invoke(null, args);
						} catch (Throwable throwable) {
							failure = throwable;
							break decode;
						}
						mapped[i] = charValue;
						i++;
					}
					chars = mapped;
				}

				// Takes the window of offset chars starting at first, for example first = 2 and
				// offset = 3 keeps table entries 2, 3 and 4.
				char final_chars[] = new char[offset];
				System.arraycopy(chars, first, final_chars, 0, offset);

				// chained decoding of the selected range, each char depending on the previous one
				if (bytes != null) {
					int tick = tickB + 5;
					tickA = tick % 128;

					char chars2[];

					if (tick % 2 != 0) {
						chars2 = new char[offset];
						obj.value = 1;
					} else {
						chars2 = new char[offset];
						obj.value = 0;
					}

					// Holds the previous output char, starting at zero, which is passed as the
					// second argument so each output depends on the one before.
					char himself = '\0';

					while (true) {
						if (obj.value >= offset) {
							final_chars = chars2;
							break;
						}

						// A flag of 1 in bytes chooses the method cached under 44351741, and any
						// other value chooses the one under -1026622430.
						if (bytes[obj.value] == 1) {
							int step = tickA + 77;
							tickB = step % 128;

							if (step % 2 == 0) {
								int position = obj.value;
								char current = final_chars[obj.value];
								char charValue;
								try {
									Object[] args = new Object[2];
									args[1] = (int) himself;
									args[0] = (int) current;
									Object method = MethodCache.get(44351741);
									if (method == null) {
										char keyChar = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
										float length = PointF.length(0.0F, 0.0F);
										int start = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 3662;
										int count = TextUtils.indexOf("", '0', 0, 0) + 11;
										byte zero = (byte) 0;
										byte same = (byte) zero;
										method = MethodCache.resolve(keyChar, start, count, 283968623,
											false, decodeString(zero, same, (byte) same), new Class[]{int.class, int.class});
									}

									charValue = (Character) ((Method) method).invoke(null, args);
								} catch (Throwable throwable) {
									failure = throwable;
									break decode;
								}
								chars2[position] = charValue;
								throw null;
							}

							int position = obj.value;
							char current = final_chars[obj.value];
							char charValue;
							try {
								Object[] args = new Object[2];
								args[1] = (int) himself;
								args[0] = (int) current;
								Object method = MethodCache.get(44351741);
								if (method == null) {
									long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
									char keyChar = (char) (packedPosition < 0L ? -1
										: packedPosition == 0L ? 0 : 1);
									int start = 3662 - (ViewConfiguration.getScrollBarSize() >> 8);
									int count = KeyEvent.normalizeMetaState(0) + 10;
									byte zero = (byte) 0;
									byte same = (byte) zero;
									method = MethodCache.resolve(keyChar, start, count, 283968623,
										false, decodeString(zero, same, (byte) same), new Class[]{int.class, int.class});
								}

								charValue = (Character) ((Method) method).invoke(null, args);
							} catch (Throwable throwable) {
								failure = throwable;
								break decode;
							}
							chars2[position] = charValue;
						} else {
							int position = obj.value;
							char current = final_chars[obj.value];
							char charValue;
							try {
								Object[] args = new Object[2];
								args[1] = (int) himself;
								args[0] = (int) current;
								Object method = MethodCache.get(-1026622430);
								if (method == null) {
									method = MethodCache.resolve((char) (AndroidCharacter.getMirror('0')
										+ 41782), Color.green(0) + 908, 70 - TextUtils.indexOf("", '0', 0, 0),
										-796444496, false, "", new Class[]{int.class, int.class});
								}

								charValue = (Character) ((Method) method).invoke(null, args);
							} catch (Throwable throwable) {
								// Method.invoke wraps exceptions from the invoked method in
								// InvocationTargetException, so the cause is rethrown when
								// present.
								Throwable cause = throwable.getCause();
								if (cause != null) {
									throw cause;
								}
								throw throwable;
							}
							chars2[position] = charValue;
						}

						himself = chars2[obj.value];

						// advances the shared index
						try {
							// The loop ends only when obj.value reaches offset, so this call must
							// move it forward.
							Object[] args = {obj, obj};
							Object method = MethodCache.get(-1863390846);
							if (method == null) {
								method = MethodCache.resolve((char) (28714
									- (android.os.Process.myTid() >> 22)), 173 - ImageFormat.getBitsPerPixel(0),
									72 - Color.green(0), -2102973168, false, "",
									new Class[]{Object.class, Object.class});
							}
							((Method) method).invoke(null, args);
						} catch (Throwable throwable) {
							failure = throwable;
							break decode;
						}
					}
				}

				if (index > 0) {
					int tick = tickA + 55;
					tickB = tick % 128;
					int parity = tick % 2;

					// rotate
					char[] copy = new char[offset];
					System.arraycopy(final_chars, 0, copy, 0, offset);
					// This rotates left by index: with "abcde" and index = 2, split is 3, "ab"
					// moves to positions 3 and 4 and "cde" to 0 to 2, giving "cdeab".
					int split = offset - index;
					System.arraycopy(copy, 0, final_chars, split, index);
					System.arraycopy(copy, index, final_chars, 0, split);
				}

				if (flag) {
					int tick = tickA + 87;
					tickB = tick % 128;

					char per[];
					int i;

					if (tick % 2 == 0) {
						per = new char[offset];
						i = 0;
					} else {
						i = 0;
						per = new char[offset];
					}

					// reverse
					while (true) {
						obj.value = i;
						if (obj.value >= offset) {
							break;
						}
						int step = tickA + 1;
						tickB = step % 128;

						if (step % 2 == 0) {
							per[obj.value] = final_chars[obj.value + offset];
							i = obj.value;
							continue;
						}
						// Fills the new array from the end of the window, so "abc" becomes "cba".
						per[obj.value] = final_chars[offset - obj.value - 1];
						i = obj.value + 1;
					}
					final_chars = per;
				}

				if (other > 0) {
					int i = 0;
					shift:
					while (true) {
						obj.value = i;
						while (obj.value < offset) {
							int step = tickA + 47;
							tickB = step % 128;

							if (step % 2 != 0) {
								// Subtracts iInput[2] from each char, for example 'd' minus 3
								// gives 'a'.
								final_chars[obj.value] = (char) (final_chars[obj.value] - iInput[2]);
								i = obj.value + 1;
								continue shift;
							}
							final_chars[obj.value] = (char) (final_chars[obj.value] >>> iInput[5]);
							obj.value >>= 1;
						}
						break;
					}
				}

				objects[0] = new String(final_chars);
				return;
			}

			// Reached only by a break from the labelled block, which always sets failure first.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Builds a String from the running differences stored in encodedBytes.
	 */
	private static String decodeString(int start, short off, int n) {
		// The buffer holds 1 - 2 * start bytes, so start = 0 yields one byte and the loop returns
		// after its first store without reading source.
		int pos = n * 2 + 4;
		int doubled = start * 2;
		byte[] source = encodedBytes;
		int value = 119 - off;
		byte buf[] = new byte[1 - doubled];
		int last = 0 - doubled;
		int i;
		if (source == null) {
			value = pos + -value;
			pos++;
			i = 0;
		} else {
			i = 0;
		}
		while (true) {
			// Each later byte is the previous value minus source[pos], with reading starting at
			// offset 4 plus twice n.
			buf[i] = (byte) value;
			if (i == last) {
				// The deprecated high-byte constructor with 0 maps each byte to a char in 0 to
				// 255.
				return new String(buf, 0);
			}
			i++;
			value += -source[pos];
			pos++;
		}
	}

	// throws any Throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast is erased, so a call site infers T as RuntimeException and checked
		// throwables pass through undeclared; the return type lets callers write throw rethrow(t).
		throw (T) thrown;
	}

	/**
	 * Difference table read by decodeString.
	 */
	private static final byte[] encodedBytes = {};

}
