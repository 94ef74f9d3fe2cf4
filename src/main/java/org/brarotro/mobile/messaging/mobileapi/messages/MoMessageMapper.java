/*
 * Turns server delivery records into app `Message` objects with a mapped status, and builds
 * outgoing request bodies from `Message` objects. When a delivery's status code has no matching
 * `Message.Status`, `messages` logs an error whose text comes from `decryptInto`. `decryptInto`
 * builds that text from the static character table, key source and mode flags, which `initDecoder`
 * fills from the static initializer. A single shared `JsonSerializer` turns each custom payload's
 * JSON text into a `Map` for the request body.
 */
package org.brarotro.mobile.messaging.mobileapi.messages;

import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import o.MediaControllerCompat;
import o.ReflectionCache;

import org.brarotro.mobile.messaging.Message;
import org.brarotro.mobile.messaging.api.messages.MoMessage;
import org.brarotro.mobile.messaging.api.messages.MoMessageDelivery;
import org.brarotro.mobile.messaging.api.messages.MoMessagesBody;
import org.brarotro.mobile.messaging.api.messages.MoMessagesResponse;
import org.brarotro.mobile.messaging.api.support.http.serialization.JsonSerializer;
import org.brarotro.mobile.messaging.dal.json.InternalDataMapper;
import org.brarotro.mobile.messaging.logging.MobileMessagingLogger;
import org.brarotro.mobile.messaging.platform.Time;
import org.json.JSONObject;

public class MoMessageMapper {

    /**
     * Checked first by decryptInto; when true, the byte-index path is taken and the other flags
     * are not consulted.
     */
    private static boolean useByteIndices;
    /**
     * Selects the char-index path, but only when useByteIndices is false.
     */
    private static boolean hashKeyLength;
    /**
     * Source character table; decryptInto maps each entry into a local copy, so this array itself
     * is never written there.
     */
    private static char[] hashAlgorithm;
    /**
     * Input to the reflectively invoked method that yields the key subtracted from every decoded
     * character.
     */
    private static int toJson;
    /**
     * Byte source summed by decodeName, read starting at the computed offset.
     */
    private static final byte[] encodedStringBytes = new byte[]{};
    private static final int encodingKey = 183;
    private static int toString = 0;
    private static int toFile = 1;
    private static int flowState = 0;
    private static int fromFile = 1;
    private static int staticFlowState = 0;
    private static int staticFlowCounter = 1;
    /**
     * Shared by every body() call; created only after initDecoder has filled the decoding fields.
     */
    private static final JsonSerializer serializer;

    static {
        // Must run before any decryptInto call, since it supplies the table, key source and mode
        // flags.
        initDecoder();
        serializer = new JsonSerializer(false);
        int next = staticFlowCounter + 5;
        staticFlowState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * A null response, null messages array or empty array all yield an empty array, never null.
     * Received and seen timestamps are both taken from Time.now() at mapping time, through two
     * separate calls.
     */
    static Message[] messages(MoMessagesResponse response) {
        int next = flowState + 29;
        fromFile = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        if (response != null && response.getMessages() != null && response.getMessages().length != 0) {
            // Presized to the number of deliveries, since each one produces exactly one Message.
            List<Message> messagesList = new ArrayList<>(response.getMessages().length);
            flowState = (fromFile + 61) % 128;
            for (MoMessageDelivery msg : response.getMessages()) {
                Message message = new Message();
                message.setMessageId(msg.getMessageId());
                message.setDestination(msg.getDestination());
                message.setBody(msg.getText());
                message.setStatusMessage(msg.getStatus());
                message.setReceivedTimestamp(Time.now());
                message.setSeenTimestamp(Time.now());
                // The payload is wrapped in a JSONObject; a null payload stays null rather than
                // becoming an empty object.
                message.setCustomPayload(msg.getCustomPayload() != null ? new JSONObject(msg.getCustomPayload()) : null);
                // Stays UNKNOWN unless the status code matches a constant, so an out-of-range code
                // still yields a Message.
                Message.Status status = Message.Status.UNKNOWN;
                int statusCode = msg.getStatusCode();
                // The code is used as an ordinal: for example, code 0 selects the first declared
                // Status constant.
                if ((statusCode < Message.Status.values().length)) {
                    int statusNext = fromFile + 63;
                    flowState = statusNext % 128;
                    if (statusNext % 2 != 0) {
                        status = Message.Status.values()[statusCode];
                        int unreachable = 98 / 0;
                    } else {
                        status = Message.Status.values()[statusCode];
                    }
                } else {
                    String messageId = msg.getMessageId();
                    byte[] indices = {};
                    Object[] result = new Object[1];
                    // The decoded text lands in result[0]; it is then interned and placed between
                    // the message id and the raw code in the error log line.
                    decryptInto(null, indices, null, (127 - ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 0)), result);
                    MobileMessagingLogger.e(messageId + ((String) result[0]).intern() + statusCode);
                }
                message.setStatus(status);
                messagesList.add(message);
            }
            return messagesList.toArray(new Message[0]);
        }
        return new Message[0];
    }

    /**
     * Each Message becomes one MoMessage, in the same order, carrying its id, destination and
     * body. The initial message id and bulk id are pulled out of the internal-data string.
     */
    static MoMessagesBody body(String from, Message[] messages) {
        String customPayloadString;
        List moMessages = new ArrayList();
        for (Message message : messages) {
            JSONObject customPayload = message.getCustomPayload();
            customPayloadString = null;
            if (customPayload != null) {
                int next = flowState + 101;
                fromFile = next % 128;
                if (next % 2 == 0) {
                    message.getCustomPayload().toString();
                    throw null;
                }
                customPayloadString = message.getCustomPayload().toString();
            }
            // The payload goes to text and back through the shared serializer, so the body carries
            // a plain Map rather than a JSONObject.
            Map map = serializer.deserialize(customPayloadString, Map.class);
            String internalData = message.getInternalData();
            moMessages.add(new MoMessage(message.getMessageId(), message.getDestination(), message.getBody(), InternalDataMapper.getInternalDataInitialMessageId(internalData), InternalDataMapper.getInternalDataBulkId(internalData), map));
            fromFile = (flowState + 79) % 128;
        }
        // The sender is set once for the whole body, not per message.
        MoMessagesBody moMessagesBody = new MoMessagesBody();
        moMessagesBody.setFrom(from);
        moMessagesBody.setMessages((MoMessage[]) moMessages.toArray(new MoMessage[0]));
        return moMessagesBody;
    }

    /**
     * Decodes a string from the character table using the given indices in reverse order
     * and stores it in out[0].
     */
    private static void decryptInto(char[] charIndices, byte[] byteIndices, int[] intIndices, int shift, Object[] out) {
        // Every failure from a reflective call is stored and leaves the labelled block with break.
        // It is then rethrown unchecked through rethrow, so callers see the exception unwrapped
        // from Method.invoke's InvocationTargetException.
        try {
            MediaControllerCompat state = new MediaControllerCompat();
            char[] table = hashAlgorithm;
            Throwable failure;
            decode:
            {
                if (table != null) {
                    toString = (toFile + 25) % 128;
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int index = 0; index < length; index++) {
                        char current = table[index];
                        char mappedChar;
                        try {
                            Object[] args = {(int) current};
                            // Each helper method is looked up by numeric id and resolved only when
                            // that lookup returns null, so later iterations reuse the cached
                            // Method.
                            Object method = ReflectionCache.findCached(357796806);
                            if (method == null) {
                                char seed = (char) TextUtils.indexOf("", "", 0);
                                int first = 2745 - TextUtils.getTrimmedLength("");
                                int second = 67 - Gravity.getAbsoluteGravity(0, 0);
                                byte zero = (byte) 0;
                                byte one = (byte) (zero + 1);
                                method = ReflectionCache.resolve(seed, first, second, 119164756, false,
                                        decodeName(zero, one, (byte) (one - 1)), new Class[]{int.class});
                            }
                            // Each table character is replaced by the result of invoking the
                            // method with its int code, building the working table.
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mapped[index] = mappedChar;
                    }
                    table = mapped;
                }
                int keySource = toJson;
                int key;
                try {
                    Object[] args = {keySource};
                    Object method = ReflectionCache.findCached(2128709367);
                    // The key is computed once per call from toJson and subtracted from every
                    // output character.
                    key = (Integer) ((Method) (method == null
                            ? ReflectionCache.resolve((char) TextUtils.getCapsMode("", 0, 0),
                            1186 - TextUtils.lastIndexOf("", '0', 0), View.MeasureSpec.makeMeasureSpec(0, 0) + 15,
                            1822966373, false, "", new Class[]{int.class}) : method)).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                // Only initDecoder writes the flags, and it sets both true, so after static
                // initialization this byte-index path is the one taken.
                if (useByteIndices) {
                    toFile = (toString + 39) % 128;
                    state.a = byteIndices.length;
                    char[] decoded = new char[state.a];
                    state.e = 0;
                    while (state.e < state.a) {
                        // Output position e reads index a-1-e, so characters come out in reverse
                        // index order. This path adds shift to each index, whereas the char and
                        // int paths subtract it.
                        decoded[state.e] = (char) (table[byteIndices[state.a - 1 - state.e] + shift] - key);
                        try {
                            // The loop never changes state.e itself; progress depends on the
                            // invoked method that receives the state object.
                            Object[] args = {state, state};
                            Object method = ReflectionCache.findCached(1242745222);
                            if (method == null) {
                                char seed = (char) (TextUtils.indexOf("", '0', 0) + 1);
                                int first = 1490 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int second = 42 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                method = ReflectionCache.resolve(seed, first, second, 1482362132, false,
                                        decodeName(zero, same, (byte) same), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    // Returning here skips the failure handling after the labelled block.
                    out[0] = new String(decoded);
                    return;
                }
                if (hashKeyLength) {
                    toFile = (toString + 111) % 128;
                    state.a = charIndices.length;
                    char[] decoded = new char[state.a];
                    state.e = 0;
                    while (state.e < state.a) {
                        decoded[state.e] = (char) (table[charIndices[state.a - 1 - state.e] - shift] - key);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.findCached(1242745222);
                            if (method == null) {
                                long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                char seed = (char) (1 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1));
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                int first = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1490;
                                int second = TextUtils.lastIndexOf("", '0', 0, 0) + 43;
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                method = ReflectionCache.resolve(seed, first, second, 1482362132, false,
                                        decodeName(zero, same, (byte) same), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // Fallback path when neither flag is set; unlike the other two paths, it advances
                // state.e inline.
                state.a = intIndices.length;
                char[] decoded = new char[state.a];
                state.e = 0;
                toFile = (toString + 113) % 128;
                while (state.e < state.a) {
                    decoded[state.e] = (char) (table[intIndices[state.a - 1 - state.e] - shift] - key);
                    state.e++;
                }
                out[0] = new String(decoded);
                return;
            }
            // Reached only through break decode, so failure is always assigned here.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Called from the static initializer; calling it again resets the table, key source and both
     * flags to these values.
     */
    static void initDecoder() {
        hashAlgorithm = new char[]{};
        toJson = 536431998;
        hashKeyLength = true;
        useByteIndices = true;
    }

    // Builds a name from a running sum over encodedStringBytes.
    private static String decodeName(short lengthSeed, byte valueSeed, short offsetSeed) {
        // The seeds are scaled into a start value, start offset and length; a length seed of 0
        // gives a one-byte result.
        int value = valueSeed * 2 + 103;
        int offset = offsetSeed * 3 + 4;
        int length = lengthSeed * 4 + 1;
        byte[] source = encodedStringBytes;
        byte[] result = new byte[length];
        int index = 0;
        if (source == null) {
            value = length + offset;
            offset++;
        }
        while (true) {
            int nextIndex = index + 1;
            // The first byte is the start value itself. Each later byte adds source[offset] to the
            // previous one, and the loop returns before reading source again, so a one-byte result
            // reads nothing from source.
            result[index] = (byte) value;
            if (nextIndex == length) {
                // The String(byte[], int hibyte) constructor forms each char from hibyte in the
                // high 8 bits and the byte in the low 8; here the high bits are 0.
                return new String(result, 0);
            }
            value += source[offset];
            offset++;
            index = nextIndex;
        }
    }

    /**
     * The unchecked cast lets any Throwable, checked or not, escape without being declared.
     * Declaring a RuntimeException return lets callers write throw rethrow(x), which satisfies
     * flow analysis even though the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
