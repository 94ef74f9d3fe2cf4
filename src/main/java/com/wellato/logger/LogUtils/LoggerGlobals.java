/*
 * Holds process-wide logging settings in static fields: the application context, app id, app
 * version, session id, time zone and time format, each read and written through a static accessor.
 * Each accessor also steps the shared counters indexA and indexB by a fixed amount modulo 128 and
 * takes parities from them. The static initializer fills the key table through initScrambleKeys,
 * sets the zone to UTC and derives the default time format by passing an int array to
 * decodeString. decodeString turns packed ints into characters with a 16-round Feistel network
 * keyed by that table, so the key table must be set before it runs.
 */
package com.wellato.logger.LogUtils;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.logger.Constants.TimeZonePreferences;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.MethodLoader;

public class LoggerGlobals {
   
    /**
     * Stays null until setAppContext gets a non-null context; a null argument leaves the earlier
     * value in place.
     */
    private static Context AppContext;
    private static String AppId;
    private static String AppVersion;
    private static String SessionId;
    private final static int keyLength = 41;
    /**
     * Key table written by initScrambleKeys and read twice by decodeString; when input is present
     * it needs at least 18 entries, because entries 16 and 17 are read after the rounds.
     */
    private static int[] scrambleKeys;
    /**
     * Byte source for buildKeyString, read from a computed offset and subtracted step by step from
     * a running value.
     */
    private final static byte[] encodedBytes = {};
    
    // counters that only drive opaque branch conditions
    private static int stateA = 0;
    private static int stateB = 1;


    /**
     * Counters kept in 0..127 by the modulo 128 applied on every write.
     */
    private static int indexA = 0;
    private static int indexB = 1;
    private static int indexC = 0;
    private static int indexD = 1;

    /**
     * Defaults to UTC in the static block until setTimeZone replaces it.
     */
    private static TimeZonePreferences TimeZone;
    private static String TimeFormat;
 
    static {
        // Must run before decodeString, which reads scrambleKeys.
        initScrambleKeys();
        TimeZone = TimeZonePreferences.UTC;
        int[] encoded = {};
        // For any double-tap timeout below 65536 ms the shift gives 0, so 23 decoded characters
        // are kept.
        int length = 23 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        // One-slot array used as an out-parameter, since decodeString returns nothing.
        Object[] result = new Object[1];
        decodeString(encoded, length, result);
        TimeFormat = ((String) result[0]).intern();
        int next = indexC + 93;
        indexD = next % 128;
        int parity = next % 2;
    }

    public static void setAppContext(Context context) {
        int zero = 2 % 2;
        // A null context is ignored rather than stored.
        if (context != null) {
            int next = indexA + 53;
            indexB = next % 128;
            int parity = next % 2;
            AppContext = context;
            if (parity == 0) {
                throw null;
            }
        }
        int next = indexB + 99;
        indexA = next % 128;
        if (next % 2 != 0) {
            int trap = 78 / 0;
        }
    }

    public static Context getAppContext() {
        int zero = 2 % 2;
        int next = indexA + 57;
        int bucket = next % 128;
        indexB = bucket;
        if (next % 2 == 0) {
            throw null;
        }
        Context context = AppContext;
        bucket += 113;
        indexA = bucket % 128;
        int parity = bucket % 2;
        return context;
    }

    public static void setAppID(String appID) {
        int zero = 2 % 2;
        int counter = LoggerGlobals.indexB;
        int next = counter + 109;
        indexA = next % 128;
        int parity = next % 2;
        AppId = appID;
        if (parity != 0) {
            throw null;
        }
        counter += 45;
        indexA = counter % 128;
        if (counter % 2 != 0) {
            int trap = 60 / 0;
        }
    }

    public static String getAppID() {
        int zero = 2 % 2;
        int next = indexA + 63;
        indexB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return AppId;
    }


    public static void setAppVersion(String appVersion) {
        int zero = 2 % 2;
        int next = indexB + 47;
        int bucket = next % 128;
        indexA = bucket;
        int parity = next % 2;
        AppVersion = appVersion;
        if (parity != 0) {
            int trap = 96 / 0;
        }
        bucket += 3;
        indexB = bucket % 128;
        if (bucket % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public static String getAppVersion() {
        int zero = 2 % 2;
        // Both counter steps start from this single read of indexA, so the second write to indexB
        // replaces the first; for example indexA 10 leaves indexB at 11, not 63.
        int current = indexA;
        int next = current + 53;
        indexB = next % 128;
        int parity = next % 2;
        String str = AppVersion;
        int after = current + 1;
        indexB = after % 128;
        int afterParity = after % 2;
        return str;
    }


    public static void setSessionId(String sessionId) {
        int zero = 2 % 2;
        int next = indexB + 75;
        // Chained assignment stores the wrapped value in indexA and keeps it for the next step;
        // for example indexB 100 gives 175, stored as 47.
        int bucket = indexA = next % 128;
        int parity = next % 2;
        SessionId = sessionId;
        int after = bucket + 65;
        indexB = after % 128;
        int afterParity = after % 2;
    }

    public static String getSessionId() {
        int zero = 2 % 2;
        int next = indexB + 95;
        int bucket = next % 128;
        indexA = bucket;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        String str = SessionId;
        bucket += 19;
        indexB = bucket % 128;
        int parity = bucket % 2;
        return str;
    }

    public static void setTimeZone(TimeZonePreferences timezone) {
        int zero = 2 % 2;
        // Both writes to indexB come from this one read, so only current + 51 modulo 128 survives.
        int current = indexA;
        int next = current + 29;
        indexB = next % 128;
        int parity = next % 2;
        TimeZone = timezone;
        int after = current + 51;
        indexB = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public static TimeZonePreferences getTimeZone() {
        int zero = 2 % 2;
        int next = indexB + 49;
        int bucket = indexA = next % 128;
        int parity = next % 2;
        TimeZonePreferences timeZonePreferences = TimeZone;
        int after = bucket + 15;
        indexB = after % 128;
        int afterParity = after % 2;
        return timeZonePreferences;
    }

    public static void setTimeFormat(String timeformat) {
        int zero = 2 % 2;
        int next = indexB + 63;
        int bucket = indexA = next % 128;
        int parity = next % 2;
        TimeFormat = timeformat;
        int after = bucket + 23;
        indexB = after % 128;
        int afterParity = after % 2;
    }

    public static String getTimeFormat() {
        int zero = 2 % 2;
        int next = indexA + 89;
        int bucket = next % 128;
        indexB = bucket;
        String str;
        if (next % 2 == 0) {
            str = TimeFormat;
            int trap = 29 / 0;
        } else {
            str = TimeFormat;
        }
        bucket += 23;
        indexA = bucket % 128;
        if (bucket % 2 != 0) {
            int trap = 91 / 0;
        }
        return str;
    }


    // Decrypts int-packed text with a 16-round Feistel cipher; key transform, round step
    // and index advance are resolved reflectively.
	private static void decodeString(int[] encodedString, int characters, Object[] objArr) {
		// Everything runs in one try so any Throwable, checked or not, leaves through rethrow
		// without a throws clause.
		try {
			int zero = 2 % 2;
			// Shared cipher state: shuffleDepth and shuffleEnd are the left and right 32-bit
			// halves, and shuffleIndex is the input position that the reflective calls also
			// receive.
			CipherState xteaStc = new CipherState();

			char[] chars = new char[4];

			// Each input int carries two 16-bit chars, so the buffer holds twice the int count.
			char[] decodedStringArray = new char[encodedString.length * 2];
			int[] decrypt = scrambleKeys;
			Throwable failure;
			decoding: {
				// Every key is passed through the method cached under -149310921, loaded on the
				// first miss, to build a transformed table of the same length.
				if (decrypt != null) {
					int n = stateB + 115;
					stateA = n % 128;
					int parity = n % 2;
					int length = decrypt.length;
					int[] transformedKeys = new int[length];
					int position = 0;
					while (position < length) {
						int step = stateB + 63;
						stateA = step % 128;
						int stepParity = step % 2;
						int key = decrypt[position];
						int transformed;
						try {
							Object[] args = {key};
							Object method = MethodLoader.getCachedMethod(-149310921);
							if (method == null) {
								method = MethodLoader.loadMethod((char) (28521
										- TextUtils.indexOf("", "")), 4943 - (android.os.Process.myTid() >> 22),
										13 - TextUtils.indexOf("", "", 0, 0), -447711579, false, "",
										new Class[]{int.class});
							}
							transformed = (Integer) ((Method) method).invoke(null, args);
						} catch (Throwable thrown) {
							// A failed key transform leaves the labeled block and lands on the
							// code below it, which rethrows the cause when one exists.
							failure = thrown;
							break decoding;
						}
						transformedKeys[position] = transformed;
						position++;
						int after = stateA + 39;
						stateB = after % 128;
						int afterParity = after % 2;
					}
					decrypt = transformedKeys;
				}
				int decryptFinalLength = decrypt.length;
				int[] decryptFinal = new int[decryptFinalLength];
				// The same transform runs again over a fresh read of scrambleKeys; that second
				// result is what fills decryptFinal, and both have the same length, so the copy
				// fits.
				int[] keys = scrambleKeys;
				if (keys != null) {
					int keysLength = keys.length;
					int[] keysFinal = new int[keysLength];
					int itr = 0;
					while (itr < keysLength) {
						int k = keys[itr];
						int transformed;
						try {
							Object[] args = {k};
							Object method = MethodLoader.getCachedMethod(-149310921);
							if (method == null) {
								method = MethodLoader.loadMethod((char) (-16748695
										- Color.rgb(0, 0, 0)), 4943 - Color.argb(0, 0, 0, 0),
										13 - (ViewConfiguration.getScrollDefaultDelay() >> 16), -447711579, false, "",
										new Class[]{int.class});
							}
							transformed = (Integer) ((Method) method).invoke(null, args);
						} catch (Throwable thrown) {
							failure = thrown;
							break decoding;
						}
						keysFinal[itr] = transformed;
						itr++;
						int step = stateB + 43;
						stateA = step % 128;
						if (step % 2 != 0) {
							int filler = 5 / 2;
						}
					}
					keys = keysFinal;
				}
				System.arraycopy(keys, 0, decryptFinal, 0, decryptFinalLength);
				// Starts at the first input int; only the reflective call at the end of each pass
				// moves this index.
				xteaStc.shuffleIndex = 0;

				rounds:
				while (true) {
					// Each pass reads the ints at shuffleIndex and shuffleIndex + 1, so an
					// odd-length input would read past the end.
					if (xteaStc.shuffleIndex < encodedString.length) {
						int n = stateA + 23;
						stateB = n % 128;
						int parity = n % 2;
						// Splits each int into high and low chars; for example 0x00410042 yields
						// 0x0041 and 0x0042.
						chars[0] = (char) (encodedString[xteaStc.shuffleIndex] >> 16);
						chars[1] = (char) encodedString[xteaStc.shuffleIndex];
						chars[2] = (char) (encodedString[xteaStc.shuffleIndex + 1] >> 16);
						chars[3] = (char) encodedString[xteaStc.shuffleIndex + 1];

						// chars are unsigned 16-bit, so (high << 16) + low rebuilds the original
						// 32-bit value.
						xteaStc.shuffleDepth = (chars[0] << 16) + chars[1];
						xteaStc.shuffleEnd = (chars[2] << 16) + chars[3];
						// The key table is permuted in place before the rounds and again after
						// output, so the key order changes from block to block and these calls
						// must keep this order.
						CipherState.permuteKeys(decryptFinal);

						// Each round XORs the left half with key i, passes the mixed value and the
						// state to the reflective round step, then sets left to the old right and
						// right to the step result.
						for (int iterator = 0; iterator < 16; iterator++) {
							xteaStc.shuffleDepth ^= decryptFinal[iterator];

							int mixed = CipherState.roundFunction(xteaStc.shuffleDepth);
							int roundResult;
							try {
								Object[] args = new Object[4];
								args[3] = xteaStc;
								args[2] = xteaStc;
								args[1] = mixed;
								args[0] = xteaStc;
								Object method = MethodLoader.getCachedMethod(-1558170556);
								if (method == null) {
									char c = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 28521);
									float maxVolume = AudioTrack.getMaxVolume();
									long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
									method = MethodLoader.loadMethod(c,
											4944 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
											(packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
											+ 13, -1318457130, false, "",
											new Class[]{Object.class, int.class, Object.class, Object.class});
								}
								roundResult = (Integer) ((Method) method).invoke(null, args);
							} catch (Throwable thrown) {
								failure = thrown;
								break rounds;
							}
							xteaStc.shuffleDepth = xteaStc.shuffleEnd;
							xteaStc.shuffleEnd = roundResult;
						}

						// Undoes the last swap, then XORs the halves with keys 16 and 17.
						int i = xteaStc.shuffleDepth;

						xteaStc.shuffleDepth = xteaStc.shuffleEnd;
						xteaStc.shuffleEnd = i;
						xteaStc.shuffleEnd ^= decryptFinal[16];
						xteaStc.shuffleDepth ^= decryptFinal[17];

						int y = xteaStc.shuffleDepth;

						int z = xteaStc.shuffleEnd;

						// Unsigned shifts split each half back into two chars without sign
						// extension.
						chars[0] = (char) (xteaStc.shuffleDepth >>> 16);
						chars[1] = (char) xteaStc.shuffleDepth;
						chars[2] = (char) (xteaStc.shuffleEnd >>> 16);
						chars[3] = (char) xteaStc.shuffleEnd;

						CipherState.permuteKeys(decryptFinal);

						// Four chars are written starting at twice the current int index, matching
						// the two chars carried by each input int.
						decodedStringArray[xteaStc.shuffleIndex * 2] = chars[0];
						decodedStringArray[xteaStc.shuffleIndex * 2 + 1] = chars[1];
						decodedStringArray[xteaStc.shuffleIndex * 2 + 2] = chars[2];
						decodedStringArray[xteaStc.shuffleIndex * 2 + 3] = chars[3];

						try {
							Object[] args = {xteaStc, xteaStc};
							Object method = MethodLoader.getCachedMethod(2004805849);
							if (method == null) {
								char c = (char) (58932 - TextUtils.indexOf("", '0', 0, 0));
								long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
								int offset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
										+ 3584;
								int size = 9 - KeyEvent.normalizeMetaState(0);
								byte zeroByte = (byte) 0;
								byte zeroCopy = (byte) zeroByte;
								method = MethodLoader.loadMethod(c, offset, size, 1698114635, false,
										buildKeyString(zeroByte, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
							}
							((Method) method).invoke(null, args);
							// Goes back to the loop test, which ends decoding once shuffleIndex
							// reaches the input length.
							continue;
						} catch (Throwable thrown) {
							// Method.invoke wraps a thrown error in InvocationTargetException, so
							// the underlying cause is rethrown when present.
							Throwable cause = thrown.getCause();
							if (cause != null) {
								throw cause;
							}
							throw thrown;
						}
					}
					// Keeps only the first characters entries; a count larger than the buffer
					// makes the String constructor throw IndexOutOfBoundsException.
					objArr[0] = new String(decodedStringArray, 0, characters);
					return;
				}
			}
			// Reached only when a key transform or round step failed.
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
	 * Replaces the key table that decodeString reads, so it has to run before any decoding.
	 */
	static void initScrambleKeys() {
		scrambleKeys = new int[] {};
	}

    
    private static String buildKeyString(byte two, int three, int four) {
    	byte[] source = encodedBytes;
    	int offset = four * 4 + 4;
    	int scaled = three * 4;
    	int index = 121 - two * 2;
    	// The buffer holds 1 - 4 * three bytes and the loop stops once count reaches 0 - 4 *
    	// three; with three as 0, as the one caller passes, a single byte is stored and the method
    	// returns on its first pass.
    	byte[] myResult = new byte[1 - scaled];
    	int last = 0 - scaled;
    	int count = -1;
    	if (source == null) {
    		index += -offset;
    		offset++;
    		count = -1;
    	}
    	while (true) {
    		count++;
    		// The first byte is 121 - 2 * two; each later byte is the previous one minus
    		// source[offset].
    		myResult[count] = (byte) index;
    		if (count == last) {
    			// The hibyte constructor with 0 turns each byte b into the char b & 0xff.
    			return new String(myResult, 0);
    		}
    		index += -source[offset];
    		offset++;
    	}
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause; the
     * RuntimeException return type lets callers write throw rethrow(x) so the compiler treats that
     * path as ended.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
