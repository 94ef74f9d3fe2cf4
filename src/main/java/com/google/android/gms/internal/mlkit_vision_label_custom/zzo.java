/*
 * Resolves, when the class loads, a static method taking an int, two methods of a target class
 * taking a String and a FileDescriptor, and three public fields of a result class; every name
 * comes from decodeString or decodeBytes. zza(FileDescriptor) and zzd(String) each wrap a
 * reflective call in a Callable and run it through zzf. zzf first rethrows any error stored during
 * loading, then runs the call, reporting any failure as IOException. The returned object goes to
 * zze, which reads two long fields and one int field, turns the int into a Boolean through the
 * resolved static method, and builds a zzq. The handles, the stored error, the keys set by
 * initKeys and the six counters are shared static state.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.FileDescriptor;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

import guard.CharDecodeState;
import guard.MethodCache;
import guard.StringDecodeState;

final class zzo {
    /**
     * Combined with 0x5f5a52ba47b79c06L before use; the low 32 bits of that XOR are added to every
     * table index decodeBytes computes.
     */
    private static int bufferOffset;
    private static int keyB;
    private static long keyLong;
    /**
     * When non-null, decodeBytes reads its encoded data from this table; otherwise it falls back
     * to shortTable.
     */
    private static byte[] byteTable;
    private static short[] shortTable;
    private static int keyE;
    /**
     * Read by buildString as a sequence of deltas, each one subtracted from the running byte
     * value.
     */
    private static final byte[] encodedTable = {
    };
    private static final int maxIndex = 213;

    /**
     * Counters shared by every method; each update takes another counter plus a constant, modulo
     * 128, so values stay in 0..127.
     */
    private static int stateA = 0, stateB = 1, stateC = 0, stateD = 1, stateE = 0, stateF = 1;
    /**
     * Static method taking an int, called with a null receiver in zze; its result is cast to
     * Boolean.
     */
    private static Method zza;
    /**
     * Method taking a String, invoked on zzg by zzd.
     */
    private static Method zzb;
    /**
     * Method taking a FileDescriptor, invoked on zzg by zza.
     */
    private static Method zzc;
    /**
     * Public field of the result class, read as a Long and passed as the first zzq argument.
     */
    private static Field zzd;
    private static Field zze;
    /**
     * Public field of the result class, read as an Integer and passed to zza.
     */
    private static Field zzf;
    /**
     * Receiver for zzb and zzc, read reflectively from a field of the holder class during loading.
     */
    private static Object zzg;
    /**
     * Null when every lookup succeeded; otherwise the first throwable raised, which zzf wraps on
     * each later call.
     */
    private static Throwable zzh;

    // Resolves the reflective lookups once; a failure is logged and kept so that zzf can report it.
    static {
        // Must run first, because both decoders read keyLong, keyB, keyE, bufferOffset and
        // byteTable, which it assigns.
        initKeys();
        Method intMethod = null;
        // Each failing step breaks to a label that nulls only the handles not yet found, then
        // falls through to the logging code; a full success breaks out of this block and skips
        // logging.
        resolved:
        {
            Method stringMethod;
            Method descriptorMethod;
            Object target;
            Field firstField;
            Field secondField;
            Field intField;
            Throwable error;
            failed:
            {
                noSecondField:
                {
                    noFirstField:
                    {
                        noDescriptorMethod:
                        {
                            Class<?> holderClass;
                            Class<?> resultClass;
                            Class<?> targetClass;
                            try {
                                char[] holderName = {};
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                // The comparison chain gives 1, 0 or -1 by the sign of the
                                // friction, so the key is 61091, 61092 or 61093.
                                int holderKey = 61092 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                Object[] holderOut = new Object[1];
                                decodeString(holderName, holderKey, holderOut);
                                holderClass = Class.forName(((String) holderOut[0]).intern());
                                // Shifting right by 16 yields 0 for any non-negative value below
                                // 65536, so such terms leave the constant unchanged.
                                byte resultMask = (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) + 68);
                                int resultStart = 1201763124 - View.resolveSizeAndState(0, 0, 0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                short resultStep = (short) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                        + 118);
                                int resultIndex = -72 - View.resolveSize(0, 0);
                                int resultKey = -1701934141 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                Object[] resultOut = new Object[1];
                                decodeBytes(resultMask, resultStart, resultStep, resultIndex, resultKey, resultOut);
                                resultClass = Class.forName(((String) resultOut[0]).intern());
                                char[] modeName = {};
                                // Thread priorities run from -20 to 19, so adding 20 gives 0..39,
                                // and shifting right by 6 always gives 0; the key is therefore
                                // 43271.
                                int modeKey = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 43271;
                                Object[] modeOut = new Object[1];
                                decodeString(modeName, modeKey, modeOut);
                                Class<?> modeClass = Class.forName(((String) modeOut[0]).intern());
                                char[] targetName = {};
                                // TextUtils.getTrimmedLength of an empty string is 0, so the key
                                // is 21517.
                                int targetKey = TextUtils.getTrimmedLength("") + 21517;
                                Object[] targetOut = new Object[1];
                                decodeString(targetName, targetKey, targetOut);
                                targetClass = Class.forName(((String) targetOut[0]).intern());
                                Class[] intParameter = {int.class};
                                byte modeMask = (byte) (-95 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                int modeStart = 1201763145 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                short modeStep = (short) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 109);
                                int modeIndex = -72 - KeyEvent.normalizeMetaState(0);
                                int modeMethodKey = -1701934167 - MotionEvent.axisFromString("");
                                Object[] modeMethodOut = new Object[1];
                                decodeBytes(modeMask, modeStart, modeStep, modeIndex, modeMethodKey, modeMethodOut);
                                // Made accessible because zze later invokes it, possibly across
                                // package boundaries; the null receiver used there requires it to
                                // be static.
                                intMethod = modeClass.getDeclaredMethod(((String) modeMethodOut[0]).intern(), intParameter);
                                intMethod.setAccessible(true);
                                Class[] stringParameter = {String.class};
                                char[] stringMethodName = {};
                                int stringMethodKey = 34841 - Color.green(0);
                                Object[] stringMethodOut = new Object[1];
                                decodeString(stringMethodName, stringMethodKey, stringMethodOut);
                                stringMethod = targetClass.getDeclaredMethod(((String) stringMethodOut[0]).intern(),
                                        stringParameter);
                                target = null;
                            } catch (Throwable e) {
                                // A failure here leaves nothing resolved; breaking to
                                // noDescriptorMethod sends control through every later nulling
                                // step.
                                error = e;
                                target = null;
                                stringMethod = null;
                                break noDescriptorMethod;
                            }
                            try {
                                Class[] descriptorParameter = {FileDescriptor.class};
                                char[] descriptorMethodName = {};
                                int descriptorMethodKey = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 9257;
                                Object[] descriptorMethodOut = new Object[1];
                                decodeString(descriptorMethodName, descriptorMethodKey, descriptorMethodOut);
                                // Looked up on the same target class as the String method, so both
                                // calls later share the receiver zzg.
                                descriptorMethod = targetClass.getDeclaredMethod(
                                        ((String) descriptorMethodOut[0]).intern(), descriptorParameter);
                                target = null;
                            } catch (Throwable e) {
                                error = e;
                                break noDescriptorMethod;
                            }
                            try {
                                Field holderField = holderClass.getDeclaredField("");
                                holderField.setAccessible(true);
                                // The value read here becomes zzg, the receiver for both zzb and
                                // zzc.
                                target = holderField.get(holderClass);
                                char[] firstFieldName = {};
                                int firstFieldKey = 907 - (ViewConfiguration.getEdgeSlop() >> 16);
                                Object[] firstFieldOut = new Object[1];
                                decodeString(firstFieldName, firstFieldKey, firstFieldOut);
                                // getField finds only public fields, including inherited ones, so
                                // a non-public field here raises NoSuchFieldException.
                                firstField = resultClass.getField(((String) firstFieldOut[0]).intern());
                            } catch (Throwable e) {
                                error = e;
                                int counter = stateF + 9;
                                stateE = counter % 128;
                                int parity = counter % 2;
                                int unused = 2 % 2;
                                break noFirstField;
                            }
                            try {
                                // myTid shifted right by 22 is 0 for thread ids below 4194304,
                                // leaving a mask of -34 in that case.
                                byte mask = (byte) ((android.os.Process.myTid() >> 22) - 34);
                                int start = 1201763152 - View.MeasureSpec.getMode(0);
                                short step = (short) (-36 - TextUtils.lastIndexOf("", '0', 0));
                                int index = -72 - (ViewConfiguration.getScrollBarSize() >> 8);
                                int key = TextUtils.getTrimmedLength("") - 1701934134;
                                Object[] out = new Object[1];
                                decodeBytes(mask, start, step, index, key, out);
                                secondField = resultClass.getField(((String) out[0]).intern());
                                intField = null;
                            } catch (Throwable e) {
                                error = e;
                                break noSecondField;
                            }
                            try {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                byte mask = (byte) (-54
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                int start = android.os.Process.getGidForName("") + 1201763159;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                short step = (short) (-115 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                int index = -72 - TextUtils.getTrimmedLength("");
                                int key = -1701934135 - ImageFormat.getBitsPerPixel(0);
                                Object[] out = new Object[1];
                                decodeBytes(mask, start, step, index, key, out);
                                intField = resultClass.getField(((String) out[0]).intern());
                                // Accessibility is set only after all three fields are found, so a
                                // partial failure leaves no field changed.
                                firstField.setAccessible(true);
                                secondField.setAccessible(true);
                                intField.setAccessible(true);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            // Success path: every handle is published and zzh is cleared, so zzf
                            // will run calls instead of rethrowing.
                            zza = intMethod;
                            zzb = stringMethod;
                            zzc = descriptorMethod;
                            zzd = firstField;
                            zze = secondField;
                            zzf = intField;
                            zzg = target;
                            zzh = null;
                            int counter = stateF + 87;
                            stateE = counter % 128;
                            int parity = counter % 2;
                            break resolved;
                        }
                        // Reached by any failure before the FileDescriptor method was assigned;
                        // the fall-through below nulls the later handles too.
                        descriptorMethod = null;
                    }
                    int unused = 2 % 2;
                    firstField = null;
                }
                // Every failure path arrives here, with error holding the throwable that stopped
                // the lookups.
                intField = null;
                secondField = null;
            }
            // Logs the failure at debug level with the throwable attached; the tag and message are
            // decoded the same way as the names.
            try {
                char[] tagName = {};
                int tagKey = 18679 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                Object[] tagOut = new Object[1];
                decodeString(tagName, tagKey, tagOut);
                String tag = ((String) tagOut[0]).intern();
                char[] messageName = {};
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int messageKey = 61782 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                Object[] messageOut = new Object[1];
                decodeString(messageName, messageKey, messageOut);
                Log.d(tag, ((String) messageOut[0]).intern(), error);
            } catch (Throwable e) {
                // If decoding or logging throws, the handles are still stored with zzh cleared
                // before the throwable leaves the initializer.
                zza = intMethod;
                zzb = stringMethod;
                zzc = descriptorMethod;
                zzd = firstField;
                zze = secondField;
                zzf = intField;
                zzg = target;
                zzh = null;
                throw e;
            }
            zza = intMethod;
            zzb = stringMethod;
            zzc = descriptorMethod;
            zzd = firstField;
            zze = secondField;
            zzf = intField;
            zzg = target;
            // Keeping the error here makes every later zza or zzd call fail fast in zzf instead of
            // touching null handles.
            zzh = error;
        }
    }

    /**
     * Opens the FileDescriptor through the resolved method and converts the result; any failure
     * reaches the caller as an IOException, thrown unchecked by sneakyThrow.
     */
    static zzq zza(final FileDescriptor fd) {
        int unused = 2 % 2;
        zzq result = (zzq) zzf(
                new Callable() {
                    @Override
                    public zzq call() throws Exception {
                        int unused = 2 % 2;
                        int counter = stateD + 15;
                        stateC = counter % 128;
                        int parity = counter % 2;
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException; zzf wraps that again in IOException.
                        zzq value = zze(zzc.invoke(zzg, fd));
                        int next = stateC + 5;
                        stateD = next % 128;
                        if (next % 2 == 0) {
                            int failure = 26 / 0;
                        }
                        return value;
                    }
                });
        int counter = stateC + 31;
        stateD = counter % 128;
        int parity = counter % 2;
        return result;
    }

    /**
     * Same path as zza, but passes a String to zzb; both share zzg as the receiver and zze for
     * conversion.
     */
    static zzq zzd(final String string) {
        int unused = 2 % 2;
        zzq result = (zzq) zzf(
                new Callable() {
                    @Override
                    public zzq call() throws Exception {
                        int unused = 2 % 2;
                        int counter = stateD + 109;
                        stateC = counter % 128;
                        int parity = counter % 2;
                        // A null return from zzb reaches zze as null, where reading the fields
                        // fails and is rethrown.
                        zzq value = zze(zzb.invoke(zzg, string));
                        int next = stateD + 99;
                        stateC = next % 128;
                        if (next % 2 != 0) {
                            int failure = 77 / 0;
                        }
                        return value;
                    }
                });
        int counter = stateD + 1;
        stateC = counter % 128;
        if (counter % 2 != 0) {
            int failure = 18 / 0;
        }
        return result;
    }

    /**
     * The unboxing casts require the fields to hold long, long and int values, and zza to return a
     * boolean; any mismatch raises ClassCastException, which is rethrown unchanged.
     */
    private static zzq zze(Object r) {
        try {
            int unused = 2 % 2;
            long first = (Long) zzd.get(r);
            long second = (Long) zze.get(r);
            Object[] args = new Object[1];
            // The int field is not stored in zzq directly; it is passed to the static method zza,
            // whose Boolean becomes the third constructor argument.
            int mode = (Integer) zzf.get(r);
            Method check = zza;
            args[0] = mode;
            // Argument order is the zzd field value, then the zze field value, then the flag.
            zzq result = new zzq(first, second, (Boolean) check.invoke(null, args));
            int counter = stateC + 7;
            stateD = counter % 128;
            if (counter % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return result;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions from Field.get and Method.invoke escape without
            // a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shared runner for zza and zzd: the result is returned uncast, and the callers cast it to
     * zzq.
     */
    private static Object zzf(Callable callable) {
        try {
            int unused = 2 % 2;
            int counter = stateD + 9;
            stateC = counter % 128;
            if (counter % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            Object result;
            try {
                // Checked before calling, so a class whose lookups failed never dereferences its
                // null handles.
                Throwable error = zzh;
                if (error != null) {
                    // This throw sits inside the try, so the catch below wraps it again; a load
                    // failure therefore arrives as an IOException whose cause is an IOException
                    // holding zzh.
                    throw new IOException(error);
                }
                result = callable.call();
            } catch (Throwable e) {
                // Every failure of the call, checked or not, is reported as IOException with the
                // original as its cause.
                throw new IOException(e);
            }
            int next = stateC + 73;
            stateD = next % 128;
            int parity = next % 2;
            return result;
        } catch (Throwable thrown) {
            // The IOException escapes undeclared, so callers of zza and zzd must catch it as
            // Throwable or IOException to see it.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated char sequence into out[0].
    private static void decodeString(char[] c, int key, Object[] out) {
        try {
            int unused = 2 % 2;
            CharDecodeState w = new CharDecodeState();
            w.key = key;
            int length = c.length;
            // One long per input char; the first pass fills it and the second truncates it to
            // chars.
            long[] cb = new long[length];
            w.index = 0;
            int counter = stateB + 85;
            stateA = counter % 128;
            int parity = counter % 2;
            Throwable failure;
            decode:
            {
                // w.index changes only inside the reflective calls, so the loop relies on the
                // second call to advance it.
                while (w.index < c.length) {
                    int step = stateB + 59;
                    stateA = step % 128;
                    int stepParity = step % 2;
                    int position = w.index;
                    char ch = c[w.index];
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = w;
                        args[1] = w;
                        args[0] = (int) ch;
                        // The method is fetched by numeric id and resolved from the given
                        // arguments only when nothing is cached for that id.
                        Object method = MethodCache.getCached(-1473744609);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = MethodCache.resolve((char) (17872
                                    - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1108, Color.red(0) + 20,
                                    -1168001651, false, "", new Class[]{int.class, Object.class, Object.class});
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    // Each value is XORed with keyLong and a fixed constant, so initKeys must have
                    // run before any decoding.
                    cb[position] = value ^ (keyLong ^ 0x7df3d14ad44def89L);
                    try {
                        Object[] args = {w, w};
                        Object method = MethodCache.getCached(1140222391);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = MethodCache.resolve((char) (3570
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                    1230 - Color.argb(0, 0, 0, 0),
                                    24 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 1371516197, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    int next = stateA + 109;
                    stateB = next % 128;
                    if (next % 2 == 0) {
                        int filler = 3 % 5;
                    }
                }
                // The index is reset because the first pass left it at the input length.
                char[] cc = new char[length];
                w.index = 0;
                while (w.index < c.length) {
                    // The cast keeps only the low 16 bits of each long.
                    cc[w.index] = (char) (int) cb[w.index];
                    try {
                        Object[] args = {w, w};
                        Object method = MethodCache.getCached(1140222391);
                        if (method == null) {
                            method = MethodCache.resolve((char) (3569
                                    - Gravity.getAbsoluteGravity(0, 0)), 1230 - TextUtils.indexOf("", ""),
                                    24 - (ViewConfiguration.getLongPressTimeout() >> 16), 1371516197, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                }
                // With an empty input both loops are skipped and out[0] becomes an empty string.
                out[0] = new String(cc);
                return;
            }
            // Reflective failures arrive as InvocationTargetException; unwrapping the cause
            // rethrows what the invoked method raised.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string from the byte or short table into out[0].
    private static void decodeBytes(
            byte mask, int start, short step, int index, int second, Object[] out) {
        try {
            int unused = 2 % 2;
            StringDecodeState bb = new StringDecodeState();
            StringBuilder mm = new StringBuilder();
            // keyE seeds the length computation; it is also used below, XORed with the same
            // constant, as an additive key.
            int seed = keyE;
            Throwable failure;
            decode:
            {
                int len;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = index;
                    Object method = MethodCache.getCached(-67778186);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        char id = (char) (39666 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                        int offset = View.MeasureSpec.getMode(0) + 3275;
                        int size = TextUtils.indexOf("", "") + 47;
                        byte zero = (byte) 0;
                        byte sameZero = (byte) zero;
                        method = MethodCache.resolve(id, offset, size, -373551644, false,
                                buildString(zero, sameZero, (byte) sameZero), new Class[]{int.class, int.class});
                    }
                    // The resolved method turns index and seed into the character count; -1
                    // selects the branch that reads the count from the tables.
                    len = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                int sss;
                // sss becomes 1 only when len is -1 and the counter is odd; it shifts the read
                // position by one.
                if (len == -1) {
                    int counter = stateA + 73;
                    stateB = counter % 128;
                    if (counter % 2 != 0) {
                        sss = 1;
                    } else {
                        sss = 0;
                    }
                } else {
                    sss = 0;
                }
                if (sss != 0) {
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        // The transformed bytes go into a copy, so byteTable itself is never
                        // changed by this loop.
                        byte[] copy = new byte[tableLength];
                        for (int i = 0; i < tableLength; i++) {
                            byte raw = table[i];
                            byte decoded;
                            try {
                                Object[] args = {(int) raw};
                                Object method = MethodCache.getCached(1389978994);
                                if (method == null) {
                                    char id = (char) Color.alpha(0);
                                    int offset = 3524 - (android.os.Process.myTid() >> 22);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    int size = 31 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                    byte zero = (byte) 0;
                                    byte one = (byte) (zero + 1);
                                    method = MethodCache.resolve(id, offset, size, 1083220448,
                                            false, buildString(zero, one, (byte) (one - 1)), new Class[]{int.class});
                                }
                                decoded = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            copy[i] = decoded;
                        }
                        table = copy;
                    }
                    if (table != null) {
                        // The count is read from the untransformed byteTable at the computed
                        // position, not from the copy.
                        byte[] original = byteTable;
                        int offsetKey = bufferOffset;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetKey;
                            args[0] = start;
                            Object method = MethodCache.getCached(-67778186);
                            if (method == null) {
                                char id = (char) (39665 - TextUtils.indexOf("", "", 0));
                                int offset = 3275 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                int size = -16777169 - Color.rgb(0, 0, 0);
                                byte zero = (byte) 0;
                                byte sameZero = (byte) zero;
                                method = MethodCache.resolve(id, offset, size, -373551644, false,
                                        buildString(zero, sameZero, (byte) sameZero), new Class[]{int.class, int.class});
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        // The sum is narrowed to a byte, so the count read here lies in -128..127,
                        // and a non-positive count yields an empty string.
                        len = (byte) ((byte) (int) (original[position] ^ 0x5f5a52ba47b79c06L)
                                + (int) (keyE ^ 0x5f5a52ba47b79c06L));
                    } else {
                        // Used when byteTable is null: the count comes from shortTable at start
                        // plus the unmasked offset, narrowed to a short.
                        len = (short) ((short) (int) (shortTable[start + (int) (bufferOffset ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (keyE ^ 0x5f5a52ba47b79c06L));
                    }
                }
                // A count of zero or less skips decoding, and out[0] is set to an empty string.
                if (len > 0) {
                    // Characters are read backwards from this position; for example, start 10, len
                    // 4, offset term 0 and sss 0 give position 12.
                    bb.position = start + len - 2 + (int) (bufferOffset ^ 0x5f5a52ba47b79c06L) + sss;
                    int keyValue = keyB;
                    Object result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = mm;
                        args[2] = keyValue;
                        args[1] = second;
                        args[0] = bb;
                        Object cached = MethodCache.getCached(-1442059856);
                        // The resolved method produces the first character into bb.current; the
                        // StringBuilder it returns receives that character.
                        result = ((Method) (cached == null
                                ? MethodCache.resolve((char) (View.resolveSize(0, 0)
                                + 36045), 1128 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                12 - Color.argb(0, 0, 0, 0), -1203622622, false, "",
                                new Class[]{Object.class, int.class, int.class, Object.class}) : cached)).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) result).append(bb.current);
                    // Each following character is the previous one plus ((raw + step) ^ mask), so
                    // one wrong value shifts all later characters.
                    bb.previous = bb.current;
                    byte[] table = byteTable;
                    if (table != null) {
                        int blen = table.length;
                        byte[] bcp = new byte[blen];
                        for (int i = 0; i < blen; i++) {
                            int counter = stateB + 61;
                            stateA = counter % 128;
                            int parity = counter % 2;
                            bcp[i] = (byte) (int) (table[i] ^ 0x5f5a52ba47b79c06L);
                        }
                        table = bcp;
                    }
                    // The byte path is chosen only when byteTable is non-null and the counter is
                    // odd; otherwise shortTable is read.
                    int useBytes;
                    if (table != null) {
                        int counter = stateA + 19;
                        stateB = counter % 128;
                        if (counter % 2 != 0) {
                            useBytes = 1;
                        } else {
                            useBytes = 0;
                        }
                    } else {
                        useBytes = 0;
                    }
                    // The count starts at 1 because the first character was already appended, so
                    // the loop adds len - 1 more.
                    bb.count = 1;
                    while (bb.count < len) {
                        if (useBytes != 0) {
                            byte raw = (byte) (int) (byteTable[bb.position--] ^ 0x5f5a52ba47b79c06L);
                            // Example: previous 97, raw 3, step 0 and mask 0 give 97 + (3 ^ 0) =
                            // 100.
                            bb.current = (char) (bb.previous + ((byte) (raw + step) ^ mask));
                        } else {
                            short raw = (short) (int) (shortTable[bb.position--] ^ 0x5f5a52ba47b79c06L);
                            bb.current = (char) (bb.previous + ((short) (raw + step) ^ mask));
                        }
                        mm.append(bb.current);
                        bb.previous = bb.current;
                        bb.count++;
                    }
                }
                out[0] = mm.toString();
                return;
            }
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
     * Assigns every key the decoders read; the static block calls it before the first decode.
     */
    static void initKeys() {
        keyLong = 1535290755344072204L;
        bufferOffset = -1503030;
        keyE = 1203215425;
        // The sum works out to 583461039.
        keyB =
                0 + (235 - 235) + (991879652 - 408418613);
        // Reassigned on every call, so a repeat call replaces any table set earlier.
        byteTable = new byte[]{
        };
    }

    /**
     * Builds length + 1 bytes, where length is sizeFactor * 3: the first byte is offset * 2 + 99,
     * and each next byte subtracts the next entry of encodedTable, starting at seedFactor * 2 + 4.
     */
    private static String buildString(short sizeFactor, byte offset, short seedFactor) {
        int value = offset * 2 + 99;
        byte[] table = encodedTable;
        int length = sizeFactor * 3;
        int pos = seedFactor * 2 + 4;
        byte[] result = new byte[length + 1];
        int index;
        if (table == null) {
            int pos2 = pos;
            pos2++;
            value = length + -pos;
            pos = pos2;
            index = 0;
        } else {
            index = 0;
        }

        // With sizeFactor 0 the loop writes only the starting byte and returns without reading the
        // table.
        while (true) {
            result[index] = (byte) value;
            if (index == length) {
                // The hibyte constructor with 0 maps each byte to the char of the same unsigned
                // value, 0..255.
                return new String(result, 0);
            }
            index++;
            byte delta = table[pos];
            pos++;
            value += -delta;
        }
    }

    /**
     * The cast to T is unchecked and erased, so the throwable leaves as is, checked or not; the
     * return type lets callers write throw sneakyThrow(e) to end a path.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
