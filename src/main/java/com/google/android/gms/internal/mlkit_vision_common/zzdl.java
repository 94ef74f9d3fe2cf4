package com.google.android.gms.internal.mlkit_vision_common;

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

import helper.onItemLoaded;
import helper.setRepeatMode;

/**
 * Defines the one ObjectEncoder instance of this class, whose static initializer builds four
 * FieldDescriptor constants, each named by a string that a produces and given a zzae property
 * built from the number 1, 2, 3 or 4. a turns each source char into a new char through a method
 * looked up by reflection, using the seed c$s14$0. It can then rotate and reverse the buffer. Each
 * reflective method comes from onItemLoaded, which tries a lookup by integer key first and
 * otherwise resolves it with a second call; some of those calls take a name from $$c.
 */
final class zzdl implements ObjectEncoder {
    /**
     * Seed passed as the second int argument for every char in a; it stays 0 until
     * deleteImagesFromInternalStoragedefault() sets it.
     */
    private static int c$s14$0;
    /**
     * Byte table read by $$c; only its index 4 onward would be read, and only when $$c is asked
     * for more than one byte.
     */
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    /**
     * Counter fields rewritten modulo 128, so each stays in 0..127.
     */
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int deleteImagesFromInternalStoragedefault;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int byteArrayToBitmap;
    /**
     * Shared instance, created only after the seed is set on the line above.
     */
    static final zzdl zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;

    static {
        $$b = 185;
        $10 = 0;
        $11 = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        deleteImagesFromInternalStoragedefault = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        byteArrayToBitmap = 1;
        // Must run before the first call to a, because a reads c$s14$0 for every char.
        deleteImagesFromInternalStoragedefault();
        zza = new zzdl();
        char[] firstChars = {};
        // TextUtils.indexOf returns -1 because an empty string holds no '0', so the offset is 290
        // + 1 = 291.
        int firstOffset = 290 - TextUtils.indexOf("", '0', 0);
        long threadTime = SystemClock.currentThreadTimeMillis();
        // Thread CPU time is never below 0, so the sign term is 1 and the length is 13.
        int firstLength = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 12;
        long threadTimeAgain = SystemClock.currentThreadTimeMillis();
        // The same sign term gives a rotation of 5 - 1 = 4.
        int firstRotation = 5 - (threadTimeAgain < -1L ? -1 : threadTimeAgain == -1L ? 0 : 1);
        Object[] firstResult;
        Object[] firstOut = firstResult = new Object[1];
        a(true, firstChars, firstOffset, firstLength, firstRotation, firstResult);
        // The decoded name is interned before it becomes the descriptor's field name.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstOut[0]).intern());
        zzae firstProperty = new zzae();
        // The four descriptors receive the numbers 1 to 4 in declaration order.
        firstProperty.zza(1);
        zzb = firstBuilder.withProperty(firstProperty.zzb()).build();
        char[] secondChars = {};
        // normalizeMetaState(0) is 0, so the offset is 295; on the next line lastIndexOf gives -1,
        // so the length is 16.
        int secondOffset = KeyEvent.normalizeMetaState(0) + 295;
        int secondLength = 15 - TextUtils.lastIndexOf("", '0', 0);
        // A pressed-state duration below 65536 shifts to 0, giving a rotation of 5.
        int secondRotation = (ViewConfiguration.getPressedStateDuration() >> 16) + 5;
        Object[] secondResult;
        Object[] secondOut = secondResult = new Object[1];
        a(true, secondChars, secondOffset, secondLength, secondRotation, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondOut[0]).intern());
        zzae secondProperty = new zzae();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
        char[] thirdChars = {};
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // Converting 0 quarter-seconds gives 0.0, so the offset is 293.
        int thirdOffset = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 293;
        int thirdLength = 10 - View.MeasureSpec.getSize(0);
        // The highest key code is below 65536, so the shift yields 0 and the rotation is 2.
        int thirdRotation = (KeyEvent.getMaxKeyCode() >> 16) + 2;
        Object[] thirdResult;
        Object[] thirdOut = thirdResult = new Object[1];
        // The last two names are not reversed, only rotated when the rotation is positive.
        a(false, thirdChars, thirdOffset, thirdLength, thirdRotation, thirdResult);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdOut[0]).intern());
        zzae thirdProperty = new zzae();
        thirdProperty.zza(3);
        zzd = thirdBuilder.withProperty(thirdProperty.zzb()).build();
        char[] fourthChars = {};
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        // The packed position for group 0 is 0, so the offset is 290.
        int fourthOffset = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 290;
        int fourthLength = 9 - View.combineMeasuredStates(0, 0);
        // Negating indexOf's -1 gives a rotation of 1.
        int fourthRotation = -TextUtils.indexOf("", '0');
        Object[] fourthResult;
        Object[] fourthOut = fourthResult = new Object[1];
        a(false, fourthChars, fourthOffset, fourthLength, fourthRotation, fourthResult);
        FieldDescriptor.Builder fourthBuilder = FieldDescriptor.builder(((String) fourthOut[0]).intern());
        zzae fourthProperty = new zzae();
        fourthProperty.zza(4);
        zze = fourthBuilder.withProperty(fourthProperty.zzb()).build();
        // With deleteDirectoryFromInternalStoragedefault at 0, the counter is 117, and 117 % 128
        // leaves byteArrayToBitmap at 117.
        int counter = deleteDirectoryFromInternalStoragedefault + 117;
        byteArrayToBitmap = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int unused = 2 % 2;
        // deleteImagesFromInternalStoragedefault is 1, so the counter is 56; 56 % 2 is 0, so
        // control skips the block below and reaches the casts after it.
        int counter = deleteImagesFromInternalStoragedefault + 55;
        JalteZoSDKSecureFileStorageHelper = counter % 128;
        if (counter % 2 != 0) {
            zzhs payload = (zzhs) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            ((Object) null).hashCode();
            throw null;
        }
        zzhs payload = (zzhs) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes an obfuscated field name into out[0], optionally rotating and reversing it.
    private static void a(boolean reverse, char[] source, int offset, int length, int rotation, Object[] out) {
        // Any Throwable raised in the body, checked or not, reaches the outer catch and is
        // rethrown unchanged through rethrow$.
        try {
            int unused = 2 % 2;
            // The state object carries position, shift and current; it is handed to the reflective
            // methods. Because neither loop below increments position itself, each pass depends on
            // those calls to advance it.
            setRepeatMode state = new setRepeatMode();
            char[] decoded = new char[length];
            state.position = 0;
            Throwable error;
            decode: while (true) {
                // All chars are filled, so the buffer is finished: rotation first, then reversal.
                if (state.position >= length) {
                    // Rotates left by rotation places. With length 13 and rotation 4,
                    // decoded[4..12] moves to 0..8 and decoded[0..3] moves to 9..12. A rotation
                    // above length makes arraycopy throw.
                    if (rotation > 0) {
                        int counter = $11 + 97;
                        $10 = counter % 128;
                        int parity = counter % 2;
                        state.shift = rotation;
                        // The copy keeps the original order; two moves inside one array would
                        // overwrite chars before they are read.
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
                        System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.position = 0;
                        while (state.position < length) {
                            // Mirrors the index, so with length 10, reversed[0] takes decoded[9].
                            reversed[state.position] = decoded[length - state.position - 1];
                            try {
                                Object[] args = {state, state};
                                // A null result means the keyed lookup found nothing, so the
                                // method is resolved from the arguments below.
                                Object method = onItemLoaded.bitmapToByteArray(716388514);
                                if (method == null) {
                                    char methodKey = (char) (55686 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                    int methodOffset = 2350 - View.combineMeasuredStates(0, 0);
                                    int methodLength = ExpandableListView.getPackedPositionType(0L) + 45;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodOffset,
                                            methodLength, 955972656, false, $$c(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Keeps the failure and leaves both loops, so the unwrapping after
                                // the outer loop runs.
                                error = thrown;
                                break decode;
                            }
                            int loopCounter = $11 + 11;
                            $10 = loopCounter % 128;
                            int loopParity = loopCounter % 2;
                        }
                        decoded = reversed;
                    }
                    // Callers read out[0] and cast it to String.
                    out[0] = new String(decoded);
                    return;
                }
                state.current = source[state.position];
                // offset + char is an int; the cast keeps the low 16 bits, so a sum above 65535
                // wraps.
                decoded[state.position] = (char) (offset + state.current);
                int index = state.position;
                char shifted = decoded[index];
                int seed = c$s14$0;
                char charValue;
                try {
                    // The shifted char goes first and the seed second, matching the int, int
                    // parameter types used in the lookup.
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) shifted;
                    Object method = onItemLoaded.bitmapToByteArray(1491260413);
                    if (method == null) {
                        char methodKey = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 3569);
                        int methodOffset = 1230 - (android.os.Process.myTid() >> 22);
                        long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodOffset,
                                25 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1),
                                1252726639, false, "", new Class[]{int.class, int.class});
                    }
                    // The Character result is unboxed. A return value of another type raises
                    // ClassCastException, which the catch below stores.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                decoded[index] = charValue;
                try {
                    // The same advancing call as in the reverse loop; on success, continue moves
                    // on to the next char.
                    Object[] args = {state, state};
                    Object method = onItemLoaded.bitmapToByteArray(716388514);
                    if (method == null) {
                        char methodKey = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 55686);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int methodOffset = 2351 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        int methodLength = 45 - TextUtils.indexOf("", "", 0, 0);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodOffset,
                                methodLength, 955972656, false,
                                $$c(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                // Reached only after the advancing call has failed.
                break;
            }
            // Method.invoke wraps the callee's exception in InvocationTargetException, so the
            // cause is thrown when present; otherwise the stored throwable itself is thrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Fixes the seed for a; the static initializer calls it first.
     */
    static void deleteImagesFromInternalStoragedefault() {
        c$s14$0 = 2032332303;
    }

    /**
     * Private, so zza is the only instance.
     */
    private zzdl() {}

    // Builds a reflection lookup name from the $$a byte table.
    private static String $$c(int lengthSeed, int indexSeed, byte valueSeed) {
        // Called with three zeros, value is 106, index is 4 and length is 1.
        int value = 106 - valueSeed * 3;
        int index = indexSeed * 2 + 4;
        int length = lengthSeed * 4 + 1;
        byte[] table = $$a;
        // String(byte[], 0) puts 0 in each char's high byte, so each byte becomes a char from 0 to
        // 255.
        byte[] result = new byte[length];
        int position;
        if (table == null) {
            int previous = index;
            index++;
            value += previous;
            position = 0;
        } else {
            position = 0;
        }
        // Each pass writes value and stops once length bytes are written. With length 1 it returns
        // after the first byte and never indexes the table.
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length) {
                return new String(result, 0);
            }
            byte delta = table[index];
            index++;
            value += delta;
            position = next;
        }
    }

    /**
     * The unchecked cast to T lets any throwable, checked ones included, escape without a throws
     * clause; the RuntimeException return type lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
