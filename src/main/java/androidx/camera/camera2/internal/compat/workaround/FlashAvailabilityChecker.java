/*
 * Reports whether a camera's flash is available by reading FLASH_INFO_AVAILABLE through a
 * CameraCharacteristicsProvider and turning a null value or a BufferUnderflowException into false.
 * Every log tag and message is rebuilt at run time by decodeText from a character table that
 * initEncodedChars fills during class initialisation, so that table must be loaded before any
 * decode. decodeText reaches its per-character steps through methods returned by MethodLookup.
 * Static counters are stepped modulo 128 on each call, and their parity picks branches. In the
 * one-argument entry point, that parity also sets the rethrow flag.
 */
package androidx.camera.camera2.internal.compat.workaround;

import android.graphics.Color;
import android.hardware.camera2.CameraCharacteristics;
import android.media.AudioTrack;
import android.os.Build;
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

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;
import androidx.camera.camera2.internal.compat.quirk.FlashAvailabilityBufferUnderflowQuirk;
import androidx.camera.core.Logger;

import java.lang.reflect.Method;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import decoder.IndexHolder;
import decoder.MethodLookup;

/**
 * Static-only utility; the private constructor prevents instances, and all state lives in static
 * fields shared by every caller.
 */
public final class FlashAvailabilityChecker {
    /**
     * Source table read by decodeText at index offset + position; assigned once in
     * initEncodedChars.
     */
    private static char[] encodedChars;
    /**
     * Mixing value passed as the third argument to the per-character decode step in decodeText.
     */
    private static long decodeKey;
    /**
     * Byte table that unpackString subtracts from while building its result.
     */
    private static final byte[] encodedBytes = {};
    private static final int unpackSeed;
    // Control-flow counters updated alongside the real work.
    private static int decodeState;
    private static int decodeStep;
    private static int initState;
    private static int initStep;
    private static int checkState;
    private static int checkStep;
    /**
     * Filled once in the static block from a 17-character decode.
     */
    private static final String TAG;

    static {
        // The counters get their starting values before initEncodedChars and the first decodeText
        // call, since decodeText reads decodeStep to pick its branch.
        unpackSeed = 44;
        decodeState = 0;
        decodeStep = 1;
        initState = 0;
        initStep = 1;
        checkState = 0;
        checkStep = 1;
        // Has to run before decodeText below, which indexes encodedChars and reads decodeKey.
        initEncodedChars();
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) yields 0.0, so this sign test gives key 0.
        char key = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // elapsedRealtime counts up from boot and is positive on a running device, so the length
        // is 1 + 16 = 17.
        int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 16;
        int offset = ViewConfiguration.getEdgeSlop() >> 16;
        Object[] result = new Object[1];
        decodeText(key, length, offset, result);
        // decodeText leaves its String in result[0]; interning it means equal decoded strings
        // share one instance.
        TAG = ((String) result[0]).intern();
        // Stepping by 55 and reducing modulo 128 keeps initState in 0..127.
        int step = initStep + 55;
        initState = step % 128;
        int parity = step % 2;
    }

    private FlashAvailabilityChecker() {
    }

    /**
     * Delegates to the two-argument overload, using the parity of a counter step as the rethrow
     * flag instead of a caller choice.
     */
    public static boolean isFlashAvailable(CameraCharacteristicsProvider provider) {
        int zero = 2 % 2;
        // From the starting counters this is 1 + 121 = 122, which is even, so the first call
        // passes false and any underflow is turned into a false result.
        int step = checkStep + 121;
        checkState = step % 128;
        boolean flashAvailable = isFlashAvailable(step % 2 != 0, provider);
        int nextStep = checkStep + 95;
        checkState = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return flashAvailable;
    }

    /**
     * rethrowOnError decides whether a BufferUnderflowException is thrown again after it is
     * logged, or is turned into a false result.
     */
    public static boolean isFlashAvailable(boolean rethrowOnError, CameraCharacteristicsProvider provider) {
        int zero = 2 % 2;
        // The counter update does not affect what is returned; both sides of the parity test below
        // make the same provider call.
        int step = checkState + 57;
        checkStep = step % 128;
        int parity = step % 2;
        boolean result = false;
        Boolean available;
        try {
            // The provider's value is cast to Boolean and may be null, which is handled after the
            // try block.
            available = (Boolean) (parity == 0 ? provider.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)
                    : provider.get(CameraCharacteristics.FLASH_INFO_AVAILABLE));
        } catch (BufferUnderflowException e) {
            // When the device has FlashAvailabilityBufferUnderflowQuirk registered, the failure is
            // logged at debug level without the exception. Otherwise it is logged as an error with
            // the stack trace.
            if (DeviceQuirks.get(FlashAvailabilityBufferUnderflowQuirk.class) != null) {
                // Manufacturer, model and SDK level become the format arguments of the decoded
                // message.
                Object[] deviceInfo = {Build.MANUFACTURER, Build.MODEL, Build.VERSION.SDK_INT};
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                char tagKey = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
                int tagLength = KeyEvent.keyCodeFromString("") + 17;
                int tagOffset = TextUtils.getTrimmedLength("");
                Object[] tagResult = new Object[1];
                // Each log line decodes its own tag and message, using key, length and offset
                // arguments built from platform calls.
                decodeText(tagKey, tagLength, tagOffset, tagResult);
                String tag = ((String) tagResult[0]).intern();
                char messageKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                int messageLength = ExpandableListView.getPackedPositionGroup(0L) + 142;
                int messageOffset = TextUtils.getOffsetAfter("", 0) + 17;
                Object[] messageResult = new Object[1];
                decodeText(messageKey, messageLength, messageOffset, messageResult);
                // The decoded message is used as a format string, so its placeholders must match
                // the three deviceInfo entries.
                Logger.d(tag, String.format(((String) messageResult[0]).intern(), deviceInfo));
            } else {
                Object[] deviceInfo = {Build.MANUFACTURER, Build.MODEL, Build.VERSION.SDK_INT};
                char tagKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                int tagLength = 17 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                int tagOffset = View.MeasureSpec.getSize(0);
                Object[] tagResult = new Object[1];
                decodeText(tagKey, tagLength, tagOffset, tagResult);
                String tag = ((String) tagResult[0]).intern();
                char messageKey = (char) (29118 - View.resolveSizeAndState(0, 0, 0));
                int messageLength = ExpandableListView.getPackedPositionGroup(0L) + 308;
                float complexToFloat = TypedValue.complexToFloat(0);
                int messageOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 159;
                Object[] messageResult = new Object[1];
                decodeText(messageKey, messageLength, messageOffset, messageResult);
                // Unlike the quirk branch, this passes the exception, so the trace appears in the
                // log.
                Logger.e(tag, String.format(((String) messageResult[0]).intern(), deviceInfo), e);
            }
            // The same exception object is thrown again only after logging, so the log line is
            // written either way.
            if (rethrowOnError) {
                throw e;
            }
            // Without a rethrow, an underflow is treated as an explicit false, so the null warning
            // below is skipped.
            available = false;
            int nextStep = checkStep + 1;
            checkState = nextStep % 128;
            int nextParity = nextStep % 2;
        }
        // A missing key is logged as a warning only; result keeps its initial false.
        if (available == null) {
            char tagKey = (char) ExpandableListView.getPackedPositionType(0L);
            int tagLength = 17 - (ViewConfiguration.getTapTimeout() >> 16);
            int tagOffset = Color.blue(0);
            Object[] tagResult = new Object[1];
            decodeText(tagKey, tagLength, tagOffset, tagResult);
            String tag = ((String) tagResult[0]).intern();
            char messageKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
            int messageLength = TextUtils.getCapsMode("", 0, 0) + 81;
            int messageOffset = Color.red(0) + 467;
            Object[] messageResult = new Object[1];
            decodeText(messageKey, messageLength, messageOffset, messageResult);
            Logger.w(tag, ((String) messageResult[0]).intern());
        }
        // Auto-unboxing is reached only with a non-null value, so it cannot throw here.
        if (available != null) {
            int nextStep = checkState + 115;
            checkStep = nextStep % 128;
            int nextParity = nextStep % 2;
            result = available;
        }
        // true only when the provider returned Boolean.TRUE; null, false and a swallowed underflow
        // all give false.
        return result;
    }

    // Decodes length characters of the encoded table starting at offset and stores the string in out[0].
    private static void decodeText(char key, int length, int offset, Object[] out) {
        // Checked throwables from reflection and from the rethrown causes below all reach
        // sneakyThrow, so the method needs no throws clause.
        try {
            int zero = 2 % 2;
            // counter.shuffleEnabled is the position cursor for both passes. It is changed only by
            // the looked-up method that receives the counter twice, so each pass ends once that
            // call carries it to length.
            IndexHolder counter = new IndexHolder();
            // First pass: one decoded long per output character, filled in position order.
            long[] values = new long[length];
            counter.shuffleEnabled = 0;
            while (true) {
                Throwable error;
                decode: {
                    // Second pass starts once every slot of values is filled; the cursor is reset
                    // to 0 to walk the array again.
                    if (counter.shuffleEnabled >= length) {
                        char[] chars = new char[length];
                        counter.shuffleEnabled = 0;
                        while (true) {
                            if (counter.shuffleEnabled >= length) {
                                // With length 17, as in the static block, this builds a
                                // 17-character string from values[0] through values[16].
                                out[0] = new String(chars);
                                return;
                            }
                            // Branch choice depends only on the parity of decodeStep + 3, not on
                            // the data being decoded.
                            int step = decodeStep + 3;
                            decodeState = step % 128;
                            if (step % 2 != 0) {
                                chars[counter.shuffleEnabled] = (char) (int) values[counter.shuffleEnabled];
                                try {
                                    Object[] args = {counter, counter};
                                    Object cached = MethodLookup.lookupCached(-1735352777);
                                    ((Method) (cached == null
                                            ? MethodLookup.lookupMethod((char) (58575
                                            - TextUtils.getOffsetAfter("", 0)), 1218 - View.combineMeasuredStates(0, 0),
                                            TextUtils.indexOf("", "") + 12, -1965466971, false, "",
                                            new Class[]{Object.class, Object.class}) : cached)).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break;
                                }
                                ((Object) null).hashCode();
                                throw null;
                            }
                            // Narrowing keeps only the low 16 bits of each decoded long as the
                            // character.
                            chars[counter.shuffleEnabled] = (char) (int) values[counter.shuffleEnabled];
                            try {
                                Object[] args = {counter, counter};
                                // A non-null cached Method is used as is; otherwise lookupMethod
                                // supplies one from the given key, offset, length and id.
                                Object cached = MethodLookup.lookupCached(-1735352777);
                                if (cached == null) {
                                    cached = MethodLookup.lookupMethod((char) (58575
                                            - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                            1218 - TextUtils.indexOf("", ""), 12 - View.combineMeasuredStates(0, 0),
                                            -1965466971, false, "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) cached).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break;
                            }
                        }
                    } else {
                        // Same parity scheme as the second pass: decodeStep + 81 modulo 128
                        // becomes decodeState and selects the branch.
                        int step = decodeStep + 81;
                        decodeState = step % 128;
                        if (step % 2 != 0) {
                            int position = counter.shuffleEnabled;
                            char encoded = encodedChars[offset * position];
                            long rawValue;
                            try {
                                Object[] args = {(int) encoded};
                                Object cached = MethodLookup.lookupCached(1132670640);
                                if (cached == null) {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    cached = MethodLookup.lookupMethod((char) ((packedPositionForChild
                                            < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 58576),
                                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1218,
                                            12 - Gravity.getAbsoluteGravity(0, 0), 1372252706, false, "",
                                            new Class[]{int.class});
                                }
                                rawValue = (Long) ((Method) cached).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            long positionValue = position;
                            long mixKey = decodeKey;
                            long decodedValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = mixKey;
                                args[1] = positionValue;
                                args[0] = rawValue;
                                Object cached = MethodLookup.lookupCached(617652916);
                                if (cached == null) {
                                    char lookupKey = (char) View.MeasureSpec.getSize(0);
                                    int lookupOffset = android.os.Process.getGidForName("") + 2909;
                                    int lookupLength = 11 - View.resolveSize(0, 0);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    cached = MethodLookup.lookupMethod(lookupKey, lookupOffset, lookupLength, 916022822,
                                            false, unpackString(first, second, (byte) second),
                                            new Class[]{long.class, long.class, long.class, int.class});
                                }
                                decodedValue = (Long) ((Method) cached).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            values[position] = decodedValue;
                            try {
                                Object[] args = {counter, counter};
                                Object cached = MethodLookup.lookupCached(-1735352777);
                                if (cached == null) {
                                    cached = MethodLookup.lookupMethod((char) (AndroidCharacter.getMirror('0')
                                            + 58527), TextUtils.getOffsetBefore("", 0) + 1218,
                                            View.MeasureSpec.makeMeasureSpec(0, 0) + 12, -1965466971, false, "",
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) cached).invoke(null, args);
                                continue;
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                        }
                        int position = counter.shuffleEnabled;
                        // Characters are read contiguously from offset, so offset + length must
                        // not exceed the 548-entry table.
                        char encoded = encodedChars[offset + position];
                        long rawValue;
                        try {
                            Object[] args = {(int) encoded};
                            // Id 1132670640 identifies the step that turns one table character
                            // into a long. The id 617652916 below identifies the step that mixes
                            // it with position, decodeKey and key.
                            Object cached = MethodLookup.lookupCached(1132670640);
                            if (cached == null) {
                                char lookupKey = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 58575);
                                int lookupOffset = MotionEvent.axisFromString("") + 1219;
                                float maxVolume = AudioTrack.getMaxVolume();
                                cached = MethodLookup.lookupMethod(lookupKey, lookupOffset,
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 11, 1372252706, false,
                                        "", new Class[]{int.class});
                            }
                            // invoke receives null as its target, so the looked-up method must be
                            // static.
                            rawValue = (Long) ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Breaking out of the labelled block skips to the shared
                            // cause-unwrapping code after it.
                            error = thrown;
                            break decode;
                        }
                        // Arguments are ordered raw value, position, decodeKey, key, matching the
                        // long, long, long, int parameter list in the lookup.
                        long positionValue = position;
                        long mixKey = decodeKey;
                        long decodedValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = mixKey;
                            args[1] = positionValue;
                            args[0] = rawValue;
                            Object cached = MethodLookup.lookupCached(617652916);
                            if (cached == null) {
                                char lookupKey = (char) (-1 - MotionEvent.axisFromString(""));
                                int lookupOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 2909;
                                int lookupLength = View.getDefaultSize(0, 0) + 11;
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                cached = MethodLookup.lookupMethod(lookupKey, lookupOffset, lookupLength, 916022822, false,
                                        unpackString(first, second, (byte) second),
                                        new Class[]{long.class, long.class, long.class, int.class});
                            }
                            decodedValue = (Long) ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        // Each slot is written exactly once before the cursor moves on.
                        values[position] = decodedValue;
                        try {
                            Object[] args = {counter, counter};
                            Object cached = MethodLookup.lookupCached(-1735352777);
                            if (cached == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                cached = MethodLookup.lookupMethod((char) ((elapsedRealtimeNanos
                                        < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 58574),
                                        1218 - ExpandableListView.getPackedPositionGroup(0L),
                                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 12, -1965466971, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) cached).invoke(null, args);
                            // Returns to the top of the outer loop, which checks the cursor
                            // against length again.
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                }
                // Reflection wraps failures in InvocationTargetException, so the underlying cause
                // is thrown when present. Otherwise the reflective error itself is thrown.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable undeclared) {
            // Lets a checked throwable leave decodeText unchanged instead of wrapping it.
            throw sneakyThrow(undeclared);
        }
    }

    // Fills the encoded character table and the key used by decodeText.
    static void initEncodedChars() {
        try {
            // 548 is the fixed table size; every decodeText offset + length must stay within it.
            char[] chars = new char[548];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 548);
            // Assigned only after the copy succeeds, so a failed copy leaves encodedChars
            // unchanged.
            encodedChars = chars;
            // Paired with the table: decodeText feeds this value into every per-character step.
            decodeKey = 1591531075806473076L;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a string of 1 − 4·count bytes. It starts from start·3 + 107 and subtracts successive
     * source bytes, beginning at index 4 − 2·offset.
     */
    private static String unpackString(byte offset, short start, byte count) {
        int value = start * 3 + 107;
        int position = 3 - offset * 2;
        int scaledCount = count * 4;
        byte[] source = encodedBytes;
        // A negative count makes the array longer; with count 0 it holds one byte, and last
        // becomes 0.
        byte[] result = new byte[1 - scaledCount];
        int last = 0 - scaledCount;
        int index;
        // The null branch negates value relative to position. A non-null source keeps value as
        // computed.
        if (source == null) {
            index = 0;
            value = position + -value;
        } else {
            index = 0;
        }
        while (true) {
            // The value is stored before the end test, so the last slot is written even on a
            // one-byte result.
            result[index] = (byte) value;
            position++;
            if (index == last) {
                // The hibyte constructor maps each byte to a char with zero high byte, so values
                // stay within 0..255.
                return new String(result, 0);
            }
            index++;
            // Each later byte is the previous value minus the next source byte, read from the
            // position incremented above.
            value += -source[position];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the compiler does not require T to be
        // declared. Returning RuntimeException lets callers write throw sneakyThrow(x) and end a
        // path that the compiler checks.
        throw (T) thrown;
    }
}
