/*
 * A Google API client that starts the SMS code retriever. Static initialization sets the XOR
 * masks, builds a client key and a zzt builder, and makes the Api name by running transformChars
 * over character arrays. Both constructors register that same Api with no options and default
 * settings. startSmsCodeRetriever sends one write call through that Api. transformChars walks the
 * data characters with a DecodeState shared across four reflectively resolved helpers that pick
 * indices, advance the state and mix characters. Each output character is XORed with the mask
 * fields, so initMaskConstants must run first.
 */
package com.google.android.gms.internal.auth_api_phone;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.auth.api.phone.SmsCodeBrowserClient;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;

import java.lang.reflect.Method;

import decoder.DecodeState;
import decoder.MethodResolver;

public final class zzv extends GoogleApi implements SmsCodeBrowserClient {
    /**
     * Set only by initMaskConstants. Each of the three masks is XORed with the same 64-bit
     * constant in every output character of transformChars.
     */
    private static char maskChar;
    private static long maskLong;
    private static int maskInt;
    /**
     * Read only by buildLiteral. That method does not read it when count is zero.
     */
    private static final byte[] encodedBytes = {};
    private static final int literalBase;
    /**
     * These counter pairs are updated as (partner + constant) % 128, so each stored value stays in
     * 0..127.
     */
    private static int decodeStep;
    private static int decodeTick;
    private static int retrieverTick;
    private static int retrieverStep;
    private static int initTick;
    private static int initStep;
    private static final Api.ClientKey zza;
    private static final Api.AbstractClientBuilder zzb;
    private static final Api zzc;

    static {
        literalBase = 36;
        decodeStep = 0;
        decodeTick = 1;
        retrieverTick = 0;
        retrieverStep = 1;
        initTick = 0;
        initStep = 1;
        // This call has to come before transformChars below, because the mask fields it sets enter
        // every decoded character.
        initMaskConstants();
        zza = new Api.ClientKey<>();
        zzb = new zzt();
        char[] tableChars = {};
        char[] dataChars = {};
        char[] keyChars = {};
        // getPackedPositionGroup(0L) yields 0, so keyMask is 26217. It is XORed into the first key
        // character.
        char keyMask = (char) (ExpandableListView.getPackedPositionGroup(0L) + 26217);
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0.0F, so the sign test picks 0 and the table character it offsets
        // is left as it is.
        int tableOffset = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
        Object[] result = new Object[1];
        transformChars(tableChars, dataChars, keyChars, keyMask, tableOffset, result);
        // transformChars hands back its string through result[0]. The interned string becomes the
        // Api name.
        String apiName = ((String) result[0]).intern();
        // Both constructors share this single Api instance.
        zzc = new Api<>(apiName, zzb, zza);
        int next = initStep + 95;
        initTick = next % 128;
        int parity = next % 2;
    }

    public zzv(Activity activity) {
        // Used for an Activity-bound client. The Context constructor below differs only in the
        // argument it passes up.
        super(activity, zzc, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    @Override
    public final Task<Void> startSmsCodeRetriever() {
        int unused = 2 % 2;
        // Sends a write call with feature set zzac.zzb, a zzs runner bound to this client and
        // method key 1566. The returned Task completes when that call does.
        Task task = doWrite(TaskApiCall.builder().setFeatures(zzac.zzb).run(new zzs(this)).setMethodKey(1566).build());
        // retrieverStep is assigned only in the static block, where it is set to 1. So next is 24
        // on every call, the parity test is false and the task is returned.
        int next = retrieverStep + 23;
        retrieverTick = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return task;
    }

    public zzv(Context context) {
        super(context, zzc, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    // Decodes the given character arrays into a string stored in result[0].
    private static void transformChars(char[] table, char[] data, char[] key, char keyMask, int tableOffset, Object[] result) {
        try {
            int unused = 2 % 2;
            // One state object goes to the index and update helpers. Its index drives the loop,
            // and its value is read back after the update call.
            DecodeState state = new DecodeState();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            // The mixing steps write into these copies, not into the caller's arrays. The writes
            // below need key to hold at least four characters and table at least three.
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            keyCopy[0] ^= keyMask;
            tableCopy[2] += (char) tableOffset;
            int dataLength = data.length;
            char[] output = new char[dataLength];
            state.index = 0;
            while (state.index < dataLength) {
                int next = decodeStep + 81;
                decodeTick = next % 128;
                int parity = next % 2;
                int tableIndex;
                try {
                    Object[] args = {state};
                    // A helper is fetched by numeric key first. Only when that gives null is it
                    // resolved from the given parameters and signature.
                    Object method = MethodResolver.lookup(26177191);
                    if (method == null) {
                        method = MethodResolver.resolve((char) (3569 - Color.red(0)),
                                1230 - KeyEvent.keyCodeFromString(""),
                                ExpandableListView.getPackedPositionChild(0L) + 25, 331786805, false, "",
                                new Class[]{Object.class});
                    }
                    // The helper's Integer result indexes tableCopy.
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps a helper's exception. The cause is rethrown when present
                    // so the helper's own error comes out, and otherwise the caught throwable
                    // itself is rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int keyIndex;
                try {
                    Object[] args = {state};
                    Object method = MethodResolver.lookup(-943171047);
                    if (method == null) {
                        char resolveChar = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        int resolveOffset = (ViewConfiguration.getTouchSlop() >> 8) + 2908;
                        int resolveLength = TextUtils.indexOf("", '0') + 12;
                        byte base = (byte) 1;
                        byte count = (byte) (base - 1);
                        method = MethodResolver.resolve(resolveChar, resolveOffset, resolveLength, -712925557, false,
                                buildLiteral(base, count, (byte) count), new Class[]{Object.class});
                    }
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The key is cycled in groups of four. For example, index 5 uses keyCopy[1],
                // scaled by 32718.
                int scaledKey = keyCopy[state.index % 4] * 32718;
                char tableChar = tableCopy[tableIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = scaledKey;
                    args[0] = state;
                    Object method = MethodResolver.lookup(-283586042);
                    if (method == null) {
                        method = MethodResolver.resolve((char) (62715
                                - (ViewConfiguration.getTouchSlop() >> 8)), View.getDefaultSize(0, 0) + 716,
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 73, -45017452, false, "",
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int scaledIndexedKey = keyCopy[keyIndex] * 32718;
                char indexedTableChar = tableCopy[tableIndex];
                char mixedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) indexedTableChar;
                    args[0] = scaledIndexedKey;
                    Object method = MethodResolver.lookup(1975770237);
                    if (method == null) {
                        char resolveChar = (char) TextUtils.indexOf("", "", 0, 0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int resolveOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2233;
                        int resolveLength = 11 - View.MeasureSpec.getMode(0);
                        byte base = (byte) 0;
                        byte count = (byte) base;
                        method = MethodResolver.resolve(resolveChar, resolveOffset, resolveLength, 1737103599, false,
                                buildLiteral(base, count, (byte) count), new Class[]{int.class, int.class});
                    }
                    // This two-int helper returns a boxed Character. That character replaces the
                    // table entry at keyIndex.
                    mixedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                tableCopy[keyIndex] = mixedChar;
                // Writing state.value back into the key means later characters depend on earlier
                // steps.
                keyCopy[keyIndex] = state.value;
                int position = state.index;
                char dataChar = data[state.index];
                // Each output character is the updated key character XORed with the data character
                // and the three masked constants, then cut to 16 bits.
                output[position] = (char) (int) (keyCopy[keyIndex] ^ dataChar ^ (maskLong ^ 0x8385aa8c7f133b38L)
                        ^ (int) (maskInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (maskChar ^ 0x8385aa8c7f133b38L));
                state.index++;
                int after = decodeTick + 45;
                decodeStep = after % 128;
                if (after % 2 != 0) {
                    int ignored = 5 % 2;
                }
            }
            String decoded = new String(output);
            int next = decodeTick + 117;
            decodeStep = next % 128;
            int parity = next % 2;
            // The caller reads its string from this single slot.
            result[0] = decoded;
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves without being wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Fills the three fields that transformChars XORs into its output.
     */
    static void initMaskConstants() {
        maskLong = 8215933299383849118L;
        maskInt = 2131966776;
        maskChar = '\u3b38';
    }

    /**
     * The first byte is 69 - 4*base. Each later byte adds the next value of source, starting at
     * index start*3 + 4.
     */
    private static String buildLiteral(short base, short count, byte start) {
        int current = 69 - base * 4;
        byte[] source = encodedBytes;
        int sourceIndex = start * 3 + 4;
        int scaledCount = count * 3;
        // With count 0 the array holds one byte and last is 0.
        byte[] bytes = new byte[1 - scaledCount];
        int last = 0 - scaledCount;
        int position;
        if (source == null) {
            position = 0;
            sourceIndex++;
            current += last;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) current;
            // With count 0 this test holds on the first pass, so one byte is returned and source
            // is never indexed.
            if (position == last) {
                // This constructor sets each char's high byte to 0 and its low byte to the byte
                // value.
                return new String(bytes, 0);
            }
            position++;
            byte delta = source[sourceIndex];
            sourceIndex++;
            current += delta;
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is unchecked, so a checked Throwable passes through without a throws clause.
        // The RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
