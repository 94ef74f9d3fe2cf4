/*
 * Holds a sender string and an array of MoMessage values, with accessors, value-based equals and
 * hashCode, and a toString whose label text is rebuilt at run time by decodeString. Every
 * accessor, equals, hashCode and toString also advance static counters shared by all instances.
 * decodeString looks up helper methods through MethodResolver, which caches them by numeric id,
 * and rebuilds each label one character at a time into a StringBuilder. buildName supplies the
 * member name handed to the resolver. rethrow lets checked throwables from reflective calls leave
 * without a throws clause.
 */
package org.brarotro.mobile.messaging.api.messages;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;

import decoding.DecodeState;
import decoding.MethodResolver;

public class MoMessagesBody {
    /**
     * Short-valued source table that decodeString reads lengths and code units from whenever
     * encryptedBytes is null, indexed by offset plus a key derived from offsetKey.
     */
    private static short[] encryptedShorts;
    /**
     * Difference table for buildName: each character after the first is the previous one minus the
     * next table entry.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * Counter pair that decodeString advances; each stored value is a remainder modulo 128.
     */
    private static int decodeCounter;
    private static int decodeCounterNext;
    /**
     * Counters shared by every instance and rewritten on each accessor, equals, hashCode and
     * toString call; values start at 0 and 1, only positive steps are added, and each result is
     * reduced modulo 128, so they stay in 0..127.
     */
    private static int counterAValue;
    private static int counterBValue;
    /**
     * Combined with a constant and added to offset to place the read position in the source
     * tables; also passed to the resolved index method.
     */
    private static int offsetKey;
    /**
     * Second argument to the resolved length method and, combined with a constant, a correction
     * added to a length read from the tables.
     */
    private static int encodedFields;
    /**
     * Passed as the boundary argument to the resolved append step for every label.
     */
    private static int nameMultipartBoundary;
    /**
     * Byte source table; when non-null, decodeString takes lengths and code units from it instead
     * of encryptedShorts.
     */
    private static byte[] encryptedBytes;
    /**
     * Sender value compared in equals, hashed in hashCode and printed in toString; null is
     * allowed.
     */
    String from;
    /**
     * Compared and hashed deeply, so nested arrays count by content rather than identity.
     */
    MoMessage[] messages;

    static {
        nameSeed = 210;
        decodeCounter = 0;
        decodeCounterNext = 1;
        counterAValue = 0;
        counterBValue = 1;
        // Keys fixed at class load and read on every decodeString call, so changing any of them
        // changes every label toString produces.
        offsetKey = -104480518;
        encodedFields = 1203215473;
        nameMultipartBoundary = -1811564535;
        encryptedBytes = new byte[]{};
    }

    /**
     * Keeps equals symmetric with subclasses: equals asks the other object whether it accepts this
     * one, so a subclass overriding canEqual can refuse a plain MoMessagesBody. The result is true
     * only for a MoMessagesBody or subclass; null gives false.
     */
    protected boolean canEqual(Object other) {
        int parity = 2 % 2;
        int counter = counterAValue;
        int step = counter + 13;
        counterBValue = step % 128;
        int branch = step % 2;
        boolean result = other instanceof MoMessagesBody;
        if (branch == 0) {
            throw null;
        }
        int next = counterAValue + 79;
        counterBValue = next % 128;
        int unusedParity = next % 2;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        int parity = 2 % 2;
        int step = counterAValue + 21;
        int counter = step % 128;
        counterBValue = counter;
        int branch = step % 2;
        // Identity shortcut, which also makes equals reflexive when fields are null.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MoMessagesBody)) {
            counter += 17;
            counterAValue = counter % 128;
            int unusedParity = counter % 2;
            return false;
        }
        MoMessagesBody other = (MoMessagesBody) obj;
        // Called on other with this as argument, so a subclass that narrows canEqual gets a say
        // and a.equals(b) agrees with b.equals(a).
        if (!other.canEqual(this)) {
            int next = counterAValue + 43;
            counterBValue = next % 128;
            if (next % 2 == 0) {
                int trap = 25 / 0;
            }
            return false;
        }
        String from = getFrom();
        String otherFrom = other.getFrom();
        // Two null senders count as equal; a null on only one side does not.
        if (from == null) {
            if (otherFrom != null) {
                int next = counterAValue + 117;
                counterBValue = next % 128;
                int unusedParity = next % 2;
                return false;
            }
        } else if (!from.equals(otherFrom)) {
            return false;
        }
        // deepEquals walks both arrays element by element and recurses into nested arrays, so
        // distinct arrays holding equal MoMessage values match, and two null arrays match as well.
        if (!Arrays.deepEquals(getMessages(), other.getMessages())) {
            int next = counterBValue + 23;
            counterAValue = next % 128;
            int unusedParity = next % 2;
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int parity = 2 % 2;
        int step = counterAValue + 13;
        counterBValue = step % 128;
        int branch = step % 2;
        String from = getFrom();
        int result;
        // A null sender contributes the fixed value 43 so that it still hashes consistently with
        // equals.
        if (from == null) {
            result = 43;
        } else {
            result = from.hashCode();
        }
        result += 59;
        // Fields combine as (fromHash + 59) * 59 + deepHashCode(messages), covering exactly what
        // equals compares; for example a null sender with null messages gives (43 + 59) * 59 + 0 =
        // 6018. Overflow wraps as ordinary int arithmetic.
        int hash = result * 59 + Arrays.deepHashCode(getMessages());
        int next = counterAValue + 59;
        counterBValue = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return hash;
    }

    /**
     * Replaces the sender; null is accepted and handled by equals, hashCode and toString.
     */
    public void setFrom(String from) {
        int parity = 2 % 2;
        int step = counterBValue + 39;
        int counter = counterAValue = step % 128;
        int branch = step % 2;
        this.from = from;
        int next = counter + 13;
        counterBValue = next % 128;
        if (next % 2 == 0) {
            int trap = 66 / 0;
        }
    }

    /**
     * Stores the caller's array reference, so later changes to its elements show through
     * getMessages, equals and hashCode.
     */
    public void setMessages(MoMessage[] messages) {
        int parity = 2 % 2;
        int counter = counterBValue;
        int step = counter + 103;
        counterAValue = step % 128;
        int branch = step % 2;
        this.messages = messages;
        int next = counter + 23;
        counterAValue = next % 128;
        int unusedParity = next % 2;
    }

    @Override
    public String toString() {
        // Result is first decoded label, sender, second decoded label, deepToString of messages,
        // then a closing parenthesis.
        int parity = 2 % 2;
        // Each label's five decodeString arguments are constants adjusted by platform query
        // results; decodeString rebuilds the label text only from exactly these values.
        int fromKey = TextUtils.getCapsMode("", 0, 0) + 743300158;
        int fromOffset = Gravity.getAbsoluteGravity(0, 0) + 1099801348;
        int fromLength = -120 - (ViewConfiguration.getPressedStateDuration() >> 16);
        short fromDelta = (short) View.combineMeasuredStates(0, 0);
        byte fromMask = (byte) (-85 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
        Object[] fromLabel = new Object[1];
        decodeString(fromKey, fromOffset, fromLength, fromDelta, fromMask, fromLabel);
        // intern returns the pooled instance, so repeated calls share one String per label.
        String prefix = ((String) fromLabel[0]).intern();
        // A null sender is appended as the text null by StringBuilder.append.
        StringBuilder builder = new StringBuilder(prefix).append(getFrom());
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int messagesKey = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 743300124;
        int messagesOffset = 1099801368 - (ViewConfiguration.getTouchSlop() >> 8);
        int messagesLength = -120 - ExpandableListView.getPackedPositionGroup(0L);
        short messagesDelta = (short) TextUtils.getOffsetAfter("", 0);
        byte messagesMask = (byte) (-110 - View.MeasureSpec.getMode(0));
        Object[] messagesLabel = new Object[1];
        decodeString(messagesKey, messagesOffset, messagesLength, messagesDelta, messagesMask, messagesLabel);
        // deepToString prints nested arrays by content and prints null for a null array.
        String text = builder.append(((String) messagesLabel[0]).intern()).append(Arrays.deepToString(getMessages()))
                .append(")").toString();
        int next = counterBValue + 105;
        counterAValue = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return text;
    }

    /**
     * Leaves both fields null until the setters run.
     */
    public MoMessagesBody() {
    }

    /**
     * Keeps the passed array reference; the constructor makes no copy.
     */
    public MoMessagesBody(String from, MoMessage[] messages) {
        this.from = from;
        this.messages = messages;
    }

    /**
     * Returns the stored sender as is, possibly null, after updating counterBValue.
     */
    public String getFrom() {
        int parity = 2 % 2;
        int counter = counterAValue;
        int step = counter + 75;
        counterBValue = step % 128;
        int branch = step % 2;
        String from = this.from;
        int next = counter + 39;
        counterBValue = next % 128;
        int unusedParity = next % 2;
        return from;
    }

    /**
     * Returns the stored array reference itself, so callers can change its elements.
     */
    public MoMessage[] getMessages() {
        int parity = 2 % 2;
        int step = counterBValue + 17;
        int counter = step % 128;
        counterAValue = counter;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        MoMessage[] messages = this.messages;
        counter += 119;
        counterBValue = counter % 128;
        int unusedParity = counter % 2;
        return messages;
    }

    // Decodes an encoded text fragment and stores it in result[0].
    private static void decodeString(int key, int offset, int encodedLength, short delta, byte mask, Object[] result) {
        // Flow: get the label length from a resolved method, fall back to the source tables when
        // it reports -1, emit the first character through the resolved append step, then the rest
        // in a local loop. A failure in any reflective call exits the labeled block with failure
        // set and is unwrapped below.
        try {
            int parity = 2 % 2;
            DecodeState decodeState = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int lengthKey = encodedFields;
            Throwable failure;
            decode: {
                int length;
                try {
                    Object[] lengthArgs = new Object[2];
                    lengthArgs[1] = lengthKey;
                    lengthArgs[0] = encodedLength;
                    // Resolved methods are cached by numeric id; every length and index lookup
                    // below uses this same id, so they all share one Method once it is resolved.
                    Object lengthMethod = MethodResolver.getCachedMethod(-67778186);
                    if (lengthMethod == null) {
                        char nameKey = (char) (39665 - Color.green(0));
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int nameOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 3274;
                        int nameLength = (byte) KeyEvent.getModifierMetaStateMask() + 48;
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        lengthMethod = MethodResolver.resolveMethod(nameKey, nameOffset, nameLength, -373551644, false,
                                buildName(first, second, (byte) (second - 1)), new Class[]{int.class, int.class});
                    }
                    // Static invocation with arguments (encodedLength, encodedFields); the result
                    // is unboxed, so a null return throws and is caught below like any other
                    // failure.
                    length = (Integer) ((Method) lengthMethod).invoke(null, lengthArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                int lengthMissing;
                // -1 means the length must be read from the source tables; lengthMissing then also
                // shifts the start position by one further down.
                if (length == -1) {
                    lengthMissing = 1;
                } else {
                    lengthMissing = 0;
                }
                if (lengthMissing != 0) {
                    byte[] bytes = encryptedBytes;
                    // With a byte table present, each entry is passed through a resolved
                    // one-argument method into a fresh array; the table itself is not modified.
                    if (bytes != null) {
                        int step = decodeCounterNext + 13;
                        decodeCounter = step % 128;
                        int count;
                        byte[] decoded;
                        if (step % 2 != 0) {
                            count = bytes.length;
                            decoded = new byte[count];
                        } else {
                            count = bytes.length;
                            decoded = new byte[count];
                        }
                        for (int index = 0; index < count; index++) {
                            int loopStep = decodeCounterNext + 117;
                            decodeCounter = loopStep % 128;
                            int loopParity = loopStep % 2;
                            byte value = bytes[index];
                            byte decodedValue;
                            try {
                                Object[] byteArgs = {(int) value};
                                Object byteMethod = MethodResolver.getCachedMethod(1389978994);
                                if (byteMethod == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    char nameKey = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                                    int nameOffset = 3523 - TextUtils.lastIndexOf("", '0', 0, 0);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    int nameLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 29;
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    byteMethod = MethodResolver.resolveMethod(nameKey, nameOffset, nameLength,
                                            1083220448, false, buildName(first, second, (byte) second),
                                            new Class[]{int.class});
                                }
                                decodedValue = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decoded[index] = decodedValue;
                        }
                        bytes = decoded;
                    }
                    // Here the length comes from the byte table at an index returned by the
                    // resolved index method for offset and offsetKey, then adjusted by a term
                    // built from encodedFields; the two branches differ only in the operators used
                    // for that adjustment.
                    if (bytes != null) {
                        int step = decodeCounter + 109;
                        decodeCounterNext = step % 128;
                        int firstValue;
                        if (step % 2 == 0) {
                            byte[] source = encryptedBytes;
                            int indexKey = offsetKey;
                            int sourceIndex;
                            try {
                                Object[] indexArgs = new Object[2];
                                indexArgs[1] = indexKey;
                                indexArgs[0] = offset;
                                Object indexMethod = MethodResolver.getCachedMethod(-67778186);
                                if (indexMethod == null) {
                                    char nameKey = (char) (39665 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                    int nameOffset = ImageFormat.getBitsPerPixel(0) + 3276;
                                    int nameLength = 47 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                    byte first = (byte) 0;
                                    byte second = (byte) (first + 1);
                                    indexMethod = MethodResolver.resolveMethod(nameKey, nameOffset, nameLength,
                                            -373551644, false, buildName(first, second, (byte) (second - 1)),
                                            new Class[]{int.class, int.class});
                                }
                                sourceIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            firstValue = (byte) (int) (source[sourceIndex] | 0x5f5a52ba47b79c06L)
                                    >> (int) (encodedFields ^ 0x5f5a52ba47b79c06L);
                        } else {
                            byte[] source = encryptedBytes;
                            int indexKey = offsetKey;
                            int sourceIndex;
                            try {
                                Object[] indexArgs = new Object[2];
                                indexArgs[1] = indexKey;
                                indexArgs[0] = offset;
                                Object indexMethod = MethodResolver.getCachedMethod(-67778186);
                                if (indexMethod == null) {
                                    char nameKey = (char) (39665 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                    int nameOffset = 3275 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    int nameLength = 47 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    byte first = (byte) 0;
                                    byte second = (byte) (first + 1);
                                    indexMethod = MethodResolver.resolveMethod(nameKey, nameOffset, nameLength,
                                            -373551644, false, buildName(first, second, (byte) (second - 1)),
                                            new Class[]{int.class, int.class});
                                }
                                sourceIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            firstValue = (byte) (int) (source[sourceIndex] ^ 0x5f5a52ba47b79c06L)
                                    + (int) (encodedFields ^ 0x5f5a52ba47b79c06L);
                        }
                        length = (byte) firstValue;
                    } else {
                        // Without a byte table the length comes from encryptedShorts at offset
                        // plus the offsetKey-derived term, adjusted the same way by encodedFields.
                        length = (short) ((short) (int) (encryptedShorts[offset + (int) (offsetKey ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (encodedFields ^ 0x5f5a52ba47b79c06L));
                    }
                }
                // A zero or negative length leaves the builder empty, so result[0] becomes an
                // empty string.
                if (length > 0) {
                    // pos marks where the loop starts reading and is decremented per character, so
                    // code units are read back to front; for example if offset plus the key term
                    // is 10, length is 4 and lengthMissing is 0, pos = 10 + 4 - 2 + 0 = 12.
                    decodeState.pos = offset + length - 2 + (int) (offsetKey ^ 0x5f5a52ba47b79c06L) + lengthMissing;
                    int boundary = nameMultipartBoundary;
                    Object appended;
                    try {
                        Object[] appendArgs = new Object[4];
                        appendArgs[3] = builder;
                        appendArgs[2] = boundary;
                        appendArgs[1] = key;
                        appendArgs[0] = decodeState;
                        // The resolved append step receives the shared DecodeState, key, boundary
                        // and builder, and must leave the first character in decodeState.current;
                        // its return value is treated as the builder to append that character to.
                        Object cachedAppend = MethodResolver.getCachedMethod(-1442059856);
                        appended = ((Method) (cachedAppend == null
                                ? MethodResolver.resolveMethod((char) (36045
                                - (ViewConfiguration.getLongPressTimeout() >> 16)), 1128 - View.MeasureSpec.getSize(0),
                                Color.argb(0, 0, 0, 0) + 12, -1203622622, false, "",
                                new Class[]{Object.class, int.class, int.class, Object.class}) : cachedAppend))
                                .invoke(null, appendArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    ((StringBuilder) appended).append(decodeState.current);
                    // previous seeds the running sum that the loop below continues.
                    decodeState.previous = decodeState.current;
                    byte[] bytes = encryptedBytes;
                    if (bytes != null) {
                        int step = decodeCounterNext + 89;
                        decodeCounter = step % 128;
                        int stepParity = step % 2;
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        for (int index = 0; index < count; index++) {
                            decoded[index] = (byte) (int) (bytes[index] ^ 0x5f5a52ba47b79c06L);
                        }
                        bytes = decoded;
                    }
                    // The loop reads the byte table when one exists and encryptedShorts otherwise.
                    int useBytes = bytes != null ? 1 : 0;
                    decodeState.index = 1;
                    // Each further character is the previous character plus the transformed code
                    // unit, so one wrong unit shifts every later character; for length 1 the loop
                    // does not run and only the first character is emitted.
                    while (decodeState.index < length) {
                        if (useBytes != 0) {
                            byte encoded = (byte) (int) (encryptedBytes[decodeState.pos--] ^ 0x5f5a52ba47b79c06L);
                            // (encoded + delta) is cast to byte before the mask, so it wraps into
                            // -128..127, and the char cast wraps the sum to 16 bits.
                            decodeState.current = (char) (decodeState.previous + ((byte) (encoded + delta) ^ mask));
                        } else {
                            short encoded = (short) (int) (encryptedShorts[decodeState.pos--] ^ 0x5f5a52ba47b79c06L);
                            decodeState.current = (char) (decodeState.previous + ((short) (encoded + delta) ^ mask));
                        }
                        builder.append(decodeState.current);
                        decodeState.previous = decodeState.current;
                        decodeState.index++;
                    }
                }
                result[0] = builder.toString();
                return;
            }
            // Reflective invocation wraps exceptions thrown by the target, so the cause is thrown
            // when present to surface the original error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets every throwable, checked or not, leave this method without a throws
            // clause.
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective member name from nameBytes.
    private static String buildName(short lengthSeed, short valueSeed, short indexSeed) {
        // Output length is 1 - 2 * lengthSeed, the first character is 101 - 2 * valueSeed, and
        // table reading starts at index 4 - 3 * indexSeed; with lengthSeed 0 the array has one
        // slot, last is 0, and the loop returns before reading the table.
        int index = 4 - indexSeed * 3;
        int doubledLength = lengthSeed * 2;
        int value = 101 - valueSeed * 2;
        byte[] table = nameBytes;
        byte[] chars = new byte[1 - doubledLength];
        int last = 0 - doubledLength;
        int position = -1;
        if (table == null) {
            value = last + -index;
            index++;
            position = -1;
        }
        while (true) {
            position++;
            chars[position] = (byte) value;
            if (position == last) {
                // new String(bytes, hibyte) with hibyte 0 maps each byte b to the char (b & 0xff).
                return new String(chars, 0);
            }
            value += -table[index];
            index++;
        }
    }

    /**
     * The cast to T is erased, so the throwable leaves unchanged while the compiler treats the
     * call as unchecked; the RuntimeException return type only lets callers write throw
     * rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
