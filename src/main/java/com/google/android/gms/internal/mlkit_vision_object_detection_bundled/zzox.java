/*
 * Builder that collects a name and two settings. zzd() returns a zzoz built from them, or throws
 * IllegalStateException naming whatever was not set. zzc(name) stores the name, while zza(boolean)
 * and zzb(int) each store a value and set their own bit in zzd, bit 1 and bit 2. The labels for
 * missing settings are produced when needed by a(). a() maps each encoded char through an offset
 * and a reflectively loaded method, then may rotate and reverse the result. Every method also
 * steps the static mod-128 counters, but those counters never change what a method returns.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import loader.CharCursor;
import loader.MethodLookup;

final class zzox extends zzpa {
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int bitmapToByteArray;
    private static int c$s14$0;
    /**
     * Null until zzc is called; zzd() builds a result only when it is non-null.
     */
    private String zza;
    private boolean zzb;
    private int zzc;
    /**
     * Bit mask of the settings made: zza(boolean) ORs in 1 and zzb(int) ORs in 2, so 3 means both.
     */
    private byte zzd;

    static {
        $$b = 115;
        $10 = 0;
        $11 = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        bitmapToByteArray = 1;
        // Second argument to the per-character transform in a(), the same for every character.
        c$s14$0 = 2032332435;
    }

    @Override
    public final zzpb zzd() {
        int unused = 2 % 2;
        // deleteDirectoryFromInternalStoragedefault starts at 0, and zzc, zzb and zza add 128, 54
        // and 174 to it mod 128. All of these are even, so it stays even. counter here is
        // therefore always odd, and the check is zzd == 3, which holds only after both zza and zzb
        // were called.
        int counter = deleteDirectoryFromInternalStoragedefault + 29;
        bitmapToByteArray = counter % 128;
        if (counter % 2 == 0 ? zzd == 5 : zzd == 3) {
            String name = this.zza;
            if (name != null) {
                return new zzoz(name, zzb, zzc, null);
            }
        }
        // Collects the names of the fields that were not set
        StringBuilder builder = new StringBuilder();
        // Each unset part appends its own decoded label, in the order name, bit 1, bit 2. A
        // missing name still reaches this code even when both bits are set.
        if (this.zza == null) {
            int step = deleteDirectoryFromInternalStoragedefault + 43;
            bitmapToByteArray = step % 128;
            int parity = step % 2;
            char[] encoded = {};
            // View.getDefaultSize(0, 0) returns 0 for an unspecified measure spec, so offset is
            // 136; normalizeMetaState(0) is 0, so length is 12.
            int offset = View.getDefaultSize(0, 0) + 136;
            int length = KeyEvent.normalizeMetaState(0) + 12;
            int rotation = (ViewConfiguration.getPressedStateDuration() >> 16) + 2;
            Object[] result = new Object[1];
            a(true, encoded, offset, length, rotation, result);
            builder.append(((String) result[0]).intern());
        }
        if ((zzd & 1) == 0) {
            char[] encoded = {};
            int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 136;
            int length = 13 - TextUtils.lastIndexOf("", '0');
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // A positive elapsed time gives rotation 1 + 1 = 2.
            int rotation = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1;
            Object[] result = new Object[1];
            a(false, encoded, offset, length, rotation, result);
            builder.append(((String) result[0]).intern());
        }
        if ((2 & zzd) == 0) {
            char[] encoded = {};
            int offset = (android.os.Process.myTid() >> 22) + 139;
            int length = 17 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int rotation = 14 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            Object[] result = new Object[1];
            a(true, encoded, offset, length, rotation, result);
            builder.append(((String) result[0]).intern());
        }
        char[] encoded = {};
        int offset = 139 - View.combineMeasuredStates(0, 0);
        int length = 28 - KeyEvent.getDeadChar(0, 0);
        int rotation = 15 - View.MeasureSpec.getSize(0);
        Object[] result = new Object[1];
        a(true, encoded, offset, length, rotation, result);
        // The fixed prefix comes first, followed by the labels of the missing parts.
        String message = ((String) result[0]).intern().concat(builder.toString());
        throw new IllegalStateException(message);
    }

    // Decodes an encoded char sequence into result[0], optionally rotated and reversed.
    private static void a(boolean reverse, char[] encoded, int offset, int length, int rotation, Object[] result) {
        try {
            int unused = 2 % 2;
            // CharCursor holds the position, the current source char and the rotation. index is
            // advanced only by the method invoked with the cursor, so both loops end only when
            // that call moves it.
            CharCursor cursor = new CharCursor();
            // decoded is sized by length, not by encoded.length, so encoded must hold at least
            // length chars.
            char[] decoded = new char[length];
            cursor.index = 0;
            Throwable failure;
            l1: while (true) {
                if (cursor.index >= length) {
                    // Rotates left by rotation: for length 5, rotation 2 and "abcde", copy[2..4]
                    // moves to the front and copy[0..1] to the back, giving "cdeab". rotation must
                    // not exceed length, or arraycopy throws.
                    if (rotation > 0) {
                        cursor.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        System.arraycopy(copy, 0, decoded, length - cursor.shift, cursor.shift);
                        System.arraycopy(copy, cursor.shift, decoded, 0, length - cursor.shift);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        cursor.index = 0;
                        while (cursor.index < length) {
                            // $11 starts at 1 and each pass sets it to ($11 + 130) mod 128, so it
                            // stays odd. counter is then always even, and only the else branch,
                            // the plain reversal, runs.
                            int counter = $11 + 101;
                            $10 = counter % 128;
                            if (counter % 2 != 0) {
                                reversed[cursor.index] = decoded[length / cursor.index];
                                try {
                                    Object[] args = {cursor, cursor};
                                    Object method = MethodLookup.getCachedMethod(716388514);
                                    if (method == null) {
                                        char key = (char) (Color.green(0) + 55686);
                                        int id = Color.red(0) + 2350;
                                        int size = KeyEvent.getDeadChar(0, 0) + 45;
                                        byte lead = (byte) 0;
                                        byte tail = (byte) lead;
                                        method = MethodLookup.loadMethod(key, id, size, 955972656,
                                                false, $$c(lead, tail, (byte) tail), new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break l1;
                                }
                            } else {
                                // Copies back to front: for length 4, reversed[0] = decoded[3].
                                reversed[cursor.index] = decoded[length - cursor.index - 1];
                                try {
                                    Object[] args = {cursor, cursor};
                                    Object method = MethodLookup.getCachedMethod(716388514);
                                    if (method == null) {
                                        char key = (char) (ExpandableListView.getPackedPositionType(0L) + 55686);
                                        int id = (ViewConfiguration.getLongPressTimeout() >> 16) + 2350;
                                        int size = (ViewConfiguration.getTouchSlop() >> 8) + 45;
                                        byte lead = (byte) 0;
                                        byte tail = (byte) lead;
                                        method = MethodLookup.loadMethod(key, id, size, 955972656,
                                                false, $$c(lead, tail, (byte) tail), new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break l1;
                                }
                            }
                            int step = $10 + 29;
                            $11 = step % 128;
                            int stepParity = step % 2;
                        }
                        decoded = reversed;
                    }
                    result[0] = new String(decoded);
                    return;
                }
                cursor.current = encoded[cursor.index];
                // Each char is first raised by offset, then replaced by the Character the
                // reflective method returns for it together with the seed.
                decoded[cursor.index] = (char) (offset + cursor.current);
                int position = cursor.index;
                char ch = decoded[position];
                int seed = c$s14$0;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) ch;
                    // On a cache miss, the per-character transform is loaded with an empty string
                    // as its sixth argument, while the cursor method gets a string from $$c.
                    Object method = MethodLookup.getCachedMethod(1491260413);
                    if (method == null) {
                        method = MethodLookup.loadMethod((char) (3569
                                - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                1230 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                23 - ImageFormat.getBitsPerPixel(0), 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    // The char value goes first and the seed second, matching the two int
                    // parameters given to loadMethod.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                decoded[position] = charValue;
                try {
                    Object[] args = {cursor, cursor};
                    Object method = MethodLookup.getCachedMethod(716388514);
                    if (method == null) {
                        char key = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 55687);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int id = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 2350;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int size = 46 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        byte lead = (byte) 0;
                        byte tail = (byte) lead;
                        method = MethodLookup.loadMethod(key, id, size, 955972656, false,
                                $$c(lead, tail, (byte) tail), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // A successful step loops again; any failure falls through to the break and
                    // then to the rethrow below.
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Reflective calls wrap the target's exception, so its cause is rethrown when there is
            // one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public final zzpa zzc(String name) {
        int unused = 2 % 2;
        // deleteDirectoryFromInternalStoragedefault is always even, so counter is odd and neither
        // null dereference below runs. next ends as (value + 128) mod 128, which leaves the field
        // unchanged: from 0, counter is 5, next becomes 128, and 0 is stored.
        int counter = deleteDirectoryFromInternalStoragedefault + 5;
        int next = counter % 128;
        bitmapToByteArray = next;
        int parity = counter % 2;
        // The name is stored before the parity checks and is not checked for null; a null name
        // makes zzd() report it as missing.
        this.zza = name;
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        next += 123;
        deleteDirectoryFromInternalStoragedefault = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return this;
    }

    @Override
    public final zzpa zzb(int value) {
        int unused = 2 % 2;
        int counter = deleteDirectoryFromInternalStoragedefault + 9;
        int next = bitmapToByteArray = counter % 128;
        int parity = counter % 2;
        zzc = 1;
        // Sets bit 2 so zzd() counts this setting as present; calling again leaves the mask
        // unchanged.
        zzd |= 2;
        int step = next + 45;
        deleteDirectoryFromInternalStoragedefault = step % 128;
        int stepParity = step % 2;
        return this;
    }

    @Override
    public final zzpa zza(boolean flag) {
        int unused = 2 % 2;
        int counter = deleteDirectoryFromInternalStoragedefault + 81;
        int next = bitmapToByteArray = counter % 128;
        int parity = counter % 2;
        zzb = true;
        // Sets bit 1; as with zzb(int), repeated calls leave the mask unchanged.
        zzd |= 1;
        int step = next + 93;
        deleteDirectoryFromInternalStoragedefault = step % 128;
        int stepParity = step % 2;
        return this;
    }

    private static String $$c(short base, short start, int count) {
        byte[] data = $$a;
        // For the calls in a(), every argument is 0, so out has length 1 and last is 0. One byte
        // holding the starting value is stored, and the method returns before $$a is read.
        int value = base * 3 + 106;
        int position = 3 - start * 2;
        int doubled = count * 2;
        byte[] out = new byte[1 - doubled];
        int last = 0 - doubled;
        int index;
        if (data == null) {
            value += position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            out[index] = (byte) value;
            if (index == last) {
                // The high-byte String constructor turns each byte into one char whose high byte
                // is zero.
                return new String(out, 0);
            }
            index++;
            value += data[position];
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is erased, so the original throwable is thrown unchanged without a throws clause on
        // the caller.
        throw (T) thrown;
    }
}
