/*
 * A Firebase ObjectEncoder singleton for zzmb values. Its static initializer builds seven
 * FieldDescriptors, tagged 1 to 7 through zzco, and each one is named by a string that
 * decodeString produces. decodeString takes a slice of the shared encodedChars table and passes it
 * through these stages in order: per-character methods that MethodLookup resolves reflectively, an
 * optional chained masking pass, a rotation, an optional reversal and a subtraction.
 * buildLookupString produces a name argument for those lookups. The static counters stateA to
 * stateF are rewritten mod 128 as the code runs, and their parity picks between alternative
 * branches.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import o.IndexHolder;
import o.MethodLookup;

/**
 * The only instance is zza, and the encoders framework calls encode(value, context) on it.
 */
final class zzfw implements ObjectEncoder {
    /**
     * This is the source table that decodeString slices from, and it must be assigned by
     * initEncodedChars before any decode runs.
     */
    private static char[] encodedChars;
    /**
     * buildLookupString reads these byte deltas, starting at index paramInt1 + 5.
     */
    private static final byte[] keyBytes = {};
    private static final int seed = 85;
    /**
     * These counters are each kept in 0..127 by "% 128" and are read only for parity; each method
     * reads one counter of a pair and writes the other.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;
    private static int stateE = 0;
    private static int stateF = 1;
    /**
     * This is created in the static block before any descriptor, so it exists even if a later
     * descriptor step throws during class initialization.
     */
    static final zzfw zza;
    /**
     * zzb through zzh hold the descriptors tagged 1 through 7, in that order.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;
    private static final FieldDescriptor zzg;
    private static final FieldDescriptor zzh;

    static {
        // This must run first, because every decodeString call below reads encodedChars.
        initEncodedChars();
        zza = new zzfw();
        int[] params = {};
        Object[] decoded = new Object[1];
        // A null mask skips the masking stage, and true turns the reversal stage on; the string
        // comes back in decoded[0].
        decodeString(null, true, params, decoded);
        // The decoded name is interned and becomes the field name; zza(1) sets the tag on zzco,
        // and the value zzb() returns goes to withProperty, which in the Firebase encoders API
        // takes an annotation.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) decoded[0]).intern());
        zzco property = new zzco();
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        // There is one byte per output character; a 1 selects the first two-argument transform,
        // and any other value selects the second. Here positions 0 and 3 take the second.
        byte[] mask1 = {0, 1, 1, 0, 1, 1};
        int[] params1 = {};
        Object[] decoded1 = new Object[1];
        decodeString(mask1, false, params1, decoded1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) decoded1[0]).intern());
        zzco property1 = new zzco();
        property1.zza(2);
        zzc = builder1.withProperty(property1.zzb()).build();
        byte[] mask2 = {0, 1, 1, 1, 0, 0, 1};
        int[] params2 = {};
        Object[] decoded2 = new Object[1];
        decodeString(mask2, false, params2, decoded2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) decoded2[0]).intern());
        zzco property2 = new zzco();
        property2.zza(3);
        zzd = builder2.withProperty(property2.zzb()).build();
        byte[] mask3 = {};
        int[] params3 = {};
        Object[] decoded3 = new Object[1];
        // An empty mask is still non-null, so the masking stage runs and reads one mask byte per
        // character of the decoded length.
        decodeString(mask3, true, params3, decoded3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) decoded3[0]).intern());
        zzco property3 = new zzco();
        property3.zza(4);
        zze = builder3.withProperty(property3.zzb()).build();
        byte[] mask4 = {};
        int[] params4 = {};
        Object[] decoded4 = new Object[1];
        decodeString(mask4, true, params4, decoded4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) decoded4[0]).intern());
        zzco property4 = new zzco();
        property4.zza(5);
        zzf = builder4.withProperty(property4.zzb()).build();
        byte[] mask5 = {};
        int[] params5 = {};
        Object[] decoded5 = new Object[1];
        decodeString(mask5, true, params5, decoded5);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) decoded5[0]).intern());
        zzco property5 = new zzco();
        property5.zza(6);
        zzg = builder5.withProperty(property5.zzb()).build();
        byte[] mask6 = {};
        int[] params6 = {};
        Object[] decoded6 = new Object[1];
        decodeString(mask6, false, params6, decoded6);
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder(((String) decoded6[0]).intern());
        zzco property6 = new zzco();
        property6.zza(7);
        zzh = builder6.withProperty(property6.zzb()).build();
        // With stateE at 0 this gives 57, so stateF becomes 57; because 57 is odd, the guarded
        // statement is not reached.
        int i1 = stateE + 57;
        stateF = i1 % 128;
        if (i1 % 2 == 0) {
            int ignored = 85 / 0;
        }
    }

    // Decodes an obfuscated string into paramArrayOfObject[0]; the per-char transforms are looked up and invoked reflectively.
    private static void decodeString(byte[] paramArrayOfbyte, boolean paramBoolean, int[] paramArrayOfint, Object[] paramArrayOfObject) {
        // Every failure inside the labeled block is caught in its own catch and routed to the
        // rethrow at the end; the outer catch handles anything else.
        try {
            int ignored = 2 % 2;
            IndexHolder indexHolder = new IndexHolder();
            // The int array must hold four values in this order: the start in the table, the
            // character count, the amount subtracted at the end, and the rotation count.
            int offset = paramArrayOfint[0];
            int length = paramArrayOfint[1];
            int shift = paramArrayOfint[2];
            int substrOffset = paramArrayOfint[3];
            char[] arrayOfChar = encodedChars;
            Throwable failure;
            decode:
            {
                // Every table character is mapped through a static one-int method cached under a
                // fixed key. Only the local array is replaced; encodedChars itself keeps its
                // content between calls.
                if (arrayOfChar != null) {
                    int k = arrayOfChar.length;
                    char[] arrayOfChar1 = new char[k];
                    int i = 0;
                    while (i < k) {
                        // The parity of stateB + 119 picks the branch, and stateA keeps the sum
                        // mod 128. With stateB at its initial 1, the sum is 120, which is even, so
                        // the second branch runs.
                        int j1 = stateB + 119;
                        stateA = j1 % 128;
                        if (j1 % 2 != 0) {
                            char c = arrayOfChar[i];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                Object method = MethodLookup.getCachedMethod(1907107854);
                                // On a cache miss, the lookup arguments are computed from
                                // constants plus platform calls, and the resolved method is used
                                // for this character.
                                if (method == null) {
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    char c1 = (char) (14155
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                                    int i7 = 2960 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                    int i8 = 39 - ExpandableListView.getPackedPositionChild(0L);
                                    byte b = (byte) -1;
                                    byte b1 = (byte) (b + 1);
                                    method = MethodLookup.resolveMethod(c1, i7, i8, 1676012700,
                                            false, buildLookupString(b, b1, (byte) (b1 + 1)), new Class[]{int.class});
                                }
                                // A null receiver means a static method, and the returned
                                // Character is unboxed. Any throwable leaves the labeled block and
                                // is rethrown with its cause unwrapped.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable throwable) {
                                failure = throwable;
                                break decode;
                            }
                            arrayOfChar1[i] = charValue;
                            i <<= 1;
                            continue;
                        }
                        char c = arrayOfChar[i];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = MethodLookup.getCachedMethod(1907107854);
                            if (method == null) {
                                char c1 = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 14154);
                                // KeyEvent.keyCodeFromString("") yields KEYCODE_UNKNOWN, which is
                                // 0, so i7 is 2960 here.
                                int i7 = 2960 - KeyEvent.keyCodeFromString("");
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int i8 = 39 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                byte b = (byte) -1;
                                byte b1 = (byte) (b + 1);
                                method = MethodLookup.resolveMethod(c1, i7, i8, 1676012700, false,
                                        buildLookupString(b, b1, (byte) (b1 + 1)), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable throwable) {
                            failure = throwable;
                            break decode;
                        }
                        arrayOfChar1[i] = charValue;
                        i++;
                    }
                    arrayOfChar = arrayOfChar1;
                }
                // The slice is table[offset .. offset+length); System.arraycopy throws
                // IndexOutOfBoundsException if it runs past the table.
                char[] arrayOfChar2 = new char[length];
                System.arraycopy(arrayOfChar, offset, arrayOfChar2, 0, length);
                // Each output character is computed from the current input character and from c,
                // the previously produced output, which starts at '\0'. This chains every position
                // to the one before it, so positions must be processed in order.
                if (paramArrayOfbyte != null) {
                    char[] arrayOfChar3 = new char[length];
                    indexHolder.value = 0;
                    char c = '\0';
                    while (indexHolder.value < length) {
                        if (paramArrayOfbyte[indexHolder.value] == 1) {
                            int index = indexHolder.value;
                            char current = arrayOfChar2[indexHolder.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) c;
                                args[0] = (int) current;
                                Object method = MethodLookup.getCachedMethod(44351741);
                                if (method == null) {
                                    char c2 = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    int i5 = TextUtils.indexOf("", '0') + 3663;
                                    int i6 = 9 - TextUtils.lastIndexOf("", '0', 0, 0);
                                    byte b = (byte) -1;
                                    byte b1 = (byte) (b + 1);
                                    method = MethodLookup.resolveMethod(c2, i5, i6, 283968623,
                                            false, buildLookupString(b, b1, (byte) b1), new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable throwable) {
                                failure = throwable;
                                break decode;
                            }
                            arrayOfChar3[index] = charValue;
                            // This branch alone updates stateB from stateA, which changes the
                            // parity tests in later loops and later calls.
                            int j2 = stateA + 43;
                            stateB = j2 % 128;
                            int ignoredParity = j2 % 2;
                        } else {
                            int index = indexHolder.value;
                            char current = arrayOfChar2[indexHolder.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) c;
                                args[0] = (int) current;
                                Object method = MethodLookup.getCachedMethod(-1026622430);
                                if (method == null) {
                                    char c2 = (char) (41830 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    method = MethodLookup.resolveMethod(c2,
                                            909 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                            + 70, -796444496, false, "", new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable throwable) {
                                failure = throwable;
                                break decode;
                            }
                            arrayOfChar3[index] = charValue;
                        }
                        // The character just produced becomes the second argument for the next
                        // position.
                        c = arrayOfChar3[indexHolder.value];
                        // Advances indexHolder.value through a reflective helper.
                        try {
                            // The loop has no increment of its own, so the index moves forward
                            // only through this call, which receives the same holder twice.
                            Object[] arrayOfObject = {indexHolder, indexHolder};
                            Object method = MethodLookup.getCachedMethod(-1863390846);
                            if (method == null) {
                                char c1 = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 28714);
                                int i5 = Gravity.getAbsoluteGravity(0, 0) + 174;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = MethodLookup.resolveMethod(c1, i5,
                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 72, -2102973168,
                                        false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, arrayOfObject);
                        } catch (Throwable throwable) {
                            failure = throwable;
                            break decode;
                        }
                    }
                    arrayOfChar2 = arrayOfChar3;
                }
                // A positive count k rotates left, moving the first k characters to the end. For
                // example, with length 5 and k 2, "abcde" becomes "cdeab"; k must not exceed
                // length.
                int index = 0;
                if (substrOffset > 0) {
                    char[] arrayOfChar3 = new char[length];
                    System.arraycopy(arrayOfChar2, 0, arrayOfChar3, 0, length);
                    System.arraycopy(arrayOfChar3, 0, arrayOfChar2, length - substrOffset, substrOffset);
                    System.arraycopy(arrayOfChar3, substrOffset, arrayOfChar2, 0, length - substrOffset);
                }
                // When the flag is set and stateB + 101 is even, position i takes character length
                // - i - 1, which reverses the buffer; for example, "cdeab" becomes "baedc".
                if (paramBoolean) {
                    char[] arrayOfChar3 = new char[length];
                    while (true) {
                        indexHolder.value = index;
                        if (indexHolder.value >= length) {
                            break;
                        }
                        int j2 = stateB + 101;
                        stateA = j2 % 128;
                        if (j2 % 2 != 0) {
                            arrayOfChar3[indexHolder.value] = arrayOfChar2[length >>> indexHolder.value];
                            index = indexHolder.value;
                            continue;
                        }
                        arrayOfChar3[indexHolder.value] = arrayOfChar2[length - indexHolder.value - 1];
                        index = indexHolder.value + 1;
                    }
                    arrayOfChar2 = arrayOfChar3;
                }
                // Each character is reduced by the third int; a result below zero wraps modulo
                // 65536 when cast to char.
                if (shift > 0) {
                    for (indexHolder.value = 0; indexHolder.value < length; indexHolder.value++) {
                        arrayOfChar2[indexHolder.value] = (char) (arrayOfChar2[indexHolder.value] - paramArrayOfint[2]);
                    }
                }
                // The caller reads slot 0 and casts it to String, so the array needs at least one
                // slot.
                paramArrayOfObject[0] = new String(arrayOfChar2);
                return;
            }
            // Method.invoke wraps a target's exception in InvocationTargetException, so the cause
            // is rethrown when present, and otherwise the captured throwable itself is rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable throwable) {
            // Both rethrows above land here, and sneakyThrow passes them on unchanged, so callers
            // receive checked exceptions undeclared.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * decodeString skips its mapping stage only when the table is null; an empty table still
     * enters that stage and runs zero iterations.
     */
    static void initEncodedChars() {
        encodedChars = new char[]{};
    }

    // Builds the name passed to the reflective method lookup.
    private static String buildLookupString(int paramInt1, int paramInt2, int paramInt3) {
        // The output has paramInt2 * 2 + 1 bytes. When paramInt2 is 0, as in every call here, a
        // single byte is written and no key byte is read.
        int length = paramInt2 * 2;
        byte[] arrayOfByte = keyBytes;
        int keyIndex = paramInt1 + 4;
        // The first byte is 119 - paramInt3, and each later byte adds the next key delta to the
        // one before it.
        int value = 119 - paramInt3;
        byte[] arrayOfByte1 = new byte[length + 1];
        int pos;
        // Only a null key array shifts the starting value, by the output length.
        if (arrayOfByte == null) {
            value += length;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            arrayOfByte1[pos] = (byte) value;
            keyIndex++;
            int next = pos + 1;
            if (pos == length) {
                // new String(bytes, 0) uses the high-byte constructor, so each char is the byte's
                // value masked to 0..255.
                return new String(arrayOfByte1, 0);
            }
            value += arrayOfByte[keyIndex];
            pos = next;
        }
    }

    /**
     * The constructor is private, so zza is the only instance.
     */
    private zzfw() {
    }

    @Override
    public final void encode(Object paramObject1, Object paramObject2) {
        int ignored = 2 % 2;
        // With stateD at its initial 1, the sum is 68, so stateC becomes 68 and, because 68 is
        // even, the second branch runs.
        int j = stateD + 67;
        stateC = j % 128;
        if (j % 2 != 0) {
            zzmb message = (zzmb) paramObject1;
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) paramObject2;
            int trap = 45 / 0;
            throw null;
        }
        // Both arguments are cast first, so an argument of the wrong type raises
        // ClassCastException before anything else happens.
        zzmb message = (zzmb) paramObject1;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) paramObject2;
        throw null;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The type parameter erases to Throwable, so this unchecked cast never fails at runtime,
        // and the original throwable propagates as-is; the RuntimeException return type only lets
        // callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
