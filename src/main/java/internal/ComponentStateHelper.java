/*
 * Turns an app component on or off through PackageManager and logs the outcome, building every log
 * text at run time with decodeString instead of holding it as a literal. The static block calls
 * initKeys first, because decodeString reads keyChars and keyChar, and only then decodes the log
 * tag. setComponentEnabled applies the new state, then logs a success line, or a failure line with
 * the exception attached if any step throws. decodeString rebuilds a character table through
 * methods it resolves reflectively via MethodRegistry, and decodes the input two characters at a
 * time against that table. Every method here shares the static step and state counters, which each
 * branch updates as it runs.
 */
package internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.work.Logger;

import java.lang.reflect.Method;

public class ComponentStateHelper {
    /**
     * Source bytes read by expandBytes. Its element at index 1 seeds each reflective name lookup
     * in decodeString.
     */
    private static final byte[] keyBytes = { };
    private static final int seed = 238;
    // Control-flow counters used only to vary execution paths.
    private static int decodeStep = 0;
    /**
     * Each counter update takes the other counter of its pair plus a constant, modulo 128, so
     * values stay in 0..127. For example, flowStep 0 gives flowState (0 + 91) % 128 = 91.
     */
    private static int decodeState = 1;
    private static int flowStep = 0;
    private static int flowState = 1;
    private static int initStep = 0;
    private static int initState = 1;
    /**
     * Character table that decodeString copies and remaps on each call, then indexes as row *
     * indexPos + column.
     */
    private static char[] keyChars;
    /**
     * Mapped through the same reflective method as the table characters; the result, indexPos, is
     * the row width of the table.
     */
    private static char keyChar;

    static {
        // Must come before any decodeString call, since that method reads the fields initKeys
        // sets.
        initKeys();

        // View.getDefaultSize with an unspecified spec of 0 returns the size 0, and Color.red(0)
        // is 0, so the tag decodes from 20 characters with key 29.
        int decodeLength = 20 + View.getDefaultSize(0, 0);
        byte decodeKey = (byte) (29 - Color.red(0));
        char[] encoded = { };
        Object[] decoded = new Object[1];
        decodeString(decodeLength, decodeKey, encoded, decoded);
        // Logger.tagWithPrefix adds the WorkManager tag prefix to the decoded name.
        TAG = Logger.tagWithPrefix(((String) decoded[0]).intern());
        initStep = (initState + 37) % 128;
        if (initStep % 2 != 0) {
            throw null;
        }
    }

    /**
     * Blank final assigned in the static block above; every debug call in setComponentEnabled logs
     * under it.
     */
    private static final String TAG;

    /**
     * Exceptions from the PackageManager call, from building the message or from the first debug
     * call are caught and logged with the failure text. Exceptions raised inside decodeString
     * itself are not caught here.
     */
    public static void setComponentEnabled(Context context, Class<?> componentClass, boolean enabled) {
        int parity = 2 % 2;

        float scrollFriction = ViewConfiguration.getScrollFriction();
        // Adds the sign of the scroll friction (-1, 0 or 1) to 6 to get the decode length.
        int value = 6 + (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        byte offset = (byte) (59 + View.resolveSize(0, 0));
        char[] array = { };
        Object[] result = new Object[1];
        decodeString(value, offset, array, result);
        // Kept as the failure suffix when enabling. The disabling path decodes its own suffix
        // instead.
        String errorTemplate = ((String) result[0]).intern();

        Exception ex;
        // Any caught exception leaves this block with ex set and falls through to the failure
        // logging below. The success path returns from inside the block.
        attempt: {
            Logger logger;
            String logTag;
            StringBuilder logMessage;
            try {
                PackageManager packageManager = context.getPackageManager();
                ComponentName componentName = new ComponentName(context, componentClass.getName());
                // 1 and 2 are PackageManager's COMPONENT_ENABLED_STATE_ENABLED and
                // COMPONENT_ENABLED_STATE_DISABLED.
                int state;
                if (!!enabled) {
                    flowState = (flowStep + 91) % 128;
                    int checkParity = flowState % 2;
                    state = 1;
                } else {
                    flowStep = (flowState + 45) % 128;
                    int checkParity = flowStep % 2;
                    state = 2;
                }
                // Flag 1 is PackageManager.DONT_KILL_APP, so changing the component does not stop
                // the app's process.
                packageManager.setComponentEnabledSetting(componentName, state, 1);

                // Prepared inside the try so that a failure here also takes the failure path.
                logger = Logger.get();
                logTag = TAG;
                logMessage = new StringBuilder().append(componentClass.getName()).append(" ");
            } catch (Exception failure) {
                ex = failure;
                break attempt;
            }

            String suffixText;
            if (enabled) {
                flowState = (flowStep + 55) % 128;
                int check = flowState % 2;
                // A packed position of 0 has type 0 (group), so the length is 7.
                // TextUtils.getOffsetBefore on an empty string at 0 returns 0, giving key 59.
                int enc2l = 7 + ExpandableListView.getPackedPositionType(0L);
                byte enc2k = (byte) (59 + TextUtils.getOffsetBefore("", 0));
                char[] enc2e = { };
                Object[] enc2r = new Object[1];
                decodeString(enc2l, enc2k, enc2e, enc2r);
                suffixText = (String) enc2r[0];
            } else {
                // For any long-press timeout below 65536 ms the shift yields 0, giving length 8.
                // Any pid below 2^22 gives key 96.
                int enc3l = 8 + (ViewConfiguration.getLongPressTimeout() >> 16);
                byte enc3k = (byte) (96 - (android.os.Process.myPid() >> 22));
                char[] enc3e = { };
                Object[] enc3r = new Object[1];
                decodeString(enc3l, enc3k, enc3e, enc3r);
                suffixText = (String) enc3r[0];
            }
            suffixText = suffixText.intern();

            // Only the debug call is guarded here, so an exception it throws is logged again
            // through the failure path.
            try {
                logger.debug(logTag, logMessage.append(suffixText).toString());
            } catch (Exception failure) {
                ex = failure;
                break attempt;
            }
            flowState = (flowStep + 9) % 128;
            int enableCheck2 = flowState % 2;
            return;
        }

        // Failure path: the message is the class name, a decoded connector, and a suffix that
        // depends on enabled.
        Logger logger = Logger.get();
        String logTag = TAG;
        StringBuilder logMessage = new StringBuilder().append(componentClass.getName());

        // View.resolveSizeAndState(0, 0, 0) returns 0, giving length 13. The shifted timeout is 0,
        // giving key 28.
        int enc6l = 9 + (4 - View.resolveSizeAndState(0, 0, 0));
        byte enc6k = (byte) (28 - (ViewConfiguration.getLongPressTimeout() >> 16));
        char[] enc6e = { };
        Object[] enc6r = new Object[1];
        decodeString(enc6l, enc6k, enc6e, enc6r);
        logMessage = logMessage.append(((String) enc6r[0]).intern());

        String suffixText = errorTemplate;
        if (!enabled) {
            // Uptime is positive once the device has run at all, so the sign adds 1 and the length
            // becomes 8.
            long uptimeMillis = SystemClock.uptimeMillis();
            int check = (uptimeMillis < 0L) ? -1 : ((uptimeMillis == 0L) ? 0 : 1);
            int enc7l = 7 + check;
            byte enc7k = (byte) (96 + View.resolveSizeAndState(0, 0, 0));
            char[] enc7e = { };
            Object[] enc7r = new Object[1];
            decodeString(enc7l, enc7k, enc7e, enc7r);
            suffixText = ((String) enc7r[0]).intern();
            flowStep = (flowState + 111) % 128;
            if (flowStep % 2 != 0) {
                int enc8try = 4 / 2;
            }
        }

        // Passes the caught exception so its stack trace is logged with the message.
        logger.debug(logTag, logMessage.append(suffixText).toString(), ex);
    }

    // Decodes an encrypted string into output[0]; the character mapping is resolved reflectively.
    private static void decodeString(int length, byte key, char[] array, Object[] output) {
        try {
            int parity = 2 % 2;
            CipherState state = new CipherState();
            char[] set = keyChars;
            Throwable failure;
            decode: {
                // Builds a remapped copy in newSet, one reflective call per character. keyChars
                // itself stays unchanged, so every call starts from the same table.
                if (set != null) {
                    int setLen = set.length;
                    char[] newSet = new char[setLen];
                    for (int i = 0; i < setLen; i++) {
                        decodeState = (decodeStep + 51) % 128;
                        int idx = decodeState % 2;
                        char mapped;
                        try {
                            Object[] args = {(int) set[i]};
                            // Looks the method up by numeric id. If it is absent, loadMethod
                            // builds it from the name parameters and the expandBytes string, with
                            // a single int parameter.
                            Object method = MethodRegistry.findMethod(84408676);
                            if (method == null) {
                                char nameChar = (char) (64329 - TextUtils.indexOf("", '0', 0));
                                int nameOffset = ImageFormat.getBitsPerPixel(0) + 3448;
                                int nameLength = 25 - TextUtils.lastIndexOf("", '0', 0);
                                byte nameSeed = keyBytes[1];
                                method = MethodRegistry.loadMethod(nameChar, nameOffset, nameLength, 391003638, false,
                                        expandBytes(nameSeed, nameSeed, (byte) (nameSeed + 1)), new Class[]{int.class});
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        newSet[i] = mapped;
                    }
                    set = newSet;
                }

                char indexPos;
                try {
                    Object[] args = {(int) keyChar};
                    Object method = MethodRegistry.findMethod(84408676);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        char nameChar = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 64329);
                        int nameOffset = -16773769 - Color.rgb(0, 0, 0);
                        int nameLength = 25 - android.os.Process.getGidForName("");
                        byte nameSeed = keyBytes[1];
                        method = MethodRegistry.loadMethod(nameChar, nameOffset, nameLength, 391003638, false,
                                expandBytes(nameSeed, nameSeed, (byte) (nameSeed + 1)), new Class[]{int.class});
                    }
                    // indexPos serves as the table row width and as the modulus for column shifts
                    // below.
                    indexPos = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps the target's exception in InvocationTargetException, so
                    // the cause is rethrown in its place when there is one.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                char[] buffer = new char[length];
                int limit = length;

                // An odd length leaves one character outside the pairs. With length 7, limit
                // becomes 6, buffer[6] = array[6] - key, and the pairs cover indices 0..5.
                if (length % 2 != 0) {
                    decodeStep = (decodeState + 109) % 128;
                    if (decodeStep % 2 != 0) {
                        limit = length + 62;
                        buffer[limit] = (char) (array[limit] * key);
                    } else {
                        limit = length - 1;
                        buffer[limit] = (char) (array[limit] - key);
                    }
                }

                // Decodes characters in pairs up to limit, with state.index holding the position
                // of the pair's first character.
                if (limit > 1) {
                    decodeState = (decodeStep + 1) % 128;
                    int flag = decodeState % 2;
                    state.index = 0;

                    while (state.index < limit) {
                        decodeStep = (decodeState + 111) % 128;
                        int s = decodeStep % 2;

                        if (s != 0) {
                            state.firstChar = array[state.index];
                            state.secondChar = array[state.index % 0];
                        } else {
                            state.firstChar = array[state.index];
                            state.secondChar = array[state.index + 1];
                        }

                        // A pair of equal characters is decoded only by subtracting key from each.
                        if (state.firstChar == state.secondChar) {
                            buffer[state.index] = (char) (state.firstChar - key);
                            buffer[state.index + 1] = (char) (state.secondChar - key);

                            decodeStep = (decodeState + 95) % 128;
                            if (decodeStep % 2 != 0) {
                                int v1 = 3 % 3;
                            }
                        } else {
                            // The reflective call gets the shared state and the row width. Its int
                            // result, compared with state.secondColumn, picks one of the three
                            // cases below.
                            int pairValue;
                            try {
                                Object[] args = {state, state, (int) indexPos, state, state, (int) indexPos,
                                        state, state, (int) indexPos, state, state, (int) indexPos, state};
                                Object method = MethodRegistry.findMethod(-695835334);
                                if (method == null) {
                                    char nameChar = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    int nameOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2744;
                                    int nameLength = Color.green(0) + 67;
                                    byte nameSeed = keyBytes[1];
                                    method = MethodRegistry.loadMethod(nameChar, nameOffset, nameLength, -993025624,
                                            false, expandBytes(nameSeed, nameSeed, nameSeed),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                pairValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }

                            if (pairValue == state.secondColumn) {
                                int idxA;
                                try {
                                    Object[] args = {state, state, (int) indexPos, (int) indexPos, state, state,
                                            (int) indexPos, (int) indexPos, state, (int) indexPos, state};
                                    Object method = MethodRegistry.findMethod(1183072190);
                                    if (method == null) {
                                        method = MethodRegistry.loadMethod((char) (-1
                                                - TextUtils.lastIndexOf("", '0', 0)), View.resolveSize(0, 0) + 642,
                                                74 - View.resolveSizeAndState(0, 0, 0), 1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    idxA = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                // The second output index is computed directly from state's second
                                // row and column.
                                int idxB = state.secondRow * indexPos + state.secondColumn;

                                buffer[state.index] = set[idxA];
                                buffer[state.index + 1] = set[idxB];
                            } else if (state.firstRow == state.secondRow) {
                                // Same row: each column moves one step left, wrapping. With
                                // indexPos 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                                state.firstColumn = (state.firstColumn + indexPos - 1) % indexPos;
                                state.secondColumn = (state.secondColumn + indexPos - 1) % indexPos;
                                int idxC = state.firstRow * indexPos + state.firstColumn;
                                int idxD = state.secondRow * indexPos + state.secondColumn;

                                buffer[state.index] = set[idxC];
                                buffer[state.index + 1] = set[idxD];

                                decodeStep = (decodeState + 87) % 128;
                                int sc = decodeStep % 2;
                            } else {
                                // Different rows and columns: each character keeps its own row and
                                // takes the other's column.
                                int idxE = state.firstRow * indexPos + state.secondColumn;
                                int idxF = state.secondRow * indexPos + state.firstColumn;

                                buffer[state.index] = set[idxE];
                                buffer[state.index + 1] = set[idxF];
                            }
                        }
                        // Steps over the pair just written.
                        state.index += 2;
                    }
                }

                // The XOR with a constant runs over the full length, so it also covers the odd
                // trailing character.
                for (int i = 0; i < length; i++) {
                    buffer[i] ^= 0x359a;
                }

                output[0] = new String(buffer);
                return;
            }
            // Reached only by break decode; the failure's cause is preferred when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Rethrows checked and unchecked throwables unchanged, without wrapping them.
            throw rethrow(thrown);
        }
    }

    /**
     * Resets the table and key character; the static block calls it before the first decode.
     */
    static void initKeys() {
        keyChars = new char[] { };
        keyChar = '\u3d43';
    }

    /**
     * Builds 1 - count * 2 bytes: the first is 116 - key, and each later one adds the next source
     * byte, starting at index 4 - offset * 3. The size is positive only when count is 0 or below;
     * count 0 gives one byte holding 116 - key.
     */
    private static String expandBytes(short offset, byte count, short key) {
        int shift = 116 - key;
        int buildSize = 1 - count * 2;
        byte[] sourceBytes = keyBytes;
        int i = 4 - offset * 3;
        byte[] outBuf = new byte[buildSize];
        int count2 = 0;

        if (sourceBytes == null) {
            count2 = 0;
            shift += i;
            i++;
        }

        while (true) {
            outBuf[count2] = (byte) shift;
            // The byte is stored before the count is checked, so exactly buildSize bytes are
            // written and buildSize - 1 source bytes are read.
            if (++count2 == buildSize) {
                break;
            }
            byte nextByte = sourceBytes[i++];
            shift += nextByte;
        }

        // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into the char
        // (b & 0xff).
        return new String(outBuf, 0);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown as is. The RuntimeException return
        // type lets callers write throw rethrow(...) to end a path.
        throw (T) thrown;
    }
}
