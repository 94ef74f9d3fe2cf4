/*
 * Immutable value type holding a non-null list of LogRequest objects, with equals and hashCode
 * defined over that list alone. The constructor rejects a null list, and toString wraps the list
 * in a prefix and a closing brace. The NullPointerException message and the toString prefix come
 * from a, which expands a subkey table through a cached reflective helper. a then runs pairs of
 * ints through sixteen rounds that mix two halves held in a BlockDecoderState. Static counters are
 * stepped modulo 128 on each call and select branches.
 */
package com.google.android.datatransport.cct.internal;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.annotations.Encodable;

import java.lang.reflect.Method;
import java.util.List;

import support.BlockDecoderState;
import support.MethodCache;

final class AutoValue_BatchedLogRequest extends BatchedLogRequest {
	private static final byte[] $$a = {};
	private static final int $$b = 223;
	private static int $10 = 0;
	private static int $11 = 1;
	private static int bitmapToByteArray = 0;
	private static int deleteImagesFromInternalStoragedefault = 1;
	/**
	 * Source table for the subkeys; a converts each entry through a cached int-to-int helper
	 * before use.
	 */
	private static int[] c$s11$0 = new int[]{};
	/**
	 * The only state that equality, hashing and the encoded form depend on.
	 */
	private final List<LogRequest> logRequests;

	AutoValue_BatchedLogRequest(List<LogRequest> logRequests) {

		// A null list is rejected here, so getLogRequests, equals and hashCode can use the field
		// without checking it.
		if (logRequests != null) {
			this.logRequests = logRequests;
			int next = deleteImagesFromInternalStoragedefault + 93;
			bitmapToByteArray = next % 128;
			int parity = next % 2;
			return;
		}
		int[] key = {};
		// The message length passed to a is 16 minus the double-tap timeout shifted right by 16
		// bits.
		int length = 16 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
		Object[] params = new Object[1];
		a(key, length, params);
		String message = ((String) params[0]).intern();
		throw new NullPointerException(message);
	}

	/**
	 * The encoder writes the list under the field name "logRequest".
	 */
	@Encodable.Field(name = "logRequest")
	@Override
	public List<LogRequest> getLogRequests() {
		int unused = 2 % 2;
		int next = bitmapToByteArray + 37;
		deleteImagesFromInternalStoragedefault = next % 128;
		if (next % 2 == 0) {
			((Object) null).hashCode();
			throw null;
		}
		return logRequests;
	}

	@Override
	public String toString() {
		int unused = 2 % 2;
		int[] key = {};
		long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
		// The prefix length is 31 minus the sign of the process CPU time.
		int length = 31 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
		Object[] params = new Object[1];
		a(key, length, params);
		String prefix = ((String) params[0]).intern();
		// Appending the list uses its own toString, so each LogRequest's text appears inside the
		// braces.
		String text = new StringBuilder(prefix).append(logRequests).append("}").toString();
		int next = deleteImagesFromInternalStoragedefault + 3;
		bitmapToByteArray = next % 128;
		int parity = next % 2;
		return text;
	}

	@Override
	public boolean equals(Object o) {
		int unused = 2 % 2;
		int current = deleteImagesFromInternalStoragedefault;
		int next = current + 83;
		bitmapToByteArray = next % 128;
		if (next % 2 != 0) {
			((Object) null).hashCode();
			throw null;
		}
		// Returning true for the same instance avoids comparing the lists.
		if (o == this) {
			return true;
		}
		// Any BatchedLogRequest is compared through its getter, not just this class; a null
		// argument fails instanceof and returns false.
		if (o instanceof BatchedLogRequest) {
			current += 11;
			bitmapToByteArray = current % 128;
			boolean ret;
			if (current % 2 != 0) {
				BatchedLogRequest that = (BatchedLogRequest) o;
				ret = this.logRequests.equals(that.getLogRequests());
				int trap = 43 / 0;
			} else {
				BatchedLogRequest that = (BatchedLogRequest) o;
				ret = this.logRequests.equals(that.getLogRequests());
			}
			int step = bitmapToByteArray + 87;
			deleteImagesFromInternalStoragedefault = step % 128;
			int stepParity = step % 2;
			return ret;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int unused = 2 % 2;
		int next = deleteImagesFromInternalStoragedefault + 57;
		bitmapToByteArray = next % 128;
		int parity = next % 2;
		// h starts at 1 and is multiplied by 1000003, so the result is 1000003 XOR the list's
		// hash. Equal lists therefore give equal hashes, matching equals.
		int h = 1;

		h *= 1000003;

		h ^= this.logRequests.hashCode();
		int step = deleteImagesFromInternalStoragedefault + 119;
		bitmapToByteArray = step % 128;
		int stepParity = step % 2;
		return h;
	}

	/** Builds a short string from the encoded bytes. */
	private static String $$c(short indexSeed, short valueSeed, int lengthSeed) {
		// The output has 1 - lengthSeed * 3 bytes and starts at valueSeed * 3 + 121. Each later
		// byte subtracts the next $$a entry, and the cursor is incremented before each read. With
		// all seeds 0, as used in a, a single byte is returned and no table entry is read.
		int scaled = lengthSeed * 3;
		byte[] enc = $$a;
		int j = valueSeed * 3 + 121;
		int cursorF = 3 - indexSeed * 3;
		byte[] tem = new byte[1 - scaled];
		int last = 0 - scaled;
		int curs;
		if (enc == null) {
			curs = 0;
			j = cursorF + -j;
		} else {
			curs = 0;
		}
		while (true) {
			cursorF++;
			tem[curs] = (byte) j;
			int next = curs + 1;
			if (curs == last) {
				return new String(tem, 0);
			}
			byte delta = enc[cursorF];
			curs = next;
			j += -delta;
		}
	}

	/** Decodes an obfuscated string into params[0]. */
	private static void a(int[] key, int length, Object[] params) {
		try {
			int unused = 2 % 2;
			BlockDecoderState state = new BlockDecoderState();

			// block holds one pair of ints as four 16-bit chars; each int yields two chars, so the
			// output has room for key.length * 2 chars.
			char[] block = new char[4];
			char[] stringBuilder = new char[key.length * 2];

			// The table is converted entry by entry through the cached helper before it is used as
			// subkeys.
			int[] table = c$s11$0;
			if (table != null) {
				int tableLength = table.length;
				int[] transformed = new int[tableLength];
				int b = 0;
				while (b < tableLength) {
					int next = $11 + 1;
					$10 = next % 128;
					if (next % 2 != 0) {
						int entry = table[b];
						int value;
						try {
							Object p = MethodCache.getCached(-149310921);
							if (p == null) {
								p = MethodCache.load((char) (View.resolveSizeAndState(0, 0, 0) + 28521),
										(android.os.Process.myTid() >> 22) + 4943,
										13 - (ViewConfiguration.getScrollDefaultDelay() >> 16), -447711579, false, "",
										new Class[]{int.class});
							}
							value = (Integer) ((Method) p).invoke(null, new Object[]{entry});
						} catch (Throwable tt) {
							Throwable thr = tt.getCause();
							if (thr != null) {
								throw thr;
							}
							throw tt;
						}
						transformed[b] = value;
						b--;
						continue;
					}
					int entry = table[b];
					int value;
					try {
						Object p = MethodCache.getCached(-149310921);
						if (p == null) {
							char first = (char) (28521 - (ViewConfiguration.getJumpTapTimeout() >> 16));
							int second = KeyEvent.keyCodeFromString("") + 4943;
							long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
							p = MethodCache.load(first, second,
									(elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 12,
									-447711579, false, "", new Class[]{int.class});
						}
						value = (Integer) ((Method) p).invoke(null, new Object[]{entry});
					} catch (Throwable tt) {
						Throwable thr = tt.getCause();
						if (thr != null) {
							throw thr;
						}
						throw tt;
					}
					transformed[b] = value;
					b++;
				}
				table = transformed;
			}
			// The subkey array takes as many entries as the table holds; the rounds read indices 0
			// to 17, so at least 18 are needed.
			int subkeyCount = table.length;
			int[] temp = new int[subkeyCount];
			// The source table is converted again, and the result is what gets copied into the
			// working subkeys.
			int[] source = c$s11$0;
			if (source != null) {
				int sourceLength = source.length;
				int[] decoded = new int[sourceLength];
				for (int b = 0; b < sourceLength; b++) {
					int entry = source[b];
					int value;
					try {
						Object p = MethodCache.getCached(-149310921);
						if (p == null) {
							char first = (char) (28521 - ExpandableListView.getPackedPositionGroup(0L));
							long elapsedRealtime = SystemClock.elapsedRealtime();
							p = MethodCache.load(first,
									(elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4942,
									13 - (ViewConfiguration.getLongPressTimeout() >> 16), -447711579, false, "",
									new Class[]{int.class});
						}
						value = (Integer) ((Method) p).invoke(null, new Object[]{entry});
					} catch (Throwable tt) {
						Throwable thr = tt.getCause();
						if (thr != null) {
							throw thr;
						}
						throw tt;
					}
					decoded[b] = value;
				}
				source = decoded;
			}
			System.arraycopy(source, 0, temp, 0, subkeyCount);
			state.shuffleIndex = 0;
			int counter = $10 + 21;
			$11 = counter % 128;
			int parity = counter % 2;

			// The loop has no increment of its own, so the call at the end of each block must
			// advance shuffleIndex for the loop to end. Each block reads two ints, so key needs an
			// even length.
			while (state.shuffleIndex < key.length) {
				// Splitting an int into high and low chars and rebuilding it gives back the same
				// value. For example, 0x00010002 becomes chars 1 and 2, then (1 << 16) + 2 =
				// 65538.
				block[0] = (char) (key[state.shuffleIndex] >> 16);
				block[1] = (char) (key[state.shuffleIndex]);
				block[2] = (char) (key[state.shuffleIndex + 1] >> 16);
				block[3] = (char) (key[state.shuffleIndex + 1]);
				state.shuffleDepth = (block[0] << 16) + block[1];
				state.shuffleEnd = (block[2] << 16) + block[3];
				BlockDecoderState.shuffleKeys(temp);
				// Each of the 16 rounds XORs the left half with the next subkey and mixes it. The
				// helper combines the result with the state, and then the halves swap, with the
				// helper's result becoming the new right half.
				for (int i = 0; i < 16; i++) {
					state.shuffleDepth ^= temp[i];
					int h = BlockDecoderState.mixHalf(state.shuffleDepth);
					int p;
					try {
						Object method = MethodCache.getCached(-1558170556);
						if (method == null) {
							long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
							method = MethodCache.load((char) ((currentThreadTimeMillis < -1L ? -1
											: currentThreadTimeMillis == -1L ? 0 : 1) + 28520),
									4943 - Color.blue(0), KeyEvent.keyCodeFromString("") + 13, -1318457130,
									false, "", new Class[]{Object.class, int.class, Object.class, Object.class});
						}
						p = (Integer) ((Method) method).invoke(null, new Object[]{state, h, state, state});
					} catch (Throwable tt) {
						Throwable thr = tt.getCause();
						if (thr != null) {
							throw thr;
						}
						throw tt;
					}
					state.shuffleDepth = state.shuffleEnd;
					state.shuffleEnd = p;
				}
				// This swap cancels the swap made by the last round, then subkeys 16 and 17 are
				// XORed into the two halves.
				int temp2 = state.shuffleDepth;
				state.shuffleDepth = state.shuffleEnd;
				state.shuffleEnd = temp2;
				state.shuffleEnd ^= temp[16];
				state.shuffleDepth ^= temp[17];
				int left = state.shuffleDepth;
				int right = state.shuffleEnd;
				// Unsigned shifts split each 32-bit half into two chars for the output.
				block[0] = (char) (state.shuffleDepth >>> 16);
				block[1] = (char) (state.shuffleDepth);
				block[2] = (char) (state.shuffleEnd >>> 16);
				block[3] = (char) (state.shuffleEnd);

				BlockDecoderState.shuffleKeys(temp);
				// Output positions are shuffleIndex * 2 onward, so each pair of input ints fills
				// four chars.
				stringBuilder[(state.shuffleIndex * 2)] = block[0];
				stringBuilder[(state.shuffleIndex * 2) + 1] = block[1];
				stringBuilder[(state.shuffleIndex * 2) + 2] = block[2];
				stringBuilder[(state.shuffleIndex * 2) + 3] = block[3];

				try {
					Object method = MethodCache.getCached(2004805849);
					if (method == null) {
						float minVolume = AudioTrack.getMinVolume();
						char first = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 58933);
						int second = AndroidCharacter.getMirror('0') + 3537;
						int third = 9 - View.MeasureSpec.getMode(0);
						byte seed = (byte) 0;
						method = MethodCache.load(first, second, third, 1698114635, false,
								$$c(seed, seed, seed), new Class[]{Object.class, Object.class});
					}
					((Method) method).invoke(null, new Object[]{state, state});
				} catch (Throwable tt) {
					Throwable thr = tt.getCause();
					if (thr != null) {
						throw thr;
					}
					throw tt;
				}
			}
			// Only the first length chars are kept, so the result may be shorter than the decoded
			// buffer.
			params[0] = new String(stringBuilder, 0, length);
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

	/** Rethrows any throwable without declaring it. */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
