/*
 * Delivers operation outcomes to a BinaryCallback as Failure or Progress events, and falls back to
 * BinaryLogger when no callback is given. It also builds callbacks in which a missing success or
 * failure handler is replaced by a default that logs. Map keys and several log texts are not
 * literals: decoder methods produce them and write the result into a one-element Object array,
 * using static seeds, tables and methods that are resolved by reflection and cached under numeric
 * ids. The static initializer runs byteArrayToBitmap, which fills charTable and the third seed set
 * that the char and byte decoders read. Every member is static, and the rolling counters kept
 * modulo 128 are shared by all callers; some decoders choose a branch by the parity of those
 * counters.
 */
package com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.utils;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.callback.BinaryCallback;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.callback.IFailureCallback;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.callback.ISuccessCallback;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.constants.CallbackType;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.constants.OperationState;
import com.wellato.binarydatamanager.misc.BinaryLogger;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import internal.CharCipher;
import internal.ReflectionCache;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import java.util.Iterator;
import o.onItemLoaded;
import o.setVolumeTo;
import android.graphics.PointF;
import android.text.AndroidCharacter;
import internal.sendMediaButton;
import internal.validateCustomAction;



/**
 * The class has no instance state: every field and method is static, so one set of counters, seeds
 * and tables serves the whole process.
 */
public class CallbackUtility {
    private static char[] encodedChars;
    private static char charSeed;
    private static long longSeed;
    private static short[] seedShorts;
    private static int intSeed;
    private static final byte[] emptyByteTableC = {};
    private static final int maskValue;
    private static int rotationState;
    private static int rotationIndex;
    private static final byte[] encodedTableB;
    private static final int tableMask;
    private static int stateFlag;
    private static int stateCounter;
    /**
     * stateLast and stateNext are rolling counters, package-visible so the default success handler
     * could reach them. Each update stores (counter + constant) % 128, which keeps them in 0..127;
     * for example, stateLast 0 plus 25 stores 25 in stateNext.
     */
    static int stateLast;
    static int stateNext;
    /**
     * The key fields below are set by the static initializer only after byteArrayToBitmap has
     * returned.
     */
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;
    private static int intConfig;
    private static int keyB;
    private static int keyC;
    private static byte[] encodedBytes;

    static {
        // The counters get their start values before byteArrayToBitmap runs, because that method
        // and the decoders it prepares for read the shared state.
        maskValue = 42;
        rotationState = 0;
        rotationIndex = 1;
        encodedTableB = new byte[]{};
        tableMask = 254;
        stateFlag = 0;
        stateCounter = 1;
        stateLast = 0;
        stateNext = 1;
        // Runs during class initialization, so charTable and the longSeed3, intSeed3 and charSeed3
        // seeds are set before any static method of this class can be called.
        byteArrayToBitmap();
        keyLong = -8969575562434364616L;
        keyInt = 2131966776;
        keyChar = (char) 5494;
        intConfig = 2086425493;
        keyB = 1203215424;
        keyC = -1707003409;
        encodedBytes = new byte[]{};
        // With stateFlag at 0 this gives 71, which is odd, so stateCounter starts at 71 and the
        // parity test that follows does not take its branch at class initialization.
        int temp = stateFlag + 71;
        stateCounter = temp % 128;
        if (temp % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Gives callbacks created here access to logMapData
    static void logMapDataFromCallback(Map map, boolean verbose) {
        int guard = 2 % 2;
        // Advances the shared counter: stateLast becomes (stateNext + 81) % 128, so a stateNext of
        // 1 gives 82.
        int next = stateNext + 81;
        stateLast = next % 128;
        int parity = next % 2;
        // The boolean is passed on as logMapData's error flag: true sends every entry to the error
        // log and false sends it to the debug log.
        logMapData(map, verbose);
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Sends a failure to the callback as a Failure event whose map holds one entry, the
     * exception's toString text under a decoded key. With no callback it writes the failure to the
     * error log. The exception must not be null, because both branches call toString on it.
     */
    public static void executeFailureCallback(BinaryCallback callback, Exception exception, String message) {
        int guard = 2 % 2;
        int next = stateLast + 25;
        stateNext = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }

        if (callback != null) {
            Map<String, Object> error = new HashMap<>();
            char[] keyChars = {};
            char[] seedChars = {};
            char[] outChars = {};
            char keyChar = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 48278);
            int offset = -866173878 + (ViewConfiguration.getKeyRepeatDelay() >> 16);
            // The decoder returns its text through decodedKey[0]; the one-element array serves as
            // an out-parameter, because the decoder returns void.
            Object[] decodedKey = new Object[1];
            decodeStringFromChars(keyChars, seedChars, outChars, keyChar, offset, decodedKey);
            // intern() returns the canonical String instance, so every call that decodes the same
            // key yields the same object.
            String key = ((String) decodedKey[0]).intern();
            error.put(key, exception.toString());
            // The map is complete before it is handed over, so the callback receives exactly one
            // entry and never sees it being filled.
            callback.execute(CallbackType.Failure, error);
            int next2 = stateNext + 73;
            stateLast = next2 % 128;
            int parity2 = next2 % 2;
        } else {
            // Without a callback the failure is only logged: the message, a " : " separator, then
            // the exception's text.
            BinaryLogger.logError(message + " : " + exception.toString());
        }
    }

    /**
     * Map overload: data goes unchanged to the callback as the Failure payload, and the map is not
     * copied first. When callback is null only message is logged and data is dropped.
     */
    public static void executeFailureCallback(BinaryCallback callback, Map<String, Object> data, String message) {
        int guard = 2 % 2;
        int next = stateNext + 9;
        stateLast = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }

        if (callback != null) {
            next = next % 128 + 111;
            stateNext = next % 128;
            int guard2 = next % 2;
            callback.execute(CallbackType.Failure, data);
            next = stateLast + 87;
            stateNext = next % 128;
            int guard3 = next % 2;
        } else {
            BinaryLogger.logError(message);
        }
    }

    /**
     * Packs the state, plus data when data is given, into a new map and sends it as a Progress
     * event. With no callback a decoded warning is logged instead, and neither state nor data is
     * recorded anywhere.
     */
    public static void executeProgressCallback(BinaryCallback callback, OperationState state, Map<String, Object> data) {
        int guard = 2 % 2;
        int next = stateLast + 61;
        stateNext = next % 128;
        if (next % 2 == 0) {
            throw null;
        }

        if (callback != null) {
            Map<String, Object> progress = new HashMap<>();
            // Each of the five decoder inputs is a fixed constant combined with a platform call on
            // empty or zero arguments; the decoder returns the key through decodedKey[0].
            byte keyByte = (byte) (-118 - TextUtils.indexOf("", '0', 0));
            int offset = -1005309843 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            short shift = (short) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 126);
            int length = -65 - TextUtils.getCapsMode("", 0, 0);
            int seed = TextUtils.indexOf("", "") + 571036298;
            Object[] decodedKey = new Object[1];
            decodeStringFromBytes(keyByte, offset, shift, length, seed, decodedKey);
            String key = ((String) decodedKey[0]).intern();
            // The state is stored as the OperationState value itself, not as its name or ordinal,
            // so a receiver must cast the entry back to OperationState.
            progress.put(key, state);
            // The data entry is added only when data is non-null, so a callback sees one entry or
            // two and should not expect the second key to be present.
            if (data != null) {
                char[] keyChars = {};
                char[] seedChars = {};
                char[] outChars = {};
                char keyChar = (char) Color.alpha(0);
                int offset2 = ViewConfiguration.getPressedStateDuration() >> 16;
                Object[] decodedKey2 = new Object[1];
                decodeStringFromChars(keyChars, seedChars, outChars, keyChar, offset2, decodedKey2);
                String dataKey = ((String) decodedKey2[0]).intern();
                progress.put(dataKey, data);
            }

            callback.execute(CallbackType.Progress, progress);
            // Each branch adds its own constant to stateLast; the common store after the if/else
            // reduces the sum modulo 128 into stateNext.
            next = stateLast + 69;
        } else {
            // Same byte decoder as in the callback branch but with different inputs, and its text
            // goes to the warning log rather than into a map.
            byte keyByte = (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 56);
            int offset = -1005309839 - Color.green(0);
            short shift = (short) (-88 - ExpandableListView.getPackedPositionChild(0L));
            int length = View.combineMeasuredStates(0, 0) - 38;
            int seed = (ViewConfiguration.getFadingEdgeLength() >> 16) + 571036263;
            Object[] decodedKey = new Object[1];
            decodeStringFromBytes(keyByte, offset, shift, length, seed, decodedKey);
            String message = ((String) decodedKey[0]).intern();
            BinaryLogger.logWarning(message);
            next = stateLast + 41;
        }

        stateNext = next % 128;
        int guard2 = next % 2;
    }

    /**
     * Always returns a new BinaryCallback. A handler that is passed in is installed as given; a
     * null one is replaced by a default that logs the event, so neither outcome is lost for lack
     * of a handler.
     */
    public static BinaryCallback constructBinaryCallback(ISuccessCallback successCallback, IFailureCallback failureCallback) {
        int guard = 2 % 2;
        BinaryCallback callback = new BinaryCallback();

        if (successCallback == null) {
            // The default success handler first writes a decoded trace line. It then logs a Map
            // message entry by entry at debug level, or any other message through its toString.
            callback.setSuccessCallback(new ISuccessCallback() {
                // The per-character table that decodeText reads; it is consulted only when
                // decodeText is asked for more than one byte.
                private static final byte[] tableBytes = {};

                @Override
                public void onSuccess(Object message) {
                    int guard2 = 2 % 2;
                    char[] keyChars = {};
                    int offset = 1 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    Object[] decodedKey = new Object[1];
                    decodeChars(keyChars, offset, decodedKey);
                    String key = ((String) decodedKey[0]).intern();
                    BinaryLogger.logTrace(key);

                    // A null message is not an instance of Map, so it reaches the else branch and
                    // throws NullPointerException on toString.
                    if (message instanceof Map) {
                        // Inside this anonymous class, stateCounter and stateLast refer to its own
                        // static fields declared further down, not to the outer class's fields of
                        // the same names.
                        int next = stateCounter + 5;
                        stateLast = next % 128;
                        int guard3 = next % 2;
                        // Passing false sends every entry to BinaryLogger.logDebug, one line per
                        // key in the form key = value.
                        CallbackUtility.logMapDataFromCallback((Map) message, false);
                        next = stateCounter + 3;
                        stateLast = next % 128;
                        int guard4 = next % 2;
                    } else {
                        BinaryLogger.logDebug(message.toString());
                    }
                }

                // Builds a byte array of length 1 - 4*count. The first byte is start + 112, and
                // each later byte subtracts the next tableBytes entry from the running value. For
                // count 0 the array holds one byte and the loop stops before it reads the table. A
                // positive count makes the length negative, which throws
                // NegativeArraySizeException.
                private static String decodeText(short count, byte start, byte step) {
                    int total = count * 4;
                    int code = start + 112;
                    int index = 3 - (step * 3);
                    byte[] result = new byte[1 - total];
                    int length = 0 - total;
                    int resultIndex = -1;
                    byte[] key = tableBytes;
                    if (key == null) {
                        code = -code + index;
                        resultIndex = -1;
                    }

                    while (true) {
                        index++;
                        resultIndex++;
                        result[resultIndex] = (byte) code;
                        if (resultIndex == length) {
                            break;
                        }
                        code = -key[index] + code;
                    }

                    // This String constructor takes a high byte as its second argument, so with 0
                    // each char equals its byte's unsigned value, in the range 0..255.
                    return new String(result, 0);
                }

                private static final int tableSize = 214;
                // stateA and stateB are this class's own rolling counters; decodeChars advances
                // them modulo 128, the same way the outer counters are advanced.
                private static int stateA = 0;
                private static int stateB = 1;
                private static int stateCounter = 0;
                private static int stateLast = 1;
                // This keyLong hides the outer class's keyLong, so decodeChars combines this
                // value, and not the outer one, with its mask.
                private static long keyLong = 5734426740716935766L;

                // Passes on any throwable, checked or not, unchanged
                @SuppressWarnings("unchecked")
                private static <T extends Throwable> void rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }

                // Decodes encoded into a string in three steps. CharCipher first produces a char
                // array. Then each char from index 4 on is replaced by the result of a reflected
                // method, which receives that char combined with a key char, the decoder's end
                // index and keyLong. Finally the result, without its first four chars, goes to
                // out[0].
                private static void decodeChars(char[] encoded, int offset, Object[] out) {
                    int guard = 2 % 2;
                    CharCipher decoder = new CharCipher();
                    // The first four chars of the CharCipher result form a key block; the loop
                    // cycles through it with start % 4 and leaves those four chars out of the
                    // result.
                    char[] decodedChars = CharCipher.decode(keyLong ^ 0x8adcf6a32406767L, encoded, offset);
                    decoder.start = 4;
                    // The loop body never assigns decoder.start; only the second reflected call,
                    // which receives decoder, can move it forward.
                    while (decoder.start < decodedChars.length) {
                        decoder.end = decoder.start - 4;
                        int idx = decoder.start;
                        // step pairs the current char with a key-block char: at start 6 it XORs
                        // char 6 with char 2, and at start 9 char 9 with char 1.
                        long step = decodedChars[decoder.start] ^ decodedChars[decoder.start % 4];
                        long step2 = decoder.end;
                        long key = keyLong;
                        Throwable thrown;
                        attempt:
                        {
                            char resolved;
                            try {
                                Object[] args = new Object[3];
                                args[2] = key;
                                args[1] = step2;
                                args[0] = step;
                                // lookup returns the Method cached under the id, or null. On null
                                // the method is resolved once from its name and its three long
                                // parameter types, and is then invoked statically with a null
                                // receiver.
                                Object method = ReflectionCache.lookup(34959550);
                                if (method == null) {
                                    char nameChar = (char) (View.resolveSize(0, 0) + 33042);
                                    int nameInt = 3672 - (ViewConfiguration.getScrollBarSize() >> 8);
                                    int nameLen = 18 - TextUtils.getTrimmedLength("");
                                    byte b0 = 0;
                                    byte b1 = (byte) (b0 + 1);
                                    byte b2 = (byte) (b1 - 1);
                                    String name = decodeText(b0, b1, b2);
                                    Class<?>[] params = new Class<?>[3];
                                    params[2] = Long.TYPE;
                                    params[1] = Long.TYPE;
                                    params[0] = Long.TYPE;
                                    method = ReflectionCache.resolve(nameChar, nameInt, nameLen, 274510892, false, name, params);
                                }
                                // The invoked method returns a boxed Character; it is unboxed and
                                // then written back at idx only after the call has succeeded.
                                resolved = ((Character) ((Method) method).invoke(null, args)).charValue();
                            } catch (Throwable t1) {
                                thrown = t1;
                                break attempt;
                            }
                            decodedChars[idx] = resolved;
                            try {
                                Object[] args2 = new Object[2];
                                args2[1] = decoder;
                                args2[0] = decoder;
                                Object method = ReflectionCache.lookup(-568788433);
                                if (method == null) {
                                    char nameChar2 = (char) (ExpandableListView.getPackedPositionGroup(0L) + 41334);
                                    int nameInt2 = Color.alpha(0) + 3107;
                                    int nameLen2 = 45 - View.MeasureSpec.getMode(0);
                                    byte b3 = (byte) 0;
                                    byte b4 = b3;
                                    String nameStr2 = decodeText(b3, b4, b4);
                                    Class<?>[] params2 = new Class<?>[2];
                                    params2[1] = Object.class;
                                    params2[0] = Object.class;
                                    method = ReflectionCache.resolve(nameChar2, nameInt2, nameLen2, -867090755, false, nameStr2, params2);
                                }
                                ((Method) method).invoke(null, args2);
                            } catch (Throwable t2) {
                                thrown = t2;
                                break attempt;
                            }
                            int next = stateA + 31;
                            stateB = next % 128;
                            int guard2 = next % 2;
                            continue;
                        }
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException. The cause is rethrown when there is one,
                        // otherwise the reflective failure itself.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            rethrow(cause);
                        }
                        rethrow(thrown);
                    }

                    // The string starts after the four key-block chars, so a decoded array of
                    // exactly four chars yields an empty result.
                    String decoded = new String(decodedChars, 4, decodedChars.length - 4);
                    int next = stateB + 109;
                    stateA = next % 128;
                    if (next % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    out[0] = decoded;
                }
            });
        } else {
            callback.setSuccessCallback(successCallback);
        }

        int next;
        // The default failure handler uses String.valueOf, so a null error is logged as the text
        // "null" instead of throwing.
        if (failureCallback == null) {
            callback.setFailureCallback(new IFailureCallback() {
                @Override
                public void onFailure(Object error) {
                    BinaryLogger.logError(String.valueOf(error));
                }
            });
            next = stateNext + 103;
            stateLast = next % 128;
        } else {
            callback.setFailureCallback(failureCallback);
            next = stateLast + 51;
            stateNext = next % 128;
        }

        int guardEnd = next % 2;
        // The counter updates above only change shared state; the returned callback depends on
        // nothing but the two handler arguments.
        return callback;
    }

    // XOR masks used by decodeWithKeyAlt
    private static char altCharSeed;
    private static long altLongSeed;
    private static int altIntSeed;
    /**
     * Counters advanced once per decoded char by decodeWithKey and decodeWithKeyAlt, which share
     * them, each time stored modulo 128.
     */
    private static int rotationState2;
    private static int rotationIndex2;
    /**
     * Counters advanced by logMapData while it walks a map; like the others, each store is taken
     * modulo 128.
     */
    static int loopIndex;
    static int loopState;
    // XOR masks used by decodeWithKey
    private static long longSeed2;
    private static int intSeed2;
    private static char charSeed2;

    /**
     * Decodes source one char at a time. For each position, reflected methods derive two indices
     * from the state holder and rewrite a table cell and a key cell from the current key and table
     * chars. The output char is the rewritten key char XORed with the source char and with three
     * seed fields. The string goes to result[0].
     */
    private static void decodeWithKey(char[] table, char[] source, char[] key, char keyMask, int offset, Object[] result) {
        setVolumeTo volume = null;
        try {
            int parity = 2 % 2;
            volume = new setVolumeTo();
            // Works on copies of key and table, so the caller's arrays keep their contents and can
            // be passed again for another decode.
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // Only two cells change before the loop: key char 0 is XORed with keyMask and table
            // char 2 is raised by offset. The table therefore needs at least three chars.
            keyCopy[0] = (char) (keyCopy[0] ^ keyMask);
            tableCopy[2] = (char) (tableCopy[2] + offset);
            int sourceLength = source.length;
            char[] output = new char[sourceLength];
            volume.volumeEnd = 0;
            // volume.volumeEnd is the output position. The holder is also passed to the reflected
            // methods, which can read it and set fields such as volumeChannel.
            while (volume.volumeEnd < sourceLength) {
                int next = rotationIndex2 + 119;
                rotationState2 = next % 128;
                int nextParity = next % 2;
                int index;
                int index2;
                try {
                    Object[] args1 = {volume};
                    // bitmapToByteArray returns the Method cached under the id, or null. On null,
                    // deleteImagesFromInternalStoragedefault resolves it from the given name and
                    // parameter types.
                    Object method1 = onItemLoaded.bitmapToByteArray(26177191);
                    if (method1 == null) {
                        method1 = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                (char) (3569 - View.getDefaultSize(0, 0)),
                                Gravity.getAbsoluteGravity(0, 0) + 1230,
                                24 - View.getDefaultSize(0, 0),
                                331786805,
                                false,
                                "B",
                                new Class[]{Object.class});
                    }
                    // index selects the table char that is read, and index2 selects the key and
                    // table cells that are rewritten at the end of this step.
                    index = (Integer) ((Method) method1).invoke(null, args1);
                    Object[] args2 = {volume};
                    Object method2 = onItemLoaded.bitmapToByteArray(-943171047);
                    if (method2 == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method2 = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                TextUtils.getCapsMode("", 0, 0) + 2908,
                                11 - TextUtils.getOffsetBefore("", 0),
                                -712925557,
                                false,
                                decodeString(0, (short) 54, (byte) 0),
                                new Class[]{Object.class});
                    }
                    index2 = (Integer) ((Method) method2).invoke(null, args2);
                } catch (Throwable err) {
                    Throwable cause = err.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw err;
                }
                // volumeEnd % 4 cycles over the first four key chars, so key needs at least four
                // chars; for example, position 6 uses key char 2, and that char times 32718 is
                // passed on.
                int keyValue = keyCopy[volume.volumeEnd % 4] * 32718;
                char tableChar = tableCopy[index];
                try {
                    Object[] args1 = {volume, keyValue, (int) tableChar};
                    Object method1 = onItemLoaded.bitmapToByteArray(-283586042);
                    if (method1 == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method1 = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                (char) (62716 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                MotionEvent.axisFromString("") + 717,
                                ExpandableListView.getPackedPositionType(0L) + 73,
                                -45017452,
                                false,
                                "C",
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method1).invoke(null, args1);
                } catch (Throwable err) {
                    Throwable cause = err.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw err;
                }
                int keyValue2 = keyCopy[index2] * 32718;
                char tableChar2 = tableCopy[index];
                char decoded;
                try {
                    Object[] args1 = {keyValue2, (int) tableChar2};
                    Object method1 = onItemLoaded.bitmapToByteArray(1975770237);
                    if (method1 == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        float minVolume = AudioTrack.getMinVolume();
                        method1 = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                Drawable.resolveOpacity(0, 0) + 2233,
                                11 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                1737103599,
                                false,
                                decodeString(0, (short) 50, (byte) 0),
                                new Class[]{int.class, int.class});
                    }
                    decoded = (Character) ((Method) method1).invoke(null, args1);
                } catch (Throwable err) {
                    Throwable cause = err.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw err;
                }
                // Both copies are rewritten at index2, so later positions see the changed table
                // and key. keyCopy takes volume.volumeChannel as it stands after the reflected
                // calls.
                tableCopy[index2] = decoded;
                keyCopy[index2] = volume.volumeChannel;
                int pos = volume.volumeEnd;
                char sourceChar = source[volume.volumeEnd];
                // The output char is the rewritten key char XOR the source char XOR the three seed
                // fields, each seed XORed with the same 64-bit mask; the result is then narrowed
                // to 16 bits.
                output[pos] = (char) (
                        keyCopy[index2] ^
                        sourceChar ^
                        (longSeed2 ^ 0x8385aa8c7f133b38L) ^
                        (int) (intSeed2 ^ 0x8385aa8c7f133b38L) ^
                        (char) (int) (charSeed2 ^ 0x8385aa8c7f133b38L)
                );
                volume.volumeEnd++;
                int next2 = rotationState2 + 75;
                rotationIndex2 = next2 % 128;
                int nextParity2 = next2 % 2;
            }
            String decodedText = new String(output);
            int next3 = rotationState2 + 87;
            rotationIndex2 = next3 % 128;
            int nextParity3 = next3 % 2;
            // The output has exactly one char per source char, so an empty source gives an empty
            // string without any reflected call.
            result[0] = decodedText;
        } catch (Throwable wrapped) {
            // rethrow lets any Throwable, checked or not, leave unchanged; the throw keyword is
            // there only because the compiler needs this path to end.
            throw rethrow(wrapped);
        }
    }

    /**
     * Same algorithm as decodeWithKey, with the parameters in a different order (table, offset,
     * key, source, keyMask) and the alt seed fields in the final XOR. The cached method ids are
     * the same; only the platform-derived resolution inputs differ.
     */
    private static void decodeWithKeyAlt(char[] table, int offset, char[] key, char[] source, char keyMask, Object[] result) {
        setVolumeTo volume = null;
        try {
            int parity = 2 % 2;
            volume = new setVolumeTo();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            keyCopy[0] = (char) (keyCopy[0] ^ keyMask);
            tableCopy[2] = (char) (tableCopy[2] + offset);
            int sourceLength = source.length;
            char[] output = new char[sourceLength];
            volume.volumeEnd = 0;
            while (volume.volumeEnd < sourceLength) {
                // Advances the same shared counters as decodeWithKey, with a different constant.
                int next = rotationIndex2 + 49;
                rotationState2 = next % 128;
                int nextParity = next % 2;
                int index;
                int index2;
                try {
                    Object[] args1 = {volume};
                    Object method1 = onItemLoaded.bitmapToByteArray(26177191);
                    if (method1 == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method1 = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                (char) (3569 - (ViewConfiguration.getScrollBarSize() >> 8)),
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1230,
                                24 - KeyEvent.getDeadChar(0, 0),
                                331786805,
                                false,
                                "B",
                                new Class[]{Object.class});
                    }
                    index = (Integer) ((Method) method1).invoke(null, args1);
                    Object[] args2 = {volume};
                    Object method2 = onItemLoaded.bitmapToByteArray(-943171047);
                    if (method2 == null) {
                        method2 = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                (char) View.resolveSizeAndState(0, 0, 0),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2908,
                                Color.argb(0, 0, 0, 0) + 11,
                                -712925557,
                                false,
                                decodeString(0, (short) 54, (byte) 0),
                                new Class[]{Object.class});
                    }
                    index2 = (Integer) ((Method) method2).invoke(null, args2);
                } catch (Throwable err) {
                    Throwable cause = err.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw err;
                }
                int keyValue = keyCopy[volume.volumeEnd % 4] * 32718;
                char tableChar = tableCopy[index];
                try {
                    Object[] args1 = {volume, keyValue, (int) tableChar};
                    Object method1 = onItemLoaded.bitmapToByteArray(-283586042);
                    if (method1 == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        method1 = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 62714),
                                ExpandableListView.getPackedPositionType(0L) + 716,
                                73 - TextUtils.getOffsetBefore("", 0),
                                -45017452,
                                false,
                                "C",
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method1).invoke(null, args1);
                } catch (Throwable err) {
                    Throwable cause = err.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw err;
                }
                int keyValue2 = keyCopy[index2] * 32718;
                char tableChar2 = tableCopy[index];
                char decoded;
                try {
                    Object[] args1 = {keyValue2, (int) tableChar2};
                    Object method1 = onItemLoaded.bitmapToByteArray(1975770237);
                    if (method1 == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method1 = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                (char) View.MeasureSpec.getMode(0),
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 2234,
                                TextUtils.lastIndexOf("", '0') + 12,
                                1737103599,
                                false,
                                decodeString(0, (short) 50, (byte) 0),
                                new Class[]{int.class, int.class});
                    }
                    decoded = (Character) ((Method) method1).invoke(null, args1);
                } catch (Throwable err) {
                    Throwable cause = err.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw err;
                }
                tableCopy[index2] = decoded;
                keyCopy[index2] = volume.volumeChannel;
                int pos = volume.volumeEnd;
                char sourceChar = source[volume.volumeEnd];
                output[pos] = (char) (
                        keyCopy[index2] ^
                        sourceChar ^
                        (altLongSeed ^ 0x8385aa8c7f133b38L) ^
                        (int) (altIntSeed ^ 0x8385aa8c7f133b38L) ^
                        (char) (int) (altCharSeed ^ 0x8385aa8c7f133b38L)
                );
                volume.volumeEnd++;
            }
            String decodedText = new String(output);
            int next2 = rotationIndex2 + 3;
            rotationState2 = next2 % 128;
            int nextParity2 = next2 % 2;
            result[0] = decodedText;
        } catch (Throwable wrapped) {
            throw rethrow(wrapped);
        }
    }

    /**
     * Logs every entry as key = value, at debug level when error is false and at error level when
     * it is true. An empty map logs nothing at all. Only a null map reaches the single decoded
     * notice, which is logged at the level that error selects.
     */
    static void logMapData(Map<String, Object> map, boolean error) {
        int parity = 2 % 2;
        if (map != null) {
            // Entries follow the map's own key order, and each value is read with map.get(key)
            // while the key set is being iterated.
            Iterator<String> iterator = map.keySet().iterator();
            int next = loopIndex + 79;
            loopState = next % 128;
            int nextParity = next % 2;
            while (iterator.hasNext()) {
                int next2 = loopState + 71;
                loopIndex = next2 % 128;
                int nextParity2 = next2 % 2;
                String key = iterator.next();
                if (!error) {
                    BinaryLogger.logDebug(key + " = " + map.get(key));
                    next = loopState + 121;
                    loopIndex = next % 128;
                    nextParity = next % 2;
                } else {
                    BinaryLogger.logError(key + " = " + map.get(key));
                }
            }
            // This return ends the method for every non-null map, so the code below runs only when
            // map is null.
            return;
        }
        if (error) {
            // The error branch and the debug branch each pass their own set of decoder inputs,
            // built from constants and from platform calls on zero arguments.
            double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            byte seedByte = (byte) (70 - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1));
            int seedInt = Color.red(0) - 1005309808;
            short seedShort = (short) (-50 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int seedInt2 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 66;
            int seedInt3 = View.MeasureSpec.getSize(0) + 571036261;
            Object[] decodedHolder = new Object[1];
            decodeStringFromBytes(seedByte, seedInt, seedShort, seedInt2, seedInt3, decodedHolder);
            BinaryLogger.logError(((String) decodedHolder[0]).intern());
        } else {
            byte seedByte = (byte) (69 - ExpandableListView.getPackedPositionChild(0L));
            int seedInt = TextUtils.indexOf("", "", 0, 0) - 1005309808;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            short seedShort = (short) (-49 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
            long uptimeMillis = SystemClock.uptimeMillis();
            int seedInt2 = -65 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            int seedInt3 = KeyEvent.normalizeMetaState(0) + 571036261;
            Object[] decodedHolder = new Object[1];
            decodeStringFromBytes(seedByte, seedInt, seedShort, seedInt2, seedInt3, decodedHolder);
            BinaryLogger.logDebug(((String) decodedHolder[0]).intern());
        }
    }


    private static char[] charTable;
    private static long longSeed3;
    private static short[] seedShorts3;
    private static int intConfig3;
    private static int keyB3;
    private static int keyC3;
    private static byte[] encodedBytes3;
    /**
     * An int field that has the same name as the static method byteArrayToBitmap; Java keeps field
     * names and method names apart, so the two do not clash.
     */
    private static int byteArrayToBitmap;
    private static char charSeed3;
    /**
     * Counters shared by unscrambleChars and unscrambleBytes; several of their branch choices
     * depend on the parity of these values.
     */
    private static int rotationState3;
    private static int rotationIndex3;
    private static int intSeed3;

    /**
     * Builds a string from a slice of charTable, applying the per-char transforms,
     * rotation, reversal and offset described by config; the result goes to out[0].
     */
    private static void unscrambleChars(int[] config, boolean lookup, byte[] deltas, Object[] out) {
        try {
            int padding = 2 % 2;
            sendMediaButton position = new sendMediaButton();
            // The config array holds, in order: the slice start, the slice length, the per-char
            // adjustment and the rotation count. It needs at least four elements.
            int offset = config[0];
            int arrayLength = config[1];
            int scale = config[2];
            int rotation = config[3];
            char[] table = charTable;
            Throwable failure;
            decode: {
                // When charTable is set, each char is first mapped through a reflected int-to-char
                // function into a new array; charTable itself is not changed.
                if (table != null) {
                    int step = rotationState3 + 39;
                    rotationIndex3 = step % 128;
                    int length;
                    char[] converted;
                    int index;
                    if (step % 2 == 0) {
                        length = table.length;
                        converted = new char[length];
                        index = 1;
                    } else {
                        length = table.length;
                        converted = new char[length];
                        index = 0;
                    }
                    for (; index < length; index++) {
                        char original = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) original};
                            Object method = internal.onItemLoaded.bitmapToByteArray(1907107854);
                            if (method == null) {
                                char key = (char) (14153 - TextUtils.lastIndexOf("", '0', 0));
                                int start = 2959 - MotionEvent.axisFromString("");
                                int span = AndroidCharacter.getMirror('0') - 8;
                                byte zero = (byte) 0;
                                byte one = (byte) (zero + 1);
                                method = internal.onItemLoaded.deleteImagesFromInternalStoragedefault(key, start, span, 1676012700, false,
                                        decodeString(zero, one, (byte) (one - 1)), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        converted[index] = charValue;
                    }
                    table = converted;
                }
                char[] buffer = new char[arrayLength];
                // The slice must fit: when offset + arrayLength is past the table length,
                // arraycopy throws IndexOutOfBoundsException.
                System.arraycopy(table, offset, buffer, 0, arrayLength);
                // With deltas present, each char is rewritten from itself and the previous output
                // char, starting from the zero char. A deltas value of 1 selects one reflected
                // function and any other value selects the other, so deltas needs at least
                // arrayLength entries.
                if (deltas != null) {
                    char[] _buffer = new char[arrayLength];
                    position.value = 0;
                    char previousChar = '\0';
                    while (position.value < arrayLength) {
                        int step = rotationIndex3 + 31;
                        rotationState3 = step % 128;
                        if (step % 2 != 0 ? deltas[position.value] == 1 : deltas[position.value] == 1) {
                            int target = position.value;
                            char current = buffer[position.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previousChar;
                                args[0] = (int) current;
                                Object method = internal.onItemLoaded.bitmapToByteArray(44351741);
                                if (method == null) {
                                    char key = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                                    float distance = PointF.length(0.0F, 0.0F);
                                    int start = 3662 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1);
                                    int span = 10 - TextUtils.getOffsetBefore("", 0);
                                    byte zero = (byte) 0;
                                    byte copy = (byte) zero;
                                    method = internal.onItemLoaded.deleteImagesFromInternalStoragedefault(key, start, span, 283968623,
                                            false, decodeString(zero, copy, (byte) copy), new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            _buffer[target] = charValue;
                        } else {
                            int target = position.value;
                            char current = buffer[position.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previousChar;
                                args[0] = (int) current;
                                Object method = internal.onItemLoaded.bitmapToByteArray(-1026622430);
                                if (method == null) {
                                    method = internal.onItemLoaded.deleteImagesFromInternalStoragedefault((char) (41830
                                            - TextUtils.getOffsetAfter("", 0)), 908 - TextUtils.getOffsetBefore("", 0),
                                            71 - (ViewConfiguration.getScrollDefaultDelay() >> 16), -796444496, false,
                                            "z", new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            _buffer[target] = charValue;
                        }
                        // previousChar takes the char just written, so a change near the start of
                        // the slice carries through to every later char.
                        previousChar = _buffer[position.value];
                        try {
                            // Nothing else in this loop body increments position.value; only this
                            // reflected call, which receives position, can change it.
                            Object[] args = {position, position};
                            Object method = internal.onItemLoaded.bitmapToByteArray(-1863390846);
                            if (method == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = internal.onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((currentThreadTimeMillis
                                        < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 28713),
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 173,
                                        MotionEvent.axisFromString("") + 73, -2102973168, false, "D",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    }
                    buffer = _buffer;
                }
                int start;
                if (rotation > 0) {
                    int step = rotationIndex3 + 77;
                    rotationState3 = step % 128;
                    if (step % 2 != 0) {
                        char[] _buffer = new char[arrayLength];
                        start = 0;
                        System.arraycopy(buffer, 0, _buffer, 0, arrayLength);
                        System.arraycopy(_buffer, 1, buffer, arrayLength * rotation, rotation);
                        System.arraycopy(_buffer, rotation, buffer, 1, arrayLength % rotation);
                    } else {
                        start = 0;
                        char[] _buffer = new char[arrayLength];
                        System.arraycopy(buffer, 0, _buffer, 0, arrayLength);
                        // Moves the first rotation chars to the end: with arrayLength 5 and
                        // rotation 2, chars 0-1 go to positions 3-4 and chars 2-4 to 0-2, so abcde
                        // becomes cdeab. A rotation above arrayLength makes split negative.
                        int split = arrayLength - rotation;
                        System.arraycopy(_buffer, 0, buffer, split, rotation);
                        System.arraycopy(_buffer, rotation, buffer, 0, split);
                    }
                } else {
                    start = 0;
                }
                // lookup reverses the buffer into a new array, so abc becomes cba; the reversal
                // comes after the rotation.
                if (lookup) {
                    char[] _buffer = new char[arrayLength];
                    while (true) {
                        position.value = start;
                        if (position.value >= arrayLength) {
                            break;
                        }
                        _buffer[position.value] = buffer[arrayLength - position.value - 1];
                        start = position.value + 1;
                    }
                    buffer = _buffer;
                }
                if (scale > 0) {
                    int next = 0;
                    while (true) {
                        position.value = next;
                        if (position.value >= arrayLength) {
                            break;
                        }
                        int step = rotationIndex3 + 123;
                        rotationState3 = step % 128;
                        if (step % 2 != 0) {
                            buffer[position.value] = (char) (buffer[position.value] * config[2]);
                            next = position.value % 0;
                            continue;
                        }
                        // Subtracts config[2] from each char; for example, 'e' (101) with an
                        // adjustment of 3 becomes 'b' (98).
                        buffer[position.value] = (char) (buffer[position.value] - config[2]);
                        next = position.value + 1;
                    }
                }
                out[0] = new String(buffer);
                return;
            }
            // Failures caught inside the labeled block land here: the wrapped cause is thrown when
            // present, otherwise the original Throwable.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable unexpected) {
            throw rethrow(unexpected);
        }
    }

    /**
     * Builds a string from encodedBytes, or from seedShorts when no byte table is set;
     * each char is derived from the previous one. The result goes to out[0].
     */
    private static void unscrambleBytes(byte _seedShort, int seedByte, short modulus, int offset, int lookup,
                          Object[] out) {
        try {
            int padding = 2 % 2;
            validateCustomAction _buffer = new validateCustomAction();
            StringBuilder _string = new StringBuilder();
            // The first reflected call takes offset and keyB3 and returns an int; that int sets
            // the output length and decides whether a table lookup replaces it.
            int key = keyB3;
            Throwable failure;
            decode: {
                int delta;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = offset;
                    Object method = internal.onItemLoaded.bitmapToByteArray(-67778186);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        char charKey = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 39664);
                        int start = (ViewConfiguration.getJumpTapTimeout() >> 16) + 3275;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int span = 47 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                        byte zero = (byte) 0;
                        method = internal.onItemLoaded.deleteImagesFromInternalStoragedefault(charKey, start, span, -373551644, false,
                                decodeString(zero, (byte) (zero | 0x14), zero), new Class[]{int.class, int.class});
                    }
                    delta = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                int flag;
                // flag is 1 only when delta is -1 and the counter step is even. It then triggers
                // the recomputation below and also adds 1 to the start index.
                if (delta == -1) {
                    int step = rotationIndex3 + 31;
                    rotationState3 = step % 128;
                    if (step % 2 == 0) {
                        flag = 1;
                    } else {
                        flag = 0;
                    }
                } else {
                    flag = 0;
                }
                // With flag set, delta is taken from a table cell instead: from encodedBytes3 when
                // it exists, otherwise from seedShorts3 at seedByte plus the unmasked intConfig3.
                if (flag != 0) {
                    // Builds a mapped copy of encodedBytes3 through a reflected byte function.
                    // Below, only whether this copy is null matters, because the table reads use
                    // encodedBytes3 itself.
                    byte[] bytes = encodedBytes3;
                    if (bytes != null) {
                        int step = rotationIndex3 + 61;
                        rotationState3 = step % 128;
                        int length;
                        byte[] decoded;
                        int index;
                        if (step % 2 != 0) {
                            length = bytes.length;
                            decoded = new byte[length];
                            index = 1;
                        } else {
                            length = bytes.length;
                            decoded = new byte[length];
                            index = 0;
                        }
                        for (; index < length; index++) {
                            byte original = bytes[index];
                            byte byteValue;
                            try {
                                Object[] args = {(int) original};
                                Object method = internal.onItemLoaded.bitmapToByteArray(1389978994);
                                if (method == null) {
                                    char charKey = (char) Color.red(0);
                                    int start = TextUtils.indexOf("", "") + 3524;
                                    int span = TextUtils.getCapsMode("", 0, 0) + 30;
                                    byte zero = (byte) 0;
                                    method = internal.onItemLoaded.deleteImagesFromInternalStoragedefault(charKey, start, span, 1083220448,
                                            false, decodeString(zero, (byte) (zero | 0x12), zero), new Class[]{int.class});
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decoded[index] = byteValue;
                        }
                        bytes = decoded;
                    }
                    if (bytes != null) {
                        int step = rotationState3 + 21;
                        rotationIndex3 = step % 128;
                        int parity = step % 2;
                        byte[] table = encodedBytes3;
                        int base = intConfig3;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = base;
                            args[0] = seedByte;
                            Object method = internal.onItemLoaded.bitmapToByteArray(-67778186);
                            if (method == null) {
                                char charKey = (char) (39664 - ExpandableListView.getPackedPositionChild(0L));
                                int start = (ViewConfiguration.getTapTimeout() >> 16) + 3275;
                                int span = View.getDefaultSize(0, 0) + 47;
                                byte zero = (byte) 0;
                                method = internal.onItemLoaded.deleteImagesFromInternalStoragedefault(charKey, start, span, -373551644, false,
                                        decodeString(zero, (byte) (zero | 0x14), zero), new Class[]{int.class, int.class});
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        // The table cell and keyB3 are each XORed with the same 64-bit mask and
                        // narrowed, then added and narrowed to a byte, so delta stays in
                        // -128..127.
                        delta = (byte) ((byte) (int) (table[tableIndex] ^ 0x5f5a52ba47b79c06L)
                                + (int) (keyB3 ^ 0x5f5a52ba47b79c06L));
                    } else {
                        delta = (short) ((short) (int) (seedShorts3[seedByte + (int) (intConfig3 ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (keyB3 ^ 0x5f5a52ba47b79c06L));
                    }
                }
                // A delta of zero or less skips all appending, so out[0] receives an empty string.
                if (delta > 0) {
                    int step = rotationState3 + 107;
                    rotationIndex3 = step % 128;
                    int parity = step % 2;
                    // Start index: seedByte + delta - 2 + the unmasked intConfig3 + flag. The loop
                    // below reads the table downward from this index, one cell per char.
                    _buffer.index = seedByte + delta - 2 + (int) (intConfig3 ^ 0x5f5a52ba47b79c06L) + flag;
                    int appendKey = keyC3;
                    Object result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = _string;
                        args[2] = appendKey;
                        args[1] = lookup;
                        args[0] = _buffer;
                        // The reflected call receives the state holder, lookup, keyC3 and _string,
                        // and returns the StringBuilder that takes the first char,
                        // _buffer.current.
                        Object cached = internal.onItemLoaded.bitmapToByteArray(-1442059856);
                        result = ((Method) (cached == null
                                ? internal.onItemLoaded.deleteImagesFromInternalStoragedefault((char) (KeyEvent.normalizeMetaState(0)
                                + 36045), MotionEvent.axisFromString("") + 1129, 12 - TextUtils.getTrimmedLength(""),
                                -1203622622, false, "a", new Class[]{Object.class, int.class, int.class, Object.class})
                                : cached)).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    ((StringBuilder) result).append(_buffer.current);
                    _buffer.previous = _buffer.current;
                    // This unmasked copy only decides useBytes; inside the loop each cell of
                    // encodedBytes3 is unmasked again.
                    byte[] bytes = encodedBytes3;
                    if (bytes != null) {
                        int length = bytes.length;
                        byte[] decoded = new byte[length];
                        for (int index = 0; index < length; index++) {
                            decoded[index] = (byte) (int) (bytes[index] ^ 0x5f5a52ba47b79c06L);
                        }
                        bytes = decoded;
                    }
                    int useBytes;
                    if (bytes != null) {
                        int next = rotationIndex3 + 87;
                        rotationState3 = next % 128;
                        int nextParity = next % 2;
                        useBytes = 1;
                    } else {
                        useBytes = 0;
                    }
                    _buffer.count = 1;
                    // count runs from 1 to delta - 1, so together with the first char delta chars
                    // are produced; for example, delta 4 adds three derived chars.
                    while (_buffer.count < delta) {
                        if (useBytes != 0) {
                            byte decodedByte = (byte) (int) (encodedBytes3[_buffer.index--] ^ 0x5f5a52ba47b79c06L);
                            // Each char is the previous char plus ((cell + modulus) ^ _seedShort),
                            // with cells read at a falling index, so each char depends on every
                            // char before it.
                            _buffer.current = (char) (_buffer.previous + ((byte) (decodedByte + modulus) ^ _seedShort));
                        } else {
                            short decodedShort = (short) (int) (seedShorts3[_buffer.index--] ^ 0x5f5a52ba47b79c06L);
                            _buffer.current = (char) (_buffer.previous + ((short) (decodedShort + modulus) ^ _seedShort));
                        }
                        _string.append(_buffer.current);
                        _buffer.previous = _buffer.current;
                        _buffer.count++;
                        int next = rotationState3 + 79;
                        rotationIndex3 = next % 128;
                        int nextParity = next % 2;
                    }
                }
                // Only _string is written to out[0]. The chars the loop adds go to _string, while
                // the first char goes to whichever builder the reflected call returned.
                out[0] = _string.toString();
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable unexpected) {
            throw rethrow(unexpected);
        }
    }

    // Fills the static seeds and the char table used by the decoders above.
    static void byteArrayToBitmap() {
        // longSeed3 and intSeed3 get the same literals that the static initializer then stores in
        // keyLong and keyInt.
        longSeed3 = -8969575562434364616L;
        intSeed3 = 2131966776;
        charSeed3 = '\u9afa';
        // unscrambleChars reads this table: it maps each char through a reflected function, then
        // takes the slice given by config[0] and config[1].
        charTable = new char[]{'\u08ed', '\u0895', '\u0896', '\u08b5', '\u088f', '\u0896', '\u08b7', '\u08b8', '\u08be',
                '\u08bb', '\u08b8', '\u08b1', '\u08b4', '\u08bc', '\u08bb', '\u0897', '\u0897', '\u08b8', '\u08b4',
                '\u08b3', '\u0892', '\u088e', '\u08b1', '\u08b4', '\u08b4', '\u0893', '\u0896', '\u08b4', '\u08e6',
                '\u08ab', '\u08ae', '\u08b7', '\u08bb', '\u08b4', '\u08b4', '\u08e4', '\u08b2', '\u08b4', '\u08b3',
                '\u08ba', '\u08bc', '\u08b5', '\u08b3', '\u08b4', '\u088f', '\u0878', '\u0852', '\u0858', '\u0874',
                '\u0877', '\u087f', '\u087e', '\u085a', '\u0852', '\u0874', '\u0877', '\u0877', '\u0848', '\u09ed',
                '\u09ef', '\u09ee', '\u09ed', '\u09cd', '\u08eb', '\u08af', '\u0886', '\u086c', '\u086e', '\u086e',
                '\u086f', '\u086e', '\u0867', '\u086b', '\u086b', '\u0866', '\u0848', '\u0849', '\u0866', '\u086f',
                '\u0870', '\u0866', '\u08ef', '\u08b5', '\u08b2', '\u08b4', '\u08b2', '\u08b8', '\u08b5', '\u088f',
                '\u0896', '\u08ba', '\u08e6', '\u08b6', '\u08b8', '\u08b3', '\u08b2', '\u08ae', '\u08af', '\u08b6',
                '\u08e7', '\u08b5', '\u08b3', '\u08b4', '\u08bb', '\u08b7', '\u08b3', '\u08b2', '\u08b6', '\u08bb',
                '\u08b5', '\u08af', '\u08e5', '\u08ae', '\u08ae', '\u08ad', '\u08b1', '\u08b6', '\u08b4', '\u08a1',
                '\u0823', '\u082c', '\u082d', '\u0823', '\u082d', '\u082b', '\u0826', '\u0828', '\u0828', '\u0833',
                '\u0831', '\u0829', '\u082d', '\u082f', '\u0830', '\u0832', '\u0830', '\u082d', '\u0825', '\u0888',
                '\u0870', '\u085e', '\u0825', '\u0828', '\u0824', '\u0821', '\u0821', '\u09de', '\u0820', '\u0824',
                '\u0800', '\u083f', '\u09dc', '\u0825', '\u0825', '\u09db', '\u09db', '\u08a5', '\u082e', '\u082d',
                '\u082f', '\u0834', '\u0836', '\u083e', '\u083b', '\u0834', '\u0835', '\u0835', '\u08a8', '\u082c',
                '\u082e', '\u0833', '\u0835', '\u083d', '\u0836', '\u0833', '\u0838', '\u083b', '\u083a', '\u0833',
                '\u0834', '\u0834', '\u082c', '\u08e6', '\u08af', '\u0891', '\u0897', '\u08b4', '\u08b0', '\u08b5',
                '\u08b7', '\u0896', '\u0894', '\u08b4', '\u08ae', '\u08ac', '\u08b8', '\u0809', '\u0802', '\u0804',
                '\u080b', '\u080a', '\u0803', '\u0807', '\u0807', '\u0802', '\u0864', '\u0865', '\u083f', '\u083f',
                '\u0865', '\u0865', '\u0805', '\u0806', '\u0804', '\u080c', '\u0815', '\u0813', '\u0812', '\u08c8',
                '\u0891', '\u08b1', '\u08ad', '\u08ae', '\u08ae', '\u08ac', '\u08ed', '\u0896', '\u0892', '\u08b0',
                '\u08b1', '\u08b7', '\u08af', '\u08a6', '\u088b', '\u088d', '\u08b2'};
    }

    // These decoders read tables that are empty in this build (the hidden strings' payload is not there):
    // like the runtime's resolve, each says so by throwing.
    private static String decodeString(byte count, byte start, byte base) {
        throw new IllegalStateException("hidden strings: no payload for CallbackUtility");
    }

    /**
     * The parameters are not read. decodeWithKey and decodeWithKeyAlt reach this overload only
     * when their cached method lookup returns null.
     */
    private static String decodeString(int count, short start, byte base) {
        throw new IllegalStateException("hidden strings: no payload for CallbackUtility");
    }

    /**
     * The holder is never written here: the exception reaches the caller before the caller reads
     * holder[0].
     */
    private static void decodeStringFromBytes(byte key, int offset, short shift, int length, int seed, Object[] out) {
        throw new IllegalStateException("hidden strings: no payload for CallbackUtility");
    }

    /**
     * executeFailureCallback and executeProgressCallback call this to get their map keys, so the
     * exception reaches them before callback.execute runs.
     */
    private static void decodeStringFromChars(char[] table, char[] source, char[] key, char keyMask, int offset,
            Object[] out) {
        throw new IllegalStateException("hidden strings: no payload for CallbackUtility");
    }

    /**
     * Declared to return RuntimeException so that callers can write throw rethrow(x) and end a
     * path. The unchecked cast lets a checked Throwable pass through without a throws clause.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    // A method of the string-hiding runtime (outside code that can't be had) that the build puts in this class;
    // JalteZoSDKBlockedActivity calls it. Like the rest of that runtime, it finds no payload and throws.
    public static Object[] bitmapToByteArray$416652c1(int hash, int flags, Object checker, int seed) {
        // hash, flags and checker are not read; the exception message carries only seed, written
        // in decimal.
        throw new IllegalStateException("hidden check state " + seed + " cannot be resolved: no payload");
    }
}
