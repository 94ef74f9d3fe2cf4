/*
 * An ObjectEncoder singleton for zzub messages. The static initializer sets the 64-bit key c$s39$0
 * first, then creates the instance, then builds five FieldDescriptor objects tagged 1 to 5 through
 * zzfa. Each descriptor name is produced by a from a char array and a numeric seed. a works in two
 * passes over one shared IMediaSessionStub. The first pass turns each char into a long through a
 * method found reflectively by numeric id and masks it with the key. The second pass narrows each
 * long back to a char. encode casts its two arguments to zzub and ObjectEncoderContext.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import o.IMediaSessionStub;
import runtime.onItemLoaded;

final class zznm implements ObjectEncoder {
    /**
     * $10, $11 and the other int counters are only updated and read by the mod-128 and parity
     * arithmetic in this class.
     */
    private static int $10;
    private static int $11 = 1;
    private static int bitmapToByteArray = 1;
    private static int byteArrayToBitmap = 1;
    /**
     * The mask key for a; it is assigned by JalteZoSDKSecureFileStorageHelper, which the static
     * block calls before any decode.
     */
    private static long c$s39$0;
    private static int deleteDirectoryFromInternalStoragedefault;
    /**
     * The shared instance, created once in the static initializer; the private constructor keeps
     * other classes from making more.
     */
    static final zznm zza;
    private static int JalteZoSDKSecureFileStorageHelper;

    private zznm() {
    }

    static {
        // Must run first because every call to a below reads c$s39$0.
        JalteZoSDKSecureFileStorageHelper();
        zza = new zznm();
        {
            char[] encodedName = {};
            // getMaximumFlingVelocity() >> 16 is 0 for any velocity below 65536, giving a seed of
            // 54829.
            int seed = 54829 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            Object[] result = new Object[1];
            a(encodedName, seed, result);
            // The decoded name is interned before it is passed to the builder.
            FieldDescriptor.Builder fieldDescriptorBuilder = FieldDescriptor.builder(((String) result[0]).intern());
            zzfa fieldPropertyBuilder = new zzfa();
            // zza receives this descriptor's tag (1 here, 2 to 5 in the blocks below), and the
            // object from zzb is attached as the descriptor's property.
            fieldPropertyBuilder.zza(1);
            fieldDescriptorBuilder.withProperty(fieldPropertyBuilder.zzb()).build();
        }
        {
            char[] encodedName = {};
            // View.getDefaultSize(0, 0) returns the size 0 for an unspecified measure spec, so the
            // seed is 10259.
            int seed = 10259 - View.getDefaultSize(0, 0);
            Object[] result = new Object[1];
            a(encodedName, seed, result);
            FieldDescriptor.Builder fieldDescriptorBuilder = FieldDescriptor.builder(((String) result[0]).intern());
            zzfa fieldPropertyBuilder = new zzfa();
            fieldPropertyBuilder.zza(2);
            fieldDescriptorBuilder.withProperty(fieldPropertyBuilder.zzb()).build();
        }
        {
            char[] encodedName = {};
            // getOffsetBefore on an empty string at offset 0 returns 0, leaving 40013.
            int seed = 40013 - TextUtils.getOffsetBefore("", 0);
            Object[] result = new Object[1];
            a(encodedName, seed, result);
            FieldDescriptor.Builder fieldDescriptorBuilder = FieldDescriptor.builder(((String) result[0]).intern());
            zzfa fieldPropertyBuilder = new zzfa();
            fieldPropertyBuilder.zza(3);
            fieldDescriptorBuilder.withProperty(fieldPropertyBuilder.zzb()).build();
        }
        {
            char[] encodedName = {};
            // indexOf of an empty string in an empty string is 0, so the seed is 63521.
            int seed = TextUtils.indexOf("", "", 0) + 63521;
            Object[] result = new Object[1];
            a(encodedName, seed, result);
            FieldDescriptor.Builder fieldDescriptorBuilder = FieldDescriptor.builder(((String) result[0]).intern());
            zzfa fieldPropertyBuilder = new zzfa();
            fieldPropertyBuilder.zza(4);
            fieldDescriptorBuilder.withProperty(fieldPropertyBuilder.zzb()).build();
        }
        {
            char[] encodedName = {};
            // A jump-tap timeout below 65536 shifts to 0, giving 35023.
            int seed = (ViewConfiguration.getJumpTapTimeout() >> 16) + 35023;
            Object[] result = new Object[1];
            a(encodedName, seed, result);
            FieldDescriptor.Builder fieldDescriptorBuilder = FieldDescriptor.builder(((String) result[0]).intern());
            zzfa fieldPropertyBuilder = new zzfa();
            fieldPropertyBuilder.zza(5);
            fieldDescriptorBuilder.withProperty(fieldPropertyBuilder.zzb()).build();
        }
        // bitmapToByteArray starts at 1, so counter is 116 and 116 % 128 stores 116; parity is
        // never read.
        int counter = bitmapToByteArray + 115;
        JalteZoSDKSecureFileStorageHelper = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        // 2 % 2 is 0 and is discarded.
        int ignored = 2 % 2;
        // deleteDirectoryFromInternalStoragedefault is private and never assigned, so it stays 0:
        // counter is 9 and byteArrayToBitmap becomes 9.
        int counter = deleteDirectoryFromInternalStoragedefault + 9;
        byteArrayToBitmap = counter % 128;
        int parity = counter % 2;
        // A value that is not a zzub throws ClassCastException here.
        zzub message = (zzub) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes an obfuscated string and stores it in resultOut[0].
    private static void a(char[] encodedChars, int ivSeed, Object[] resultOut) {
        try {
            int ignored = 2 % 2;
            // The stub carries the seed in endPos and the running index in cursorPos. It is passed
            // by reference to each reflected helper, so those helpers read and update this state.
            IMediaSessionStub context = new IMediaSessionStub();
            context.endPos = ivSeed;
            int length = encodedChars.length;
            // The first pass stores one long per input char here and the second pass reads them
            // back.
            long[] longs = new long[length];
            context.cursorPos = 0;
            // The mod-128 result goes to $10; parity is unused.
            int counter = $11 + 9;
            $10 = counter % 128;
            int parity = counter % 2;
            while (true) {
                Throwable failure;
                decode: {
                    // Once cursorPos reaches the input length, the first pass is done and the
                    // narrowing pass starts.
                    if (context.cursorPos >= encodedChars.length) {
                        char[] rawChars = new char[length];
                        // The index is reset so the second pass walks the same slots from 0.
                        context.cursorPos = 0;
                        while (true) {
                            if (context.cursorPos >= encodedChars.length) {
                                resultOut[0] = new String(rawChars);
                                return;
                            }
                            // The cast keeps only the low 16 bits of each stored long.
                            rawChars[context.cursorPos] = (char) (int) longs[context.cursorPos];
                            try {
                                Object[] args = {context, context};
                                // The Method is looked up from a cache by numeric id; on null it
                                // is resolved by deleteImagesFromInternalStoragedefault from a
                                // char seed, an offset, a length, the same id and the parameter
                                // types.
                                Object method = onItemLoaded.bitmapToByteArray(1140222391);
                                if (method == null) {
                                    // MeasureSpec.getSize(0) is 0, so the seed is 3569; the offset
                                    // is 1230 for any jump-tap timeout below 65536.
                                    char nameSeed = (char) (3569 - View.MeasureSpec.getSize(0));
                                    int nameOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1230;
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    // A positive uptime gives a sign of 1, so the length argument
                                    // is 24.
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(nameSeed, nameOffset,
                                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 23, 1371516197,
                                            false, "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                // The throwable is kept and the inner loop is left, so it reaches
                                // the shared unwrap code at the end of the outer loop.
                                failure = th;
                                break;
                            }
                        }
                    } else {
                        // $11 is only read in this class and stays 1, so branch is 74; its parity
                        // is even, and the path starting after this if block runs.
                        int branch = $11 + 73;
                        $10 = branch % 128;
                        if (branch % 2 != 0) {
                            int position = context.cursorPos;
                            char encodedChar = encodedChars[context.cursorPos];
                            long decrypted;
                            try {
                                Object[] args = new Object[3];
                                args[2] = context;
                                args[1] = context;
                                args[0] = (int) encodedChar;
                                Object method = onItemLoaded.bitmapToByteArray(-1473744609);
                                if (method == null) {
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (Color.alpha(0)
                                            + 17871), Color.argb(0, 0, 0, 0) + 1108,
                                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 20, -1168001651, false, "",
                                            new Class[]{int.class, Object.class, Object.class});
                                }
                                decrypted = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            longs[position] = decrypted & c$s39$0 * 9075827793401343881L;
                            try {
                                Object[] args = {context, context};
                                Object method = onItemLoaded.bitmapToByteArray(1140222391);
                                if (method == null) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (3570
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                            TextUtils.indexOf("", "") + 1230, TextUtils.indexOf("", '0', 0, 0) + 25,
                                            1371516197, false, "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                        }
                        // The slot index is captured before the reflected call, so the result goes
                        // to this char's slot even if the helper moves cursorPos.
                        int position = context.cursorPos;
                        char encodedChar = encodedChars[context.cursorPos];
                        long decrypted;
                        try {
                            Object[] args = new Object[3];
                            args[2] = context;
                            args[1] = context;
                            // The char is boxed as an int to match the int.class parameter in the
                            // lookup signature.
                            args[0] = (int) encodedChar;
                            Object method = onItemLoaded.bitmapToByteArray(-1473744609);
                            if (method == null) {
                                // Color.rgb(0, 0, 0) is -16777216, so the seed is 17871, the same
                                // value the other branch builds from Color.alpha(0); the offset is
                                // 1108 and the length 20.
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (Color.rgb(0, 0, 0)
                                        + 16795087), 1108 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        20 - TextUtils.indexOf("", "", 0), -1168001651, false, "",
                                        new Class[]{int.class, Object.class, Object.class});
                            }
                            // The helper returns a boxed Long, which is unboxed here.
                            decrypted = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            // Breaking out of the labelled block sends the throwable to the unwrap
                            // code below.
                            failure = th;
                            break decode;
                        }
                        // The mask is recomputed for every char as the key XOR a fixed constant,
                        // and then XORed into the helper's result.
                        longs[position] = decrypted ^ (c$s39$0 ^ 0x7df3d14ad44def89L);
                        try {
                            Object[] args = {context, context};
                            Object method = onItemLoaded.bitmapToByteArray(1140222391);
                            if (method == null) {
                                // The seed is 3569 and the offset 1230 while the long-press
                                // timeout is below 65536 and the maximum drawing-cache size is
                                // below 2^24. getDeadChar(0, 0) is 0, so the length is 24.
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((ViewConfiguration.getLongPressTimeout()
                                        >> 16) + 3569), 1230 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        KeyEvent.getDeadChar(0, 0) + 24, 1371516197, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // The outer loop restarts and tests cursorPos, which the call above
                            // advanced.
                            continue;
                        } catch (Throwable th) {
                            failure = th;
                        }
                    }
                }
                // A reflective invoke wraps the helper's exception; when a cause exists, that
                // cause is thrown instead of the wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable undeclared) {
            // rethrow$ lets checked throwables leave a method that declares none.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Assigns the key that a masks each value with; it must run before the first call to a.
     */
    static void JalteZoSDKSecureFileStorageHelper() {
        c$s39$0 = -1941948836239299241L;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown unchanged and the
        // RuntimeException return type only satisfies the throw expression at the call site.
        throw (T) thrown;
    }
}
