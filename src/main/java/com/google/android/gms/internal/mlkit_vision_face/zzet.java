/*
 * Builds the five FieldDescriptors (zzb to zzf) of a Firebase ObjectEncoder in the static
 * initializer, each named by a string that decodeChars produces and given a zzcq property whose
 * zza received 1 through 5. The static block first seeds the state counters and calls initKeys, so
 * offsetKey, saltKey, maskKey and encodedBytes hold values before any decodeChars call reads them.
 * decodeChars works from those keys together with encodedBytes and encodedShorts, calls helper
 * methods that MethodLookup resolves and caches, and returns its string through a one-element
 * array. decodeStringData supplies the short names passed to MethodLookup.resolve. stateA to
 * stateF are counters stepped modulo 128 throughout.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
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

import decoding.DecodeState;
import decoding.MethodLookup;

/**
 * Single-instance encoder: the constructor is private and zza holds the one instance, created in
 * the static block.
 */
final class zzet implements ObjectEncoder {
    static final zzet zza;
    private static final byte[] stringData;
    private static byte[] encodedBytes;
    /**
     * offsetKey and saltKey are XORed with the long constant inside decodeChars to derive table
     * offsets and lengths; maskKey is passed unchanged to a resolved method.
     */
    private static int offsetKey;
    private static int saltKey;
    private static int maskKey;
    /**
     * Counters move by adding a constant and reducing modulo 128, so they stay in 0..127; for
     * example stateA 0 plus 33 gives 33, stored in stateB.
     */
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    private static int stateE;
    private static int stateF;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;
    /**
     * seed is 183, which is odd, so seed & 1 is 1: lookups that use it pass first 1 and second 0.
     */
    private static final int seed;
    private static short[] encodedShorts;
    static { stringData = new byte[]{};
        seed = 183;
        stateA = 0; stateB = 1; stateC = 0; stateD = 1; stateE = 0; stateF = 1;
        // Must run before the first decodeChars call, which reads the keys and encodedBytes that
        // initKeys assigns.
        initKeys();
        zza = new zzet();
        // Each of the five keys is a fixed constant adjusted by a platform call on zero or default
        // input, then all five go to decodeChars.
        int key3 = ExpandableListView.getPackedPositionType(0L) + 2005658509;
        int key2 = View.getDefaultSize(0, 0) - 1122573400;
        int key1 = (byte) KeyEvent.getModifierMetaStateMask() - 82;
        short key0 = (short) (ViewConfiguration.getTapTimeout() >> 16);
        byte key32 = (byte) (-48 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
        Object[] objArray = new Object[1];
        decodeChars(key3, key2, key1, key0, key32, objArray);
        // The decoded text is interned and becomes the field name given to
        // FieldDescriptor.builder.
        String string = ((String) objArray[0]).intern();
        FieldDescriptor.Builder builder = FieldDescriptor.builder(string);
        zzcq tagBuilder = new zzcq();
        // The number passed to zza changes per descriptor: 1 here, then 2, 3, 4 and 5 for zzc,
        // zzd, zze and zzf, each in the same build pattern.
        tagBuilder.zza(1);
        zzb = builder.withProperty(tagBuilder.zzb()).build();
        key3 = (byte) KeyEvent.getModifierMetaStateMask() + 2005658513;
        key2 = -1122573392 - View.MeasureSpec.getMode(0);
        key1 = TextUtils.getOffsetBefore("", 0) - 83;
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        key0 = (short) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
        float complexValue = TypedValue.complexToFloat(0);
        key32 = (byte) (35 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1));
        objArray = new Object[1];
        decodeChars(key3, key2, key1, key0, key32, objArray);
        string = ((String) objArray[0]).intern();
        builder = FieldDescriptor.builder(string);
        tagBuilder = new zzcq();
        tagBuilder.zza(2);
        zzc = builder.withProperty(tagBuilder.zzb()).build();
        key3 = TextUtils.indexOf("", '0', 0) + 2005658514;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        key2 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1122573385;
        key1 = -82 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        key0 = (short) Drawable.resolveOpacity(0, 0);
        key32 = (byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 111);
        objArray = new Object[1];
        decodeChars(key3, key2, key1, key0, key32, objArray);
        string = ((String) objArray[0]).intern();
        builder = FieldDescriptor.builder(string);
        tagBuilder = new zzcq();
        tagBuilder.zza(3);
        zzd = builder.withProperty(tagBuilder.zzb()).build();
        key3 = (ViewConfiguration.getPressedStateDuration() >> 16) + 2005658513;
        key2 = -1122573375 - (ViewConfiguration.getEdgeSlop() >> 16);
        key1 = -83 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        float maxVolume = AudioTrack.getMaxVolume();
        key0 = (short) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
        key32 = (byte) (49 - Gravity.getAbsoluteGravity(0, 0));
        objArray = new Object[1];
        decodeChars(key3, key2, key1, key0, key32, objArray);
        string = ((String) objArray[0]).intern();
        builder = FieldDescriptor.builder(string);
        tagBuilder = new zzcq();
        tagBuilder.zza(4);
        zze = builder.withProperty(tagBuilder.zzb()).build();
        key3 = TextUtils.indexOf("", '0') + 2005658523;
        key2 = -1122573367 - KeyEvent.getDeadChar(0, 0);
        key1 = ExpandableListView.getPackedPositionChild(0L) - 74;
        key0 = (short) (-1 - ImageFormat.getBitsPerPixel(0));
        key32 = (byte) (-80 - Color.alpha(0));
        objArray = new Object[1];
        decodeChars(key3, key2, key1, key0, key32, objArray);
        string = ((String) objArray[0]).intern();
        builder = FieldDescriptor.builder(string);
        tagBuilder = new zzcq();
        tagBuilder.zza(5);
        zzf = builder.withProperty(tagBuilder.zzb()).build();
        int n5 = stateE + 65; stateF = n5 % 128; if (n5 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final void encode(Object object, Object encoderContext) {
        int padding = 2 % 2;
        int step = stateD + 111;
        stateC = step % 128;
        int parity = step % 2;
        zzdw value = (zzdw) object;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeChars(int key3, int key2, int key1, short key0, byte key32, Object[] out) {
        // Works in three phases: get a length from a resolved two-int method on key1 and saltKey;
        // if that is -1, replace it with a value read from encodedBytes or encodedShorts; then
        // build that many characters from a computed start index, walking the table downward.
        try {
            int padding = 2 % 2;
            DecodeState decodeState = new DecodeState();
            StringBuilder stringBuilder = new StringBuilder();
            int salt = saltKey;
            Throwable failure;
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = salt;
                    args[0] = key1;
                    // getCached returns a Method already resolved for this id, or null, in which
                    // case resolve builds it from the computed arguments and a name from
                    // decodeStringData; the same id is reused for the index step further down.
                    Object method = MethodLookup.getCached(-67778186);
                    if (method == null) {
                        char lookupChar = (char) (View.MeasureSpec.getMode(0) + 39665);
                        int lookupOffset = 3275 - View.combineMeasuredStates(0, 0);
                        int lookupLength = 16777263 + Color.rgb(0, 0, 0);
                        byte first = (byte) (seed & 1);
                        byte second = (byte) (first - 1);
                        method = MethodLookup.resolve(lookupChar, lookupOffset, lookupLength, -373551644, false,
                                decodeStringData(first, second, (byte) second), new Class[]{int.class, int.class});
                    }
                    // A result of -1 selects the table path below; any other value is used
                    // directly as the character count.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                int useBytes;
                if (length == -1) {
                    useBytes = 1;
                } else {
                    useBytes = 0;
                }
                if (useBytes != 0) {
                    int counter = stateA + 33;
                    stateB = counter % 128;
                    byte[] bytes;
                    // Maps each byte of encodedBytes through a resolved one-int method into a new
                    // array; if encodedBytes is null, bytes stays null and the length comes from
                    // encodedShorts instead.
                    copy: {
                        if (counter % 2 == 0) {
                            bytes = encodedBytes;
                            int trap = 29 / 0;
                            if (bytes == null) {
                                break copy;
                            }
                        } else {
                            bytes = encodedBytes;
                            if (bytes == null) {
                                break copy;
                            }
                        }
                        int size = bytes.length;
                        byte[] decoded = new byte[size];
                        for (int j = 0; j < size; j++) {
                            int step = stateA + 19;
                            stateB = step % 128;
                            int parity = step % 2;
                            byte source = bytes[j];
                            byte byteValue;
                            try {
                                Object[] args = {(int) source};
                                Object method = MethodLookup.getCached(1389978994);
                                if (method == null) {
                                    char lookupChar = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                    int lookupOffset = TextUtils.getCapsMode("", 0, 0) + 3524;
                                    int lookupLength = 30 - (ViewConfiguration.getScrollBarSize() >> 8);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = MethodLookup.resolve(lookupChar, lookupOffset, lookupLength, 1083220448,
                                            false, decodeStringData(first, second, (byte) second), new Class[]{int.class});
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decoded[j] = byteValue;
                        }
                        bytes = decoded;
                    }
                    // On the byte path the length is the raw encodedBytes entry at the index
                    // returned for key2 and offsetKey, plus the decoded saltKey, cast to byte, so
                    // it falls in -128..127.
                    if (bytes != null) {
                        byte[] source = encodedBytes;
                        int offset = offsetKey;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offset;
                            args[0] = key2;
                            Object method = MethodLookup.getCached(-67778186);
                            if (method == null) {
                                char lookupChar = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 39665);
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                int lookupOffset = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                        + 3276;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int lookupLength = 48 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                byte first = (byte) (seed & 1);
                                byte second = (byte) (first - 1);
                                method = MethodLookup.resolve(lookupChar, lookupOffset, lookupLength, -373551644, false,
                                        decodeStringData(first, second, (byte) second), new Class[]{int.class, int.class});
                            }
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        length = (byte) ((byte) (int) (source[index] ^ 0x5f5a52ba47b79c06L)
                                + (int) (saltKey ^ 0x5f5a52ba47b79c06L));
                    } else {
                        // On the short path the length is the encodedShorts entry at key2 plus the
                        // decoded offsetKey, plus the decoded saltKey, cast to short.
                        length = (short) ((short) (int) (encodedShorts[key2 + (int) (offsetKey ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (saltKey ^ 0x5f5a52ba47b79c06L));
                        int step = stateB + 83;
                        stateA = step % 128;
                        int parity = step % 2;
                    }
                }
                // A length of zero or less skips character building, so out[0] receives an empty
                // string.
                if (length > 0) {
                    // start is key2 plus length minus 2 plus the decoded offset, and the byte path
                    // adds 1; for key2 10, length 4 and a decoded offset of 0, the index is 12 on
                    // the short path and 13 on the byte path.
                    int start = key2 + length - 2 + (int) (offsetKey ^ 0x5f5a52ba47b79c06L);
                    int extra;
                    if (useBytes != 0) {
                        int step = stateB + 85;
                        stateA = step % 128;
                        int parity = step % 2;
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    decodeState.index = start + extra;
                    int mask = maskKey;
                    Object result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = stringBuilder;
                        args[2] = mask;
                        args[1] = key3;
                        args[0] = decodeState;
                        // The resolved four-argument method receives decodeState, key3, maskKey
                        // and the builder and returns the builder; decodeState.current, appended
                        // right after, is the first character.
                        Object method = MethodLookup.getCached(-1442059856);
                        result = ((Method) (method == null
                                ? MethodLookup.resolve((char) (36045
                                - (ViewConfiguration.getScrollBarSize() >> 8)),
                                1128 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                Color.rgb(0, 0, 0) + 16777228, -1203622622, false, "",
                                new Class[]{Object.class, int.class, int.class, Object.class}) : method)).invoke(null, args);
                    } catch (Throwable thrown) {
                        // Reflection wraps failures from the invoked method in an
                        // InvocationTargetException, so the underlying cause is rethrown when
                        // present.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    ((StringBuilder) result).append(decodeState.current);
                    decodeState.previous = decodeState.current;
                    // After this step only whether encodedBytes is non-null matters: it decides
                    // whether the loop reads the byte table or the short table.
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int size = bytes.length;
                        byte[] decoded = new byte[size];
                        for (int j = 0; j < size; j++) {
                            decoded[j] = (byte) (int) (bytes[j] ^ 0x5f5a52ba47b79c06L);
                        }
                        bytes = decoded;
                    }
                    int hasBytes;
                    if (bytes != null) {
                        hasBytes = 1;
                    } else {
                        hasBytes = 0;
                    }
                    // counter starts at 1 because the first character already came from the
                    // resolved call, so the loop adds length minus 1 more, each from a descending
                    // index.
                    decodeState.counter = 1;
                    int step = stateA + 35;
                    stateB = step % 128;
                    int parity = step % 2;
                    while (decodeState.counter < length) {
                        int state = stateB;
                        int next = state + 115;
                        stateA = next % 128;
                        chars: {
                            short value;
                            if (next % 2 != 0) {
                                int trap = 7 / 0;
                                if (hasBytes == 0) {
                                    value = (short) (int) (encodedShorts[decodeState.index--] ^ 0x5f5a52ba47b79c06L);
                                    decodeState.current = (char) (decodeState.previous + ((short) (value + key0) ^ key32));
                                    break chars;
                                }
                            } else if (hasBytes == 0) {
                                // Each character is the previous one plus ((table value + key0) ^
                                // key32), cast to char; for previous 65, value 3, key0 0 and key32
                                // 1, that gives 3 ^ 1 = 2 and 65 + 2 = 67.
                                value = (short) (int) (encodedShorts[decodeState.index--] ^ 0x5f5a52ba47b79c06L);
                                decodeState.current = (char) (decodeState.previous + ((short) (value + key0) ^ key32));
                                break chars;
                            }
                            state += 103;
                            stateA = state % 128;
                            int flag = state % 2;
                            // The byte table follows the same rule with a byte cast, so value plus
                            // key0 wraps within -128..127 before the XOR with key32.
                            byte byteValue = (byte) (int) (encodedBytes[decodeState.index--] ^ 0x5f5a52ba47b79c06L);
                            decodeState.current = (char) (decodeState.previous + ((byte) (byteValue + key0) ^ key32));
                        }
                        stringBuilder.append(decodeState.current);
                        decodeState.previous = decodeState.current;
                        decodeState.counter++;
                    }
                }
                // The finished string goes out through the caller's one-element array, which the
                // static block reads back and casts to String.
                out[0] = stringBuilder.toString();
                return;
            }
            // Failures from the length and index lookups jump here; the wrapped cause is rethrown
            // when there is one, otherwise the failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Rethrows any Throwable, checked ones included, from a method that declares none.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Assigns the keys and byte table that decodeChars reads; the static block calls it before any
     * decoding.
     */
    static void initKeys() {
        offsetKey = 90079326;
        saltKey = 1203215450;
        maskKey = -809269026;
        encodedBytes = new byte[]{};
    }

    /**
     * Private so that zza stays the only instance.
     */
    private zzet() {}

    /**
     * Builds bytes by a running sum: the first byte is value, and each later byte adds
     * stringData[index] before index moves up, for 1 - 4*b bytes in total.
     */
    private static String decodeStringData(int n, short s, byte b) {
        byte[] byArray = stringData;
        // With s 0, as every call here passes, index starts at 4, and value is 101 - 2n.
        int index = s * 4 + 4;
        int value = 101 - n * 2;
        // With b 0, count is 0, so result holds one byte and the loop returns at position 0
        // without reading stringData.
        int count = b * 4;
        byte[] result = new byte[1 - count];
        int last = 0 - count;
        int position;
        if (byArray == null) {
            value += index;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into a
                // char in 0..255, masking off the sign.
                return new String(result, 0);
            }
            position++;
            value += byArray[index];
            index++;
        }
    }

    /**
     * Casting to the inferred type parameter makes the compiler treat any Throwable as unchecked;
     * the RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
     * sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
