package com.google.android.gms.internal.mlkit_vision_barcode;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;
import com.google.mlkit.vision.barcode.ZoomSuggestionOptions;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.Nullable;

import runtime.DecodeCursor;
import runtime.MethodCache;

public final class zzxk {
    private static char[] encodedChars;
    private static final byte[] nameBytes = {};
    private static final int seed;
    private static int decodePing;
    private static int decodePong;
    static int flowPing;
    static int flowPong;
    private static int initPing;
    private static int initPong;
    private static final GmsLogger zzf;
    @Nullable
    ScheduledFuture zzc;
    @Nullable
    String zzd;
    private Executor zzm;
    private long zzq;
    private boolean zzr;
    private com.google.mlkit.vision.barcode.internal.zze zzs;
    final Object zzh_2;
    final zzxm zza;
    private final AtomicBoolean zzg_2;
    final zzbw zzb;
    private final ScheduledExecutorService zzi;
    private final zzbb zzj;
    private final zzwp zzk;
    private final String zzl;
    int zze;
    float zzn;
    private float zzo;
    private long zzp;

    static {
        seed = 222;
        decodePing = 0;
        decodePong = 1;
        flowPing = 0;
        flowPong = 1;
        initPing = 0;
        initPong = 1;
        initEncodedChars();
        final byte[] tagMask = {};
        final int[] tagLayout = {};
        final Object[] tagOut = new Object[1];
        decode(tagMask, true, tagLayout, tagOut);
        final String tag = ((String) tagOut[0]).intern();
        zzf = new GmsLogger(tag);
        final int next = initPong + 25;
        initPing = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }
    
    private zzxk(final Context context, final zzxm options, final String sourceId) {
        zzg.zza();
        final ScheduledExecutorService unconfigurableScheduledExecutorService = Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(2));
        final zzbb clock = zzar.zza();
        final SharedPrefManager userSpecSharedPrefManager = new SharedPrefManager(context);
        final byte[] clientMask = {};
        final int[] clientLayout = {};
        final Object[] clientOut = new Object[1];
        decode(clientMask, true, clientLayout, clientOut);
        final zzwh clientOptions = zzwh.zzd(((String) clientOut[0]).intern()).zzd();
        final zzwi eventClient = new zzwi(context, clientOptions);
        final byte[] loggerMask = {};
        final int[] loggerLayout = {};
        final Object[] loggerOut = new Object[1];
        decode(loggerMask, true, loggerLayout, loggerOut);
        final String loggerName = ((String) loggerOut[0]).intern();
        final zzwp eventLogger = new zzwp(context, userSpecSharedPrefManager, eventClient, loggerName);
        this.zzh_2 = new Object();
        this.zza = options;
        this.zzg_2 = new AtomicBoolean(false);
        this.zzb = zzbw.zzz();
        this.zzi = unconfigurableScheduledExecutorService;
        this.zzj = clock;
        this.zzk = eventLogger;
        this.zzl = sourceId;
        this.zze = 1;
        this.zzn = 1.0f;
        this.zzo = -1.0f;
        this.zzp = this.zzj.zza();
    }
    
    public static zzxk zzd(final Context context, final String s) {
        final int zero = 2 % 2;
        final zzxk controller = new zzxk(context, zzxm.zza, s);
        final int next = flowPing + 69;
        flowPong = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return controller;
    }

    static void setZoomRatio(final zzxk controller, final float zoomRatio) {
        synchronized (controller.zzh_2) {
            controller.zzn = zoomRatio;
            controller.zzr(false);
        }
    }
    
    final void zzq(final zzrc eventType, final float startZoom, final float endZoom, @Nullable final zzxn detection) {
        if (this.zzd == null) {
            return;
        }
        final zzuo zoomEvent = new zzuo();
        zoomEvent.zza(this.zzl);
        final String sessionId = this.zzd;
        zoomEvent.zze(sessionId);
        zoomEvent.zzf(startZoom);
        zoomEvent.zzc(endZoom);
        long elapsedMillis;
        synchronized (this.zzh_2) {
            elapsedMillis = TimeUnit.MILLISECONDS.convert(this.zzj.zza() - this.zzq, TimeUnit.NANOSECONDS);
        }
        zoomEvent.zzb(elapsedMillis);
        if (detection != null) {
            final zzup box = new zzup();
            box.zzc(detection.zzc());
            box.zze(detection.zze());
            box.zzb(detection.zzb());
            box.zzd(detection.zzd());
            box.zza(0.0f);
            zoomEvent.zzd(box.zzf());
        }
        final zzrd record = new zzrd();
        record.zzi(zoomEvent.zzh());
        this.zzk.zzd(zzws.zzf(record), eventType);
    }
    
    final void zzr(final boolean b) {
        synchronized (this.zzh_2) {
            this.zzb.zzs();
            this.zzp = this.zzj.zza();
            if (!b || this.zzc == null) {
                return;
            }
            this.zzc.cancel(false);
            this.zzc = null;
        }
    }
    
    public final long zza() {
        synchronized (this.zzh_2) {
            return TimeUnit.MILLISECONDS.convert(this.zzj.zza() - this.zzp, TimeUnit.NANOSECONDS);
        }
    }
    
    final zzet zzc(final float n) {
        final int zero = 2 % 2;
        final int next = flowPing + 69;
        flowPong = next % 128;
        final int parity = next % 2;
        final com.google.mlkit.vision.barcode.internal.zze zoomHolder = this.zzs;
        float zoom = this.zzp(n);
        final ZoomSuggestionOptions options = zoomHolder.zza;
        final int flag = com.google.mlkit.vision.barcode.internal.zzh.zzc;
        if (!options.zzb().setZoom(zoom)) {
            final int branch = flowPing + 29;
            flowPong = branch % 128;
            final int branchParity = branch % 2;
            zoom = 0.0f;
        }
        final zzet result = zzej.zza(zoom);
        final int exit = flowPong + 63;
        flowPing = exit % 128;
        if (exit % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }
    
    public final void zzi(final int n, final zzxn detection) {
        synchronized (this.zzh_2) {
            if (this.zze != 2) {
                return;
            }
            if (detection.zzh() && (!this.zza.zzl() || this.zza.zzb() <= 0.0f)) {
                if (!this.zzr) {
                    final float zoomRatio = this.zzn;
                    this.zzq(zzrc.zzdK, zoomRatio, zoomRatio, detection);
                    this.zzr = true;
                }
                final GmsLogger logger = zzxk.zzf;
                final Locale locale = Locale.getDefault();
                final float left = detection.zzc();
                final float top = detection.zze();
                final float right = detection.zzb();
                final float bottom = detection.zzd();
                final Integer trackingId = n;
                final Object[] values = { left, top, right, bottom, 0.0f, trackingId };
                final byte[] formatMask = {};
                final int[] formatLayout = {};
                final Object[] formatOut = new Object[1];
                decode(formatMask, true, formatLayout, formatOut);
                final String message = String.format(locale, ((String) formatOut[0]).intern(), values);
                final byte[] tagMask = {};
                final int[] tagLayout = {};
                final Object[] tagOut = new Object[1];
                decode(tagMask, true, tagLayout, tagOut);
                logger.i(((String) tagOut[0]).intern(), message);
                this.zzb.zzt(trackingId, detection);
                final Set keys = this.zzb.zzw();
                if (keys.size() - 1 > this.zza.zzh()) {
                    // Drop the lowest tracking id once too many detections are kept
                    final Iterator iterator = keys.iterator();
                    int oldestId = n;
                    while (iterator.hasNext()) {
                        final int key = (Integer) iterator.next();
                        if (oldestId > key) {
                            oldestId = key;
                        }
                    }
                    final GmsLogger logger2 = zzxk.zzf;
                    final byte[] prefixMask = {};
                    final int[] prefixLayout = {};
                    final Object[] prefixOut = new Object[1];
                    decode(prefixMask, false, prefixLayout, prefixOut);
                    final String prefix = ((String) prefixOut[0]).intern();
                    final byte[] removeTagMask = {};
                    final int[] removeTagLayout = {};
                    final Object[] removeTagOut = new Object[1];
                    decode(removeTagMask, true, removeTagLayout, removeTagOut);
                    logger2.i(((String) removeTagOut[0]).intern(), prefix + oldestId);
                    this.zzb.zzf(oldestId);
                }
                final HashSet<Integer> set = new HashSet<>();
                for (final Map.Entry entry : (Collection<Map.Entry>) this.zzb.zzu()) {
                    if ((Integer) entry.getKey() == n) {
                        continue;
                    }
                    final zzxn detection2 = (zzxn) entry.getValue();
                    // Intersection over union of the two boxes
                    float n3;
                    if (detection2.zzh() && detection.zzh()) {
                        final float max = Math.max(detection2.zzc(), detection.zzc());
                        final float max2 = Math.max(detection2.zze(), detection.zze());
                        final float min = Math.min(detection2.zzb(), detection.zzb());
                        final float min2 = Math.min(detection2.zzd(), detection.zzd());
                        final zzxn intersection = new zzxg(max, max2, min, min2, 0.0f);
                        n3 = intersection.zzf() / (detection2.zzf() + detection.zzf() - intersection.zzf());
                    }
                    else {
                        n3 = 0.0f;
                    }
                    if (n3 >= this.zza.zzd()) {
                        set.add((Integer) entry.getKey());
                    }
                }
                if (set.size() >= this.zza.zzg() || this.zza.zzl() && !(this.zza.zza() > 0.0f)) {
                    synchronized (this.zzh_2) {
                        if (this.zza() >= this.zza.zzj()) {
                            final float boxLeft = detection.zzc();
                            final float boxTop = detection.zze();
                            final float boxRight = detection.zzb();
                            final float boxBottom = detection.zzd();
                            final Iterator iterator3 = zzcs.zzi(boxLeft, boxTop, boxRight, boxBottom).zzj(0);
                            float min3 = 1.0E9f;
                            while (iterator3.hasNext()) {
                                final float coordinate = (Float) iterator3.next();
                                final float candidate = this.zza.zzc() / 2.0f / Math.max(Math.abs(coordinate - 0.5f), 0.001f);
                                if (min3 > candidate) {
                                    min3 = candidate;
                                }
                            }
                            final float clampZoom = this.zzp(this.zzn * min3);
                            if (this.zza.zzk()) {
                                final float zoomRatio = this.zzn;
                                final float n4 = (clampZoom - zoomRatio) / zoomRatio;
                                if (n4 <= this.zza.zze() && n4 >= -this.zza.zzf()) {
                                    final GmsLogger skipLogger = zzxk.zzf;
                                    final byte[] skipPrefixMask = {};
                                    final int[] skipPrefixLayout = {};
                                    final Object[] skipPrefixOut = new Object[1];
                                    decode(skipPrefixMask, true, skipPrefixLayout, skipPrefixOut);
                                    final String skipPrefix = ((String) skipPrefixOut[0]).intern();
                                    final byte[] skipSuffixMask = {};
                                    final int[] skipSuffixLayout = {};
                                    final Object[] skipSuffixOut = new Object[1];
                                    decode(skipSuffixMask, true, skipSuffixLayout, skipSuffixOut);
                                    final String skipSuffix = ((String) skipSuffixOut[0]).intern();
                                    final byte[] skipTagMask = {};
                                    final int[] skipTagLayout = {};
                                    final Object[] skipTagOut = new Object[1];
                                    decode(skipTagMask, true, skipTagLayout, skipTagOut);
                                    skipLogger.i(((String) skipTagOut[0]).intern(), skipPrefix + clampZoom + skipSuffix);
                                    this.zzp = this.zzj.zza();
                                    return;
                                }
                            }
                            final GmsLogger applyLogger = zzxk.zzf;
                            final byte[] applyPrefixMask = {};
                            final int[] applyPrefixLayout = {};
                            final Object[] applyPrefixOut = new Object[1];
                            decode(applyPrefixMask, true, applyPrefixLayout, applyPrefixOut);
                            final String applyPrefix = ((String) applyPrefixOut[0]).intern();
                            final byte[] applyTagMask = {};
                            final int[] applyTagLayout = {};
                            final Object[] applyTagOut = new Object[1];
                            decode(applyTagMask, true, applyTagLayout, applyTagOut);
                            applyLogger.i(((String) applyTagOut[0]).intern(), applyPrefix + clampZoom);
                            this.zzl(clampZoom, zzrc.zzdL, detection);
                        }
                    }
                }
            }
        }
    }
    
    public final void zzj() {
        synchronized (this.zzh_2) {
            if (this.zze == 4) {
                return;
            }
            this.zzn(false);
            this.zzi.shutdown();
            this.zze = 4;
        }
    }
    
    public final void zzk(final float n) {
        synchronized (this.zzh_2) {
            zzaz.zzd(n >= 1.0f);
            this.zzo = n;
        }
    }
    
    final void zzl(final float n, final zzrc eventType, @Nullable final zzxn detection) {
        synchronized (this.zzh_2) {
            if (this.zzm == null || this.zzs == null || this.zze != 2) {
                return;
            }
            if (!this.zzg_2.compareAndSet(false, true)) {
                return;
            }
            final float n2 = this.zzn;
            zzej.zzb(zzej.zzc(new zzxh(this, n), this.zzm), new zzxj(this, eventType, n2, detection, n), zzeu.zza());
        }
    }
    
    public final void zzm() {
        synchronized (this.zzh_2) {
            if (this.zze == 2 || this.zze == 4) {
                return;
            }
            this.zzr(true);
            // Periodically resets the zoom to 1.0 once it has been held long enough
            this.zzc = this.zzi.scheduleWithFixedDelay(() -> {
                synchronized (this.zzh_2) {
                    if (this.zze != 2) {
                        return;
                    }
                    if (this.zzg_2.get()) {
                        return;
                    }
                    final ScheduledFuture future = this.zzc;
                    if (future == null || future.isCancelled()) {
                        return;
                    }
                    if (this.zzn > 1.0f && this.zza() >= this.zza.zzi()) {
                        final GmsLogger logger = zzxk.zzf;
                        final byte[] tagMask = {};
                        final int[] tagLayout = {};
                        final Object[] tagOut = new Object[1];
                        decode(tagMask, true, tagLayout, tagOut);
                        final String tag = ((String) tagOut[0]).intern();
                        final byte[] messageMask = {0, 0, 1, 0, 0, 1, 0, 0, 1, 1, 1, 1, 1, 1};
                        final int[] messageLayout = {};
                        final Object[] messageOut = new Object[1];
                        decode(messageMask, false, messageLayout, messageOut);
                        logger.i(tag, ((String) messageOut[0]).intern());
                        this.zzl(1.0f, zzrc.zzdM, null);
                    }
                }
            }, 500L, 500L, TimeUnit.MILLISECONDS);
            if (this.zze == 1) {
                this.zzd = UUID.randomUUID().toString();
                this.zzq = this.zzj.zza();
                this.zzr = false;
                this.zzq(zzrc.zzdF, this.zzn, this.zzn, null);
            }
            else {
                this.zzq(zzrc.zzdH, this.zzn, this.zzn, null);
            }
            this.zze = 2;
        }
    }
    
    public final void zzn(final boolean b) {
        synchronized (this.zzh_2) {
            if (this.zze == 1 || this.zze == 4) {
                return;
            }
            this.zzr(true);
            if (b) {
                if (!this.zzr) {
                    this.zzq(zzrc.zzdK, this.zzn, this.zzn, null);
                }
                this.zzq(zzrc.zzdI, this.zzn, this.zzn, null);
            }
            else {
                this.zzq(zzrc.zzdJ, this.zzn, this.zzn, null);
            }
            this.zzr = false;
            this.zze = 1;
            this.zzd = null;
        }
    }

    // Decodes an obfuscated string and stores it in out[0]
    private static void decode(final byte[] mask, final boolean reverse, final int[] layout, final Object[] out) {
        try {
            final int zero = 2 % 2;
            final DecodeCursor cursor = new DecodeCursor();
            final int offset = layout[0];
            final int length = layout[1];
            final int shift = layout[2];
            final int rotation = layout[3];
            char[] source = encodedChars;
            Throwable failure;
            decoding: {
                if (source != null) {
                    final int sourceLength = source.length;
                    final char[] mapped = new char[sourceLength];
                    for (int index = 0; index < sourceLength; index++) {
                        final char encoded = source[index];
                        char decoded;
                        try {
                            final Object[] args = {(int) encoded};
                            Object method = MethodCache.lookup(1907107854);
                            if (method == null) {
                                final char key = (char) (14153 - TextUtils.indexOf("", '0'));
                                final int position = (ViewConfiguration.getJumpTapTimeout() >> 16) + 2960;
                                final int size = 40 - KeyEvent.keyCodeFromString("");
                                final byte first = (byte) 0;
                                final byte second = (byte) first;
                                method = MethodCache.resolve(key, position, size, 1676012700, false,
                                        buildName(first, second, (byte) second), new Class[]{int.class});
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        mapped[index] = decoded;
                    }
                    source = mapped;
                }
                char[] chars = new char[length];
                System.arraycopy(source, offset, chars, 0, length);
                if (mask != null) {
                    final int step = decodePong + 3;
                    decodePing = step % 128;
                    final char[] buffer;
                    char previous;
                    if (step % 2 != 0) {
                        buffer = new char[length];
                        cursor.index = 1;
                        previous = '\u0001';
                    } else {
                        buffer = new char[length];
                        cursor.index = 0;
                        previous = '\0';
                    }
                    while (cursor.index < length) {
                        if (mask[cursor.index] == 1) {
                            final int position = cursor.index;
                            final char current = chars[cursor.index];
                            char decoded;
                            try {
                                final Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.lookup(44351741);
                                if (method == null) {
                                    final char key = (char) ExpandableListView.getPackedPositionType(0L);
                                    final int index = Drawable.resolveOpacity(0, 0) + 3662;
                                    final int size = TextUtils.indexOf("", "") + 10;
                                    final byte first = (byte) 0;
                                    final byte second = (byte) (first + 1);
                                    method = MethodCache.resolve(key, index, size, 283968623,
                                            false, buildName(first, second, (byte) (second - 1)), new Class[]{int.class, int.class});
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            buffer[position] = decoded;
                        } else {
                            final int position = cursor.index;
                            final char current = chars[cursor.index];
                            char decoded;
                            try {
                                final Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.lookup(-1026622430);
                                if (method == null) {
                                    final char key = (char) (41830 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                    final int index = 908 - Color.argb(0, 0, 0, 0);
                                    final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    method = MethodCache.resolve(key, index,
                                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 70, -796444496,
                                            false, "", new Class[]{int.class, int.class});
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            buffer[position] = decoded;
                            final int tick = decodePing + 25;
                            decodePong = tick % 128;
                            final int tickParity = tick % 2;
                        }
                        previous = buffer[cursor.index];
                        try {
                            final Object[] args = {cursor, cursor};
                            Object method = MethodCache.lookup(-1863390846);
                            if (method == null) {
                                final char key = (char) (28714 - View.getDefaultSize(0, 0));
                                final float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = MethodCache.resolve(key,
                                        (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 174,
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 72, -2102973168, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        final int tick = decodePing + 55;
                        decodePong = tick % 128;
                        final int tickParity = tick % 2;
                    }
                    chars = buffer;
                }
                int start;
                if (rotation > 0) {
                    final int step = decodePong + 69;
                    decodePing = step % 128;
                    if (step % 2 != 0) {
                        final char[] buffer = new char[length];
                        start = 0;
                        System.arraycopy(chars, 0, buffer, 0, length);
                        System.arraycopy(buffer, 1, chars, length + rotation, rotation);
                        System.arraycopy(buffer, rotation, chars, 0, length % rotation);
                    } else {
                        start = 0;
                        final char[] buffer = new char[length];
                        System.arraycopy(chars, 0, buffer, 0, length);
                        final int split = length - rotation;
                        System.arraycopy(buffer, 0, chars, split, rotation);
                        System.arraycopy(buffer, rotation, chars, 0, split);
                    }
                } else {
                    start = 0;
                }
                if (reverse) {
                    final char[] buffer = new char[length];
                    while (true) {
                        cursor.index = start;
                        if (cursor.index >= length) {
                            break;
                        }
                        final int tick = decodePing + 75;
                        decodePong = tick % 128;
                        final int tickParity = tick % 2;
                        buffer[cursor.index] = chars[length - cursor.index - 1];
                        start = cursor.index + 1;
                    }
                    chars = buffer;
                }
                if (shift > 0) {
                    int position = 0;
                    while (true) {
                        cursor.index = position;
                        if (cursor.index >= length) {
                            break;
                        }
                        chars[cursor.index] = (char) (chars[cursor.index] - layout[2]);
                        position = cursor.index + 1;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            final Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    static void initEncodedChars() {
        encodedChars = new char[] {};
    }

    public final void zzo(final com.google.mlkit.vision.barcode.internal.zze zoomHolder, final Executor executor) {
        final int zero = 2 % 2;
        final int next = flowPong + 81;
        final int current = flowPing = next % 128;
        final int parity = next % 2;
        this.zzs = zoomHolder;
        this.zzm = executor;
        final int exit = current + 81;
        flowPong = exit % 128;
        final int exitParity = exit % 2;
    }
    
    private final float zzp(float n) {
        final int zero = 2 % 2;
        final int next = flowPong + 77;
        int current = next % 128;
        flowPing = current;
        float maxZoom;
        if (next % 2 != 0) {
            maxZoom = this.zzo;
            if (n < 1.0f) {
                n = 1.0f;
            }
        }
        else {
            maxZoom = this.zzo;
            if (n < 1.0f) {
                n = 1.0f;
            }
        }
        if (maxZoom > 0.0f) {
            current += 9;
            flowPong = current % 128;
            final int parity = current % 2;
            if (n > maxZoom) {
                return maxZoom;
            }
        }
        return n;
    }

    static void logZoomEvent(final zzxk controller, final zzrc eventType, final float startZoom, final float endZoom, final zzxn detection) {
        final int zero = 2 % 2;
        final int next = flowPing + 25;
        flowPong = next % 128;
        final int parity = next % 2;
        controller.zzq(eventType, startZoom, endZoom, detection);
        final int exit = flowPing + 111;
        flowPong = exit % 128;
        final int exitParity = exit % 2;
    }

    static AtomicBoolean zze(final zzxk controller) {
        final int zero = 2 % 2;
        final int next = flowPong + 41;
        int current = next % 128;
        flowPing = current;
        final int parity = next % 2;
        final AtomicBoolean updateInProgress = controller.zzg_2;
        if (parity != 0) {
            throw null;
        }
        current += 117;
        flowPong = current % 128;
        final int exitParity = current % 2;
        return updateInProgress;
    }

    static GmsLogger zzb() {
        final int zero = 2 % 2;
        final int next = flowPong + 91;
        flowPing = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return zzf;
    }

    private static String buildName(final short shift, final int start, final byte offset) {
        int value = start + 118;
        final int length = 1 - shift * 4;
        final byte[] source = nameBytes;
        int position = offset * 3 + 4;
        final byte[] result = new byte[length];
        int index;
        if (source == null) {
            value += position;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            final int next = index + 1;
            result[index] = (byte) value;
            if (next == length) {
                return new String(result, 0);
            }
            value = source[position] + value;
            position++;
            index = next;
        }
    }
    
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }
}
