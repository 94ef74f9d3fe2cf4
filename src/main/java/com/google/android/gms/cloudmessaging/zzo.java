/*
 * Wraps a binder so that messages can be sent to it by one of two routes. The constructor compares
 * the binder's interface descriptor with two strings built by decode. A match keeps either a
 * Messenger or a zza built from the binder; no match logs a warning and throws RemoteException.
 * zza(Message) forwards to whichever field was set. decode builds each string from a char array by
 * calling two reflectively resolved static methods that share one DecodeState. The static counters
 * are shared by every instance and are stepped modulo 128 along many paths.
 */
package com.google.android.gms.cloudmessaging;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.ReflectionCache;

final class zzo {
    /**
     * These four counters are rewritten as sums taken modulo 128, so after their first update they
     * hold values in 0..127; only their parity is ever tested.
     */
    private static int cursor = 1;
    private static int nextCursor = 0;
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Mixed into every value decode produces: one branch masks with a wrapped long product, the
     * other xors with a constant.
     */
    private static long xorKey = 8522322391818241268L;
    /**
     * Once the constructor returns, exactly one of zzb and zza is non-null; the other path ends in
     * a RemoteException.
     */
    private final zza zzb;
    private final Messenger zza;

    zzo(IBinder iBinder) {
        try {
            // getInterfaceDescriptor may throw RemoteException, which the catch below rethrows
            // unchanged.
            String descriptor = iBinder.getInterfaceDescriptor();
            char[] encoded = {};
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            // The sign of the packed position is folded to -1, 0 or 1 and added to 7901 to form
            // the decode seed.
            int seed = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 7901;
            Object[] result = new Object[1];
            decode(encoded, seed, result);
            // The decoded string is interned before the comparison; a match selects the Messenger
            // route.
            if (((String) result[0]).intern().equals(descriptor)) {
                this.zza = new Messenger(iBinder);
                this.zzb = null;
                // Steps the shared counter, stateA plus 33, into cursor.
                int step = stateA + 33;
                cursor = step % 128;
                if (step % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return;
            }
            char[] encoded2 = {};
            int seed2 = 51593 - (ViewConfiguration.getTouchSlop() >> 8);
            Object[] result2 = new Object[1];
            decode(encoded2, seed2, result2);
            // A match with the second decoded string selects the zza wrapper instead of a
            // Messenger.
            if (((String) result2[0]).intern().equals(descriptor)) {
                this.zzb = new zza(iBinder);
                this.zza = null;
                int step = cursor + 79;
                stateA = step % 128;
                int parity = step % 2;
                return;
            }
            // String.valueOf turns a null descriptor into "null", so valueOf is never null here.
            String valueOf = String.valueOf(descriptor);
            String message;
            // A non-empty descriptor is appended to a decoded prefix; an empty one leaves the
            // prefix alone, copied into a new String.
            if (valueOf.length() != 0) {
                char[] prefixEncoded = {};
                int prefixSeed = (ViewConfiguration.getScrollBarSize() >> 8) + 24133;
                Object[] prefixResult = new Object[1];
                decode(prefixEncoded, prefixSeed, prefixResult);
                message = ((String) prefixResult[0]).intern().concat(valueOf);
                int step = cursor + 1;
                stateA = step % 128;
                if (step % 2 == 0) {
                    int unused = 2 % 2;
                }
            } else {
                char[] prefixEncoded = {};
                int prefixSeed = 24133 - View.resolveSize(0, 0);
                Object[] prefixResult = new Object[1];
                decode(prefixEncoded, prefixSeed, prefixResult);
                String prefix = ((String) prefixResult[0]).intern();
                message = new String(prefix);
            }
            char[] tagEncoded = {};
            int tagSeed = (ViewConfiguration.getTouchSlop() >> 8) + 52489;
            Object[] tagResult = new Object[1];
            decode(tagEncoded, tagSeed, tagResult);
            // The warning goes out under a decoded tag before RemoteException reports the binder
            // as unusable to the caller.
            Log.w(((String) tagResult[0]).intern(), message);
            throw new RemoteException();
        } catch (Throwable th) {
            // Lets checked exceptions leave a constructor that declares none.
            throw sneakyThrow(th);
        }
    }

    /**
     * Sends through the Messenger if one was kept, otherwise through the zza wrapper; if neither
     * field is set it throws IllegalStateException with a decoded message.
     */
    final void zza(Message message) throws RemoteException {
        int unused = 2 % 2;
        Messenger messenger = this.zza;
        if (messenger != null) {
            int step = stateA + 35;
            cursor = step % 128;
            int parity = step % 2;
            messenger.send(message);
            int step2 = stateA + 67;
            cursor = step2 % 128;
            int parity2 = step2 % 2;
            return;
        }
        zza binderStub = this.zzb;
        if (binderStub != null) {
            binderStub.zza(message);
            return;
        }
        char[] encoded = {};
        // TextUtils.indexOf finds no '0' in an empty string and returns -1, so the seed is 39978 -
        // (-1) = 39979.
        int seed = 39978 - TextUtils.indexOf("", '0', 0);
        Object[] result = new Object[1];
        decode(encoded, seed, result);
        String text = ((String) result[0]).intern();
        throw new IllegalStateException(text);
    }

    // Decodes the given characters through reflectively resolved helpers and stores the string in out[0].
    private static void decode(char[] encoded, int seed, Object[] out) {
        try {
            int unused = 2 % 2;
            // Works in two passes over encoded, both driven by state.cursorPos. This method never
            // increments cursorPos, so each loop relies on the reflective call keyed 1140222391 to
            // move it forward.
            DecodeState state = new DecodeState();
            // The seed goes into endPos for use by the reflective helpers.
            state.endPos = seed;
            int length = encoded.length;
            // Holds one long per input char, filled by the first pass and read by the second.
            long[] values = new long[length];
            state.cursorPos = 0;
            Throwable failure;
            while (true) {
                if (state.cursorPos < encoded.length) {
                    int step = stateB + 91;
                    nextCursor = step % 128;
                    // The parity of the stepped counter picks one of two branches. They differ in
                    // how the arguments for resolve are computed and in how the result is combined
                    // with xorKey.
                    if (step % 2 != 0) {
                        int index = state.cursorPos;
                        char ch = encoded[state.cursorPos];
                        long value;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) ch;
                            // The cache is consulted first; only on a miss is the method resolved
                            // with the int, Object, Object signature.
                            Object method = ReflectionCache.lookup(-1473744609);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ReflectionCache.resolve((char) (17870
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                        1108 - (ViewConfiguration.getEdgeSlop() >> 16),
                                        TextUtils.indexOf("", "", 0) + 20, -1168001651, false, "",
                                        new Class[]{int.class, Object.class, Object.class});
                            }
                            // Invoked as a static method with a null receiver; the call takes the
                            // char as an int and passes state twice.
                            value = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            // The failure is kept and the loop is left; the code after the loops
                            // then unwraps and rethrows it.
                            failure = t;
                            break;
                        }
                        // The multiplication wraps within 64 bits before the AND mask is applied.
                        values[index] = value & xorKey * 9075827793401343881L;
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.lookup(1140222391);
                            if (method == null) {
                                float length1 = PointF.length(0.0F, 0.0F);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ReflectionCache.resolve((char) (3569
                                        - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1)),
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1229,
                                        24 - View.getDefaultSize(0, 0), 1371516197, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                    } else {
                        int index = state.cursorPos;
                        char ch = encoded[state.cursorPos];
                        long value;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) ch;
                            Object method = ReflectionCache.lookup(-1473744609);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ReflectionCache.resolve((char) (17871
                                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1108, 20 - Color.green(0),
                                        -1168001651, false, "", new Class[]{int.class, Object.class, Object.class});
                            }
                            value = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                        // Here the value is combined by xor with xorKey already xored with a
                        // constant.
                        values[index] = value ^ (xorKey ^ 0x7df3d14ad44def89L);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.lookup(1140222391);
                            if (method == null) {
                                char key = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 3569);
                                int offset = 1230 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                float minVolume = AudioTrack.getMinVolume();
                                method = ReflectionCache.resolve(key, offset,
                                        24 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 1371516197, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                    }
                    // Advances stateB from nextCursor plus 9, modulo 128, before the next char.
                    int step2 = nextCursor + 9;
                    stateB = step2 % 128;
                    int parity = step2 % 2;
                    continue;
                }
                // Second pass: each long is narrowed to a char in the same position.
                char[] chars = new char[length];
                state.cursorPos = 0;
                while (true) {
                    if (state.cursorPos >= encoded.length) {
                        out[0] = new String(chars);
                        return;
                    }
                    int step = stateB + 67;
                    nextCursor = step % 128;
                    int parity = step % 2;
                    // The cast keeps only the low 16 bits of the long.
                    chars[state.cursorPos] = (char) (int) values[state.cursorPos];
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.lookup(1140222391);
                        if (method == null) {
                            char key = (char) (TextUtils.indexOf("", '0', 0, 0) + 3570);
                            int offset = 1230 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ReflectionCache.resolve(key, offset,
                                    24 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), 1371516197,
                                    false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                }
                // Reached only when a reflective call failed and the inner loop broke out.
                break;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is rethrown when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            // Passes any failure on undeclared, including checked ones.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable propagates unchanged and unchecked.
        // The declared return type lets callers write throw sneakyThrow(th) where the compiler
        // needs a throw.
        throw (T) thrown;
    }
}
