/*
 * Wraps a PendingResult, cast to BasePendingResult, as an OptionalPendingResult, forwarding every
 * PendingResult call to the wrapped object and handing back its answer. Each public method also
 * steps the shared static pair callCounter and callState modulo 128. get() returns the result
 * through a short timed await when the wrapped result reports ready; otherwise it has decode build
 * a message and throws IllegalStateException with it. decode reads the static key fields and
 * tables, finds helper methods in MethodCache by numeric id, calls them reflectively and collects
 * characters in a StringBuilder whose text it leaves in out[0]. All counters and keys are static,
 * so every instance shares them.
 */
package com.google.android.gms.common.api.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.common.api.OptionalPendingResult;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.ResultTransform;
import com.google.android.gms.common.api.TransformedResult;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import runtime.DecodeState;
import runtime.MethodCache;

public final class OptionalPendingResultImpl<R extends Result> extends OptionalPendingResult<R> {
	/**
	 * The wrapped result; the constructor casts its argument, so a non-null PendingResult that is
	 * not a BasePendingResult fails with ClassCastException when the wrapper is built.
	 */
	private final BasePendingResult pendingResult;
	/**
	 * Table of 16-bit entries that decode reads characters from when byteKeys is null.
	 */
	private static short[] shortKeys;
	/**
	 * Entries buildName adds up into a name; being a final non-null array, it sends buildName down
	 * its non-null branch.
	 */
	private static final byte[] nameBytes = {};
	private static final int nameSeed = 132;
	/**
	 * decodeCounter and decodeState are stepped only inside decode, each kept in 0..127 by the
	 * modulo 128.
	 */
	private static int decodeCounter = 0;
	private static int decodeState = 1;
	/**
	 * callCounter and callState are stepped by the public methods, also kept in 0..127.
	 */
	private static int callCounter = 0;
	private static int callState = 1;
	/**
	 * The three int keys are passed as the second argument to decode's helpers or, after an XOR
	 * with a 64-bit constant and a cast back to int, added into offsets and counts.
	 */
	private static int positionKey = 659701361;
	private static int lengthKey = 1203215454;
	private static int charKey = -1649463486;
	private static byte[] byteKeys = new byte[]{};

	/**
	 * Throws any Throwable unchecked through the generic cast, so decode can pass on checked
	 * reflection exceptions without declaring them; the return type lets callers write throw
	 * sneakyThrow(e).
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	// Builds a reflection lookup name from nameBytes.
	private static String buildName(int offset, byte count, int base) {
		// The output has count * 3 + 1 bytes, the first being base * 2 + 99 and each later one the
		// running sum with the next nameBytes entry; decode always passes count 0, so for base 0
		// the result is the single byte 99 and nameBytes is never read.
		int index = 3 - offset * 3;
		byte[] bytes = nameBytes;
		int length = count * 3 + 1;
		int value = base * 2 + 99;
		byte[] result = new byte[length];
		int position;
		if (bytes == null) {
			position = 0;
			value += length;
		} else {
			position = 0;
		}

		while (true) {
			result[position] = (byte) value;
			if (++position == length) {
				// The two-argument String constructor uses 0 as the high byte of each char, so
				// each byte becomes one char.
				return new String(result, 0);
			}

			index++;
			value += bytes[index];
		}
	}

	public OptionalPendingResultImpl(PendingResult result) {
		this.pendingResult = (BasePendingResult) result;
	}

	@Override
	public final boolean isDone() {
		int zero = 2 % 2;
		int step = callCounter + 125;
		callState = step % 128;
		int parity = step % 2;
		// Readiness comes straight from the wrapped result; the counter steps around the call do
		// not change what is returned.
		boolean ready = this.pendingResult.isReady();
		int next = callState + 49;
		callCounter = next % 128;
		int nextParity = next % 2;
		return ready;
	}

	@Override
	public final R await() {
		int zero = 2 % 2;
		int step = callCounter + 73;
		callState = step % 128;
		Result result;
		if (step % 2 == 0) {
			// Blocks on the wrapped result, and the unchecked cast below hands it back as R.
			result = this.pendingResult.await();
			int trap = 59 / 0;
		} else {
			result = this.pendingResult.await();
		}

		int next = callCounter + 95;
		callState = next % 128;
		if (next % 2 == 0) {
			((Object) null).hashCode();
			throw null;
		}

		return (R) result;
	}

	@Override
	public final R await(long timeout, TimeUnit unit) {
		int zero = 2 % 2;
		int step = callState + 97;
		callCounter = step % 128;
		int parity = step % 2;
		// The timeout and unit go through unchanged to the wrapped result.
		Result result = this.pendingResult.await(timeout, unit);
		int next = callState + 87;
		callCounter = next % 128;
		if (next % 2 != 0) {
			((Object) null).hashCode();
			throw null;
		}

		return (R) result;
	}

	@Override
	public final void cancel() {
		int zero = 2 % 2;
		int step = callState + 71;
		callCounter = step % 128;
		if (step % 2 != 0) {
			// Cancellation is delegated; the wrapped result keeps the cancel state that isCanceled
			// reads.
			this.pendingResult.cancel();
			int trap = 64 / 0;
		} else {
			this.pendingResult.cancel();
		}

		int next = callState + 61;
		callCounter = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
	}

	@Override
	public final void addStatusListener(PendingResult.StatusListener listener) {
		int zero = 2 % 2;
		int step = callState + 29;
		callCounter = step % 128;
		int parity = step % 2;
		// Listeners are registered on the wrapped result, not kept here.
		this.pendingResult.addStatusListener(listener);
		int next = callState + 125;
		callCounter = next % 128;
		if (next % 2 != 0) {
			int trap = 51 / 0;
		}
	}

	@Override
	public final boolean isCanceled() {
		int zero = 2 % 2;
		int step = callState + 75;
		callCounter = step % 128;
		int parity = step % 2;
		// Canceled state is read from the wrapped result.
		boolean canceled = this.pendingResult.isCanceled();
		int next = callCounter + 31;
		callState = next % 128;
		if (next % 2 == 0) {
			throw null;
		}

		return canceled;
	}

	@Override
	public final void setResultCallback(ResultCallback<? super R> callback) {
		int zero = 2 % 2;
		int step = callState + 23;
		callCounter = step % 128;
		int parity = step % 2;
		// The callback is attached to the wrapped result, which receives R or a subtype.
		this.pendingResult.setResultCallback(callback);
		int next = callCounter + 21;
		callState = next % 128;
		if (next % 2 == 0) {
			int trap = 72 / 0;
		}
	}

	@Override
	public final void setResultCallback(ResultCallback<? super R> callback, long timeout, TimeUnit unit) {
		int zero = 2 % 2;
		int step = callCounter + 13;
		callState = step % 128;
		if (step % 2 == 0) {
			// The timed variant forwards callback, timeout and unit unchanged.
			this.pendingResult.setResultCallback(callback, timeout, unit);
			int trap = 86 / 0;
		} else {
			this.pendingResult.setResultCallback(callback, timeout, unit);
		}

		int next = callCounter + 23;
		callState = next % 128;
		if (next % 2 == 0) {
			int trap = 96 / 0;
		}
	}

	@Override
	public final <S extends Result> TransformedResult<S> then(ResultTransform<? super R, ? extends S> transform) {
		int zero = 2 % 2;
		int step = callCounter + 63;
		callState = step % 128;
		int parity = step % 2;
		// The transform chain is built by the wrapped result; this wrapper only passes it on.
		TransformedResult result = this.pendingResult.then(transform);
		int next = callCounter + 111;
		callState = next % 128;
		if (next % 2 == 0) {
			throw null;
		}

		return result;
	}

	@Override
	public final R get() {
		int zero = 2 % 2;
		// Readiness is read once; a ready result is fetched with a timed await, anything else ends
		// in an exception.
		boolean notReady = !this.pendingResult.isReady();
		long timeout = 0L;
		if (!notReady) {
			int step = callState + 91;
			callCounter = step % 128;
			BasePendingResult target;
			TimeUnit unit;
			// The timeout is 1 ms or 0 ms depending on the parity of callState + 91; it stays tiny
			// because the result was already reported ready.
			if (step % 2 != 0) {
				target = this.pendingResult;
				unit = TimeUnit.MILLISECONDS;
				timeout = 1L;
			} else {
				target = this.pendingResult;
				unit = TimeUnit.MILLISECONDS;
			}

			Result result = target.await(timeout, unit);
			int next = callCounter + 79;
			callState = next % 128;
			if (next % 2 == 0) {
				int trap = 41 / 0;
			}

			return (R) result;
		}

		// The five decode arguments come from platform calls combined with constants; decode
		// writes its text into the one-element out array.
		float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
		int charSeed = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 635915534;
		int position = (ViewConfiguration.getTapTimeout() >> 16) - 1625662071;
		int length = Color.rgb(0, 0, 0) + 16777127;
		long uptimeMillis = SystemClock.uptimeMillis();
		short shift = (short) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
		byte mask = (byte) KeyEvent.normalizeMetaState(0);
		Object[] out = new Object[1];
		decode(charSeed, position, length, shift, mask, out);
		// The decoded text is interned and used as the exception message, so get() never returns a
		// value while the result is not ready.
		String message = ((String) out[0]).intern();
		throw new IllegalStateException(message);
	}

	// Decodes a protected string and stores it in out[0].
	private static void decode(int charSeed, int position, int length, short shift, byte mask, Object[] out) {
		// Any Throwable from the body, checked or not, leaves through sneakyThrow.
		try {
			int zero = 2 % 2;
			DecodeState state = new DecodeState();
			StringBuilder builder = new StringBuilder();
			int lengthSeed = lengthKey;
			Throwable failure;
			// Failures of the reflective helper calls break out of this labeled block to the code
			// after it, which rethrows the cause when one is present.
			failed: {
				int count;
				try {
					Object[] args = new Object[2];
					args[1] = lengthSeed;
					args[0] = length;
					// The helper with id -67778186 takes (int, int) and yields the character count
					// from length and lengthKey; when the cache has none, it is loaded from a key,
					// offset and size built from platform values plus constants and a
					// one-character name from buildName.
					Object method = MethodCache.getCachedMethod(-67778186);
					if (method == null) {
						char key = (char) ((android.os.Process.myPid() >> 22) + 39665);
						int offset = 3275 - (ViewConfiguration.getLongPressTimeout() >> 16);
						float friction = ViewConfiguration.getScrollFriction();
						int size = (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) + 46;
						byte first = (byte) 0;
						byte second = (byte) first;
						method = MethodCache.loadMethod(key, offset, size, -373551644, false,
								buildName(first, second, (byte) second), new Class[]{int.class, int.class});
					}
					count = (Integer) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					failure = e;
					break failed;
				}

				int useBytes;
				// The byte-table path is chosen only when count is -1 and decodeState + 119 is
				// even; any other count keeps useBytes at 0.
				if (count == -1) {
					int step = decodeState + 119;
					decodeCounter = step % 128;
					if (step % 2 == 0) {
						useBytes = 1;
					} else {
						useBytes = 0;
					}
				} else {
					useBytes = 0;
				}

				if (useBytes != 0) {
					int step = decodeCounter;
					int next = step + 77;
					decodeState = next % 128;
					int parity = next % 2;
					// Each byteKeys entry is converted by the helper with id 1389978994; a failure
					// here rethrows its cause directly instead of breaking to the label.
					byte[] table = byteKeys;
					if (table != null) {
						step += 115;
						int stateValue = decodeState = step % 128;
						int stepParity = step % 2;
						int tableLength = table.length;
						byte[] decoded = new byte[tableLength];
						int loopStep = stateValue + 71;
						decodeCounter = loopStep % 128;
						int loopParity = loopStep % 2;
						for (int index = 0; index < tableLength; index++) {
							byte value = table[index];
							byte converted;
							try {
								Object[] args = {(int) value};
								Object method = MethodCache.getCachedMethod(1389978994);
								if (method == null) {
									char key = (char) View.MeasureSpec.getSize(0);
									int offset = View.resolveSize(0, 0) + 3524;
									float distance = PointF.length(0.0F, 0.0F);
									int size = 30 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1);
									byte first = (byte) 0;
									byte second = (byte) first;
									method = MethodCache.loadMethod(key, offset, size, 1083220448,
											false, buildName(first, second, (byte) (second + 1)), new Class[]{int.class});
								}
								converted = (Byte) ((Method) method).invoke(null, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}

								throw e;
							}

							decoded[index] = converted;
						}

						table = decoded;
					}

					// With a table, the helper again maps position and positionKey to an index and
					// the count comes from keys[index]; without one, the count is read from
					// shortKeys at the position plus the unmasked positionKey.
					if (table != null) {
						byte[] keys = byteKeys;
						int positionSeed = positionKey;
						int index;
						try {
							Object[] args = new Object[2];
							args[1] = positionSeed;
							args[0] = position;
							Object method = MethodCache.getCachedMethod(-67778186);
							if (method == null) {
								char key = (char) (TextUtils.getOffsetBefore("", 0) + 39665);
								int offset = Gravity.getAbsoluteGravity(0, 0) + 3275;
								int size = 47 - KeyEvent.getDeadChar(0, 0);
								byte first = (byte) 0;
								byte second = (byte) first;
								method = MethodCache.loadMethod(key, offset, size, -373551644, false,
										buildName(first, second, (byte) second), new Class[]{int.class, int.class});
							}
							index = (Integer) ((Method) method).invoke(null, args);
						} catch (Throwable e) {
							failure = e;
							break failed;
						}

						count = (byte) ((byte) (int) (keys[index] ^ 0x5f5a52ba47b79c06L)
								+ (int) (lengthKey ^ 0x5f5a52ba47b79c06L));
					} else {
						count = (short) ((short) (int) (shortKeys[position + (int) (positionKey ^ 0x5f5a52ba47b79c06L)]
								^ 0x5f5a52ba47b79c06L) + (int) (lengthKey ^ 0x5f5a52ba47b79c06L));
					}
				}

				// A count of zero or less skips building, so out[0] gets an empty string.
				if (count > 0) {
					int step = decodeCounter;
					int next = step + 49;
					decodeState = next % 128;
					int start;
					int adjust;
					adjusted: {
						// The start offset comes from one of two formulas chosen by the parity of
						// decodeState; adjust adds 1 to it only on the byte-table path.
						if (next % 2 == 0) {
							start = (position << count << 3) * (int) (positionKey & 0x5f5a52ba47b79c06L);
							if (useBytes == 0) {
								adjust = 0;
								break adjusted;
							}
						} else {
							start = position + count - 2 + (int) (positionKey ^ 0x5f5a52ba47b79c06L);
							if (useBytes == 0) {
								adjust = 0;
								break adjusted;
							}
						}

						step += 115;
						decodeState = step % 128;
						int parity = step % 2;
						adjust = 1;
					}

					state.offset = start + adjust;
					int firstSeed = charKey;
					Object result;
					try {
						Object[] args = new Object[4];
						args[3] = builder;
						args[2] = firstSeed;
						args[1] = charSeed;
						args[0] = state;
						// The helper with id -1442059856 gets the state, charSeed, charKey and
						// builder; its result is cast to StringBuilder and receives state.current
						// as the first character.
						Object cached = MethodCache.getCachedMethod(-1442059856);
						result = ((Method) (cached == null
								? MethodCache.loadMethod((char) ((android.os.Process.myTid()
								>> 22) + 36045), (ViewConfiguration.getEdgeSlop() >> 16) + 1128, 12 - Color.alpha(0),
								-1203622622, false, "", new Class[]{Object.class, int.class, int.class, Object.class})
								: cached)).invoke(null, args);
					} catch (Throwable e) {
						failure = e;
						break failed;
					}

					((StringBuilder) result).append(state.current);
					state.previous = state.current;
					// The converted copy only decides hasBytes; the loop below indexes byteKeys
					// itself.
					byte[] table = byteKeys;
					if (table != null) {
						int tableLength = table.length;
						byte[] decoded = new byte[tableLength];
						for (int index = 0; index < tableLength; index++) {
							decoded[index] = (byte) (int) (table[index] ^ 0x5f5a52ba47b79c06L);
						}

						table = decoded;
					}

					int hasBytes = table != null ? 1 : 0;
					// The loop adds count - 1 more characters, reading entries backwards from
					// state.offset; each is previous + ((entry + shift) ^ mask), so previous 100,
					// entry 3, shift 0 and mask 0 give 103.
					state.index = 1;
					while (state.index < count) {
						int loopStep = decodeCounter + 99;
						decodeState = loopStep % 128;
						int loopParity = loopStep % 2;
						if ((hasBytes ^ 1) != 0) {
							short value = (short) (int) (shortKeys[state.offset--] ^ 0x5f5a52ba47b79c06L);
							state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
						} else {
							byte value = (byte) (int) (byteKeys[state.offset--] ^ 0x5f5a52ba47b79c06L);
							state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
						}

						builder.append(state.current);
						state.previous = state.current;
						state.index++;
					}
				}

				// The assembled text is left in out[0] for the caller to read.
				out[0] = builder.toString();
				return;
			}

			// Reflection wraps helper exceptions, so the cause is rethrown when present and the
			// failure itself otherwise.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}

			throw failure;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
}
