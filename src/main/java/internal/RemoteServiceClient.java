/*
 * Binds to a Google Play services API as a GmsClient with service id 23, giving the framework its
 * start action, service descriptor, feature list, request extras and minimum APK version. Most of
 * these strings are built at runtime by decodeEntry, which runs int arrays through a keyed block
 * routine and calls helpers looked up through MethodLoader. createServiceInterface turns the
 * connected binder into a RemoteService, and sendPendingIntent then forwards requests through
 * getService(). Most methods step the shared static counters modulo 128, so the counters carry
 * state from one call to the next.
 */
package internal;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.internal.Preconditions;

import java.lang.reflect.Method;

public final class RemoteServiceClient extends GmsClient {
    private static final byte[] decodeTable = {};
    private static final int decodeKey = 84;
    /**
     * Shared counters: each step adds a constant and takes the remainder modulo 128, so they stay
     * in 0..127 and the parity of the sum picks a branch.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private static int lastIndex = 0;
    private static int currentIndex = 1;
    /**
     * Source words for decodeEntry's keys; the rounds read words 0 to 15 and the final step reads
     * words 16 and 17, so a non-empty input needs at least 18 entries.
     */
    private static int[] keyTable = {};

    @Override
    public final Bundle getGetServiceRequestExtraArgs() {
        int i = 2 % 2;
        Bundle bundle = new Bundle();
        int[] encoded = {};
        // For any maximum fling velocity under 65536 the shift yields 0, so the key is cut to 11
        // chars.
        int length = 11 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] result = new Object[1];
        decodeEntry(encoded, length, result);
        String key = ((String) result[0]).intern();
        int[] encoded2 = {};
        int length2 = TextUtils.lastIndexOf("", '0', 0) + 21;
        Object[] result2 = new Object[1];
        decodeEntry(encoded2, length2, result2);
        bundle.putString(key, ((String) result2[0]).intern());
        int i4 = lastIndex + 87;
        currentIndex = i4 % 128;
        int i5 = i4 % 2;
        return bundle;
    }

    @Override
    public final Feature[] getApiFeatures() {
        int i = 2 % 2;
        int i1 = lastIndex + 11;
        currentIndex = i1 % 128;
        int i4 = i1 % 2;
        // Hands back the shared array itself, so a caller that writes into it changes what every
        // later call returns.
        Feature[] features = ServiceFeatures.features;
        int i2 = currentIndex + 15;
        lastIndex = i2 % 128;
        int i3 = i2 % 2;
        return features;
    }

    @Override
    public final boolean usesClientTelemetry() {
        int i = 2 % 2;
        int i2 = lastIndex + 81;
        currentIndex = i2 % 128;
        int i3 = i2 % 2;
        // Always reports true, which opts this client into client telemetry.
        return true;
    }

    @Override
    public final String getStartServiceAction() {
        int i = 2 % 2;
        int i2 = lastIndex + 57;
        currentIndex = i2 % 128;
        int i5 = i2 % 2;
        int[] encoded = {};
        float maxVolume = AudioTrack.getMaxVolume();
        // AudioTrack.getMaxVolume returns 1.0, so the sign term adds 1 and the action string is
        // cut to 71 chars.
        int i3 = 70 + (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1));
        Object[] result = new Object[1];
        decodeEntry(encoded, i3, result);
        String action = ((String) result[0]).intern();
        int i4 = lastIndex + 63;
        currentIndex = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return action;
    }

    @Override
    public final String getServiceDescriptor() {
        int i = 2 % 2;
        int i2 = lastIndex + 101;
        currentIndex = i2 % 128;
        if (i2 % 2 == 0) {
            int[] encoded = {};
            int i3 = 88 >> TextUtils.getOffsetBefore("", 1);
            Object[] result = new Object[1];
            decodeEntry(encoded, i3, result);
            return ((String) result[0]).intern();
        }
        int[] encoded2 = {};
        int i4 = 70 - TextUtils.getOffsetBefore("", 0);
        Object[] result2 = new Object[1];
        decodeEntry(encoded2, i4, result2);
        return ((String) result2[0]).intern();
    }

    @Override
    public final int getMinApkVersion() {
        int i = 2 % 2;
        int i2 = currentIndex + 57;
        lastIndex = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int i4 = lastIndex + 75;
        currentIndex = i4 % 128;
        if (i4 % 2 != 0) {
            // The Play services APK on the device must be at least this version number for the
            // connection to proceed.
            return 11717000;
        }
        throw null;
    }

    // Decodes pairs of ints through a 16-round Feistel network keyed by the key table
    // and stores the first charCount chars of the result in result[0].
    private static void decodeEntry(int[] encoded, int charCount, Object[] result) {
        try {
            int i = 2 % 2;
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each encoded int gives two chars, and ints are read in pairs, so each pair fills
            // four chars; encoded must have an even length, and charCount must not exceed 2 *
            // encoded.length or the String constructor below throws.
            char[] decoded = new char[encoded.length * 2];
            int[] keys = keyTable;
            if (keys != null) {
                int i2 = counterA + 27;
                counterB = i2 % 128;
                int i3 = i2 % 2 == 0 ? 1 : 0;
                int length = keys.length;
                int[] converted = new int[length];
                while (i3 < length) {
                    int i4 = counterB + 115;
                    counterA = i4 % 128;
                    int i5 = i4 % 2;
                    int i6 = keys[i3];
                    try {
                        Object[] args = {Integer.valueOf(i6)};
                        // A cached Method is reused when findCached returns one; otherwise load
                        // builds it, and the static call maps each key word to a new int.
                        Method method = (Method) MethodLoader.findCached(-149310921);
                        if (method == null) {
                            method = (Method) MethodLoader.load((char) ((KeyEvent.getMaxKeyCode() >> 16) + 28521), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4943, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 13, -447711579, false, "", new Class[]{Integer.TYPE});
                        }
                        converted[i3] = ((Integer) method.invoke(null, args)).intValue();
                        i3++;
                    } catch (Throwable th) {
                        // Reflective invoke wraps an exception thrown by the target in an
                        // InvocationTargetException, so throwing the cause lets callers see the
                        // original failure.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                keys = converted;
            }
            // Only the length of the converted copy is used here; the key words themselves come
            // from the second conversion of keyTable below.
            int keyLength = keys.length;
            int[] decodeKeys = new int[keyLength];
            int[] tableKeys = keyTable;
            if (tableKeys != null) {
                int length2 = tableKeys.length;
                int[] converted2 = new int[length2];
                int i7 = 0;
                while (i7 < length2) {
                    int i8 = tableKeys[i7];
                    try {
                        Object[] args = {Integer.valueOf(i8)};
                        Method method2 = (Method) MethodLoader.findCached(-149310921);
                        if (method2 == null) {
                            method2 = (Method) MethodLoader.load((char) (ExpandableListView.getPackedPositionGroup(0L) + 28521), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 4943, (ViewConfiguration.getWindowTouchSlop() >> 8) + 13, -447711579, false, "", new Class[]{Integer.TYPE});
                        }
                        converted2[i7] = ((Integer) method2.invoke(null, args)).intValue();
                    } catch (Throwable th2) {
                        Throwable cause2 = th2.getCause();
                        if (cause2 != null) {
                            throw cause2;
                        }
                        throw th2;
                    }
                    i7++;
                    int i9 = counterA + 99;
                    counterB = i9 % 128;
                    int i10 = i9 % 2;
                }
                tableKeys = converted2;
            }
            // The rounds work on this copy, so keyTable itself is left as it was.
            System.arraycopy(tableKeys, 0, decodeKeys, 0, keyLength);
            state.shuffleIndex = 0;
            // Only the reflective calls receive state, so they must move shuffleIndex forward or
            // this loop never ends; if the index steps by 2, the pair at index 2 fills
            // decoded[4..7].
            while (state.shuffleIndex < encoded.length) {
                block[0] = (char) (encoded[state.shuffleIndex] >> 16);
                block[1] = (char) encoded[state.shuffleIndex];
                block[2] = (char) (encoded[state.shuffleIndex + 1] >> 16);
                block[3] = (char) encoded[state.shuffleIndex + 1];
                // A char is an unsigned 16-bit value, so shifting the high half back up and adding
                // the low half restores each int exactly.
                state.shuffleDepth = (block[0] << 16) + block[1];
                state.shuffleEnd = (block[2] << 16) + block[3];
                CipherState.mixKeys(decodeKeys);
                // Each round XORs the left half with key word round, feeds the result to
                // roundFunction and the reflective combiner, then moves the old right half to the
                // left and the combiner's result to the right.
                for (int round = 0; round < 16; round++) {
                    state.shuffleDepth ^= decodeKeys[round];
                    int mixed = CipherState.roundFunction(state.shuffleDepth);
                    int next;
                    try {
                        Object[] args = {state, Integer.valueOf(mixed), state, state};
                        Method method3 = (Method) MethodLoader.findCached(-1558170556);
                        if (method3 == null) {
                            char c = (char) (28521 - TextUtils.getOffsetBefore("", 0));
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method3 = (Method) MethodLoader.load(c, (degrees > 0.0 ? 1 : (degrees == 0.0 ? 0 : -1)) + 4943, (ViewConfiguration.getWindowTouchSlop() >> 8) + 13, -1318457130, false, "", new Class[]{Object.class, Integer.TYPE, Object.class, Object.class});
                        }
                        next = ((Integer) method3.invoke(null, args)).intValue();
                    } catch (Throwable th3) {
                        Throwable cause3 = th3.getCause();
                        if (cause3 != null) {
                            throw cause3;
                        }
                        throw th3;
                    }
                    state.shuffleDepth = state.shuffleEnd;
                    state.shuffleEnd = next;
                }
                // Swapping once more undoes the swap left by the final round before words 16 and
                // 17 are XORed in.
                int swap = state.shuffleDepth;
                state.shuffleDepth = state.shuffleEnd;
                state.shuffleEnd = swap;
                state.shuffleEnd ^= decodeKeys[16];
                state.shuffleDepth ^= decodeKeys[17];
                int depth = state.shuffleDepth;
                int end = state.shuffleEnd;
                block[0] = (char) (state.shuffleDepth >>> 16);
                block[1] = (char) state.shuffleDepth;
                block[2] = (char) (state.shuffleEnd >>> 16);
                block[3] = (char) state.shuffleEnd;
                CipherState.mixKeys(decodeKeys);
                decoded[state.shuffleIndex * 2] = block[0];
                decoded[(state.shuffleIndex * 2) + 1] = block[1];
                decoded[(state.shuffleIndex * 2) + 2] = block[2];
                decoded[(state.shuffleIndex * 2) + 3] = block[3];
                try {
                    Object[] args = {state, state};
                    Method method4 = (Method) MethodLoader.findCached(2004805849);
                    if (method4 == null) {
                        char threadPriority = (char) (58933 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        int argb = 3585 - Color.argb(0, 0, 0, 0);
                        int mirror = 57 - AndroidCharacter.getMirror('0');
                        byte b = (byte) 0;
                        byte b2 = (byte) b;
                        method4 = (Method) MethodLoader.load(threadPriority, argb, mirror, 1698114635, false, decodeString(b, b2, (byte) b2), new Class[]{Object.class, Object.class});
                    }
                    method4.invoke(null, args);
                } catch (Throwable th4) {
                    Throwable cause4 = th4.getCause();
                    if (cause4 != null) {
                        throw cause4;
                    }
                    throw th4;
                }
            }
            // charCount trims the decoded chars to the real string length, dropping the unused
            // tail of the last four-char block.
            String str = new String(decoded, 0, charCount);
            int i16 = counterA + 113;
            counterB = i16 % 128;
            if (i16 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            result[0] = str;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    public RemoteServiceClient(Context context, Looper looper, ClientSettings clientSettings, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        // The 23 passed to GmsClient is the id of the Play services service that this client
        // connects to.
        super(context, looper, 23, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        int i = 2 % 2;
        int i1 = currentIndex + 35;
        lastIndex = i1 % 128;
        RemoteService remoteService = null;
        if (i1 % 2 != 0) {
            throw null;
        }
        // A null binder skips the lookup and yields null.
        if (iBinder == null) {
            int i2 = currentIndex + 29;
            lastIndex = i2 % 128;
            if (i2 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        } else {
            int[] encoded = {};
            float maxVolume = AudioTrack.getMaxVolume();
            // With getMaxVolume returning 1.0, the descriptor here is cut to 70 chars.
            int i3 = 71 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1));
            Object[] result = new Object[1];
            decodeEntry(encoded, i3, result);
            // queryLocalInterface returns an object only when an implementation with this
            // descriptor lives in the same process; otherwise calls go over the binder through a
            // RemoteServiceProxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface(((String) result[0]).intern());
            if (queryLocalInterface instanceof RemoteService) {
                int i4 = lastIndex + 113;
                currentIndex = i4 % 128;
                int i5 = i4 % 2;
                remoteService = (RemoteService) queryLocalInterface;
            } else {
                remoteService = new RemoteServiceProxy(iBinder);
            }
        }
        return remoteService;
    }

    public final void sendPendingIntent(PendingIntent pendingIntent) {
        int i = 2 % 2;
        int i2 = currentIndex + 23;
        lastIndex = i2 % 128;
        int i4 = i2 % 2;
        // A null PendingIntent fails here before any service call is made.
        Preconditions.checkNotNull(pendingIntent);
        ((RemoteService) getService()).submitPendingIntent(pendingIntent);
        int i3 = currentIndex + 13;
        lastIndex = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    // Builds a short string from the decode table, one byte per step.
    private static String decodeString(byte b, byte b2, byte b3) {
        byte[] table = decodeTable;
        // The output holds 1 - 3*b2 bytes, and the loop stops once pos reaches -3*b2; after the
        // first step, each step subtracts the next table byte from value. With the zero arguments
        // passed from decodeEntry, one byte is written and the table is never read.
        int index = 4 - b3 * 3;
        int last = b2 * 3;
        int value = 121 - b * 2;
        byte[] bytes = new byte[1 - last];
        int end = 0 - last;
        int pos;
        if (table == null) {
            pos = 0;
            index++;
            value += -end;
        } else {
            pos = 0;
        }
        while (true) {
            bytes[pos] = (byte) value;
            if (pos == end) {
                // The hibyte constructor turns each byte into one char whose high byte is the
                // given 0.
                return new String(bytes, 0);
            }
            pos++;
            int delta = -table[index];
            index++;
            value += delta;
        }
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because T is erased, the cast is never checked at runtime, and the RuntimeException
        // return type lets callers write throw rethrowUnchecked(...) so the compiler sees the path
        // end.
        throw (T) thrown;
    }
}
