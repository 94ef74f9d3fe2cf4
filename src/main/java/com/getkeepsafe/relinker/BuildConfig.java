package com.getkeepsafe.relinker;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import o.MediaControllerCompat;
import o.MethodLookup;

public final class BuildConfig {
	public static final boolean DEBUG = false;
	private static boolean keyIterDirection;
	private static boolean keyReverse;
	private static char[] secret;
	private static int keyseed;
	private static final byte[] nameBytes = {};
	private static final int nameSeed;
	private static int key;
	private static int secretKey;
	private static int initSecretKey;
	private static int initKey;
	public static final String LIBRARY_PACKAGE_NAME;
	public static final String BUILD_TYPE;

	static {
		nameSeed = 103;
		key = 0;
		secretKey = 1;
		initSecretKey = 0;
		initKey = 1;
		initKeys();
		byte[] packageCodes = {};
		long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
		int packageOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 126;
		Object[] packageResult = new Object[1];
		decode(null, packageCodes, null, packageOffset, packageResult);
		LIBRARY_PACKAGE_NAME = ((String) packageResult[0]).intern();
		byte[] typeCodes = {};
		long uptimeMillis = SystemClock.uptimeMillis();
		int typeOffset = 128 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
		Object[] typeResult = new Object[1];
		decode(null, typeCodes, null, typeOffset, typeResult);
		BUILD_TYPE = ((String) typeResult[0]).intern();
		int next = initKey + 43;
		initSecretKey = next % 128;
		int parity = next % 2;
	}

	// Decodes an obfuscated string into arrayIndex[0].
	private static void decode(char[] chars, byte[] bytes, int[] array, int arrayLength, Object[] arrayIndex) {
		try {
			int mask = 2 % 2;
			MediaControllerCompat state = new MediaControllerCompat();
			char[] table = secret;
			if (table != null) {
				int next = key + 105;
				secretKey = next % 128;
				int length;
				char[] mapped;
				if (next % 2 == 0) {
					length = table.length;
					mapped = new char[length];
				} else {
					length = table.length;
					mapped = new char[length];
				}
				for (int index = 0; index < length; index++) {
					char c = table[index];
					char charValue;
					try {
						Object[] arguments = {(int) c};
						Object method = MethodLookup.getCachedMethod(357796806);
						if (method == null) {
							char kind = (char) ExpandableListView.getPackedPositionGroup(0L);
							int offset = 2745 - Drawable.resolveOpacity(0, 0);
							int count = AndroidCharacter.getMirror('0') + 19;
							byte zero = (byte) 0;
							byte zeroCopy = (byte) zero;
							method = MethodLookup.resolveMethod(kind, offset, count, 119164756, false,
									decodeName(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
						}
						charValue = (Character) ((Method) method).invoke(null, arguments);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					mapped[index] = charValue;
				}
				table = mapped;
			}
			int seed = keyseed;
			Throwable error;
			decoding: {
				int shift;
				try {
					Object[] arguments = {seed};
					Object method = MethodLookup.getCachedMethod(2128709367);
					shift = (Integer) ((Method) (method == null
							? MethodLookup.resolveMethod((char) Color.alpha(0),
							1187 - android.text.TextUtils.getOffsetBefore("", 0),
							android.text.TextUtils.getOffsetAfter("", 0) + 15, 1822966373, false, "",
							new Class[]{int.class}) : method)).invoke(null, arguments);
				} catch (Throwable e) {
					error = e;
					break decoding;
				}
				if (keyIterDirection) {
					state.a = bytes.length;
					char[] result = new char[state.a];
					state.e = 0;
					while (state.e < state.a) {
						result[state.e] = (char) (table[bytes[state.a - 1 - state.e] + arrayLength] - shift);
						try {
							Object[] arguments = {state, state};
							Object method = MethodLookup.getCachedMethod(1242745222);
							if (method == null) {
								char kind = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
								int offset = 1489 - android.text.TextUtils.indexOf("", '0', 0);
								int count = 41 - android.text.TextUtils.indexOf("", '0', 0);
								byte zero = (byte) 0;
								byte zeroCopy = (byte) zero;
								method = MethodLookup.resolveMethod(kind, offset, count, 1482362132, false,
										decodeName(zero, zeroCopy, (byte) (zeroCopy + 1)), new Class[]{Object.class, Object.class});
							}
							((Method) method).invoke(null, arguments);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
					}
					arrayIndex[0] = new String(result);
					return;
				}
				if (keyReverse) {
					int next = secretKey + 119;
					key = next % 128;
					int parity = next % 2;
					state.a = chars.length;
					char[] result = new char[state.a];
					state.e = 0;
					while (state.e < state.a) {
						int step = key + 117;
						secretKey = step % 128;
						if (step % 2 == 0) {
							result[state.e] = (char) (table[chars[state.a >> state.e] % arrayLength] << shift);
							try {
								Object[] arguments = {state, state};
								Object method = MethodLookup.getCachedMethod(1242745222);
								if (method == null) {
									char kind = (char) (android.os.Process.myTid() >> 22);
									int offset = 1490 - View.combineMeasuredStates(0, 0);
									int count = 42 - Color.blue(0);
									byte zero = (byte) 0;
									byte zeroCopy = (byte) zero;
									method = MethodLookup.resolveMethod(kind, offset, count, 1482362132,
											false, decodeName(zero, zeroCopy, (byte) (zeroCopy + 1)), new Class[]{Object.class, Object.class});
								}
								((Method) method).invoke(null, arguments);
							} catch (Throwable e) {
								error = e;
								break decoding;
							}
						} else {
							result[state.e] = (char) (table[chars[state.a - 1 - state.e] - arrayLength] - shift);
							try {
								Object[] arguments = {state, state};
								Object method = MethodLookup.getCachedMethod(1242745222);
								if (method == null) {
									float distance = PointF.length(0.0F, 0.0F);
									char kind = (char) (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1);
									int offset = android.text.TextUtils.lastIndexOf("", '0', 0) + 1491;
									double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
									int count = 42 - (convertQuartSecToDecDegrees > 0.0 ? 1
											: convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
									byte zero = (byte) 0;
									byte zeroCopy = (byte) zero;
									method = MethodLookup.resolveMethod(kind, offset, count, 1482362132,
											false, decodeName(zero, zeroCopy, (byte) (zeroCopy + 1)), new Class[]{Object.class, Object.class});
								}
								((Method) method).invoke(null, arguments);
							} catch (Throwable e) {
								error = e;
								break decoding;
							}
						}
					}
					arrayIndex[0] = new String(result);
					return;
				}
				state.a = array.length;
				char[] result = new char[state.a];
				state.e = 0;
				while (state.e < state.a) {
					result[state.e] = (char) (table[array[state.a - 1 - state.e] - arrayLength] - shift);
					state.e++;
				}
				arrayIndex[0] = new String(result);
				return;
			}
			Throwable cause = error.getCause();
			if (cause != null) {
				throw cause;
			}
			throw error;
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	static void initKeys() {
		secret = new char[]{};
		keyseed = 536432015;
		keyReverse = true;
		keyIterDirection = true;
	}

	// Builds a short name from nameBytes and the given seeds.
	private static String decodeName(byte indexSeed, short lengthSeed, int valueSeed) {
		int length = lengthSeed * 4;
		int position = 4 - indexSeed * 4;
		byte[] source = nameBytes;
		int value = 105 - valueSeed * 2;
		byte[] result = new byte[1 - length];
		int last = 0 - length;
		int index;
		if (source == null) {
			index = 0;
			position++;
			value = last + value;
		} else {
			index = 0;
		}
		while (true) {
			result[index] = (byte) value;
			if (index == last) {
				return new String(result, 0);
			}
			byte delta = source[position];
			index++;
			position++;
			value += delta;
		}
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
