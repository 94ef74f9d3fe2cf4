package o;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.location.zzv;
import com.google.android.gms.location.zzy;

import java.lang.reflect.Method;

@Deprecated
public final class LocationRequestUpdateData extends AbstractSafeParcelable {
    private static char cipherKeyChar;
    private static long cipherKeyLong;
    private static int cipherKeyInt;
    private static final byte[] encryptedKeyBytes;
    private static int indexMarker;
    private static int counterMarker;
    private static final int keyMask;
    private static int sequenceIndexA;
    private static int sequenceIndexB;
    private static int cachedIndex;
    private static int cachedCounter;
    public static final Parcelable.Creator<LocationRequestUpdateData> CREATOR;
    private final int versionCode;
    private final LocationRequestInternal request;
    private final registerCallbackListener locationListener;
    private final PendingIntent pendingIntent;
    private final prepareFromSearch locationCallback;
    private final FusedLocationProviderCallback fusedLocationProviderCallback;
    private final String tag;

    static {
        encryptedKeyBytes = new byte[]{};
        keyMask = 247;
        sequenceIndexA = 0;
        sequenceIndexB = 1;
        cachedIndex = 0;
        cachedCounter = 1;
        indexMarker = 0;
        counterMarker = 1;
        initCipherKeys();
        CREATOR = new newHeartRating();
        int counter = counterMarker + 117;
        indexMarker = counter % 128;
        int parity = counter % 2;
    }

    LocationRequestUpdateData(int versionCode, LocationRequestInternal request, IBinder locationListenerBinder, IBinder locationCallbackBinder, PendingIntent pendingIntent, IBinder fusedLocationProviderCallbackBinder, String packageName) {
        this.versionCode = versionCode;
        this.request = request;
        FusedLocationProviderCallback mediaSession = null;
        this.locationListener = locationListenerBinder != null ? zzy.JalteZoSDKSecureFileStorageHelper(locationListenerBinder) : null;
        this.pendingIntent = pendingIntent;
        prepareFromSearch searchInterface;
        if (locationCallbackBinder != null) {
            searchInterface = zzv.deleteDirectoryFromInternalStoragedefault(locationCallbackBinder);
            int counter = cachedCounter + 15;
            cachedIndex = counter % 128;
            int parity = counter % 2;
            int unused = 2 % 2;
        } else {
            int unused = 2 % 2;
            searchInterface = null;
        }
        this.locationCallback = searchInterface;
        if (fusedLocationProviderCallbackBinder != null) {
            char[] keyChars = {};
            char[] encoded = {};
            char[] seedChars = {};
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            char seed = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 18665);
            int offset = -1967007666 - TextUtils.lastIndexOf("", '0', 0, 0);
            Object[] result = new Object[1];
            decryptString(keyChars, encoded, seedChars, seed, offset, result);
            IInterface localInterface = fusedLocationProviderCallbackBinder.queryLocalInterface(((String) result[0]).intern());
            if (localInterface instanceof FusedLocationProviderCallback) {
                int counter = cachedIndex + 21;
                cachedCounter = counter % 128;
                int parity = counter % 2;
                mediaSession = (FusedLocationProviderCallback) localInterface;
                if (parity == 0) {
                    int trap = 63 / 0;
                }
                int unused = 2 % 2;
            } else {
                mediaSession = new onSessionDestroyed(fusedLocationProviderCallbackBinder);
                int counter = cachedCounter + 79;
                cachedIndex = counter % 128;
                if (counter % 2 == 0) {
                    int unused = 2 % 2;
                }
            }
        }
        this.fusedLocationProviderCallback = mediaSession;
        this.tag = packageName;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int unused = 2 % 2;
        int version = this.versionCode;
        int headerStart = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, version);
        SafeParcelWriter.writeParcelable(out, 2, this.request, flags, false);
        registerCallbackListener callbackListener = this.locationListener;
        IBinder sessionBinder = null;
        IBinder callbackBinder;
        if (callbackListener == null) {
            int counter = cachedCounter + 109;
            cachedIndex = counter % 128;
            int parity = counter % 2;
            callbackBinder = null;
        } else {
            callbackBinder = callbackListener.asBinder();
        }

        SafeParcelWriter.writeIBinder(out, 3, callbackBinder, false);
        SafeParcelWriter.writeParcelable(out, 4, this.pendingIntent, flags, false);
        prepareFromSearch searchInterface = this.locationCallback;
        SafeParcelWriter.writeIBinder(out, 5, searchInterface == null ? null : searchInterface.asBinder(), false);
        FusedLocationProviderCallback mediaSession = this.fusedLocationProviderCallback;
        if (mediaSession == null) {
            int counter = cachedCounter + 19;
            cachedIndex = counter % 128;
            if (counter % 2 != 0) {
                int remainder = 2 % 3;
            }
        } else {
            sessionBinder = mediaSession.asBinder();
        }

        SafeParcelWriter.writeIBinder(out, 6, sessionBinder, false);
        SafeParcelWriter.writeString(out, 8, this.tag, false);
        SafeParcelWriter.finishObjectHeader(out, headerStart);
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decryptString(char[] keyChars, char[] encoded, char[] seedChars, char seed, int offset, Object[] result) {
        try {
            int unused = 2 % 2;
            setVolumeTo state = new setVolumeTo();
            int seedLength = seedChars.length;
            char[] seedCopy = new char[seedLength];
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            System.arraycopy(seedChars, 0, seedCopy, 0, seedLength);
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            seedCopy[0] ^= seed;
            keyCopy[2] += (char) offset;
            int length = encoded.length;
            char[] decoded = new char[length];
            state.volumeEnd = 0;

            while (state.volumeEnd < length) {
                int loopCounter = sequenceIndexB + 125;
                sequenceIndexA = loopCounter % 128;
                int loopParity = loopCounter % 2;
                int keyIndex;
                try {
                    Object[] args = {state};
                    Object method = onItemLoaded.bitmapToByteArray(26177191);
                    if (method == null) {
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (3568
                                - TextUtils.indexOf("", '0')), 1230 - View.resolveSizeAndState(0, 0, 0),
                                24 - TextUtils.indexOf("", "", 0, 0), 331786805, false, "",
                                new java.lang.Class[]{Object.class});
                    }
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }

                int seedIndex;
                try {
                    Object[] args = {state};
                    Object method = onItemLoaded.bitmapToByteArray(-943171047);
                    if (method == null) {
                        char nameSeed = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                        int nameOffset = 2908 - TextUtils.indexOf("", "");
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int nameLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 10;
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(nameSeed, nameOffset, nameLength,
                                -712925557, false, decodeEncryptedString(zero, minusOne, (byte) (minusOne + 1)),
                                new java.lang.Class[]{Object.class});
                    }
                    seedIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }

                int mixedSeed = seedCopy[state.volumeEnd % 4] * 32718;
                char keyChar = keyCopy[keyIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) keyChar;
                    args[1] = mixedSeed;
                    args[0] = state;
                    Object method = onItemLoaded.bitmapToByteArray(-283586042);
                    if (method == null) {
                        char nameSeed = (char) (62715 - TextUtils.getOffsetAfter("", 0));
                        int nameOffset = (ViewConfiguration.getTouchSlop() >> 8) + 716;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(nameSeed, nameOffset,
                                73 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), -45017452,
                                false, "", new java.lang.Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }

                int mixedValue = seedCopy[seedIndex] * 32718;
                char sourceChar = keyCopy[keyIndex];
                char mixedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) sourceChar;
                    args[0] = mixedValue;
                    Object method = onItemLoaded.bitmapToByteArray(1975770237);
                    if (method == null) {
                        char nameSeed = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        int nameOffset = 2233 - View.resolveSizeAndState(0, 0, 0);
                        int nameLength = 11 - (ViewConfiguration.getTapTimeout() >> 16);
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(nameSeed, nameOffset, nameLength,
                                1737103599, false, decodeEncryptedString(zero, minusOne, (byte) -minusOne),
                                new java.lang.Class[]{int.class, int.class});
                    }
                    mixedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }

                keyCopy[seedIndex] = mixedChar;
                seedCopy[seedIndex] = state.volumeChannel;
                int position = state.volumeEnd;
                char encodedChar = encoded[state.volumeEnd];
                long combined = seedCopy[seedIndex] ^ encodedChar ^ (cipherKeyLong ^ 0x8385aa8c7f133b38L);
                decoded[position] = (char) (int) ((int) (cipherKeyInt ^ 0x8385aa8c7f133b38L) ^ combined
                        ^ (char) (int) (cipherKeyChar ^ 0x8385aa8c7f133b38L));
                state.volumeEnd++;
                int endCounter = sequenceIndexB + 33;
                sequenceIndexA = endCounter % 128;
                if (endCounter % 2 != 0) {
                    int one = 4 / 4;
                }
            }
            result[0] = new String(decoded);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    static void initCipherKeys() {
        cipherKeyLong = 8477451879053140867L;
        cipherKeyInt = 2131966776;
        cipherKeyChar = '\u3b38';
    }

    // Builds a short string from the embedded byte table.
    private static String decodeEncryptedString(byte first, byte second, byte third) {
        int index = second + 4;
        byte[] source = encryptedKeyBytes;
        int value = third * 4 + 65;
        int scaled = first * 3;
        byte[] output = new byte[1 - scaled];
        int last = 0 - scaled;
        int position;
        if (source == null) {
            position = 0;
            value = index + -last;
        } else {
            position = 0;
        }

        while (true) {
            index++;
            output[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                return new String(output, 0);
            }

            byte delta = source[index];
            position = next;
            value += -delta;
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
