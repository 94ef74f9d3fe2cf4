package com.calveria.android.common;

import android.graphics.ImageFormat;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import internal.onItemLoaded;
import internal.skipToQueueItem;

public final class BuildConfig {
	public static final String LIBRARY_PACKAGE_NAME;
	public static final String BUILD_TYPE;
	public static final boolean DEBUG = false;
	private static final int decodeKey = 26;
	private static char keyB, keyC, keyD, keyE;
	private static int counterA = 0;
	private static int counterB = 1;
	private static int stateIndex = 0;
	private static int stateValue = 1;
	private static final byte[] packedData = {};

	// Deciphers the chars two at a time in 16 rounds; the round and cursor
	// functions are resolved reflectively by id.
	private static void decryptChars(char[] chars, int length, Object[] result) {
		try {
			int unusedParity = 2 % 2;
			skipToQueueItem cursor = new skipToQueueItem();
			char[] output = new char[chars.length];
			cursor.queueEnd = 0;
			char[] pair = new char[2];
			int step = counterA + 91;
			counterB = step % 128;
			int parity = step % 2;
			while (cursor.queueEnd < chars.length) {
				int pairStep = counterB + 25;
				counterA = pairStep % 128;
				int pairParity = pairStep % 2;
				pair[0] = chars[cursor.queueEnd];
				pair[1] = chars[cursor.queueEnd + 1];
				int sum = 58224;
				for (int round = 0; round < 16; round++) {
					int roundStep = counterB + 1;
					counterA = roundStep % 128;
					int roundParity = roundStep % 2;
					char second = pair[1];
					char first = pair[0];
					int mixed = first + sum ^ (first << 4) + (char) (int) (keyB ^ 0xf7d1d4bd49eb7faL);
					int shifted = first >>> 5;
					char roundKey = keyD;
					char newSecond;
					try {
						Object[] args = new Object[4];
						args[3] = (int) roundKey;
						args[2] = shifted;
						args[1] = mixed;
						args[0] = (int) second;
						Object method = onItemLoaded.bitmapToByteArray(516892051);
						if (method == null) {
							char methodKey = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 29672);
							long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
							int methodOffset = 2087
									- (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1);
							float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
							int nameLength = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 17;
							byte zero = (byte) 0;
							byte zeroCopy = (byte) zero;
							method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodOffset,
									nameLength, 210166017, false, unpackString(zero, zeroCopy, (byte) zeroCopy),
									new Class[]{int.class, int.class, int.class, int.class});
						}
						newSecond = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					pair[1] = newSecond;
					char firstAgain = pair[0];
					int mixedSecond = newSecond + sum ^ (newSecond << 4) + (char) (int) (keyC ^ 0xf7d1d4bd49eb7faL);
					int shiftedSecond = newSecond >>> 5;
					char secondKey = keyE;
					char newFirst;
					try {
						Object[] args = new Object[4];
						args[3] = (int) secondKey;
						args[2] = shiftedSecond;
						args[1] = mixedSecond;
						args[0] = (int) firstAgain;
						Object method = onItemLoaded.bitmapToByteArray(516892051);
						if (method == null) {
							char methodKey = (char) (29672 - TextUtils.indexOf("", "", 0, 0));
							int methodOffset = 2086 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
							float complexValue = TypedValue.complexToFloat(0);
							int nameLength = (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 17;
							byte zero = (byte) 0;
							byte zeroCopy = (byte) zero;
							method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodOffset,
									nameLength, 210166017, false, unpackString(zero, zeroCopy, (byte) zeroCopy),
									new Class[]{int.class, int.class, int.class, int.class});
						}
						newFirst = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					pair[0] = newFirst;
					sum -= 40503;
					int roundEndStep = counterA + 61;
					counterB = roundEndStep % 128;
					int roundEndParity = roundEndStep % 2;
				}
				output[cursor.queueEnd] = pair[0];
				output[cursor.queueEnd + 1] = pair[1];
				try {
					Object[] args = {cursor, cursor};
					Object method = onItemLoaded.bitmapToByteArray(-848670703);
					if (method == null) {
						char methodKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
						double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
						method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey,
								1202 - (degrees > 0.0 ? 1
								: degrees == 0.0 ? 0 : -1),
								TextUtils.indexOf("", "", 0, 0) + 16, -551316349, false, "",
								new Class[]{Object.class, Object.class});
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
			result[0] = new String(output, 0, length);
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	static {
		initKeys();
		char[] packageChars = {};
		int packageLength = 24 - ImageFormat.getBitsPerPixel(0);
		Object[] packageResult = new Object[1];
		decryptChars(packageChars, packageLength, packageResult);
		LIBRARY_PACKAGE_NAME = ((String) packageResult[0]).intern();
		char[] buildTypeChars = {};
		int buildTypeLength = 7 - View.MeasureSpec.getMode(0);
		Object[] buildTypeResult = new Object[1];
		decryptChars(buildTypeChars, buildTypeLength, buildTypeResult);
		BUILD_TYPE = ((String) buildTypeResult[0]).intern();
		int step = stateValue + 65;
		stateIndex = step % 128;
		if (step % 2 != 0) {
			((Object) null).hashCode();
			throw null;
		}
	}

	private static String unpackString(byte base, int offset, short count) {
		int index = offset * 3 + 4;
		byte[] sourceBytes = packedData;
		int length = 1 - count * 2;
		int value = 111 - base * 2;
		byte[] resultBytes = new byte[length];
		int position;
		if (sourceBytes == null) {
			position = 0;
			value = length + value;
			index++;
		} else {
			position = 0;
		}

		while (true) {
			resultBytes[position] = (byte) value;
			if (++position == length) {
				return new String(resultBytes, 0);
			}

			value += sourceBytes[index];
			index++;
		}
	}

	static void initKeys() {
		keyC = '\u08a9';
		keyE = '\ua4cd';
		keyB = '\uce62';
		keyD = '\u1e31';
	}

	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
