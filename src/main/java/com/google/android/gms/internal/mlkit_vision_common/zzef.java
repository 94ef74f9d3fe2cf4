/*
 * Implements a Firebase ObjectEncoder singleton whose static initializer builds three
 * FieldDescriptors, tagged 1 to 3 through zzae, each named by a string from decodeString.
 * decodeString seeds a LongCipherState with an int and makes two passes over the input chars. The
 * first pass sends each char through a reflected helper to get a long, XORs it with a key and then
 * calls a second helper that moves the cursor. The second pass narrows each long to a char.
 * initXorKey runs first in the static block, because the first pass depends on xorKeyLong.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import helper.LongCipherState;
import helper.MethodLoader;

final class zzef implements ObjectEncoder {
    static final zzef zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    /**
     * Set only by initXorKey and XORed into every long that the first pass produces.
     */
    private static long xorKeyLong;
    private static int stateD;
    private static int stateB;
    private static int stateA;
    private static int recursionCounterA;
    private static int recursionCounterB = 1;
    private static int stateC;

    static {
        stateC = 1;
        stateB = 1;
        // Runs before the three decodeString calls below, which read xorKeyLong.
        initXorKey();
        zza = new zzef();

        char[] decodeChars1 = {};
        // A repeat delay below 65536 is 0 after the shift, which leaves the seed at 27427.
        int decodeKey1 = 27427 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] decodeResult1 = new Object[1];
        decodeString(decodeChars1, decodeKey1, decodeResult1);
        FieldDescriptor.Builder fieldDescriptorBuilder = FieldDescriptor.builder(((String)decodeResult1[0]).intern());
        zzae propertyBuilder = new zzae();
        propertyBuilder.zza(1);
        FieldDescriptor.Builder builderField1 = fieldDescriptorBuilder.withProperty(propertyBuilder.zzb());
        zzb = builderField1.build();

        char[] decodeChars2 = {};
        // Color.red(0) is 0, so this seed is 42571.
        int decodeKey2 = Color.red(0) + 42571;
        Object[] decodeResult2 = new Object[1];
        decodeString(decodeChars2, decodeKey2, decodeResult2);
        FieldDescriptor.Builder fieldDescriptorBuilder2 = FieldDescriptor.builder(((String)decodeResult2[0]).intern());
        zzae propertyBuilder2 = new zzae();
        propertyBuilder2.zza(2);
        FieldDescriptor.Builder builderField2 = fieldDescriptorBuilder2.withProperty(propertyBuilder2.zzb());
        zzc = builderField2.build();

        char[] decodeChars3 = {};
        // Color.green(0) is 0, so this seed is 20849.
        int decodeKey3 = Color.green(0) + 20849;
        Object[] decodeResult3 = new Object[1];
        decodeString(decodeChars3, decodeKey3, decodeResult3);
        FieldDescriptor.Builder fieldDescriptorBuilder3 = FieldDescriptor.builder(((String)decodeResult3[0]).intern());
        zzae propertyBuilder3 = new zzae();
        propertyBuilder3.zza(3);
        FieldDescriptor.Builder builderField3 = fieldDescriptorBuilder3.withProperty(propertyBuilder3.zzb());
        zzd = builderField3.build();

        // Advances the shared counter modulo 128, and then the initializer branches on the parity
        // of that step.
        int counterStep = stateA + 15;
        stateC = counterStep % 128;
        if (counterStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private zzef() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        int i = 2 % 2;
        // The step is kept modulo 128 in stateB, and its parity picks one of the two branches.
        int counterStep = stateD + 105;
        stateB = counterStep % 128;
        if (counterStep % 2 == 0) {
            // In both branches, the casts throw ClassCastException unless the arguments are a zzik
            // and an ObjectEncoderContext.
            zzik threeFieldData = (zzik) obj;
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            int x = 12 / 0;
            throw null;
        } else {
            zzik threeFieldData2 = (zzik) obj;
            ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) obj2;
            throw null;
        }
    }

    // Decodes an encoded field name and stores it in result[0].
    private static void decodeString(char[] arr, int value, Object[] result) {
        try {
            int c = 2 % 2;
            // stub carries two values through the reflected calls: the seed in endPos and the loop
            // position in cursorPos.
            LongCipherState stub = new LongCipherState();

            // The seed is stored before any helper runs, so the first call already sees it.
            stub.endPos = value;
            int len = arr.length;
            // data holds one long per input char, at the same index.
            long[] data = new long[len];

            stub.cursorPos = 0;
            while (stub.cursorPos < arr.length) {
                int counterStep = recursionCounterB + 73;
                recursionCounterA = counterStep % 128;
                int parity = counterStep % 2;

                // The index is captured before the calls, so the long is stored at the position
                // that was read, even if a call moves the cursor.
                int index = stub.cursorPos;
                char c0 = arr[stub.cursorPos];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    // The argument order (char as int, stub, stub) matches the Class list used to
                    // load this helper.
                    args[2] = stub;
                    args[1] = stub;
                    args[0] = (int) c0;
                    Object method = MethodLoader.cachedMethod(-1473744609);
                    if (method == null) {
                        method = MethodLoader.loadMethod(
                                (char) (17871 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                1108 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                68 - AndroidCharacter.getMirror('0'),
                                -1168001651,
                                false,
                                "",
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) throw cause;
                    throw e;
                }

                // Every long from the helper is XORed with the same key term before it is stored.
                data[index] = longValue ^ (xorKeyLong ^ 0x7df3d14ad44def89L);

                try {
                    // The loop never increments cursorPos itself, so this call is what moves it
                    // forward. Without that, the loop would not end.
                    Object[] args = {stub, stub};
                    Object method = MethodLoader.cachedMethod(1140222391);
                    if (method == null) {
                        method = MethodLoader.loadMethod(
                                (char) (TextUtils.getOffsetAfter("", 0) + 3569),
                                1230 - ExpandableListView.getPackedPositionGroup(0L),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 24,
                                1371516197,
                                false,
                                "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) throw cause;
                    throw e;
                }

                counterStep = recursionCounterA + 3;
                recursionCounterB = counterStep % 128;
                parity = counterStep % 2;
            }

            // The second pass starts again at 0 and depends on the same cursor-advancing helper to
            // move forward.
            char[] output = new char[len];
            stub.cursorPos = 0;
            while (stub.cursorPos < arr.length) {
                int counterStep = recursionCounterA + 105;
                recursionCounterB = counterStep % 128;
                // The branch depends only on the parity of the counter step, not on the data being
                // decoded.
                if (counterStep % 2 == 0) {
                    output[stub.cursorPos] = (char) ((int) data[stub.cursorPos]);
                    try {
                        Object[] args = {stub, stub};
                        Object method = MethodLoader.cachedMethod(1140222391);
                        ((Method) (method == null
                                ? MethodLoader.loadMethod(
                                        (char) (TextUtils.indexOf("", '0', 0, 0) + 3570),
                                        (android.os.Process.myPid() >> 22) + 1230,
                                        TextUtils.lastIndexOf("", '0') + 25,
                                        1371516197,
                                        false,
                                        "",
                                        new Class[]{Object.class, Object.class})
                                : method)).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) throw cause;
                        throw e;
                    }
                    ((Object) null).hashCode();
                    throw null;
                }
                // (char)(int) keeps the low 16 bits of each long: 0x12340041 becomes 0x0041.
                output[stub.cursorPos] = (char) ((int) data[stub.cursorPos]);
                try {
                    Object[] args = {stub, stub};
                    Object method = MethodLoader.cachedMethod(1140222391);
                    if (method == null) {
                        method = MethodLoader.loadMethod(
                                (char) (3569 - (ViewConfiguration.getTapTimeout() >> 16)),
                                1229 - android.os.Process.getGidForName(""),
                                23 - ImageFormat.getBitsPerPixel(0),
                                1371516197,
                                false,
                                "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) throw cause;
                    throw e;
                }
            }

            // result[0] is set only after both passes finish, so an exception leaves it null.
            String str = new String(output);
            result[0] = str;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Must run before decodeString, since the first pass XORs every value with this key.
     */
    static void initXorKey() {
        xorKeyLong = -7782102812258465701L;
    }

    /**
     * Rethrows any Throwable, checked ones included, without declaring it. The RuntimeException
     * return type lets callers write "throw rethrow(e)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T)e;
    }
}
