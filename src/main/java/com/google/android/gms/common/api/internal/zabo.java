/*
 * Disconnects the Api.Client held by the zabq reached through the owner's zaa. The disconnect
 * reason is the client's class name followed by a suffix that a builds. a finds a character count
 * through a reflective call and reads characters from the static tables backwards. Each character
 * is an offset from the one before it, shaped by the shift and mask arguments. The static int keys
 * are XORed with one long constant before use, and the counters $10 and $11 are stepped modulo 128
 * so that their parity picks some branches.
 */
package com.google.android.gms.common.api.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.api.Api;

import java.lang.reflect.Method;

import decoder.ByteDecodeState;
import decoder.MethodCache;

final class zabo implements Runnable {
    private static final byte[] $$a = {};
    private static final int $$b = 83;

    // Decodes an obfuscated string from the key tables and stores it in os[0].
    private static void a(int key, int offset, int lengthSeed, short shift, byte mask, Object[] os) {
        try {
            int callIndex = 2 % 2;
            ByteDecodeState cursor = new ByteDecodeState();
            StringBuilder builder = new StringBuilder();
            // The count comes from lengthSeed and the key e$s69$0 through a cached reflective
            // method that returns an int.
            int lengthKey = e$s69$0;
            int count;
            try {
                Object[] args = new Object[2];
                args[1] = Integer.valueOf(lengthKey);
                args[0] = Integer.valueOf(lengthSeed);
                Object method = MethodCache.get(-67778186);
                if (method == null) {
                    byte valueSeed = (byte) ($$b & 5);
                    byte indexSeed = (byte) (valueSeed - 1);
                    method = MethodCache.load((char) (39665 - (ViewConfiguration.getJumpTapTimeout() >> 16)), 3275 - (ViewConfiguration.getWindowTouchSlop() >> 8), 46 - ImageFormat.getBitsPerPixel(0), -373551644, false, $$c(valueSeed, indexSeed, (byte) indexSeed), new Class[]{Integer.TYPE, Integer.TYPE});
                }
                count = ((Integer) ((Method) method).invoke(null, args)).intValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A count of -1 means it must be taken from a table instead, and tableFlag records
            // that for the start position.
            boolean fromTable = count == -1;
            int tableFlag = fromTable ? 1 : 0;
            if (fromTable) {
                int flagStep = $11 + 83;
                $10 = flagStep % 128;
                int flagParity = flagStep % 2;
                int branchStep = $10 + 111;
                $11 = branchStep % 128;
                byte[] table;
                if (branchStep % 2 == 0) {
                    table = c$s71$0;
                    int trap = 51 / 0;
                } else {
                    table = c$s71$0;
                }
                // Each byte is passed through a reflective method into a new array, so c$s71$0
                // itself keeps its raw bytes.
                if (table != null) {
                    int tableLength = table.length;
                    byte[] decodedTable = new byte[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        byte value = table[index];
                        try {
                            Object[] byteArgs = {(int) value};
                            Object byteMethod = MethodCache.get(1389978994);
                            if (byteMethod == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                byteMethod = MethodCache.load((char) ((maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) - 1), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 3524, 30 - (android.os.Process.myTid() >> 22), 1083220448, false, $$c((byte) 0, (byte) 0, (byte) (0)), new Class[]{Integer.TYPE});
                            }
                            decodedTable[index] = ((Byte) ((Method) byteMethod).invoke(null, byteArgs)).byteValue();
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    table = decodedTable;
                }
                if (table != null) {
                    byte[] rawTable = c$s71$0;
                    // The index into the table comes from offset and a$s68$0 through the same
                    // cached method that gave the count.
                    int indexKey = a$s68$0;
                    int tableIndex;
                    try {
                        Object[] indexArgs = new Object[2];
                        indexArgs[1] = Integer.valueOf(indexKey);
                        indexArgs[0] = Integer.valueOf(offset);
                        Object indexMethod = MethodCache.get(-67778186);
                        if (indexMethod == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            byte valueSeed = (byte) ($$b & 5);
                            byte indexSeed = (byte) (valueSeed - 1);
                            indexMethod = MethodCache.load((char) (39664 - TextUtils.indexOf("", '0')), 3276 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), 48 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)), -373551644, false, $$c(valueSeed, indexSeed, (byte) indexSeed), new Class[]{Integer.TYPE, Integer.TYPE});
                        }
                        tableIndex = ((Integer) ((Method) indexMethod).invoke(null, indexArgs)).intValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The XOR results are cast to int, which keeps the low 32 bits, and the sum is
                    // cast to byte, which keeps the low 8. The table read here is the raw c$s71$0,
                    // not the copy built above.
                    count = (byte) ((byte) (int) (rawTable[tableIndex] ^ 0x5f5a52ba47b79c06L) + (int) (e$s69$0 ^ 0x5f5a52ba47b79c06L));
                } else {
                    count = (short) ((short) (int) (d$s72$0[offset + (int) (a$s68$0 ^ 0x5f5a52ba47b79c06L)] ^ 0x5f5a52ba47b79c06L) + (int) (e$s69$0 ^ 0x5f5a52ba47b79c06L));
                }
            }
            // With a count of zero or less, nothing is appended and os[0] is an empty string.
            if (count > 0) {
                // Characters are read from this start position downwards, because each read below
                // decrements cursor.position.
                int start = offset + count - 2 + (int) (a$s68$0 ^ 0x5f5a52ba47b79c06L);
                int extra;
                // An extra 1 is added only when the count came from a table and the stepped
                // counter is odd.
                if (tableFlag != 0) {
                    int extraStep = $10 + 123;
                    $11 = extraStep % 128;
                    extra = extraStep % 2 != 0 ? 1 : 0;
                } else {
                    extra = 0;
                }
                cursor.position = start + extra;
                int appendKey = b$s70$0;
                Object appended;
                try {
                    // The call receives the cursor, key, b$s70$0 and builder. cursor.current is
                    // then appended to the object it returns as the first character.
                    Object[] appendArgs = new Object[4];
                    appendArgs[3] = builder;
                    appendArgs[2] = Integer.valueOf(appendKey);
                    appendArgs[1] = Integer.valueOf(key);
                    appendArgs[0] = cursor;
                    Object appendMethod = MethodCache.get(-1442059856);
                    if (appendMethod == null) {
                        appendMethod = MethodCache.load((char) (View.resolveSize(0, 0) + 36045), 1128 + Color.argb(0, 0, 0, 0), 12 + View.MeasureSpec.getSize(0), -1203622622, false, "", new Class[]{Object.class, Integer.TYPE, Integer.TYPE, Object.class});
                    }
                    appended = ((Method) appendMethod).invoke(null, appendArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) appended).append(cursor.current);
                // Each later character is built as an offset from the one before it, so previous
                // must hold the one just appended.
                cursor.previous = cursor.current;
                byte[] table = c$s71$0;
                if (table != null) {
                    int decodeStep = $10 + 113;
                    $11 = decodeStep % 128;
                    int tableLength = table.length;
                    byte[] decodedTable = new byte[tableLength];
                    // An even counter step starts the copy at index 1, which leaves element 0 at
                    // zero.
                    int index = decodeStep % 2 == 0 ? 1 : 0;
                    for (; index < tableLength; index++) {
                        decodedTable[index] = (byte) (int) (table[index] ^ 0x5f5a52ba47b79c06L);
                    }
                    table = decodedTable;
                }
                boolean useTable = table != null;
                // The count starts at 1 because the first character is already appended, so the
                // loop adds count - 1 more. For example, a count of 3 adds two characters.
                cursor.count = 1;
                int loopStep = $11 + 37;
                $10 = loopStep % 128;
                int loopParity = loopStep % 2;
                while (cursor.count < count) {
                    if (useTable) {
                        // The new character is previous + ((byte)(value + shift) ^ mask). For
                        // example, a previous of 100, a value of 10, a shift of -5 and a mask of 0
                        // give 105.
                        byte value = (byte) (int) (c$s71$0[cursor.position--] ^ 0x5f5a52ba47b79c06L);
                        cursor.current = (char) (cursor.previous + ((byte) (value + shift) ^ mask));
                    } else {
                        short value = (short) (int) (d$s72$0[cursor.position--] ^ 0x5f5a52ba47b79c06L);
                        cursor.current = (char) (cursor.previous + ((short) (value + shift) ^ mask));
                    }
                    builder.append(cursor.current);
                    cursor.previous = cursor.current;
                    cursor.count++;
                    int charStep = $10 + 21;
                    $11 = charStep % 128;
                    int charParity = charStep % 2;
                }
            }
            // The built characters are returned through the caller's one-element array.
            os[0] = builder.toString();
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Builds a short name from the $$a byte table.
    private static String $$c(byte valueSeed, short indexSeed, byte lengthSeed) {
        // Every call here passes a lengthSeed of 0, so length is 1. The method writes a single
        // byte and returns before it reads $$a. When it is called from a, valueSeed is 83 & 5,
        // which is 1, so value is 99.
        int length = 1 - lengthSeed * 3;
        int tableIndex = 3 - indexSeed * 3;
        byte[] table = $$a;
        int value = 101 - valueSeed * 2;
        byte[] out = new byte[length];
        int outIndex;
        if (table == null) {
            value += -length;
            outIndex = 0;
        } else {
            outIndex = 0;
        }
        while (true) {
            int next = outIndex + 1;
            out[outIndex] = (byte) value;
            if (next == length) {
                return new String(out, 0);
            }
            tableIndex++;
            // tableIndex is incremented before each read, so with indexSeed 0 the first read is at
            // index 4, and each read subtracts the entry from value.
            value += -table[tableIndex];
            outIndex = next;
        }
    }

    /**
     * The erased type parameter lets any Throwable escape unchecked, and the return type allows
     * "throw rethrow$(...)".
     */
    private static    <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws  T{
        throw (T)throwable;
    }

    private static int $10 = 0;
    private static int $11 = 1;
    private static int bitmapToByteArray = 0;
    private static int deleteDirectoryFromInternalStoragedefault = 1;

    /**
     * Its zaa field is the zabq whose client run disconnects.
     */
    final zabp zaa;

    private static short[] d$s72$0;

    /**
     * These three keys are XORed with a single long constant in a, and the casts there keep only
     * the low bits.
     */
    private static int a$s68$0 = 1994497399;
    private static int e$s69$0 = 1203215447;
    private static int b$s70$0 = 1856837299;
    private static byte[] c$s71$0 = new byte[]{};


    zabo(zabp owner) {
        this.zaa = owner;
    }

    @Override
    public final void run() {
        int parity = 2 % 2;
        int step = 119 + deleteDirectoryFromInternalStoragedefault;
        bitmapToByteArray = step % 128;
        int stepParity = step % 2;
        // The same client is fetched a second time on the next line to read its class name.
        Api.Client client = zabq.zae(this.zaa.zaa);
        String name = String.valueOf(zabq.zae(this.zaa.zaa).getClass().getName());
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        Object[] result = new Object[1];
        // Color.blue(0) is 0, so the key is -689605269. TextUtils.getTrimmedLength("") is 0, which
        // gives a lengthSeed of -82. The packed position for group 0 is 0, which makes the mask
        // 51.
        a(-689605269 - Color.blue(0), (-827720049) + (ViewConfiguration.getMinimumFlingVelocity() >> 16), TextUtils.getTrimmedLength("") - 82, (short) (ExpandableListView.getPackedPositionType(0) - 66), (byte) (51 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)), result);
        // The reason passed to disconnect is the client's class name followed directly by the
        // built suffix, with no separator.
        client.disconnect(name.concat(((String) result[0]).intern()));
        int endStep = deleteDirectoryFromInternalStoragedefault + 79;
        bitmapToByteArray = endStep % 128;
        int endParity = endStep % 2;
    }
}
