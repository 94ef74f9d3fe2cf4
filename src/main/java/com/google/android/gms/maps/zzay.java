/*
 * Adapts a Street View panorama fragment's lifecycle to a remote panorama fragment delegate. Each
 * lifecycle callback forwards to the IStreetViewPanoramaFragmentDelegate held by the instance, and
 * any RemoteException from that call is rethrown as the unchecked RuntimeRemoteException. Methods
 * that take saved state hand the delegate a fresh Bundle: zzcb.zzb is called with the caller's
 * bundle and the copy before the remote call, and with the two swapped afterwards. onCreate also
 * reads a parcelable from the fragment's arguments under keys that the static helper a builds at
 * run time, and places it in the copy sent to the delegate. The helper a builds its strings from
 * static tables and reflectively resolved methods; $$c supplies one of the lookup arguments, and
 * rethrow$ passes failures out unchecked.
 */
package com.google.android.gms.maps;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.internal.IStreetViewPanoramaFragmentDelegate;
import com.google.android.gms.maps.internal.StreetViewLifecycleDelegate;
import com.google.android.gms.maps.internal.zzcb;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.lang.reflect.Method;

import o.onItemLoaded;
import o.validateCustomAction;

/**
 * Instances never change after construction. The static fields below are shared by every instance;
 * the lifecycle counter steps, a and $$c are the only code that reads or updates them.
 */
final class zzay implements StreetViewLifecycleDelegate {
    /**
     * Never assigned here, so it stays null; a uses this short table only on the branches where
     * the byte table is null.
     */
    private static short[] d$s72$0;
    /**
     * Source bytes for $$c, which adds successive entries to a running value to form each
     * character.
     */
    private static final byte[] $$a = {};
    private static final int $$b = 180;
    /**
     * $10 and $11 are step counters inside a. Each update adds a constant and keeps the sum modulo
     * 128, and on some branches the parity of that sum picks between alternatives.
     */
    private static int $10 = 0;
    private static int $11 = 1;
    /**
     * Counters stepped by the lifecycle methods in the same add-then-modulo-128 way. onPause,
     * onStop, onDestroyView, onLowMemory and onStart add to byteArrayToBitmap and store the result
     * in the other counter, while the remaining methods go the opposite direction.
     */
    private static int byteArrayToBitmap = 0;
    private static int deleteDirectoryFromInternalStoragedefault = 1;
    /**
     * Salts used by a: this one is XORed with a 64-bit constant and narrowed to int to shift table
     * indexes. e$s69$0 goes into the length lookup, and b$s70$0 goes into the first-character
     * call.
     */
    private static int a$s68$0 = 1021247375;
    private static int e$s69$0 = 1203215394;
    private static int b$s70$0 = -1960548951;
    /**
     * Byte table that a reads forward to build transformed copies, and backward to produce
     * characters.
     */
    private static byte[] c$s71$0 = new byte[]{};

    /**
     * Remote delegate that receives every forwarded lifecycle call.
     */
    private final IStreetViewPanoramaFragmentDelegate zzb;
    /**
     * Fragment whose arguments onCreate reads.
     */
    private final Fragment zza;

    /**
     * Preconditions.checkNotNull throws NullPointerException on null and otherwise returns its
     * argument, so construction fails if either reference is null. The delegate is checked first.
     */
    public zzay(Fragment fragment, IStreetViewPanoramaFragmentDelegate delegate) {
        this.zzb = Preconditions.checkNotNull(delegate);
        this.zza = Preconditions.checkNotNull(fragment);
    }

    /**
     * Hands the delegate a zzax built from this adapter and the caller's callback, not the
     * callback itself. A binder failure surfaces immediately as RuntimeRemoteException.
     */
    @Override // com.google.android.gms.maps.internal.StreetViewLifecycleDelegate
    public final void getStreetViewPanoramaAsync(OnStreetViewPanoramaReadyCallback callback) {
        int unused = 2 % 2;
        try {
            this.zzb.getStreetViewPanoramaAsync(new zzax(this, callback));
            int counter = deleteDirectoryFromInternalStoragedefault + 81;
            byteArrayToBitmap = counter % 128;
            int parity = counter % 2;
        } catch (RemoteException e) {
            // RuntimeRemoteException is unchecked, so callers of these lifecycle methods need not
            // declare RemoteException. The original exception is passed to its constructor.
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Works on a private copy of the saved state. The optional entry from the fragment arguments
     * is added to that copy, the delegate's onCreate sees only the copy, and zzcb.zzb then runs
     * with the bundles in the opposite order.
     */
    @Override // com.google.android.gms.maps.internal.StreetViewLifecycleDelegate
    public final void onCreate(Bundle savedInstanceState) {
        int unused = 2 % 2;
        try {
            Bundle bundle = new Bundle();
            zzcb.zzb(savedInstanceState, bundle);
            Bundle arguments = this.zza.getArguments();
            // A fragment created without arguments skips the key lookups entirely, and the
            // delegate gets only the copied saved state.
            if (arguments != null) {
                // The five numeric inputs to a are formed by arithmetic on platform calls. a
                // writes the resulting key string into keyHolder[0].
                int seed = 862717603 - android.os.Process.getGidForName("");
                int offset = -2070504329 - ExpandableListView.getPackedPositionGroup(0L);
                int lengthKey = -11 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                short addend = (short) (16 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                float minVolume = AudioTrack.getMinVolume();
                byte mask = (byte) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 38);
                Object[] keyHolder = new Object[1];
                a(seed, offset, lengthKey, addend, mask, keyHolder);
                // Keys are interned before use. The parcelable is copied only when the arguments
                // contain this key; otherwise the bundle copy is left as it was.
                if (arguments.containsKey(((String) keyHolder[0]).intern())) {
                    int counter = deleteDirectoryFromInternalStoragedefault + 89;
                    byteArrayToBitmap = counter % 128;
                    int parity = counter % 2;

                    int lookupSeed = Color.argb(0, 0, 0, 0) + 862717604;
                    int lookupOffset = -2070504329 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    int lookupLength = -11 - KeyEvent.getDeadChar(0, 0);
                    short lookupAddend = (short) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 16);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    byte lookupMask = (byte) (-39 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                    Object[] lookupKey = new Object[1];
                    // A second key, built the same way from different inputs, names the entry that
                    // is actually read. getParcelable returns null when that entry is absent.
                    a(lookupSeed, lookupOffset, lookupLength, lookupAddend, lookupMask, lookupKey);
                    Parcelable parcelable = arguments.getParcelable(((String) lookupKey[0]).intern());

                    long uptimeMillis = SystemClock.uptimeMillis();
                    int storeSeed = 862717605 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    int storeOffset = -2070504329 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    int storeLength = -11 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    short storeAddend = (short) (ExpandableListView.getPackedPositionChild(0L) + 17);
                    byte storeMask = (byte) (AndroidCharacter.getMirror('0') - 86);
                    Object[] storeKey = new Object[1];
                    // A third key names where the value goes in the copy handed to the delegate,
                    // through zzcb.zzc.
                    a(storeSeed, storeOffset, storeLength, storeAddend, storeMask, storeKey);
                    zzcb.zzc(bundle, ((String) storeKey[0]).intern(), parcelable);
                }
            }
            // Runs after the argument entry is placed, so the delegate already sees it during
            // creation.
            this.zzb.onCreate(bundle);
            zzcb.zzb(bundle, savedInstanceState);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        int counter = deleteDirectoryFromInternalStoragedefault + 117;
        byteArrayToBitmap = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * The inflater and parent are passed as IObjectWrapper handles because the delegate interface
     * takes wrapped objects. Saved state is copied out and back around the call, as in onCreate.
     */
    @Override // com.google.android.gms.maps.internal.StreetViewLifecycleDelegate
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int unused = 2 % 2;
        IObjectWrapper wrapper;
        try {
            Bundle bundle2 = new Bundle();
            zzcb.zzb(bundle, bundle2);
            wrapper = this.zzb.onCreateView(ObjectWrapper.wrap(layoutInflater), ObjectWrapper.wrap(viewGroup), bundle2);
            zzcb.zzb(bundle2, bundle);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        // Unwrapping happens outside the try block, so it is not subject to the RemoteException
        // handling. The cast assumes the delegate returned a wrapped View; any other type fails
        // here with ClassCastException.
        View view = (View) ObjectWrapper.unwrap(wrapper);
        int counter = deleteDirectoryFromInternalStoragedefault + 121;
        byteArrayToBitmap = counter % 128;
        int parity = counter % 2;
        return view;
    }

    /**
     * Both branches forward to the delegate's onResume; the counter parity only chooses which of
     * them makes the call.
     */
    @Override // com.google.android.gms.maps.internal.StreetViewLifecycleDelegate
    public final void onResume() {
        int unused = 2 % 2;
        int counter = deleteDirectoryFromInternalStoragedefault + 77;
        byteArrayToBitmap = counter % 128;
        int parity = counter % 2;
        try {
            if (parity == 0) {
                this.zzb.onResume();
                return;
            }
            this.zzb.onResume();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        int crash = 16 / 0;
    }

    /**
     * Forwards pause to the delegate. A binder failure becomes RuntimeRemoteException before the
     * second counter step runs.
     */
    @Override // com.google.android.gms.maps.internal.StreetViewLifecycleDelegate
    public final void onPause() {
        int unused = 2 % 2;
        int counter = byteArrayToBitmap + 117;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        int parity = counter % 2;
        try {
            this.zzb.onPause();
            int nextCounter = byteArrayToBitmap + 97;
            deleteDirectoryFromInternalStoragedefault = nextCounter % 128;
            if (nextCounter % 2 != 0) {
                return;
            }
            int crash = 84 / 0;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Forwards stop to the delegate on either parity branch.
     */
    @Override // com.google.android.gms.maps.internal.StreetViewLifecycleDelegate
    public final void onStop() {
        int unused = 2 % 2;
        int counter = byteArrayToBitmap + 81;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        int parity = counter % 2;
        try {
            if (parity != 0) {
                this.zzb.onStop();
            } else {
                this.zzb.onStop();
                ((Object) null).hashCode();
                throw null;
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        int nextCounter = deleteDirectoryFromInternalStoragedefault + 125;
        byteArrayToBitmap = nextCounter % 128;
        int nextParity = nextCounter % 2;
    }

    /**
     * Forwards view destruction to the delegate on either parity branch.
     */
    @Override // com.google.android.gms.maps.internal.StreetViewLifecycleDelegate
    public final void onDestroyView() {
        int unused = 2 % 2;
        int counter = byteArrayToBitmap + 45;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        int parity = counter % 2;
        try {
            if (parity != 0) {
                this.zzb.onDestroyView();
            } else {
                this.zzb.onDestroyView();
                throw null;
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        int nextCounter = byteArrayToBitmap + 41;
        deleteDirectoryFromInternalStoragedefault = nextCounter % 128;
        int nextParity = nextCounter % 2;
    }

    /**
     * Forwards destruction to the delegate. The counter steps before and after the call each write
     * to a different static field.
     */
    @Override // com.google.android.gms.maps.internal.StreetViewLifecycleDelegate
    public final void onDestroy() {
        int unused = 2 % 2;
        int counter = deleteDirectoryFromInternalStoragedefault + 49;
        byteArrayToBitmap = counter % 128;
        int parity = counter % 2;
        try {
            this.zzb.onDestroy();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        int nextCounter = byteArrayToBitmap + 25;
        deleteDirectoryFromInternalStoragedefault = nextCounter % 128;
        int nextParity = nextCounter % 2;
    }

    /**
     * The ternary maps the counter parity to one of two characters, and each resulting branch
     * forwards to the delegate's onLowMemory inside its own try block.
     */
    @Override // com.google.android.gms.maps.internal.StreetViewLifecycleDelegate
    public final void onLowMemory() {
        int unused = 2 % 2;
        int counter = byteArrayToBitmap + 105;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        if ((counter % 2 == 0 ? '6' : ',') != ',') {
            try {
                this.zzb.onLowMemory();
                throw null;
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        } else {
            try {
                this.zzb.onLowMemory();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
    }

    /**
     * Copies outState into a fresh bundle and lets the delegate write into that copy. It then
     * passes the copy to zzcb.zzb in the reverse order, toward the caller's bundle.
     */
    @Override // com.google.android.gms.maps.internal.StreetViewLifecycleDelegate
    public final void onSaveInstanceState(Bundle bundle) {
        int unused = 2 % 2;
        try {
            Bundle bundle2 = new Bundle();
            zzcb.zzb(bundle, bundle2);
            this.zzb.onSaveInstanceState(bundle2);
            zzcb.zzb(bundle2, bundle);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        int counter = deleteDirectoryFromInternalStoragedefault + 5;
        byteArrayToBitmap = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Forwards start to the delegate between two counter steps.
     */
    @Override // com.google.android.gms.maps.internal.StreetViewLifecycleDelegate
    public final void onStart() {
        int unused = 2 % 2;
        int counter = byteArrayToBitmap + 85;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        int parity = counter % 2;
        try {
            this.zzb.onStart();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        int nextCounter = byteArrayToBitmap + 91;
        deleteDirectoryFromInternalStoragedefault = nextCounter % 128;
        int nextParity = nextCounter % 2;
    }

    /**
     * Only the wrapped activity and a copy of the saved state reach the delegate. The attrs bundle
     * is not forwarded, and null goes in its place.
     */
    @Override // com.google.android.gms.maps.internal.StreetViewLifecycleDelegate
    public final void onInflate(Activity activity, Bundle attrs, Bundle savedInstanceState) {
        int unused = 2 % 2;
        try {
            Bundle bundle = new Bundle();
            zzcb.zzb(savedInstanceState, bundle);
            this.zzb.onInflate(ObjectWrapper.wrap(activity), null, bundle);
            zzcb.zzb(bundle, savedInstanceState);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        int counter = deleteDirectoryFromInternalStoragedefault + 3;
        byteArrayToBitmap = counter % 128;
        int parity = counter % 2;
    }

    // Builds a string from the obfuscated tables and stores it in out[0].
    private static void a(int seed, int offset, int lengthKey, short addend, byte mask, Object[] out) {
        // Each helper method is resolved the same way: bitmapToByteArray is first asked for an
        // object by a numeric id, and only if that returns null does
        // deleteImagesFromInternalStoragedefault produce one from several numbers, a string and a
        // parameter-type list. The result is invoked as a static Method with a null receiver.
        try {
            int unused = 2 % 2;
            // Carries position, current, previous and count between this method and the reflective
            // first-character call.
            validateCustomAction state = new validateCustomAction();
            StringBuilder builder = new StringBuilder();
            int lengthSalt = e$s69$0;
            Throwable failure;
            // The labelled block lets any reflective failure break out with failure set. That
            // skips the write to out[0] and leads to the rethrow after the block.
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthSalt;
                    args[0] = lengthKey;
                    Object method = onItemLoaded.bitmapToByteArray(-67778186);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        char lookupChar = (char) (39666
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                        int first = 3275 - TextUtils.indexOf("", "", 0, 0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int second = 48 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        byte nameValue = $$a[1];
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, first, second, -373551644,
                                false, $$c(nameValue, nameValue, nameValue), new Class[]{int.class, int.class});
                    }
                    // The two-int method maps (lengthKey, e$s69$0) to the string length. Only a
                    // result of -1 can lead to the table-based length computed below.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }
                int useBytes;
                // When length is -1, the parity of $10 + 5 sets useBytes. For example, $10 = 0
                // gives 5, which is odd, so useBytes becomes 1.
                if (length == -1) {
                    int counter = $10 + 5;
                    $11 = counter % 128;
                    if (counter % 2 != 0) {
                        useBytes = 1;
                    } else {
                        useBytes = 0;
                    }
                } else {
                    int counter = $11 + 71;
                    $10 = counter % 128;
                    int parity = counter % 2;
                    useBytes = 0;
                }
                // On the byte path, every entry of c$s71$0 first goes through a single-int
                // reflective method into a new array; the static table itself is not modified.
                if (useBytes != 0) {
                    byte[] table = c$s71$0;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int i = 0; i < tableLength; i++) {
                            byte raw = table[i];
                            byte decodedValue;
                            try {
                                Object[] args = {(int) raw};
                                Object method = onItemLoaded.bitmapToByteArray(1389978994);
                                if (method == null) {
                                    char lookupChar = (char) (-1 - TextUtils.indexOf("", '0', 0));
                                    int first = ImageFormat.getBitsPerPixel(0) + 3525;
                                    float minVolume = AudioTrack.getMinVolume();
                                    int second = 30 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                    byte nameValue = $$a[1];
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, first, second,
                                            1083220448, false, $$c((byte) (nameValue + 1), nameValue, nameValue),
                                            new Class[]{int.class});
                                }
                                decodedValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            decoded[i] = decodedValue;
                        }
                        table = decoded;
                    }
                    // The length is recomputed from a single table byte. Its index comes from
                    // offset and a$s68$0 through the same two-int method, and the byte is read
                    // from the original c$s71$0 rather than the transformed copy. It is then
                    // XORed, added to the XORed e$s69$0 and narrowed to a byte.
                    if (table != null) {
                        byte[] source = c$s71$0;
                        int indexSalt = a$s68$0;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexSalt;
                            args[0] = offset;
                            Object method = onItemLoaded.bitmapToByteArray(-67778186);
                            if (method == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                char lookupChar = (char) ((currentThreadTimeMillis < -1L ? -1
                                        : currentThreadTimeMillis == -1L ? 0 : 1) + 39664);
                                int first = 3274 - TextUtils.lastIndexOf("", '0', 0);
                                int second = 47 - Color.argb(0, 0, 0, 0);
                                byte nameValue = $$a[1];
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, first, second,
                                        -373551644, false, $$c(nameValue, nameValue, nameValue),
                                        new Class[]{int.class, int.class});
                            }
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        length = (byte) ((byte) (int) (source[index] ^ 0x5f5a52ba47b79c06L)
                                + (int) (e$s69$0 ^ 0x5f5a52ba47b79c06L));
                    } else {
                        length = (short) ((short) (int) (d$s72$0[offset + (int) (a$s68$0 ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (e$s69$0 ^ 0x5f5a52ba47b79c06L));
                        int counter = $11 + 19;
                        $10 = counter % 128;
                        int parity = counter % 2;
                    }
                }
                // A length of zero or less skips character generation, so out[0] receives an empty
                // string.
                if (length > 0) {
                    // Reading starts near the end of the string's slice and moves backward. For
                    // example, offset 10, length 5 and a salt term of 0 give a first read index of
                    // 13, then 12, 11 and 10.
                    int start = offset + length - 2 + (int) (a$s68$0 ^ 0x5f5a52ba47b79c06L);
                    int shift;
                    if (useBytes != 0) {
                        int counter = $10 + 117;
                        $11 = counter % 128;
                        if (counter % 2 != 0) {
                            shift = 1;
                        } else {
                            shift = 0;
                        }
                    } else {
                        shift = 0;
                    }
                    // shift adds one extra index step only on the byte path, and only when the sum
                    // $10 + 117 is odd.
                    state.position = start + shift;
                    int charSalt = b$s70$0;
                    Object result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = charSalt;
                        args[1] = seed;
                        args[0] = state;
                        // The four-argument method receives the state, seed, b$s70$0 and the
                        // builder, and its result is cast to StringBuilder. state.current is then
                        // appended to it as the first character.
                        Object cached = onItemLoaded.bitmapToByteArray(-1442059856);
                        result = ((Method) (cached == null
                                ? onItemLoaded.deleteImagesFromInternalStoragedefault((char) (36045
                                - View.MeasureSpec.makeMeasureSpec(0, 0)), 1128 - (android.os.Process.myTid() >> 22),
                                12 - (android.os.Process.myTid() >> 22), -1203622622, false, "",
                                new Class[]{Object.class, int.class, int.class, Object.class}) : cached)).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }
                    ((StringBuilder) result).append(state.current);
                    state.previous = state.current;
                    // Each byte of c$s71$0 is XORed into a new array, but only whether that array
                    // is null is used, to choose between the byte table and the short table.
                    byte[] table = c$s71$0;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int i = 0; i < tableLength; i++) {
                            decoded[i] = (byte) (int) (table[i] ^ 0x5f5a52ba47b79c06L);
                        }
                        table = decoded;
                    }
                    int hasTable;
                    if (table != null) {
                        hasTable = 1;
                    } else {
                        int counter = $11 + 43;
                        $10 = counter % 128;
                        int parity = counter % 2;
                        hasTable = 0;
                    }
                    // count starts at 1 because one character is already in the builder, so the
                    // loop adds length - 1 more.
                    state.count = 1;
                    while (state.count < length) {
                        if (hasTable != 0) {
                            // Each further character is a running sum: previous + ((raw + addend)
                            // ^ mask), where raw is the XORed table entry and position moves back
                            // after each read. For example, previous 65, raw 3, addend 16 and mask
                            // 0 give 65 + 19 = 84.
                            byte raw = (byte) (int) (c$s71$0[state.position--] ^ 0x5f5a52ba47b79c06L);
                            state.current = (char) (state.previous + ((byte) (raw + addend) ^ mask));
                        } else {
                            short raw = (short) (int) (d$s72$0[state.position--] ^ 0x5f5a52ba47b79c06L);
                            state.current = (char) (state.previous + ((short) (raw + addend) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                        int counter = $11 + 97;
                        $10 = counter % 128;
                        int parity = counter % 2;
                    }
                }
                // Reached only when no reflective call failed; every failure path ends in a throw
                // instead.
                out[0] = builder.toString();
                return;
            }
            // Reflective invoke wraps exceptions from the target in InvocationTargetException, so
            // the cause is thrown in preference to the wrapper when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow$ never returns. Writing throw before the call tells the compiler this path
            // ends, even though the method declares no checked exceptions.
            throw rethrow$(thrown);
        }
    }

    /**
     * Builds a string of 1 - 2*count characters from $$a, so count must not be positive or the
     * array size is negative. The first character is base*2 + 99, and each next one adds the table
     * entry at an index that starts at offset*4 + 4 and advances by one. For example, count = -2
     * gives an array of 5, and the loop stops after writing position 4. The String(byte[], int)
     * constructor takes each byte as the low half of a char whose high half is zero.
     */
    private static String $$c(byte base, byte count, byte offset) {
        byte[] table = $$a;
        int index = offset * 4 + 4;
        int doubled = count * 2;
        int value = base * 2 + 99;
        byte[] chars = new byte[1 - doubled];
        int last = 0 - doubled;
        int position;
        if (table == null) {
            value += index;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            chars[position] = (byte) value;
            int next = position + 1;
            // The check comes after the write, so position last is filled before the method
            // returns, and no table entry is read after the final character.
            if (position == last) {
                return new String(chars, 0);
            }
            value += table[index];
            index++;
            position = next;
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so the unchecked cast lets any
     * Throwable, checked ones included, propagate without being wrapped.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
