/*
 * Connects to a Play Services API through GmsClient, passing the integer service id 119 and
 * requiring service APK version 13000000. The start action, the service descriptor and the one
 * extra argument sent with the service request are not literals; they are rebuilt on each call by
 * a, which decodes a character array through two methods resolved by reflection.
 * createServiceInterface wraps the returned binder in a zzz. The overridden methods also step the
 * static counters bitmapToByteArray and deleteDirectoryFromInternalStoragedefault by fixed amounts
 * modulo 128, and their parity selects branches.
 */
package com.google.android.gms.internal.fido;

import android.content.Context;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.MethodCache;

public final class zzac extends GmsClient {
	public zzac(Context context, Looper looper, ClientSettings clientSettings,
			GoogleApiClient.ConnectionCallbacks connectionCallbacks,
			GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
		// The callbacks are handed straight to GmsClient, so connection events reach the caller's
		// listeners.
		super(context, looper, 119, clientSettings, connectionCallbacks, connectionFailedListener);
	}

	@Override
	public final IInterface createServiceInterface(IBinder binder) {
		int zero = 2 % 2;
		int counter = zzac.bitmapToByteArray;
		int step = counter + 79;
		deleteDirectoryFromInternalStoragedefault = step % 128;
		int parity = step % 2;
		zzz proxy = null;
		if (binder == null) {
			int nullStep = counter + 75;
			deleteDirectoryFromInternalStoragedefault = nullStep % 128;
			if (nullStep % 2 == 0) {
				((Object) null).hashCode();
				throw null;
			}
			counter += 9;
			deleteDirectoryFromInternalStoragedefault = counter % 128;
			if (counter % 2 == 0) {
				int unusedQuotient = 2 / 3;
			}
		} else {
			char[] descriptorChars = {};
			// View.resolveSizeAndState(0, 0, 0) is 0 for an unspecified zero spec, so
			// descriptorLength is 1. The other length expressions in this class also evaluate to
			// 1.
			int descriptorLength = View.resolveSizeAndState(0, 0, 0) + 1;
			Object[] decodedResult = new Object[1];
			a(descriptorChars, descriptorLength, decodedResult);
			// queryLocalInterface returns an object only when the binder lives in this process; a
			// zzz found that way is reused instead of being wrapped again.
			IInterface remoteInterface = binder.queryLocalInterface(
					((String) decodedResult[0]).intern());
			if (remoteInterface instanceof zzz) {
				int castStep = deleteDirectoryFromInternalStoragedefault + 55;
				zzac.bitmapToByteArray = castStep % 128;
				if (castStep % 2 != 0) {
					zzz castProxy = (zzz) remoteInterface;
					throw null;
				}
				proxy = (zzz) remoteInterface;
			} else {
				// A remote binder, or a local one of another type, is wrapped in a new zzz.
				proxy = new zzz(binder);
			}
		}
		return proxy;
	}

	@Override
	public final String getStartServiceAction() {
		int zero = 2 % 2;
		int step = deleteDirectoryFromInternalStoragedefault + 53;
		bitmapToByteArray = step % 128;
		int parity = step % 2;
		char[] actionChars = {};
		// Thread priorities lie between -20 and 19, so adding 20 gives 0 to 39, shifting right by
		// 6 gives 0, and actionLength is 1.
		int actionLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1;
		Object[] decodedResult = new Object[1];
		a(actionChars, actionLength, decodedResult);
		String action = ((String) decodedResult[0]).intern();
		int endStep = deleteDirectoryFromInternalStoragedefault + 101;
		bitmapToByteArray = endStep % 128;
		if (endStep % 2 != 0) {
			throw null;
		}
		return action;
	}

	@Override
	public final String getServiceDescriptor() {
		int zero = 2 % 2;
		int step = bitmapToByteArray + 83;
		deleteDirectoryFromInternalStoragedefault = step % 128;
		int parity = step % 2;
		char[] descriptorChars = {};
		int descriptorLength = 1 - View.combineMeasuredStates(0, 0);
		Object[] decodedResult = new Object[1];
		a(descriptorChars, descriptorLength, decodedResult);
		String descriptor = ((String) decodedResult[0]).intern();
		int endStep = deleteDirectoryFromInternalStoragedefault + 3;
		bitmapToByteArray = endStep % 128;
		if (endStep % 2 != 0) {
			int unusedQuotient = 14 / 0;
		}
		return descriptor;
	}

	@Override
	public final int getMinApkVersion() {
		int zero = 2 % 2;
		int step = bitmapToByteArray + 3;
		deleteDirectoryFromInternalStoragedefault = step % 128;
		if (step % 2 == 0) {
			int unusedQuotient = 28 / 0;
		}
		return 13000000;
	}

	@Override
	public final Bundle getGetServiceRequestExtraArgs() {
		int zero = 2 % 2;
		// The request extras hold one string entry whose key and value are both decoded by a and
		// interned.
		Bundle extraArgs = new Bundle();
		char[] keyChars = {};
		long threadTime = SystemClock.currentThreadTimeMillis();
		// currentThreadTimeMillis is never negative, so the chained comparison yields 1.
		int keyLength = threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1;
		Object[] keyResult = new Object[1];
		a(keyChars, keyLength, keyResult);
		String key = ((String) keyResult[0]).intern();
		char[] valueChars = {};
		int valueLength = View.MeasureSpec.getMode(0) + 1;
		Object[] valueResult = new Object[1];
		a(valueChars, valueLength, valueResult);
		extraArgs.putString(key, ((String) valueResult[0]).intern());
		int step = bitmapToByteArray + 11;
		deleteDirectoryFromInternalStoragedefault = step % 128;
		if (step % 2 == 0) {
			throw null;
		}
		return extraArgs;
	}

	@Override
	public final boolean usesClientTelemetry() {
		int zero = 2 % 2;
		int step = bitmapToByteArray + 69;
		int counter = deleteDirectoryFromInternalStoragedefault = step % 128;
		int parity = step % 2;
		int nextStep = counter + 29;
		bitmapToByteArray = nextStep % 128;
		int nextParity = nextStep % 2;
		// Returns true on every call; the counter updates before it do not change the result.
		return true;
	}

	/**
	 * Byte table read by $$c. With the seeds used in this class the requested length is 1, so $$c
	 * returns before reading any entry.
	 */
	private static final byte[] $$a = {};

	private static final int $$b;

	/**
	 * $11 is only read and $10 only written in a, each time as (value + constant) % 128.
	 */
	private static int $10;

	private static int $11;

	// Counters driving the opaque branch conditions.
	private static int bitmapToByteArray;

	private static int deleteDirectoryFromInternalStoragedefault;

	/**
	 * Decoding key: XORed with a fixed constant to seed DecodeState.prepareBuffer, and passed
	 * unchanged to the per-character method.
	 */
	private static long a$s20$0;

	// Builds the name of a reflectively resolved decoding method.
	private static String $$c(byte lengthSeed, int offsetSeed, int valueSeed) {
		// With lengthSeed 0 the length is 1. Each later byte would subtract the next table entry,
		// starting at table[index + 1], from the running value.
		int length = lengthSeed * 2 + 1;
		int index = 3 - offsetSeed * 3;
		int value = 113 - valueSeed;
		byte[] table = $$a;
		byte[] result = new byte[length];
		int position;
		if (table == null) {
			position = 0;
			value = -index + value;
		} else {
			position = 0;
		}
		while (true) {
			int nextPosition = position + 1;
			result[position] = (byte) value;
			if (nextPosition == length) {
				// The high-byte constructor maps each byte b to the char b & 0xFF.
				return new String(result, 0);
			}
			index++;
			byte delta = table[index];
			position = nextPosition;
			value = -delta + value;
		}
	}

	// Decodes an encrypted character array; the result is stored in out[0].
	private static void a(char[] source, int shift, Object[] out) {
		try {
			int zero = 2 % 2;
			DecodeState state = new DecodeState();
			// The loop treats the first four chars of the prepared buffer as a key prefix and the
			// rest as the payload.
			char[] decoded = DecodeState.prepareBuffer(a$s20$0 ^ 0x8adcf6a32406767L, source, shift);
			state.start = 4;
			while (state.start < decoded.length) {
				int step = $11 + 73;
				$10 = step % 128;
				int parity = step % 2;
				state.end = state.start - 4;
				int currentIndex = state.start;
				// Each payload char is XORed with one of the four prefix chars, cycling by index,
				// so index 6 pairs with decoded[2]. The offset argument is the payload position, 0
				// for the first payload char.
				long keyXor = decoded[state.start] ^ decoded[state.start % 4];
				long offset = state.end;
				long decodeKeyValue = a$s20$0;
				char decodedChar;
				try {
					Object[] args = new Object[3];
					args[2] = decodeKeyValue;
					args[1] = offset;
					args[0] = keyXor;
					// A cached Method is reused; only on a miss is it resolved from these
					// parameters and the one-character name built by $$c.
					Object method = MethodCache.lookup(34959550);
					if (method == null) {
						char lookupChar = (char) (ImageFormat.getBitsPerPixel(0) + 33043);
						int lookupOffset = 3672 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
						int lookupLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 18;
						byte firstSeed = (byte) 0;
						byte secondSeed = (byte) firstSeed;
						method = MethodCache.resolve(lookupChar, lookupOffset, lookupLength, 274510892,
								false, $$c(firstSeed, secondSeed, (byte) secondSeed),
								new Class[] { long.class, long.class, long.class });
					}
					decodedChar = (Character) ((Method) method).invoke(null, args);
				} catch (Throwable error) {
					// Method.invoke wraps the target's exceptions in InvocationTargetException.
					// Unwrapping the cause rethrows the method's own exception, and an error with
					// no cause is rethrown as is.
					Throwable cause = error.getCause();
					if (cause != null) {
						throw cause;
					}
					throw error;
				}
				decoded[currentIndex] = decodedChar;
				try {
					// Nothing else in the loop body changes state.start, so the loop ends only if
					// this call moves it forward.
					Object[] args = { state, state };
					Object method = MethodCache.lookup(-568788433);
					if (method == null) {
						char lookupChar = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 41334);
						float minVolume = AudioTrack.getMinVolume();
						int lookupOffset = 3107 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
						int lookupLength = 45 - TextUtils.indexOf("", "");
						byte firstSeed = (byte) 0;
						byte secondSeed = (byte) firstSeed;
						method = MethodCache.resolve(lookupChar, lookupOffset, lookupLength, -867090755,
								false, $$c(firstSeed, secondSeed, (byte) (secondSeed + 1)),
								new Class[] { Object.class, Object.class });
					}
					((Method) method).invoke(null, args);
				} catch (Throwable error) {
					Throwable cause = error.getCause();
					if (cause != null) {
						throw cause;
					}
					throw error;
				}
				int endStep = $11 + 105;
				$10 = endStep % 128;
				int endParity = endStep % 2;
			}
			// The four-char prefix is dropped, so the result holds decoded.length - 4 chars.
			String result = new String(decoded, 4, decoded.length - 4);
			int resultStep = $11 + 17;
			$10 = resultStep % 128;
			if (resultStep % 2 != 0) {
				int unusedQuotient = 98 / 0;
				out[0] = result;
				return;
			}
			out[0] = result;
		} catch (Throwable error) {
			// rethrow$ lets checked exceptions from reflection escape without a throws clause.
			throw rethrow$(error);
		}
	}

	static {
		$$b = 54;
		$10 = 0;
		$11 = 1;
		bitmapToByteArray = 0;
		deleteDirectoryFromInternalStoragedefault = 1;
		a$s20$0 = 6251288032846105246L;
	}

	// Rethrows any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
