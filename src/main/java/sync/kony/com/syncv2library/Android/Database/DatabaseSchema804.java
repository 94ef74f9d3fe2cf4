/*
 * Runs the schema 804 upgrade step: it logs a start message, checks whether a table exists and,
 * only if it does, runs one ALTER-style query through KSSyncDatabaseHelper. Every string it uses
 * (the log tag, messages, table name and queries) is kept as char pairs and rebuilt at run time by
 * decode, which deciphers each pair over 16 rounds. Each round calls a reflectively resolved
 * static method that MethodCache looks up and caches. The static initializer must call initKeys
 * before any decode call, because decode reads the four key fields that initKeys sets.
 */
package sync.kony.com.syncv2library.Android.Database;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import protection.CipherCursor;
import protection.MethodCache;

import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.Logger.SyncLogger;

/**
 * Upgrade step for database schema 804.
 */
public class DatabaseSchema804 {
    /**
     * Key chars used by decode's round mixing; they hold their default zero until initKeys runs.
     */
    private static char firstAddKey;
    private static char secondAddKey;
    private static char firstMixKey;
    private static char secondMixKey;
    private static final byte[] METHOD_NAME_DATA = {};
    private static final int METHOD_NAME_SEED;
    /**
     * Counter and branch fields are stepped by adding a constant and reducing modulo 128, and the
     * parity of the new value picks between paths.
     */
    private static int decodeBranch;
    private static int decodeCounter;
    private static int upgradeCounter;
    private static int upgradeBranch;
    private static int initCounter;
    private static int initBranch;
    private static final String TAG;
    static final String DELTA_CONTEXT_TABLE_UPGRADE_804_ALTER_QUERY;

    static {
        METHOD_NAME_SEED = 188;
        decodeBranch = 0;
        decodeCounter = 1;
        upgradeCounter = 0;
        upgradeBranch = 1;
        initCounter = 0;
        initBranch = 1;
        // Has to come before the two decode calls below, or decode would mix with zero keys.
        initKeys();
        char[] tagData = {};
        float maxVolume = AudioTrack.getMaxVolume();
        // The length moves with the sign of the maximum volume: 62 when it is positive, 63 when it
        // is zero.
        int tagLength = 63 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] tagResult = new Object[1];
        decode(tagData, tagLength, tagResult);
        TAG = ((String) tagResult[0]).intern();
        char[] queryData = {};
        int queryLength = 70 - Color.argb(0, 0, 0, 0);
        Object[] queryResult = new Object[1];
        decode(queryData, queryLength, queryResult);
        DELTA_CONTEXT_TABLE_UPGRADE_804_ALTER_QUERY = ((String) queryResult[0]).intern();
        // initCounter is 0 here, so next is 31, which is odd, and the throw below is not reached.
        int next = initCounter + 31;
        initBranch = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Logs the start, then alters the table only when it exists, so a database without that table
     * passes through without error.
     */
    static void performUpgrade() throws OfflineObjectsException {
        int unused = 2 % 2;
        // upgradeCounter starts at 0, so the first call gives 27 here and 27 + 29 = 56 at the
        // table branch, an even branchParity that selects the second query path. Because 27 + 29
        // is even and 128 is even, the counter's parity never changes across calls.
        int next = upgradeCounter + 27;
        upgradeBranch = next % 128;
        int parity = next % 2;
        SyncLogger sharedInstance = SyncLogger.getSharedInstance();
        String tag = TAG;
        char[] messageData = {};
        int messageLength = 44 - KeyEvent.getDeadChar(0, 0);
        Object[] messageResult = new Object[1];
        decode(messageData, messageLength, messageResult);
        sharedInstance.logInfo(tag, ((String) messageResult[0]).intern());
        char[] tableData = {};
        float maxVolume = AudioTrack.getMaxVolume();
        int tableLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 27;
        Object[] tableResult = new Object[1];
        decode(tableData, tableLength, tableResult);
        // When the table is missing, no query runs and the method returns normally.
        if (KSSyncDatabaseHelper.checkIfTableExists(((String) tableResult[0]).intern())) {
            int branchNext = upgradeBranch + 29;
            upgradeCounter = branchNext % 128;
            int branchParity = branchNext % 2;
            try {
                // keeps the checked exception reachable for the catch below
                if (false) {
                    throw (OfflineObjectsException) null;
                }
                String query;
                if (branchParity != 0) {
                    char[] queryData = {};
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    // The length is 41 divided by the sign of the zoom-controls timeout compared
                    // with 1.
                    int queryLength = 41 / (zoomControlsTimeout < 1L ? -1 : zoomControlsTimeout == 1L ? 0 : 1);
                    Object[] queryResult = new Object[1];
                    decode(queryData, queryLength, queryResult);
                    query = ((String) queryResult[0]).intern();
                } else {
                    char[] queryData = {};
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int queryLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 69;
                    Object[] queryResult = new Object[1];
                    decode(queryData, queryLength, queryResult);
                    query = ((String) queryResult[0]).intern();
                }
                // Any OfflineObjectsException thrown by the query goes to the catch below.
                KSSyncDatabaseHelper.executeQuery(query);
            } catch (OfflineObjectsException exp) {
                SyncLogger fatalLogger = SyncLogger.getSharedInstance();
                String fatalTag = TAG;
                char[] errorData = {};
                int errorLength = 54 - MotionEvent.axisFromString("");
                Object[] errorResult = new Object[1];
                decode(errorData, errorLength, errorResult);
                String errorPrefix = ((String) errorResult[0]).intern();
                // The decoded prefix is joined with the exception's string form and logged as
                // fatal. The same exception is then rethrown so the caller still sees the failure.
                fatalLogger.logFatal(fatalTag, new StringBuilder(errorPrefix).append(exp).toString());
                throw exp;
            }
        }
    }

    /**
     * Deciphers the given char pairs in 16 rounds and stores the first {@code length} chars as a String in result[0].
     */
    private static void decode(char[] data, int length, Object[] result) {
        try {
            int unused = 2 % 2;
            // The cursor's position indexes both data and output. It moves forward only through
            // the reflective call at the end of each pair.
            CipherCursor cursor = new CipherCursor();
            char[] output = new char[data.length];
            cursor.position = 0;
            char[] pair = new char[2];
            while (cursor.position < data.length) {
                // decodeCounter is written only in the static initializer, so next is 1 + 25 = 26.
                // That is even, so each pair is read in stored order.
                int next = decodeCounter + 25;
                decodeBranch = next % 128;
                if (next % 2 != 0) {
                    pair[1] = data[cursor.position];
                    pair[0] = data[cursor.position + 1];
                } else {
                    pair[0] = data[cursor.position];
                    pair[1] = data[cursor.position + 1];
                }
                // The round sum starts at 58224 and drops by 40503 after each round, so after the
                // first round it is 17721. Each round first rebuilds pair[1] from pair[0], then
                // rebuilds pair[0] from the new pair[1].
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    failed: {
                        if (round < 16) {
                            char right = pair[1];
                            char left = pair[0];
                            // Because + binds tighter than ^, this is (left + sum) XOR ((left <<
                            // 4) + the low 16 bits of the key mixed with the constant).
                            int mixed = left + sum ^ (left << 4) + (char) (int) (firstAddKey ^ 0xf7d1d4bd49eb7faL);
                            int shifted = left >>> 5;
                            char mixKey = firstMixKey;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) mixKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                // The method is fetched from MethodCache by id. Only on a miss is
                                // it resolved from the computed key, offset and length, and that
                                // result is used for this call.
                                Object method = MethodCache.getCached(516892051);
                                if (method == null) {
                                    char resolveKey = (char) (29672 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                    int resolveOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2086;
                                    int resolveLength = (android.os.Process.myTid() >> 22) + 17;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodCache.resolve(resolveKey, resolveOffset, resolveLength, 210166017,
                                            false, methodName(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The resolved method takes the old right half, the two mixed
                                // values and the mix key, and returns the new right half as a
                                // Character.
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                // Leaving the labeled block sends the throwable to the unwrapping
                                // code after it, which stops the whole decode.
                                break failed;
                            }
                            pair[1] = newRight;
                            char leftValue = pair[0];
                            int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (secondAddKey ^ 0xf7d1d4bd49eb7faL);
                            int shiftedRight = newRight >>> 5;
                            char secondKey = secondMixKey;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) leftValue;
                                Object method = MethodCache.getCached(516892051);
                                if (method == null) {
                                    // This lookup uses the same cache id as the first half-round,
                                    // but builds its resolve arguments from different platform
                                    // calls.
                                    char resolveKey = (char) (-16747544 - Color.rgb(0, 0, 0));
                                    int resolveOffset = 2086 - TextUtils.indexOf("", "", 0, 0);
                                    int resolveLength = 17 - TextUtils.indexOf("", "", 0, 0);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodCache.resolve(resolveKey, resolveOffset, resolveLength, 210166017,
                                            false, methodName(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            pair[0] = newLeft;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // Once 16 rounds are done, the finished pair is stored at the cursor
                        // position before the cursor is advanced.
                        output[cursor.position] = pair[0];
                        output[cursor.position + 1] = pair[1];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.getCached(-848670703);
                            if (method == null) {
                                method = MethodCache.resolve((char) (ViewConfiguration.getFadingEdgeLength()
                                        >> 16), (ViewConfiguration.getJumpTapTimeout() >> 16) + 1202,
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 16, -551316349, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            // advances the cursor to the next pair
                            ((Method) method).invoke(null, args);
                            // Exits the round loop so the outer loop can handle the next pair; the
                            // cursor has already moved past this one.
                            break;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                    // Reflective invocation wraps exceptions thrown by the target, so the
                    // underlying cause is rethrown when one exists and the throwable itself
                    // otherwise.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first length chars are kept. length must not exceed data.length or this
            // constructor throws, which sneakyThrow passes on.
            String decoded = new String(output, 0, length);
            int next = decodeCounter + 89;
            decodeBranch = next % 128;
            int parity = next % 2;
            result[0] = decoded;
        } catch (Throwable thrown) {
            // Every failure inside decode, checked or not, reaches the caller unwrapped rather
            // than being declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the two add keys and two mix keys that decode reads in each round.
     */
    static void initKeys() {
        secondAddKey = '\uc830';
        secondMixKey = '\u661d';
        firstAddKey = '\ub2c6';
        firstMixKey = '\ua309';
    }

    /**
     * Builds a byte string of size * 4 + 1 bytes. The first byte comes from base, and each later
     * byte subtracts the next source byte from the running value. With all three arguments zero,
     * as every shown caller passes, length is 1, so one byte is written and source is never
     * indexed.
     */
    private static String methodName(int start, int size, int base) {
        int index = 3 - start * 4;
        byte[] source = METHOD_NAME_DATA;
        int value = 111 - base * 4;
        int length = size * 4 + 1;
        byte[] bytes = new byte[length];
        int written;
        if (source == null) {
            written = 0;
            value = -index + value;
        } else {
            written = 0;
        }
        while (true) {
            index++;
            bytes[written] = (byte) value;
            if (++written == length) {
                // This String constructor takes bytes with a high byte of 0, so each byte becomes
                // one char.
                return new String(bytes, 0);
            }
            value = -source[index] + value;
        }
    }

    /**
     * The unchecked cast to T is erased at run time, so any Throwable is thrown as-is without
     * being declared. The RuntimeException return type only lets callers write throw in front of
     * the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
