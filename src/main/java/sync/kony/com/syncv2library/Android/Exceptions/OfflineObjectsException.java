/*
 * Defines an exception that passes an error code, description and developer note to its base class
 * and stores a map of sync errors. It can copy the stack trace of a given throwable, or of the
 * first entry in a list of exceptions. toString builds a report from the base text, three label
 * strings, the error code and, when a cause exists, the cause and its stack trace. Each label
 * comes from decodeMessage, which looks up helper methods through Functions by reflection and
 * reads the static tables using the static key fields. Most members also rewrite the shared static
 * counters, keeping each one modulo 128.
 */
package sync.kony.com.syncv2library.Android.Exceptions;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.wellato.sdkcommons.Exceptions.BaseException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

import support.DecoderState;
import support.Functions;

public class OfflineObjectsException extends BaseException {

    /**
     * cursorA and cursorB are written only inside decodeMessage, and each write is a sum taken
     * modulo 128. They start at 0 and 1 and only positive constants are added, so both stay within
     * 0 to 127.
     */
    private static int cursorA;
    private static int cursorB;

    /**
     * stateA and stateB are updated by the constructors, accessors, toString, getCallStack and
     * nullifyCause, and are kept within 0 to 127 in the same way as the cursors.
     */
    private static int stateA;
    private static int stateB;
    /**
     * keyOffset and keySeed are XORed with a long constant and narrowed to int before
     * decodeMessage uses them as offsets. keyMask is passed unchanged to the character helper.
     */
    private static int keyOffset;
    private static int keySeed;

    private static int keyMask;
    /**
     * The static block gives this array a length of (6828 >>> 13) * 6. Because 6828 is below 8192,
     * the shift yields 0, so the array is created empty but non-null.
     */
    private static byte[] encodedBytes;

    /**
     * Read only on the decodeMessage paths where encodedBytes is null.
     */
    private static short[] encodedShorts;
    private static final int stringSeed;
    /**
     * Table read by decodeName, but only after its first character has been written.
     */
    private static final byte[] nameSeedBytes;
    /**
     * Holds the same map instance that was passed to setSyncErrors. It stays null until that
     * method is called.
     */
    private HashMap<String, Object> syncErrors;
    static {
        stringSeed = 68;
        nameSeedBytes = new byte[]{};
        cursorA = 0;
        cursorB = 1;
        stateA = 0;
        stateB = 1;
        keyOffset = 1488997833;
        keySeed = 1203215439;
        keyMask = -1552751747;
        encodedBytes = new byte[(6828 >>> 13)*6];
    }

    /**
     * The stack trace is copied from throwable, but the shown code never sets throwable as this
     * exception's cause.
     */
    public OfflineObjectsException(int errorCode, String errorDesc, String developerNote, Throwable throwable){
        super(errorCode, errorDesc, developerNote);
        if (throwable != null){
            this.setStackTrace(throwable.getStackTrace());
            // Sets stateB to (stateA + 31) mod 128. For example, a stateA of 0 gives 31.
            int counter = stateA + 31;
            stateB = counter % 128;
            int parity = counter % 2;
            int guard1 = 2 % 2;
        }
        int counter = stateA + 23;
        stateB = counter % 128;
        int parity = counter % 2;
    }

    public OfflineObjectsException(int errorCode, String errorDesc, String developerNote) {
        super(errorCode, errorDesc, developerNote);
    }

    /**
     * The list must not be null, because size() is called on it. An empty list leaves the stack
     * trace as it is, and only the first element is used.
     */
    public OfflineObjectsException(int errorCode, String errorDesc, String developerNote, List<Exception> exceptions){
        super(errorCode, errorDesc, developerNote);
        if (exceptions.size() > 0){
            Throwable throwable = exceptions.get(0);
            if (throwable != null){
                this.setStackTrace(throwable.getStackTrace());
                int counter = stateA + 67;
                stateB = counter % 128;
                if (counter % 2 != 0) {
                    int guard1 = 2 % 2;
                }
            }
        }
        // Sets stateA to (stateB + 99) mod 128. For example, a stateB of 1 gives 100.
        int counter = stateB + 99;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    /**
     * Stores the reference itself, so later changes the caller makes to the map are visible
     * through getSyncErrors.
     */
    public void setSyncErrors(HashMap<String, Object> errors) {
        int guard0 = 2 % 2;
        int counter = stateB + 109;
        stateA = counter % 128;
        int parity = counter % 2;
        this.syncErrors = errors;
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public HashMap<String, Object> getSyncErrors() {
        int guard0 = 2 % 2;
        int counter = stateB + 61;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return this.syncErrors;
    }

    /**
     * Appends, in order: the base toString text, a label, the error code and, when a cause exists,
     * a second label, the cause, a third label and the cause's stack trace.
     */
    @Override
    public String toString() {
        int guard0 = 2 % 2;
        String super_toString = super.toString();
        StringBuilder message = new StringBuilder();
        message.append(super_toString);
        // Each of the five arguments combines a literal with a platform call on fixed inputs.
        // decodeMessage writes the label text into decoded[0].
        int seed = (ViewConfiguration.getEdgeSlop() >> 16) + 456818831;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // Subtracts the sign of the scroll friction, so a positive friction gives -527946191.
        int start = -527946190 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        int lengthKey = -61 - View.resolveSizeAndState(0, 0, 0);
        short shift = (short) (-1 - android.os.Process.getGidForName(""));
        byte mask = (byte) TextUtils.getOffsetBefore("", 0);
        Object[] decoded = new Object[1];
        decodeMessage(seed, start, lengthKey, shift, mask, decoded);
        // intern() returns the canonical pooled instance of the decoded label.
        message.append(((String) decoded[0]).intern());
        message.append(getErrorCode());
        Throwable cause = getCause();
        if (cause != null) {
            // The three labels use start values built from -527946190, -527946180 and -527946170,
            // so their table positions are ten apart.
            int causeSeed = 456818831 - Color.green(0);
            int causeStart = TextUtils.indexOf("", "", 0, 0) - 527946180;
            int causeLengthKey = KeyEvent.keyCodeFromString("") - 62;
            short causeShift = (short) TextUtils.getTrimmedLength("");
            byte causeMask = (byte) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            Object[] causeLabel = new Object[1];
            decodeMessage(causeSeed, causeStart, causeLengthKey, causeShift, causeMask, causeLabel);
            message.append(((String) causeLabel[0]).intern());
            message.append(cause);
            float complexToFloat = TypedValue.complexToFloat(0);
            int traceSeed = 456818831 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            int traceStart = -527946170 - View.resolveSizeAndState(0, 0, 0);
            int traceLengthKey = -61 - ImageFormat.getBitsPerPixel(0);
            short traceShift = (short) TextUtils.getCapsMode("", 0, 0);
            byte traceMask = (byte) (TextUtils.indexOf("", '0') + 1);
            Object[] traceLabel = new Object[1];
            decodeMessage(traceSeed, traceStart, traceLengthKey, traceShift, traceMask, traceLabel);
            message.append(((String) traceLabel[0]).intern());
            // Log.getStackTraceString renders the cause's full trace, including its own chained
            // causes.
            message.append(Log.getStackTraceString(cause));
            int counter = stateB + 19;
            stateA = counter % 128;
            int parity = counter % 2;
        }
        return message.toString();
    }

    /**
     * printStackTrace writes this exception's trace and its cause chain into the PrintWriter, and
     * the StringWriter collects that output as the returned text.
     */
    public String getCallStack(){
        int guard0 = 2 % 2;
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        this.printStackTrace(pw);
        String callStack = sw.toString();
        int counter = stateB + 65;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return callStack;
    }

    public OfflineObjectsException nullifyCause(){
        int guard0 = 2 % 2;
        int counter = stateA + 103;
        stateB = counter % 128;
        int parity = counter % 2;
        // Throwable.getCause returns null when the cause field refers to this object, so the
        // comparison only guards against a getCause override. Throwable.initCause throws
        // IllegalStateException if the cause was already initialised.
        if (getCause() != this){
            int innerCounter = stateA + 85;
            stateB = innerCounter % 128;
            int innerParity = innerCounter % 2;
            this.initCause(null);
        }
        // Returns this so the call can be chained.
        return this;
    }

    // Decodes an encoded message and stores the resulting string in result[0].
    private static void decodeMessage(int salt, int start, int lengthKey, short shift, byte mask, Object[] result) {
        // Every Throwable raised below goes through rethrow, which lets checked exceptions leave a
        // method that declares none.
        try {
            int guard0 = 2 % 2;
            // state carries the read index, loop position, current character and previous
            // character between this method and the reflective character helper.
            DecoderState state = new DecoderState();
            StringBuilder builder = new StringBuilder();
            int seedKey = keySeed;
            Throwable failure;
            // A failing reflective call stores its throwable in failure and breaks out of this
            // labeled block to the unwrapping code. A normal run returns from inside the block.
            decode: {
                int length;
                try {
                    // The length lookup takes lengthKey and keySeed, and its int result is the
                    // number of characters to produce.
                    Object[] args = new Object[2];
                    args[1] = seedKey;
                    args[0] = lengthKey;
                    // Looks up a cached Method by numeric id. If none is found, resolveMethod
                    // builds it from a name key, offset, length and (int, int) parameter types.
                    Object method = Functions.lookupMethod(-67778186);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        // With a positive CPU time these evaluate to 39665, 3275 and 47. The
                        // second lookup of the same id further down computes the same three
                        // values.
                        char nameKey = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 39664);
                        long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
                        int nameOffset = (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1) + 3274;
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int nameLength = 47 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        method = Functions.resolveMethod(nameKey, nameOffset, nameLength, -373551644, false,
                                decodeName(zero, one, (byte) (one - 1)), new Class[]{int.class, int.class});
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    failure = th;
                    break decode;
                }
                int adjust;
                // A length of -1 selects the table path and sets adjust to 1, which later moves
                // the starting index up by one.
                if (length == -1) {
                    adjust = 1;
                } else {
                    adjust = 0;
                }
                if (adjust != 0) {
                    int counter = cursorB + 57;
                    cursorA = counter % 128;
                    int parity = counter % 2;
                    // Builds a converted copy of the bytes through a one-argument helper.
                    // encodedBytes itself is left unchanged.
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int size = bytes.length;
                        byte[] converted = new byte[size];
                        int index = 0;
                        while (index < size) {
                            int loopCounter = cursorA + 31;
                            cursorB = loopCounter % 128;
                            int loopParity = loopCounter % 2;
                            byte value = bytes[index];
                            byte convertedValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = Functions.lookupMethod(1389978994);
                                if (method == null) {
                                    char nameKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                                    int nameOffset = 3524 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    int nameLength = 30 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = Functions.resolveMethod(nameKey, nameOffset, nameLength, 1083220448,
                                            false, decodeName(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                                }
                                convertedValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                // Reflection wraps the helper's exception, so the inner cause is
                                // thrown when one is present.
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            converted[index] = convertedValue;
                            index++;
                            int endCounter = cursorA + 19;
                            cursorB = endCounter % 128;
                            int endParity = endCounter % 2;
                        }
                        bytes = converted;
                    }
                    // The table index is fetched from start and keyOffset with the same helper
                    // used for the length. The length is then the byte at that index plus keySeed,
                    // narrowed to byte.
                    if (bytes != null) {
                        byte[] table = encodedBytes;
                        int offsetKey = keyOffset;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetKey;
                            args[0] = start;
                            Object method = Functions.lookupMethod(-67778186);
                            if (method == null) {
                                char nameKey = (char) (39665 - (KeyEvent.getMaxKeyCode() >> 16));
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int nameOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 3275;
                                int nameLength = (ViewConfiguration.getEdgeSlop() >> 16) + 47;
                                byte zero = (byte) 0;
                                byte one = (byte) (zero + 1);
                                method = Functions.resolveMethod(nameKey, nameOffset, nameLength, -373551644, false,
                                        decodeName(zero, one, (byte) (one - 1)), new Class[]{int.class, int.class});
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                        length = (byte) ((byte) (int) (table[tableIndex] ^ 0x5f5a52ba47b79c06L)
                                + (int) (keySeed ^ 0x5f5a52ba47b79c06L));
                    } else {
                        length = (short) ((short) (int) (encodedShorts[start + (int) (keyOffset ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (keySeed ^ 0x5f5a52ba47b79c06L));
                    }
                }
                // A length of zero or less skips decoding, so result[0] becomes an empty string.
                if (length > 0) {
                    // Characters are read backwards from this index, which is decremented after
                    // each read.
                    state.index = start + length - 2 + (int) (keyOffset ^ 0x5f5a52ba47b79c06L) + adjust;
                    int maskKey = keyMask;
                    Object appended;
                    try {
                        // The four-argument helper receives state, salt, keyMask and builder. Its
                        // return value is used as a StringBuilder, and the first character comes
                        // from state.currentChar.
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = maskKey;
                        args[1] = salt;
                        args[0] = state;
                        Object method = Functions.lookupMethod(-1442059856);
                        appended = ((Method) (method == null
                                ? Functions.resolveMethod((char) (36045
                                - Drawable.resolveOpacity(0, 0)), View.combineMeasuredStates(0, 0) + 1128,
                                (KeyEvent.getMaxKeyCode() >> 16) + 12, -1203622622, false, "",
                                new Class[]{Object.class, int.class, int.class, Object.class}) : method)).invoke(null, args);
                    } catch (Throwable th) {
                        failure = th;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.currentChar);
                    state.previousChar = state.currentChar;
                    // Casting the XOR to byte keeps only the low eight bits of the long constant.
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int size = bytes.length;
                        byte[] decodedBytes = new byte[size];
                        for (int i = 0; i < size; i++) {
                            decodedBytes[i] = (byte) (int) (bytes[i] ^ 0x5f5a52ba47b79c06L);
                        }
                        bytes = decodedBytes;
                    }
                    // Decides once whether the remaining characters come from the byte table or
                    // the short table.
                    int useBytes = bytes != null ? 1 : 0;
                    state.position = 1;
                    // Each later character is the previous character plus the table entry adjusted
                    // by shift and XORed with mask. With a length of 1, only the helper's first
                    // character is produced.
                    while (state.position < length) {
                        if (useBytes != 1) {
                            short value = (short) (int) (encodedShorts[state.index--] ^ 0x5f5a52ba47b79c06L);
                            state.currentChar = (char) (state.previousChar + ((short) (value + shift) ^ mask));
                        } else {
                            int counter = cursorB + 61;
                            cursorA = counter % 128;
                            if (counter % 2 != 0) {
                                byte[] table = encodedBytes;
                                int index = state.index;
                                state.index = index % 0;
                                byte value = (byte) (int) (table[index] + 6870895141527723014L);
                                state.currentChar = (char) (state.previousChar - ((byte) (value % shift) ^ mask));
                            } else {
                                // Reads the byte at state.index, decrements the index, adds shift,
                                // XORs with mask and adds the result to the previous character.
                                byte value = (byte) (int) (encodedBytes[state.index--] ^ 0x5f5a52ba47b79c06L);
                                state.currentChar = (char) (state.previousChar + ((byte) (value + shift) ^ mask));
                            }
                        }
                        builder.append(state.currentChar);
                        state.previousChar = state.currentChar;
                        state.position++;
                    }
                }
                // The string goes out through result[0], which serves as the method's output slot.
                result[0] = builder.toString();
                return;
            }
            // Unwraps the reflection wrapper so the underlying exception is the one rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a byte array of length 1 - lengthKey * 4 and converts it with the String(byte[], int)
     * constructor, which uses a high byte of 0 for every character. Both call sites pass a
     * lengthKey of 0, so the result has one character and the table is never read. That
     * character's code is 101 - startKey * 2: 99 for a startKey of 1, and 101 for a startKey of 0.
     */
    private static String decodeName(byte lengthKey, int startKey, int indexKey) {
        byte[] table = nameSeedBytes;
        int index = 3 - indexKey * 2;
        int length = 1 - lengthKey * 4;
        int value = 101 - startKey * 2;
        byte[] chars = new byte[length];
        int position;
        if (table == null) {
            value += -index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int next = position + 1;
            chars[position] = (byte) value;
            if (next == length) {
                return new String(chars, 0);
            }
            // Every character after the first is the previous value minus the next table entry.
            value += -table[index];
            position = next;
        }
    }

    /**
     * The unchecked cast to the type parameter T lets any Throwable be thrown without being
     * declared. The RuntimeException return type lets callers write "throw rethrow(...)" so the
     * compiler sees that control does not continue.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
