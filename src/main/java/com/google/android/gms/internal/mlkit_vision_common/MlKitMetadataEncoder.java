/*
 * Encodes a value cast to EquatableStubFive through the Firebase encoders ObjectEncoder interface,
 * using one shared INSTANCE. At class load the static block calls initDecoder, then decodes six
 * field names and builds FieldDescriptors tagged 1 to 6 with PropertyBuilder. decodeString reads a
 * slice of decodedChars and sends each char through two Methods obtained via MethodCache. The
 * first maps the char to a long, and the second mixes that long with its position, decodeKey and
 * the char argument inputLength. The low 16 bits of each result become one output char.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.LoopCounter;
import runtime.MethodCache;

final class MlKitMetadataEncoder implements ObjectEncoder {
    /**
     * Shared source chars; each decodeString call reads the slice that starts at its inputOffset
     * argument. Filled by initDecoder.
     */
    private static char[] decodedChars;
    /**
     * Passed as the third argument of the mixing Method in decodeString; set only by initDecoder.
     */
    private static long decodeKey;
    /**
     * Table read by buildString; with the all-zero arguments used here, buildString returns before
     * indexing it.
     */
    private static final byte[] emptyBytes = {};
    private static final int keyLength;
    /**
     * Counters rewritten by decodeString (stateA from stateB) and by the static block and encode
     * (indexD from indexC, indexB from indexA); each write stores a sum modulo 128.
     */
    private static int stateA;
    private static int stateB;
    private static int indexA;
    private static int indexB;
    private static int indexC;
    private static int indexD;
    /**
     * Shared encoder; the private constructor leaves this as the instance callers use.
     */
    static final MlKitMetadataEncoder INSTANCE;
    /**
     * Six descriptors, tagged 1 to 6 in declaration order and built once at class load.
     */
    private static final FieldDescriptor descriptorOne;
    private static final FieldDescriptor descriptorTwo;
    private static final FieldDescriptor descriptorThree;
    private static final FieldDescriptor descriptorFour;
    private static final FieldDescriptor descriptorFive;
    private static final FieldDescriptor descriptorSix;

    static {
        keyLength = 239;
        stateA = 0;
        stateB = 1;
        indexA = 0;
        indexB = 1;
        indexC = 0;
        indexD = 1;
        // Must come before every decodeString call below, since decodeString reads decodedChars
        // and decodeKey.
        initDecoder();
        INSTANCE = new MlKitMetadataEncoder();
        // Field names are decoded at class load time.
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // Each name takes three computed arguments: a char passed to the mixing Method, the output
        // length, and the start index in decodedChars. TextUtils.getTrimmedLength of an empty
        // string is 0, so the first slice starts at index 0.
        char firstKey = (char) (1 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1));
        int firstLength = 8 - MotionEvent.axisFromString("");
        int firstOffset = TextUtils.getTrimmedLength("");
        Object[] firstName = new Object[1];
        decodeString(firstKey, firstLength, firstOffset, firstName);
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstName[0]).intern());
        PropertyBuilder firstProperty = new PropertyBuilder();
        firstProperty.tag(1);
        descriptorOne = firstBuilder.withProperty(firstProperty.build()).build();
        char secondKey = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 4762);
        float maxVolume = AudioTrack.getMaxVolume();
        // AudioTrack.getMaxVolume() is positive, so the length is 9 + 1 = 10, and this slice,
        // which starts at Color.red(0) = 0 plus 9, ends at 19, where the third begins.
        int secondLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 9;
        int secondOffset = 9 - Color.red(0);
        Object[] secondName = new Object[1];
        decodeString(secondKey, secondLength, secondOffset, secondName);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondName[0]).intern());
        PropertyBuilder secondProperty = new PropertyBuilder();
        secondProperty.tag(2);
        descriptorTwo = secondBuilder.withProperty(secondProperty.build()).build();
        char thirdKey = (char) TextUtils.indexOf("", "", 0, 0);
        // Color.alpha(0) is 0, so the length is 9; when getMinVolume() returns 0 the offset is 19.
        int thirdLength = Color.alpha(0) + 9;
        float minVolume = AudioTrack.getMinVolume();
        int thirdOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 19;
        Object[] thirdName = new Object[1];
        decodeString(thirdKey, thirdLength, thirdOffset, thirdName);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdName[0]).intern());
        PropertyBuilder thirdProperty = new PropertyBuilder();
        thirdProperty.tag(3);
        descriptorThree = thirdBuilder.withProperty(thirdProperty.build()).build();
        long elapsedNanos = SystemClock.elapsedRealtimeNanos();
        char fourthKey = (char) ((elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1) - 1);
        int fourthLength = 15 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216, so the offset is -16777188
        // + 16777216 = 28, which is 19 + 9, just past the third slice.
        int fourthOffset = -16777188 - Color.rgb(0, 0, 0);
        Object[] fourthName = new Object[1];
        decodeString(fourthKey, fourthLength, fourthOffset, fourthName);
        FieldDescriptor.Builder fourthBuilder = FieldDescriptor.builder(((String) fourthName[0]).intern());
        PropertyBuilder fourthProperty = new PropertyBuilder();
        fourthProperty.tag(4);
        descriptorFour = fourthBuilder.withProperty(fourthProperty.build()).build();
        char fifthKey = (char) (4310 - (ViewConfiguration.getJumpTapTimeout() >> 16));
        float fifthVolume = AudioTrack.getMinVolume();
        // With getMinVolume() at 0 the length is 20, and 43 + 20 = 63 is where the sixth slice
        // begins.
        int fifthLength = 20 - (fifthVolume > 0.0F ? 1 : fifthVolume == 0.0F ? 0 : -1);
        int fifthOffset = 43 - TextUtils.getTrimmedLength("");
        Object[] fifthName = new Object[1];
        decodeString(fifthKey, fifthLength, fifthOffset, fifthName);
        FieldDescriptor.Builder fifthBuilder = FieldDescriptor.builder(((String) fifthName[0]).intern());
        PropertyBuilder fifthProperty = new PropertyBuilder();
        fifthProperty.tag(5);
        descriptorFive = fifthBuilder.withProperty(fifthProperty.build()).build();
        char sixthKey = (char) KeyEvent.keyCodeFromString("");
        int sixthLength = 23 - Color.alpha(0);
        int sixthOffset = 63 - (android.os.Process.myPid() >> 22);
        Object[] sixthName = new Object[1];
        decodeString(sixthKey, sixthLength, sixthOffset, sixthName);
        FieldDescriptor.Builder sixthBuilder = FieldDescriptor.builder(((String) sixthName[0]).intern());
        PropertyBuilder sixthProperty = new PropertyBuilder();
        sixthProperty.tag(6);
        descriptorSix = sixthBuilder.withProperty(sixthProperty.build()).build();
        // indexC is 0 here, so step is 109, indexD becomes 109, and the even-step branch is not
        // taken during class loading.
        int step = indexC + 109;
        indexD = step % 128;
        if (step % 2 == 0) {
            int crash = 53 / 0;
        }
    }

    @Override
    public final void encode(Object x, Object y) {
        int remainder = 2 % 2;
        // indexA stays 0 in this class, so each call stores 3 in indexB.
        int step = indexA + 3;
        indexB = step % 128;
        int parity = step % 2;
        // These casts throw ClassCastException when the framework passes values of other types.
        EquatableStubFive metadata = (EquatableStubFive) x;
        ObjectEncoderContext context = (ObjectEncoderContext) y;
        throw null;
    }

    /**
     * By use, key sizes the output and both loops, inputOffset is the first index read in
     * decodedChars, and inputLength is passed to the mixing Method as an int. Two passes run over
     * counter.shuffleEnabled: the first fills decoded with long results and the second narrows
     * them to chars. A key of 0 skips both loops and yields an empty string.
     */
    private static void decodeString(char inputLength, int key, int inputOffset, Object[] outputArray) {
        try {
            int remainder = 2 % 2;
            LoopCounter counter = new LoopCounter();
            // Holds the full long result for each position; narrowing waits for the second pass.
            long[] decoded = new long[key];
            counter.shuffleEnabled = 0;
            int step = stateB + 75;
            stateA = step % 128;
            int parity = step % 2;
            while (counter.shuffleEnabled < key) {
                int loopStep = stateB + 105;
                stateA = loopStep % 128;
                int loopParity = loopStep % 2;
                int index = counter.shuffleEnabled;
                // Reads index inputOffset + index, so decodedChars must hold at least inputOffset
                // + key chars or this throws ArrayIndexOutOfBoundsException.
                char encoded = decodedChars[inputOffset + index];
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    // When find yields null, resolve supplies the Method, which is then invoked
                    // with a null receiver as a static method.
                    Object method = MethodCache.find(1132670640);
                    if (method == null) {
                        char lookupKey = (char) (58575 - View.resolveSizeAndState(0, 0, 0));
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        method = MethodCache.resolve(lookupKey,
                                1219 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                                12 - (ViewConfiguration.getFadingEdgeLength() >> 16), 1372252706, false, "",
                                new Class[]{int.class});
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // InvocationTargetException carries the invoked method's own exception as its
                    // cause, which is thrown in its place; other failures pass through as they
                    // are, and the loop stops at once.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = index;
                long keyValue = decodeKey;
                long result;
                try {
                    // Arguments go in the order mixed, position, decodeKey, then inputLength
                    // widened to int, matching the long, long, long, int parameter list given to
                    // resolve.
                    Object[] args = new Object[4];
                    args[3] = (int) inputLength;
                    args[2] = keyValue;
                    args[1] = position;
                    args[0] = mixed;
                    Object method = MethodCache.find(617652916);
                    if (method == null) {
                        char lookupKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        int lookupOffset = Color.alpha(0) + 2908;
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int lookupLength = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 11;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = MethodCache.resolve(lookupKey, lookupOffset, lookupLength, 916022822, false,
                                buildString(first, second, (byte) second),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    result = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The slot is chosen by the position read before the step call, so each slot is
                // written once.
                decoded[index] = result;
                try {
                    // Advances the counter.
                    Object[] args = {counter, counter};
                    Object method = MethodCache.find(-1735352777);
                    if (method == null) {
                        long uptime = SystemClock.uptimeMillis();
                        method = MethodCache.resolve((char) ((uptime < 0L ? -1
                                : uptime == 0L ? 0 : 1) + 58574), 1266 - AndroidCharacter.getMirror('0'),
                                TextUtils.getOffsetBefore("", 0) + 12, -1965466971, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            char[] chars = new char[key];
            // The counter is reset because the first pass left it at key; the second pass advances
            // it through the same step Method.
            counter.shuffleEnabled = 0;
            while (counter.shuffleEnabled < key) {
                // The casts keep only the low 16 bits: a result of 65601 (0x10041) becomes char
                // 65.
                chars[counter.shuffleEnabled] = (char) (int) decoded[counter.shuffleEnabled];
                try {
                    Object[] args = {counter, counter};
                    Object method = MethodCache.find(-1735352777);
                    if (method == null) {
                        char lookupKey = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 58575);
                        int lookupOffset = 1218 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        float complexValue = TypedValue.complexToFloat(0);
                        method = MethodCache.resolve(lookupKey, lookupOffset,
                                12 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1), -1965466971, false,
                                "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The output returns through slot 0 because decodeString is void.
            outputArray[0] = new String(chars);
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave without a throws clause and without being
            // wrapped.
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets both values that decodeString reads; the static block calls it before the first name is
     * decoded.
     */
    static void initDecoder() {
        decodedChars = new char[]{};
        decodeKey = -7240430261768284639L;
    }

    private MlKitMetadataEncoder() {
    }

    /**
     * Builds a byte string of 2*byte2 + 1 bytes, starting from 107 - 3*byte1 and adding source
     * deltas read from index 3*byte3 + 4. With the zeros passed here last is 0, so it writes one
     * byte and returns at once.
     */
    private static String buildString(int byte1, byte byte2, byte byte3) {
        byte[] source = emptyBytes;
        int sourceIndex = byte3 * 3 + 4;
        int value = 107 - byte1 * 3;
        int last = byte2 * 2;
        byte[] result = new byte[last + 1];
        int position;
        if (source == null) {
            position = 0;
            value += last;
            sourceIndex++;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                // With hibyte 0, each char of the new String is just the byte's low 8 bits.
                return new String(result, 0);
            }
            byte delta = source[sourceIndex];
            position++;
            value += delta;
            sourceIndex++;
        }
    }

    /**
     * T is inferred as RuntimeException at the call site and the cast is erased at run time, so
     * the original Throwable propagates unchanged. Callers write throw rethrow(e) so the compiler
     * sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
