/*
 * Turns a sync failure into a list of error maps, one map per affected attribute. Each map holds
 * the shared proxy name, primary key value, parameters and code, plus that one attribute.
 * formatSyncErrors is the public entry: it hands non-empty attribute lists to
 * getSyncErrorsForObject and otherwise returns a new empty list. No map key is a literal; each is
 * built at run time by decodeString from a length, a shift and a char array, and decodeString in
 * turn calls methods that MethodCache resolves, naming them through decodeKeyName. Four static
 * counters advance modulo 128 across calls, and the parity of one of them picks which key is
 * decoded for the primary key value.
 */
package sync.kony.com.syncv2library.Android.Utils;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import internal.DecoderState;
import internal.MethodCache;

/**
 * This class formats sync errors.
 */
public class SyncErrorsUtils {
	/**
	 * Byte source that decodeKeyName reads only when more than one byte is asked for; every call
	 * in this class asks for one.
	 */
	private static final byte[] encodedBytes = {};
	private static final int sizeConstant = 31;
	/**
	 * Static counters shared by every call. Each write keeps them in 0..127 through a modulo 128,
	 * and the parity of stateOffset steers the key choice in getSyncErrorsForObject.
	 */
	private static int counterPrimary = 0;
	private static int counterSecondary = 1;
	private static int stateIndex = 0;
	private static int stateOffset = 1;
	/**
	 * Alphabet that decodeString remaps char by char before using it as its lookup grid.
	 */
	private static char[] encodedChars = new char[] {};
	/**
	 * Mapped through the same resolved method as the alphabet; the result is used as gridSize, the
	 * row width of that grid.
	 */
	private static char separatorChar = '\u3d43';

	/**
	 * Builds one error entry for each attribute.
	 */
	private static List<HashMap<String, Object>> getSyncErrorsForObject(String proxyName, String pkValue,
			HashMap<String, Object> parameters, int code, List<String> attributes) {
		// Holds the entries common to every attribute. It is copied once per attribute at the end
		// and is never returned itself.
		HashMap<String, Object> errorObject = new HashMap<>(32);

		if (proxyName != null) {
			// Key for the proxy name. Each key is decoded from a length and a shift into
			// decoded[0], then interned.
			int keyLength = ExpandableListView.getPackedPositionType(0L) + 13;
			byte keyShift = (byte) (35 - View.MeasureSpec.getSize(0));
			char[] encoded = {};
			Object[] decoded = new Object[1];
			decodeString(keyLength, keyShift, encoded, decoded);
			errorObject.put(((String) decoded[0]).intern(), proxyName);
		}

		if (pkValue != null) {
			// Worked example: stateOffset starts at 1, so counter is 18 and stateIndex becomes 18.
			// The even branch then decodes a 6-character key, because for a jump tap timeout under
			// 65536 ms the shift by 16 yields 0.
			int counter = stateOffset + 17;
			stateIndex = counter % 128;
			Object key;
			if (counter % 2 != 0) {
				int keyLength = ViewConfiguration.getJumpTapTimeout() + 60;
				byte keyShift = (byte) (7 >> KeyEvent.keyCodeFromString(""));
				char[] encoded = {};
				Object[] decoded = new Object[1];
				decodeString(keyLength, keyShift, encoded, decoded);
				key = decoded[0];
			} else {
				int keyLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 6;
				byte keyShift = (byte) (KeyEvent.keyCodeFromString("") + 20);
				char[] encoded = {};
				Object[] decoded = new Object[1];
				decodeString(keyLength, keyShift, encoded, decoded);
				key = decoded[0];
			}
			errorObject.put(((String) key).intern(), pkValue);
		}

		if (parameters != null) {
			stateIndex = (stateOffset + 125) % 128;
			// An empty parameters map is left out entirely rather than stored as an empty value.
			if (parameters.size() > 0) {
				stateOffset = (stateIndex + 25) % 128;
				int keyLength = 11 - (ViewConfiguration.getTapTimeout() >> 16);
				float complexToFloat = TypedValue.complexToFloat(0);
				// The ternary is a sign function; complexToFloat(0) is 0.0, so the shift is 38.
				byte keyShift = (byte) (38 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
				char[] encoded = {};
				Object[] decoded = new Object[1];
				decodeString(keyLength, keyShift, encoded, decoded);
				errorObject.put(((String) decoded[0]).intern(), parameters);
			}
		}

		// The code is stored whatever its value, so every entry carries it, zero included.
		int codeKeyLength = 7 - android.os.Process.getGidForName("");
		byte codeKeyShift = (byte) ((ViewConfiguration.getEdgeSlop() >> 16) + 47);
		char[] codeEncoded = {};
		Object[] codeDecoded = new Object[1];
		decodeString(codeKeyLength, codeKeyShift, codeEncoded, codeDecoded);
		errorObject.put(((String) codeDecoded[0]).intern(), code);

		List<HashMap<String, Object>> errors = new ArrayList<>(32);
		// Null attributes give an empty list. A duplicate attribute yields a duplicate entry, and
		// entries keep the order of the list.
		if (attributes != null) {
			for (int index = 0; index < attributes.size(); index++) {
				int keyLength = View.getDefaultSize(0, 0) + 6;
				byte keyShift = (byte) (119 - ImageFormat.getBitsPerPixel(0));
				char[] encoded = {};
				Object[] decoded = new Object[1];
				decodeString(keyLength, keyShift, encoded, decoded);
				// The copy constructor gives each entry its own map, so adding the attribute key
				// touches neither errorObject nor earlier entries. The parameters map is still one
				// shared reference across all entries.
				HashMap<String, Object> attributeError = new HashMap<>(errorObject);
				attributeError.put(((String) decoded[0]).intern(), attributes.get(index));
				errors.add(attributeError);
			}
		}
		return errors;
	}

	/**
	 * Formats the sync errors for the given attributes; returns an empty list when there are none.
	 */
	public static List<HashMap<String, Object>> formatSyncErrors(String proxyName, List<String> attributes,
			HashMap<String, Object> parameters, int code, String pkValue) {
		// The argument order here differs from getSyncErrorsForObject, which takes pkValue second
		// and attributes last, so the call below reorders them.
		if (attributes != null) {
			stateIndex = (stateOffset + 79) % 128;
			if (attributes.size() > 0) {
				return getSyncErrorsForObject(proxyName, pkValue, parameters, code, attributes);
			}
		}
		// Null or empty attributes yield a fresh empty ArrayList rather than null.
		List<HashMap<String, Object>> errors = new ArrayList<>(0);
		int counter = stateIndex + 75;
		stateOffset = counter % 128;
		if (counter % 2 == 0) {
			int failure = 80 / 0;
		}
		return errors;
	}

	/**
	 * Decodes an obfuscated string and stores it in resultArray[0].
	 */
	private static void decodeString(int stringSize, byte shift, char[] encodedValue, Object[] resultArray) {
		try {
			// Everything runs inside a labelled block. A failure from a resolved method breaks out
			// to the code after the block, which rethrows the cause when present. The outer catch
			// then passes the throwable on through rethrow unchanged.
			DecoderState decoder = new DecoderState();
			char[] alphabet = encodedChars;
			Throwable failure;
			decode: {
				if (alphabet != null) {
					int length = alphabet.length;
					char[] newArray = new char[length];
					for (int counter = 0; counter < length; counter++) {
						char charA = alphabet[counter];
						char mappedChar;
						try {
							Object[] arguments = {(int) charA};
							// The method is looked up by numeric id first and is built through
							// MethodCache.resolve only when the lookup gives null. The same id
							// serves the separator below.
							Object function = MethodCache.getCached(84408676);
							if (function == null) {
								char seed = (char) (64329 - TextUtils.lastIndexOf("", '0'));
								int start = (ViewConfiguration.getTouchSlop() >> 8) + 3447;
								long uptimeMillis = SystemClock.uptimeMillis();
								// The ternary is the sign of the uptime, so a positive uptime
								// gives a count of 26.
								int count = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 25;
								byte keyBase = (byte) 0;
								byte keyOffset = (byte) (keyBase - 1);
								function = MethodCache.resolve(seed, start, count, 391003638, false,
										decodeKeyName(keyBase, keyOffset, (byte) (keyOffset + 1)), new Class[] { int.class });
							}
							mappedChar = (Character) ((Method) function).invoke(null, arguments);
						} catch (Throwable exception) {
							failure = exception;
							break decode;
						}
						newArray[counter] = mappedChar;
					}
					counterPrimary = (counterSecondary + 11) % 128;
					// The mapped copy replaces the alphabet only for this call; encodedChars
					// itself is not reassigned.
					alphabet = newArray;
				}

				char charB = separatorChar;
				char gridSize;
				try {
					Object[] arguments = {(int) charB};
					Object function = MethodCache.getCached(84408676);
					if (function == null) {
						long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
						char seed = (char) (64331 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
						double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
						int start = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 3447;
						int count = 26 - ExpandableListView.getPackedPositionGroup(0L);
						byte keyBase = (byte) 0;
						byte keyOffset = (byte) (keyBase - 1);
						function = MethodCache.resolve(seed, start, count, 391003638, false,
								decodeKeyName(keyBase, keyOffset, (byte) (keyOffset + 1)), new Class[] { int.class });
					}
					gridSize = (Character) ((Method) function).invoke(null, arguments);
				} catch (Throwable exception) {
					failure = exception;
					break decode;
				}

				// Worked example: for stringSize 7, lengthA is 6. Index 6 is decoded alone by
				// subtracting shift, and indices 0 to 5 are handled as the pairs 0-1, 2-3 and 4-5.
				char[] decodedChars = new char[stringSize];

				int lengthA;
				if (stringSize % 2 != 0) {
					lengthA = stringSize - 1;
					decodedChars[lengthA] = (char) (encodedValue[lengthA] - shift);
				} else {
					lengthA = stringSize;
				}
				if (lengthA > 1) {
					decoder.position = 0;
					while (decoder.position < lengthA) {
						decoder.firstChar = encodedValue[decoder.position];
						decoder.secondChar = encodedValue[decoder.position + 1];
						// Two equal chars in a pair skip the grid; each is decoded by subtracting
						// shift.
						if (decoder.firstChar == decoder.secondChar) {
							counterSecondary = (counterPrimary + 5) % 128;

							decodedChars[decoder.position] = (char) (decoder.firstChar - shift);

							decodedChars[decoder.position + 1] = (char) (decoder.secondChar - shift);
						} else {
							int resultValue;
							try {
								// The resolved method receives decoder and gridSize, and its int
								// result is compared with secondColumn. The branches below read
								// the row and column fields of decoder.
								Object[] arguments = new Object[] { decoder, decoder, (int) gridSize, decoder, decoder,
										(int) gridSize, decoder, decoder, (int) gridSize, decoder, decoder, (int) gridSize,
										decoder };
								Object function = MethodCache.getCached(-695835334);
								if (function == null) {
									char seed = (char) ExpandableListView.getPackedPositionGroup(0L);
									int start = 2745 - (ViewConfiguration.getPressedStateDuration() >> 16);
									long elapsedRealtime = SystemClock.elapsedRealtime();
									int count = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 66;
									byte keyBase = (byte) 0;
									byte keyOffset = (byte) (keyBase - 1);
									function = MethodCache.resolve(seed, start, count, -993025624, false,
											decodeKeyName(keyBase, keyOffset, (byte) -keyOffset), new Class[] {
													Object.class, Object.class, int.class,
													Object.class, Object.class, int.class,
													Object.class, Object.class, int.class,
													Object.class, Object.class, int.class,
													Object.class });
								}
								resultValue = (Integer) ((Method) function).invoke(null, arguments);
							} catch (Throwable exception) {
								// Unlike the other calls, a failure here is unwrapped and thrown
								// at once, so it reaches the outer catch without passing through
								// the failure label.
								Throwable cause = exception.getCause();
								if (cause != null) {
									throw cause;
								}
								throw exception;
							}
							if (resultValue == decoder.secondColumn) {
								int resultValueA;
								try {
									Object[] argumentsA = new Object[] { decoder, decoder, (int) gridSize, (int) gridSize,
											decoder, decoder, (int) gridSize, (int) gridSize, decoder, (int) gridSize,
											decoder };
									Object function = MethodCache.getCached(1183072190);
									if (function == null) {
										char seed = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
										int start = 641 - TextUtils.lastIndexOf("", '0', 0);
										long elapsedRealtime = SystemClock.elapsedRealtime();
										function = MethodCache.resolve(seed, start,
												(elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 73,
												1422785324, false, "",
												new Class[] { Object.class, Object.class, int.class,
														int.class, Object.class, Object.class, int.class,
														int.class, Object.class, int.class,
														Object.class });
									}
									resultValueA = (Integer) ((Method) function).invoke(null, argumentsA);
								} catch (Throwable exception) {
									failure = exception;
									break decode;
								}
								// Grid cells are stored row by row, so row r and column c sit at
								// index r * gridSize + c.
								int resultIndex = (decoder.secondRow * gridSize) + decoder.secondColumn;
								decodedChars[decoder.position] = alphabet[resultValueA];
								decodedChars[decoder.position + 1] = alphabet[resultIndex];
							} else if (decoder.firstRow == decoder.secondRow) {
								// Same row: both columns step back one place with wrap-around.
								// Adding gridSize before subtracting 1 keeps the value
								// non-negative, so with gridSize 5, column 0 becomes (0 + 5 - 1) %
								// 5 = 4.
								decoder.firstColumn = (decoder.firstColumn + gridSize - 1) % gridSize;
								decoder.secondColumn = (decoder.secondColumn + gridSize - 1) % gridSize;
								int resultA = (decoder.firstRow * gridSize) + decoder.firstColumn;
								int resultB = (decoder.secondRow * gridSize) + decoder.secondColumn;
								decodedChars[decoder.position] = alphabet[resultA];
								decodedChars[decoder.position + 1] = alphabet[resultB];
							} else {
								// Different rows: each char keeps its own row and takes the
								// other's column. For example, cells (1,3) and (2,0) give indices
								// 1 * gridSize + 0 and 2 * gridSize + 3.
								int resultA = (decoder.firstRow * gridSize) + decoder.secondColumn;
								int resultB = (decoder.secondRow * gridSize) + decoder.firstColumn;
								decodedChars[decoder.position] = alphabet[resultA];
								decodedChars[decoder.position + 1] = alphabet[resultB];
								counterSecondary = (counterPrimary + 95) % 128;
							}
						}
						// Pairs advance by two, and lengthA is always even, so the loop ends
						// exactly at lengthA.
						decoder.position += 2;
					}
				}
				for (int index = 0; index < stringSize; index++) {
					// Every char, the lone odd one included, is XORed with the same fixed mask as
					// the last step.
					decodedChars[index] ^= 0x359a;
				}
				// The result goes out through resultArray[0]; callers cast it to String and intern
				// it.
				resultArray[0] = new String(decodedChars);
				return;
			}
			// Reached only through break decode; a wrapped failure is replaced by its cause.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * Builds the name of a reflectively resolved method from encodedBytes.
	 */
	private static String decodeKeyName(short keySize, short keyB, short keyC) {
		// Worked example: with keySize 0 the count is 1, so the loop writes the single byte keyC +
		// 115 and returns before reading keyBytes. The calls above pass keyC 0 and 1, giving 115
		// and 116.
		int value = keyC + 115;
		int limit = keyB + 4;
		int count = keySize * 4 + 1;
		byte[] keyBytes = encodedBytes;
		byte[] resultBytes = new byte[count];
		int index;
		if (keyBytes == null) {
			// With a null byte source, the start value is negated and offset by count.
			value = -value + count;
			index = 0;
		} else {
			index = 0;
		}
		while (true) {
			int next = index + 1;
			resultBytes[index] = (byte) value;
			if (next == count) {
				// This String constructor puts zero in the high byte of each char, so each byte
				// becomes one char in the range 0 to 255.
				return new String(resultBytes, 0);
			}
			limit++;
			// Each further byte is subtracted from the running value, reading keyBytes from index
			// keyB + 5 onward.
			value = -keyBytes[limit] + value;
			index = next;
		}
	}

	// Rethrows a checked throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked at run time because of erasure, so any throwable, checked
		// ones included, leaves unchanged. The RuntimeException return type only lets callers
		// write throw rethrow(...).
		throw (T) thrown;
	}
}
