/*
 * Encodes a zzdx value through Firebase's ObjectEncoder interface, using three field descriptors
 * whose names are built when the class loads. The static initializer runs initSeed first, because
 * decodeString mixes seedValue into each character, and then builds the shared instance zza and
 * the descriptors zzb, zzc and zzd in that order. decodeString resolves its per-character helpers
 * by reflection through MethodCache, and byteToHexString supplies a name argument for one of those
 * lookups from decodeTable. Several static counter pairs are stepped modulo 128 on each call, and
 * the parity of the sum picks a branch.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.os.SystemClock;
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

import runtime.DecodeState;
import runtime.MethodCache;

/**
 * The class holds no instance fields, and the private constructor means zza is the only instance
 * callers can use.
 */
final class zzes implements ObjectEncoder {
    /**
     * Set only by initSeed and passed as the second argument to the per-character helper, so it
     * must be set before any decode runs.
     */
    private static int seedValue;
    private static final byte[] decodeTable = {};
    private static final int tableLength = 24;
    /**
     * Each counter pair works the same way: one value plus a constant, reduced modulo 128, is
     * stored in the other. Both values therefore stay in 0..127. For example, stepB 1 plus 33
     * gives 34, which is stored in stepA.
     */
    private static int stepA = 0;
    private static int stepB = 1;
    private static int flagIndex = 0;
    private static int flagStep = 1;
    private static int guardIndex = 0;
    private static int guardStep = 1;

    static final zzes zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;

    static {
        // Must come before the decodeString calls below, since every decoded character depends on
        // seedValue.
        initSeed();

        zza = new zzes();
        char[] packedDataField1 = {};
        float xf1 = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        Object[] objectArray9 = new Object[1];
        // Color.argb(0, 0, 0, 0) is 0, so the rotation argument is 11. complexToFraction of 0 is
        // 0.0f, so the offset is 140. The decoded name is interned so that equal names share one
        // String.
        decodeString(true, packedDataField1, 140 - (xf1 > 0.0f ? 1 : xf1 == 0.0f ? 0 : -1), (ViewConfiguration.getFadingEdgeLength() >> 16) + 11, Color.argb(0, 0, 0, 0) + 11, objectArray9);
        Object object9 = objectArray9[0];
        FieldDescriptor.Builder builderField1 = FieldDescriptor.builder(((String) object9).intern());
        zzcq fieldPropertyBuilderField1 = new zzcq();
        // The three descriptors differ only in their decoded names and in the number passed to
        // zza: 1, 2 and 3.
        fieldPropertyBuilderField1.zza(1);
        zzb = builderField1.withProperty(fieldPropertyBuilderField1.zzb()).build();

        char[] packedDataField2 = {};
        long longField = ExpandableListView.getPackedPositionForChild(0, 0);
        // Each argument is a constant moved by -1, 0 or 1, depending on the sign of a platform
        // return value.
        int packedOffset = 142 - (longField < 0L ? -1 : longField == 0L ? 0 : 1);
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        int packedLength = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 9;
        float complexValue = TypedValue.complexToFloat(0);
        int packedRotation = 7 - (complexValue > 0.0f ? 1 : complexValue == 0.0f ? 0 : -1);

        Object[] objectArray8 = new Object[1];
        decodeString(true, packedDataField2, packedOffset, packedLength, packedRotation, objectArray8);
        Object object8 = objectArray8[0];
        FieldDescriptor.Builder builderField3 = FieldDescriptor.builder(((String) object8).intern());
        zzcq fieldPropertyBuilderField3 = new zzcq();
        fieldPropertyBuilderField3.zza(2);
        zzc = builderField3.withProperty(fieldPropertyBuilderField3.zzb()).build();

        char[] packedDataField3 = {};
        int intField3 = TextUtils.indexOf("", '0', 0, 0);

        Object[] objectArray7 = new Object[1];
        // TextUtils.indexOf finds no '0' in the empty string and returns -1, so the length is 22,
        // and Color.red(0) is 0, so the offset is 141. With false as the first argument, this name
        // skips the reversal pass.
        decodeString(false, packedDataField3, Color.red(0) + 141, intField3 + 23, 22 - TextUtils.indexOf("", "", 0), objectArray7);
        Object object7 = objectArray7[0];
        FieldDescriptor.Builder builderField5 = FieldDescriptor.builder(((String) object7).intern());
        zzcq fieldPropertyBuilderField5 = new zzcq();
        fieldPropertyBuilderField5.zza(3);
        zzd = builderField5.withProperty(fieldPropertyBuilderField5.zzb()).build();

        // Steps the guard pair once the descriptors are built; only guardStep is stored.
        int guardCounter = guardIndex + 35;
        guardStep = guardCounter % 128;
        int guardParity = guardCounter % 2;
    }

    private zzes() {}

    @Override
    public final void encode(Object value, Object encoderContext) {
        int zero = 2 % 2;
        // flagStep plus 113, reduced modulo 128, becomes flagIndex. For example, flagStep 1 gives
        // 114, which is even, so the second path runs.
        int counter = flagStep + 113;
        flagIndex = counter % 128;
        if (counter % 2 != 0) {
            // Both paths cast the arguments the same way, so a value that is not a zzdx fails here
            // with ClassCastException.
            zzdx classObj = (zzdx) value;
            ObjectEncoderContext objEncoderCtx = (ObjectEncoderContext) encoderContext;
            throw null;
        }
        zzdx classObj = (zzdx) value;
        ObjectEncoderContext objEncoderCtx = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes the packed characters into result[0]; the per-character steps are looked up reflectively.
    private static void decodeString(boolean debugMode, char[] input, int lengthStart, int lengthStep, int lengthEnd, Object[] result) {
        // Every throwable, including checked ones from reflection, leaves through rethrow without
        // being wrapped.
        try {
            int zero = 2 % 2;
            DecodeState startTime = new DecodeState();
            // The output has lengthStep characters, so input must hold at least that many, or the
            // read below throws ArrayIndexOutOfBoundsException.
            char[] charBuffer = new char[lengthStep];
            startTime.startTime = 0;
            // The index lives in DecodeState and is changed only by the reflective call at the end
            // of the body, so the loop ends only if that call advances startTime.
            while (startTime.startTime < lengthStep) {
                startTime.repeatCount = input[startTime.startTime];
                // Each packed char is shifted by lengthStart before the lookup; for example,
                // packed 5 with offset 140 becomes 145.
                charBuffer[startTime.startTime] = (char) (lengthStart + startTime.repeatCount);
                int intermediateShort1 = startTime.startTime;
                char pos = charBuffer[intermediateShort1];
                int seed = seedValue;
                char c;
                try {
                    Object[] charArgs = new Object[2];
                    charArgs[1] = seed;
                    charArgs[0] = (int) pos;
                    // resolve runs only when findCached returns null for this id.
                    Object charMethod = MethodCache.findCached(1491260413);
                    if (charMethod == null) {
                        char key = (char) (3569 - KeyEvent.normalizeMetaState(0));
                        long t1 = SystemClock.currentThreadTimeMillis();
                        float f1 = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                        charMethod = MethodCache.resolve(key,
                                (t1 < -1L ? -1 : t1 == -1L ? 0 : 1) + 1229,
                                (f1 > 0.0f ? 1 : f1 == 0.0f ? 0 : -1) + 24, 1252726639,
                                false, "", new Class[]{int.class, int.class});
                    }
                    // The helper is invoked statically with the shifted char and seedValue, and
                    // its Character result overwrites the buffer entry.
                    c = (Character) ((Method) charMethod).invoke(null, charArgs);
                } catch (Throwable e) {
                    // Method.invoke wraps the helper's exceptions, so the cause is rethrown when
                    // present, and the caller sees the original exception rather than the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                charBuffer[intermediateShort1] = c;

                // Advances the decode state to the next position.
                try {
                    Object[] objectArray5 = {startTime, startTime};
                    Object methodFormat = MethodCache.findCached(716388514);
                    if (methodFormat == null) {
                        char key = (char) (TextUtils.indexOf("", "") + 55686);
                        long t2 = SystemClock.elapsedRealtimeNanos();
                        int value = 2351 - (t2 < 0L ? -1 : t2 == 0L ? 0 : 1);
                        int value2 = KeyEvent.getDeadChar(0, 0) + 45;
                        byte first = decodeTable[0];
                        byte second = first;
                        methodFormat = MethodCache.resolve(key, value, value2, 955972656, false,
                                byteToHexString(first, second, second), new Class[]{Object.class, Object.class});
                    }
                    ((Method) methodFormat).invoke(null, objectArray5);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // Rotates the buffer left by lengthEnd. For example, "abcde" with 2 becomes "cdeab":
            // the first two chars move to the end and the rest shift to the front. A lengthEnd
            // above lengthStep gives a negative copy length, and arraycopy throws.
            if (lengthEnd > 0) {
                startTime.repeatMode = lengthEnd;
                char[] charStorage = new char[lengthStep];
                System.arraycopy(charBuffer, 0, charStorage, 0, lengthStep);
                System.arraycopy(charStorage, 0, charBuffer, lengthStep - startTime.repeatMode, startTime.repeatMode);
                System.arraycopy(charStorage, startTime.repeatMode, charBuffer, 0, lengthStep - startTime.repeatMode);
                // Steps stepB from stepA; the parity is computed here but not used.
                int counter = stepA + 7;
                stepB = counter % 128;
                int parity = counter % 2;
            }

            // When set, the buffer is rebuilt in a fresh array, so reads never see chars that have
            // already been moved.
            if (debugMode) {
                char[] innerBuffer = new char[lengthStep];
                startTime.startTime = 0;
                while (startTime.startTime < lengthStep) {
                    // The parity of stepA plus 59 picks the branch for each index, and stepB is
                    // updated every time.
                    int counter = stepA + 59;
                    stepB = counter % 128;
                    if (counter % 2 == 0) {
                        innerBuffer[startTime.startTime] = charBuffer[lengthStep % startTime.startTime];
                        try {
                            Object[] objectArray5 = {startTime, startTime};
                            Object methodFormat = MethodCache.findCached(716388514);
                            if (methodFormat == null) {
                                char key = (char) (TextUtils.getTrimmedLength("") + 55686);
                                int value = (byte) KeyEvent.getModifierMetaStateMask() + 2351;
                                long t2 = android.os.Process.getElapsedCpuTime();
                                int value2 = 46 - (t2 < 0L ? -1 : t2 == 0L ? 0 : 1);
                                byte first = decodeTable[0];
                                byte second = first;
                                methodFormat = MethodCache.resolve(key, value, value2, 955972656, false,
                                        byteToHexString(first, second, second), new Class[]{Object.class, Object.class});
                            }
                            ((Method) methodFormat).invoke(null, objectArray5);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        // Reverses the order: index i takes char lengthStep - i - 1, so "abc"
                        // becomes "cba".
                        innerBuffer[startTime.startTime] = charBuffer[lengthStep - startTime.startTime - 1];
                        try {
                            Object[] objectArray5 = {startTime, startTime};
                            Object methodFormat = MethodCache.findCached(716388514);
                            if (methodFormat == null) {
                                char key = (char) (View.getDefaultSize(0, 0) + 55686);
                                long t3 = ViewConfiguration.getGlobalActionKeyTimeout();
                                int value = 2351 - (t3 < 0L ? -1 : t3 == 0L ? 0 : 1);
                                int value2 = TextUtils.getCapsMode("", 0, 0) + 45;
                                byte first = decodeTable[0];
                                byte second = first;
                                methodFormat = MethodCache.resolve(key, value, value2, 955972656, false,
                                        byteToHexString(first, second, second), new Class[]{Object.class, Object.class});
                            }
                            ((Method) methodFormat).invoke(null, objectArray5);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
                // The rebuilt array replaces the working buffer, and the String below is built
                // from it.
                charBuffer = innerBuffer;
            }

            // Built from the final buffer after any rotation and reversal.
            String pathZ = new String(charBuffer);
            int counter = stepB + 33;
            stepA = counter % 128;
            if (counter % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // The single result slot is how callers receive the string, since the method returns
            // void.
            result[0] = pathZ;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Called first in the static initializer, before any decodeString call reads seedValue.
     */
    static void initSeed() {
        seedValue = 2032332433;
    }

    /**
     * Builds a string one byte at a time. The first byte is 106 minus three times hexValueToFlip,
     * and each later byte is the previous one minus the next decodeTable entry, read from index 5
     * - 4 * lengthToTake onward.
     */
    private static String byteToHexString(byte hexValueFlipped, byte hexValueToFlip, byte lengthToTake) {
        int startTime = 5 - lengthToTake * 4;
        byte[] input = decodeTable;
        int repeatStart = hexValueFlipped * 3;
        int temp = 106 - hexValueToFlip * 3;
        // The output length is 1 - 3 * hexValueFlipped; for example, a hexValueFlipped of 0 gives
        // a single byte.
        byte[] repeatBytes = new byte[1 - repeatStart];
        int last = 0 - repeatStart;
        int prev;
        if (input == null) {
            int previousStart = startTime;
            startTime++;
            temp = -temp + previousStart;
            prev = 0;
        } else {
            prev = 0;
        }
        while (true) {
            repeatBytes[prev] = (byte) temp;
            // Stops after writing index last, which is length minus one, so the array is filled
            // exactly.
            if (prev == last) {
                // The String(byte[], int) constructor places each byte in the low 8 bits of a
                // char, with high byte 0.
                return new String(repeatBytes, 0);
            }
            prev++;
            byte next = input[startTime];
            startTime++;
            temp = -next + temp;
        }
    }

    /**
     * Generic erasure turns the cast into a no-op, so any Throwable, including a checked one, is
     * thrown as is. The declared RuntimeException return exists only so callers can write throw
     * rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
