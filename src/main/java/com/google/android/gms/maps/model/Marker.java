/*
 * Public instance methods forward to a non-null delegate and turn each RemoteException it throws
 * into an unchecked RuntimeRemoteException. All instances share the static counters indexC and
 * indexD, which those methods advance modulo 128 around their delegate calls. The private static
 * helpers rebuild strings at run time: decryptChars and decryptIntsToString step through cipher
 * state objects with methods fetched from MemberCache, and readStringPoolA and readStringPoolB
 * turn byte pools into member names. computeState passes those strings to reflection and checks
 * Build.VERSION.SDK_INT to choose one of several four-slot int results.
 */
package com.google.android.gms.maps.model;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.RemoteException;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Random;
import java.util.Set;

import guard.BlockCipherState;
import guard.CharCipherState;
import guard.MemberCache;

public class Marker {
    /**
     * Key material for decryptIntsToString. initSeedInts sets it once during class initialization.
     * Each decode then reads it twice and passes every element through a reflected int-to-int
     * method, so the raw values never serve directly as round keys.
     */
    private static int[] seedInts;
    /**
     * Delta table for readStringPoolA: each byte after the first is subtracted from the running
     * character value.
     */
    private static final byte[] stringPoolA = {};
    private static final int keyA = 203;
    /**
     * Counters shared by the static decode helpers and advanced modulo 128 inside their loops.
     * decryptChars and the key passes write stateA from stateB, and the block loop writes stateB
     * from stateA.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Delta table for readStringPoolB. computeState also reads single entries at fixed indexes to
     * build the start and seed arguments it passes in.
     */
    private static final byte[] stringPoolB = {};
    private static final int keyB = 242;
    /**
     * Touched only by the static initializer, where indexA receives (indexB + 39) % 128.
     */
    private static int indexA = 0;
    private static int indexB = 1;
    /**
     * Shared by every instance method and by computeState. Each update writes (other + step) % 128
     * from a non-negative value, so both stay within 0 to 127.
     */
    private static int indexC = 0;
    private static int indexD = 1;
    /**
     * Assigned in the static initializer. decryptChars XORs it with a constant to prepare its char
     * array, and also passes it unchanged as the third argument of the per-char reflected call.
     */
    private static long secretKey;
    /**
     * Receives every forwarded call. The constructor ensures it is non-null, and final keeps it
     * fixed for the life of the instance.
     */
    protected final com.google.android.gms.internal.maps.zzah delegate;

    static {
        // Runs first so seedInts is in place before any decode helper can read it.
        initSeedInts();
        secretKey = 8672693141706319598L;
        // indexB still holds its initial 1, so this gives 40. indexA becomes 40, and the even
        // remainder skips the branch that follows.
        int indexValue = indexB + 39;
        indexA = indexValue % 128;
        if (indexValue % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public Marker(com.google.android.gms.internal.maps.zzah wrapped) {
        super();
        // A null wrapped argument is rejected here, so no later method needs to check delegate for
        // null.
        this.delegate = Preconditions.checkNotNull(wrapped);
    }

    /**
     * Returns the identifier reported by delegate.zzk(). A RemoteException becomes a
     * RuntimeRemoteException, so callers handle no checked exception.
     */
    public String getId() {
        // Example: with indexD at 1, 1 + 41 = 42, so indexC becomes 42 and the remainder is 0.
        int indexValue = indexD + 41;
        indexC = indexValue % 128;
        int i = indexValue % 2;
        String id;
        try {
            id = this.delegate.zzk();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        if (i != 0) {
            throw null;
        }
        int indexValue2 = indexC + 3;
        indexD = indexValue2 % 128;
        if (indexValue2 % 2 == 0) {
            throw null;
        }
        return id;
    }

    /**
     * Reads the position from delegate.zzj() on every call. Nothing is cached in this wrapper, so
     * the result reflects the delegate at call time.
     */
    public LatLng getPosition() {
        int indexValue = indexD + 49;
        indexC = indexValue % 128;
        int i = indexValue % 2;
        LatLng position;
        try {
            position = this.delegate.zzj();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        int indexValue2 = indexC + 47;
        indexD = indexValue2 % 128;
        int i2 = indexValue2 % 2;
        return position;
    }

    /**
     * Fetched from delegate.zzm() on each call; this wrapper keeps no copy.
     */
    public String getTitle() {
        int indexValue = indexC + 5;
        indexD = indexValue % 128;
        int i = indexValue % 2;
        String title;
        try {
            title = this.delegate.zzm();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        int indexValue2 = indexC + 35;
        indexD = indexValue2 % 128;
        if (indexValue2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return title;
    }

    /**
     * Fetched from delegate.zzl() on each call. It pairs with setSnippet, which sends through
     * delegate.zzy().
     */
    public String getSnippet() {
        int indexValue = indexD + 63;
        indexC = indexValue % 128;
        int i = indexValue % 2;
        String snippet;
        try {
            snippet = this.delegate.zzl();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        int indexValue2 = indexC + 93;
        indexD = indexValue2 % 128;
        if (indexValue2 % 2 == 0) {
            throw null;
        }
        return snippet;
    }

    /**
     * Reverses setTag: the delegate hands back the wrapper object that setTag stored, and
     * ObjectWrapper.unwrap recovers the original Object from it.
     */
    public Object getTag() {
        int indexValue = indexC + 23;
        indexD = indexValue % 128;
        int i = indexValue % 2;
        Object tag;
        try {
            tag = ObjectWrapper.unwrap(this.delegate.zzi());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        if (i == 0) {
            throw null;
        }
        return tag;
    }

    /**
     * Rejects a null position before touching the delegate, so this path never hands the delegate
     * a null position.
     */
    public void setPosition(LatLng latLng) {
        int indexValue = indexD + 65;
        int nextIndex = indexValue % 128;
        indexC = nextIndex;
        if (indexValue % 2 != 0) {
            int unused = 5 / 0;
        }
        // The exception message is built at run time by decryptChars rather than held as a
        // literal.
        if (latLng == null) {
            char[] encrypted = {};
            // getScrollBarSize() returns a pixel size. Shifted right by 8 it is 0 for any size
            // below 256, which makes the count 1.
            int scrollBarSize = (ViewConfiguration.getScrollBarSize() >> 8) + 1;
            Object[] decrypted = new Object[1];
            decryptChars(encrypted, scrollBarSize, decrypted);
            String message = ((String) decrypted[0]).intern();
            throw new IllegalArgumentException(message);
        }
        // Continues from the local nextIndex just written to indexC rather than re-reading the
        // shared field.
        int indexValue2 = nextIndex + 31;
        indexD = indexValue2 % 128;
        try {
            this.delegate.zzw(latLng);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        if (indexValue2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Forwards the string unchanged to delegate.zzA(); this wrapper applies no check of its own.
     */
    public void setTitle(String str) {
        int indexValue = indexD + 15;
        indexC = indexValue % 128;
        int i = indexValue % 2;
        try {
            this.delegate.zzA(str);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        int indexValue2 = indexC + 45;
        indexD = indexValue2 % 128;
        if (indexValue2 % 2 == 0) {
            int unused = 75 / 0;
        }
    }

    /**
     * Forwards to delegate.zzy() with no null or length check in this wrapper.
     */
    public void setSnippet(String str) {
        int indexValue = indexD + 103;
        indexC = indexValue % 128;
        int i = indexValue % 2;
        try {
            this.delegate.zzy(str);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        int indexValue2 = indexD + 51;
        indexC = indexValue2 % 128;
        int i2 = indexValue2 % 2;
    }

    /**
     * Wraps obj with ObjectWrapper.wrap so an arbitrary Object can cross to the delegate; getTag
     * unwraps it again.
     */
    public void setTag(Object obj) {
        int indexValue = indexC + 57;
        indexD = indexValue % 128;
        int i = indexValue % 2;
        try {
            this.delegate.zzz(ObjectWrapper.wrap(obj));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        if (i == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int indexValue2 = indexC + 105;
        indexD = indexValue2 % 128;
        if (indexValue2 % 2 == 0) {
            int unused = 52 / 0;
        }
    }

    /**
     * Read through delegate.zzI() and written by setVisible through delegate.zzB(), so the flag
     * lives only in the delegate.
     */
    public boolean isVisible() {
        int indexValue = indexD + 93;
        indexC = indexValue % 128;
        int i = indexValue % 2;
        boolean visible;
        try {
            visible = this.delegate.zzI();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        int indexValue2 = indexC + 109;
        indexD = indexValue2 % 128;
        if (indexValue2 % 2 == 0) {
            int unused = 88 / 0;
        }
        return visible;
    }

    public void setVisible(boolean z) {
        int indexValue = indexD + 85;
        indexC = indexValue % 128;
        int i = indexValue % 2;
        try {
            this.delegate.zzB(z);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        int indexValue2 = indexC + 31;
        indexD = indexValue2 % 128;
        if (indexValue2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Forwards to delegate.zzo(). The wrapper keeps its delegate reference afterwards, so later
     * calls still reach the same delegate.
     */
    public void remove() {
        int indexValue = indexC + 87;
        indexD = indexValue % 128;
        int i = indexValue % 2;
        try {
            this.delegate.zzo();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        int indexValue2 = indexC + 99;
        indexD = indexValue2 % 128;
        if (indexValue2 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Equality is decided by the delegates, not by object identity. A null or non-Marker argument
     * returns false without a remote call; otherwise delegate.zzE() compares this delegate with
     * the other's.
     */
    @Override
    public boolean equals(Object obj) {
        int indexValue = indexC + 25;
        indexD = indexValue % 128;
        if (indexValue % 2 == 0) {
            throw null;
        }
        if (!(obj instanceof Marker)) {
            return false;
        }
        boolean equal;
        try {
            equal = this.delegate.zzE(((Marker) obj).delegate);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        int indexValue2 = indexC + 117;
        indexD = indexValue2 % 128;
        if (indexValue2 % 2 == 0) {
            throw null;
        }
        return equal;
    }

    /**
     * The delegate chooses the hash through zzg(), which keeps hashing delegate-based like equals
     * rather than identity-based.
     */
    @Override
    public int hashCode() {
        int indexValue = indexC + 125;
        indexD = indexValue % 128;
        int i = indexValue % 2;
        int hash;
        try {
            hash = this.delegate.zzg();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        int indexValue2 = indexC + 53;
        indexD = indexValue2 % 128;
        if (indexValue2 % 2 == 0) {
            throw null;
        }
        return hash;
    }

    /**
     * delegate.zzD() shows the window, hideInfoWindow uses delegate.zzn(), and isInfoWindowShown
     * reads delegate.zzH(). The shown state is held only by the delegate.
     */
    public void showInfoWindow() {
        int indexValue = indexD + 19;
        indexC = indexValue % 128;
        int i = indexValue % 2;
        try {
            this.delegate.zzD();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        int indexValue2 = indexC + 77;
        indexD = indexValue2 % 128;
        if (indexValue2 % 2 == 0) {
            throw null;
        }
    }

    public void hideInfoWindow() {
        int indexValue = indexC + 41;
        indexD = indexValue % 128;
        int i = indexValue % 2;
        try {
            this.delegate.zzn();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        if (i == 0) {
            int unused = 6 / 0;
        }
        int indexValue2 = indexD + 101;
        indexC = indexValue2 % 128;
        int i2 = indexValue2 % 2;
    }

    public boolean isInfoWindowShown() {
        int indexValue = indexD + 59;
        indexC = indexValue % 128;
        int i = indexValue % 2;
        boolean shown;
        try {
            shown = this.delegate.zzH();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        int indexValue2 = indexD + 69;
        indexC = indexValue2 % 128;
        int i2 = indexValue2 % 2;
        return shown;
    }

    /**
     * A null descriptor is forwarded as null. Otherwise the value from bitmapDescriptor.zza() is
     * sent, so the delegate never receives the BitmapDescriptor object itself.
     */
    public void setIcon(BitmapDescriptor bitmapDescriptor) {
        int currentIndex = indexD;
        int indexValue = currentIndex + 37;
        indexC = indexValue % 128;
        int i = indexValue % 2;
        if (bitmapDescriptor == null) {
            // The null path advances indexC from the same indexD snapshot, but with a step of 117
            // instead of 37.
            int indexValue2 = currentIndex + 117;
            indexC = indexValue2 % 128;
            int i2 = indexValue2 % 2;
            try {
                this.delegate.zzt(null);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
            if (i2 != 0) {
                int unused = 59 / 0;
            }
        } else {
            try {
                this.delegate.zzt(bitmapDescriptor.zza());
            } catch (RemoteException e3) {
                throw new RuntimeRemoteException(e3);
            }
        }
    }

    /**
     * Both coordinates go to delegate.zzq() in the order given; this wrapper does no range check.
     */
    public void setAnchor(float f, float f2) {
        int indexValue = indexC + 77;
        indexD = indexValue % 128;
        int i = indexValue % 2;
        try {
            this.delegate.zzq(f, f2);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        if (i == 0) {
            throw null;
        }
    }

    /**
     * Same shape as setAnchor, but routed to delegate.zzv().
     */
    public void setInfoWindowAnchor(float f, float f2) {
        int indexValue = indexD + 65;
        indexC = indexValue % 128;
        int i = indexValue % 2;
        try {
            this.delegate.zzv(f, f2);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        int indexValue2 = indexC + 37;
        indexD = indexValue2 % 128;
        if (indexValue2 % 2 == 0) {
            int unused = 19 / 0;
        }
    }

    /**
     * Written through delegate.zzr(); isDraggable reads it back through delegate.zzF().
     */
    public void setDraggable(boolean z) {
        int indexValue = indexC + 123;
        indexD = indexValue % 128;
        int i = indexValue % 2;
        try {
            this.delegate.zzr(z);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        if (i == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public boolean isDraggable() {
        int indexValue = indexD + 87;
        indexC = indexValue % 128;
        int i = indexValue % 2;
        boolean draggable;
        try {
            draggable = this.delegate.zzF();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        if (i != 0) {
            throw null;
        }
        int indexValue2 = indexD + 47;
        indexC = indexValue2 % 128;
        int i2 = indexValue2 % 2;
        return draggable;
    }

    /**
     * Written through delegate.zzs(); isFlat reads it back through delegate.zzG().
     */
    public void setFlat(boolean z) {
        int indexValue = indexD + 53;
        indexC = indexValue % 128;
        int i = indexValue % 2;
        try {
            this.delegate.zzs(z);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        if (i != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int indexValue2 = indexC + 81;
        indexD = indexValue2 % 128;
        int i2 = indexValue2 % 2;
    }

    public boolean isFlat() {
        int indexValue = indexD + 45;
        indexC = indexValue % 128;
        int i = indexValue % 2;
        boolean flat;
        try {
            flat = this.delegate.zzG();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        int indexValue2 = indexD + 95;
        indexC = indexValue2 % 128;
        if (indexValue2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return flat;
    }

    /**
     * Written through delegate.zzx() and read by getRotation through delegate.zze(). The float
     * passes unchanged in both directions.
     */
    public void setRotation(float f) {
        int indexValue = indexD + 107;
        indexC = indexValue % 128;
        int i = indexValue % 2;
        try {
            this.delegate.zzx(f);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        int indexValue2 = indexC + 91;
        indexD = indexValue2 % 128;
        if (indexValue2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public float getRotation() {
        int indexValue = indexC + 95;
        indexD = indexValue % 128;
        int i = indexValue % 2;
        float rotation;
        try {
            rotation = this.delegate.zze();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        if (i == 0) {
            int unused = 48 / 0;
        }
        int indexValue2 = indexC + 55;
        indexD = indexValue2 % 128;
        int i2 = indexValue2 % 2;
        return rotation;
    }

    /**
     * Paired with getZIndex: delegate.zzC() writes the value and delegate.zzf() reads it.
     */
    public void setZIndex(float f) {
        int indexValue = indexC + 107;
        indexD = indexValue % 128;
        int i = indexValue % 2;
        try {
            this.delegate.zzC(f);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        int indexValue2 = indexC + 107;
        indexD = indexValue2 % 128;
        if (indexValue2 % 2 == 0) {
            throw null;
        }
    }

    public float getZIndex() {
        int indexValue = indexD + 123;
        indexC = indexValue % 128;
        int i = indexValue % 2;
        float zIndex;
        try {
            zIndex = this.delegate.zzf();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        if (i != 0) {
            throw null;
        }
        return zIndex;
    }

    /**
     * Paired with getAlpha: delegate.zzp() writes the value and delegate.zzd() reads it. No
     * clamping happens in this wrapper.
     */
    public void setAlpha(float f) {
        int indexValue = indexC + 3;
        indexD = indexValue % 128;
        int i = indexValue % 2;
        try {
            this.delegate.zzp(f);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        int indexValue2 = indexD + 125;
        indexC = indexValue2 % 128;
        if (indexValue2 % 2 != 0) {
            throw null;
        }
    }

    public float getAlpha() {
        int indexValue = indexD + 45;
        indexC = indexValue % 128;
        int i = indexValue % 2;
        float alpha;
        try {
            alpha = this.delegate.zzd();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        if (i != 0) {
            int unused = 65 / 0;
        }
        return alpha;
    }

    // Decodes the encrypted chars into result[0], skipping the four leading key chars.
    private static void decryptChars(char[] encrypted, int count, Object[] result) {
        try {
            CharCipherState cipherState = new CharCipherState();
            // prepare() receives secretKey XORed with a fixed constant, plus count, and returns
            // the working array. Its first four chars act as a repeating key that the loop below
            // reuses.
            char[] chars = CharCipherState.prepare(secretKey ^ 0x8adcf6a32406767L, encrypted, count);
            // Decoding starts after those four key chars, which are left untouched.
            cipherState.position = 4;
            int stateValue = stateB + 3;
            stateA = stateValue % 128;
            int parity = stateValue % 2;
            // Each pass rewrites one char in place. Later positions therefore still see the
            // unchanged key chars at indexes 0 to 3.
            while (cipherState.position < chars.length) {
                int loopValue = stateB + 45;
                stateA = loopValue % 128;
                int loopParity = loopValue % 2;
                // offset is the char's index in the output string; for example, position 6 gives
                // offset 2.
                cipherState.offset = cipherState.position - 4;
                int position = cipherState.position;
                // The key char cycles with period four: positions 4, 5, 6 and 7 use key chars 0,
                // 1, 2 and 3, and position 8 wraps back to key char 0.
                long mixed = chars[cipherState.position] ^ chars[cipherState.position % 4];
                long offset = cipherState.offset;
                long key = secretKey;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    // Fetches the per-char method from MemberCache. Only when lookup returns null
                    // does resolve build it from three derived values and a name from
                    // readStringPoolA.
                    Object method = MemberCache.lookup(34959550);
                    if (method == null) {
                        // MeasureSpec.getMode(0) is 0, so first is 33042. The other two arguments
                        // are fixed offsets shifted by the sign of a platform result.
                        char first = (char) (View.MeasureSpec.getMode(0) + 33042);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int second = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 3672;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int third = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 17;
                        byte start = (byte) -1;
                        byte step = (byte) -start;
                        method = MemberCache.resolve(first, second, third, 274510892, false,
                                readStringPoolA(start, step, (byte) (step - 1)),
                                new Class[]{long.class, long.class, long.class});
                    }
                    // The arguments go as (mixed, offset, key) in slots 0, 1 and 2, and the result
                    // is unboxed as a Character.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[position] = decoded;
                try {
                    // Nothing else in the loop body changes cipherState.position, so the loop
                    // advances only through this call, which receives the state object in both
                    // slots.
                    Object[] args = {cipherState, cipherState};
                    Object method = MemberCache.lookup(-568788433);
                    if (method == null) {
                        char first = (char) (Color.blue(0) + 41334);
                        int second = 3107 - Drawable.resolveOpacity(0, 0);
                        int third = 45 - KeyEvent.normalizeMetaState(0);
                        byte start = (byte) -1;
                        byte step = (byte) (start + 1);
                        method = MemberCache.resolve(first, second, third, -867090755, false,
                                readStringPoolA(start, step, (byte) step), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int endValue = stateB + 67;
                stateA = endValue % 128;
                int endParity = endValue % 2;
            }
            // Drops the four key chars: a prepared array of length 9 yields a five-char string.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked ones included, leave this method unchanged.
            throw rethrow(thrown);
        }
    }

    // Decodes pairs of ints as 16-round blocks into result[0], cut to the given length.
    private static void decryptIntsToString(int[] data, int length, Object[] result) {
        try {
            BlockCipherState cipherState = new BlockCipherState();
            char[] block = new char[4];
            // Two output chars come from each input int, so each pair of ints yields four chars.
            char[] output = new char[data.length * 2];
            int[] seeds = seedInts;
            // First pass: each seed goes through the reflected int method. The transformed array
            // is used only for its length, which sets keyCount.
            if (seeds != null) {
                int seedCount = seeds.length;
                int[] transformed = new int[seedCount];
                for (int index = 0; index < seedCount; index++) {
                    int seed = seeds[index];
                    int value;
                    try {
                        Object[] args = {seed};
                        Object method = MemberCache.lookup(-149310921);
                        if (method == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = MemberCache.resolve((char) (28521
                                    - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)),
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4942,
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 13, -447711579, false, "",
                                    new Class[]{int.class});
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformed[index] = value;
                }
                seeds = transformed;
            }
            // keyCount equals seedInts.length whether or not the transform above ran.
            int keyCount = seeds.length;
            int[] keys = new int[keyCount];
            // Second pass over seedInts runs the same reflected method under the same cache id and
            // fills copy, which becomes the key schedule.
            int[] source = seedInts;
            if (source != null) {
                int sourceLength = source.length;
                int[] copy = new int[sourceLength];
                int index = 0;
                while (index < sourceLength) {
                    int loopValue = stateB + 39;
                    stateA = loopValue % 128;
                    if (loopValue % 2 != 0) {
                        int seed = source[index];
                        int value;
                        try {
                            Object[] args = {seed};
                            Object method = MemberCache.lookup(-149310921);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                char first = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                                        + 28520);
                                int second = AndroidCharacter.getMirror('0') + 4895;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = MemberCache.resolve(first, second,
                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 13,
                                        -447711579, false, "", new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        copy[index] = value;
                        index = 0;
                        continue;
                    }
                    int seed = source[index];
                    int value;
                    try {
                        Object[] args = {seed};
                        Object method = MemberCache.lookup(-149310921);
                        if (method == null) {
                            char first = (char) (28521 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = MemberCache.resolve(first,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 4943,
                                    13 - View.getDefaultSize(0, 0), -447711579, false, "", new Class[]{int.class});
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    copy[index] = value;
                    index++;
                }
                source = copy;
            }
            // keys must hold at least 18 entries: the rounds read keys[0] to keys[15], and the
            // final step reads keys[16] and keys[17].
            System.arraycopy(source, 0, keys, 0, keyCount);
            cipherState.shuffleIndex = 0;
            // Each block reads data[shuffleIndex] and data[shuffleIndex + 1], so data must hold an
            // int at both positions for every value shuffleIndex takes.
            while (cipherState.shuffleIndex < data.length) {
                int loopValue = stateA + 45;
                stateB = loopValue % 128;
                int loopParity = loopValue % 2;
                // Each int splits into a high and a low 16-bit char. For 0x00410042, block[0] is
                // 0x0041 and block[1] is 0x0042, and recombining gives shuffleDepth 0x00410042
                // again.
                block[0] = (char) (data[cipherState.shuffleIndex] >> 16);
                block[1] = (char) data[cipherState.shuffleIndex];
                block[2] = (char) (data[cipherState.shuffleIndex + 1] >> 16);
                block[3] = (char) data[cipherState.shuffleIndex + 1];
                cipherState.shuffleDepth = (block[0] << 16) + block[1];
                cipherState.shuffleEnd = (block[2] << 16) + block[3];
                // reorderKeys runs once before the rounds and once after them, so the key order
                // changes twice for every block.
                BlockCipherState.reorderKeys(keys);
                // Each round XORs the left half with one key and passes it through mix and a
                // reflected call with the state. The old right half then becomes the left, and the
                // call's result becomes the new right.
                for (int round = 0; round < 16; round++) {
                    cipherState.shuffleDepth ^= keys[round];
                    int mixed = BlockCipherState.mix(cipherState.shuffleDepth);
                    int next;
                    try {
                        Object[] args = new Object[4];
                        args[3] = cipherState;
                        args[2] = cipherState;
                        args[1] = mixed;
                        args[0] = cipherState;
                        Object method = MemberCache.lookup(-1558170556);
                        if (method == null) {
                            char first = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 28521);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = MemberCache.resolve(first,
                                    4944 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                    + 12, -1318457130, false, "",
                                    new Class[]{Object.class, int.class, Object.class, Object.class});
                        }
                        next = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cipherState.shuffleDepth = cipherState.shuffleEnd;
                    cipherState.shuffleEnd = next;
                }
                // Swaps the halves back after the last round, then XORs them with keys[16] and
                // keys[17].
                int left = cipherState.shuffleDepth;
                cipherState.shuffleDepth = cipherState.shuffleEnd;
                cipherState.shuffleEnd = left;
                cipherState.shuffleEnd ^= keys[16];
                cipherState.shuffleDepth ^= keys[17];
                block[0] = (char) (cipherState.shuffleDepth >>> 16);
                block[1] = (char) cipherState.shuffleDepth;
                block[2] = (char) (cipherState.shuffleEnd >>> 16);
                block[3] = (char) cipherState.shuffleEnd;
                BlockCipherState.reorderKeys(keys);
                // Output starts at shuffleIndex * 2, so the block decoded from ints i and i + 1
                // fills chars 2i to 2i + 3.
                output[cipherState.shuffleIndex * 2] = block[0];
                output[cipherState.shuffleIndex * 2 + 1] = block[1];
                output[cipherState.shuffleIndex * 2 + 2] = block[2];
                output[cipherState.shuffleIndex * 2 + 3] = block[3];
                // As in the per-char loop, only this reflected call moves shuffleIndex, so the
                // while loop depends on it to end.
                try {
                    Object[] args = {cipherState, cipherState};
                    Object method = MemberCache.lookup(2004805849);
                    if (method == null) {
                        char first = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 58933);
                        int second = 3585 - KeyEvent.keyCodeFromString("");
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int third = 9 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        byte start = (byte) -1;
                        method = MemberCache.resolve(first, second, third, 1698114635, false,
                                readStringPoolA(start, (byte) (start & 9), (byte) 0),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Cuts the output to length chars. A length above data.length * 2 makes the String
            // constructor throw an IndexOutOfBoundsException.
            result[0] = new String(output, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets seedInts; the static initializer calls it before secretKey is assigned.
     */
    static void initSeedInts() {
        seedInts = new int[]{};
    }

    // Builds a four-slot state array: [0] null, [1] and [2] single ints derived from code, [3] a mixed value.
    public static Object[] computeState(Context context, int code, int flags, int offset) {
        // Every path builds a fresh array. state[0] is null and state[2] holds code; state[1]
        // holds code or code with some bits flipped. state[3] is offset plus a branch-specific
        // mix, run through the same xorshift steps.
        try {
            int indexValue = Marker.indexC + 27;
            indexD = indexValue % 128;
            int parity = indexValue % 2;
            Object[] state;
            // Without a context no reflective checks run, and state[1] equals code.
            if (context == null) {
                state = new Object[4];
                int[] first = (int[]) (state[1] = new int[1]);
                int[] second = (int[]) (state[2] = new int[1]);
                int[] third = (int[]) (state[3] = new int[1]);
                second[0] = code;
                first[0] = code;
                state[0] = null;
                int inverted = ~code;
                // Bitwise terms on code and its inverse are weighted by fixed multipliers and
                // added to offset. Overflow wraps silently, as int arithmetic does.
                int mixed = offset + (-1642667418 + (~(0xaf29e4a3 | inverted) | ~(0x55f63bdf | code)) * -831
                        + ~(0xafedeeb3 | code) * -1662
                        + (~(code | 0x50d61b5c) | (~(inverted | 0xfa1bd56c) | ~(0x5e42a93 | code))) * 831);
                // The xorshift tail is x ^= x << 13, then x ^= x >>> 17, then x ^= x << 5. For
                // mixed = 1 the steps give 8193, 8193 and 270369.
                int shifted = mixed ^ mixed << 13;
                int shifted2 = shifted ^ shifted >>> 17;
                third[0] = shifted2 ^ shifted2 << 5;
            } else {
                // With a context, a class name and a no-arg method name are decoded, and that
                // method is invoked on context; its result feeds the field check below.
                Object contextResult;
                try {
                    int[] className = {};
                    // Color.green(0) is 0, so the decoded class name is cut to 23 chars.
                    int classNameLength = Color.green(0) + 23;
                    Object[] decoded = new Object[1];
                    decryptIntsToString(className, classNameLength, decoded);
                    Class<?> type = Class.forName((String) decoded[0]);
                    int[] methodName = {};
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int methodNameLength = 19
                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    Object[] decoded2 = new Object[1];
                    decryptIntsToString(methodName, methodNameLength, decoded2);
                    contextResult = type.getMethod((String) decoded2[0], null).invoke(context, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A second class name and a field name are decoded. The int field read from
                // contextResult is then tested against the mask 0x2.
                int[] holderName = {};
                int holderNameLength = View.MeasureSpec.getMode(0) + 34;
                Object[] decoded = new Object[1];
                decryptIntsToString(holderName, holderNameLength, decoded);
                Class<?> holderType = Class.forName((String) decoded[0]);
                char[] fieldName = {};
                int fieldNameLength = -MotionEvent.axisFromString("");
                Object[] decoded2 = new Object[1];
                decryptChars(fieldName, fieldNameLength, decoded2);
                // When the 0x2 bit is set, state[1] becomes code ^ 1; for example, code 6 gives 7.
                if ((holderType.getField(((String) decoded2[0]).intern()).getInt(contextResult) & 2) != 0) {
                    int currentIndex = Marker.indexC;
                    int indexValue2 = currentIndex + 1;
                    indexD = indexValue2 % 128;
                    int parity2 = indexValue2 % 2;
                    int indexValue3 = currentIndex + 111;
                    indexD = indexValue3 % 128;
                    int parity3 = indexValue3 % 2;
                    state = new Object[4];
                    int[] first = (int[]) (state[1] = new int[1]);
                    int[] second = (int[]) (state[2] = new int[1]);
                    int[] third = (int[]) (state[3] = new int[1]);
                    second[0] = code;
                    first[0] = code ^ 1;
                    state[0] = null;
                    int mixed = offset + (1122266463 + (~(code | 0x29971da1) | 0xd2dcd7b1) * -465
                            + (0x29971da1 | ~(0xd2dcd7b1 | code)) * 930 + (0xfbdfdfb1 | code) * 465 + 16);
                    int shifted = mixed ^ mixed << 13;
                    int shifted2 = shifted ^ shifted >>> 17;
                    third[0] = shifted2 ^ shifted2 << 5;
                } else {
                    state = new Object[4];
                    int[] first = (int[]) (state[1] = new int[1]);
                    int[] second = (int[]) (state[2] = new int[1]);
                    int[] third = (int[]) (state[3] = new int[1]);
                    second[0] = code;
                    first[0] = code;
                    state[0] = null;
                    int inverted = ~code;
                    int mixed = offset + (-1837634777 + (0xfbff4e96 | inverted) * 184
                            + (~(inverted | 0x31f54e86) | 0xeace4610) * 184);
                    int shifted = mixed ^ mixed << 13;
                    int shifted2 = shifted ^ shifted >>> 17;
                    third[0] = shifted2 ^ shifted2 << 5;
                }
                // state[1] differs from code only after the 0x2 branch. In that case the remaining
                // checks are skipped and that state is returned at the end.
                if (((int[]) state[1])[0] != code) {
                    int indexValue2 = indexD + 29;
                    Marker.indexC = indexValue2 % 128;
                    if (indexValue2 % 2 != 0) {
                        throw null;
                    }
                } else {
                    // A Set comes from a reflected no-arg static method. It is tested for the
                    // value of one static field and, if that is absent, for a second one.
                    Set<?> values;
                    try {
                        Object method = MemberCache.lookup(1946093262);
                        if (method == null) {
                            char first = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int second = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                    + 3180;
                            int third = AndroidCharacter.getMirror('0') - 20;
                            byte[] pool = stringPoolB;
                            byte start = (byte) pool[43];
                            byte seed = (byte) pool[36];
                            Object[] name = new Object[1];
                            readStringPoolB(start, (byte) (start & 0xf), seed, name);
                            method = MemberCache.resolve(first, second, third, 1639367260, false,
                                    (String) name[0], new Class[0]);
                        }
                        values = (Set<?>) ((Method) method).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Object field = MemberCache.lookup(-1956622307);
                    if (field == null) {
                        char first = (char) (android.os.Process.myTid() >> 22);
                        int second = (ViewConfiguration.getLongPressTimeout() >> 16) + 3180;
                        int third = 28 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        byte[] pool = stringPoolB;
                        byte start = (byte) (pool[49] - 1);
                        byte seed = (byte) pool[52];
                        Object[] name = new Object[1];
                        readStringPoolB(start, seed, (byte) (seed | 0x1b), name);
                        field = MemberCache.resolve(first, second, third, -1725328241, false,
                                (String) name[0], null);
                    }
                    boolean contained = values.contains(((Field) field).get(null));
                    if (!contained) {
                        Object field2 = MemberCache.lookup(1885443571);
                        if (field2 == null) {
                            char first = (char) TextUtils.indexOf("", "");
                            int second = TextUtils.getOffsetBefore("", 0) + 3180;
                            int third = android.os.Process.getGidForName("") + 29;
                            byte[] pool = stringPoolB;
                            byte start = (byte) pool[43];
                            byte seed = (byte) pool[36];
                            Object[] name = new Object[1];
                            readStringPoolB(start, (byte) (start & 0xf), seed, name);
                            field2 = MemberCache.resolve(first, second, third, 1646809441, false,
                                    (String) name[0], null);
                        }
                        contained = values.contains(((Field) field2).get(null));
                    }
                    // On API level 30 with a match, the method returns at once with state[1] equal
                    // to code.
                    if (contained && Build.VERSION.SDK_INT == 30) {
                        state = new Object[4];
                        int[] first = (int[]) (state[1] = new int[1]);
                        int[] second = (int[]) (state[2] = new int[1]);
                        int[] third = (int[]) (state[3] = new int[1]);
                        second[0] = code;
                        first[0] = code;
                        state[0] = null;
                        int mixed = offset + (2137351181 + (~(~code | 0xfbdfbef3) | ~(0x3eae45df | code)) * -302
                                + ~(0xfbdfbef3 | code) * -604 + (~(code | 0x3a8e04d3) | 0x228204c3) * 302);
                        int shifted = mixed ^ mixed << 13;
                        int shifted2 = shifted ^ shifted >>> 17;
                        third[0] = shifted2 ^ shifted2 << 5;
                        return state;
                    }
                    // The further check runs only when flag bit 0x20 is clear. With the bit set,
                    // or when the check fails, control reaches the random fallback below.
                    if ((flags & 0x20) == 0) {
                        boolean matched;
                        try {
                            // Above API level 33, a decoded name goes through a reflected static
                            // String-to-Long method and the result is folded into matched.
                            // Otherwise a decoded name is looked up through a String-argument
                            // method and compared with a decoded expected string.
                            if (Build.VERSION.SDK_INT > 33) {
                                int[] encrypted = {};
                                // getPackedPositionGroup(0L) is 0, so the decoded name is cut to
                                // 28 chars.
                                int encryptedLength = 28 - ExpandableListView.getPackedPositionGroup(0L);
                                Object[] decodedName = new Object[1];
                                decryptIntsToString(encrypted, encryptedLength, decodedName);
                                String name = (String) decodedName[0];
                                long longValue;
                                try {
                                    Object[] args = {name};
                                    Object method = MemberCache.lookup(-1204749428);
                                    if (method == null) {
                                        char first = (char) View.MeasureSpec.getSize(0);
                                        int second = 3690 - Color.alpha(0);
                                        int third = 10 + (ViewConfiguration.getPressedStateDuration() >> 16);
                                        byte[] pool = stringPoolB;
                                        byte lengthSeed = (byte) -pool[39];
                                        byte seed = (byte) pool[48];
                                        Object[] methodName = new Object[1];
                                        readStringPoolB((byte) 46, lengthSeed, seed, methodName);
                                        method = MemberCache.resolve(first, second, third, -1434894562, false,
                                                (String) methodName[0], new Class[]{String.class});
                                    }
                                    longValue = (Long) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // Combines the fetched value with code and a constant in 64-bit
                                // arithmetic; only the high and low 32-bit halves of the result
                                // are used below.
                                long constant = 1804331848;
                                long allBits = -1;
                                long constantInverted = constant ^ allBits;
                                long factor = 184;
                                long valueInverted = longValue ^ allBits;
                                long codeInverted = code ^ allBits;
                                long combined = -183 * constant + 185 * longValue
                                        + -368 * (longValue | constantInverted)
                                        + (constant | valueInverted | codeInverted) * factor
                                        + factor * (allBits ^ (longValue | constant)
                                        | ((constantInverted | valueInverted) ^ allBits
                                        | (codeInverted | constant) ^ allBits))
                                        + -2091894507;
                                // Thread.activeCount() makes matched depend on the number of live
                                // threads at call time, as well as on the fetched long and code.
                                int activeCount = Thread.activeCount();
                                int activeInverted = ~activeCount;
                                int codeInvertedInt = ~code;
                                matched = (int) (long) ((int) (combined >> 32) & 632420070
                                        + (activeCount | 0x5295540) * 988
                                        + (~(0x6d69d56b | activeInverted) | 0x80000014) * -1976
                                        + (~(activeCount | 0x17bf7fc0) | 0x5295540 | ~(0xe840803f | activeInverted))
                                        * 988
                                        | (int) combined & 600834899
                                        + (~(0x7546fef9 | code) | 0x80210000 | ~(0x1f9ca94f | code)) * -754
                                        + (~(0x7fdeffff | code) | ~(0x9fbda94f | codeInvertedInt)) * -754
                                        + (0x7546fef9 | codeInvertedInt) * 754) == 1;
                            } else {
                                char[] encrypted = {};
                                // Color.argb(0, 0, 0, 0) is 0, so the count passed to decryptChars
                                // is 1.
                                int encryptedLength = 1 - Color.argb(0, 0, 0, 0);
                                Object[] decodedName = new Object[1];
                                decryptChars(encrypted, encryptedLength, decodedName);
                                String name = ((String) decodedName[0]).intern();
                                Object property;
                                try {
                                    Object[] args = {name};
                                    Object method = MemberCache.lookup(-714254599);
                                    if (method == null) {
                                        char first = (char) (android.os.Process.myPid() >> 22);
                                        int second = Color.blue(0) + 3618;
                                        int third = (ViewConfiguration.getPressedStateDuration() >> 16) + 24;
                                        byte[] pool = stringPoolB;
                                        byte start = (byte) (pool[11] - 1);
                                        byte seed = (byte) pool[52];
                                        Object[] methodName = new Object[1];
                                        readStringPoolB(start, (byte) 29, seed, methodName);
                                        method = MemberCache.resolve(first, second, third, -953904533, false,
                                                (String) methodName[0], new Class[]{String.class});
                                    }
                                    property = ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                int[] expectedEncrypted = {2045894698, -2034457529};
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                // convertQuartSecToDecDegrees(0) gives 0.0, so only the first
                                // decoded char of the expected string is kept.
                                int expectedLength = (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 1;
                                Object[] expected = new Object[1];
                                decryptIntsToString(expectedEncrypted, expectedLength, expected);
                                matched = property.equals((String) expected[0]);
                            }
                        } catch (Exception e) {
                            matched = false;
                        }
                        // A match flips bits of code with 0xa, so code 5 gives 15, and the method
                        // returns immediately.
                        if (matched) {
                            int flipped = code ^ 0xa;
                            state = new Object[4];
                            int[] first = (int[]) (state[1] = new int[1]);
                            int[] second = (int[]) (state[2] = new int[1]);
                            int[] third = (int[]) (state[3] = new int[1]);
                            second[0] = code;
                            first[0] = flipped;
                            state[0] = null;
                            int mixed = offset + (1024439791 + (~(0xe058e699 | code) | 0x37132c89) * -366
                                    + (~(0xf75bee99 | code) | 0x20102489) * 366 + 16);
                            int shifted = mixed ^ mixed << 13;
                            int shifted2 = shifted ^ shifted >>> 17;
                            third[0] = shifted2 ^ shifted2 << 5;
                            return state;
                        }
                    }
                    // Fallback: state[1] equals code, and state[3] mixes offset with a random int
                    // in [0, 802642246), so two calls with equal inputs can yield different
                    // state[3] values.
                    state = new Object[4];
                    int[] first = (int[]) (state[1] = new int[1]);
                    int[] second = (int[]) (state[2] = new int[1]);
                    state[3] = new int[1];
                    second[0] = code;
                    first[0] = code;
                    state[0] = null;
                    int nextInt = new Random().nextInt(802642246);
                    int mixed = offset + (-805354706 + (~(0xd7ffb7ff | ~nextInt) | 0xd1460210) * -591
                            + (nextInt | 0xd7ffb7ff) * 591);
                    int shifted = mixed ^ mixed << 13;
                    int shifted2 = shifted ^ shifted >>> 17;
                    ((int[]) state[3])[0] = shifted2 ^ shifted2 << 5;
                }
            }
            // Reached from the null-context path, the 0x2 branch and the fallback; every other
            // outcome returns earlier.
            return state;
        } catch (Throwable thrown) {
            // Any Throwable, including checked reflection exceptions, leaves through rethrow
            // without being wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a string of 1 - 3 * lengthSeed bytes. The first byte is seed + 112, and each later
     * byte subtracts the next pool entry, starting at index start + 5. With lengthSeed -1 the
     * result has four bytes.
     */
    private static String readStringPoolA(short start, short seed, byte lengthSeed) {
        byte[] pool = stringPoolA;
        int scaled = lengthSeed * 3;
        int position = start + 4;
        int value = seed + 112;
        // lengthSeed must be 0 or negative; a positive value makes the size negative and throws
        // NegativeArraySizeException.
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        if (pool == null) {
            index = 0;
            value = position + -value;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            int nextIndex = index + 1;
            // last equals the final index, so the loop stops after filling the array exactly.
            if (index == last) {
                // The hibyte-0 String constructor maps each byte to a char with a zero high byte,
                // so a byte of -1 becomes char 0xFF.
                return new String(bytes, 0);
            }
            byte delta = pool[position];
            index = nextIndex;
            value += -delta;
        }
    }

    /**
     * Builds 32 - lengthSeed bytes starting from 100 - seed. Each later byte is the previous value
     * minus the next pool entry plus 5, again reading from start + 5. With lengthSeed 29 the
     * string has three chars.
     */
    private static void readStringPoolB(byte start, int lengthSeed, short seed, Object[] result) {
        byte[] pool = stringPoolB;
        int position = start + 4;
        int value = 100 - seed;
        // lengthSeed above 32 gives a negative size and throws NegativeArraySizeException.
        byte[] bytes = new byte[32 - lengthSeed];
        int last = 31 - lengthSeed;
        int index;
        if (pool == null) {
            value = last + -value + 5;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            if (index == last) {
                // The result goes into result[0] instead of a return value, matching how the other
                // decode helpers report.
                result[0] = new String(bytes, 0);
                return;
            }
            index++;
            value = value + -pool[position] + 5;
        }
    }

    // Rethrows any throwable unchecked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked. Call sites write throw rethrow(x), so T is
        // inferred as RuntimeException and checked throwables pass through without a throws
        // clause.
        throw (T) thrown;
    }
}
