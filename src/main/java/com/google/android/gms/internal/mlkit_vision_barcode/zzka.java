/*
 * Serializes a zzqd value into an Firebase ObjectEncoderContext as six fields, tagged through zzfa
 * with the numbers 1 to 6 in declaration order. The static initializer first fills the shared
 * table, seed and mode flags, then builds each field name by calling a(...), which writes a String
 * into a one-element array that the initializer reads, interns and wraps in a FieldDescriptor.
 * encode only casts its two arguments and adds the six getter results in a fixed order. Helper
 * methods used by a and its name strings are looked up reflectively through onItemLoaded and $$c,
 * and the counter pairs ($10/$11 and the others) only pick between branches.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.lang.reflect.Method;

import o.MediaControllerCompat;
import lookup.onItemLoaded;

final class zzka implements ObjectEncoder {
    private static boolean a$s56$0;
    private static boolean b$s55$0;
    private static char[] d$s52$0;
    private static int e$s53$0;
    /**
     * Delta table read by $$c: each byte after the first is added to a running value.
     */
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * $10 and $11 form a counter pair that a() advances on each loop pass; their parity chooses
     * between branch variants.
     */
    private static int $10;
    private static int $11;
    /**
     * This pair is advanced only inside encode, each from the other.
     */
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int byteArrayToBitmap;
    private static int bitmapToByteArray;
    /**
     * Sole instance; the constructor is private, so callers share this encoder.
     */
    static final zzka zza;
    /**
     * zzb through zzg are created once in the static block and carry tags 1 to 6 respectively.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;
    private static final FieldDescriptor zzg;

    static {
        $$b = 147;
        $10 = 0;
        $11 = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        byteArrayToBitmap = 0;
        bitmapToByteArray = 1;
        // Must run before any call to a(...), because a reads d$s52$0, e$s53$0 and both mode flags
        // that this method sets.
        JalteZoSDKSecureFileStorageHelper();
        zza = new zzka();
        byte[] nameBytes = {};
        int nameOffset = 127 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] nameHolder = new Object[1];
        // a stores its String in nameHolder[0] on success; on failure it throws, so the cast on
        // the next line never sees an unset slot.
        a(null, nameBytes, null, nameOffset, nameHolder);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) nameHolder[0]).intern());
        zzfa fieldPropertyBuilder = new zzfa();
        fieldPropertyBuilder.zza(1);
        zzb = builder.withProperty(fieldPropertyBuilder.zzb()).build();
        byte[] nameBytes2 = {};
        float maxVolume = AudioTrack.getMaxVolume();
        // AudioTrack.getMaxVolume() is positive, so the sign term is 1 and the offset is 127, the
        // same value the other name offsets reach.
        int nameOffset2 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 126;
        Object[] nameHolder2 = new Object[1];
        a(null, nameBytes2, null, nameOffset2, nameHolder2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) nameHolder2[0]).intern());
        zzfa fieldPropertyBuilder2 = new zzfa();
        fieldPropertyBuilder2.zza(2);
        zzc = builder2.withProperty(fieldPropertyBuilder2.zzb()).build();
        byte[] nameBytes3 = {};
        // TextUtils.indexOf of an empty string at 0 gives 0, so nameOffset3 is 127.
        int nameOffset3 = 127 - TextUtils.indexOf("", "", 0);
        Object[] nameHolder3 = new Object[1];
        a(null, nameBytes3, null, nameOffset3, nameHolder3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) nameHolder3[0]).intern());
        zzfa fieldPropertyBuilder3 = new zzfa();
        fieldPropertyBuilder3.zza(3);
        zzd = builder3.withProperty(fieldPropertyBuilder3.zzb()).build();
        byte[] nameBytes4 = {};
        int nameOffset4 = 127 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] nameHolder4 = new Object[1];
        a(null, nameBytes4, null, nameOffset4, nameHolder4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) nameHolder4[0]).intern());
        zzfa fieldPropertyBuilder4 = new zzfa();
        fieldPropertyBuilder4.zza(4);
        zze = builder4.withProperty(fieldPropertyBuilder4.zzb()).build();
        byte[] nameBytes5 = {};
        int nameOffset5 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 127;
        Object[] nameHolder5 = new Object[1];
        a(null, nameBytes5, null, nameOffset5, nameHolder5);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) nameHolder5[0]).intern());
        zzfa fieldPropertyBuilder5 = new zzfa();
        fieldPropertyBuilder5.zza(5);
        zzf = builder5.withProperty(fieldPropertyBuilder5.zzb()).build();
        byte[] nameBytes6 = {};
        long uptimeMillis = SystemClock.uptimeMillis();
        // Uptime is positive while the device runs, so the sign term is 1 and 128 − 1 gives 127.
        int nameOffset6 = 128 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        Object[] nameHolder6 = new Object[1];
        a(null, nameBytes6, null, nameOffset6, nameHolder6);
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder(((String) nameHolder6[0]).intern());
        zzfa fieldPropertyBuilder6 = new zzfa();
        fieldPropertyBuilder6.zza(6);
        zzg = builder6.withProperty(fieldPropertyBuilder6.zzb()).build();
        // Starting from 0, counter is 101 and bitmapToByteArray becomes 101 % 128 = 101.
        int counter = byteArrayToBitmap + 101;
        bitmapToByteArray = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        int ignored = 2 % 2;
        int counter = JalteZoSDKSecureFileStorageHelper + 113;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        int parity = counter % 2;
        // Precondition: obj must be a zzqd and obj2 an ObjectEncoderContext, or the casts throw
        // ClassCastException before anything is written.
        zzqd result = (zzqd) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Field order follows the descriptors, not the getter names: tag 1 takes zzc(), tag 2
        // zze(), tag 3 zza(), tag 4 zzb(), tag 5 zzd(), tag 6 zzf().
        objectEncoderContext.add(zzb, result.zzc());
        objectEncoderContext.add(zzc, result.zze());
        objectEncoderContext.add(zzd, result.zza());
        objectEncoderContext.add(zze, result.zzb());
        objectEncoderContext.add(zzf, result.zzd());
        objectEncoderContext.add(zzg, result.zzf());
        // From the initial 0, counter is 113 and next is 212, stored as 84; an even value plus 113
        // is odd and stays odd modulo 128, so adding 99 always leaves next even.
        int next = deleteDirectoryFromInternalStoragedefault + 99;
        JalteZoSDKSecureFileStorageHelper = next % 128;
        if (next % 2 != 0) {
            int fault = 89 / 0;
        }
    }

    // Builds a string from the encoded input and stores it in result[0].
    private static void a(char[] chars, byte[] bytes, int[] ints, int offset, Object[] result) {
        // Every throwable, including those from reflection, ends in the outer catch and leaves
        // through rethrow$ without a checked-exception declaration.
        try {
            int ignored = 2 % 2;
            // buttonLoader acts as the loop cursor (index and length) for the byte and char paths;
            // it is also passed to a reflectively invoked method, which is the only thing that
            // moves index in those loops.
            MediaControllerCompat buttonLoader = new MediaControllerCompat();
            char[] alphabet = d$s52$0;
            Throwable failure;
            decode: {
                // With a null table the mapping step is skipped and the table is used as is; an
                // empty table gives an empty mapped array.
                if (alphabet != null) {
                    int length = alphabet.length;
                    char[] mapped = new char[length];
                    int index = 0;
                    while (index < length) {
                        int counter = $11 + 57;
                        $10 = counter % 128;
                        // With $11 at its initial 1, counter is 58, even, so the else branch runs
                        // first; the odd branch does not advance index, so that slot is redone on
                        // the next pass.
                        if (counter % 2 != 0) {
                            char c = alphabet[index];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                // The lookup by id returns a cached Method or null; on null a
                                // Method taking one int is resolved from the tag, base, span and
                                // id arguments plus a name built by $$c.
                                Object method = onItemLoaded.bitmapToByteArray(357796806);
                                if (method == null) {
                                    // indexOf on an empty string returns −1, so tag is 0, matching
                                    // the 0 from resolveSizeAndState in the other branch.
                                    char tag = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                                    int base = 2745 - (android.os.Process.myTid() >> 22);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    int span = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 66;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(tag, base, span, 119164756,
                                            false, $$c(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                                }
                                // Invoked with a null receiver, so the target is static; its
                                // result is unboxed to the mapped char.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                // Leaving the labelled block jumps to the cause-unwrapping code
                                // after it, skipping every return.
                                break decode;
                            }
                            mapped[index] = charValue;
                        } else {
                            char c = alphabet[index];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                Object method = onItemLoaded.bitmapToByteArray(357796806);
                                if (method == null) {
                                    char tag = (char) View.resolveSizeAndState(0, 0, 0);
                                    int base = (ViewConfiguration.getTouchSlop() >> 8) + 2745;
                                    int span = ExpandableListView.getPackedPositionType(0L) + 67;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(tag, base, span, 119164756,
                                            false, $$c(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            mapped[index] = charValue;
                            index++;
                        }
                        int nextCounter = $10 + 41;
                        $11 = nextCounter % 128;
                        int parity = nextCounter % 2;
                    }
                    // Only the local reference is replaced; d$s52$0 keeps its original contents.
                    alphabet = mapped;
                }
                int seed = e$s53$0;
                int shift;
                try {
                    // The seed goes through another reflective static method whose int result
                    // becomes the shift added to or subtracted from each table entry.
                    Object[] args = {seed};
                    Object method = onItemLoaded.bitmapToByteArray(2128709367);
                    // normalizeMetaState(0), getDeadChar(0, 0) and Color.green(0) all give 0, so
                    // the lookup uses tag 0, base 1187 and span 15.
                    shift = (Integer) ((Method) (method == null
                            ? onItemLoaded.deleteImagesFromInternalStoragedefault((char) KeyEvent.normalizeMetaState(0),
                            1187 - KeyEvent.getDeadChar(0, 0), 15 - Color.green(0), 1822966373, false, "",
                            new Class[]{int.class}) : method)).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                // The initializer sets a$s56$0 true, so as long as it stays true every call takes
                // this byte path and the char and int paths are not reached.
                if (a$s56$0) {
                    int counter = $11 + 101;
                    $10 = counter % 128;
                    char[] decoded;
                    // An odd counter starts at index 1 and leaves slot 0 as the default char; an
                    // even one starts at 0.
                    if (counter % 2 != 0) {
                        buttonLoader.length = bytes.length;
                        decoded = new char[buttonLoader.length];
                        buttonLoader.index = 1;
                    } else {
                        buttonLoader.length = bytes.length;
                        decoded = new char[buttonLoader.length];
                        buttonLoader.index = 0;
                    }
                    // Nothing here increments buttonLoader.index; the loop ends only because the
                    // reflective call advances the cursor.
                    while (buttonLoader.index < buttonLoader.length) {
                        int step = $10 + 57;
                        $11 = step % 128;
                        if (step % 2 == 0) {
                            int current = buttonLoader.index;
                            int count = buttonLoader.length;
                            decoded[current] = (char) (alphabet[bytes[0 / buttonLoader.index] >>> offset] + shift);
                            try {
                                Object[] args = {buttonLoader, buttonLoader};
                                Object method = onItemLoaded.bitmapToByteArray(1242745222);
                                if (method == null) {
                                    char tag = (char) Color.blue(0);
                                    int base = Color.alpha(0) + 1490;
                                    // Color.blue(0), Color.alpha(0) and keyCodeFromString("") give
                                    // 0, so this lookup uses tag 0, base 1490 and span 42, the
                                    // same as the other branch.
                                    int span = 42 - KeyEvent.keyCodeFromString("");
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(tag, base, span, 1482362132,
                                            false, $$c(zero, zeroCopy, (byte) (zeroCopy + 1)), new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                        } else {
                            // Input is read back to front: with length 3, index 0 reads bytes[2];
                            // bytes are signed, so a byte of −1 with offset 127 selects table
                            // entry 126 before the shift is subtracted.
                            decoded[buttonLoader.index] = (char) (alphabet[bytes[buttonLoader.length - 1 - buttonLoader.index] + offset] - shift);
                            try {
                                Object[] args = {buttonLoader, buttonLoader};
                                Object method = onItemLoaded.bitmapToByteArray(1242745222);
                                if (method == null) {
                                    char tag = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                    // lastIndexOf on an empty string gives −1, so base is 1490,
                                    // and complexToFloat(0) is 0, so span is 42.
                                    int base = TextUtils.lastIndexOf("", '0') + 1491;
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    int span = 42 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(tag, base, span, 1482362132,
                                            false, $$c(zero, zeroCopy, (byte) (zeroCopy + 1)), new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                        }
                    }
                    // Storing into result[0] and returning skips the failure handling below.
                    result[0] = new String(decoded);
                    return;
                }
                // Reached only when a$s56$0 is false; it reads chars instead of bytes with the
                // same reversed order and subtracts offset.
                if (b$s55$0) {
                    int counter = $10 + 111;
                    $11 = counter % 128;
                    char[] decoded;
                    if (counter % 2 == 0) {
                        buttonLoader.length = chars.length;
                        decoded = new char[buttonLoader.length];
                        buttonLoader.index = 1;
                    } else {
                        buttonLoader.length = chars.length;
                        decoded = new char[buttonLoader.length];
                        buttonLoader.index = 0;
                    }
                    while (buttonLoader.index < buttonLoader.length) {
                        int step = $10 + 119;
                        $11 = step % 128;
                        int parity = step % 2;
                        decoded[buttonLoader.index] = (char) (alphabet[chars[buttonLoader.length - 1 - buttonLoader.index] - offset] - shift);
                        try {
                            Object[] args = {buttonLoader, buttonLoader};
                            Object method = onItemLoaded.bitmapToByteArray(1242745222);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                char tag = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                                // Color.rgb(0, 0, 0) is 0xFF000000 = −16777216, so base is 1490
                                // and span is 42, and tag is 1 − 1 = 0, the same lookup as the
                                // byte path.
                                int base = Color.rgb(0, 0, 0) + 16778706;
                                int span = -16777174 - Color.rgb(0, 0, 0);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(tag, base, span, 1482362132, false,
                                        $$c(zero, zeroCopy, (byte) (zeroCopy + 1)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // Reached only when both flags are false; this path steps the cursor itself and
                // makes no reflective call per character.
                int next = 0;
                buttonLoader.length = ints.length;
                char[] decoded = new char[buttonLoader.length];
                while (true) {
                    buttonLoader.index = next;
                    if (buttonLoader.index >= buttonLoader.length) {
                        break;
                    }
                    int step = $11 + 57;
                    $10 = step % 128;
                    int parity = step % 2;
                    decoded[buttonLoader.index] = (char) (alphabet[ints[buttonLoader.length - 1 - buttonLoader.index] - offset] - shift);
                    next = buttonLoader.index + 1;
                }
                result[0] = new String(decoded);
                return;
            }
            // Method.invoke wraps failures of the target in an InvocationTargetException, so the
            // cause, when present, is the original exception and is thrown instead.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow$ never returns; the throw form only satisfies the compiler's flow check.
            throw rethrow$(thrown);
        }
    }

    // Initializes the decoding table and mode flags.
    static void JalteZoSDKSecureFileStorageHelper() {
        // An empty table makes the mapping loop in a produce an empty array.
        d$s52$0 = new char[]{};
        e$s53$0 = 536432120;
        b$s55$0 = true;
        // With both flags true, a always takes its byte-array path.
        a$s56$0 = true;
    }

    private zzka() {
    }

    /**
     * Builds a String of length 1 − 2·lengthSeed from a running sum that starts at 105 −
     * 2·valueSeed and adds successive $$a bytes from position 2·positionSeed + 4.
     */
    private static String $$c(short lengthSeed, byte positionSeed, short valueSeed) {
        int length = lengthSeed * 2;
        int value = 105 - valueSeed * 2;
        int position = positionSeed * 2 + 4;
        byte[] source = $$a;
        // lengthSeed 0 gives one byte and last 0, so the loop writes once and returns without
        // reading source; lengthSeed −1 gives three bytes, last 2, and two reads from source.
        byte[] out = new byte[1 - length];
        int last = 0 - length;
        int index;
        if (source == null) {
            int nextPosition = position;
            nextPosition++;
            index = 0;
            value = position + last;
            position = nextPosition;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            int nextIndex = index + 1;
            if (index == last) {
                // The String(byte[], int) constructor uses the int as the high byte of each char;
                // with 0, each char takes its byte's unsigned value.
                return new String(out, 0);
            }
            byte delta = source[position];
            position++;
            index = nextIndex;
            value += delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged,
        // checked or not.
        throw (T) thrown;
    }
}
