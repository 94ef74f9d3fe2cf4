/*
 * Defines a Binder interface with three one-way calls, each carrying an int or boolean plus an
 * optional Bundle. The nested abstract stub turns incoming transactions 2, 3 and 4 back into those
 * calls, and its proxy packs the same arguments into parcels on the caller's side. Both rely on a
 * nested helper pair that writes and reads a Bundle behind a presence marker. The interface
 * descriptor they share is built once, when the interface initializes, by a character-decoding
 * routine that looks up its transform methods through reflection.
 */
package o;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public interface JalteZoSDKSecureFileStorageHelper extends IInterface {
    byte[] methodNameBytes = {};
    int decoderSeed = beginDecoderSeed();
    long decodeKey = beginKeyLength();
    /**
     * Used as the descriptor by attachInterface, queryLocalInterface, writeInterfaceToken and
     * enforceInterface, so every side must see the same value. Interface fields initialize in
     * textual order, so decodeKey is already set when decode reads it here.
     */
    String bitmapToByteArray = beginBitmapToByteArray();

    /**
     * Sent as transaction 2, the int overload as 3 and bitmapToByteArray as 4; all three are
     * one-way, so nothing comes back to the caller.
     */
    void deleteImagesFromInternalStoragedefault(boolean flag, Bundle bundle) throws RemoteException;

    void deleteImagesFromInternalStoragedefault(int value, Bundle bundle) throws RemoteException;

    void bitmapToByteArray(boolean flag, Bundle bundle) throws RemoteException;

    abstract class bitmapToByteArray extends Binder implements JalteZoSDKSecureFileStorageHelper {
        /**
         * Returns the local object directly when the binder lives in this process and implements
         * this interface, otherwise wraps it in the proxy; a null binder yields null.
         */
        public static JalteZoSDKSecureFileStorageHelper deleteDirectoryFromInternalStoragedefault(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(bitmapToByteArray);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof JalteZoSDKSecureFileStorageHelper)) {
                return new deleteImagesFromInternalStoragedefault(iBinder);
            }
            return (JalteZoSDKSecureFileStorageHelper) queryLocalInterface;
        }

        public bitmapToByteArray() {
            // Registering here is what lets queryLocalInterface in the factory above hand back
            // this same object for in-process callers.
            attachInterface(this, bitmapToByteArray);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = bitmapToByteArray;
            // Only codes in the user range, 1 to LAST_CALL_TRANSACTION, carry an interface token;
            // system codes such as INTERFACE_TRANSACTION (1598968902) do not, so enforcing for
            // them would fail.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface(descriptor);
            }
            boolean flag = false;
            if (code == 1598968902) {
                reply.writeString(descriptor);
                return true;
            } else if (code == 2) {
                // Booleans travel as ints, and any nonzero value counts as true, matching the
                // proxy's 1 or 0.
                if (data.readInt() != 0) {
                    flag = true;
                }
                // The read order of flag then Bundle must match the proxy's write order exactly.
                deleteImagesFromInternalStoragedefault(flag, (Bundle) JalteZoSDKSecureFileStorageHelper.deleteImagesFromInternalStoragedefault.JalteZoSDKSecureFileStorageHelper(data, Bundle.CREATOR));
                return true;
            } else if (code == 3) {
                deleteImagesFromInternalStoragedefault(data.readInt(), (Bundle) JalteZoSDKSecureFileStorageHelper.deleteImagesFromInternalStoragedefault.JalteZoSDKSecureFileStorageHelper(data, Bundle.CREATOR));
                return true;
            } else if (code != 4) {
                return super.onTransact(code, data, reply, flags);
            } else {
                if (data.readInt() != 0) {
                    flag = true;
                }
                bitmapToByteArray(flag, (Bundle) JalteZoSDKSecureFileStorageHelper.deleteImagesFromInternalStoragedefault.JalteZoSDKSecureFileStorageHelper(data, Bundle.CREATOR));
                return true;
            }
        }

        static class deleteImagesFromInternalStoragedefault implements JalteZoSDKSecureFileStorageHelper {
            private IBinder remote;

            deleteImagesFromInternalStoragedefault(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            @Override // o.JalteZoSDKSecureFileStorageHelper
            public void deleteImagesFromInternalStoragedefault(boolean flag, Bundle bundle) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(bitmapToByteArray);
                    obtain.writeInt(flag ? 1 : 0);
                    JalteZoSDKSecureFileStorageHelper.deleteImagesFromInternalStoragedefault.byteArrayToBitmap(obtain, bundle, 0);
                    // Flag 1 is FLAG_ONEWAY with a null reply, so the call returns without waiting
                    // and no remote exception or result is returned.
                    this.remote.transact(2, obtain, null, 1);
                } finally {
                    // Recycling in finally returns the parcel to the pool even when transact
                    // throws.
                    obtain.recycle();
                }
            }

            @Override // o.JalteZoSDKSecureFileStorageHelper
            public void deleteImagesFromInternalStoragedefault(int value, Bundle bundle) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(bitmapToByteArray);
                    obtain.writeInt(value);
                    JalteZoSDKSecureFileStorageHelper.deleteImagesFromInternalStoragedefault.byteArrayToBitmap(obtain, bundle, 0);
                    this.remote.transact(3, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }

            @Override // o.JalteZoSDKSecureFileStorageHelper
            public void bitmapToByteArray(boolean flag, Bundle bundle) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(bitmapToByteArray);
                    obtain.writeInt(flag ? 1 : 0);
                    JalteZoSDKSecureFileStorageHelper.deleteImagesFromInternalStoragedefault.byteArrayToBitmap(obtain, bundle, 0);
                    this.remote.transact(4, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }
        }
    }

    class deleteImagesFromInternalStoragedefault {
        private static <T> T JalteZoSDKSecureFileStorageHelper(Parcel parcel, Parcelable.Creator<T> creator) {
            // A leading 0 means the sender wrote null; any other value means the object's data
            // follows and the creator rebuilds it.
            return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
        }

        /**
         * Writes the marker 1 before the object's data, or 0 alone for null; this layout must stay
         * symmetric with the reader above.
         */
        private static <T extends Parcelable> void byteArrayToBitmap(Parcel parcel, T t, int i) {
            if (t != null) {
                parcel.writeInt(1);
                t.writeToParcel(parcel, i);
                return;
            }
            parcel.writeInt(0);
        }
    }

    static int beginDecoderSeed() {
        return 18;
    }

    static long beginKeyLength() {
        return -2740397719175781265L;
    }

    static String beginBitmapToByteArray() {
        char[] encoded = {};
        // The group part of packed position 0 is 0, so decode receives seed 0.
        int groupIndex = ExpandableListView.getPackedPositionGroup(0L);
        Object[] result = new Object[1];
        decode(encoded, groupIndex, result);
        // Interning shares one String instance for the descriptor, and the replace turns every '$'
        // into '.'.
        return ((String) result[0]).intern().replace('$', '.');
    }

    // Decodes an obfuscated string; each character is transformed by reflectively resolved helpers.
    private static void decode(char[] encoded, int seed, Object[] result) {
        try {
            int remainder = 2 % 2;
            setCaptioningEnabled state = new setCaptioningEnabled();
            char[] chars = setCaptioningEnabled.byteArrayToBitmap(decodeKey ^ 0x8adcf6a32406767L, encoded, seed);
            state.start = 4;
            // The body never increments state.start itself, so the loop only advances because the
            // second reflective method mutates the shared state object.
            while (state.start < chars.length) {
                state.end = state.start - 4;
                int index = state.start;
                long mixed = chars[state.start] ^ chars[state.start % 4];
                long position = state.end;
                long key = decodeKey;
                try {
                    Object[] charArgs = new Object[3];
                    charArgs[2] = key;
                    charArgs[1] = position;
                    charArgs[0] = mixed;
                    Object charMethod = onItemLoaded.bitmapToByteArray(34959550);
                    // When the lookup by number yields null, the method is resolved afresh with a
                    // (long, long, long) signature.
                    if (charMethod == null) {
                        char first = (char) (android.os.Process.getGidForName("") + 33043);
                        int second = 3672 - (ViewConfiguration.getScrollBarSize() >> 8);
                        int third = 18 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        byte length = (byte) 0;
                        byte offset = (byte) length;
                        charMethod = onItemLoaded.deleteImagesFromInternalStoragedefault(first, second, third, 274510892, false,
                                decodeMethodName(length, offset, (byte) offset), new Class[]{long.class, long.class, long.class});
                    }
                    // Each character is overwritten in place with the invoked method's result for
                    // the mixed value, the offset from the key prefix and decodeKey.
                    chars[index] = (Character) ((Method) charMethod).invoke(null, charArgs);

                    Object[] stepArgs = {state, state};
                    Object stepMethod = onItemLoaded.bitmapToByteArray(-568788433);
                    if (stepMethod == null) {
                        char first = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 41335);
                        int second = View.resolveSizeAndState(0, 0, 0) + 3107;
                        int third = MotionEvent.axisFromString("") + 46;
                        byte length = (byte) 0;
                        byte offset = (byte) length;
                        stepMethod = onItemLoaded.deleteImagesFromInternalStoragedefault(first, second, third, -867090755, false,
                                decodeMethodName(length, offset, (byte) (offset + 1)), new Class[]{Object.class, Object.class});
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);
                } catch (Throwable e) {
                    // Method.invoke wraps failures in InvocationTargetException, so unwrapping the
                    // cause lets the real exception propagate instead of the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Skips the four key characters; for an array of length n the String holds n - 4
            // characters.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            // Routed through rethrow so checked throwables leave decode unchanged, without a
            // throws clause.
            throw rethrow(thrown);
        }
    }

    // Builds a reflective method name from the byte table.
    private static String decodeMethodName(byte length, short offset, byte base) {
        byte[] table = methodNameBytes;
        int index = 3 - offset * 4;
        int current = 113 - base;
        // out holds length * 2 + 1 bytes; each pass writes the running value and then adds the
        // next table entry, so the name is a running sum starting from 113 - base.
        int last = length * 2;
        byte[] out = new byte[last + 1];
        int position;
        if (table == null) {
            current = index + current;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            out[position] = (byte) current;
            if (position == last) {
                // This constructor gives every character a high byte of 0, so each output byte
                // maps to one char.
                return new String(out, 0);
            }
            byte delta = table[index];
            position++;
            current += delta;
        }
    }

    // Rethrows any throwable without declaring it.
    static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unwrapped; the
        // RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
