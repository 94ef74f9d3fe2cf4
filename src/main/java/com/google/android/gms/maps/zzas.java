/*
 * Adapts a remote Street View panorama view delegate to the StreetViewLifecycleDelegate interface
 * so a host can drive it like a local view. The constructor requires a non-null container and
 * delegate. onCreate must run first: it calls the remote onCreate with a Bundle exchanged through
 * zzcb.zzb, then unwraps the remote view and makes it the container's only child. The other
 * lifecycle calls forward directly, converting RemoteException into the unchecked
 * RuntimeRemoteException. onCreateView, onDestroyView and onInflate instead throw
 * UnsupportedOperationException with a message built by decode. Static counters shared by every
 * instance are stepped modulo 128 around these calls.
 */
package com.google.android.gms.maps;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.internal.IStreetViewPanoramaViewDelegate;
import com.google.android.gms.maps.internal.StreetViewLifecycleDelegate;
import com.google.android.gms.maps.internal.zzcb;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.lang.reflect.Method;

import runtime.DecodeCursor;
import runtime.MethodCache;

final class zzas implements StreetViewLifecycleDelegate {
    /**
     * Source of the deltas that decodeName subtracts, read starting from a position derived from
     * its start argument.
     */
    private static final byte[] NAME_DATA = {};
    private static final int NAME_BASE = 111;
    private static int decodeCounter = 0;
    private static int decodeParity = 1;
    // counters of the control-flow obfuscation; their parity picks the trap branches
    private static int branchState = 0;
    private static int branchSeed = 1;
    /**
     * Lookup table that decode remaps character by character and then indexes with each input
     * value plus or minus the offset.
     */
    private static char[] charTable = new char[]{};
    /**
     * Passed through a reflectively resolved method to get the amount decode subtracts from, or
     * adds to, each table entry.
     */
    private static int charKey = 536431926;
    /**
     * Together with useByteInput, selects which of decode's three input arrays is read;
     * useByteInput is tested first, so it wins when both are true.
     */
    private static boolean useCharInput = true;
    private static boolean useByteInput = true;
    /**
     * Container that receives the remote view in onCreate; fixed at construction.
     */
    private final ViewGroup zza;
    /**
     * Unwrapped remote view, null until onCreate has run.
     */
    private View zzc;
    /**
     * Remote delegate that every forwarded lifecycle call reaches; fixed at construction.
     */
    private final IStreetViewPanoramaViewDelegate zzb;

    public zzas(ViewGroup viewGroup, IStreetViewPanoramaViewDelegate iStreetViewPanoramaViewDelegate) {
        // The delegate is checked before the container, so a null delegate throws before the
        // container is looked at, and no field is ever set from a null argument.
        IStreetViewPanoramaViewDelegate iStreetViewPanoramaViewDelegate2 = Preconditions.checkNotNull(iStreetViewPanoramaViewDelegate);
        this.zzb = iStreetViewPanoramaViewDelegate2;
        this.zza = Preconditions.checkNotNull(viewGroup);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int zero = 2 % 2;
        try {
            // The remote call never sees the caller's Bundle directly: bundle2 is passed through
            // zzcb.zzb before the call, and zzcb.zzb runs again with the arguments swapped
            // afterwards, so the exchange goes both ways around the call.
            Bundle bundle2 = new Bundle();
            zzcb.zzb(bundle, bundle2);
            this.zzb.onCreate(bundle2);
            zzcb.zzb(bundle2, bundle);
            // getView returns a wrapped object that must be unwrapped before it can be added;
            // removeAllViews first means a repeated onCreate replaces the old view instead of
            // stacking a second child.
            View view2 = (View) ObjectWrapper.unwrap(this.zzb.getView());
            this.zzc = view2;
            this.zza.removeAllViews();
            this.zza.addView(this.zzc);
        } catch (RemoteException e) {
            // RemoteException is checked and the interface methods declare no throws, so it is
            // rewrapped in the unchecked RuntimeRemoteException.
            throw new RuntimeRemoteException(e);
        }
        // Each lifecycle method steps one static counter from the other; for example, a branchSeed
        // of 1 gives branchState (1 + 77) % 128 = 78.
        int step = branchSeed + 77;
        branchState = step % 128;
        int parity = step % 2;
    }

    @Override
    public final void onResume() {
        int zero = 2 % 2;
        int step = branchState + 7;
        branchSeed = step % 128;
        int parity = step % 2;
        try {
            this.zzb.onResume();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        int next = branchState + 5;
        branchSeed = next % 128;
        int nextParity = next % 2;
    }

    @Override
    public final void getStreetViewPanoramaAsync(OnStreetViewPanoramaReadyCallback onStreetViewPanoramaReadyCallback) {
        int zero = 2 % 2;
        try {
            // The caller's callback is not handed over as is; it is wrapped in a zzar together
            // with this adapter before being passed to the remote side.
            this.zzb.getStreetViewPanoramaAsync(new zzar(this, onStreetViewPanoramaReadyCallback));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        int step = branchSeed + 47;
        branchState = step % 128;
        int parity = step % 2;
    }

    @Override
    public final void onDestroy() {
        int zero = 2 % 2;
        int step = branchSeed + 25;
        branchState = step % 128;
        int parity = step % 2;
        try {
            this.zzb.onDestroy();
            if (parity != 0) {
                int trap = 39 / 0;
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        int next = branchState + 49;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            int trap = 2 / 0;
        }
    }

    @Override
    public final void onStop() {
        int zero = 2 % 2;
        int step = branchState + 101;
        branchSeed = step % 128;
        int parity = step % 2;
        try {
            this.zzb.onStop();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        int next = branchState + 17;
        branchSeed = next % 128;
        int nextParity = next % 2;
    }

    @Override
    public final void onStart() {
        int zero = 2 % 2;
        int step = branchSeed + 65;
        branchState = step % 128;
        int parity = step % 2;
        try {
            this.zzb.onStart();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int zero = 2 % 2;
        byte[] data = {};
        // Linux process ids stay below 2^22, so the shift yields 0 and the offset is 127.
        int offset = 127 - (android.os.Process.myPid() >> 22);
        Object[] result = new Object[1];
        decode(null, data, null, offset, result);
        // intern returns the canonical String instance for the decoded message.
        throw new UnsupportedOperationException(((String) result[0]).intern());
    }

    @Override
    public final void onPause() {
        int zero = 2 % 2;
        int step = branchState + 73;
        branchSeed = step % 128;
        int parity = step % 2;
        try {
            this.zzb.onPause();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        int next = branchSeed + 61;
        branchState = next % 128;
        int nextParity = next % 2;
    }

    @Override
    public final void onLowMemory() {
        int zero = 2 % 2;
        int step = branchSeed + 43;
        branchState = step % 128;
        int parity = step % 2;
        try {
            this.zzb.onLowMemory();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        int next = branchSeed + 75;
        branchState = next % 128;
        int nextParity = next % 2;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        int zero = 2 % 2;
        try {
            Bundle bundle2 = new Bundle();
            zzcb.zzb(bundle, bundle2);
            this.zzb.onSaveInstanceState(bundle2);
            zzcb.zzb(bundle2, bundle);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        int step = branchSeed + 35;
        branchState = step % 128;
        if (step % 2 != 0) {
            int trap = 57 / 0;
        }
    }

    @Override
    public final void onDestroyView() {
        int zero = 2 % 2;
        byte[] data = {};
        // Any long-press timeout below 65536 ms shifts to 0, giving the same offset of 127 used by
        // onCreateView.
        int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 127;
        Object[] result = new Object[1];
        decode(null, data, null, offset, result);
        throw new UnsupportedOperationException(((String) result[0]).intern());
    }

    @Override
    public final void onInflate(Activity activity, Bundle bundle, Bundle bundle2) {
        int zero = 2 % 2;
        byte[] data = {};
        int offset = 127 - TextUtils.getOffsetAfter("", 0);
        Object[] result = new Object[1];
        decode(null, data, null, offset, result);
        throw new UnsupportedOperationException(((String) result[0]).intern());
    }

    // Builds a string from the character table; the reflective helper advances cursor.index.
    private static void decode(char[] charInput, byte[] byteInput, int[] intInput, int offset, Object[] result) {
        try {
            int zero = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            // Starts from the static table; if it is non-null, each entry is replaced by the
            // result of a reflective int-to-char method.
            char[] table = charTable;
            Throwable failure;
            decoding: {
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int i = 0; i < length; i++) {
                        char c = table[i];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // The method is fetched from MethodCache by id and resolved only on a
                            // miss, so later calls skip the resolve step.
                            Object method = MethodCache.lookup(357796806);
                            if (method == null) {
                                char first = (char) (android.os.Process.getGidForName("") + 1);
                                int second = View.MeasureSpec.getMode(0) + 2745;
                                int third = 66 - TextUtils.lastIndexOf("", '0', 0);
                                byte b = (byte) 0;
                                byte b1 = b;
                                method = MethodCache.resolve(first, second, third, 119164756, false,
                                        decodeName(b, b1, (byte) (b1 + 1)), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            // Leaving the labelled block sends the failure to the rethrow logic
                            // after it instead of continuing with a half-mapped table.
                            break decoding;
                        }
                        mapped[i] = charValue;
                    }
                    table = mapped;
                }
                // charKey is turned by a second reflective method into intValue, which the byte
                // path and the odd char path subtract and the even char path adds.
                int key = charKey;
                int intValue;
                try {
                    Object[] args = {key};
                    Object method = MethodCache.lookup(2128709367);
                    intValue = (Integer) ((Method) (method == null
                            ? MethodCache.resolve((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 1187,
                            15 - TextUtils.getCapsMode("", 0, 0), 1822966373, false, "", new Class[]{int.class}) : method))
                            .invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decoding;
                }
                if (useByteInput) {
                    // Output length equals the input length; the reflective helper, not this loop,
                    // moves cursor.index forward.
                    cursor.length = byteInput.length;
                    char[] chars = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        // Input is read back to front: with a length of 3, position 0 takes
                        // byteInput[2] and position 2 takes byteInput[0], each shifted by offset
                        // before indexing the table.
                        chars[cursor.index] = (char) (table[byteInput[cursor.length - 1 - cursor.index] + offset] - intValue);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.lookup(1242745222);
                            if (method == null) {
                                char first = (char) (android.os.Process.myPid() >> 22);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                int second = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 1489;
                                int third = View.MeasureSpec.getSize(0) + 42;
                                byte b = (byte) 0;
                                byte b1 = b;
                                method = MethodCache.resolve(first, second, third, 1482362132, false,
                                        decodeName(b, b1, b1), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Method.invoke wraps the callee's exception, so its cause is rethrown
                            // when present so the real error surfaces.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    result[0] = new String(chars);
                    return;
                }
                if (useCharInput) {
                    int step = decodeCounter + 123;
                    decodeParity = step % 128;
                    int parity = step % 2;
                    cursor.length = charInput.length;
                    char[] chars = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        int loopStep = decodeCounter + 11;
                        decodeParity = loopStep % 128;
                        if (loopStep % 2 == 0) {
                            chars[cursor.index] = (char) (table[charInput[cursor.length % 0 << cursor.index] * offset] + intValue);
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = MethodCache.lookup(1242745222);
                                if (method == null) {
                                    char first = (char) KeyEvent.keyCodeFromString("");
                                    int second = Color.red(0) + 1490;
                                    int third = Color.alpha(0) + 42;
                                    byte b = (byte) 0;
                                    byte b1 = b;
                                    method = MethodCache.resolve(first, second, third, 1482362132,
                                            false, decodeName(b, b1, b1), new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                        } else {
                            // Same reverse order as the byte path, but the offset is subtracted
                            // from the input value rather than added.
                            chars[cursor.index] = (char) (table[charInput[cursor.length - 1 - cursor.index] - offset] - intValue);
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = MethodCache.lookup(1242745222);
                                if (method == null) {
                                    char first = (char) TextUtils.getOffsetAfter("", 0);
                                    int second = 1490 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    int third = 42 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                    byte b = (byte) 0;
                                    byte b1 = b;
                                    method = MethodCache.resolve(first, second, third, 1482362132,
                                            false, decodeName(b, b1, b1), new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                        }
                    }
                    result[0] = new String(chars);
                    return;
                }
                // Unlike the other paths, this loop moves cursor.index itself, with no reflective
                // helper involved.
                cursor.length = intInput.length;
                char[] chars = new char[cursor.length];
                cursor.index = 0;
                int step = decodeCounter + 101;
                decodeParity = step % 128;
                int parity = step % 2;
                while (cursor.index < cursor.length) {
                    chars[cursor.index] = (char) (table[intInput[cursor.length - 1 - cursor.index] - offset] - intValue);
                    cursor.index++;
                }
                result[0] = new String(chars);
                return;
            }
            // Reached only through a break from one of the reflective calls; the unwrapped cause
            // is preferred over the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves decode unchanged through sneakyThrow, so
            // decode needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The short parameter accepts the byte arguments by widening; the output holds count * 2 + 1
     * bytes.
     */
    private static String decodeName(short count, byte start, byte seed) {
        // Scales the arguments: position = start * 2 + 4, value = seed * 2 + 103, last = count *
        // 2.
        int position = start * 2 + 4;
        int value = seed * 2 + 103;
        int last = count * 2;
        byte[] data = NAME_DATA;
        byte[] out = new byte[last + 1];
        int index;
        if (data == null) {
            int nextPosition = position;
            nextPosition++;
            index = 0;
            // With no data the first value instead becomes last minus the starting position, and
            // reading begins one position later.
            value = -position + last;
            position = nextPosition;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            int nextIndex = index + 1;
            // The check comes after the write, so index last is filled before returning; with a
            // count of 2, last is 4, and five bytes are written while four deltas are read.
            if (index == last) {
                // The high-byte constructor with 0 maps each byte to a char from 0 to 255.
                return new String(out, 0);
            }
            byte delta = data[position];
            position++;
            index = nextIndex;
            // Each following byte is the previous value minus the next delta from data.
            value = -delta + value;
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked because of erasure, so any throwable passes without being
        // declared; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }
}
