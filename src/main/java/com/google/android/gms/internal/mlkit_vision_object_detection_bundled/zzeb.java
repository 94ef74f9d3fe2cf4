/*
 * Holds two classes and a zzcs value, and prints them as a bracketed text built around two strings
 * decoded at run time. toString reads zzb's name, zza's name and zzc's text, then calls a twice to
 * get the leading piece and the piece placed before the zzc text, and closes with "]". The decoder
 * a finds its helper methods through MethodCache by numeric key, resolving them on a miss. It then
 * builds each output char from the previous one and a value read from c$s71$0, or from d$s72$0
 * when that table is null. The static counters and tables are shared by every instance and every
 * call.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.MethodCache;

/**
 * Immutable once built: all three instance fields are final and set only by the constructor.
 */
final class zzeb implements zzct {
    private static int $11 = 1;
    /**
     * a$s68$0, b$s70$0 and e$s69$0 are keys for a; where a uses a$s68$0 and e$s69$0 in arithmetic,
     * it XORs them with the same long constant and narrows the result to int.
     */
    private static int a$s68$0 = -94208672;
    private static int $10 = 0;
    /**
     * Fallback table that a reads only when c$s71$0 is null.
     */
    private static short[] d$s72$0;
    private static int byteArrayToBitmap = 0;
    private static int e$s69$0 = 1203215387;
    private static int deleteImagesFromInternalStoragedefault = 1;
    private static final int $$b = 14;
    private static int b$s70$0 = 770739942;
    private static final byte[] $$a = {};
    /**
     * Byte table read by a; a never writes to it, and its mapped copies go into new arrays.
     */
    private static byte[] c$s71$0 = {};
    final zzcs zzc;
    final Class zza;
    final Class zzb;

    @Override
    public final String toString() {
        int i = 2 % 2;
        String secondaryName = zzb.getName();
        String primaryName = zza.getName();
        String configText = zzc.toString();
        // The capacity is only a starting size: the two name lengths plus the zzc text length,
        // plus 24 for the decoded pieces and the "+" and "]" separators. StringBuilder grows if
        // the decoded pieces are longer.
        StringBuilder sb = new StringBuilder(String.valueOf(secondaryName).length() + 24
                + String.valueOf(primaryName).length() + configText.length());
        // Thread priorities lie in -20..19, so (priority + 20) >> 6 is always 0 and this seed
        // stays fixed. The other four arguments likewise fold platform calls on empty or zero
        // input into fixed numbers.
        int threadPriority = -1783042714 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        int offsetBefore = 1110056602 - TextUtils.getOffsetBefore("", 0);
        int packedPositionChild = ExpandableListView.getPackedPositionChild(0L) - 29;
        short packedPositionType = (short) (ExpandableListView.getPackedPositionType(0L) + 18);
        byte byteValue = (byte) (39 - View.MeasureSpec.makeMeasureSpec(0, 0));
        Object[] obj = new Object[1];
        // a returns its string through obj[0], and intern() gives the shared canonical instance of
        // the decoded text.
        a(threadPriority, offsetBefore, packedPositionChild, packedPositionType, byteValue, obj);
        StringBuilder append = sb.append(((String) obj[0]).intern()).append(secondaryName).append("+").append(primaryName);
        int capsMode = TextUtils.getCapsMode("", 0, 0) - 1783042740;
        int lastIndexOf = 1110056614 - TextUtils.lastIndexOf("", '0');
        float length = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so the sign term is 0 and the value is -30.
        int lengthSign = -30 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        short absoluteGravity = (short) (52 - Gravity.getAbsoluteGravity(0, 0));
        byte blue = (byte) (-47 - Color.blue(0));
        Object[] objArr = new Object[1];
        a(capsMode, lastIndexOf, lengthSign, absoluteGravity, blue, objArr);
        String result = append.append(((String) objArr[0]).intern()).append(configText).append("]").toString();
        // byteArrayToBitmap is never written in this class, so next is 117, which is odd, and the
        // result is returned.
        int next = byteArrayToBitmap + 117;
        deleteImagesFromInternalStoragedefault = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    // Decodes one of the class's encoded strings and stores it in out[0].
    private static void a(int seed, int start, int check, short shift, byte mask, Object[] out) {
        // Everything sits inside one try so that any checked Throwable from the reflective calls
        // can leave through rethrow$ without a throws clause.
        try {
            int unused = 2 % 2;
            // state carries position, count, current and previous between the helper calls and the
            // loop below.
            DecodeState state = new DecodeState();
            StringBuilder sb = new StringBuilder();
            int seedKey = e$s69$0;
            Throwable failure;
            // Each reflective failure stores its Throwable and breaks out of this block to the
            // unwrapping code after it. A successful decode returns from inside the block.
            decode: {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = seedKey;
                    args[0] = check;
                    // The same key, -67778186, is looked up again at the later index step with the
                    // same (int, int) signature, so both steps use one helper.
                    Object method = MethodCache.getCachedMethod(-67778186);
                    if (method == null) {
                        char id = (char) (TextUtils.getTrimmedLength("") + 39665);
                        float length = PointF.length(0.0F, 0.0F);
                        int lookupStart = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 3275;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int lookupLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 46;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = MethodCache.resolveMethod(id, lookupStart, lookupLength, -373551644, false,
                                $$c(first, second, (byte) second), new Class[]{int.class, int.class});
                    }
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                int flag;
                // A helper result of -1 switches to the table path. flag is also added to the
                // start position later, so it moves the read position by one.
                if (count == -1) {
                    flag = 1;
                } else {
                    flag = 0;
                }
                if (flag != 0) {
                    // Maps each byte of the table through a one-argument helper into a new array,
                    // leaving c$s71$0 unchanged.
                    byte[] table = c$s71$0;
                    if (table != null) {
                        int size = table.length;
                        byte[] decoded = new byte[size];
                        for (int i = 0; i < size; i++) {
                            byte value = table[i];
                            byte byteValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = MethodCache.getCachedMethod(1389978994);
                                if (method == null) {
                                    char id = (char) (-1 - android.os.Process.getGidForName(""));
                                    int lookupStart = 3524 - (KeyEvent.getMaxKeyCode() >> 16);
                                    int lookupLength = 29 - TextUtils.lastIndexOf("", '0', 0);
                                    byte first = (byte) 1;
                                    byte second = (byte) (first - 1);
                                    method = MethodCache.resolveMethod(id, lookupStart, lookupLength, 1083220448,
                                            false, $$c(first, second, (byte) second), new Class[]{int.class});
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decoded[i] = byteValue;
                        }
                        table = decoded;
                    }
                    if (table != null) {
                        // keys reads the static table again, not the mapped copy built above.
                        byte[] keys = c$s71$0;
                        int offsetKey = a$s68$0;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetKey;
                            args[0] = start;
                            Object method = MethodCache.getCachedMethod(-67778186);
                            if (method == null) {
                                char id = (char) (MotionEvent.axisFromString("") + 39666);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int lookupStart = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 3274;
                                int lookupLength = (ViewConfiguration.getTouchSlop() >> 8) + 47;
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = MethodCache.resolveMethod(id, lookupStart, lookupLength, -373551644, false,
                                        $$c(first, second, (byte) second), new Class[]{int.class, int.class});
                            }
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        // Narrowing to byte keeps count within -128..127. Any count of 0 or less
                        // skips decoding and yields an empty string.
                        count = (byte) ((byte) (int) (keys[index] ^ 0x5f5a52ba47b79c06L)
                                + (int) (e$s69$0 ^ 0x5f5a52ba47b79c06L));
                    } else {
                        // Used only when c$s71$0 is null, reading the short table at start plus
                        // the XOR-derived offset.
                        count = (short) ((short) (int) (d$s72$0[start + (int) (a$s68$0 ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (e$s69$0 ^ 0x5f5a52ba47b79c06L));
                    }
                }
                if (count > 0) {
                    // The position starts at the last char's slot and is decremented per char, so
                    // the table is read backwards. Example: with start 10, count 3, flag 1 and an
                    // offset term of 0, the position is 12.
                    state.position = start + count - 2 + (int) (a$s68$0 ^ 0x5f5a52ba47b79c06L) + flag;
                    int maskKey = b$s70$0;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = sb;
                        args[2] = maskKey;
                        args[1] = seed;
                        args[0] = state;
                        // The four-argument helper gets the state, the seed, b$s70$0 and the
                        // builder, and returns the builder. The first output char is whatever it
                        // leaves in state.current.
                        Object cached = MethodCache.getCachedMethod(-1442059856);
                        appended = ((Method) (cached == null
                                ? MethodCache.resolveMethod((char) (36045 - Color.blue(0)),
                                Gravity.getAbsoluteGravity(0, 0) + 1128, TextUtils.indexOf("", "", 0, 0) + 12,
                                -1203622622, false, "", new Class[]{Object.class, int.class, int.class, Object.class})
                                : cached)).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // Every later char is derived from previous, so it must hold the char just
                    // appended before the loop runs.
                    state.previous = state.current;
                    byte[] table = c$s71$0;
                    if (table != null) {
                        int size = table.length;
                        byte[] decoded = new byte[size];
                        int i = 0;
                        while (i < size) {
                            int next = $11 + 55;
                            $10 = next % 128;
                            if (next % 2 != 0) {
                                decoded[i] = (byte) (int) (table[i] ^ 0x5f5a52ba47b79c06L);
                                i <<= 1;
                                continue;
                            }
                            decoded[i] = (byte) (int) (table[i] ^ 0x5f5a52ba47b79c06L);
                            i++;
                        }
                        int next = $10 + 109;
                        $11 = next % 128;
                        int parity = next % 2;
                        table = decoded;
                    }
                    // Only whether the table is null matters below, because the loop reads c$s71$0
                    // or d$s72$0 directly.
                    int hasTable = table != null ? 1 : 0;
                    // Starts at 1 because the first char is already appended, so the loop adds
                    // count - 1 chars. With count 3, the helper gives one char and the loop gives
                    // two.
                    state.count = 1;
                    while (state.count < count) {
                        int counter = $11;
                        int next = counter + 93;
                        $10 = next % 128;
                        if (next % 2 != 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                        if (hasTable != 0) {
                            counter += 7;
                            $10 = counter % 128;
                            int decodedChar;
                            if (counter % 2 != 0) {
                                byte key = (byte) (int) (c$s71$0[state.position = state.position] * 6870895141527723014L);
                                decodedChar = state.previous / ((byte) (key / shift) ^ mask);
                            } else {
                                // The next char is the previous char plus ((key + shift) ^ mask),
                                // using the table byte at the current position before it is
                                // decremented.
                                byte key = (byte) (int) (c$s71$0[state.position--] ^ 0x5f5a52ba47b79c06L);
                                decodedChar = state.previous + ((byte) (key + shift) ^ mask);
                            }
                            state.current = (char) decodedChar;
                        } else {
                            // The same rule applied to the short table.
                            short key = (short) (int) (d$s72$0[state.position--] ^ 0x5f5a52ba47b79c06L);
                            state.current = (char) (state.previous + ((short) (key + shift) ^ mask));
                        }
                        sb.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // out[0] carries the result because the method returns void.
                out[0] = sb.toString();
                return;
            }
            // Method.invoke wraps a thrown exception in InvocationTargetException, so the cause is
            // rethrown when there is one, and the failure itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * No checks are made here. toString calls getName on both classes and toString on config, so a
     * null argument causes a NullPointerException there.
     */
    zzeb(Class primaryClass, Class secondaryClass, zzcs config) {
        this.zza = primaryClass;
        this.zzb = secondaryClass;
        this.zzc = config;
    }

    // Builds a reflective lookup name from the packed byte table.
    private static String $$c(int value, short size, short start) {
        // Each result byte after the first adds the next byte read from this table.
        byte[] source = $$a;
        int position = start * 3 + 4;
        // The first byte is value * 2 + 99, and the result holds size * 4 + 1 bytes.
        int current = value * 2 + 99;
        int last = size * 4;
        byte[] bytes = new byte[last + 1];
        int index;
        // When the table is null, the first byte is taken from position plus last instead.
        if (source == null) {
            int previous = position;
            index = 0;
            position++;
            current = previous + last;
        } else {
            index = 0;
        }
        // The byte is written before the end check, so a size of 0 returns one byte without
        // touching $$a. Every call in this class passes size 0.
        while (true) {
            bytes[index] = (byte) current;
            if (index == last) {
                // The hibyte constructor sets each char to the byte's unsigned value, 0..255.
                return new String(bytes, 0);
            }
            index++;
            byte step = source[position];
            position++;
            current += step;
        }
    }

    /**
     * Type erasure makes the cast to T unchecked, so the original Throwable is thrown unchanged.
     * The RuntimeException return type lets callers write "throw rethrow$(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
