/*
 * Three FieldDescriptor constants are built in the static initializer, each named by a string that
 * decodeChars produces and tagged with a zzcq property set to 1, 2 or 3. decodeChars transforms
 * its input one char at a time. It uses copies of a table and a seed array that change as decoding
 * goes on, so each char depends on the ones before it. Static methods resolved through
 * ReflectionCache pick indexes and compute replacement values, and they share a CharCipherState.
 * initKeys must run first, because every output char is XORed with the key fields it sets.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import support.CharCipherState;
import support.ReflectionCache;

/**
 * Singleton ObjectEncoder reached through zza; the private constructor keeps zza the only
 * instance.
 */
final class zzfe implements ObjectEncoder {
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    static final zzfe zza;
    /**
     * keyLong, keyInt and keyChar are set by initKeys and XORed into every output char of
     * decodeChars, each after its own XOR with the same 64-bit constant.
     */
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;
    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateOne = 0;
    private static int stateTwo = 0;
    private static int stateThree = 1;
    private static int stateFour = 1;
    private static final int keyLength = 226;
    private static final byte[] keyBytes = {};

    /**
     * Must run before decodeChars, which reads all three key fields for each char.
     */
    static void initKeys() {
        keyLong = -8969575562434364616L;
        keyInt = 2131966776;
        keyChar = (char) 0xAC2D;
    }

    @Override
    public final void encode(Object value, Object context) {
        int i = 2 % 2;
        // Both parity branches make the same casts, so a value that is not a zzim fails with
        // ClassCastException either way.
        stateFour = (stateOne + 71) % 128;
        if ((stateOne + 71) % 2 == 0) {
            zzim data = (zzim) value;
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        zzim data = (zzim) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    private zzfe() {
    }

    static {
        // Called before the three decodeChars calls, which need the key fields already set.
        initKeys();
        zza = new zzfe();
        Object[] firstName = new Object[1];
        // getOffsetBefore("", 0) returns 0 and lastIndexOf finds no '0' in an empty string, giving
        // -1, so the mask is 0 and the offset is one less than the literal.
        decodeChars(new char[]{}, new char[]{}, new char[]{}, (char) TextUtils.getOffsetBefore("", 0), -1294872213 + TextUtils.lastIndexOf("", '0', 0), firstName);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) firstName[0]).intern());
        zzcq firstProperty = new zzcq();
        firstProperty.zza(1);
        zzb = builder.withProperty(firstProperty.zzb()).build();
        // getMinVolume returns 0.0, so the sign term gives a mask of 0, and MeasureSpec.getSize(0)
        // adds nothing to the offset.
        float minVolume = AudioTrack.getMinVolume();
        Object[] secondName = new Object[1];
        decodeChars(new char[]{}, new char[]{}, new char[]{}, (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), View.MeasureSpec.getSize(0) + 1492336397, secondName);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) secondName[0]).intern());
        zzcq secondProperty = new zzcq();
        secondProperty.zza(2);
        zzc = builder2.withProperty(secondProperty.zzb()).build();
        Object[] thirdName = new Object[1];
        // combineMeasuredStates(0, 0) is 0, and packed position 0 has the group type 0, so neither
        // call changes the mask or offset.
        decodeChars(new char[]{}, new char[]{}, new char[]{}, (char) View.combineMeasuredStates(0, 0), -1215199405 - ExpandableListView.getPackedPositionType(0L), thirdName);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) thirdName[0]).intern());
        zzcq thirdProperty = new zzcq();
        thirdProperty.zza(3);
        zzd = builder3.withProperty(thirdProperty.zzb()).build();
        int i = stateTwo + 3;
        stateThree = i % 128;
        int i2 = i % 2;
    }

    // Decrypts the input characters one by one and stores the resulting string in result[0].
    private static void decodeChars(char[] table, char[] input, char[] seed, char mask, int offset, Object[] result) {
        try {
            int i = 2 % 2;
            CharCipherState state = new CharCipherState();
            int seedLength = seed.length;
            char[] seedCopy = new char[seedLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            // The input arrays are copied, so the caller's arrays stay unchanged while the copies
            // are altered below.
            System.arraycopy(seed, 0, seedCopy, 0, seedLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // Needs seed to have at least one entry and table at least three, or these writes go
            // out of bounds; the char cast keeps only the low 16 bits of offset.
            seedCopy[0] ^= mask;
            tableCopy[2] += (char) offset;
            int inputLength = input.length;
            char[] output = new char[inputLength];
            // volumeEnd is the output cursor; each char handled moves it forward by one until all
            // input is consumed.
            state.volumeEnd = 0;
            int counter = counterA + 25;
            counterB = counter % 128;
            int parity = counter % 2;
            while (state.volumeEnd < inputLength) {
                int loopCounter = counterA + 33;
                counterB = loopCounter % 128;
                int loopParity = loopCounter % 2;
                Throwable failure;
                // Any failure in the three reflected calls breaks out of this block to the
                // unwrap-and-rethrow after it, while success reaches the continue.
                step: {
                    int sourceIndex;
                    int targetIndex;
                    try {
                        Object[] args = {state};
                        Object method = ReflectionCache.lookup(26177191);
                        if (method == null) {
                            char tag = (char) (3569 - Color.alpha(0));
                            int position = Color.argb(0, 0, 0, 0) + 1230;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ReflectionCache.resolve(tag, position,
                                    25 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), 331786805,
                                    false, "", new Class[]{Object.class});
                        }
                        // The first reflected call derives from the state the table index used as
                        // the source.
                        sourceIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] secondArgs = {state};
                        Object secondMethod = ReflectionCache.lookup(-943171047);
                        if (secondMethod == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            char tag = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
                            int position = TextUtils.getTrimmedLength("") + 2908;
                            int size = (android.os.Process.myPid() >> 22) + 11;
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            secondMethod = ReflectionCache.resolve(tag, position, size, -712925557, false,
                                    decodeBytes(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class});
                        }
                        // The second call derives the target index, which chooses the table and
                        // seed slots that get rewritten.
                        targetIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    // The seed is indexed with volumeEnd % 4, so it needs four entries once the
                    // fourth char is reached.
                    int product = seedCopy[state.volumeEnd % 4] * 32718;
                    char tableChar = tableCopy[sourceIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = product;
                        args[0] = state;
                        // This void call gets the state, the scaled seed value and the source
                        // table char; state.volumeChannel, read just below, is not set anywhere
                        // else in this method.
                        Object method = ReflectionCache.lookup(-283586042);
                        if (method == null) {
                            method = ReflectionCache.resolve((char) (62763
                                    - AndroidCharacter.getMirror('0')),
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 716,
                                    73 - (ViewConfiguration.getEdgeSlop() >> 16), -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    int targetProduct = seedCopy[targetIndex] * 32718;
                    char sourceChar = tableCopy[sourceIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) sourceChar;
                        args[0] = targetProduct;
                        Object method = ReflectionCache.lookup(1975770237);
                        if (method == null) {
                            char tag = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int position = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 2234;
                            int size = 11 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            // decodeBytes(1, 0, 0) has count 0, so it returns a single byte
                            // without reading keyBytes.
                            byte one = (byte) 1;
                            byte zero = (byte) (one - 1);
                            method = ReflectionCache.resolve(tag, position, size, 1737103599, false,
                                    decodeBytes(one, zero, (byte) zero), new Class[]{int.class, int.class});
                        }
                        // The returned Character is unboxed and written into the table at the
                        // target index, changing what later chars read.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    tableCopy[targetIndex] = charValue;
                    // Feeding volumeChannel back into the seed makes each later output char depend
                    // on the ones before it.
                    seedCopy[targetIndex] = state.volumeChannel;
                    int index = state.volumeEnd;
                    char inputChar = input[state.volumeEnd];
                    // The input char is XORed with the updated seed entry and the three key terms;
                    // the final char cast keeps only the low 16 bits of the long result.
                    output[index] = (char) (int) (seedCopy[targetIndex] ^ inputChar ^ (keyLong ^ 0x8385aa8c7f133b38L)
                            ^ (int) (keyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (keyChar ^ 0x8385aa8c7f133b38L));
                    state.volumeEnd++;
                    continue;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The output has exactly one char per input char.
            result[0] = new String(output);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds count * 2 + 1 bytes: the first is base * 4 + 65, and each later byte adds
     * keyBytes[index] to the running value, with the first read at index 4 - 3 * offset.
     */
    private static String decodeBytes(int base, byte offset, int count) {
        int index = 3 - offset * 3;
        int size = count * 2 + 1;
        byte[] source = keyBytes;
        int value = base * 4 + 65;
        byte[] bytes = new byte[size];
        int position;
        if (source == null) {
            // With no source array the start value is shifted by the starting index, which only
            // works when size is 1 so that nothing more is read.
            value += index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == size) {
                // String(byte[], 0) maps each byte to its unsigned value as a char.
                return new String(bytes, 0);
            }
            index++;
            value = source[index] + value;
            position = next;
        }
    }

    /**
     * The unchecked cast lets a checked Throwable escape without a throws clause, and the
     * RuntimeException return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
