/*
 * Implements a Firebase ObjectEncoder singleton whose static initializer builds four
 * FieldDescriptors, each named by a string that decodeString produces and given a tag from 1 to 4
 * through a zzae builder. decodeString turns three char arrays, a key and an int into one string.
 * It works on a shared CharCipherState and, for each output character, calls helper methods
 * fetched by integer id from MethodLoader and run by reflection, then XORs the result with the
 * keys set by initXorKeys. The static block calls initXorKeys before any decodeString call,
 * because every output character depends on those keys. encode casts its two arguments to zzij and
 * ObjectEncoderContext.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import helper.CharCipherState;
import helper.MethodLoader;

final class zzee implements ObjectEncoder {
    static final zzee zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    /**
     * Byte table that decodeBytes walks to build the name arguments for MethodLoader.loadMethod.
     */
    private static final byte[] encodedKeyBytes = {};
    private static final int encodedKeySeed;
    private static int stateD;
    private static int stateA;
    private static int stateB = 1;
    private static int recursionCounterA;
    private static int recursionCounterB = 1;
    /**
     * The three key fields are set only by initXorKeys and are read in the final XOR that produces
     * each decoded character.
     */
    private static int xorKeyInt;
    private static long xorKeyLong;
    private static int stateC;
    private static char xorKeyChar;

    static {
        // The counters are reset here, and initXorKeys runs after them, before any descriptor is
        // built.
        encodedKeySeed = 72;
        recursionCounterA = 0;
        recursionCounterB = 1;
        stateC = 0;
        stateB = 1;
        stateA = 0;
        stateD = 1;
        initXorKeys();
        zza = new zzee();

        char[] decodeChars1 = {};
        char[] decodeChars2 = {};
        char[] decodeChars3 = {};
        // Shifting right by 16 keeps only the high bits of the delay, so any delay below 65536
        // makes this key 0.
        char decodeKey = (char)(ViewConfiguration.getScrollDefaultDelay() >> 16);
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216, so this value works out to
        // -635470019.
        int decodeResult = -652247235 - Color.rgb(0, 0, 0);
        Object[] decodeArray = new Object[1];
        decodeString(decodeChars1, decodeChars2, decodeChars3, decodeKey, decodeResult, decodeArray);
        // The decoded name is interned and becomes the descriptor's name. The zzae object is given
        // the number 1, and the result of its zzb() is attached with withProperty.
        FieldDescriptor.Builder fieldDescriptorBuilder = FieldDescriptor.builder(((String)decodeArray[0]).intern());
        zzae propertyBuilder = new zzae();
        propertyBuilder.zza(1);
        FieldDescriptor.Builder builder = fieldDescriptorBuilder.withProperty(propertyBuilder.zzb());
        // zzb holds tag 1. The fields are declared in a different order from their tags: zzc gets
        // 2, zzd gets 3 and zze gets 4.
        zzb = builder.build();
        char[] decodeChars4 = {};
        char[] decodeChars5 = {};
        char[] decodeChars6 = {};
        // A scroll bar size below 256 adds nothing after the shift, which leaves the key at 21356.
        char decodeKey2 = (char)((ViewConfiguration.getScrollBarSize() >> 8) + 21356);
        // Color.red(0) is 0, so the int passed to decodeString is -472900512.
        int decodeResult2 = Color.red(0) - 472900512;
        Object[] decodeArray2 = new Object[1];
        decodeString(decodeChars4, decodeChars5, decodeChars6, decodeKey2, decodeResult2, decodeArray2);
        FieldDescriptor.Builder fieldDescriptorBuilder2 = FieldDescriptor.builder(((String)decodeArray2[0]).intern());
        zzae propertyBuilder2 = new zzae();
        propertyBuilder2.zza(2);
        FieldDescriptor.Builder builder2 = fieldDescriptorBuilder2.withProperty(propertyBuilder2.zzb());
        zzc = builder2.build();
        char[] decodeChars7 = {};
        char[] decodeChars8 = {};
        char[] decodeChars9 = {};
        // A packed position of 0 is a group position, so getPackedPositionChild returns -1 and the
        // key becomes 25808.
        char decodeKey3 = (char)(25807 - ExpandableListView.getPackedPositionChild(0L));
        int decodeResult3 = 2111280105 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] decodeArray3 = new Object[1];
        decodeString(decodeChars7, decodeChars8, decodeChars9, decodeKey3, decodeResult3, decodeArray3);
        FieldDescriptor.Builder fieldDescriptorBuilder3 = FieldDescriptor.builder(((String)decodeArray3[0]).intern());
        zzae propertyBuilder3 = new zzae();
        propertyBuilder3.zza(3);
        FieldDescriptor.Builder builder3 = fieldDescriptorBuilder3.withProperty(propertyBuilder3.zzb());
        zzd = builder3.build();
        char[] decodeChars10 = {};
        char[] decodeChars11 = {};
        char[] decodeChars12 = {};
        // getTrimmedLength("") is 0, so this key is the char 0.
        char decodeKey4 = (char)(TextUtils.getTrimmedLength("") - 0);
        int decodeResult4 = 398837398 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] decodeArray4 = new Object[1];
        decodeString(decodeChars10, decodeChars11, decodeChars12, decodeKey4, decodeResult4, decodeArray4);
        FieldDescriptor.Builder fieldDescriptorBuilder4 = FieldDescriptor.builder(((String)decodeArray4[0]).intern());
        zzae propertyBuilder4 = new zzae();
        propertyBuilder4.zza(4);
        FieldDescriptor.Builder builder4 = fieldDescriptorBuilder4.withProperty(propertyBuilder4.zzb());
        zze = builder4.build();
        // Advances the shared counter modulo 128, as decodeString and encode do on each pass.
        int counterStep = stateD + 97;
        stateA = counterStep % 128;
        int parity = counterStep % 2;
    }

    private zzee() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        int i = 2 % 2;
        int counterStep = stateB + 105;
        stateC = counterStep % 128;
        int parity = counterStep % 2;
        // Both casts throw ClassCastException unless the encoder receives a zzij and an
        // ObjectEncoderContext.
        zzij fourFieldData = (zzij) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    // Decodes an encoded field name and stores it in result[0].
    private static void decodeString(char[] arr1, char[] arr2, char[] arr3, char key, int modValue, Object[] result) {
        try {
            int i2 = 2 % 2;

            // The decoder carries the loop position in volumeEnd. It also carries volumeChannel,
            // which is read after the reflected calls that receive the decoder.
            CharCipherState decoder = new CharCipherState();
            int l = arr3.length;
            char[] data1 = new char[l];
            int l2 = arr1.length;
            char[] data2 = new char[l2];
            // Copying the arrays means the steps below change data1 and data2 and leave the
            // caller's arr3 and arr1 as they were.
            System.arraycopy(arr3, 0, data1, 0, l);
            System.arraycopy(arr1, 0, data2, 0, l2);
            // The key is folded into the first element of the working copy of arr3, and modValue
            // is added to the third element of the working copy of arr1.
            data1[0] ^= key;
            data2[2] += (char)modValue;

            // Each character of arr2 yields exactly one output character, so arr2 sets the length
            // of the result.
            int len = arr2.length;
            char[] output = new char[len];

            decoder.volumeEnd = 0;
            while (decoder.volumeEnd < len) {
                int counterStep = recursionCounterA + 49;
                recursionCounterB = counterStep % 128;
                int parity = counterStep % 2;

                try {
                    Object[] indexArgs = {decoder};
                    // Each helper is looked up by its integer id first. Only when the cache
                    // returns null is it loaded from a char, two ints, a seed, a flag, a name and
                    // a parameter-type list.
                    Object indexMethod = MethodLoader.cachedMethod(26177191);
                    if (indexMethod == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        long globalActionKey = ViewConfiguration.getGlobalActionKeyTimeout();
                        // Each ternary is the sign of a platform value (-1, 0 or 1), so the
                        // arguments differ from the base numbers by at most one.
                        indexMethod = MethodLoader.loadMethod(
                                (char)((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 3569),
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1229,
                                (globalActionKey < 0L ? -1 : globalActionKey == 0L ? 0 : 1) + 23,
                                331786805,
                                false,
                                "",
                                new Class[]{Object.class});
                    }
                    // idx1 selects the element of data2 that both steps below read.
                    int idx1 = (Integer) ((Method) indexMethod).invoke(null, indexArgs);

                    Object[] indexArgs2 = {decoder};
                    Object indexMethod2 = MethodLoader.cachedMethod(-943171047);
                    if (indexMethod2 == null) {
                        char character = (char)(TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int param2 = 2909 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        int param3 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 11;
                        byte keyByte = (byte) encodedKeyBytes[0];
                        byte keyByte2 = (byte) keyByte;
                        indexMethod2 = MethodLoader.loadMethod(
                                character,
                                param2,
                                param3,
                                -712925557,
                                false,
                                decodeBytes(keyByte, keyByte2, (byte) keyByte2),
                                new Class[]{Object.class});
                    }
                    int idx2 = (Integer) ((Method) indexMethod2).invoke(null, indexArgs2);

                    // The index wraps every four characters: volumeEnd 5 reads data1[1]. This
                    // needs at least four elements in arr3 once arr2 has four or more characters.
                    int derived1 = data1[decoder.volumeEnd % 4] * 32718;
                    char derived2 = data2[idx1];
                    Object[] updateArgs = new Object[3];
                    // The argument order (decoder, int, int) matches the Class list given to
                    // loadMethod for this method.
                    updateArgs[2] = (int) derived2;
                    updateArgs[1] = derived1;
                    updateArgs[0] = decoder;
                    Object updateMethod = MethodLoader.cachedMethod(-283586042);
                    if (updateMethod == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        char character = (char)((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                + 62714);
                        int param2 = 716 - TextUtils.indexOf("", "", 0, 0);
                        float f = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        updateMethod = MethodLoader.loadMethod(
                                character,
                                param2,
                                73 - (f > 0.0F ? 1 : f == 0.0F ? 0 : -1),
                                -45017452,
                                false,
                                "",
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) updateMethod).invoke(null, updateArgs);

                    // The second step reads data1 at idx2 rather than at the wrapped loop index.
                    int derived3 = data1[idx2] * 32718;
                    char derived4 = data2[idx1];
                    Object[] charArgs = new Object[2];
                    charArgs[1] = (int) derived4;
                    charArgs[0] = derived3;
                    Object charMethod = MethodLoader.cachedMethod(1975770237);
                    if (charMethod == null) {
                        long nanos = SystemClock.elapsedRealtimeNanos();
                        char character = (char)((nanos < 0L ? -1 : nanos == 0L ? 0 : 1) - 1);
                        int param2 = 2233 - TextUtils.indexOf("", "");
                        int param3 = 11 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        byte keyByte = (byte) encodedKeyBytes[0];
                        byte keyByte2 = (byte) keyByte;
                        charMethod = MethodLoader.loadMethod(
                                character,
                                param2,
                                param3,
                                1737103599,
                                false,
                                decodeBytes(keyByte, keyByte2, (byte) (keyByte2 + 1)),
                                new Class[]{int.class, int.class});
                    }
                    // The char returned by the reflected call replaces data2[idx2], so later
                    // passes that read that slot see the new value.
                    char newChar = (Character) ((Method) charMethod).invoke(null, charArgs);
                    data2[idx2] = newChar;

                    // volumeChannel is read only after the update call has received the decoder,
                    // and it is written back into data1 for the XOR below.
                    data1[idx2] = decoder.volumeChannel;

                    int outIndex = decoder.volumeEnd;
                    char originalChar = arr2[decoder.volumeEnd];
                    // The output character is data1[idx2] XOR the input character XOR the three
                    // key terms. The cast to char keeps the low 16 bits.
                    output[outIndex] = (char)(int)(data1[idx2] ^ originalChar ^ (xorKeyLong ^ 0x8385aa8c7f133b38L)
                            ^ (int)(xorKeyInt ^ 0x8385aa8c7f133b38L)
                            ^ (char)(int)(xorKeyChar ^ 0x8385aa8c7f133b38L));
                    // The reflected calls receive the decoder but are not relied on to move the
                    // loop forward, so volumeEnd is advanced here.
                    decoder.volumeEnd++;
                    counterStep = recursionCounterB + 79;
                    recursionCounterA = counterStep % 128;
                    parity = counterStep % 2;
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause lets the original exception
                    // escape unwrapped.
                    Throwable cause = e.getCause();
                    if (cause != null) throw cause;
                    throw e;
                }
            }

            String finalString = new String(output);
            int counterStep = recursionCounterB + 47;
            recursionCounterA = counterStep % 128;
            int parity = counterStep % 2;
            // result[0] is written only after every character has been decoded, so a failure
            // part-way through leaves it null.
            result[0] = finalString;

        } catch (Throwable e) {
            // rethrow lets a checked Throwable leave a method that declares none.
            throw rethrow(e);
        }
    }

    /**
     * Builds a byte array of length 1 - kIndex*3. The first byte is length*4 + 65, and each later
     * byte subtracts the next key entry, read from index 5 - offset*4 onward. For example, kIndex
     * 0 gives length 1, so only the first byte is written: 65 when length is 0.
     */
    private static String decodeBytes(short kIndex, short offset, int length) {
        byte[] key = encodedKeyBytes;
        int deltaBase = 1 - kIndex*3;
        int base = length*4 + 65;
        int indexBase = 5 - offset*4;

        byte[] outBytes = new byte[deltaBase];
        decode: {
            int step;
            int count;
            if (key == null) {
                step = base;
                count = 0;
                base = indexBase;
            } else {
                count = 1;
                outBytes[0] = (byte)base;
                // When the target length is 1, the loop is skipped and the single starting byte is
                // the whole result.
                if (count == deltaBase) {
                    break decode;
                }
                step = key[indexBase];
            }
            while (true) {
                indexBase++;
                base += -step;
                // Each new byte equals the previous running value minus the current step,
                // truncated to a byte.
                outBytes[count++] = (byte)base;
                if (count == deltaBase) {
                    break;
                }
                step = key[indexBase];
            }
        }

        // This constructor takes 0 as the high byte of every char, so each byte maps to a char
        // from 0 to 255.
        String finalString = new String(outBytes,0);
        return finalString;
    }

    /**
     * Must run before decodeString, because every decoded character is XORed with these three
     * values.
     */
    static void initXorKeys() {
        xorKeyLong = -8969575562434364616L;
        xorKeyInt = 1400421475;
        xorKeyChar = '\u3b38';
    }

    /**
     * The unchecked cast to T lets callers throw a checked exception without declaring it. The
     * RuntimeException return type lets them write "throw rethrow(e)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T)e;
    }
}
