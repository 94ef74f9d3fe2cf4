/*
 * Interleaves two strings one character at a time when the first is the same length as the second
 * or one longer, and otherwise throws IllegalArgumentException. The exception message is built by
 * the decoder a, which uses a CharDecoderState as a cursor and scratch space shared with helper
 * methods. a fetches these helpers from MethodCache by integer key, loading one through reflection
 * only when the cache has none. Static counters are stepped modulo 128 on calls and pick between
 * branches.
 */
package com.google.android.datatransport.cct;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import support.CharDecoderState;
import support.MethodCache;

/**
 * Encapsulates string merging logic.
 */
public final class StringMerger {
	/**
	 * Delta table read by $$c: each entry is added to the running byte value to produce the next
	 * output byte.
	 */
	private static final byte[] $$a = {};
	private static final int $$b = 180;
	/**
	 * $10, $11 and the two long-named ints below are counters, each stepped by a fixed amount and
	 * reduced modulo 128 whenever a method runs.
	 */
	private static int $10 = 0;
	private static int $11 = 1;
	private static int JalteZoSDKSecureFileStorageHelper = 0;
	private static int deleteImagesFromInternalStoragedefault = 1;
	/**
	 * These three constants are each XORed with the same 64-bit value in a, and the results are
	 * folded into every decoded character.
	 */
	private static long d$s33$0 = -8969575562434364616L;
	private static int e$s34$0 = 2131966776;
	private static char c$s35$0 = '\udfa3';

	/** Merges two strings by interleaving their characters. */
	static String mergeStrings(String a, String b) {
		int unused = 2 % 2;
		// The parity of this counter chooses how the length difference is computed.
		int next = deleteImagesFromInternalStoragedefault + 25;
		JalteZoSDKSecureFileStorageHelper = next % 128;
		int parity = next % 2;
		check: {
			int difference;
			if (parity != 0) {
				difference = a.length() / b.length();
				if (difference < 0) {
					break check;
				}
			} else {
				difference = a.length() - b.length();
				if (difference < 0) {
					break check;
				}
			}
			// Interleaving needs a to be equal in length to b or one longer. For example, a =
			// "ace" and b = "bd" give a difference of 1 and the result "abcde", while a = "ab" and
			// b = "abc" give -1 and fall through to the exception.
			if (difference <= 1) {
				// The capacity is the combined length, so the builder never has to grow.
				StringBuilder sb = new StringBuilder(a.length() + b.length());
				for (int i = 0; i < a.length(); i++) {
					int step = deleteImagesFromInternalStoragedefault + 9;
					JalteZoSDKSecureFileStorageHelper = step % 128;
					if (step % 2 != 0) {
						sb.append(a.charAt(i));
						b.length();
						((Object) null).hashCode();
						throw null;
					}
					sb.append(a.charAt(i));
					// When a is one longer, its last character has no partner, so b is read only
					// while it still has a character at i.
					if (b.length() > i) {
						sb.append(b.charAt(i));
						int counter = JalteZoSDKSecureFileStorageHelper + 37;
						deleteImagesFromInternalStoragedefault = counter % 128;
						int counterParity = counter % 2;
					}
				}
				return sb.toString();
			}
		}
		char[] key1 = {};
		char[] str = {};
		char[] key3 = {};
		// The mask and shift are computed from platform calls and passed to the decoder with the
		// key arrays.
		char mask = (char) Color.blue(0);
		int shift = ViewConfiguration.getMaximumFlingVelocity() >> 16;
		Object[] params = new Object[1];
		a(key1, str, key3, mask, shift, params);
		// a leaves its result in params[0], and it is interned before being used as the message.
		String message = ((String) params[0]).intern();
		throw new IllegalArgumentException(message);
	}

	/** Decodes an obfuscated string into params[0]. */
	private static void a(char[] key1, char[] str, char[] key3, char mask, int shift, Object[] params) {
		try {
			int unused = 2 % 2;
			CharDecoderState state = new CharDecoderState();
			// The decoder works on copies so the caller's key arrays are left unchanged.
			char[] tempKey = new char[key3.length];
			char[] tempOutput = new char[key1.length];
			System.arraycopy(key3, 0, tempKey, 0, key3.length);
			System.arraycopy(key1, 0, tempOutput, 0, key1.length);
			tempKey[0] ^= mask;
			tempOutput[2] += (char) shift;
			char[] decodedString = new char[str.length];
			// volumeEnd is the cursor into str and the slot in decodedString, advancing by one per
			// character.
			state.volumeEnd = 0;
			int counter = $11 + 11;
			$10 = counter % 128;
			int parity = counter % 2;
			while (state.volumeEnd < str.length) {
				int step = $10 + 109;
				$11 = step % 128;
				int stepParity = step % 2;
				int sourceIndex;
				int targetIndex;
				try {
					Object ps = MethodCache.getCached(26177191);
					if (ps == null) {
						ps = MethodCache.load((char) (3569 - View.getDefaultSize(0, 0)),
								1230 - Gravity.getAbsoluteGravity(0, 0),
								(ViewConfiguration.getKeyRepeatTimeout() >> 16) + 24, 331786805, false, "",
								new Class[]{Object.class});
					}
					// The cached helper reads the next source index from the shared state, and the
					// next call reads the target index.
					sourceIndex = (Integer) ((Method) ps).invoke(null, new Object[]{state});
					ps = MethodCache.getCached(-943171047);
					if (ps == null) {
						float maxVolume = AudioTrack.getMaxVolume();
						char first = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
						double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
						int second = 2908 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
						int third = 11 - (ViewConfiguration.getWindowTouchSlop() >> 8);
						byte seed = (byte) ($$a[3] - 1);
						ps = MethodCache.load(first, second, third, -712925557, false,
								$$c(seed, seed, seed), new Class[]{Object.class});
					}
					targetIndex = (Integer) ((Method) ps).invoke(null, new Object[]{state});
				} catch (Throwable tt) {
					// Reflective calls wrap failures, so the cause is rethrown when one is present
					// and the underlying exception surfaces.
					Throwable thr = tt.getCause();
					if (thr != null) {
						throw thr;
					}
					throw tt;
				}
				// volumeEnd % 4 cycles through the first four key entries, so key3 needs at least
				// four entries once str is non-empty.
				int product = tempKey[state.volumeEnd % 4] * 32718;
				char outputChar = tempOutput[sourceIndex];
				try {
					Object ps = MethodCache.getCached(-283586042);
					if (ps == null) {
						ps = MethodCache.load((char) (android.os.Process.getGidForName("") + 62716),
								Gravity.getAbsoluteGravity(0, 0) + 716, 72 - ImageFormat.getBitsPerPixel(0),
								-45017452, false, "", new Class[]{Object.class, int.class, int.class});
					}
					((Method) ps).invoke(null, new Object[]{state, product, (int) outputChar});
				} catch (Throwable tt) {
					Throwable thr = tt.getCause();
					if (thr != null) {
						throw thr;
					}
					throw tt;
				}
				int targetProduct = tempKey[targetIndex] * 32718;
				char sourceChar = tempOutput[sourceIndex];
				char charValue;
				try {
					Object ps = MethodCache.getCached(1975770237);
					if (ps == null) {
						float scrollFriction = ViewConfiguration.getScrollFriction();
						char first = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
						int second = TextUtils.indexOf("", '0', 0, 0) + 2234;
						long elapsedRealtime = SystemClock.elapsedRealtime();
						int third = 12 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
						byte seed = $$a[3];
						byte lowered = (byte) (seed - 1);
						ps = MethodCache.load(first, second, third, 1737103599, false,
								$$c(lowered, lowered, seed), new Class[]{int.class, int.class});
					}
					charValue = (Character) ((Method) ps).invoke(null, new Object[]{targetProduct, (int) sourceChar});
				} catch (Throwable tt) {
					Throwable thr = tt.getCause();
					if (thr != null) {
						throw thr;
					}
					throw tt;
				}
				// Both scratch arrays are updated at targetIndex, so later characters depend on
				// earlier ones and the decoding must run in order.
				tempOutput[targetIndex] = charValue;
				tempKey[targetIndex] = state.outputChar;
				// Each output character is the target key entry XOR the encoded character XOR the
				// three constant-derived values, truncated to a char.
				decodedString[state.volumeEnd] = (char) (int) (tempKey[targetIndex] ^ str[state.volumeEnd]
						^ (d$s33$0 ^ 0x8385aa8c7f133b38L) ^ (int) (e$s34$0 ^ 0x8385aa8c7f133b38L)
						^ (char) (int) (c$s35$0 ^ 0x8385aa8c7f133b38L));
				state.volumeEnd++;
			}
			// The caller reads the decoded text from params[0].
			params[0] = new String(decodedString);
		} catch (Throwable undeclared) {
			// Any throwable, checked or not, is passed on unwrapped through rethrow$.
			throw rethrow$(undeclared);
		}
	}

	/** Builds a short string from the encoded bytes. */
	private static String $$c(byte indexSeed, int lengthSeed, byte valueSeed) {
		// The output has 1 - lengthSeed * 3 bytes and starts at valueSeed * 4 + 65. Each later
		// byte adds the next $$a entry, read from index indexSeed * 4 + 4 onward. With lengthSeed
		// 0 the loop returns after writing one byte and reads no table entry.
		byte[] enc = $$a;
		int cursorF = indexSeed * 4 + 4;
		int length = 1 - lengthSeed * 3;
		int j = valueSeed * 4 + 65;
		byte[] tem = new byte[length];
		int curs;
		if (enc == null) {
			int previous = cursorF;
			cursorF++;
			j = previous + length;
			curs = 0;
		} else {
			curs = 0;
		}
		while (true) {
			int next = curs + 1;
			tem[curs] = (byte) j;
			if (next == length) {
				// The two-argument byte constructor sets each char's high byte to 0, so each byte
				// maps to exactly one character.
				return new String(tem, 0);
			}
			byte delta = enc[cursorF];
			cursorF++;
			j += delta;
			curs = next;
		}
	}

	/** Rethrows any throwable without declaring it. */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The cast is erased, so the original throwable escapes without a checked declaration. The
		// RuntimeException return type lets callers write throw rethrow$(...).
		throw (T) thrown;
	}
}
