/*
 * Builds five FieldDescriptors for an ObjectEncoder singleton, taking each descriptor's name from
 * decodeString. The static initializer sets cipherKey first. Then, for each descriptor, it decodes
 * a name from a char array and an int key, interns it, and builds a descriptor tagged with a zzfa
 * property numbered 1 to 5. decodeString makes two passes over its input using one shared
 * StringDecoderState. The first pass turns each char into a long through a reflectively loaded
 * helper and XORs it with the key; the second narrows each long back to a char. Static counters
 * such as sequenceB and fieldCursor are overwritten with values reduced mod 128.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.MethodCache;
import runtime.StringDecoderState;

/**
 * Single instance is exposed as zza; the private constructor stops other code from creating more,
 * and instances carry no state of their own.
 */
final class zznf implements ObjectEncoder {
    private static int sequenceA;
    private static int sequenceB = 1;
    private static int fieldIndex;
    /**
     * XOR key read by every decodeString call; it stays 0 until initCipherKey runs, so decoding
     * before that gives different chars.
     */
    private static long cipherKey;
    private static int fieldOffset;
    private static int fieldSlot = 1;
    private static int fieldCursor = 1;
    /**
     * Created before the static block below runs, because static initializers run in textual
     * order.
     */
    static final zznf zza = new zznf();
    static {
        // Must come before the decodeString calls, which all read cipherKey.
        initCipherKey();
        {
            char[] cipherChars = new char[]{};
            int length = TextUtils.getCapsMode("", 0, 0);
            Object[] decodedHolder = new Object[1];
            // The second argument becomes state.endPos and reaches the decoding only through the
            // state handed to the reflective helpers.
            decodeString(cipherChars, length + 41843, decodedHolder);
            Object fieldNameObj = decodedHolder[0];
            String fieldName = ((String) fieldNameObj).intern();
            // Each block builds a FieldDescriptor whose property carries the tag passed to
            // zzfa.zza, here 1; the built descriptor is not assigned to anything in this class.
            FieldDescriptor.Builder builder = FieldDescriptor.builder(fieldName);
            zzfa properties = new zzfa();
            properties.zza(1);
            builder.withProperty(properties.zzb()).build();
        }
        {
            char[] cipherChars = new char[]{};
            // getScrollBarSize is well below 256, so the shift gives 0 and the key passed is
            // 23857.
            int length = ViewConfiguration.getScrollBarSize() >> 8;
            Object[] decodedHolder = new Object[1];
            decodeString(cipherChars, length + 23857, decodedHolder);
            Object fieldNameObj = decodedHolder[0];
            String fieldName = ((String) fieldNameObj).intern();
            FieldDescriptor.Builder builder = FieldDescriptor.builder(fieldName);
            zzfa properties = new zzfa();
            properties.zza(2);
            builder.withProperty(properties.zzb()).build();
        }
        {
            char[] cipherChars = new char[]{};
            int length = TextUtils.indexOf("", "", 0, 0);
            Object[] decodedHolder = new Object[1];
            decodeString(cipherChars, length + 35951, decodedHolder);
            Object fieldNameObj = decodedHolder[0];
            String fieldName = ((String) fieldNameObj).intern();
            FieldDescriptor.Builder builder = FieldDescriptor.builder(fieldName);
            zzfa properties = new zzfa();
            properties.zza(3);
            builder.withProperty(properties.zzb()).build();
        }
        {
            char[] cipherChars = new char[]{};
            int length = ExpandableListView.getPackedPositionChild(0L);
            Object[] decodedHolder = new Object[1];
            decodeString(cipherChars, 36432 - length, decodedHolder);
            Object fieldNameObj = decodedHolder[0];
            String fieldName = ((String) fieldNameObj).intern();
            FieldDescriptor.Builder builder = FieldDescriptor.builder(fieldName);
            zzfa properties = new zzfa();
            properties.zza(4);
            builder.withProperty(properties.zzb()).build();
        }
        {
            char[] cipherChars = new char[]{};
            int length = Color.rgb(0, 0, 0);
            Object[] decodedHolder = new Object[1];
            // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216, so the key passed is
            // -16777216 + 16802453 = 25237.
            decodeString(cipherChars, length + 16802453, decodedHolder);
            Object fieldNameObj = decodedHolder[0];
            String fieldName = ((String) fieldNameObj).intern();
            FieldDescriptor.Builder builder = FieldDescriptor.builder(fieldName);
            zzfa properties = new zzfa();
            properties.zza(5);
            builder.withProperty(properties.zzb()).build();
        }
        // fieldOffset is never assigned in this class, so it is 0 here: counter is 111,
        // fieldCursor becomes 111, and the even branch is skipped.
        int counter = fieldOffset + 111;
        fieldCursor = counter % 128;
        if (counter % 2 == 0) {
            int unused = 93 / 0;
        }
    }

    private zznf() {
    }

    @Override
    public final void encode(Object value, Object target) {
        int unused = 2 % 2;
        // fieldIndex is never assigned in this class, so counter is 21 and fieldSlot becomes 21.
        int counter = fieldIndex + 21;
        fieldSlot = counter % 128;
        int parity = counter % 2;
        // A value that is not a zztt, or a target that is not an ObjectEncoderContext, fails here
        // with ClassCastException.
        zztt record = (zztt) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }

    // Decodes an obfuscated character array into a string through reflectively resolved helpers.
    private static void decodeString(char[] chars, int key, Object[] out) {
        try {
            int unused = 2 % 2;
            // One state object is passed to every helper call, so cursorPos and endPos move
            // between this method and the helpers through it.
            StringDecoderState state = new StringDecoderState();
            state.endPos = key;
            int length = chars.length;
            // Holds one long per input char between the two passes.
            long[] longs = new long[length];
            state.cursorPos = 0;
            // sequenceA is never assigned in this class, so sequenceB becomes 25 here; the value
            // does not feed into the decoded text.
            int counter = sequenceA + 25;
            sequenceB = counter % 128;
            int parity = counter % 2;
            Throwable failure;
            // First pass. Apart from resetting it to 0, this method never changes state.cursorPos,
            // so the loop reaches the second pass only after the helper called at the end of each
            // step has moved cursorPos to chars.length.
            while (true) {
                if (state.cursorPos >= chars.length) {
                    char[] finalChars = new char[length];
                    state.cursorPos = 0;
                    while (true) {
                        if (state.cursorPos >= chars.length) {
                            // The only normal exit: the string is built from all decoded chars
                            // once cursorPos has passed the last index.
                            out[0] = new String(finalChars);
                            return;
                        }
                        // Both parity branches store the same char and call the same helper; they
                        // differ only in how the MethodCache.load arguments are computed.
                        int step = sequenceA + 93;
                        sequenceB = step % 128;
                        if (step % 2 == 0) {
                            // The (char)(int) casts keep the low 16 bits of the long, so 0x10041L
                            // becomes the char 0x0041.
                            finalChars[state.cursorPos] = (char) (int) longs[state.cursorPos];
                            try {
                                Object[] args = {state, state};
                                Object method = MethodCache.get(1140222391);
                                if (method == null) {
                                    char charArg = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 3569);
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    // PointF.length(0, 0) and TypedValue.complexToFloat(0) are
                                    // both 0.0, so their sign terms are 0 and the two middle
                                    // arguments are 1230 and 24.
                                    method = MethodCache.load(charArg,
                                            1230 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 24,
                                            1371516197, false, "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                            int crash = 84 / 0;
                            continue;
                        }
                        finalChars[state.cursorPos] = (char) (int) longs[state.cursorPos];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.get(1140222391);
                            if (method == null) {
                                method = MethodCache.load((char) (3569
                                        - KeyEvent.keyCodeFromString("")), 1230 - TextUtils.getOffsetAfter("", 0),
                                        24 - (KeyEvent.getMaxKeyCode() >> 16), 1371516197, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    break;
                }
                // index is read before the helper calls so the result lands in the slot of the
                // char just read, whatever the helpers do to cursorPos.
                int index = state.cursorPos;
                char c = chars[state.cursorPos];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    // The helper is fetched from MethodCache by id and loaded with
                    // MethodCache.load only when the lookup returns null; it takes the char code
                    // and the state and returns a boxed long.
                    Object method = MethodCache.get(-1473744609);
                    if (method == null) {
                        method = MethodCache.load((char) (17871
                                - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                1108 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                68 - AndroidCharacter.getMirror('0'), -1168001651, false, "",
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // Example: if the helper returned 0, the slot would hold cipherKey ^
                // 0x7df3d14ad44def89L, and only its low 16 bits would reach the output char.
                longs[index] = longValue ^ (cipherKey ^ 0x7df3d14ad44def89L);
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.get(1140222391);
                    if (method == null) {
                        method = MethodCache.load((char) (3568
                                - ExpandableListView.getPackedPositionChild(0L)),
                                TextUtils.lastIndexOf("", '0', 0) + 1231, 23 - TextUtils.lastIndexOf("", '0', 0),
                                1371516197, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Reached only through a break with failure set. Method.invoke wraps a helper's
            // exception in InvocationTargetException, so the cause is thrown when present to
            // expose the helper's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Written as a throw so the method needs no return after the call; rethrow itself
            // never returns.
            throw rethrow(thrown);
        }
    }

    static void initCipherKey() {
        // Assigned once, from the static initializer, before any decoding.
        cipherKey = 5638092627582271784L;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable leaves
        // unchanged, checked or not, and no RuntimeException is ever returned.
        throw (T) thrown;
    }
}
