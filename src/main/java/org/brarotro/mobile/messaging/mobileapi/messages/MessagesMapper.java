/*
 * Converts a list of MessageResponse objects into Message objects. mapResponseToMessages walks the
 * list, skips null entries and hands each one to responseToMessage. That method copies the
 * response fields and parses the custom payload as JSON. It sets the vibrate and silent flags by
 * comparing response strings with text built by decodeString, and reads further attributes from
 * the internal-data string through InternalDataMapper. decodeString builds its text from the
 * static tables and keys, calling helper methods fetched through MethodCache, and methodName
 * builds the names used for those lookups. The static counter pairs change on every pass and are
 * shared by all calls.
 */
package org.brarotro.mobile.messaging.mobileapi.messages;

import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import runtime.DecodeState;
import runtime.MethodCache;

import org.brarotro.mobile.messaging.Message;
import org.brarotro.mobile.messaging.api.messages.MessageResponse;
import org.brarotro.mobile.messaging.dal.json.InternalDataMapper;
import org.brarotro.mobile.messaging.platform.Time;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static members, so it is used without an instance.
 */
class MessagesMapper {
    /**
     * Encoded values that decodeString reads when byteTable is null.
     */
    private static short[] shortTable;
    /**
     * Step table for methodName: each byte after the first adds the next entry here to a running
     * value.
     */
    private static final byte[] nameBytes = {};
    private static final int nameBase;
    /**
     * Counter pairs kept modulo 128: each step adds a constant to one member of a pair and stores
     * the remainder in the other.
     */
    private static int decodeCounter;
    private static int decodeCounterMirror;
    private static int flowCounter;
    private static int flowCounterMirror;
    /**
     * Keys passed to the helper methods, or XORed with a fixed long before use as an offset,
     * length or first-character input.
     */
    private static int offsetKey;
    private static int lengthKey;
    private static int charKey;
    /**
     * When non-null, decodeString takes the byte path and reads encoded values from here instead
     * of from shortTable.
     */
    private static byte[] byteTable;

    static {
        nameBase = 239;
        decodeCounter = 0;
        decodeCounterMirror = 1;
        flowCounter = 0;
        flowCounterMirror = 1;
        offsetKey = -467116880;
        lengthKey = 1203215437;
        charKey = 356658504;
        byteTable = new byte[]{};
    }

    /**
     * Keeps input order; the result can be shorter than the input because null entries are
     * dropped.
     */
    static List<Message> mapResponseToMessages(List<MessageResponse> messageResponses) {
        int i = 2 % 2;
        if (messageResponses == null) {
            // The returned empty list is immutable, so callers must not add to it.
            return Collections.emptyList();
        }
        List<Message> result = new ArrayList<>(messageResponses.size());
        Iterator<MessageResponse> it = messageResponses.iterator();
        while (it.hasNext()) {
            // Advances the shared counter; for example, flowCounter 0 gives a step of 115, which
            // stores 115 in flowCounterMirror.
            int step = flowCounter + 115;
            flowCounterMirror = step % 128;
            int parity = step % 2;
            MessageResponse messageResponse = it.next();
            // A null response produces no Message at all, not a placeholder.
            if (messageResponse == null) {
                continue;
            }
            result.add(responseToMessage(messageResponse));
            int nextStep = flowCounterMirror + 37;
            flowCounter = nextStep % 128;
            int nextParity = nextStep % 2;
        }
        return result;
    }

    private static Message responseToMessage(MessageResponse messageResponse) {
        int i = 2 % 2;
        int step = flowCounter + 101;
        flowCounterMirror = step % 128;
        int parity = step % 2;
        // Stays null when the payload is absent or is not valid JSON.
        JSONObject jsonData = null;
        try {
            // Only an odd step reaches the parsing branch; from a flowCounter of 0 the step is
            // 101, which is odd.
            if (parity != 0) {
                if (messageResponse.getCustomPayload() != null) {
                    jsonData = new JSONObject(messageResponse.getCustomPayload());
                    int nextStep = flowCounter + 83;
                    flowCounterMirror = nextStep % 128;
                    if (nextStep % 2 == 0) {
                        int unused = 5 / 2;
                    }
                }
            } else {
                messageResponse.getCustomPayload();
                ((Object) null).hashCode();
                throw null;
            }
        } catch (JSONException e) {
            // A parse failure is printed and the message is still built, with null JSON data.
            e.printStackTrace();
        }
        // This one string feeds every InternalDataMapper getter below and the update after
        // construction.
        String internalData = messageResponse.getInternalData();
        String messageId = messageResponse.getMessageId();
        String title = messageResponse.getTitle();
        String body = messageResponse.getBody();
        String sound = messageResponse.getSound();
        // Each argument to decodeString is a fixed offset combined with a platform call on a fixed
        // input; the decoded text is compared with the response's vibrate value.
        float maxVolume = AudioTrack.getMaxVolume();
        int vibrateSeed = -1391833319 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        int vibrateOffset = 1549811529 - (byte) KeyEvent.getModifierMetaStateMask();
        int vibrateLength = -70 - Color.blue(0);
        short vibrateShift = (short) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) - 66);
        byte vibrateMask = (byte) (-94 - MotionEvent.axisFromString(""));
        Object[] vibrateText = new Object[1];
        decodeString(vibrateSeed, vibrateOffset, vibrateLength, vibrateShift, vibrateMask, vibrateText);
        boolean vibrateMatches = ((String) vibrateText[0]).intern().equals(messageResponse.getVibrate());
        // Builds the second decodeString argument set in the same way; its text is compared with
        // the response's silent value.
        int silentSeed = (ViewConfiguration.getScrollDefaultDelay() >> 16) - 1391833306;
        int silentOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 1549811534;
        int silentLength = -72 - TextUtils.indexOf("", '0', 0, 0);
        short silentShift = (short) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 128);
        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        byte silentMask = (byte) (47 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1));
        Object[] silentText = new Object[1];
        decodeString(silentSeed, silentOffset, silentLength, silentShift, silentMask, silentText);
        boolean silent = ((String) silentText[0]).intern().equals(messageResponse.getSilent());
        String category = messageResponse.getCategory();
        long now = Time.now();
        long sendDateTime = InternalDataMapper.getInternalDataSendDateTime(internalData);
        // Every new message starts with the UNKNOWN status.
        Message.Status status = Message.Status.UNKNOWN;
        String contentUrl = InternalDataMapper.getInternalDataContentUrl(internalData);
        Message.InAppStyle inAppStyle = InternalDataMapper.getInternalDataInAppStyle(internalData);
        long inAppExpiryDateTime = InternalDataMapper.getInternalDataInAppExpiryDateTime(internalData);
        String webViewUrl = InternalDataMapper.getInternalDataWebViewUrl(internalData);
        String browserUrl = InternalDataMapper.getInternalDataBrowserUrl(internalData);
        String messageType = InternalDataMapper.getInternalDataMessageType(internalData);
        String deeplinkUri = InternalDataMapper.getInternalDataDeeplinkUri(internalData);
        String inAppOpenTitle = InternalDataMapper.getInternalDataInAppOpenTitle(internalData);
        // The vibrate argument is true when the response's vibrate value differs from the decoded
        // text, while the silent argument is true when its value matches. Several positions get
        // null or 0L, and now is used as the creation time.
        Message message = new Message(messageId, title, body, sound, !vibrateMatches, null, silent, category, null, now, 0L,
                sendDateTime, jsonData, internalData, null, status, null, contentUrl,
                inAppStyle, inAppExpiryDateTime, webViewUrl, browserUrl,
                messageType, deeplinkUri, inAppOpenTitle,
                InternalDataMapper.getInternalDataInAppDismissTitle(internalData));
        // Runs after construction, so it works on the fully built message.
        InternalDataMapper.updateMessageWithInternalData(message, internalData);
        int finalStep = flowCounter + 101;
        flowCounterMirror = finalStep % 128;
        int finalParity = finalStep % 2;
        return message;
    }

    // Decodes an obfuscated string constant and stores it in out[0].
    private static void decodeString(int seed, int offset, int length, short shift, byte mask, Object[] out) {
        // Any Throwable, checked or not, leaves through rethrow without being wrapped.
        try {
            int i = 2 % 2;
            // Carries position, index, currentChar and previousChar between the helper call and
            // the loop below.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int key = lengthKey;
            Throwable error;
            // A failure in any reflective call saves the throwable in error and leaves this block,
            // skipping straight to the unwrapping code after it.
            decode: {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = length;
                    // Uses the cached method when present; otherwise it is resolved from a name
                    // built by methodName with two int parameters. It is then called statically
                    // with (length, lengthKey) to produce count.
                    Object method = MethodCache.lookup(-67778186);
                    if (method == null) {
                        char c = (char) (TextUtils.getOffsetAfter("", 0) + 39665);
                        int first = KeyEvent.keyCodeFromString("") + 3275;
                        int second = 47 - (ViewConfiguration.getEdgeSlop() >> 16);
                        byte nameCount = (byte) 0;
                        byte nameStart = (byte) (nameCount + 1);
                        method = MethodCache.resolve(c, first, second, -373551644, false,
                                methodName(nameCount, nameStart, (byte) (nameStart - 1)), new Class[]{int.class, int.class});
                    }
                    // The null receiver means the resolved method must be static; its result is
                    // unboxed from Integer.
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    error = e1;
                    break decode;
                }
                int negative;
                // A count of -1 sets negative to 1, which selects the table-driven length below
                // and moves the start position by one.
                if (count == -1) {
                    negative = 1;
                } else {
                    negative = 0;
                }
                if (negative != 0) {
                    // Each table byte is mapped through a one-int helper; the result replaces only
                    // the local reference, never the static field.
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        int size = bytes.length;
                        byte[] decoded = new byte[size];
                        for (int index = 0; index < size; index++) {
                            byte value = bytes[index];
                            byte byteValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = MethodCache.lookup(1389978994);
                                if (method == null) {
                                    char c = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                                    int first = 3524 - Color.green(0);
                                    int second = View.resolveSizeAndState(0, 0, 0) + 30;
                                    byte nameCount = (byte) 0;
                                    byte nameStart = (byte) nameCount;
                                    method = MethodCache.resolve(c, first, second, 1083220448,
                                            false, methodName(nameCount, nameStart, (byte) nameStart), new Class[]{int.class});
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break decode;
                            }
                            decoded[index] = byteValue;
                        }
                        bytes = decoded;
                    }
                    // On the byte path, a helper maps (offset, offsetKey) to a table index;
                    // otherwise count comes straight from shortTable at offset plus the
                    // key-derived shift.
                    if (bytes != null) {
                        int counterStep = decodeCounterMirror + 75;
                        decodeCounter = counterStep % 128;
                        int counterParity = counterStep % 2;
                        byte[] table = byteTable;
                        int tableKey = offsetKey;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = tableKey;
                            args[0] = offset;
                            Object method = MethodCache.lookup(-67778186);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                char c = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 39664);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int first = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 3274;
                                float minVolume = AudioTrack.getMinVolume();
                                int second = 47 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                byte nameCount = (byte) 0;
                                byte nameStart = (byte) (nameCount + 1);
                                method = MethodCache.resolve(c, first, second, -373551644, false,
                                        methodName(nameCount, nameStart, (byte) (nameStart - 1)), new Class[]{int.class, int.class});
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break decode;
                        }
                        // The casts keep only the low bits of each XOR result, so count is a small
                        // signed value.
                        count = (byte) ((byte) (int) (table[tableIndex] ^ 0x5f5a52ba47b79c06L)
                                + (int) (lengthKey ^ 0x5f5a52ba47b79c06L));
                    } else {
                        count = (short) ((short) (int) (shortTable[offset + (int) (offsetKey ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (lengthKey ^ 0x5f5a52ba47b79c06L));
                    }
                }
                // A count of zero or below skips decoding, so out[0] receives an empty string.
                if (count > 0) {
                    // The start position for the backward walk through the table.
                    state.position = offset + count - 2 + (int) (offsetKey ^ 0x5f5a52ba47b79c06L) + negative;
                    int firstCharKey = charKey;
                    Object target;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = firstCharKey;
                        args[1] = seed;
                        args[0] = state;
                        // The helper receives the state, seed, charKey and builder; its returned
                        // object is cast to StringBuilder, and state.currentChar is read after the
                        // call as the first character.
                        Object method = MethodCache.lookup(-1442059856);
                        target = ((Method) (method == null
                                ? MethodCache.resolve((char) (ExpandableListView.getPackedPositionGroup(0L)
                                + 36045), (android.os.Process.myTid() >> 22) + 1128,
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 12, -1203622622, false, "",
                                new Class[]{Object.class, int.class, int.class, Object.class}) : method)).invoke(null, args);
                    } catch (Throwable e1) {
                        error = e1;
                        break decode;
                    }
                    ((StringBuilder) target).append(state.currentChar);
                    state.previousChar = state.currentChar;
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        int counterStep = decodeCounter + 57;
                        decodeCounterMirror = counterStep % 128;
                        int size;
                        byte[] decoded;
                        int index;
                        if (counterStep % 2 == 0) {
                            size = bytes.length;
                            decoded = new byte[size];
                            index = 1;
                        } else {
                            size = bytes.length;
                            decoded = new byte[size];
                            index = 0;
                        }
                        while (index < size) {
                            int loopStep = decodeCounter + 47;
                            decodeCounterMirror = loopStep % 128;
                            if (loopStep % 2 == 0) {
                                decoded[index] = (byte) (int) (bytes[index] - 6870895141527723014L);
                                continue;
                            }
                            decoded[index] = (byte) (int) (bytes[index] ^ 0x5f5a52ba47b79c06L);
                            index++;
                        }
                        bytes = decoded;
                    }
                    // Picks which table the loop reads: byteTable when it is non-null, else
                    // shortTable.
                    int useBytes = bytes != null ? 1 : 0;
                    // Starts at 1 because the first character is already appended, so exactly
                    // count characters result; for example, count 3 runs the loop for index 1 and
                    // 2.
                    state.index = 1;
                    while (state.index < count) {
                        if (useBytes != 0) {
                            // Walks backwards through the table; each character is the previous
                            // one plus ((value + shift) ^ mask), wrapping modulo 65536 in the char
                            // cast.
                            byte value = (byte) (int) (byteTable[state.position--] ^ 0x5f5a52ba47b79c06L);
                            state.currentChar = (char) (state.previousChar + ((byte) (value + shift) ^ mask));
                        } else {
                            short value = (short) (int) (shortTable[state.position--] ^ 0x5f5a52ba47b79c06L);
                            state.currentChar = (char) (state.previousChar + ((short) (value + shift) ^ mask));
                        }
                        builder.append(state.currentChar);
                        state.previousChar = state.currentChar;
                        state.index++;
                    }
                }
                // Reached both after a full decode and when count is not positive.
                out[0] = builder.toString();
                return;
            }
            // A reflective call wraps the helper's own exception as the cause, so the cause is
            // rethrown when one exists, otherwise the throwable itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a string of count * 4 + 1 bytes: the first is 101 - base * 2, and each later byte
     * adds nameBytes[position] to the running value, with position starting at 3 - start * 3. With
     * count 0, last is 0, so the loop returns after storing one byte and never reads nameBytes.
     */
    private static String methodName(short count, short base, int start) {
        int position = 3 - start * 3;
        int value = 101 - base * 2;
        byte[] bytes = nameBytes;
        int last = count * 4;
        byte[] result = new byte[last + 1];
        int index;
        if (bytes == null) {
            index = 0;
            // With no step table, the starting value becomes position + last instead.
            value = position + last;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            result[index] = (byte) value;
            if (index == last) {
                // The hibyte constructor sets each char's high byte to 0, so each char equals its
                // byte masked with 0xff.
                return new String(result, 0);
            }
            index++;
            // position is incremented before this read, so the first step uses entry 4 - start *
            // 3.
            value += bytes[position];
        }
    }

    /**
     * The cast to T is erased, so a checked Throwable escapes without a throws clause. The
     * RuntimeException return type lets callers write throw rethrow(e), telling the compiler the
     * path ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
