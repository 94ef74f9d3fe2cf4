package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import support.CipherState;
import support.MethodRegistry;

/**
 * Implements the Firebase encoders ObjectEncoder interface for zzdb values and exposes one shared
 * instance in zza. Class initialization first calls byteArrayToBitmap to fill the character table
 * and seed character. It then builds three FieldDescriptors. Each name comes from a, which writes
 * a decoded string into a one-element array, and each descriptor carries a zzco property set to
 * tag 1, 2 or 3, in that order. a reads b$s47$0 and c$s48$0, so byteArrayToBitmap has to run
 * before the first call to a. $$c builds the name strings that a passes to MethodRegistry when a
 * lookup is not cached.
 */
final class zzea implements ObjectEncoder {
    private static char[] b$s47$0;
    private static char c$s48$0;
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    private static int bitmapToByteArray;
    private static int deleteImagesFromInternalStoragedefault;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int byteArrayToBitmap;
    /**
     * The single instance; the private constructor means no other instance can be created outside
     * this class.
     */
    static final zzea zza;
    /**
     * The descriptor built with tag 1 in the static block.
     */
    private static final FieldDescriptor zzb;
    /**
     * The descriptor built with tag 2.
     */
    private static final FieldDescriptor zzc;
    /**
     * The descriptor built with tag 3.
     */
    private static final FieldDescriptor zzd;

    static {
        $$b = 9;
        $10 = 0;
        $11 = 1;
        bitmapToByteArray = 0;
        deleteImagesFromInternalStoragedefault = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        byteArrayToBitmap = 1;
        // Has to precede the calls to a below, because a reads the table and seed character this
        // method assigns.
        byteArrayToBitmap();
        zza = new zzea();
        int firstLength = 11 - TextUtils.getOffsetAfter("", 0);
        byte firstOffset = (byte) (150 - AndroidCharacter.getMirror('0'));
        char[] firstData = {};
        Object[] firstName = new Object[1];
        a(firstLength, firstOffset, firstData, firstName);
        // The decoded name comes back through firstName[0] because a returns void; intern hands
        // the builder the canonical String instance.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstName[0]).intern());
        zzco firstProperty = new zzco();
        firstProperty.zza(1);
        zzb = firstBuilder.withProperty(firstProperty.zzb()).build();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // Adds the sign of the scroll friction (-1, 0 or 1) to 9, so the length is 10 whenever the
        // friction is positive.
        int secondLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 9;
        float maxVolume = AudioTrack.getMaxVolume();
        // Subtracts the sign of the maximum volume from 19, giving 18 when that volume is
        // positive.
        byte secondOffset = (byte) (19 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        char[] secondData = {};
        Object[] secondName = new Object[1];
        a(secondLength, secondOffset, secondData, secondName);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondName[0]).intern());
        zzco secondProperty = new zzco();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
        int thirdLength = TextUtils.getCapsMode("", 0, 0) + 22;
        // Shifting the tap timeout right by 16 yields 0 for any timeout below 65536, which leaves
        // 95.
        byte thirdOffset = (byte) (95 - (ViewConfiguration.getTapTimeout() >> 16));
        char[] thirdData = {};
        Object[] thirdName = new Object[1];
        a(thirdLength, thirdOffset, thirdData, thirdName);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdName[0]).intern());
        zzco thirdProperty = new zzco();
        thirdProperty.zza(3);
        zzd = thirdBuilder.withProperty(thirdProperty.zzb()).build();
        int counter = byteArrayToBitmap + 79;
        JalteZoSDKSecureFileStorageHelper = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public final void encode(Object o1, Object o2) {
        int i = 2 % 2;
        int counter = bitmapToByteArray + 87;
        deleteImagesFromInternalStoragedefault = counter % 128;
        if (counter % 2 == 0) {
            zzdb item = (zzdb) o1;
            ObjectEncoderContext context = (ObjectEncoderContext) o2;
            ((Object) null).hashCode();
            throw null;
        }
        // Both casts throw ClassCastException when o1 is not a zzdb or o2 is not an
        // ObjectEncoderContext.
        zzdb item = (zzdb) o1;
        ObjectEncoderContext context = (ObjectEncoderContext) o2;
        throw null;
    }

    // Decodes an encoded name into result[0], using pairs of characters looked up in a character table.
    private static void a(int length, byte offset, char[] data, Object[] result) {
        try {
            int unused = 2 % 2;
            // One state object is shared by all reflective calls in this method; it carries the
            // current pair position, the two characters and the row and column fields read below.
            CipherState state = new CipherState();
            char[] table = b$s47$0;
            Throwable failure;
            decode: {
                // With a null table the per-character pass is skipped and the raw field is used.
                if (table != null) {
                    int tableLength = table.length;
                    // Each table character is passed through the method registered under 84408676
                    // and stored in a fresh array, so b$s47$0 itself is never overwritten.
                    char[] decodedTable = new char[tableLength];
                    int index = 0;
                    while (index < tableLength) {
                        int counter = $10 + 95;
                        $11 = counter % 128;
                        int parity = counter % 2;
                        char c = table[index];
                        char decodedChar;
                        try {
                            Object[] args = {(int) c};
                            // A cached Method is reused; only when the cache returns null is it
                            // resolved from key, id, size and a name built by $$c.
                            Object method = MethodRegistry.cachedMethod(84408676);
                            if (method == null) {
                                char key = (char) (64330 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                // The id is 3446 plus the sign of the elapsed-realtime clock, so a
                                // positive clock reading gives 3447, the same id that the second
                                // lookup computes with Color.red(0) + 3447.
                                int id = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 3446;
                                int size = 26 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                byte seed = (byte) 0;
                                byte count = (byte) seed;
                                method = MethodRegistry.resolveMethod(key, id, size, 391003638, false,
                                        $$c(seed, count, (byte) count), new Class[]{int.class});
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // The failure is kept, and break decode jumps past the labeled block
                            // to the code that rethrows its cause, or the failure itself when it
                            // has no cause.
                            failure = e;
                            break decode;
                        }
                        decodedTable[index] = decodedChar;
                        index++;
                        int nextCounter = $10 + 37;
                        $11 = nextCounter % 128;
                        int nextParity = nextCounter % 2;
                    }
                    table = decodedTable;
                }
                // The seed character goes through the same per-character method; its result,
                // columns, is the row width in every index of the form row * columns + column.
                char seedChar = c$s48$0;
                char columns;
                try {
                    Object[] args = {(int) seedChar};
                    Object method = MethodRegistry.cachedMethod(84408676);
                    if (method == null) {
                        char key = (char) (64330 - KeyEvent.normalizeMetaState(0));
                        int id = Color.red(0) + 3447;
                        int size = TextUtils.getCapsMode("", 0, 0) + 26;
                        byte seed = (byte) 0;
                        byte count = (byte) seed;
                        method = MethodRegistry.resolveMethod(key, id, size, 391003638, false,
                                $$c(seed, count, (byte) count), new Class[]{int.class});
                    }
                    columns = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions thrown by the target in an
                    // InvocationTargetException, so the cause is rethrown to surface the target's
                    // own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // data must hold at least length characters; only the first length are read.
                char[] output = new char[length];
                int pairEnd;
                // An odd trailing character is only shifted by the offset.
                if (length % 2 != 0) {
                    // Example: length 11 gives pairEnd 10, so output[10] = data[10] - offset and
                    // the pairs cover indices 0 to 9.
                    pairEnd = length - 1;
                    output[pairEnd] = (char) (data[pairEnd] - offset);
                } else {
                    pairEnd = length;
                }
                // A pairEnd of 0 means there are no pairs and the loop is skipped.
                if (pairEnd > 1) {
                    state.position = 0;
                    while (state.position < pairEnd) {
                        int counter = $10 + 27;
                        $11 = counter % 128;
                        int parity = counter % 2;
                        state.firstChar = data[state.position];
                        state.secondChar = data[state.position + 1];
                        // A pair of identical characters is not looked up; each character is only
                        // shifted by offset.
                        if (state.firstChar == state.secondChar) {
                            output[state.position] = (char) (state.firstChar - offset);
                            output[state.position + 1] = (char) (state.secondChar - offset);
                        } else {
                            int lookupResult;
                            try {
                                // The argument order has to match the thirteen parameter types
                                // listed in the resolveMethod call below.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) columns;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) columns;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) columns;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) columns;
                                args[1] = state;
                                args[0] = state;
                                Object method = MethodRegistry.cachedMethod(-695835334);
                                if (method == null) {
                                    char key = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                                    int id = 2745 - View.MeasureSpec.getSize(0);
                                    int size = TextUtils.getOffsetBefore("", 0) + 67;
                                    byte seed = (byte) ($$b & 7);
                                    byte count = (byte) (seed - 1);
                                    method = MethodRegistry.resolveMethod(key, id, size, -993025624,
                                            false, $$c(seed, count, (byte) count),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                // The row and column fields read after this call are never
                                // assigned in this method; they are taken from the shared state
                                // object once the resolved methods have been invoked with it.
                                lookupResult = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            // Matching the second column sends the pair down the same-column path.
                            // Example: with columns 5, secondRow 2 and secondColumn 3, secondIndex
                            // is 2 * 5 + 3 = 13.
                            if (lookupResult == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) columns;
                                    args[8] = state;
                                    args[7] = (int) columns;
                                    args[6] = (int) columns;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) columns;
                                    args[2] = (int) columns;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = MethodRegistry.cachedMethod(1183072190);
                                    if (method == null) {
                                        char key = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        method = MethodRegistry.resolveMethod(key,
                                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                                + 641, 74 - (ViewConfiguration.getWindowTouchSlop() >> 8), 1422785324,
                                                false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    // Only the first index comes from a resolved method; the
                                    // second index is computed directly from state on the next
                                    // line.
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                int secondIndex = state.secondRow * columns + state.secondColumn;
                                output[state.position] = table[firstIndex];
                                output[state.position + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                int rowCounter = $11 + 77;
                                $10 = rowCounter % 128;
                                int rowParity = rowCounter % 2;
                                // Same row: both columns step back by one, wrapping around.
                                state.firstColumn = (state.firstColumn + columns - 1) % columns;
                                state.secondColumn = (state.secondColumn + columns - 1) % columns;
                                int firstIndex = state.firstRow * columns + state.firstColumn;
                                int secondIndex = state.secondRow * columns + state.secondColumn;
                                output[state.position] = table[firstIndex];
                                output[state.position + 1] = table[secondIndex];
                            } else {
                                // Different row and column: the columns are swapped.
                                int firstIndex = state.firstRow * columns + state.secondColumn;
                                int secondIndex = state.secondRow * columns + state.firstColumn;
                                output[state.position] = table[firstIndex];
                                output[state.position + 1] = table[secondIndex];
                            }
                        }
                        // The loop advances one whole pair per step, so an odd trailing character
                        // is never read as part of a pair.
                        state.position += 2;
                    }
                }
                // The XOR runs after pair processing and reaches every character, including the
                // odd trailing one.
                for (int index = 0; index < length; index++) {
                    int counter = $10 + 55;
                    $11 = counter % 128;
                    int parity = counter % 2;
                    output[index] ^= 0x359a;
                }
                result[0] = new String(output);
                return;
            }
            // Reached only through break decode, so failure is always assigned at this point.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow$ always throws, so its return value is never used; the throw keyword only
            // lets the compiler accept that this branch ends here.
            throw rethrow$(thrown);
        }
    }

    static void byteArrayToBitmap() {
        // Sets both fields that a reads; the static block calls this method before its first call
        // to a.
        b$s47$0 = new char[]{};
        c$s48$0 = '\u3d43';
    }

    /**
     * Private constructor, so zza is the only instance.
     */
    private zzea() {}

    private static String $$c(byte start, int count, byte step) {
        // The read position in $$a starts at 4 - step * 2, and value starts at start + 115.
        int index = 4 - step * 2;
        int value = start + 115;
        // Example: the calls in a pass a count of 0, so end is 0 and out holds a single byte.
        int end = count * 2;
        byte[] source = $$a;
        byte[] out = new byte[end + 1];
        int position;
        if (source == null) {
            int previous = index;
            index++;
            value += previous;
            position = 0;
        } else {
            position = 0;
        }
        // Each byte after the first adds the next $$a entry to the running value. When end is 0,
        // the loop returns on its first pass and never indexes $$a.
        while (true) {
            out[position] = (byte) value;
            if (position == end) {
                // The String(byte[], int) constructor forms each char as the high byte 0 combined
                // with the unsigned byte value.
                return new String(out, 0);
            }
            byte next = source[index];
            position++;
            index++;
            value = next + value;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Because of erasure the cast to T is not checked at run time, so the original throwable
        // is thrown unchanged, even a checked one that no throws clause declares.
        throw (T) thrown;
    }
}
