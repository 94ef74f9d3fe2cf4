/*
 * Provides a single ObjectEncoder instance for zzlp values, plus three FieldDescriptor constants
 * whose names come from extrinsicHash and whose zzco property carries 3, 4 and 5. extrinsicHash
 * makes two passes over a char array. The first pass sends each char, with a state object holding
 * the key, through a method looked up by id, and folds the returned long with keyMask into a
 * values array. The second pass narrows each long back to a char and builds the string.
 * state.index changes only through reflective calls that receive state. initKeyLong must run
 * before any decoding because both folding formulas read keyMask.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import o.IMediaSessionStub;
import decoder.onItemLoaded;

final class zzhn implements ObjectEncoder {
    /**
     * Set by initKeyLong and combined with a fixed 64-bit constant in both folding formulas.
     */
    private static long keyMask;
    static final zzhn zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    /**
     * counterB is not changed inside the first pass, so a single call uses the same folding branch
     * for every char.
     */
    private static int counterA;
    private static int counterB = 1;
    private static int stateA = 1;
    private static int stateB;
    private static int stateC;
    private static int stateD = 1;

    private zzhn() {
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int i = 2 % 2;
        // stateB is never assigned, so next is always 49.
        int next = stateB + 49;
        stateD = next % 128;
        int parity = next % 2;
        zzlp message = (zzlp) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    static {
        // Runs first so keyMask is set before the extrinsicHash calls below read it.
        initKeyLong();
        zza = new zzhn();
        char[] encodedName = {};
        float length = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so the sign term is 0 and key is 10789.
        int key = 10789 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        Object[] result = new Object[1];
        extrinsicHash(encodedName, key, result);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzco property = new zzco();
        property.zza(3);
        zzb = builder.withProperty(property.zzb()).build();
        encodedName = new char[]{};
        float maxVolume = AudioTrack.getMaxVolume();
        // AudioTrack.getMaxVolume() returns 1.0, making the sign term 1 and key 55163.
        key = 55164 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        result = new Object[1];
        extrinsicHash(encodedName, key, result);
        builder = FieldDescriptor.builder(((String) result[0]).intern());
        property = new zzco();
        property.zza(4);
        zzc = builder.withProperty(property.zzb()).build();
        encodedName = new char[]{};
        // indexOf finds no '0' in an empty string and returns -1, so key is 63949.
        key = TextUtils.indexOf("", '0', 0) + 63950;
        result = new Object[1];
        extrinsicHash(encodedName, key, result);
        builder = FieldDescriptor.builder(((String) result[0]).intern());
        property = new zzco();
        property.zza(5);
        zzd = builder.withProperty(property.zzb()).build();
        // stateA starts at 1, so i is 2, stateC becomes 2, and the odd branch is not entered on
        // class load.
        int i = stateA + 1;
        stateC = i % 128;
        if (i % 2 != 0) {
            int unused = 72 / 0;
        }
    }

    // Decodes an obfuscated field name into out[0] using the given key.
    private static void extrinsicHash(char[] encoded, int key, Object[] out) {
        try {
            int i = 2 % 2;
            // Holds the key and the shared index that the reflective calls receive as arguments.
            IMediaSessionStub state = new IMediaSessionStub();
            state.key = key;
            int length = encoded.length;
            long[] values = new long[length];
            state.index = 0;
            Throwable failure;
            while (true) {
                // Once the first pass has consumed every char, index resets and the second pass
                // builds the result.
                if (state.index >= encoded.length) {
                    char[] decoded = new char[length];
                    state.index = 0;
                    int next = counterA + 61;
                    counterB = next % 128;
                    int parity = next % 2;
                    while (true) {
                        if (state.index >= encoded.length) {
                            out[0] = new String(decoded);
                            return;
                        }
                        // The cast keeps only the low 16 bits of each long.
                        decoded[state.index] = (char) (int) values[state.index];
                        try {
                            Object[] args = {state, state};
                            Object method = onItemLoaded.bitmapToByteArray(1140222391);
                            if (method == null) {
                                // Thread priorities run from -20 to 19, so priority + 20 shifted
                                // by 6 is 0. With a max volume of 1.0 and a positive scroll
                                // friction, the arguments are 3569, 1230 and 24, the same as in
                                // the two other step lookups.
                                char c = (char) (3569 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                float maxVolume = AudioTrack.getMaxVolume();
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(c,
                                        1231 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        25 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), 1371516197,
                                        false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    break;
                }
                // counterB starts at 1, so the first call gets 26 and takes the else branch with
                // the XOR formula.
                int next = counterB + 25;
                counterA = next % 128;
                if (next % 2 != 0) {
                    int position = state.index;
                    char current = encoded[state.index];
                    long mapped;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) current;
                        Object method = onItemLoaded.bitmapToByteArray(-1473744609);
                        if (method == null) {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((threadTime
                                    < -1L ? -1 : threadTime == -1L ? 0 : 1) + 17870),
                                    1108 - (android.os.Process.myPid() >> 22), Color.argb(0, 0, 0, 0) + 20, -1168001651,
                                    false, "", new Class[]{int.class, Object.class, Object.class});
                        }
                        mapped = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // & binds tighter than |, so this is (keyMask & constant) | mapped.
                    values[position] = keyMask & 0x7df3d14ad44def89L | mapped;
                    try {
                        Object[] args = {state, state};
                        Object method = onItemLoaded.bitmapToByteArray(1140222391);
                        if (method == null) {
                            // getSize(0) is 0, elapsedRealtime() is positive and getMode(0) is 0,
                            // again giving 3569, 1230 and 24.
                            char c = (char) (3569 - View.MeasureSpec.getSize(0));
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(c,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1229,
                                    24 - View.MeasureSpec.getMode(0), 1371516197, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // continue moves on to the next char; a failure instead reaches the break
                        // below with failure set.
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                } else {
                    int position = state.index;
                    char current = encoded[state.index];
                    long mapped;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) current;
                        Object method = onItemLoaded.bitmapToByteArray(-1473744609);
                        if (method == null) {
                            // The velocity shifted by 16 is 0 for values below 65536, and
                            // getPackedPositionForChild(0, 0) is negative because the child type
                            // sits in the sign bit. lastIndexOf on an empty string is -1. Together
                            // these give 17871, 1108 and 20, matching the other mapping lookup.
                            char c = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 17871);
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(c,
                                    (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1109,
                                    TextUtils.lastIndexOf("", '0') + 21, -1168001651, false, "",
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        mapped = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // XORs mapped with keyMask ^ constant, unlike the other branch, which ORs
                    // mapped with keyMask & constant.
                    values[position] = mapped ^ (keyMask ^ 0x7df3d14ad44def89L);
                    try {
                        Object[] args = {state, state};
                        Object method = onItemLoaded.bitmapToByteArray(1140222391);
                        if (method == null) {
                            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (3570
                                    - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1)),
                                    1230 - View.resolveSizeAndState(0, 0, 0), 24 - (android.os.Process.myPid() >> 22),
                                    1371516197, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                break;
            }
            // Shared failure exit: a cause wrapped by Method.invoke is rethrown in place of the
            // wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reassigns keyMask; the static initializer calls it once, before any decoding.
     */
    static void initKeyLong() {
        keyMask = 2649342864128234898L;
    }

    /**
     * Relies on erasure to throw any Throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
