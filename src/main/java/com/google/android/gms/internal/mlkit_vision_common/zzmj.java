/*
 * Builds image-frame telemetry events and sends them out at a limited rate. The constructor
 * records the package name and app version. It starts two background tasks, one for the library
 * version and one for the instance id, and stores a remote module version taken from the static
 * zzb map. zzc turns a frame record's numeric format and mode into enum values and builds the
 * event, then hands the remaining fields and the submission to a worker thread, which passes the
 * result to zze. The static helpers rebuild strings from a char table through reflectively
 * resolved methods, and zzd caches the system locale tags.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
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
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import decoder.DecodeCursor;
import decoder.MethodCache;

public final class zzmj {
    /**
     * Char table that decodeString slices. initDecodedChars must set it before any decoding; when
     * it is null, decodeString skips the per-character mapping pass.
     */
    private static char[] encodedChars;
    /**
     * Locale tags computed once by zzd and read only under the class lock.
     */
    private static zzp zza;
    /**
     * Byte source that decodeKeyString walks when it builds a name longer than one byte.
     */
    private static final byte[] nameKeyBytes = {};
    /**
     * Its low three bits supply the first name byte for the resolver used in decodeString's
     * table-mapping pass.
     */
    private static final int nameSeed;
    // Parity counters: the even/odd pairs keep every guarded branch below on a fixed path.
    private static int decodeEvenCounter;
    private static int decodeOddCounter;
    private static int evenCounter;
    private static int oddCounter;
    private static int initEvenCounter;
    private static int initOddCounter;
    // Maps library names to the dynamite module names queried for their remote version.
    private static final zzr zzb;
    /**
     * Holds, per key, the elapsedRealtime value of the last event logged for that key; zzc reads
     * and writes it to throttle.
     */
    private final Map zzk = new HashMap();
    private final Map zzl = new HashMap();
    private final String zzc;
    private final String zzd;
    private final SharedPrefManager zzf;
    private final zzmc zze;
    private final String zzi;
    /**
     * Background task for the library version; zzc computes the version synchronously if this task
     * has not succeeded.
     */
    private final Task zzg;
    /**
     * Background task for the instance id; the worker lambda reads sharedPrefManager directly if
     * this task has not succeeded.
     */
    private final Task zzh;
    /**
     * Remote module version for zzi, or -1 when zzi is not a key of zzb.
     */
    private final int zzj;

    static {
        nameSeed = 217;
        decodeEvenCounter = 0;
        decodeOddCounter = 1;
        evenCounter = 0;
        oddCounter = 1;
        initEvenCounter = 0;
        initOddCounter = 1;
        // Must run first, because decodeString reads encodedChars.
        zzmj.initDecodedChars();
        byte[] keyFlags = {};
        int[] keyParams = {};
        Object[] keyResult = new Object[1];
        // Decodes the key without reversal; the value below is decoded with reverse set to true.
        decodeString(keyFlags, false, keyParams, keyResult);
        String string = ((String) keyResult[0]).intern();
        byte[] valueFlags = {};
        int[] valueParams = {};
        Object[] valueResult = new Object[1];
        decodeString(valueFlags, true, valueParams, valueResult);
        // zzb is built from this single decoded key and value pair.
        zzb = zzr.zzc(string, ((String) valueResult[0]).intern());
        int step = initOddCounter + 3;
        initEvenCounter = step % 128;
        int parity = step % 2;
    }

    public zzmj(Context context, SharedPrefManager sharedPrefManager, zzmc modelEvent, String string) {
        // The package name, app version and library name are captured once and copied into every
        // event the worker builds.
        this.zzc = context.getPackageName();
        this.zzd = CommonUtils.getAppVersion(context);
        this.zzf = sharedPrefManager;
        this.zze = modelEvent;
        zzmw.zza();
        this.zzi = string;
        // Scheduled on the task executor so the constructor does not wait on the version lookup.
        this.zzg = MLTaskExecutor.getInstance().scheduleCallable(() -> {
            int zero = 2 % 2;
            int firstStep = oddCounter + 23;
            evenCounter = firstStep % 128;
            int firstParity = firstStep % 2;
            String version = LibraryVersion.getInstance().getVersion(this.zzi);
            int secondStep = oddCounter + 63;
            evenCounter = secondStep % 128;
            int secondParity = secondStep % 2;
            return version;
        });
        this.zzh = MLTaskExecutor.getInstance().scheduleCallable(sharedPrefManager::getMlSdkInstanceId);
        int remoteVersion;
        // Only library names present in zzb trigger a DynamiteModule query; any other name gets
        // the -1 marker.
        if (zzb.containsKey(string)) {
            remoteVersion = DynamiteModule.getRemoteVersion(context, (String) zzb.get(string));
            int moduleStep = evenCounter + 19;
            oddCounter = moduleStep % 128;
            if (moduleStep % 2 != 0) {
                int zero = 2 % 2;
            }
        } else {
            remoteVersion = -1;
        }
        this.zzj = remoteVersion;
        int step = oddCounter + 51;
        evenCounter = step % 128;
        int parity = step % 2;
    }

    /**
     * Builds the tag list from the system configuration on the first call only, so later locale
     * changes are not seen. With system locales en-US then fr-FR, the builder receives two tags in
     * that order.
     */
    private static zzp zzd() {
        zzp languageTags;
        synchronized (zzmj.class) {
            if (zza == null) {
                LocaleListCompat localeListCompat = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
                zzm languageTagsBuilder = new zzm();
                for (int i2 = 0; i2 < localeListCompat.size(); ++i2) {
                    languageTagsBuilder.zzb(CommonUtils.languageTagFromLocale(localeListCompat.get(i2)));
                }
                zza = languageTagsBuilder.zzc();
            }
            languageTags = zza;
        }
        return languageTags;
    }

    // Logs an event at most once every 30 seconds per key.
    public final void zzc(zzmt imageFrameInfo, zziv key) {
        int zero = 2 % 2;
        int entryStep = evenCounter + 11;
        oddCounter = entryStep % 128;
        if (entryStep % 2 == 0) {
            SystemClock.elapsedRealtime();
            this.zzk.get(key);
            ((Object) null).hashCode();
            throw null;
        }
        // elapsedRealtime is monotonic, so changing the wall clock cannot reopen or extend the
        // window.
        long now = SystemClock.elapsedRealtime();
        // A key with no entry always passes. For a previous time of 10000 ms, a call at 40000 is
        // skipped because the gap is exactly 30000 and not greater; a call at 40001 logs. The
        // timestamp is stored before the event is built, so a later failure still uses up the
        // window.
        if (this.zzk.get(key) == null || now - (Long) this.zzk.get(key) > TimeUnit.SECONDS.toMillis(30L)) {
            this.zzk.put(key, now);
            int format = imageFrameInfo.zza;
            int mode = imageFrameInfo.zzb;
            int width = imageFrameInfo.zzc;
            int height = imageFrameInfo.zzd;
            int rotation = imageFrameInfo.zze;
            long timestamp = imageFrameInfo.zzf;
            int quality = imageFrameInfo.zzg;
            zzin logEventBuilder = new zzin();
            zzii modelType;
            // Maps format -1 to zzg, 35 to zze, 842094169 to zzd and 17 to zzc; the next test
            // picks zzb, and any other value falls back to zza.
            if (format != -1) {
                if (format != 35) {
                    if (format != 842094169) {
                        int formatStep = oddCounter + 109;
                        evenCounter = formatStep % 128;
                        if (formatStep % 2 != 0 ? format != 84 : format != 16) {
                            if (format != 17) {
                                modelType = zzii.zza;
                                int tailStep = oddCounter + 35;
                                evenCounter = tailStep % 128;
                                int tailParity = tailStep % 2;
                            } else {
                                modelType = zzii.zzc;
                            }
                        } else {
                            modelType = zzii.zzb;
                        }
                    } else {
                        modelType = zzii.zzd;
                    }
                } else {
                    modelType = zzii.zze;
                }
            } else {
                modelType = zzii.zzg;
            }
            logEventBuilder.zzd(modelType);
            zzio executionMode;
            // Maps mode 1 to zzb, 2 to zzc and 4 to zze; the parity test picks zzd, and any other
            // mode falls back to zzf.
            if (mode != 1) {
                if (mode != 2) {
                    int modeStep = oddCounter + 75;
                    evenCounter = modeStep % 128;
                    if (modeStep % 2 != 0 ? mode != 5 : mode != 3) {
                        if (mode != 4) {
                            executionMode = zzio.zzf;
                        } else {
                            executionMode = zzio.zze;
                            int tailStep = evenCounter + 111;
                            oddCounter = tailStep % 128;
                            int tailParity = tailStep % 2;
                        }
                    } else {
                        executionMode = zzio.zzd;
                    }
                } else {
                    executionMode = zzio.zzc;
                }
            } else {
                executionMode = zzio.zzb;
            }
            logEventBuilder.zzf(executionMode);
            logEventBuilder.zzc(width);
            logEventBuilder.zze(height);
            logEventBuilder.zzg(rotation);
            logEventBuilder.zzb(timestamp);
            logEventBuilder.zzh(quality);
            // The finished event is wrapped in a zziw, and zzmk.zze turns that into the encoder
            // the worker fills in.
            zziq logEvent = logEventBuilder.zzj();
            zziw eventStore = new zziw();
            eventStore.zzd(logEvent);
            zzmb telemetryEncoder = zzmk.zze(eventStore);
            // If the background version task is still running or has failed, the version is
            // computed here on the calling thread.
            String string = this.zzg.isSuccessful() ? (String) this.zzg.getResult()
                    : LibraryVersion.getInstance().getVersion(this.zzi);
            // Everything below runs on a worker thread; it captures key, telemetryEncoder and
            // string, and reads only final fields of this object.
            MLTaskExecutor.workerThreadExecutor().execute(() -> {
                int lambdaZero = 2 % 2;
                telemetryEncoder.zza(key);
                String eventLabel = telemetryEncoder.zzc();
                zzky encoderConfig = new zzky();
                encoderConfig.zzb(this.zzc);
                encoderConfig.zzc(this.zzd);
                // The first call of zzd may build the locale cache here, on the worker thread.
                encoderConfig.zzh(zzmj.zzd());
                encoderConfig.zzg(true);
                encoderConfig.zzl(eventLabel);
                encoderConfig.zzj(string);
                String instanceId;
                // Falls back to a direct preferences read whenever the instance-id task has not
                // succeeded.
                if (!this.zzh.isSuccessful()) {
                    instanceId = this.zzf.getMlSdkInstanceId();
                    int idStep = evenCounter + 105;
                    oddCounter = idStep % 128;
                    int idParity = idStep % 2;
                } else {
                    int idStep = evenCounter + 9;
                    oddCounter = idStep % 128;
                    if (idStep % 2 == 0) {
                        instanceId = (String) this.zzh.getResult();
                        int fault = 88 / 0;
                    } else {
                        instanceId = (String) this.zzh.getResult();
                    }
                }
                encoderConfig.zzi(instanceId);
                encoderConfig.zzd(10);
                // Passes on the value set in the constructor, so -1 reaches the event for
                // libraries that are not in zzb.
                encoderConfig.zzk(this.zzj);
                telemetryEncoder.zzb(encoderConfig);
                // zze receives the encoder only after its config has been attached.
                this.zze.zza(telemetryEncoder);
            });
            int exitStep = evenCounter + 59;
            oddCounter = exitStep % 128;
            int exitParity = exitStep % 2;
            return;
        }
    }

    // Decodes a slice of the encoded char table into result[0]; flags, params and reverse select the transforms.
    private static void decodeString(byte[] flags, boolean reverse, int[] params, Object[] result) {
        // Steps run in a fixed order: an optional mapping of the whole table, taking the slice,
        // per-character transforms chosen by flags, a left rotation, an optional reversal, then
        // the shift. params must hold at least four ints, and offset + length must not exceed the
        // table length, or arraycopy throws.
        try {
            int zero = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            Throwable failure;
            decode: {
                if (source != null) {
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    for (int index = 0; index < sourceLength; index++) {
                        char current = source[index];
                        char value;
                        try {
                            // Each table character is replaced by the result of a one-argument
                            // static method. MethodCache.lookup returns it when already cached;
                            // otherwise MethodCache.resolve obtains it.
                            Object[] args = {(int) current};
                            Object method = MethodCache.lookup(1907107854);
                            if (method == null) {
                                char keyChar = (char) (TextUtils.indexOf("", "") + 14154);
                                int keyStart = 2960 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                int keyLength = 40 - Color.alpha(0);
                                byte nameByte = (byte) (nameSeed & 7);
                                byte nameStep = (byte) (nameByte - 1);
                                method = MethodCache.resolve(keyChar, keyStart, keyLength, 1676012700, false,
                                        decodeKeyString(nameByte, nameStep, (byte) (nameStep - 1)), new Class[]{int.class});
                            }
                            // A null receiver is passed because the resolved methods are called as
                            // static.
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mapped[index] = value;
                    }
                    source = mapped;
                }
                // Takes length characters starting at offset; all later steps work only on this
                // slice.
                char[] chars = new char[length];
                System.arraycopy(source, offset, chars, 0, length);
                if (flags != null) {
                    char[] decoded = new char[length];
                    cursor.index = 0;
                    char previous = '\0';
                    while (cursor.index < length) {
                        int flagStep = decodeOddCounter + 109;
                        decodeEvenCounter = flagStep % 128;
                        // Each position's flag decides which of two two-argument methods
                        // transforms it. Both methods receive the current character and the
                        // previously decoded one.
                        if (flagStep % 2 != 0 ? flags[cursor.index] == 0 : flags[cursor.index] == 1) {
                            int position = cursor.index;
                            char current = chars[cursor.index];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.lookup(44351741);
                                if (method == null) {
                                    char keyChar = (char) KeyEvent.keyCodeFromString("");
                                    int keyStart = View.MeasureSpec.getMode(0) + 3662;
                                    int keyLength = Color.blue(0) + 10;
                                    byte nameByte = (byte) 0;
                                    byte nameStep = (byte) nameByte;
                                    method = MethodCache.resolve(keyChar, keyStart, keyLength, 283968623,
                                            false, decodeKeyString(nameByte, nameStep, (byte) (nameStep - 1)),
                                            new Class[]{int.class, int.class});
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Reflection wraps errors thrown by the target, so the underlying
                                // cause is rethrown when present.
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            decoded[position] = value;
                        } else {
                            int position = cursor.index;
                            char current = chars[cursor.index];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.lookup(-1026622430);
                                if (method == null) {
                                    method = MethodCache.resolve((char) ((ViewConfiguration.getTouchSlop()
                                            >> 8) + 41830), Gravity.getAbsoluteGravity(0, 0) + 908,
                                            TextUtils.indexOf("", '0', 0) + 72, -796444496, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decoded[position] = value;
                        }
                        // Chains the positions: the next character's transform depends on this
                        // decoded output.
                        previous = decoded[cursor.index];
                        try {
                            // Nothing else in the loop changes cursor.index, so this call must
                            // advance it for the loop to end.
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.lookup(-1863390846);
                            if (method == null) {
                                method = MethodCache.resolve((char) (28714
                                        - View.MeasureSpec.getMode(0)), TextUtils.indexOf("", '0', 0) + 175,
                                        72 - Color.blue(0), -2102973168, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    }
                    chars = decoded;
                }
                // Rotates the slice left. For example, length 5 and rotation 2 turn abcde into
                // cdeab: copy[0..2) moves to positions 3 and 4, and copy[2..5) moves to 0 through
                // 2. rotation must not exceed length.
                if (rotation > 0) {
                    int rotateStep = decodeOddCounter + 21;
                    decodeEvenCounter = rotateStep % 128;
                    int rotateParity = rotateStep % 2;
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                    int rotateTailStep = decodeEvenCounter + 81;
                    decodeOddCounter = rotateTailStep % 128;
                    int rotateTailParity = rotateTailStep % 2;
                }
                // Writes the characters in reverse order, so index 0 takes the last character.
                if (reverse) {
                    char[] reversed = new char[length];
                    int index = 0;
                    while (true) {
                        cursor.index = index;
                        if (cursor.index >= length) {
                            break;
                        }
                        reversed[cursor.index] = chars[length - cursor.index - 1];
                        index = cursor.index + 1;
                    }
                    chars = reversed;
                }
                // Subtracts the shift from every character. With shift 4, e (101) becomes a (97);
                // the result wraps within the 16-bit char range.
                if (shift > 0) {
                    int index = 0;
                    while (true) {
                        cursor.index = index;
                        if (cursor.index >= length) {
                            break;
                        }
                        chars[cursor.index] = (char) (chars[cursor.index] - params[2]);
                        index = cursor.index + 1;
                    }
                }
                result[0] = new String(chars);
                return;
            }
            // Reached only through the labeled breaks from the mapping pass or the second
            // transform; the failure is unwrapped the same way as elsewhere.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves this method unchecked through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Installs the table that decodeString slices; it is called from the static initializer before
     * the first decodeString call.
     */
    static void initDecodedChars() {
        encodedChars = new char[]{};
    }

    /**
     * Produces a string of 1 - 2*y2 bytes. The first byte is 119 - s2, and each later byte
     * subtracts the next nameKeyBytes entry, starting at index s3 + 5. Both callers pass y2 = 0,
     * so the output is one byte and the loop returns after the first write, without reading the
     * table.
     */
    private static String decodeKeyString(short s2, byte y2, short s3) {
        int doubled = y2 * 2;
        byte[] byArray = nameKeyBytes;
        int keyIndex = s3 + 4;
        int value = 119 - s2;
        byte[] output = new byte[1 - doubled];
        int last = 0 - doubled;
        int position;
        if (byArray == null) {
            value += -keyIndex;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            output[position] = (byte) value;
            keyIndex++;
            int next = position + 1;
            if (position == last) {
                // This constructor sets each char's high byte to zero and its low byte to one
                // output byte, so the chars fall in the range 0 to 255.
                return new String(output, 0);
            }
            value += -byArray[keyIndex];
            position = next;
        }
    }

    /**
     * The erased generic cast lets a checked throwable pass without a throws clause. The declared
     * return type lets callers write throw sneakyThrow(t), but the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
