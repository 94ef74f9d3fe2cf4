/*
 * Typed access to accessibility command arguments kept in a Bundle. The interface declares a
 * perform hook that runs a command on a View, and each nested arguments class reads its values
 * from the mBundle field it inherits from CommandArguments. A getter first computes its key string
 * at run time with its class's private decode routine, then interns the key and reads the matching
 * Bundle entry. Each decode routine builds the string from arrays and numbers the getter passes
 * in, plus static key fields and helpers looked up through MethodCache and called by reflection;
 * methodName supplies the name argument for some of those lookups. Every getter reads mBundle
 * without a null check, so setBundle has to run before any getter. Static counters in each class
 * change on every call and decide a few branches.
 */
package androidx.core.view.accessibility;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import guard.DeltaState;
import guard.DigraphState;
import guard.FeistelState;
import guard.KeyStreamState;
import guard.MethodCache;
import guard.ShiftState;

/**
 * Interface representing an accessibility view command.
 */
public interface AccessibilityViewCommand {
    /**
     * Performs the command on the given view.
     *
     * @param view the view to perform the command on
     * @param arguments the command arguments
     */
    boolean perform(View view, CommandArguments arguments);

    /**
     * Base class for command arguments backed by a {@link Bundle}.
     */
    public abstract class CommandArguments {
        /**
         * The Bundle that every getter in the subclasses reads. It is package-private so the
         * nested classes can read it directly, and it stays null until setBundle runs.
         */
        Bundle mBundle;

        /**
         * Stores the reference as given, so the getters see any later changes made to that same
         * Bundle. If null is passed, or setBundle never runs, each getter throws
         * NullPointerException when it reads from the bundle.
         */
        public void setBundle(Bundle bundle) {
            mBundle = bundle;
        }
    }

    /**
     * Arguments for accessibility commands that move at a given
     * granularity and may extend selection.
     */
    public final class MoveAtGranularityArguments extends CommandArguments {
        /**
         * Source of the byte deltas that methodName adds to or subtracts from its running value.
         * The call sites in this class stop methodName before it reads any entry.
         */
        private static final byte[] NAME_DATA = {};
        private static final int NAME_SEED;
        /**
         * The four counters are static, so all instances and threads share them, and they are
         * updated without synchronization. Each update reduces its value mod 128, which keeps it
         * in 0..127. The getters write callCounter and callParity, and decode writes the other
         * two.
         */
        private static int decodeCounter;
        private static int decodeParity;
        private static int callCounter;
        private static int callParity;
        /**
         * Passed unchanged as the second argument of the per-character helper in decode, so
         * changing it changes every decoded key in this class.
         */
        private static int charKey;

        static {
            // The parity traces in getExtendSelection assume callCounter starts at 0, an even
            // value. A different odd start would send both getters down their other branches.
            NAME_SEED = 222;
            decodeCounter = 0;
            decodeParity = 1;
            callCounter = 0;
            callParity = 1;
            charKey = 2032332351;
        }

        /**
         * Reads the int stored under the decoded key. Bundle.getInt returns 0 when the key is
         * absent or holds another type, so a missing value reads as 0 and cannot be told apart
         * from a stored 0.
         */
        public int getGranularity() {
            int ignored = 2 % 2;
            // Sets callParity to (callCounter + 25) mod 128. When callCounter is even, this sum is
            // odd, and the update at the end of the method relies on that.
            int next = callCounter + 25;
            callParity = next % 128;
            int parity = next % 2;
            Bundle bundle = this.mBundle;
            char[] data = {};
            // The offset, length and rotation passed to decode are fixed numbers shifted by
            // framework calls. They have to agree with data: decode reads data[0] up to
            // data[length - 1], and the rotation must not exceed length.
            int offset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 217;
            int length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 40;
            int rotation = 10 - View.MeasureSpec.getMode(0);
            Object[] result = new Object[1];
            // With reverse set to false, decode only adds the offset to each entry, passes it
            // through the helper and rotates the result. The key comes back in result[0].
            decode(false, data, offset, length, rotation, result);
            // intern returns the pooled copy of the decoded key. Bundle matches keys by equality,
            // so the lookup finds the entry whether or not the string was pooled.
            int granularity = bundle.getInt(((String) result[0]).intern());
            // callParity is odd here, so odd + 101 is even and callCounter stays even. Example on
            // the first call: 0 + 25 = 25 for callParity, then 25 + 101 = 126 for callCounter.
            int after = callParity + 101;
            callCounter = after % 128;
            int afterParity = after % 2;
            return granularity;
        }

        /**
         * Reads the boolean stored under the decoded key. Bundle.getBoolean returns false when the
         * key is absent, so a missing flag reads as false.
         */
        public boolean getExtendSelection() {
            int ignored = 2 % 2;
            int next = callCounter + 75;
            callParity = next % 128;
            Bundle bundle;
            Object name;
            // callCounter is even after every completed call of either getter in this class,
            // because each getter adds an odd amount to reach callParity and another odd amount to
            // get back. So next is odd and the else branch is the one that runs, provided calls
            // from different threads do not overlap.
            if (next % 2 == 0) {
                bundle = this.mBundle;
                char[] data = {};
                int offset = 1719 / (ViewConfiguration.getDoubleTapTimeout() * 53);
                int length = ViewConfiguration.getLongPressTimeout() / 117 + 80;
                int rotation = 59 >>> ExpandableListView.getPackedPositionGroup(1L);
                Object[] result;
                Object[] output = result = new Object[1];
                decode(false, data, offset, length, rotation, result);
                name = output[0];
            } else {
                bundle = this.mBundle;
                char[] data = {};
                // These arguments for the branch that runs are fixed numbers adjusted by framework
                // calls. They feed the same decode as getGranularity, but with their own offset,
                // length and rotation.
                int offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 216;
                int length = 40 - (ViewConfiguration.getLongPressTimeout() >> 16);
                int rotation = 25 - ExpandableListView.getPackedPositionGroup(0L);
                Object[] result;
                Object[] output = result = new Object[1];
                decode(false, data, offset, length, rotation, result);
                name = output[0];
            }
            // Bundle.getBoolean is keyed by the interned decoded string. The branch above only
            // changes which arguments produced that key.
            boolean extendSelection = bundle.getBoolean(((String) name).intern());
            int after = callParity + 115;
            callCounter = after % 128;
            // Dividing by zero would throw ArithmeticException. after is even by the parity trace,
            // so this line is not reached. Example on the first call: next = 75, callParity = 75,
            // after = 190, callCounter = 62, and 190 is even.
            if (after % 2 != 0) {
                int trap = 40 / 0;
            }
            return extendSelection;
        }

        /** Decodes an obfuscated bundle key into {@code result[0]}. */
        private static void decode(boolean reverse, char[] data, int offset, int length, int rotation,
                Object[] result) {
            // Builds the key one position at a time: the data entry plus offset goes through a
            // reflected helper together with charKey. The whole array is then rotated left by
            // rotation places and, if reverse is set, mirrored, and the string is stored in
            // result[0]. Every Throwable, including ones raised by the reflected helpers, leaves
            // through sneakyThrow, so the method declares no checked exceptions.
            try {
                int ignored = 2 % 2;
                // The state object holds the loop index and the current input value. It is the
                // argument of the reflected helper that moves the loop forward, so both loops read
                // their position from state.index rather than from a local variable.
                ShiftState state = new ShiftState();
                char[] chars = new char[length];
                state.index = 0;
                int next = decodeCounter + 101;
                decodeParity = next % 128;
                int parity = next % 2;
                Throwable error;
                // The labelled loop has two exits. A successful pass returns from inside it, and
                // any failure breaks out to the unwrapping code after it.
                decoding: while (true) {
                    // Every position has been filled, so the remaining steps rearrange the whole
                    // array before it becomes a string.
                    if (state.index >= length) {
                        if (rotation > 0) {
                            state.shift = rotation;
                            char[] copy = new char[length];
                            System.arraycopy(chars, 0, copy, 0, length);
                            // This is a left rotation by state.shift. The first shift chars move
                            // to the end and the rest move to the front. Example: length 5,
                            // rotation 2, "abcde" becomes "cdeab". A rotation larger than length
                            // makes the copy length negative, and arraycopy throws.
                            System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                            System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
                            int step = decodeCounter + 53;
                            decodeParity = step % 128;
                            int stepParity = step % 2;
                        }
                        if (reverse) {
                            char[] reversed = new char[length];
                            state.index = 0;
                            // Mirrors the array, so reversed[i] = chars[length - 1 - i]; "cdeab"
                            // becomes "baedc". The loop never increments state.index itself. It
                            // stops only because the reflected call below moves the index on.
                            while (state.index < length) {
                                reversed[state.index] = chars[length - state.index - 1];
                                try {
                                    // The same helper as in the main loop, with the state passed
                                    // twice. Nothing else in this loop changes state.index, so the
                                    // loop ends only if this call advances it.
                                    Object[] args = {state, state};
                                    Object method = MethodCache.get(716388514);
                                    if (method == null) {
                                        char nameKey = (char) (55686 - View.resolveSize(0, 0));
                                        int nameStart = (ViewConfiguration.getEdgeSlop() >> 16) + 2350;
                                        int nameLength = 45 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        method = MethodCache.resolve(nameKey, nameStart, nameLength, 955972656,
                                                false, methodName(zero, zeroCopy, (byte) zeroCopy),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    // The labelled break leaves both loops at once, and the code
                                    // after the outer loop rethrows the failure.
                                    error = thrown;
                                    break decoding;
                                }
                            }
                            int step = decodeParity + 27;
                            decodeCounter = step % 128;
                            int stepParity = step % 2;
                            chars = reversed;
                        }
                        result[0] = new String(chars);
                        return;
                    }
                    int step = decodeParity + 107;
                    decodeCounter = step % 128;
                    int stepParity = step % 2;
                    // The entry is widened and the offset added before the helper sees it.
                    // Example: entry 5 and offset 100 give char 105, which is then replaced by the
                    // helper's result.
                    state.current = data[state.index];
                    chars[state.index] = (char) (offset + state.current);
                    int position = state.index;
                    char raw = chars[position];
                    int key = charKey;
                    char decodedChar;
                    try {
                        // The char code goes in as the first argument and charKey as the second,
                        // matching the {int, int} parameter types given to resolve. The Character
                        // result is unboxed on assignment, so a null return would throw
                        // NullPointerException.
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) raw;
                        Object method = MethodCache.get(1491260413);
                        if (method == null) {
                            // When MethodCache.get returns null for this id, the helper comes from
                            // MethodCache.resolve. Its name parameters are built from constants
                            // and framework calls, and the Class array gives the parameter types
                            // that the invoke arguments must match.
                            method = MethodCache.resolve((char) (3568
                                    - TextUtils.lastIndexOf("", '0', 0, 0)), -16775986 - Color.rgb(0, 0, 0),
                                    TextUtils.getOffsetBefore("", 0) + 24, 1252726639, false, "",
                                    new Class[]{int.class, int.class});
                        }
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        // An unlabelled break leaves the innermost enclosing loop, which here is
                        // the labelled decoding loop, so error is always set before the unwrapping
                        // code runs.
                        break;
                    }
                    // The helper's result replaces the offset-shifted value at the same position,
                    // and later steps only see the replaced value.
                    chars[position] = decodedChar;
                    try {
                        // This call moves the loop to the next position. On success the continue
                        // below starts the next pass, and the break after the catch runs only when
                        // the call failed.
                        Object[] args = {state, state};
                        Object method = MethodCache.get(716388514);
                        if (method == null) {
                            char nameKey = (char) (55685 - TextUtils.indexOf("", '0', 0));
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int nameStart = 2350 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            int nameLength = 45 - TextUtils.getOffsetBefore("", 0);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = MethodCache.resolve(nameKey, nameStart, nameLength, 955972656, false,
                                    methodName(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                    break;
                }
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException. Rethrowing the cause surfaces the original exception,
                // and a failure without a cause is rethrown as it is.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable thrown) {
                // sneakyThrow never returns. Writing throw here tells the compiler that this path
                // ends.
                throw sneakyThrow(thrown);
            }
        }

        /** Builds the name of a reflected helper method. */
        private static String methodName(int first, short second, byte third) {
            // The output holds 1 - 3*first bytes. The first byte is 2*third + 106, and each later
            // byte subtracts the next NAME_DATA entry, starting at index 4 - 3*second. new
            // String(out, 0) uses the high-byte constructor, so each char equals its byte's
            // unsigned value. The call sites pass zeros, so count is 0 and one byte is written
            // before the return. A positive first makes the length negative and throws
            // NegativeArraySizeException.
            byte[] data = NAME_DATA;
            int count = first * 3;
            int value = third * 2 + 106;
            int position = 4 - second * 3;
            byte[] out = new byte[1 - count];
            int last = 0 - count;
            int index;
            if (data == null) {
                index = 0;
                int nextPosition = position;
                nextPosition++;
                value = position + -value;
                position = nextPosition;
            } else {
                index = 0;
            }
            while (true) {
                out[index] = (byte) value;
                // last equals -count, so the loop writes exactly 1 - count bytes, index 0 up to
                // last, and returns right after the final write.
                if (index == last) {
                    return new String(out, 0);
                }
                byte delta = data[position];
                index++;
                position++;
                value += -delta;
            }
        }

        /**
         * The cast to the type parameter T is unchecked and erased at run time, so any Throwable,
         * checked or not, is thrown without being declared. The RuntimeException return type lets
         * callers write throw sneakyThrow(t).
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Arguments for accessibility commands that move by HTML element.
     */
    public final class MoveHtmlArguments extends CommandArguments {
        /**
         * Byte deltas that methodName adds to its running value. With the zero arguments passed
         * here, none are read.
         */
        private static final byte[] NAME_DATA = {};
        private static final int NAME_SEED;
        /**
         * No code in this class assigns decodeCounter or callParity, so they keep their initial
         * values 0 and 1. decode and getHTMLElement depend on those fixed values.
         */
        private static int decodeCounter;
        private static int decodeParity;
        private static int callCounter;
        private static int callParity;
        /**
         * Second argument of the per-character helper in decode. It holds a different value from
         * the granularity class, so the same data would decode to different keys in the two
         * classes.
         */
        private static int charKey;

        static {
            NAME_SEED = 108;
            decodeCounter = 0;
            decodeParity = 1;
            callCounter = 0;
            callParity = 1;
            charKey = 2032332476;
        }

        /** Decodes an obfuscated bundle key into {@code result[0]}. */
        private static void decode(boolean reverse, char[] data, int offset, int length, int rotation,
                Object[] result) {
            // Uses the same scheme as the granularity arguments: add the offset to each entry,
            // pass it through the helper with charKey, rotate left by rotation, then mirror if
            // reverse is set. The result is stored in result[0]. data needs at least length
            // entries, and rotation must not exceed length.
            try {
                int ignored = 2 % 2;
                ShiftState state = new ShiftState();
                char[] chars = new char[length];
                state.index = 0;
                Throwable error;
                decoding: while (true) {
                    if (state.index >= length) {
                        if (rotation > 0) {
                            state.shift = rotation;
                            char[] copy = new char[length];
                            System.arraycopy(chars, 0, copy, 0, length);
                            System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                            // A left rotation by state.shift places. Example: length 4, shift 1,
                            // "wxyz" becomes "xyzw".
                            System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
                        }
                        if (reverse) {
                            char[] reversed = new char[length];
                            state.index = 0;
                            while (state.index < length) {
                                int step = decodeCounter + 79;
                                decodeParity = step % 128;
                                // decodeCounter is never assigned in this class, so step is always
                                // 0 + 79 = 79, which is odd, and the else branch does the
                                // mirroring.
                                if (step % 2 == 0) {
                                    reversed[state.index] = chars[(length << state.index) % 1];
                                    try {
                                        Object[] args = {state, state};
                                        Object method = MethodCache.get(716388514);
                                        if (method == null) {
                                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                            char nameKey = (char) (55687
                                                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                            int nameStart = TextUtils.getOffsetBefore("", 0) + 2350;
                                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                            int nameLength = (zoomControlsTimeout < 0L ? -1
                                                    : zoomControlsTimeout == 0L ? 0 : 1) + 44;
                                            byte zero = (byte) 0;
                                            byte zeroCopy = (byte) zero;
                                            method = MethodCache.resolve(nameKey, nameStart, nameLength,
                                                    955972656, false, methodName(zero, zeroCopy, (byte) zeroCopy),
                                                    new Class[]{Object.class, Object.class});
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break decoding;
                                    }
                                } else {
                                    // Standard mirror. Example: length 4 gives reversed[0] =
                                    // chars[3] and reversed[3] = chars[0]. The reflected call
                                    // after it moves state.index on, and the loop does not end
                                    // without it.
                                    reversed[state.index] = chars[length - state.index - 1];
                                    try {
                                        Object[] args = {state, state};
                                        Object method = MethodCache.get(716388514);
                                        if (method == null) {
                                            char nameKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 55687);
                                            int nameStart = ExpandableListView.getPackedPositionChild(0L) + 2351;
                                            float maxVolume = AudioTrack.getMaxVolume();
                                            int nameLength = 46 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                            byte zero = (byte) 0;
                                            byte zeroCopy = (byte) zero;
                                            method = MethodCache.resolve(nameKey, nameStart, nameLength,
                                                    955972656, false, methodName(zero, zeroCopy, (byte) zeroCopy),
                                                    new Class[]{Object.class, Object.class});
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break decoding;
                                    }
                                }
                            }
                            chars = reversed;
                        }
                        // Built after rotation and the optional mirror, so the key is the final
                        // arrangement. The counter update next to it does not change decoded.
                        String decoded = new String(chars);
                        int step = decodeCounter + 53;
                        decodeParity = step % 128;
                        int stepParity = step % 2;
                        result[0] = decoded;
                        return;
                    }
                    state.current = data[state.index];
                    // Example: entry 3 and offset 86 give char 89 before the helper replaces it.
                    chars[state.index] = (char) (offset + state.current);
                    int position = state.index;
                    char raw = chars[position];
                    int key = charKey;
                    char decodedChar;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        // The char code comes first and charKey second, matching the {int, int}
                        // types. The unboxing of the Character result fails with
                        // NullPointerException on a null return.
                        args[0] = (int) raw;
                        Object method = MethodCache.get(1491260413);
                        if (method == null) {
                            method = MethodCache.resolve((char) ((ViewConfiguration.getMaximumFlingVelocity()
                                    >> 16) + 3569), TextUtils.lastIndexOf("", '0') + 1231,
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 24, 1252726639, false, "",
                                    new Class[]{int.class, int.class});
                        }
                        // The helper's result becomes the character at this position, replacing
                        // the offset-shifted value.
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    chars[position] = decodedChar;
                    try {
                        // The helper gets the state twice and is what advances state.index;
                        // without it the loop would not reach length.
                        Object[] args = {state, state};
                        Object method = MethodCache.get(716388514);
                        if (method == null) {
                            char nameKey = (char) ((android.os.Process.myPid() >> 22) + 55686);
                            int nameStart = (ViewConfiguration.getEdgeSlop() >> 16) + 2350;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int nameLength = 45 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = MethodCache.resolve(nameKey, nameStart, nameLength, 955972656, false,
                                    methodName(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // A successful advance goes on to the next position. The break below runs
                        // only after the catch has stored the failure.
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                    break;
                }
                // Unwraps the InvocationTargetException so callers see the helper's own exception.
                // sneakyThrow in the outer catch then rethrows it unchecked.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Reads the String stored under the decoded key. Bundle.getString returns null when the
         * key is absent, so callers must handle null.
         */
        public String getHTMLElement() {
            int ignored = 2 % 2;
            // callParity stays 1 in this class, so next is always 16 and callCounter becomes 16 on
            // every call.
            int next = callParity + 15;
            callCounter = next % 128;
            int parity = next % 2;
            Bundle bundle = this.mBundle;
            char[] data = {};
            // Fixed numbers combined with Color and Gravity calls. length and rotation have to
            // agree with data, as decode requires.
            int offset = 86 - Color.green(0);
            int length = Color.alpha(0) + 35;
            int rotation = 25 - Gravity.getAbsoluteGravity(0, 0);
            Object[] result = new Object[1];
            // reverse is true, so the key is mirrored after the rotation, unlike the keys in the
            // granularity class.
            decode(true, data, offset, length, rotation, result);
            String element = bundle.getString(((String) result[0]).intern());
            int after = callParity + 83;
            callCounter = after % 128;
            // after is always 1 + 83 = 84, which is even, so the division by zero below is skipped
            // on every call.
            if (after % 2 != 0) {
                int trap = 9 / 0;
            }
            return element;
        }

        /** Builds the name of a reflected helper method. */
        private static String methodName(int first, short second, byte third) {
            // The output holds 3*second + 1 bytes. It starts at 3*third + 106 and adds NAME_DATA
            // entries from index 3*first + 4 on. With the zero arguments used in decode, count is
            // 0 and one byte is returned. new String(out, 0) turns each byte into the char with
            // that unsigned value.
            int count = second * 3;
            int position = first * 3 + 4;
            byte[] data = NAME_DATA;
            int value = third * 3 + 106;
            byte[] out = new byte[count + 1];
            int index = -1;
            if (data == null) {
                value = position + value;
                position++;
            }
            while (true) {
                index++;
                out[index] = (byte) value;
                if (index == count) {
                    return new String(out, 0);
                }
                value += data[position];
                position++;
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Arguments for accessibility commands that move window.
     */
    public final class MoveWindowArguments extends CommandArguments {
        /**
         * Byte deltas that methodName adds to its running value.
         */
        private static final byte[] NAME_DATA = {};
        /**
         * decode passes NAME_SEED & 3 and one less than that to methodName for one of its lookups.
         * With 21 those are 1 and 0.
         */
        private static final int NAME_SEED;
        /**
         * Shared static counters, each reduced mod 128. decode's final check assumes decodeCounter
         * stays even, and the getters' branch choice assumes callCounter stays even.
         */
        private static int decodeCounter;
        private static int decodeParity;
        private static int callCounter;
        private static int callParity;
        /**
         * longKey, intKey and charKey are each XORed with the same 64-bit constant on every output
         * char of decode. Only the low 16 bits of the combined value survive the final char cast.
         */
        private static long longKey;
        private static int intKey;
        private static char charKey;

        static {
            NAME_SEED = 21;
            decodeCounter = 0;
            decodeParity = 1;
            callCounter = 0;
            callParity = 1;
            longKey = -8969575562434364616L;
            intKey = 2131966776;
            charKey = '\ua8bf';
        }

        /** Decodes an obfuscated bundle key into {@code result[0]}. */
        private static void decode(char[] table, char[] input, char[] seed, char seedMask, int tableOffset,
                Object[] result) {
            // A key-stream decoder. It copies seed into keys and table into values, so the arrays
            // passed in are not modified, then changes keys[0] and values[2]. For each input char,
            // reflected helpers pick a value index and a key index from the state, update the
            // state, and produce a new table entry. The output char is the chosen key XOR the
            // input char XOR a fixed term. seed needs at least four entries and table at least
            // three.
            try {
                int ignored = 2 % 2;
                KeyStreamState state = new KeyStreamState();
                int seedLength = seed.length;
                char[] keys = new char[seedLength];
                int tableLength = table.length;
                char[] values = new char[tableLength];
                System.arraycopy(seed, 0, keys, 0, seedLength);
                System.arraycopy(table, 0, values, 0, tableLength);
                // seedMask changes only the first key and tableOffset only the third table entry.
                // Two calls that differ only in these still decode differently.
                keys[0] ^= seedMask;
                values[2] += (char) tableOffset;
                int inputLength = input.length;
                char[] chars = new char[inputLength];
                state.index = 0;
                // One output char is produced per input char. Unlike the other decoders, this loop
                // increments state.index itself, at the end of each pass.
                while (state.index < inputLength) {
                    int step = decodeCounter + 29;
                    decodeParity = step % 128;
                    int stepParity = step % 2;
                    int valueIndex;
                    try {
                        Object[] args = {state};
                        // The helper returns an index into values, which must fall inside the
                        // table. The catch here rethrows the cause directly, and the outer catch
                        // passes it to sneakyThrow.
                        Object method = MethodCache.get(26177191);
                        if (method == null) {
                            char nameKey = (char) (3569 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                            int nameStart = ExpandableListView.getPackedPositionGroup(0L) + 1230;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = MethodCache.resolve(nameKey, nameStart,
                                    25 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    331786805, false, "", new Class[]{Object.class});
                        }
                        valueIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    int keyIndex;
                    try {
                        Object[] args = {state};
                        Object method = MethodCache.get(-943171047);
                        if (method == null) {
                            char nameKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            int nameStart = 2908 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                            int nameLength = View.MeasureSpec.getMode(0) + 11;
                            // NAME_SEED & 3 is 1 for 21, and the second argument is one less, so
                            // methodName receives 1 and 0.
                            byte nameSeed = (byte) (NAME_SEED & 3);
                            byte nameSeedBelow = (byte) (nameSeed - 1);
                            method = MethodCache.resolve(nameKey, nameStart, nameLength, -712925557, false,
                                    methodName(nameSeed, nameSeedBelow, (byte) nameSeedBelow), new Class[]{Object.class});
                        }
                        keyIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // state.index % 4 cycles through the first four keys; index 5 uses keys[1]. A
                    // char is at most 65535, and 65535 * 32718 is about 2.14 billion, just under
                    // the int maximum, so the product never overflows.
                    int mixedKey = keys[state.index % 4] * 32718;
                    char value = values[valueIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) value;
                        args[1] = mixedKey;
                        args[0] = state;
                        // The helper gets the state, the mixed key and the current table value,
                        // and its return value is not used. Its effect has to reach the state,
                        // since keys[keyIndex] is later set from state.value.
                        Object method = MethodCache.get(-283586042);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = MethodCache.resolve((char) (62716
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                    716 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    ImageFormat.getBitsPerPixel(0) + 74, -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // Same scaling as mixedKey, but applied to the key chosen by keyIndex rather
                    // than the cyclic one.
                    int mixedValue = keys[keyIndex] * 32718;
                    char currentValue = values[valueIndex];
                    char replacement;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) currentValue;
                        args[0] = mixedValue;
                        Object method = MethodCache.get(1975770237);
                        if (method == null) {
                            char nameKey = (char) (48 - AndroidCharacter.getMirror('0'));
                            int nameStart = View.MeasureSpec.getSize(0) + 2233;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int nameLength = 11 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = MethodCache.resolve(nameKey, nameStart, nameLength, 1737103599, false,
                                    methodName(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class, int.class});
                        }
                        // The returned char replaces the table entry at keyIndex, so later
                        // positions see an altered table.
                        replacement = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // Both tables change every step, so each output char depends on every earlier
                    // step. Decoding therefore has to run from the first input char in order.
                    values[keyIndex] = replacement;
                    keys[keyIndex] = state.value;
                    int position = state.index;
                    char inputChar = input[state.index];
                    // keys[keyIndex] now holds state.value. The three static-key terms are the
                    // same for every char, and the final char cast keeps only the low 16 bits of
                    // the combined XOR.
                    chars[position] = (char) (int) (keys[keyIndex] ^ inputChar ^ (longKey ^ 0x8385aa8c7f133b38L)
                            ^ (int) (intKey ^ 0x8385aa8c7f133b38L) ^ (char) (int) (charKey ^ 0x8385aa8c7f133b38L));
                    state.index++;
                    // Each pass sets decodeParity to (decodeCounter + 29) mod 128 and then
                    // decodeCounter to (decodeCounter + 98) mod 128. Adding 98 keeps the parity,
                    // so decodeCounter stays even from its starting 0.
                    int after = decodeParity + 69;
                    decodeCounter = after % 128;
                    int afterParity = after % 2;
                }
                String decoded = new String(chars);
                int step = decodeCounter + 113;
                decodeParity = step % 128;
                // decodeCounter is even, so step is odd and throw null, which would raise
                // NullPointerException, is not reached. Example with empty input: step = 0 + 113 =
                // 113.
                if (step % 2 == 0) {
                    throw null;
                }
                // The string is stored only after the parity check, so a thrown exception leaves
                // result[0] unset.
                result[0] = decoded;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Reads the int stored under the decoded key; a missing key reads as 0. The branch chosen
         * only changes the decode arguments.
         */
        public int getX() {
            int ignored = 2 % 2;
            // callCounter starts at 0. This getter sets callParity to callCounter + 57 (odd) and
            // then callCounter to callParity + 103 (even), and getY writes only callParity. So
            // next is odd on each call and the else branch runs.
            int next = callCounter + 57;
            callParity = next % 128;
            Bundle bundle;
            Object name;
            if (next % 2 == 0) {
                bundle = this.mBundle;
                char[] table = {};
                char[] input = {};
                char[] seed = {};
                char seedMask = (char) (ImageFormat.getBitsPerPixel(1) + 8852);
                int tableOffset = 1151940795 % Color.alpha(0);
                Object[] result;
                Object[] output = result = new Object[1];
                decode(table, input, seed, seedMask, tableOffset, result);
                name = output[0];
            } else {
                bundle = this.mBundle;
                char[] table = {};
                char[] input = {};
                char[] seed = {};
                // The arguments for the branch that runs: the seedMask and tableOffset constants
                // shifted by ImageFormat and Color calls, with the arrays written inline.
                char seedMask = (char) (ImageFormat.getBitsPerPixel(0) + 7020);
                int tableOffset = 1151940795 - Color.alpha(0);
                Object[] result;
                Object[] output = result = new Object[1];
                decode(table, input, seed, seedMask, tableOffset, result);
                name = output[0];
            }
            // The interned key is used for Bundle.getInt, and the counter update after it keeps
            // callCounter even.
            int x = bundle.getInt(((String) name).intern());
            int after = callParity + 103;
            callCounter = after % 128;
            int afterParity = after % 2;
            return x;
        }

        /**
         * Reads the int stored under its own decoded key, and a missing key reads as 0. This
         * getter does not update callCounter, so it leaves the parity trace of getX intact.
         */
        public int getY() {
            int ignored = 2 % 2;
            int next = callCounter + 117;
            callParity = next % 128;
            Bundle bundle;
            Object name;
            // callCounter is even, so next = callCounter + 117 is odd and the else branch runs.
            if (next % 2 == 0) {
                bundle = this.mBundle;
                char[] table = {};
                char[] input = {};
                char[] seed = {};
                float complexToFloat = TypedValue.complexToFloat(1);
                char seedMask = (char) (18979 << (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                int tableOffset = -952398433 << TextUtils.getOffsetAfter("", 0);
                Object[] result;
                Object[] output = result = new Object[1];
                decode(table, input, seed, seedMask, tableOffset, result);
                name = output[0];
            } else {
                bundle = this.mBundle;
                char[] table = {};
                char[] input = {};
                char[] seed = {};
                float complexToFloat = TypedValue.complexToFloat(0);
                // The seedMask is 28873 shifted by the sign of a TypedValue result, and the
                // tableOffset is a fixed number shifted by a TextUtils result.
                char seedMask = (char) (28873 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                int tableOffset = -952398433 - TextUtils.getOffsetAfter("", 0);
                Object[] result;
                Object[] output = result = new Object[1];
                decode(table, input, seed, seedMask, tableOffset, result);
                name = output[0];
            }
            return bundle.getInt(((String) name).intern());
        }

        /** Builds the name of a reflected helper method. */
        private static String methodName(byte first, int second, short third) {
            // The running value starts at 69 - 4*first, and the output holds 1 - 4*third bytes.
            // position starts at 3 - 4*second and moves up before each write, so the first delta
            // read is at 4 - 4*second. The caller passes NAME_SEED & 3 as first and zero as third,
            // so one byte is written and no delta is read.
            int value = 69 - first * 4;
            byte[] data = NAME_DATA;
            int count = third * 4;
            int position = 3 - second * 4;
            byte[] out = new byte[1 - count];
            int last = 0 - count;
            int index = -1;
            if (data == null) {
                value = position + last;
            }
            while (true) {
                index++;
                position++;
                out[index] = (byte) value;
                if (index == last) {
                    return new String(out, 0);
                }
                value += data[position];
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Arguments for scrolling to a row and column.
     */
    public final class ScrollToPositionArguments extends CommandArguments {
        /**
         * Read only when byteTable is null. This class never assigns it, so that path would index
         * a null array.
         */
        private static short[] shortTable;
        private static final byte[] NAME_DATA = {};
        private static final int NAME_SEED;
        private static int decodeCounter;
        private static int decodeParity;
        private static int callCounter;
        private static int callParity;
        /**
         * indexKey is combined with start and lengthKey with encodedLength through reflected
         * helpers. Both are also XORed with a 64-bit constant when a count or offset is computed.
         * builderKey goes to the helper that produces the first char.
         */
        private static int indexKey;
        private static int lengthKey;
        private static int builderKey;
        /**
         * Entries are XORed with the same constant before use. Entries are read backward from a
         * computed offset, so its length bounds the keys this class can decode.
         */
        private static byte[] byteTable;

        static {
            NAME_SEED = 58;
            decodeCounter = 0;
            decodeParity = 1;
            callCounter = 0;
            callParity = 1;
            indexKey = 728103839;
            lengthKey = 1203215412;
            builderKey = 1593568621;
            byteTable = new byte[]{};
        }

        /**
         * Reads the int stored under the decoded key; a missing key reads as 0. The counters are
         * updated but do not affect the key.
         */
        public int getRow() {
            int ignored = 2 % 2;
            int next = callCounter + 47;
            callParity = next % 128;
            int parity = next % 2;
            Bundle bundle = this.mBundle;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // seed goes to the first-character helper in decode. It is a constant minus the
            // comparison of the thread's CPU time with -1.
            int seed = -424440073 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            int start = -1825728355 + ExpandableListView.getPackedPositionChild(0L);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int encodedLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 51;
            short shift = (short) (ViewConfiguration.getPressedStateDuration() >> 16);
            byte mask = (byte) (91 - Gravity.getAbsoluteGravity(0, 0));
            Object[] result = new Object[1];
            // decode combines start and encodedLength with the static keys to find where in the
            // tables the key is stored and how long it is.
            decode(seed, start, encodedLength, shift, mask, result);
            int row = bundle.getInt(((String) result[0]).intern());
            int after = callParity + 77;
            callCounter = after % 128;
            int afterParity = after % 2;
            return row;
        }

        /**
         * Reads the int stored under the decoded key; a missing key reads as 0. It decodes like
         * getRow, with a different start, encodedLength, shift and mask.
         */
        public int getColumn() {
            int ignored = 2 % 2;
            int next = callCounter + 59;
            callParity = next % 128;
            int parity = next % 2;
            Bundle bundle = this.mBundle;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int seed = -424440073 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int start = -1825728408 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            int encodedLength = (ViewConfiguration.getTouchSlop() >> 8) - 51;
            short shift = (short) KeyEvent.keyCodeFromString("");
            byte mask = (byte) (-92 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
            Object[] result;
            Object[] output = result = new Object[1];
            // The decoded string is read back through output, which is the same array as result.
            decode(seed, start, encodedLength, shift, mask, result);
            int column = bundle.getInt(((String) output[0]).intern());
            int after = callCounter + 17;
            callParity = after % 128;
            int afterParity = after % 2;
            return column;
        }

        /** Decodes an obfuscated bundle key into {@code result[0]}. */
        private static void decode(int seed, int start, int encodedLength, short shift, byte mask, Object[] result) {
            // Delta decoding. A helper turns encodedLength into a char count, or into -1, in which
            // case the count comes from the byte table. The first char comes from a helper given
            // the state, seed, builderKey and builder. Each later char is the previous char plus
            // ((byte)(entry + shift) ^ mask), with entries read backward from state.offset. A
            // count of zero or less yields an empty string.
            try {
                int ignored = 2 % 2;
                DeltaState state = new DeltaState();
                StringBuilder builder = new StringBuilder();
                int key = lengthKey;
                Throwable error;
                // Success returns from inside this block. Any reflected failure breaks out of it
                // with error set, and the code after the block rethrows.
                decoding: {
                    int count;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = encodedLength;
                        Object method = MethodCache.get(-67778186);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            char nameKey = (char) (39665 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                            int nameStart = (ViewConfiguration.getFadingEdgeLength() >> 16) + 3275;
                            int nameLength = -16777169 - Color.rgb(0, 0, 0);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = MethodCache.resolve(nameKey, nameStart, nameLength, -373551644, false,
                                    methodName(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class, int.class});
                        }
                        // The result is unboxed, so a helper returning null would throw
                        // NullPointerException here.
                        count = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decoding;
                    }
                    int unset;
                    // The flag is 1 only when the helper returned -1. It decides below whether the
                    // count is read from the table, and it is added to the starting offset.
                    if (count == -1) {
                        unset = 1;
                    } else {
                        unset = 0;
                    }
                    // unset ^ 1 is zero only when unset is 1, so this block runs only when the
                    // helper returned -1.
                    if ((unset ^ 1) == 0) {
                        byte[] table = byteTable;
                        if (table != null) {
                            int step = decodeCounter + 79;
                            decodeParity = step % 128;
                            int tableLength;
                            byte[] decodedTable;
                            int index;
                            if (step % 2 == 0) {
                                tableLength = table.length;
                                decodedTable = new byte[tableLength];
                                index = 1;
                            } else {
                                tableLength = table.length;
                                decodedTable = new byte[tableLength];
                                index = 0;
                            }
                            for (; index < tableLength; index++) {
                                byte value = table[index];
                                byte decodedValue;
                                try {
                                    Object[] args = {(int) value};
                                    Object method = MethodCache.get(1389978994);
                                    if (method == null) {
                                        char nameKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                                        int nameStart = 3524 - TextUtils.getOffsetBefore("", 0);
                                        int nameLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 30;
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        method = MethodCache.resolve(nameKey, nameStart, nameLength, 1083220448,
                                                false, methodName(zero, zeroCopy, (byte) (zeroCopy + 1)),
                                                new Class[]{int.class});
                                    }
                                    // Each table byte is passed through a reflected helper one at
                                    // a time and stored at the same index.
                                    decodedValue = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decoding;
                                }
                                decodedTable[index] = decodedValue;
                            }
                            table = decodedTable;
                        }
                        // When byteTable is non-null this is a freshly built array, so the byte
                        // path is taken. The short path runs only when byteTable is null.
                        if (table != null) {
                            byte[] rawTable = byteTable;
                            int indexKeyValue = indexKey;
                            int tableIndex;
                            try {
                                Object[] args = new Object[2];
                                args[1] = indexKeyValue;
                                args[0] = start;
                                Object method = MethodCache.get(-67778186);
                                if (method == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    char nameKey = (char) (39666 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1));
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    int nameStart = 3275 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                    int nameLength = KeyEvent.normalizeMetaState(0) + 47;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodCache.resolve(nameKey, nameStart, nameLength, -373551644,
                                            false, methodName(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class});
                                }
                                // The helper maps start to the table index that holds the count.
                                tableIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decoding;
                            }
                            // The count comes from the raw byteTable entry XORed with the
                            // constant, plus the lengthKey term, truncated to a byte. It therefore
                            // lies in -128..127, and a value of zero or less skips to the empty
                            // result.
                            count = (byte) ((byte) (int) (rawTable[tableIndex] ^ 0x5f5a52ba47b79c06L)
                                    + (int) (lengthKey ^ 0x5f5a52ba47b79c06L));
                        } else {
                            count = (short) ((short) (int) (shortTable[start + (int) (indexKey ^ 0x5f5a52ba47b79c06L)]
                                    ^ 0x5f5a52ba47b79c06L) + (int) (lengthKey ^ 0x5f5a52ba47b79c06L));
                        }
                    }
                    if (count > 0) {
                        // Example: start 10, count 4, unset 0 and a zero key term give an offset
                        // of 12. The loop below then reads entries 12, 11 and 10 for the three
                        // chars after the first. Every index reached this way must lie inside the
                        // table.
                        state.offset = start + count - 2 + (int) (indexKey ^ 0x5f5a52ba47b79c06L) + unset;
                        int builderKeyValue = builderKey;
                        Object appended;
                        try {
                            Object[] args = new Object[4];
                            args[3] = builder;
                            args[2] = builderKeyValue;
                            args[1] = seed;
                            args[0] = state;
                            // On a cache miss, the conditional expression resolves the helper
                            // inline. The object it returns is cast to StringBuilder and receives
                            // the first char, read from state.current.
                            Object cached = MethodCache.get(-1442059856);
                            appended = ((Method) (cached == null
                                    ? MethodCache.resolve((char) (36044
                                    - ExpandableListView.getPackedPositionChild(0L)),
                                    TextUtils.indexOf("", '0', 0) + 1129,
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 12, -1203622622, false, "",
                                    new Class[]{Object.class, int.class, int.class, Object.class}) : cached))
                                    .invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decoding;
                        }
                        ((StringBuilder) appended).append(state.current);
                        // previous is the base for the next char's delta, which makes each char
                        // depend on the one before it.
                        state.previous = state.current;
                        byte[] table = byteTable;
                        if (table != null) {
                            int tableLength = table.length;
                            byte[] decodedTable = new byte[tableLength];
                            int index = 0;
                            while (index < tableLength) {
                                int step = decodeParity + 73;
                                decodeCounter = step % 128;
                                if (step % 2 != 0) {
                                    decodedTable[index] = (byte) (int) (table[index] - 6870895141527723014L);
                                    continue;
                                }
                                decodedTable[index] = (byte) (int) (table[index] ^ 0x5f5a52ba47b79c06L);
                                index++;
                            }
                            table = decodedTable;
                        }
                        // useBytes picks the table for the loop below. It is 1 whenever byteTable
                        // is non-null.
                        int useBytes;
                        if (table != null) {
                            int step = decodeCounter + 43;
                            decodeParity = step % 128;
                            int stepParity = step % 2;
                            useBytes = 1;
                        } else {
                            useBytes = 0;
                        }
                        state.count = 1;
                        // state.count starts at 1 because the first char is already appended, so
                        // count chars are produced in total. Example: count 3 runs the loop twice.
                        while (state.count < count) {
                            int step = decodeCounter + 73;
                            decodeParity = step % 128;
                            int stepParity = step % 2;
                            if (useBytes != 0) {
                                // The entry is read and the offset then decremented, so reads go
                                // backward. Example: previous 'a' (97), entry after XOR 5, shift
                                // 2, mask 1: (5 + 2) ^ 1 = 6, giving 103, 'g'.
                                byte value = (byte) (int) (byteTable[state.offset--] ^ 0x5f5a52ba47b79c06L);
                                state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
                            } else {
                                // The same delta rule using the short table, with the sum
                                // truncated to a short instead of a byte.
                                short value = (short) (int) (shortTable[state.offset--] ^ 0x5f5a52ba47b79c06L);
                                state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                            }
                            builder.append(state.current);
                            state.previous = state.current;
                            state.count++;
                        }
                    }
                    // When count is zero or less the builder is still empty, so result[0] becomes
                    // the empty string.
                    result[0] = builder.toString();
                    return;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /** Builds the name of a reflected helper method. */
        private static String methodName(short first, byte second, byte third) {
            // The output holds 1 - 3*first bytes, starting at 2*third + 99. Each later byte
            // subtracts a NAME_DATA entry, starting at index 4 - 2*second. decode calls it with
            // first and second zero, so count is 0 and one byte is returned; third is 0 for the
            // count helpers and 1 for the table-byte helper.
            int count = first * 3;
            int position = 4 - second * 2;
            byte[] data = NAME_DATA;
            int value = third * 2 + 99;
            byte[] out = new byte[1 - count];
            int last = 0 - count;
            int index;
            if (data == null) {
                int nextPosition = position;
                nextPosition++;
                index = 0;
                value = -position + last;
                position = nextPosition;
            } else {
                index = 0;
            }
            while (true) {
                out[index] = (byte) value;
                if (index == last) {
                    return new String(out, 0);
                }
                byte delta = data[position];
                index++;
                position++;
                value = -delta + value;
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Arguments for accessibility commands that set progress.
     */
    public final class SetProgressArguments extends CommandArguments {
        /**
         * Byte deltas that methodName adds to its running value. The call passes zeros, so none
         * are read.
         */
        private static final byte[] NAME_DATA = {};
        private static final int NAME_SEED;
        private static int decodeCounter;
        private static int decodeParity;
        private static int callCounter;
        private static int callParity;
        /**
         * Each entry goes through a reflected helper, and the decoded entries become the round-key
         * schedule. Rounds use indexes 0..15 and whitening uses 16 and 17, so at least 18 entries
         * are needed.
         */
        private static int[] keyTable;

        static {
            NAME_SEED = 137;
            decodeCounter = 0;
            decodeParity = 1;
            callCounter = 0;
            callParity = 1;
            keyTable = new int[]{};
        }

        /** Decodes an obfuscated bundle key into {@code result[0]}. */
        private static void decode(int[] encoded, int length, Object[] result) {
            // A block decoder. The round keys come from keyTable through a helper. Each pair of
            // encoded ints goes through sixteen Feistel rounds plus two whitening words and
            // becomes four chars. The char array is then cut to length characters. encoded must
            // have an even length, and length must not exceed encoded.length * 2.
            try {
                int ignored = 2 % 2;
                FeistelState state = new FeistelState();
                char[] block = new char[4];
                char[] chars = new char[encoded.length * 2];
                // This first pass over keyTable is used for its length, which sizes the schedule.
                int[] keys = keyTable;
                if (keys != null) {
                    int step = decodeParity + 91;
                    decodeCounter = step % 128;
                    int keyCount;
                    int[] decodedKeys;
                    if (step % 2 != 0) {
                        keyCount = keys.length;
                        decodedKeys = new int[keyCount];
                    } else {
                        keyCount = keys.length;
                        decodedKeys = new int[keyCount];
                    }
                    int index = 0;
                    while (index < keyCount) {
                        int key = keys[index];
                        int decodedKey;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.get(-149310921);
                            if (method == null) {
                                char nameKey = (char) (28521 - Color.argb(0, 0, 0, 0));
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = MethodCache.resolve(nameKey,
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4942,
                                        View.resolveSize(0, 0) + 13, -447711579, false, "", new Class[]{int.class});
                            }
                            // The Integer result is unboxed, so a null return would fail. The
                            // catch rethrows the cause, and the outer catch passes it to
                            // sneakyThrow.
                            decodedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        decodedKeys[index] = decodedKey;
                        index++;
                        int after = decodeParity + 45;
                        decodeCounter = after % 128;
                        if (after % 2 != 0) {
                            int trap = 4 / 5;
                        }
                    }
                    keys = decodedKeys;
                }
                int keyCount = keys.length;
                int[] schedule = new int[keyCount];
                // keyTable is decoded a second time, and these values fill the schedule. Both
                // passes run over the same array, so the copy of keyCount entries stays in bounds.
                int[] source = keyTable;
                if (source != null) {
                    int sourceCount = source.length;
                    int[] decodedSource = new int[sourceCount];
                    for (int index = 0; index < sourceCount; index++) {
                        int key = source[index];
                        int decodedKey;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.get(-149310921);
                            if (method == null) {
                                char nameKey = (char) (28521 - View.resolveSize(0, 0));
                                int nameStart = KeyEvent.keyCodeFromString("") + 4943;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = MethodCache.resolve(nameKey, nameStart,
                                        13 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        -447711579, false, "", new Class[]{int.class});
                            }
                            decodedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        decodedSource[index] = decodedKey;
                    }
                    source = decodedSource;
                }
                System.arraycopy(source, 0, schedule, 0, keyCount);
                state.index = 0;
                while (state.index < encoded.length) {
                    // Each int splits into a high and a low char. Example: 0x12345678 gives 0x1234
                    // and 0x5678.
                    block[0] = (char) (encoded[state.index] >> 16);
                    block[1] = (char) encoded[state.index];
                    block[2] = (char) (encoded[state.index + 1] >> 16);
                    block[3] = (char) encoded[state.index + 1];
                    // Recombining the halves gives back the original int, so left is
                    // encoded[state.index] and right is the next entry.
                    state.left = (block[0] << 16) + block[1];
                    state.right = (block[2] << 16) + block[3];
                    // mixKeys runs on the schedule before and after every block, so each block
                    // sees a different schedule. Blocks must be decoded in order from the first.
                    FeistelState.mixKeys(schedule);
                    int round = 0;
                    while (true) {
                        Throwable error;
                        rounds: {
                            if (round < 16) {
                                // Each round XORs left with its round key, scrambles it and passes
                                // the result and the state to a helper. The old right becomes the
                                // new left, and the helper's output becomes the new right.
                                state.left ^= schedule[round];
                                int mixed = FeistelState.scramble(state.left);
                                int output;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Object method = MethodCache.get(-1558170556);
                                    if (method == null) {
                                        method = MethodCache.resolve((char) (28521
                                                - Drawable.resolveOpacity(0, 0)),
                                                TextUtils.getOffsetBefore("", 0) + 4943,
                                                13 - (android.os.Process.myTid() >> 22), -1318457130, false, "",
                                                new Class[]{Object.class, int.class, Object.class, Object.class});
                                    }
                                    output = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break rounds;
                                }
                                state.left = state.right;
                                state.right = output;
                                round++;
                                continue;
                            }
                            // Undoes the last round's swap, then XORs schedule[16] into right and
                            // schedule[17] into left.
                            int swap = state.left;
                            state.left = state.right;
                            state.right = swap;
                            state.right ^= schedule[16];
                            state.left ^= schedule[17];
                            int leftResult = state.left;
                            int rightResult = state.right;
                            // The >>> operator shifts in zeros, so the high char is the top 16
                            // bits with no sign extension; the (char) casts keep the low 16 bits.
                            block[0] = (char) (state.left >>> 16);
                            block[1] = (char) state.left;
                            block[2] = (char) (state.right >>> 16);
                            block[3] = (char) state.right;
                            FeistelState.mixKeys(schedule);
                            // Four chars are written starting at state.index * 2, and chars holds
                            // two per int. So state.index has to move on by two ints per block,
                            // and only the reflected call below can do that.
                            chars[state.index * 2] = block[0];
                            chars[state.index * 2 + 1] = block[1];
                            chars[state.index * 2 + 2] = block[2];
                            chars[state.index * 2 + 3] = block[3];
                            try {
                                Object[] args = {state, state};
                                // The state is passed twice. Nothing else in this method moves
                                // state.index, so the block loop ends only through this call.
                                Object method = MethodCache.get(2004805849);
                                if (method == null) {
                                    char nameKey = (char) (KeyEvent.normalizeMetaState(0) + 58933);
                                    int nameStart = 3585 - Drawable.resolveOpacity(0, 0);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int nameLength = 10 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodCache.resolve(nameKey, nameStart, nameLength, 1698114635,
                                            false, methodName(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                                // Leaves the rounds loop after a successful advance, and the outer
                                // loop tests the new index.
                                break;
                            } catch (Throwable thrown) {
                                error = thrown;
                            }
                        }
                        // Reached only when a helper failed. The cause is unwrapped so the
                        // target's own exception is the one rethrown.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                }
                // Cuts the decoded chars to length, dropping the padding at the end of the last
                // block. A length above chars.length throws StringIndexOutOfBoundsException, which
                // sneakyThrow rethrows.
                result[0] = new String(chars, 0, length);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Reads the float stored under the decoded key. Bundle.getFloat returns 0.0f when the key
         * is absent.
         */
        public float getProgress() {
            int ignored = 2 % 2;
            // This class never assigns callParity, so it stays 1, next is 12 and parity is 0. The
            // else branch therefore runs on every call.
            int next = callParity + 11;
            callCounter = next % 128;
            int parity = next % 2;
            Bundle bundle = this.mBundle;
            Object name;
            if (parity != 0) {
                int[] encoded = {};
                long uptimeMillis = SystemClock.uptimeMillis();
                // On this branch the length is the sign of the uptime times 106.
                int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) * 106;
                Object[] result = new Object[1];
                decode(encoded, length, result);
                name = result[0];
            } else {
                int[] encoded = {};
                long uptimeMillis = SystemClock.uptimeMillis();
                // On the branch that runs, the length is 58 minus the sign of the uptime, and
                // decode cuts its output to that many chars.
                int length = 58 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                Object[] result = new Object[1];
                decode(encoded, length, result);
                name = result[0];
            }
            return bundle.getFloat(((String) name).intern());
        }

        /** Builds the name of a reflected helper method. */
        private static String methodName(byte first, byte second, short third) {
            // The output holds 1 - 3*third bytes, starting at 121 - 2*first. Each later byte adds
            // a NAME_DATA entry, starting at index 4*second + 4. Called with zeros, it writes one
            // byte and returns.
            int count = third * 3;
            byte[] data = NAME_DATA;
            int value = 121 - first * 2;
            int position = second * 4 + 4;
            byte[] out = new byte[1 - count];
            int last = 0 - count;
            int index;
            if (data == null) {
                value += position;
                position++;
                index = 0;
            } else {
                index = 0;
            }
            while (true) {
                out[index] = (byte) value;
                if (index == last) {
                    return new String(out, 0);
                }
                byte delta = data[position];
                index++;
                value = delta + value;
                position++;
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Arguments for accessibility commands that set selection.
     */
    public final class SetSelectionArguments extends CommandArguments {
        /**
         * Byte deltas that methodName adds to its running value. The call passes zeros, so none
         * are read.
         */
        private static final byte[] NAME_DATA = {};
        private static final int NAME_SEED;
        private static int decodeCounter;
        private static int decodeParity;
        private static int callCounter;
        private static int callParity;
        /**
         * Same role as in the progress arguments: its decoded entries form the schedule, which
         * needs at least 18 entries.
         */
        private static int[] keyTable;

        static {
            NAME_SEED = 254;
            decodeCounter = 0;
            decodeParity = 1;
            callCounter = 0;
            callParity = 1;
            keyTable = new int[]{};
        }

        /** Decodes an obfuscated bundle key into {@code result[0]}. */
        private static void decode(int[] encoded, int length, Object[] result) {
            // Same block decoding as the progress arguments: the keyTable-derived schedule,
            // sixteen Feistel rounds and two whitening words per pair of ints, mixKeys before and
            // after each block, and the output cut to length. The two differ only in how the
            // counters are updated and how the loops are laid out.
            try {
                int ignored = 2 % 2;
                FeistelState state = new FeistelState();
                char[] block = new char[4];
                char[] chars = new char[encoded.length * 2];
                int[] keys = keyTable;
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] decodedKeys = new int[keyCount];
                    for (int index = 0; index < keyCount; index++) {
                        int key = keys[index];
                        int decodedKey;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.get(-149310921);
                            if (method == null) {
                                char nameKey = (char) (28521 - TextUtils.indexOf("", "", 0, 0));
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = MethodCache.resolve(nameKey,
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4942,
                                        12 - TextUtils.lastIndexOf("", '0', 0), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            decodedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        decodedKeys[index] = decodedKey;
                    }
                    keys = decodedKeys;
                }
                int keyCount = keys.length;
                int[] schedule = new int[keyCount];
                int[] source = keyTable;
                Throwable error;
                decoding: {
                    if (source != null) {
                        int sourceCount = source.length;
                        int[] decodedSource = new int[sourceCount];
                        int step = decodeCounter + 99;
                        decodeParity = step % 128;
                        int stepParity = step % 2;
                        int index = 0;
                        // Each pass decodes one keyTable entry through the reflected helper and
                        // stores it at the same index.
                        while (index < sourceCount) {
                            int next = decodeCounter + 81;
                            decodeParity = next % 128;
                            // decodeCounter is written only in the rounds below. There it becomes
                            // the block's starting value plus 102 mod 128, which keeps it even
                            // from 0. So next is odd and the second path runs on each pass.
                            if (next % 2 == 0) {
                                int key = source[index];
                                int decodedKey;
                                try {
                                    Object[] args = {key};
                                    Object method = MethodCache.get(-149310921);
                                    if (method == null) {
                                        method = MethodCache.resolve((char) (TextUtils.indexOf("",
                                                '0') + 28522), View.getDefaultSize(0, 0) + 4943,
                                                ImageFormat.getBitsPerPixel(0) + 14, -447711579, false, "",
                                                new Class[]{int.class});
                                    }
                                    decodedKey = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decoding;
                                }
                                decodedSource[index] = decodedKey;
                                index--;
                                continue;
                            }
                            // Decodes one entry and moves to the next index, which is the path the
                            // parity trace selects.
                            int key = source[index];
                            int decodedKey;
                            try {
                                Object[] args = {key};
                                Object method = MethodCache.get(-149310921);
                                if (method == null) {
                                    char nameKey = (char) (28521 - Color.argb(0, 0, 0, 0));
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    method = MethodCache.resolve(nameKey,
                                            (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 4943,
                                            (ViewConfiguration.getPressedStateDuration() >> 16) + 13, -447711579, false,
                                            "", new Class[]{int.class});
                                }
                                decodedKey = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decoding;
                            }
                            decodedSource[index] = decodedKey;
                            index++;
                        }
                        source = decodedSource;
                    }
                    // Copies keyCount decoded entries into the schedule. The keys pass and the
                    // source pass read the same keyTable, so the sizes agree.
                    System.arraycopy(source, 0, schedule, 0, keyCount);
                    state.index = 0;
                    // One pass per pair of ints. The pass ends by calling the reflected helper
                    // that moves state.index forward, and the method returns once the index
                    // reaches encoded.length.
                    blocks: while (true) {
                        if (state.index < encoded.length) {
                            block[0] = (char) (encoded[state.index] >> 16);
                            block[1] = (char) encoded[state.index];
                            block[2] = (char) (encoded[state.index + 1] >> 16);
                            block[3] = (char) encoded[state.index + 1];
                            // Recombining the split halves gives back the two encoded ints.
                            state.left = (block[0] << 16) + block[1];
                            state.right = (block[2] << 16) + block[3];
                            FeistelState.mixKeys(schedule);
                            int step = decodeCounter + 51;
                            decodeParity = step % 128;
                            int stepParity = step % 2;
                            for (int round = 0; round < 16; round++) {
                                int next = decodeParity + 51;
                                decodeCounter = next % 128;
                                int nextParity = next % 2;
                                // As in the progress decoder, each round XORs in schedule[round]
                                // and passes the scrambled value to a helper whose output becomes
                                // the new right half.
                                state.left ^= schedule[round];
                                int mixed = FeistelState.scramble(state.left);
                                int output;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Object method = MethodCache.get(-1558170556);
                                    if (method == null) {
                                        char nameKey = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 28521);
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        method = MethodCache.resolve(nameKey,
                                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                                + 4943, 14 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                                -1318457130, false, "",
                                                new Class[]{Object.class, int.class, Object.class, Object.class});
                                    }
                                    output = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break blocks;
                                }
                                state.left = state.right;
                                state.right = output;
                            }
                            // Undoes the final swap and XORs in the two whitening words,
                            // schedule[16] into right and schedule[17] into left.
                            int swap = state.left;
                            state.left = state.right;
                            state.right = swap;
                            state.right ^= schedule[16];
                            state.left ^= schedule[17];
                            int leftResult = state.left;
                            int rightResult = state.right;
                            block[0] = (char) (state.left >>> 16);
                            block[1] = (char) state.left;
                            block[2] = (char) (state.right >>> 16);
                            block[3] = (char) state.right;
                            FeistelState.mixKeys(schedule);
                            // Writes four chars at state.index * 2, so the index has to advance by
                            // two ints per block to stay within chars.
                            chars[state.index * 2] = block[0];
                            chars[state.index * 2 + 1] = block[1];
                            chars[state.index * 2 + 2] = block[2];
                            chars[state.index * 2 + 3] = block[3];
                            try {
                                Object[] args = {state, state};
                                Object method = MethodCache.get(2004805849);
                                if (method == null) {
                                    char nameKey = (char) (58981 - AndroidCharacter.getMirror('0'));
                                    int nameStart = 3585 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                    int nameLength = (ViewConfiguration.getEdgeSlop() >> 16) + 9;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodCache.resolve(nameKey, nameStart, nameLength, 1698114635,
                                            false, methodName(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                                // A successful advance goes back to the loop test. The break after
                                // the catch leaves it with error set.
                                continue;
                            } catch (Throwable thrown) {
                                error = thrown;
                                break;
                            }
                        }
                        // Keeps the first length chars. length must not exceed encoded.length * 2.
                        result[0] = new String(chars, 0, length);
                        return;
                    }
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Reads the int stored under the decoded key; a missing key reads as 0.
         */
        public int getStart() {
            int ignored = 2 % 2;
            // callCounter is never assigned in this class, so it stays 0, next is always 23 and
            // after is always 51. Nothing here branches on them.
            int next = callCounter + 23;
            callParity = next % 128;
            int parity = next % 2;
            Bundle bundle = this.mBundle;
            int[] encoded = {};
            // 35 minus the red component of 0. decode cuts its output to this many chars.
            int length = 35 - Color.red(0);
            Object[] result = new Object[1];
            decode(encoded, length, result);
            int start = bundle.getInt(((String) result[0]).intern());
            int after = callCounter + 51;
            callParity = after % 128;
            int afterParity = after % 2;
            return start;
        }

        /**
         * Reads the int stored under its own decoded key; a missing key reads as 0.
         */
        public int getEnd() {
            int ignored = 2 % 2;
            int next = callCounter + 3;
            callParity = next % 128;
            int parity = next % 2;
            Bundle bundle = this.mBundle;
            int[] encoded = {};
            // The length is 33 plus a shifted ViewConfiguration value, so it differs from
            // getStart's.
            int length = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 33;
            Object[] result = new Object[1];
            decode(encoded, length, result);
            int end = bundle.getInt(((String) result[0]).intern());
            int after = callCounter + 11;
            callParity = after % 128;
            int afterParity = after % 2;
            return end;
        }

        /** Builds the name of a reflected helper method. */
        private static String methodName(short first, short second, short third) {
            // The output holds 2*second + 1 bytes, starting at 121 - 2*third. position starts at 3
            // - 2*first and moves up before each write, so the first delta read is at 4 - 2*first.
            // Called with zeros, it writes one byte and returns without reading NAME_DATA.
            int position = 3 - first * 2;
            int value = 121 - third * 2;
            byte[] data = NAME_DATA;
            int last = second * 2;
            byte[] out = new byte[last + 1];
            int index;
            if (data == null) {
                value = position + value;
                index = 0;
            } else {
                index = 0;
            }
            while (true) {
                position++;
                out[index] = (byte) value;
                int nextIndex = index + 1;
                if (index == last) {
                    return new String(out, 0);
                }
                value += data[position];
                index = nextIndex;
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Arguments for accessibility commands that set text.
     */
    public final class SetTextArguments extends CommandArguments {
        /**
         * Byte deltas that methodName adds to its running value.
         */
        private static final byte[] NAME_DATA = {};
        private static final int NAME_SEED;
        private static int decodeCounter;
        private static int decodeParity;
        private static int callCounter;
        private static int callParity;
        /**
         * A grid stored row by row and indexed as row * width + column. Each entry goes through
         * the reflected helper before decode uses it.
         */
        private static char[] charTable;
        /**
         * Goes through the same helper as the grid entries. The result is the grid width used in
         * every index computation.
         */
        private static char gridKey;

        static {
            NAME_SEED = 173;
            decodeCounter = 0;
            decodeParity = 1;
            callCounter = 0;
            callParity = 1;
            charTable = new char[]{};
            gridKey = '\u3d42';
        }

        /**
         * Reads the CharSequence stored under the decoded key. Bundle.getCharSequence returns null
         * when the key is absent.
         */
        public CharSequence getText() {
            int ignored = 2 % 2;
            // This class never assigns callParity, so it stays 1: next is always 18 and after is
            // always 64.
            int next = callParity + 17;
            callCounter = next % 128;
            int parity = next % 2;
            Bundle bundle = this.mBundle;
            // The length counts key chars. shift is subtracted from the chars that are not looked
            // up in the grid.
            int length = Color.red(0) + 37;
            byte shift = (byte) (21 - TextUtils.lastIndexOf("", '0'));
            char[] data = {};
            Object[] result = new Object[1];
            decode(length, shift, data, result);
            // getCharSequence hands back the stored object itself, so changes made to a mutable
            // value through this reference are made to the value in the bundle.
            CharSequence text = bundle.getCharSequence(((String) result[0]).intern());
            int after = callParity + 63;
            callCounter = after % 128;
            int afterParity = after % 2;
            return text;
        }

        /** Decodes an obfuscated bundle key into {@code result[0]}. */
        private static void decode(int length, byte shift, char[] data, Object[] result) {
            // Decodes pairs of chars through a grid. Equal pairs and an odd last char only have
            // shift subtracted. Other pairs are looked up in the grid by one of three rules,
            // depending on whether the two chars share a column, a row or neither. Every char is
            // then XORed with 0x359a. data needs at least length entries.
            try {
                int ignored = 2 % 2;
                DigraphState state = new DigraphState();
                char[] table = charTable;
                Throwable error;
                decoding: {
                    if (table != null) {
                        int tableLength = table.length;
                        char[] decodedTable = new char[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            int step = decodeParity + 77;
                            decodeCounter = step % 128;
                            int stepParity = step % 2;
                            char value = table[index];
                            char decodedValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = MethodCache.get(84408676);
                                if (method == null) {
                                    char nameKey = (char) (64330 - View.resolveSizeAndState(0, 0, 0));
                                    int nameStart = 3446 - ImageFormat.getBitsPerPixel(0);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    int nameLength = 26 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                    // 173 & 3 is 1, and the second value is one less, so
                                    // methodName receives 1 and 0.
                                    byte nameSeed = (byte) (NAME_SEED & 3);
                                    byte nameSeedBelow = (byte) (nameSeed - 1);
                                    method = MethodCache.resolve(nameKey, nameStart, nameLength, 391003638,
                                            false, methodName(nameSeed, nameSeedBelow, (byte) nameSeedBelow),
                                            new Class[]{int.class});
                                }
                                decodedValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decoding;
                            }
                            decodedTable[index] = decodedValue;
                        }
                        table = decodedTable;
                    }
                    // The width is derived the same way as the grid entries, through the helper,
                    // so the grid and its width stay consistent.
                    char key = gridKey;
                    char width;
                    try {
                        Object[] args = {(int) key};
                        Object method = MethodCache.get(84408676);
                        if (method == null) {
                            char nameKey = (char) (64330 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                            int nameStart = ExpandableListView.getPackedPositionGroup(0L) + 3447;
                            int nameLength = 26 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                            byte nameSeed = (byte) (NAME_SEED & 3);
                            byte nameSeedBelow = (byte) (nameSeed - 1);
                            method = MethodCache.resolve(nameKey, nameStart, nameLength, 391003638, false,
                                    methodName(nameSeed, nameSeedBelow, (byte) nameSeedBelow), new Class[]{int.class});
                        }
                        width = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decoding;
                    }
                    char[] chars = new char[length];
                    int pairLength;
                    // An odd length leaves the last char outside the pairs. Example: length 5
                    // pairs positions 0-1 and 2-3, and position 4 only has shift subtracted.
                    if (length % 2 != 0) {
                        pairLength = length - 1;
                        chars[pairLength] = (char) (data[pairLength] - shift);
                    } else {
                        pairLength = length;
                    }
                    if (pairLength > 1) {
                        state.index = 0;
                        while (state.index < pairLength) {
                            state.first = data[state.index];
                            state.second = data[state.index + 1];
                            // Two equal chars skip the grid and only have shift subtracted.
                            if (state.first == state.second) {
                                int step = decodeParity + 89;
                                decodeCounter = step % 128;
                                int stepParity = step % 2;
                                chars[state.index] = (char) (state.first - shift);
                                chars[state.index + 1] = (char) (state.second - shift);
                            } else {
                                int column;
                                try {
                                    // The helper receives the state and the width several times
                                    // and returns a column. The branches below read the state's
                                    // row and column fields, so their values after this call
                                    // decide the case.
                                    Object[] args = new Object[13];
                                    args[12] = state;
                                    args[11] = (int) width;
                                    args[10] = state;
                                    args[9] = state;
                                    args[8] = (int) width;
                                    args[7] = state;
                                    args[6] = state;
                                    args[5] = (int) width;
                                    args[4] = state;
                                    args[3] = state;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = MethodCache.get(-695835334);
                                    if (method == null) {
                                        char nameKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                                        int nameStart = 2745 - KeyEvent.getDeadChar(0, 0);
                                        int nameLength = 67 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        method = MethodCache.resolve(nameKey, nameStart, nameLength, -993025624,
                                                false, methodName(zero, zeroCopy, (byte) zeroCopy),
                                                new Class[]{Object.class, Object.class, int.class, Object.class,
                                                Object.class, int.class, Object.class, Object.class, int.class,
                                                Object.class, Object.class, int.class, Object.class});
                                    }
                                    column = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decoding;
                                }
                                // Same column: a second helper gives the first grid index, and the
                                // second index is computed directly from secondRow and
                                // secondColumn.
                                if (column == state.secondColumn) {
                                    int step = decodeParity + 119;
                                    decodeCounter = step % 128;
                                    int stepParity = step % 2;
                                    int firstIndex;
                                    try {
                                        Object[] args = new Object[11];
                                        args[10] = state;
                                        args[9] = (int) width;
                                        args[8] = state;
                                        args[7] = (int) width;
                                        args[6] = (int) width;
                                        args[5] = state;
                                        args[4] = state;
                                        args[3] = (int) width;
                                        args[2] = (int) width;
                                        args[1] = state;
                                        args[0] = state;
                                        Object method = MethodCache.get(1183072190);
                                        if (method == null) {
                                            method = MethodCache.resolve((char) KeyEvent.getDeadChar(0,
                                                    0), TextUtils.indexOf("", '0', 0) + 643,
                                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 74, 1422785324, false, "",
                                                    new Class[]{Object.class, Object.class, int.class, int.class,
                                                    Object.class, Object.class, int.class, int.class, Object.class,
                                                    int.class, Object.class});
                                        }
                                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        Throwable cause = thrown.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw thrown;
                                    }
                                    int secondIndex = state.secondRow * width + state.secondColumn;
                                    chars[state.index] = table[firstIndex];
                                    chars[state.index + 1] = table[secondIndex];
                                } else if (state.firstRow == state.secondRow) {
                                    int step = decodeCounter + 11;
                                    decodeParity = step % 128;
                                    int stepParity = step % 2;
                                    state.firstColumn = (state.firstColumn + width - 1) % width;
                                    state.secondColumn = (state.secondColumn + width - 1) % width;
                                    int firstIndex = state.firstRow * width + state.firstColumn;
                                    int secondIndex = state.secondRow * width + state.secondColumn;
                                    chars[state.index] = table[firstIndex];
                                    chars[state.index + 1] = table[secondIndex];
                                } else {
                                    int firstIndex = state.firstRow * width + state.secondColumn;
                                    int secondIndex = state.secondRow * width + state.firstColumn;
                                    chars[state.index] = table[firstIndex];
                                    chars[state.index + 1] = table[secondIndex];
                                }
                            }
                            // Pairs are two chars wide. The odd tail was already handled, so the
                            // loop stops exactly at pairLength.
                            state.index += 2;
                        }
                    }
                    // Every char is XORed, including the odd tail and the equal pairs. XOR with
                    // the same value twice restores a char, so this step undoes itself. Example:
                    // 0x0041 becomes 0x35db.
                    for (int index = 0; index < length; index++) {
                        chars[index] ^= 0x359a;
                    }
                    result[0] = new String(chars);
                    return;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /** Builds the name of a reflected helper method. */
        private static String methodName(short first, int second, byte third) {
            // The running value starts at 116 - first, and the output holds 1 - 4*third bytes.
            // Each later byte adds a NAME_DATA entry, starting at index 4 - 2*second. Callers pass
            // third as 0, so one byte is returned and NAME_DATA is not read.
            int value = 116 - first;
            byte[] data = NAME_DATA;
            int count = third * 4;
            int position = 4 - second * 2;
            byte[] out = new byte[1 - count];
            int last = 0 - count;
            int index;
            if (data == null) {
                index = 0;
                position++;
                value += last;
            } else {
                index = 0;
            }
            while (true) {
                out[index] = (byte) value;
                if (index == last) {
                    return new String(out, 0);
                }
                index++;
                byte delta = data[position];
                position++;
                value += delta;
            }
        }

        /**
         * Rethrows any Throwable without declaring it, through an unchecked cast to the erased
         * type parameter. The declared return type lets decode write throw sneakyThrow(t).
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
