/*
 * Holds the settings for an object detection pipeline behind package-private abstract getters, and
 * builds instances through the static from factory. The factory picks a decoding key based on
 * whether a LocalModel was given. It then decodes a library name with the private decode helper,
 * asks LibraryVersion for that name's version, and passes the arguments plus both strings to the
 * zzb constructor. The factory and decode both read and update static counters, kept between 0 and
 * 127, and the parity of those counters chooses between branches.
 */
package com.google.mlkit.vision.vkp;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.internal.LibraryVersion;
import com.google.mlkit.common.model.LocalModel;

import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.MethodCache;

/**
 * Options for controlling a VisionKit object detection pipeline.
 */
public abstract class VkpObjectDetectorOptions implements zzc {
    // Rolling counters that steer the control flow.
    private static int decodeCounter;
    private static int decodeCounterNext = 1;
    private static int flowCounter = 1;
    private static int flowCounterNext;
    /**
     * Mixed into each decoded value; it is private and never reassigned here, so every decode call
     * uses the same mask.
     */
    private static long decodeKey = 1417144298491663637L;

    /**
     * Accepts a null localModel; that case only changes how the decoding key is computed before
     * the same zzb construction.
     */
    public static VkpObjectDetectorOptions from(boolean classAgnostic, boolean multipleObjects,
            boolean trackingEnabled, boolean classificationEnabled, float scoreThreshold, int maxResults,
            LocalModel localModel) {
        int zero = 2 % 2;
        int counter = flowCounter;
        int next = counter + 43;
        flowCounterNext = next % 128;
        int parity = next % 2;
        Object decoded;
        // With no model, the parity of the updated counter picks one of two keys built from 58897
        // and TextUtils.getOffsetAfter on an empty string.
        if (localModel == null) {
            counter += 79;
            flowCounterNext = counter % 128;
            if (counter % 2 != 0) {
                char[] encoded = {};
                int key = 58897 % TextUtils.getOffsetAfter("", 1);
                Object[] out = new Object[1];
                decode(encoded, key, out);
                decoded = out[0];
            } else {
                char[] encoded = {};
                int key = 58897 - TextUtils.getOffsetAfter("", 0);
                Object[] out = new Object[1];
                decode(encoded, key, out);
                decoded = out[0];
            }
        } else {
            char[] encoded = {};
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // The key is 7868 minus the sign of the zoom controls timeout, so a positive timeout
            // gives 7867 and a zero timeout gives 7868.
            int key = 7868 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            Object[] out = new Object[1];
            decode(encoded, key, out);
            decoded = out[0];
        }
        // Interning makes equal decoded names share one String instance, and that same name is
        // then the key for the version lookup.
        String libraryName = ((String) decoded).intern();
        return new zzb(classAgnostic, multipleObjects, trackingEnabled, classificationEnabled, scoreThreshold,
                maxResults, localModel, libraryName, LibraryVersion.getInstance().getVersion(libraryName));
    }

    // Decodes an encoded string through reflectively resolved helper methods and stores it in out[0].
    private static void decode(char[] encoded, int key, Object[] out) {
        try {
            int zero = 2 % 2;
            // The state object carries the key and the running index into every reflective helper
            // call, which receives it as an argument.
            DecodeState state = new DecodeState();
            state.key = key;
            int length = encoded.length;
            long[] values = new long[length];
            state.index = 0;
            // Works in two passes: first each input char is turned into a long in values, then
            // each long is narrowed to a char and the chars become the result string.
            while (true) {
                Throwable failure;
                decoding: {
                    // Both passes reset state.index to 0 and never increment it themselves, so
                    // each loop can end only if the helper resolved under id 1140222391 moves the
                    // index forward.
                    if (state.index >= encoded.length) {
                        char[] chars = new char[length];
                        state.index = 0;
                        int round = decodeCounterNext + 119;
                        decodeCounter = round % 128;
                        if (round % 2 != 0) {
                            int junk = 3 / 4;
                        }
                        while (state.index < encoded.length) {
                            int step = decodeCounterNext + 9;
                            decodeCounter = step % 128;
                            if (step % 2 != 0) {
                                chars[state.index] = (char) (int) values[state.index];
                                try {
                                    Object[] args = {state, state};
                                    // A null lookup result triggers MethodCache.resolve with a
                                    // descriptor built from constants and platform calls on fixed
                                    // inputs, plus two Object parameter types; invoke(null, ...)
                                    // then calls it as a static method with the state passed
                                    // twice.
                                    Object method = MethodCache.lookup(1140222391);
                                    if (method == null) {
                                        char id = (char) (3569 - View.MeasureSpec.getSize(0));
                                        int offset = 1229 - TextUtils.indexOf("", '0', 0);
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        method = MethodCache.resolve(id, offset,
                                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                                + 25, 1371516197, false, "", new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e2) {
                                    failure = e2;
                                    break decoding;
                                }
                                int junk = 83 / 0;
                                continue;
                            }
                            chars[state.index] = (char) (int) values[state.index];
                            try {
                                Object[] args = {state, state};
                                Object method = MethodCache.lookup(1140222391);
                                if (method == null) {
                                    method = MethodCache.resolve((char) (3569
                                            - Color.green(0)), View.MeasureSpec.makeMeasureSpec(0, 0) + 1230,
                                            (ViewConfiguration.getTouchSlop() >> 8) + 24, 1371516197, false, "",
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e2) {
                                // Reflective invocation wraps exceptions thrown by the target, so
                                // the cause is rethrown when present and the helper's own
                                // exception reaches the caller.
                                Throwable cause = e2.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e2;
                            }
                        }
                        // out[0] is written only here, after both passes finish; any failure
                        // leaves it untouched and propagates instead.
                        out[0] = new String(chars);
                        return;
                    }
                    int round = decodeCounter + 67;
                    decodeCounterNext = round % 128;
                    int parity = round % 2;
                    int position = state.index;
                    // The index is saved before the calls because the helpers receive the state
                    // and may move it; the char goes to the helper widened to an int.
                    char ch = encoded[state.index];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) ch;
                        Object method = MethodCache.lookup(-1473744609);
                        if (method == null) {
                            method = MethodCache.resolve((char) ((ViewConfiguration.getTouchSlop()
                                    >> 8) + 17871), View.MeasureSpec.getMode(0) + 1108,
                                    ExpandableListView.getPackedPositionChild(0L) + 21, -1168001651, false, "",
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        // The boxed Long result is unboxed, so a null or non-Long result throws
                        // here and is handled by the shared failure path.
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e2) {
                        failure = e2;
                        break decoding;
                    }
                    // The stored value is the helper result XORed with decodeKey ^
                    // 0x7df3d14ad44def89L, written at the position read before the helpers ran.
                    values[position] = longValue ^ (decodeKey ^ 0x7df3d14ad44def89L);
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.lookup(1140222391);
                        if (method == null) {
                            char id = (char) (3569 - Color.alpha(0));
                            int offset = View.resolveSizeAndState(0, 0, 0) + 1230;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = MethodCache.resolve(id, offset,
                                    24 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), 1371516197,
                                    false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // After a successful advance, control returns to the index check, which
                        // moves the first pass to the next char or starts the second pass.
                        continue;
                    } catch (Throwable e2) {
                        failure = e2;
                    }
                }
                // Every failure routed here by break is unwrapped once and rethrown, with the same
                // effect as the inline handler in the second pass.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable undeclared) {
            // Checked throwables from reflection and from the helpers leave through sneakyThrow,
            // so decode needs no throws clause; the throw keyword lets Java treat this catch block
            // as ending abruptly.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The return types of the nine getters match the nine values passed to zzb in from: one float,
     * one int, one LocalModel, two Strings and four booleans.
     */
    abstract float zza();

    abstract int zzb();

    abstract LocalModel zzc();

    abstract String zzd();

    abstract String zze();

    abstract boolean zzf();

    abstract boolean zzg();

    abstract boolean zzh();

    abstract boolean zzi();

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged,
        // checked or not; the RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
