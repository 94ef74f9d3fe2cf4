/*
 * Runs the second stage of a configuration fetch started by ConfigFetchCallback. On success it
 * copies the first-stage map into the response map, so first-stage values win on duplicate keys,
 * logs, and passes the result to the parent's wrapped callback. On failure it reports the
 * exception and still reports success to that callback with the first-stage map alone. Log text
 * comes from decodeString followed by unmask, both relying on the static initializer having run
 * initDecoder and filled masks.
 */
package com.calveria.android.config;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calveria.android.Shield;
import com.calveria.android.ShieldCallback;
import com.calveria.android.ShieldException;
import com.calveria.android.internal.ErrorCallback;
import com.calveria.android.certs.ErrorReporter;

import java.lang.reflect.Method;
import java.util.Map;

import runtime.DecodeCursor;
import runtime.MethodRegistry;

final class MapMergeCallback implements ShieldCallback {
	/**
	 * Pick the source array in decodeString; initDecoder sets both to true, so the bytes branch
	 * runs.
	 */
	private static boolean decodeFromBytes;
	private static boolean decodeFromChars;
	private static char[] alphabet;
	/**
	 * Seed given to a resolved method whose int result is subtracted from each decoded char.
	 */
	private static int charOffset;
	private static final byte[] nameBytes = {};
	private static final int nameSeed;
	/**
	 * Step counters advanced modulo 128, with parity picking branches; shared across all
	 * instances.
	 */
	private static int evenStep;
	private static int oddStep;
	private static int flowState;
	private static int flowStateNext;
	private static int initState;
	private static int initStateNext;
	/**
	 * masks[0] XOR its literal gives 0, masks[2] gives 1, and masks[1] gives the per-character key
	 * of unmask.
	 */
	private static long[] masks;
	private ConfigFetchCallback fetchCallback;
	/**
	 * First-stage map from ConfigFetchCallback, merged into the second response or used alone on
	 * failure.
	 */
	private Map baseValues;

	static {
		nameSeed = 127;
		evenStep = 0;
		oddStep = 1;
		flowState = 0;
		flowStateNext = 1;
		initState = 0;
		initStateNext = 1;
		initDecoder();
		masks = new long[3];
		masks[0] = 758183583L;
		masks[1] = 2084818787L;
		masks[2] = 1625340143L;
		int step = initState + 79;
		initStateNext = step % 128;
		int parity = step % 2;
	}

	MapMergeCallback(ConfigFetchCallback parent, Map values) {
		fetchCallback = parent;
		baseValues = values;
	}

	@Override
	public final void onSuccess(Object _response) {
		int ignored = 2 % 2;
		int step = flowStateNext + 67;
		int state = step % 128;
		flowState = state;
		int parity = step % 2;
		// putAll updates the response in place, so first-stage entries replace response entries
		// with the same key; for example, response {a=1, b=2} and base {b=9} give {a=1, b=9}.
		Map map = (Map) _response;
		if (map != null) {
			state += 77;
			flowStateNext = state % 128;
			int stateParity = state % 2;
			map.putAll(baseValues);
			int nextStep = flowStateNext + 73;
			flowState = nextStep % 128;
			if (nextStep % 2 != 0) {
				int filler = 3 % 2;
			}
		}
		ErrorCallback logger = ErrorCallback.withLevel(Shield.LogLevel.INFO);
		byte[] encoded = {};
		int base = TextUtils.lastIndexOf("", '0', 0, 0) + 128;
		Object[] result = new Object[1];
		decodeString(null, encoded, null, base, result);
		logger.log(unmask(((String) result[0]).intern()), new Object[(int) masks[0] ^ 0x2d30f69f]);
		// A null response is passed on as a null success, without merging.
		fetchCallback.callback.onSuccess(map);
	}

	@Override
	public final void onFailure(ShieldException _exception) {
		int ignored = 2 % 2;
		int step = flowStateNext + 15;
		flowState = step % 128;
		int parity = step % 2;
		// Failure is reported, but the caller still receives onSuccess with the first-stage values
		// below.
		ErrorReporter.getInstance().report(_exception);
		ErrorCallback logger = ErrorCallback.withLevel(Shield.LogLevel.INFO);
		byte[] encoded = {};
		int base = 127 - (ViewConfiguration.getLongPressTimeout() >> 16);
		Object[] result = new Object[1];
		decodeString(null, encoded, null, base, result);
		logger.log(unmask(((String) result[0]).intern()), new Object[(int) masks[0] ^ 0x2d30f69f]);
		fetchCallback.callback.onSuccess(baseValues);
		int nextStep = flowStateNext + 35;
		flowState = nextStep % 128;
		if (nextStep % 2 != 0) {
			throw null;
		}
	}

	// Decodes an obfuscated literal from one of the given sources and stores it in out[0].
	private static void decodeString(char[] chars, byte[] bytes, int[] ints, int base, Object[] out) {
		try {
			int ignored = 2 % 2;
			DecodeCursor cursor = new DecodeCursor();
			char[] table = alphabet;
			Throwable error;
			decode: {
				// Maps each alphabet char through a resolved method into a new array, leaving the
				// static table unchanged.
				if (table != null) {
					int tableLength = table.length;
					char[] mapped = new char[tableLength];
					for (int index = 0; index < tableLength; index++) {
						char c = table[index];
						char charValue;
						try {
							Object[] args = {(int) c};
							Object method = MethodRegistry.find(357796806);
							if (method == null) {
								long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
								char seed = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
								long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
								int offset = 2746
										- (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
								float complexToFloat = TypedValue.complexToFloat(0);
								int size = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 67;
								byte zero = (byte) 0;
								byte same = (byte) zero;
								method = MethodRegistry.resolve(seed, offset, size, 119164756, false,
										buildName(zero, same, (byte) (same - 1)), new Class[]{int.class});
							}
							charValue = (Character) ((Method) method).invoke(null, args);
						} catch (Throwable e) {
							error = e;
							break decode;
						}
						mapped[index] = charValue;
					}
					table = mapped;
				}
				// The per-char shift comes from a resolved method applied to charOffset.
				int shiftSeed = charOffset;
				int shift;
				try {
					Object[] args = {shiftSeed};
					Object method = MethodRegistry.find(2128709367);
					shift = (Integer) ((Method) (method == null
							? MethodRegistry.resolve((char) TextUtils.indexOf("", "", 0),
							(KeyEvent.getMaxKeyCode() >> 16) + 1187, 14 - TextUtils.lastIndexOf("", '0', 0), 1822966373,
							false, "", new Class[]{int.class}) : method)).invoke(null, args);
				} catch (Throwable e) {
					error = e;
					break decode;
				}
				if (!decodeFromBytes) {
					if (decodeFromChars) {
						int step = oddStep + 111;
						evenStep = step % 128;
						int parity = step % 2;
						cursor.length = chars.length;
						char[] decoded = new char[cursor.length];
						cursor.index = 0;
						while (cursor.index < cursor.length) {
							// Chars branch: reads chars from last to first, using each value minus
							// base as a table index.
							decoded[cursor.index] = (char) (table[chars[cursor.length - 1 - cursor.index] - base] - shift);
							try {
								Object[] args = {cursor, cursor};
								Object method = MethodRegistry.find(1242745222);
								if (method == null) {
									char seed = (char) View.resolveSizeAndState(0, 0, 0);
									long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
									int offset = 1490
											- (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
									int size = 42 - View.resolveSize(0, 0);
									byte zero = (byte) 0;
									byte one = (byte) (zero + 1);
									method = MethodRegistry.resolve(seed, offset, size, 1482362132,
											false, buildName(zero, one, (byte) -one), new Class[]{Object.class, Object.class});
								}
								((Method) method).invoke(null, args);
							} catch (Throwable e) {
								error = e;
								break decode;
							}
						}
						String s = new String(decoded);
						int nextStep = evenStep + 25;
						oddStep = nextStep % 128;
						int nextParity = nextStep % 2;
						out[0] = s;
						return;
					}
					int next = 0;
					cursor.length = ints.length;
					char[] decoded = new char[cursor.length];
					while (true) {
						cursor.index = next;
						if (cursor.index >= cursor.length) {
							break;
						}
						int step = evenStep + 93;
						oddStep = step % 128;
						if (step % 2 == 0) {
							// Even steps walk ints forward with a modulo index and a left shift;
							// odd steps read from the end like the other branches.
							decoded[cursor.index] = (char) (table[ints[cursor.length + cursor.index] % base] << shift);
							next = cursor.index - 1;
							continue;
						}
						decoded[cursor.index] = (char) (table[ints[cursor.length - 1 - cursor.index] - base] - shift);
						next = cursor.index + 1;
					}
					out[0] = new String(decoded);
					return;
				}
				// Bytes branch: output char i uses bytes[length - 1 - i] plus base as a table
				// index, then subtracts shift; an index outside the table throws.
				cursor.length = bytes.length;
				char[] decoded = new char[cursor.length];
				cursor.index = 0;
				while (true) {
					if (cursor.index >= cursor.length) {
						out[0] = new String(decoded);
						return;
					}
					decoded[cursor.index] = (char) (table[bytes[cursor.length - 1 - cursor.index] + base] - shift);
					// This loop has no increment; the resolved call given the cursor twice must
					// move cursor.index forward for it to end.
					try {
						Object[] args = {cursor, cursor};
						Object method = MethodRegistry.find(1242745222);
						if (method == null) {
							float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
							char seed = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
							float scrollFriction = ViewConfiguration.getScrollFriction();
							int offset = 1491 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
							int size = 42 - Drawable.resolveOpacity(0, 0);
							byte zero = (byte) 0;
							byte one = (byte) (zero + 1);
							method = MethodRegistry.resolve(seed, offset, size, 1482362132, false,
									buildName(zero, one, (byte) -one), new Class[]{Object.class, Object.class});
						}
						((Method) method).invoke(null, args);
					} catch (Throwable e) {
						error = e;
						// The break leaves the loop, which is the last statement of the decode
						// block, so control reaches the cause unwrapping below.
						break;
					}
				}
			}
			// Rethrows the cause of an InvocationTargetException so the original error surfaces.
			Throwable cause = error.getCause();
			if (cause != null) {
				throw cause;
			}
			throw error;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * Sets the table, shift seed and source flags read by decodeString; called from the static
	 * initializer.
	 */
	static void initDecoder() {
		alphabet = new char[]{};
		charOffset = 536432030;
		decodeFromChars = true;
		decodeFromBytes = true;
	}

	/**
	 * Same reduction as in ConfigFetchCallback: each char is XORed with delta, here 46443 from
	 * masks[1], and the index steps by 1 from masks[2].
	 */
	public static String unmask(String _string) {
		int ignored = 2 % 2;
		StringBuilder builder = new StringBuilder();
		int index = (int) MapMergeCallback.masks[0] ^ 0x2d30f69f;
		int step = flowState + 97;
		flowStateNext = step % 128;
		int parity = step % 2;
		int sum;
		int carry;
		for (; index < _string.length(); index = sum - carry + carry) {
			int loopStep = flowState + 45;
			flowStateNext = loopStep % 128;
			int loopParity = loopStep % 2;
			char charAt = _string.charAt(index);
			long[] table = MapMergeCallback.masks;
			int first = (int) table[1];
			int second = (int) table[2];
			int delta = first ^ 0x7c437a08;
			int added = charAt + delta;
			int mixed = (second ^ 0x60e0b8ee) + added + (~delta | ~charAt);
			builder.append((char) (mixed - (added - mixed)));
			int increment = (int) MapMergeCallback.masks[2] ^ 0x60e0b8ee;
			sum = index + increment;
			carry = sum + increment + (~increment | ~index);
		}
		return builder.toString();
	}

	// Builds the name of a reflectively resolved method from nameBytes.
	private static String buildName(int lengthSeed, short valueSeed, byte indexSeed) {
		int value = 105 - valueSeed * 2;
		int position = indexSeed + 4;
		// Callers pass lengthSeed 0, so last is 0 and the one-byte name returns before nameBytes
		// is read.
		int last = lengthSeed * 3;
		byte[] source = nameBytes;
		byte[] name = new byte[last + 1];
		int index;
		if (source == null) {
			value = -value + last;
			index = 0;
		} else {
			index = 0;
		}
		while (true) {
			name[index] = (byte) value;
			int next = index + 1;
			if (index == last) {
				// The hibyte constructor keeps each byte's low eight bits as the char.
				return new String(name, 0);
			}
			position++;
			value = -source[position] + value;
			index = next;
		}
	}

	/**
	 * Throws any Throwable unchecked through the cast to T; never returns.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
