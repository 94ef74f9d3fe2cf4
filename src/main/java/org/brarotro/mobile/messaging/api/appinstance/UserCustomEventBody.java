/*
 * Models a request body made of an array of custom events, and its toString returns the JSON
 * produced by a shared serializer. Each CustomEvent holds a definition id, a date string and a
 * property map. The event's toString builds text from decoded labels and the field values. decode
 * sets a key and a zero index on a state object, then runs two passes. Reflectively found methods
 * compute each character's value and move the index forward.
 */
package org.brarotro.mobile.messaging.api.appinstance;

import java.lang.reflect.Method;
import java.util.Map;

import o.IMediaSessionStub;
import internal.onItemLoaded;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.brarotro.mobile.messaging.api.support.http.serialization.JsonSerializer;

@Data
@NoArgsConstructor
public class UserCustomEventBody {

    /**
     * One serializer is shared by every instance; the meaning of the false argument lies in
     * JsonSerializer.
     */
    private static final JsonSerializer serializer = new JsonSerializer(false);

    private CustomEvent[] events;

    /**
     * Stores the given array reference as is, without copying it.
     */
    public UserCustomEventBody(CustomEvent[] events) {
        this.events = events;
    }

    @Override
    public String toString() {
        // This explicit override takes the place of the toString that Lombok's @Data would
        // otherwise generate.
        return serializer.serialize(this);
    }

    @Data
    @NoArgsConstructor
    public static class CustomEvent {
        private static long stringKey = 9041878485145642705L;

        private String definitionId;

        private String date;

        private Map<String, Object> properties;

        public CustomEvent(String definitionId, String date, Map<String, Object> properties) {
            this.definitionId = definitionId;
            this.date = date;
            this.properties = properties;
        }

        @Override
        public String toString() {
            // Decoded label segments are interned and interleaved with the three getter values,
            // then closed with ")".
            return new StringBuilder(decode(new char[]{}, 46889).intern())
                    .append(getDefinitionId())
                    .append(decode(new char[]{}, 32561).intern())
                    .append(getDate())
                    .append(decode(new char[]{}, 18353).intern())
                    .append(getProperties())
                    .append(")")
                    .toString();
        }

        // Decodes an encoded string; each character is transformed and the position advanced through reflectively loaded helpers.
        private static String decode(char[] encoded, int key) {
            try {
                // The key and the index are shared by transform and advance. Each loop ends only
                // if advance moves state.index past encoded.length.
                IMediaSessionStub state = new IMediaSessionStub();
                state.key = key;
                long[] values = new long[encoded.length];
                state.index = 0;
                while (state.index < encoded.length) {
                    int position = state.index;
                    char character = encoded[state.index];
                    // The position is captured before advance runs, so each value is stored in the
                    // slot of the character it came from.
                    values[position] = transform(state, character) ^ (stringKey ^ 0x7df3d14ad44def89L);
                    advance(state);
                }
                char[] decoded = new char[encoded.length];
                // The index is reset because the first pass left it at the end.
                state.index = 0;
                while (state.index < encoded.length) {
                    // The narrowing cast keeps only the low 16 bits of each long.
                    decoded[state.index] = (char) values[state.index];
                    advance(state);
                }
                return new String(decoded);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        private static long transform(IMediaSessionStub state, char character) throws Throwable {
            try {
                // If the lookup by number yields null, the second call supplies the Method for a
                // static target taking (int, Object, Object).
                Object method = onItemLoaded.bitmapToByteArray(-1473744609);
                if (method == null) {
                    method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) 17871, 1108, 20,
                            -1168001651, false, "", new Class[]{int.class, Object.class, Object.class});
                }
                // The character is widened to int, state is passed twice, and the Long result is
                // unboxed.
                return (Long) ((Method) method).invoke(null, (int) character, state, state);
            } catch (Throwable e) {
                // A reflective call wraps the target's exception, so the cause is rethrown to
                // expose the underlying error.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        }

        private static void advance(IMediaSessionStub state) throws Throwable {
            try {
                // This uses the same lookup-then-fallback pattern, for a target taking two Object
                // arguments.
                Object method = onItemLoaded.bitmapToByteArray(1140222391);
                if (method == null) {
                    method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) 3569, 1230, 24,
                            1371516197, false, "", new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, state, state);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast is unchecked and erased, so any Throwable escapes undeclared. The
            // RuntimeException return type lets callers write throw rethrow(...).
            throw (T) thrown;
        }
    }
}
