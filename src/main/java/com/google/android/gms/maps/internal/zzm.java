/*
 * Receives binder-style transactions for a camera-position callback: zza handles only code 1,
 * reading a CameraPosition from the source Parcel and passing it to zzb before writing a
 * no-exception reply. The constructor passes the base class a string from descriptor, which feeds
 * a length, a shift and an encoded char array to a, a pair-wise table decoder. a finds its helper
 * methods through MethodCache by numeric id, resolving and caching each on its first miss, and
 * builds their resolution names with $$c. Failures inside reflective calls leave through rethrow$
 * as unchecked throws.
 */
package com.google.android.gms.maps.internal;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Parcel;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.maps.model.CameraPosition;

import java.lang.reflect.Method;

import runtime.MethodCache;
import runtime.PairState;

public abstract class zzm extends com.google.android.gms.internal.maps.zzb implements zzn {
	/**
	 * Byte source for $$c; with size seed 0, as in every call here, $$c returns after writing one
	 * byte and never indexes this array.
	 */
	private static final byte[] $$a = {};
	private static final int $$b = 198;
	/**
	 * Counters updated throughout a; the parity of $11 + 81 picks the index where alphabet
	 * decoding starts, and $11 + 5 picks the branch for an odd trailing char.
	 */
	private static int $10 = 0;
	private static int $11 = 1;
	/**
	 * Counters updated on each zza call; no branch in zza depends on them.
	 */
	private static int deleteImagesFromInternalStoragedefault = 0;
	private static int bitmapToByteArray = 1;
	/**
	 * Table chars laid out as rows of width columns; a runs each char through the cached helper
	 * before using the array as its lookup table.
	 */
	private static char[] b$s47$0 = new char[]{};
	/**
	 * Encoded table width, decoded by the same helper as the table chars.
	 */
	private static char c$s48$0 = '\u3d43';

	public zzm() {
		super(descriptor());
	}

	// Decodes the string passed to the base constructor.
	private static String descriptor() {
		// The added term is the fading edge length shifted right 16 bits, so length stays 60
		// whenever that length is below 65536.
		int length = 60 + (ViewConfiguration.getFadingEdgeLength() >> 16);
		// indexOf on an empty string finds nothing and returns -1, so the shift is 2.
		byte shift = (byte) (TextUtils.indexOf("", '0', 0) + 3);
		char[] encoded = {};
		Object[] result = new Object[1];
		a(length, shift, encoded, result);
		return ((String) result[0]).intern();
	}

	// Decodes the obfuscated pairs in input and stores the text in result[0].
	private static void a(int length, byte shift, char[] input, Object[] result) {
		// Every reflective call below sits in a try that breaks out of the decode block on
		// failure, so the code after the block can rethrow the failure's cause when one exists,
		// unwrapping the InvocationTargetException that Method.invoke throws when the target
		// itself throws.
		try {
			int zero = 2 % 2;
			PairState state = new PairState();
			char[] alphabet = b$s47$0;
			Throwable failure;
			decode: {
				// Each table char is replaced by the helper's output in a fresh copy; $11 starts
				// at 1, so step is 82, which is even, and decoding starts at index 0.
				if (alphabet != null) {
					int counter = $11;
					int step = counter + 81;
					$10 = step % 128;
					int size;
					char[] decoded;
					int index;
					if (step % 2 != 0) {
						size = alphabet.length;
						decoded = new char[size];
						index = 1;
					} else {
						size = alphabet.length;
						decoded = new char[size];
						index = 0;
					}
					counter += 77;
					$10 = counter % 128;
					int counterParity = counter % 2;
					while (index < size) {
						char encoded = alphabet[index];
						char plain;
						try {
							Object[] args = {(int) encoded};
							// MethodCache.get returns the Method cached under this id, or null on
							// first use; resolve then builds it from the key, offset, length and
							// the name from $$c, so later iterations skip resolution.
							Object method = MethodCache.get(84408676);
							if (method == null) {
								float minVolume = AudioTrack.getMinVolume();
								// AudioTrack.getMinVolume returns 0.0, so the sign term is 0 and
								// the key is 64330.
								char resolveKey = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 64330);
								int resolveOffset = TextUtils.lastIndexOf("", '0', 0) + 3448;
								// Color.rgb(0, 0, 0) is 0xFF000000, or -16777216, so the length
								// works out to 26.
								int resolveLength = -16777190 - Color.rgb(0, 0, 0);
								byte zeroByte = (byte) 0;
								byte minusOne = (byte) (zeroByte - 1);
								method = MethodCache.resolve(resolveKey, resolveOffset, resolveLength, 391003638, false,
										$$c(zeroByte, minusOne, (byte) (minusOne + 1)), new Class[]{int.class});
							}
							plain = (Character) ((Method) method).invoke(null, args);
						} catch (Throwable th) {
							failure = th;
							break decode;
						}
						decoded[index] = plain;
						index++;
						int next = $11 + 117;
						$10 = next % 128;
						int nextParity = next % 2;
					}
					alphabet = decoded;
				}
				// The width goes through the same helper as the table, so the row and column
				// arithmetic below uses the decoded value.
				char key = c$s48$0;
				char width;
				try {
					Object[] args = {(int) key};
					Object method = MethodCache.get(84408676);
					if (method == null) {
						char resolveKey = (char) (64330 - (KeyEvent.getMaxKeyCode() >> 16));
						int resolveOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 3447;
						int resolveLength = 26 - (ViewConfiguration.getLongPressTimeout() >> 16);
						byte zeroByte = (byte) 0;
						byte minusOne = (byte) (zeroByte - 1);
						method = MethodCache.resolve(resolveKey, resolveOffset, resolveLength, 391003638, false,
								$$c(zeroByte, minusOne, (byte) (minusOne + 1)), new Class[]{int.class});
					}
					width = (Character) ((Method) method).invoke(null, args);
				} catch (Throwable th) {
					failure = th;
					break decode;
				}
				// For an odd length, the branch taken when $11 + 5 is even decodes the last char
				// alone by subtracting shift and sets limit to length - 1, so the pair loop reads
				// only whole pairs; an even length such as 60 keeps limit at 60.
				char[] output = new char[length];
				int limit;
				if (length % 2 != 0) {
					int oddStep = $11 + 5;
					$10 = oddStep % 128;
					if (oddStep % 2 != 0) {
						limit = length + 117;
						output[limit] = (char) (input[limit] >> shift);
					} else {
						limit = length - 1;
						output[limit] = (char) (input[limit] - shift);
					}
				} else {
					limit = length;
				}
				if (limit > 1) {
					state.index = 0;
					// Pairs are decoded two chars at a time through the shared PairState, whose
					// index and chars this loop sets and whose rows and columns the branches below
					// read.
					while (state.index < limit) {
						state.first = input[state.index];
						state.second = input[state.index + 1];
						// Identical chars skip the table and are each lowered by shift; with shift
						// 2, two 'd' chars become two 'b' chars.
						if (state.first == state.second) {
							int pairStep = $11 + 103;
							$10 = pairStep % 128;
							int pairParity = pairStep % 2;
							output[state.index] = (char) (state.first - shift);
							output[state.index + 1] = (char) (state.second - shift);
						} else {
							int column;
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
								// The branches below read the row and column fields of state,
								// which this method does not assign before reading them, so they
								// come from this helper; its return value is compared with the
								// second column.
								Object method = MethodCache.get(-695835334);
								if (method == null) {
									long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
									char resolveKey = (char) (packedPosition < 0L ? -1
											: packedPosition == 0L ? 0 : 1);
									int resolveOffset = 2745 - Color.blue(0);
									int resolveLength = 67 - TextUtils.indexOf("", "", 0, 0);
									byte zeroByte = (byte) 0;
									byte minusOne = (byte) (zeroByte - 1);
									method = MethodCache.resolve(resolveKey, resolveOffset, resolveLength, -993025624,
											false, $$c(zeroByte, minusOne, (byte) -minusOne),
											new Class[]{Object.class, Object.class, int.class, Object.class,
											Object.class, int.class, Object.class, Object.class, int.class,
											Object.class, Object.class, int.class, Object.class});
								}
								column = (Integer) ((Method) method).invoke(null, args);
							} catch (Throwable th) {
								failure = th;
								break decode;
							}
							// When the returned column equals the second column, a second helper
							// gives the first char's table position, and the second position is
							// row * width + column; with width 5, row 2 and column 3 give 13.
							if (column == state.secondColumn) {
								int position;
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
									Object method = MethodCache.get(1183072190);
									if (method == null) {
										method = MethodCache.resolve((char) (AndroidCharacter.getMirror('0') - 48),
												(ViewConfiguration.getDoubleTapTimeout() >> 16) + 642,
												74 - TextUtils.getOffsetAfter("", 0), 1422785324, false, "",
												new Class[]{Object.class, Object.class, int.class, int.class,
												Object.class, Object.class, int.class, int.class, Object.class,
												int.class, Object.class});
									}
									position = (Integer) ((Method) method).invoke(null, args);
								} catch (Throwable th) {
									failure = th;
									break decode;
								}
								int secondPosition = state.secondRow * width + state.secondColumn;
								output[state.index] = alphabet[position];
								output[state.index + 1] = alphabet[secondPosition];
							} else if (state.firstRow == state.secondRow) {
								// Chars in the same row each move one column left, wrapping
								// around; adding width - 1 before the modulo keeps the value
								// non-negative, so with width 5 column 0 becomes 4.
								state.firstColumn = (state.firstColumn + width - 1) % width;
								state.secondColumn = (state.secondColumn + width - 1) % width;
								int firstPosition = state.firstRow * width + state.firstColumn;
								int secondPosition = state.secondRow * width + state.secondColumn;
								output[state.index] = alphabet[firstPosition];
								output[state.index + 1] = alphabet[secondPosition];
							} else {
								// Otherwise each char takes the other's column in its own row;
								// with width 5, (row 1, col 0) and (row 3, col 2) map to positions
								// 7 and 15.
								int firstPosition = state.firstRow * width + state.secondColumn;
								int secondPosition = state.secondRow * width + state.firstColumn;
								output[state.index] = alphabet[firstPosition];
								output[state.index + 1] = alphabet[secondPosition];
							}
						}
						state.index += 2;
					}
				}
				// Every output char, including those from the equal-pair path, is XORed with 13722
				// after pair decoding, so table values are not yet the final text.
				for (int k = 0; k < length; k++) {
					output[k] = (char) (output[k] ^ 13722);
				}
				result[0] = new String(output);
				return;
			}
			// Reached only through break decode; the wrapped cause is thrown in preference to the
			// wrapper.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable th) {
			// rethrow$ lets checked throwables escape this method, which declares none.
			throw rethrow$(th);
		}
	}

	// Builds a string from the bytes of $$a.
	private static String $$c(byte sizeSeed, byte offsetSeed, short valueSeed) {
		// out holds 1 - 4 * sizeSeed bytes; slot 0 gets valueSeed + 115 and each later slot adds
		// the next data byte to value, while a null data array folds last into value instead.
		int value = valueSeed + 115;
		int scaled = sizeSeed * 4;
		byte[] data = $$a;
		int position = offsetSeed + 4;
		byte[] out = new byte[1 - scaled];
		int last = 0 - scaled;
		int index;
		if (data == null) {
			value += last;
			index = 0;
		} else {
			index = 0;
		}
		while (true) {
			out[index] = (byte) value;
			int nextIndex = index + 1;
			// The loop stops right after writing slot last and before advancing position, so data
			// is read only when last is above 0.
			if (index == last) {
				return new String(out, 0);
			}
			position++;
			value += data[position];
			index = nextIndex;
		}
	}

	@Override
	public final boolean zza(int amount, Parcel source, Parcel dest, int flags) {
		int zero = 2 % 2;
		int counter = deleteImagesFromInternalStoragedefault + 107;
		int next = bitmapToByteArray = counter % 128;
		int parity = counter % 2;
		// Only transaction code 1 is handled; any other code returns false.
		if (amount == 1) {
			int step = next + 1;
			deleteImagesFromInternalStoragedefault = step % 128;
			int stepParity = step % 2;
			// Reads the CameraPosition with its CREATOR, then calls zzc.zzc on the same Parcel
			// before dispatching; writeNoException marks a normal reply in dest.
			CameraPosition cameraPosition = (CameraPosition) com.google.android.gms.internal.maps.zzc.zza(source, CameraPosition.CREATOR);
			com.google.android.gms.internal.maps.zzc.zzc(source);
			zzb(cameraPosition);
			dest.writeNoException();
			return true;
		}
		return false;
	}

	/**
	 * The cast to T is unchecked and erased, so the original throwable, checked or not, is thrown
	 * unchanged; the RuntimeException return type lets callers write throw rethrow$(th).
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
