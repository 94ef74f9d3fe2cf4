/*
 * Models one key of a parsed key/value pair: its characters are the key name and at most one child
 * element, at index 0 of mElements, holds the value. The allocate factories create keys; set and
 * getValue write and read that single value; toJSON and toFormattedJSON render "name: value" text.
 * A static block fills the sections list once through decryptString, and toFormattedJSON checks
 * each key name against it to decide how deeply the value is indented. Several static counters are
 * rewritten as (other counter + constant) % 128 across calls, and the parity of some of these sums
 * picks a branch.
 */
package androidx.constraintlayout.core.parser;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;

import internal.CipherState;
import internal.ReflectionCache;

/**
 * A container element whose only child is the value bound to this key's name.
 */
public class CLKey extends CLContainer {
    /**
     * maskChar, maskLong and maskInt are assigned by initMasks; decryptString XORs each one with
     * the same 64-bit constant and folds all three into every output character.
     */
    private static char maskChar;
    private static long maskLong;
    private static int maskInt;
    private static final byte[] NAME_DATA = {};
    /**
     * decryptString uses only the low two bits of this value: 77 & 3 = 1, which becomes the offset
     * passed to decodeName.
     */
    private static final int NAME_SEED;
    // Branch counters updated on every call
    private static int loopState;
    /**
     * After their first update these counters stay in 0..127 because each is assigned some sum %
     * 128.
     */
    private static int loopSeed;
    private static int branchState;
    private static int branchSeed;
    private static int initSeed;
    private static int initState;
    /**
     * Filled once in the static block; toFormattedJSON overrides forceIndent for any key whose
     * name is in this list.
     */
    private static ArrayList<String> sections;

    static {
        NAME_SEED = 77;
        loopState = 0;
        loopSeed = 1;
        branchState = 0;
        branchSeed = 1;
        initSeed = 0;
        initState = 1;
        // Must come before getStrings, because decryptString reads the three mask fields that
        // initMasks assigns.
        initMasks();
        // getStrings returns seven entries and one more is appended below, so sections holds eight
        // strings.
        ArrayList<String> buffer = getStrings();
        Object[] result = new Object[1];
        // decryptString returns nothing and writes its string into result[0], so a one-element
        // array carries the value out.
        decryptString(-1406983988 - TextUtils.indexOf("", "", 0), new char[] {}, new char[] {}, new char[] {}, (char) View.resolveSizeAndState(0, 0, 0), result);
        buffer.add(((String) result[0]).intern());
        sections = buffer;
        // 0 + 89 = 89, so initState becomes 89; 89 is odd, so the block below is skipped.
        int next = initSeed + 89;
        initState = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Start and end are not set here; allocate(String, CLElement) sets them after construction.
     */
    public CLKey(char[] content) {
        super(content);
    }

    /**
     * Allocate elements
     * @param content char array to be parsed
     * @return element parsed
     */
    public static CLElement allocate(char[] content) {
        CLKey clKey = new CLKey(content);
        int next = branchSeed + 13;
        branchState = next % 128;
        return clKey;
    }

    /**
     * Create a key with a predefined value
     * @param key key of the element
     * @param value value of the element
     * @return element created.
     */
    public static CLElement allocate(String key, CLElement value) {
        // The end index is set to the last character's position, so for "width" start is 0 and end
        // is 4.
        CLKey clKey = new CLKey(key.toCharArray());
        clKey.setStart(0);
        clKey.setEnd(key.length() - 1);
        // Goes through set, so the new key's value ends up at index 0.
        clKey.set(value);
        int next = branchSeed + 109;
        branchState = next % 128;
        return clKey;
    }

    /**
     * Returns the name of the element
     * For instance { "key":"value" } -> "key"
     * @return string name of element
     */
    public String getName() {
        int next = branchState + 35;
        branchSeed = next % 128;
        // The name is the key's own character content, not the value's.
        String name = content();
        next = branchSeed + 1;
        branchState = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return name;
    }

    /**
     * Return the key as a Json string
     * @return json string of element
     */
    @Override
    protected String toJSON() {
        int next = branchSeed + 39;
        branchState = next % 128;
        // Only the first child is rendered; its compact JSON follows the name and ": ".
        if (mElements.size() > 0) {
            return getDebugName() + content() + ": " + mElements.get(0).toJSON();
        }
        // With no value, the text is the debug name, the key text and a suffix produced by
        // decryptString.
        String debugName = getDebugName();
        String content = content();
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        Object[] result = new Object[1];
        decryptString((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) - 337140602, new char[] {}, new char[] {}, new char[] {}, (char) (11888 - (ViewConfiguration.getScrollBarSize() >> 8)), result);
        String json = debugName + content + ((String) result[0]).intern();
        next = branchState + 83;
        branchSeed = next % 128;
        return json;
    }

    /**
     * Returns the key as a Json formatted string
     *
     * @param indent indenting buffer
     * @param forceIndent number of nested levels that are always indented
     * @return json string of element
     */
    @Override
    protected String toFormattedJSON(int indent, int forceIndent) {
        StringBuilder json = new StringBuilder(getDebugName());
        // The debug name comes before the indent, and the key name is appended after both.
        addIndent(json, indent);
        String content = content();
        if (mElements.size() > 0) {
            int next = branchState + 11;
            branchSeed = next % 128;
            json.append(content);
            json.append(": ");
            // For a listed key, forceIndent becomes 5 when branchState + 11 is even and 3 when it
            // is odd; for example branchState 4 gives 15, so forceIndent is 3.
            if (sections.contains(content)) {
                next = branchState + 11;
                branchSeed = next % 128;
                if (next % 2 == 0) {
                    forceIndent = 5;
                } else {
                    forceIndent = 3;
                }
            }
            // A positive forceIndent always formats the value across lines, passing one level
            // fewer to the child.
            if (forceIndent > 0) {
                json.append(mElements.get(0).toFormattedJSON(indent, forceIndent - 1));
            } else {
                String elementString = mElements.get(0).toJSON();
                // Otherwise the compact form is kept only if it fits: with indent 8 and a
                // 100-character compact string, 108 is compared against MAX_LINE.
                if (elementString.length() + indent < MAX_LINE) {
                    json.append(elementString);
                } else {
                    // forceIndent is 0 or less on this path, so the child receives -1 or less.
                    json.append(mElements.get(0).toFormattedJSON(indent, forceIndent - 1));
                }
            }
            return json.toString();
        }
        // Without a value the result is only the key text followed by the decoded suffix.
        Object[] result = new Object[1];
        decryptString(TextUtils.lastIndexOf("", '0', 0) - 337140602, new char[] {}, new char[] {}, new char[] {}, (char) ((android.os.Process.myTid() >> 22) + 11888), result);
        return content + ((String) result[0]).intern();
    }

    /**
     * Assign a value for the key.
     *
     * @param value value held by the key
     */
    public void set(CLElement value) {
        // The key keeps a single value: a second call replaces index 0 instead of adding a second
        // child.
        if (mElements.size() > 0) {
            int next = branchState + 69;
            branchSeed = next % 128;
            mElements.set(0, value);
        } else {
            mElements.add(value);
        }
        int next = branchState + 119;
        branchSeed = next % 128;
    }

    /**
     * Returns the CLElement held the key
     *
     * @return the held element, or null if there is none
     */
    public CLElement getValue() {
        int next = branchSeed + 25;
        branchState = next % 128;
        // Returns the value at index 0, or falls through to null when the key has no value.
        if (mElements.size() > 0) {
            return mElements.get(0);
        }
        next = branchState + 1;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    // Decodes an encoded string and stores it in arr[0]
    private static void decryptString(int len, char[] inputString, char[] seed, char[] outputString, char firstMask, Object[] arr) {
        try {
            CipherState container = new CipherState();
            int keyLength = seed.length;
            char[] key = new char[keyLength];
            int tableLength = inputString.length;
            char[] table = new char[tableLength];
            System.arraycopy(seed, 0, key, 0, keyLength);
            System.arraycopy(inputString, 0, table, 0, tableLength);
            // Requires seed to have at least one character and inputString at least three, or
            // these indexed writes fail.
            key[0] ^= firstMask;
            table[2] += (char) len;
            int resultLength = outputString.length;
            char[] result = new char[resultLength];
            // volumeEnd serves as the loop index; every successful pass writes result[volumeEnd]
            // and then increments it.
            container.volumeEnd = 0;
            while (container.volumeEnd < resultLength) {
                int next = loopSeed + 45;
                loopState = next % 128;
                Throwable error;
                // A failure in any reflective call leaves this labelled block with error set,
                // skipping the continue so the code after the block rethrows it.
                invocation: {
                    int tableIndex;
                    int keyIndex;
                    try {
                        Object[] args = {container};
                        // A null lookup means the method has not been resolved yet, so it is
                        // resolved from the computed arguments and the given parameter types.
                        Object method = ReflectionCache.get(26177191);
                        if (method == null) {
                            char nameChar = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 3569);
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ReflectionCache.resolve(nameChar,
                                    1230 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                    24 - (android.os.Process.getThreadPriority(0) + 20 >> 6), 331786805, false, "",
                                    new Class[]{Object.class});
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] keyArgs = {container};
                        Object keyMethod = ReflectionCache.get(-943171047);
                        if (keyMethod == null) {
                            char nameChar = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            int nameStart = KeyEvent.getDeadChar(0, 0) + 2908;
                            float maxVolume = AudioTrack.getMaxVolume();
                            int nameLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 10;
                            byte offset = (byte) (NAME_SEED & 3);
                            byte size = (byte) (offset - 1);
                            keyMethod = ReflectionCache.resolve(nameChar, nameStart, nameLength, -712925557, false,
                                    decodeName(offset, size, (byte) size), new Class[]{Object.class});
                        }
                        keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break invocation;
                    }
                    // The key index cycles 0..3, so the seed needs at least four characters once
                    // any output is produced; for example a key character of 2 gives 2 * 32718 =
                    // 65436.
                    int mixedKey = key[container.volumeEnd % 4] * 32718;
                    char tableChar = table[tableIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = mixedKey;
                        args[0] = container;
                        Object method = ReflectionCache.get(-283586042);
                        if (method == null) {
                            char nameChar = (char) (62715 - View.MeasureSpec.makeMeasureSpec(0, 0));
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            method = ReflectionCache.resolve(nameChar,
                                    716 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                    73 - TextUtils.indexOf("", "", 0, 0), -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break invocation;
                    }
                    int mixedValue = key[keyIndex] * 32718;
                    char tableValue = table[tableIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) tableValue;
                        args[0] = mixedValue;
                        Object method = ReflectionCache.get(1975770237);
                        if (method == null) {
                            char nameChar = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int nameStart = 2233 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                            int nameLength = android.os.Process.getGidForName("") + 12;
                            byte offset = (byte) 0;
                            byte size = (byte) offset;
                            method = ReflectionCache.resolve(nameChar, nameStart, nameLength, 1737103599, false,
                                    decodeName(offset, size, (byte) size), new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break invocation;
                    }
                    // Both slots at keyIndex are overwritten before the XOR below, so the output
                    // character uses the new key value and later passes see the changed table.
                    table[keyIndex] = charValue;
                    key[keyIndex] = container.value;
                    int position = container.volumeEnd;
                    char encoded = outputString[container.volumeEnd];
                    // All operands are XORed as integers and then cut to a char, so only the low
                    // 16 bits of the masks affect the result.
                    result[position] = (char) (int) (key[keyIndex] ^ encoded ^ (maskLong ^ 0x8385aa8c7f133b38L)
                            ^ (int) (maskInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (maskChar ^ 0x8385aa8c7f133b38L));
                    container.volumeEnd++;
                    continue;
                }
                // Method.invoke wraps an exception thrown by the target, so the underlying cause
                // is thrown when there is one and the reflective error otherwise.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            String decoded = new String(result);
            int next = loopState + 33;
            loopSeed = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // arr[0] is written only after every position has been produced, so a failure leaves
            // it unset.
            arr[0] = decoded;
        } catch (Throwable thrown) {
            // Lets any throwable, checked or not, leave this method without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Must run before decryptString, which reads these three fields on every output character.
     */
    static void initMasks() {
        maskLong = -8969575562434364616L;
        maskInt = 2131966776;
        maskChar = '\ufc15';
    }

    /**
     * Each call gets a fresh one-element result array, and the interned strings are appended in
     * call order, seven in all.
     */
    private static ArrayList<String> getStrings() {
        ArrayList<String> strings = new ArrayList<String>();
        Object[] result = new Object[1];
        decryptString(-1 - ImageFormat.getBitsPerPixel(0), new char[] {}, new char[] {}, new char[] {}, (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 60573), result);
        strings.add(((String) result[0]).intern());
        result = new Object[1];
        decryptString(1494986253 - TextUtils.lastIndexOf("", '0'), new char[] {}, new char[] {}, new char[] {}, (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), result);
        strings.add(((String) result[0]).intern());
        result = new Object[1];
        decryptString(ViewConfiguration.getJumpTapTimeout() >> 16, new char[] {}, new char[] {}, new char[] {}, (char) (ViewConfiguration.getEdgeSlop() >> 16), result);
        strings.add(((String) result[0]).intern());
        result = new Object[1];
        decryptString(65203324 - View.MeasureSpec.makeMeasureSpec(0, 0), new char[] {}, new char[] {}, new char[] {}, (char) (-1 - TextUtils.indexOf("", '0', 0)), result);
        strings.add(((String) result[0]).intern());
        result = new Object[1];
        decryptString(1707693239 - TextUtils.getTrimmedLength(""), new char[] {}, new char[] {}, new char[] {}, (char) TextUtils.getOffsetAfter("", 0), result);
        strings.add(((String) result[0]).intern());
        // The thread time is compared with -1 to give -1, 0 or 1, which is then added to the
        // constant.
        long threadTime = SystemClock.currentThreadTimeMillis();
        result = new Object[1];
        decryptString((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 352555668, new char[] {}, new char[] {}, new char[] {}, (char) (18666 - TextUtils.indexOf("", "", 0)), result);
        strings.add(((String) result[0]).intern());
        result = new Object[1];
        decryptString(ViewConfiguration.getLongPressTimeout() >> 16, new char[] {}, new char[] {}, new char[] {}, (char) TextUtils.indexOf("", "", 0), result);
        strings.add(((String) result[0]).intern());
        return strings;
    }

    // Builds a method name from the embedded byte table
    private static String decodeName(byte offset, short length, int index) {
        byte[] data = NAME_DATA;
        int position = index * 4 + 4;
        int size = length * 2 + 1;
        int current = 69 - offset * 4;
        byte[] out = new byte[size];
        int count;
        if (data == null) {
            int start = position;
            position++;
            current = start + size;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            int nextCount = count + 1;
            out[count] = (byte) current;
            // The loop stops once size bytes are written, so it reads size - 1 deltas.
            if (nextCount == size) {
                // This String constructor uses 0 as the high byte of each char, so every char
                // keeps its byte value as an unsigned number in 0..255.
                return new String(out, 0);
            }
            byte delta = data[position];
            position++;
            current += delta;
            count = nextCount;
        }
    }

    /**
     * The unchecked cast to T lets the compiler accept a checked throwable here; the method never
     * returns, and callers write throw rethrow(...) so the compiler sees their path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
