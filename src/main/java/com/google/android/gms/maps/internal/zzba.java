/*
 * Receives incoming Binder transactions for a callback that takes an IObjectWrapper, and forwards
 * them to the abstract zzb method that subclasses implement. zza handles transaction code 1: it
 * unwraps the strong binder from the request parcel, calls zzb, and writes an empty success reply.
 * Construction first runs initName, which builds a string through decodeString and passes it to
 * the superclass constructor. decodeString looks up helper methods by numeric id in
 * MethodRegistry, resolving and caching them on first use, and runs them once per character.
 * Static counters advance on every pass and choose between two branches.
 */
package com.google.android.gms.maps.internal;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Parcel;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.lang.reflect.Method;

import runtime.DecodeIndex;
import runtime.MethodRegistry;

public abstract class zzba extends com.google.android.gms.internal.maps.zzb implements zzbb {
    /**
     * Dispatches one transaction by its code i; only code 1 is handled, and the return value tells
     * the caller whether it was.
     */
    @Override
    public final boolean zza(int i, Parcel parcel, Parcel parcel2, int i2) {
        int i3 = 2 % 2;
        // Advances the toggle pair by a fixed step and keeps it in 0..127 through the modulo; for
        // example, toggleA = 0 gives i4 = 63, so toggleB becomes 63.
        int i4 = toggleA + 63;
        toggleB = i4 % 128;
        int i5 = i4 % 2;
        if (i == 1) {
            int i6 = toggleB + 41;
            toggleA = i6 % 128;
            int i7 = i6 % 2;
            // The request parcel carries the wrapper as a strong binder, and asInterface turns
            // that binder into a callable IObjectWrapper.
            IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
            com.google.android.gms.internal.maps.zzc.zzc(parcel);
            // zzb is left abstract here, so the concrete subclass decides what happens with the
            // wrapper.
            zzb(asInterface);
            // Writing the no-exception marker before returning true gives the caller a well-formed
            // reply with no payload.
            parcel2.writeNoException();
            return true;
        }
        // Any other code is reported as unhandled, and the reply parcel is left untouched.
        return false;
    }

    private static final int KEY_SIZE = 11;
    private static final byte[] EMPTY_BYTES = new byte[0];
    /**
     * Passed unchanged as the third argument to every call of the second per-character method in
     * decodeString.
     */
    private static long decodeKey = -9034603196100611940L;
    /**
     * Parity counters for decodeString; each loop pass adds a fixed step, reduces modulo 128 and
     * branches on the result's parity.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Counters advanced by zza, kept separate from the decodeString pair.
     */
    private static int toggleA = 0;
    private static int toggleB = 1;

    // Decodes a string through reflectively resolved helper methods.
    private static void decodeString(char c, int i, int i2, Object[] objArr) {
        try {
            int i3 = 2 % 2;
            DecodeIndex decodeIndex = new DecodeIndex();
            // Holds one intermediate long per output character; the first loop fills it and the
            // second loop narrows it into chars.
            long[] jArr = new long[i];
            decodeIndex.shuffleEnabled = 0;
            // shuffleEnabled is changed only by the third reflective call on each pass, so the
            // loop can end only if that call advances it.
            while (decodeIndex.shuffleEnabled < i) {
                int i4 = stateB + 95;
                stateA = i4 % 128;
                if (i4 % 2 == 0) {
                    int i5 = decodeIndex.shuffleEnabled;
                    // The table is read at offset i2 plus the current position, so i2 selects
                    // where this string's data starts.
                    char c2 = decodeTable[i2 + i5];
                    try {
                        Object[] args = {Integer.valueOf((int) c2)};
                        // A cached Method is reused when present; resolve runs only on a miss,
                        // with arguments built from platform calls.
                        Object method = MethodRegistry.getCached(1132670640);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = MethodRegistry.resolve((char) (58575
                                    - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)),
                                    1217 - MotionEvent.axisFromString(""),
                                    12 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 1372252706, false,
                                    "", new Class[]{int.class});
                        }
                        // The first helper maps the table char to a long that becomes the working
                        // value for this position.
                        jArr[i5] = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Reflective invoke wraps a thrown exception, so the underlying cause is
                        // rethrown when there is one, and the wrapper itself otherwise.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    try {
                        // The second helper combines the working value with its position,
                        // decodeKey and the seed char c, and overwrites the slot.
                        Object[] args = {Long.valueOf(jArr[i5]), Long.valueOf(i5), Long.valueOf(decodeKey), Integer.valueOf((int) c)};
                        Object method = MethodRegistry.getCached(617652916);
                        if (method == null) {
                            char c3 = (char) Color.green(0);
                            int i6 = (byte) KeyEvent.getModifierMetaStateMask() + 2909;
                            int i7 = TextUtils.lastIndexOf("", '0', 0) + 12;
                            byte b1 = (byte) 0;
                            byte b2 = (byte) b1;
                            method = MethodRegistry.resolve(c3, i6, i7, 916022822, false,
                                    decodeBytes(b1, b2, (byte) b2),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        jArr[i5] = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    try {
                        // Both arguments are the same DecodeIndex, whose shuffleEnabled field is
                        // the loop position.
                        Object[] args = {decodeIndex, decodeIndex};
                        Object method = MethodRegistry.getCached(-1735352777);
                        if (method == null) {
                            char c3 = (char) (58575 - View.combineMeasuredStates(0, 0));
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = MethodRegistry.resolve(c3,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1217,
                                    Color.blue(0) + 12, -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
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
                    int i5 = decodeIndex.shuffleEnabled;
                    char c2 = decodeTable[i2 / i5];
                    try {
                        Object[] args = {Integer.valueOf((int) c2)};
                        Object method = MethodRegistry.getCached(1132670640);
                        if (method == null) {
                            char c3 = (char) (TextUtils.getCapsMode("", 0, 0) + 58575);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = MethodRegistry.resolve(c3,
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1217,
                                    12 - (android.os.Process.getThreadPriority(0) + 20 >> 6), 1372252706, false, "",
                                    new Class[]{int.class});
                        }
                        jArr[i5] = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th2) {
                        Throwable cause2 = th2.getCause();
                        if (cause2 != null) {
                            throw cause2;
                        }
                        throw th2;
                    }
                    try {
                        Object[] args = {Long.valueOf(jArr[i5]), Long.valueOf(i5), Long.valueOf(decodeKey), Integer.valueOf((int) c)};
                        Object method = MethodRegistry.getCached(617652916);
                        if (method == null) {
                            char c3 = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int i6 = 2909
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int i7 = 11 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            byte b1 = (byte) 0;
                            byte b2 = (byte) b1;
                            method = MethodRegistry.resolve(c3, i6, i7, 916022822, false,
                                    decodeBytes(b1, b2, (byte) b2),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        jArr[i5] = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th2) {
                        Throwable cause2 = th2.getCause();
                        if (cause2 != null) {
                            throw cause2;
                        }
                        throw th2;
                    }
                    try {
                        Object[] args = {decodeIndex, decodeIndex};
                        Object method = MethodRegistry.getCached(-1735352777);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = MethodRegistry.resolve((char) (58576
                                    - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                    1217 - android.os.Process.getGidForName(""),
                                    ExpandableListView.getPackedPositionType(0L) + 12, -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th2) {
                        Throwable cause2 = th2.getCause();
                        if (cause2 != null) {
                            throw cause2;
                        }
                        throw th2;
                    }
                }
            }
            // Second pass: the position restarts at 0 and each long is turned into one output
            // char.
            char[] cArr = new char[i];
            decodeIndex.shuffleEnabled = 0;
            int i6 = stateA + 41;
            stateB = i6 % 128;
            int i8 = i6 % 2;
            while (decodeIndex.shuffleEnabled < i) {
                int i7 = stateB + 11;
                stateA = i7 % 128;
                if (i7 % 2 != 0) {
                    // The cast to int and then to char keeps only the low 16 bits of each long.
                    cArr[decodeIndex.shuffleEnabled] = (char) (int) jArr[decodeIndex.shuffleEnabled];
                    try {
                        Object[] args = {decodeIndex, decodeIndex};
                        Object method = MethodRegistry.getCached(-1735352777);
                        if (method == null) {
                            method = MethodRegistry.resolve((char) (58575
                                    - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                    1217 - MotionEvent.axisFromString(""), 12 - KeyEvent.keyCodeFromString(""),
                                    -1965466971, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th3) {
                        Throwable cause3 = th3.getCause();
                        if (cause3 != null) {
                            throw cause3;
                        }
                        throw th3;
                    }
                    throw null;
                }
                // Same narrowing and position advance as in the other branch.
                cArr[decodeIndex.shuffleEnabled] = (char) (int) jArr[decodeIndex.shuffleEnabled];
                try {
                    Object[] args = {decodeIndex, decodeIndex};
                    Object method = MethodRegistry.getCached(-1735352777);
                    if (method == null) {
                        method = MethodRegistry.resolve((char) (58575
                                - TextUtils.indexOf("", "")), 1217 - TextUtils.indexOf("", '0', 0, 0),
                                View.combineMeasuredStates(0, 0) + 12, -1965466971, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th4) {
                    Throwable cause4 = th4.getCause();
                    if (cause4 != null) {
                        throw cause4;
                    }
                    throw th4;
                }
            }
            // The result goes back through the one-element array because the method returns void.
            objArr[0] = new String(cArr);
        } catch (Throwable th5) {
            // Any throwable, checked or not, leaves the method unchanged through rethrowUnchecked.
            throw rethrowUnchecked(th5);
        }
    }

    /**
     * Source chars for decodeString, which reads them at offset i2.
     */
    private static char[] decodeTable = new char[]{};

    /**
     * The superclass constructor receives the decoded string, so initName runs before any
     * superclass state is set up.
     */
    public zzba() {
        super(initName());
    }

    // Decodes the string handed to the superclass constructor.
    private static String initName() {
        // Seed values come from platform calls with fixed inputs: makeMeasureSpec(0, 0) yields 0,
        // so c is 8644, and complexToFraction(0, 0, 0) yields 0.0, so the length i is 64.
        char c = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 8644);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int i = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 64;
        int i2 = -1 - TextUtils.lastIndexOf("", '0', 0);
        Object[] objArr = new Object[1];
        decodeString(c, i, i2, objArr);
        // intern returns the canonical instance, so every construction shares one String object.
        return ((String) objArr[0]).intern();
    }

    /**
     * Builds a byte array whose length is 1 - 3 * b; decodeString calls it with all-zero
     * arguments, giving a one-byte array that the loop fills and returns on its first pass, before
     * bArr is read.
     */
    private static String decodeBytes(short s, byte b, int i) {
        byte[] bArr = EMPTY_BYTES;
        int i2 = s * 3 + 107;
        int i3 = b * 3;
        int i4 = 3 - i * 4;
        byte[] bArr2 = new byte[1 - i3];
        int i5 = 0 - i3;
        int i6 = -1;
        if (bArr == null) {
            i2 = i5 + i4;
            i6 = -1;
        }
        while (true) {
            i6++;
            bArr2[i6] = (byte) i2;
            i4++;
            // i5 is the last valid index, so the loop stops right after writing the final byte.
            if (i6 == i5) {
                return new String(bArr2, 0);
            }
            i2 += bArr[i4];
        }
    }

    /**
     * Generic erasure turns the cast into a no-op, so a checked throwable propagates without being
     * declared; the RuntimeException return type lets callers write it after throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
