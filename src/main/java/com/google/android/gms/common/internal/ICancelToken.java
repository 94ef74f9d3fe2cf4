/*
 * Defines a Binder interface with one call, cancel, and an abstract Stub that runs it for incoming
 * transactions. As in the other stubs, the interface descriptor comes from descriptor, which runs
 * decodeChars with a key: a first pass turns each input char into a long through a reflected
 * helper and a key mask, and a second pass narrows those longs back to chars. A shared CursorState
 * carries the key and the index, and a second reflected helper steps it after each char. The
 * constructor and asInterface derive the same key, so queryLocalInterface looks up the descriptor
 * the Stub registered; a non-matching binder is wrapped in a zzx proxy.
 */
package com.google.android.gms.common.internal;

import android.graphics.Color;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import o.CursorState;
import o.Reflection;

public interface ICancelToken extends IInterface {

    void cancel() throws RemoteException;

    public abstract class Stub extends com.google.android.gms.internal.common.zzb implements ICancelToken {

        /**
         * Call counters kept modulo 128; only their parity is tested, and they never reach the
         * decoded text.
         */
        private static int stateIndex;
        private static int stateCount = 1;
        private static int guardIndex = 1;
        private static int guardState;
        /**
         * XORed with a fixed constant to form the mask applied to every long from the first pass.
         */
        private static long decodeKey = -9043425476153967673L;

        public Stub() {
            // resolveSizeAndState(0, 0, 0) returns 0 for an unspecified measure spec of size 0, so
            // the key is 56009.
            super(descriptor(View.resolveSizeAndState(0, 0, 0) + 56009));
        }

        // Decodes the chars with the given key; each step runs through methods resolved by reflection.
        private static void decodeChars(char[] cArr, int key, Object[] objArr) {
            try {
                int i3 = 2 % 2;
                CursorState cursorState = new CursorState();
                // The key travels inside the state object, which each reflected helper receives
                // twice.
                cursorState.key = key;
                int length = cArr.length;
                // One long per input char holds the intermediate value between the two passes.
                long[] jArr = new long[length];
                cursorState.index = 0;
                while (cursorState.index < cArr.length) {
                    int i4 = cursorState.index;
                    char c = cArr[cursorState.index];
                    long longValue;
                    try {
                        // The helper is looked up only when cachedMethod returns null; it takes
                        // the char code plus the state and returns the transformed value as a
                        // Long.
                        Object obj = Reflection.cachedMethod(-1473744609);
                        if (obj == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            // The sign test maps the packed position to -1, 0 or 1; for group 0
                            // the position is 0, so the char argument is 17871.
                            char c2 = (char) (17871 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                            int keyRepeatTimeout = 1108 + (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                            obj = Reflection.findMethod(c2, keyRepeatTimeout, 20 + (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1), -1168001651, false, "", new Class[]{int.class, Object.class, Object.class});
                        }
                        longValue = (Long) ((Method) obj).invoke(null, new Object[]{Integer.valueOf(c), cursorState, cursorState});
                    } catch (Throwable th) {
                        // Method.invoke wraps failures in InvocationTargetException, so the cause
                        // is rethrown instead.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // Example: a helper result r is stored as r ^ (decodeKey ^
                    // 0x7df3d14ad44def89L), so every slot uses the same mask.
                    jArr[i4] = longValue ^ (decodeKey ^ 0x7df3d14ad44def89L);
                    try {
                        // Steps the cursor; index changes only through this call, so the loop ends
                        // only if it advances index.
                        Object obj2 = Reflection.cachedMethod(1140222391);
                        if (obj2 == null) {
                            char myPid = (char) ((android.os.Process.myPid() >> 22) + 3569);
                            int rgb = Color.rgb(0, 0, 0) + 16778446;
                            int trimmedLength = 24 - TextUtils.getTrimmedLength("");
                            obj2 = Reflection.findMethod(myPid, rgb, trimmedLength, 1371516197, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) obj2).invoke(null, new Object[]{cursorState, cursorState});
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    int i5 = stateCount + 117;
                    stateIndex = i5 % 128;
                    if (i5 % 2 != 0) {
                        int i6 = 4 % 3;
                    }
                }
                char[] cArr2 = new char[length];
                // The first pass left index at the end of the input, so it must be reset before
                // the second pass reads the longs again.
                cursorState.index = 0;
                while (cursorState.index < cArr.length) {
                    int i7 = stateCount + 77;
                    stateIndex = i7 % 128;
                    int i8 = i7 % 2;
                    // The cast keeps the low 16 bits of each long; higher bits from the mask are
                    // dropped.
                    cArr2[cursorState.index] = (char) jArr[cursorState.index];
                    try {
                        // The same stepping helper as in the first pass; it must again advance
                        // index for the loop to end.
                        Object obj3 = Reflection.cachedMethod(1140222391);
                        if (obj3 == null) {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            obj3 = Reflection.findMethod((char) (3569 - (convertQuartSecToDecDegrees > 0.0d ? 1 : convertQuartSecToDecDegrees == 0.0d ? 0 : -1)), 1230 - (ViewConfiguration.getTapTimeout() >> 16), 24 + (ViewConfiguration.getTapTimeout() >> 16), 1371516197, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) obj3).invoke(null, new Object[]{cursorState, cursorState});
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                // The text has exactly as many chars as the input array.
                objArr[0] = new String(cArr2);
            } catch (Throwable th) {
                // Rethrows any Throwable, checked ones included, without wrapping.
                throw sneakyThrow(th);
            }
        }

        /**
         * T is inferred as RuntimeException at the call site, so a checked Throwable can leave
         * decodeChars undeclared.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
            throw (T) t;
        }

        /**
         * Which transaction code is accepted depends on the parity of the counter sum; any other
         * code returns false or throws.
         */
        @Override
        public final boolean zza(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            int i3 = 2 % 2;
            int i4 = guardState;
            int i5 = i4 + 115;
            guardIndex = i5 % 128;
            if (!(i5 % 2 == 0 ? i == 3 : i == 2)) {
                int i6 = guardState + 29;
                guardIndex = i6 % 128;
                if (i6 % 2 == 0) {
                    int i7 = 64 / 0;
                }
                return false;
            }
            // No reply data is written after cancel, so the caller gets no exception header from
            // this side.
            cancel();
            int i8 = guardIndex + 51;
            guardState = i8 % 128;
            if (i8 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return true;
        }

        /**
         * Converts a received binder into the in-process implementation or a forwarding proxy.
         */
        public static ICancelToken asInterface(IBinder iBinder) {
            int i = 2 % 2;
            int i2 = guardIndex + 51;
            int i3 = i2 % 128;
            guardState = i3;
            if (i2 % 2 != 0) {
                int i4 = 80 / 0;
            }
            if (iBinder == null) {
                i3 += 35;
                guardIndex = i3 % 128;
                if (i3 % 2 == 0) {
                    throw null;
                }
                return null;
            }
            // resolveSize(0, 0) is 0, giving the same key 56009 as the constructor, so the lookup
            // matches the registered descriptor.
            IInterface queryLocalInterface = iBinder.queryLocalInterface(descriptor(View.resolveSize(0, 0) + 56009));
            if (!(queryLocalInterface instanceof ICancelToken)) {
                // A missing or different local interface means the object is remote, so calls go
                // through the zzx proxy.
                return new zzx(iBinder);
            }
            int i7 = guardState + 53;
            guardIndex = i7 % 128;
            int i8 = i7 % 2;
            if (i8 == 0) {
                throw null;
            }
            return (ICancelToken) queryLocalInterface;
        }

        // Decodes the interface descriptor with the given key.
        private static String descriptor(int key) {
            char[] cArr = {};
            Object[] objArr = new Object[1];
            decodeChars(cArr, key, objArr);
            // Interning lets the constructor and asInterface share one String instance for the
            // same key.
            return ((String) objArr[0]).intern();
        }
    }
}
