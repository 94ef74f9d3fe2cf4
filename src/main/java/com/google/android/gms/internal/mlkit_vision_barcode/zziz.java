/*
 * Encodes zzpb messages for the Firebase encoders library, and when the class loads it builds two
 * field descriptors whose names come from decodeString. decodeString turns a slice of charTable
 * into text in several steps. It translates each character and applies masked transforms through
 * methods found by reflection via MethodLookup, then can rotate, reverse and shift the result
 * before storing it in its out array. buildMethodName supplies names for some of those lookups.
 * initCharTable must run before decodeString reads charTable, and the static initializer calls it
 * first.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.MethodLookup;

final class zziz
		implements ObjectEncoder {
	/**
	 * Sole instance; the private constructor below means no other instance can be created.
	 */
	static final zziz zza = new zziz();

	@Override
	public final void encode(Object value, Object target) {
		int zero = 2 % 2;
		int counter = encodeCounter + 111;
		encodeRemainder = counter % 128;
		if (counter % 2 != 0) {
			zzpb message = (zzpb) value;
			ObjectEncoderContext encoderContext = (ObjectEncoderContext) target;
			((Object) null).hashCode();
			throw null;
		}
		zzpb message = (zzpb) value;
		ObjectEncoderContext encoderContext = (ObjectEncoderContext) target;
		throw null;
	}

	private static int decodeCounter = 0;

	private static int decodeRemainder = 1;

	private static int encodeRemainder = 0;
	private static int encodeCounter = 1;
	private static int initRemainder = 0;
	private static int initCounter = 1;
	private static final byte[] methodNameBytes = new byte[]{};
	private static final int seedValue = 106;
	private static char[] charTable;

	private zziz() {}

	// Builds the name of a reflectively looked-up method from methodNameBytes.
	private static String buildMethodName(int length, short offset, short seed) {
		// index starts at 3 - offset * 3 and is pre-incremented before each read, so the first
		// source byte read is at 4 - offset * 3.
		int index = 3 - offset * 3;
		byte[] source = methodNameBytes;
		int value = seed + 118;
		// The output holds length * 3 + 1 bytes; for example, length 1 gives 4 bytes, and the loop
		// returns once position reaches 3.
		int last = length * 3;
		byte[] result = new byte[last + 1];
		int position;
		if (source == null) {
			value = index + value;
			position = 0;
		} else {
			position = 0;
		}
		while (true) {
			// Each byte is a running sum: the start value plus every source byte read so far,
			// truncated to a byte.
			result[position] = (byte) value;
			int next = position + 1;
			if (position == last) {
				// The hibyte constructor with 0 maps each byte b to the char b & 0xff.
				return new String(result, 0);
			}
			index++;
			value += source[index];
			position = next;
		}
	}

	static {
		// Must come first, because both decodeString calls below read charTable.
		initCharTable();
		byte[] firstMask = {};
		int[] firstParams = {};
		Object[] firstName = new Object[1];
		// The boolean argument turns reversal on or off, and out[0] receives the decoded text,
		// which is interned before it becomes a descriptor name.
		decodeString(firstMask, true, firstParams, firstName);
		FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstName[0]).intern());
		zzfa firstProperty = new zzfa();
		// The two descriptors differ only in their decoded names and in the value passed to zza, 1
		// here and 2 below.
		firstProperty.zza(1);
		firstBuilder.withProperty(firstProperty.zzb()).build();
		byte[] secondMask = {};
		int[] secondParams = {};
		Object[] secondName = new Object[1];
		decodeString(secondMask, false, secondParams, secondName);
		FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondName[0]).intern());
		zzfa secondProperty = new zzfa();
		secondProperty.zza(2);
		secondBuilder.withProperty(secondProperty.zzb()).build();
		int counter = initCounter + 85;
		initRemainder = counter % 128;
		int parity = counter % 2;
	}

	static void initCharTable() {
		charTable = new char[]{};
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast lets any Throwable, checked ones included, escape from a method that
		// declares none.
		throw (T) thrown;
	}

	// Decodes a string from the character table and stores it in out[0].
	private static void decodeString(byte[] mask, boolean reverse, int[] params, Object[] out) {
		try {
			int zero = 2 % 2;
			DecodeState state = new DecodeState();
			// params must hold at least four entries: start offset, slice length, shift and
			// rotation count.
			int offset = params[0];
			int length = params[1];
			int shift = params[2];
			int rotation = params[3];
			char[] table = charTable;
			Throwable failure;
			// Every reflective failure sets failure and breaks out of this block, skipping the
			// output and reaching the rethrow code below.
			decode: {
				// When the table is null, translation is skipped and the copy below reads the null
				// table directly.
				if (table != null) {
					int tableLength = table.length;
					char[] translated = new char[tableLength];
					for (int j = 0; j < tableLength; j++) {
						char source = table[j];
						char translatedChar;
						try {
							Object[] args = {(int) source};
							// A cached Method is reused when present; getMethod is called to
							// resolve it only when the cache returns null.
							Object method = MethodLookup.findCachedMethod(1907107854);
							if (method == null) {
								char key = (char) (14154 - TextUtils.indexOf("", ""));
								int id = 2960 - View.MeasureSpec.makeMeasureSpec(0, 0);
								int size = ExpandableListView.getPackedPositionChild(0L) + 41;
								byte nameLength = (byte) 0;
								byte nameOffset = (byte) nameLength;
								method = MethodLookup.getMethod(key, id, size, 1676012700, false,
										buildMethodName(nameLength, nameOffset, (byte) nameOffset), new Class[]{int.class});
							}
							// Each table character is passed as an int, and the invoked method's
							// result is unboxed as a Character.
							translatedChar = (Character) ((Method) method).invoke(null, args);
						} catch (Throwable t) {
							failure = t;
							break decode;
						}
						translated[j] = translatedChar;
					}
					table = translated;
				}
				char[] chars = new char[length];
				// Takes length characters starting at offset; a range past the table's end makes
				// arraycopy throw, and that exception reaches the outer catch.
				System.arraycopy(table, offset, chars, 0, length);
				if (mask != null) {
					char[] masked = new char[length];
					state.index = 0;
					char previous = '\0';
					while (state.index < length) {
						// A mask entry of 1 selects one reflected function and any other value
						// selects a second one. Both receive the current character and the
						// previous output character, so each decoded character depends on the one
						// before it. mask must be at least length entries long.
						if (mask[state.index] == 1) {
							int position = state.index;
							char current = chars[state.index];
							char decoded;
							try {
								Object[] args = new Object[2];
								args[1] = (int) previous;
								args[0] = (int) current;
								Object method = MethodLookup.findCachedMethod(44351741);
								if (method == null) {
									char key = (char) (TextUtils.lastIndexOf("", '0') + 1);
									int id = 3710 - AndroidCharacter.getMirror('0');
									int size = 10 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
									byte nameLength = (byte) 0;
									byte nameOffset = (byte) nameLength;
									method = MethodLookup.getMethod(key, id, size, 283968623,
											false, buildMethodName(nameLength, nameOffset, (byte) (nameOffset + 1)),
											new Class[]{int.class, int.class});
								}
								decoded = (Character) ((Method) method).invoke(null, args);
							} catch (Throwable t) {
								failure = t;
								break decode;
							}
							masked[position] = decoded;
						} else {
							int position = state.index;
							char current = chars[state.index];
							char decoded;
							try {
								Object[] args = new Object[2];
								args[1] = (int) previous;
								args[0] = (int) current;
								Object method = MethodLookup.findCachedMethod(-1026622430);
								if (method == null) {
									method = MethodLookup.getMethod((char) (Drawable.resolveOpacity(0,
											0) + 41830), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 908,
											71 - TextUtils.getOffsetBefore("", 0), -796444496, false, "",
											new Class[]{int.class, int.class});
								}
								decoded = (Character) ((Method) method).invoke(null, args);
							} catch (Throwable t) {
								failure = t;
								break decode;
							}
							masked[position] = decoded;
						}
						// previous holds the decoded output character, not the raw input, which
						// chains the decoding forward.
						previous = masked[state.index];
						try {
							// The loop body never increments state.index, so the loop ends only if
							// this call advances it.
							Object[] args = {state, state};
							Object method = MethodLookup.findCachedMethod(-1863390846);
							if (method == null) {
								double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
								method = MethodLookup.getMethod((char) ((degrees
										> 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 28714),
										Gravity.getAbsoluteGravity(0, 0) + 174, 72 - Color.red(0), -2102973168, false,
										"", new Class[]{Object.class, Object.class});
							}
							((Method) method).invoke(null, args);
						} catch (Throwable t) {
							failure = t;
							break decode;
						}
					}
					int counter = decodeCounter + 9;
					decodeRemainder = counter % 128;
					int parity = counter % 2;
					chars = masked;
				}
				// This rotates the slice left by rotation places: with length 5, rotation 2 and
				// "abcde", split is 3, so copy[0..2) moves to positions 3 and 4 and copy[2..5)
				// moves to the front, giving "cdeab".
				if (rotation > 0) {
					char[] copy = new char[length];
					System.arraycopy(chars, 0, copy, 0, length);
					int split = length - rotation;
					System.arraycopy(copy, 0, chars, split, rotation);
					System.arraycopy(copy, rotation, chars, 0, split);
				}
				if (reverse) {
					int counter = decodeCounter + 93;
					decodeRemainder = counter % 128;
					char[] reversed;
					int start;
					if (counter % 2 == 0) {
						reversed = new char[length];
						start = 1;
					} else {
						reversed = new char[length];
						start = 0;
					}
					state.index = start;
					int step = decodeRemainder + 75;
					decodeCounter = step % 128;
					int stepParity = step % 2;
					while (state.index < length) {
						int turn = decodeRemainder + 33;
						decodeCounter = turn % 128;
						int nextIndex;
						if (turn % 2 != 0) {
							reversed[state.index] = chars[(length >>> state.index) + 1];
							nextIndex = state.index - 1;
						} else {
							// This path writes the mirrored character into position i, so "abc"
							// becomes "cba".
							reversed[state.index] = chars[length - state.index - 1];
							nextIndex = state.index + 1;
						}
						state.index = nextIndex;
					}
					chars = reversed;
				}
				// This subtracts a params entry from each character using char arithmetic, so the
				// results wrap modulo 65536.
				if (shift > 0) {
					int start = 0;
					restart:
					while (true) {
						state.index = start;
						while (state.index < length) {
							int turn = decodeCounter + 103;
							decodeRemainder = turn % 128;
							if (turn % 2 != 0) {
								chars[state.index] = (char) (chars[state.index] - params[2]);
								start = state.index + 1;
								continue restart;
							}
							chars[state.index] = (char) (chars[state.index] - params[5]);
							state.index++;
						}
						break;
					}
				}
				out[0] = new String(chars);
				return;
			}
			// Method.invoke wraps an exception thrown by the target in InvocationTargetException,
			// so its cause is thrown first so that callers see the original error.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable thrown) {
			// Rethrows the caught Throwable as it is, since rethrow never returns normally.
			throw rethrow(thrown);
		}
	}
}
