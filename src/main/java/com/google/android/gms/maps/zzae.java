package com.google.android.gms.maps;

import android.app.Activity;
import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.RemoteException;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.internal.IMapFragmentDelegate;
import com.google.android.gms.maps.internal.MapLifecycleDelegate;
import com.google.android.gms.maps.internal.zzcb;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.lang.reflect.Method;

import runtime.IndexHolder;
import runtime.MethodCache;

final class zzae implements MapLifecycleDelegate {
    private final Fragment zza;
    private final IMapFragmentDelegate zzb;
    // Counters advanced by the obfuscator's control-flow padding.
    private static int rotationA = 0;
    private static int sequenceIndex = 0;
    private static int rotationB = 1;
    private static final int seed = 133;

    private static int sequenceStep = 1;

    private static final byte[] decodeTable = {};

    private static char[] charTable = {};

    public zzae(Fragment fragment, IMapFragmentDelegate delegate) {
        this.zzb = Preconditions.checkNotNull(delegate);
        this.zza = Preconditions.checkNotNull(fragment);
    }

    @Override
    public final void getMapAsync(OnMapReadyCallback onMapReadyCallback) {
        int unused = 2 % 2;
        try {
            this.zzb.getMapAsync(new zzad(this, onMapReadyCallback));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        int counter = rotationA + 103;
        rotationB = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int unused = 2 % 2;
        try {
            Bundle bundle2 = new Bundle();
            zzcb.zzb(bundle, bundle2);
            Bundle arguments = this.zza.getArguments();
            if (arguments != null) {
                int counter = rotationA + 47;
                rotationB = counter % 128;
                int parity = counter % 2;
                boolean hasKey;
                if (parity == 0) {
                    Object[] result = new Object[1];
                    decodeString(new byte[]{}, true, new int[]{}, result);
                    hasKey = arguments.containsKey(((String) result[0]).intern());
                } else {
                    Object[] result = new Object[1];
                    decodeString(new byte[]{}, false, new int[]{}, result);
                    hasKey = arguments.containsKey(((String) result[0]).intern());
                }
                if (hasKey) {
                    counter = rotationB + 35;
                    rotationA = counter % 128;
                    parity = counter % 2;
                    Object[] sourceKey = new Object[1];
                    decodeString(new byte[]{}, false, new int[]{}, sourceKey);
                    Parcelable parcelable = arguments.getParcelable(((String) sourceKey[0]).intern());
                    Object[] targetKey = new Object[1];
                    decodeString(new byte[]{}, false, new int[]{}, targetKey);
                    zzcb.zzc(bundle2, ((String) targetKey[0]).intern(), parcelable);
                }
            }
            this.zzb.onCreate(bundle2);
            zzcb.zzb(bundle2, bundle);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        int counter = rotationB + 119;
        rotationA = counter % 128;
        if (counter % 2 != 0) {
            int junk = 40 / 0;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int unused = 2 % 2;
        IObjectWrapper iObjectWrapper;
        try {
            Bundle bundle2 = new Bundle();
            zzcb.zzb(bundle, bundle2);
            iObjectWrapper = this.zzb.onCreateView(ObjectWrapper.wrap(layoutInflater), ObjectWrapper.wrap(viewGroup), bundle2);
            zzcb.zzb(bundle2, bundle);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        View view = (View) ObjectWrapper.unwrap(iObjectWrapper);
        int counter = rotationA + 113;
        rotationB = counter % 128;
        if (counter % 2 == 0) {
            int junk = 39 / 0;
        }
        return view;
    }

    @Override
    public final void onDestroy() {
        int unused = 2 % 2;
        int counter = rotationB + 75;
        rotationA = counter % 128;
        int parity = counter % 2;
        try {
            if (parity == 0) {
                this.zzb.onDestroy();
            } else {
                this.zzb.onDestroy();
                throw null;
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        counter = rotationB + 65;
        rotationA = counter % 128;
        parity = counter % 2;
    }

    @Override
    public final void onDestroyView() {
        int unused = 2 % 2;
        int counter = rotationB + 27;
        rotationA = counter % 128;
        int parity = counter % 2;
        try {
            if (parity == 0) {
                this.zzb.onDestroyView();
            } else {
                this.zzb.onDestroyView();
                Object object = null;
                object.hashCode();
                throw null;
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        counter = rotationA + 75;
        rotationB = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void onInflate(Activity activity, Bundle bundle, Bundle bundle2) {
        int unused = 2 % 2;
        Object[] result = new Object[1];
        decodeString(new byte[]{}, false, new int[]{}, result);
        GoogleMapOptions options = (GoogleMapOptions) bundle.getParcelable(((String) result[0]).intern());
        try {
            Bundle bundle3 = new Bundle();
            zzcb.zzb(bundle2, bundle3);
            this.zzb.onInflate(ObjectWrapper.wrap(activity), options, bundle3);
            zzcb.zzb(bundle3, bundle2);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        int counter = rotationB + 25;
        rotationA = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public final void onLowMemory() {
        int unused = 2 % 2;
        int counter = rotationA + 25;
        rotationB = counter % 128;
        int parity = counter % 2;
        try {
            if (parity != 0) {
                this.zzb.onLowMemory();
                return;
            }
            this.zzb.onLowMemory();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        throw null;
    }

    @Override
    public final void onPause() {
        int unused = 2 % 2;
        int counter = rotationA + 15;
        rotationB = counter % 128;
        int parity = counter % 2;
        try {
            if (parity != 0) {
                this.zzb.onPause();
            } else {
                this.zzb.onPause();
                Object object = null;
                object.hashCode();
                throw null;
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        counter = rotationB + 121;
        rotationA = counter % 128;
        if (counter % 2 != 0) {
            int junk = 60 / 0;
        }
    }

    @Override
    public final void onResume() {
        int unused = 2 % 2;
        int counter = rotationA + 115;
        rotationB = counter % 128;
        int parity = counter % 2;
        try {
            if (parity != 0) {
                this.zzb.onResume();
            } else {
                this.zzb.onResume();
                int junk = 78 / 0;
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        counter = rotationB + 37;
        rotationA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    @Override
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
        int counter = rotationA + 51;
        rotationB = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void onStart() {
        int unused = 2 % 2;
        int counter = rotationB + 35;
        rotationA = counter % 128;
        int parity = counter % 2;
        try {
            this.zzb.onStart();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        counter = rotationB + 35;
        rotationA = counter % 128;
        parity = counter % 2;
    }

    @Override
    public final void onStop() {
        int unused = 2 % 2;
        int counter = rotationB + 71;
        rotationA = counter % 128;
        int parity = counter % 2;
        try {
            this.zzb.onStop();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        counter = rotationA + 67;
        rotationB = counter % 128;
        if (counter % 2 == 0) {
            Object object = null;
            object.hashCode();
            throw null;
        }
    }

    public final void zza(Bundle bundle) {
        int unused = 2 % 2;
        try {
            Bundle bundle2 = new Bundle();
            zzcb.zzb(bundle, bundle2);
            this.zzb.onEnterAmbient(bundle2);
            zzcb.zzb(bundle2, bundle);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        int counter = rotationB + 1;
        rotationA = counter % 128;
        int parity = counter % 2;
    }

    public final void zzb() {
        int unused = 2 % 2;
        int counter = rotationA + 47;
        rotationB = counter % 128;
        int parity = counter % 2;
        try {
            if (parity != 0) {
                this.zzb.onExitAmbient();
                return;
            }
            this.zzb.onExitAmbient();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        Object object = null;
        object.hashCode();
        throw null;
    }

    // Rebuilds an obfuscated string from the char table and stores it in out[0].
    private static void decodeString(byte[] flags, boolean reverse, int[] params, Object[] out) {
        try {
            int unused = 2 % 2;
            IndexHolder holder = new IndexHolder();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = charTable;
            if (chars != null) {
                int tableLength = chars.length;
                char[] mapped = new char[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    char current = chars[index];
                    char value;
                    try {
                        Object[] callArgs = {(int) current};
                        Object method = MethodCache.get(1907107854);
                        if (method == null) {
                            char keyChar = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 14154);
                            int first = 2960 - TextUtils.getOffsetAfter("", 0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int second = 41 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                            byte zero = (byte) 0;
                            byte zeroCopy = zero;
                            method = MethodCache.load(keyChar, first, second, 1676012700, false,
                                    decodeLiteral(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                        }
                        value = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    mapped[index] = value;
                }
                chars = mapped;
            }
            char[] selected = new char[length];
            System.arraycopy(chars, offset, selected, 0, length);
            if (flags != null) {
                int counter = sequenceStep + 69;
                sequenceIndex = counter % 128;
                char[] decoded;
                char previous;
                if (counter % 2 != 0) {
                    decoded = new char[length];
                    holder.value = 1;
                    previous = '\u0001';
                } else {
                    decoded = new char[length];
                    holder.value = 0;
                    previous = '\0';
                }
                while (holder.value < length) {
                    Throwable error;
                    step: {
                        if (flags[holder.value] == 1) {
                            int position = holder.value;
                            char current = selected[holder.value];
                            char value;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Object method = MethodCache.get(44351741);
                                if (method == null) {
                                    char keyChar = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                                    int first = (ViewConfiguration.getScrollBarSize() >> 8) + 3662;
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    int second = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 10;
                                    byte zero = (byte) 0;
                                    byte one = (byte) (zero + 1);
                                    method = MethodCache.load(keyChar, first, second, 283968623, false,
                                            decodeLiteral(zero, one, (byte) (one - 1)), new Class[]{int.class, int.class});
                                }
                                value = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable throwable) {
                                error = throwable;
                                break step;
                            }
                            decoded[position] = value;
                        } else {
                            int position = holder.value;
                            char current = selected[holder.value];
                            char value;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Object method = MethodCache.get(-1026622430);
                                if (method == null) {
                                    method = MethodCache.load((char) (TextUtils.getTrimmedLength("") + 41830),
                                            908 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                            71 - TextUtils.getOffsetAfter("", 0), -796444496, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                value = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable throwable) {
                                error = throwable;
                                break step;
                            }
                            decoded[position] = value;
                        }
                        previous = decoded[holder.value];
                        try {
                            Object[] callArgs = {holder, holder};
                            Object method = MethodCache.get(-1863390846);
                            if (method == null) {
                                method = MethodCache.load((char) (TextUtils.lastIndexOf("", '0', 0) + 28715),
                                        Color.blue(0) + 174, (byte) KeyEvent.getModifierMetaStateMask() + 73,
                                        -2102973168, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, callArgs);
                            continue;
                        } catch (Throwable throwable) {
                            error = throwable;
                        }
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                selected = decoded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(selected, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, selected, split, rotation);
                System.arraycopy(copy, rotation, selected, 0, split);
            }
            if (reverse) {
                int counter = sequenceStep + 19;
                sequenceIndex = counter % 128;
                int parity = counter % 2;
                char[] reversed = new char[length];
                holder.value = 0;
                while (holder.value < length) {
                    int before = sequenceStep + 113;
                    sequenceIndex = before % 128;
                    int beforeParity = before % 2;
                    reversed[holder.value] = selected[length - holder.value - 1];
                    holder.value++;
                    int after = sequenceStep + 121;
                    sequenceIndex = after % 128;
                    int afterParity = after % 2;
                }
                selected = reversed;
            }
            if (shift > 0) {
                int index = 0;
                while (true) {
                    holder.value = index;
                    if (holder.value >= length) {
                        break;
                    }
                    int counter = sequenceStep + 125;
                    sequenceIndex = counter % 128;
                    if (counter % 2 != 0) {
                        selected[holder.value] = (char) (selected[holder.value] - params[5]);
                        index = holder.value;
                        continue;
                    }
                    selected[holder.value] = (char) (selected[holder.value] - params[2]);
                    index = holder.value + 1;
                }
            }
            out[0] = new String(selected);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Builds a short string from the decode table, used as a reflection lookup name.
    private static String decodeLiteral(byte offset, int start, short count) {
        int value = start + 118;
        int last = count * 3;
        byte[] table = decodeTable;
        int index = offset * 4 + 4;
        byte[] bytes = new byte[last + 1];
        int position;
        if (table == null) {
            int next = index;
            next++;
            position = 0;
            value = -index + value;
            index = next;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                return new String(bytes, 0);
            }
            position++;
            byte delta = table[index];
            index++;
            value = -delta + value;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
