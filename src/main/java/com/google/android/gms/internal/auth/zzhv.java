/*
 * Reads a boolean setting from one of five flag objects built when the class loads. The static
 * block first calls init to fill the shared character table, then uses decode to rebuild a URI
 * string and five name strings. The URI seeds one builder, and each name becomes a flag through
 * zze. decode takes a slice of the character table and runs it through optional stages:
 * per-character mapping, masked chaining, rotation, reversal and shift. Its helper methods are
 * found by reflection and cached, and zza() returns the first flag's current value.
 */
package com.google.android.gms.internal.auth;

import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import reflection.IndexHolder;
import reflection.MethodResolver;

public final class zzhv implements zzhu {
	/**
	 * Cast to Boolean in zza(), so it must yield a Boolean from zzb.
	 */
	public static final zzdc zza;
	public static final zzdc zzb;
	public static final zzdc zzc;
	public static final zzdc zzd;
	public static final zzdc zze;
	/**
	 * Shared source for every decode call; each call copies a slice given by offset and length.
	 */
	private static char[] charTable;
	/**
	 * Read by decodeName; empty here, so decodeName reads no bytes from it only when its output
	 * array has a single byte.
	 */
	private static final byte[] encodedStrings = {};
	private static int counterA = 0;
	private static int counterB = 1;
	private static int counterC = 0;
	private static int counterD = 1;
	private static final int stringKeyLength = 8;
	private static int counterE = 0;
	private static int counterF = 1;

	static {
		// Must run before any decode call, because decode reads charTable.
		init();
		byte[] uriMask = {};
		int[] uriParams = {};
		Object[] uriResult = new Object[1];
		decode(uriMask, false, uriParams, uriResult);
		Uri uri = zzcr.zza(((String) uriResult[0]).intern());
		// All five flags below come from this one builder, so they share the URI.
		zzcz builder = new zzcz(uri).zzb().zza();
		byte[] maskA = {};
		int[] paramsA = {};
		Object[] resultA = new Object[1];
		decode(maskA, true, paramsA, resultA);
		zza = builder.zze(((String) resultA[0]).intern(), false);
		byte[] maskB = {};
		int[] paramsB = {};
		Object[] resultB = new Object[1];
		decode(maskB, false, paramsB, resultB);
		zzb = builder.zze(((String) resultB[0]).intern(), false);
		byte[] maskC = {1, 0, 1, 1, 0, 0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 1, 1, 0, 1, 1, 1, 0};
		int[] paramsC = {};
		Object[] resultC = new Object[1];
		decode(maskC, false, paramsC, resultC);
		zzc = builder.zze(((String) resultC[0]).intern(), true);
		byte[] maskD = {};
		int[] paramsD = {};
		Object[] resultD = new Object[1];
		decode(maskD, false, paramsD, resultD);
		zzd = builder.zze(((String) resultD[0]).intern(), true);
		int[] paramsE = {};
		Object[] resultE = new Object[1];
		// A null mask skips the masked chaining stage, so only rotation, reversal and shift can
		// apply.
		decode(null, true, paramsE, resultE);
		zze = builder.zze(((String) resultE[0]).intern(), false);
		int counter = counterE + 89;
		counterF = counter % 128;
		int parity = counter % 2;
	}

	@Override
	public final boolean zza() {
		int unused = 2 % 2;
		int counter = counterA + 15;
		counterB = counter % 128;
		int parity = counter % 2;
		// Unboxing throws NullPointerException if zzb yields null.
		boolean value = ((Boolean) zza.zzb()).booleanValue();
		counter = counterA + 117;
		counterB = counter % 128;
		parity = counter % 2;
		return value;
	}

	/**
	 * Decodes an obfuscated string and stores it in result[0].
	 */
	private static void decode(byte[] mask, boolean reverse, int[] params, Object[] result) {
		try {
			int unused = 2 % 2;
			IndexHolder holder = new IndexHolder();
			// The params array holds, in order, the table offset, the output length, the shift
			// amount and the rotation count.
			int offset = params[0];
			int length = params[1];
			int shift = params[2];
			int rotation = params[3];
			char[] chars = charTable;
			// init sets an empty non-null table, so this branch runs but its mapping loop does
			// zero passes.
			if (chars != null) {
				int counter = counterC + 75;
				counterD = counter % 128;
				int parity = counter % 2;
				int tableLength = chars.length;
				char[] mapped = new char[tableLength];
				for (int i = 0; i < tableLength; i++) {
					char source = chars[i];
					char charValue;
					try {
						Object[] args = {(int) source};
						// Resolved methods are looked up by id and resolved only when not yet
						// cached.
						Object method = MethodResolver.findCached(1907107854);
						if (method == null) {
							char key = (char) (14154 - (ViewConfiguration.getJumpTapTimeout() >> 16));
							int first = TextUtils.getOffsetBefore("", 0) + 2960;
							int second = -16777176 - Color.rgb(0, 0, 0);
							byte seed = (byte) 0;
							byte base = (byte) seed;
							method = MethodResolver.resolve(key, first, second, 1676012700, false,
									decodeName(seed, base, (byte) base), new Class[]{int.class});
						}
						// Method.invoke wraps a thrown exception in InvocationTargetException; the
						// catch rethrows its cause so the real exception reaches the outer
						// handler.
						charValue = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable error) {
						Throwable cause = error.getCause();
						if (cause != null) {
							throw cause;
						}
						throw error;
					}
					mapped[i] = charValue;
				}
				chars = mapped;
			}

			char[] output = new char[length];
			System.arraycopy(chars, offset, output, 0, length);
			// Each character is combined with the previous output character, so each result
			// depends on the ones before it.
			if (mask != null) {
				char[] transformed = new char[length];
				holder.index = 0;
				char previous = '\0';

				while (true) {
					if (holder.index >= length) {
						output = transformed;
						break;
					}

					int counter = counterD + 17;
					counterC = counter % 128;
					// Both branches of the ternary test the same condition, so the mask byte alone
					// picks which two-argument method is used.
					if (counter % 2 != 0 ? mask[holder.index] == 1 : mask[holder.index] == 1) {
						int position = holder.index;
						char current = output[holder.index];
						char charValue;
						try {
							Object[] args = new Object[2];
							args[1] = (int) previous;
							args[0] = (int) current;
							Object method = MethodResolver.findCached(44351741);
							if (method == null) {
								char key = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
								int first = (android.os.Process.myTid() >> 22) + 3662;
								int second = (ViewConfiguration.getJumpTapTimeout() >> 16) + 10;
								byte seed = (byte) 0;
								byte base = (byte) (seed + 1);
								method = MethodResolver.resolve(key, first, second, 283968623, false,
										decodeName(seed, base, (byte) (base - 1)), new Class[]{int.class, int.class});
							}
							charValue = (Character) ((Method) method).invoke(null, args);
						} catch (Throwable error) {
							Throwable cause = error.getCause();
							if (cause != null) {
								throw cause;
							}
							throw error;
						}
						transformed[position] = charValue;
					} else {
						int position = holder.index;
						char current = output[holder.index];
						char charValue;
						try {
							Object[] args = new Object[2];
							args[1] = (int) previous;
							args[0] = (int) current;
							Object method = MethodResolver.findCached(-1026622430);
							if (method == null) {
								method = MethodResolver.resolve((char) (41830
										- (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
										(ViewConfiguration.getMaximumFlingVelocity() >> 16) + 908,
										Color.alpha(0) + 71, -796444496, false, "",
										new Class[]{int.class, int.class});
							}
							charValue = (Character) ((Method) method).invoke(null, args);
						} catch (Throwable error) {
							Throwable cause = error.getCause();
							if (cause != null) {
								throw cause;
							}
							throw error;
						}
						transformed[position] = charValue;
					}

					// Carries this output character into the next step as its previous value; the
					// first step uses '\0'.
					previous = transformed[holder.index];

					// Nothing else in this loop changes holder.index, so the loop ends only if
					// this invoked method moves the index up to length.
					try {
						Object[] args = {holder, holder};
						Object method = MethodResolver.findCached(-1863390846);
						if (method == null) {
							method = MethodResolver.resolve((char) (TextUtils.lastIndexOf("",
									'0', 0) + 28715), 173 - TextUtils.indexOf("", '0', 0), Color.red(0) + 72,
									-2102973168, false, "", new Class[]{Object.class, Object.class});
						}
						((Method) method).invoke(null, args);
					} catch (Throwable error) {
						Throwable cause = error.getCause();
						if (cause != null) {
							throw cause;
						}
						throw error;
					}
				}
			}

			// Left-rotates by rotation places: with "abcde" and rotation 2, split is 3, "ab" moves
			// to the end and "cde" to the front, giving "cdeab".
			if (rotation > 0) {
				int counter = counterC + 51;
				counterD = counter % 128;
				int parity = counter % 2;
				char[] copy = new char[length];
				System.arraycopy(output, 0, copy, 0, length);
				int split = length - rotation;
				System.arraycopy(copy, 0, output, split, rotation);
				System.arraycopy(copy, rotation, output, 0, split);
			}

			// Fills reversed[i] from output[length - 1 - i], so "abc" becomes "cba".
			if (reverse) {
				int counter = counterD + 35;
				counterC = counter % 128;
				char[] reversed;
				int start;
				if (counter % 2 != 0) {
					reversed = new char[length];
					start = 1;
				} else {
					reversed = new char[length];
					start = 0;
				}

				while (true) {
					holder.index = start;
					if (holder.index >= length) {
						break;
					}

					reversed[holder.index] = output[length - holder.index - 1];
					start = holder.index + 1;
				}
				output = reversed;
			}

			if (shift > 0) {
				int counter = counterD + 73;
				counterC = counter % 128;
				int parity = counter % 2;
				int next = 0;

				while (true) {
					holder.index = next;
					if (holder.index >= length) {
						break;
					}

					// Subtracts params[2], which is the same value as shift; with shift 3, 'd'
					// becomes 'a'.
					output[holder.index] = (char) (output[holder.index] - params[2]);
					next = holder.index + 1;
				}
			}

			// The string is built from whatever array the last stage that ran produced.
			result[0] = new String(output);
		} catch (Throwable thrown) {
			// Rethrows any failure unchecked, so the static block fails with the original
			// exception type.
			throw sneakyThrow(thrown);
		}
	}

	static void init() {
		// Replaces the table at each call; decode reads this array through the field.
		charTable = new char[]{};
	}

	/**
	 * Builds a byte string whose first byte is seed plus 118; each later byte subtracts the next
	 * encodedStrings entry from the previous byte.
	 */
	private static String decodeName(int shift, byte seed, int lengthFactor) {
		int current = seed + 118;
		byte[] data = encodedStrings;
		int index = 4 - shift * 2;
		int scaled = lengthFactor * 4;
		// The length is 1 minus four times lengthFactor; both callers pass 0, giving a one-byte
		// result.
		byte[] out = new byte[1 - scaled];
		int last = 0 - scaled;
		int position = -1;
		// With no data array, the start index and start value are adjusted before the loop.
		if (data == null) {
			index++;
			current += -last;
		}

		while (true) {
			position++;
			out[position] = (byte) current;
			// last is the final index, so with lengthFactor 0 the loop writes one byte and returns
			// before reading data.
			if (position == last) {
				// This String constructor puts the given high byte, here 0, above each byte, so
				// each char equals that byte's value from 0 to 255.
				return new String(out, 0);
			}

			int delta = -data[index];
			index++;
			current += delta;
		}
	}

	/**
	 * Rethrows any throwable without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Generic erasure turns the cast into a no-op, so checked throwables pass through
		// undeclared; the RuntimeException return type lets callers write throw sneakyThrow(...).
		throw (T) thrown;
	}
}
