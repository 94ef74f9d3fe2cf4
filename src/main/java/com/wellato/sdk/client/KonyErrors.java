/*
 * Holds two error-text constants whose values are decoded once in the static initialiser. initKeys
 * must run first, because decryptString reads the alphabet and key char it sets. decryptString
 * turns the alphabet and key char into a grid through reflectively resolved methods. It then
 * decodes the input two chars at a time with grid rules and XORs every result char with a fixed
 * constant. getString builds the short names passed to MethodResolver when a method must be looked
 * up.
 */
package com.wellato.sdk.client;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import decoder.MethodResolver;
import decoder.PairDecodeState;

class KonyErrors
{
	/**
	 * Encoded grid alphabet and key char, set by initKeys; both pass through a resolved method
	 * before decryptString uses them.
	 */
	private static char[] keyChars;
	private static char keyChar;
	/**
	 * Read by getString, which only reaches it for names longer than one byte.
	 */
	private static final byte[] byteTable = {};
	private static final int byteKey;
	private static int decodeSeed;
	private static int decodeState;
	private static int initSeed;
	private static int initState;
	/**
	 * Each constant is decoded from its own length, shift and char array, then interned.
	 */
	public static final String INVALID_SERVICE_NAME;
	public static final String INVALID_PROVIDER;

	static {
		byteKey = 179;
		decodeSeed = 0;
		decodeState = 1;
		initSeed = 0;
		initState = 1;
		// Must run before either decryptString call, since decoding reads keyChars and keyChar.
		initKeys();
		int serviceNameLength = 20 - Color.red(0);
		byte serviceNameShift = (byte) (MotionEvent.axisFromString("") + 124);
		char[] serviceNameChars = {};
		Object[] serviceName = new Object[1];
		decryptString(serviceNameLength, serviceNameShift, serviceNameChars, serviceName);
		INVALID_SERVICE_NAME = ((String) serviceName[0]).intern();
		long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
		int providerLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 21;
		byte providerShift = (byte) (Color.rgb(0, 0, 0) + 16777312);
		char[] providerChars = {};
		Object[] provider = new Object[1];
		decryptString(providerLength, providerShift, providerChars, provider);
		INVALID_PROVIDER = ((String) provider[0]).intern();
		// initSeed is never reassigned in this class, so round is 47 here.
		int round = initSeed + 47;
		initState = round % 128;
		int parity = round % 2;
	}

	// Decodes the characters pairwise with the key grid; the result is stored in out[0].
	private static void decryptString(int length, byte shift, char[] chars, Object[] out) {
		// Collects any reflective failure into error and breaks out of the decode block so one
		// path unwraps and rethrows it.
		try {
			int i = 2 % 2;
			PairDecodeState state = new PairDecodeState();
			char[] alphabet = keyChars;
			Throwable error;
			decode: {
				// Each encoded alphabet char is mapped through the method held under id 84408676,
				// giving the alphabet that grid indexes select from.
				if (alphabet != null) {
					int alphabetLength = alphabet.length;
					char[] decodedAlphabet = new char[alphabetLength];
					for (int j = 0; j < alphabetLength; j++) {
						char current = alphabet[j];
						char decodedChar;
						try {
							Object[] args = {(int) current};
							Object method = MethodResolver.getCached(84408676);
							if (method == null) {
								char c1 = (char) (View.resolveSizeAndState(0, 0, 0) + 64330);
								int i3 = ImageFormat.getBitsPerPixel(0) + 3448;
								double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
								int i4 = 26 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
								byte b1 = (byte) 0;
								byte b2 = (byte) b1;
								// getString(0, 0, 0) yields a one-byte name used for the lookup.
								method = MethodResolver.resolve(c1, i3, i4, 391003638, false,
										getString(b1, b2, (byte) b2), new Class[]{int.class});
							}
							decodedChar = (Character) ((Method) method).invoke(null, args);
						} catch (Throwable e) {
							error = e;
							break decode;
						}
						decodedAlphabet[j] = decodedChar;
					}
					alphabet = decodedAlphabet;
				}
				char keyValue = keyChar;
				char gridSize;
				try {
					Object[] args = {(int) keyValue};
					Object method = MethodResolver.getCached(84408676);
					if (method == null) {
						double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
						char c1 = (char) (64330 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
						int i2 = Color.blue(0) + 3447;
						int i3 = 26 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
						byte b1 = (byte) 0;
						byte b2 = (byte) b1;
						method = MethodResolver.resolve(c1, i2, i3, 391003638, false,
								getString(b1, b2, (byte) b2), new Class[]{int.class});
					}
					// The decoded key char is the grid width: a cell's alphabet index is row *
					// gridSize + column.
					gridSize = (Character) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					error = e;
					break decode;
				}
				char[] decoded = new char[length];
				int pairLength;
				// An odd length leaves the last char unpaired; it is decoded by subtracting shift
				// alone. For example, length 5 gives pairLength 4 and decoded[4] = chars[4] -
				// shift.
				if (length % 2 != 0) {
					pairLength = length - 1;
					decoded[pairLength] = (char) (chars[pairLength] - shift);
				} else {
					pairLength = length;
				}
				// Pairs are walked two chars at a time, with state.index advanced by 2 at the end
				// of each step.
				if (pairLength > 1) {
					state.index = 0;
					while (state.index < pairLength) {
						state.firstChar = chars[state.index];
						state.secondChar = chars[state.index + 1];
						// An identical pair skips the grid. decodeSeed stays 0, so round is 113
						// and odd, and each char has shift subtracted.
						if (state.firstChar == state.secondChar) {
							int round = decodeSeed + 113;
							decodeState = round % 128;
							if (round % 2 == 0) {
								decoded[state.index] = (char) (state.firstChar % shift);
								decoded[state.index + 1] = (char) (state.secondChar % shift);
							} else {
								decoded[state.index] = (char) (state.firstChar - shift);
								decoded[state.index + 1] = (char) (state.secondChar - shift);
							}
						} else {
							// Besides returning a column, this call receives the state several
							// times. The rows and columns read below are not set anywhere earlier
							// in this method.
							int column;
							try {
								Object[] args = new Object[13];
								args[12] = state;
								args[11] = (int) gridSize;
								args[10] = state;
								args[9] = state;
								args[8] = (int) gridSize;
								args[7] = state;
								args[6] = state;
								args[5] = (int) gridSize;
								args[4] = state;
								args[3] = state;
								args[2] = (int) gridSize;
								args[1] = state;
								args[0] = state;
								Object method = MethodResolver.getCached(-695835334);
								if (method == null) {
									char c1 = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
									long elapsedRealtime = SystemClock.elapsedRealtime();
									int i3 = 2746 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
									int i4 = 67 - (ViewConfiguration.getTapTimeout() >> 16);
									byte b1 = (byte) 0;
									byte b2 = (byte) b1;
									method = MethodResolver.resolve(c1, i3, i4, -993025624,
											false, getString(b1, b2, (byte) (b2 + 1)),
											new Class[]{Object.class, Object.class, int.class, Object.class,
											Object.class, int.class, Object.class, Object.class, int.class,
											Object.class, Object.class, int.class, Object.class});
								}
								column = (Integer) ((Method) method).invoke(null, args);
							} catch (Throwable e) {
								error = e;
								break decode;
							}
							// Same-column case: a second resolved method gives the first char's
							// alphabet index, while the second's is computed directly from its row
							// and column.
							if (column == state.secondColumn) {
								int firstIndex;
								try {
									Object[] args = new Object[11];
									args[10] = state;
									args[9] = (int) gridSize;
									args[8] = state;
									args[7] = (int) gridSize;
									args[6] = (int) gridSize;
									args[5] = state;
									args[4] = state;
									args[3] = (int) gridSize;
									args[2] = (int) gridSize;
									args[1] = state;
									args[0] = state;
									Object method = MethodResolver.getCached(1183072190);
									if (method == null) {
										char c1 = (char) TextUtils.indexOf("", "", 0, 0);
										int i3 = 642 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
										float minVolume = AudioTrack.getMinVolume();
										method = MethodResolver.resolve(c1, i3,
												(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 74, 1422785324,
												false, "",
												new Class[]{Object.class, Object.class, int.class, int.class,
												Object.class, Object.class, int.class, int.class, Object.class,
												int.class, Object.class});
									}
									firstIndex = (Integer) ((Method) method).invoke(null, args);
								} catch (Throwable e) {
									error = e;
									break decode;
								}
								int secondIndex = state.secondRow * gridSize + state.secondColumn;
								decoded[state.index] = alphabet[firstIndex];
								decoded[state.index + 1] = alphabet[secondIndex];
							} else if (state.firstRow == state.secondRow) {
								int round = decodeSeed + 107;
								decodeState = round % 128;
								int parity = round % 2;
								state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize;
								state.secondColumn = (state.secondColumn + gridSize - 1) % gridSize;
								int firstIndex = state.firstRow * gridSize + state.firstColumn;
								int secondIndex = state.secondRow * gridSize + state.secondColumn;
								decoded[state.index] = alphabet[firstIndex];
								decoded[state.index + 1] = alphabet[secondIndex];
							} else {
								int firstIndex = state.firstRow * gridSize + state.secondColumn;
								int secondIndex = state.secondRow * gridSize + state.firstColumn;
								decoded[state.index] = alphabet[firstIndex];
								decoded[state.index + 1] = alphabet[secondIndex];
							}
						}
						state.index += 2;
					}
				}
				// The XOR covers every position, including an odd trailing char decoded by
				// subtraction.
				for (int k = 0; k < length; k++) {
					decoded[k] ^= 0x359a;
				}
				String result = new String(decoded);
				int round = decodeSeed + 3;
				decodeState = round % 128;
				int parity = round % 2;
				out[0] = result;
				return;
			}
			// Reflective failures arrive wrapped, so the cause is thrown when present.
			Throwable cause = error.getCause();
			if (cause != null) {
				throw cause;
			}
			throw error;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Sets the encoded alphabet and key char that decryptString reads; the static initialiser
	 * calls it before decoding either constant.
	 */
	static void initKeys() {
		keyChars = new char[]{};
		keyChar = '\u3d42';
	}
	
	// Builds a short name from the byte table; used as a method name for reflective lookup.
	private static String getString(short lengthKey, byte offsetKey, int valueKey) {
		// With all keys 0, as in every call shown, length is 1, offset 4 and value 115. One byte
		// is written and returned before the table is read.
		int length = 1 - lengthKey * 4;
		int offset = 4 - offsetKey * 4;
		int value = valueKey + 115;
		byte[] table = byteTable;
		byte[] result = new byte[length];
		int index;
		if (table == null) {
			index = 0;
			offset++;
			value += -length;
		} else {
			index = 0;
		}
		while (true) {
			result[index] = (byte) value;
			if (++index == length) {
				// The hibyte-0 String constructor maps each byte to a char through byte & 0xff.
				return new String(result, 0);
			}
			// For longer names, each next byte is the previous value minus the table byte at the
			// advancing offset.
			byte next = table[offset];
			offset++;
			value += -next;
		}
	}

	/**
	 * Same erased generic rethrow as elsewhere, letting checked Throwables out of decryptString
	 * without a throws clause.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
