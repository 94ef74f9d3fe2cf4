/*
 * Supplies one shared ObjectEncoder for zzdt records and, during class initialization, builds
 * three FieldDescriptor constants tagged 1 to 3 through zzco. Each name comes from decodeString,
 * which makes two passes over a CursorState seeded with the given key. The first pass turns each
 * data char into a long through a reflectively resolved helper and XORs it with a mask derived
 * from initKeys; the second pass narrows those longs to chars. After each char a second helper,
 * always looked up under the same cache id, is invoked with the cursor. initKeys runs before the
 * first name is built.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.CursorState;
import runtime.MethodCache;

final class DtRecordEncoder implements ObjectEncoder {
    static final DtRecordEncoder INSTANCE = new DtRecordEncoder();
    private static final FieldDescriptor descriptor1;
    private static final FieldDescriptor descriptor2;
    private static final FieldDescriptor descriptor3;
    private static int encodeCounter = 0;
    private static int encodeResult = 1;
    private static int branchCounter = 0;
    private static int branchResult = 1;
    private static int initCounter = 0;
    private static int initResult = 1;
    /**
     * This field is set only by initKeys, and decodeString folds it into every first-pass value.
     */
    private static long xorKeyLong;

    @Override
    public final void encode(Object value, Object encoderContext) {
        int zero = 2 % 2;
        int next = encodeCounter + 115;
        encodeResult = next % 128;
        int parity = next % 2;
        // Both arguments are cast to concrete types, so a value that is not a zzdt fails here with
        // ClassCastException.
        zzdt record = (zzdt) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    /** Builds a string from the encoded array and stores it in out[0]. */
    private static void decodeString(char[] data, int key, Object[] out) {
        // The result goes to out[0]; checked exceptions from the helpers leave unchecked through
        // sneakyThrow.
        try {
            int zero = 2 % 2;
            CursorState cursor = new CursorState();
            // The cursor starts with endPos equal to key and cursorPos equal to 0, and every
            // helper receives this same object, so the key reaches the per-char work only through
            // it.
            cursor.endPos = key;
            int length = data.length;
            long[] mixed = new long[length];
            cursor.cursorPos = 0;
            // The labelled block failed routes errors from the first pass, and from the regular
            // second-pass path, to one shared handler after it; a normal iteration leaves the
            // block through continue or return.
            while (true) {
                Throwable failure;
                failed: {
                    // Reaching the end of data switches to the second pass; with empty data this
                    // happens at once, and no helper is resolved or invoked.
                    if (cursor.cursorPos >= data.length) {
                        char[] decoded = new char[length];
                        // This method never advances cursorPos itself, and between chars only the
                        // helper call runs, so progress through both passes comes from that call.
                        cursor.cursorPos = 0;
                        while (cursor.cursorPos < data.length) {
                            // Starting from branchResult 1, next is 104, and the tail of the loop
                            // computes 104 + 25 = 129, which sets branchResult back to 1; with
                            // these values every pass takes the even path.
                            int next = branchResult + 103;
                            branchCounter = next % 128;
                            if (next % 2 != 0) {
                                decoded[cursor.cursorPos] = (char) (int) mixed[cursor.cursorPos];
                                try {
                                    Object[] args = {cursor, cursor};
                                    Object method = MethodCache.cached(1140222391);
                                    ((Method) (method == null
                                            ? MethodCache.resolve((char) (TextUtils.lastIndexOf("",
                                            '0', 0) + 3570), TextUtils.getTrimmedLength("") + 1230,
                                            23 - TextUtils.lastIndexOf("", '0'), 1371516197, false, "",
                                            new Class[]{Object.class, Object.class}) : method)).invoke(null, args);
                                } catch (Throwable error) {
                                    Throwable cause = error.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw error;
                                }
                                ((Object) null).hashCode();
                                throw null;
                            }
                            // Only the low 16 bits of each masked long survive the cast to char.
                            decoded[cursor.cursorPos] = (char) (int) mixed[cursor.cursorPos];
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = MethodCache.cached(1140222391);
                                if (method == null) {
                                    char lookupChar = (char) (3568 - android.os.Process.getGidForName(""));
                                    int lookupOffset = 1229 - TextUtils.lastIndexOf("", '0', 0, 0);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    method = MethodCache.resolve(lookupChar, lookupOffset,
                                            25 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1), 1371516197, false, "",
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                // The exception is passed unwrapped to the shared handler after
                                // the block, which rethrows its cause if one is present.
                                failure = error;
                                break failed;
                            }
                            int after = branchCounter + 25;
                            branchResult = after % 128;
                            int afterParity = after % 2;
                        }
                        out[0] = new String(decoded);
                        return;
                    }
                    // The position is captured before the helper calls, so the value is stored at
                    // the char it came from even if a helper moves the cursor.
                    int position = cursor.cursorPos;
                    char dataChar = data[cursor.cursorPos];
                    long mixedValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = cursor;
                        args[1] = cursor;
                        args[0] = (int) dataChar;
                        Object method = MethodCache.cached(-1473744609);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = MethodCache.resolve((char) ((globalActionKeyTimeout
                                    < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 17870),
                                    TextUtils.getTrimmedLength("") + 1108, 20 - View.resolveSize(0, 0), -1168001651,
                                    false, "", new Class[]{int.class, Object.class, Object.class});
                        }
                        // The helper receives the char as an int and the cursor twice, and returns
                        // a boxed Long; a null return would fail on unboxing.
                        mixedValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break failed;
                    }
                    // Once initKeys has run, xorKeyLong XOR the constant is the same for every
                    // char, so this applies one fixed mask across the whole string.
                    mixed[position] = mixedValue ^ (xorKeyLong ^ 0x7df3d14ad44def89L);
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = MethodCache.cached(1140222391);
                        if (method == null) {
                            method = MethodCache.resolve((char) ((ViewConfiguration.getJumpTapTimeout()
                                    >> 16) + 3569), 1230 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    Color.alpha(0) + 24, 1371516197, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // On success the loop goes back to test cursorPos again; only a failure
                        // falls through to the handler below.
                        continue;
                    } catch (Throwable error) {
                        failure = error;
                    }
                }
                // An InvocationTargetException from Method.invoke carries the helper's exception
                // as its cause, and the cause is rethrown in preference to the wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void initKeys() {
        // This is called first in the static block, so the mask is in place before any name is
        // built.
        xorKeyLong = 7783683684734048237L;
    }

    private DtRecordEncoder() {
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast rethrows any throwable, checked or not, without a throws clause.
        throw (T) thrown;
    }

    static {
        // Each of the three names uses its own data array and key, and is then interned and
        // attached to a zzco tagged 1, 2 or 3, in that order.
        initKeys();
        char[] data = {};
        int key = TextUtils.getOffsetBefore("", 0) + 50587;
        Object[] result = new Object[1];
        decodeString(data, key, result);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzco propertyBuilder = new zzco();
        propertyBuilder.zza(1);
        descriptor1 = builder.withProperty(propertyBuilder.zzb()).build();
        data = new char[]{};
        key = 37396 - TextUtils.indexOf("", '0');
        result = new Object[1];
        decodeString(data, key, result);
        builder = FieldDescriptor.builder(((String) result[0]).intern());
        propertyBuilder = new zzco();
        propertyBuilder.zza(2);
        descriptor2 = builder.withProperty(propertyBuilder.zzb()).build();
        data = new char[]{};
        key = 12196 - ExpandableListView.getPackedPositionChild(0L);
        result = new Object[1];
        decodeString(data, key, result);
        builder = FieldDescriptor.builder(((String) result[0]).intern());
        propertyBuilder = new zzco();
        propertyBuilder.zza(3);
        descriptor3 = builder.withProperty(propertyBuilder.zzb()).build();
        // initCounter starts at 0, so next is 61, which is odd, and the even branch is not taken.
        int next = initCounter + 61;
        initResult = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
