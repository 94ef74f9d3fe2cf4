package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.MethodRegistry;

/**
 * Sets up an ObjectEncoder whose static block first loads three mixing constants and creates the
 * shared instance zza. It then decodes character data through a five times, and each result
 * becomes the interned name of a FieldDescriptor built with a zzfa whose zza receives 1, 2, 3, 4
 * or 5 in turn. Inside a, one CipherState travels through the loop and through four reflectively
 * resolved static helpers, so the loop and the helpers share its position and channel fields. The
 * $$c helper supplies the name argument for two of those resolutions. encode casts its arguments
 * to zztf and ObjectEncoderContext.
 */
final class zzmr implements ObjectEncoder {
    /**
     * The constructor is private, so this instance, created in the static block, is the only one.
     */
    static final zzmr zza;
    private static final int $$b;
    private static final byte[] $$a;
    /**
     * These three values are XORed into every output char of a, and they stay zero until
     * bitmapToByteArray() sets them.
     */
    private static char c$s35$0;
    private static long d$s33$0;
    private static int e$s34$0;
    private static int $10;
    private static int $11;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int bitmapToByteArray;
    private static int deleteImagesFromInternalStoragedefault;
    private static int JalteZoSDKSecureFileStorageHelper;

    // Builds a short name from the bytes of $$a, used as a reflective lookup argument.
    private static String $$c(byte positionSeed, short lengthSeed, byte valueSeed) {
        int InitValue = 69 - valueSeed * 4;
        // With lengthSeed 0, as in both calls from a, NameLength is 0, so val holds one byte and
        // valEnd is 0.
        int NameLength = lengthSeed * 3;
        byte[] source = zzmr.$$a;
        int bPos = positionSeed * 4 + 4;
        byte[] val = new byte[1 - NameLength];
        int valEnd = 0 - NameLength;
        int valPos;

        // $$a is assigned a non-null array in the static block, so the else branch is the one
        // taken at run time.
        if (source == null) {
            int nextPos = bPos;
            valPos = 0;
            nextPos++;
            InitValue = bPos + valEnd;
            bPos = nextPos;
        } else {
            valPos = 0;
        }

        while (true) {
            val[valPos] = (byte) InitValue;

            if (valPos == valEnd) {
                // String(byte[], int hibyte) forms each char from the high byte given (0 here) and
                // the low eight bits of each stored byte. With valEnd 0 the method returns after
                // the first byte, before any read of source, so the empty $$a is never indexed.
                return new String(val, 0);
            }

            ++valPos;
            // Each later byte is the running sum of the steps read from source.
            byte step = source[bPos];
            ++bPos;
            InitValue += step;
        }
    }

    static {
        $$a = new byte[0];
        $$b = 235;
        $10 = 0;
        $11 = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        bitmapToByteArray = 1;
        deleteImagesFromInternalStoragedefault = 0;
        JalteZoSDKSecureFileStorageHelper = 1;

        // This must run before the calls to a, because a reads d$s33$0, e$s34$0 and c$s35$0, which
        // are zero until it sets them.
        bitmapToByteArray();
        zza = new zzmr();

        char[] table = {};
        char[] input = {};
        char[] keys = {};
        // normalizeMetaState(0) has no meta bits to keep, so mask is 0.
        char mask = (char) KeyEvent.normalizeMetaState(0);
        // The long-press timeout is a millisecond count far below 65536, so the shift gives 0 and
        // offset is -498647240.
        int offset = -498647240 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] decoded = new Object[1];
        a(table, input, keys, mask, offset, decoded);
        // a returns its result through decoded[0], and the string is interned before it names the
        // descriptor.
        FieldDescriptor.Builder fDBuilder = FieldDescriptor.builder(((String) decoded[0]).intern());
        zzfa fProps = new zzfa();
        fProps.zza(1);
        fDBuilder.withProperty(fProps.zzb()).build();

        table = new char[]{};
        input = new char[]{};
        keys = new char[]{};
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        // Group 0 packs to 0L, so mask is 0.
        mask = (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        float maxVolume = AudioTrack.getMaxVolume();
        // getMaxVolume() returns 1.0, so offset is 371109269.
        offset = 371109270 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        decoded = new Object[1];
        a(table, input, keys, mask, offset, decoded);
        fDBuilder = FieldDescriptor.builder(((String) decoded[0]).intern());
        fProps = new zzfa();
        fProps.zza(2);
        fDBuilder.withProperty(fProps.zzb()).build();

        table = new char[]{};
        input = new char[]{};
        keys = new char[]{};
        mask = (char) (ViewConfiguration.getTapTimeout() >> 16);
        // Thread priorities lie from -20 to 19, so adding 20 gives 0 to 39, the shift by 6 gives 0
        // and offset is -1798804739.
        offset = -1798804739 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        decoded = new Object[1];
        a(table, input, keys, mask, offset, decoded);
        fDBuilder = FieldDescriptor.builder(((String) decoded[0]).intern());
        fProps = new zzfa();
        fProps.zza(3);
        fDBuilder.withProperty(fProps.zzb()).build();

        table = new char[]{};
        input = new char[]{};
        keys = new char[]{};
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // Scroll friction is positive, so the comparison yields 1 and mask is 0.
        mask = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
        offset = (byte) KeyEvent.getModifierMetaStateMask() + 1;
        decoded = new Object[1];
        a(table, input, keys, mask, offset, decoded);
        fDBuilder = FieldDescriptor.builder(((String) decoded[0]).intern());
        fProps = new zzfa();
        fProps.zza(4);
        fDBuilder.withProperty(fProps.zzb()).build();

        table = new char[]{};
        input = new char[]{};
        keys = new char[]{};
        mask = (char) (39172 - KeyEvent.getDeadChar(0, 0));
        // The double-tap timeout shifted by 16 is 0, so offset is -1004812403.
        offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 1004812403;
        decoded = new Object[1];
        a(table, input, keys, mask, offset, decoded);
        fDBuilder = FieldDescriptor.builder(((String) decoded[0]).intern());
        fProps = new zzfa();
        fProps.zza(5);
        fDBuilder.withProperty(fProps.zzb()).build();

        // With the initial value 1, counter is 60, which is even, so the branch below is not taken
        // while the class loads.
        int counter = JalteZoSDKSecureFileStorageHelper + 59;
        deleteImagesFromInternalStoragedefault = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private zzmr() {}

    @Override
    public final void encode(Object value, Object encoderContext) {
        int remainder = 2 % 2;
        int counter = bitmapToByteArray + 41;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        int parity = counter % 2;
        // Arguments of other types make these casts throw ClassCastException.
        zztf message = (zztf) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes the given character data into out[0]; the mixing steps are resolved reflectively by key.
    private static void a(char[] table, char[] input, char[] keys, char keyMask, int tableOffset, Object[] out) {
        try {
            int remainder = 2 % 2;
            CipherState dst = new CipherState();
            int keysLength = keys.length;
            char[] keyCopy = new char[keysLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            // Working on copies leaves the caller's key and table arrays unchanged.
            System.arraycopy(keys, 0, keyCopy, 0, keysLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // keyMask changes only the first key char and tableOffset only the third table char,
            // so keys needs at least one entry and table at least three.
            keyCopy[0] ^= keyMask;
            tableCopy[2] += (char) tableOffset;
            int outputLength = input.length;
            char[] output = new char[outputLength];

            // dst.volumeEnd holds the output position inside the shared state, where the helpers
            // can also read it.
            for (dst.volumeEnd = 0; dst.volumeEnd < outputLength; ) {
                int counter = $11 + 117;
                $10 = counter % 128;
                int parity = counter % 2;

                int first;
                int second;
                try {
                    Object[] args = {dst};
                    // A cached method is looked up by its numeric key, and resolve is called only
                    // when lookup returns null, with the parameter types of the target.
                    Object method = MethodRegistry.lookup(26177191);

                    if (method == null) {
                        method = MethodRegistry.resolve((char) (Color.blue(0) + 3569),
                                TextUtils.getCapsMode("", 0, 0) + 1230,
                                24 - (ViewConfiguration.getPressedStateDuration() >> 16), 331786805, false, "",
                                new Class[]{Object.class});
                    }
                    // The helper is invoked as a static method (null receiver) on dst, and its
                    // result indexes tableCopy.
                    first = (Integer) ((Method) method).invoke(null, args);

                    Object[] secondArgs = {dst};
                    Object secondMethod = MethodRegistry.lookup(-943171047);
                    if (secondMethod == null) {
                        char lookupChar = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                        int lookupOffset = 2908 - (ViewConfiguration.getEdgeSlop() >> 16);
                        int lookupLength = View.resolveSize(0, 0) + 11;
                        byte zero = (byte) 0;
                        secondMethod = MethodRegistry.resolve(lookupChar, lookupOffset, lookupLength, -712925557, false,
                                $$c(zero, zero, (byte) (zero + 1)), new Class[]{Object.class});
                    }
                    // The second result indexes both keyCopy and tableCopy below.
                    second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                } catch (Throwable error) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // throwing the cause passes the helper's own exception to the caller.
                    Throwable cause = error.getCause();
                    throw cause != null ? cause : error;
                }

                // The key index cycles through the first four key chars, so keys needs four
                // entries once input has four or more chars.
                int keyProduct = keyCopy[dst.volumeEnd % 4] * 32718;
                char tableChar = tableCopy[first];

                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = keyProduct;
                    args[0] = dst;
                    // This helper returns nothing and works only on dst, using the key product and
                    // the table char at first. Its effect shows up later through
                    // dst.volumeChannel.
                    Object method = MethodRegistry.lookup(-283586042);
                    if (method == null) {
                        method = MethodRegistry.resolve((char) (62714 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                715 - TextUtils.lastIndexOf("", '0', 0, 0),
                                73 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), -45017452, false, "",
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    throw cause != null ? cause : error;
                }

                // This product uses the key at second, while the table char is read again at
                // first.
                int secondProduct = keyCopy[second] * 32718;
                char secondTableChar = tableCopy[first];
                char mixedChar;

                try {
                    Object[] args = new Object[2];
                    args[1] = (int) secondTableChar;
                    args[0] = secondProduct;
                    Object method = MethodRegistry.lookup(1975770237);
                    if (method == null) {
                        char lookupChar = (char) ExpandableListView.getPackedPositionType(0L);
                        int lookupOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 2233;
                        int lookupLength = 11 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        byte zero = (byte) 0;
                        method = MethodRegistry.resolve(lookupChar, lookupOffset, lookupLength, 1737103599, false,
                                $$c(zero, zero, (byte) zero), new Class[]{int.class, int.class});
                    }
                    // This helper takes only the two ints and returns the char written into the
                    // table.
                    mixedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    throw cause != null ? cause : error;
                }

                // The table and key are written back here, so each later position depends on all
                // earlier ones, and the steps cannot be reordered.
                tableCopy[second] = mixedChar;
                // volumeChannel is read from dst, where the third helper can set it.
                keyCopy[second] = dst.volumeChannel;
                int position = dst.volumeEnd;
                char inputChar = input[dst.volumeEnd];
                // The output char is the XOR of the updated key, the input char and three
                // constants, each XORed with the same 64-bit value, and the final cast to char
                // keeps the low 16 bits.
                output[position] = (char) (int) (keyCopy[second] ^ inputChar ^ (d$s33$0 ^ 0x8385aa8c7f133b38L)
                        ^ (int) (e$s34$0 ^ 0x8385aa8c7f133b38L) ^ (char) (int) (c$s35$0 ^ 0x8385aa8c7f133b38L));
                // This increment is the loop's only progress in the shown code.
                dst.volumeEnd++;

                int nextCounter = $10 + 99;
                $11 = nextCounter % 128;
                int nextParity = nextCounter % 2;
            }

            // The method is void, so the decoded text goes back through the caller's one-slot
            // array.
            out[0] = new String(output);
        } catch (Throwable undeclared$) {
            // rethrow$ lets any checked throwable leave without a throws clause.
            throw rethrow$(undeclared$);
        }
    }

    static void bitmapToByteArray() {
        // These values are set once, from the static block, before the first call to a.
        d$s33$0 = -8969575562434364616L;
        e$s34$0 = 2131966776;
        c$s35$0 = '\u44ff';
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unwrapped. The
        // method never returns normally, and its return type lets callers write throw in front of
        // it.
        throw (T) thrown;
    }
}
