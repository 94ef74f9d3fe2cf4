/*
 * Holds the SDK's network constants (file and folder names, keystore and TLS settings, a timeout,
 * format strings and multipart characters), most of which are stored as encoded char arrays and
 * turned into text once, during static initialization. The static block first sets the shared
 * counters and calls initTables so the char table and keys exist. Each encoded constant then gets
 * a length or key built from a literal plus a platform call result, passes through playfairDecrypt
 * or decryptChars, and is interned. Both decoders resolve helper methods from MethodCache by
 * numeric id, invoke them reflectively, share the flowSeed/flowCounter fields, and rethrow
 * failures unchecked through sneakyThrow.
 */
package com.wellato.sdkcommons.Network;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import decoder.CharCursor;
import decoder.MethodCache;
import decoder.PlayfairState;

/**
 * Every field is static and set at most once; the encoded ones are only available after the class
 * initializer below has finished, so the first read of any of them pays for all decoding at once.
 */
public class KNYInternalNetworkConstants {
    // CHAR_SET
    public static final String CHARSET_NAME;
    // String constants
    public static final String FILE_PATH_SEPARATOR = "/";
    public static final String FOLDER_TAB = "tab";
    /**
     * Blank finals like this one are assigned in the static block, so their values exist only at
     * run time, unlike the literal constants beside them.
     */
    public static final String FILE_PUBLIC_KEYS_JSON;
    public static final String FOLDER_CERTS;
    public static final String FILE_EXTENSION_JSON;
    public static final String PKCS_12;
    public static final String STANDARD_FORMAT_OF_PUBLIC_KEY_CERTS;
    public static final String CERTIFICATE;
    /**
     * A compile-time constant, so javac copies the literal into code that reads it, and reading it
     * does not trigger this class's initializer.
     */
    public static final String TLS_PROTOCOL = "TLS";
    public static final String ALIAS_OF_CERTIFICATE = "";

    // Network request Constants
    public static final String NETWORK_CONNECTION_TIMEOUT;
    // Connection timeout (3 mins)
    public static final int NETWORK_DEFAULT_CONNECTION_TIMEOUT = 180000;
    /**
     * Produced by decryptChars in the static block; like the other decoded strings it is interned,
     * so equal strings elsewhere share its instance.
     */
    public static final String PASSPHRASE;
    // ENCRYPTION ALGORITHM
    public static final String ENCRYPTION_ALGORITHM;
    public static final String PROPERTY_NETWORK_TRUST_CONFIG;
    // application properties file name
    public static final String FILE_APPLICATION_PROPERTIES;
    /**
     * Decoded by decryptChars with a key of 64661 minus View.MeasureSpec.getMode(0), which is 0
     * for a zero spec.
     */
    public static final String ENABLE_BACKGROUND_SYNC;

    // Common error message constants
    public static final String ERR_MESSAGE_WITH_DETAILS_FORMAT;
    public static final String EMPTYBODY_STRING;

    /**
     * Literal constant, inlined by the compiler into reading code just as TLS_PROTOCOL is.
     */
    public static final int COLLECTION_DEFAULT_CAPACITY = 32;
    /**
     * Filled from the decoded string's toCharArray, so the array is fresh at load; final fixes
     * only the reference, and every reader shares this one array.
     */
    public static final char[] MULTIPART_CHARS;
    /**
     * Android API level 21 is the Lollipop release, for comparison against the running SDK level.
     */
    public static final int BUILD_VERSION_CODE_LOLLIPOP = 21;

    // Decoding tables and keys used by the string decoders below
    private static char[] charsArray;
    /**
     * Mask combined with a fixed long in decryptChars; set by initTables before any decoding runs.
     */
    private static long keyLong;
    /**
     * Passed through the same mapping helper as the table chars in playfairDecrypt to obtain the
     * grid width.
     */
    private static char charKey;
    /**
     * Read by decodeString starting at a computed index; entries are subtracted in sequence.
     */
    private static final byte[] decodeTable = {};
    private static final int decodeKey;
    /**
     * flowCounter and flowSeed are rewritten modulo 128 on every decode step and carry over
     * between calls; parity checks on them pick which branch runs, so the branch depends on all
     * earlier decodes in this class.
     */
    private static int flowCounter;
    private static int flowSeed;
    private static int initCounter;
    private static int initState;

    static {
        decodeKey = 37;
        flowCounter = 0;
        flowSeed = 1;
        initCounter = 0;
        initState = 1;
        // Must run before the first decoder call, because playfairDecrypt reads charsArray and
        // charKey and decryptChars reads keyLong; any exception escaping this block surfaces as
        // ExceptionInInitializerError and leaves the class unusable.
        initTables();
        // The string constants are stored encoded and decoded at class load
        int formatLength = 5 - Gravity.getAbsoluteGravity(0, 0);
        // Shifting a millisecond delay right by 16 gives 0 for any delay below 65536 ms, so the
        // offset stays at the literal 42.
        byte formatOffset = (byte) (42 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
        char[] formatChars = {};
        Object[] formatResult = new Object[1];
        // The decoders return nothing; each writes its String into slot 0 of the array passed in,
        // which is cast and interned on the next line.
        playfairDecrypt(formatLength, formatOffset, formatChars, formatResult);
        STANDARD_FORMAT_OF_PUBLIC_KEY_CERTS = ((String) formatResult[0]).intern();
        int trustLength = 18 - TextUtils.getTrimmedLength("");
        byte trustOffset = (byte) (70 - ExpandableListView.getPackedPositionType(0L));
        char[] trustChars = {};
        Object[] trustResult = new Object[1];
        playfairDecrypt(trustLength, trustOffset, trustChars, trustResult);
        PROPERTY_NETWORK_TRUST_CONFIG = ((String) trustResult[0]).intern();
        char[] pkcsChars = {};
        int pkcsKey = 45529 - AndroidCharacter.getMirror('0');
        Object[] pkcsResult = new Object[1];
        decryptChars(pkcsChars, pkcsKey, pkcsResult);
        PKCS_12 = ((String) pkcsResult[0]).intern();
        char[] passphraseChars = {};
        // TextUtils.lastIndexOf on an empty string finds nothing and returns -1, so the key is
        // 17257.
        int passphraseKey = TextUtils.lastIndexOf("", '0', 0) + 17258;
        Object[] passphraseResult = new Object[1];
        decryptChars(passphraseChars, passphraseKey, passphraseResult);
        PASSPHRASE = ((String) passphraseResult[0]).intern();
        int timeoutLength = 24 - Gravity.getAbsoluteGravity(0, 0);
        byte timeoutOffset = (byte) ((ViewConfiguration.getTapTimeout() >> 16) + 111);
        char[] timeoutChars = {};
        Object[] timeoutResult = new Object[1];
        playfairDecrypt(timeoutLength, timeoutOffset, timeoutChars, timeoutResult);
        NETWORK_CONNECTION_TIMEOUT = ((String) timeoutResult[0]).intern();
        char[] certsChars = {};
        int certsKey = 16087 - TextUtils.getOffsetAfter("", 0);
        Object[] certsResult = new Object[1];
        decryptChars(certsChars, certsKey, certsResult);
        FOLDER_CERTS = ((String) certsResult[0]).intern();
        int publicKeysLength = TextUtils.getCapsMode("", 0, 0) + 16;
        float minVolume = AudioTrack.getMinVolume();
        // The nested conditional is a sign function returning -1, 0 or 1; this pattern recurs
        // below for floats and longs.
        byte publicKeysOffset = (byte) (79 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
        char[] publicKeysChars = {};
        Object[] publicKeysResult = new Object[1];
        playfairDecrypt(publicKeysLength, publicKeysOffset, publicKeysChars, publicKeysResult);
        FILE_PUBLIC_KEYS_JSON = ((String) publicKeysResult[0]).intern();
        char[] extensionChars = {};
        int extensionKey = TextUtils.lastIndexOf("", '0', 0) + 22962;
        Object[] extensionResult = new Object[1];
        decryptChars(extensionChars, extensionKey, extensionResult);
        FILE_EXTENSION_JSON = ((String) extensionResult[0]).intern();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // Elapsed CPU time of the running process is positive, so the sign is 1 and the length
        // becomes 22.
        int propertiesLength = 23 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        byte propertiesOffset = (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 65);
        char[] propertiesChars = {};
        Object[] propertiesResult = new Object[1];
        playfairDecrypt(propertiesLength, propertiesOffset, propertiesChars, propertiesResult);
        FILE_APPLICATION_PROPERTIES = ((String) propertiesResult[0]).intern();
        char[] errorChars = {};
        int errorKey = 2027 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] errorResult = new Object[1];
        decryptChars(errorChars, errorKey, errorResult);
        ERR_MESSAGE_WITH_DETAILS_FORMAT = ((String) errorResult[0]).intern();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int algorithmLength = 7 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        byte algorithmOffset = (byte) (54 - MotionEvent.axisFromString(""));
        char[] algorithmChars = {};
        Object[] algorithmResult = new Object[1];
        playfairDecrypt(algorithmLength, algorithmOffset, algorithmChars, algorithmResult);
        ENCRYPTION_ALGORITHM = ((String) algorithmResult[0]).intern();
        char[] syncChars = {};
        int syncKey = 64661 - View.MeasureSpec.getMode(0);
        Object[] syncResult = new Object[1];
        decryptChars(syncChars, syncKey, syncResult);
        ENABLE_BACKGROUND_SYNC = ((String) syncResult[0]).intern();
        char[] emptyBodyChars = {};
        int emptyBodyKey = (ViewConfiguration.getWindowTouchSlop() >> 8) + 11593;
        Object[] emptyBodyResult = new Object[1];
        decryptChars(emptyBodyChars, emptyBodyKey, emptyBodyResult);
        EMPTYBODY_STRING = ((String) emptyBodyResult[0]).intern();
        char[] charsetChars = {};
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is -16777216 as an int, so the key
        // is 16834437 - 16777216 = 57221.
        int charsetKey = Color.rgb(0, 0, 0) + 16834437;
        Object[] charsetResult = new Object[1];
        decryptChars(charsetChars, charsetKey, charsetResult);
        CHARSET_NAME = ((String) charsetResult[0]).intern();
        char[] certificateChars = {};
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The default scroll friction is positive, so its sign adds 1, giving 63607.
        int certificateKey = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 63606;
        Object[] certificateResult = new Object[1];
        decryptChars(certificateChars, certificateKey, certificateResult);
        CERTIFICATE = ((String) certificateResult[0]).intern();
        int multipartLength = KeyEvent.keyCodeFromString("") + 64;
        byte multipartOffset = (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 54);
        char[] multipartChars = {};
        Object[] multipartResult = new Object[1];
        playfairDecrypt(multipartLength, multipartOffset, multipartChars, multipartResult);
        // Unlike the other constants this one is kept as a char array, copied out of the interned
        // string.
        MULTIPART_CHARS = ((String) multipartResult[0]).intern().toCharArray();
        int flow = initCounter + 93;
        initState = flow % 128;
        if (flow % 2 == 0) {
            int unreachable = 31 / 0;
        }
    }

    // Decodes each char through a looked-up method and XORs it with the key
    private static void decryptChars(char[] encrypted, int key, Object[] output) {
        // Runs two passes over the input: the first turns each char into a masked long through a
        // reflective helper, the second narrows each long back to a char; any failure in a helper
        // ends the loop and is rethrown.
        try {
            int unused = 2 % 2;
            CharCursor br = new CharCursor();
            // The key reaches the helpers only through the cursor's endPos, since the cursor is
            // the only object they receive besides the char.
            br.endPos = key;
            int length = encrypted.length;
            // One long per input char; an empty input skips both loops and yields a zero-length
            // result.
            long[] result1 = new long[length];
            br.cursorPos = 0;
            Throwable failure;
            while (true) {
                // cursorPos is not advanced in this method, so the loop ends only if the second
                // helper moves it past the end.
                if (br.cursorPos < encrypted.length) {
                    int flow = flowSeed + 93;
                    flowCounter = flow % 128;
                    int unusedFlow = flow % 2;
                    // The index is read before the helpers run because the second helper receives
                    // the cursor and the result must land at the position being decoded.
                    int position = br.cursorPos;
                    char source = encrypted[br.cursorPos];
                    long longValue;
                    try {
                        Object[] arguments = new Object[3];
                        arguments[2] = br;
                        arguments[1] = br;
                        arguments[0] = (int) source;
                        // The helper is cached by id; on a miss MethodCache.resolve builds it from
                        // a char key, an offset, a length, the id, a flag, a string and the
                        // parameter types, and it is invoked with a null receiver as a static
                        // method.
                        Object method = MethodCache.lookup(-1473744609);
                        if (method == null) {
                            method = MethodCache.resolve((char) (View.MeasureSpec.getMode(0)
                                    + 17871), TextUtils.indexOf("", "", 0) + 1108,
                                    Gravity.getAbsoluteGravity(0, 0) + 20, -1168001651, false, "",
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        longValue = (Long) ((Method) method).invoke(null, arguments);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // XOR with keyLong ^ 0x7df3d14ad44def89 applies one fixed mask per class load;
                    // because XOR is its own inverse, applying the same mask twice gives back the
                    // original value.
                    result1[position] = longValue ^ (keyLong ^ 0x7df3d14ad44def89L);
                    try {
                        Object[] arguments = {br, br};
                        // The same helper id is used in both passes, each time with the cursor as
                        // both arguments.
                        Object method = MethodCache.lookup(1140222391);
                        if (method == null) {
                            method = MethodCache.resolve((char) (View.MeasureSpec.getSize(0)
                                    + 3569), 1230 - (ViewConfiguration.getEdgeSlop() >> 16),
                                    24 - (ViewConfiguration.getTouchSlop() >> 8), 1371516197, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, arguments);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // Only the counter bookkeeping changes here; the parity result is discarded.
                    int nextFlow = flowCounter + 119;
                    flowSeed = nextFlow % 128;
                    int unusedNextFlow = nextFlow % 2;
                    continue;
                }
                // Second pass: the cursor is reset so the helper walks the input again while each
                // long is narrowed.
                char[] result2 = new char[length];
                br.cursorPos = 0;
                while (true) {
                    if (br.cursorPos >= encrypted.length) {
                        output[0] = new String(result2);
                        return;
                    }
                    // The parity of flowCounter + 123 selects the branch, so shared counter state
                    // from earlier calls decides which one runs.
                    int flow = flowCounter + 123;
                    flowSeed = flow % 128;
                    if (flow % 2 == 0) {
                        result2[br.cursorPos] = (char) (int) result1[br.cursorPos];
                        try {
                            Object[] arguments = {br, br};
                            Object method = MethodCache.lookup(1140222391);
                            ((Method) (method == null
                                    ? MethodCache.resolve((char) (Color.argb(0, 0, 0, 0)
                                    + 3569), 1230 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 24, 1371516197, false, "",
                                    new Class[]{Object.class, Object.class}) : method)).invoke(null, arguments);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        throw null;
                    }
                    // Casting to int and then to char keeps the low 16 bits, for example 0x10041
                    // becomes 0x0041.
                    result2[br.cursorPos] = (char) (int) result1[br.cursorPos];
                    try {
                        Object[] arguments = {br, br};
                        Object method = MethodCache.lookup(1140222391);
                        if (method == null) {
                            char resolveKey = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 3569);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = MethodCache.resolve(resolveKey,
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1230,
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 24, 1371516197, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, arguments);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                }
                // Reached only after a helper threw, with failure holding that throwable.
                break;
            }
            // Method.invoke wraps a helper's own exception in InvocationTargetException, so the
            // cause is rethrown when present and the wrapper otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables leave without a throws clause; inside the static
            // initializer they become ExceptionInInitializerError.
            throw sneakyThrow(thrown);
        }
    }

    // Playfair-style pair decoding over the char table, followed by an XOR pass
    private static void playfairDecrypt(int length, byte offset, char[] text, Object[] result) {
        // Maps the shared char table through a helper, derives a grid width from charKey, decodes
        // the input two chars at a time by grid coordinates, then XORs every output char with
        // 0x359a.
        try {
            int unused = 2 % 2;
            PlayfairState playfair = new PlayfairState();
            char[] alphabet = charsArray;
            // When charsArray is null the mapping is skipped and the unmapped reference is used
            // for the lookups below.
            if (alphabet != null) {
                int alphabetLength = alphabet.length;
                // Mapped chars go into a fresh array, so charsArray itself keeps its original
                // contents across calls.
                char[] mappedChars = new char[alphabetLength];
                for (int counter = 0; counter < alphabetLength; counter++) {
                    char source = alphabet[counter];
                    char mappedChar;
                    try {
                        Object[] arguments = {(int) source};
                        Object method = MethodCache.lookup(84408676);
                        if (method == null) {
                            char resolveKey = (char) (64330 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                            int resolveOffset = 3447 - Color.blue(0);
                            int resolveLength = View.MeasureSpec.getMode(0) + 26;
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            // decodeString(0, 1, 0) has a count of 0, so it returns a one-char
                            // string without reading decodeTable.
                            method = MethodCache.resolve(resolveKey, resolveOffset, resolveLength, 391003638, false,
                                    decodeString(first, second, (byte) (second - 1)), new Class[]{int.class});
                        }
                        mappedChar = (Character) ((Method) method).invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mappedChars[counter] = mappedChar;
                }
                alphabet = mappedChars;
            }
            // charKey goes through the same helper, id 84408676, as the table chars; the char it
            // returns serves as the grid's row width.
            char gridKey = charKey;
            Throwable failure;
            decode:
            {
                char gridSize;
                try {
                    Object[] arguments = {(int) gridKey};
                    Object method = MethodCache.lookup(84408676);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        char resolveKey = (char) (64331 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                        int resolveOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 3447;
                        int resolveLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 26;
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        method = MethodCache.resolve(resolveKey, resolveOffset, resolveLength, 391003638, false,
                                decodeString(first, second, (byte) (second - 1)), new Class[]{int.class});
                    }
                    gridSize = (Character) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                char[] decryptedText = new char[length];
                int length2;
                // An odd length leaves the last char without a partner, so it is decoded alone by
                // subtracting offset; for length 5, pairs cover indexes 0 to 3 and index 4 is
                // shifted.
                if (length % 2 != 0) {
                    length2 = length - 1;
                    decryptedText[length2] = (char) (text[length2] - offset);
                } else {
                    length2 = length;
                }
                if (length2 > 1) {
                    playfair.stopA = 0;
                    // Pairs are read from positions stopA and stopA + 1, with stopA stepping by 2
                    // until length2.
                    while (playfair.stopA < length2) {
                        playfair.stopD = text[playfair.stopA];
                        playfair.stopB = text[playfair.stopA + 1];
                        if (playfair.stopD == playfair.stopB) {
                            int flow = flowSeed + 3;
                            flowCounter = flow % 128;
                            if (flow % 2 != 0) {
                                decryptedText[playfair.stopA] = (char) (playfair.stopD * offset);
                                decryptedText[playfair.stopA] = (char) (playfair.stopB + offset);
                            } else {
                                // Each char of an identical pair is shifted back on its own; with
                                // offset 42, the char 'z' (122) becomes 'P' (80).
                                decryptedText[playfair.stopA] = (char) (playfair.stopD - offset);
                                decryptedText[playfair.stopA + 1] = (char) (playfair.stopB - offset);
                            }
                        } else {
                            // For distinct chars the helper receives the state object and gridSize
                            // four times; the code afterwards treats stopE and stopC as rows and
                            // stopF and stopH as columns, as the index formula row * gridSize +
                            // column shows.
                            int rowCheck;
                            try {
                                Object[] arguments = new Object[13];
                                arguments[12] = playfair;
                                arguments[11] = (int) gridSize;
                                arguments[10] = playfair;
                                arguments[9] = playfair;
                                arguments[8] = (int) gridSize;
                                arguments[7] = playfair;
                                arguments[6] = playfair;
                                arguments[5] = (int) gridSize;
                                arguments[4] = playfair;
                                arguments[3] = playfair;
                                arguments[2] = (int) gridSize;
                                arguments[1] = playfair;
                                arguments[0] = playfair;
                                Object method = MethodCache.lookup(-695835334);
                                if (method == null) {
                                    char resolveKey = (char) View.resolveSize(0, 0);
                                    int resolveOffset = 2744 - TextUtils.indexOf("", '0', 0);
                                    int resolveLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 67;
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = MethodCache.resolve(resolveKey, resolveOffset, resolveLength, -993025624,
                                            false, decodeString(first, second, (byte) second),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                rowCheck = (Integer) ((Method) method).invoke(null, arguments);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            // When the helper's result equals stopF, a second helper supplies the
                            // first index and the second char comes from row stopC, column stopF.
                            if (rowCheck == playfair.stopF) {
                                int flow = flowCounter + 25;
                                flowSeed = flow % 128;
                                int unusedFlow = flow % 2;
                                int firstIndex;
                                try {
                                    Object[] arguments = new Object[11];
                                    arguments[10] = playfair;
                                    arguments[9] = (int) gridSize;
                                    arguments[8] = playfair;
                                    arguments[7] = (int) gridSize;
                                    arguments[6] = (int) gridSize;
                                    arguments[5] = playfair;
                                    arguments[4] = playfair;
                                    arguments[3] = (int) gridSize;
                                    arguments[2] = (int) gridSize;
                                    arguments[1] = playfair;
                                    arguments[0] = playfair;
                                    Object method = MethodCache.lookup(1183072190);
                                    if (method == null) {
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        char resolveKey = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                        int resolveOffset = TextUtils.indexOf("", '0', 0, 0) + 643;
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        method = MethodCache.resolve(resolveKey, resolveOffset,
                                                (currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1) + 73, 1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, arguments);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                // With gridSize 5, row 2 and column 3 this is 2 * 5 + 3 = 13 in
                                // the mapped table.
                                int secondIndex = playfair.stopC * gridSize + playfair.stopF;
                                decryptedText[playfair.stopA] = alphabet[firstIndex];
                                decryptedText[playfair.stopA + 1] = alphabet[secondIndex];
                            } else if (playfair.stopE == playfair.stopC) {
                                playfair.stopH = (playfair.stopH + gridSize - 1) % gridSize;
                                playfair.stopF = (playfair.stopF + gridSize - 1) % gridSize;
                                int firstIndex = playfair.stopE * gridSize + playfair.stopH;
                                int secondIndex = playfair.stopC * gridSize + playfair.stopF;
                                decryptedText[playfair.stopA] = alphabet[firstIndex];
                                decryptedText[playfair.stopA + 1] = alphabet[secondIndex];
                            } else {
                                int firstIndex = playfair.stopE * gridSize + playfair.stopF;
                                int secondIndex = playfair.stopC * gridSize + playfair.stopH;
                                decryptedText[playfair.stopA] = alphabet[firstIndex];
                                decryptedText[playfair.stopA + 1] = alphabet[secondIndex];
                            }
                        }
                        playfair.stopA += 2;
                    }
                }
                // Covers every index including the odd last char; XOR with 0x359a is self-inverse,
                // e.g. 0x359a ^ 0x359a is 0.
                for (int repeat = 0; repeat < length; repeat++) {
                    int flow = flowSeed + 7;
                    flowCounter = flow % 128;
                    int unusedFlow = flow % 2;
                    decryptedText[repeat] ^= 0x359a;
                }
                result[0] = new String(decryptedText);
                return;
            }
            // Same unwrapping as in decryptChars: the helper's own exception is preferred over the
            // reflective wrapper.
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
     * Sets the table and both keys that the decoders read; the static block calls it before the
     * first decode, and each call replaces charsArray with a new array.
     */
    static void initTables() {
        charsArray = new char[]{};
        charKey = '\u3d4f';
        keyLong = 5186805828421487034L;
    }

    // Builds a short string from running differences in the decode table
    private static String decodeString(short times, short startIndex, byte length) {
        // The first byte is 116 minus startIndex; each later byte is the previous one minus the
        // next table entry, so the table holds running differences.
        int value = 116 - startIndex;
        // The table is read from index 4 - 2 * times, moving forward one entry per further byte.
        int tableIndex = 4 - times * 2;
        // The output size is 1 - count and writing stops after index -count; with length 0 both
        // give a single byte and the table is not read.
        int count = length * 4;
        byte[] table = decodeTable;
        byte[] decoded = new byte[1 - count];
        int last = 0 - count;
        fill:
        {
            int step;
            int position;
            // With no table, the start value becomes the first step and the loop begins writing at
            // index 0.
            if (table == null) {
                step = value;
                position = 0;
                value = tableIndex;
            } else {
                int current = 0;
                decoded[current] = (byte) value;
                position = current + 1;
                if (current == last) {
                    break fill;
                }
                step = table[tableIndex];
            }
            while (true) {
                tableIndex++;
                // Subtracting step from the running value, e.g. 116 followed by entry 3 gives 113
                // for the next byte.
                value += -step;
                int current = position;
                decoded[current] = (byte) value;
                position = current + 1;
                if (current == last) {
                    break;
                }
                step = table[tableIndex];
            }
        }
        // String(byte[], int hibyte) forms each char as (hibyte << 8) | (b & 0xff); with hibyte 0
        // every char falls in the range 0 to 255.
        return new String(decoded, 0);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged and
        // the method never returns; callers write throw sneakyThrow(e) so the compiler treats the
        // statement as ending the path.
        throw (T) thrown;
    }
}
