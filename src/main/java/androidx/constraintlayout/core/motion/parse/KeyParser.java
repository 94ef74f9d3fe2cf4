/*
 * Turns a textual object of name/value pairs into a TypedBundle of attribute values. Each accepted
 * entry is echoed to standard output and each unknown name to standard error. The parse method
 * walks the parsed object once: it asks an Ids callback for each name's integer id, asks a
 * DataType callback for that id's type code, and picks the bundle add overload from that code.
 * parseAttributes supplies both callbacks from TypedValues.AttributesType, and main feeds it one
 * built-in input. Every printed message and the main input come from decryptString, which
 * assembles text from the static key tables through helper methods looked up by reflection and
 * cached. Static int counters are stepped modulo 128 on many paths and some of their parities
 * choose branches, so results can depend on earlier calls.
 */
package androidx.constraintlayout.core.motion.parse;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.constraintlayout.core.motion.utils.TypedBundle;
import androidx.constraintlayout.core.motion.utils.TypedValues;
import androidx.constraintlayout.core.parser.CLElement;
import androidx.constraintlayout.core.parser.CLKey;
import androidx.constraintlayout.core.parser.CLObject;
import androidx.constraintlayout.core.parser.CLParser;
import androidx.constraintlayout.core.parser.CLParsingException;

import java.io.PrintStream;
import java.lang.reflect.Method;

import runtime.DecoderState;
import runtime.MethodCache;

public class KeyParser {
    /**
     * Entries are read backwards from a computed position when keyBytes is null; each is XORed
     * with the long mask, then offset by salt and XORed with strLength while building characters.
     */
    private static short[] shortTable;
    /**
     * buildKeyString subtracts these bytes one after another; element 0 also feeds the arguments
     * passed to buildKeyString when resolving helpers.
     */
    private static final byte[] encodedBytes = {};
    private static int keyInt3;
    private static final int seed;
    /**
     * stateA to stateD are step counters; each update stores a sum modulo 128, so values stay in
     * 0..127 while operands are non-negative, and the parity of some sums picks the branch taken.
     */
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    /**
     * keyInt1 and keyInt2 are XORed with the long mask before indexing, offsetting positions and
     * counts, and are also passed as-is to the reflective position and count helpers.
     */
    private static int keyInt1;
    private static int keyInt2;
    /**
     * When non-null, this table is used instead of shortTable both for deriving count and for each
     * character step.
     */
    private static byte[] keyBytes;

    /**
     * Maps an attribute id to a type code; parse stores 1 as boolean, 4 as float, 2 or 5 as int
     * and 8 or 50 as string depending on counter parity, and ignores other codes.
     */
    interface DataType {
        int get(int id);
    }

    /**
     * Maps an attribute name to its id; parse treats -1 as unknown and reports the name instead of
     * storing it.
     */
    interface Ids {
        int get(String name);
    }

    static {
        seed = 162;
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        keyInt1 = -966515631;
        keyInt2 = -1478200379;
        keyInt3 = 344341172;
        keyBytes = new byte[]{};
    }

    /**
     * A CLParsingException is caught and its stack trace printed, and the bundle is still returned
     * with whatever entries were added before the failure. Each child of the parsed object is cast
     * to CLKey, so the top level must hold only keys.
     */
    private static TypedBundle parse(String str, Ids ids, DataType dataType) {
        int i = 2 % 2;
        TypedBundle typedBundle = new TypedBundle();
        try {
            CLObject parsed = CLParser.parse(str);
            int size = parsed.size();
            for (int index = 0; index < size; index++) {
                int counter = stateD + 59;
                stateC = counter % 128;
                int parity = counter % 2;
                CLKey entry = (CLKey) parsed.get(index);
                String name = entry.content();
                CLElement value = entry.getValue();
                int id = ids.get(name);
                // Unknown names are not stored; the message text from decryptString precedes the
                // name on standard error.
                if (id == -1) {
                    PrintStream printStream = System.err;
                    long uptime = SystemClock.uptimeMillis();
                    Object[] message = new Object[1];
                    decryptString((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1395762750, 2116831424 - View.combineMeasuredStates(0, 0), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 531370058, (short) (109 - (ViewConfiguration.getScrollBarSize() >> 8)), (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 60), message);
                    printStream.println(((String) message[0]).intern() + name);
                } else {
                    int type = dataType.get(id);
                    if (type == 1) {
                        // Booleans are read through the parent by entry index rather than from
                        // value, so index must stay aligned with parsed.get(index).
                        typedBundle.add(id, parsed.getBoolean(index));
                    } else {
                        int typeCounter = stateD + 121;
                        stateC = typeCounter % 128;
                        // The integer branch tests type 2 when stateD + 121 is even and type 5
                        // when odd; while stateD holds its initial 1 the sum is 122, so type 2 is
                        // matched.
                        if ((typeCounter % 2 != 0 ? (char) 7 : '^') != '^' ? type == 5 : type == 2) {
                            typedBundle.add(id, value.getInt());
                            PrintStream printStream2 = System.out;
                            Object[] prefix = new Object[1];
                            decryptString(TextUtils.getOffsetBefore("", 0) - 1395762754, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2116831436, (KeyEvent.getMaxKeyCode() >> 16) + 531370051, (short) (-65 - (ViewConfiguration.getScrollBarSize() >> 8)), (byte) (AndroidCharacter.getMirror('0') + 40), prefix);
                            String prefixText = ((String) prefix[0]).intern();
                            float minVolume = AudioTrack.getMinVolume();
                            Object[] separator = new Object[1];
                            decryptString(-1395762835 - TextUtils.lastIndexOf("", '0'), Drawable.resolveOpacity(0, 0) + 2116831468, 531370057 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), (short) (KeyEvent.keyCodeFromString("") - 37), (byte) (View.combineMeasuredStates(0, 0) - 126), separator);
                            printStream2.println(prefixText + name + ((String) separator[0]).intern() + value.getInt());
                        } else if (type != 4) {
                            int stringCounter = stateD + 73;
                            stateC = stringCounter % 128;
                            // Odd stateD + 73 selects type 50 and even selects 8; from stateD 1
                            // the sum 74 is even, so type 8 is stored as a string.
                            if ((stringCounter % 2 != 0 ? '(' : '/') != '/' ? type == 50 : type == 8) {
                                typedBundle.add(id, value.content());
                                PrintStream printStream4 = System.out;
                                Object[] prefix = new Object[1];
                                decryptString(-1395762754 - TextUtils.getOffsetAfter("", 0), 2116831435 - (byte) KeyEvent.getModifierMetaStateMask(), ImageFormat.getBitsPerPixel(0) + 531370052, (short) (-65 - (ViewConfiguration.getTapTimeout() >> 16)), (byte) (TextUtils.indexOf("", "", 0) + 88), prefix);
                                String prefixText = ((String) prefix[0]).intern();
                                Object[] separator = new Object[1];
                                decryptString(MotionEvent.axisFromString("") - 1395762833, Gravity.getAbsoluteGravity(0, 0) + 2116831441, Color.argb(0, 0, 0, 0) + 531370060, (short) (-120 - (ViewConfiguration.getScrollBarSize() >> 8)), (byte) (Color.alpha(0) - 121), separator);
                                printStream4.println(prefixText + name + ((String) separator[0]).intern() + value.content());
                            }
                        } else {
                            // Float entries are logged in the same prefix, name, separator, value
                            // layout as the int and string entries.
                            typedBundle.add(id, value.getFloat());
                            PrintStream printStream3 = System.out;
                            Object[] prefix = new Object[1];
                            decryptString(-1395762754 - Color.green(0), 2116831436 - TextUtils.getOffsetBefore("", 0), Color.blue(0) + 531370051, (short) (View.MeasureSpec.makeMeasureSpec(0, 0) - 65), (byte) (ExpandableListView.getPackedPositionGroup(0L) + 88), prefix);
                            String prefixText = ((String) prefix[0]).intern();
                            // These five values are computed from platform calls and passed, in
                            // order, as decryptString's length, offset, seedVal, salt and
                            // strLength to produce the separator text.
                            int pidPart = (android.os.Process.myPid() >> 22) - 1395762834;
                            int maskPart = (byte) KeyEvent.getModifierMetaStateMask() + 2116831456;
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            int timePart = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 531370058;
                            short saltPart = (short) (-91 - TextUtils.getOffsetBefore("", 0));
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            byte maskByte = (byte) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 21);
                            Object[] separator = new Object[1];
                            decryptString(pidPart, maskPart, timePart, saltPart, maskByte, separator);
                            printStream3.println(prefixText + name + ((String) separator[0]).intern() + value.getFloat());
                        }
                    }
                }
            }
        } catch (CLParsingException e2) {
            e2.printStackTrace();
        }
        return typedBundle;
    }

    /**
     * Names are mapped by getId and ids to type codes by getType, so only names
     * TypedValues.AttributesType knows reach the bundle.
     */
    public static TypedBundle parseAttributes(String str) {
        int i = 2 % 2;
        TypedBundle bundle = parse(str, new Ids() {
            @Override
            public final int get(String name) {
                return TypedValues.AttributesType.getId(name);
            }
        }, new DataType() {
            @Override
            public final int get(int id) {
                return TypedValues.AttributesType.getType(id);
            }
        });
        int counter = stateD + 21;
        stateC = counter % 128;
        int parity = counter % 2;
        return bundle;
    }

    /**
     * Parses a built-in input string as attributes and discards the returned bundle, so a run's
     * visible effect is the printed log lines.
     */
    public static void main(String[] args) {
        int i = 2 % 2;
        int counter = stateD + 51;
        stateC = counter % 128;
        int parity = counter % 2;
        Object[] input = new Object[1];
        decryptString(-1395762743 - View.resolveSize(0, 0), 2116831146 + TextUtils.lastIndexOf("", '0'), 531370325 - TextUtils.indexOf("", ""), (short) (-76 - (android.os.Process.getThreadPriority(0) + 20 >> 6)), (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 12), input);
        parseAttributes(((String) input[0]).intern());
        int endCounter = stateC + 3;
        stateD = endCounter % 128;
        int endParity = endCounter % 2;
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decryptString(int length, int offset, int seedVal, short salt, byte strLength, Object[] result) {
        // The string is written to result[0] instead of being returned. First a cached helper
        // combines seedVal with keyInt2 into count. A count of -1 switches to reading count from
        // the key tables at a position derived from offset. A positive count sets a starting table
        // position, and a second helper supplies the first character. Each further character is
        // the previous one combined with a table entry, salt and strLength, walking the table
        // backwards. A count of zero or less leaves result[0] as the empty builder's text.
        int i = 2 % 2;
        DecoderState state = new DecoderState();
        StringBuilder builder = new StringBuilder();
        int mask = keyInt2;
        int count;
        try {
            // MethodCache.lookup gives null until the helper is resolved; resolve is given the
            // char, start, size and key arguments plus the text from buildKeyString, and its
            // parameter types must match the two ints passed to invoke.
            Object method = MethodCache.lookup(-67778186);
            if (method == null) {
                char c = (char) (39665 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                int start = TextUtils.indexOf("", '0') + 3276;
                int size = 47 - TextUtils.getTrimmedLength("");
                byte first = (byte) (encodedBytes[0] - 1);
                byte second = first;
                method = MethodCache.resolve(c, start, size, -373551644, false, buildKeyString(first, second, second), new Class[]{int.class, int.class});
            }
            count = (Integer) ((Method) method).invoke(null, seedVal, mask);
        } catch (Throwable th) {
            Throwable cause = th.getCause();
            throw rethrow(cause != null ? cause : th);
        }
        int fromTable;
        // fromTable records whether count must be re-derived from the tables; it also adds one to
        // the starting position below.
        if (count == -1) {
            fromTable = 1;
        } else {
            int counter = stateA + 21;
            stateB = counter % 128;
            if (counter % 2 == 0) {
                int half = 5 / 2;
            }
            fromTable = 0;
        }
        if (fromTable != 0) {
            // A working copy of keyBytes is made by passing each byte through another cached
            // helper, and keyBytes itself is not written; the copy loop starts at index 1 instead
            // of 0 when stateB + 117 is odd.
            byte[] bytes = keyBytes;
            if (bytes != null) {
                int counter = stateB + 117;
                stateA = counter % 128;
                int byteCount = bytes.length;
                byte[] decoded = new byte[byteCount];
                int index = counter % 2 != 0 ? 1 : 0;
                for (; index < byteCount; index++) {
                    byte current = bytes[index];
                    byte value;
                    try {
                        Object method = MethodCache.lookup(1389978994);
                        if (method == null) {
                            char c = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                            long nanos = SystemClock.elapsedRealtimeNanos();
                            int start = (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 3523;
                            int size = ImageFormat.getBitsPerPixel(0) + 31;
                            byte first = encodedBytes[0];
                            byte second = (byte) (first - 1);
                            method = MethodCache.resolve(c, start, size, 1083220448, false, buildKeyString(first, second, second), new Class[]{int.class});
                        }
                        value = (Byte) ((Method) method).invoke(null, (int) current);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        throw rethrow(cause != null ? cause : th);
                    }
                    decoded[index] = value;
                }
                bytes = decoded;
            }
            // Count comes from one table entry: with keyBytes, a helper maps offset and keyInt1 to
            // a position; otherwise shortTable is indexed at offset plus the unmasked keyInt1. The
            // unmasked keyInt2 is then added and the sum narrowed to byte or short, so count can
            // wrap to zero or below and skip building.
            if (bytes != null) {
                byte[] table = keyBytes;
                int base = keyInt1;
                int position;
                try {
                    Object method = MethodCache.lookup(-67778186);
                    if (method == null) {
                        char c = (char) (39713 - AndroidCharacter.getMirror('0'));
                        long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                        int start = 3274 - (packed < 0L ? -1 : packed == 0L ? 0 : 1);
                        int size = (ViewConfiguration.getJumpTapTimeout() >> 16) + 47;
                        byte first = (byte) (encodedBytes[0] - 1);
                        byte second = first;
                        method = MethodCache.resolve(c, start, size, -373551644, false, buildKeyString(first, second, second), new Class[]{int.class, int.class});
                    }
                    position = (Integer) ((Method) method).invoke(null, offset, base);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    throw rethrow(cause != null ? cause : th);
                }
                // Only the low byte of the long mask affects the result because each XOR is
                // narrowed to byte.
                count = (byte) ((byte) (table[position] ^ 0x5f5a52ba47b79c06L) + (int) (keyInt2 ^ 0x5f5a52ba47b79c06L));
            } else {
                count = (short) ((short) (shortTable[offset + (int) (keyInt1 ^ 0x5f5a52ba47b79c06L)] ^ 0x5f5a52ba47b79c06L) + (int) (keyInt2 ^ 0x5f5a52ba47b79c06L));
            }
        }
        if (count > 0) {
            int counter = stateA + 79;
            stateB = counter % 128;
            int parity = counter % 2;
            // The start is offset + count - 2 plus the unmasked keyInt1, plus one on the table
            // path. For example, offset 10, count 5, unmasked keyInt1 0 and fromTable 1 give 14,
            // and positions then fall by one per character.
            state.position = offset + count - 2 + (int) (keyInt1 ^ 0x5f5a52ba47b79c06L) + (fromTable != 1 ? 0 : 1);
            int extra = keyInt3;
            Object appended;
            try {
                // The helper is given the state, length, keyInt3 and builder; its result is cast
                // to StringBuilder and state.current is appended to it as the first character.
                Object method = MethodCache.lookup(-1442059856);
                appended = ((Method) (method == null
                        ? MethodCache.resolve((char) (MotionEvent.axisFromString("") + 36046), 1127 - MotionEvent.axisFromString(""), View.combineMeasuredStates(0, 0) + 12,
                        -1203622622, false, "", new Class[]{Object.class, int.class, int.class, Object.class})
                        : method)).invoke(null, state, length, extra, builder);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                throw rethrow(cause != null ? cause : th);
            }
            ((StringBuilder) appended).append(state.current);
            state.previous = state.current;
            // This XOR copy only decides useBytes; the loop below still reads keyBytes directly.
            byte[] bytes = keyBytes;
            if (bytes != null) {
                int byteCount = bytes.length;
                byte[] decoded = new byte[byteCount];
                int index = 0;
                while (index < byteCount) {
                    int loopCounter = stateA + 63;
                    stateB = loopCounter % 128;
                    if (loopCounter % 2 == 0) {
                        decoded[index] = (byte) (bytes[index] ^ 0x5f5a52ba47b79c06L);
                        continue;
                    }
                    decoded[index] = (byte) (bytes[index] ^ 0x5f5a52ba47b79c06L);
                    index++;
                }
                bytes = decoded;
            }
            int useBytes = bytes != null ? 1 : 0;
            state.index = 1;
            // Appends count - 1 characters after the first, each chained to the one before. For
            // example, previous 100, table term 5, salt 2 and strLength 0 give 100 + ((5 + 2) ^ 0)
            // = 107. On the even-counter path the step multiplies instead of adds, ORs the entry
            // instead of XORing it, and resets state.position to 0.
            while (state.index < count) {
                if (useBytes != 0) {
                    int loopCounter = stateA + 125;
                    stateB = loopCounter % 128;
                    int next;
                    if (loopCounter % 2 == 0) {
                        byte[] table = keyBytes;
                        int position = state.position;
                        state.position = 0;
                        byte b = (byte) (table[position] | 0x5f5a52ba47b79c06L);
                        next = state.previous * ((byte) (b * salt) ^ strLength);
                    } else {
                        byte b = (byte) (keyBytes[state.position--] ^ 0x5f5a52ba47b79c06L);
                        next = state.previous + ((byte) (b + salt) ^ strLength);
                    }
                    state.current = (char) next;
                } else {
                    // The shortTable path walks backward the same way, with the table term
                    // narrowed to short instead of byte.
                    short s = (short) (shortTable[state.position--] ^ 0x5f5a52ba47b79c06L);
                    state.current = (char) (state.previous + ((short) (s + salt) ^ strLength));
                }
                builder.append(state.current);
                state.previous = state.current;
                state.index++;
            }
        }
        String text = builder.toString();
        int endCounter = stateB + 5;
        stateA = endCounter % 128;
        int endParity = endCounter % 2;
        // The text is delivered through the one-element array, and every caller interns result[0]
        // before use.
        result[0] = text;
    }

    // Assembles a string from the bytes of encodedBytes.
    private static String buildKeyString(int arg, short ser, int s) {
        // Writes s*4 + 1 bytes: the first is arg*2 + 99, and each next one is the previous minus
        // encodedBytes[position], with position starting at 4 - ser*4 and rising by one. For s = 0
        // the loop stops after one byte, so arg 1 yields the single char value 101, since new
        // String(out, 0) gives each char a zero high byte.
        int current = (arg * 2) + 99;
        int position = 4 - (ser * 4);
        int last = s * 4;
        byte[] out = new byte[last + 1];
        byte[] source = encodedBytes;
        if (source == null) {
            current = (-position) + last;
            position++;
        }
        int length = -1;
        do {
            length++;
            out[length] = (byte) current;
            if (length == last) {
                break;
            }
            current += -source[position];
            position++;
        } while (length != last);
        return new String(out, 0);
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; T is inferred as
        // RuntimeException at call sites, and the return type lets callers write throw
        // rethrow(...) so the compiler treats the path as ending.
        throw (T) thrown;
    }
}
