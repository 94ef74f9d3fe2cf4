/*
 * Produces SYNC_TASK and METADATA_JSON_PARSER when the class initializes. The static block sets
 * cipherKey, then calls decodeString once per constant, each with its own char array and seed.
 * decodeString makes two passes: the first maps each char to a long through a reflected call and
 * XORs in cipherKey and a fixed mask, and the second narrows each long back to a char. An
 * IMediaSessionStub object carries the seed and the cursor between the reflected calls, which come
 * from onItemLoaded by id or are built when that lookup returns null.
 */
package sync.kony.com.syncv2library.Android.Constants;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import o.IMediaSessionStub;
import support.onItemLoaded;

public class TaskConstants {
    public static final String METADATA_JSON_PARSER;
    public static final String SYNC_TASK;
    private static int flowCounter;
    private static int flowState = 1;
    private static int initCounter = 1;
    private static int initState;
    private static long cipherKey;

    // Decodes an obfuscated constant: each char is transformed and XORed with the cipher key.
    private static void decodeString(char[] encoded, int seed, final Object[] out) {
        try {
            int unused = 2 % 2;
            IMediaSessionStub state = new IMediaSessionStub();
            // The seed travels to the reflected calls only inside the state object, which is
            // passed as an argument on every call.
            state.endPos = seed;
            int length = encoded.length;
            long[] values = new long[length];
            state.cursorPos = 0;

            // The cursor advances only through the state passed to the second reflected call, as
            // nothing here increments cursorPos.
            while(state.cursorPos < encoded.length) {
                int counter = flowState + 3;
                flowCounter = counter % 128;
                int parity = counter % 2;
                int index = state.cursorPos;
                char current = encoded[state.cursorPos];
                long longValue;

                try {
                    Object[] args = new Object[]{(int) current, state, state};
                    Object method = onItemLoaded.bitmapToByteArray(-1473744609);
                    if(method == null) {
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char)(View.resolveSizeAndState(0,
                                0, 0) + 17871), 1108 - Color.blue(0), 20 - TextUtils.getCapsMode("", 0, 0),
                                -1168001651, false, "", new Class[]{int.class, Object.class, Object.class});
                    }
                    // The reflected method takes the char as an int plus the state twice, and
                    // returns a boxed Long.
                    longValue = (Long)((Method)method).invoke((Object)null, args);
                } catch (Throwable error) {
                    // Rethrowing the cause gives callers the callee's own exception instead of the
                    // reflection wrapper.
                    Throwable cause = error.getCause();
                    if(cause != null) {
                        throw cause;
                    }

                    throw error;
                }

                // XOR is associative, so each value is longValue ^ cipherKey ^ the mask, and the
                // same combined mask applies to every char.
                values[index] = longValue ^ (cipherKey ^ 0x7df3d14ad44def89L);

                try {
                    Object[] args = new Object[]{state, state};
                    Object method = onItemLoaded.bitmapToByteArray(1140222391);
                    if(method == null) {
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char)((ViewConfiguration.getMaximumDrawingCacheSize()
                                >> 24) + 3569), (ViewConfiguration.getPressedStateDuration() >> 16) + 1230,
                                24 - Color.blue(0), 1371516197, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method)method).invoke((Object)null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if(cause != null) {
                        throw cause;
                    }

                    throw error;
                }

                counter = flowCounter + 119;
                flowState = counter % 128;
                parity = counter % 2;
            }

            char[] decoded = new char[length];
            state.cursorPos = 0;

            while(state.cursorPos < encoded.length) {
                // Casting to int and then to char keeps only the low 16 bits of each long.
                decoded[state.cursorPos] = (char)((int)values[state.cursorPos]);

                try {
                    Object[] args = new Object[]{state, state};
                    Object method = onItemLoaded.bitmapToByteArray(1140222391);
                    if(method == null) {
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char)(3569
                                - View.combineMeasuredStates(0, 0)),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 1230,
                                23 - TextUtils.lastIndexOf("", '0'), 1371516197, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method)method).invoke((Object)null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if(cause != null) {
                        throw cause;
                    }

                    throw error;
                }
            }

            // The decoded string is returned through out[0] rather than as a return value.
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void initCipherKey() {
        cipherKey = -5197557567306280017L;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initCipherKey();
        char[] syncTaskChars = {};
        // Color.red(0) is 0, so the seed is 64693. The other seed works the same way and comes to
        // 41941.
        int syncTaskSeed = Color.red(0) + 64693;
        Object[] syncTaskResult = new Object[1];
        // Each call builds a fresh state object, so the cursor starts at zero for each constant.
        // SYNC_TASK is decoded before METADATA_JSON_PARSER.
        decodeString(syncTaskChars, syncTaskSeed, syncTaskResult);
        SYNC_TASK = ((String)syncTaskResult[0]).intern();
        char[] parserChars = {};
        int parserSeed = 41941 - Color.red(0);
        Object[] parserResult = new Object[1];
        decodeString(parserChars, parserSeed, parserResult);
        METADATA_JSON_PARSER = ((String)parserResult[0]).intern();
        // Only updates the counters and leaves both constants untouched.
        int counter = initCounter + 119;
        initState = counter % 128;
        int parity = counter % 2;
    }
}
