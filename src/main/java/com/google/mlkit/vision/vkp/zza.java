/*
 * A value class under VkpImageLabelerOptions holding a float, an int and an optional LocalModel in
 * final fields that only the constructor assigns and the zza, zzb and zzc getters return. equals
 * and hashCode compare and mix those three values. toString joins three decoded text fragments
 * with the field values and a closing brace. The private decode helper turns an encoded char array
 * into a String through methods that MethodCache looks up or resolves and that are then invoked by
 * reflection. Static counters, kept between 0 and 127, are updated throughout, and their parity
 * picks between branches.
 */
package com.google.mlkit.vision.vkp;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.mlkit.common.model.LocalModel;

import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.MethodCache;

final class zza extends VkpImageLabelerOptions {
    // Rolling counters that steer the control flow.
    private static int decodeCounter;
    private static int decodeCounterNext = 1;
    private static int flowCounter;
    private static int flowCounterNext = 1;
    /**
     * Mixed into each decoded value; it is private and never reassigned here.
     */
    private static long decodeKey = -6613074812249703309L;
    /**
     * zzc may be null, and equals, hashCode and toString each handle the null case separately.
     */
    private final float zza;
    private final int zzb;
    private final LocalModel zzc;

    /**
     * Another object is equal when it is any VkpImageLabelerOptions whose getters report the same
     * float bits, the same int and an equal or equally null LocalModel; reading the other object
     * through its getters lets other subclasses match.
     */
    @Override
    public final boolean equals(Object other) {
        int zero = 2 % 2;
        if (other == this) {
            return true;
        }
        if (other instanceof VkpImageLabelerOptions) {
            int next = flowCounterNext + 49;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                VkpImageLabelerOptions options = (VkpImageLabelerOptions) other;
                Float.floatToIntBits(zza);
                Float.floatToIntBits(options.zza());
                throw null;
            }
            VkpImageLabelerOptions options = (VkpImageLabelerOptions) other;
            // Float bits are compared rather than float values, so NaN equals NaN while 0.0f and
            // -0.0f are treated as different.
            if (Float.floatToIntBits(zza) == Float.floatToIntBits(options.zza()) && zzb == options.zzb()) {
                LocalModel model = this.zzc;
                // A null model matches only a null model; a non-null model defers to
                // LocalModel.equals.
                if (model == null) {
                    if (options.zzc() == null) {
                        int step = flowCounterNext + 101;
                        flowCounter = step % 128;
                        int parity = step % 2;
                        return true;
                    }
                } else if (model.equals(options.zzc())) {
                    return true;
                }
            }
        }
        int next = flowCounter + 37;
        flowCounterNext = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return false;
    }

    /**
     * Combines the fields as ((bits ^ 1000003) * 1000003 ^ zzb) * 1000003 ^ modelHash, where
     * 0xf4243 is 1000003 written in hex.
     */
    @Override
    public final int hashCode() {
        int zero = 2 % 2;
        int next = flowCounter + 105;
        flowCounterNext = next % 128;
        int parity = next % 2;
        int floatToIntBits = Float.floatToIntBits(zza);
        int count = this.zzb;
        LocalModel model = this.zzc;
        int modelHash;
        if (model == null) {
            int counter = flowCounterNext;
            int step = counter + 33;
            flowCounter = step % 128;
            modelHash = (step % 2 != 0 ? 0 : 1) ^ 1;
            counter += 97;
            flowCounter = counter % 128;
            if (counter % 2 != 0) {
                int junk = 5 % 3;
            }
        } else {
            modelHash = model.hashCode();
        }
        // Products wrap in 32-bit int arithmetic: with zza at 0.0f, the first product is 1000003 *
        // 1000003, which wraps to -721379959 before zzb is XORed in.
        return ((floatToIntBits ^ 0xf4243) * 1000003 ^ count) * 1000003 ^ modelHash;
    }

    /**
     * Builds the text in one StringBuilder sized at the model text length plus 116; decoded
     * fragments go before the float, before the int and before the model, and a literal brace
     * closes the text.
     */
    @Override
    public final String toString() {
        int zero = 2 % 2;
        float floatValue = zza;
        int count = this.zzb;
        // String.valueOf turns a null model into the text null instead of failing.
        String modelText = String.valueOf(zzc);
        StringBuilder builder = new StringBuilder(String.valueOf(modelText).length() + 116);
        char[] encodedPrefix = {};
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The key is 58426 plus the sign of elapsedRealtime, so any positive reading gives 58427.
        int prefixKey = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 58426;
        Object[] prefixOut = new Object[1];
        decode(encodedPrefix, prefixKey, prefixOut);
        StringBuilder withFloat = builder.append(((String) prefixOut[0]).intern()).append(floatValue);
        char[] encodedMiddle = {};
        // The shift by 16 yields 0 for any jump tap timeout below 65536, which leaves the key at
        // 64171.
        int middleKey = 64171 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] middleOut = new Object[1];
        decode(encodedMiddle, middleKey, middleOut);
        StringBuilder withCount = withFloat.append(((String) middleOut[0]).intern()).append(count);
        char[] encodedSuffix = {};
        // The shift by 24 keeps only the top byte of the cache size, so any size below 16777216
        // gives a key of 16811.
        int suffixKey = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 16811;
        Object[] suffixOut = new Object[1];
        decode(encodedSuffix, suffixKey, suffixOut);
        String result = withCount.append(((String) suffixOut[0]).intern()).append(modelText).append("}").toString();
        int next = flowCounterNext + 103;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int junk = 94 / 0;
        }
        return result;
    }

    // Decodes an encoded string through reflectively resolved helper methods and stores it in out[0].
    private static void decode(char[] encoded, int key, Object[] out) {
        try {
            int zero = 2 % 2;
            // The state carries the key and the index into every helper call; the index is moved
            // only by the helper resolved under id 1140222391, so that call is what lets each loop
            // end.
            DecodeState state = new DecodeState();
            state.key = key;
            int length = encoded.length;
            long[] values = new long[length];
            state.index = 0;
            // The first pass fills values from the input chars, and the second pass narrows those
            // values to chars; out[0] is written only after both passes succeed.
            while (true) {
                Throwable failure;
                decoding: {
                    if (state.index < encoded.length) {
                        int round = decodeCounter + 59;
                        decodeCounterNext = round % 128;
                        // The parity of the shared counter picks the branch for this char: here
                        // the helper result is reduced by remainder against decodeKey times a
                        // constant, a product that wraps in 64 bits, while the other branch XORs
                        // it with a mask derived from decodeKey.
                        if (round % 2 == 0) {
                            // The index is saved before the calls because the helpers receive the
                            // state and may move it.
                            int position = state.index;
                            char ch = encoded[state.index];
                            long longValue;
                            try {
                                Object[] args = new Object[3];
                                args[2] = state;
                                args[1] = state;
                                args[0] = (int) ch;
                                // A null cache result triggers MethodCache.resolve with a
                                // descriptor built from constants and platform calls on fixed
                                // inputs, plus the parameter types int, Object and Object;
                                // invoke(null, ...) calls it as a static method.
                                Object method = MethodCache.lookup(-1473744609);
                                if (method == null) {
                                    char id = (char) (TextUtils.getCapsMode("", 0, 0) + 17871);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = MethodCache.resolve(id,
                                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                            + 1109, (ViewConfiguration.getPressedStateDuration() >> 16) + 20,
                                            -1168001651, false, "", new Class[]{int.class, Object.class, Object.class});
                                }
                                longValue = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e2) {
                                // Failures here jump past the labeled block to the shared handler,
                                // which unwraps the cause.
                                failure = e2;
                                break decoding;
                            }
                            values[position] = longValue % (decodeKey * 9075827793401343881L);
                            try {
                                Object[] args = {state, state};
                                Object method = MethodCache.lookup(1140222391);
                                if (method == null) {
                                    method = MethodCache.resolve((char) (3568
                                            - TextUtils.indexOf("", '0')),
                                            (ViewConfiguration.getTapTimeout() >> 16) + 1230,
                                            24 - View.MeasureSpec.getSize(0), 1371516197, false, "",
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e2) {
                                failure = e2;
                                break decoding;
                            }
                        } else {
                            int position = state.index;
                            char ch = encoded[state.index];
                            long longValue;
                            try {
                                Object[] args = new Object[3];
                                args[2] = state;
                                args[1] = state;
                                args[0] = (int) ch;
                                Object method = MethodCache.lookup(-1473744609);
                                if (method == null) {
                                    char id = (char) (17871 - Color.blue(0));
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = MethodCache.resolve(id,
                                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                            + 1108, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 19,
                                            -1168001651, false, "", new Class[]{int.class, Object.class, Object.class});
                                }
                                longValue = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e2) {
                                // Here failures are unwrapped inline, which ends the same way as
                                // the shared handler: the target's cause if there is one,
                                // otherwise the throwable itself.
                                Throwable cause = e2.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e2;
                            }
                            values[position] = longValue ^ (decodeKey ^ 0x7df3d14ad44def89L);
                            try {
                                Object[] args = {state, state};
                                Object method = MethodCache.lookup(1140222391);
                                if (method == null) {
                                    method = MethodCache.resolve((char) (3569
                                            - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                            1230 - ExpandableListView.getPackedPositionType(0L), 24 - Color.red(0),
                                            1371516197, false, "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e2) {
                                Throwable cause = e2.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e2;
                            }
                        }
                        int step = decodeCounter + 101;
                        decodeCounterNext = step % 128;
                        int parity = step % 2;
                        // continue goes back to the index check, so the first pass repeats until
                        // the helper has moved the index past the last char.
                        continue;
                    }
                    // The second pass uses an array of the input's length, so each stored value
                    // maps back to the same position.
                    char[] chars = new char[length];
                    state.index = 0;
                    int round = decodeCounterNext + 37;
                    decodeCounter = round % 128;
                    int parity = round % 2;
                    while (true) {
                        if (state.index >= encoded.length) {
                            out[0] = new String(chars);
                            return;
                        }
                        // The cast through int keeps the low 16 bits of each long as the char.
                        chars[state.index] = (char) (int) values[state.index];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.lookup(1140222391);
                            if (method == null) {
                                char id = (char) (3569 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                float minVolume = AudioTrack.getMinVolume();
                                method = MethodCache.resolve(id,
                                        1230 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        24 - KeyEvent.keyCodeFromString(""), 1371516197, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e2) {
                            failure = e2;
                            // break leaves this loop and falls out of the labeled block into the
                            // shared handler with failure set.
                            break;
                        }
                    }
                }
                // The first wrapping layer is removed, so the helper's own exception reaches the
                // caller when it has one.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable undeclared) {
            // sneakyThrow rethrows checked throwables without a throws clause and never returns
            // normally.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns the model as stored, possibly null; the counter updates around it do not change the
     * result.
     */
    @Override
    final LocalModel zzc() {
        int zero = 2 % 2;
        int next = flowCounterNext + 79;
        int counter = flowCounter = next % 128;
        int parity = next % 2;
        LocalModel model = this.zzc;
        int after = counter + 55;
        flowCounterNext = after % 128;
        int afterParity = after % 2;
        return model;
    }

    @Override
    final int zzb() {
        int zero = 2 % 2;
        int counter = flowCounterNext;
        int next = counter + 87;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int value = this.zzb;
        counter += 79;
        flowCounter = counter % 128;
        if (counter % 2 != 0) {
            int junk = 88 / 0;
        }
        return value;
    }

    /**
     * Returns the float given to the constructor; neither counter update affects the value.
     */
    @Override
    final float zza() {
        int zero = 2 % 2;
        int counter = flowCounter;
        int next = counter + 63;
        flowCounterNext = next % 128;
        int parity = next % 2;
        float value = zza;
        int after = counter + 101;
        flowCounterNext = after % 128;
        int afterParity = after % 2;
        return value;
    }

    /**
     * Performs no checks: a null model is accepted, and NaN or negative numbers are kept exactly
     * as given.
     */
    zza(float floatValue, int intValue, LocalModel model) {
        zza = floatValue;
        this.zzb = intValue;
        this.zzc = model;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at runtime, so the throwable is rethrown
        // unchanged.
        throw (T) thrown;
    }
}
