/*
 * Carries the timestamp and four counts from a sync upload response. They are filled either
 * through individual setters or in one pass by setValueForKey, which accepts a JSONObject under
 * one specific key and reads five fields from it with optString and optInt defaults. Each key name
 * it compares or looks up is built at run time by decodeString, which rebuilds text from static
 * tables using methods resolved through MethodRegistry and writes the result into a one-element
 * array. Every accessor also moves the static accessStep and accessMark counters modulo 128, so
 * that state is shared by all instances.
 */
package sync.kony.com.syncv2library.Android.RequestResponseMetadata;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import protection.DecodeState;
import protection.MethodRegistry;

import org.json.JSONObject;

import sync.kony.com.syncv2library.Android.Interfaces.Metadata.IUploadResponseMetadata;

/**
 * Only five values are stored; getErrorMessage, getOpStatus, getHTTPStatusCode and getErrorCode
 * read no field.
 */
public class UploadResponseMetadata implements IUploadResponseMetadata {

    /**
     * Stays null until setTimestamp or setValueForKey runs; setValueForKey stores an empty string
     * when the JSON lacks the field.
     */
    private String timestamp;
    /**
     * The four counts start at 0, and setValueForKey also falls back to 0 for a missing or
     * non-numeric JSON value, so a 0 cannot tell an absent field from a real zero.
     */
    private int processCount;
    private int failureCount;
    private int successCount;
    private int recordCount;

    @Override
    public String getTimestamp() {
        int unused = 2 % 2;
        // The counter arithmetic stays within 0 to 127 and does not change which field value is
        // returned.
        int step = accessStep;
        int nextStep = step + 15;
        accessMark = nextStep % 128;
        int parity = nextStep % 2;
        String timestamp = this.timestamp;
        int finalStep = step + 23;
        accessMark = finalStep % 128;
        if (finalStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        int unused = 2 % 2;
        int step = accessStep + 103;
        int mark = accessMark = step % 128;
        int parity = step % 2;
        // Stores the reference as given, including null; there is no format check on the timestamp
        // text.
        this.timestamp = timestamp;
        int nextStep = mark + 17;
        accessStep = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
    }

    @Override
    public int getProcessCount() {
        int unused = 2 % 2;
        int step = accessMark + 119;
        int mark = accessStep = step % 128;
        int parity = step % 2;
        // The field is copied into a local before the counters move again, and that copy is what
        // gets returned.
        int processCount = this.processCount;
        int nextStep = mark + 37;
        accessMark = nextStep % 128;
        int nextParity = nextStep % 2;
        return processCount;
    }

    public void setProcessCount(int processCount) {
        int unused = 2 % 2;
        int step = accessMark + 113;
        accessStep = step % 128;
        int parity = step % 2;
        // No range check; a negative count is stored unchanged.
        this.processCount = processCount;
        if (parity != 0) {
            throw null;
        }
    }

    @Override
    public int getFailureCount() {
        int unused = 2 % 2;
        int step = accessMark + 75;
        int mark = accessStep = step % 128;
        int parity = step % 2;
        int failureCount = this.failureCount;
        int nextStep = mark + 57;
        accessMark = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return failureCount;
    }

    public void setFailureCount(int failureCount) {
        int unused = 2 % 2;
        int mark = accessMark;
        int step = mark + 103;
        accessStep = step % 128;
        int parity = step % 2;
        this.failureCount = failureCount;
        // Both counter updates start from the same accessMark read, so the second assignment
        // replaces the first: with accessMark 1, accessStep becomes 104 and then 74.
        int nextStep = mark + 73;
        accessStep = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public int getSuccessCount() {
        int unused = 2 % 2;
        int step = accessStep;
        int nextStep = step + 101;
        accessMark = nextStep % 128;
        int parity = nextStep % 2;
        int successCount = this.successCount;
        int finalStep = step + 109;
        accessMark = finalStep % 128;
        if (finalStep % 2 == 0) {
            int crash = 44 / 0;
        }
        return successCount;
    }

    public void setSuccessCount(int successCount) {
        int unused = 2 % 2;
        int step = accessStep + 5;
        int mark = accessMark = step % 128;
        int parity = step % 2;
        // With both counters at 0, accessMark becomes 5 and accessStep then becomes (5 + 115) %
        // 128 = 120.
        this.successCount = successCount;
        int nextStep = mark + 115;
        accessStep = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public int getRecordCount() {
        int unused = 2 % 2;
        int step = accessMark + 57;
        int mark = accessStep = step % 128;
        int parity = step % 2;
        int recordCount = this.recordCount;
        int nextStep = mark + 57;
        accessMark = nextStep % 128;
        if (nextStep % 2 == 0) {
            int crash = 51 / 0;
        }
        return recordCount;
    }

    public void setRecordCount(int recordCount) {
        int unused = 2 % 2;
        int step = accessStep + 37;
        accessMark = step % 128;
        int parity = step % 2;
        this.recordCount = recordCount;
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public String getErrorMessage() {
        int unused = 2 % 2;
        int step = accessStep + 111;
        int mark = accessMark = step % 128;
        int parity = step % 2;
        int nextStep = mark + 51;
        accessStep = nextStep % 128;
        int nextParity = nextStep % 2;
        // Always an empty string, never null, whatever setValueForKey parsed.
        return "";
    }

    @Override
    public int getOpStatus() {
        int unused = 2 % 2;
        int step = accessStep + 23;
        accessMark = step % 128;
        int parity = step % 2;
        // Fixed at 0; neither a setter nor any JSON field feeds the operation status.
        return 0;
    }

    @Override
    public int getHTTPStatusCode() {
        int unused = 2 % 2;
        int step = accessMark + 61;
        accessStep = step % 128;
        int parity = step % 2;
        // Fixed at 0; this class keeps no HTTP status, so callers cannot read one from it.
        return 0;
    }

    @Override
    public int getErrorCode() {
        int unused = 2 % 2;
        int step = accessMark + 27;
        accessStep = step % 128;
        int parity = step % 2;
        // Fixed at 0, so no error code can be reported through this object.
        return 0;
    }

    public void setValueForKey(String key, Object value) {
        int unused = 2 % 2;
        int step = accessStep + 43;
        accessMark = step % 128;
        int parity = step % 2;
        // Each decodeString call takes five arguments computed from platform calls and constants,
        // and its text is read back from element 0 of the array.
        int keySeed = 36714644 - android.os.Process.getGidForName("");
        int keyOffset = -889628782 - TextUtils.lastIndexOf("", '0', 0);
        int keyLengthSeed = -111 - (ViewConfiguration.getLongPressTimeout() >> 16);
        short keyAddend = (short) (ViewConfiguration.getPressedStateDuration() >> 16);
        byte keyMask = (byte) TextUtils.getOffsetAfter("", 0);
        Object[] keyName = new Object[1];
        decodeString(keySeed, keyOffset, keyLengthSeed, keyAddend, keyMask, keyName);
        // Only this one key with a JSONObject value is handled; any other key or value type,
        // including a JSONObject under a different key or a null value, leaves every field
        // unchanged. A null key throws NullPointerException at equals.
        if (key.equals(((String) keyName[0]).intern()) && value instanceof JSONObject) {
            JSONObject jSONObject = (JSONObject) value;

            int timestampSeed = Color.argb(0, 0, 0, 0) + 36714652;
            int timestampOffset = (KeyEvent.getMaxKeyCode() >> 16) - 889628774;
            int timestampLengthSeed = -110 - Color.green(0);
            short timestampAddend = (short) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            byte timestampMask = (byte) (ImageFormat.getBitsPerPixel(0) + 1);
            Object[] timestampName = new Object[1];
            decodeString(timestampSeed, timestampOffset, timestampLengthSeed, timestampAddend, timestampMask, timestampName);
            // optString yields the empty-string fallback when the field is absent; interning the
            // looked-up name does not change which field matches.
            this.timestamp = jSONObject.optString(((String) timestampName[0]).intern(), "");

            int processSeed = 36714648 - KeyEvent.keyCodeFromString("");
            float minVolume = AudioTrack.getMinVolume();
            int processOffset = -889628766 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            int processLengthSeed = (android.os.Process.myPid() >> 22) - 107;
            short processAddend = (short) Color.argb(0, 0, 0, 0);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            byte processMask = (byte) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            Object[] processName = new Object[1];
            decodeString(processSeed, processOffset, processLengthSeed, processAddend, processMask, processName);
            // optInt converts what it can: a numeric string "7" gives 7, a number 7.9 gives 7, and
            // anything else gives 0.
            this.processCount = jSONObject.optInt(((String) processName[0]).intern(), 0);

            int failureSeed = 36714638 - View.resolveSize(0, 0);
            int failureOffset = -889628756 - TextUtils.indexOf("", '0', 0);
            int failureLengthSeed = -107 - View.getDefaultSize(0, 0);
            short failureAddend = (short) (-1 - TextUtils.indexOf("", '0'));
            byte failureMask = (byte) Color.green(0);
            Object[] failureName = new Object[1];
            decodeString(failureSeed, failureOffset, failureLengthSeed, failureAddend, failureMask, failureName);
            // Each field is read independently, so a JSON object missing some fields still
            // overwrites those fields with their defaults rather than keeping earlier values.
            this.failureCount = jSONObject.optInt(((String) failureName[0]).intern(), 0);

            int successSeed = (ViewConfiguration.getLongPressTimeout() >> 16) + 36714651;
            int successOffset = TextUtils.indexOf("", '0', 0, 0) - 889628743;
            int successLengthSeed = (KeyEvent.getMaxKeyCode() >> 16) - 107;
            short successAddend = (short) View.combineMeasuredStates(0, 0);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            byte successMask = (byte) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
            Object[] successName = new Object[1];
            decodeString(successSeed, successOffset, successLengthSeed, successAddend, successMask, successName);
            this.successCount = jSONObject.optInt(((String) successName[0]).intern(), 0);

            int recordSeed = TextUtils.getOffsetBefore("", 0) + 36714650;
            int recordOffset = View.MeasureSpec.makeMeasureSpec(0, 0) - 889628733;
            int recordLengthSeed = -108 - View.getDefaultSize(0, 0);
            short recordAddend = (short) TextUtils.getCapsMode("", 0, 0);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            byte recordMask = (byte) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
            Object[] recordName = new Object[1];
            decodeString(recordSeed, recordOffset, recordLengthSeed, recordAddend, recordMask, recordName);
            this.recordCount = jSONObject.optInt(((String) recordName[0]).intern(), 0);

            // Reached only on the handled path, after all five fields have been written.
            int finalStep = accessMark + 33;
            accessStep = finalStep % 128;
            int finalParity = finalStep % 2;
        }
    }

    // Encoded string tables and keys used by decodeString
    private static short[] encodedShorts;
    /**
     * Read by buildName; every call shown passes a count of 0, so buildName writes a single byte
     * and returns before it indexes this array.
     */
    private static final byte[] seedBytes = {};
    private static final int seedValue = 221;
    // Counters that select branches at runtime
    private static int decodeStep = 0;
    private static int decodeMark = 1;
    private static int accessStep = 0;
    private static int accessMark = 1;
    /**
     * offsetKey, lengthKey and charKey are combined inside decodeString, so changing any of them
     * changes every decoded key name and with it which JSON fields setValueForKey reads.
     */
    private static int offsetKey = 1924215915;
    private static int lengthKey = 1203215473;
    private static int charKey = -1166517282;
    private static byte[] encodedBytes = new byte[]{};

    // Decodes a string from the encoded tables with reflectively resolved helpers and stores it in out[0]
    private static void decodeString(int seed, int offset, int lengthSeed, short addend, byte mask, Object[] out) {
        try {
            int unused = 2 % 2;
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            // The length comes first from a resolved two-int method applied to lengthSeed and
            // lengthKey; a result of -1 means it must instead be read from the tables.
            int lengthKeyValue = lengthKey;
            Throwable failure;
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthKeyValue;
                    args[0] = lengthSeed;
                    // MethodRegistry is asked by integer id; on a miss the method is obtained from
                    // loadMethod with a name from buildName and an int, int signature.
                    Object method = MethodRegistry.getCachedMethod(-67778186);
                    if (method == null) {
                        char resolverChar = (char) (39665 - (ViewConfiguration.getScrollBarSize() >> 8));
                        int resolverOffset = 3275 - Color.alpha(0);
                        int resolverLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 47;
                        byte nameStart = (byte) 0;
                        byte nameCount = (byte) nameStart;
                        method = MethodRegistry.loadMethod(resolverChar, resolverOffset, resolverLength, -373551644, false,
                                buildName(nameStart, nameCount, (byte) nameCount), new Class[]{int.class, int.class});
                    }
                    // The method is invoked statically with a null receiver; any throwable here
                    // leaves the labeled block for the unwrapping code after it.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                int lengthEncoded;
                if (length == -1) {
                    lengthEncoded = 1;
                } else {
                    lengthEncoded = 0;
                }
                // Table path: when encodedBytes is non-null, its bytes are first passed one by one
                // through another resolved method; otherwise the 16-bit encodedShorts table
                // supplies the length.
                if (lengthEncoded != 0) {
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int byteCount = bytes.length;
                        byte[] decodedBytes = new byte[byteCount];
                        // Results go into a fresh array, so encodedBytes itself is not modified.
                        for (int index = 0; index < byteCount; index++) {
                            int loopStep = decodeStep + 5;
                            decodeMark = loopStep % 128;
                            int loopParity = loopStep % 2;
                            byte encoded = bytes[index];
                            byte decoded;
                            try {
                                Object[] args = {(int) encoded};
                                Object method = MethodRegistry.getCachedMethod(1389978994);
                                if (method == null) {
                                    char resolverChar = (char) TextUtils.getCapsMode("", 0, 0);
                                    int resolverOffset = 3524 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                    int resolverLength = 30 - (android.os.Process.myPid() >> 22);
                                    // seedValue 221 & 3 is 1, so nameCount is 0 and buildName
                                    // returns a one-byte name.
                                    byte nameStart = (byte) (seedValue & 3);
                                    byte nameCount = (byte) (nameStart - 1);
                                    method = MethodRegistry.loadMethod(resolverChar, resolverOffset, resolverLength, 1083220448,
                                            false, buildName(nameStart, nameCount, (byte) nameCount), new Class[]{int.class});
                                }
                                decoded = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decodedBytes[index] = decoded;
                        }
                        bytes = decodedBytes;
                    }
                    if (bytes != null) {
                        int loopStep = decodeStep + 59;
                        decodeMark = loopStep % 128;
                        int loopParity = loopStep % 2;
                        // Indexes encodedBytes directly; the per-byte results above only decide,
                        // by being non-null, that this branch runs.
                        byte[] source = encodedBytes;
                        int offsetKeyValue = offsetKey;
                        int lengthPosition;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetKeyValue;
                            args[0] = offset;
                            Object method = MethodRegistry.getCachedMethod(-67778186);
                            if (method == null) {
                                char resolverChar = (char) (39665 - (ViewConfiguration.getScrollBarSize() >> 8));
                                int resolverOffset = 3275 - KeyEvent.normalizeMetaState(0);
                                int resolverLength = View.MeasureSpec.getMode(0) + 47;
                                byte nameStart = (byte) 0;
                                byte nameCount = (byte) nameStart;
                                method = MethodRegistry.loadMethod(resolverChar, resolverOffset, resolverLength, -373551644, false,
                                        buildName(nameStart, nameCount, (byte) nameCount), new Class[]{int.class, int.class});
                            }
                            // The same two-int method that produced the length now maps offset and
                            // offsetKey to the index of the length entry.
                            lengthPosition = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        // The int and byte casts keep only the low bits of the XOR with the long
                        // constant, and the sum is cut to a byte again, so a byte-table length
                        // lies between -128 and 127 (the short-table path gives -32768 to 32767).
                        length = (byte) ((byte) (int) (source[lengthPosition] ^ 0x5f5a52ba47b79c06L)
                                + (int) (lengthKey ^ 0x5f5a52ba47b79c06L));
                    } else {
                        length = (short) ((short) (int) (encodedShorts[offset + (int) (offsetKey ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (lengthKey ^ 0x5f5a52ba47b79c06L));
                    }
                }
                // A zero or negative length skips decoding entirely, and out[0] receives the
                // builder's empty text.
                if (length > 0) {
                    // Characters are read backwards from the end of the run; the start is shifted
                    // by one more when the length came from the tables.
                    int start = offset + length - 2 + (int) (offsetKey ^ 0x5f5a52ba47b79c06L);
                    int extra;
                    if (lengthEncoded != 0) {
                        int loopStep = decodeMark + 85;
                        decodeStep = loopStep % 128;
                        int loopParity = loopStep % 2;
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    state.position = start + extra;
                    int charKeyValue = charKey;
                    Object result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = charKeyValue;
                        args[1] = seed;
                        args[0] = state;
                        // The first character comes from a resolved four-argument method given the
                        // state, seed, charKey and builder; its result is used as the
                        // StringBuilder that state.currentChar is appended to.
                        Object cached = MethodRegistry.getCachedMethod(-1442059856);
                        result = ((Method) (cached == null
                                ? MethodRegistry.loadMethod((char) ((ViewConfiguration.getScrollDefaultDelay()
                                >> 16) + 36045), View.MeasureSpec.getSize(0) + 1128,
                                12 - (android.os.Process.myTid() >> 22), -1203622622, false, "",
                                new Class[]{Object.class, int.class, int.class, Object.class}) : cached)).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    ((StringBuilder) result).append(state.currentChar);
                    // Each later character is computed relative to the one before it, so
                    // previousChar must be set before the loop starts.
                    state.previousChar = state.currentChar;
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int byteCount = bytes.length;
                        byte[] decodedBytes = new byte[byteCount];
                        for (int index = 0; index < byteCount; index++) {
                            decodedBytes[index] = (byte) (int) (bytes[index] ^ 0x5f5a52ba47b79c06L);
                        }
                        bytes = decodedBytes;
                    }
                    // Chooses once between the byte and short tables for the whole loop.
                    int useBytes = bytes != null ? 1 : 0;
                    state.index = 1;
                    // Runs length - 1 times, because the first character came from the resolved
                    // method. Example: previousChar 'A' (65), an entry of 3 after the XOR, addend
                    // 0 and mask 0 give 65 + 3 = 68, 'D'; a sum wider than 16 bits wraps when cast
                    // to char.
                    while (state.index < length) {
                        if (useBytes != 0) {
                            // position is post-decremented, so each iteration reads the entry one
                            // index earlier.
                            byte encoded = (byte) (int) (encodedBytes[state.position--] ^ 0x5f5a52ba47b79c06L);
                            state.currentChar = (char) (state.previousChar + ((byte) (encoded + addend) ^ mask));
                        } else {
                            short encoded = (short) (int) (encodedShorts[state.position--] ^ 0x5f5a52ba47b79c06L);
                            state.currentChar = (char) (state.previousChar + ((short) (encoded + addend) ^ mask));
                        }
                        builder.append(state.currentChar);
                        state.previousChar = state.currentChar;
                        state.index++;
                    }
                }
                // Success path: the text lands in out[0], and the method returns before the
                // failure handling below.
                out[0] = builder.toString();
                return;
            }
            // Reflective invoke wraps a thrown exception, so its cause is rethrown when present,
            // otherwise the caught throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave this method without a throws clause; its
            // RuntimeException return value is never produced.
            throw rethrow(undeclared);
        }
    }

    // Builds a reflection lookup name from seedBytes
    private static String buildName(short start, byte count, short index) {
        // count sets the output length: count 0 gives 1 byte, count -1 gives 1 + 4 = 5 bytes.
        int length = 1 - count * 4;
        byte[] source = seedBytes;
        int value = start * 2 + 99;
        int position = 4 - index * 3;
        byte[] result = new byte[length];
        int written;
        // With a null source, the first write is shifted by the position value and the read
        // position is advanced past it.
        if (source == null) {
            value += position;
            position++;
            written = 0;
        } else {
            written = 0;
        }
        // Writes the current value, then adds the next source byte to it; it returns as soon as
        // length bytes are written, so source is read length - 1 times.
        while (true) {
            int next = written + 1;
            result[written] = (byte) value;
            if (next == length) {
                // With high byte 0, this constructor turns each byte into one char carrying that
                // byte as its low eight bits.
                return new String(result, 0);
            }
            value += source[position];
            position++;
            written = next;
        }
    }

    /**
     * Because T is erased, the cast does no run-time check, and any throwable, checked or not, is
     * thrown unchanged to the caller.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
