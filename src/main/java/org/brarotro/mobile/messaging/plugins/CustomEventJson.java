/*
 * Builds a CustomEvent from a JSONObject: it copies a definition id string when its key is
 * present, and turns a properties field into a map through JsonSerializer and
 * CustomAttributesMapper. Every JSON key and error prefix is produced at runtime by decodeChars,
 * which writes its string into slot 0 of a one-element Object array that the caller then reads.
 * decodeChars shifts each input char, passes it through a method looked up in MethodRegistry, and
 * then may rotate and reverse the buffer; decodeString supplies a name argument for that lookup.
 * The static counters stateA to stateD are shared by every call and updated on each one. Failures
 * in either parsing stage are rethrown as IllegalArgumentException.
 */
package org.brarotro.mobile.messaging.plugins;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Map;

import reflection.DecodeState;
import reflection.MethodRegistry;

import org.brarotro.mobile.messaging.CustomAttributesMapper;
import org.brarotro.mobile.messaging.CustomEvent;
import org.brarotro.mobile.messaging.api.support.http.serialization.JsonSerializer;
import org.json.JSONObject;

/** @nodoc */
public class CustomEventJson extends CustomEvent {
    /**
     * Table read by decodeString as a running sum; decodeString only reads it after the first
     * byte, so calls whose length comes out as 1 never touch it.
     */
    private static final byte[] encodedBytes = {};
    private static final int blockSize = 32;
    /**
     * Mutable counters shared across all calls; each decode step rewrites one from another, so
     * results of the parity checks depend on earlier calls.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;
    /**
     * Passed with each shifted char as the second int argument of the per-char transform method.
     */
    private static int keySeed = 2032332510;

    /**
     * Only the definition id and the properties are set; anything else in the JSON is ignored.
     */
    public static CustomEvent fromJSON(JSONObject jsonObject) {
        CustomEvent event = new CustomEvent();
        try {
            Object[] definitionIdKey = new Object[1];
            decodeChars(4 - ExpandableListView.getPackedPositionType(0L), new char[]{},
                    12 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                    209 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), true, definitionIdKey);
            // The definition id is optional: without this key the event keeps its default id and
            // parsing continues with the properties.
            if (jsonObject.has(((String) definitionIdKey[0]).intern())) {
                // stateC is not assigned in this class, so with its initial 0 the counter is 19
                // and the odd branch below is taken.
                int counter = stateC + 19;
                stateD = counter % 128;
                Object[] idKey = new Object[1];
                if (counter % 2 == 0) {
                    float fraction = TypedValue.complexToFraction(1, 0.0F, 1.0F);
                    decodeChars(4 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1), new char[]{},
                            76 >> ExpandableListView.getPackedPositionType(1L),
                            16858 - KeyEvent.normalizeMetaState(1), false, idKey);
                } else {
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    decodeChars((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 4, new char[]{},
                            ExpandableListView.getPackedPositionType(0L) + 12,
                            209 - KeyEvent.normalizeMetaState(0), true, idKey);
                }
                // optString returns the value as text, so a non-string value under this key is
                // stored in its string form.
                event.setDefinitionId(jsonObject.optString(((String) idKey[0]).intern()));
                stateD = (stateC + 101) % 128;
            }
        } catch (Exception e) {
            // Only the decoded prefix and the stack trace text reach the new exception; the
            // original exception is not attached as its cause.
            Object[] message = new Object[1];
            decodeChars(TextUtils.lastIndexOf("", '0', 0) + 6, new char[]{},
                    42 - TextUtils.getOffsetAfter("", 0), Color.green(0) + 203, false, message);
            throw new IllegalArgumentException(((String) message[0]).intern() + Log.getStackTraceString(e));
        }
        try {
            Object[] propertiesKey = new Object[1];
            float complexToFloat = TypedValue.complexToFloat(0);
            decodeChars(3 - (ViewConfiguration.getJumpTapTimeout() >> 16), new char[]{},
                    10 - View.MeasureSpec.getMode(0),
                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 216, true, propertiesKey);
            // Properties are optional too; when the key is absent the event is returned with no
            // properties set.
            if (jsonObject.has(((String) propertiesKey[0]).intern())) {
                // The anonymous TypeToken subclass keeps the generic type Map<String, Object> in
                // its superclass, which survives erasure, so the serializer can build a map of
                // that type.
                Type eventPropertiesRawType = new TypeToken<Map<String, Object>>() {
                }.getType();
                JsonSerializer serializer = new JsonSerializer();
                Object[] propertiesValueKey = new Object[1];
                long uptimeMillis = SystemClock.uptimeMillis();
                decodeChars(3 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), new char[]{},
                        TextUtils.indexOf("", "", 0, 0) + 10,
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 215, true, propertiesValueKey);
                // The field is read with optString and parsed as JSON text, so it may hold a
                // nested object or a string containing JSON; errors from parsing or from the
                // mapper are caught below.
                event.setProperties(CustomAttributesMapper
                        .customAttsFromBackend((Map<String, Object>) serializer
                                .deserialize(jsonObject.optString(((String) propertiesValueKey[0]).intern()), eventPropertiesRawType)));
            }
            // Returning inside the try means the event is handed back only after both stages
            // finished without an exception.
            return event;
        } catch (Exception e) {
            Object[] message = new Object[1];
            float scrollFriction = ViewConfiguration.getScrollFriction();
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            decodeChars(5 - (ViewConfiguration.getJumpTapTimeout() >> 16), new char[]{},
                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 41,
                    202 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), false, message);
            throw new IllegalArgumentException(((String) message[0]).intern() + Log.getStackTraceString(e));
        }
    }

    /**
     * Produces one string and stores it in returnRef[0]; chars supplies the input, limit gives the
     * output length, charOffset is added to each char, rotation sets a left rotation and reverse
     * requests a mirrored copy.
     */
    private static void decodeChars(int rotation, char[] chars, int limit, int charOffset, boolean reverse, Object[] returnRef) {
        try {
            DecodeState state = new DecodeState();
            char[] buffer = new char[limit];
            state.startTime = 0;
            // each character is shifted, then transformed by a method resolved at runtime, which also advances the index
            while (state.startTime < limit) {
                // Each pass rewrites stateA from stateB; stateA feeds back into stateB once the
                // string is built.
                int counter = stateB + 69;
                stateA = counter % 128;
                state.repeatCount = chars[state.startTime];
                // The sum is narrowed to char, so it wraps modulo 65536; input char 5 with
                // charOffset 209 gives 214.
                buffer[state.startTime] = (char) (charOffset + state.repeatCount);
                int pos = state.startTime;
                char ch = buffer[pos];
                int seed = keySeed;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) ch;
                    // When findMethod gives null, loadMethod is asked for a static method taking
                    // (int, int); its result is cast to Character and unboxed.
                    Object method = MethodRegistry.findMethod(1491260413);
                    if (method == null) {
                        method = MethodRegistry.loadMethod((char) (Color.argb(0, 0, 0, 0) + 3569),
                                1230 - ExpandableListView.getPackedPositionGroup(0L),
                                24 - View.MeasureSpec.makeMeasureSpec(0, 0), 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Reflection wraps exceptions from the invoked method; rethrowing the cause
                    // surfaces the original exception instead of the wrapper.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                buffer[pos] = decoded;
                try {
                    Object[] args = {state, state};
                    // This call receives the shared state twice and is what moves state.startTime
                    // forward; without it the loop would not end.
                    Object method = MethodRegistry.findMethod(716388514);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        method = MethodRegistry.loadMethod((char) (ExpandableListView.getPackedPositionGroup(0L) + 55686),
                                2350 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                45 - View.MeasureSpec.makeMeasureSpec(0, 0), 955972656, false,
                                decodeString((byte) 0, (byte) 0, (byte) 0), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Rotates left by rotation chars: with limit 12 and rotation 4, chars 0 to 3 move to
            // positions 8 to 11 and chars 4 to 11 move to 0 to 7. rotation must not exceed limit,
            // or arraycopy throws.
            if (rotation > 0) {
                state.repeatMode = rotation;
                char[] datacopy = new char[limit];
                System.arraycopy(buffer, 0, datacopy, 0, limit);
                System.arraycopy(datacopy, 0, buffer, limit - state.repeatMode, state.repeatMode);
                System.arraycopy(datacopy, state.repeatMode, buffer, 0, limit - state.repeatMode);
            }

            // The reversal loop also depends on the registered method to advance state.startTime.
            if (reverse) {
                char[] datacopy2 = new char[limit];
                state.startTime = 0;
                while (state.startTime < limit) {
                    int counter = stateB + 33;
                    stateA = counter % 128;
                    if (counter % 2 != 0) {
                        datacopy2[state.startTime] = buffer[(limit >>> state.startTime) / 0];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodRegistry.findMethod(716388514);
                            if (method == null) {
                                method = MethodRegistry.loadMethod((char) (55686 - View.MeasureSpec.getSize(0)),
                                        2350 - (ViewConfiguration.getScrollBarSize() >> 8),
                                        45 - Color.green(0), 955972656, false,
                                        decodeString((byte) 0, (byte) 0, (byte) 0), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    } else {
                        // Mirrors the buffer: index 0 takes the last char (limit - 1), index 1
                        // takes limit - 2, and so on.
                        datacopy2[state.startTime] = buffer[limit - state.startTime - 1];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodRegistry.findMethod(716388514);
                            if (method == null) {
                                method = MethodRegistry.loadMethod((char) (Color.rgb(0, 0, 0) + 16832902),
                                        2350 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        View.combineMeasuredStates(0, 0) + 45, 955972656, false,
                                        decodeString((byte) 0, (byte) 0, (byte) 0), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                }
                // The mirrored copy replaces the buffer, so the returned string is the reversed
                // text.
                buffer = datacopy2;
            }
            String result = new String(buffer);
            int counter = stateA + 95;
            stateB = counter % 128;
            if (counter % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // The only output path: callers read the string from returnRef[0] after the call.
            returnRef[0] = result;
        } catch (Throwable th) {
            // Any throwable, checked ones included, leaves this method unwrapped; fromJSON turns
            // Exceptions into IllegalArgumentException, while Errors pass through.
            throw sneakyThrow(th);
        }
    }

    /**
     * Rebuilds a byte string from encodedBytes: the first byte is computed from offset, and each
     * later byte is the previous one plus the next table entry.
     */
    private static String decodeString(short size, short offset, int start) {
        int index = start * 3 + 4;
        int value = 106 - offset * 4;
        // With size 0 the length is 1, so the loop writes one byte and returns before reading the
        // table.
        int resultLength = 1 - size * 4;
        byte[] encBytes = encodedBytes;
        byte[] result = new byte[resultLength];
        int pos;
        if (encBytes == null) {
            value = resultLength + index;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            result[pos] = (byte) value;
            if (++pos == resultLength) {
                // This String constructor puts 0 in the high byte of each char, so every char lies
                // in the range 0 to 255.
                return new String(result, 0);
            }
            value += encBytes[index];
            index++;
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, and the erased cast rethrows the same
     * object without a throws clause; the RuntimeException return type lets callers write throw
     * sneakyThrow(th).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
