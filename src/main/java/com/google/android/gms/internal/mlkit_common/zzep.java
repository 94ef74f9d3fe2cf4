/*
 * Builds a Firebase ObjectEncoder singleton whose static initializer creates four field
 * descriptors, tagged 1 to 4 through zzay, each named by a string decoded from a slice of
 * cipherChars. decodeString runs in two passes over one state object. The first pass maps each
 * encoded char to a long through two reflectively resolved methods, keyed by the char's position,
 * cipherSeed and a per-name key. The second pass truncates each long to a char. initCipherData
 * must run before the first decode, and the static block orders the calls that way.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.MethodLookup;
import runtime.ShuffleEnabledState;

final class zzep implements ObjectEncoder {
    /**
     * Set by initCipherData. Each name occupies length chars of cipherChars starting at its
     * offset, and cipherSeed goes into the decode of every char.
     */
    private static char[] cipherChars;
    private static long cipherSeed;
    private static final byte[] lookupNameData = {};
    private static final int lookupNameSeed;
    // Counters that only serve to obscure the control flow.
    private static int decodeCounter;
    private static int decodeCounterSeed;
    private static int encodeCounter;
    private static int encodeCounterSeed;
    private static int initCounterSeed;
    private static int initCounter;
    static final zzep zza;

    static {
        lookupNameSeed = 56;
        decodeCounter = 0;
        decodeCounterSeed = 1;
        encodeCounter = 0;
        encodeCounterSeed = 1;
        initCounterSeed = 0;
        initCounter = 1;
        // Must come before the decodeString calls, which read cipherChars and cipherSeed.
        initCipherData();
        zza = new zzep();
        char firstKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
        // Color.rgb(0, 0, 0) is 0xFF000000, which as an int is -16777216, so the first name's
        // length is 10.
        int firstLength = Color.rgb(0, 0, 0) + 16777226;
        int firstOffset = MotionEvent.axisFromString("") + 1;
        Object[] firstResult = new Object[1];
        decodeString(firstKey, firstLength, firstOffset, firstResult);
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        // Each name gets a zzay property whose zza argument is its tag, numbered 1 to 4 in decode
        // order.
        zzay firstProperty = new zzay();
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();
        char secondKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 35219);
        int secondLength = 15 - TextUtils.indexOf("", "", 0, 0);
        int secondOffset = TextUtils.indexOf("", '0', 0, 0) + 11;
        Object[] secondResult = new Object[1];
        decodeString(secondKey, secondLength, secondOffset, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzay secondProperty = new zzay();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        char thirdKey = (char) (61780 - MotionEvent.axisFromString(""));
        int thirdLength = 8 - TextUtils.indexOf("", '0');
        int thirdOffset = 24 - ImageFormat.getBitsPerPixel(0);
        Object[] thirdResult = new Object[1];
        decodeString(thirdKey, thirdLength, thirdOffset, thirdResult);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResult[0]).intern());
        zzay thirdProperty = new zzay();
        thirdProperty.zza(3);
        thirdBuilder.withProperty(thirdProperty.zzb()).build();
        float maxVolume = AudioTrack.getMaxVolume();
        char fourthKey = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 36597);
        int fourthLength = TextUtils.getOffsetBefore("", 0) + 9;
        // Color.alpha(0) is 0, so the fourth name starts at offset 34 of cipherChars.
        int fourthOffset = Color.alpha(0) + 34;
        Object[] fourthResult = new Object[1];
        decodeString(fourthKey, fourthLength, fourthOffset, fourthResult);
        FieldDescriptor.Builder fourthBuilder = FieldDescriptor.builder(((String) fourthResult[0]).intern());
        zzay fourthProperty = new zzay();
        fourthProperty.zza(4);
        fourthBuilder.withProperty(fourthProperty.zzb()).build();
        int counter = initCounterSeed + 109;
        initCounter = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void encode(Object value, Object context) {
        int ignored = 2 % 2;
        int counter = encodeCounterSeed + 21;
        encodeCounter = counter % 128;
        int parity = counter % 2;
        // Casts value to zzks and context to ObjectEncoderContext, so arguments of other types
        // fail here with a ClassCastException.
        zzks message = (zzks) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Decrypts an encoded field name char by char and stores it in result[0].
    private static void decodeString(char key, int length, int offset, Object[] result) {
        try {
            int ignored = 2 % 2;
            ShuffleEnabledState state = new ShuffleEnabledState();
            // Holds one decoded long per output char, filled by the first pass and read by the
            // second.
            long[] values = new long[length];
            state.shuffleEnabled = 0;
            Throwable failure;
            while (true) {
                // Once the first pass has covered all length chars, the index is reset and the
                // second pass converts values to chars.
                if (state.shuffleEnabled >= length) {
                    char[] chars = new char[length];
                    state.shuffleEnabled = 0;
                    while (true) {
                        if (state.shuffleEnabled >= length) {
                            String decoded = new String(chars);
                            int counter = decodeCounterSeed + 109;
                            decodeCounter = counter % 128;
                            if (counter % 2 != 0) {
                                int trap = 64 / 0;
                                result[0] = decoded;
                                return;
                            }
                            result[0] = decoded;
                            return;
                        }
                        int counter = decodeCounterSeed + 45;
                        decodeCounter = counter % 128;
                        int parity = counter % 2;
                        // The cast keeps only the low 16 bits of each decoded long.
                        chars[state.shuffleEnabled] = (char) (int) values[state.shuffleEnabled];
                        try {
                            // This method only ever sets shuffleEnabled to 0, so advancing the
                            // second pass depends on this reflective call with the state.
                            Object[] args = {state, state};
                            Object method = MethodLookup.findMethod(-1735352777);
                            if (method == null) {
                                char seed = (char) (58575 - ExpandableListView.getPackedPositionGroup(0L));
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                float minVolume = AudioTrack.getMinVolume();
                                method = MethodLookup.lookupMethod(seed,
                                        1217 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 12, -1965466971, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    break;
                }
                int counter = decodeCounterSeed + 121;
                decodeCounter = counter % 128;
                int parity = counter % 2;
                int index = state.shuffleEnabled;
                // Reads cipherChars[offset + index], so offset + length must not exceed
                // cipherChars.length.
                char encodedChar = cipherChars[offset + index];
                long charValue;
                try {
                    // The first resolved method maps the char's code to a long, which is then
                    // combined with its position below.
                    Object[] args = {(int) encodedChar};
                    Object method = MethodLookup.findMethod(1132670640);
                    if (method == null) {
                        char seed = (char) (TextUtils.lastIndexOf("", '0', 0) + 58576);
                        int lookupOffset = 1218 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = MethodLookup.lookupMethod(seed, lookupOffset,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 11, 1372252706,
                                false, "", new Class[]{int.class});
                    }
                    charValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                long position = index;
                long seedValue = cipherSeed;
                long decodedValue;
                try {
                    // Arguments in order are the mapped char, the position within the name,
                    // cipherSeed and the per-name key widened to int, matching the long, long,
                    // long, int signature looked up below.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seedValue;
                    args[1] = position;
                    args[0] = charValue;
                    Object method = MethodLookup.findMethod(617652916);
                    if (method == null) {
                        char seed = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                        int lookupOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 2908;
                        float minVolume = AudioTrack.getMinVolume();
                        int lookupSize = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 11;
                        byte nameIndex = (byte) -1;
                        byte nameLength = (byte) (nameIndex + 1);
                        method = MethodLookup.lookupMethod(seed, lookupOffset, lookupSize, 916022822, false,
                                decodeLookupName(nameIndex, nameLength, (byte) nameLength),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                values[index] = decodedValue;
                // Advancing the first pass likewise depends on this call, since nothing else in
                // this method increments shuffleEnabled.
                try {
                    Object[] args = {state, state};
                    Object method = MethodLookup.findMethod(-1735352777);
                    if (method == null) {
                        method = MethodLookup.lookupMethod((char) (View.MeasureSpec.getMode(0)
                                + 58575), View.resolveSize(0, 0) + 1218,
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 12, -1965466971, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Exceptions from a target come wrapped by Method.invoke, so the cause is thrown when
            // present; otherwise the throwable itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable uncaught) {
            throw rethrow(uncaught);
        }
    }

    static void initCipherData() {
        cipherChars = new char[]{};
        // Both fields are assigned here and nowhere else in this class.
        cipherSeed = -7408542254031076394L;
    }

    private zzep() {}

    /**
     * Parameter order differs from the zzeo version: the start value comes second and the length
     * third. It builds lengthSeed * 3 + 1 bytes, starting at 107 - valueSeed * 2 and adding
     * lookupNameData at indices from indexSeed + 5 upward. The call above passes -1, 0 and 0, so
     * lastIndex is 0 and the loop returns after one byte without reading the array.
     */
    private static String decodeLookupName(short indexSeed, byte valueSeed, byte lengthSeed) {
        int lastIndex = lengthSeed * 3;
        int index = indexSeed + 4;
        int value = 107 - valueSeed * 2;
        byte[] data = lookupNameData;
        byte[] bytes = new byte[lastIndex + 1];
        int position;
        if (data == null) {
            value += lastIndex;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            int nextPosition = position + 1;
            if (position == lastIndex) {
                return new String(bytes, 0);
            }
            index++;
            value += data[index];
            position = nextPosition;
        }
    }

    /**
     * The cast to T is erased, so the caught Throwable is thrown as is, checked or not, while
     * callers can still write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
