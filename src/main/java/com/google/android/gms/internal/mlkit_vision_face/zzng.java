/*
 * Sends event payloads to the CCT destination through the Android datatransport library. The
 * constructor initializes the transport runtime, makes a factory, and wraps two transports in Lazy
 * providers: zza only when the destination lists an encoding whose name comes from a(), and zzb
 * every time. zza(zznb) picks a transport from the options' zza() value and uses the static zzb
 * helper to wrap the payload as a data or telemetry Event. The four static int counters are shared
 * by every instance and call, and each update leaves them in 0..127 because it is taken mod 128.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.content.Context;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.firebase.components.Lazy;
import com.google.firebase.inject.Provider;

import java.lang.reflect.Method;

import runtime.onItemLoaded;
import runtime.sendMediaButton;

public final class zzng implements zzmx {

    /**
     * Lazy transport from zzne, used when zzc.zza() is 0; it stays null when the constructor's
     * encoding check fails, and such events are then dropped.
     */
    private Provider zza;
    /**
     * Lazy transport from zznf, used for every nonzero zzc.zza() value.
     */
    private final Provider zzb;
    /**
     * Options given to the constructor; their zza() value both picks the transport and is passed
     * into zznb.zzc when the Event is built.
     */
    private final zzmq zzc;
    /**
     * Shared counters that a() moves forward as (other + k) % 128; for example, $10 = 0 gives $11
     * = (0 + 101) % 128 = 101 in the first stage.
     */
    private static int $10 = 0;
    private static int byteArrayToBitmap = 0;
    /**
     * Characters that a() maps one by one and then slices, using the offset and length taken from
     * params.
     */
    private static char[] c$s23$0 = new char[]{};
    /**
     * $$b - 5 is the first and second byte that a() passes to $$c.
     */
    private static final int $$b = 5;
    /**
     * Step table read by $$c, each entry added to the running byte value.
     */
    private static final byte[] $$a = {};
    private static int $11 = 1;
    private static int deleteImagesFromInternalStoragedefault = 1;

    public zzng(Context context, zzmq detectorOptions) {
        zzc = detectorOptions;
        CCTDestination cCTDestination = CCTDestination.INSTANCE;
        // The runtime has to be initialized with the context before getInstance() on the next line
        // can hand out a factory.
        TransportRuntime.initialize(context);
        TransportFactory newFactory = TransportRuntime.getInstance().newFactory(cCTDestination);
        byte[] flags = {};
        int[] params = {};
        Object[] out = new Object[1];
        // a() puts its decoded string into out[0]; the constructor interns it and turns it into an
        // Encoding for the check below.
        a(flags, true, params, out);
        // Only this check decides whether zza gets a transport.
        if (cCTDestination.getSupportedEncodings().contains(Encoding.of(((String) out[0]).intern()))) {
            zza = new Lazy(new zzne(newFactory));
            int i = byteArrayToBitmap + 117;
            // Counter bookkeeping: with byteArrayToBitmap at 0 this stores 117.
            deleteImagesFromInternalStoragedefault = i % 128;
            int i2 = i % 2;
            int i3 = 2 % 2;
        }
        // zzb is set after the encoding check, whatever its outcome.
        zzb = new Lazy(new zznf(newFactory));
        // Counter bookkeeping: with the starting value 1 this gives 102, which is stored and is
        // even, so the constructor returns on the next line.
        int i4 = deleteImagesFromInternalStoragedefault + 101;
        byteArrayToBitmap = i4 % 128;
        if (i4 % 2 == 0) {
            return;
        }
        Object obj = null;
        obj.hashCode();
    }

    /**
     * Turns the payload into an Event: a nonzero eventPayload.zza() gives a data event and zero
     * gives a telemetry event, and both carry eventPayload.zzc(options.zza(), false).
     */
    static Event zzb(zzmq detectorOptions, zznb eventPayload) {
        int i = 2 % 2;
        // Counter bookkeeping only; it does not change the Event that is returned.
        int i2 = byteArrayToBitmap + 79;
        deleteImagesFromInternalStoragedefault = i2 % 128;
        int i3 = i2 % 2;
        int zza = detectorOptions.zza();
        if (eventPayload.zza() != 0) {
            int i4 = byteArrayToBitmap + 89;
            deleteImagesFromInternalStoragedefault = i4 % 128;
            int i5 = i4 % 2;
            return Event.ofData(eventPayload.zzc(zza, false));
        }
        return Event.ofTelemetry(eventPayload.zzc(zza, false));
    }

    /**
     * Sends one payload: when zzc.zza() is 0 it goes through zza, and any other value uses zzb;
     * both paths build the Event with the static zzb helper.
     */
    @Override
    public final void zza(zznb eventPayload) {
        int i = 2 % 2;
        if (zzc.zza() == 0) {
            int i2 = byteArrayToBitmap + 49;
            deleteImagesFromInternalStoragedefault = i2 % 128;
            int i3 = i2 % 2;
            Provider provider = zza;
            // zza is null when the constructor's encoding check failed, so the event is dropped
            // without an error.
            if (provider == null) {
                return;
            }
            ((Transport) provider.get()).send(zzb(zzc, eventPayload));
            return;
        }
        ((Transport) zzb.get()).send(zzb(zzc, eventPayload));
        // Counter bookkeeping after a send through zzb.
        int i4 = deleteImagesFromInternalStoragedefault + 91;
        byteArrayToBitmap = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
    }

    // Decodes a string from the scrambled table; reflective failures are rethrown as their cause.
    private static void a(byte[] flags, boolean reverse, int[] params, Object[] out) {
        // The whole body sits in one try, so any Throwable, checked ones from reflection included,
        // goes out through rethrow$ with its type unchanged.
        try {
            int i = 2 % 2;
            // counter.value is the loop index for the second stage and for the reverse step, and
            // it is also passed to the reflective step call that closes each loop pass.
            sendMediaButton counter = new sendMediaButton();
            // params needs at least four entries: [0] the start in the mapped table, [1] the
            // result length, [2] a value taken from each char, and [3] a rotation count.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = c$s23$0;
            Throwable failure;
            decode: {
                // First stage: every table char goes through a one-int reflective method that is
                // fetched by key and built once when the lookup returns null.
                if (source != null) {
                    int i5 = $10 + 101;
                    $11 = i5 % 128;
                    int i6 = i5 % 2;
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    for (int index = 0; index < sourceLength; index++) {
                        char ch = source[index];
                        char decoded;
                        try {
                            Object[] args = {(int) ch};
                            Object method = onItemLoaded.bitmapToByteArray(1907107854);
                            if (method == null) {
                                char key = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 14154);
                                int i8 = Gravity.getAbsoluteGravity(0, 0) + 2960;
                                int i9 = TextUtils.indexOf("", '0', 0) + 41;
                                byte first = (byte) ($$b - 5);
                                byte second = (byte) first;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, i8, i9, 1676012700, false,
                                        $$c(first, second, (byte) (second + 1)), new Class[]{int.class});
                            }
                            // A null receiver means the method is static, and the boxed result is
                            // cast to Character.
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            // Leaving the labeled block skips all later stages and goes straight
                            // to the throw code after it.
                            break decode;
                        }
                        mapped[index] = decoded;
                    }
                    source = mapped;
                }
                char[] chars = new char[length];
                // offset + length must lie inside the mapped table, or arraycopy throws.
                System.arraycopy(source, offset, chars, 0, length);
                // Second stage, run when flags is not null: each char is decoded together with the
                // char decoded before it, and flags must hold at least length entries.
                if (flags != null) {
                    char[] unmasked = new char[length];
                    counter.value = 0;
                    // The first char is paired with '\0' because no decoded char comes before it.
                    char previous = '\0';
                    while (true) {
                        if (counter.value >= length) {
                            chars = unmasked;
                            break;
                        }
                        // A flag of 1 and one that is not 1 use different reflective methods;
                        // inside the flag-1 case the counter's parity picks one of two paths that
                        // fetch the method by the same key.
                        if (flags[counter.value] == 1) {
                            int i5 = $11 + 91;
                            $10 = i5 % 128;
                            if (i5 % 2 != 0) {
                                int position = counter.value;
                                char current = chars[counter.value];
                                char decoded;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = onItemLoaded.bitmapToByteArray(44351741);
                                    if (method == null) {
                                        char key = (char) KeyEvent.getDeadChar(0, 0);
                                        float minVolume = AudioTrack.getMinVolume();
                                        int i6 = 3662 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                        int i7 = 10 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                        byte first = (byte) ($$b - 5);
                                        byte second = (byte) first;
                                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, i6, i7, 283968623,
                                                false, $$c(first, second, (byte) second), new Class[]{int.class, int.class});
                                    }
                                    decoded = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                                unmasked[position] = decoded;
                                int trap = 93 / 0;
                            } else {
                                int position = counter.value;
                                char current = chars[counter.value];
                                char decoded;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = onItemLoaded.bitmapToByteArray(44351741);
                                    if (method == null) {
                                        char key = (char) (android.os.Process.myPid() >> 22);
                                        float minVolume = AudioTrack.getMinVolume();
                                        int i6 = 3662 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                        int i7 = 9 - TextUtils.indexOf("", '0');
                                        byte first = (byte) ($$b - 5);
                                        byte second = (byte) first;
                                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, i6, i7, 283968623,
                                                false, $$c(first, second, (byte) second), new Class[]{int.class, int.class});
                                    }
                                    decoded = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    // This path throws the cause itself rather than storing the
                                    // failure; the effect is the same as the code after the
                                    // labeled block.
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                                unmasked[position] = decoded;
                            }
                        } else {
                            int position = counter.value;
                            char current = chars[counter.value];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = onItemLoaded.bitmapToByteArray(-1026622430);
                                if (method == null) {
                                    char key = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 41830);
                                    int i5 = 908 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, i5,
                                            72 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), -796444496,
                                            false, "", new Class[]{int.class, int.class});
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            unmasked[position] = decoded;
                        }
                        // The char just decoded becomes the partner for the next position.
                        previous = unmasked[counter.value];
                        try {
                            // The loop has no other increment, so it relies on this call to
                            // advance counter.value and end the loop.
                            Object[] args = {counter, counter};
                            Object method = onItemLoaded.bitmapToByteArray(-1863390846);
                            if (method == null) {
                                char key = (char) (28714 - View.resolveSizeAndState(0, 0, 0));
                                int i5 = TextUtils.lastIndexOf("", '0') + 175;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, i5,
                                        71 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                        -2102973168, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                }
                // Moves the first rotation chars to the end, and rotation must not exceed length:
                // "abcde" with rotation 2 gives split 3, so "ab" goes to positions 3..4 and "cde"
                // to positions 0..2, which yields "cdeab".
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                    int i6 = $11 + 97;
                    $10 = i6 % 128;
                    int i7 = i6 % 2;
                }
                // Reverses the order, so "cdeab" becomes "baedc".
                if (reverse) {
                    char[] reversed = new char[length];
                    int next = 0;
                    while (true) {
                        counter.value = next;
                        if (counter.value >= length) {
                            break;
                        }
                        reversed[counter.value] = chars[length - counter.value - 1];
                        next = counter.value + 1;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    int i5 = $10 + 3;
                    $11 = i5 % 128;
                    int i6 = i5 % 2;
                    counter.value = 0;
                    int i7 = $10 + 119;
                    $11 = i7 % 128;
                    int i8 = i7 % 2;
                    while (counter.value < length) {
                        // Subtracts params[2] from each char, and the char cast wraps the value
                        // mod 65536: 'd' (100) minus 3 gives 'a' (97).
                        chars[counter.value] = (char) (chars[counter.value] - params[2]);
                        counter.value++;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            // Reached only by break decode, with failure set by one of the catch blocks.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Makes a string of i * 3 + 1 bytes: the first byte is 119 - i2, and each later byte adds the
     * next $$a entry, reading from index 4 - b * 3. When i is 0 the loop returns after the first
     * byte and never reads $$a.
     */
    private static String $$c(byte b, int i, int i2) {
        byte[] bArr = $$a;
        int last = i * 3;
        int index = 4 - b * 3;
        int value = 119 - i2;
        byte[] bArr2 = new byte[last + 1];
        int position;
        if (bArr == null) {
            position = 0;
            value = index++ + value;
        } else {
            position = 0;
        }
        while (true) {
            bArr2[position] = (byte) value;
            if (position == last) {
                // The high-byte constructor with 0 maps each byte to a char in 0..255.
                return new String(bArr2, 0);
            }
            byte step = bArr[index];
            position++;
            index++;
            value += step;
        }
    }

    /**
     * The unchecked cast lets checked Throwables leave a method that has no throws clause; callers
     * write throw rethrow$(t) so the compiler sees a throw, and the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
