/*
 * Turns records collected in a zziw store into encoded bytes, either JSON text or a binary form
 * built by zzam, and reads one string from the store's metadata. Callers get an instance from zze,
 * may pass records with zza and swap the zzky settings with zzb, then call zzd. zzd writes its
 * mode flags into the current zzky, hands that object's zzm result to the store, and encodes what
 * the store's zzf returns. The JSON charset name and the failure message are built at run time by
 * decode, whose per-character helpers are resolved by reflection through lookup.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;

import reflect.DecodeCursor;
import reflect.lookup;

public final class zzmk implements zzmb {
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * Static counters updated by decode and by the public methods, kept in 0..127 by the modulo
     * and shared by every instance and thread.
     */
    private static int decodeCounter;
    private static int decodeToggle;
    private static int flowCounter;
    private static int flowToggle;
    /**
     * decode reads its source chars from this table starting at offset, and passes cipherKey with
     * each char to its second resolved helper.
     */
    private static char[] encodedChars;
    private static long cipherKey;
    /**
     * Settings that zzd writes into and reads from. It starts as a fresh zzky and zzb replaces the
     * whole object, so an object a caller supplies is changed by later zzd calls.
     */
    private zzky zzb = new zzky();
    private final zziw zza;

    static {
        nameSeed = 250;
        decodeCounter = 0;
        decodeToggle = 1;
        flowCounter = 0;
        flowToggle = 1;
        encodedChars = new char[]{};
        cipherKey = 2171458501927127057L;
    }

    /**
     * Keeps the store for all later calls and runs zzmw.zza once per instance.
     */
    private zzmk(zziw eventStore, int i) {
        this.zza = eventStore;
        zzmw.zza();
    }

    /**
     * Builds a new instance on each call and caches nothing, so each caller gets its own zzky
     * settings.
     */
    public static zzmb zze(zziw eventStore) {
        int pad = 2 % 2;
        zzmk instance = new zzmk(eventStore, 0);
        int next = flowToggle + 95;
        flowCounter = next % 128;
        int parity = next % 2;
        return instance;
    }

    /**
     * Forwards the record to the store's zzc and returns this, so calls can be chained before zzd.
     */
    @Override // com.google.android.gms.internal.mlkit_vision_common.zzmb
    public final zzmb zza(zziv eventRecord) {
        int pad = 2 % 2;
        int next = flowToggle + 65;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            zza.zzc(eventRecord);
            ((Object) null).hashCode();
            throw null;
        }
        zza.zzc(eventRecord);
        int after = flowCounter + 67;
        flowToggle = after % 128;
        int parity = after % 2;
        return this;
    }

    /**
     * Reads a zzla from zza.zzf().zzc(). It returns that zzla's zzk string only when the zzla
     * exists and zzg.zzb returns false for that string. In every other case, a null zzla included,
     * it returns the empty string and never null.
     */
    @Override // com.google.android.gms.internal.mlkit_vision_common.zzmb
    public final String zzc() {
        int pad = 2 % 2;
        int next = flowToggle + 105;
        flowCounter = next % 128;
        int parity = next % 2;
        zzla metadata = zza.zzf().zzc();
        if (metadata != null && !zzg.zzb(metadata.zzk())) {
            return Preconditions.checkNotNull(metadata.zzk());
        }
        int after = flowCounter + 105;
        flowToggle = after % 128;
        int afterParity = after % 2;
        return "";
    }

    /**
     * Encodes the store's current batch: i equal to 0 gives JSON bytes in a charset whose name
     * decode produces, and any other i gives zzam's binary encoding. Before encoding, it sets the
     * zzb flags and passes zzb.zzm() to the store, so the settings in force are those from the
     * last zzb call.
     */
    @Override // com.google.android.gms.internal.mlkit_vision_common.zzmb
    public final byte[] zzd(int i, boolean z) {
        int pad = 2 % 2;
        int flowCounter = zzmk.flowCounter;
        int next = flowCounter + 45;
        flowToggle = next % 128;
        zzky config;
        boolean jsonMode;
        // Both parity branches give the same result. In the odd branch, 1 != (i ^ 1) is false only
        // when i is 0, so jsonMode is true exactly when i is 0: i = 0 gives true and i = 2 gives
        // false either way.
        choose: {
            if (next % 2 == 0) {
                config = this.zzb;
                if (i != 0) {
                    jsonMode = false;
                    break choose;
                }
            } else {
                config = this.zzb;
                if (1 != (i ^ 1)) {
                    jsonMode = false;
                    break choose;
                }
            }
            flowCounter += 39;
            flowToggle = flowCounter % 128;
            int parity = flowCounter % 2;
            jsonMode = true;
        }
        // Order matters here: the flags go into zzb before zzm is read from it and handed to the
        // store, and before zzf fetches the batch below.
        config.zzf(jsonMode);
        this.zzb.zze(false);
        zza.zze(this.zzb.zzm());
        try {
            zzmw.zza();
            // JSON path: the batch is encoded with the zzhe.zza configuration, skipping null
            // values. getBytes throws UnsupportedEncodingException if the decoded charset name is
            // not supported.
            if (i == 0) {
                zziy batch = zza.zzf();
                String json = new JsonDataEncoderBuilder().configureWith(zzhe.zza).ignoreNullValues(true).build()
                        .encode(batch);
                // The decode arguments come from Android calls on constant inputs. A zero fraction
                // and zero degrees make length 5 and offset 0, so five chars from encodedChars[0]
                // onward are decoded.
                char key = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int length = 5 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int offset = convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1;
                Object[] out = new Object[1];
                decode(key, length, offset, out);
                return json.getBytes(((String) out[0]).intern());
            }
            // Binary path: a zzam builder takes the same zzhe.zza configuration as the JSON path,
            // and its zza() result encodes the batch.
            zziy batch = zza.zzf();
            zzam encoderBuilder = new zzam();
            zzhe.zza.configure(encoderBuilder);
            return encoderBuilder.zza().zza(batch);
        } catch (UnsupportedEncodingException e) {
            // A charset failure is rethrown as an unchecked UnsupportedOperationException whose
            // message is decoded the same way, with the original exception kept as its cause.
            char key = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 62522);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int length = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 45;
            int offset = View.getDefaultSize(0, 0) + 5;
            Object[] out = new Object[1];
            decode(key, length, offset, out);
            String message = ((String) out[0]).intern();
            throw new UnsupportedOperationException(message, e);
        }
    }

    // Decodes length chars from the encoded table at offset, through reflectively resolved helpers.
    private static void decode(char key, int length, int offset, Object[] out) {
        // Works in two passes: the first maps each encoded char to a long through two resolved
        // helpers, and the second narrows each long to a char. Nothing here increments
        // cursor.index, so both loops end only because the helper invoked with (cursor, cursor)
        // changes it.
        try {
            int pad = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            long[] decoded = new long[length];
            cursor.index = 0;
            int next = decodeToggle + 15;
            decodeCounter = next % 128;
            int parity = next % 2;
            while (cursor.index < length) {
                int step = decodeToggle + 97;
                decodeCounter = step % 128;
                int stepParity = step % 2;
                int index = cursor.index;
                char ch = encodedChars[offset + index];
                Throwable error;
                invoke: {
                    long charValue;
                    try {
                        Object[] args = {(int) ch};
                        // Each helper is looked up by numeric id in lookup's cache and resolved
                        // only on a miss.
                        Object method = lookup.findCached(1132670640);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = lookup.resolveMethod((char) (58576
                                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1218,
                                    12 - KeyEvent.getDeadChar(0, 0), 1372252706, false, "", new Class[]{int.class});
                        }
                        // The method is invoked with a null receiver, so it must be static, and
                        // its primitive long result comes back boxed, hence the Long cast.
                        charValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break invoke;
                    }
                    long position = index;
                    long keyValue = cipherKey;
                    long mixed;
                    try {
                        Object[] args = new Object[4];
                        // The arguments are filled in the order of the Class array below: the char
                        // value, its position, cipherKey, then the caller's key.
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = position;
                        args[0] = charValue;
                        Object method = lookup.findCached(617652916);
                        if (method == null) {
                            char blue = (char) Color.blue(0);
                            int nameOffset = Gravity.getAbsoluteGravity(0, 0) + 2908;
                            int nameLength = TextUtils.indexOf("", "") + 11;
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = lookup.resolveMethod(blue, nameOffset, nameLength, 916022822, false,
                                    buildName(zero, zeroCopy, (byte) zeroCopy),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break invoke;
                    }
                    decoded[index] = mixed;
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = lookup.findCached(-1735352777);
                        if (method == null) {
                            method = lookup.resolveMethod((char) (View.MeasureSpec.makeMeasureSpec(0,
                                    0) + 58575), 1218 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    12 - Color.green(0), -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                // Reflection wraps exceptions thrown inside a helper in InvocationTargetException,
                // so the cause is rethrown when present to surface the helper's own exception.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            char[] chars = new char[length];
            cursor.index = 0;
            while (cursor.index < length) {
                int step = decodeCounter + 17;
                decodeToggle = step % 128;
                int stepParity = step % 2;
                // Narrowing keeps only the low 16 bits of each decoded long, so 0x10041 becomes
                // 0x0041.
                chars[cursor.index] = (char) (int) decoded[cursor.index];
                try {
                    Object[] args = {cursor, cursor};
                    Object method = lookup.findCached(-1735352777);
                    if (method == null) {
                        method = lookup.resolveMethod((char) (58575
                                - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                1218 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                -16777204 - Color.rgb(0, 0, 0), -1965466971, false, "",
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
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            // Checked exceptions from the helpers or from rethrown causes leave through
            // sneakyThrow, so decode declares none.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Replaces the settings object whole and returns this. zzd later writes flags into whatever
     * object is current, so the caller's object is changed by it.
     */
    @Override // com.google.android.gms.internal.mlkit_vision_common.zzmb
    public final zzmb zzb(zzky encoderConfig) {
        int pad = 2 % 2;
        int flowCounter = zzmk.flowCounter;
        int next = flowCounter + 99;
        flowToggle = next % 128;
        int parity = next % 2;
        this.zzb = encoderConfig;
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        flowCounter += 67;
        flowToggle = flowCounter % 128;
        if (flowCounter % 2 == 0) {
            int unused = 89 / 0;
        }
        return this;
    }

    // Builds a method name for the reflective lookup from the name byte table.
    private static String buildName(int base, short halfLength, int start) {
        // Produces halfLength * 2 + 1 bytes. The first byte is base * 3 + 107, and each later byte
        // subtracts the table byte at position, which starts at 4 - start * 2 and rises by one.
        // With the zero arguments decode passes, only one byte is written and the table is never
        // read.
        int position = 4 - start * 2;
        int value = base * 3 + 107;
        byte[] table = nameBytes;
        int length = halfLength * 2 + 1;
        byte[] result = new byte[length];
        int count;
        if (table == null) {
            value += -position;
            position++;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            result[count] = (byte) value;
            if (++count == length) {
                // This String constructor takes each byte as a char's low 8 bits, with 0 as the
                // high byte.
                return new String(result, 0);
            }
            value += -table[position];
            position++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so a checked throwable escapes undeclared. The
        // RuntimeException return type lets callers write throw sneakyThrow(e) to end a code path.
        throw (T) thrown;
    }
}
