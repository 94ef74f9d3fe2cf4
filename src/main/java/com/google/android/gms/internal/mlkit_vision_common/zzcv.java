/*
 * Implements the Firebase encoders ObjectEncoder interface for zzbr values and holds five
 * FieldDescriptor constants, built once while the class loads. Each descriptor's name is produced
 * at runtime by decodeString. decodeString reads a span of the static char table and passes each
 * char through helper methods that MethodResolver looks up reflectively. Each descriptor also gets
 * a property from zzae, set to 1 through 5 in declaration order. The static block calls initTables
 * before any decodeString call, because decodeString reads encodedChars and decodeKey. Several
 * static counter pairs are updated by the encode and decode paths.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.IndexHolder;
import runtime.MethodResolver;

final class zzcv implements ObjectEncoder {
    /**
     * Source table that decodeString indexes as offset plus position, so every offset and length
     * pair passed in must stay inside it.
     */
    private static char[] encodedChars;
    /**
     * Key passed on every character to the second helper method. It is set only in initTables.
     */
    private static long decodeKey;
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * loopState and loopSeed are updated alternately by decodeString across calls, so each call
     * sees the values the previous one left.
     */
    private static int loopState;
    private static int loopSeed;
    private static int encodeState;
    private static int encodeSeed;
    private static int initState;
    private static int initSeed;
    /**
     * Single shared instance. The constructor is private, so this is the only one.
     */
    static final zzcv zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;

    static {
        nameSeed = 188;
        loopState = 0;
        loopSeed = 1;
        encodeState = 0;
        encodeSeed = 1;
        initState = 0;
        initSeed = 1;
        // Must run first: decodeString below reads the table and key that this call assigns.
        initTables();
        zza = new zzcv();
        // Every descriptor is built the same way. Platform calls on constant inputs produce a key,
        // a length and an offset, the decoded name is interned, and a zzae property is attached.
        char firstKey = (char) (40936 - Gravity.getAbsoluteGravity(0, 0));
        int firstLength = ExpandableListView.getPackedPositionType(0L) + 23;
        int firstOffset = View.MeasureSpec.getSize(0);
        Object[] firstName = new Object[1];
        decodeString(firstKey, firstLength, firstOffset, firstName);
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstName[0]).intern());
        zzae firstProperty = new zzae();
        // The number given to zza here is 1, and the later descriptors use 2 through 5 in order.
        // This keeps each property distinct.
        firstProperty.zza(1);
        zzb = firstBuilder.withProperty(firstProperty.zzb()).build();
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        char secondKey = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
        int secondLength = TextUtils.getOffsetBefore("", 0) + 7;
        int secondOffset = MotionEvent.axisFromString("") + 24;
        Object[] secondName = new Object[1];
        decodeString(secondKey, secondLength, secondOffset, secondName);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondName[0]).intern());
        zzae secondProperty = new zzae();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
        char thirdKey = (char) Drawable.resolveOpacity(0, 0);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int thirdLength = 22 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        int thirdOffset = TextUtils.lastIndexOf("", '0', 0) + 31;
        Object[] thirdName = new Object[1];
        decodeString(thirdKey, thirdLength, thirdOffset, thirdName);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdName[0]).intern());
        zzae thirdProperty = new zzae();
        thirdProperty.zza(3);
        zzd = thirdBuilder.withProperty(thirdProperty.zzb()).build();
        char fourthKey = (char) (15047 - TextUtils.indexOf("", "", 0));
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int fourthLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 18;
        int fourthOffset = 51 - View.resolveSize(0, 0);
        Object[] fourthName = new Object[1];
        decodeString(fourthKey, fourthLength, fourthOffset, fourthName);
        FieldDescriptor.Builder fourthBuilder = FieldDescriptor.builder(((String) fourthName[0]).intern());
        zzae fourthProperty = new zzae();
        fourthProperty.zza(4);
        zze = fourthBuilder.withProperty(fourthProperty.zzb()).build();
        char fifthKey = (char) Gravity.getAbsoluteGravity(0, 0);
        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so adding 16777225 gives a length
        // of 9.
        int fifthLength = Color.rgb(0, 0, 0) + 16777225;
        float complexToFloat = TypedValue.complexToFloat(0);
        int fifthOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 70;
        Object[] fifthName = new Object[1];
        decodeString(fifthKey, fifthLength, fifthOffset, fifthName);
        FieldDescriptor.Builder fifthBuilder = FieldDescriptor.builder(((String) fifthName[0]).intern());
        zzae fifthProperty = new zzae();
        fifthProperty.zza(5);
        zzf = fifthBuilder.withProperty(fifthProperty.zzb()).build();
        // With initSeed at 1, next is 68, so initState becomes 68 and the even parity skips the
        // branch below.
        int next = initSeed + 67;
        initState = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int spare = 2 % 2;
        // With encodeSeed at 1, next is 114, which is even, so control skips the first branch and
        // reaches the casts after it.
        int next = encodeSeed + 113;
        encodeState = next % 128;
        if (next % 2 != 0) {
            // The casts fail with ClassCastException when the caller passes an object of another
            // type, before any encoding happens.
            zzbr record = (zzbr) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            int quotient = 62 / 0;
            throw null;
        }
        zzbr record = (zzbr) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes a string from the char table through reflectively resolved helper methods.
    private static void decodeString(char key, int length, int offset, Object[] result) {
        try {
            int spare = 2 % 2;
            // The index lives in a holder object, not a local, so the reflective advance call can
            // move it. Nothing else in this method increments it.
            IndexHolder holder = new IndexHolder();
            long[] values = new long[length];
            holder.index = 0;
            while (holder.index < length) {
                int position = holder.index;
                char encoded = encodedChars[offset + position];
                Throwable failure;
                decode: {
                    long mixed;
                    try {
                        Object[] mixArgs = {(int) encoded};
                        // Each helper is first looked up in MethodResolver's cache by its numeric
                        // id. Only on a miss is it resolved from the arguments below, so later
                        // iterations avoid the resolve call.
                        Object method = MethodResolver.getCached(1132670640);
                        if (method == null) {
                            char resolveKey = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 58575);
                            int resolveOffset = TextUtils.indexOf("", "") + 1218;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = MethodResolver.resolve(resolveKey, resolveOffset,
                                    13 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), 1372252706, false,
                                    "", new Class[]{int.class});
                        }
                        // The first helper's long result becomes the first argument of the second
                        // helper, together with the position, decodeKey and the key char.
                        mixed = (Long) ((Method) method).invoke(null, mixArgs);
                    } catch (Throwable thrown) {
                        // Any failure from lookup or invocation leaves the labelled block and
                        // reaches the shared unwrapping code below, skipping the store into
                        // values.
                        failure = thrown;
                        break decode;
                    }
                    long positionValue = position;
                    long keyValue = decodeKey;
                    long decoded;
                    try {
                        Object[] decodeArgs = new Object[4];
                        decodeArgs[3] = (int) key;
                        decodeArgs[2] = keyValue;
                        decodeArgs[1] = positionValue;
                        decodeArgs[0] = mixed;
                        Object method = MethodResolver.getCached(617652916);
                        if (method == null) {
                            char resolveKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            int resolveOffset = 2908 - View.resolveSize(0, 0);
                            int resolveLength = 11 - (ViewConfiguration.getTapTimeout() >> 16);
                            byte nameStart = (byte) -1;
                            byte nameCount = (byte) (nameStart + 1);
                            method = MethodResolver.resolve(resolveKey, resolveOffset, resolveLength, 916022822, false,
                                    decodeName(nameStart, nameCount, (byte) nameCount),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        decoded = (Long) ((Method) method).invoke(null, decodeArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    values[position] = decoded;
                    try {
                        Object[] advanceArgs = {holder, holder};
                        Object method = MethodResolver.getCached(-1735352777);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            method = MethodResolver.resolve((char) ((minVolume > 0.0F ? 1
                                    : minVolume == 0.0F ? 0 : -1) + 58575), 1218 - TextUtils.getTrimmedLength(""),
                                    12 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), -1965466971, false,
                                    "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, advanceArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    // With loopSeed at 1, counter is 116, so loopState becomes 116 on each
                    // iteration of this call.
                    int counter = loopSeed + 115;
                    loopState = counter % 128;
                    int parity = counter % 2;
                    continue;
                }
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so the cause is rethrown when present to surface the
                // helper's own exception.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            char[] chars = new char[length];
            holder.index = 0;
            // Continuing the example, step is 116 + 23 = 139, so loopSeed becomes 11 for the next
            // call.
            int step = loopState + 23;
            loopSeed = step % 128;
            int parity = step % 2;
            while (holder.index < length) {
                // Narrowing keeps only the low 16 bits of each decoded long.
                chars[holder.index] = (char) (int) values[holder.index];
                try {
                    Object[] advanceArgs = {holder, holder};
                    Object method = MethodResolver.getCached(-1735352777);
                    if (method == null) {
                        method = MethodResolver.resolve((char) ((ViewConfiguration.getKeyRepeatDelay()
                                >> 16) + 58575), View.getDefaultSize(0, 0) + 1218,
                                (ViewConfiguration.getTouchSlop() >> 8) + 12, -1965466971, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, advanceArgs);
                } catch (Throwable thrown) {
                    // Same unwrapping as the first pass, so callers see the helper's exception,
                    // not the reflection wrapper.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            result[0] = new String(chars);
        } catch (Throwable undeclared) {
            // Rethrows checked throwables from the reflective calls unchanged, without declaring
            // them on this method.
            throw sneakyThrow(undeclared);
        }
    }

    static void initTables() {
        // Assigns both fields that decodeString depends on, so it must run before the first
        // decode.
        encodedChars = new char[]{};
        decodeKey = -6221963610798731435L;
    }

    private zzcv() {}

    /**
     * Builds a string from nameBytes, one byte per step, starting from a value derived from base.
     * With the arguments used above, start -1, count 0 and base 0, span is 0, so out has one byte.
     * The loop then returns right after the first store, without reading source.
     */
    private static String decodeName(byte start, short count, byte base) {
        int position = start + 4;
        int current = 107 - base * 2;
        byte[] source = nameBytes;
        int span = count * 3;
        // Length is 1 minus span and the loop stops when index equals minus span. So only a count
        // of 0 gives a valid array, and a positive count gives a negative size.
        byte[] out = new byte[1 - span];
        int last = 0 - span;
        int index;
        if (source == null) {
            index = 0;
            current = position + current;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            out[index] = (byte) current;
            if (index == last) {
                // This String(byte[], int) constructor sets each char's high byte to the given
                // value, here 0, and uses the byte as the low byte.
                return new String(out, 0);
            }
            index++;
            current = source[position] + current;
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so any Throwable leaves as if unchecked. The
     * declared RuntimeException return type lets callers write throw before the call, and this
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
