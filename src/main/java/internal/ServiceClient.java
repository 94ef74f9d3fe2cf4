/*
 * Connects to a Google Play services binder service as a GmsClient subclass, supplying the
 * descriptor, start action, minimum APK version, request extras and binder-to-interface conversion
 * that the base class asks for. The strings it returns come from decode, which turns a char array
 * and integer key into a string by calling two reflected helpers per character and then masking
 * the results. The constructor builds one options copy with a fresh id, and each extras request
 * turns it into a Bundle. Static counters are stepped modulo 128 in every method and pick between
 * branches; all instances share them and nothing synchronizes the updates.
 */
package internal;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

import java.lang.reflect.Method;

public final class ServiceClient extends GmsClient {
    // Counters advanced on every call and tested by the branch checks.
    private static int decodeCounter;
    /**
     * decodeSeed and decodeCounter are touched only inside decode; branchCounter and branchSeed
     * are touched only by the other methods.
     */
    private static int decodeSeed = 1;
    private static int branchCounter = 1;
    private static int branchSeed;
    /**
     * Combined by XOR with a fixed constant in decode to form the mask applied to every helper
     * result.
     */
    private static long decodeKey = -3336290237753788863L;
    /**
     * Built once in the constructor and read by getGetServiceRequestExtraArgs, so every request
     * carries the same id.
     */
    private final ClientOptions delegate;

    @Override
    public final String getServiceDescriptor() {
        String str;
        int i = 2 % 2;
        int i2 = branchSeed + 79;
        branchCounter = i2 % 128;
        // The parity of branchSeed + 79 chooses how the key is computed; both paths pass it to
        // decode and take the string from out[0].
        if (i2 % 2 == 0) {
            char[] chars = {};
            int key = 60821 >>> KeyEvent.keyCodeFromString("");
            Object[] out = new Object[1];
            decode(chars, key, out);
            str = (String) out[0];
        } else {
            char[] chars = {};
            int key = KeyEvent.keyCodeFromString("") + 60821;
            Object[] out = new Object[1];
            decode(chars, key, out);
            str = (String) out[0];
        }
        // Interning returns the canonical instance, so equal decoded strings from repeated calls
        // are the same object.
        return str.intern();
    }

    @Override
    public final int getMinApkVersion() {
        int i = 2 % 2;
        int i2 = branchSeed + 87;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        int i4 = branchCounter + 121;
        branchSeed = i4 % 128;
        int i5 = i4 % 2;
        // The counter updates above are side effects only; the returned value never depends on
        // them.
        return 12800000;
    }

    @Override
    public final Bundle getGetServiceRequestExtraArgs() {
        int i = 2 % 2;
        int i2 = branchSeed + 99;
        branchCounter = i2 % 128;
        if (i2 % 2 == 0) {
            this.delegate.toBundle();
            ((Object) null).hashCode();
            throw null;
        }
        // A new Bundle is produced from delegate on every call rather than cached.
        Bundle bundle = this.delegate.toBundle();
        int i4 = branchSeed + 25;
        branchCounter = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return bundle;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        int i = 2 % 2;
        ServiceProxy serviceProxy = null;
        // A null binder skips decoding and returns null after stepping the counters.
        if (iBinder != null) {
            char[] chars = {};
            int key = (ViewConfiguration.getFadingEdgeLength() >> 16) + 60821;
            Object[] out = new Object[1];
            decode(chars, key, out);
            // queryLocalInterface yields an in-process implementation when the binder lives in
            // this process; a ServiceProxy found that way is reused, and anything else, including
            // null, leads to a new ServiceProxy wrapping the binder.
            IInterface localInterface = iBinder.queryLocalInterface(((String) out[0]).intern());
            if (localInterface instanceof ServiceProxy) {
                int i2 = branchSeed + 9;
                branchCounter = i2 % 128;
                int i3 = i2 % 2;
                serviceProxy = (ServiceProxy) localInterface;
            } else {
                serviceProxy = new ServiceProxy(iBinder);
            }
        } else {
            int i4 = branchSeed + 47;
            branchCounter = i4 % 128;
            int i5 = i4 % 2;
            int i6 = branchSeed + 25;
            branchCounter = i6 % 128;
            int i7 = i6 % 2;
        }
        return serviceProxy;
    }

    @Override
    public final String getStartServiceAction() {
        int i = 2 % 2;
        int i2 = branchCounter + 83;
        branchSeed = i2 % 128;
        String str;
        if (i2 % 2 != 0) {
            char[] chars = {};
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // The key depends on the sign of the process CPU time: here 23685 is divided by -1, 0
            // or 1, while the other branch adds that sign to 28696.
            int key = 23685 / (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            Object[] out = new Object[1];
            decode(chars, key, out);
            str = (String) out[0];
        } else {
            char[] chars = {};
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int key = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 28696;
            Object[] out = new Object[1];
            decode(chars, key, out);
            str = (String) out[0];
        }
        String action = str.intern();
        int i3 = branchSeed + 45;
        branchCounter = i3 % 128;
        // Counters are advanced after the action string is computed, so the next call sees
        // different parity.
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return action;
    }

    public ServiceClient(Context context, Looper looper, ClientSettings clientSettings, ClientOptions options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, 68, clientSettings, connectionCallbacks, onConnectionFailedListener);
        // A null options argument falls back to ClientOptions.defaultInstance before it is copied.
        if (options == null) {
            options = ClientOptions.defaultInstance;
            int i = branchSeed + 95;
            branchCounter = i % 128;
            int i1 = i % 2;
            int i2 = 2 % 2;
        }
        // The builder starts from the given options and gets a new id from IdGenerator, so each
        // client instance carries its own id.
        ClientOptionsBuilder builder = new ClientOptionsBuilder(options);
        builder.setId(IdGenerator.newId());
        this.delegate = new ClientOptions(builder);
        int i3 = branchCounter + 3;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
    }

    // Decodes an obfuscated string with helpers loaded through reflection; the result is stored in out[0].
    private static void decode(char[] chars, int key, Object[] out) {
        try {
            int i = 2 % 2;
            // DecodeState carries the key and the current index, and the same object is handed to
            // both reflected helpers.
            DecodeState state = new DecodeState();
            state.key = key;
            int length = chars.length;
            long[] values = new long[length];
            state.index = 0;
            // The loop body never changes state.index itself, so ending the loop relies on the
            // second helper advancing it.
            while (state.index < chars.length) {
                int i1 = decodeSeed + 113;
                decodeCounter = i1 % 128;
                int i2 = i1 % 2;
                int index = state.index;
                char ch = chars[state.index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) ch;
                    // The helper is looked up by integer id and loaded with derived arguments only
                    // when the lookup returns null.
                    Object method = MethodCache.get(-1473744609);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        char selector = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 17871);
                        int offset = MotionEvent.axisFromString("") + 1109;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = MethodCache.load(selector, offset,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 21,
                                -1168001651, false, "", new Class[]{int.class, Object.class, Object.class});
                    }
                    // The first helper receives the character code plus the state twice and
                    // returns a Long for that position.
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // Method.invoke wraps a helper's exception, so unwrapping the cause rethrows
                    // the helper's own exception instead of the reflection wrapper.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // The value is stored at the index read before the second helper runs, so a helper
                // that moves state.index cannot shift the slot.
                values[index] = longValue ^ (decodeKey ^ 0x7df3d14ad44def89L);
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.get(1140222391);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = MethodCache.load((char) (3568
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1230,
                                24 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), 1371516197, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            char[] result = new char[length];
            // The index is reset so the second pass walks the same positions as the first.
            state.index = 0;
            int i1 = decodeCounter + 21;
            decodeSeed = i1 % 128;
            int i2 = i1 % 2;
            while (state.index < chars.length) {
                // Narrowing to char keeps only the low 16 bits of each masked long.
                result[state.index] = (char) (int) values[state.index];
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.get(1140222391);
                    if (method == null) {
                        method = MethodCache.load((char) (3569 - Color.green(0)),
                                TextUtils.getCapsMode("", 0, 0) + 1230, 24 - View.MeasureSpec.getSize(0), 1371516197,
                                false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // The string is returned through out[0] because the method itself returns nothing.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves decode through rethrow, which needs no throws
            // clause.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked under erasure, so the original throwable is thrown unchanged
        // and the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
