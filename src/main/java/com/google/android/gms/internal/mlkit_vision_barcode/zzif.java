/*
 * Provides the singleton ObjectEncoder zza for zzgo values. Its static setup decodes five field
 * names with a and wraps each in a FieldDescriptor numbered 1 through 5. The static block first
 * calls byteArrayToBitmap to set the long seed that a folds into every decoded value, so that call
 * must come before any use of a. Each name comes from a char array and an int key built from
 * platform calls. a passes each char through methods it gets by reflection, and failures from
 * those calls are unwrapped and rethrown unchecked through rethrow$.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import o.IMediaSessionStub;
import support.onItemLoaded;

/**
 * The constructor is private, so zza is the only instance; the static int fields are counters kept
 * modulo 128, and c$s39$0 holds the seed set by byteArrayToBitmap.
 */
final class zzif implements ObjectEncoder {
    private static int $10;
    private static int $11 = 1;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int byteArrayToBitmap = 1;
    private static long c$s39$0;
    private static int deleteImagesFromInternalStoragedefault = 1;
    static final zzif zza;
    private static int bitmapToByteArray;

    // Decodes the field names and builds their descriptors; the descriptors are not kept.
    static {
        // Must run first because it sets c$s39$0, which a reads when masking each decoded value;
        // before this call the field is still zero.
        byteArrayToBitmap();
        zza = new zzif();
        char[] firstChars = {};
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) returns 0.0f, so the sign term is 0 and the key is 17231.
        int firstKey = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 17231;
        Object[] firstResult = new Object[1];
        a(firstChars, firstKey, firstResult);
        // a always stores its String in result[0]; intern() makes equal names share one instance.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzfa firstTag = new zzfa();
        firstTag.zza(1);
        // The zzfa is given number 1 here, and 2 to 5 for the later fields; its zzb() result is
        // attached to the descriptor as a property.
        firstBuilder.withProperty(firstTag.zzb()).build();
        char[] secondChars = {};
        long secondUptime = SystemClock.elapsedRealtime();
        // elapsedRealtime counts milliseconds since boot and is positive on a running device,
        // giving 7578 - 1 = 7577.
        int secondKey = 7578 - (secondUptime < 0L ? -1 : secondUptime == 0L ? 0 : 1);
        Object[] secondResult = new Object[1];
        a(secondChars, secondKey, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzfa secondTag = new zzfa();
        secondTag.zza(2);
        secondBuilder.withProperty(secondTag.zzb()).build();
        char[] thirdChars = {};
        // getAbsoluteGravity(0, 0) returns 0, so the key is 25523.
        int thirdKey = 25523 - Gravity.getAbsoluteGravity(0, 0);
        Object[] thirdResult = new Object[1];
        a(thirdChars, thirdKey, thirdResult);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResult[0]).intern());
        zzfa thirdTag = new zzfa();
        thirdTag.zza(3);
        thirdBuilder.withProperty(thirdTag.zzb()).build();
        char[] fourthChars = {};
        // A packed position of 0L has group type 0, so the key is 9479.
        int fourthKey = ExpandableListView.getPackedPositionType(0L) + 9479;
        Object[] fourthResult = new Object[1];
        a(fourthChars, fourthKey, fourthResult);
        FieldDescriptor.Builder fourthBuilder = FieldDescriptor.builder(((String) fourthResult[0]).intern());
        zzfa fourthTag = new zzfa();
        fourthTag.zza(4);
        fourthBuilder.withProperty(fourthTag.zzb()).build();
        char[] fifthChars = {};
        long fifthUptime = SystemClock.elapsedRealtime();
        // With a positive uptime the sign term is 1, giving 45119.
        int fifthKey = (fifthUptime < 0L ? -1 : fifthUptime == 0L ? 0 : 1) + 45118;
        Object[] fifthResult = new Object[1];
        a(fifthChars, fifthKey, fifthResult);
        FieldDescriptor.Builder fifthBuilder = FieldDescriptor.builder(((String) fifthResult[0]).intern());
        zzfa fifthTag = new zzfa();
        fifthTag.zza(5);
        fifthBuilder.withProperty(fifthTag.zzb()).build();
        int counter = byteArrayToBitmap + 65;
        // Keeps the counter in 0 to 127; the same add-then-mod-128 step appears in each method.
        bitmapToByteArray = counter % 128;
        int parity = counter % 2;
    }

    private zzif() {}

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object value, Object target) {
        int i = 2 % 2;
        int counter = deleteImagesFromInternalStoragedefault + 109;
        JalteZoSDKSecureFileStorageHelper = counter % 128;
        if (counter % 2 != 0) {
            zzgo message = (zzgo) value;
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) target;
            throw null;
        }
        zzgo message = (zzgo) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) target;
        throw null;
    }

    static void byteArrayToBitmap() {
        // Sets the seed that a XORs with a second constant; the static block calls this before a,
        // so a never sees the default zero.
        c$s39$0 = 7737863758799873073L;
    }

    // Decodes an encrypted char array into a string through reflectively loaded helpers.
    private static void a(char[] encoded, int key, Object[] result) {
        try {
            int i = 2 % 2;
            IMediaSessionStub stub = new IMediaSessionStub();
            // endPos carries the key; the reflective helpers receive the stub itself as arguments
            // rather than the key.
            stub.endPos = key;
            int length = encoded.length;
            // One slot per input char; an empty input leaves both loops idle and yields an empty
            // string.
            long[] decoded = new long[length];
            stub.cursorPos = 0;
            int counter = $10 + 21;
            $11 = counter % 128;
            int parity = counter % 2;
            // Each pass decodes the char at cursorPos and then calls a second helper with the
            // stub; nothing in this loop changes cursorPos, so that call must advance it or the
            // loop never ends.
            while (stub.cursorPos < encoded.length) {
                int index = stub.cursorPos;
                char ch = encoded[stub.cursorPos];
                Throwable failure;
                step: {
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = stub;
                        args[1] = stub;
                        args[0] = (int) ch;
                        // When the id lookup returns null, the longer call supplies the Method
                        // from a char, two ints, a second id, false, an empty name and the
                        // parameter types (int, Object, Object).
                        Object method = onItemLoaded.bitmapToByteArray(-1473744609);
                        if (method == null) {
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (TextUtils.indexOf("", '0',
                                    0) + 17872), 1108 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    (android.os.Process.myPid() >> 22) + 20, -1168001651, false, "",
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        // The helper is static, since it is invoked with a null receiver, and
                        // returns a boxed Long for the char and stub.
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        // Leaves the labelled block so the failure is unwrapped below instead of a
                        // value being stored.
                        break step;
                    }
                    // Both constants are fixed, so the XOR mask is the same for every char.
                    decoded[index] = longValue ^ (c$s39$0 ^ 0x7df3d14ad44def89L);
                    try {
                        Object[] args = {stub, stub};
                        Object method = onItemLoaded.bitmapToByteArray(1140222391);
                        if (method == null) {
                            char lookupChar = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 3569);
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar,
                                    (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)
                                    + 1230, 24 - (ViewConfiguration.getTapTimeout() >> 16), 1371516197, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    int loopCounter = $10 + 49;
                    $11 = loopCounter % 128;
                    int loopParity = loopCounter % 2;
                    continue;
                }
                // Method.invoke wraps exceptions thrown by the helper in
                // InvocationTargetException; rethrowing the cause surfaces the helper's own
                // exception.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            char[] chars = new char[length];
            stub.cursorPos = 0;
            while (stub.cursorPos < encoded.length) {
                // Only the low 16 bits of each decoded long survive the cast to char.
                chars[stub.cursorPos] = (char) (int) decoded[stub.cursorPos];
                try {
                    Object[] args = {stub, stub};
                    // The same advancing helper as in the first loop is needed again because
                    // cursorPos was reset to 0.
                    Object method = onItemLoaded.bitmapToByteArray(1140222391);
                    if (method == null) {
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (3569
                                - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                1230 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                24 - (ViewConfiguration.getScrollBarSize() >> 8), 1371516197, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            String text = new String(chars);
            int endCounter = $10 + 57;
            $11 = endCounter % 128;
            int endParity = endCounter % 2;
            result[0] = text;
        } catch (Throwable thrown) {
            // rethrow$ lets checked throwables from the reflective calls leave a method that
            // declares none.
            throw rethrow$(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown unchanged while the
        // compiler treats it as unchecked; the RuntimeException return type only lets callers
        // write throw.
        throw (T) thrown;
    }
}
