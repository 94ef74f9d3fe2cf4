/*
 * Encodes a model-info object for a Firebase object encoder through one shared singleton, whose
 * static setup builds five field descriptors tagged 1 to 5. Each field's name comes from
 * decryptName, which expands decodeKeys into a key schedule through a reflectively loaded helper.
 * It then runs sixteen mixing rounds over each pair of ints, yielding four chars per pair. The
 * static int counters are shared by every method here; each update adds a constant, keeps the
 * result modulo 128, and its parity picks a branch. initDecodeKeys must run before the first
 * decryptName call, because decryptName reads decodeKeys.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.BlockState;
import runtime.MethodLookup;

/**
 * Stateless singleton; the only instance is INSTANCE, built in the static block before any
 * descriptor.
 */
final class ModelInfoEncoder implements ObjectEncoder {
    /**
     * Raw key material for decryptName, set by initDecodeKeys; decryptName reads it but never
     * writes it, transforming a private copy each call.
     */
    private static int[] decodeKeys;
    /**
     * Difference table read by buildDecodedString, one signed byte per step.
     */
    private static final byte[] stringBytes = {};
    private static final int keyLength;
    /**
     * Shared counter pair: each update adds a constant to one of them and stores the result modulo
     * 128 in the other, so both stay in 0..127.
     */
    private static int decodeOffset;
    private static int encodeOffset;
    /**
     * Further counters updated the same way by the static block and encode.
     */
    private static int flagA;
    private static int flagB;
    private static int flagC;
    private static int flagD;
    static final ModelInfoEncoder INSTANCE;
    /**
     * Descriptors for protobuf tags 1 through 5 in field order; each name is produced by
     * decryptName and interned.
     */
    private static final FieldDescriptor firstField;
    private static final FieldDescriptor secondField;
    private static final FieldDescriptor thirdField;
    private static final FieldDescriptor fourthField;
    private static final FieldDescriptor fifthField;

    static {
        keyLength = 225;
        decodeOffset = 0;
        encodeOffset = 1;
        flagA = 0;
        flagB = 1;
        flagC = 0;
        flagD = 1;
        // Must precede every decryptName call below, since decryptName reads decodeKeys.
        initDecodeKeys();
        INSTANCE = new ModelInfoEncoder();
        int[] encoded = {};
        // A touch slop below 256 shifts to 0, giving a name length of 9.
        int length = (ViewConfiguration.getWindowTouchSlop() >> 8) + 9;
        Object[] result = new Object[1];
        decryptName(encoded, length, result);
        // Interning makes equal field names share one String instance.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        ProtobufPropertyBuilder property = new ProtobufPropertyBuilder();
        // Tag numbers fix the wire order of the five fields and must stay unique within this
        // message.
        property.tag(1);
        firstField = builder.withProperty(property.build()).build();
        int[] encoded1 = {};
        int length1 = (ViewConfiguration.getTapTimeout() >> 16) + 10;
        Object[] result1 = new Object[1];
        decryptName(encoded1, length1, result1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) result1[0]).intern());
        ProtobufPropertyBuilder property1 = new ProtobufPropertyBuilder();
        property1.tag(2);
        secondField = builder1.withProperty(property1.build()).build();
        int[] encoded2 = {};
        // A complex value of 0 converts to a fraction of 0, so the sign term is 0 and the length
        // is 13.
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int length2 = 13 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
        Object[] result2 = new Object[1];
        decryptName(encoded2, length2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        ProtobufPropertyBuilder property2 = new ProtobufPropertyBuilder();
        property2.tag(3);
        thirdField = builder2.withProperty(property2.build()).build();
        int[] encoded3 = {};
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // A positive uptime gives a sign of 1, so the length is 14 - 1 = 13.
        int length3 = 14 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        Object[] result3 = new Object[1];
        decryptName(encoded3, length3, result3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) result3[0]).intern());
        ProtobufPropertyBuilder property3 = new ProtobufPropertyBuilder();
        property3.tag(4);
        fourthField = builder3.withProperty(property3.build()).build();
        int[] encoded4 = {};
        float fraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // Same zero fraction as above, so this length is 0 + 7 = 7.
        int length4 = (fraction1 > 0.0F ? 1 : fraction1 == 0.0F ? 0 : -1) + 7;
        Object[] result4 = new Object[1];
        decryptName(encoded4, length4, result4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) result4[0]).intern());
        ProtobufPropertyBuilder property4 = new ProtobufPropertyBuilder();
        property4.tag(5);
        fifthField = builder4.withProperty(property4.build()).build();
        // flagD is 1 here, so counter is 30 and flagC becomes 30.
        int counter = flagD + 29;
        flagC = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public final void encode(Object object, Object encoderContext) {
        int zero = 2 % 2;
        // Advances the shared counters: flagA takes (flagB + 61) modulo 128, and its parity picks
        // a branch.
        int counter = flagB + 61;
        flagA = counter % 128;
        if (counter % 2 != 0) {
            ModelInfo modelInfo = (ModelInfo) object;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            ((Object) null).hashCode();
            throw null;
        }
        ModelInfo modelInfo = (ModelInfo) object;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Deciphers a block-encoded name; helper methods are resolved reflectively and cached by id.
    private static void decryptName(int[] encoded, int length, Object[] out) {
        try {
            int zero = 2 % 2;
            BlockState state = new BlockState();
            char[] block = new char[4];
            // Two chars per encoded int, since each 32-bit int is split into a high and a low
            // 16-bit char.
            char[] decoded = new char[encoded.length * 2];
            int[] keys = decodeKeys;
            Throwable failure;
            decode: {
                if (keys != null) {
                    // The parity of this counter picks whether transformation starts at index 1 or
                    // 0.
                    int counter = decodeOffset + 51;
                    encodeOffset = counter % 128;
                    int keyCount;
                    int[] transformed;
                    int index;
                    if (counter % 2 == 0) {
                        keyCount = keys.length;
                        transformed = new int[keyCount];
                        index = 1;
                    } else {
                        keyCount = keys.length;
                        transformed = new int[keyCount];
                        index = 0;
                    }
                    while (index < keyCount) {
                        int step = decodeOffset + 81;
                        encodeOffset = step % 128;
                        if (step % 2 == 0) {
                            int key = keys[index];
                            int value;
                            try {
                                Object[] args = {key};
                                // The helper is cached by id; on a miss it is loaded once from the
                                // computed lookup arguments, and later calls hit the cache.
                                Object method = MethodLookup.cached(-149310921);
                                if (method == null) {
                                    char lookupChar = (char) (28520 - TextUtils.lastIndexOf("", '0', 0, 0));
                                    int lookupOffset = 4943 - View.MeasureSpec.getSize(0);
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    method = MethodLookup.load(lookupChar, lookupOffset,
                                            13 - (degrees > 0.0 ? 1
                                            : degrees == 0.0 ? 0 : -1), -447711579, false, "",
                                            new Class[]{int.class});
                                }
                                // The helper is static, so the receiver is null; its boxed Integer
                                // result is unboxed into the transformed key.
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Leaving the labelled block skips output and lands at the
                                // cause-unwrapping step after it.
                                failure = thrown;
                                break decode;
                            }
                            transformed[index] = value;
                            index %= 1;
                            continue;
                        }
                        int key = keys[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = MethodLookup.cached(-149310921);
                            if (method == null) {
                                method = MethodLookup.load((char) (28520
                                        - ExpandableListView.getPackedPositionChild(0L)),
                                        4943 - TextUtils.getTrimmedLength(""),
                                        13 - (ViewConfiguration.getEdgeSlop() >> 16), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        transformed[index] = value;
                        index++;
                    }
                    // Only this local copy is replaced; decodeKeys keeps its raw values for the
                    // next call.
                    keys = transformed;
                }
                int keyCount = keys.length;
                // The schedule is sized from the first pass; indices 0 through 17 are read below,
                // so at least 18 entries are needed.
                int[] schedule = new int[keyCount];
                // A second pass transforms decodeKeys again into the array actually copied into
                // the schedule.
                int[] source = decodeKeys;
                if (source != null) {
                    int counter = encodeOffset + 107;
                    decodeOffset = counter % 128;
                    int sourceCount;
                    int[] transformed;
                    int index;
                    if (counter % 2 != 0) {
                        sourceCount = source.length;
                        transformed = new int[sourceCount];
                        index = 1;
                    } else {
                        sourceCount = source.length;
                        transformed = new int[sourceCount];
                        index = 0;
                    }
                    while (index < sourceCount) {
                        int step = decodeOffset + 117;
                        encodeOffset = step % 128;
                        if (step % 2 == 0) {
                            int key = source[index];
                            int value;
                            try {
                                Object[] args = {key};
                                Object method = MethodLookup.cached(-149310921);
                                if (method == null) {
                                    char lookupChar = (char) (28521 - (android.os.Process.myTid() >> 22));
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    method = MethodLookup.load(lookupChar,
                                            (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                                            + 4942, Color.green(0) + 13, -447711579, false, "", new Class[]{int.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            transformed[index] = value;
                            index--;
                            continue;
                        }
                        int key = source[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = MethodLookup.cached(-149310921);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = MethodLookup.load((char) (28522
                                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                        4943 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        13 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), -447711579, false,
                                        "", new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        transformed[index] = value;
                        index++;
                    }
                    source = transformed;
                }
                // Copies exactly keyCount transformed entries, so the second pass must produce at
                // least as many.
                System.arraycopy(source, 0, schedule, 0, keyCount);
                // shuffleIndex counts ints of encoded, not chars; each block consumes two ints.
                state.shuffleIndex = 0;
                while (true) {
                    if (state.shuffleIndex < encoded.length) {
                        // Each int is cut into its high and low 16 bits, and each pair is rejoined
                        // into a 32-bit half: an int of 0x00410042 gives chars 0x0041 and 0x0042.
                        block[0] = (char) (encoded[state.shuffleIndex] >> 16);
                        block[1] = (char) encoded[state.shuffleIndex];
                        block[2] = (char) (encoded[state.shuffleIndex + 1] >> 16);
                        block[3] = (char) encoded[state.shuffleIndex + 1];
                        state.shuffleDepth = (block[0] << 16) + block[1];
                        state.shuffleEnd = (block[2] << 16) + block[3];
                        // The schedule is permuted before the rounds and again after each block,
                        // so the key order depends on the block's position.
                        BlockState.permuteKeys(schedule);
                        // Sixteen rounds: XOR the left half with that round's key, mix it, and
                        // pass the mixed value to the round helper. The right half then becomes
                        // the left, and the helper's result becomes the new right.
                        for (int round = 0; round < 16; round++) {
                            state.shuffleDepth ^= schedule[round];
                            int mixed = BlockState.mix(state.shuffleDepth);
                            int value;
                            try {
                                // The helper takes the state in three argument slots and the mixed
                                // int in slot 1, matching the parameter types given to the lookup.
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = MethodLookup.cached(-1558170556);
                                if (method == null) {
                                    method = MethodLookup.load((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                            + 28522), TextUtils.lastIndexOf("", '0', 0) + 4944,
                                            13 - TextUtils.indexOf("", "", 0, 0), -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Reflection wraps the helper's own exception, so its cause is
                                // thrown when present rather than the wrapper.
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            state.shuffleDepth = state.shuffleEnd;
                            state.shuffleEnd = value;
                        }
                        // Undoes the swap from the last round, then XORs in schedule entries 16
                        // and 17 as the final key step.
                        int swap = state.shuffleDepth;
                        state.shuffleDepth = state.shuffleEnd;
                        state.shuffleEnd = swap;
                        state.shuffleEnd ^= schedule[16];
                        state.shuffleDepth ^= schedule[17];
                        int left = state.shuffleDepth;
                        int right = state.shuffleEnd;
                        // Splits both halves back into four 16-bit chars, high part first.
                        block[0] = (char) (state.shuffleDepth >>> 16);
                        block[1] = (char) state.shuffleDepth;
                        block[2] = (char) (state.shuffleEnd >>> 16);
                        block[3] = (char) state.shuffleEnd;
                        BlockState.permuteKeys(schedule);
                        // Since shuffleIndex counts ints and each int holds two chars, the block
                        // starts at char 2 * shuffleIndex.
                        decoded[state.shuffleIndex * 2] = block[0];
                        decoded[state.shuffleIndex * 2 + 1] = block[1];
                        decoded[state.shuffleIndex * 2 + 2] = block[2];
                        decoded[state.shuffleIndex * 2 + 3] = block[3];
                        try {
                            // The state is passed to this helper in both of its argument slots
                            // before the loop moves on to the next block.
                            Object[] args = {state, state};
                            Object method = MethodLookup.cached(2004805849);
                            if (method == null) {
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                char lookupChar = (char) (58932
                                        - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                                int lookupOffset = 3585 - Color.alpha(0);
                                int lookupLength = 9 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                byte seed = (byte) -1;
                                // With count 0, buildDecodedString writes a single byte and
                                // returns without reading stringBytes.
                                byte count = (byte) (seed + 1);
                                method = MethodLookup.load(lookupChar, lookupOffset, lookupLength, 1698114635, false,
                                        buildDecodedString(seed, count, (byte) count), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Goes on to the next block; once shuffleIndex reaches encoded.length,
                            // the loop falls through to the output.
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            // Leaves the while loop and reaches the cause-unwrapping step below,
                            // not the output line.
                            break;
                        }
                    }
                    // Only the first length chars become the result, so the caller's length sets
                    // the name's size whatever the decoded buffer holds.
                    out[0] = new String(decoded, 0, length);
                    return;
                }
            }
            // As with the round helper, a reflective wrapper is replaced by its cause when it has
            // one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable error) {
            // Routes any Throwable, checked or not, out of this method without declaring it.
            throw rethrowUnchecked(error);
        }
    }

    static void initDecodeKeys() {
        // Replaces the key array that every later decryptName call reads.
        decodeKeys = new int[]{};
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private ModelInfoEncoder() {}

    // Builds a string from running differences over stringBytes.
    private static String buildDecodedString(short offset, int count, short seed) {
        // Writes count * 3 + 1 bytes. Each byte after the first equals the previous byte minus the
        // next table entry, so a value of 121 followed by a delta of 2 gives 119.
        int value = 121 - seed * 4;
        int last = count * 3;
        // index is incremented before each read, so the first delta comes from stringBytes[offset
        // + 5].
        int index = offset + 4;
        byte[] source = stringBytes;
        byte[] bytes = new byte[last + 1];
        int position;
        // Without a table, the starting value is further reduced by the starting index.
        if (source == null) {
            position = 0;
            value = -index + value;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            // Each byte is stored before the check, so the byte at position last is written before
            // the method returns.
            if (position == last) {
                // This constructor takes a high byte of 0, so each char is the byte read as
                // unsigned, from 0 to 255.
                return new String(bytes, 0);
            }
            index++;
            byte delta = source[index];
            position++;
            value = -delta + value;
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable leaves unchanged. The
     * RuntimeException return type lets callers write throw in front of the call to satisfy flow
     * analysis.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
