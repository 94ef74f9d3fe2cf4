package com.wellato.cms;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import internal.onItemLoaded;
import internal.stop;

public final class BuildConfig {
	public static final boolean DEBUG = false;
	public static final String FLAVOR = "";

	/** The application version code. */
	public static final int VERSION_CODE = 1;

	/** The application version name. */
	public static final String VERSION_NAME = "1.0";

	private static char[] encodedChars;
	private static char encodedKeyChar;
	private static final byte[] encodedBytes = {};
	private static final int byteMask;
	private static int stateA;
	private static int stateB;
	private static int JalteZoSDKSecureFileStorageHelper;
	private static int deleteDirectoryFromInternalStoragedefault;

	/** The application build type. */
	public static final String BUILD_TYPE;

	/** The application id. */
	public static final String APPLICATION_ID;

	static {
		byteMask = 193;
		stateA = 0;
		stateB = 1;
		JalteZoSDKSecureFileStorageHelper = 0;
		deleteDirectoryFromInternalStoragedefault = 1;
		JalteZoSDKSecureFileStorageHelper();
		int buildTypeLength = 7 - ExpandableListView.getPackedPositionGroup(0L);
		byte buildTypeKey = (byte) (TextUtils.getOffsetAfter("", 0) + 58);
		char[] buildTypeChars = {};
		Object[] buildTypeResult = new Object[1];
		decodeStringWithKey(buildTypeLength, buildTypeKey, buildTypeChars, buildTypeResult);
		BUILD_TYPE = ((String) buildTypeResult[0]).intern();
		long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
		int applicationIdLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 12;
		byte applicationIdKey = (byte) (114 - TextUtils.indexOf("", "", 0));
		char[] applicationIdChars = {};
		Object[] applicationIdResult = new Object[1];
		decodeStringWithKey(applicationIdLength, applicationIdKey, applicationIdChars, applicationIdResult);
		APPLICATION_ID = ((String) applicationIdResult[0]).intern();
		int counter = deleteDirectoryFromInternalStoragedefault + 53;
		JalteZoSDKSecureFileStorageHelper = counter % 128;
		int parity = counter % 2;
	}

	/**
	 * Decodes a pair-substitution encoded string and stores it in result[0].
	 * The alphabet and its grid width are first resolved through reflective helpers.
	 */
	private static void decodeStringWithKey(int length, byte key, char[] encoded, Object[] result) {
		try {
			int zero = 2 % 2;
			stop state = new stop();
			char[] alphabet = encodedChars;
			Throwable failure;
			decode: {
				if (alphabet != null) {
					int counter = stateB + 107;
					stateA = counter % 128;
					int parity = counter % 2;
					int alphabetLength = alphabet.length;
					char[] decodedAlphabet = new char[alphabetLength];
					for (int index = 0; index < alphabetLength; index++) {
						char encodedChar = alphabet[index];
						char decodedChar;
						try {
							Object[] args = {(int) encodedChar};
							Object method = onItemLoaded.bitmapToByteArray(84408676);
							if (method == null) {
								long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
								char methodKey = (char) (64331
										- (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
								int methodOffset = 3446 - MotionEvent.axisFromString("");
								int methodLength = KeyEvent.keyCodeFromString("") + 26;
								byte nameBase = (byte) (byteMask & 7);
								byte nameLength = (byte) (nameBase - 1);
								method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodOffset,
										methodLength, 391003638, false,
										buildKeyString(nameBase, nameLength, (byte) (nameLength - 1)),
										new Class[]{int.class});
							}
							decodedChar = (Character) ((Method) method).invoke(null, args);
						} catch (Throwable e) {
							failure = e;
							break decode;
						}
						decodedAlphabet[index] = decodedChar;
					}
					alphabet = decodedAlphabet;
				}
				char keyChar = encodedKeyChar;
				char width;
				try {
					Object[] args = {(int) keyChar};
					Object method = onItemLoaded.bitmapToByteArray(84408676);
					if (method == null) {
						char methodKey = (char) (64330 - (ViewConfiguration.getJumpTapTimeout() >> 16));
						double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
						int methodOffset = 3447
								- (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
						int methodLength = 26 - TextUtils.getTrimmedLength("");
						byte nameBase = (byte) (byteMask & 7);
						byte nameLength = (byte) (nameBase - 1);
						method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodOffset,
								methodLength, 391003638, false,
								buildKeyString(nameBase, nameLength, (byte) (nameLength - 1)),
								new Class[]{int.class});
					}
					width = (Character) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					failure = e;
					break decode;
				}
				char[] decoded = new char[length];
				int pairLength;
				if (length % 2 != 0) {
					int counter = stateA + 65;
					stateB = counter % 128;
					if (counter % 2 == 0) {
						pairLength = length + 55;
						decoded[pairLength] = (char) (encoded[pairLength] / key);
					} else {
						pairLength = length - 1;
						decoded[pairLength] = (char) (encoded[pairLength] - key);
					}
				} else {
					pairLength = length;
				}
				if (pairLength > 1) {
					state.position = 0;
					while (state.position < pairLength) {
						state.firstChar = encoded[state.position];
						state.secondChar = encoded[state.position + 1];
						if (state.firstChar == state.secondChar) {
							decoded[state.position] = (char) (state.firstChar - key);
							decoded[state.position + 1] = (char) (state.secondChar - key);
						} else {
							int lookup;
							try {
								Object[] args = new Object[13];
								args[12] = state;
								args[11] = (int) width;
								args[10] = state;
								args[9] = state;
								args[8] = (int) width;
								args[7] = state;
								args[6] = state;
								args[5] = (int) width;
								args[4] = state;
								args[3] = state;
								args[2] = (int) width;
								args[1] = state;
								args[0] = state;
								Object method = onItemLoaded.bitmapToByteArray(-695835334);
								if (method == null) {
									char methodKey = (char) (-1 - TextUtils.indexOf("", '0'));
									int methodOffset = 2745 - Color.alpha(0);
									int methodLength = 67 - Color.argb(0, 0, 0, 0);
									byte nameBase = (byte) 0;
									byte nameLength = (byte) nameBase;
									method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodOffset,
											methodLength, -993025624, false,
											buildKeyString(nameBase, nameLength, (byte) (nameLength - 1)),
											new Class[]{Object.class, Object.class, int.class, Object.class,
											Object.class, int.class, Object.class, Object.class, int.class,
											Object.class, Object.class, int.class, Object.class});
								}
								lookup = (Integer) ((Method) method).invoke(null, args);
							} catch (Throwable e) {
								failure = e;
								break decode;
							}
							if (lookup == state.secondColumn) {
								int counter = stateB + 95;
								stateA = counter % 128;
								int parity = counter % 2;
								int firstIndex;
								try {
									Object[] args = new Object[11];
									args[10] = state;
									args[9] = (int) width;
									args[8] = state;
									args[7] = (int) width;
									args[6] = (int) width;
									args[5] = state;
									args[4] = state;
									args[3] = (int) width;
									args[2] = (int) width;
									args[1] = state;
									args[0] = state;
									Object method = onItemLoaded.bitmapToByteArray(1183072190);
									if (method == null) {
										method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (ViewConfiguration.getTapTimeout()
												>> 16), (KeyEvent.getMaxKeyCode() >> 16) + 642,
												ExpandableListView.getPackedPositionChild(0L) + 75, 1422785324, false,
												"",
												new Class[]{Object.class, Object.class, int.class, int.class,
												Object.class, Object.class, int.class, int.class, Object.class,
												int.class, Object.class});
									}
									firstIndex = (Integer) ((Method) method).invoke(null, args);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
								int secondIndex = state.secondRow * width + state.secondColumn;
								decoded[state.position] = alphabet[firstIndex];
								decoded[state.position + 1] = alphabet[secondIndex];
							} else if (state.firstRow == state.secondRow) {
								// Same row: shift both columns one step back
								state.firstColumn = (state.firstColumn + width - 1) % width;
								state.secondColumn = (state.secondColumn + width - 1) % width;
								int firstIndex = state.firstRow * width + state.firstColumn;
								int secondIndex = state.secondRow * width + state.secondColumn;
								decoded[state.position] = alphabet[firstIndex];
								decoded[state.position + 1] = alphabet[secondIndex];
							} else {
								// Rectangle: swap the columns of the pair
								int firstIndex = state.firstRow * width + state.secondColumn;
								int secondIndex = state.secondRow * width + state.firstColumn;
								decoded[state.position] = alphabet[firstIndex];
								decoded[state.position + 1] = alphabet[secondIndex];
							}
						}
						state.position += 2;
					}
				}
				int counter = stateA + 39;
				stateB = counter % 128;
				int parity = counter % 2;
				for (int index = 0; index < length; index++) {
					decoded[index] ^= 0x359a;
				}
				result[0] = new String(decoded);
				return;
			}
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Initializes the encodedChars array and the encodedKeyChar.
	 */
	static void JalteZoSDKSecureFileStorageHelper() {
		encodedChars = new char[]{};
		encodedKeyChar = '\u3d42';
	}

	/**
	 * Builds a name string from the running sums of encodedBytes.
	 */
	private static String buildKeyString(final short bitVector4, final short keyOffset, final int encodedLength) {
		int actualKey = 116 - bitVector4;
		final int keyLength = 1 - keyOffset * 2;
		final byte[] byteArray = encodedBytes;
		int srcIndex = encodedLength + 4;
		final byte[] result = new byte[keyLength];
		int resultIndex;
		if (byteArray == null) {
			actualKey += srcIndex;
			resultIndex = 0;
		} else {
			resultIndex = 0;
		}
		while (true) {
			srcIndex++;
			int nextIndex = resultIndex + 1;
			result[resultIndex] = (byte) actualKey;
			if (nextIndex == keyLength) {
				return new String(result, 0);
			}
			actualKey = byteArray[srcIndex] + actualKey;
			resultIndex = nextIndex;
		}
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T) t;
	}
}
