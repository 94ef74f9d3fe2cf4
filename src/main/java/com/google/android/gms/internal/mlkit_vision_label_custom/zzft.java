/*
 * A single shared Firebase ObjectEncoder for zzjc values whose three FieldDescriptors (zzb, zzc,
 * zzd) are built once in the static initializer. Each descriptor's name comes from helper a, and
 * each carries a zzco property set to 1, 2 or 3. Helper a builds a string one char at a time,
 * fetching reflective Methods through onItemLoaded and passing one shared setVolumeTo object to
 * them as loop state. The static seeds set by deleteDirectoryFromInternalStoragedefault feed every
 * output char of a, so that method runs first in the static block.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import cipher.onItemLoaded;
import cipher.setVolumeTo;

final class zzft implements ObjectEncoder {
    /**
     * Seed fields that helper a XORs into every decoded char; they hold nothing until
     * deleteDirectoryFromInternalStoragedefault assigns them.
     */
    private static char c$s35$0;
    private static long d$s33$0;
    private static int e$s34$0;
    private static final byte[] $$a = {};
    private static final int $$b = 138;
    /**
     * Counter pairs that are advanced by a fixed step and reduced modulo 128, so each stored value
     * stays in 0..127.
     */
    private static int $10 = 0;
    private static int $11 = 1;
    private static int bitmapToByteArray = 0;
    private static int deleteDirectoryFromInternalStoragedefault = 1;
    private static int JalteZoSDKSecureFileStorageHelper = 0;
    private static int deleteImagesFromInternalStoragedefault = 1;
    /**
     * The only instance; the constructor is private, so callers share this encoder.
     */
    static final zzft zza = new zzft();
    /**
     * Field descriptors for zzjc, in property order 1, 2 and 3 as set through zzco in the static
     * block.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;

    /**
     * Casts the raw arguments to zzjc and ObjectEncoderContext, so an argument of another type
     * fails with ClassCastException before anything else happens.
     */
    @Override
    public final void encode(Object object, Object objectEncoderContext) {
        int zero = 2 % 2;
        // For example, bitmapToByteArray = 0 gives counter 113 and stores 113 % 128 = 113.
        int counter = bitmapToByteArray + 113;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        int parity = counter % 2;
        zzjc event = (zzjc) object;
        ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }

    private zzft() {
    }

    static {
        // Must run before the first call to a, because a reads the three seed fields for every
        // output char.
        zzft.deleteDirectoryFromInternalStoragedefault();
        char[] table1 = new char[]{};
        char[] input1 = new char[]{};
        char[] key1 = new char[]{};
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The sign of elapsedRealtime minus one: for a positive uptime this is 1 - 1 = 0, so the
        // first key char is XORed with 0.
        char mask1 = (char)((elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)) - 1);
        float complexValue = TypedValue.complexToFloat((int)0);
        Object[] result1 = new Object[1];
        // complexToFloat(0) has a zero mantissa and yields 0.0, so the offset passed is 815385255
        // + 0.
        zzft.a(table1, input1, key1, mask1, 815385255 + (complexValue > 0.0f ? 1 : (complexValue == 0.0f ? 0 : -1)), result1);
        // Interning makes equal names share one String instance.
        String name1 = ((String)result1[0]).intern();
        FieldDescriptor.Builder builder = FieldDescriptor.builder(name1);
        zzco property1 = new zzco();
        // Property 1 marks zzb as the first field; zzc and zzd follow with 2 and 3.
        property1.zza(1);
        zzb = builder.withProperty(property1.zzb()).build();
        char[] table2 = new char[]{};
        char[] input2 = new char[]{};
        char[] key2 = new char[]{};
        char mask2 = (char)KeyEvent.getDeadChar((int)0, (int)0);
        Object[] result2 = new Object[1];
        // MeasureSpec.getMode(0) masks out the mode bits of 0, which are 0, so the offset stays
        // -670649769.
        zzft.a(table2, input2, key2, mask2, -670649769 + View.MeasureSpec.getMode((int)0), result2);
        String name2 = ((String)result2[0]).intern();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(name2);
        zzco property2 = new zzco();
        property2.zza(2);
        zzc = builder2.withProperty(property2.zzb()).build();
        char[] table3 = new char[]{};
        char[] input3 = new char[]{};
        char[] key3 = new char[]{};
        // Color.red(0) extracts bits 16 to 23 of 0, giving mask 0.
        char mask3 = (char)Color.red((int)0);
        Object[] result3 = new Object[1];
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees((int)0);
        // convertQuartSecToDecDegrees(0) is 0.0, so the sign term is 0 and the offset is
        // -654121267.
        zzft.a(table3, input3, key3, mask3, -654121267 - (degrees > 0.0 ? 1 : (degrees == 0.0 ? 0 : -1)), result3);
        String name3 = ((String)result3[0]).intern();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(name3);
        zzco property3 = new zzco();
        property3.zza(3);
        zzd = builder3.withProperty(property3.zzb()).build();
        // Same modulo-128 counter update as in encode, on the second pair of counters.
        int counter = JalteZoSDKSecureFileStorageHelper + 75;
        deleteImagesFromInternalStoragedefault = counter % 128;
        if (counter % 2 == 0) {
            int unreachable = 17 / 0;
        }
    }

    // Decodes an obfuscated char sequence and stores the resulting string in out[0].
    private static void a(char[] table, char[] input, char[] key, char keyMask, int tableOffset, Object[] out) {
        try {
            int zero = 2 % 2;
            // Shared state handed to each reflective call; volumeEnd serves as the loop index and
            // volumeChannel is read back after the calls.
            setVolumeTo state = new setVolumeTo();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            // Working copies keep the caller's arrays unchanged while the masks and per-step
            // writes below modify them.
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // Requires key to hold at least one char and table at least three; the loop below
            // further indexes keyCopy by volumeEnd % 4, so key needs four chars.
            keyCopy[0] = (char)(keyCopy[0] ^ keyMask);
            tableCopy[2] = (char)(tableCopy[2] + (char)tableOffset);
            int inputLength = input.length;
            char[] output = new char[inputLength];
            state.volumeEnd = 0;
            // Builds one output char per input char, so the result string is exactly as long as
            // input and is empty for an empty input.
            while (state.volumeEnd < inputLength) {
                int counter = $10 + 19;
                $11 = counter % 128;
                int parity = counter % 2;
                int firstIndex;
                try {
                    Object[] args = new Object[1];
                    args[0] = state;
                    // Looks up a Method by numeric id; only when that returns null is it resolved
                    // below from the computed name parameters.
                    Object method = onItemLoaded.bitmapToByteArray((int)26177191);
                    if (method == null) {
                        int blue = Color.blue((int)0);
                        char nameChar = (char)(3569 - blue);
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        // With a positive zoom-controls timeout the sign term is 1, giving
                        // nameOffset 1230.
                        int nameOffset = 1229 + (zoomTimeout < 0L ? -1 : (zoomTimeout == 0L ? 0 : 1));
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        int nameLength = 23 + (cpuTime < 0L ? -1 : (cpuTime == 0L ? 0 : 1));
                        String suffix = "";
                        Class<?>[] parameterTypes = new Class[]{Object.class};
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char)nameChar, (int)nameOffset, (int)nameLength, (int)331786805, (boolean)false, (String)suffix, parameterTypes);
                    }
                    // The returned Integer becomes the table index read for this step.
                    firstIndex = ((Integer)((Method)method).invoke(null, args)).intValue();
                }
                catch (Throwable throwable) {
                    // Reflection wraps a target's exception in InvocationTargetException, so
                    // throwing the cause surfaces the invoked method's own exception instead of
                    // the wrapper.
                    Throwable cause = throwable.getCause();
                    if (cause != null) throw cause;
                    throw throwable;
                }
                int secondIndex;
                try {
                    Object[] args = new Object[1];
                    args[0] = state;
                    // The second index picks which key and table slots this step overwrites.
                    Object method = onItemLoaded.bitmapToByteArray((int)-943171047);
                    if (method == null) {
                        int fadingEdge = ViewConfiguration.getFadingEdgeLength();
                        char nameChar = (char)(fadingEdge >> 16);
                        int nameOffset = 2907 - ExpandableListView.getPackedPositionChild((long)0L);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees((int)0);
                        // convertQuartSecToDecDegrees(0) is 0.0, so nameLength is 11.
                        int nameLength = 11 - (degrees > 0.0 ? 1 : (degrees == 0.0 ? 0 : -1));
                        byte size = (byte)0;
                        byte offset = (byte)(size + 1);
                        // With size 0 the helper writes one byte and returns before reading the
                        // byte table.
                        String suffix = zzft.$$c((short)size, (int)offset, (short)(byte)(offset - 1));
                        Class<?>[] parameterTypes = new Class[]{Object.class};
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char)nameChar, (int)nameOffset, (int)nameLength, (int)-712925557, (boolean)false, (String)suffix, parameterTypes);
                    }
                    secondIndex = ((Integer)((Method)method).invoke(null, args)).intValue();
                }
                catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) throw cause;
                    throw throwable;
                }
                // Key slots cycle through indexes 0 to 3 as volumeEnd grows; the product is passed
                // as an int to the third reflective call.
                int keyProduct = keyCopy[state.volumeEnd % 4] * 32718;
                char tableChar = tableCopy[firstIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int)tableChar;
                    args[1] = keyProduct;
                    args[0] = state;
                    Object method = onItemLoaded.bitmapToByteArray((int)-283586042);
                    if (method == null) {
                        int mirror = AndroidCharacter.getMirror((char)48);
                        int nameChar = 62763 - mirror;
                        int doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();
                        int nameOffset = 716 - (doubleTapTimeout >> 16);
                        // Thread priorities lie between -20 and 19, so priority + 20 is 0..39 and
                        // shifting by 6 leaves 0, giving nameLength 73.
                        int nameLength = 73 - ((android.os.Process.getThreadPriority(0) + 20) >> 6);
                        String suffix = "";
                        Class<?>[] parameterTypes = new Class[]{Object.class, Integer.TYPE, Integer.TYPE};
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char)nameChar, (int)nameOffset, (int)nameLength, (int)-45017452, (boolean)false, (String)suffix, parameterTypes);
                    }
                    ((Method)method).invoke(null, args);
                }
                catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) throw cause;
                    throw throwable;
                }
                // Unlike the step above, this product takes the key char at secondIndex rather
                // than at volumeEnd % 4.
                int secondProduct = keyCopy[secondIndex] * 32718;
                char secondTableChar = tableCopy[firstIndex];
                char mixedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int)secondTableChar;
                    args[0] = secondProduct;
                    Object method = onItemLoaded.bitmapToByteArray((int)1975770237);
                    if (method == null) {
                        int jumpTapTimeout = ViewConfiguration.getJumpTapTimeout();
                        char nameChar = (char)(jumpTapTimeout >> 16);
                        int pid = android.os.Process.myPid();
                        // Process ids below 2^22 shift to 0, giving nameOffset 2233.
                        int nameOffset = 2233 - (pid >> 22);
                        // getPackedPositionGroup(0) takes the high 32 bits of 0, so nameLength is
                        // 11.
                        int nameLength = ExpandableListView.getPackedPositionGroup((long)0L) + 11;
                        byte size = (byte)0;
                        byte offset = (byte)size;
                        String suffix = zzft.$$c((short)size, (int)offset, (short)(byte)offset);
                        Class<?>[] parameterTypes = new Class[]{Integer.TYPE, Integer.TYPE};
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char)nameChar, (int)nameOffset, (int)nameLength, (int)1737103599, (boolean)false, (String)suffix, parameterTypes);
                    }
                    // This call receives no state object; its char result depends only on the two
                    // ints passed.
                    mixedChar = ((Character)((Method)method).invoke(null, args)).charValue();
                }
                catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) throw cause;
                    throw throwable;
                }
                // Writing the mixed char back means later steps that read this table slot see the
                // updated value, so step order matters.
                tableCopy[secondIndex] = mixedChar;
                // The key slot takes whatever volumeChannel holds after the reflective calls that
                // received state.
                keyCopy[secondIndex] = state.volumeChannel;
                int position = state.volumeEnd;
                char inputChar = input[state.volumeEnd];
                // Each seed is XORed with the same 64-bit constant; the final char cast keeps the
                // low 16 bits of the combined XOR.
                output[position] = (char)(int)(keyCopy[secondIndex] ^ inputChar ^ (d$s33$0 ^ 0x8385aa8c7f133b38L)
                        ^ (int)(e$s34$0 ^ 0x8385aa8c7f133b38L) ^ (char)(int)(c$s35$0 ^ 0x8385aa8c7f133b38L));
                state.volumeEnd++;
            }
            // Stored in out[0] because the method returns void; callers read and cast that slot.
            String decoded = new String(output);
            int counter = $11 + 111;
            $10 = counter % 128;
            int parity = counter % 2;
            out[0] = decoded;
        }
        catch (Throwable throwable) {
            // Any Throwable, checked ones included, leaves a unchanged through rethrow$.
            throw zzft.rethrow$(throwable);
        }
    }

    /**
     * Assigns the seed values that a combines into every output char; a gives wrong chars if it
     * runs before this.
     */
    static void deleteDirectoryFromInternalStoragedefault() {
        d$s33$0 = -4157990201431930926L;
        e$s34$0 = 2131966776;
        c$s35$0 = '\u3b38';
    }

    // Builds a short string from the byte table $$a.
    private static String $$c(short size, int keyOffset, short signedMod) {
        // The output holds mod + 1 = size * 4 + 1 bytes; decryptMod is where table reads start.
        int mod = size * 4;
        int decryptMod = signedMod * 4 + 4;
        int keyShift = 69 - keyOffset * 4;
        byte[] table = $$a;
        byte[] output = new byte[mod + 1];
        int index = -1;
        // When table is null the start value and read position shift before the loop.
        if (table == null) {
            keyShift += -mod;
            decryptMod++;
        }
        // Each step stores the running value as one byte, returns once mod + 1 bytes are written,
        // and otherwise subtracts the next table byte for the step after.
        for (;;) {
            index++;
            output[index] = (byte)keyShift;
            if (index == mod) {
                // This String constructor puts 0 in the high byte of each char, so each byte
                // becomes one char.
                return new String(output, 0);
            }
            keyShift += -table[decryptMod];
            decryptMod++;
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable pass without a throws clause, and the
     * RuntimeException return type lets callers write throw so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
