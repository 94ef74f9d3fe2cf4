/*
 * Holds the counts, status codes and error message reported for an object download, filled in one
 * key at a time through setValueForKey and read back through getters. Each incoming key is matched
 * first by hash code and then by equality with a string built at run time by decodeString, which
 * maps it to one of four slots; keys that match nothing change no state. decodeString resolves
 * helper methods reflectively through MethodCache, rewrites its character table and pairs of input
 * characters, then XORs every character. decodeBytes supplies a name argument for those lookups,
 * and rethrow passes any failure on unchecked.
 */
package sync.kony.com.syncv2library.Android.RequestResponseMetadata;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import decoding.DecodeState;
import decoding.MethodCache;

import org.json.JSONObject;

import sync.kony.com.syncv2library.Android.Interfaces.Metadata.IBaseResponseMetadata;

public class KSObjectDownloadResponseMetadata implements IBaseResponseMetadata {
	/**
	 * The count fields stay 0 until a matching key delivers values, and their setters are private,
	 * so setValueForKey is the only way in from outside.
	 */
	private int recordCount;
	private int updatedRecords;
	private int deletedRecords;
	private int createdRecords;
	private int partialUpdatedRecords;
	private String errorMessage;

	private int opStatus;

	public int getDeletedRecords() {
		return this.deletedRecords;
	}

	private void setDeletedRecords(int deletedRecords) {
		this.deletedRecords = deletedRecords;
	}

	public int getRecordCount() {
		return this.recordCount;
	}

	private void setRecordCount(int recordCount) {
		this.recordCount = recordCount;
	}

	public int getCreatedRecords() {
		return this.createdRecords;
	}

	private void setCreatedRecords(int createdRecords) {
		this.createdRecords = createdRecords;
	}

	public int getUpdatedRecords() {
		return this.updatedRecords;
	}

	private void setUpdatedRecords(int updatedRecords) {
		this.updatedRecords = updatedRecords;
	}

	public int getPartialUpdatedRecords() {
		return this.partialUpdatedRecords;
	}

	private void setPartialUpdatedRecords(int partialUpdatedRecords) {
		this.partialUpdatedRecords = partialUpdatedRecords;
	}

	private void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	/**
	 * Works in two passes: the first switch turns the key into a slot index from 0 to 3, or -1
	 * when nothing matches; the second switch stores the value for that slot.
	 */
	public void setValueForKey(String key, Object value) {
		int keyIndex;
		// A null key throws NullPointerException here, before any matching.
		switch (key.hashCode()) {
			case -1294637060: {
				Object[] decoded = new Object[1];
				decodeString(Drawable.resolveOpacity(0, 0) + 6, (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) + 70), new char[]{}, decoded);
				// The hash only narrows the choice. A different key with the same hash code fails
				// this equality test and falls to -1, so it is ignored.
				keyIndex = key.equals(((String) decoded[0]).intern()) ? 0 : -1;
				break;
			}
			case -450004177: {
				Object[] decoded = new Object[1];
				decodeString(8 - (ViewConfiguration.getLongPressTimeout() >> 16), (byte) (View.getDefaultSize(0, 0) + 107), new char[]{}, decoded);
				keyIndex = key.equals(((String) decoded[0]).intern()) ? 1 : -1;
				break;
			}
			case -97898221: {
				float length = PointF.length(0.0F, 0.0F);
				long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
				Object[] decoded = new Object[1];
				decodeString(8 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), (byte) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 38), new char[]{}, decoded);
				keyIndex = key.equals(((String) decoded[0]).intern()) ? 2 : -1;
				break;
			}
			case -73890905: {
				Object[] decoded = new Object[1];
				decodeString(14 - KeyEvent.keyCodeFromString(""), (byte) (111 - TextUtils.lastIndexOf("", '0', 0, 0)), new char[]{}, decoded);
				keyIndex = key.equals(((String) decoded[0]).intern()) ? 3 : -1;
				break;
			}
			default:
				keyIndex = -1;
				break;
		}

		switch (keyIndex) {
			case 0:
				// A null value clears any earlier error message instead of storing the text
				// "null".
				if (value != null) {
					setErrorMessage(value.toString());
				} else {
					setErrorMessage(null);
				}
				break;
			case 1:
				// A JSONObject supplies all five counts. A value of any other type besides
				// MetadataInDownloadResponse leaves every count unchanged.
				if (value instanceof JSONObject) {
				  JSONObject Uploadobject = (JSONObject)value;
				  Object[] decodedKey = new Object[1];
				  decodeString((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 11, (byte) (92 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), new char[]{}, decodedKey);
				  // optInt returns the default 0 when the field is absent or not numeric, so a
				  // partial object resets the missing counts to 0 rather than keeping older
				  // values.
				  setRecordCount(Uploadobject.optInt(((String) decodedKey[0]).intern(), 0));
				  long elapsedRealtime = SystemClock.elapsedRealtime();
				  decodeString(14 - KeyEvent.getDeadChar(0, 0), (byte) (24 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), new char[]{}, decodedKey);
				  setCreatedRecords(Uploadobject.optInt(((String) decodedKey[0]).intern(), 0));
				  decodeString(ExpandableListView.getPackedPositionType(0L) + 14, (byte) (KeyEvent.getDeadChar(0, 0) + 21), new char[]{}, decodedKey);
				  setUpdatedRecords(Uploadobject.optInt(((String) decodedKey[0]).intern(), 0));
				  decodeString(TextUtils.indexOf("", "", 0) + 21, (byte) ExpandableListView.getPackedPositionType(0L), new char[]{}, decodedKey);
				  setPartialUpdatedRecords(Uploadobject.optInt(((String) decodedKey[0]).intern(), 0));
				  long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
				  decodeString(Drawable.resolveOpacity(0, 0) + 14, (byte) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 13), new char[]{}, decodedKey);
				  setDeletedRecords(Uploadobject.optInt(((String) decodedKey[0]).intern(), 0));
				} else if (value instanceof MetadataInDownloadResponse) {
				  MetadataInDownloadResponse Uploadobject = (MetadataInDownloadResponse)value;
				  setRecordCount(Uploadobject.getRecordCount());
				  // MetadataInDownloadResponse exposes only total, updated and deleted counts
				  // here, so created and partially updated are reset to 0.
				  setCreatedRecords(0);
				  setUpdatedRecords(Uploadobject.getUpdatedRecords());
				  setPartialUpdatedRecords(0);
				  setDeletedRecords(Uploadobject.getDeletedRecords());
				}

				break;
			case 2:
				// A null value throws NullPointerException and non-numeric text throws
				// NumberFormatException; in both cases the status is left unchanged. The same
				// holds for the HTTP status below.
				setOpStatus(Integer.parseInt(value.toString()));
				break;
			case 3:
				setHttpStatusCode(Integer.parseInt(value.toString()));
				break;
		}

	}

	private int httpStatusCode;

	private void setHttpStatusCode(int httpStatusCode) {
		this.httpStatusCode = httpStatusCode;

	}

	private void setOpStatus(int opStatus) {
		this.opStatus = opStatus;
	}

	@Override
	public String getErrorMessage() {
		return this.errorMessage;
	}

	@Override
	public int getOpStatus() {
		return this.opStatus;
	}

	@Override
	public int getHTTPStatusCode() {
		return this.httpStatusCode;
	}

	@Override
	public int getErrorCode() {
		// Fixed at 0; no key sets an error code.
		return 0;
	}


	/**
	 * Only its lowest bit is read, as the seed for the decodeBytes calls in decodeString.
	 */
	static private final int keyBase=239;

	private static char[] charTable;
	static private char charKey;

	private static final byte[] decodeTable = {
	};
	/**
	 * Runs once when the class loads, before any decodeString call reads charTable or charKey.
	 */
	static
	{
		charTable = new char[]{};
		charKey = (char) 15683;
	}

	// Decodes an encoded string literal and stores the result in outputs[0].
	private static void decodeString(int inputLength, byte mod, char[] input, Object[] outputs){
		try {
			DecodeState state = new DecodeState();
			char[] table = charTable;
			// Each table character is passed through the same reflective method, and the results
			// replace the table for this call only; the static charTable itself is not modified.
			if (table != null) {
				int tableLength = table.length;
				char[] strIndex = new char[tableLength];
				for (int i = 0; i < tableLength; i++) {
					char tableChar = table[i];
					char decodedChar;
					try {
						Object[] args = {(int) tableChar};
						Object method = MethodCache.getCachedMethod(84408676);
						if (method == null) {
							float complexToFloat = TypedValue.complexToFloat(0);
							long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
							byte seed = (byte) (keyBase & 1);
							byte start = (byte) -seed;
							method = MethodCache.loadMethod((char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 64330),
									(android.os.Process.getThreadPriority(0) + 20 >> 6) + 3447,
									27 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), 391003638, false,
									decodeBytes(seed, start, (byte) (start + 1)), new Class[]{int.class});
						}
						// The method is invoked as static, with null as the receiver.
						decodedChar = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						// Reflection wraps exceptions from the invoked method, so the underlying
						// cause is rethrown when there is one; otherwise the reflection failure
						// itself is rethrown.
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					strIndex[i] = decodedChar;
				}
				table = strIndex;
			}
			// key serves as the row width of the table: index = row * key + column.
			char key;
			try {
				Object[] args = {(int) charKey};
				Object method = MethodCache.getCachedMethod(84408676);
				if (method == null) {
					long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
					byte seed = (byte) (keyBase & 1);
					byte start = (byte) -seed;
					method = MethodCache.loadMethod((char) (64330 - Color.red(0)),
							(ViewConfiguration.getMinimumFlingVelocity() >> 16) + 3447,
							27 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), 391003638, false,
							decodeBytes(seed, start, (byte) (start + 1)), new Class[]{int.class});
				}
				key = (Character) ((Method) method).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			char[] strChars = new char[inputLength];
			int length;
			// With an odd length the last character has no partner, so it is decoded alone by
			// subtracting mod and then excluded from the pair loop.
			if (inputLength % 2 != 0) {
				length = inputLength - 1;
				strChars[length] = (char) (input[length] - mod);
			} else {
				length = inputLength;
			}

			// Characters are decoded in pairs
			if (length > 1) {
				state.index = 0;
				while (state.index < length) {
					state.firstChar = input[state.index];
					state.secondChar = input[state.index + 1];
					// A pair of identical characters skips the table and has mod subtracted from
					// each.
					if (state.firstChar == state.secondChar) {
						strChars[state.index] = (char) (state.firstChar - mod);
						strChars[state.index + 1] = (char) (state.secondChar - mod);
					} else {
						int position;
						try {
							Object[] args = {state, state, (int) key, state, state, (int) key, state, state, (int) key, state, state, (int) key, state};
							Object method = MethodCache.getCachedMethod(-695835334);
							if (method == null) {
								byte seed = (byte) 0;
								byte start = (byte) (seed - 1);
								method = MethodCache.loadMethod((char) (-16777216 - Color.rgb(0, 0, 0)),
										(android.os.Process.myPid() >> 22) + 2745, Gravity.getAbsoluteGravity(0, 0) + 67,
										-993025624, false, decodeBytes(seed, start, (byte) (start + 1)),
										new Class[]{Object.class, Object.class, int.class, Object.class,
										Object.class, int.class, Object.class, Object.class, int.class,
										Object.class, Object.class, int.class, Object.class});
							}
							position = (Integer) ((Method) method).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						// When the reflective result equals firstColumn, the first output
						// character comes from a second reflective call and the second from
						// secondRow and firstColumn.
						if (position == state.firstColumn) {
							int swappedIndex;
							try {
								Object[] args = {state, state, (int) key, (int) key, state, state, (int) key, (int) key, state, (int) key, state};
								Object method = MethodCache.getCachedMethod(1183072190);
								if (method == null) {
									long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
									method = MethodCache.loadMethod((char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
											Color.green(0) + 642, 74 - Color.green(0), 1422785324, false, "",
											new Class[]{Object.class, Object.class, int.class, int.class,
											Object.class, Object.class, int.class, int.class, Object.class,
											int.class, Object.class});
								}
								swappedIndex = (Integer) ((Method) method).invoke(null, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
							int secondIndex = state.secondRow * key + state.firstColumn;
							strChars[state.index] = table[swappedIndex];
							strChars[state.index + 1] = table[secondIndex];
						} else if (state.firstRow == state.secondRow) {
							// For a pair in the same row, both columns move one step left and wrap
							// around. With key 5, column 0 becomes (0 + 5 - 1) % 5 = 4, and column
							// 3 becomes 2.
							state.secondColumn = (state.secondColumn + key - 1) % key;
							state.firstColumn = (state.firstColumn + key - 1) % key;
							strChars[state.index] = table[state.firstRow * key + state.secondColumn];
							strChars[state.index + 1] = table[state.secondRow * key + state.firstColumn];
						} else {
							strChars[state.index] = table[state.firstRow * key + state.firstColumn];
							strChars[state.index + 1] = table[state.secondRow * key + state.secondColumn];
						}
					}
					state.index += 2;
				}
			}
			// The XOR covers all inputLength characters, including the odd last one decoded before
			// the loop.
			for (int m = 0; m < inputLength; m++) {
				strChars[m] ^= 0x359a;
			}
			outputs[0] = new String(strChars);
		} catch (Throwable thrown) {
			// Wrapping in rethrow lets checked throwables leave this method without a throws
			// clause.
			throw rethrow(thrown);
		}
	}

	// Builds the name passed to the reflective method lookup from decodeTable.
	private static String decodeBytes(byte keyLength,short keyOffset,short startIndex) {
		byte[] inputBytes = decodeTable;
		// Each loop pass moves offset one step forward before it is used to index decodeTable.
		int offset = keyOffset + 4;
		int resultLength = 1-startIndex*4;
		int keyIndex = 116 -keyLength;
		int keyLimit = resultLength;
		int resultIndex=0;
		byte[] keyBytes = new byte[keyLimit];
		// If decodeTable were null, the first byte would come from resultLength and offset instead
		// of 116 - keyLength.
		if (inputBytes==null)
			keyIndex = resultLength + offset;
		while (true) {
			++offset;
			// The current value is written before the length check, and decodeTable is read only
			// after it, so a one-byte result reads no table entry.
			keyBytes[resultIndex++] = (byte) keyIndex;
			if (resultIndex == resultLength){
				// This String constructor uses 0 as the high byte, so each byte becomes a
				// character in the range 0 to 255.
				return new String(keyBytes,0);}
			keyIndex += inputBytes[offset];
		}
	}

	// Throws the given throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast to T is erased, so the original throwable is thrown as is. The
		// RuntimeException return type lets callers write "throw rethrow(...)" so the compiler
		// treats the call as ending the method; it never actually returns.
		throw (T) thrown;
	}

}
