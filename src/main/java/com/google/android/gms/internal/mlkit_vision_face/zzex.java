/*
 * Builds four Firebase field descriptors when the class loads and serves as the `ObjectEncoder`
 * for `zzig` records, with the shared instance `zza`. Each name comes from
 * `decodeStringWithShift`, which works in three stages. First it adds an offset to each source
 * char and passes the result with `decodeKey` through a cached reflective helper. Then it rotates
 * the buffer left by `shift`, and then it reverses the buffer when asked. A second reflective
 * helper moves the position held in `ShiftState`, so both loops depend on it to finish.
 * `unscrambleLiteral` builds the string argument passed to `MethodCache.resolve` for that helper.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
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

import decoder.MethodCache;
import decoder.ShiftState;

final class zzex implements ObjectEncoder {
    /**
     * Passed with every offset char to the per-char helper; it is set in `initDecodeKey` before
     * any decoding.
     */
    private static int decodeKey;
    /**
     * Read only by `unscrambleLiteral`, starting at the given position.
     */
    private static final byte[] encodedTable = {};
    private static final int tableLength = 198;
    private static int counterA = 0;
    private static int counterB = 1;
    private static int encodeIndex = 0;
    private static int encodeBase = 1;
    private static int initFlag = 0;
    private static int nextIndex = 1;
    static final zzex zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;

    static {
        // Must run first, because `decodeStringWithShift` passes `decodeKey` to the helper for
        // each char.
        initDecodeKey();
        zza = new zzex();

        char[] key = {};
        int literalOffset = 226 - (ViewConfiguration.getTapTimeout() >> 16);
        long uptimeMillis = SystemClock.uptimeMillis();
        // The sign of the uptime is subtracted from 11, so a positive uptime gives a length of 10.
        int decodeLength = 11 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        // `normalizeMetaState(0)` is 0 here, so the rotation shift is 9.
        int shift = 9 - KeyEvent.normalizeMetaState(0);
        Object[] output = new Object[1];
        // Every call in this block passes true, so each decoded name is both rotated and reversed.
        decodeStringWithShift(true, key, literalOffset, decodeLength, shift, output);
        FieldDescriptor.Builder nameBuilder = FieldDescriptor.builder(((String) output[0]).intern());
        zzcq propertyBuilder = new zzcq();
        propertyBuilder.zza(1);
        zzb = nameBuilder.withProperty(propertyBuilder.zzb()).build();

        char[] key2 = {};
        int offset2 = ExpandableListView.getPackedPositionGroup(0L) + 227;
        int decodeLength2 = 14 - ImageFormat.getBitsPerPixel(0);
        int shift2 = 7 - TextUtils.getOffsetBefore("", 0);
        Object[] output2 = new Object[1];
        decodeStringWithShift(true, key2, offset2, decodeLength2, shift2, output2);
        FieldDescriptor.Builder valueBuilder = FieldDescriptor.builder(((String) output2[0]).intern());
        zzcq propertyBuilder2 = new zzcq();
        propertyBuilder2.zza(2);
        zzc = valueBuilder.withProperty(propertyBuilder2.zzb()).build();

        char[] key3 = {};
        int offset3 = TextUtils.indexOf("", '0', 0, 0) + 228;
        float pointLength = PointF.length(0.0F, 0.0F);
        // `PointF.length(0, 0)` is 0, so the sign term adds nothing and the length is 9.
        int decodeLength3 = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 9;
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        int shift3 = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 10;
        Object[] output3 = new Object[1];
        decodeStringWithShift(true, key3, offset3, decodeLength3, shift3, output3);
        FieldDescriptor.Builder countBuilder = FieldDescriptor.builder(((String) output3[0]).intern());
        zzcq propertyBuilder3 = new zzcq();
        propertyBuilder3.zza(3);
        zzd = countBuilder.withProperty(propertyBuilder3.zzb()).build();

        char[] key4 = {};
        long threadTime = SystemClock.currentThreadTimeMillis();
        // A thread time at or above 0 compares as greater than -1, giving 1 + 222 = 223.
        int offset4 = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 222;
        int decodeLength4 = Color.green(0) + 9;
        // `lastIndexOf` on an empty string is -1, so the shift is 5.
        int shift4 = TextUtils.lastIndexOf("", '0', 0, 0) + 6;
        Object[] output4 = new Object[1];
        decodeStringWithShift(true, key4, offset4, decodeLength4, shift4, output4);
        FieldDescriptor.Builder timeBuilder = FieldDescriptor.builder(((String) output4[0]).intern());
        zzcq propertyBuilder4 = new zzcq();
        propertyBuilder4.zza(4);
        zze = timeBuilder.withProperty(propertyBuilder4.zzb()).build();

        // `initFlag` stays 0, so `nextIndex` becomes 79.
        int step = initFlag + 79;
        nextIndex = step % 128;
        int parity = step % 2;
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) {
        int branch = 2 % 2;
        // `encodeIndex` becomes (`encodeBase` + 109) mod 128, which is 110 while `encodeBase` is
        // 1.
        int step = encodeBase + 109;
        encodeIndex = step % 128;
        int parity = step % 2;
        zzig record = (zzig) obj;
        ObjectEncoderContext ctx = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }

    // Decodes the source characters into output[0]: each character is offset and
    // transformed, the result is rotated by the shift and optionally reversed.
    private static void decodeStringWithShift(boolean shouldReverse,
                                              char[] source,
                                              int offset, int length,
                                              int shift, Object[] output) {
        try {
            int branch = 2 % 2;
            // `startTime` serves as the loop position and `shift` holds the rotation; both helpers
            // receive this same object.
            ShiftState holder = new ShiftState();
            char[] resultBuffer = new char[length];
            holder.startTime = 0;
            Throwable failure;
            decode: while (true) {
                // After every char is transformed, the buffer is rotated and then optionally
                // reversed.
                if (holder.startTime >= length) {
                    if (shift > 0) {
                        holder.shift = shift;
                        char[] copy = new char[length];
                        System.arraycopy(resultBuffer, 0, copy, 0, length);
                        // This is a left rotation by `shift`; for example, "abcde" with shift 2
                        // becomes "cdeab". `shift` must not exceed `length`, or `arraycopy`
                        // throws.
                        System.arraycopy(copy, 0, resultBuffer, length - holder.shift, holder.shift);
                        System.arraycopy(copy, holder.shift, resultBuffer, 0, length - holder.shift);
                    }
                    if (shouldReverse) {
                        char[] revBuffer = new char[length];
                        holder.startTime = 0;
                        while (holder.startTime < length) {
                            // This mirrors the rotated buffer, so "cdeab" becomes "baedc";
                            // `startTime` moves only through the helper invoked below.
                            revBuffer[holder.startTime] = resultBuffer[length - holder.startTime - 1];
                            try {
                                Object[] args = {holder, holder};
                                Object twist = MethodCache.lookup(716388514);
                                if (twist == null) {
                                    char marker = (char) (55686 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                    int off = TextUtils.getTrimmedLength("") + 2350;
                                    int len = 45 - View.combineMeasuredStates(0, 0);
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) (b1 - 1);
                                    // The helper is resolved with a string built by
                                    // `unscrambleLiteral` from the bytes 0, -1 and 0.
                                    twist = MethodCache.resolve(marker, off, len, 955972656,
                                            false, unscrambleLiteral(b1, b2, (byte) (b2 + 1)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) twist).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        }
                        resultBuffer = revBuffer;
                    }
                    // Counter updates happen between building the string and publishing it in
                    // `output[0]`; they do not affect the result.
                    String indexStr = new String(resultBuffer);
                    int step = counterA + 73;
                    counterB = step % 128;
                    int parity = step % 2;
                    output[0] = indexStr;
                    return;
                }
                int step = counterB + 23;
                counterA = step % 128;
                int parity = step % 2;
                // The source char is kept in the holder, then shifted by `offset` before the keyed
                // helper transforms it.
                holder.repeatCount = source[holder.startTime];
                resultBuffer[holder.startTime] = (char) (offset + holder.repeatCount);
                int index = holder.startTime;
                char current = resultBuffer[index];
                int key = decodeKey;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    Object fn = MethodCache.lookup(1491260413);
                    if (fn == null) {
                        char marker = (char) (AndroidCharacter.getMirror('0') + 3521);
                        int off = 1230 - Color.alpha(0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        fn = MethodCache.resolve(marker, off,
                                24 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), 1252726639, false,
                                "", new Class[]{int.class, int.class});
                    }
                    // The helper takes the offset char code and `decodeKey` and returns a boxed
                    // `Character` that replaces the buffer entry.
                    decoded = (Character) ((Method) fn).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    // Leaves the decode loop for the shared unwrap-and-rethrow below.
                    break;
                }
                resultBuffer[index] = decoded;
                try {
                    Object[] args = {holder, holder};
                    Object twist = MethodCache.lookup(716388514);
                    if (twist == null) {
                        char marker = (char) (View.getDefaultSize(0, 0) + 55686);
                        int off = TextUtils.lastIndexOf("", '0') + 2351;
                        int len = 45 - Color.blue(0);
                        byte b1 = (byte) 0;
                        byte b2 = (byte) (b1 - 1);
                        twist = MethodCache.resolve(marker, off, len, 955972656, false,
                                unscrambleLiteral(b1, b2, (byte) (b2 + 1)), new Class[]{Object.class, Object.class});
                    }
                    ((Method) twist).invoke(null, args);
                    // Moves on to the next char once the helper has advanced `startTime`.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                // Reached only when the advancing helper failed.
                break;
            }
            // Reflective calls wrap target exceptions, so the cause is rethrown when present, and
            // otherwise the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static void initDecodeKey() {
        // A fixed key used for every char that `decodeStringWithShift` transforms.
        decodeKey = 2032332492;
    }

    private zzex() {}

    // Builds a short string from the byte table, starting at the given position.
    private static String unscrambleLiteral(byte seed, int start, byte count) {
        // With the arguments passed here (0, -1, 0), `value` starts at 106, `pos` at 3 and `last`
        // at 0, so one byte is written and the method returns before reading the table.
        int value = 106 - seed * 3;
        int pos = start + 4;
        byte[] table = encodedTable;
        int last = count * 3;
        byte[] bytes = new byte[last + 1];
        // Starts at -1, so the first pass of the loop writes index 0; the method returns once
        // index `last` has been written.
        int written = -1;
        if (table == null) {
            value += last;
        }
        while (true) {
            pos++;
            written++;
            bytes[written] = (byte) value;
            if (written == last) {
                // This constructor builds each char from a zero high byte and the unsigned byte
                // value.
                return new String(bytes, 0);
            }
            value += table[pos];
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast never fails, so any throwable leaves unchanged without a throws clause.
        throw (T) thrown;
    }
}
