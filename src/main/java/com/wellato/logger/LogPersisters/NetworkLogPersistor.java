/*
 * Sends formatted log statements to a network service and archives chunks whose send failed so
 * they can be sent again. formatAndPersist formats each statement, joins them with newlines and
 * hands the text to persist, which passes it to sendChunk. sendChunk lazily obtains a service and
 * sends with this object as the callback, and networkCallback either archives the failed chunk and
 * sets failedLogsAvailable, or, after a success, sends each archived chunk again. The static
 * properties field and updateConfig choose the URL, the buffer size and whether a test service
 * replaces the real one, while most methods also step the shared static counters.
 */
package com.wellato.logger.LogPersisters;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.logger.LogUtils.LogFormatterUtils;
import com.wellato.logger.LogUtils.LoggerUtils;
import com.wellato.logger.LoggerEngine.LogStatement;
import com.wellato.logger.LoggerException.LogFormatException;
import com.wellato.logger.LoggerException.LogPersistException;
import com.wellato.logger.LoggerException.LoggerException;
import com.wellato.logger.NetworkPersistor.Archiver;
import com.wellato.logger.NetworkPersistor.NetworkPersistorUtil;
import com.wellato.logger.NetworkPersistor.NetworkService;
import com.wellato.logger.NetworkPersistor.NetworkServiceTestUtil;
import com.wellato.logger.NetworkPersistor.iNetworkService;
import com.wellato.logger.UserHelperClasses.IPersistor;
import com.wellato.logger.UserHelperClasses.NetworkPersistorConfig;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

import o.MediaControllerCompat;
import runtime.MethodHandler;

public class NetworkLogPersistor extends BaseLogPersister implements NetworkService.CallBack {

    /**
     * Shared by all instances. It is written by the static updateConfig and read by the instance
     * updateConfig, which casts it to NetworkPersistorConfig, so any other IPersistor
     * implementation stored here makes that cast throw ClassCastException.
     */
    protected static IPersistor properties;
    /**
     * Set when a chunk is archived after a failed send, and cleared by networkCallback after a
     * later successful send has run the resend loop.
     */
    private boolean failedLogsAvailable = false;
    private static final byte[] decodeKeyBytes = {};
    private static final int mask;
    /**
     * Counters used only inside decodeString, where the parity of stepFlag + 13 picks the starting
     * index of the char mode.
     */
    private static int stepState = 0;
    private static int stepFlag = 1;
    /**
     * Shared counters that methods advance modulo 128. Their parity also picks branches, for
     * example the flag that format passes to formatString.
     */
    private static int stateCounter = 0;
    private static int stateIndex = 1;
    private static char[] decodeCharTable = {};
    /**
     * Passed to a resolved method in decodeString, whose result is the shift subtracted from every
     * table entry.
     */
    private static int decodeOffset = 536432024;
    private static boolean decodeFlagB = true;
    private static boolean decodeFlagA = true;

    /**
     * Set by setNetworkServiceInstance from the config, or filled lazily by sendChunk from
     * NetworkService.getInstance() while still null.
     */
    private iNetworkService networkService;

    static {
        mask = 128;
    }


    /**
     * Stores the config for all instances before touching the given instance, so the config still
     * takes effect when the instance is null and is only applied later by the instance
     * updateConfig.
     */
    public static void updateConfig(IPersistor config, NetworkLogPersistor networkLogPersistor) {
        int i = 2 % 2;
        int i2 = (stateCounter + 75) % 128;
        stateIndex = i2;
        int i3 = i2 % 2;
        NetworkLogPersistor.properties = config;
        if (networkLogPersistor != null) {
            networkLogPersistor.updateConfig();
        }
        int i4 = (stateIndex + 101) % 128;
        stateCounter = i4;
        if (i4 % 2 != 0) {
            int i5 = 30 / 0;
        }
    }

    /**
     * Applies only the settings the config actually holds. A null or empty URL, a null buffer size
     * or a null mock flag leaves the matching current value unchanged, and a null config changes
     * nothing.
     */
    private void updateConfig() {
        int i = 2 % 2;
        NetworkPersistorConfig networkPersistorConfig = (NetworkPersistorConfig) properties;
        if (networkPersistorConfig != null) {
            int i2 = (stateCounter + 29) % 128;
            stateIndex = i2;
            int i3 = i2 % 2;
            String url = networkPersistorConfig.getUrl();
            if (url != null && !url.isEmpty()) {
                int i4 = (stateCounter + 67) % 128;
                stateIndex = i4;
                int i5 = i4 % 2;
                NetworkPersistorUtil.setURL(url);
            }
            Integer maxBufferSize = networkPersistorConfig.getBufferSize();
            if (maxBufferSize != null) {
                int i6 = (stateIndex + 109) % 128;
                stateCounter = i6;
                int i7 = i6 % 2;
                NetworkPersistorUtil.setMaxBufferSize(maxBufferSize.intValue());
            }
            Boolean shouldMockNetworkCalls = networkPersistorConfig.getShouldMockNetworkCalls();
            if (shouldMockNetworkCalls != null) {
                int i8 = (stateCounter + 1) % 128;
                stateIndex = i8;
                int i9 = i8 % 2;
                // Replaces the service at once, so every later sendChunk uses the newly chosen
                // instance.
                setNetworkServiceInstance(shouldMockNetworkCalls.booleanValue());
            }
        }
    }

    private void setNetworkServiceInstance(boolean shouldMockNetworkCalls) {
        int i = 2 % 2;
        int i2 = (stateCounter + 7) % 128;
        stateIndex = i2;
        int i3 = i2 % 2;
        if (i3 == 0) {
            throw null;
        }
        // True selects the test service from NetworkServiceTestUtil, false the real NetworkService
        // singleton.
        if (shouldMockNetworkCalls) {
            this.networkService = NetworkServiceTestUtil.getInstance();
        } else {
            this.networkService = NetworkService.getInstance();
            int i4 = (stateIndex + 115) % 128;
            stateCounter = i4;
            int i5 = i4 % 2;
        }
    }

    /**
     * Chooses the formatString flag from the parity of stateCounter + 101. With stateCounter 0
     * that gives 101, which is odd, so true is passed; with stateCounter 1 it gives 102, which is
     * even, so false is passed. A LoggerException is wrapped in a LogFormatException.
     */
    @Override
    public StringBuilder format(LogStatement logStatement) {
        try {
            int i = 2 % 2;
            int i2 = (stateCounter + 101) % 128;
            stateIndex = i2;
            int i3 = i2 % 2;
            try {
                return i3 == 0 ? LogFormatterUtils.formatString(logStatement, false) : LogFormatterUtils.formatString(logStatement, true);
            } catch (LoggerException e) {
                throw new LogFormatException(e, false);
            }
        } catch (Throwable undeclared) {
            // sneakyThrow rethrows the caught throwable unchanged, including checked ones,
            // although the method declares none.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Sends the whole text as one chunk. No result is returned: sendChunk registers this object as
     * the callback, and networkCallback handles success or failure.
     */
    @Override
    public void persist(String formatStatements) {
        int i = 2 % 2;
        int i2 = (stateCounter + 33) % 128;
        stateIndex = i2;
        int i3 = i2 % 2;
        sendChunk(formatStatements);
        if (i3 == 0) {
            throw null;
        }
        int i4 = (stateIndex + 115) % 128;
        stateCounter = i4;
        if (i4 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Each statement is formatted and followed by a newline, so statements A and B become
     * "A\nB\n". An empty list builds no text and sends nothing, while a null list throws on
     * iterator().
     */
    @Override
    public void formatAndPersist(List<LogStatement> logStatements) {
        int i = 2 % 2;
        StringBuilder formatedLogs = new StringBuilder();
        Iterator<LogStatement> iterator = logStatements.iterator();
        int i2 = (stateIndex + 19) % 128;
        stateCounter = i2;
        int i3 = i2 % 2;
        while (iterator.hasNext()) {
            formatedLogs.append(format(iterator.next()));
            formatedLogs.append("\n");
        }
        if (formatedLogs.length() != 0) {
            int i4 = (stateIndex + 3) % 128;
            stateCounter = i4;
            int i5 = i4 % 2;
            persist(formatedLogs.toString());
            int i6 = (stateCounter + 95) % 128;
            stateIndex = i6;
            int i7 = i6 % 2;
        }
    }

    /**
     * Uses the service chosen by the config when there is one, and otherwise falls back to the
     * NetworkService singleton. If that singleton is also null, a LogPersistException with code
     * 200 is thrown, and its message is built by decodeString.
     */
    private void sendChunk(String formattedLogs) {
        try {
            int i = 2 % 2;
            int i2 = (stateIndex + 1) % 128;
            stateCounter = i2;
            int i3 = i2 % 2;
            if (this.networkService == null) {
                int i4 = (stateIndex + 39) % 128;
                stateCounter = i4;
                if (i4 % 2 != 0) {
                    NetworkService.getInstance();
                    throw null;
                }
                if (NetworkService.getInstance() == null) {
                    int identifier = 127 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    Object[] objArr = new Object[1];
                    decodeString(null, new byte[]{}, null, identifier, objArr);
                    throw new LogPersistException(200, ((String) objArr[0]).intern(), null, false);
                }
                // Caches the singleton so later sends skip this lookup.
                this.networkService = NetworkService.getInstance();
            }
            // Passes this object as the callback, which connects the send to networkCallback.
            this.networkService.send(formattedLogs, this);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Keeps the failed chunk in the Archiver and raises the flag, so the next successful callback
     * runs the resend loop.
     */
    private void enqueueFailedLogsAndSetFlag(String formatedLog) {
        int i = 2 % 2;
        int i2 = (stateIndex + 67) % 128;
        stateCounter = i2;
        int i3 = i2 % 2;
        Archiver.getInstance().enqueue(formatedLog);
        this.failedLogsAvailable = true;
        int i4 = (stateIndex + 101) % 128;
        stateCounter = i4;
        int i5 = i4 % 2;
    }

    /**
     * Dequeues archived chunks and sends each one again until dequeue returns null. A
     * LogPersistException is handed to LoggerUtils.handleException and ends the method at once,
     * which leaves the remaining chunks in the archive.
     */
    private void populateFailedLogsIntoQueue() {
        int i2 = 2 % 2;
        while (true) {
            try {
                // lets the catch below compile even though sendChunk declares no exceptions
                if (false) {
                    throw (LogPersistException) null;
                }
                String chunk = Archiver.getInstance().dequeue();
                if (chunk == null) {
                    break;
                }
                sendChunk(chunk);
            } catch (LogPersistException e) {
                LoggerUtils.handleException(e);
                return;
            }
            int i = (stateCounter + 87) % 128;
            stateIndex = i;
            int i1 = i % 2;
        }
        int i3 = (stateCounter + 61) % 128;
        stateIndex = i3;
        int i4 = i3 % 2;
    }

    // Decodes an encoded string from the character table and stores it in result[0].
    private static void decodeString(char[] chars, byte[] bytes, int[] ints, int offset, Object[] result) {
        // Works in one of three modes, chosen by decodeFlagA and then decodeFlagB, reading bytes,
        // chars or ints. Each mode walks its input from the last element to the first, indexes the
        // table with the element plus or minus offset, and subtracts shift from the entry it
        // finds. Any failure inside a reflective call leaves the labelled block and is rethrown at
        // its end.
        try {
            int i3 = 2 % 2;
            MediaControllerCompat mediaControllerCompat = new MediaControllerCompat();
            char[] table = decodeCharTable;
            Throwable failure;
            decode:
            {
                // Maps every table entry through a method fetched from MethodHandler's cache,
                // which is resolved when the cache holds none. The mapped copy replaces the table
                // for the rest of the method.
                if (table != null) {
                    int length = table.length;
                    char[] decodedTable = new char[length];
                    for (int i4 = 0; i4 < length; i4++) {
                        char c2 = table[i4];
                        char decodedChar;
                        try {
                            Object[] args = {(int) c2};
                            Object method = MethodHandler.getCachedMethod(357796806);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                char seed = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int base = 2745 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                                int span = 67 - View.MeasureSpec.getMode(0);
                                byte b = (byte) 0;
                                byte b2 = b;
                                method = MethodHandler.resolveMethod(seed, base, span, 119164756, false,
                                        decodeLiteral(b, b2, b2), new Class[]{int.class});
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                        decodedTable[i4] = decodedChar;
                    }
                    table = decodedTable;
                }
                // Computes shift by invoking a second resolved method on decodeOffset.
                int i5 = decodeOffset;
                int shift;
                try {
                    Object[] args = {i5};
                    Object method = MethodHandler.getCachedMethod(2128709367);
                    shift = (Integer) ((Method) (method == null
                            ? MethodHandler.resolveMethod((char) Color.alpha(0),
                            1187 - (android.os.Process.myTid() >> 22), 15 - Color.green(0), 1822966373, false, "",
                            new Class[]{int.class}) : method)).invoke(null, args);
                } catch (Throwable th2) {
                    failure = th2;
                    break decode;
                }
                // Byte mode uses bytes.length as the output length and adds offset to each byte to
                // form the table index.
                if (decodeFlagA) {
                    mediaControllerCompat.a = bytes.length;
                    char[] cArr4 = new char[mediaControllerCompat.a];
                    mediaControllerCompat.e = 0;
                    // Nothing in this loop advances mediaControllerCompat.e itself; the only call
                    // that can is the resolved method that receives mediaControllerCompat, so
                    // ending the loop depends on that call.
                    while (mediaControllerCompat.e < mediaControllerCompat.a) {
                        // The read runs backward: with three bytes, output position 0 reads
                        // bytes[2] and position 2 reads bytes[0].
                        cArr4[mediaControllerCompat.e] = (char) (table[bytes[mediaControllerCompat.a - 1 - mediaControllerCompat.e] + offset] - shift);
                        try {
                            Object[] args = {mediaControllerCompat, mediaControllerCompat};
                            Object method = MethodHandler.getCachedMethod(1242745222);
                            if (method == null) {
                                char green = (char) Color.green(0);
                                int resolveSize = View.resolveSizeAndState(0, 0, 0) + 1490;
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int span = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 42;
                                byte b = (byte) 0;
                                byte b2 = b;
                                method = MethodHandler.resolveMethod(green, resolveSize, span, 1482362132, false,
                                        decodeLiteral(b, b2, (byte) (b2 + 1)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th3) {
                            failure = th3;
                            break decode;
                        }
                    }
                    result[0] = new String(cArr4);
                    return;
                }
                // Char mode subtracts offset from each char to form the index. When stepFlag + 13
                // is odd the walk starts at position 1, so position 0 keeps the char value zero.
                if (decodeFlagB) {
                    int i7 = stepFlag + 13;
                    stepState = i7 % 128;
                    char[] cArr6;
                    if (i7 % 2 != 0) {
                        mediaControllerCompat.a = chars.length;
                        cArr6 = new char[mediaControllerCompat.a];
                        mediaControllerCompat.e = 1;
                    } else {
                        mediaControllerCompat.a = chars.length;
                        cArr6 = new char[mediaControllerCompat.a];
                        mediaControllerCompat.e = 0;
                    }
                    while (mediaControllerCompat.e < mediaControllerCompat.a) {
                        cArr6[mediaControllerCompat.e] = (char) (table[chars[mediaControllerCompat.a - 1 - mediaControllerCompat.e] - offset] - shift);
                        try {
                            Object[] args = {mediaControllerCompat, mediaControllerCompat};
                            Object method = MethodHandler.getCachedMethod(1242745222);
                            if (method == null) {
                                long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                char packedPositionForChild = (char) (-1
                                        - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1));
                                long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                                int packedPositionForGroup = 1490
                                        - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1);
                                int span = TextUtils.getTrimmedLength("") + 42;
                                byte b = (byte) 0;
                                byte b2 = b;
                                method = MethodHandler.resolveMethod(packedPositionForChild, packedPositionForGroup, span,
                                        1482362132, false, decodeLiteral(b, b2, (byte) (b2 + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th4) {
                            failure = th4;
                            break decode;
                        }
                        int i8 = stepFlag + 7;
                        stepState = i8 % 128;
                        int i9 = i8 % 2;
                    }
                    result[0] = new String(cArr6);
                    return;
                }
                // Used when both flags are false. It makes the same backward walk over ints, but
                // advances its own index instead of calling a resolved method.
                mediaControllerCompat.a = ints.length;
                char[] cArr7 = new char[mediaControllerCompat.a];
                mediaControllerCompat.e = 0;
                while (mediaControllerCompat.e < mediaControllerCompat.a) {
                    cArr7[mediaControllerCompat.e] = (char) (table[ints[mediaControllerCompat.a - 1 - mediaControllerCompat.e] - offset] - shift);
                    mediaControllerCompat.e++;
                }
                result[0] = new String(cArr7);
                return;
            }
            // Rethrows the cause when there is one, so an exception raised inside an invoked
            // method surfaces instead of its reflective wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * On success, runs the resend loop only if a failure was recorded and then clears the flag. On
     * failure, archives the given chunk. A null status throws on booleanValue().
     */
    @Override
    public void networkCallback(Boolean status, String formatedLog) {
        int i = 2 % 2;
        int i2 = (stateIndex + 71) % 128;
        stateCounter = i2;
        int i3 = i2 % 2;
        if (status.booleanValue()) {
            if (this.failedLogsAvailable) {
                int i4 = (stateIndex + 1) % 128;
                stateCounter = i4;
                int i5 = i4 % 2;
                populateFailedLogsIntoQueue();
                this.failedLogsAvailable = false;
            }
        } else {
            enqueueFailedLogsAndSetFlag(formatedLog);
            int i6 = (stateIndex + 65) % 128;
            stateCounter = i6;
            int i7 = i6 % 2;
        }
        int i8 = (stateCounter + 43) % 128;
        stateIndex = i8;
        int i9 = i8 % 2;
    }

    /**
     * Does nothing with the statement apart from stepping the counters.
     */
    @Override
    public void receivedStatement(LogStatement logStatement) {
        int i = 2 % 2;
        int i2 = (stateIndex + 15) % 128;
        stateCounter = i2;
        int i3 = i2 % 2;
    }

    // Builds a short literal from the key bytes.
    private static String decodeLiteral(int len, byte offset, byte base) {
        // Writes a start value of 105 - 2 * base into the first byte, then subtracts the next key
        // byte for each further byte. The length is 1 - 2 * offset, and callers pass offset 0, so
        // the loop returns after one byte without reading keyBytes. new String(bytes, 0) turns
        // each byte into a char whose high byte is zero.
        int doubledOffset = offset * 2;
        int pos = 4 - len * 3;
        byte[] keyBytes = decodeKeyBytes;
        int cIdx = 105 - base * 2;
        byte[] litBytes = new byte[1 - doubledOffset];
        int bIdx = 0 - doubledOffset;
        int idx;
        if (keyBytes == null) {
            idx = 0;
            cIdx = pos++ + -cIdx;
        } else {
            idx = 0;
        }
        while (true) {
            litBytes[idx] = (byte) cIdx;
            if (idx == bIdx) {
                return new String(litBytes, 0);
            }
            idx++;
            byte key = keyBytes[pos];
            pos++;
            cIdx += -key;
        }
    }

    /**
     * Generic erasure means the cast to T is never checked at runtime, so the original throwable
     * propagates unwrapped. The RuntimeException return type lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
