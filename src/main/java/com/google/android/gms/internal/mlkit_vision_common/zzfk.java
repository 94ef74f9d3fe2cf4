/*
 * Implements a Firebase ObjectEncoder singleton for zzjs values whose static block builds five
 * FieldDescriptors, zzb to zzf, tagged through zzae with 1, 2, 4, 5 and 6. Each name comes from
 * decodeString, which takes a slice of decodedChars given by offset and length, maps each char
 * through one MethodCache-resolved method, mixes the result with its index, xorKeyLong and the
 * shared decodedChar argument in a second, and keeps the low 16 bits. An IndexState holds the loop
 * position and is advanced by a third resolved method. initKeys must run before the first
 * decodeString, since it fills decodedChars and xorKeyLong.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Process;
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

import runtime.IndexState;
import runtime.MethodCache;

final class zzfk implements ObjectEncoder {
    private static final byte[] encodedBytes = {};
    private static final int encodedLength = 120;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int flagA = 0;
    private static int flagB = 1;
    private static int flagC = 1;
    private static int flagD = 0;
    private static long xorKeyLong;
    /**
     * Source chars for every descriptor name; decodeString reads the entries offset to offset +
     * length - 1.
     */
    private static char[] decodedChars;

    static final zzfk zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;

    @Override
    public final void encode(Object value, Object context) {
        int i = 2 % 2;
        int flagAsum = flagB + 83;
        flagA = flagAsum % 128;
        if (flagAsum % 2 != 0) {
            zzjs message = (zzjs) value;
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        zzjs message = (zzjs) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    /**
     * Runs two passes: the first stores one long per position, the second narrows each to a char.
     * decodedChar is the same for every position, while decodedChars supplies the input that
     * changes. The string is passed back in dst[0].
     */
    private static void decodeString(char decodedChar, int length, int offset, Object[] dst) {
        try {
            int parity = 2 % 2;
            IndexState helper = new IndexState();

            // One slot per output char; with length 0 neither loop runs and the result is an empty
            // string.
            long[] store = new long[length];
            helper.shuffleEnabled = 0;
            int stateStart = stateA + 75;
            stateB = stateStart % 128;
            int startParity = stateStart % 2;
            // Nothing in the body changes shuffleEnabled except the reflective call at its end, so
            // the loop ends only if that call advances it.
            while (helper.shuffleEnabled < length) {

                // The index is captured before the call that advances it, so store is written at
                // the position the char came from.
                int arrayIndex = helper.shuffleEnabled;
                char decodedChar_current = decodedChars[offset + arrayIndex];

                long ln2;
                try {
                    Object[] args = {(int) decodedChar_current};
                    Object method = MethodCache.lookup(1132670640);
                    if (method == null) {
                        method = MethodCache.resolve((char) ((byte) KeyEvent.getModifierMetaStateMask() + 58576),
                                1218 - Color.alpha(0), 12 - KeyEvent.keyCodeFromString(""), 1372252706, false, "",
                                new Class[]{int.class});
                    }
                    // The first resolved method takes the char as an int and returns a boxed long.
                    ln2 = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                long ln3 = arrayIndex;
                long keyLong = xorKeyLong;
                long mixed;
                try {
                    // Arguments go in the order mapped char, index, key, decodedChar, matching the
                    // resolved parameter types long, long, long, int.
                    Object[] args = new Object[4];
                    args[3] = (int) decodedChar;
                    args[2] = keyLong;
                    args[1] = ln3;
                    args[0] = ln2;
                    Object method = MethodCache.lookup(617652916);
                    if (method == null) {
                        char passadd = (char) TextUtils.getCapsMode("", 0, 0);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int passmul = 2908 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                        int passsub = 11 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        byte decodedByte_index = (byte) 0;
                        byte decodedByte_copy = (byte) decodedByte_index;
                        method = MethodCache.resolve(passadd, passmul, passsub, 916022822, false,
                                decryptString(decodedByte_index, decodedByte_copy, (byte) decodedByte_copy),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                store[arrayIndex] = mixed;
                // Advances the helper's index
                try {
                    Object[] args = {helper, helper};
                    Object method = MethodCache.lookup(-1735352777);
                    if (method == null) {
                        char passadd = (char) (ImageFormat.getBitsPerPixel(0) + 58576);
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = MethodCache.resolve(passadd,
                                1219 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                11 - TextUtils.indexOf("", '0', 0), -1965466971, false, "",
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
            // The second pass resets the index and advances it through the same method id, so it
            // visits the positions the first pass filled.
            helper.shuffleEnabled = 0;
            while (helper.shuffleEnabled < length) {
                // The cast keeps the low 16 bits; a stored 0x12345 becomes the char 0x2345.
                result[helper.shuffleEnabled] = (char) store[helper.shuffleEnabled];
                try {
                    Object[] args = {helper, helper};
                    Object method = MethodCache.lookup(-1735352777);
                    if (method == null) {
                        char passadd = (char) (AndroidCharacter.getMirror('0') + 58527);
                        int passmul = View.resolveSize(0, 0) + 1218;
                        float pointLength = PointF.length(0.0F, 0.0F);
                        method = MethodCache.resolve(passadd, passmul,
                                12 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), -1965466971, false, "",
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
                int stateStep = stateA + 59;
                stateB = stateStep % 128;
                int stepParity = stateStep % 2;
            }

            String decryptedField = new String(result);
            int stateEnd = stateA + 15;
            stateB = stateEnd % 128;
            if (stateEnd % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // The result is passed back through dst[0], since the method returns nothing.
            dst[0] = decryptedField;
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, leaves unchanged through sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Both fields are read by decodeString, so the static block calls this before any descriptor
     * is built.
     */
    static void initKeys() {
        decodedChars = new char[]{};
        xorKeyLong = -6473408053739560504L;
    }

    private zzfk() {
    }

    /**
     * Builds 1 - 4*lengthSeed bytes starting from 4*seed + 107, adding table bytes to a running
     * sum cut to a byte. tableIndex is bumped before the length check, so the first table byte
     * read is at 4 - 4*indexSeed. With lengthSeed 0, as at the call site, one byte is written and
     * the method returns without reading the table.
     */
    private static String decryptString(int seed, byte lengthSeed, int indexSeed) {
        int current = (seed * 4) + 107;
        byte[] table = encodedBytes;
        int tableIndex = 3 - (indexSeed * 4);
        int length = 1 - (lengthSeed * 4);
        byte[] bytes = new byte[length];
        int position = 0;
        if (table == null) {
            current += tableIndex;
        }
        do {
            int next = position + 1;
            bytes[position] = (byte) current;
            tableIndex++;
            if (next == length) {
                return new String(bytes, 0);
            }
            current = table[tableIndex] + current;
            position = next;
        } while (true);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T erases to Throwable, so the cast goes unchecked and the thrown object keeps its
        // runtime type.
        throw (T) thrown;
    }

    static {
        // Each block below fills passcall, passmul and passsub, passes them as decodedChar, length
        // and offset, and builds one descriptor from the interned result plus a zzae property.
        initKeys();
        zza = new zzfk();
        char passcall = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        long elapsedCpuTime = Process.getElapsedCpuTime();
        // The length is 23 whenever the elapsed CPU time is positive, and 24 if it is zero.
        int passmul = 24 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        int passsub = ViewConfiguration.getTouchSlop() >> 8;
        Object[] outputArray = new Object[1];
        decodeString(passcall, passmul, passsub, outputArray);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) outputArray[0]).intern());
        zzae propertyBuilder = new zzae();
        propertyBuilder.zza(1);
        zzb = builder.withProperty(propertyBuilder.zzb()).build();


        // getPackedPositionForChild sets the sign bit for child positions, so the comparison gives
        // -1 and passcall becomes 0.
        long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        passcall = (char) ((childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) + 1);
        // The thread id only changes the length once it reaches 4194304, since the shift drops the
        // lower 22 bits.
        passmul = 9 - (Process.myTid() >> 22);
        passsub = (ViewConfiguration.getFadingEdgeLength() >> 16) + 23;
        outputArray = new Object[1];
        decodeString(passcall, passmul, passsub, outputArray);
        builder = FieldDescriptor.builder(((String) outputArray[0]).intern());
        propertyBuilder = new zzae();
        propertyBuilder.zza(2);
        zzc = builder.withProperty(propertyBuilder.zzb()).build();


        passcall = (char) TextUtils.indexOf("", "", 0);
        passmul = 12 - (ViewConfiguration.getTouchSlop() >> 8);
        passsub = 32 - TextUtils.indexOf("", "", 0, 0);
        outputArray = new Object[1];
        decodeString(passcall, passmul, passsub, outputArray);
        builder = FieldDescriptor.builder(((String) outputArray[0]).intern());
        propertyBuilder = new zzae();
        propertyBuilder.zza(4);
        zzd = builder.withProperty(propertyBuilder.zzb()).build();

        float scrollFriction = ViewConfiguration.getScrollFriction();
        // A positive scroll friction adds 1 to the base char passed as decodedChar.
        passcall = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 51592);
        passmul = 12 - Color.alpha(0);
        childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        // The same negative packed child position gives -1 here, so the offset is 44.
        passsub = (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) + 45;
        outputArray = new Object[1];
        decodeString(passcall, passmul, passsub, outputArray);
        builder = FieldDescriptor.builder(((String) outputArray[0]).intern());
        propertyBuilder = new zzae();
        propertyBuilder.zza(5);
        zze = builder.withProperty(propertyBuilder.zzb()).build();

        passcall = (char) (TextUtils.lastIndexOf("", '0') + 1);
        passmul = 9 + (Color.green(0));
        passsub = 56 + (ViewConfiguration.getDoubleTapTimeout() >> 16);
        outputArray = new Object[1];
        decodeString(passcall, passmul, passsub, outputArray);
        builder = FieldDescriptor.builder(((String) outputArray[0]).intern());
        propertyBuilder = new zzae();
        // Each descriptor gets its own zzae builder, so the tags 1, 2, 4, 5 and 6 do not carry
        // over from one to the next.
        propertyBuilder.zza(6);
        zzf = builder.withProperty(propertyBuilder.zzb()).build();
        int stateNext = flagD + 101;
        flagC = stateNext % 128;
        if (stateNext % 2 == 0) {
            int zero = 38 / 0;
        }
    }
}
