/*
 * Resolves a named configuration value, caches it, and rereads it only after a process-wide
 * version counter has moved past the version it was cached at. zzd installs one shared zzda
 * source, built from the application context, and bumps the counter; zzc also bumps it, so each
 * instance reloads on its next zzb call. zzb starts from a snapshot (from a content Uri or from
 * zzdd), falls back to a stored value and then to the default, and lets an override map from the
 * source replace the result whenever the map is present. Subclasses turn raw strings or objects
 * into typed values through zza. zzd must run before zzb, because zzb throws IllegalStateException
 * when no source is installed.
 */
package com.google.android.gms.internal.auth;

import android.content.Context;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.net.Uri;
import android.telephony.cdma.CdmaCellLocation;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nullable;

import support.CipherState;
import support.MethodCache;

public abstract class zzdc
{
    private static char xorKeyChar;
    private static long xorKeyLong;
    private static int xorKeyInt;
    /**
     * Key of this value, used alike for the override map, the snapshot and the stored-value
     * lookup.
     */
    final String zzc;
    /**
     * Configuration this value belongs to: zza is the content Uri (the constructor rejects null),
     * zzc goes to the override lookup, and zzd disables the stored-value fallback.
     */
    final zzcz zzb;
    /**
     * Default returned when no source yields a value, and also when an override map is present but
     * has no entry for this key.
     */
    private final Object zzj;
    /**
     * Last resolved value; it is written before zzk, under the instance lock.
     */
    private volatile Object zzl;
    /**
     * Counter version at which zzl was resolved; -1 is below the counter's starting value of 0, so
     * the first zzb call always resolves.
     */
    private volatile int zzk = -1;
    public static final int zzd;
    private static volatile boolean zzf = false;
    
    @Nullable
    private static volatile zzda zze = null;
    private static final byte[] EMPTY_BYTES;
    private static final int BYTE_MASK;
    private static int stateA;
    private static int stateB;
    private static int tempStateA;
    private static int tempStateB;
    private static int tempStateC;
    private static int tempStateD;
    /**
     * Lock that serialises installation of zze.
     */
    private static final Object zza;
    private static final AtomicReference zzg;
    private static final zzde zzh;
    /**
     * Version counter shared by all instances; any increment makes every cached zzl stale.
     */
    private static final AtomicInteger zzi;
    
    zzdc(final zzcz config, final String name, final Object defaultValue, final boolean isTrusted, final zzdb cacheOptions) {
        // A configuration without a Uri is rejected here with IllegalArgumentException, so the Uri
        // branch in zzb is the one every constructed instance reaches.
        if (config.zza != null) {
            this.zzb = config;
            this.zzc = name;
            this.zzj = defaultValue;
            final int counter = zzdc.tempStateA + 71;
            zzdc.tempStateB = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
            return;
        }
        final int n = View.MeasureSpec.makeMeasureSpec(0, 0);
        final char c = (char)((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 56854);
        final Object[] result = new Object[1];
        decrypt(n, new char[] {}, c, new char[] {}, new char[] {}, result);
        throw new IllegalArgumentException(((String)result[0]).intern());
    }
    
    public static void zzc() {
        final int check = 2 % 2;
        final int counter = zzdc.tempStateB + 109;
        zzdc.tempStateA = counter % 128;
        final int parity = counter % 2;
        // Invalidates every instance at once; zzb passes this method as the change callback to
        // zzcg.zza and zzdd.zza, so a change reported by a snapshot forces a reread on the next
        // access.
        zzdc.zzi.incrementAndGet();
        final int counter2 = zzdc.tempStateB + 73;
        zzdc.tempStateA = counter2 % 128;
        if (counter2 % 2 != 0) {
            throw null;
        }
    }
    
    public static void zzd(final Context context) {
        // The unlocked check skips locking once a source exists; a null context is ignored and
        // leaves zze null, so zzb keeps throwing until a real context arrives.
        if (zzdc.zze == null && context != null) {
            final Object lock = zzdc.zza;
            synchronized (lock) {
                if (zzdc.zze == null) {
                    // Re-entering the same monitor is allowed in Java, so the nested block does
                    // not deadlock.
                    synchronized (lock) {
                        final zzda sharedSource = zzdc.zze;
                        final Context applicationContext = context.getApplicationContext();
                        Context context2;
                        // The application context is preferred so the source is tied to the
                        // process rather than to the caller's component; the caller's context is
                        // used only when none is returned.
                        if (applicationContext != null) {
                            context2 = applicationContext;
                        }
                        else {
                            context2 = context;
                        }
                        // A source is rebuilt when none exists or when it is bound to a different
                        // context.
                        if (sharedSource == null || sharedSource.zza() != context2) {
                            // These three calls run before the new source is published, so nothing
                            // sees the new zze ahead of them.
                            zzcg.zzd();
                            zzdd.zzc();
                            zzco.zze();
                            final zzdj zza = zzdo.zza(new zzct(context2));
                            zzdc.zze = new zzcd(context2, zza);
                            // Bumping after publishing makes values cached before any source
                            // existed resolve again against the new source.
                            zzdc.zzi.incrementAndGet();
                        }
                    }
                }
            }
        }
    }
    
    public final Object zzb() {
        // The counter is read once, and that version is stored in zzk; if zzc runs during
        // resolution, zzk stays behind the counter and the next call resolves again.
        final int value = zzdc.zzi.get();
        if (this.zzk < value) {
            synchronized (this) {
                // Rechecked under the lock so that concurrent callers resolve only once per
                // version.
                if (this.zzk < value) {
                    final zzda sharedSource = zzdc.zze;
                    zzdh override = zzdh.zzc();
                    Object prefsValue = null;
                    String value2;
                    // The override map is consulted only when the source returns one and it
                    // reports present; otherwise override keeps the zzdh.zzc() value and value2
                    // stays null.
                    if (sharedSource != null && (override = (zzdh)sharedSource.zzb().zza()).zzb()) {
                        final zzci flagMap = (zzci)override.zza();
                        final zzcz config = this.zzb;
                        value2 = flagMap.zza(config.zza, null, config.zzc, this.zzc);
                    }
                    else {
                        value2 = null;
                    }
                    // Reaching here without a source means zzd never installed one; the failure is
                    // deferred until the first read.
                    if (sharedSource == null) {
                        final long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        final int sign = packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1;
                        final char c = (char)(-1 - ImageFormat.getBitsPerPixel(0));
                        final Object[] result = new Object[1];
                        decrypt(sign, new char[] {}, c, new char[] {}, new char[] {}, result);
                        throw new IllegalStateException(((String)result[0]).intern());
                    }
                    final Uri uri = this.zzb.zza;
                    zzcl snapshot;
                    if (uri != null) {
                        // The content resolver is queried only when zzcq.zza accepts the Uri for
                        // this context; otherwise there is no snapshot and resolution goes on to
                        // the stored value.
                        if (zzcq.zza(sharedSource.zza(), uri)) {
                            snapshot = zzcg.zza(sharedSource.zza().getContentResolver(), this.zzb.zza, zzdc::zzc);
                        }
                        else {
                            snapshot = null;
                        }
                    }
                    else {
                        // Without a Uri the snapshot comes from zzdd, with the same invalidation
                        // callback.
                        snapshot = zzdd.zza(sharedSource.zza(), null, zzdc::zzc);
                    }
                    Object raw;
                    Object value3;
                    // Raw snapshot entries go through the subclass conversion; a null from zza
                    // counts as absent and falls through to the stored value.
                    if (snapshot != null && (raw = snapshot.zzb(this.zzc)) != null) {
                        value3 = this.zza(raw);
                    }
                    else {
                        value3 = null;
                    }
                    if (value3 == null) {
                        if (!this.zzb.zzd) {
                            // Stored values are looked up by key and converted like snapshot
                            // values; when zzd is set this lookup is skipped and the default is
                            // used instead.
                            final String stored = zzco.zza(sharedSource.zza()).zzc(this.zzb.zzd ? null : this.zzc);
                            if (stored != null) {
                                prefsValue = this.zza(stored);
                            }
                        }
                        if (prefsValue == null) {
                            value3 = this.zzj;
                        }
                        else {
                            value3 = prefsValue;
                        }
                    }
                    // A present override map wins over everything above, even a snapshot value.
                    // For example, if the snapshot yields "5" and the map exists without this key,
                    // the default is returned instead.
                    if (override.zzb()) {
                        if (value2 == null) {
                            value3 = this.zzj;
                        }
                        else {
                            value3 = this.zza(value2);
                        }
                    }
                    // The value is written before the version, so a caller that passes the zzk
                    // check never returns a zzl older than that version.
                    this.zzl = value3;
                    this.zzk = value;
                }
            }
        }
        return this.zzl;
    }
    
    // Decodes an obfuscated string and stores it in array[0].
    private static void decrypt(final int n, final char[] input, final char c, final char[] key, final char[] table, final Object[] array) {
        // The caller's key and table arrays are copied before being changed, so they are left
        // unmodified; the output has the same length as input.
        try {
            final int check = 2 % 2;
            final CipherState state = new CipherState();
            final int keyLength = key.length;
            final char[] keyCopy = new char[keyLength];
            final int tableLength = table.length;
            final char[] tableCopy = new char[tableLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            keyCopy[0] ^= c;
            tableCopy[2] += (char)n;
            final int length = input.length;
            final char[] output = new char[length];
            state.index = 0;
            final int counter = zzdc.stateB + 97;
            zzdc.stateA = counter % 128;
            final int parity = counter % 2;
            // Each step asks reflected helpers, cached in MethodCache and loaded on first miss,
            // for two indices into the working arrays. It then updates the state, mixes a table
            // entry and emits one output char per input char.
            while (state.index < length) {
                Throwable error;
                step: {
                    int first;
                    int second;
                    try {
                        final Object[] args = { state };
                        Object method = MethodCache.lookup(26177191);
                        if (method == null) {
                            final char c1 = (char)(View.MeasureSpec.getMode(0) + 3569);
                            final int n1 = 1230 - (android.os.Process.myTid() >> 22);
                            final double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = MethodCache.load(c1, n1, 24 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), 331786805, false, "", new Class[] { Object.class });
                        }
                        first = (Integer)((Method)method).invoke(null, args);
                        final Object[] args2 = { state };
                        Object method2 = MethodCache.lookup(-943171047);
                        if (method2 == null) {
                            final long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            final char c1 = (char)((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1);
                            final int n1 = (ViewConfiguration.getScrollBarSize() >> 8) + 2908;
                            final int n2 = View.getDefaultSize(0, 0) + 11;
                            final byte zero = (byte)0;
                            final byte zero2 = (byte)zero;
                            method2 = MethodCache.load(c1, n1, n2, -712925557, false, decodeBytes(zero, zero2, (byte)zero2), new Class[] { Object.class });
                        }
                        second = (Integer)((Method)method2).invoke(null, args2);
                    }
                    catch (final Throwable t) {
                        error = t;
                        break step;
                    }
                    final int keyValue = keyCopy[state.index % 4] * 32718;
                    final char tableChar = tableCopy[first];
                    try {
                        final Object[] args = new Object[3];
                        args[2] = (int)tableChar;
                        args[1] = keyValue;
                        args[0] = state;
                        Object method = MethodCache.lookup(-283586042);
                        if (method == null) {
                            final char c2 = (char)((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 62715);
                            final float minVolume = AudioTrack.getMinVolume();
                            final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = MethodCache.load(c2, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 716, 74 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), -45017452, false, "", new Class[] { Object.class, int.class, int.class });
                        }
                        ((Method)method).invoke(null, args);
                    }
                    catch (final Throwable t) {
                        error = t;
                        break step;
                    }
                    final int keyValue2 = keyCopy[second] * 32718;
                    final char tableChar2 = tableCopy[first];
                    char mixed;
                    try {
                        final Object[] args = new Object[2];
                        args[1] = (int)tableChar2;
                        args[0] = keyValue2;
                        Object method = MethodCache.lookup(1975770237);
                        if (method == null) {
                            final float complexValue = TypedValue.complexToFloat(0);
                            final char c3 = (char)(complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
                            final int n1 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 2233;
                            final int n2 = (android.os.Process.myPid() >> 22) + 11;
                            final byte zero = (byte)0;
                            final byte zero2 = (byte)zero;
                            method = MethodCache.load(c3, n1, n2, 1737103599, false, decodeBytes(zero, zero2, (byte)(zero2 + 1)), new Class[] { int.class, int.class });
                        }
                        mixed = (Character)((Method)method).invoke(null, args);
                    }
                    catch (final Throwable t) {
                        error = t;
                        break step;
                    }
                    tableCopy[second] = mixed;
                    // The key slot just used takes the value the helper left in state.result, so
                    // every later char depends on earlier steps.
                    keyCopy[second] = state.result;
                    final int position = state.index;
                    final char inputChar = input[state.index];
                    // Each output char is the updated key entry XORed with the input char and with
                    // the three static keys, each of which is first XORed with the same 64-bit
                    // constant.
                    output[position] = (char)(int)(keyCopy[second] ^ inputChar ^ (zzdc.xorKeyLong ^ 0x8385aa8c7f133b38L) ^ (int)(zzdc.xorKeyInt ^ 0x8385aa8c7f133b38L) ^ (char)(int)(zzdc.xorKeyChar ^ 0x8385aa8c7f133b38L));
                    state.index++;
                    final int counter2 = zzdc.stateA + 41;
                    zzdc.stateB = counter2 % 128;
                    final int parity2 = counter2 % 2;
                    continue;
                }
                // Reflective calls wrap failures, so the underlying cause is rethrown when there
                // is one; otherwise the original throwable is rethrown.
                final Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            array[0] = new String(output);
        }
        catch (final Throwable thrown) {
            // Any throwable, checked or not, leaves this method unchanged through rethrow.
            throw rethrow(thrown);
        }
    }
    
    static void initXorKeys() {
        // These keys are read by every decrypt call, so they must be set before the first one; the
        // static initialiser calls this method before it creates any other object.
        zzdc.xorKeyLong = -8969575562434364616L;
        zzdc.xorKeyInt = 346758371;
        zzdc.xorKeyChar = '\u3b38';
    }
    
    // Builds a short string from the embedded byte table.
    private static String decodeBytes(final byte count, final int start, final byte seed) {
        // The result has count * 3 + 1 bytes; with count 0 exactly one byte is produced, and the
        // table is never read.
        final int length = count * 3 + 1;
        final byte[] source = EMPTY_BYTES;
        int current = seed * 4 + 65;
        int offset = 3 - start * 2;
        final byte[] out = new byte[length];
        int position;
        if (source == null) {
            position = 0;
            current = offset + length;
        }
        else {
            position = 0;
        }
        while (true) {
            out[position] = (byte)current;
            position++;
            offset++;
            if (position == length) {
                // The String(byte[], int) constructor puts the given high byte, here 0, above each
                // byte, so each byte becomes a char from 0 to 255.
                return new String(out, 0);
            }
            current = source[offset] + current;
        }
    }
    
    abstract Object zza(final Object p0);
    
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to the type parameter is erased, so any throwable propagates without being
        // declared; the RuntimeException return type lets callers write throw rethrow(...).
        throw (T)thrown;
    }
    
    static {
        zzd = 0;
        EMPTY_BYTES = new byte[] {};
        BYTE_MASK = 124;
        zzdc.stateA = 0;
        zzdc.stateB = 1;
        zzdc.tempStateA = 0;
        zzdc.tempStateB = 1;
        zzdc.tempStateC = 0;
        zzdc.tempStateD = 1;
        // Runs before zza, zzg, zzh and zzi are created, so the XOR keys are already set if any
        // later initialiser reaches decrypt.
        initXorKeys();
        zza = new Object();
        zzg = new AtomicReference();
        zzh = new zzde(zzcu.zza);
        // The counter starts at 0, above zzk's initial -1, which makes the first zzb call on each
        // instance resolve its value.
        zzi = new AtomicInteger();
        final int counter = zzdc.tempStateD + 119;
        zzdc.tempStateC = counter % 128;
        final int parity = counter % 2;
    }
}
