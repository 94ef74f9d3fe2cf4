/*
 * Keeps Parcelable values in an inner Bundle nested under one key of an outer Bundle, and copies a
 * fixed set of entries from one Bundle to another. Every key is built at run time by the private
 * decoder a, which shifts each char, maps it through a method resolved via MethodCache, then
 * rotates and optionally reverses the result. zza reads from the nested Bundle, zzc writes into it
 * and creates it when absent, and zzb chains the two to copy three Parcelables, then copies a
 * String and a boolean directly. zza and zzc set the ClassLoader from zzd on both Bundles before
 * touching Parcelables, and several methods step the shared static counters modulo 128.
 */
package com.google.android.gms.maps.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.internal.Preconditions;

import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.MethodCache;

public final class zzcb {
    /**
     * Byte table read by $$c while it builds a name, one entry per extra output byte.
     */
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * Pair of counters stepped only inside a, each reassigned as a sum taken % 128, so they stay
     * within 0..127.
     */
    private static int $10;
    private static int $11;
    /**
     * Pair of counters stepped by zza, zzb, zzc and zzd, each reassigned as a sum taken % 128, so
     * they stay within 0..127.
     */
    private static int byteArrayToBitmap;
    private static int deleteDirectoryFromInternalStoragedefault;
    /**
     * Passed as the second int argument to the per-char transform method in a, identical for every
     * char.
     */
    private static int c$s14$0;

    static {
        $$b = 9;
        $10 = 0;
        $11 = 1;
        byteArrayToBitmap = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        c$s14$0 = 2032332509;
    }

    /**
     * Returns the Parcelable stored under key inside the nested Bundle of bundle, or null when the
     * nested Bundle is missing.
     */
    public static Parcelable zza(Bundle bundle, String key) {
        int i = 2 % 2;
        int step = deleteDirectoryFromInternalStoragedefault + 45;
        byteArrayToBitmap = step % 128;
        int parity = step % 2;
        // The outer Bundle needs this class's loader so that getBundle can unparcel the nested
        // Bundle.
        ClassLoader loader = zzd();
        bundle.setClassLoader(loader);
        char[] keyChars = {};
        // For ordinary platform values the shifts give 0 and resolveSizeAndState(0, 0, 0) gives 0,
        // so the decoder runs with offset 211, length 9 and rotation 8, the same inputs zzc uses
        // for its keys.
        int keyOffset = (ViewConfiguration.getTouchSlop() >> 8) + 211;
        int keyLength = View.resolveSizeAndState(0, 0, 0) + 9;
        int keyRotation = 8 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] decoded = new Object[1];
        a(false, keyChars, keyOffset, keyLength, keyRotation, decoded);
        // intern() returns the canonical String instance, so repeated decodes of the same key
        // share one object.
        Bundle inner = bundle.getBundle(((String) decoded[0]).intern());
        // A missing nested Bundle means nothing was ever stored, so callers get null instead of an
        // exception.
        if (inner == null) {
            int next = byteArrayToBitmap + 49;
            int state = next % 128;
            deleteDirectoryFromInternalStoragedefault = state;
            if (next % 2 == 0) {
                throw null;
            }
            state += 51;
            byteArrayToBitmap = state % 128;
            int nextParity = state % 2;
            return null;
        }
        // The inner Bundle needs the loader as well, or getParcelable could not rebuild classes
        // that come from this library.
        inner.setClassLoader(loader);
        return inner.getParcelable(key);
    }

    /**
     * Copies known entries from source into target: three Parcelables move from nested Bundle to
     * nested Bundle, and one String and one boolean move at the top level.
     */
    public static void zzb(Bundle source, Bundle target) {
        int i = 2 % 2;
        // When either Bundle is null the method does nothing and throws nothing.
        if (source != null && target != null) {
            char[] firstChars = {};
            // complexToFloat(0) is 0 and AudioTrack.getMaxVolume() is 1.0, so the signs below give
            // offset 208 and length 11 - 1 = 10, and getMode(0) gives rotation 9.
            float firstComplex = TypedValue.complexToFloat(0);
            int firstOffset = 208 - (firstComplex > 0.0F ? 1 : firstComplex == 0.0F ? 0 : -1);
            float maxVolume = AudioTrack.getMaxVolume();
            int firstLength = 11 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            int firstRotation = 9 - View.MeasureSpec.getMode(0);
            Object[] firstKey = new Object[1];
            a(false, firstChars, firstOffset, firstLength, firstRotation, firstKey);
            // Reads through zza, so the value comes from source's nested Bundle rather than from
            // source itself.
            Parcelable parcelable = zza(source, ((String) firstKey[0]).intern());
            // Writing only non-null values keeps zzc from creating an empty nested Bundle in
            // target when source holds nothing.
            if (parcelable != null) {
                char[] outChars = {};
                int outOffset = TextUtils.getOffsetBefore("", 0) + 208;
                int outLength = KeyEvent.normalizeMetaState(0) + 10;
                int outRotation = 9 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                Object[] outKey = new Object[1];
                a(false, outChars, outOffset, outLength, outRotation, outKey);
                // zzc puts the value into target's nested Bundle, creating that Bundle when target
                // has none yet.
                zzc(target, ((String) outKey[0]).intern(), parcelable);
            }
            char[] secondChars = {};
            int secondOffset = (byte) KeyEvent.getModifierMetaStateMask() + 210;
            float secondComplex = TypedValue.complexToFloat(0);
            int secondLength = (secondComplex > 0.0F ? 1 : secondComplex == 0.0F ? 0 : -1) + 25;
            float pointLength = PointF.length(0.0F, 0.0F);
            int secondRotation = 2 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            Object[] secondKey = new Object[1];
            // This key decodes with reverse set, so the decoder also flips the char order after
            // rotating.
            a(true, secondChars, secondOffset, secondLength, secondRotation, secondKey);
            Parcelable secondParcelable = zza(source, ((String) secondKey[0]).intern());
            if (secondParcelable != null) {
                char[] outChars = {};
                int outOffset = View.MeasureSpec.getSize(0) + 209;
                int outLength = 25 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                int outRotation = -16777214 - Color.rgb(0, 0, 0);
                Object[] outKey = new Object[1];
                a(true, outChars, outOffset, outLength, outRotation, outKey);
                zzc(target, ((String) outKey[0]).intern(), secondParcelable);
            }
            char[] thirdChars = {};
            int thirdOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 207;
            int thirdLength = ImageFormat.getBitsPerPixel(0) + 7;
            int thirdRotation = 4 - KeyEvent.getDeadChar(0, 0);
            Object[] thirdKey = new Object[1];
            a(false, thirdChars, thirdOffset, thirdLength, thirdRotation, thirdKey);
            Parcelable thirdParcelable = zza(source, ((String) thirdKey[0]).intern());
            // As with the first two keys, the third Parcelable is copied only when present.
            if (thirdParcelable != null) {
                int step = byteArrayToBitmap + 51;
                deleteDirectoryFromInternalStoragedefault = step % 128;
                Object outKey;
                // The counter's parity picks which of the two parameter sets decodes the target
                // key, and both branches hand the result to zzc.
                if (step % 2 == 0) {
                    char[] outChars = {};
                    int outOffset = 15297 / TextUtils.indexOf("", '\u0016', 1, 1);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int outLength = 4 / (elapsedRealtimeNanos < 1L ? -1 : elapsedRealtimeNanos == 1L ? 0 : 1);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int outRotation = (zoomControlsTimeout < 1L ? -1 : zoomControlsTimeout == 1L ? 0 : 1) + 2;
                    Object[] decoded = new Object[1];
                    a(false, outChars, outOffset, outLength, outRotation, decoded);
                    outKey = decoded[0];
                } else {
                    char[] outChars = {};
                    int outOffset = TextUtils.indexOf("", '0', 0, 0) + 208;
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    // elapsedRealtimeNanos is positive once the device has booted, so this length
                    // works out to 1 + 5 = 6.
                    int outLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 5;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int outRotation = 5 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                    Object[] decoded = new Object[1];
                    a(false, outChars, outOffset, outLength, outRotation, decoded);
                    outKey = decoded[0];
                }
                zzc(target, ((String) outKey).intern(), thirdParcelable);
            }
            char[] fourthChars = {};
            int fourthOffset = 215 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            int fourthLength = 8 - TextUtils.getOffsetAfter("", 0);
            int fourthRotation = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 5;
            Object[] fourthKey = new Object[1];
            a(false, fourthChars, fourthOffset, fourthLength, fourthRotation, fourthKey);
            // Unlike the Parcelables, this String is looked up directly in source, not in its
            // nested Bundle.
            if (source.containsKey(((String) fourthKey[0]).intern())) {
                int step = byteArrayToBitmap + 117;
                deleteDirectoryFromInternalStoragedefault = step % 128;
                int parity = step % 2;
                char[] outChars = {};
                int outOffset = 215 - View.MeasureSpec.makeMeasureSpec(0, 0);
                int outLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 8;
                long uptimeMillis = SystemClock.uptimeMillis();
                int outRotation = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4;
                Object[] outKey = new Object[1];
                a(false, outChars, outOffset, outLength, outRotation, outKey);
                String targetKey = ((String) outKey[0]).intern();
                char[] inChars = {};
                int inOffset = 214 - TextUtils.lastIndexOf("", '0', 0, 0);
                int inLength = View.getDefaultSize(0, 0) + 8;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int inRotation = 5 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                Object[] inKey = new Object[1];
                a(false, inChars, inOffset, inLength, inRotation, inKey);
                // The String is copied under a separately decoded target key, and a null value is
                // stored when the source key maps to null.
                target.putString(targetKey, source.getString(((String) inKey[0]).intern()));
            }
            char[] fifthChars = {};
            int fifthOffset = 196 - ExpandableListView.getPackedPositionChild(0L);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int fifthLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 54;
            int fifthRotation = TextUtils.getOffsetBefore("", 0) + 25;
            Object[] fifthKey = new Object[1];
            a(true, fifthChars, fifthOffset, fifthLength, fifthRotation, fifthKey);
            // A boolean entry is copied only when source holds the key, so target keeps its own
            // value otherwise.
            if (source.containsKey(((String) fifthKey[0]).intern())) {
                char[] outChars = {};
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int outOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 196;
                int outLength = (android.os.Process.myTid() >> 22) + 55;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int outRotation = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 25;
                Object[] outKey = new Object[1];
                a(true, outChars, outOffset, outLength, outRotation, outKey);
                String targetKey = ((String) outKey[0]).intern();
                char[] inChars = {};
                int inOffset = 196 - ImageFormat.getBitsPerPixel(0);
                int inLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 55;
                int inRotation = 16777241 + Color.rgb(0, 0, 0);
                Object[] inKey = new Object[1];
                a(true, inChars, inOffset, inLength, inRotation, inKey);
                // The false default only applies if the stored value is not a boolean, because the
                // key is known to exist here.
                target.putBoolean(targetKey, source.getBoolean(((String) inKey[0]).intern(), false));
            }
        }
    }

    /**
     * Stores parcelable under key inside bundle's nested Bundle, creating that nested Bundle when
     * bundle has none yet.
     */
    public static void zzc(Bundle bundle, String key, Parcelable parcelable) {
        int i = 2 % 2;
        int step = deleteDirectoryFromInternalStoragedefault + 3;
        byteArrayToBitmap = step % 128;
        int parity = step % 2;
        ClassLoader loader = zzd();
        bundle.setClassLoader(loader);
        char[] readChars = {};
        // TextUtils.indexOf returns -1 when the char is not found in an empty string, so this
        // offset is 210 + 1 = 211, the same as in zza.
        int readOffset = 210 - TextUtils.indexOf("", '0', 0, 0);
        int readLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 9;
        int readRotation = ExpandableListView.getPackedPositionGroup(0L) + 8;
        Object[] readKey = new Object[1];
        a(false, readChars, readOffset, readLength, readRotation, readKey);
        // Read key and write key both decode with offset 211, length 9 and rotation 8, so the
        // Bundle is read and written back under one key.
        Bundle inner = bundle.getBundle(((String) readKey[0]).intern());
        if (inner == null) {
            // A fresh Bundle exists only locally until the putBundle below attaches it to bundle.
            inner = new Bundle();
            int created = deleteDirectoryFromInternalStoragedefault + 59;
            byteArrayToBitmap = created % 128;
            int createdParity = created % 2;
        }
        // The loader is set on the inner Bundle too, because it may have been unparcelled from the
        // outer Bundle.
        inner.setClassLoader(loader);
        inner.putParcelable(key, parcelable);
        char[] writeChars = {};
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int writeOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 210;
        int writeLength = ExpandableListView.getPackedPositionGroup(0L) + 9;
        int writeRotation = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 8;
        Object[] writeKey = new Object[1];
        a(false, writeChars, writeOffset, writeLength, writeRotation, writeKey);
        // Putting the inner Bundle back is required for a newly created one, and harmless for an
        // existing one, which is replaced by itself.
        bundle.putBundle(((String) writeKey[0]).intern(), inner);
        int next = deleteDirectoryFromInternalStoragedefault + 59;
        byteArrayToBitmap = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Returns the ClassLoader that loaded this class, which zza and zzc need so Bundles can
     * rebuild library Parcelables.
     */
    private static ClassLoader zzd() {
        int i = 2 % 2;
        int step = byteArrayToBitmap + 65;
        deleteDirectoryFromInternalStoragedefault = step % 128;
        int parity = step % 2;
        // Preconditions.checkNotNull throws NullPointerException instead of returning a null
        // loader.
        ClassLoader loader = Preconditions.checkNotNull(zzcb.class.getClassLoader());
        int next = byteArrayToBitmap + 125;
        deleteDirectoryFromInternalStoragedefault = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return loader;
    }

    // Decodes a key: offsets each char, maps it through a resolved method, then rotates and optionally reverses it.
    private static void a(boolean reverse, char[] encoded, int offset, int length, int rotation, Object[] out) {
        try {
            int i = 2 % 2;
            // DecodeState carries the current index, the current source char and the rotation, and
            // is handed to the advance method so that method can move the index.
            DecodeState state = new DecodeState();
            // Output buffer sized by length, not by encoded.length, so length fixes how many chars
            // are produced.
            char[] chars = new char[length];
            state.index = 0;
            Throwable failure;
            // Each pass decodes one char, and once the index reaches length the pass rotates,
            // reverses and returns. A failed reflective call leaves the loop with failure set.
            decode: while (true) {
                if (state.index >= length) {
                    // Left-rotates by rotation. For example, with length 5 and rotation 2, "abcde"
                    // becomes "cdeab": copy[0..2) lands at the end, and copy[2..5) moves to the
                    // front.
                    if (rotation > 0) {
                        int step = $10 + 27;
                        $11 = step % 128;
                        int parity = step % 2;
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation);
                        System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation);
                    }
                    // Reversal happens after rotation, so the two steps are applied in that order.
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (state.index < length) {
                            int step = $11 + 1;
                            $10 = step % 128;
                            if (step % 2 != 0) {
                                reversed[state.index] = chars[(length >>> state.index) / 0];
                                try {
                                    Object[] args = {state, state};
                                    // The advance method is cached by id, and it is resolved and
                                    // cached only on the first miss.
                                    Object advance = MethodCache.lookup(716388514);
                                    if (advance == null) {
                                        char resolveChar = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 55686);
                                        int resolveStart = 2350 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                        int resolveLength = Color.red(0) + 45;
                                        byte low = (byte) -1;
                                        byte high = (byte) (low + 1);
                                        advance = MethodCache.resolve(resolveChar, resolveStart, resolveLength, 955972656,
                                                false, $$c(low, high, (byte) high), new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) advance).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                            } else {
                                // Mirrors the buffer. For example, with length 4, index 0 takes
                                // chars[3] and index 3 takes chars[0].
                                reversed[state.index] = chars[length - state.index - 1];
                                try {
                                    Object[] args = {state, state};
                                    Object advance = MethodCache.lookup(716388514);
                                    if (advance == null) {
                                        char resolveChar = (char) (55686 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                        int resolveStart = TextUtils.indexOf("", "", 0) + 2350;
                                        int resolveLength = 45 - (KeyEvent.getMaxKeyCode() >> 16);
                                        byte low = (byte) -1;
                                        byte high = (byte) (low + 1);
                                        advance = MethodCache.resolve(resolveChar, resolveStart, resolveLength, 955972656,
                                                false, $$c(low, high, (byte) high), new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) advance).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                            }
                            int next = $11 + 35;
                            $10 = next % 128;
                            int nextParity = next % 2;
                        }
                        // From here the reversed buffer replaces the rotated one, and it is what
                        // becomes the output String.
                        chars = reversed;
                    }
                    // The result goes back through the one-element out array rather than a return
                    // value.
                    out[0] = new String(chars);
                    return;
                }
                int step = $11 + 97;
                $10 = step % 128;
                int parity = step % 2;
                // Each encoded char is widened, added to offset and narrowed back to a char, so
                // the sum wraps modulo 65536.
                state.current = encoded[state.index];
                chars[state.index] = (char) (offset + state.current);
                int position = state.index;
                char shifted = chars[position];
                int key = c$s14$0;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) shifted;
                    // The transform takes the shifted char and c$s14$0 as two ints and returns a
                    // Character, which replaces the shifted char.
                    Object transform = MethodCache.lookup(1491260413);
                    if (transform == null) {
                        transform = MethodCache.resolve((char) (3569
                                - TextUtils.getOffsetAfter("", 0)), 1230 - (ViewConfiguration.getTapTimeout() >> 16),
                                24 - TextUtils.getCapsMode("", 0, 0), 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    charValue = (Character) ((Method) transform).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                // Overwrites the shifted value in place, so after this step only the transformed
                // char remains at this position.
                chars[position] = charValue;
                try {
                    Object[] args = {state, state};
                    Object advance = MethodCache.lookup(716388514);
                    if (advance == null) {
                        char resolveChar = (char) (55686 - View.getDefaultSize(0, 0));
                        int resolveStart = 2350 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        int resolveLength = 45 - (ViewConfiguration.getTouchSlop() >> 8);
                        byte low = (byte) -1;
                        byte high = (byte) (low + 1);
                        advance = MethodCache.resolve(resolveChar, resolveStart, resolveLength, 955972656, false,
                                $$c(low, high, (byte) high), new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, args);
                    // Moves on to the next char only after a successful advance, so the loop does
                    // not fall through to the failure handling below.
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Reflective invoke wraps errors thrown by the target in an exception whose cause is
            // the real error, so that cause is rethrown when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow$ passes any Throwable, checked or not, out of a unchanged, without wrapping
            // it.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Private constructor, so the class is used only through its static methods.
     */
    private zzcb() {}

    // Builds a name from the $$a byte table.
    private static String $$c(short start, byte lengthFactor, byte base) {
        // Every caller passes start -1, lengthFactor 0 and base 0, so span is 0, last is 0 and
        // result holds one byte.
        int value = base * 2 + 106;
        int span = lengthFactor * 3;
        int position = start + 4;
        byte[] table = $$a;
        // The result length is 1 - span, and the loop below fills indexes 0 through last, which is
        // exactly that many bytes.
        byte[] result = new byte[1 - span];
        int last = 0 - span;
        int index;
        if (table == null) {
            index = 0;
            value = position + last;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            result[index] = (byte) value;
            // With last equal to 0 the method returns on the first pass, before any table entry is
            // added.
            if (index == last) {
                // This String constructor uses each byte as the low 8 bits of a char and 0 as the
                // high byte.
                return new String(result, 0);
            }
            index++;
            value += table[position];
        }
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown as is. The RuntimeException
     * return type only lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
