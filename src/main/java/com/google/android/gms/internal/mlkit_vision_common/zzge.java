/*
 * Builds three Firebase FieldDescriptor constants, tagged 1 to 3, for a singleton ObjectEncoder,
 * taking each name from the private routine a at class-load time. bitmapToByteArray() sets the
 * three key fields c$s35$0, d$s33$0 and e$s34$0 first, and a reads them for every character. a
 * copies the table and seed arrays and alters one entry of each. It then steps through the data
 * with a setVolumeTo state object shared by four helper methods, which it resolves through
 * onItemLoaded and invokes by reflection. Each output char is the data char XORed with an updated
 * seed entry and the three keys.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.PointF;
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

import o.onItemLoaded;
import o.setVolumeTo;

final class zzge implements ObjectEncoder {
    /**
     * c$s35$0, d$s33$0 and e$s34$0 are each XORed with the same 64-bit constant inside a and then
     * narrowed, so only the low 16 bits affect the output.
     */
    private static char c$s35$0;
    private static long d$s33$0;
    private static int e$s34$0;
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    /**
     * Four counters, each kept in 0..127 by the modulo-128 updates in the static initializer and
     * in encode.
     */
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int byteArrayToBitmap;
    private static int bitmapToByteArray;
    private static int deleteDirectoryFromInternalStoragedefault;
    static final zzge zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;

    static {
        $$b = 29;
        $10 = 0;
        $11 = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        byteArrayToBitmap = 1;
        bitmapToByteArray = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        bitmapToByteArray();
        zza = new zzge();
        char[] table = {};
        char[] data = {};
        char[] seedChars = {};
        // The maximum key code is far below 65536, so the shift gives 0 and this XOR leaves the
        // seed char unchanged.
        char seedXor = (char) (KeyEvent.getMaxKeyCode() >> 16);
        int tableOffset = -1513036904 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] result = new Object[1];
        a(table, data, seedChars, seedXor, tableOffset, result);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzae property = new zzae();
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        char[] table2 = {};
        char[] data2 = {};
        char[] seedChars2 = {};
        float distance = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so seedXor2 is 0.
        char seedXor2 = (char) (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1);
        int tableOffset2 = 1882533085 + (KeyEvent.getMaxKeyCode() >> 16);
        Object[] result2 = new Object[1];
        a(table2, data2, seedChars2, seedXor2, tableOffset2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzae property2 = new zzae();
        property2.zza(2);
        zzc = builder2.withProperty(property2.zzb()).build();
        char[] table3 = {};
        char[] data3 = {};
        char[] seedChars3 = {};
        // The tap timeout is well below 65536 ms, so the shift gives 0 and seedXor3 is 11627.
        char seedXor3 = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 11627);
        long threadTime = SystemClock.currentThreadTimeMillis();
        // Thread CPU time is never negative, so the comparison gives 1 and the offset is
        // 234790138.
        int tableOffset3 = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 234790137;
        Object[] result3 = new Object[1];
        a(table3, data3, seedChars3, seedXor3, tableOffset3, result3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) result3[0]).intern());
        zzae property3 = new zzae();
        property3.zza(3);
        zzd = builder3.withProperty(property3.zzb()).build();
        // deleteDirectoryFromInternalStoragedefault is 1 at this point, so counter is 66, which is
        // even, and the class finishes loading.
        int counter = deleteDirectoryFromInternalStoragedefault + 65;
        bitmapToByteArray = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void encode(Object entity, Object encoder) {
        int zero = 2 % 2;
        int counter = byteArrayToBitmap + 13;
        JalteZoSDKSecureFileStorageHelper = counter % 128;
        int parity = counter % 2;
        zzkm input = (zzkm) entity;
        ObjectEncoderContext context = (ObjectEncoderContext) encoder;
        throw null;
    }

    // Decrypts data with the given table and seed and stores the resulting string in output[0]
    private static void a(char[] table, char[] data, char[] seedChars, char seedXor, int tableOffset, Object[] output) {
        try {
            int zero = 2 % 2;
            setVolumeTo state = new setVolumeTo();
            // Works on copies so that the edits to the seed and table below do not touch the
            // caller's arrays.
            int seedLength = seedChars.length;
            char[] seedCopy = new char[seedLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(seedChars, 0, seedCopy, 0, seedLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // These writes need seedChars to hold at least one element and table at least three,
            // or indexing throws.
            seedCopy[0] ^= seedXor;
            tableCopy[2] += (char) tableOffset;
            int dataLength = data.length;
            char[] decoded = new char[dataLength];
            // volumeEnd serves as the data index, and only the increment at the end of each pass
            // moves it.
            state.volumeEnd = 0;
            while (state.volumeEnd < dataLength) {
                int counter = $11 + 33;
                $10 = counter % 128;
                int parity = counter % 2;
                Throwable failure;
                step: {
                    int tableIndex;
                    int seedIndex;
                    try {
                        Object[] args = {state};
                        // The helper methods are resolved lazily and then invoked reflectively
                        Object method = onItemLoaded.bitmapToByteArray(26177191);
                        if (method == null) {
                            char lookupChar = (char) (ExpandableListView.getPackedPositionGroup(0L) + 3569);
                            int lookupBase = 1229 - TextUtils.lastIndexOf("", '0', 0);
                            long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupBase,
                                    23 - (packed < 0L ? -1 : packed == 0L ? 0 : 1),
                                    331786805, false, "", new Class[]{Object.class});
                        }
                        // The first helper reads the shared state and returns the table index used
                        // for this pass.
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {state};
                        Object method2 = onItemLoaded.bitmapToByteArray(-943171047);
                        if (method2 == null) {
                            char lookupChar = (char) (ViewConfiguration.getTapTimeout() >> 16);
                            int lookupBase = TextUtils.getOffsetBefore("", 0) + 2908;
                            int lookupLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 11;
                            byte first = (byte) ($$b & 3);
                            byte second = (byte) (first - 1);
                            method2 = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupBase,
                                    lookupLength, -712925557, false,
                                    $$c(first, second, (byte) second), new Class[]{Object.class});
                        }
                        // The second helper returns the index into both copies that this pass
                        // overwrites.
                        seedIndex = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable caught) {
                        failure = caught;
                        break step;
                    }
                    // The seed entry cycles with the position, for example position 5 uses
                    // seedCopy[1]. It is scaled by 32718 before being handed to the third helper.
                    int seedProduct = seedCopy[state.volumeEnd % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = seedProduct;
                        args[0] = state;
                        // Called only for its effect on state. state.lastChar, read below, is not
                        // assigned anywhere else in this method.
                        Object method = onItemLoaded.bitmapToByteArray(-283586042);
                        if (method == null) {
                            float friction = ViewConfiguration.getScrollFriction();
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (62716
                                    - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1)),
                                    (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 715,
                                    View.combineMeasuredStates(0, 0) + 73, -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break step;
                    }
                    int swapProduct = seedCopy[seedIndex] * 32718;
                    char swapChar = tableCopy[tableIndex];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) swapChar;
                        args[0] = swapProduct;
                        Object method = onItemLoaded.bitmapToByteArray(1975770237);
                        if (method == null) {
                            char lookupChar = (char) View.MeasureSpec.getMode(0);
                            int lookupBase = AndroidCharacter.getMirror('0') + 2185;
                            long uptime = SystemClock.uptimeMillis();
                            int lookupLength = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 10;
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupBase,
                                    lookupLength, 1737103599, false,
                                    $$c(first, second, (byte) second), new Class[]{int.class, int.class});
                        }
                        // The fourth helper combines the scaled seed entry at seedIndex with the
                        // table char and returns the replacement table char.
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break step;
                    }
                    // Both copies are updated at seedIndex, so later passes see the new values.
                    tableCopy[seedIndex] = mixed;
                    seedCopy[seedIndex] = state.lastChar;
                    int position = state.volumeEnd;
                    char dataChar = data[state.volumeEnd];
                    // Every operand is widened for the XOR and the result is narrowed to char, so
                    // only the low 16 bits of each key term count.
                    decoded[position] = (char) (int) (seedCopy[seedIndex] ^ dataChar ^ (d$s33$0 ^ 0x8385aa8c7f133b38L)
                            ^ (int) (e$s34$0 ^ 0x8385aa8c7f133b38L) ^ (char) (int) (c$s35$0 ^ 0x8385aa8c7f133b38L));
                    state.volumeEnd++;
                    continue;
                }
                // Method.invoke wraps helper failures in InvocationTargetException, so the
                // original cause is rethrown when one exists.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The output has one char per data char, so empty data yields an empty string.
            String decodedString = new String(decoded);
            int exitCounter = $10 + 123;
            $11 = exitCounter % 128;
            int exitParity = exitCounter % 2;
            output[0] = decodedString;
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Runs once from the static initializer, before the first call to a.
     */
    static void bitmapToByteArray() {
        d$s33$0 = -2486958847853569573L;
        e$s34$0 = 2131966776;
        c$s35$0 = '\u3b38';
    }

    private zzge() {
    }

    /**
     * The result holds 2*count + 1 bytes, starting from 69 - 4*idx, and each later byte adds the
     * next entry of $$a. The call at 375 passes count 0 ($$b & 3 is 1, minus 1), so it returns one
     * byte before reading $$a.
     */
    private static String $$c(short idx, byte count, byte offset) {
        int last = count * 2;
        int start = 69 - idx * 4;
        byte[] bytes = $$a;
        int index = 3 - offset * 3;
        byte[] result = new byte[last + 1];
        int pos;
        if (bytes == null) {
            start += last;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            result[pos] = (byte) start;
            int next = pos + 1;
            if (pos == last) {
                return new String(result, 0);
            }
            start += bytes[index];
            pos = next;
        }
    }

    /**
     * The erased cast to T lets any Throwable leave without a throws clause. The RuntimeException
     * return type allows throw rethrow$(t) at call sites.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
