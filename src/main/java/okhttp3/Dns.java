/*
 * Resolves host names to IP addresses through a single Dns interface whose SYSTEM instance passes
 * each non-null name to InetAddress.getAllByName and returns the resulting addresses as a list.
 * For a null name, the instance builds an exception message with decodeChars and throws
 * UnknownHostException. decodeChars transforms an input character array through a character table
 * and helper methods fetched by reflection from MethodLoader. decodeString produces a string
 * argument for those MethodLoader.load calls from a byte table. Checked exceptions from any step
 * leave lookup unchecked through sneakyThrow, and static counters are advanced modulo 128 on
 * calls, with their parity steering paired branches.
 */
package okhttp3;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import runtime.CipherState;
import runtime.MethodLoader;

/**
 * Implementations map a host name to its addresses; SYSTEM is the implementation provided here.
 */
public interface Dns {
    Dns SYSTEM = new Dns() {
        // Read only by decodeString, which walks it from a start index and subtracts each entry
        // from a running byte value.
        private static final byte[] encodedBytes = {};
        private static final int keySeed;
        // cursorA and cursorB, and stepA and stepB, are rewritten as sums reduced modulo 128, so
        // they stay between 0 and 127 while their values are non-negative; their parity picks
        // between paired branches.
        private static int cursorA;
        private static int cursorB;
        private static int stepA;
        private static int stepB;
        // Each entry is passed through a reflectively loaded method before decodeChars indexes the
        // result as a grid whose rows have the width derived from charSeed.
        private static char[] charTable;
        // Converted by the same reflective method into the row width of that grid.
        private static char charSeed;

        static {
            keySeed = 171;
            cursorA = 0;
            cursorB = 1;
            stepA = 0;
            stepB = 1;
            charTable = new char[]{};
            charSeed = 15682;
        }

        @Override
        public List<InetAddress> lookup(String hostname) {
            try {
                int i = 2 % 2;
                int i3 = stepA + 53;
                stepB = i3 % 128;
                int i4 = i3 % 2;
                // A null hostname skips resolution and ends in UnknownHostException; any other
                // value goes to the platform resolver.
                if (hostname != null) {
                    int i5 = stepA + 75;
                    stepB = i5 % 128;
                    if (i5 % 2 == 0) {
                        Arrays.asList(InetAddress.getAllByName(hostname));
                        throw null;
                    }
                    // Arrays.asList wraps the returned array in a fixed-size list, so callers can
                    // read the addresses but not add or remove any; a name with no address makes
                    // getAllByName throw UnknownHostException rather than return an empty list.
                    List<InetAddress> addresses = Arrays.asList(InetAddress.getAllByName(hostname));
                    int i6 = stepA + 123;
                    stepB = i6 % 128;
                    int i7 = i6 % 2;
                    return addresses;
                }
                // The length and key for the message come from ViewConfiguration values;
                // decodeChars returns nothing and writes its string into result[0] instead.
                int count = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 16;
                long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Object[] result = new Object[1];
                decodeChars(count, (byte) (86 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1)), new char[0], result);
                // intern returns the canonical pooled copy of the built message.
                throw new UnknownHostException(((String) result[0]).intern());
            } catch (Throwable error) {
                // sneakyThrow lets the checked UnknownHostException, and anything thrown by the
                // reflective helpers, leave lookup although its signature declares none; writing
                // it as a throw tells the compiler the method ends here.
                throw sneakyThrow(error);
            }
        }

        // Decodes the given characters pair by pair through the character table, then XORs each one.
        private static void decodeChars(int count, byte key, char[] encoded, Object[] result) throws Throwable {
            int i = 2 % 2;
            // state carries the current pair position, the two characters and their rows and
            // columns, and is handed by reference to the reflective helpers.
            CipherState state = new CipherState();
            char[] transform = charTable;
            int i1 = 0;
            if (transform != null) {
                char[] mapped = new char[transform.length];
                int i2 = cursorA + 19;
                cursorB = i2 % 128;
                int i3 = i2 % 2;
                // Fills a mapped copy so charTable itself is never altered; the grid lookups below
                // index the copy.
                while (i1 < mapped.length) {
                    int i4 = cursorA + 87;
                    cursorB = i4 % 128;
                    if (i4 % 2 == 0) {
                        try {
                            Object[] args = { (int) transform[i1]};
                            // MethodLoader keeps the Method under a numeric id; only when the
                            // cache returns null is it loaded, with arguments computed from
                            // platform calls.
                            Method method = (Method) MethodLoader.getCached(84408676);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                char c = (char) ((complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1) + 64330);
                                int timeout = 3447 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                int b = 26 - KeyEvent.normalizeMetaState(0);
                                byte b2 = (byte) 0;
                                byte b3 = b2;
                                method = (Method) MethodLoader.load(c, timeout, b, 391003638, false, decodeString(b2, b2, (byte) (b3 + 1)), new Class[]{Integer.TYPE});
                            }
                            // invoke takes the boxed int and returns a Character, unboxed here
                            // into the copy.
                            mapped[i1] = ((Character) method.invoke(null, args)).charValue();
                        } catch (Throwable e) {
                            // Reflection wraps failures of the target in
                            // InvocationTargetException; rethrowing its cause surfaces the
                            // original exception, and a throwable with no cause is rethrown as it
                            // is.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        try {
                            Object[] args = { (int) transform[i1]};
                            Method method = (Method) MethodLoader.getCached(84408676);
                            if (method == null) {
                                float length = PointF.length(0.0f, 0.0f);
                                char c = (char) (64330 - (length > 0.0f ? 1 : length == 0.0f ? 0 : -1));
                                int gravity = 3447 - Gravity.getAbsoluteGravity(0, 0);
                                int b = 26 - (android.os.Process.myPid() >> 22);
                                byte b2 = (byte) 0;
                                byte b3 = b2;
                                method = (Method) MethodLoader.load(c, gravity, b, 391003638, false, decodeString(b2, b2, (byte) (b3 + 1)), new Class[]{Integer.TYPE});
                            }
                            mapped[i1] = ((Character) method.invoke(null, args)).charValue();
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        i1++;
                    }
                }
                transform = mapped;
            }
            char charValue;
            try {
                Object[] args = { (int) charSeed};
                Method method = (Method) MethodLoader.getCached(84408676);
                if (method == null) {
                    char c = (char) (64330 - Color.alpha(0));
                    int gidForName = 3448 + android.os.Process.getGidForName("");
                    int scrollBarSize = 26 + (ViewConfiguration.getScrollBarSize() >> 8);
                    byte b2 = (byte) 0;
                    byte b3 = b2;
                    method = (Method) MethodLoader.load(c, gidForName, scrollBarSize, 391003638, false, decodeString(b2, b2, (byte) (b3 + 1)), new Class[]{Integer.TYPE});
                }
                // charValue serves as the grid width: a cell at row r and column c sits at index r
                // * charValue + c.
                charValue = ((Character) method.invoke(null, args)).charValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char[] output = new char[count];
            int i6;
            // An odd count leaves one unpaired final character, which is only shifted down by key,
            // and the pair loop stops before it; for count 5, index 4 is handled here and pairs
            // start at 0 and 2.
            if (count % 2 != 0) {
                i6 = count - 1;
                output[i6] = (char) (encoded[i6] - key);
            } else {
                i6 = count;
            }
            int i7 = 0;
            // With count 0 or 1 no pair exists and the loop is skipped.
            if (i6 > 1) {
                state.position = 0;
                while (true) {
                    CipherState loopState = state;
                    if (loopState.position >= i6) {
                        break;
                    }
                    loopState.firstChar = encoded[loopState.position];
                    CipherState pairState = state;
                    pairState.secondChar = encoded[pairState.position + 1];
                    // Two equal characters in a pair are each shifted by key rather than looked up
                    // in the grid.
                    if (state.firstChar == state.secondChar) {
                        int i10 = cursorB + 125;
                        cursorA = i10 % 128;
                        if (i10 % 2 != 0) {
                            output[state.position] = (char) (state.firstChar / key);
                            output[state.position % 0] = (char) (state.secondChar >> key);
                        } else {
                            output[state.position] = (char) (state.firstChar - key);
                            output[state.position + 1] = (char) (state.secondChar - key);
                        }
                    } else {
                        try {
                            Object[] args = new Object[13];
                            args[12] = state;
                            args[11] = (int) charValue;
                            args[10] = state;
                            args[9] = state;
                            args[8] = (int) charValue;
                            args[7] = state;
                            args[6] = state;
                            args[5] = (int) charValue;
                            args[4] = state;
                            args[3] = state;
                            args[2] = (int) charValue;
                            args[1] = state;
                            args[0] = state;
                            // The value this helper returns is compared with state.firstColumn to
                            // choose how the pair is mapped back through the grid.
                            Method method3 = (Method) MethodLoader.getCached(-695835334);
                            if (method3 == null) {
                                char c2 = (char) (android.os.Process.myTid() >> 22);
                                long realtime = SystemClock.elapsedRealtime();
                                int elapsedRealtime = 2744 + (realtime < 0L ? -1 : realtime == 0L ? 0 : 1);
                                long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int globalActionKeyTimeout = 68 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1);
                                byte b4 = (byte) 0;
                                byte b5 = b4;
                                method3 = (Method) MethodLoader.load(c2, elapsedRealtime, globalActionKeyTimeout, -993025624, false, decodeString(b4, b5, b5), new Class[]{Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class});
                            }
                            i7 = ((Integer) method3.invoke(null, args)).intValue();
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int column = state.firstColumn;
                        if (i7 == column) {
                            try {
                                Object[] args = new Object[11];
                                args[10] = state;
                                args[9] = (int) charValue;
                                args[8] = state;
                                args[7] = (int) charValue;
                                args[6] = (int) charValue;
                                args[5] = state;
                                args[4] = state;
                                args[3] = (int) charValue;
                                args[2] = (int) charValue;
                                args[1] = state;
                                args[0] = state;
                                Method method4 = (Method) MethodLoader.getCached(1183072190);
                                if (method4 == null) {
                                    method4 = (Method) MethodLoader.load((char) View.getDefaultSize(0, 0), 643 + TextUtils.indexOf("", '0', 0), 74 + TextUtils.indexOf("", "", 0, 0), 1422785324, false, "", new Class[]{Object.class, Object.class, Integer.TYPE, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Integer.TYPE, Object.class, Integer.TYPE, Object.class});
                                }
                                i7 = ((Integer) method4.invoke(null, args)).intValue();
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // The first output comes from the index the second helper returns; the
                            // second comes from row secondRow and column firstColumn.
                            int i13 = state.secondRow * charValue;
                            int i15 = state.firstColumn;
                            output[state.position] = transform[i7];
                            output[state.position + 1] = transform[i13 + i15];
                        } else if (state.firstRow == state.secondRow) {
                            int i17 = cursorB + 77;
                            cursorA = i17 % 128;
                            int i18 = i17 % 2;
                            int i19 = state.secondColumn + charValue;
                            CipherState shiftState = state;
                            shiftState.secondColumn = (i19 - 1) % charValue;
                            int i20 = shiftState.firstColumn + charValue;
                            state.firstColumn = (i20 - 1) % charValue;
                            int i24 = state.firstRow * charValue + state.secondColumn;
                            int i25 = state.secondRow * charValue;
                            int i26 = state.firstColumn;
                            output[state.position] = transform[i24];
                            output[state.position + 1] = transform[i25 + i26];
                        } else {
                            // Otherwise each character is replaced by the cell at its own row and
                            // column; row 1, column 2 with width 5 gives index 7.
                            int i27 = state.firstRow * charValue + state.firstColumn;
                            int i28 = state.secondRow * charValue + state.secondColumn;
                            output[state.position] = transform[i27];
                            output[state.position + 1] = transform[i28];
                        }
                    }
                    // Advances to the next pair; the loop stops once position reaches the even
                    // bound i6.
                    state.position += 2;
                }
            }
            // Every character, including an odd tail, is XORed with the same constant as the last
            // step.
            for (int c = 0; c < count; c++) {
                int i30 = cursorB + 75;
                cursorA = i30 % 128;
                int i31 = i30 % 2;
                output[c] = (char) (output[c] ^ 13722);
            }
            // The caller reads the string from result[0] and casts it.
            result[0] = new String(output);
        }

        // Builds a string from the encoded byte table, one running difference per byte.
        private static String decodeString(short i, byte b, short s2) {
            // The output holds b * 3 + 1 bytes, and table reading starts at index i * 3 + 4.
            int i2 = b * 3;
            int i3 = (i * 3) + 4;
            int i4 = 116 - s2;
            byte[] table = encodedBytes;
            byte[] bytes = new byte[(i2 + 1)];
            int i5 = 0;
            if (table == null) {
                i4 = i3++ + -i4;
                i5 = 0;
            }
            // Each pass stores the running value, then subtracts the next table entry; the loop
            // returns right after storing the last byte, so with b of zero the table is never
            // read.
            while (true) {
                bytes[i5] = (byte) i4;
                int i6 = i5 + 1;
                if (i5 == i2) {
                    // The String(byte[], int) constructor with a high byte of 0 turns each byte
                    // into a character from 0 to 255.
                    return new String(bytes, 0);
                }
                int i7 = i3;
                i3++;
                i4 += -table[i7];
                i5 = i6;
            }
        }

        // Rethrows any throwable without declaring it.
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased at run time, so the throwable is rethrown unchanged whatever
            // its type, and the method never returns normally.
            throw (T) thrown;
        }
    };

    /**
     * Returns the addresses for hostname; the SYSTEM implementation throws UnknownHostException
     * for a null or unresolvable name.
     */
    List<InetAddress> lookup(String hostname);
}
