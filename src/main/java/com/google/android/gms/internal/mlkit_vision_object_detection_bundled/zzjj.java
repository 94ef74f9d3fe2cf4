/*
 * Provides a single shared Firebase ObjectEncoder instance, zza, for zzoc values, together with
 * six FieldDescriptor constants. The static initializer gives each descriptor a zzbx property
 * whose zza value is 1 through 6 in declaration order. Each descriptor's name comes from a(),
 * which transforms character pairs with four char keys and reflectively invoked helper methods.
 * deleteImagesFromInternalStoragedefault() must set those keys before a() runs, and the
 * initializer calls it first. The int counters are updated as a side effect in several methods,
 * and only the parity of each sum picks a branch.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.onItemLoaded;
import runtime.skipToQueueItem;

final class zzjj implements ObjectEncoder {
    /**
     * The four char keys read by a(); they hold their default zero until
     * deleteImagesFromInternalStoragedefault() assigns them.
     */
    private static char b$s63$0;
    private static char c$s61$0;
    private static char d$s64$0;
    private static char e$s62$0;
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * $10 is added to in a() and the sums are stored in $11; the sums only feed modulo results.
     */
    private static int $10;
    private static int $11;
    /**
     * Counter pairs: each method adds a constant to one field and stores the sum modulo 128 in its
     * partner.
     */
    private static int deleteImagesFromInternalStoragedefault;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int byteArrayToBitmap;
    private static int JalteZoSDKSecureFileStorageHelper;
    /**
     * Shared instance; the private constructor leaves this the only instance created here.
     */
    static final zzjj zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;
    private static final FieldDescriptor zzg;

    static {
        $$b = 112;
        $10 = 0;
        $11 = 1;
        deleteImagesFromInternalStoragedefault = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        byteArrayToBitmap = 0;
        JalteZoSDKSecureFileStorageHelper = 1;
        // Must come before any a() call, because a() mixes every character with the keys this
        // sets.
        deleteImagesFromInternalStoragedefault();
        zza = new zzjj();
        char[] firstChars = {};
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The ternary is the sign of elapsedRealtime (-1, 0 or 1), so a positive uptime gives a
        // length of 17.
        int firstLength = 18 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        Object[] firstName = new Object[1];
        a(firstChars, firstLength, firstName);
        // a() stores its result as an Object in slot 0, so it is cast back to String; intern()
        // returns the canonical pooled copy of that name.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstName[0]).intern());
        zzbx firstProperty = new zzbx();
        // The number given to zza differs for each descriptor, 1 for this one up to 6 for zzg.
        firstProperty.zza(1);
        zzb = firstBuilder.withProperty(firstProperty.zzb()).build();
        char[] secondChars = {};
        int secondLength = TextUtils.lastIndexOf("", '0', 0) + 5;
        Object[] secondName = new Object[1];
        a(secondChars, secondLength, secondName);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondName[0]).intern());
        zzbx secondProperty = new zzbx();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
        char[] thirdChars = {};
        // Any pressed-state duration below 65536 shifts to 0, leaving 17.
        int thirdLength = 17 - (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] thirdName = new Object[1];
        a(thirdChars, thirdLength, thirdName);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdName[0]).intern());
        zzbx thirdProperty = new zzbx();
        thirdProperty.zza(3);
        zzd = thirdBuilder.withProperty(thirdProperty.zzb()).build();
        char[] fourthChars = {};
        // Color.argb with all components zero packs to 0, so the length is 20.
        int fourthLength = 20 - Color.argb(0, 0, 0, 0);
        Object[] fourthName = new Object[1];
        a(fourthChars, fourthLength, fourthName);
        FieldDescriptor.Builder fourthBuilder = FieldDescriptor.builder(((String) fourthName[0]).intern());
        zzbx fourthProperty = new zzbx();
        fourthProperty.zza(4);
        zze = fourthBuilder.withProperty(fourthProperty.zzb()).build();
        char[] fifthChars = {};
        // As with the third length, a jump-tap timeout below 65536 shifts to 0, giving 23.
        int fifthLength = 23 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] fifthName = new Object[1];
        a(fifthChars, fifthLength, fifthName);
        FieldDescriptor.Builder fifthBuilder = FieldDescriptor.builder(((String) fifthName[0]).intern());
        zzbx fifthProperty = new zzbx();
        fifthProperty.zza(5);
        zzf = fifthBuilder.withProperty(fifthProperty.zzb()).build();
        char[] sixthChars = {};
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // Same sign trick as the first length: a positive timeout gives 23.
        int sixthLength = 24 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        Object[] sixthName = new Object[1];
        a(sixthChars, sixthLength, sixthName);
        FieldDescriptor.Builder sixthBuilder = FieldDescriptor.builder(((String) sixthName[0]).intern());
        zzbx sixthProperty = new zzbx();
        sixthProperty.zza(6);
        zzg = sixthBuilder.withProperty(sixthProperty.zzb()).build();
        // Starting from 0 the sum is 123, which is odd, so the branch below is not taken on a
        // first load.
        int counter = byteArrayToBitmap + 123;
        JalteZoSDKSecureFileStorageHelper = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int zero = 2 % 2;
        // With the initial value 1 the sum is 116; that is even, so control goes to the second
        // pair of casts.
        int counter = deleteDirectoryFromInternalStoragedefault + 115;
        deleteImagesFromInternalStoragedefault = counter % 128;
        if (counter % 2 != 0) {
            zzoc event = (zzoc) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            throw null;
        }
        zzoc event = (zzoc) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    /**
     * Decodes {@code input} two characters at a time and stores the first {@code length}
     * decoded characters as a string in {@code out[0]}.
     */
    private static void a(char[] input, int length, Object[] out) {
        try {
            int zero = 2 % 2;
            // queueEnd is the read and write index into both arrays; it is advanced only by the
            // reflective call after each pair is written.
            skipToQueueItem position = new skipToQueueItem();
            char[] output = new char[input.length];
            position.queueEnd = 0;
            char[] pair = new char[2];
            while (position.queueEnd < input.length) {
                int counter = $10 + 43;
                $11 = counter % 128;
                int parity = counter % 2;
                pair[0] = input[position.queueEnd];
                pair[1] = input[position.queueEnd + 1];
                // sum starts at 58224 and drops by 40503 per round in int arithmetic, so it goes
                // negative: 17721 after round one, then -22782.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable e;
                    failure: {
                        // Each of the 16 rounds updates both halves of the pair, second from first
                        // and then first from the new second.
                        if (round < 16) {
                            int roundCounter = $10 + 23;
                            $11 = roundCounter % 128;
                            int roundParity = roundCounter % 2;
                            char target = pair[1];
                            char source = pair[0];
                            // Addition binds tighter than XOR, so this is (source + sum) XOR
                            // ((source << 4) + k), where k is the low 16 bits of the key XORed
                            // with the long constant.
                            int mixed = source + sum ^ (source << 4) + (char) (int) (b$s63$0 ^ 0xf7d1d4bd49eb7faL);
                            int shifted = source >>> 5;
                            char key = d$s64$0;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) target;
                                // If bitmapToByteArray returns null, the method object is obtained
                                // from deleteImagesFromInternalStoragedefault with four int
                                // parameter types; it is then invoked statically.
                                Object method = onItemLoaded.bitmapToByteArray(516892051);
                                if (method == null) {
                                    char tag = (char) (29671 - (byte) KeyEvent.getModifierMetaStateMask());
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    int offset = 2087 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                    int size = Color.alpha(0) + 17;
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(tag, offset, size, 210166017,
                                            false, $$c(first, second, (byte) second),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The helper receives the target half, both mixed terms and a key,
                                // and its Character result replaces that half.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                e = thrown;
                                // Leaves the labelled block, skipping the rest of the round, so
                                // the exception handling after it runs.
                                break failure;
                            }
                            pair[1] = charValue;
                            char nextTarget = pair[0];
                            // Same mixing as above, now from the freshly computed second half and
                            // the other key pair.
                            int nextMixed = charValue + sum ^ (charValue << 4) + (char) (int) (c$s61$0 ^ 0xf7d1d4bd49eb7faL);
                            int nextShifted = charValue >>> 5;
                            char nextKey = e$s62$0;
                            char nextValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) nextKey;
                                args[2] = nextShifted;
                                args[1] = nextMixed;
                                args[0] = (int) nextTarget;
                                Object method = onItemLoaded.bitmapToByteArray(516892051);
                                if (method == null) {
                                    char tag = (char) (TextUtils.getCapsMode("", 0, 0) + 29672);
                                    int offset = 2086 - Gravity.getAbsoluteGravity(0, 0);
                                    int size = 17 - View.resolveSizeAndState(0, 0, 0);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(tag, offset, size, 210166017,
                                            false, $$c(first, second, (byte) second),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                nextValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failure;
                            }
                            // The first half is replaced only after the second, because its mix
                            // uses the new second value.
                            pair[0] = nextValue;
                            sum -= 40503;
                            round++;
                            int endCounter = $10 + 45;
                            $11 = endCounter % 128;
                            int endParity = endCounter % 2;
                            continue;
                        }
                        // After 16 rounds the transformed pair is written to the same positions it
                        // was read from.
                        output[position.queueEnd] = pair[0];
                        output[position.queueEnd + 1] = pair[1];
                        try {
                            // position is passed twice; the helper takes two Object parameters.
                            Object[] args = {position, position};
                            Object method = onItemLoaded.bitmapToByteArray(-848670703);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (1
                                        - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                        1202 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        TextUtils.indexOf("", "", 0, 0) + 16, -551316349, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            // Advances the position to the next pair.
                            ((Method) method).invoke(null, args);
                            // Leaves the round loop; the outer loop then tests the advanced index.
                            break;
                        } catch (Throwable thrown) {
                            e = thrown;
                        }
                    }
                    // Reflection wraps failures thrown inside the invoked method, so the cause is
                    // rethrown when present, otherwise the caught throwable itself.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first length characters become the result, so trailing decoded characters
            // are dropped.
            out[0] = new String(output, 0, length);
        } catch (Throwable thrown) {
            // Passes any throwable on unchanged instead of wrapping it.
            throw rethrow$(thrown);
        }
    }

    /** Sets the keys used by the decoder. */
    static void deleteImagesFromInternalStoragedefault() {
        c$s61$0 = '\u19c2';
        e$s62$0 = '\u4d67';
        b$s63$0 = '\ub42a';
        d$s64$0 = '\u2b73';
    }

    private zzjj() {}

    /** Builds a string from the bytes of {@code $$a}. */
    private static String $$c(byte indexSeed, byte lengthSeed, short valueSeed) {
        int index = 3 - indexSeed * 3;
        int length = lengthSeed * 3 + 1;
        byte[] source = $$a;
        int value = 111 - valueSeed * 2;
        byte[] result = new byte[length];
        int written;
        // If the table were null, the first value would become length minus the computed value.
        if (source == null) {
            value = -value + length;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            index++;
            int next = written + 1;
            // Each byte is stored before the length check, so the first byte is the seed-derived
            // value and later ones subtract successive table entries.
            result[written] = (byte) value;
            if (next == length) {
                // This constructor sets each char's high byte to the given 0 and its low byte to
                // the matching byte.
                return new String(result, 0);
            }
            value = -source[index] + value;
            written = next;
        }
    }

    /**
     * Erasure makes the cast unchecked, so any Throwable, checked or not, leaves without a throws
     * clause; the RuntimeException return type lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
