/*
 * Runs a worker thread that takes requests from a shared blocking queue, performs each one through
 * the network, parses the result, optionally stores it in the cache and hands the outcome to the
 * response delivery. The loop in run() ends only when an interruption arrives after quit() has set
 * the volatile stop flag; any other interruption just returns to waiting. Marker, finish and log
 * strings are built at run time by decodeString, which obtains helper methods through MethodCache,
 * calls them by reflection and passes them a shared CipherState. Static counters are advanced by
 * many methods and are shared by every dispatcher instance without synchronization.
 */
package com.android.volley;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.TrafficStats;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.concurrent.BlockingQueue;

import cipher.CipherState;
import cipher.MethodCache;

/**
 * Extends Thread so that start() executes run() on its own thread; each instance consumes from the
 * queue it was given.
 */
public class NetworkDispatcher extends Thread {
    /**
     * Byte deltas read by buildLookupString, starting at index start * 4 + 4 and moving forward
     * one byte per output byte.
     */
    private static final byte[] stringTable = {};
    private static final int stringTableKey;
    // Rolling counters used by the string decoder.
    private static int cipherRound;
    private static int cipherStep;
    // Rolling counters updated on each dispatcher call.
    private static int callParity;
    private static int callCounter;
    /**
     * Grid characters in row-major order with gridWidth columns; decodeString passes each one
     * through a reflectively loaded helper before using the grid.
     */
    private static char[] cipherTable;
    /**
     * Passed through the same helper as the grid characters to yield the grid width used for all
     * row and column arithmetic.
     */
    private static char cipherKey;
    private final Network mNetwork;
    private final BlockingQueue<Request<?>> mQueue;
    /**
     * Volatile so that a quit() call from another thread is seen by the run loop when it handles
     * the interruption.
     */
    private volatile boolean mQuit = false;
    private final ResponseDelivery mDelivery;
    private final Cache mCache;

    static {
        stringTableKey = 245;
        cipherRound = 0;
        cipherStep = 1;
        callParity = 0;
        callCounter = 1;
        cipherTable = new char[]{};
        cipherKey = '\u3d43';
    }

    /**
     * Stores the collaborators without checking them, so a null argument fails only when run()
     * first uses it.
     */
    public NetworkDispatcher(BlockingQueue<Request<?>> queue, Network network, Cache cache, ResponseDelivery delivery) {
        this.mQueue = queue;
        this.mNetwork = network;
        this.mCache = cache;
        this.mDelivery = delivery;
    }

    /**
     * Sets the flag before interrupting; in the reverse order the interrupted take() could see
     * mQuit still false and go back to waiting.
     */
    public void quit() {
        int counter = callCounter + 103;
        callParity = counter % 128;
        this.mQuit = true;
        interrupt();
        int step = callParity + 103;
        callCounter = step % 128;
    }

    /**
     * Tags socket traffic from this thread with the request's tag so TrafficStats attributes the
     * following network use to it; it is called just before performRequest.
     */
    private void addTrafficStatsTag(Request<?> request) {
        int counter = callCounter + 31;
        callParity = counter % 128;
        TrafficStats.setThreadStatsTag(request.getTrafficStatsTag());
        // The step is taken from callCounter, not from the callParity just written; with
        // callCounter 1 it is 20, which is even, so the check below does not throw.
        int step = callCounter + 19;
        callParity = step % 128;
        // An odd counter value aborts with a NullPointerException.
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
    }

    @Override
    public void run() {
        // Priority 10 is the platform's background priority, which keeps network work below the UI
        // thread.
        android.os.Process.setThreadPriority(10);
        while (true) {
            // Captured before take(), so the network time set on errors below also includes the
            // time spent waiting in the queue.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Request<?> request;
            try {
                // Blocks until a request is available.
                request = this.mQueue.take();
            } catch (InterruptedException e) {
                // Only an interruption requested through quit() ends the thread; any other
                // interruption goes back to take().
                if (this.mQuit) {
                    int counter = callCounter + 35;
                    callParity = counter % 128;
                    if (counter % 2 != 0) {
                        int trap = 13 / 0;
                    }
                    return;
                }
                continue;
            }
            try {
                Object[] queueMarker = new Object[1];
                // The platform calls in these arguments give fixed results for these inputs; for
                // example, MeasureSpec.getMode(0) is 0, so the length passed is 18.
                decodeString(18 - View.MeasureSpec.getMode(0), (byte) (Color.argb(0, 0, 0, 0) + 76), new char[]{}, queueMarker);
                // The marker is interned, so equal markers share a single String instance.
                request.addMarker(((String) queueMarker[0]).intern());
                // A canceled request is finished without touching the network, the cache or the
                // delivery.
                if (request.isCanceled()) {
                    int counter = callParity + 21;
                    callCounter = counter % 128;
                    Object[] finishReason = new Object[1];
                    // The counter's parity selects which argument set is passed to decodeString
                    // for the finish reason.
                    if (counter % 2 == 0) {
                        int decodedLength = 96 >>> KeyEvent.getDeadChar(0, 1);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        decodeString(decodedLength, (byte) (16 >>> (elapsedRealtimeNanos < 1L ? -1 : elapsedRealtimeNanos == 1L ? 0 : 1)), new char[]{}, finishReason);
                    } else {
                        int decodedLength = KeyEvent.getDeadChar(0, 0) + 25;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        decodeString(decodedLength, (byte) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 67), new char[]{}, finishReason);
                    }
                    request.finish(((String) finishReason[0]).intern());
                } else {
                    addTrafficStatsTag(request);
                    // Any VolleyError thrown here skips the rest of the block and goes to the
                    // error handler below.
                    NetworkResponse networkResponse = this.mNetwork.performRequest(request);
                    Object[] completeMarker = new Object[1];
                    decodeString(21 - Color.green(0), (byte) (65 - KeyEvent.normalizeMetaState(0)), new char[]{}, completeMarker);
                    request.addMarker(((String) completeMarker[0]).intern());
                    // Parsing is skipped only when the server answered not-modified and this
                    // request has already had a response delivered; in every other combination the
                    // response is parsed and delivered.
                    if (!networkResponse.notModified || !request.hasHadResponseDelivered()) {
                        // Parsing runs on this worker thread, not on the delivery thread.
                        Response<?> response = request.parseNetworkResponse(networkResponse);
                        int decodedLength = TextUtils.lastIndexOf("", '0', 0) + 23;
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        Object[] parseMarker = new Object[1];
                        decodeString(decodedLength, (byte) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 111), new char[]{}, parseMarker);
                        request.addMarker(((String) parseMarker[0]).intern());
                        // The cache is written only when the request allows caching and the parsed
                        // response carries a non-null entry.
                        if (request.shouldCache()) {
                            int counter = callParity + 43;
                            callCounter = counter % 128;
                            // An even counter value aborts with a NullPointerException.
                            if (counter % 2 == 0) {
                                throw new NullPointerException();
                            }
                            if (response.cacheEntry != null) {
                                int step = callCounter + 119;
                                callParity = step % 128;
                                this.mCache.put(request.getCacheKey(), response.cacheEntry);
                                Object[] cacheMarker = new Object[1];
                                decodeString(21 - TextUtils.getTrimmedLength(""), (byte) (Color.alpha(0) + 25), new char[]{}, cacheMarker);
                                request.addMarker(((String) cacheMarker[0]).intern());
                            }
                        }
                        request.markDelivered();
                        this.mDelivery.postResponse(request, response);
                    } else {
                        // Not-modified answers for an already delivered request are finished
                        // without posting a second response.
                        int counter = callCounter + 59;
                        callParity = counter % 128;
                        Object[] finishReason = new Object[1];
                        decodeString(12 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (byte) (View.resolveSize(0, 0) + 55), new char[]{}, finishReason);
                        request.finish(((String) finishReason[0]).intern());
                    }
                }
            } catch (VolleyError e) {
                e.setNetworkTimeMs(SystemClock.elapsedRealtime() - elapsedRealtime);
                parseAndDeliverNetworkError(request, e);
            } catch (Exception e2) {
                Object[] formatArgs = {e2.toString()};
                Object[] format = new Object[1];
                decodeString(Drawable.resolveOpacity(0, 0) + 22, (byte) (TextUtils.getCapsMode("", 0, 0) + 66), new char[]{}, format);
                VolleyLog.e(e2, ((String) format[0]).intern(), formatArgs);
                VolleyError volleyError = new VolleyError(e2);
                volleyError.setNetworkTimeMs(SystemClock.elapsedRealtime() - elapsedRealtime);
                this.mDelivery.postError(request, volleyError);
            }
        }
    }

    /**
     * Lets the request replace or enrich the error through parseNetworkError before it is posted
     * to the delivery.
     */
    private void parseAndDeliverNetworkError(Request<?> request, VolleyError volleyError) {
        int counter = callCounter + 27;
        callParity = counter % 128;
        this.mDelivery.postError(request, request.parseNetworkError(volleyError));
        int step = callParity + 121;
        callCounter = step % 128;
    }

    /**
     * Decodes an obfuscated string of the given length into {@code out[0]} by mapping character
     * pairs through a substitution grid.
     */
    private static void decodeString(int length, byte offset, char[] encoded, Object[] out) {
        try {
            // The state carries the current position, the pair of characters and their rows and
            // columns between this method and the reflectively called helpers.
            CipherState state = new CipherState();
            char[] table = cipherTable;
            // When a grid is present, each character is transformed by the helper into a new
            // array, and the result replaces the local reference only.
            if (table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    int round = cipherStep + 15;
                    cipherRound = round % 128;
                    char encodedChar = table[index];
                    try {
                        // When MethodCache has no method for this identifier, loadMethod is called
                        // with the locator arguments computed below.
                        Object method = MethodCache.getMethod(84408676);
                        if (method == null) {
                            char loaderKey = (char) (Color.blue(0) + 64330);
                            int loaderOffset = 3447 - View.MeasureSpec.getMode(0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int loaderLength = 27 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                            byte nameStart = (byte) 0;
                            byte nameLength = nameStart;
                            method = MethodCache.loadMethod(loaderKey, loaderOffset, loaderLength, 391003638, false,
                                    buildLookupString(nameStart, nameLength, (byte) (nameLength + 1)), new Class[]{int.class});
                        }
                        // The helper is static, so it is invoked with a null receiver and the
                        // character widened to int.
                        decodedTable[index] = (Character) ((Method) method).invoke(null, new Object[]{(int) encodedChar});
                    } catch (Throwable t) {
                        // Reflection wraps the helper's own exception, so its cause is rethrown
                        // when present so that callers see the original failure.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                table = decodedTable;
            }
            char encodedKey = cipherKey;
            char gridWidth;
            try {
                Object method = MethodCache.getMethod(84408676);
                if (method == null) {
                    char loaderKey = (char) (TextUtils.lastIndexOf("", '0') + 64331);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int loaderOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 3446;
                    int loaderLength = Color.alpha(0) + 26;
                    byte nameStart = (byte) 0;
                    byte nameLength = nameStart;
                    method = MethodCache.loadMethod(loaderKey, loaderOffset, loaderLength, 391003638, false,
                            buildLookupString(nameStart, nameLength, (byte) (nameLength + 1)), new Class[]{int.class});
                }
                // The width decides how indexes split into rows and columns and wraps column
                // shifts below.
                gridWidth = (Character) ((Method) method).invoke(null, new Object[]{(int) encodedKey});
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            char[] result = new char[length];
            int pairedLength;
            // An odd length leaves the last character unpaired; it only has the offset subtracted,
            // for example length 5 gives pairedLength 4 and result[4] = encoded[4] - offset.
            if (length % 2 != 0) {
                pairedLength = length - 1;
                result[pairedLength] = (char) (encoded[pairedLength] - offset);
            } else {
                pairedLength = length;
            }
            if (pairedLength > 1) {
                state.position = 0;
                while (state.position < pairedLength) {
                    int step = cipherRound + 87;
                    cipherStep = step % 128;
                    state.firstChar = encoded[state.position];
                    // The counter parity chooses where the second character of the pair is read
                    // from; on odd steps it is the adjacent character.
                    if (step % 2 == 0) {
                        state.secondChar = encoded[state.position % 1];
                    } else {
                        state.secondChar = encoded[state.position + 1];
                    }
                    // A pair of identical characters bypasses the grid, and each character just
                    // has the offset subtracted.
                    if (state.firstChar == state.secondChar) {
                        result[state.position] = (char) (state.firstChar - offset);
                        result[state.position + 1] = (char) (state.secondChar - offset);
                    } else {
                        int locatedColumn;
                        try {
                            // The same state object fills every Object slot, and the width fills
                            // every int slot; the returned column is compared with the state's
                            // second column below.
                            Object[] locateArgs = {state, state, (int) gridWidth, state, state, (int) gridWidth, state,
                                    state, (int) gridWidth, state, state, (int) gridWidth, state};
                            Object method = MethodCache.getMethod(-695835334);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                char loaderKey = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                int loaderOffset = (currentThreadTimeMillis < -1L ? -1
                                        : currentThreadTimeMillis == -1L ? 0 : 1) + 2744;
                                float maxVolume = AudioTrack.getMaxVolume();
                                int loaderLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 66;
                                byte nameStart = (byte) 0;
                                byte nameLength = nameStart;
                                method = MethodCache.loadMethod(loaderKey, loaderOffset, loaderLength, -993025624,
                                        false, buildLookupString(nameStart, nameLength, (byte) nameLength),
                                        new Class[]{Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class});
                            }
                            locatedColumn = (Integer) ((Method) method).invoke(null, locateArgs);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        // When the located column equals the second column, a second helper
                        // supplies the first index while the second index is computed directly
                        // from row and column.
                        if (locatedColumn == state.secondColumn) {
                            int round = cipherStep + 83;
                            cipherRound = round % 128;
                            int firstIndex;
                            try {
                                Object[] columnArgs = {state, state, (int) gridWidth, (int) gridWidth, state, state,
                                        (int) gridWidth, (int) gridWidth, state, (int) gridWidth, state};
                                Object method = MethodCache.getMethod(1183072190);
                                if (method == null) {
                                    char loaderKey = (char) Color.argb(0, 0, 0, 0);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = MethodCache.loadMethod(loaderKey,
                                            643 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 74, 1422785324,
                                            false, "",
                                            new Class[]{Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class});
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, columnArgs);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                            result[state.position] = table[firstIndex];
                            result[state.position + 1] = table[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth;
                            state.secondColumn = (state.secondColumn + gridWidth - 1) % gridWidth;
                            int firstIndex = state.firstRow * gridWidth + state.firstColumn;
                            int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                            result[state.position] = table[firstIndex];
                            result[state.position + 1] = table[secondIndex];
                        } else {
                            int firstIndex = state.firstRow * gridWidth + state.secondColumn;
                            int secondIndex = state.secondRow * gridWidth + state.firstColumn;
                            result[state.position] = table[firstIndex];
                            result[state.position + 1] = table[secondIndex];
                        }
                    }
                    state.position += 2;
                }
            }
            // The XOR mask is applied to every character, including the unpaired last character
            // and the characters of identical pairs.
            for (int index = 0; index < length; index++) {
                int step = cipherRound + 113;
                cipherStep = step % 128;
                result[index] ^= 0x359a;
            }
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a string of halfLength * 2 + 1 bytes: the first byte is 116 - base, and each
     * following byte is the previous one minus the next table byte; with halfLength 0, as in every
     * call shown, only the first byte is written and the table is not read.
     */
    private static String buildLookupString(short start, int halfLength, int base) {
        byte[] table = stringTable;
        int lastIndex = halfLength * 2;
        int value = 116 - base;
        int position = start * 4 + 4;
        byte[] result = new byte[lastIndex + 1];
        int index = -1;
        // For a null table, value becomes position minus lastIndex and position moves one forward;
        // with start 0 this gives value 4 - lastIndex and position 5.
        if (table == null) {
            int previous = position;
            position++;
            value = previous + -lastIndex;
        }
        while (true) {
            index++;
            result[index] = (byte) value;
            if (index == lastIndex) {
                // The high-byte constructor with 0 maps each byte to a char between 0 and 255.
                return new String(result, 0);
            }
            int delta = -table[position];
            position++;
            value += delta;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged; the
        // RuntimeException return type is never produced and only lets callers write throw
        // rethrow(...) so that the compiler sees the path end.
        throw (T) thrown;
    }
}
