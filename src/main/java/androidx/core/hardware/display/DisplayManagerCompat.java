/*
 * Wraps the platform DisplayManager for one Context. The static factory stores the Context, and
 * each query fetches the display service under a name that the private decoder a builds at call
 * time, then forwards to DisplayManager.getDisplay or getDisplays. The decoder turns char pairs
 * through sixteen rounds, calling reflected methods from MethodCache for each half-step, and hands
 * back its text in a one-element Object array. Most methods also step shared static counters
 * modulo 128 on entry and exit; these are shared by all instances and feed no result. The four key
 * chars must be set in the static initializer before any decode runs.
 */
package androidx.core.hardware.display;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Objects;

import runtime.DecodeCursor;
import runtime.MethodCache;

public final class DisplayManagerCompat
{
    /**
     * Four key chars read by the rounds in a; they hold their values only after
     * deleteImagesFromInternalStoragedefault() has run in the static initializer.
     */
    private static char b$s63$0;
    private static char c$s61$0;
    private static char d$s64$0;
    private static char e$s62$0;
    /**
     * Byte source read by $$c, starting at index offset * 3 + 4.
     */
    private static final byte[] $$a = {};
    /**
     * Set to 208 in the static initializer.
     */
    private static final int $$b;
    /**
     * Counters that the decoder steps and reduces modulo 128; they never reach the decoded text.
     */
    private static int $10;
    private static int $11;
    /**
     * Counters that the instance and helper methods step modulo 128. byteArrayToBitmap and
     * deleteDirectoryFromInternalStoragedefault feed each other: one is read, and the other is
     * written with the result.
     */
    private static int bitmapToByteArray;
    private static int generateSalt;
    private static int byteArrayToBitmap;
    private static int deleteDirectoryFromInternalStoragedefault;
    /**
     * The three constants are decoded once in the static initializer and interned, so later
     * comparisons can match by identity as well as by equals.
     */
    public static final String DISPLAY_CATEGORY_PRESENTATION;
    public static final String JalteZoSDKSecureFileStorageHelper;
    static final String deleteImagesFromInternalStoragedefault;
    /**
     * Used only to look up the display service again on every query; no DisplayManager reference
     * is kept.
     */
    private final Context mContext;

    static {
        $$b = 208;
        $10 = 0;
        $11 = 1;
        bitmapToByteArray = 0;
        generateSalt = 1;
        byteArrayToBitmap = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        // Must run before the three decodes below, because each round of a reads the key chars
        // this call assigns.
        deleteImagesFromInternalStoragedefault();
        char[] encoded = {};
        // makeMeasureSpec(0, 0) packs size 0 with mode 0 and returns 0, so the decoded length is
        // 46.
        int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 46;
        Object[] result = new Object[1];
        a(encoded, length, result);
        DISPLAY_CATEGORY_PRESENTATION = ((String) result[0]).intern();
        char[] encodedSecond = {};
        // The double-tap timeout is far below 65536, so the shift gives 0 and the length is 51.
        int lengthSecond = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 51;
        Object[] resultSecond = new Object[1];
        a(encodedSecond, lengthSecond, resultSecond);
        JalteZoSDKSecureFileStorageHelper = ((String) resultSecond[0]).intern();
        char[] encodedThird = {};
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // convertQuartSecToDecDegrees(0) returns 0.0, so the sign term is 0 and the length is 56.
        int lengthThird = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 56;
        Object[] resultThird = new Object[1];
        a(encodedThird, lengthThird, resultThird);
        deleteImagesFromInternalStoragedefault = ((String) resultThird[0]).intern();
        int counter = bitmapToByteArray + 63;
        generateSalt = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Private; instances are made only through getInstance.
     */
    private DisplayManagerCompat(final Context mContext) {
        this.mContext = mContext;
    }

    // Decrypts the encoded char pairs and stores the first length chars as a string in result[0].
    private static void a(final char[] encoded, final int length, final Object[] result) {
        try {
            int zero = 2 % 2;
            // The loop does not advance the cursor itself. The cached method called after each
            // pair receives the cursor and must move position forward, or the outer loop would
            // repeat the same pair.
            DecodeCursor cursor = new DecodeCursor();
            char[] decoded = new char[encoded.length];
            cursor.position = 0;
            char[] block = new char[2];
            // Reads two chars per step (position and position + 1), so encoded is expected to hold
            // an even number of chars.
            while (cursor.position < encoded.length) {
                int counter = $10 + 63;
                $11 = counter % 128;
                int parity = counter % 2;
                block[0] = encoded[cursor.position];
                block[1] = encoded[cursor.position + 1];
                // Round constant: starts at 58224 and drops by 40503 after each of the 16 rounds,
                // wrapping as an int.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    decode: {
                        // Each round first updates the high half from the low half, then updates
                        // the low half from the new high half, so the order of the two reflected
                        // calls matters.
                        if (round < 16) {
                            int roundCounter = $11 + 3;
                            $10 = roundCounter % 128;
                            int roundParity = roundCounter % 2;
                            char high = block[1];
                            char low = block[0];
                            // By operator precedence this is (low + sum) XOR ((low << 4) + key),
                            // where the key is the low 16 bits of the char XOR the long constant
                            // after the char cast.
                            int mixedLow = low + sum ^ (low << 4) + (char) (int) (b$s63$0 ^ 0xf7d1d4bd49eb7faL);
                            int shiftedLow = low >>> 5;
                            char keyHigh = d$s64$0;
                            char newHigh;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyHigh;
                                args[2] = shiftedLow;
                                args[1] = mixedLow;
                                args[0] = (int) high;
                                // The reflected method is fetched by a fixed key and loaded only
                                // on a cache miss. The load arguments come from calls that return
                                // fixed values: lastIndexOf on an empty string is -1, so the seed
                                // is 29672; the packed position for group 0 is 0, so the offset is
                                // 2086; the fling velocity shifted by 16 is 0, so the size is 17.
                                Object method = MethodCache.get(516892051);
                                if (method == null) {
                                    char seed = (char) (TextUtils.lastIndexOf("", '0') + 29673);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    int offset = 2086
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                                    int size = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 17;
                                    byte nameByte = (byte) ($$a[3] - 1);
                                    byte nameByteCopy = (byte) nameByte;
                                    method = MethodCache.load(seed, offset, size, 210166017,
                                            false, $$c(nameByte, nameByteCopy, (byte) nameByteCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The reflected method takes the old high half, the mixed value,
                                // the shifted value and the key char, and returns the new high
                                // half as a Character.
                                newHigh = (Character) ((Method) method).invoke(null, args);
                            } catch (final Throwable thrown) {
                                // Failures are kept in error and leave the labeled block, so all
                                // three reflected calls share one unwrapping path below.
                                error = thrown;
                                break decode;
                            }
                            block[1] = newHigh;
                            char currentLow = block[0];
                            int mixedHigh = newHigh + sum ^ (newHigh << 4) + (char) (int) (c$s61$0 ^ 0xf7d1d4bd49eb7faL);
                            int shiftedHigh = newHigh >>> 5;
                            char keyLow = e$s62$0;
                            char newLow;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyLow;
                                args[2] = shiftedHigh;
                                args[1] = mixedHigh;
                                args[0] = (int) currentLow;
                                Object method = MethodCache.get(516892051);
                                // Same cached method under the same key. This miss path also
                                // computes seed 29672, offset 2086 and size 17, because
                                // complexToFloat(0), getPackedPositionGroup(0L) and
                                // normalizeMetaState(0) all return 0.
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    char seed = (char) (29672
                                            - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                                    int offset = ExpandableListView.getPackedPositionGroup(0L) + 2086;
                                    int size = KeyEvent.normalizeMetaState(0) + 17;
                                    byte nameByte = (byte) ($$a[3] - 1);
                                    byte nameByteCopy = (byte) nameByte;
                                    method = MethodCache.load(seed, offset, size, 210166017,
                                            false, $$c(nameByte, nameByteCopy, (byte) nameByteCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newLow = (Character) ((Method) method).invoke(null, args);
                            } catch (final Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            block[0] = newLow;
                            sum -= 40503;
                            round++;
                            int nextCounter = $10 + 97;
                            $11 = nextCounter % 128;
                            int nextParity = nextCounter % 2;
                            continue;
                        }
                        // After 16 rounds the finished pair goes into decoded at the same position
                        // it was read from.
                        decoded[cursor.position] = block[0];
                        decoded[cursor.position + 1] = block[1];
                        try {
                            // The cursor is passed twice. On a miss, the load uses seed 0 (trimmed
                            // length of ""), offset 1202 (the length of a zero vector is 0) and
                            // size 16 (red of 0 is 0).
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.get(-848670703);
                            if (method == null) {
                                char seed = (char) TextUtils.getTrimmedLength("");
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = MethodCache.load(seed,
                                        1202 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), 16 - Color.red(0),
                                        -551316349, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (final Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        int blockCounter = $10 + 33;
                        $11 = blockCounter % 128;
                        if (blockCounter % 2 == 0) {
                            int quotient = 5 / 2;
                        }
                        // Leaves the round loop so the outer loop moves on to the pair at the
                        // cursor's new position.
                        break;
                    }
                    // Reflective invoke wraps exceptions thrown by the target, so the underlying
                    // cause is thrown when one exists; otherwise the captured throwable itself is
                    // thrown.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Keeps only the first length chars, so length must not be greater than the number of
            // decoded chars.
            String text = new String(decoded, 0, length);
            int counter = $11 + 83;
            $10 = counter % 128;
            int parity = counter % 2;
            result[0] = text;
        } catch (final Throwable thrown) {
            // Checked throwables pass out through rethrow$ without being declared.
            throw rethrow$(thrown);
        }
    }

    /**
     * Returns a new wrapper on every call; nothing is cached between calls.
     */
    public static DisplayManagerCompat getInstance(final Context context) {
        int zero = 2 % 2;
        DisplayManagerCompat compat = new DisplayManagerCompat(context);
        int counter = byteArrayToBitmap + 119;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        int parity = counter % 2;
        return compat;
    }

    /**
     * The service name is decoded on every call. resolveSizeAndState(0, 0, 0) returns 0, so the
     * length is 7.
     */
    public Display getDisplay(final int displayId) {
        int zero = 2 % 2;
        int counter = deleteDirectoryFromInternalStoragedefault + 29;
        byteArrayToBitmap = counter % 128;
        int parity = counter % 2;
        Context context = this.mContext;
        char[] encoded = {};
        int length = 7 - View.resolveSizeAndState(0, 0, 0);
        Object[] result = new Object[1];
        a(encoded, length, result);
        // The platform's getDisplay returns null when no display has the given id, and this method
        // passes that null through.
        Display display = ((DisplayManager) context.getSystemService(((String) result[0]).intern())).getDisplay(displayId);
        int exitCounter = deleteDirectoryFromInternalStoragedefault + 41;
        byteArrayToBitmap = exitCounter % 128;
        if (exitCounter % 2 != 0) {
            int quotient = 71 / 0;
        }
        return display;
    }

    public Display[] getDisplays() {
        int zero = 2 % 2;
        int counter = byteArrayToBitmap + 5;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        Context context;
        Object serviceName;
        // Counter parity picks which length expression feeds the decoder. The odd branch shifts
        // the key-repeat delay by 16, which gives 0, so its length is 7.
        if (counter % 2 == 0) {
            context = this.mContext;
            char[] encoded = {};
            int length = 124 % (ViewConfiguration.getKeyRepeatDelay() % 47);
            Object[] result = new Object[1];
            a(encoded, length, result);
            serviceName = result[0];
        } else {
            context = this.mContext;
            char[] encoded = {};
            int length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 7;
            Object[] result = new Object[1];
            a(encoded, length, result);
            serviceName = result[0];
        }
        return ((DisplayManager) context.getSystemService(((String) serviceName).intern())).getDisplays();
    }

    public Display[] getDisplays(final String category) {
        int zero = 2 % 2;
        int counter = byteArrayToBitmap + 75;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        int parity = counter % 2;
        Context context = this.mContext;
        char[] encoded = {};
        // Process ids are below 2 to the 22nd, so the shift gives 0 and the length is 7.
        int length = (android.os.Process.myPid() >> 22) + 7;
        Object[] result = new Object[1];
        a(encoded, length, result);
        DisplayManager displayManager = (DisplayManager) context.getSystemService(((String) result[0]).intern());
        char[] encodedCategory = {};
        // The thread-id shift is likewise 0, giving 51, the same length as the second constant
        // decoded in the static initializer.
        int categoryLength = 51 - (android.os.Process.myTid() >> 22);
        Object[] categoryResult = new Object[1];
        a(encodedCategory, categoryLength, categoryResult);
        // Only an exact match with the decoded category takes the filtered path. A null category
        // fails equals and goes to the platform lookup below.
        if (((String) categoryResult[0]).intern().equals(category)) {
            Display[] displays = JalteZoSDKSecureFileStorageHelper(displayManager);
            int exitCounter = deleteDirectoryFromInternalStoragedefault + 1;
            byteArrayToBitmap = exitCounter % 128;
            int exitParity = exitCounter % 2;
            return displays;
        }
        Context otherContext = this.mContext;
        char[] encodedService = {};
        int serviceLength = 7 - (android.os.Process.myPid() >> 22);
        Object[] serviceResult = new Object[1];
        a(encodedService, serviceLength, serviceResult);
        // For any other category, the call is forwarded unchanged to the platform's category
        // query.
        Display[] displays = ((DisplayManager) otherContext.getSystemService(((String) serviceResult[0]).intern())).getDisplays(category);
        int exitCounter = byteArrayToBitmap + 41;
        deleteDirectoryFromInternalStoragedefault = exitCounter % 128;
        if (exitCounter % 2 == 0) {
            int quotient = 48 / 0;
        }
        return displays;
    }

    // Collects the displays for which the reflected getter returns 1.
    private static Display[] JalteZoSDKSecureFileStorageHelper(final DisplayManager manager) {
        int zero = 2 % 2;
        int sdkInt = Build.VERSION.SDK_INT;
        int index = 0;
        Display[] displays;
        // On SDK 32 and above, displays are requested under a decoded category, and counter parity
        // picks the decode length. argb(0, 0, 0, 1) is 1, so the lengths are 70 or 56. Below SDK
        // 32, all displays are listed.
        if (sdkInt >= 32) {
            int counter = byteArrayToBitmap + 53;
            deleteDirectoryFromInternalStoragedefault = counter % 128;
            Object displayCategory;
            if (counter % 2 == 0) {
                char[] encoded = {};
                int length = 71 - Color.argb(0, 0, 0, 1);
                Object[] result = new Object[1];
                a(encoded, length, result);
                displayCategory = result[0];
            } else {
                char[] encoded = {};
                int length = Color.argb(0, 0, 0, 0) + 56;
                Object[] result = new Object[1];
                a(encoded, length, result);
                displayCategory = result[0];
            }
            displays = manager.getDisplays(((String) displayCategory).intern());
        } else {
            displays = manager.getDisplays();
        }
        // The result array is sized by deleteImagesFromInternalStoragedefault(1, displays). The
        // loop then fills it in order with the displays whose getter returns 1, and any slot left
        // unfilled stays null.
        Display[] matching = new Display[deleteImagesFromInternalStoragedefault(1, displays)];
        int count = 0;
        for (; index < displays.length; index++) {
            int counter = byteArrayToBitmap + 89;
            deleteDirectoryFromInternalStoragedefault = counter % 128;
            int parity = counter % 2;
            Display display = displays[index];
            // Comparing with the constant on the left keeps the check readable; the getter returns
            // 0 when its reflected method is absent, so such displays are skipped.
            if (1 == deleteDirectoryFromInternalStoragedefault(display)) {
                matching[count] = display;
                count++;
            }
        }
        return matching;
    }

    /**
     * Walks the array once, comparing each display's getter value with value. The returned count
     * sets the array size in JalteZoSDKSecureFileStorageHelper.
     */
    private static int deleteImagesFromInternalStoragedefault(final int value, final Display[] displays) {
        int zero = 2 % 2;
        int counter = deleteDirectoryFromInternalStoragedefault + 21;
        byteArrayToBitmap = counter % 128;
        int parity = counter % 2;
        int count = 0;
        for (int index = 0; index < displays.length; index++) {
            int loopCounter = byteArrayToBitmap + 87;
            deleteDirectoryFromInternalStoragedefault = loopCounter % 128;
            int loopParity = loopCounter % 2;
            if (value == deleteDirectoryFromInternalStoragedefault(displays[index])) {
                int matchCounter = byteArrayToBitmap + 57;
                deleteDirectoryFromInternalStoragedefault = matchCounter % 128;
                if (matchCounter % 2 != 0) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Calls a no-argument Display method, named by a 7-char decoded string, through reflection and
     * unboxes its Integer result. The name is looked up again on every call.
     */
    static int deleteDirectoryFromInternalStoragedefault(final Display display) {
        int zero = 2 % 2;
        int counter = deleteDirectoryFromInternalStoragedefault + 43;
        byteArrayToBitmap = counter % 128;
        int parity = counter % 2;
        int intValue;
        try {
            Class[] parameterTypes = new Class[0];
            char[] encoded = {};
            int length = 7 - View.resolveSizeAndState(0, 0, 0);
            Object[] result = new Object[1];
            a(encoded, length, result);
            intValue = (Integer) Objects.requireNonNull(Display.class.getMethod(((String) result[0]).intern(), parameterTypes)
                    .invoke(display));
        } catch (final NoSuchMethodException ex) {
            return 0;
        } catch (final Exception cause) {
            // Any other reflective failure is wrapped, including the NullPointerException from
            // requireNonNull when the method returns null.
            throw new RuntimeException(cause);
        }
        int exitCounter = deleteDirectoryFromInternalStoragedefault + 117;
        byteArrayToBitmap = exitCounter % 128;
        int exitParity = exitCounter % 2;
        return intValue;
    }

    /**
     * Assigns the four key chars. Called from the static initializer before the first decode.
     */
    static void deleteImagesFromInternalStoragedefault() {
        c$s61$0 = '\u1da6';
        e$s62$0 = '\u6988';
        b$s63$0 = '\uba8d';
        d$s64$0 = '\ud94a';
    }

    /**
     * Builds last + 1 bytes, where last is length * 4. The first byte is 111 - base * 4, and each
     * following byte subtracts the next source byte from the running value. new String(bytes, 0)
     * uses each byte as the low 8 bits of a char with a zero high byte.
     */
    private static String $$c(final int length, final int offset, final short base) {
        int index = offset * 3 + 4;
        int value = 111 - base * 4;
        int last = length * 4;
        byte[] source = $$a;
        byte[] bytes = new byte[last + 1];
        int position;
        // With a null source, the start index moves up by one and the first value is lowered by
        // last.
        if (source == null) {
            position = 0;
            index++;
            value += -last;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                return new String(bytes, 0);
            }
            position++;
            byte delta = source[index];
            index++;
            value += -delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw rethrow$(...) so the compiler sees
        // the method end.
        throw (T) thrown;
    }
}
