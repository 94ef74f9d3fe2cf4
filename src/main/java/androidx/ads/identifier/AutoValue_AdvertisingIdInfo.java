/*
 * Holds an immutable advertising-identifier record of three values: an id string, a provider
 * package name and a limit-ad-tracking flag. A nested Builder collects those values and build is
 * the only caller of the private constructor. The accessors, equals, hashCode and toString read
 * the three final fields. Alongside that, each of these methods steps shared static counters
 * modulo 128 that are not part of any returned value. Text for toString and for the builder's
 * error messages is produced at run time by private decoding routines, which reach helper methods
 * through MethodLookup by numeric key and call them reflectively.
 */
package androidx.ads.identifier;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import support.CaptionState;
import support.MethodLookup;
import support.VolumeState;

final class AutoValue_AdvertisingIdInfo extends AdvertisingIdInfo {
	/**
	 * stateCounter and stateIndex are each rewritten as the other plus a constant, modulo 128, so
	 * after their first update they hold values in 0..127.
	 */
	private static int stateCounter;
	private static int stateSlotB;
	private static int stateIndex;
	/**
	 * The three key masks are each XORed with the same 64-bit constant inside decrypt before being
	 * mixed into every output character.
	 */
	private static char keyMaskChar;
	private static long keyMaskLong;
	/**
	 * equals and hashCode call methods on this field directly, so it must be non-null for them;
	 * setId refuses null.
	 */
	private final String id;
	/**
	 * Like id, equals and hashCode dereference this field; both setProviderPackageName and build
	 * reject a null value.
	 */
	private final String providerPackageName;
	private final boolean limitAdTrackingEnabled;
	private static int keyMaskInt;
	private static final int keyOffset;
	/**
	 * stateSlotA and stateSlotB are touched only by decrypt's own counter steps.
	 */
	private static int stateSlotA;
	/**
	 * decodeText reads this array as its source, subtracting successive bytes from a running
	 * value.
	 */
	private static final byte[] encodedBytes;

	static {
		encodedBytes = new byte[]{};
		stateCounter = 0;
		keyOffset = 95;
		stateSlotB = 1;
		stateIndex = 1;
		stateSlotA = 0;
		keyMaskLong = -8969575562434364616L;
		keyMaskInt = 2131966776;
		keyMaskChar = '\ue579';
	}

	/**
	 * Stores the values as given with no checks; all validation happens in Builder before this
	 * runs.
	 */
	private AutoValue_AdvertisingIdInfo(String id, String providerPackageName, boolean limitAdTrackingEnabled) {
		this.id = id;
		this.providerPackageName = providerPackageName;
		this.limitAdTrackingEnabled = limitAdTrackingEnabled;
	}

	/**
	 * Returns the id unchanged; the counter lines only move state, e.g. stateIndex 1 gives
	 * stateCounter 118, then stateIndex (118 + 95) % 128 = 85.
	 */
	@Override
	public String getId() {
		int i = stateIndex + 117;
		stateCounter = i % 128;
		int j = i % 2;
		String string = id;
		i = stateCounter + 95;
		stateIndex = i % 128;
		int k = i % 2;
		return string;
	}

	/**
	 * Both counter updates are computed from the single stateCounter value read at entry, so the
	 * second overwrites the first.
	 */
	@Override
	public String getProviderPackageName() {
		int counter = stateCounter;
		int i = counter + 107;
		stateIndex = i % 128;
		int j = i % 2;
		String string = providerPackageName;
		i = counter + 103;
		stateIndex = i % 128;
		if (i % 2 == 0) {
			int k = 65 / 0;
		}
		return string;
	}

	/**
	 * stateCounter becomes (stateIndex + 75) % 128 and stateIndex then becomes that value plus 81,
	 * modulo 128; the returned flag does not depend on them.
	 */
	@Override
	public boolean isLimitAdTrackingEnabled() {
		int i = stateIndex + 75;
		int counter = i % 128;
		stateCounter = counter;
		if (i % 2 != 0) {
			((Object) null).hashCode();
			throw null;
		}
		boolean bl = limitAdTrackingEnabled;
		counter += 81;
		stateIndex = counter % 128;
		int k = counter % 2;
		return bl;
	}

	/**
	 * Builds the result as a decoded prefix, the id, a decoded separator, the package name,
	 * another decoded separator, the flag and a closing brace. Each decoded piece comes from its
	 * own decrypt call.
	 */
	@Override
	public String toString() {
		char[] table = new char[]{};
		char[] data = new char[]{};
		char[] key = new char[]{};
		// The mask and offset arguments are values returned by platform calls and are passed
		// straight to decrypt.
		char mask = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
		Object[] result = new Object[1];
		decrypt(table, data, key, mask, 1269550158 - KeyEvent.keyCodeFromString(""), result);
		// intern returns the pooled canonical instance of the decoded text before it seeds the
		// builder.
		String prefix = ((String) result[0]).intern();
		StringBuilder stringBuilder = new StringBuilder(prefix).append(id);
		table = new char[]{};
		data = new char[]{};
		key = new char[]{};
		char mask2 = (char) View.MeasureSpec.getSize(0);
		Object[] result2 = new Object[1];
		decrypt(table, data, key, mask2, -1 - (byte) KeyEvent.getModifierMetaStateMask(), result2);
		StringBuilder stringBuilder2 = stringBuilder.append(((String) result2[0]).intern()).append(providerPackageName);
		table = new char[]{};
		data = new char[]{};
		key = new char[]{};
		char mask3 = (char) View.combineMeasuredStates(0, 0);
		Object[] result3 = new Object[1];
		decrypt(table, data, key, mask3, Gravity.getAbsoluteGravity(0, 0) - 1942804233, result3);
		StringBuilder stringBuilder3 = stringBuilder2.append(((String) result3[0]).intern()).append(limitAdTrackingEnabled);
		String suffix = "}";
		stringBuilder = stringBuilder3.append(suffix);
		String string = stringBuilder.toString();
		int i = stateCounter + 43;
		stateIndex = i % 128;
		if (i % 2 == 0) {
			throw null;
		}
		return string;
	}

	/**
	 * Returns true immediately for the same reference. Any AdvertisingIdInfo can match, not just
	 * this class, because the other object's values are read through its getters.
	 */
	@Override
	public boolean equals(Object object) {
		if (object == this) {
			return true;
		}
		if (object instanceof AdvertisingIdInfo) {
			int n = stateIndex + 123;
			stateCounter = n % 128;
			int i = n % 2;
			AdvertisingIdInfo advertisingIdInfo = (AdvertisingIdInfo) object;
			// The fields are compared in the order id, package name, flag, and the first mismatch
			// falls through to return false.
			if (id.equals(advertisingIdInfo.getId())) {
				if (providerPackageName.equals(advertisingIdInfo.getProviderPackageName())) {
					n = stateIndex + 55;
					stateCounter = n % 128;
					if (n % 2 != 0) {
						advertisingIdInfo.isLimitAdTrackingEnabled();
						throw null;
					}
					if (limitAdTrackingEnabled == advertisingIdInfo.isLimitAdTrackingEnabled()) {
						n = stateIndex + 75;
						stateCounter = n % 128;
						i = n % 2;
						return true;
					}
				}
			}
			n = stateIndex + 115;
			stateCounter = n % 128;
			i = n % 2;
			return false;
		}
		return false;
	}

	/**
	 * Folds the three values in AutoValue style: 1231 and 1237 are the values Boolean.hashCode
	 * gives for true and false. Equal objects therefore produce equal results.
	 */
	@Override
	public int hashCode() {
		int idHash = id.hashCode();
		int packageHash = providerPackageName.hashCode();
		int flagHash;
		if (!limitAdTrackingEnabled) {
			flagHash = 1237;
		} else {
			int n = stateCounter + 3;
			stateIndex = n % 128;
			n %= 2;
			flagHash = 1231;
		}
		int prime = 1000003;
		// Each step XORs in the next hash and multiplies by 1000003. Overflow wraps under Java int
		// arithmetic, which only changes the spread of values, not consistency with equals.
		int result = (idHash ^ prime) * prime;
		result = (result ^ packageHash) * prime;
		result ^= flagHash;
		int n7 = stateIndex + 91;
		stateCounter = n7 % 128;
		n7 %= 2;
		return result;
	}

	// Decodes an obfuscated string and stores it in result[0].
	private static void decrypt(char[] table, char[] data, char[] key, char keyMask, int tableOffset, Object[] result) {
		// The whole body sits in one try so that any Throwable, checked or not, reaches the caller
		// through rethrow.
		try {
			VolumeState state = new VolumeState();
			// key and table are copied first, so the caller's arrays are left untouched while the
			// copies are altered.
			int keyLength = key.length;
			char[] keyCopy = new char[keyLength];
			int tableLength = table.length;
			char[] tableCopy = new char[tableLength];
			System.arraycopy(key, 0, keyCopy, 0, keyLength);
			System.arraycopy(table, 0, tableCopy, 0, tableLength);
			// Requires key to have at least one element and table at least three, or these lines
			// throw ArrayIndexOutOfBoundsException.
			keyCopy[0] ^= keyMask;
			tableCopy[2] += (char) tableOffset;
			int dataLength = data.length;
			char[] output = new char[dataLength];
			state.index = 0;
			// Produces one output character per data character; state.index is both the loop
			// counter and the input the helpers read.
			while (state.index < dataLength) {
				int n = stateSlotB + 85;
				stateSlotA = n % 128;
				int n2 = n % 2;
				int tableIndex;
				try {
					Object[] args = {state};
					// When findCached yields null, the method object is obtained from
					// MethodLookup.resolve, using arguments built from platform calls.
					Object method = MethodLookup.findCached(26177191);
					if (method == null) {
						method = MethodLookup.resolve((char) (3569
								- ExpandableListView.getPackedPositionGroup(0L)), 1230 - TextUtils.indexOf("", "", 0),
								(ViewConfiguration.getTouchSlop() >> 8) + 24, 331786805, false, "",
								new Class[]{Object.class});
					}
					// The helper's Integer result is unboxed and used as an index into tableCopy,
					// so it must lie within the table's length.
					tableIndex = (Integer) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					// Method.invoke wraps a helper's exception in InvocationTargetException;
					// rethrowing getCause surfaces the helper's own exception, while reflection
					// failures without a cause propagate as they are.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				int keyIndex;
				try {
					Object[] args = {state};
					Object method = MethodLookup.findCached(-943171047);
					if (method == null) {
						char c = (char) View.MeasureSpec.getSize(0);
						int first = 2908 - ExpandableListView.getPackedPositionType(0L);
						int second = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 11;
						byte b = (byte) 0;
						byte b1 = (byte) (b + 1);
						method = MethodLookup.resolve(c, first, second, -712925557, false,
								decodeText(b, b1, (byte) (b1 - 1)), new Class[]{Object.class});
					}
					keyIndex = (Integer) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				// state.index % 4 selects the key character, so key needs at least four elements
				// whenever data is non-empty.
				int scaledKey = keyCopy[state.index % 4] * 32718;
				char tableChar = tableCopy[tableIndex];
				try {
					Object[] args = new Object[3];
					args[2] = (int) tableChar;
					args[1] = scaledKey;
					args[0] = state;
					Object method = MethodLookup.findCached(-283586042);
					if (method == null) {
						method = MethodLookup.resolve((char) (62715 - Color.blue(0)),
								716 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
								Color.rgb(0, 0, 0) + 16777289, -45017452, false, "",
								new Class[]{Object.class, int.class, int.class});
					}
					((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				// keyIndex from the second helper picks the key character that is scaled and mixed
				// with the same table character.
				int scaledKey2 = keyCopy[keyIndex] * 32718;
				char tableChar2 = tableCopy[tableIndex];
				char mixed;
				try {
					Object[] args = new Object[2];
					args[1] = (int) tableChar2;
					args[0] = scaledKey2;
					Object method = MethodLookup.findCached(1975770237);
					if (method == null) {
						char c = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
						float length = PointF.length(0.0F, 0.0F);
						int first = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 2233;
						float length2 = PointF.length(0.0F, 0.0F);
						int second = (length2 > 0.0F ? 1 : length2 == 0.0F ? 0 : -1) + 11;
						byte b = (byte) 0;
						byte b1 = (byte) b;
						method = MethodLookup.resolve(c, first, second, 1737103599, false,
								decodeText(b, b1, (byte) b1), new Class[]{int.class, int.class});
					}
					mixed = (Character) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				// Both copies are updated at keyIndex before the next iteration reads them, so
				// each output character depends on earlier iterations.
				tableCopy[keyIndex] = mixed;
				keyCopy[keyIndex] = state.value;
				int position = state.index;
				char dataChar = data[state.index];
				// Each output character is the updated key character XOR the data character XOR
				// the three mask-derived values, truncated to a char.
				output[position] = (char) (int) (keyCopy[keyIndex] ^ dataChar ^ (keyMaskLong ^ 0x8385aa8c7f133b38L)
						^ (int) (keyMaskInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (keyMaskChar ^ 0x8385aa8c7f133b38L));
				state.index++;
			}
			String string = new String(output);
			int n = stateSlotB + 33;
			stateSlotA = n % 128;
			int n2 = n % 2;
			// result[0] is written only after the whole loop succeeds; a failure leaves it unset
			// and throws instead.
			result[0] = string;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Writes lastIndex + 1 bytes. The first byte is 69 - keyStride * 4, and each later byte is the
	 * previous one minus the next source byte. With keyLength 0 it returns after a single byte and
	 * never reads source.
	 */
	private static String decodeText(short keyLength, byte keyStride, byte keyOffset) {
		int primaryKeyValue = 69 - keyStride * 4;
		int secondaryKeyIndex = 3 - keyOffset * 3;
		int lastIndex = keyLength * 4;
		byte[] source = encodedBytes;
		byte[] decodedBytes = new byte[lastIndex + 1];
		int decodedIndex = 0;
		// When source is null, the starting value is replaced by lastIndex minus itself.
		if (source == null) {
			primaryKeyValue = -primaryKeyValue + lastIndex;
		}
		while (true) {
			decodedBytes[decodedIndex] = (byte) primaryKeyValue;
			if (decodedIndex == lastIndex) {
				// String(byte[], int) is the hibyte constructor: with 0, each char is the byte's
				// unsigned value.
				return new String(decodedBytes, 0);
			}
			secondaryKeyIndex++;
			decodedIndex++;
			primaryKeyValue = -source[secondaryKeyIndex] + primaryKeyValue;
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		// The cast to T is erased, so the original throwable is thrown unchanged without a throws
		// clause.
		throw (T) t;
	}

	/**
	 * Collects the three values one setter at a time; each setter returns this so calls can be
	 * chained, and build checks what is missing.
	 */
	static final class Builder extends AdvertisingIdInfo.Builder {
		private String id;
		/**
		 * Held as a boxed Boolean so that null can mean the flag was never set.
		 */
		private Boolean limitAdTrackingEnabled;
		private String providerPackageName;
		private static int stateSlotB;
		private static final int keyOffset;
		private static long keyMaskBuilder;
		private static final byte[] encodedBytes;
		private static int stateSlotA;
		private static int stateCounter;
		private static int stateIndex;

		static {
			encodedBytes = new byte[]{};
			keyOffset = 0;
			stateCounter = 0;
			stateSlotB = 1;
			stateIndex = 1;
			stateSlotA = 0;
			keyMaskBuilder = 14877314039637490L;
		}

		// Decodes an obfuscated message and stores it in result[0].
		private static void decryptKey(char[] encoded, int offset, Object[] result) {
			// Characters from CaptionState.decodeChars are transformed in place from index 4
			// onward, and the first four characters act as a rolling key.
			try {
				CaptionState captionState = new CaptionState();
				char[] chars = CaptionState.decodeChars(keyMaskBuilder ^ 0x8ADCF6A32406767L, encoded, offset);
				captionState.start = 4;
				int n = stateSlotA + 77;
				stateSlotB = n % 128;
				int n2 = n % 2;
				// Nothing else in the loop changes captionState.start, so the loop ends only if
				// the second helper advances it.
				while (captionState.start < chars.length) {
					n = stateSlotA + 93;
					stateSlotB = n % 128;
					n2 = n % 2;
					captionState.end = captionState.start - 4;
					int position = captionState.start;
					// Each character is XORed with the key character at position % 4 before the
					// helper mixes it with the offset and keyMaskBuilder.
					long mixed = chars[captionState.start] ^ chars[captionState.start % 4];
					long end = captionState.end;
					long mask = keyMaskBuilder;
					char decoded;
					try {
						Object[] args = new Object[3];
						args[2] = mask;
						args[1] = end;
						args[0] = mixed;
						Object method = MethodLookup.findCached(34959550);
						if (method == null) {
							char c = (char) (33041 - TextUtils.lastIndexOf("", '0', 0, 0));
							int first = TextUtils.getOffsetAfter("", 0) + 3672;
							float length = PointF.length(0.0F, 0.0F);
							int second = 18 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
							byte b1 = (byte) keyOffset;
							byte b2 = (byte) b1;
							method = MethodLookup.resolve(c, first, second, 274510892, false,
									decodeKey(b1, b2, (byte) b2), new Class[]{long.class, long.class, long.class});
						}
						decoded = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					// The decoded character overwrites its own slot, so later positions see
					// already-decoded neighbours only through the key slots 0 to 3.
					chars[position] = decoded;
					try {
						Object[] args = {captionState, captionState};
						Object method = MethodLookup.findCached(-568788433);
						if (method == null) {
							char c = (char) (41333 - android.os.Process.getGidForName(""));
							int first = 3106 - TextUtils.indexOf("", '0', 0);
							int second = (ViewConfiguration.getJumpTapTimeout() >> 16) + 45;
							int base = keyOffset;
							byte b1 = (byte) base;
							method = MethodLookup.resolve(c, first, second, -867090755, false,
									decodeKey(b1, (byte) (b1 + 1), (byte) base), new Class[]{Object.class, Object.class});
						}
						((Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}
				// The four key characters are dropped; the message is everything from index 4 on.
				result[0] = new String(chars, 4, chars.length - 4);
			} catch (Throwable t) {
				throw rethrow(t);
			}
		}

		/**
		 * A null id throws NullPointerException with a decoded message; otherwise the id is stored
		 * and the builder returned for chaining.
		 */
		@Override
		AdvertisingIdInfo.Builder setId(String id) {
			int counter = stateCounter;
			int nI = counter + 45;
			stateIndex = nI % 128;
			int nI2 = nI % 2;
			if (id != null) {
				counter += 63;
				stateIndex = counter % 128;
				int c = counter % 2;
				this.id = id;
				return this;
			}
			char[] encoded = new char[]{};
			int n = -16777215 - Color.rgb(0, 0, 0);
			Object[] result = new Object[1];
			Builder.decryptKey(encoded, n, result);
			String message = ((String) result[0]).intern();
			NullPointerException nullPointerException = new NullPointerException(message);
			throw nullPointerException;
		}

		/**
		 * Rejects null with NullPointerException carrying a decoded message, otherwise stores the
		 * name.
		 */
		@Override
		AdvertisingIdInfo.Builder setProviderPackageName(String providerPackageName) {
			int nI = stateIndex + 81;
			int counter = nI % 128;
			stateCounter = counter;
			int nI2 = nI % 2;
			if (providerPackageName == null) {
				char[] encoded = new char[]{};
				int n = -TextUtils.lastIndexOf("", '0', 0);
				Object[] result = new Object[1];
				Builder.decryptKey(encoded, n, result);
				String message = ((String) result[0]).intern();
				NullPointerException nullPointerException = new NullPointerException(message);
				throw nullPointerException;
			}
			counter += 49;
			stateIndex = counter % 128;
			if (counter % 2 == 0) {
				this.providerPackageName = providerPackageName;
				((Object) null).hashCode();
				throw null;
			}
			this.providerPackageName = providerPackageName;
			return this;
		}

		/**
		 * Boxing the argument makes limitAdTrackingEnabled non-null, which is what build checks
		 * for this field.
		 */
		@Override
		AdvertisingIdInfo.Builder setLimitAdTrackingEnabled(boolean bl) {
			int n = stateCounter + 107;
			stateIndex = n % 128;
			int nI = n % 2;
			limitAdTrackingEnabled = bl;
			if (nI == 0) {
				throw null;
			}
			int nI2 = stateIndex + 13;
			stateCounter = nI2 % 128;
			if (nI2 % 2 != 0) {
				throw null;
			}
			return this;
		}

		/**
		 * Each absent field appends a decoded part to missing. A new instance is returned only
		 * when missing is empty at the end; otherwise IllegalStateException carries a decoded
		 * prefix followed by missing.
		 */
		@Override
		AdvertisingIdInfo build() {
			String missing;
			if (id == null) {
				int n = stateCounter + 43;
				stateIndex = n % 128;
				int nI = n % 2;
				missing = "";
			} else {
				int n = stateCounter + 121;
				stateIndex = n % 128;
				int nI = n % 2;
				missing = "";
			}
			if (providerPackageName == null) {
				char[] encoded = new char[]{};
				long l = SystemClock.elapsedRealtime();
				int n = l < 0L ? -1 : (l == 0L ? 0 : 1);
				Object[] result = new Object[1];
				Builder.decryptKey(encoded, n, result);
				String part = ((String) result[0]).intern();
				missing = missing + part;
			}
			if (limitAdTrackingEnabled == null) {
				char[] encoded = new char[]{};
				float f = TypedValue.complexToFloat(0);
				int n = (f > 0.0f ? 1 : (f == 0.0f ? 0 : -1)) + 1;
				Object[] result = new Object[1];
				Builder.decryptKey(encoded, n, result);
				String part = ((String) result[0]).intern();
				missing = missing + part;
				int n2 = stateCounter + 1;
				stateIndex = n2 % 128;
				int nI = n2 % 2;
			}
			if (missing.isEmpty()) {
				String builtId = id;
				String builtPackageName = providerPackageName;
				// Unboxes the flag; this point is reached only after the null check above has been
				// passed.
				boolean bl = limitAdTrackingEnabled;
				return new AutoValue_AdvertisingIdInfo(builtId, builtPackageName, bl);
			}
			char[] encoded = new char[]{};
			float f = AudioTrack.getMaxVolume();
			int n = f > 0.0f ? 1 : (f == 0.0f ? 0 : -1);
			Object[] result = new Object[1];
			Builder.decryptKey(encoded, n, result);
			String prefix = ((String) result[0]).intern();
			StringBuilder stringBuilder = new StringBuilder(prefix);
			String message = stringBuilder.append(missing).toString();
			throw new IllegalStateException(message);
		}

		/**
		 * Allocates 1 - keyLength * 4 bytes, so keyLength 0 yields one byte and positive values
		 * give a negative size. The first byte is 113 - keyOffset, and each later byte adds the
		 * next source byte.
		 */
		private static String decodeKey(short keyLength, int keyOffset, byte keyStride) {
			int secondaryKeyIndex = 4 - keyStride * 3;
			byte[] source = encodedBytes;
			int decodedLength = 1 - keyLength * 4;
			int primaryKeyValue = 113 - keyOffset;
			byte[] decodedBytes = new byte[decodedLength];
			int decodedIndex = 0;
			// When source is null, the running value is restarted from secondaryKeyIndex plus
			// decodedLength and the read position moves on by one.
			if (source == null) {
				primaryKeyValue = secondaryKeyIndex + decodedLength;
				secondaryKeyIndex++;
			}
			while (true) {
				int nextIndex = decodedIndex + 1;
				decodedBytes[decodedIndex] = (byte) primaryKeyValue;
				if (nextIndex == decodedLength) {
					return new String(decodedBytes, 0);
				}
				primaryKeyValue += source[secondaryKeyIndex];
				secondaryKeyIndex++;
				decodedIndex = nextIndex;
			}
		}

		// Rethrows any throwable without declaring it.
		private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
			// Same erased cast as the outer rethrow, letting decryptKey surface checked throwables
			// undeclared.
			throw (T) t;
		}
	}

}
