/*
 * Serves as a single shared Firebase ObjectEncoder for zzfp values and builds five
 * FieldDescriptors in its static initializer, numbered 1 to 5 in declaration order. Each
 * descriptor name comes from decryptKeyed, which makes two passes over a shared KeyedCipherState
 * to turn a char array and an int key into a String. The first pass maps each char to a long
 * through a reflected call and unmasks it with xorKeyLong, and the second narrows the longs to
 * chars. The reflected methods come from MethodCache by numeric id and are resolved only when
 * lookup returns null. The static block calls initXorKey first because every decoded char depends
 * on it.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import support.KeyedCipherState;
import support.MethodCache;

final class zzgl implements ObjectEncoder {
    /**
     * Mask base, set only by initXorKey. decryptKeyed combines it with fixed constants to unmask
     * each long.
     */
    private static long xorKeyLong;
    /**
     * stateA is never written in this class, so the sums stateA + 125, + 35 and + 33 are always
     * 125, 35 and 33. 125 and 35 are odd, so decryptKeyed always takes its else branches.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 1;
    /**
     * stateD and stateE are never written either, so encode always sees temp 49 and the static
     * block always sees 33. Both are odd.
     */
    private static int stateD = 0;
    private static int stateE = 0;
    private static int stateF = 1;
    /**
     * Shared instance. The constructor is private, so no other instance is created.
     */
    static final zzgl zza;
    /**
     * Descriptors for field numbers 1 to 5, each named by its own decryptKeyed call.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;

    @Override
    public final void encode(Object encodedObject, Object objectEncoderContext) {
        int parity = 2 % 2;
        // temp is always 49, so the even branch is skipped and stateC only records the value.
        int temp = stateE + 49;
        stateC = temp % 128;

        if (temp % 2 == 0) {
            zzfp result = (zzfp) encodedObject;
            ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
            parity = 93 / 0;
            throw null;
        }

        zzfp result = (zzfp) encodedObject;
        ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }

    static void initXorKey() {
        xorKeyLong = 2364159655636280480L;
    }

    static {
        // The key must be set before the five decryptKeyed calls below, which read it.
        initXorKey();
        zza = new zzgl();
        char[] firstChars = {};
        // View.getDefaultSize(0, 0) returns its first argument under an unspecified measure spec,
        // so firstKey is 10937.
        int firstKey = 10937 - View.getDefaultSize(0, 0);
        Object[] firstName = new Object[1];
        // The decoded name comes back through firstName[0], as with the other four names.
        decryptKeyed(firstChars, firstKey, firstName);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) firstName[0]).intern());
        // The numbers 1 to 5 go through zzbx in the order the fields are declared.
        zzbx property = new zzbx();
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        char[] secondChars = {};
        // getKeyRepeatDelay() >> 16 is 0 for any delay under 65536 ms, so secondKey is 48481.
        int secondKey = 48481 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] secondName = new Object[1];
        decryptKeyed(secondChars, secondKey, secondName);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) secondName[0]).intern());
        zzbx property2 = new zzbx();
        property2.zza(2);
        zzc = builder2.withProperty(property2.zzb()).build();
        char[] thirdChars = {};
        // indexOf and lastIndexOf find nothing in an empty string and return -1. That makes the
        // third, fourth and fifth keys 32159, 18371 and 40231.
        int thirdKey = TextUtils.indexOf("", '0', 0, 0) + 32160;
        Object[] thirdName = new Object[1];
        decryptKeyed(thirdChars, thirdKey, thirdName);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) thirdName[0]).intern());
        zzbx property3 = new zzbx();
        property3.zza(3);
        zzd = builder3.withProperty(property3.zzb()).build();
        char[] fourthChars = {};
        int fourthKey = 18370 - TextUtils.lastIndexOf("", '0');
        Object[] fourthName = new Object[1];
        decryptKeyed(fourthChars, fourthKey, fourthName);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) fourthName[0]).intern());
        zzbx property4 = new zzbx();
        property4.zza(4);
        zze = builder4.withProperty(property4.zzb()).build();
        char[] fifthChars = {};
        int fifthKey = 40230 - TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] fifthName = new Object[1];
        decryptKeyed(fifthChars, fifthKey, fifthName);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) fifthName[0]).intern());
        zzbx property5 = new zzbx();
        property5.zza(5);
        zzf = builder5.withProperty(property5.zzb()).build();
        // temp is 33, which is odd, so initialization finishes without throwing.
        int temp = stateD + 33;
        stateF = temp % 128;
        if (temp % 2 == 0) {
            throw null;
        }
    }

    /** Decodes an obfuscated string with the given key and stores it in output[0]. */
    private static void decryptKeyed(char[] encryptedData, int key, Object[] output) {
        try {
            int parity = 2 % 2;
            // The state carries the key in endPos and the current index in cursorPos across every
            // reflected call.
            KeyedCipherState state = new KeyedCipherState();
            state.endPos = key;
            int length = encryptedData.length;
            // Holds the first pass's per-char values until the second pass narrows them.
            long[] longValues = new long[length];
            state.cursorPos = 0;
            Throwable failure;

            // First pass. Once cursorPos reaches the end, the nested second pass resets it to 0
            // and runs.
            while (true) {
                if (state.cursorPos >= encryptedData.length) {
                    char[] chars = new char[length];
                    state.cursorPos = 0;
                    int temp3 = stateA + 33;
                    stateB = temp3 % 128;
                    int parity3 = temp3 % 2;

                    while (true) {
                        if (state.cursorPos >= encryptedData.length) {
                            // The result comes back through output[0], not as a return value.
                            output[0] = new String(chars);
                            return;
                        }
                        int temp4 = stateA + 35;
                        stateB = temp4 % 128;

                        if (temp4 % 2 == 0) {
                            chars[state.cursorPos] = (char) (int) longValues[state.cursorPos];
                            try {
                                // Nothing in this method increments state.cursorPos, so both
                                // passes rely on this reflected call to move it forward. Otherwise
                                // the loop would not end.
                                Object[] args = new Object[]{state, state};
                                Object method = MethodCache.lookup(1140222391);
                                if (method == null) {
                                    method = MethodCache.resolve(
                                            (char) (3569 - ExpandableListView.getPackedPositionType(0L)),
                                            ExpandableListView.getPackedPositionType(0L) + 1230,
                                            ExpandableListView.getPackedPositionChild(0L) + 25, 1371516197, false, "",
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                            int unreachable = 30 / 0;
                            continue;
                        }

                        // Keeps only the low 16 bits of each long.
                        chars[state.cursorPos] = (char) (int) longValues[state.cursorPos];
                        try {
                            Object[] args = new Object[]{state, state};
                            Object method = MethodCache.lookup(1140222391);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = MethodCache.resolve(
                                        (char) ((maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) + 3568),
                                        1230 - (android.os.Process.myPid() >> 22),
                                        TextUtils.lastIndexOf("", '0', 0) + 25, 1371516197, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    break;
                }

                // The parity of stateA + 125 picks the unmasking. The even branch subtracts
                // (xorKeyLong - 9075827793401343881L), and the odd branch XORs with (xorKeyLong ^
                // 0x7df3d14ad44def89L). Since stateA stays 0, the XOR branch runs.
                int temp = stateA + 125;
                stateB = temp % 128;

                if (temp % 2 == 0) {
                    int cursorPos = state.cursorPos;
                    char keyChar = encryptedData[state.cursorPos];
                    long longValue;
                    try {
                        // The input char is widened to int and passed with the state twice. The
                        // call returns this position's long.
                        Object[] args = new Object[]{(int) keyChar, state, state};
                        Object method = MethodCache.lookup(-1473744609);
                        if (method == null) {
                            method = MethodCache.resolve(
                                    (char) (17871 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                    1108 - (KeyEvent.getMaxKeyCode() >> 16),
                                    20 - (ViewConfiguration.getTapTimeout() >> 16), -1168001651, false, "",
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    longValues[cursorPos] = longValue - (xorKeyLong - 9075827793401343881L);
                    try {
                        Object[] args = new Object[]{state, state};
                        Object method = MethodCache.lookup(1140222391);
                        if (method == null) {
                            method = MethodCache.resolve(
                                    (char) (ExpandableListView.getPackedPositionGroup(0L) + 3569),
                                    1230 - ExpandableListView.getPackedPositionType(0L),
                                    View.MeasureSpec.getMode(0) + 24, 1371516197, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                } else {
                    int cursorPos = state.cursorPos;
                    char keyChar = encryptedData[state.cursorPos];
                    long longValue;
                    try {
                        Object[] args = new Object[]{(int) keyChar, state, state};
                        Object method = MethodCache.lookup(-1473744609);
                        if (method == null) {
                            char mirror = (char) (17919 - AndroidCharacter.getMirror('0'));
                            // These resolve arguments come from platform calls.
                            // TextUtils.indexOf("", "", 0) is 0, so offsetMax is 1108.
                            int offsetMax = TextUtils.indexOf("", "", 0) + 1108;
                            // Thread CPU time is never below -1, so the third resolve argument is
                            // 20.
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            method = MethodCache.resolve(mirror, offsetMax,
                                    (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1)) + 19,
                                    -1168001651, false, "", new Class[]{int.class, Object.class, Object.class});
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    longValues[cursorPos] = longValue ^ (xorKeyLong ^ 0x7df3d14ad44def89L);
                    try {
                        Object[] args = new Object[]{state, state};
                        Object method = MethodCache.lookup(1140222391);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = MethodCache.resolve(
                                    (char) (3570 - (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1))),
                                    1230 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    ExpandableListView.getPackedPositionGroup(0L) + 24, 1371516197, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // Reached only after a failure, because every successful step ends in continue.
                break;
            }

            // Method.invoke wraps exceptions from the target, so the underlying cause is rethrown
            // when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable throwable) {
            Throwable t = throwable;
            // sneakyThrow rethrows checked throwables without a throws clause.
            throw sneakyThrow(t);
        }
    }

    /**
     * Private, so zza stays the only instance.
     */
    private zzgl() {

    }

    /**
     * The cast to T is erased, so any Throwable passes through unchecked.
     */
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable th) throws T {
        throw (T) th;
    }
}
