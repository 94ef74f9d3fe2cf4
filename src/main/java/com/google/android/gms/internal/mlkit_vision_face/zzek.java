/*
 * Builds a singleton ObjectEncoder, zza, and three FieldDescriptors (zzb, zzc, zzd) during class
 * initialisation. Each descriptor takes its field name from decodeString and its property from a
 * zzcq set to 1, 2 or 3. decodeString turns its input into output one character at a time. The
 * mixing steps are Method objects fetched from MethodRegistry and called through reflection, while
 * a shared CipherState carries the position and intermediate value between them. The static block
 * must assign keyTable and the decode keys before the first decodeString call, because
 * unpackString and the output step read them.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import dispatch.CipherState;
import dispatch.MethodRegistry;

/**
 * Stateless apart from static fields, so the single instance in zza is what callers share.
 */
final class zzek implements ObjectEncoder {
    /**
     * Byte deltas that unpackString subtracts, in order, to form each byte after the first.
     */
    private static final byte[] keyTable;
    private static final int seedValue = 106;
    /**
     * Created in the static block after initDecodeKeys and before the three descriptors are built.
     */
    static final zzek zza;
    private static int initStateA = 0;
    private static int initStateB = 1;
    /**
     * Descriptor whose property comes from a zzcq configured with 1; zzc and zzd follow the same
     * pattern with 2 and 3.
     */
    private static final FieldDescriptor zzb;
    /**
     * This and the other two decode keys stay at their defaults until initDecodeKeys runs; each is
     * XORed with the same 64-bit mask where decodeString computes output.
     */
    private static int decodeKeyInt;
    private static char decodeKeyChar;
    private static int encodeStateA = 0;
    private static int encodeStateB = 1;
    /**
     * Rolling counters kept below 128, updated twice on each decodeString iteration.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static final FieldDescriptor zzc;
    private static long decodeKeyLong;
    private static final FieldDescriptor zzd;

    private zzek() {
    }

    @Override
    public final void encode(Object object, Object object2) {
        int n = 2 % 2;
        // Advances the counter pair: with encodeStateB at 1, n2 is 108 and encodeStateA becomes
        // 108.
        int n2 = encodeStateB + 107;
        encodeStateA = n2 % 128;
        if (n2 % 2 != 0) {
            zzdp value = (zzdp) object;
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) object2;
            int zero = 82 / 0;
            throw null;
        }
        zzdp value = (zzdp) object;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) object2;
        throw null;
    }

    /*
     * Decodes an encrypted character sequence into result[0]; the mixing steps
     * are looked up reflectively and their failures are unwrapped to the cause.
     */
    private static void decodeString(char[] table, char[] input, char[] key, char keyMask, int tableOffset, Object[] result) {
        // The outer try lets any Throwable, checked ones included, leave through sneakyThrow
        // without being wrapped.
        try {
            int unused = 2 % 2;
            // Shared with the reflected methods: index is the loop position, and value is read
            // back into keyCopy after each mixing step.
            CipherState state = new CipherState();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            // Works on copies because the loop writes into both arrays, and the caller's arrays
            // must not change.
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // keyMask and tableOffset affect the result only here, through the first key character
            // and the third table character.
            keyCopy[0] ^= keyMask;
            tableCopy[2] += (char) tableOffset;
            int inputLength = input.length;
            char[] output = new char[inputLength];
            state.index = 0;
            // Produces one output character per input character, so empty input yields an empty
            // string.
            while (state.index < inputLength) {
                int step = cursorB + 101;
                cursorA = step % 128;
                int stepParity = step % 2;
                Throwable failure;
                // Any failing reflective call breaks out of this block with failure set, which
                // skips the character write and goes to the rethrow below.
                invokeFailed: {
                    int tableIndex;
                    int keyIndex;
                    try {
                        Object[] tableArgs = {state};
                        // Uses the cached Method for this id first and resolves one only when the
                        // registry returns null.
                        Object tableMethod = MethodRegistry.lookup(26177191);
                        if (tableMethod == null) {
                            char resolveKey = (char) (3569 - View.combineMeasuredStates(0, 0));
                            int resolveOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1230;
                            float pointLength = PointF.length(0.0F, 0.0F);
                            // PointF.length(0, 0) is 0, so the signum term is 0 and the length
                            // argument is 24.
                            tableMethod = MethodRegistry.resolve(resolveKey, resolveOffset,
                                    (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 24, 331786805, false, "",
                                    new Class[]{Object.class});
                        }
                        // The method returns the table slot to read for this position, based on
                        // the current state.
                        tableIndex = (Integer) ((Method) tableMethod).invoke(null, tableArgs);
                        Object[] keyArgs = {state};
                        Object keyMethod = MethodRegistry.lookup(-943171047);
                        if (keyMethod == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            char resolveKey = (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                            int resolveOffset = 2908 - Color.alpha(0);
                            int resolveLength = Color.argb(0, 0, 0, 0) + 11;
                            byte one = (byte) 1;
                            byte zero = (byte) (one - 1);
                            keyMethod = MethodRegistry.resolve(resolveKey, resolveOffset, resolveLength, -712925557, false,
                                    unpackString(one, zero, (byte) zero), new Class[]{Object.class});
                        }
                        keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break invokeFailed;
                    }
                    // Cycles through the first four key characters, so position 5 reads
                    // keyCopy[1].
                    int scaledKey = keyCopy[state.index % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    try {
                        Object[] args = new Object[3];
                        // Called as (state, scaledKey, tableChar); its return value is ignored,
                        // and it works only by updating state.
                        args[2] = (int) tableChar;
                        args[1] = scaledKey;
                        args[0] = state;
                        Object method = MethodRegistry.lookup(-283586042);
                        if (method == null) {
                            char resolveKey = (char) (62714 - MotionEvent.axisFromString(""));
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = MethodRegistry.resolve(resolveKey,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 715, Color.blue(0) + 73,
                                    -45017452, false, "", new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break invokeFailed;
                    }
                    // After the state update, keyIndex chooses which key character enters the
                    // final mixing call.
                    int mixedKey = keyCopy[keyIndex] * 32718;
                    char nextTableChar = tableCopy[tableIndex];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) nextTableChar;
                        args[0] = mixedKey;
                        Object method = MethodRegistry.lookup(1975770237);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            char resolveKey = (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                            int resolveOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 2233;
                            long elapsedRealtimeNanosAgain = SystemClock.elapsedRealtimeNanos();
                            int resolveLength = (elapsedRealtimeNanosAgain < 0L ? -1 : elapsedRealtimeNanosAgain == 0L ? 0 : 1) + 10;
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = MethodRegistry.resolve(resolveKey, resolveOffset, resolveLength, 1737103599, false,
                                    unpackString(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class, int.class});
                        }
                        // Returns the mixed character that replaces the table entry at keyIndex.
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break invokeFailed;
                    }
                    // Writing back into tableCopy and keyCopy makes each later character depend on
                    // every earlier one.
                    tableCopy[keyIndex] = mixed;
                    keyCopy[keyIndex] = state.value;
                    int outIndex = state.index;
                    char inputChar = input[state.index];
                    // The output is the XOR of the updated key character, the input character and
                    // the three masked decode keys, with the cast to char keeping the low 16 bits.
                    output[outIndex] = (char) (int) (keyCopy[keyIndex] ^ inputChar ^ (decodeKeyLong ^ 0x8385aa8c7f133b38L)
                            ^ (int) (decodeKeyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (decodeKeyChar ^ 0x8385aa8c7f133b38L));
                    state.index++;
                    int nextStep = cursorA + 97;
                    cursorB = nextStep % 128;
                    int nextParity = nextStep % 2;
                    continue;
                }
                // Method.invoke wraps exceptions thrown by the target, so the cause is thrown when
                // present to expose the target's own exception.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Returned through result[0] because the method is void.
            result[0] = new String(output);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    static void initDecodeKeys() {
        // Must run before any decodeString call, because the output expression reads all three
        // keys.
        decodeKeyLong = -8969575562434364616L;
        decodeKeyInt = 2131966776;
        decodeKeyChar = '\uc6e7';
    }

    /**
     * Builds a byte array of length 1 - 4*n2 whose first byte is 69 - 4*n; each following byte is
     * the previous one minus keyTable[n8], starting at n8 = 4 - 3*by. With n2 = 0 the loop returns
     * after one byte without reading keyTable.
     */
    private static String unpackString(int n, int n2, byte by) {
        int n3 = 4 - by * 3;
        int n4 = 69 - n * 4;
        int n5 = 1 - n2 * 4;
        byte[] byArray = new byte[n5];
        int n6 = 0;
        int n7 = n4;
        int n8 = n3;
        // keyTable is assigned first in the static block, so this branch is not taken for calls
        // made through decodeString.
        if (keyTable == null) {
            ++n8;
            n7 = -n3 + n4;
        }
        while (true) {
            byArray[n6] = (byte)n7;
            if (++n6 == n5) {
                // The hibyte constructor maps each byte to a char with a zero high byte.
                return new String(byArray, 0);
            }
            n7 += -keyTable[n8];
            ++n8;
        }
    }

    /**
     * Erasure of T lets a checked Throwable escape undeclared; the RuntimeException return type
     * allows callers to write throw sneakyThrow(e) so the compiler treats the path as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Assigned before anything that can reach unpackString.
        keyTable = new byte[]{};
        // Runs before the first decodeString call below, so the output step sees the keys.
        initDecodeKeys();
        zza = new zzek();
        char[] cArray = new char[]{};
        char[] cArray2 = new char[]{};
        char[] cArray3 = new char[]{};
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        char c = (char)(packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1));
        int n = MotionEvent.axisFromString("") - 1051179058;
        Object[] objectArray = new Object[1];
        // The decoded text comes back in objectArray[0] and is interned before it becomes the
        // descriptor's name.
        zzek.decodeString(cArray, cArray2, cArray3, c, n, objectArray);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String)objectArray[0]).intern());
        // The zzcq set with 1 supplies, through zzb(), the property attached to zzb.
        zzcq firstProperty = new zzcq();
        firstProperty.zza(1);
        zzb = builder.withProperty(firstProperty.zzb()).build();
        char[] cArray4 = new char[]{};
        char[] cArray5 = new char[]{};
        char[] cArray6 = new char[]{};
        // Thread priorities run from -20 to 19, so adding 20 gives 0 to 39, and shifting right by
        // 6 gives 0.
        char c2 = (char)(android.os.Process.getThreadPriority(0) + 20 >> 6);
        int n2 = ViewConfiguration.getEdgeSlop() >> 16;
        Object[] objectArray2 = new Object[1];
        zzek.decodeString(cArray4, cArray5, cArray6, c2, n2, objectArray2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String)objectArray2[0]).intern());
        zzcq secondProperty = new zzcq();
        secondProperty.zza(2);
        zzc = builder2.withProperty(secondProperty.zzb()).build();
        char[] cArray7 = new char[]{};
        char[] cArray8 = new char[]{};
        char[] cArray9 = new char[]{};
        char c3 = (char)TextUtils.indexOf("", "", 0);
        int n3 = View.resolveSize(0, 0);
        Object[] objectArray3 = new Object[1];
        // The third name is decoded the same way and goes to zzd with property 3.
        zzek.decodeString(cArray7, cArray8, cArray9, c3, n3, objectArray3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String)objectArray3[0]).intern());
        zzcq thirdProperty = new zzcq();
        thirdProperty.zza(3);
        zzd = builder3.withProperty(thirdProperty.zzb()).build();
        // Advances the init counter pair once at the end of class initialisation.
        int n4 = initStateA + 53;
        initStateB = n4 % 128;
        int n5 = n4 % 2;
    }
}
