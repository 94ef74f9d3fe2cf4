/*
 * Collects and sends face-detection telemetry records, each tagged with the app's package name and
 * version, the system language tags, an instance id, a library version and a remote module
 * version. zzb and zzd send at most once per model type per 30 seconds, sharing the last-send
 * times in zzl. zzd also gathers latency samples in zzm and, when the window allows, turns each
 * key's samples into mean and percentile stats. Every send goes through zzf, which hands the
 * payload, model type and version to zzmt on the ML Kit worker executor, while zzc fills a zzlr
 * record from the instance state and passes the payload to the zzmx sink.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import com.google.android.gms.common.internal.LibraryVersion;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.sdkinternal.CommonUtils;
import com.google.mlkit.common.sdkinternal.MLTaskExecutor;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import runtime.CipherState;
import runtime.ReflectionCache;

public final class zzmy {
    private static char decryptKeyC;
    private static long decryptKeyD;
    private static int decryptKeyE;
    public static final int zza = 0;
    /**
     * Language tags shared by all instances, built on first use by zzg under the class lock and
     * then reused.
     */
    private static zzbn zzb;
    private static final byte[] decodeTable = {};
    private static final int decodeKey = 3;
    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;
    /**
     * Built once in the static initializer from two decoded strings, and looked up by library name
     * in the constructor to choose a module for the remote version query.
     */
    private static final zzbp zzc;
    /**
     * Last send time per model type in elapsedRealtime milliseconds, read by zzi and written by
     * zzb and zzd just before they send.
     */
    private final Map zzl = new HashMap<>();
    /**
     * Pending latency samples per model type, created in zzd on the first sample and dropped after
     * each flush.
     */
    private final Map zzm = new HashMap<>();
    private final String zzd;
    private final String zze;
    private final SharedPrefManager zzg;
    private final zzmx zzf;
    private final String zzj;
    /**
     * Started in the constructor to resolve the library version in the background, and read by zzh
     * only once it has succeeded.
     */
    private final Task zzh;
    /**
     * Started in the constructor to fetch the ML SDK instance id, and read by zzc only once it has
     * succeeded.
     */
    private final Task zzi;
    /**
     * Remote module version for the library name, or -1 when the name has no entry in zzc.
     */
    private final int zzk;

    static {
        // Must run before either decryptChars call, because every output character is XORed with
        // the three keys set here.
        initDecryptKeys();
        char[] firstKeyA = {};
        char[] firstKeyB = {};
        char[] firstKeyC = {};
        char firstSeed = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
        int firstOffset = 2038622773 - TextUtils.indexOf("", "", 0, 0);
        Object[] firstResult = new Object[1];
        decryptChars(firstKeyA, firstKeyB, firstKeyC, firstSeed, firstOffset, firstResult);
        String firstName = ((String) firstResult[0]).intern();
        char[] secondKeyA = {};
        char[] secondKeyB = {};
        char[] secondKeyC = {};
        char secondSeed = (char) KeyEvent.getDeadChar(0, 0);
        int secondOffset = -1397212209 + (ViewConfiguration.getTapTimeout() >> 16);
        Object[] secondResult = new Object[1];
        decryptChars(secondKeyA, secondKeyB, secondKeyC, secondSeed, secondOffset, secondResult);
        // The second decoded string becomes the value for the first, so zzc is ready before any
        // constructor runs.
        zzc = zzbp.zzc(firstName, ((String) secondResult[0]).intern());
        int i = stateC + 91;
        stateD = i % 128;
        int i2 = i % 2;
    }

    public zzmy(Context context, SharedPrefManager sharedPrefManager, zzmx eventSink, String libraryName) {
        this.zzd = context.getPackageName();
        this.zze = CommonUtils.getAppVersion(context);
        this.zzg = sharedPrefManager;
        this.zzf = eventSink;
        this.zzj = libraryName;
        // Both tasks start here without waiting, so early sends may find them unfinished and use
        // the fallbacks in zzh and zzc.
        this.zzh = MLTaskExecutor.getInstance().scheduleCallable(new zzmv(libraryName));
        this.zzi = MLTaskExecutor.getInstance().scheduleCallable(sharedPrefManager::getMlSdkInstanceId);
        zzbp moduleNames = zzc;
        int remoteVersion;
        if (moduleNames.containsKey(libraryName)) {
            // Queries the remote version of the mapped module through the Dynamite API, once per
            // instance.
            remoteVersion = DynamiteModule.getRemoteVersion(context, (String) moduleNames.get(libraryName));
            int i = stateA + 81;
            stateB = i % 128;
            int i2 = i % 2;
            int i3 = 2 % 2;
        } else {
            remoteVersion = -1;
        }
        this.zzk = remoteVersion;
        int i = stateB + 11;
        stateA = i % 128;
        int i2 = i % 2;
    }

    /**
     * Nearest-rank percentile of a list sorted in ascending order: takes index ceil(d/100 × size)
     * − 1, clamped at 0. For four samples, d=75 gives ceil(3)−1 = 2 (the third), d=100 gives 3
     * (the last), and d=0 gives −1 clamped to 0 (the first). An empty list fails at list.get(0).
     */
    static long zza(List list, double d) {
        int i = 2 % 2;
        int i2 = stateA + 9;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        long longValue = ((Long) list.get(Math.max(((int) Math.ceil((d / 100.0d) * list.size())) - 1, 0))).longValue();
        int i4 = stateA + 1;
        stateB = i4 % 128;
        if (i4 % 2 != 0) {
            return longValue;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    /**
     * Reads the locales of the system configuration, not those of an app context, and caches the
     * result, so a later locale change does not reach zzb.
     */
    private static zzbn zzg() {
        synchronized (zzmy.class) {
            zzbn languageTags = zzb;
            if (languageTags != null) {
                return languageTags;
            }
            LocaleListCompat locales = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
            zzbk languageTagsBuilder = new zzbk();
            for (int i = 0; i < locales.size(); i++) {
                languageTagsBuilder.zzb(CommonUtils.languageTagFromLocale(locales.get(i)));
            }
            zzbn built = languageTagsBuilder.zzc();
            zzb = built;
            return built;
        }
    }

    /**
     * Returns the result of the zzh task when it has completed successfully. While it is still
     * running or after it fails, the version comes from LibraryVersion for the library name.
     */
    private final String zzh() {
        int i = 2 % 2;
        int i2 = stateA + 49;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        if (!this.zzh.isSuccessful()) {
            return LibraryVersion.getInstance().getVersion(this.zzj);
        }
        int i4 = stateB + 35;
        stateA = i4 % 128;
        int i5 = i4 % 2;
        String str = (String) this.zzh.getResult();
        int i6 = stateA + 39;
        stateB = i6 % 128;
        if (i6 % 2 != 0) {
            return str;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    // True when nothing was recorded for this type yet or the last record is more than 30 seconds old.
    private final boolean zzi(zzkb modelType, long nowMillis, long intervalSeconds) {
        int i = 2 % 2;
        int i2 = stateB + 39;
        stateA = i2 % 128;
        if (i2 % 2 != 0) {
            this.zzl.get(modelType);
            throw null;
        }
        // Checked before unboxing, so a model type that has never been sent always counts as due.
        if (this.zzl.get(modelType) == null) {
            return true;
        }
        // Example: last send at 10,000 ms and now at 45,000 ms gives 35,000 > 30,000, so it is
        // due. At 40,000 ms the gap is exactly 30,000, which is not greater, so the send is
        // skipped.
        if (nowMillis - ((Long) this.zzl.get(modelType)).longValue() > TimeUnit.SECONDS.toMillis(30L)) {
            int i3 = stateA + 45;
            stateB = i3 % 128;
            int i4 = i3 % 2;
            return true;
        }
        return false;
    }

    /**
     * Sends the payload built by logRequest at most once per 30 seconds per model type, and drops
     * calls inside the window without any record.
     */
    public final void zzb(zzmw logRequest, zzkb modelType) {
        Object obj = null;
        int i = 2 % 2;
        int i2 = stateB + 7;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (i3 != 0) {
            zzi(modelType, elapsedRealtime, 30L);
            obj.hashCode();
            throw null;
        } else if (!zzi(modelType, elapsedRealtime, 30L)) {
            int i4 = stateB + 37;
            stateA = i4 % 128;
            int i5 = i4 % 2;
        } else {
            // The timestamp is stored before dispatch, so a second call inside the window is
            // dropped even if the first send has not yet run on the worker thread.
            this.zzl.put(modelType, Long.valueOf(elapsedRealtime));
            zzf(logRequest.zza(), modelType, zzh());
        }
    }

    /**
     * Fills one zzlr record with package name, app version, language tags, the payload's
     * identifier, the version and the instance id, attaches it to the payload, and hands the
     * payload to the sink.
     */
    final void zzc(zznb eventPayload, zzkb modelType, String version) {
        int i = 2 % 2;
        // The model type is set on the payload before zzb() is read, so the identifier is taken
        // after the payload knows its type.
        eventPayload.zzf(modelType);
        String identifier = eventPayload.zzb();
        zzlr encodedRecord = new zzlr();
        encodedRecord.zzb(this.zzd);
        encodedRecord.zzc(this.zze);
        encodedRecord.zzh(zzg());
        encodedRecord.zzg(true);
        encodedRecord.zzl(identifier);
        encodedRecord.zzj(version);
        String instanceId;
        if (this.zzi.isSuccessful()) {
            int i2 = stateA + 3;
            stateB = i2 % 128;
            if (i2 % 2 == 0) {
                String result = (String) this.zzi.getResult();
                Object obj = null;
                obj.hashCode();
                throw null;
            }
            instanceId = (String) this.zzi.getResult();
        } else {
            // When the background fetch has not finished or has failed, the instance id is read
            // directly from SharedPrefManager on the calling thread.
            instanceId = this.zzg.getMlSdkInstanceId();
        }
        encodedRecord.zzi(instanceId);
        encodedRecord.zzd(10);
        // Carries -1 when the library name had no module entry.
        encodedRecord.zzk(this.zzk);
        eventPayload.zzg(encodedRecord);
        this.zzf.zza(eventPayload);
        int i3 = stateB + 81;
        stateA = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Adds latency j under key obj for the model type. Samples keep building up across calls until
     * the 30-second window allows a flush, and then each key's samples are sent as one stats
     * payload.
     */
    final void zzd(zzkb modelType, Object obj, long j, com.google.mlkit.vision.face.internal.zzf faceResultSender) {
        int i = 2 % 2;
        if (!this.zzm.containsKey(modelType)) {
            int i2 = stateB + 103;
            stateA = i2 % 128;
            int i3 = i2 % 2;
            this.zzm.put(modelType, zzas.zzr());
            int i4 = stateB + 49;
            stateA = i4 % 128;
            int i5 = i4 % 2;
        }
        zzbs latencyTracker = (zzbs) this.zzm.get(modelType);
        latencyTracker.zzo(obj, j);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Inside the window the sample stays stored and nothing is sent.
        if (!zzi(modelType, elapsedRealtime, 30L)) {
            return;
        }
        this.zzl.put(modelType, Long.valueOf(elapsedRealtime));
        for (Object key : latencyTracker.zzq()) {
            // Copied before sorting so the tracker's own collection is left untouched, and sorted
            // because zza expects ascending order.
            List latencies = new ArrayList<>(latencyTracker.zzc(key));
            Collections.sort(latencies);
            zzjb statsBuilder = new zzjb();
            Iterator iterator = latencies.iterator();
            int i6 = stateA + 79;
            stateB = i6 % 128;
            if (i6 % 2 == 0) {
                int i7 = 2 / 2;
            }
            long total = 0L;
            while (iterator.hasNext()) {
                int i7 = stateB + 3;
                stateA = i7 % 128;
                if (i7 % 2 != 0) {
                    total ^= (Long) iterator.next();
                    continue;
                }
                total += (Long) iterator.next();
            }
            // Mean by long division, which truncates: a total of 13 over 3 samples gives 4.
            statsBuilder.zza(total / latencies.size());
            // A percentile of 100 picks the largest sample and 0 the smallest, so these five calls
            // give max, upper quartile, median, lower quartile and min.
            statsBuilder.zzc(zza(latencies, 100.0));
            statsBuilder.zzf(zza(latencies, 75.0));
            statsBuilder.zzd(zza(latencies, 50.0));
            statsBuilder.zzb(zza(latencies, 25.0));
            statsBuilder.zze(zza(latencies, 0.0));
            zzjd stats = statsBuilder.zzg();
            zzf(faceResultSender.zza(key, latencies.size(), stats), modelType, zzh());
        }
        // Removed after the flush, so the next call to zzd starts a fresh tracker.
        this.zzm.remove(modelType);
    }

    /**
     * Sends at once with no rate limit, using the version resolved by zzh at call time.
     */
    public final void zze(zznb eventPayload, zzkb modelType) {
        int i = 2 % 2;
        int i2 = stateA + 41;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        zzf(eventPayload, modelType, zzh());
        if (i3 == 0) {
            throw null;
        }
    }

    public final void zzf(zznb eventPayload, zzkb modelType, String version) {
        int i = 2 % 2;
        // The caller returns before the record is built or sent, and all work for this payload
        // runs on the worker executor.
        MLTaskExecutor.workerThreadExecutor().execute(new zzmt(this, eventPayload, modelType, version, null));
        int i2 = stateB + 49;
        stateA = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 2 / 0;
        }
    }

    // Decodes the key material into params[0] using reflectively resolved cipher steps.
    private static void decryptChars(char[] keyA, char[] keyB, char[] keyC2, char c, int k, Object[] params) {
        try {
            int i = 2 % 2;
            CipherState decryptor = new CipherState();
            // The key arrays are copied, so changes made while mixing in the seed and offset never
            // reach the caller's arrays.
            char[] tK = new char[keyC2.length];
            char[] tA = new char[keyA.length];
            System.arraycopy(keyC2, 0, tK, 0, tK.length);
            System.arraycopy(keyA, 0, tA, 0, tA.length);
            tK[0] ^= c;
            tA[2] += (char) k;
            char[] output = new char[keyB.length];
            decryptor.volumeEnd = 0;
            // Produces one output character for each element of keyB, so the decoded string has
            // keyB's length.
            while (decryptor.volumeEnd < output.length) {
                int step = counterA + 123;
                counterB = step % 128;
                int parity = step % 2;
                int idx;
                try {
                    // Looks the step method up in ReflectionCache and resolves it only on a miss,
                    // so the reflective lookup happens once per id.
                    Object method = ReflectionCache.lookup(26177191);
                    if (method == null) {
                        method = ReflectionCache.resolve((char) (3569 - (ViewConfiguration.getTapTimeout() >> 16)),
                                KeyEvent.keyCodeFromString("") + 1230,
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 24, 331786805, false, "",
                                new Class[]{Object.class});
                    }
                    idx = (Integer) ((Method) method).invoke(null, new Object[]{decryptor});
                } catch (Throwable e) {
                    // Unwraps the cause that Method.invoke wraps, so the error thrown inside the
                    // step propagates instead of the reflection wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int nextIdx;
                try {
                    Object method = ReflectionCache.lookup(-943171047);
                    if (method == null) {
                        char seed = (char) KeyEvent.keyCodeFromString("");
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int offset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 2907;
                        int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 11;
                        byte start = (byte) (decodeKey - 3);
                        byte next = (byte) (start + 1);
                        method = ReflectionCache.resolve(seed, offset, length, -712925557, false,
                                buildString(start, next, (byte) -next), new Class[]{Object.class});
                    }
                    nextIdx = (Integer) ((Method) method).invoke(null, new Object[]{decryptor});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int mixed = tK[decryptor.volumeEnd % 4] * 32718;
                char current = tA[idx];
                try {
                    Object method = ReflectionCache.lookup(-283586042);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ReflectionCache.resolve((char) ((complexToFraction > 0.0F
                                        ? 1 : complexToFraction == 0.0F ? 0 : -1) + 62715),
                                TextUtils.getOffsetAfter("", 0) + 716, 73 - TextUtils.getTrimmedLength(""),
                                -45017452, false, "", new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, new Object[]{decryptor, mixed, (int) current});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                mixed = tK[nextIdx] * 32718;
                current = tA[idx];
                char replacement;
                try {
                    Object method = ReflectionCache.lookup(1975770237);
                    if (method == null) {
                        char seed = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                        int offset = 2233 - Color.alpha(0);
                        int length = 59 - AndroidCharacter.getMirror('0');
                        byte start = (byte) (decodeKey - 3);
                        byte next = (byte) start;
                        method = ReflectionCache.resolve(seed, offset, length, 1737103599, false,
                                buildString(start, next, (byte) (next - 1)), new Class[]{int.class, int.class});
                    }
                    replacement = (Character) ((Method) method).invoke(null, new Object[]{mixed, (int) current});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The returned character and the state's volumeChannel replace entries at nextIdx,
                // so later iterations read the updated key arrays.
                tA[nextIdx] = replacement;
                tK[nextIdx] = decryptor.volumeChannel;
                int position = decryptor.volumeEnd;
                // Each character is the updated key entry XORed with the matching keyB element and
                // the three static keys, each of which is first XORed with the same mask.
                output[position] =
                        (char) (int) (tK[nextIdx]
                                ^ keyB[decryptor.volumeEnd]
                                ^ (decryptKeyD ^ 0x8385aa8c7f133b38L)
                                ^ (int) (decryptKeyE ^ 0x8385aa8c7f133b38L)
                                ^ (char) (int) (decryptKeyC ^ 0x8385aa8c7f133b38L));
                decryptor.volumeEnd++;
                int step2 = counterB + 97;
                counterA = step2 % 128;
                int parity2 = step2 % 2;
            }
            params[0] = new String(output);
        } catch (Throwable thrown) {
            // Rethrows any throwable, including checked ones, without wrapping it or declaring it
            // on this method.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the three static keys read by decryptChars, and has to run before any decoding.
     */
    static void initDecryptKeys() {
        decryptKeyD = -866869508042140030L;
        decryptKeyE = 2131966776;
        decryptKeyC = '\u3b38';
    }

    /**
     * Writes length × 4 + 1 bytes, starting from 69 − base × 4 and then subtracting the
     * decodeTable entry at each next position. The String(byte[], int) constructor used here turns
     * each byte into a char with high byte 0.
     */
    private static String buildString(short length, short base, byte index) {
        byte[] table = decodeTable;
        int last = length * 4;
        int position = index + 4;
        int value = 69 - base * 4;
        byte[] out = new byte[last + 1];
        int i;
        if (table == null) {
            value += -position;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            out[i] = (byte) value;
            position++;
            if (i == last) {
                return new String(out, 0);
            }
            i++;
            value += -table[position];
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
