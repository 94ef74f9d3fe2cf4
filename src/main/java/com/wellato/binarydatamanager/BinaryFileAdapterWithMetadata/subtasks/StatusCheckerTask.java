/*
 * Runs one polling step of a task flow. It reads a URL, headers, query parameters, success
 * indicators and an iteration count from the task's input context, then issues a GET with this
 * task as the callback. The callback compares the JSON body against the indicators and stores the
 * resulting flag and the parsed fields in the output context. The task then either ends or, on
 * iteration 5 without a match, raises a timeout error. Every context key and the timeout message
 * are produced at run time by decode, which uses a character table, a shift and reflectively
 * resolved methods; buildName builds member names for that resolution.
 */
package com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.subtasks;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.wellato.TaskFramework.Constants.TaskState;
import com.wellato.TaskFramework.Core.Task;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.utils.ConversionUtils;
import com.wellato.binarydatamanager.util.CommonUtils;
import com.wellato.sdkcommons.Exceptions.NetworkException;
import com.wellato.sdkcommons.Network.KNYNetworkUtility;
import com.wellato.sdkcommons.Network.NetworkCore.INetworkCallback;
import com.wellato.sdkcommons.Network.NetworkCore.KNYHttpResponse;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import o.MediaControllerCompat;
import runtime.MethodResolver;

/**
 * Implements INetworkCallback so that execute can pass the task itself to the GET call; the
 * response handler relies on the fields that unpackInputContext fills before the request is sent.
 */
public class StatusCheckerTask extends Task implements INetworkCallback {

    private String pollingUrl;
    private HashMap<String, String> queryParams;
    private HashMap<String, String> headers;
    /**
     * Expected response values keyed by field name, compared with the response by their toString
     * text; Gson returns JSON numbers as Double, so a body value 1 has the text 1.0 and does not
     * match an indicator stored as the string 1.
     */
    private HashMap<String, Object> pollingSuccessIndicators;
    /**
     * Poll attempt number, starting at 1 when the context holds no count; only the value 5 makes a
     * failed match raise a timeout.
     */
    private int currentIteration;

    /**
     * Copies the polling inputs out of inputContext into the fields, looking up each entry under a
     * key string that decode produces; it must run before the request, because the response
     * handler reads these fields.
     */
    private void unpackInputContext() {
        int step = flowToggle + 43;
        flowCounter = step % 128;
        Object[] urlKey = new Object[1];
        decode(null, new byte[]{}, null, 127 - TextUtils.indexOf("", ""), urlKey);
        // Calling toString on the lookup result means a missing URL entry throws here, and execute
        // then reports it through raiseError.
        pollingUrl = inputContext.get(((String) urlKey[0]).intern()).toString();
        Object[] headersKey = new Object[1];
        decode(null, new byte[]{}, null, ExpandableListView.getPackedPositionGroup(0L) + 127, headersKey);
        headers = ConversionUtils.getStringHashMapFromMap((Map) inputContext.get(((String) headersKey[0]).intern()));
        // Falls back to an empty map so the GET call always receives a non-null header map; query
        // parameters get no such fallback.
        if (headers == null) {
            headers = new HashMap<>();
        }
        Object[] queryParamsKey = new Object[1];
        decode(null, new byte[]{}, null, TextUtils.indexOf("", '0', 0, 0) + 128, queryParamsKey);
        queryParams = ConversionUtils.getStringHashMapFromMap((Map) inputContext.get(((String) queryParamsKey[0]).intern()));
        Object[] indicatorsKey = new Object[1];
        decode(null, new byte[]{}, null, ExpandableListView.getPackedPositionChild(0L) + 128, indicatorsKey);
        // Unchecked cast, so the entry must already be a HashMap; a null entry leaves the
        // indicators null, which the response handler treats as every response succeeding.
        pollingSuccessIndicators = (HashMap<String, Object>) inputContext.get(((String) indicatorsKey[0]).intern());
        Object[] iterationKey = new Object[1];
        decode(null, new byte[]{}, null, 127 - View.MeasureSpec.makeMeasureSpec(0, 0), iterationKey);
        // The presence check and the value read use separately decoded keys; when the count is
        // absent, counting starts at 1.
        if (!inputContext.containsKey(((String) iterationKey[0]).intern())) {
            currentIteration = 1;
        } else {
            Object[] iterationValueKey = new Object[1];
            decode(null, new byte[]{}, null, 127 - (KeyEvent.getMaxKeyCode() >> 16), iterationValueKey);
            // parseInt works on the value's text, so the count may be stored as an Integer or a
            // String, but a Double such as 2.0 gives the text 2.0 and throws
            // NumberFormatException.
            currentIteration = Integer.parseInt(inputContext.get(((String) iterationValueKey[0]).intern()).toString());
        }
        int endStep = flowToggle + 35;
        flowCounter = endStep % 128;
        if (endStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public void execute() {
        int step = flowCounter + 125;
        flowToggle = step % 128;
        int parity = step % 2;
        try {
            unpackInputContext();
            // Network options are built from the same input context, so a single context
            // configures both the request target and its transport settings.
            KNYNetworkUtility.GET(pollingUrl, queryParams, headers, this, CommonUtils.getNetworkOptions(inputContext));
            if (parity == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        } catch (Exception e) {
            raiseError(e);
        }
        int endStep = flowToggle + 91;
        flowCounter = endStep % 128;
    }

    @Override
    public void onNetworkResponseReceived(HashMap networkResponseOptions, NetworkException error) {
        if (error == null) {
            KNYHttpResponse response;
            HashMap result;
            try {
                Object[] responseKey = new Object[1];
                decode(null, new byte[]{}, null, Color.green(0) + 127, responseKey);
                // The response object is looked up in the options map under a decoded key; a
                // missing entry yields null, so getBody throws and the catch below reports it.
                response = (KNYHttpResponse) networkResponseOptions.get(((String) responseKey[0]).intern());
                byte[] body = response.getBody();
                // new String(byte[]) decodes the bytes with the platform default charset.
                String responseBody = new String(body);
                // Gson returns null for an empty body, so when indicators are present the
                // containsKey call throws and the error reaches raiseError.
                result = new Gson().fromJson(responseBody, HashMap.class);
                // Without indicators every response counts as a success
                boolean isPollingSuccessValid = true;
                if (pollingSuccessIndicators != null) {
                    int step = flowCounter + 99;
                    flowToggle = step % 128;
                    // Stops at the first indicator whose key is absent or whose text differs. For
                    // example, indicators {status: done} against a body {status: pending} leave
                    // the flag false. A key present with a JSON null value makes result.get return
                    // null, and the toString call then throws.
                    for (String pollingKey : pollingSuccessIndicators.keySet()) {
                        if (!result.containsKey(pollingKey)
                                || !result.get(pollingKey).toString().equals(pollingSuccessIndicators.get(pollingKey).toString())) {
                            isPollingSuccessValid = false;
                            break;
                        }
                    }
                }
                Object[] validityKey = new Object[1];
                decode(null, new byte[]{}, null, 127 - View.getDefaultSize(0, 0), validityKey);
                outputContext.put(((String) validityKey[0]).intern(), isPollingSuccessValid);
                // The parsed fields are merged into outputContext whether or not the match
                // succeeded, so later steps can read the body even after a failed poll.
                ConversionUtils.copyDataToOtherMapWithNullValueCleanup(result, outputContext);
                // Only the fifth iteration enforces success: a mismatch raises a TimeoutException
                // with a decoded message, and a match ends the task. On every other iteration the
                // task ends either way, and the outcome is carried only by the flag in
                // outputContext.
                if (currentIteration == 5) {
                    if (!isPollingSuccessValid) {
                        Object[] timeoutMessage = new Object[1];
                        decode(null, new byte[]{}, null, 127 - (android.os.Process.myPid() >> 22), timeoutMessage);
                        raiseError(new TimeoutException(((String) timeoutMessage[0]).intern()));
                        return;
                    } else {
                        setState(TaskState.Ended);
                    }
                } else {
                    setState(TaskState.Ended);
                    return;
                }
            } catch (Exception e) {
                raiseError(e);
                return;
            }
            int endStep = flowCounter + 79;
            flowToggle = endStep % 128;
        } else {
            // A transport failure is passed to raiseError unchanged, and outputContext is left
            // untouched.
            raiseError(error);
            int endStep = flowToggle + 9;
            flowCounter = endStep % 128;
        }
    }

    /**
     * Byte deltas that buildName adds cumulatively, one per character after the first.
     */
    private static final byte[] NAME_TABLE = {};
    private static final int NAME_BASE;
    private static int decodeCounter;
    private static int decodeToggle;
    /**
     * Counters stepped modulo 128 in execute, unpackInputContext and the response handler; they
     * are static, so every instance advances the same values.
     */
    private static int flowCounter;
    private static int flowToggle;
    /**
     * Characters that decode maps one by one through a resolved method before using them as its
     * lookup table.
     */
    private static char[] keyChars;
    /**
     * Argument for the resolved method whose int result decode subtracts as the shift from each
     * table character.
     */
    private static int keyOffsetSeed;
    /**
     * Select the input array that decode reads; useByteInput is set in the static block and never
     * cleared, so the byte branch runs and returns first.
     */
    private static boolean useCharInput;
    private static boolean useByteInput;

    static {
        NAME_BASE = 146;
        decodeCounter = 0;
        decodeToggle = 1;
        flowCounter = 0;
        flowToggle = 1;
        keyChars = new char[] {};
        keyOffsetSeed = 536432085;
        useCharInput = true;
        useByteInput = true;
    }

    /**
     * Writes a string into out[0]. It first builds the character table and obtains the shift from
     * keyOffsetSeed through a reflectively resolved method. It then reads each input element from
     * the end backwards, looks up the table at that element plus offset, and subtracts the shift.
     * Each method is taken from MethodResolver's cache by id and resolved only on a cache miss.
     * Any throwable, checked or not, leaves through rethrow.
     */
    private static void decode(char[] charInput, byte[] byteInput, int[] intInput, int offset, Object[] out) {
        try {
            // The cursor's field a holds the length and e the current index; the loops leave any
            // change to e to the reflective call that receives the cursor.
            MediaControllerCompat cursor = new MediaControllerCompat();
            char[] table = keyChars;
            if (table != null) {
                int length = table.length;
                char[] decodedTable = new char[length];
                int index = 0;
                // Maps every table character through a resolved static int method. The index
                // advances only in the even-step branch, so an odd step repeats the same index
                // after the counters have advanced.
                while (index < length) {
                    int step = decodeToggle + 123;
                    decodeCounter = step % 128;
                    if (step % 2 != 0) {
                        char value;
                        try {
                            Object[] args = {(int) table[index]};
                            Object method = MethodResolver.getCachedMethod(357796806);
                            if (method == null) {
                                char marker = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int position = 2746 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1);
                                int size = TextUtils.indexOf("", '0', 0) + 68;
                                byte start = (byte) -1;
                                byte lengthFactor = (byte) (start + 1);
                                method = MethodResolver.resolveMethod(marker, position, size, 119164756, false,
                                        buildName(start, lengthFactor, (byte) (lengthFactor + 1)), new Class[]{int.class});
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable exception) {
                            // Reflection wraps the callee's exception, so the cause is rethrown to
                            // surface the original error, or the wrapper itself when it has no
                            // cause.
                            Throwable cause = exception.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw exception;
                        }
                        decodedTable[index] = value;
                        continue;
                    }
                    char value;
                    try {
                        Object[] args = {(int) table[index]};
                        Object method = MethodResolver.getCachedMethod(357796806);
                        if (method == null) {
                            char marker = (char) (TextUtils.lastIndexOf("", '0') + 1);
                            int position = 2745 - TextUtils.getCapsMode("", 0, 0);
                            int size = 67 - Gravity.getAbsoluteGravity(0, 0);
                            byte start = (byte) -1;
                            byte lengthFactor = (byte) (start + 1);
                            method = MethodResolver.resolveMethod(marker, position, size, 119164756, false,
                                    buildName(start, lengthFactor, (byte) (lengthFactor + 1)), new Class[]{int.class});
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable exception) {
                        Throwable cause = exception.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw exception;
                    }
                    decodedTable[index] = value;
                    index++;
                }
                // Only the local reference is replaced; keyChars keeps its original contents for
                // the next call.
                table = decodedTable;
            }
            int seed = keyOffsetSeed;
            int shift;
            try {
                Object[] args = {seed};
                Object method = MethodResolver.getCachedMethod(2128709367);
                // The shift is the result of invoking the cached or freshly resolved method on the
                // seed.
                shift = (Integer) ((Method) (method == null
                        ? MethodResolver.resolveMethod((char) TextUtils.getOffsetBefore("", 0),
                        1187 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        15 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), 1822966373, false, "",
                        new Class[]{int.class}) : method)).invoke(null, args);
            } catch (Throwable exception) {
                Throwable cause = exception.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw exception;
            }
            if (useByteInput) {
                cursor.a = byteInput.length;
                char[] decoded = new char[cursor.a];
                cursor.e = 0;
                while (cursor.e < cursor.a) {
                    // Reads the input backwards: with a length of 3, output position 0 takes
                    // byteInput[2]. An element plus offset that falls outside the table throws
                    // ArrayIndexOutOfBoundsException.
                    decoded[cursor.e] = (char) (table[byteInput[cursor.a - 1 - cursor.e] + offset] - shift);
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = MethodResolver.getCachedMethod(1242745222);
                        if (method == null) {
                            char marker = (char) TextUtils.indexOf("", "", 0);
                            int position = 1490 - Color.blue(0);
                            int size = 42 - (ViewConfiguration.getEdgeSlop() >> 16);
                            byte start = (byte) -1;
                            byte lengthFactor = (byte) (start + 1);
                            method = MethodResolver.resolveMethod(marker, position, size, 1482362132, false,
                                    buildName(start, lengthFactor, (byte) lengthFactor), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable exception) {
                        Throwable cause = exception.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw exception;
                    }
                }
                out[0] = new String(decoded);
                return;
            }
            // Same reversed-read scheme over charInput, with the branch picked by the parity of
            // the counter step.
            if (useCharInput) {
                int step = decodeCounter + 33;
                decodeToggle = step % 128;
                char[] decoded;
                if (step % 2 == 0) {
                    cursor.a = charInput.length;
                    decoded = new char[cursor.a];
                } else {
                    cursor.a = charInput.length;
                    decoded = new char[cursor.a];
                }
                cursor.e = 0;
                while (cursor.e < cursor.a) {
                    int loopStep = decodeToggle + 105;
                    decodeCounter = loopStep % 128;
                    if (loopStep % 2 != 0) {
                        decoded[cursor.e] = (char) (table[charInput[cursor.a / 0 / cursor.e] / offset] << shift);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodResolver.getCachedMethod(1242745222);
                            if (method == null) {
                                char marker = (char) (TextUtils.indexOf("", '0') + 1);
                                int position = 1489 - ImageFormat.getBitsPerPixel(0);
                                int size = View.MeasureSpec.getMode(0) + 42;
                                byte start = (byte) -1;
                                byte lengthFactor = (byte) (start + 1);
                                method = MethodResolver.resolveMethod(marker, position, size, 1482362132, false,
                                        buildName(start, lengthFactor, (byte) lengthFactor), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable exception) {
                            Throwable cause = exception.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw exception;
                        }
                    } else {
                        // Unlike the byte branch, this branch subtracts offset from the element
                        // instead of adding it.
                        decoded[cursor.e] = (char) (table[charInput[cursor.a - 1 - cursor.e] - offset] - shift);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodResolver.getCachedMethod(1242745222);
                            if (method == null) {
                                char marker = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                                int position = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1490;
                                int size = Color.red(0) + 42;
                                byte start = (byte) -1;
                                byte lengthFactor = (byte) (start + 1);
                                method = MethodResolver.resolveMethod(marker, position, size, 1482362132, false,
                                        buildName(start, lengthFactor, (byte) lengthFactor), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable exception) {
                            Throwable cause = exception.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw exception;
                        }
                    }
                }
                out[0] = new String(decoded);
                return;
            }
            // Int path: it tracks the index explicitly through next, reads the input in reverse,
            // and indexes the table at element minus offset.
            int next = 0;
            cursor.a = intInput.length;
            char[] decoded = new char[cursor.a];
            while (true) {
                cursor.e = next;
                if (cursor.e >= cursor.a) {
                    break;
                }
                decoded[cursor.e] = (char) (table[intInput[cursor.a - 1 - cursor.e] - offset] - shift);
                next = cursor.e + 1;
            }
            String text = new String(decoded);
            int step = decodeToggle + 101;
            decodeCounter = step % 128;
            if (step % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            out[0] = text;
        } catch (Throwable exception) {
            // Throws the original throwable unchanged, because rethrow's cast is erased and
            // nothing is wrapped.
            throw rethrow(exception);
        }
    }

    // Builds a reflective member name from the byte table
    private static String buildName(byte start, byte lengthFactor, byte valueSeed) {
        // The first byte is valueSeed*2+103, and each following byte adds the next table delta,
        // read starting just after start+4. With start -1 and lengthFactor 0 the length is 1, so
        // only the first byte is written and the table is never read. A null table replaces the
        // first value with position+length.
        byte[] table = NAME_TABLE;
        int value = valueSeed * 2 + 103;
        int position = start + 4;
        int length = lengthFactor * 4 + 1;
        byte[] nameBytes = new byte[length];
        int index = 0;
        if (table == null) {
            value = position + length;
        }
        while (true) {
            int next = index + 1;
            nameBytes[index] = (byte) value;
            if (next == length) {
                // This String constructor makes each char from a high byte of 0 and the stored
                // byte, so each byte becomes exactly one character.
                return new String(nameBytes, 0);
            }
            position++;
            byte delta = table[position];
            index = next;
            value += delta;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the inferred type parameter is unchecked and erased, so the throwable is
        // thrown as is; callers write throw rethrow(e) only so the compiler sees the method end in
        // a throw.
        throw (T) thrown;
    }

}
