package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import support.CipherState;
import support.MethodCache;

final class zzgk implements ObjectEncoder {
    private static char xorKeyChar;
    private static long xorKeyLong;
    private static int xorKeyInt;
    private static final byte[] EMPTY_BYTES = {};
    private static final int KEY_LENGTH = 76;
    /**
     * Counters stepped as (value + constant) % 128. Their parities pick branches but never enter a
     * decoded value.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;
    private static int stateE = 0;
    private static int stateF = 1;
    
    /**
     * Shared instance. The constructor is private, so this is the only instance the class creates.
     */
    static final zzgk zza;
    private static final FieldDescriptor zzb;

    @Override
    public final void encode(Object encodedObject, Object objectEncoderContext) {
        int parity = 2 % 2;
        // stateD is never written in this class, so temp is always 88. Its even parity skips the
        // first branch, and stateC only records 88 % 128.
        int temp = stateD + 87;
        stateC = temp % 128;
        if (temp % 2 != 0) {
            zzfo result = (zzfo) encodedObject;
            ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
            parity = 22 / 0;
            throw null;
        }
        zzfo result = (zzfo) encodedObject;
        ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }

    static void initXorKeys() {
        xorKeyLong = -8969575562434364616L;
        xorKeyInt = 2131966776;
        xorKeyChar = (char) 58459;
    }

    static {
        initXorKeys();
        zza = new zzgk();

        char[] keyChars = {};
        char[] cipherChars = {};
        char[] seedChars = {};
        // Color.green(0) is 0. offset is -1467588348 minus the sign of uptimeMillis, which is 1
        // once the device has been up for a millisecond, giving -1467588349.
        char xorChar = (char) Color.green(0);
        long uptimeMillis = SystemClock.uptimeMillis();
        int offset = -1467588348 - (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1));
        Object[] fields = new Object[1];
        // The decoded name comes back through fields[0], not as a return value.
        deobfuscate(keyChars, cipherChars, seedChars, xorChar, offset, fields);
        // The decoded name is interned before it becomes the descriptor's name.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) fields[0]).intern());
        // The zzbx given the number 1 supplies the property attached to the descriptor.
        zzbx property = new zzbx();
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        int temp = stateE + 43;
        stateF = temp % 128;
        int parity = temp % 2;
    }

    /** Decodes an obfuscated string and stores it in fields[0]. */
    private static void deobfuscate(char[] field0, char[] field1, char[] field2, char char3, int char4, Object[] fields) {
        try {
            int parity = 2 % 2;
            // One state object is passed to every reflected call. volumeEnd is the output position
            // being produced, and nextChar is read back after the fourth call.
            CipherState helper = new CipherState();
            int length0 = field2.length;
            char[] buffer0 = new char[length0];
            int length1 = field0.length;
            char[] buffer1 = new char[length1];
            // Both working arrays are copies, so field2 and field0 stay unchanged while buffer0
            // and buffer1 are rewritten.
            System.arraycopy(field2, 0, buffer0, 0, length0);
            System.arraycopy(field0, 0, buffer1, 0, length1);
            // Seeds the state: char3 is XORed into the first seed char and char4 is added to the
            // third key char. buffer0 therefore needs at least one element and buffer1 at least
            // three.
            buffer0[0] = (char) (buffer0[0] ^ char3);
            buffer1[2] = (char) (buffer1[2] + char4);
            int length2 = field1.length;
            // One output char is produced per char of field1.
            char[] result = new char[length2];
            helper.volumeEnd = 0;
            int temp = stateB + 123;
            stateA = temp % 128;
            int parity2 = temp % 2;

            while (helper.volumeEnd < length2) {
                int temp2 = stateA + 55;
                stateB = temp2 % 128;
                int parity3 = temp2 % 2;

                try {
                    Object[] args = new Object[] {helper};
                    // The method is looked up by numeric id, and resolve runs only when lookup
                    // returns null. Its arguments come from platform calls: for example,
                    // PointF.length(0, 0) is 0, so the second argument is 1230.
                    Object method = MethodCache.lookup(26177191);

                    if (method == null) {
                        char firstChar = (char) (3569 - KeyEvent.keyCodeFromString(""));
                        float length = PointF.length(0.0f, 0.0f);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = MethodCache.resolve(firstChar,
                                (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1)) + 1230,
                                (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1)) + 23,
                                331786805, false, "", new Class[] {Object.class});
                    }

                    // result1 indexes buffer1, while result3 from the next call indexes both
                    // buffers.
                    int result1 = (Integer) ((Method) method).invoke(null, args);
                    Object[] args2 = new Object[] {helper};
                    Object method2 = MethodCache.lookup(-943171047);

                    if (method2 == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        char firstChar = (char) (1 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)));
                        int windowTouchSlop = (ViewConfiguration.getWindowTouchSlop() >> 8) + 2908;
                        int secondValue = 11 - TextUtils.indexOf("", "", 0);
                        byte zero = (byte) 0;
                        method2 = MethodCache.resolve(firstChar, windowTouchSlop, secondValue, -712925557, false,
                                decrypt(zero, zero, zero), new Class[] {Object.class});
                    }

                    int result3 = (Integer) ((Method) method2).invoke(null, args2);
                    // buffer0 is read at volumeEnd % 4, so this part cycles over the first four
                    // seed chars.
                    int result2 = buffer0[helper.volumeEnd % 4] * 32718;
                    char buffer1char = buffer1[result1];
                    Object[] args3 = new Object[] {helper, result2, (int) buffer1char};
                    Object method3 = MethodCache.lookup(-283586042);
                    if (method3 == null) {
                        method3 = MethodCache.resolve((char) (62714 - TextUtils.lastIndexOf("", '0', 0)),
                                View.MeasureSpec.getSize(0) + 716,
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 73, -45017452, false, "",
                                new Class[] {Object.class, int.class, int.class});
                    }
                    ((Method) method3).invoke(null, args3);

                    // The fourth call mixes a scaled seed char with the key char. Its char goes
                    // into buffer1 at result3, and buffer0 at result3 then takes helper.nextChar.
                    // Nothing in this method writes nextChar, so it holds whatever the reflected
                    // calls left in the state.
                    int mixed = buffer0[result3] * 32718;
                    char keyChar = buffer1[result1];
                    Object[] args4 = new Object[] {mixed, (int) keyChar};
                    Object method4 = MethodCache.lookup(1975770237);
                    if (method4 == null) {
                        char groupChar = (char) ExpandableListView.getPackedPositionGroup(0L);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int thirdValue = (degrees > 0.0 ? 1 : (degrees == 0.0 ? 0 : -1)) + 2233;
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        int fourthValue = (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)) + 12;
                        byte zero = (byte) 0;
                        method4 = MethodCache.resolve(groupChar, thirdValue, fourthValue, 1737103599, false,
                                decrypt(zero, zero, (byte) (zero + 1)), new Class[] {int.class, int.class});
                    }
                    char mixedChar = (Character) ((Method) method4).invoke(null, args4);
                    buffer1[result3] = mixedChar;
                    buffer0[result3] = helper.nextChar;

                    int index = helper.volumeEnd;
                    char value = field1[helper.volumeEnd];
                    // Each output char is the updated seed char XOR the input char XOR the three
                    // masked keys. The (char) casts keep only the low 16 bits.
                    result[index] = (char) (int) (buffer0[result3] ^ value ^ (xorKeyLong ^ 0x8385aa8c7f133b38L)
                            ^ (int) (xorKeyInt ^ 0x8385aa8c7f133b38L)
                            ^ (char) (int) (xorKeyChar ^ 0x8385aa8c7f133b38L));
                    // This is the only step that advances the loop, and it runs only after a char
                    // is written.
                    helper.volumeEnd++;
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException,
                    // so the cause is rethrown when present.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            fields[0] = new String(result);
            return;
        } catch (Throwable th) {
            Throwable cause = th;
            // sneakyThrow rethrows any Throwable without a throws clause.
            throw sneakyThrow(cause);
        }
    }

    private zzgk() {
    }

    /**
     * Builds a String from bytes. The first byte is (offset * 4) + 65 cut to a byte, and each
     * later byte adds the next key entry. The loop stops once keyIdx equals -length * 3, so it
     * writes 1 - length * 3 bytes, and a length of 0 gives one byte. String(byte[], int) with
     * hibyte 0 turns each byte into one char.
     */
    private static String decrypt(short length, byte index, short offset) {
        // keyOffset is pre-incremented before each key read, so reads start at index 4 - index *
        // 2.
        int keyOffset = 3 - (index * 2);
        int charOffset = (offset * 4) + 65;
        byte[] key = EMPTY_BYTES;
        int endOffset = length * 3;
        byte[] buffer = new byte[1 - endOffset];
        int i = 0 - endOffset;
        int keyIdx = 0;

        if (key == null) {
            charOffset = keyOffset + charOffset;
        }

        while (true) {
            int temp_index = ++keyOffset;
            byte charValue = (byte) charOffset;
            buffer[keyIdx] = charValue;
            if (keyIdx == i) {
                return new String(buffer, 0);
            }
            keyIdx++;
            int keyValue = key[temp_index];
            charOffset += keyValue;
        }
    }

    /**
     * The cast to T is erased, so any Throwable leaves unchecked. The declared return type lets
     * callers write throw sneakyThrow(...).
     */
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable cause) throws T {
        throw (T) cause;
    }
}
