/*
 * Receives binder-style transactions for a no-argument callback: zza handles only code 1, calling
 * zzb and writing a no-exception reply. The constructor passes the base class a string from
 * descriptor, which runs a over an encoded char array and keeps the first 58 chars. a decodes the
 * input two chars at a time through 16 rounds each, calling helper methods found through
 * MethodCache by numeric id and building their resolution names with $$c. Reflective failures are
 * unwrapped to their cause and thrown unchecked through rethrow$.
 */
package com.google.android.gms.maps.internal;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import runtime.BlockState;
import runtime.MethodCache;

public abstract class zzo extends com.google.android.gms.internal.maps.zzb implements zzp {
	private static final byte[] $$a = {};
	private static final int $$b = 135;
	private static int $10 = 0;
	private static int $11 = 1;
	private static int deleteImagesFromInternalStoragedefault = 0;
	private static int deleteDirectoryFromInternalStoragedefault = 1;
	/**
	 * Round constants: b$s63$0 and c$s61$0 feed the two mixing terms, while d$s64$0 and e$s62$0
	 * are the extra helper arguments for the right and left updates.
	 */
	private static char c$s61$0 = 61201;
	private static char e$s62$0 = 51922;
	private static char b$s63$0 = 57433;
	private static char d$s64$0 = 36526;

	public zzo() {
		super(descriptor());
	}

	// Decodes the string passed to the base constructor.
	private static String descriptor() {
		char[] encoded = {};
		// makeMeasureSpec(0, 0) packs size 0 and mode 0 into 0, so length is 58.
		int length = 58 + View.MeasureSpec.makeMeasureSpec(0, 0);
		Object[] result = new Object[1];
		a(encoded, length, result);
		return ((String) result[0]).intern();
	}

	// Decodes input block by block and stores the first length chars in result[0].
	private static void a(char[] input, int length, Object[] result) {
		try {
			int zero = 2 % 2;
			BlockState state = new BlockState();
			// output matches the input length, but only its first length chars become the result.
			char[] output = new char[input.length];
			state.queueEnd = 0;
			char[] block = new char[2];
			// Input is read as pairs at queueEnd; nothing in this loop changes queueEnd except
			// what the helper called with the two state arguments does after each block.
			while (state.queueEnd < input.length) {
				block[0] = input[state.queueEnd];
				block[1] = input[state.queueEnd + 1];
				// sum starts at 58224 and drops by 40503 each round, going negative in int
				// arithmetic; after two rounds it is -22782.
				int sum = 58224;
				int round = 0;
				while (true) {
					Throwable failure;
					decode: {
						if (round < 16) {
							char right = block[1];
							char left = block[0];
							// Because + binds tighter than ^, mixed is (left + sum) XOR ((left <<
							// 4) + the char from b$s63$0); the helper combines it with right, left
							// >>> 5 and d$s64$0 into the new right char.
							int mixed = left + sum ^ (left << 4) + (char) (int) (b$s63$0 ^ 0xf7d1d4bd49eb7faL);
							int shifted = left >>> 5;
							char roundKey = d$s64$0;
							char newRight;
							try {
								Object[] args = new Object[4];
								args[3] = (int) roundKey;
								args[2] = shifted;
								args[1] = mixed;
								args[0] = (int) right;
								Object method = MethodCache.get(516892051);
								if (method == null) {
									char resolveKey = (char) (29672 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
									int resolveOffset = TextUtils.lastIndexOf("", '0') + 2087;
									int resolveLength = 17 - (ViewConfiguration.getScrollBarSize() >> 8);
									byte seed = (byte) -$$a[0];
									byte nextSeed = (byte) (seed + 1);
									method = MethodCache.resolve(resolveKey, resolveOffset, resolveLength, 210166017,
											false, $$c(seed, nextSeed, (byte) nextSeed),
											new Class[]{int.class, int.class, int.class, int.class});
								}
								newRight = (Character) ((Method) method).invoke(null, args);
							} catch (Throwable th) {
								failure = th;
								break decode;
							}
							// The new right char is stored before the left update is computed, so
							// the second half of the round mixes from it.
							block[1] = newRight;
							char oldLeft = block[0];
							int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (c$s61$0 ^ 0xf7d1d4bd49eb7faL);
							int shiftedRight = newRight >>> 5;
							char otherKey = e$s62$0;
							char newLeft;
							try {
								Object[] args = new Object[4];
								args[3] = (int) otherKey;
								args[2] = shiftedRight;
								args[1] = mixedRight;
								args[0] = (int) oldLeft;
								Object method = MethodCache.get(516892051);
								if (method == null) {
									char resolveKey = (char) (29672 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
									float scrollFriction = ViewConfiguration.getScrollFriction();
									int resolveOffset = 2087 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
									int resolveLength = 17 - View.resolveSizeAndState(0, 0, 0);
									byte seed = (byte) -$$a[0];
									byte nextSeed = (byte) (seed + 1);
									method = MethodCache.resolve(resolveKey, resolveOffset, resolveLength, 210166017,
											false, $$c(seed, nextSeed, (byte) nextSeed),
											new Class[]{int.class, int.class, int.class, int.class});
								}
								newLeft = (Character) ((Method) method).invoke(null, args);
							} catch (Throwable th) {
								failure = th;
								break decode;
							}
							block[0] = newLeft;
							sum -= 40503;
							round++;
							int step = $11 + 29;
							$10 = step % 128;
							int parity = step % 2;
							continue;
						}
						// After 16 rounds the block is written out at the same offsets it was read
						// from.
						output[state.queueEnd] = block[0];
						output[state.queueEnd + 1] = block[1];
						try {
							Object[] args = {state, state};
							Object method = MethodCache.get(-848670703);
							if (method == null) {
								method = MethodCache.resolve((char) (ViewConfiguration.getDoubleTapTimeout()
										>> 16), 1202 - KeyEvent.keyCodeFromString(""),
										Drawable.resolveOpacity(0, 0) + 16, -551316349, false, "",
										new Class[]{Object.class, Object.class});
							}
							((Method) method).invoke(null, args);
							// break leaves the round loop only after the advancing helper
							// succeeds; a failure falls through to the rethrow below.
							break;
						} catch (Throwable th) {
							failure = th;
						}
					}
					Throwable cause = failure.getCause();
					if (cause != null) {
						throw cause;
					}
					throw failure;
				}
			}
			// Only the first length chars are kept, dropping any further output.
			String decoded = new String(output, 0, length);
			int step = $10 + 101;
			$11 = step % 128;
			int parity = step % 2;
			result[0] = decoded;
		} catch (Throwable th) {
			throw rethrow$(th);
		}
	}

	// Builds a string from the bytes of $$a.
	private static String $$c(int offsetSeed, byte valueSeed, byte sizeSeed) {
		// out holds 2 * sizeSeed + 1 bytes; each slot after the first adds the next data byte to
		// value, and a null data array instead seeds value from position and last.
		int last = sizeSeed * 2;
		int value = valueSeed * 3 + 111;
		int position = offsetSeed + 4;
		byte[] data = $$a;
		byte[] out = new byte[last + 1];
		int index;
		if (data == null) {
			index = 0;
			value = position + last;
		} else {
			index = 0;
		}
		while (true) {
			out[index] = (byte) value;
			position++;
			if (index == last) {
				return new String(out, 0);
			}
			index++;
			value = data[position] + value;
		}
	}

	@Override
	public final boolean zza(int amount, Parcel source, Parcel dest, int flags) {
		int zero = 2 % 2;
		// Any code other than 1 updates the counters and returns false.
		if (amount != 1) {
			int counter = deleteDirectoryFromInternalStoragedefault + 107;
			deleteImagesFromInternalStoragedefault = counter % 128;
			if (counter % 2 != 0) {
				throw null;
			}
			return false;
		}
		// Code 1 reads nothing from source; it calls zzb, then writes a no-exception reply and
		// returns true.
		zzb();
		dest.writeNoException();
		int counter = deleteDirectoryFromInternalStoragedefault + 69;
		deleteImagesFromInternalStoragedefault = counter % 128;
		int parity = counter % 2;
		return true;
	}

	/**
	 * The erased cast to T throws the original throwable unchanged, checked or not, letting
	 * callers write throw rethrow$(th).
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
