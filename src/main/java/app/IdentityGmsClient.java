/*
 * Implements a Google Play services client for service id 212 that turns the service binder into a
 * proxy and reports fixed connection settings. The descriptor, the start action and the binder's
 * interface name are not stored as literals but built at run time by decode. decode depends on
 * methods looked up by reflection through ReflectionCache, with member names produced by
 * buildName. Every override also updates the shared static counters flowState and flowStep, which
 * only decide which branch runs. The extras bundle is created once per client and returned on
 * every request.
 */
package app;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.auth.api.identity.zbu;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

import java.lang.reflect.Method;

/**
 * Client that GmsClient drives: it reads the descriptor, action and version values, then passes
 * the connected binder to createServiceInterface.
 */
public final class IdentityGmsClient extends GmsClient {
    /**
     * Bytes that buildName walks through, one entry per output byte, to assemble member names.
     */
    private static final byte[] nameTable = {};
    private static final int nameKey;
    /**
     * decodeState and decodeStep are advanced only inside decode. Each update adds a constant and
     * stores the result modulo 128, so both stay in 0..127.
     */
    private static int decodeState;
    private static int decodeStep;
    /**
     * Shared by all overrides: each adds a constant to one of these counters and stores the result
     * modulo 128 in the other. For example, with flowState 0, getServiceDescriptor sets flowStep
     * to 19.
     */
    private static int flowState;
    private static int flowStep;
    /**
     * Combined with a constant to seed DecoderState.prepare, and passed unchanged as the third
     * argument of each per-character reflective call.
     */
    private static long decodeKey;
    /**
     * The same instance is returned on every call, so entries put into it stay for later service
     * requests.
     */
    private final Bundle extraArgs;

    /**
     * The options argument is not kept; only the fixed service id 212 and the settings and
     * callbacks reach GmsClient.
     */
    public IdentityGmsClient(Context context, Looper looper, zbu options, ClientSettings clientSettings, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, 212, clientSettings, connectionCallbacks, onConnectionFailedListener);
        this.extraArgs = new Bundle();
    }

    @Override // com.google.android.gms.common.internal.GmsClient
    public final String getServiceDescriptor() {
        int ignored = 2 % 2;
        int step = flowState + 19;
        flowStep = step % 128;
        Object descriptor;
        // Both branches decode an empty input and differ only in how the length is computed. The
        // parity of step picks the branch.
        if (step % 2 == 0) {
            char[] encoded = {};
            int length = 1 >>> ViewConfiguration.getLongPressTimeout() / 14;
            Object[] result = new Object[1];
            decode(encoded, length, result);
            descriptor = result[0];
        } else {
            char[] encoded = {};
            int length = (ViewConfiguration.getLongPressTimeout() >> 16) + 1;
            Object[] result = new Object[1];
            decode(encoded, length, result);
            descriptor = result[0];
        }
        // Interning returns the canonical String instance, so repeated calls yield identical
        // references.
        String interned = ((String) descriptor).intern();
        int next = flowState + 55;
        flowStep = next % 128;
        int parity = next % 2;
        return interned;
    }

    @Override // com.google.android.gms.common.internal.GmsClient
    public final String getStartServiceAction() {
        int ignored = 2 % 2;
        int step = flowStep + 75;
        flowState = step % 128;
        Object action;
        if (step % 2 != 0) {
            char[] encoded = {};
            // TextUtils.lastIndexOf on an empty string finds nothing and returns -1, so the length
            // passed to decode is 1 in both branches.
            int lastIndexOf = -TextUtils.lastIndexOf("", '\f');
            Object[] result = new Object[1];
            decode(encoded, lastIndexOf, result);
            action = result[0];
        } else {
            char[] encoded = {};
            int lastIndexOf = -TextUtils.lastIndexOf("", '0');
            Object[] result = new Object[1];
            decode(encoded, lastIndexOf, result);
            action = result[0];
        }
        return ((String) action).intern();
    }

    @Override // com.google.android.gms.common.internal.GmsClient
    public final boolean getUseDynamicLookup() {
        int ignored = 2 % 2;
        int step = flowStep + 37;
        flowState = step % 128;
        int parity = step % 2;
        // Always true, so GmsClient looks up the service dynamically instead of binding only by
        // action.
        return true;
    }

    @Override // com.google.android.gms.common.internal.GmsClient
    public final int getMinApkVersion() {
        int ignored = 2 % 2;
        int step = flowState + 81;
        int next = flowStep = step % 128;
        int parity = step % 2;
        int following = next + 59;
        flowState = following % 128;
        if (following % 2 != 0) {
            throw null;
        }
        // Play services installs with a lower version code than this are reported as too old for
        // this client.
        return 17895000;
    }

    @Override // com.google.android.gms.common.internal.GmsClient
    public final IInterface createServiceInterface(IBinder iBinder) {
        int ignored = 2 % 2;
        o.SignInServiceProxy proxy;
        // A null binder yields a null interface instead of a proxy.
        if (iBinder == null) {
            proxy = null;
        } else {
            char[] encoded = {};
            // makeMeasureSpec(0, 0) is 0, so the length is 1.
            int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 1;
            Object[] result = new Object[1];
            decode(encoded, length, result);
            // queryLocalInterface returns a local object when the service runs in this process. An
            // existing proxy is reused, and anything else is wrapped in a new proxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface(((String) result[0]).intern());
            if (queryLocalInterface instanceof o.SignInServiceProxy) {
                int step = flowState + 7;
                flowStep = step % 128;
                int parity = step % 2;
                proxy = (o.SignInServiceProxy) queryLocalInterface;
            } else {
                proxy = new o.SignInServiceProxy(iBinder);
            }
        }
        int step = flowStep + 65;
        flowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return proxy;
    }

    @Override // com.google.android.gms.common.internal.GmsClient
    public final Bundle getGetServiceRequestExtraArgs() {
        int ignored = 2 % 2;
        int current = IdentityGmsClient.flowStep;
        int step = current + 7;
        flowState = step % 128;
        int parity = step % 2;
        Bundle args = this.extraArgs;
        int next = current + 17;
        flowState = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return args;
    }

    @Override // com.google.android.gms.common.internal.GmsClient
    public final Feature[] getApiFeatures() {
        int ignored = 2 % 2;
        int step = flowStep + 51;
        flowState = step % 128;
        int parity = step % 2;
        // The static feature list is returned directly, not copied.
        Feature[] features = o.AuthApiFeatures.featureList;
        if (parity != 0) {
            int unreachable = 21 / 0;
        }
        return features;
    }

    @Override // com.google.android.gms.common.internal.GmsClient
    public final boolean usesClientTelemetry() {
        int ignored = 2 % 2;
        int step = flowState + 31;
        int next = step % 128;
        flowStep = next;
        // The result follows the parity of flowState + 31, so it depends on the call history. With
        // flowState 0, step is 31 and the result is true.
        boolean enabled = step % 2 != 0;
        next += 41;
        flowState = next % 128;
        int parity = next % 2;
        return enabled;
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause. The method
     * never returns; its return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decode(char[] encoded, int length, Object[] result) {
        // prepare yields a char array whose first four chars act as a key block; every later char
        // is replaced in place, and the text after those four chars becomes the result.
        try {
            int ignored = 2 % 2;
            DecoderState state = new DecoderState();
            char[] chars = DecoderState.prepare(decodeKey ^ 0x8adcf6a32406767L, encoded, length);
            state.index = 4;
            while (state.index < chars.length) {
                int step = decodeState + 119;
                decodeStep = step % 128;
                int parity = step % 2;
                state.offset = state.index - 4;
                int index = state.index;
                // Each char is XORed with the key char at index % 4 before it is passed to the
                // reflective call, along with its offset and decodeKey.
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long offset = state.offset;
                long key = decodeKey;
                Throwable error;
                invocation: {
                    char charValue;
                    try {
                        Object[] arguments = new Object[3];
                        arguments[2] = key;
                        arguments[1] = offset;
                        arguments[0] = mixed;
                        // The method is cached under an integer id. On a cache miss it is resolved
                        // once from seed values and a buildName result, taking three long
                        // parameters.
                        Object method = ReflectionCache.cachedMethod(34959550);
                        if (method == null) {
                            char seedChar = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 33042);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // uptimeMillis is positive on a running device, so seedOffset is 3672
                            // in practice.
                            int seedOffset = 3673 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int seedLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 18;
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            method = ReflectionCache.resolveMethod(seedChar, seedOffset, seedLength, 274510892, false,
                                    buildName(zero, minusOne, (byte) -minusOne), new Class[]{long.class, long.class, long.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, arguments);
                    } catch (Throwable caught) {
                        error = caught;
                        break invocation;
                    }
                    chars[index] = charValue;
                    try {
                        // Only this call receives state, so the loop ends only if it advances
                        // state.index. Nothing else here changes the index.
                        Object[] arguments = {state, state};
                        Object method = ReflectionCache.cachedMethod(-568788433);
                        if (method == null) {
                            char seedChar = (char) (41333 - TextUtils.indexOf("", '0', 0, 0));
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int seedOffset = 3108 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                            int seedLength = 45 - (ViewConfiguration.getEdgeSlop() >> 16);
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            method = ReflectionCache.resolveMethod(seedChar, seedOffset, seedLength, -867090755, false,
                                    buildName(zero, minusOne, (byte) (minusOne + 1)), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, arguments);
                    } catch (Throwable caught) {
                        error = caught;
                        break invocation;
                    }
                    int next = decodeState + 83;
                    decodeStep = next % 128;
                    int nextParity = next % 2;
                    continue;
                }
                // Failures inside the reflectively invoked method come wrapped. Unwrapping
                // rethrows the method's own exception when a cause exists.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The first four chars are skipped because they serve as the key block and are not
            // output.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves decode unchanged and undeclared, through
            // rethrow.
            throw rethrow(thrown);
        }
    }

    // Builds a member name for reflective lookup from the name table.
    private static String buildName(short count, short start, short seed) {
        // Produces count * 4 + 1 bytes. The first is seed + 112 (or position minus that when the
        // table is null), and each later one subtracts the next table entry from the running
        // value.
        byte[] table = nameTable;
        // index runs from 0 up to last inclusive, so a count of 0 still yields one byte.
        int last = count * 4;
        int position = start + 4;
        int value = seed + 112;
        byte[] bytes = new byte[last + 1];
        int index;
        if (table == null) {
            value = position + -value;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            position++;
            if (index == last) {
                // The String(byte[], int) constructor sets each char's high byte to the given 0,
                // so each byte maps directly to one char.
                return new String(bytes, 0);
            }
            index++;
            value += -table[position];
        }
    }

    static {
        // Counters start at 0 and 1, so the first call of each method runs with known parities.
        nameKey = 209;
        decodeState = 0;
        decodeStep = 1;
        flowState = 0;
        flowStep = 1;
        decodeKey = 6693808974371281136L;
    }
}
