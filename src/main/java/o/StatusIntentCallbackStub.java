/*
 * Receives a Status and a PendingIntent over a binder transaction and passes them to
 * onStatusResult. The constructor builds the interface descriptor with decodeString. That method
 * first unmasks a copy of a static character table through a reflectively loaded method and gets a
 * key from another. It then reads the table backwards through one of three index arrays, choosing
 * between byte, char and int indices by the static byteMode and charMode flags. Methods missing
 * from the cache are requested with name strings that buildName produces from NAME_BYTES. Static
 * counters change on each call, but only transactState decides which code zba accepts.
 */
package o;

import android.app.PendingIntent;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth_api.zbb;
import com.google.android.gms.internal.auth_api.zbc;

import java.lang.reflect.Method;

public abstract class StatusIntentCallbackStub extends zbb implements StatusIntentCallback {
    /**
     * Read only by buildName, and only when the requested name is longer than one byte.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    // Counters that drive the branch selection in decodeString and zba.
    private static int decodeCounter;
    private static int decodeState;
    private static int transactState;
    private static int transactCounter;
    /**
     * Masked character table. decodeString unmasks a fresh copy on each call and never writes
     * back, so the masked form is kept between calls.
     */
    private static char[] alphabet;
    /**
     * Passed to a loaded method whose int result is subtracted from every table character that
     * gets picked.
     */
    private static int alphabetKey;
    /**
     * byteMode is tested before this flag, so charMode matters only when byteMode is false.
     */
    private static boolean charMode;
    private static boolean byteMode;

    static {
        NAME_SEED = 201;
        decodeCounter = 0;
        decodeState = 1;
        transactState = 0;
        transactCounter = 1;
        alphabet = new char[]{};
        alphabetKey = 536431938;
        charMode = true;
        byteMode = true;
    }

    /**
     * The statements before super use no instance state; they only compute the descriptor string.
     */
    public StatusIntentCallbackStub() {
        byte[] encoded = {};
        float length = PointF.length(0.0F, 0.0F);
        // PointF.length(0,0) is 0, so its sign is 0 and the offset is 127. Adding 127 to a signed
        // byte index maps -127..127 onto 0..254.
        int offset = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 127;
        Object[] result = new Object[1];
        // Only the byte index array is supplied. The char and int arrays are null, so the call
        // depends on byteMode being true, as the static initializer sets it.
        decodeString(null, encoded, null, offset, result);
        super(((String) result[0]).intern());
    }

    @Override // com.google.android.gms.internal.auth_api.zbb
    public final boolean zba(int i, Parcel parcel, Parcel parcel2, int i2) {
        int i3 = 2 % 2;
        int next = transactState + 113;
        transactCounter = next % 128;
        if (next % 2 == 0 ? i == 0 : i == 1) {
            // Parcels are read sequentially, so the Status must be read before the PendingIntent.
            // zbb is then called on the parcel before the callback runs.
            Status status = (Status) zbc.zba(parcel, Status.CREATOR);
            PendingIntent intent = (PendingIntent) zbc.zba(parcel, PendingIntent.CREATOR);
            zbc.zbb(parcel);
            onStatusResult(status, intent);
            int after = transactState + 49;
            transactCounter = after % 128;
            int parity = after % 2;
            return true;
        }
        // Any other code returns false without reading the parcel.
        return false;
    }

    // Decodes a string from the character table, read backwards through one of the index
    // arrays, and stores it in result[0].
    private static void decodeString(char[] charIndices, byte[] byteIndices, int[] intIndices, int offset, Object[] result) {
        try {
            int i = 2 % 2;
            // The cursor holds length and position. In the byte and char branches only the loaded
            // method advances position; the int branch increments it directly.
            TableCursor cursor = new TableCursor();
            char[] table = alphabet;
            Throwable failure;
            decode: {
                // With a null table the unmasking is skipped and alphabet is used as it is.
                if (table != null) {
                    int step = decodeState + 83;
                    int counter = decodeCounter = step % 128;
                    int parity = step % 2;
                    int length = table.length;
                    // Each table char goes through a loaded (int) to Character method into this
                    // new array, so the static alphabet stays unchanged.
                    char[] unmasked = new char[length];
                    int nextStep = counter + 73;
                    decodeState = nextStep % 128;
                    int nextParity = nextStep % 2;
                    for (int index = 0; index < length; index++) {
                        char current = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) current};
                            Object method = ReflectionCache.lookup(357796806);
                            if (method == null) {
                                char first = (char) Color.alpha(0);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int second = 2745
                                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                                int third = 67 - (ViewConfiguration.getTapTimeout() >> 16);
                                byte nameStart = (byte) 0;
                                // Start and size are both 0, so buildName returns a one-byte name
                                // and never reads NAME_BYTES.
                                byte nameSize = (byte) nameStart;
                                method = ReflectionCache.load(first, second, third, 119164756, false,
                                        buildName(nameStart, nameSize, (byte) nameSize), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break decode;
                        }
                        unmasked[index] = charValue;
                    }
                    // For the rest of this call, table refers to the unmasked copy.
                    table = unmasked;
                }
                int key = alphabetKey;
                int intValue;
                try {
                    // The key goes through a loaded (int) to Integer method. The result, intValue,
                    // is subtracted from each picked character in every branch.
                    Object[] args = {key};
                    Object method = ReflectionCache.lookup(2128709367);
                    intValue = (Integer) ((Method) (method == null
                            ? ReflectionCache.load((char) (android.os.Process.getThreadPriority(0)
                            + 20 >> 6), 1187 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            Color.argb(0, 0, 0, 0) + 15, 1822966373, false, "", new Class[]{int.class}) : method))
                            .invoke(null, args);
                } catch (Throwable caught) {
                    failure = caught;
                    break decode;
                }
                // Both flags are only ever set true in the static initializer, so this branch
                // always runs and the later ones are reached only if byteMode is changed.
                if (byteMode) {
                    cursor.length = byteIndices.length;
                    char[] decoded = new char[cursor.length];
                    cursor.position = 0;
                    while (cursor.position < cursor.length) {
                        // Output position p reads index slot length-1-p, so the output comes out
                        // reversed, and the byte index is shifted up by offset. For example, with
                        // length 3, position 0 reads byteIndices[2]; a byte of -5 with offset 127
                        // selects table[122], minus intValue.
                        decoded[cursor.position] = (char) (table[byteIndices[cursor.length - 1 - cursor.position] + offset] - intValue);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.lookup(1242745222);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                char first = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                                float maxVolume1 = AudioTrack.getMaxVolume();
                                int second = (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1) + 1489;
                                int third = TextUtils.getOffsetAfter("", 0) + 42;
                                byte nameStart = (byte) 0;
                                byte nameSize = (byte) nameStart;
                                // Size 0 with first set to 1 still yields a one-byte name, but a
                                // different starting value from the unmasking lookup.
                                method = ReflectionCache.load(first, second, third, 1482362132, false,
                                        buildName(nameStart, nameSize, (byte) (nameSize + 1)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break decode;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                if (charMode) {
                    cursor.length = charIndices.length;
                    char[] decoded = new char[cursor.length];
                    cursor.position = 0;
                    while (cursor.position < cursor.length) {
                        // Char indices are unsigned and are shifted down by offset instead of up,
                        // so each must be at least offset to land inside the table.
                        decoded[cursor.position] = (char) (table[charIndices[cursor.length - 1 - cursor.position] - offset] - intValue);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.lookup(1242745222);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                char first = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                int second = 1490 - View.getDefaultSize(0, 0);
                                int third = 42 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                byte nameStart = (byte) 0;
                                byte nameSize = (byte) nameStart;
                                method = ReflectionCache.load(first, second, third, 1482362132, false,
                                        buildName(nameStart, nameSize, (byte) (nameSize + 1)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break decode;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // Used only when both flags are false. It reads intIndices in the same reversed
                // way and advances position itself, with no reflective call.
                cursor.length = intIndices.length;
                char[] decoded = new char[cursor.length];
                cursor.position = 0;
                while (cursor.position < cursor.length) {
                    int step = decodeCounter + 53;
                    decodeState = step % 128;
                    int parity = step % 2;
                    decoded[cursor.position] = (char) (table[intIndices[cursor.length - 1 - cursor.position] - offset] - intValue);
                    cursor.position++;
                }
                result[0] = new String(decoded);
                return;
            }
            // Reflective invoke wraps the target's exceptions in InvocationTargetException, so the
            // cause is rethrown when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets any Throwable leave without a throws clause on this method.
            throw rethrow(thrown);
        }
    }

    // Builds a name from NAME_BYTES, each byte being subtracted from the running value.
    private static String buildName(short start, short size, short first) {
        int index = 3 - start * 4;
        int length = 1 - size * 4;
        byte[] source = NAME_BYTES;
        int value = 105 - first * 2;
        byte[] name = new byte[length];
        int position;
        // With no source array, the starting value is recomputed from index and length in place of
        // the first-based value.
        if (source == null) {
            position = 0;
            value = -index + length;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            name[position] = (byte) value;
            // Checked right after each write, so a one-byte name returns before any NAME_BYTES
            // read.
            if (next == length) {
                // String(byte[], int hibyte) builds each char from one byte with high byte 0, so
                // every byte maps to a char in 0..255 without a charset.
                return new String(name, 0);
            }
            // index is advanced before the read, so the first byte read is at 4 - 4*start.
            index++;
            byte delta = source[index];
            position = next;
            value = -delta + value;
        }
    }

    /**
     * At the call site T is inferred as an unchecked type, which lets checked exceptions pass; no
     * value is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
