/*
 * Provides one shared ObjectEncoder for LabelMapper values, with three field descriptors whose
 * names are produced at class load by decodeString instead of being written as literals. The
 * static initializer calls initXorKeys before any decoding, then decodes one name per descriptor
 * and tags each with the UL5ElementsBuilder value 1, 2 or 3. decodeString walks its input one char
 * at a time. For each char it gets indices and a transformed char from helper methods that lookup
 * supplies and that it invokes by reflection, and a shared DecodeState carries their progress from
 * step to step.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import support.DecodeState;
import support.lookup;

final class LogEventEncoder implements ObjectEncoder {

    // Values mixed into every decoded character.
    private static char xorKeyChar;
    private static long xorKeyLong;
    private static int xorKeyInt;
    /**
     * Byte table read by unpackKey, which adds successive entries to a running value.
     */
    private static final byte[] keyBytes = {};
    private static final int keyLength = 36;

    /**
     * Each pass of the decodeString loop steps these counters: cursorA becomes (cursorB + 47) %
     * 128 and cursorB becomes (cursorA + 107) % 128. From the start value cursorB = 1, cursorA
     * becomes 48 and cursorB becomes 155 % 128 = 27.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;

    /**
     * encode sets stateB to (stateA + 15) % 128. With stateA at its initial 0, the step is 15,
     * which is odd, so encode takes the path after the if block.
     */
    private static int stateA = 0;
    private static int stateB = 1;

    /**
     * The static initializer sets stateC to (1 + 39) % 128 = 40.
     */
    private static int stateC = 0;
    private static int stateD = 1;

    static final LogEventEncoder INSTANCE = new LogEventEncoder();

    private static final FieldDescriptor tag1Descriptor;
    private static final FieldDescriptor tag2Descriptor;
    private static final FieldDescriptor tag3Descriptor;

    private LogEventEncoder() {
    }

    static {
        // This must run first, because decodeString xors every output char with these keys, and
        // before this call they are still zero.
        initXorKeys();

        char[] buf1 = {};
        char[] input1 = {};
        char[] seed1 = {};
        char seedMask1 = (char) ExpandableListView.getPackedPositionGroup(0L);
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // The sign of the fraction (-1, 0 or 1) is subtracted from the base, so a zero fraction
        // leaves keyOffset1 at -591831176.
        int keyOffset1 = -591831176 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
        // decodeString hands back its result in slot 0 of this one-element array instead of
        // returning it, so the cast to String relies on that slot having been filled.
        Object[] decoded1 = new Object[1];
        decodeString(buf1, input1, seed1, seedMask1, keyOffset1, decoded1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) decoded1[0]).intern());
        UL5ElementsBuilder property1 = new UL5ElementsBuilder();
        property1.willBuildOnto(1);
        tag1Descriptor = builder1.withProperty(property1.build()).build();

        char[] buf2 = {};
        char[] input2 = {};
        char[] seed2 = {};
        // The touch slop shifted right by 8 is added to 6965, so any slop below 256 gives a mask
        // of exactly 6965.
        char seedMask2 = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 6965);
        // The trimmed length of an empty string is 0, so keyOffset2 equals the base constant.
        int keyOffset2 = -1657424415 + TextUtils.getTrimmedLength("");
        Object[] decoded2 = new Object[1];
        decodeString(buf2, input2, seed2, seedMask2, keyOffset2, decoded2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) decoded2[0]).intern());
        UL5ElementsBuilder property2 = new UL5ElementsBuilder();
        property2.willBuildOnto(2);
        tag2Descriptor = builder2.withProperty(property2.build()).build();

        char[] buf3 = {};
        char[] input3 = {};
        char[] seed3 = {};
        // indexOf returns -1 when the char is not found, so this mask is 27336 + 1 = 27337.
        char seedMask3 = (char) (27336 - TextUtils.indexOf("", '0'));
        long uptimeMillis = SystemClock.uptimeMillis();
        // A positive uptime has sign 1, which gives keyOffset3 = -1230921420.
        int keyOffset3 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1230921421;
        Object[] decoded3 = new Object[1];
        decodeString(buf3, input3, seed3, seedMask3, keyOffset3, decoded3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) decoded3[0]).intern());
        UL5ElementsBuilder property3 = new UL5ElementsBuilder();
        property3.willBuildOnto(3);
        tag3Descriptor = builder3.withProperty(property3.build()).build();

        int step = stateD + 39;
        stateC = step % 128;
        int parity = step % 2;
    }

    @Override
    public final void encode(Object obj, Object context) {
        int zero = 2 % 2;
        int step = stateA + 15;
        stateB = step % 128;
        if (step % 2 == 0) {
            LabelMapper mapper = (LabelMapper) obj;
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            ((Object) null).hashCode();
            throw null;
        }
        LabelMapper mapper = (LabelMapper) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Decodes an obfuscated string into args[0] using reflectively loaded helper methods.
    private static void decodeString(char[] buf, char[] input, char[] seed, char seedMask, int keyOffset, Object[] args) {
        // Every throwable, checked or not, is passed through sneakyThrow unchanged, so callers see
        // the helpers' own exceptions.
        try {
            int zero = 2 % 2;
            DecodeState state = new DecodeState();
            int seedLength = seed.length;
            // work and keyCopy are local copies, so the per-char updates below leave the caller's
            // seed and buf arrays as they were.
            char[] work = new char[seedLength];
            int bufLength = buf.length;
            char[] keyCopy = new char[bufLength];
            System.arraycopy(seed, 0, work, 0, seedLength);
            System.arraycopy(buf, 0, keyCopy, 0, bufLength);
            // Only the first seed char is masked and only keyCopy[2] is shifted by keyOffset;
            // every other entry starts as copied.
            work[0] ^= seedMask;
            keyCopy[2] += (char) keyOffset;
            int inputLength = input.length;
            char[] result = new char[inputLength];
            // volumeEnd is the output position. It indexes input and result, and because state is
            // passed to the helpers, they share it.
            state.volumeEnd = 0;
            while (state.volumeEnd < inputLength) {
                int step = cursorB + 47;
                cursorA = step % 128;
                int parity = step % 2;
                int keyIndex;
                int workIndex;
                try {
                    Object[] firstArgs = {state};
                    // If lookup already holds a Method for this id, it is used as is; otherwise
                    // one is loaded with the arguments built here. Either way it is invoked
                    // statically with state.
                    Object firstMethod = lookup.getMethod(26177191);
                    if (firstMethod == null) {
                        firstMethod = lookup.loadMethod((char) (MotionEvent.axisFromString("") + 3570),
                                Color.argb(0, 0, 0, 0) + 1230, 23 - TextUtils.indexOf("", '0', 0, 0),
                                331786805, false, "", new Class[]{Object.class});
                    }
                    // The first helper's Integer result selects which keyCopy entry feeds this
                    // step.
                    keyIndex = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                    Object[] secondArgs = {state};
                    Object secondMethod = lookup.getMethod(-943171047);
                    if (secondMethod == null) {
                        char tapChar = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int offset = 2908 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                        int count = (ViewConfiguration.getTapTimeout() >> 16) + 11;
                        byte base = (byte) 0;
                        byte below = (byte) (base - 1);
                        secondMethod = lookup.loadMethod(tapChar, offset, count, -712925557, false,
                                unpackKey(base, below, (byte) -below), new Class[]{Object.class});
                    }
                    // The second helper's result is the index into work and keyCopy that this step
                    // rewrites.
                    workIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // The seed char is chosen by position modulo 4, so position 5 uses work[1]; this
                // requires work to hold at least four chars. The char is scaled by 32718 before it
                // goes to the third helper.
                int scaledWork = work[state.volumeEnd % 4] * 32718;
                char keyChar = keyCopy[keyIndex];
                try {
                    Object[] thirdArgs = new Object[3];
                    thirdArgs[2] = (int) keyChar;
                    thirdArgs[1] = scaledWork;
                    // The third helper receives (state, scaledWork, keyChar), and its return value
                    // is not used.
                    thirdArgs[0] = state;
                    Object thirdMethod = lookup.getMethod(-283586042);
                    if (thirdMethod == null) {
                        char flingChar = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 62715);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        thirdMethod = lookup.loadMethod(flingChar,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 715,
                                73 - KeyEvent.normalizeMetaState(0), -45017452, false, "",
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) thirdMethod).invoke(null, thirdArgs);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // The fourth helper takes the scaled work entry at workIndex together with the
                // selected key char and returns the replacement Character.
                int scaledIndexed = work[workIndex] * 32718;
                char indexedKeyChar = keyCopy[keyIndex];
                char charValue;
                try {
                    Object[] fourthArgs = new Object[2];
                    fourthArgs[1] = (int) indexedKeyChar;
                    fourthArgs[0] = scaledIndexed;
                    Object fourthMethod = lookup.getMethod(1975770237);
                    if (fourthMethod == null) {
                        char redChar = (char) Color.red(0);
                        int offset = 2232 - TextUtils.lastIndexOf("", '0');
                        int count = TextUtils.indexOf("", '0') + 12;
                        byte base = (byte) 0;
                        byte below = (byte) (base - 1);
                        fourthMethod = lookup.loadMethod(redChar, offset, count, 1737103599, false,
                                unpackKey(base, below, (byte) (below + 1)), new Class[]{int.class, int.class});
                    }
                    charValue = (Character) ((Method) fourthMethod).invoke(null, fourthArgs);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // Both tables are updated at workIndex before the output char is formed, so later
                // positions see the new values.
                keyCopy[workIndex] = charValue;
                work[workIndex] = state.nextChar;
                int position = state.volumeEnd;
                char inputChar = input[state.volumeEnd];
                // The output char is the updated work entry xored with the input char and with
                // each of the three keys, each first xored with the same 64-bit constant; the
                // result is then cut to 16 bits.
                result[position] = (char) (int) (work[workIndex] ^ inputChar ^ (xorKeyLong ^ 0x8385aa8c7f133b38L)
                        ^ (int) (xorKeyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (xorKeyChar ^ 0x8385aa8c7f133b38L));
                state.volumeEnd++;
                int nextStep = cursorA + 107;
                cursorB = nextStep % 128;
                int nextParity = nextStep % 2;
            }
            args[0] = new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the three keys that decodeString mixes into each output char.
     */
    static void initXorKeys() {
        xorKeyLong = -8969575562434364616L;
        xorKeyInt = -549152660;
        xorKeyChar = '\u3b38';
    }

    /**
     * Builds a string of key * 2 + 1 bytes. The first byte is 69 - size * 4, and each later byte
     * adds the next keyBytes entry, starting at offset + 5, to the running value. The calls below
     * pass key 0, so the length is 1 and the loop returns after the first byte without reading
     * keyBytes.
     */
    private static String unpackKey(byte key, short offset, short size) {
        int index = offset + 4;
        int value = 69 - size * 4;
        byte[] source = keyBytes;
        int length = key * 2 + 1;
        byte[] unpacked = new byte[length];
        int position;
        // When source is null, index is folded into the starting value.
        if (source == null) {
            position = 0;
            value = index + value;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int next = position + 1;
            unpacked[position] = (byte) value;
            if (next == length) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each byte
                // becomes one char in the range 0 to 255.
                return new String(unpacked, 0);
            }
            byte item = source[index];
            position = next;
            value = item + value;
        }
    }

    /**
     * The generic cast lets any Throwable, checked or not, escape without a throws clause. The
     * declared RuntimeException is never actually returned; the return type only lets callers
     * write "throw sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
