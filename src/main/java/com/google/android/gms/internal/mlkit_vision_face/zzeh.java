/*
 * Sets up a shared encoder instance and, when the class loads, builds seven FieldDescriptor
 * constants. Their names come from decryptString, and their properties come from zzcq objects
 * given the numbers 1 to 7 in order. decryptString shifts each character and passes it through a
 * reflectively invoked method seeded with seedValue, then may rotate and reverse the buffer.
 * decodeTableString supplies a helper string for the reflective lookup. The two static blocks must
 * run in the order written, since the second reads the counters, table and seed that the first
 * block and initSeedValue set.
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

import runtime.onItemLoaded;
import runtime.setRepeatMode;

final class zzeh implements ObjectEncoder {
    /**
     * Single shared instance, created in the second static block only after seedValue is set.
     */
    static final zzeh zza;
    /**
     * Descriptors zzb through zzh are built in declaration order, with the numbers 1 to 7 passed
     * to their zzcq.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;
    private static final FieldDescriptor zzg;
    private static final FieldDescriptor zzh;
    private static final int keyLength;
    /**
     * Read by decryptString for every character; it stays 0 until initSeedValue runs, so it must
     * be set before any decoding.
     */
    private static int seedValue;
    /**
     * Source of the running sums in decodeTableString; it is set to an empty array, so only calls
     * that request a one-byte result avoid indexing it.
     */
    private static final byte[] encodedTable;
    private static int stateIndex;
    private static int stateOffset;
    /**
     * Counters written by the decode paths; each write takes a sum modulo 128, keeping
     * non-negative values in 0 to 127.
     */
    private static int callCounterNext;
    private static int stateFlag;
    private static int stateValue;
    private static int callCounter;

    @Override
    public final void encode(Object obj, Object encoderContext) {
        int check = 2 % 2;
        // On a first call with stateValue 1 from the static block, next is 116, stateFlag becomes
        // 116 and the even branch runs; both branches make the same casts and end the same way.
        int next = stateValue + 115;
        stateFlag = next % 128;
        if ((next % 2) != 0) {
            zzdg input = (zzdg) obj;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            throw null;
        } else {
            zzdg input = (zzdg) obj;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            throw null;
        }
    }

    // Decodes the given characters into a string and stores it in out[0].
    private static void decryptString(boolean reverse, char[] source, int shift, int length, int step, Object[] out) {
        // Works on a buffer of length chars. Each position gets the source char plus shift, which
        // is then replaced by the Character a reflective method returns for that value and
        // seedValue. After every position a second reflective method is invoked with mode twice.
        // Nothing in this method advances mode.startTime, so reaching the exit check depends on
        // that call.
        try {
            int check = 2 % 2;
            setRepeatMode mode = new setRepeatMode();
            char[] buffer = new char[length];
            mode.startTime = 0;
            Throwable failure;
            outer:
            while (true) {
                // All positions are done: post-process, then publish through out[0], the only way
                // the result leaves the method.
                if (mode.startTime >= length) {
                    // Rotates left by step. With buffer abcde and step 2, temp keeps abcde, ab
                    // goes to the last two slots and cde to the front, giving cdeab. step must not
                    // exceed length, or arraycopy throws IndexOutOfBoundsException.
                    if (step > 0) {
                        mode.repeatMode = step;
                        char[] temp = new char[length];
                        System.arraycopy(buffer, 0, temp, 0, length);
                        System.arraycopy(temp, 0, buffer, length - mode.repeatMode, mode.repeatMode);
                        System.arraycopy(temp, mode.repeatMode, buffer, 0, length - mode.repeatMode);
                    }
                    // Reverses the already rotated buffer into temp, so rotation always happens
                    // before reversal.
                    if (reverse) {
                        char[] temp = new char[length];
                        mode.startTime = 0;
                        int counter = callCounter + 77;
                        callCounterNext = counter % 128;
                        int parity = counter % 2;
                        while (mode.startTime < length) {
                            temp[mode.startTime] = buffer[length - mode.startTime - 1];
                            try {
                                Object[] argsArray = {mode, mode};
                                // The Method is fetched by a numeric key; when that yields null it
                                // is obtained from three computed values, a key and the string
                                // from decodeTableString, with two Object parameters.
                                Object method = onItemLoaded.bitmapToByteArray(716388514);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    // The signum of uptimeMillis is subtracted here, and the
                                    // signum of elapsedRealtime is added to count below.
                                    char ch = (char) (55687 - (uptimeMillis < 0 ? -1
                                            : (uptimeMillis == 0 ? 0 : 1)));
                                    int delay = 2350 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    int count = (elapsedRealtime < 0 ? -1 : (elapsedRealtime == 0 ? 0 : 1))
                                            + 44;
                                    // b1 0, b2 -1 and b2 + 1 = 0 ask decodeTableString for a
                                    // one-byte string.
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) (b1 - 1);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(ch,
                                            delay, count, 955972656,
                                            false, decodeTableString(b1, b2, (byte) (b2 + 1)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, argsArray);
                            } catch (Throwable caught) {
                                // Any reflective failure leaves both loops at once through the
                                // labelled break.
                                failure = caught;
                                break outer;
                            }
                            int nextCounter = callCounter + 67;
                            callCounterNext = nextCounter % 128;
                            int nextParity = nextCounter % 2;
                        }
                        int finalCounter = callCounter + 57;
                        callCounterNext = finalCounter % 128;
                        int finalParity = finalCounter % 2;
                        // Swaps in the reversed copy before it becomes the string.
                        buffer = temp;
                    }
                    out[0] = new String(buffer);
                    return;
                }
                // Stores the raw source char in mode.repeatCount, then shifts it; the char cast
                // wraps the sum modulo 65536.
                mode.repeatCount = source[mode.startTime];
                buffer[mode.startTime] = (char) (shift + mode.repeatCount);
                int index = mode.startTime;
                char ch = buffer[index];
                int seed = seedValue;
                char decoded;
                try {
                    Object[] argsArray = new Object[2];
                    // Arguments are the shifted char widened to int and the current seed.
                    argsArray[1] = seed;
                    argsArray[0] = (int) ch;
                    Object method = onItemLoaded.bitmapToByteArray(1491260413);
                    if (method == null) {
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                (char) (3569 - (ViewConfiguration.getTapTimeout() >> 16)),
                                ExpandableListView.getPackedPositionChild(0L) + 1231,
                                24 - ExpandableListView.getPackedPositionGroup(0L),
                                1252726639, false, "", new Class[]{Integer.TYPE, Integer.TYPE});
                    }
                    // The invoked method must return a Character; another type fails the cast and
                    // is caught like any other failure.
                    decoded = (Character) ((Method) method).invoke(null, argsArray);
                } catch (Throwable caught) {
                    failure = caught;
                    break;
                }
                buffer[index] = decoded;
                try {
                    Object[] argsArray = {mode, mode};
                    Object method = onItemLoaded.bitmapToByteArray(716388514);
                    if (method == null) {
                        // Same lookup as in the reversal loop, with different platform queries
                        // feeding the fallback arguments.
                        char ch1 = (char) (55686 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        int delay1 = 2350 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        int count1 = 44 - android.os.Process.getGidForName("");
                        byte b1 = (byte) 0;
                        byte b2 = (byte) (b1 - 1);
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(ch1,
                                delay1, count1, 955972656,
                                false, decodeTableString(b1, b2, (byte) (b2 + 1)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, argsArray);
                } catch (Throwable caught) {
                    failure = caught;
                    break;
                }
            }
            // Method.invoke wraps a thrown exception in InvocationTargetException, so the cause is
            // rethrown when present to surface the underlying error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable error) {
            // Rethrows checked and unchecked throwables alike without declaring them.
            throw sneakyThrow(error);
        }
    }

    /**
     * Must run before the first decryptString call, which the second static block ensures by
     * calling it first.
     */
    static void initSeedValue() {
        seedValue = 2032332526;
    }

    private zzeh() {
    }

    // Builds a string from running sums over the encoded table.
    private static String decodeTableString(int count, short offsetA, short offsetB) {
        // Builds count * 3 + 1 bytes. The first is the start value offsetB * 3 + 106, and each
        // later byte adds the next table byte after offsetA + 4. With count 0 the loop returns
        // after writing one byte and never reads the table.
        byte[] table = encodedTable;
        int size = count * 3 + 1;
        int index = offsetA + 4;
        int value = offsetB * 3 + 106;
        byte[] result = new byte[size];
        int pos;
        if (table == null) {
            pos = 0;
            // Without a table, the start value also absorbs the index.
            value = index + value;
        } else {
            pos = 0;
        }
        while (true) {
            result[pos] = (byte) value;
            if (++pos == size) {
                // The hibyte constructor maps each byte to a char in 0 to 255 with high byte 0,
                // dropping the sign.
                return new String(result, 0);
            }
            index++;
            value = table[index] + value;
        }
    }

    /**
     * The generic cast is unchecked and erased, so the throwable escapes unchanged; the
     * RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // This block runs before the next static block, so the table and counters are ready when
        // decoding starts.
        byte[] bArr = new byte[0];
        encodedTable = bArr;
        keyLength = 14;
        callCounter = 0;
        callCounterNext = 1;
        stateFlag = 0;
        stateValue = 1;
        stateIndex = 0;
        stateOffset = 1;
    }

    static {
        // The seed is set first, because each decryptString call below reads it.
        zzeh.initSeedValue();
        zza = new zzeh();
        char[] chars1 = {};
        float complexToFloat4 = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0.0f, so the signum term is 0 and offset1 is 193.
        int offset1 = 193 - (complexToFloat4 > 0.0f ? 1 : (complexToFloat4 == 0.0f ? 0 : -1));
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int length1 = 8 - (packedPositionForChild < 0 ? -1 : (packedPositionForChild == 0 ? 0 : 1));
        int step1 = (byte) KeyEvent.getModifierMetaStateMask() + 4;
        Object[] o = new Object[1];
        decryptString(true, chars1, offset1, length1, step1, o);
        // Each decoded name is interned and becomes a descriptor carrying the property from a zzcq
        // given that field's number.
        FieldDescriptor.Builder key = FieldDescriptor.builder(((String) o[0]).intern());
        zzcq builder = new zzcq();
        builder.zza(1);
        zzb = key.withProperty(builder.zzb()).build();
        char[] chars2 = {};
        int offset2 = 196 - TextUtils.getOffsetAfter("", 0);
        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so length2 comes to 9.
        int length2 = -16777207 - Color.rgb(0, 0, 0);
        int step2 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 2;
        Object[] out2 = new Object[1];
        decryptString(true, chars2, offset2, length2, step2, out2);
        FieldDescriptor.Builder key2 = FieldDescriptor.builder(((String) out2[0]).intern());
        zzcq builder2 = new zzcq();
        builder2.zza(2);
        zzc = key2.withProperty(builder2.zzb()).build();
        char[] chars3 = {};
        int offset3 = 188 - TextUtils.indexOf((CharSequence) "", "");
        int length3 = (10 - (ViewConfiguration.getTapTimeout() >> 16));
        int step3 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 3;
        Object[] out3 = new Object[1];
        // The third, fourth, fifth and seventh names are decoded without reversal; every name is
        // rotated when its step is positive.
        decryptString(false, chars3, offset3, length3, step3, out3);
        FieldDescriptor.Builder key3 = FieldDescriptor.builder(((String) out3[0]).intern());
        zzcq builder3 = new zzcq();
        builder3.zza(3);
        zzd = key3.withProperty(builder3.zzb()).build();
        char[] chars4 = {};
        int offset4 = 190 - TextUtils.lastIndexOf((CharSequence) "", '0', 0);
        int length4 = 8 - android.os.Process.getGidForName("");
        int step4 = 8 - android.os.Process.getGidForName("");
        Object[] out4 = new Object[1];
        decryptString(false, chars4, offset4, length4, step4, out4);
        FieldDescriptor.Builder key4 = FieldDescriptor.builder(((String) out4[0]).intern());
        zzcq builder4 = new zzcq();
        builder4.zza(4);
        zze = key4.withProperty(builder4.zzb()).build();
        char[] chars5 = {};
        // Color.argb(0, 0, 0, 0) is 0, leaving offset5 at 201.
        int offset5 = 201 - Color.argb(0, 0, 0, 0);
        int length5 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 7;
        int step5 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4;
        Object[] out5 = new Object[1];
        decryptString(false, chars5, offset5, length5, step5, out5);
        FieldDescriptor.Builder key5 = FieldDescriptor.builder(((String) out5[0]).intern());
        zzcq builder5 = new zzcq();
        builder5.zza(5);
        zzf = key5.withProperty(builder5.zzb()).build();
        char[] chars6 = {};
        int offset6 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 192;
        int length6 = TextUtils.lastIndexOf("", '0', 0, 0) + 23;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int step6 = (elapsedRealtimeNanos < 0 ? -1 : (elapsedRealtimeNanos == 0 ? 0 : 1)) + 14;
        Object[] out6 = new Object[1];
        decryptString(true, chars6, offset6, length6, step6, out6);
        FieldDescriptor.Builder key6 = FieldDescriptor.builder(((String) out6[0]).intern());
        zzcq builder6 = new zzcq();
        builder6.zza(6);
        zzg = key6.withProperty(builder6.zzb()).build();
        char[] chars7 = {};
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int offset7 = (elapsedCpuTime < 0 ? -1 : (elapsedCpuTime == 0 ? 0 : 1)) + 191;
        int length7 = TextUtils.lastIndexOf("", '0', 0) + 26;
        int step7 = 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] out7 = new Object[1];
        decryptString(false, chars7, offset7, length7, step7, out7);
        FieldDescriptor.Builder key7 = FieldDescriptor.builder(((String) out7[0]).intern());
        zzcq builder7 = new zzcq();
        builder7.zza(7);
        zzh = key7.withProperty(builder7.zzb()).build();
        // The final counter update keeps stateIndex in 0 to 127.
        int i = stateOffset + 87;
        stateIndex = i % 128;
        int k = i % 2;
    }
}
