/*
 * Builds a singleton ObjectEncoder and a FieldDescriptor for it when the class loads. The static
 * initializer first sets the integer key, then calls the character routine a to produce the field
 * name. It then attaches a property built by zzae with the value 1. Routine a transforms each
 * character through a Method fetched from onItemLoaded and advances its loop index with a second
 * fetched call. Failures from those calls are rethrown unchecked through rethrow$. The static
 * counters are updated with modular arithmetic next to this work.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.onItemLoaded;
import runtime.setRepeatMode;

final class zzdu implements ObjectEncoder {
    /**
     * Key passed as the second int argument of every per-character call in a; it is set only by
     * deleteImagesFromInternalStoragedefault.
     */
    private static int c$s14$0;
    /**
     * Byte table read by $$c; it is empty here.
     */
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    private static int byteArrayToBitmap;
    private static int bitmapToByteArray;
    private static int deleteImagesFromInternalStoragedefault;
    private static int deleteDirectoryFromInternalStoragedefault;
    static final zzdu zza;
    private static final FieldDescriptor zzb;

    static {
        $$b = 85;
        $10 = 0;
        $11 = 1;
        byteArrayToBitmap = 0;
        bitmapToByteArray = 1;
        deleteImagesFromInternalStoragedefault = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        // Must run before the call to a below, because a reads c$s14$0 for each character and
        // would otherwise pass 0.
        deleteImagesFromInternalStoragedefault();
        zza = new zzdu();
        Object[] printArray = new Object[1];
        // While the scroll bar size and touch slop are below 256, both shifts give 0, and
        // getPackedPositionGroup(0L) is 0. That makes key 164, output length 9 and rotation 4.
        // With reverse false, the result is only shifted, transformed and rotated.
        a(false, new char[0], 164 - (ViewConfiguration.getScrollBarSize() >> 8), 9 - (ViewConfiguration.getWindowTouchSlop() >> 8), 4 - ExpandableListView.getPackedPositionGroup(0L), printArray);
        // Interning makes the name the canonical String instance for its contents.
        String fieldName = ((String) printArray[0]).intern();

        FieldDescriptor.Builder builder = FieldDescriptor.builder(fieldName);
        zzae propertyBuilder = new zzae();
        propertyBuilder.zza(1);
        // The descriptor gets its name from a and one property whose number is 1.
        zzb = builder.withProperty(propertyBuilder.zzb()).build();

        int i = deleteDirectoryFromInternalStoragedefault + 95;
        deleteImagesFromInternalStoragedefault = i % 128;
        int i2 = i % 2;
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int i2 = 2 % 2;
        int i3 = bitmapToByteArray + 79;
        byteArrayToBitmap = i3 % 128;
        int i4 = i3 % 2;
        zzia message = (zzia) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    /**
     * Produces a String of keyE characters in outResult[0]. Each slot gets key plus the input
     * char, which is then replaced by the Character returned from a reflective call given that
     * value and c$s14$0. After all slots are filled, the array is rotated left by keyF and, if
     * reverse is set, reversed. Any Throwable from a reflective call ends the loop and is
     * rethrown, unwrapped to its cause when one exists.
     */
    private static void a(boolean reverse, char[] data, int key, int keyE, int keyF, Object[] outResult) {
        try {
            int zero = 2 % 2;
            setRepeatMode repeatMode = new setRepeatMode();
            // Output buffer; its length, not data.length, bounds the loop, so data must hold at
            // least keyE chars.
            char[] tempData = new char[keyE];
            repeatMode.index = 0;
            Throwable error;
            decode: while (true) {
                // Nothing in this method increments index directly; it changes only through the
                // reflective call at the end of each pass.
                if (repeatMode.index >= keyE) {
                    if (keyF > 0) {
                        int counter = $10 + 45;
                        $11 = counter % 128;
                        int parity = counter % 2;
                        // Rotates the decoded characters left by keyF positions
                        repeatMode.offset = keyF;
                        // Example with keyE 9 and keyF 4: slots 4 to 8 move to 0 to 4, and slots 0
                        // to 3 move to 5 to 8. keyF above keyE would make arraycopy throw.
                        char[] copy = new char[keyE];
                        System.arraycopy(tempData, 0, copy, 0, keyE);
                        System.arraycopy(copy, 0, tempData, keyE - repeatMode.offset, repeatMode.offset);
                        System.arraycopy(copy, repeatMode.offset, tempData, 0, keyE - repeatMode.offset);
                    }
                    if (reverse) {
                        char[] reversed = new char[keyE];
                        repeatMode.index = 0;
                        while (repeatMode.index < keyE) {
                            int counter = $11 + 113;
                            $10 = counter % 128;
                            if (counter % 2 != 0) {
                                reversed[repeatMode.index] = tempData[repeatMode.index + keyE];
                                try {
                                    Object[] args = {repeatMode, repeatMode};
                                    // Method objects are cached under an integer id in
                                    // onItemLoaded and built only when the lookup returns null.
                                    Object method = onItemLoaded.bitmapToByteArray(716388514);
                                    if (method == null) {
                                        char keyChar = (char) (55686 - (ViewConfiguration.getScrollBarSize() >> 8));
                                        int start = 2398 - AndroidCharacter.getMirror('0');
                                        int count = 45 - ExpandableListView.getPackedPositionType(0L);
                                        byte lengthByte = (byte) 0;
                                        byte valueByte = (byte) lengthByte;
                                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(keyChar, start, count, 955972656,
                                                false, $$c(lengthByte, valueByte, (byte) valueByte), new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable unwrapped) {
                                    error = unwrapped;
                                    break decode;
                                }
                            } else {
                                // Mirrors the buffer; with keyE 9, slot 0 takes slot 8 and slot 8
                                // takes slot 0.
                                reversed[repeatMode.index] = tempData[keyE - repeatMode.index - 1];
                                try {
                                    Object[] args = {repeatMode, repeatMode};
                                    Object method = onItemLoaded.bitmapToByteArray(716388514);
                                    if (method == null) {
                                        char keyChar = (char) (55686 - KeyEvent.normalizeMetaState(0));
                                        int start = (android.os.Process.myTid() >> 22) + 2350;
                                        int count = 44 - (byte) KeyEvent.getModifierMetaStateMask();
                                        byte lengthByte = (byte) 0;
                                        byte valueByte = (byte) lengthByte;
                                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(keyChar, start, count, 955972656,
                                                false, $$c(lengthByte, valueByte, (byte) valueByte), new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable unwrapped) {
                                    error = unwrapped;
                                    break decode;
                                }
                            }
                        }
                        int counter = $10 + 111;
                        $11 = counter % 128;
                        int parity = counter % 2;
                        // The reversed copy replaces the buffer, so the final String reflects the
                        // reversal.
                        tempData = reversed;
                    }
                    // Reached only after every slot has been written.
                    outResult[0] = new String(tempData);
                    return;
                }
                int counter = $10 + 69;
                $11 = counter % 128;
                int parity = counter % 2;
                repeatMode.current = data[repeatMode.index];
                // Adds the key to the raw char; with key 164, input char 10 becomes 174 before the
                // reflective transform.
                tempData[repeatMode.index] = (char) (key + repeatMode.current);
                int position = repeatMode.index;
                char current = tempData[position];
                int cipherKey = c$s14$0;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = cipherKey;
                    args[0] = (int) current;
                    // Lookup of the per-character transform, taking two ints and returning a boxed
                    // Character.
                    Object method = onItemLoaded.bitmapToByteArray(1491260413);
                    if (method == null) {
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (3569
                                - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                1230 - (ViewConfiguration.getTouchSlop() >> 8), 24 - TextUtils.indexOf("", "", 0),
                                1252726639, false, "", new Class[]{int.class, int.class});
                    }
                    // Unboxing assumes the call returns a non-null Character.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable unwrapped) {
                    error = unwrapped;
                    break;
                }
                tempData[position] = charValue;
                // Advances repeatMode.index through a reflective call
                try {
                    Object[] args = {repeatMode, repeatMode};
                    Object method = onItemLoaded.bitmapToByteArray(716388514);
                    if (method == null) {
                        char keyChar = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 55686);
                        int start = Color.green(0) + 2350;
                        int count = View.MeasureSpec.getSize(0) + 45;
                        byte lengthByte = (byte) 0;
                        byte valueByte = (byte) lengthByte;
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(keyChar, start, count, 955972656, false,
                                $$c(lengthByte, valueByte, (byte) valueByte), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // Restarts the loop for the next index; reaching the break below means the
                    // call threw.
                    continue;
                } catch (Throwable unwrapped) {
                    error = unwrapped;
                }
                break;
            }
            // Method.invoke wraps exceptions from the target in InvocationTargetException, so the
            // cause is preferred to surface the original error.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared$) {
            // Passes every Throwable on unchanged, including checked ones, without declaring them.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sets the key read by a, and is called from the static initializer before the field name is
     * built.
     */
    static void deleteImagesFromInternalStoragedefault() {
        c$s14$0 = 2032332425;
    }

    /**
     * Private, so zza is the only instance.
     */
    private zzdu() {
    }

    /**
     * Builds a string of lengthArg*3+1 bytes. The first byte is valueArg*2+106, and each later
     * byte subtracts the next table entry. With all arguments 0, last is 0, so one byte is written
     * and returned before $$a is indexed, and the empty table is never read.
     */
    private static String $$c(byte lengthArg, int valueArg, byte offsetArg) {
        byte[] table = $$a;
        int value = valueArg * 2 + 106;
        int last = lengthArg * 3;
        int position = 4 - offsetArg * 3;
        byte[] out = new byte[last + 1];
        int index = -1;
        if (table == null) {
            int next = position;
            next++;
            value = position + -last;
            position = next;
        }
        while (true) {
            index++;
            out[index] = (byte) value;
            if (index == last) {
                // This String constructor sets each char's high byte to 0 and its low byte to the
                // byte value.
                return new String(out, 0);
            }
            // Reads from offset 4-offsetArg*3 onward, so longer outputs need that many table
            // entries.
            byte step = table[position];
            position++;
            value += -step;
        }
    }

    /**
     * The unchecked cast to T lets callers throw checked exceptions without declaring them. The
     * RuntimeException return type lets a caller write throw rethrow$(e).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
