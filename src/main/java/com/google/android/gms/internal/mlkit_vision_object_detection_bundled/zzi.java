/*
 * Fills placeholders in a template with the string forms of arguments, and forwards a
 * single-string check to zzg.zza. zza first converts each argument in place. A null becomes a
 * decoded constant, and an argument whose toString throws becomes an identity description after a
 * warning is logged. It then splices the strings into the template and appends any leftovers in
 * brackets. The null text, logger name and warning text come from the private decoder a, which
 * resolves helper methods reflectively through MethodRegistry and reads the static table and width
 * fields, while $$c builds the method names used in those lookups.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.CheckForNull;

import runtime.DecodeState;
import runtime.MethodRegistry;

public final class zzi {
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * Counter pair rewritten modulo 128 inside the decoder a; no value returned by a depends on
     * it.
     */
    private static int $10;
    private static int $11;
    /**
     * Counter pair shared by zza and zzb, each step adding a constant and storing the result
     * modulo 128 in the other field.
     */
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int deleteImagesFromInternalStoragedefault;
    /**
     * Character table that a passes, character by character, through a reflected method and then
     * indexes as a grid whose rows are width characters long.
     */
    private static char[] b$s47$0;
    /**
     * Grid width in encoded form; a converts it through the same reflected method before using it
     * for row and column arithmetic.
     */
    private static char c$s48$0;

    static {
        $$b = 180;
        $10 = 0;
        $11 = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        deleteImagesFromInternalStoragedefault = 1;
        b$s47$0 = new char[]{};
        c$s48$0 = '\u3d40';
    }

    /**
     * Returns the template with each placeholder replaced by the next argument, in order, and any
     * surplus arguments listed after it in brackets; the args array itself ends up holding the
     * strings used.
     */
    public static String zza(@CheckForNull String template, @CheckForNull Object... args) {
        int unused = 2 % 2;
        int argIndex = 0;
        int index = 0;
        int argCount;
        while (true) {
            // argCount is refreshed on each pass and kept after the loop so the capacity estimate
            // below can use it.
            argCount = args.length;
            if (index >= argCount) {
                break;
            }
            int counter = deleteDirectoryFromInternalStoragedefault + 65;
            deleteImagesFromInternalStoragedefault = counter % 128;
            int parity = counter % 2;
            Object arg = args[index];
            String text;
            // A null argument never reaches toString; it is replaced by a fixed decoded string, so
            // a null never aborts formatting.
            if (arg == null) {
                int nullLength = 4 - (ViewConfiguration.getTouchSlop() >> 8);
                byte nullKey = (byte) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5);
                char[] nullEncoded = {};
                Object[] nullResult = new Object[1];
                a(nullLength, nullKey, nullEncoded, nullResult);
                text = ((String) nullResult[0]).intern();
            } else {
                // toString is guarded because a failure here should degrade one argument, not the
                // whole message.
                try {
                    text = arg.toString();
                } catch (Exception e) {
                    String name = arg.getClass().getName();
                    String hexString = Integer.toHexString(System.identityHashCode(arg));
                    // The capacity is the exact length of name, '@' and hex digits, so the builder
                    // never has to grow.
                    int identityCapacity = String.valueOf(name).length() + 1 + String.valueOf(hexString).length();
                    String objectToString = new StringBuilder(identityCapacity).append(name).append('@').append(hexString).toString();
                    int loggerLength = 30 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    byte loggerKey = (byte) (15 - Gravity.getAbsoluteGravity(0, 0));
                    char[] loggerEncoded = {};
                    Object[] loggerResult = new Object[1];
                    a(loggerLength, loggerKey, loggerEncoded, loggerResult);
                    Logger logger = Logger.getLogger(((String) loggerResult[0]).intern());
                    Level level = Level.WARNING;
                    String message;
                    // The warning text is a decoded prefix joined to the identity string; the else
                    // branch uses the prefix alone when the identity string is empty.
                    if (objectToString.length() != 0) {
                        float minVolume = AudioTrack.getMinVolume();
                        int prefixLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 35;
                        byte prefixKey = (byte) (TextUtils.indexOf("", '0', 0) + 111);
                        char[] prefixEncoded = {};
                        Object[] prefixResult = new Object[1];
                        a(prefixLength, prefixKey, prefixEncoded, prefixResult);
                        message = ((String) prefixResult[0]).intern().concat(objectToString);
                    } else {
                        int prefixLength = Color.blue(0) + 35;
                        byte prefixKey = (byte) (KeyEvent.normalizeMetaState(0) + 110);
                        char[] prefixEncoded = {};
                        Object[] prefixResult = new Object[1];
                        a(prefixLength, prefixKey, prefixEncoded, prefixResult);
                        String prefix = ((String) prefixResult[0]).intern();
                        message = new String(prefix);
                    }
                    int classLength = (ViewConfiguration.getScrollBarSize() >> 8) + 30;
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    byte classKey = (byte) (16 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                    char[] classEncoded = {};
                    Object[] classResult = new Object[1];
                    a(classLength, classKey, classEncoded, classResult);
                    String sourceClass = ((String) classResult[0]).intern();
                    int methodLength = (KeyEvent.getMaxKeyCode() >> 16) + 15;
                    byte methodKey = (byte) (View.getDefaultSize(0, 0) + 63);
                    char[] methodEncoded = {};
                    Object[] methodResult = new Object[1];
                    a(methodLength, methodKey, methodEncoded, methodResult);
                    // Logged with explicit source class and method names, both decoded, so the
                    // record does not depend on stack inspection; the caught exception is attached
                    // as the cause.
                    logger.logp(level, sourceClass, ((String) methodResult[0]).intern(), message, e);
                    String exceptionName = e.getClass().getName();
                    int exceptionNameLength = String.valueOf(exceptionName).length();
                    // The 9 extra characters leave room for the angle brackets and the decoded
                    // separator; StringBuilder still grows if the estimate is short.
                    int replacementCapacity = objectToString.length() + 9 + exceptionNameLength;
                    StringBuilder replacement = new StringBuilder(replacementCapacity).append("<").append(objectToString);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int separatorLength = 7 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    byte separatorKey = (byte) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 121);
                    char[] separatorEncoded = {};
                    Object[] separatorResult = new Object[1];
                    a(separatorLength, separatorKey, separatorEncoded, separatorResult);
                    // The replacement has the form "<identity" + separator + exception class name
                    // + ">", so the caller sees which argument failed and why instead of an
                    // exception.
                    text = replacement.append(((String) separatorResult[0]).intern()).append(exceptionName).append(">").toString();
                    int catchCounter = deleteDirectoryFromInternalStoragedefault + 45;
                    deleteImagesFromInternalStoragedefault = catchCounter % 128;
                    int catchParity = catchCounter % 2;
                }
            }
            // Writing back into args mutates the caller's array, so after the call it holds
            // strings, not the original objects.
            args[index] = text;
            index++;
        }
        // The estimate allows 16 characters per argument; a 10-character template with 3 arguments
        // starts at 10 + 3 * 16 = 58.
        int capacity = template.length() + argCount * 16;
        StringBuilder builder = new StringBuilder(capacity);
        int builderCounter = deleteDirectoryFromInternalStoragedefault + 121;
        deleteImagesFromInternalStoragedefault = builderCounter % 128;
        int builderParity = builderCounter % 2;
        int start = 0;
        int total;
        while (true) {
            total = args.length;
            if (argIndex >= total) {
                break;
            }
            // Scanning resumes at start, so placeholders are matched left to right and each one
            // consumes exactly one argument.
            int placeholder = template.indexOf("", start);
            if (placeholder == -1) {
                break;
            }
            // Copies the literal text between the previous placeholder and this one before the
            // argument's string.
            builder.append(template, start, placeholder);
            builder.append(args[argIndex]);
            // start moves two characters past the match, treating each placeholder as two
            // characters of template that must not be copied.
            start = placeholder + 2;
            argIndex++;
        }
        // The remaining template tail is copied whether the loop stopped because arguments ran out
        // or because no placeholder was left.
        builder.append(template, start, template.length());
        // Arguments without a placeholder are appended in brackets.
        if (argIndex < total) {
            // With arguments a, b, c and one placeholder in the template, a fills it and the
            // output ends with " [b, c]".
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int i = argIndex + 1; i < args.length; i++) {
                builder.append(", ");
                builder.append(args[i]);
            }
            builder.append(']');
        }
        String result = builder.toString();
        int resultCounter = deleteImagesFromInternalStoragedefault + 95;
        deleteDirectoryFromInternalStoragedefault = resultCounter % 128;
        int resultParity = resultCounter % 2;
        return result;
    }

    /**
     * Returns whatever zzg.zza reports for str, unchanged, after stepping the shared counters.
     */
    public static boolean zzb(@CheckForNull String str) {
        int unused = 2 % 2;
        int counter = deleteImagesFromInternalStoragedefault + 11;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        int parity = counter % 2;
        boolean result = zzg.zza(str);
        int counter2 = deleteImagesFromInternalStoragedefault + 47;
        deleteDirectoryFromInternalStoragedefault = counter2 % 128;
        if (counter2 % 2 != 0) {
            int trap = 77 / 0;
        }
        return result;
    }

    // Decodes an encoded string of the given length and stores it in out[0].
    private static void a(int length, byte key, char[] encoded, Object[] out) {
        // Every failure inside the decoder, including reflection errors, ends in the outer catch
        // and is rethrown unchecked through rethrow$.
        try {
            int unused = 2 % 2;
            // state carries the current pair position, the two characters and their grid rows and
            // columns between the reflected helper calls.
            DecodeState state = new DecodeState();
            char[] table = b$s47$0;
            Throwable failure;
            decode: {
                // The static table is first converted character by character into a fresh array,
                // so the static field itself is never modified.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        char tableChar = table[i];
                        char decodedChar;
                        try {
                            Object[] callArgs = {(int) tableChar};
                            // The helper is looked up by numeric id; only when no method is
                            // registered yet is it resolved from computed arguments, so later
                            // calls reuse it.
                            Object method = MethodRegistry.lookup(84408676);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                char seed = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 64329);
                                int offset = 3447 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                int size = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 26;
                                byte nameStart = (byte) 0;
                                byte nameOffset = (byte) (nameStart - 1);
                                method = MethodRegistry.resolve(seed, offset, size, 391003638, false,
                                        $$c(nameStart, nameOffset, (byte) (nameOffset + 1)), new Class[]{int.class});
                            }
                            // The resolved object is a static Method invoked with a null receiver,
                            // returning a boxed Character that is unboxed here.
                            decodedChar = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable t) {
                            // The labeled break leaves the whole decoding block with the failure
                            // kept, skipping any partial output.
                            failure = t;
                            break decode;
                        }
                        decodedTable[i] = decodedChar;
                    }
                    table = decodedTable;
                }
                // The width goes through the same reflected conversion as the table; every row and
                // column calculation below uses this converted value.
                char widthChar = c$s48$0;
                char width;
                try {
                    Object[] callArgs = {(int) widthChar};
                    Object method = MethodRegistry.lookup(84408676);
                    if (method == null) {
                        char seed = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 64330);
                        int offset = 3447 - TextUtils.getTrimmedLength("");
                        int size = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 26;
                        byte nameStart = (byte) 0;
                        byte nameOffset = (byte) (nameStart - 1);
                        method = MethodRegistry.resolve(seed, offset, size, 391003638, false,
                                $$c(nameStart, nameOffset, (byte) (nameOffset + 1)), new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, callArgs);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }
                char[] decoded = new char[length];
                int pairEnd;
                // For an odd length the last character has no partner, so it is decoded alone by
                // subtracting key and the pair loop stops one short.
                if (length % 2 != 0) {
                    int counter = $10 + 45;
                    $11 = counter % 128;
                    int parity = counter % 2;
                    pairEnd = length - 1;
                    decoded[pairEnd] = (char) (encoded[pairEnd] - key);
                } else {
                    pairEnd = length;
                }
                // Characters are decoded two at a time from position 0, which is why pairEnd must
                // be even.
                if (pairEnd > 1) {
                    int counter = $10 + 105;
                    $11 = counter % 128;
                    int parity = counter % 2;
                    state.position = 0;
                    while (state.position < pairEnd) {
                        state.first = encoded[state.position];
                        state.second = encoded[state.position + 1];
                        // Equal characters bypass the grid; in the branch taken when pairCounter
                        // is even, each character is simply reduced by key.
                        if (state.first == state.second) {
                            int pairCounter = $11 + 63;
                            $10 = pairCounter % 128;
                            if (pairCounter % 2 != 0) {
                                decoded[state.position] = (char) (state.first >>> key);
                                decoded[state.position << 1] = (char) (state.second - key);
                            } else {
                                decoded[state.position] = (char) (state.first - key);
                                decoded[state.position + 1] = (char) (state.second - key);
                            }
                        } else {
                            int column;
                            try {
                                // Thirteen arguments alternate state references with the converted
                                // width, matching the parameter types passed to resolve below.
                                Object[] callArgs = new Object[13];
                                callArgs[12] = state;
                                callArgs[11] = (int) width;
                                callArgs[10] = state;
                                callArgs[9] = state;
                                callArgs[8] = (int) width;
                                callArgs[7] = state;
                                callArgs[6] = state;
                                callArgs[5] = (int) width;
                                callArgs[4] = state;
                                callArgs[3] = state;
                                callArgs[2] = (int) width;
                                callArgs[1] = state;
                                callArgs[0] = state;
                                Object method = MethodRegistry.lookup(-695835334);
                                if (method == null) {
                                    char seed = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                                    int offset = 2745 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    int size = 66 - TextUtils.lastIndexOf("", '0', 0, 0);
                                    byte nameStart = (byte) 1;
                                    byte nameOffset = (byte) -nameStart;
                                    method = MethodRegistry.resolve(seed, offset, size, -993025624,
                                            false, $$c(nameStart, nameOffset, (byte) (nameOffset + 1)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                // The returned int is compared with state.secondColumn; the
                                // branches below read the row and column fields of state, which
                                // nothing earlier in this loop assigns.
                                column = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            // When the helper's result matches the second column, the first index
                            // comes from another reflected call and the second is computed
                            // directly.
                            if (column == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] callArgs = new Object[11];
                                    callArgs[10] = state;
                                    callArgs[9] = (int) width;
                                    callArgs[8] = state;
                                    callArgs[7] = (int) width;
                                    callArgs[6] = (int) width;
                                    callArgs[5] = state;
                                    callArgs[4] = state;
                                    callArgs[3] = (int) width;
                                    callArgs[2] = (int) width;
                                    callArgs[1] = state;
                                    callArgs[0] = state;
                                    // Same id lookup with a resolve fallback as the other helpers,
                                    // here taking eleven arguments of mixed state and width.
                                    Object method = MethodRegistry.lookup(1183072190);
                                    if (method == null) {
                                        method = MethodRegistry.resolve((char) (-1
                                                - TextUtils.indexOf("", '0', 0, 0)), View.MeasureSpec.getSize(0) + 642,
                                                TextUtils.indexOf("", '0', 0) + 75, 1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                                // Grid cells are stored row by row, so a cell's index is row *
                                // width + column.
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                decoded[state.position] = table[firstIndex];
                                decoded[state.position + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // Both characters move one column left with wrap-around: with
                                // width 5, column 0 becomes (0 + 5 - 1) % 5 = 4, and column 3
                                // becomes 2.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                decoded[state.position] = table[firstIndex];
                                decoded[state.position + 1] = table[secondIndex];
                            } else {
                                // In different rows and columns, each character takes the other's
                                // column while keeping its own row, giving the opposite corners of
                                // their rectangle.
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                decoded[state.position] = table[firstIndex];
                                decoded[state.position + 1] = table[secondIndex];
                            }
                        }
                        // Advances past the pair just written; every branch above fills exactly
                        // two slots.
                        state.position += 2;
                    }
                }
                int i = 0;
                while (i < length) {
                    int counter = $11 + 109;
                    int next = $10 = counter % 128;
                    int parity = counter % 2;
                    // After the pair pass, every output character, including the odd trailing one,
                    // is XORed with the same fixed mask.
                    decoded[i] ^= 0x359a;
                    i++;
                    int counter2 = next + 89;
                    $11 = counter2 % 128;
                    int parity2 = counter2 % 2;
                }
                // The result is returned through out[0] because the method itself is void.
                out[0] = new String(decoded);
                return;
            }
            // Reflective invoke wraps errors from the helper, so the inner cause is thrown when
            // present; otherwise the failure itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow$ lets any Throwable leave this method without a throws clause; the throw
            // keyword here only satisfies the compiler.
            throw rethrow$(thrown);
        }
    }

    /**
     * Builds a name string from $$a: the first byte is start + 115, and each later byte subtracts
     * the next $$a entry, starting at offset + 5, from the previous byte.
     */
    private static String $$c(short start, short offset, byte count) {
        int value = start + 115;
        int last = count * 4;
        int source = offset + 4;
        byte[] data = $$a;
        // The string has count * 4 + 1 bytes; with count 0, as at each call site here, only the
        // first byte is produced and $$a is never read.
        byte[] bytes = new byte[last + 1];
        int index;
        // With no data array the first value is recomputed as source minus value, but the loop
        // still starts writing at index 0.
        if (data == null) {
            value = -value + source;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            source++;
            bytes[index] = (byte) value;
            if (index == last) {
                // The two-argument byte constructor uses 0 as the high byte, so each byte becomes
                // one character in the range 0 to 255.
                return new String(bytes, 0);
            }
            index++;
            // The subtraction wraps when cast to byte, so the sequence stays within one byte per
            // character.
            value = -data[source] + value;
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so the original throwable, checked or not, is
     * thrown as is; the method never actually returns a RuntimeException.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
