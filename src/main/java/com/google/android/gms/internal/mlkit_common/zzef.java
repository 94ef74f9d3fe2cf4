/*
 * Encodes zzco values as a Firebase ObjectEncoder, and its static block builds four field
 * descriptors tagged 1 to 4 through zzay. Each name comes from a, called with a character array
 * and an int key. Each key is a fixed number plus a value from a platform call, such as the sign
 * of a timeout. a passes each character, with an IMediaSessionStub that carries the key and a
 * cursor, to a method supplied by onItemLoaded and called by reflection. It XORs the long result
 * with c$s39$0 and a constant, then narrows it to a char, so c$s39$0 has to be set before a runs.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import o.IMediaSessionStub;
import runtime.onItemLoaded;

final class zzef implements ObjectEncoder {
    private static int $10;
    private static int $11 = 1;
    private static int JalteZoSDKSecureFileStorageHelper;
    /**
     * XOR key used by a; deleteImagesFromInternalStoragedefault assigns it at the start of the
     * static block.
     */
    private static long c$s39$0;
    private static int deleteDirectoryFromInternalStoragedefault = 1;
    private static int deleteImagesFromInternalStoragedefault = 1;
    static final zzef zza;
    private static int bitmapToByteArray;

    static {
        // Runs first so that c$s39$0 holds its value before any name is decoded.
        deleteImagesFromInternalStoragedefault();
        zza = new zzef();
        char[] firstChars = {};
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The sign of the timeout, -1, 0 or 1, is added to the base, so a positive timeout gives
        // 56681.
        int firstKey = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 56680;
        Object[] firstName = new Object[1];
        a(firstChars, firstKey, firstName);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) firstName[0]).intern());
        zzay fieldPropertyBuilder = new zzay();
        fieldPropertyBuilder.zza(1);
        builder.withProperty(fieldPropertyBuilder.zzb()).build();
        char[] secondChars = {};
        int secondKey = TextUtils.getCapsMode("", 0, 0) + 28429;
        Object[] secondName = new Object[1];
        a(secondChars, secondKey, secondName);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) secondName[0]).intern());
        zzay fieldPropertyBuilder2 = new zzay();
        fieldPropertyBuilder2.zza(2);
        builder2.withProperty(fieldPropertyBuilder2.zzb()).build();
        char[] thirdChars = {};
        int thirdKey = Color.alpha(0) + 3967;
        Object[] thirdName = new Object[1];
        a(thirdChars, thirdKey, thirdName);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) thirdName[0]).intern());
        zzay fieldPropertyBuilder3 = new zzay();
        fieldPropertyBuilder3.zza(3);
        builder3.withProperty(fieldPropertyBuilder3.zzb()).build();
        char[] fourthChars = {};
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // Compares against -1, so a thread time of zero or more adds 1 and gives 50909.
        int fourthKey = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 50908;
        Object[] fourthName = new Object[1];
        a(fourthChars, fourthKey, fourthName);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) fourthName[0]).intern());
        zzay fieldPropertyBuilder4 = new zzay();
        fieldPropertyBuilder4.zza(4);
        builder4.withProperty(fieldPropertyBuilder4.zzb()).build();
        int step = deleteDirectoryFromInternalStoragedefault + 15;
        bitmapToByteArray = step % 128;
        int parity = step % 2;
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        int i = 2 % 2;
        // With JalteZoSDKSecureFileStorageHelper at 0, step is 95, which is stored modulo 128 as
        // 95.
        int step = JalteZoSDKSecureFileStorageHelper + 95;
        deleteImagesFromInternalStoragedefault = step % 128;
        int parity = step % 2;
        zzco value = (zzco) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }

    // Decodes the given characters with the key and stores the string in out[0].
    private static void a(char[] chars, int endPos, Object[] out) {
        // The stub carries the key as endPos and the position as cursorPos; each reflective call
        // receives the stub, and the loops rely on the advance call to move cursorPos.
        try {
            int i = 2 % 2;
            IMediaSessionStub imediaSessionStub = new IMediaSessionStub();
            imediaSessionStub.endPos = endPos;
            int length = chars.length;
            // Two passes share the cursor: the first fills values with transformed longs, and the
            // second narrows them into result; an empty array gives an empty string.
            long[] values = new long[length];
            imediaSessionStub.cursorPos = 0;
            while (imediaSessionStub.cursorPos < chars.length) {
                int position = imediaSessionStub.cursorPos;
                char current = chars[imediaSessionStub.cursorPos];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = imediaSessionStub;
                    args[1] = imediaSessionStub;
                    // The current character is passed as an int, and the stub is passed as both
                    // the second and third argument.
                    args[0] = (int) current;
                    Object method = onItemLoaded.bitmapToByteArray(-1473744609);
                    if (method == null) {
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (KeyEvent.normalizeMetaState(0)
                                + 17871), 1108 - ExpandableListView.getPackedPositionType(0L),
                                20 - ExpandableListView.getPackedPositionGroup(0L), -1168001651, false, "",
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Applies the stored key and the fixed constant together as a single XOR mask on
                // the reflective result.
                values[position] = value ^ (c$s39$0 ^ 0x7df3d14ad44def89L);
                // Advances the cursor held by the stub.
                try {
                    Object[] args = {imediaSessionStub, imediaSessionStub};
                    Object method = onItemLoaded.bitmapToByteArray(1140222391);
                    if (method == null) {
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (3569
                                - TextUtils.getTrimmedLength("")),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1230,
                                23 - TextUtils.indexOf("", '0'), 1371516197, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            char[] result = new char[length];
            // Reset to zero because the first pass left the cursor at the end.
            imediaSessionStub.cursorPos = 0;
            while (imediaSessionStub.cursorPos < chars.length) {
                int step = $11 + 119;
                $10 = step % 128;
                int parity = step % 2;
                // The narrowing cast keeps only the low 16 bits of each long.
                result[imediaSessionStub.cursorPos] = (char) (int) values[imediaSessionStub.cursorPos];
                try {
                    Object[] args = {imediaSessionStub, imediaSessionStub};
                    // Uses the same advance method id as the first pass, so both loops move the
                    // cursor the same way.
                    Object method = onItemLoaded.bitmapToByteArray(1140222391);
                    if (method == null) {
                        char key = (char) (3569 - TextUtils.indexOf("", "", 0, 0));
                        int id = 1230 - KeyEvent.normalizeMetaState(0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, id,
                                25 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), 1371516197, false,
                                "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int nextStep = $11 + 61;
                $10 = nextStep % 128;
                int nextParity = nextStep % 2;
            }
            String str = new String(result);
            int step = $11 + 125;
            $10 = step % 128;
            if (step % 2 != 0) {
                int quotient = 57 / 0;
                out[0] = str;
                return;
            }
            // out[0] is the only output of a; the static block reads the name from it.
            out[0] = str;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static void deleteImagesFromInternalStoragedefault() {
        // Must run before a, because every decoded value is XORed with this key.
        c$s39$0 = -4282105363172200033L;
    }

    private zzef() {}

    /**
     * The cast to T is erased, so checked exceptions from the reflective calls leave a without
     * being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
