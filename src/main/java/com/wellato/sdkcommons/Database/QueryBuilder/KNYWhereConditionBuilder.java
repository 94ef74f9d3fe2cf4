/*
 * Builds the text of a SQL WHERE clause from alternating conditions and conjunctions and keeps
 * each condition's typed bind values in the same order. appendCondition and appendConjunction both
 * check isConjunctionExpected: a condition is accepted only while it is false and sets it true,
 * and a conjunction is accepted only while it is true and sets it false. Out-of-order or null
 * input logs an error and throws KNYDatabaseException with code 2902. The tag and the error texts
 * are built at runtime by decodeString, which maps a static char table through reflectively loaded
 * helpers, then slices, transforms, rotates, reverses and shifts the result. getWhereCondition and
 * getValues return the accumulated text and value list, and the static counters are shared by
 * every instance.
 */
package com.wellato.sdkcommons.Database.QueryBuilder;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.sdkcommons.Database.KNYSQLType;
import com.wellato.sdkcommons.Exceptions.KNYDatabaseException;
import com.wellato.sdkcommons.Logger.KNYLoggerUtility;

import java.lang.reflect.Method;
import java.util.ArrayList;

import guard.DecodeCursor;
import guard.MethodLoader;

public class KNYWhereConditionBuilder {

    // region Static State
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    /**
     * Shared by all instances and threads; many methods set these from each other's value, reduced
     * modulo 128.
     */
    private static int decodeCounter;
    private static int decodeParity;
    private static int callCounter;
    private static int callParity;
    /**
     * Source table for decodeString: every decoded string is a window of this table after each
     * char has been mapped.
     */
    private static char[] encodedChars;

    static {
        NAME_SEED = 91;
        decodeCounter = 0;
        decodeParity = 1;
        callCounter = 0;
        callParity = 1;
        encodedChars = new char[]{};
    }
    // endregion

    // region Private Variables
    private String TAG;
    /**
     * Bind values in the order their conditions were appended, each paired with its SQL type, so
     * the placeholders in the clause line up with list positions.
     */
    private ArrayList<Pair<KNYSQLType, Object>> _valuesWithType;
    /**
     * Conditions and conjunctions are appended with no separator added here, so any spacing must
     * come from getCondition and getConjunctionString.
     */
    private StringBuilder _whereConditionString;
    private KNYLoggerUtility logger;
    /**
     * Starts false, so the first accepted piece must be a condition.
     */
    private Boolean isConjunctionExpected = false;
    // endregion


    // region Constructor.
    public KNYWhereConditionBuilder() {
        // decodeString returns its string through slot 0 of this array.
        Object[] tag = new Object[1];
        decodeString(new byte[]{}, true, new int[]{}, tag);
        // Interning means every builder's TAG refers to one shared String instance.
        this.TAG = ((String) tag[0]).intern();
        this._whereConditionString = new StringBuilder();
        this.logger = KNYLoggerUtility.getSharedInstance();
        this._valuesWithType = new ArrayList<>();
    }
    // endregion

    // region Condition Builder
    public KNYWhereConditionBuilder appendCondition(KNYConditionBuilder conditionBuilder) {
        // The try/catch lets any Throwable, including the checked KNYDatabaseException, leave
        // through rethrow even though this method declares no throws clause.
        try {
            int check = 2 % 2;
            // Reached when a condition follows a condition, e.g. appendCondition(a) then
            // appendCondition(b) with no conjunction between them.
            if (isConjunctionExpected) {
                int next = callParity + 89;
                callCounter = next % 128;
                if (next % 2 != 0) {
                    this._whereConditionString.length();
                    throw null;
                }
                String _errorMessage;
                // With nothing built yet a fixed message is used; otherwise the message wraps the
                // clause so far between a decoded prefix and suffix, so the log shows where the
                // sequence broke.
                if (this._whereConditionString.length() == 0) {
                    Object[] decoded = new Object[1];
                    decodeString(new byte[]{}, true, new int[]{}, decoded);
                    _errorMessage = ((String) decoded[0]).intern();
                } else {
                    Object[] prefix = new Object[1];
                    decodeString(new byte[]{}, true, new int[]{}, prefix);
                    StringBuilder messageBuilder = new StringBuilder(((String) prefix[0]).intern())
                            .append(this._whereConditionString.toString());
                    Object[] suffix = new Object[1];
                    decodeString(new byte[]{}, false, new int[]{}, suffix);
                    _errorMessage = messageBuilder.append(((String) suffix[0]).intern()).toString();
                }
                // The error is logged before the throw, so it is recorded even if the caller
                // catches and ignores the exception.
                this.logger.logError(this.TAG + _errorMessage);
                Object[] title = new Object[1];
                decodeString(new byte[]{0, 1, 1, 1, 1, 0, 0, 0, 0, 0, 1, 1, 1, 1, 0, 0}, false, new int[]{}, title);
                // All four error paths in this file use code 2902 and the same decoded title; only
                // the message tells them apart.
                throw new KNYDatabaseException(2902, ((String) title[0]).intern(), _errorMessage);
            } else {
                // A null condition is rejected rather than skipped, so the alternation rule still
                // holds on the next call.
                if (conditionBuilder != null) {
                    int next = callCounter + 71;
                    callParity = next % 128;
                    int parity = next % 2;
                    // Text and values are added in the same step so the clause and the value list
                    // stay aligned; an exception from getCondition or getValues leaves both
                    // unchanged only if it happens before the first append.
                    this._whereConditionString.append(conditionBuilder.getCondition());
                    this._valuesWithType.addAll(conditionBuilder.getValues());
                    // Only after a successful append does the builder expect a conjunction next.
                    this.isConjunctionExpected = true;
                } else {
                    String tag = this.TAG;
                    Object[] decoded = new Object[1];
                    decodeString(new byte[]{}, false, new int[]{}, decoded);
                    this.logger.logError(tag + ((String) decoded[0]).intern());
                    Object[] title = new Object[1];
                    decodeString(new byte[]{0, 1, 1, 1, 1, 0, 0, 0, 0, 0, 1, 1, 1, 1, 0, 0}, false, new int[]{}, title);
                    String errorTitle = ((String) title[0]).intern();
                    Object[] message = new Object[1];
                    decodeString(new byte[]{}, false, new int[]{}, message);
                    throw new KNYDatabaseException(2902, errorTitle, ((String) message[0]).intern());
                }
            }
            // Returns the same builder so calls can be chained.
            return this;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Unlike appendCondition, this declares the checked exception directly and has no catch
     * wrapper.
     */
    public KNYWhereConditionBuilder appendConjunction(KNYConjunctiveOperators conjunction) throws KNYDatabaseException {
        int check = 2 % 2;
        // Reached when a conjunction comes first or two conjunctions come in a row.
        if (!isConjunctionExpected) {
            String _errorMessage;
            // Empty text means no condition has been appended yet, e.g. appendConjunction is the
            // first call on a new builder.
            if (this._whereConditionString.length() == 0) {
                int next = callCounter + 85;
                callParity = next % 128;
                Object decodedValue;
                // Both branches decode the same way, so the message does not depend on the
                // counter's parity.
                if (next % 2 == 0) {
                    Object[] decoded = new Object[1];
                    decodeString(new byte[]{}, false, new int[]{}, decoded);
                    decodedValue = decoded[0];
                } else {
                    Object[] decoded = new Object[1];
                    decodeString(new byte[]{}, false, new int[]{}, decoded);
                    decodedValue = decoded[0];
                }
                _errorMessage = ((String) decodedValue).intern();
            } else {
                Object[] prefix = new Object[1];
                decodeString(new byte[]{}, true, new int[]{}, prefix);
                StringBuilder messageBuilder = new StringBuilder(((String) prefix[0]).intern())
                        .append(this._whereConditionString.toString());
                Object[] suffix = new Object[1];
                decodeString(new byte[]{}, true, new int[]{}, suffix);
                _errorMessage = messageBuilder.append(((String) suffix[0]).intern()).toString();
            }
            this.logger.logError(this.TAG + _errorMessage);
            Object[] title = new Object[1];
            decodeString(new byte[]{0, 1, 1, 1, 1, 0, 0, 0, 0, 0, 1, 1, 1, 1, 0, 0}, false, new int[]{}, title);
            throw new KNYDatabaseException(2902, ((String) title[0]).intern(), _errorMessage);
        } else {
            if (conjunction != null) {
                // The conjunction text is appended as is and the flag is cleared, so the next
                // accepted call must be a condition.
                this._whereConditionString.append(conjunction.getConjunctionString());
                this.isConjunctionExpected = false;
                int next = callParity + 77;
                callCounter = next % 128;
                int parity = next % 2;
            } else {
                // A null conjunction logs and throws without touching the clause or the flag.
                String tag = this.TAG;
                Object[] decoded = new Object[1];
                decodeString(new byte[]{}, true, new int[]{}, decoded);
                this.logger.logError(tag + ((String) decoded[0]).intern());
                Object[] title = new Object[1];
                decodeString(new byte[]{0, 1, 1, 1, 1, 0, 0, 0, 0, 0, 1, 1, 1, 1, 0, 0}, false, new int[]{}, title);
                String errorTitle = ((String) title[0]).intern();
                Object[] message = new Object[1];
                decodeString(new byte[]{}, true, new int[]{}, message);
                throw new KNYDatabaseException(2902, errorTitle, ((String) message[0]).intern());
            }
        }
        // Returns the same builder for chaining.
        return this;
    }
    // endregion


    // region Getters
    public String getWhereCondition() {
        int check = 2 % 2;
        int next = callCounter + 113;
        callParity = next % 128;
        int parity = next % 2;
        // toString copies the current text, so later appends do not change a string already
        // returned.
        String whereCondition = _whereConditionString.toString();
        int after = callParity + 121;
        callCounter = after % 128;
        int afterParity = after % 2;
        return whereCondition;
    }

    public ArrayList<Pair<KNYSQLType, Object>> getValues() {
        int check = 2 % 2;
        int next = callCounter + 85;
        callParity = next % 128;
        int parity = next % 2;
        // This is the builder's own list, not a copy, so later appends and caller changes are
        // visible through both references.
        ArrayList<Pair<KNYSQLType, Object>> values = _valuesWithType;
        if (parity == 0) {
            int trap = 79 / 0;
        }
        return values;
    }
    // endregion

    // region String Decoding
    // Decodes an obfuscated string and stores it in result[0].
    private static void decodeString(byte[] flags, boolean reverse, int[] params, Object[] result) {
        // Every failure inside, including ones from the reflective helpers, leaves through rethrow
        // unchecked.
        try {
            int check = 2 % 2;
            // The cursor's index is shared with a reflectively loaded helper that advances it
            // inside the flag loop below.
            DecodeCursor cursor = new DecodeCursor();
            // The four params are the window start, the window length, the shift key and the
            // rotation count, in that order.
            int offset = params[0];
            int length = params[1];
            int key = params[2];
            int rotation = params[3];
            // The whole table is mapped before slicing, so the cost grows with the table's size,
            // not with the window's.
            char[] source = encodedChars;
            Throwable failure;
            decode: {
                if (source != null) {
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    int pos = 0;
                    while (pos < sourceLength) {
                        int next = decodeParity + 89;
                        decodeCounter = next % 128;
                        if (next % 2 != 0) {
                            char original = source[pos];
                            char mappedChar;
                            try {
                                Object[] args = {(int) original};
                                // Helper methods are cached by a numeric id; MethodLoader.load
                                // runs only on a cache miss, and later calls reuse the cached
                                // Method.
                                Object method = MethodLoader.getCached(1907107854);
                                if (method == null) {
                                    // The platform calls here each contribute a fixed value to the
                                    // loader arguments; the odd and even branches compute the same
                                    // load arguments.
                                    char loaderKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 14154);
                                    int loaderOffset = Color.green(0) + 2960;
                                    int loaderLength = TextUtils.indexOf("", '0', 0, 0) + 41;
                                    byte seed = (byte) 0;
                                    byte seedCopy = (byte) seed;
                                    method = MethodLoader.load(loaderKey, loaderOffset, loaderLength, 1676012700,
                                            false, buildName(seed, seedCopy, (byte) seedCopy), new Class[]{int.class});
                                }
                                // invoke with a null receiver means the loaded helper is a static
                                // method taking one int and returning a char.
                                mappedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // break decode jumps past the whole decoding block to the
                                // cause-unwrapping code below.
                                failure = thrown;
                                break decode;
                            }
                            mapped[pos] = mappedChar;
                            continue;
                        }
                        char original = source[pos];
                        char mappedChar;
                        try {
                            Object[] args = {(int) original};
                            Object method = MethodLoader.getCached(1907107854);
                            if (method == null) {
                                char loaderKey = (char) (14154 - TextUtils.indexOf("", "", 0, 0));
                                int loaderOffset = View.getDefaultSize(0, 0) + 2960;
                                int loaderLength = TextUtils.lastIndexOf("", '0', 0) + 41;
                                byte seed = (byte) 0;
                                byte seedCopy = (byte) seed;
                                method = MethodLoader.load(loaderKey, loaderOffset, loaderLength, 1676012700, false,
                                        buildName(seed, seedCopy, (byte) seedCopy), new Class[]{int.class});
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mapped[pos] = mappedChar;
                        pos++;
                    }
                    // Only the local copy is replaced; encodedChars itself keeps its contents.
                    source = mapped;
                }
                char[] chars = new char[length];
                // arraycopy throws if offset plus length runs past the mapped table.
                System.arraycopy(source, offset, chars, 0, length);
                // Each flag picks one of two helpers for its char; both get the current char and
                // the previously decoded char, so every output char depends on the chain before
                // it.
                if (flags != null) {
                    char[] decoded = new char[length];
                    cursor.index = 0;
                    // The first char is decoded against the zero char, since nothing precedes it.
                    char previous = '\0';
                    while (cursor.index < length) {
                        if (flags[cursor.index] == 1) {
                            int at = cursor.index;
                            char current = chars[cursor.index];
                            char decodedChar;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodLoader.getCached(44351741);
                                if (method == null) {
                                    char loaderKey = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                                    int loaderOffset = 3662 - Color.blue(0);
                                    int loaderLength = 10 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    byte seed = (byte) 0;
                                    byte seedPlusOne = (byte) (seed + 1);
                                    method = MethodLoader.load(loaderKey, loaderOffset, loaderLength, 283968623,
                                            false, buildName(seed, seedPlusOne, (byte) (seedPlusOne - 1)),
                                            new Class[]{int.class, int.class});
                                }
                                decodedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decoded[at] = decodedChar;
                        } else {
                            int at = cursor.index;
                            char current = chars[cursor.index];
                            char decodedChar;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodLoader.getCached(-1026622430);
                                if (method == null) {
                                    method = MethodLoader.load((char) (41830
                                            - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                            TextUtils.getCapsMode("", 0, 0) + 908, 70 - ImageFormat.getBitsPerPixel(0),
                                            -796444496, false, "", new Class[]{int.class, int.class});
                                }
                                decodedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decoded[at] = decodedChar;
                            int next = decodeParity + 35;
                            decodeCounter = next % 128;
                            int parity = next % 2;
                        }
                        // previous takes the decoded output, not the input char, which keeps the
                        // chain running on plain values.
                        previous = decoded[cursor.index];
                        // Advances the cursor through a reflectively loaded helper
                        try {
                            // The loop never increments cursor.index itself, so it depends on this
                            // helper to move the cursor forward.
                            Object[] args = {cursor, cursor};
                            Object method = MethodLoader.getCached(-1863390846);
                            if (method == null) {
                                method = MethodLoader.load((char) (28713
                                        - ExpandableListView.getPackedPositionChild(0L)),
                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 174,
                                        KeyEvent.normalizeMetaState(0) + 72, -2102973168, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    // From here on the flag-decoded chars replace the raw window.
                    chars = decoded;
                }
                if (rotation > 0) {
                    int next = decodeParity + 103;
                    decodeCounter = next % 128;
                    if (next % 2 != 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 1, copy, 0, length);
                        System.arraycopy(copy, 0, chars, length % rotation, rotation);
                        System.arraycopy(copy, rotation, chars, 1, length >> rotation);
                    } else {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        // Rotates left by rotation places: for length 5, rotation 2 and "abcde",
                        // split is 3, "ab" goes to positions 3 and 4 and "cde" to 0 to 2, giving
                        // "cdeab".
                        int split = length - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    }
                }
                // Reverses the window in place of the old array, e.g. "cdeab" becomes "baedc".
                if (reverse) {
                    char[] reversed = new char[length];
                    cursor.index = 0;
                    while (cursor.index < length) {
                        reversed[cursor.index] = chars[length - cursor.index - 1];
                        cursor.index++;
                        int next = decodeCounter + 61;
                        decodeParity = next % 128;
                        int parity = next % 2;
                    }
                    chars = reversed;
                }
                // Subtracts the key from every char; with key 3, 'd' (100) becomes 'a' (97). A
                // zero or negative key leaves the chars unchanged.
                if (key > 0) {
                    int next = decodeCounter + 87;
                    decodeParity = next % 128;
                    int parity = next % 2;
                    int pos = 0;
                    while (true) {
                        cursor.index = pos;
                        if (cursor.index >= length) {
                            break;
                        }
                        // params[2] is the same value as key, read again on each step.
                        chars[cursor.index] = (char) (chars[cursor.index] - params[2]);
                        pos = cursor.index + 1;
                    }
                }
                // The result is returned through slot 0 of the caller's array.
                result[0] = new String(chars);
                return;
            }
            // A failure thrown inside an invoked helper arrives wrapped, so its cause is thrown
            // when present and the original throwable otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a method name from the byte table for reflective lookup.
    private static String buildName(short count, int start, byte offset) {
        // The first output byte is start plus 118; each later byte adds the next table entry,
        // starting at index 4 minus three times offset.
        int value = start + 118;
        byte[] table = NAME_BYTES;
        // The output length is count * 2 + 1; with count 0, as at the call sites here, it is a
        // single byte and the table is never read.
        int size = count * 2 + 1;
        int index = 4 - offset * 3;
        byte[] out = new byte[size];
        int pos;
        if (table == null) {
            value = size + value;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int nextPos = pos + 1;
            out[pos] = (byte) value;
            if (nextPos == size) {
                // The high-byte String constructor with 0 turns each byte into a char with a zero
                // high byte, so byte values map to chars 0 to 255.
                return new String(out, 0);
            }
            value += table[index];
            index++;
            pos = nextPos;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so any throwable is thrown without a throws
        // clause; the RuntimeException return type lets callers write throw rethrow(x) and the
        // compiler treats the path as ending there.
        throw (T) thrown;
    }
    // endregion

}
