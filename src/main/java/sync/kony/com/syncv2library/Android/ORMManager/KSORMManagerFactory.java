/*
 * Picks the ORM manager that handles one SDKObjectRecordAction. create, read, update and delete
 * each return the getInstance() result of KSCreateORMManager, KSReadORMManager, KSUpdateORMManager
 * or KSDeleteORMManager, and any other action logs an error and throws OfflineObjectsException.
 * Log tags and messages are built at run time by decode from char arrays plus an offset, length
 * and rotation. decode runs each character through a transform and a state-advance step that are
 * looked up reflectively through MethodResolver. The static initializer has to call initDecodeKey
 * before its first decode, because decode reads decodeKey for every character.
 */
package sync.kony.com.syncv2library.Android.ORMManager;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import decoder.DecoderState;
import decoder.MethodResolver;

import sync.kony.com.syncv2library.Android.Constants.SDKObjectRecordAction;
import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.Logger.SyncLogger;

public class KSORMManagerFactory {
    /**
     * Second argument passed to the reflective per-character transform in decode; it is only set
     * by initDecodeKey.
     */
    private static int decodeKey;
    /**
     * Byte source for decodeName, where each byte after the first is a delta subtracted from the
     * running value.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    /**
     * Bookkeeping counters: each write stores a value taken % 128, so a freshly written one stays
     * in 0..127, and the parities computed from them never choose the manager that is returned.
     */
    private static int decodeCounterA;
    private static int decodeCounterB;
    private static int flowCounter;
    private static int flowState;
    private static int initCounter;
    private static int initState;
    /**
     * Decoded and interned in the static block, then used as the prefix of every log tag in
     * getORMManager.
     */
    private static final String TAG;

    static {
        NAME_SEED = 253;
        decodeCounterA = 0;
        decodeCounterB = 1;
        flowCounter = 0;
        flowState = 1;
        initCounter = 0;
        initState = 1;
        // Must come before the decode call below, since decode reads decodeKey for each character.
        initDecodeKey();
        char[] encodedTag = {};
        // View.getDefaultSize(0, 0) returns its size argument, 0, when the spec is 0
        // (UNSPECIFIED), and Color.green(0) is 0, so the offset is 139 and the rotation 28.
        int tagOffset = View.getDefaultSize(0, 0) + 139;
        int tagLength = 66 - TextUtils.indexOf("", "", 0, 0);
        int tagRotation = Color.green(0) + 28;
        Object[] decodedTag = new Object[1];
        decode(false, encodedTag, tagOffset, tagLength, tagRotation, decodedTag);
        TAG = ((String) decodedTag[0]).intern();
        // initCounter is still 0 here, so step is 121, which is odd, and the branch below is not
        // taken.
        int step = initCounter + 121;
        initState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Returns a manager for the given action, or throws when no manager matches; a null action
     * makes the enum switch throw NullPointerException before any manager is looked up.
     */
    public static KSBaseORMManager getORMManager(SDKObjectRecordAction action) throws OfflineObjectsException {
        int unused = 2 % 2;
        SyncLogger sharedInstance = SyncLogger.getSharedInstance();
        String tag = TAG;
        char[] encodedMethodName = {};
        int methodNameOffset = MotionEvent.axisFromString("") + 131;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // Adds the sign of the elapsed CPU time (-1, 0 or 1) to 15, so the decoded length is 14,
        // 15 or 16 depending on that reading.
        int methodNameLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 15;
        int methodNameRotation = 3 - Drawable.resolveOpacity(0, 0);
        Object[] decodedMethodName = new Object[1];
        decode(false, encodedMethodName, methodNameOffset, methodNameLength, methodNameRotation, decodedMethodName);
        // The trace tag is TAG followed by a second decoded piece; the error branch builds its own
        // tag from TAG the same way.
        String traceTag = tag + ((String) decodedMethodName[0]).intern();
        char[] encodedTrace = {};
        float minVolume = AudioTrack.getMinVolume();
        // The sign of the minimum volume, -1, 0 or 1, is added to 139 to give the offset.
        int traceOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 139;
        int traceLength = 6 - Color.alpha(0);
        int traceRotation = 52 - AndroidCharacter.getMirror('0');
        Object[] decodedTrace = new Object[1];
        decode(false, encodedTrace, traceOffset, traceLength, traceRotation, decodedTrace);
        // Traces every call before dispatch, so unsupported actions are logged here as well as in
        // the error branch.
        sharedInstance.logTrace(traceTag, ((String) decodedTrace[0]).intern());
        KSBaseORMManager manager;
        // create is the only case that breaks out of this switch and reaches the final return;
        // every other action returns or throws inside the nested switches.
        switch (action) {
            case create:
                manager = KSCreateORMManager.getInstance();
                break;
            default:
                {
                    int counter = flowCounter;
                    int step = counter + 73;
                    flowState = step % 128;
                    int unusedParity = step % 2;
                    // This switch is reached only for actions other than create, so read is tested
                    // second.
                    switch (action) {
                        case read:
                            {
                                KSReadORMManager readManager = KSReadORMManager.getInstance();
                                int readStep = flowCounter + 59;
                                flowState = readStep % 128;
                                int readParity = readStep % 2;
                                manager = readManager;
                                return manager;
                            }
                        default:
                            {
                                int nextStep = counter + 69;
                                flowState = nextStep % 128;
                                int nextParity = nextStep % 2;
                                // Only actions other than create and read get here; anything that
                                // is not update or delete falls to the error branch.
                                switch (action) {
                                    case update:
                                        manager = KSUpdateORMManager.getInstance();
                                        return manager;
                                    case delete:
                                        {
                                            counter += 9;
                                            flowState = counter % 128;
                                            int deleteParity = counter % 2;
                                            manager = KSDeleteORMManager.getInstance();
                                            return manager;
                                        }
                                    // Logs an error under TAG plus a decoded suffix, then throws
                                    // OfflineObjectsException with code 2903, a type string
                                    // (decoded with reverse set) and a detail string.
                                    default:
                                        {
                                            SyncLogger errorLogger = SyncLogger.getSharedInstance();
                                            char[] encodedErrorTag = {};
                                            int errorTagOffset = 130 - View.resolveSize(0, 0);
                                            int errorTagLength = View.MeasureSpec.getSize(0) + 16;
                                            int errorTagRotation = 3 - TextUtils.getCapsMode("", 0, 0);
                                            Object[] decodedErrorTag = new Object[1];
                                            decode(false, encodedErrorTag, errorTagOffset, errorTagLength,
                                                    errorTagRotation, decodedErrorTag);
                                            String errorTag = tag + ((String) decodedErrorTag[0]).intern();
                                            char[] encodedErrorMessage = {};
                                            int errorMessageOffset = 138 - Color.alpha(0);
                                            int errorMessageLength = TextUtils.indexOf("", '0', 0, 0) + 49;
                                            int errorMessageRotation = 29 - Color.argb(0, 0, 0, 0);
                                            Object[] decodedErrorMessage = new Object[1];
                                            decode(false, encodedErrorMessage, errorMessageOffset,
                                                    errorMessageLength, errorMessageRotation, decodedErrorMessage);
                                            errorLogger.logError(errorTag, ((String) decodedErrorMessage[0]).intern());
                                            char[] encodedErrorType = {};
                                            // A scroll bar size below 256 shifts down to 0, which
                                            // leaves the offset at 146.
                                            int errorTypeOffset = 146 - (ViewConfiguration.getScrollBarSize() >> 8);
                                            int errorTypeLength = 18 - TextUtils.lastIndexOf("", '0', 0, 0);
                                            int errorTypeRotation = 9 - View.getDefaultSize(0, 0);
                                            Object[] decodedErrorType = new Object[1];
                                            decode(true, encodedErrorType, errorTypeOffset, errorTypeLength,
                                                    errorTypeRotation, decodedErrorType);
                                            String errorType = ((String) decodedErrorType[0]).intern();
                                            char[] encodedErrorDetail = {};
                                            float scrollFriction = ViewConfiguration.getScrollFriction();
                                            int errorDetailOffset = (scrollFriction > 0.0F ? 1
                                                    : scrollFriction == 0.0F ? 0 : -1) + 137;
                                            int errorDetailLength = 48 - Color.red(0);
                                            int errorDetailRotation = View.MeasureSpec.getSize(0) + 29;
                                            Object[] decodedErrorDetail = new Object[1];
                                            decode(false, encodedErrorDetail, errorDetailOffset, errorDetailLength,
                                                    errorDetailRotation, decodedErrorDetail);
                                            String errorDetail = ((String) decodedErrorDetail[0]).intern();
                                            // Reached for every action that none of the earlier
                                            // cases matched, so callers must be ready for this
                                            // exception on any value outside create, read, update
                                            // and delete.
                                            throw new OfflineObjectsException(2903, errorType, errorDetail);
                                        }
                                }
                            }
                    }
                }
        }
        // Only the create branch reaches this return.
        return manager;
    }

    /**
     * Decodes an obfuscated string: shifts each char by the offset, passes it through a
     * reflectively resolved transform, then optionally rotates and reverses the result.
     * The decoded string is stored in out[0].
     */
    private static void decode(boolean reverse, char[] encoded, int offset, int length, int rotation, Object[] out) {
        // Any failure, including a checked one from reflection, is rethrown unchanged through
        // sneakyThrow in the outer catch.
        try {
            int unused = 2 % 2;
            DecoderState state = new DecoderState();
            char[] decoded = new char[length];
            state.index = 0;
            int step = decodeCounterA + 123;
            decodeCounterB = step % 128;
            int unusedParity = step % 2;
            // state.index moves only through the reflective advance call, so this loop relies on
            // that call to step the index forward and end.
            while (state.index < length) {
                state.current = encoded[state.index];
                // Adds the offset to each source char and keeps the low 16 bits; for example a
                // source value of 65 with offset 139 becomes 204 before the transform.
                decoded[state.index] = (char) (offset + state.current);
                int position = state.index;
                char shifted = decoded[position];
                int key = decodeKey;
                try {
                    Object[] transformArgs = new Object[2];
                    // The transform is called with the shifted char as an int and decodeKey as the
                    // second int, and its return is unboxed as a Character.
                    transformArgs[1] = key;
                    transformArgs[0] = (int) shifted;
                    // When the cached lookup returns null, the method is resolved by
                    // MethodResolver.resolveMethod; each loop iteration repeats the lookup.
                    Object transform = MethodResolver.getCachedMethod(1491260413);
                    if (transform == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        transform = MethodResolver.resolveMethod((char) (3570
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                TextUtils.getOffsetAfter("", 0) + 1230, 24 - TextUtils.getOffsetAfter("", 0),
                                1252726639, false, "", new Class[]{int.class, int.class});
                    }
                    char transformed = (Character) ((Method) transform).invoke(null, transformArgs);
                    decoded[position] = transformed;
                    // advances the decoder state to the next position
                    Object[] advanceArgs = {state, state};
                    Object advance = MethodResolver.getCachedMethod(716388514);
                    if (advance == null) {
                        char advanceSeed = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 55686);
                        int advanceOffset = Color.alpha(0) + 2350;
                        int advanceLength = 45 - View.getDefaultSize(0, 0);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        advance = MethodResolver.resolveMethod(advanceSeed, advanceOffset, advanceLength, 955972656,
                                false, decodeName(first, second, (byte) second),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions the target throws in
                    // InvocationTargetException, so the cause is rethrown, letting callers see the
                    // original error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Rotates left by rotation places: with length 5 and rotation 2, "abcde" becomes
            // "cdeab"; a rotation greater than length would make System.arraycopy throw.
            if (rotation > 0) {
                state.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                // Both copies read from copy, not decoded, so writing into decoded cannot
                // overwrite characters that are still to be moved.
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
            }
            // Reversal happens after rotation, so the order of these two steps changes the result
            // whenever both apply.
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                // As in the first loop, only the reflective advance changes state.index, so it
                // drives this loop too.
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1];
                    try {
                        Object[] advanceArgs = {state, state};
                        Object advance = MethodResolver.getCachedMethod(716388514);
                        if (advance == null) {
                            char advanceSeed = (char) (ImageFormat.getBitsPerPixel(0) + 55687);
                            int advanceOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 2350;
                            int advanceLength = Color.red(0) + 45;
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            advance = MethodResolver.resolveMethod(advanceSeed, advanceOffset, advanceLength,
                                    955972656, false, decodeName(first, second, (byte) second),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                decoded = reversed;
            }
            // The result is built from decoded, which points at the reversed array if reversal
            // ran.
            String result = new String(decoded);
            int endStep = decodeCounterB + 13;
            decodeCounterA = endStep % 128;
            int endParity = endStep % 2;
            // The result is handed back through out[0] rather than a return value, and every
            // caller casts it to String and interns it.
            out[0] = result;
        } catch (Throwable undeclared) {
            // Lets checked throwables pass out of a method that declares none, without wrapping
            // them.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Sets the key that decode reads; it runs once from the static block before the first decode.
     */
    static void initDecodeKey() {
        decodeKey = 2032332440;
    }

    /**
     * Builds a string from a starting value and byte deltas: the first byte is value, and each
     * later byte is the previous one minus the next byte of source.
     */
    private static String decodeName(byte first, byte second, byte third) {
        byte[] source = NAME_BYTES;
        // Every call shown passes three zeros, which gives index 3, length 1 and a starting value
        // of 106.
        int index = 3 - first * 2;
        int value = second * 2 + 106;
        int length = 1 - third * 3;
        byte[] result = new byte[length];
        int position;
        if (source == null) {
            position = 0;
            value = -index + value;
        } else {
            position = 0;
        }
        // With length 1 the loop writes one byte and returns before reading source, so NAME_BYTES
        // is not indexed in that case.
        while (true) {
            index++;
            int next = position + 1;
            result[position] = (byte) value;
            // The return check comes after the write and before the next read, so the loop writes
            // exactly length bytes and reads at most length - 1 deltas.
            if (next == length) {
                return new String(result, 0);
            }
            byte delta = source[index];
            position = next;
            value = -delta + value;
        }
    }

    /**
     * Throws the given Throwable through an unchecked cast to T; it never returns normally, so
     * callers can write "throw sneakyThrow(e)" to satisfy the compiler.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
