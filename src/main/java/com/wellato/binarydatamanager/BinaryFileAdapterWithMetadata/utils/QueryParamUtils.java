/*
 * Builds a filter expression from an options map and splits the query part of a URL into a
 * key/value map. generateFilterString joins each entry whose value is non-null as the key, a
 * separator produced by decode, the value's toString() and a closing single quote, with " and "
 * between entries. decode turns a char array and a seed into a String. It does this through two
 * helper methods fetched from MethodCache and called by reflection, which share one
 * XorDecoderState. The public methods also advance static counters modulo 128, and that parity
 * picks between code paths at several points.
 */
package com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.utils;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import decoder.MethodCache;
import decoder.XorDecoderState;

public class QueryParamUtils {

    /**
     * decoderCounter and decoderToggle are written only inside decode; each step stores (other +
     * constant) % 128, so both stay within 0..127.
     */
    private static int decoderCounter;
    private static int decoderToggle = 1;
    /**
     * branchCounter and branchToggle are stepped the same way by the public methods; their values
     * never become part of a returned string or map.
     */
    private static int branchCounter;
    /**
     * Mixed with fixed constants in decode when each character value returned by the reflective
     * helper is post-processed.
     */
    private static long decodeKey = 6406112760942774468L;
    private static int branchToggle = 1;

    /**
     * A null map gives "". For two entries k1=v1 and k2=v2 the result is "k1" + S + "v1'" + " and
     * " + "k2" + S + "v2'", where S is the decoded separator. The order follows the map's keySet
     * iteration.
     */
    public static String generateFilterString(Map<String, Object> options) {
        int i = 2 % 2;
        int step = branchToggle + 53;
        branchCounter = step % 128;
        int parity = step % 2;
        String str = "";
        if (parity != 0) {
            int unused = 75 / 0;
            if (options == null) {
                return str;
            }
        } else if (options == null) {
            return str;
        }
        // Reset before the loop, so the returned text contains only what the loop appends.
        str = "";
        for (String key : options.keySet()) {
            // Entries with null values are skipped completely and add neither text nor an " and ".
            if (options.get(key) != null) {
                // The joiner is added only after something has been written, so there is no
                // leading " and ", even when the first keys have null values.
                if (str.length() != 0) {
                    str = str + " and ";
                }
                char[] encoded = {};
                int seed = 28297 - KeyEvent.keyCodeFromString("");
                Object[] decoded = new Object[1];
                // The separator is decoded again for every appended entry rather than once per
                // call.
                decode(encoded, seed, decoded);
                str = str + key + ((String) decoded[0]).intern() + options.get(key).toString() + "'";
                int next = branchCounter + 117;
                branchToggle = next % 128;
                int nextParity = next % 2;
            }
        }
        return str;
    }

    public static HashMap<String, String> extractQueryParams(String url) {
        int i = 2 % 2;
        HashMap<String, String> params = new HashMap<>();
        if (url != null && url.indexOf("?") >= 0) {
            int step = branchCounter + 37;
            branchToggle = step % 128;
            int parity = step % 2;
            // String.split drops trailing empty pieces, so "…?a=1&" yields only a. A bare "…?"
            // splits "" into one empty piece and stores the key "" with the value "".
            String[] temp = url.substring(url.indexOf("?") + 1).split("&");
            int length = temp.length;
            int next = branchToggle + 59;
            branchCounter = next % 128;
            int nextParity = next % 2;
            int position = 0;
            // Both branches below do the same work; the parity of loopStep only selects which copy
            // runs.
            while (position < length) {
                int loopStep = branchToggle + 49;
                branchCounter = loopStep % 128;
                if (loopStep % 2 != 0) {
                    String param = temp[position];
                    int index = param.indexOf("=");
                    // A piece without "=" becomes a key with the value "". Only the first "="
                    // separates the key, so later "=" signs stay in the value.
                    params.put(index < 0 ? param : param.substring(0, index), index < 0 ? "" : param.substring(index + 1));
                    position++;
                    continue;
                }
                String param = temp[position];
                int index = param.indexOf("=");
                params.put(index < 0 ? param : param.substring(0, index), index < 0 ? "" : param.substring(index + 1));
                position++;
            }
        }
        // This counter step runs on every call, including when the URL is null or has no query.
        int step = branchToggle + 63;
        branchCounter = step % 128;
        int parity = step % 2;
        return params;
    }

    // Decodes an obfuscated string literal into out[0].
    private static void decode(char[] encoded, int seed, Object[] out) {
        // The first loop turns each input char into a long in values; the second loop narrows each
        // long to a char and builds the String. Neither loop increments state.index itself, so
        // each ends only because the reflective helper behind key 1140222391 advances it.
        try {
            int i = 2 % 2;
            // The seed travels to the helpers through the shared state object, not as a call
            // argument.
            XorDecoderState state = new XorDecoderState();
            state.key = seed;
            int length = encoded.length;
            // values holds one post-processed long per input character, in input order.
            long[] values = new long[length];
            state.index = 0;
            Throwable failure;
            while (true) {
                if (state.index >= encoded.length) {
                    char[] chars = new char[length];
                    state.index = 0;
                    int step = decoderToggle + 39;
                    decoderCounter = step % 128;
                    int parity = step % 2;
                    while (true) {
                        if (state.index >= encoded.length) {
                            // Reached once index has passed the last character; the decoded text
                            // is returned through out[0].
                            out[0] = new String(chars);
                            return;
                        }
                        // The narrowing cast keeps only the low 16 bits of each long.
                        chars[state.index] = (char) (int) values[state.index];
                        try {
                            Object[] args = {state, state};
                            // MethodCache.resolve is consulted only when get returns null. Its
                            // arguments are computed from platform calls at that moment.
                            Object method = MethodCache.get(1140222391);
                            if (method == null) {
                                method = MethodCache.resolve((char) (3569
                                        - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                        1230 - View.resolveSizeAndState(0, 0, 0),
                                        24 - View.MeasureSpec.makeMeasureSpec(0, 0), 1371516197, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    break;
                }
                int step = decoderCounter + 91;
                decoderToggle = step % 128;
                // The parity decides how the helper's long is combined with decodeKey: the even
                // path uses AND, the odd path uses XOR.
                if (step % 2 == 0) {
                    int position = state.index;
                    char current = encoded[state.index];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) current;
                        Object method = MethodCache.get(-1473744609);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = MethodCache.resolve((char) (17872
                                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                    1108 - ExpandableListView.getPackedPositionGroup(0L),
                                    20 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), -1168001651, false, "",
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        // The helper receives the char code plus the state twice and must return a
                        // Long; any other result type fails the cast and lands in failure.
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // Because + binds tighter than &, this is longValue & (decodeKey + constant).
                    // The sum exceeds Long.MAX_VALUE and wraps silently in long arithmetic.
                    values[position] = longValue & decodeKey + 9075827793401343881L;
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.get(1140222391);
                        if (method == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            char fallbackChar = (char) ((currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) + 3568);
                            int fallbackBase = 1230 - (ViewConfiguration.getScrollBarSize() >> 8);
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = MethodCache.resolve(fallbackChar, fallbackBase,
                                    25 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), 1371516197, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // Goes back to the loop head, where the index advanced by the helper is
                        // checked again.
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                } else {
                    int position = state.index;
                    char current = encoded[state.index];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) current;
                        Object method = MethodCache.get(-1473744609);
                        if (method == null) {
                            method = MethodCache.resolve((char) (TextUtils.indexOf("", "",
                                    0, 0) + 17871), AndroidCharacter.getMirror('0') + 1060,
                                    20 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), -1168001651, false, "",
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // XOR of the helper's value with a fixed mix of a constant and decodeKey.
                    values[position] = longValue ^ (0x7df3d14ad44def89L ^ decodeKey);
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.get(1140222391);
                        if (method == null) {
                            char fallbackChar = (char) (3569 - Color.red(0));
                            int fallbackBase = (byte) KeyEvent.getModifierMetaStateMask() + 1231;
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = MethodCache.resolve(fallbackChar, fallbackBase,
                                    24 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), 1371516197, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // Reached only after a helper call has thrown; it leaves the outer loop with
                // failure set.
                break;
            }
            // Reflective calls wrap a helper's own exception as the cause of
            // InvocationTargetException, so the cause is thrown when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Passes any throwable, checked ones included, on to the caller without a throws
            // clause.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original object is thrown unchanged. The
        // RuntimeException return type lets callers write "throw rethrow(…)".
        throw (T) thrown;
    }
}
