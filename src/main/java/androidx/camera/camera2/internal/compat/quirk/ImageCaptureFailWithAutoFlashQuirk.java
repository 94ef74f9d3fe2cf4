/*
 * Decides whether this camera quirk applies to a given camera by checking the device model and the
 * lens direction. The static initializer first fills the character table and seed, then decodes
 * two model strings into a fixed list. load() lowercases Build.MODEL, looks it up in that list,
 * and returns true only for a listed model whose camera faces front. decodeString does the
 * decoding by calling methods it looks up reflectively: one per character, one per mixing step,
 * and one to advance a shared DecodeState.
 */
package androidx.camera.camera2.internal.compat.quirk;

import android.hardware.camera2.CameraCharacteristics;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.core.impl.Quirk;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import decoder.DecodeState;
import decoder.MethodResolver;

public class ImageCaptureFailWithAutoFlashQuirk implements Quirk {
    /**
     * Source characters for decodeString, read from the offset it is given; set by initTables.
     */
    private static char[] charTable;
    /**
     * Mixing key passed with every character to the reflected decode step; set by initTables.
     */
    private static long seed;
    private static final byte[] encodedBytes = {};
    private static final int seedMask = 167;
    private static int slotPrev = 0;
    private static int slotNext = 1;
    private static int loadCounter = 0;
    private static int loadCounterNext = 1;
    private static int initCounter = 0;
    private static int initCounterNext = 1;
    /**
     * Lowercase-matched model list. Arrays.asList makes it fixed-size, backed by the local array.
     */
    private static final List<String> BUILD_MODELS_FRONT_CAMERA;

    static {
        // Must run first, since both decodeString calls below read charTable and seed.
        initTables();
        // getMirror returns '0' unchanged because it has no mirror, so the key c is 0.
        char c = (char) (AndroidCharacter.getMirror('0') - '0');
        // Packed position 0 has the group type bit clear, so getPackedPositionChild returns -1 and
        // the length is 8.
        int packedPositionChild = ExpandableListView.getPackedPositionChild(0L) + 9;
        // The shift yields 0 for any repeat delay below 65536 ms, giving offset 0.
        int keyRepeatDelay = ViewConfiguration.getKeyRepeatDelay() >> 16;
        String[] models = new String[2];
        Object[] objArr = new Object[1];
        decodeString(c, packedPositionChild, keyRepeatDelay, objArr);
        // intern() returns the pooled canonical instance of the decoded model string.
        models[0] = ((String) objArr[0]).intern();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // elapsedRealtimeNanos is positive on a running device, so the signum is 1 and c2 is 0.
        char c2 = (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
        long packedPositionForChildValue = ExpandableListView.getPackedPositionForChild(0, 0);
        // A child packed position has the top bit set, making it negative, so the signum is -1 and
        // the length is 7 + 1 = 8.
        int packedPositionForChild = 7 - (packedPositionForChildValue < 0L ? -1 : packedPositionForChildValue == 0L ? 0 : 1);
        int offsetAfter = 8 + TextUtils.getOffsetAfter("", 0);
        Object[] objArr2 = new Object[1];
        decodeString(c2, packedPositionForChild, offsetAfter, objArr2);
        models[1] = ((String) objArr2[0]).intern();
        BUILD_MODELS_FRONT_CAMERA = Arrays.asList(models);
        int i = initCounterNext + 27;
        initCounter = i % 128;
        int i2 = i % 2;
    }

    // Applies only to the front-facing camera of the listed device models.
    static boolean load(CameraCharacteristicsCompat characteristics) {
        int i = 2 % 2;
        // Locale.US keeps locale-specific case rules from changing the lowercased model. An entry
        // matches only if it equals that lowercase string exactly.
        boolean contains = BUILD_MODELS_FRONT_CAMERA.contains(Build.MODEL.toLowerCase(Locale.US));
        boolean z = true;
        if (contains) {
            int i1 = loadCounter + 113;
            loadCounterNext = i1 % 128;
            int i2 = i1 % 2;
            // LENS_FACING value 0 is CameraCharacteristics.LENS_FACING_FRONT, so back and external
            // cameras fall through to false.
            if (characteristics.get(CameraCharacteristics.LENS_FACING).intValue() == 0) {
                int i3 = loadCounterNext + 27;
                loadCounter = i3 % 128;
                if (i3 % 2 != 0) {
                    int i4 = 3 % 2;
                }
                return z;
            }
        }
        return false;
    }

    // Decodes i characters of charTable starting at offset i2 and stores the result in objArr[0].
    private static void decodeString(char c, int i, int i2, Object[] objArr) {
        try {
            int i3 = 2 % 2;
            DecodeState state = new DecodeState();
            // One long per output character. The first pass fills these before any character is
            // produced.
            long[] jArr = new long[i];
            state.index = 0;
            int i4 = slotPrev + 121;
            slotNext = i4 % 128;
            int i5 = i4 % 2;
            Throwable th;
            while (true) {
                // state.index is never incremented in this method. Each loop depends on the
                // reflected (state, state) call to move it toward i.
                if (state.index >= i) {
                    char[] cArr = new char[i];
                    state.index = 0;
                    while (true) {
                        if (state.index >= i) {
                            // Reached only after both passes finish without a throw.
                            objArr[0] = new String(cArr);
                            return;
                        }
                        int i6 = slotPrev + 17;
                        slotNext = i6 % 128;
                        int i7 = i6 % 2;
                        // Keeps the low 16 bits of each computed long as one UTF-16 char.
                        cArr[state.index] = (char) (int) jArr[state.index];
                        try {
                            Object[] objArr2 = {state, state};
                            // Looks up a cached Method by key and resolves it only on a cache
                            // miss, so later iterations skip the lookup.
                            Object method = MethodResolver.findCached(-1735352777);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = MethodResolver.resolveMethod((char) (58576
                                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                        1219 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        12 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), -1965466971, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, objArr2);
                        } catch (Throwable th1) {
                            th = th1;
                            break;
                        }
                    }
                    break;
                }
                int i8 = state.index;
                // Reads the table at offset i2 plus the current index, so the caller's offset and
                // length must stay inside charTable.
                char c2 = charTable[i2 + i8];
                long longValue;
                try {
                    Object[] objArr6 = {(int) c2};
                    Object method = MethodResolver.findCached(1132670640);
                    if (method == null) {
                        method = MethodResolver.resolveMethod((char) (TextUtils.getCapsMode("", 0, 0) + 58575),
                                1218 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 12 - View.MeasureSpec.getMode(0),
                                1372252706, false, "", new Class[]{int.class});
                    }
                    // The reflected method takes the character as an int and returns a boxed Long,
                    // which is unboxed here.
                    longValue = (Long) ((Method) method).invoke(null, objArr6);
                } catch (Throwable th2) {
                    th = th2;
                    break;
                }
                long index = i8;
                long seedValue = seed;
                long decodedValue;
                try {
                    Object[] objArr8 = new Object[4];
                    // Arguments go in the order mapped value, index, seed, key, matching the
                    // parameter types passed to resolveMethod below.
                    objArr8[3] = (int) c;
                    objArr8[2] = seedValue;
                    objArr8[1] = index;
                    objArr8[0] = longValue;
                    Object method = MethodResolver.findCached(617652916);
                    if (method == null) {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        char c3 = (char) (convertQuartSecToDecDegrees > 0.0d ? 1
                                : convertQuartSecToDecDegrees == 0.0d ? 0 : -1);
                        float minVolume = AudioTrack.getMinVolume();
                        int i9 = (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1) + 2908;
                        int i10 = 59 - AndroidCharacter.getMirror('0');
                        byte b1 = (byte) 0;
                        byte b2 = (byte) (b1 - 1);
                        // These arguments come out as decodeBytes(0, -1, 0).
                        method = MethodResolver.resolveMethod(c3, i9, i10, 916022822, false,
                                decodeBytes(b1, b2, (byte) (b2 + 1)),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, objArr8);
                } catch (Throwable th3) {
                    th = th3;
                    break;
                }
                jArr[i8] = decodedValue;
                try {
                    Object[] objArr10 = {state, state};
                    Object method = MethodResolver.findCached(-1735352777);
                    if (method == null) {
                        method = MethodResolver.resolveMethod((char) (KeyEvent.normalizeMetaState(0) + 58575),
                                TextUtils.indexOf("", "", 0) + 1218,
                                12 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), -1965466971, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, objArr10);
                    // Returns to the top of the first pass for the next index.
                    continue;
                } catch (Throwable th4) {
                    th = th4;
                }
                break;
            }
            // Method.invoke wraps the callee's exception in InvocationTargetException. When a
            // cause is present, the cause is thrown instead of the wrapper.
            Throwable cause = th.getCause();
            if (cause != null) {
                throw cause;
            }
            throw th;
        } catch (Throwable th5) {
            // Lets checked throwables escape without a throws clause.
            throw rethrow(th5);
        }
    }

    static void initTables() {
        charTable = new char[]{};
        seed = 5173721659310127213L;
    }

    /**
     * Each loop step writes one byte. The loop stops once the write index reaches b * 4, so the
     * result has b * 4 + 1 bytes. Later bytes are the running value minus the next encodedBytes
     * entry.
     */
    private static String decodeBytes(byte b, byte b2, short s) {
        byte[] bArr = encodedBytes;
        int i = b2 + 4;
        int i2 = b * 4;
        // With the call's arguments (0, -1, 0), i2 is 0 and i4 is 107. The first write therefore
        // returns a one-byte string without reading encodedBytes.
        int i4 = 107 - s * 4;
        byte[] bArr2 = new byte[i2 + 1];
        int i5;
        if (bArr == null) {
            i5 = 0;
            i4 = -i + i2;
        } else {
            i5 = 0;
        }
        while (true) {
            bArr2[i5] = (byte) i4;
            int i6 = i5 + 1;
            if (i5 == i2) {
                // This String constructor builds each char as (0 << 8) | (byte & 0xff), so bytes
                // map directly to chars 0 to 255.
                return new String(bArr2, 0);
            }
            i++;
            byte b3 = bArr[i];
            i5 = i6;
            i4 = -b3 + i4;
        }
    }

    /**
     * The cast to T is erased at runtime, so th is thrown unchanged. The RuntimeException return
     * type lets callers write throw rethrow(...) to end a path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
