/*
 * Builds a fixed list of lowercase device model strings once, when the class loads, and answers
 * whether the running device's model is in that list. The static block first sets keyLong through
 * initKeyLong. It then calls decodeString once for each of eight entries, passing an int key
 * computed from a constant plus a platform call, interns each result and wraps all eight in a
 * list. decodeString turns each input char into a long through reflectively resolved helper
 * methods, mixes it with keyLong, and moves a shared CursorState along through a second resolved
 * method. load only reads BUILD_MODELS, so its answer depends on the static block having finished.
 */
package androidx.camera.camera2.internal.compat.quirk;

import android.graphics.Color;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.camera.core.impl.Quirk;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import decoder.CursorState;
import decoder.MethodResolver;

/**
 * Whether this quirk applies to a device is decided by load, which compares the lowercased device
 * model with the entries in BUILD_MODELS.
 */
public class TorchIsClosedAfterImageCapturingQuirk implements Quirk {
    /**
     * Device models known to have this quirk, in lower case. The list is checked against
     * {@link Build#MODEL} after it has been converted to lower case.
     */
    public static final List<String> BUILD_MODELS;
    /**
     * counterB is only read in the shown code, so it stays 1; counterA is overwritten with
     * (counterB + n) % 128 at several points in decodeString.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Each call to load sets loadResidue from loadCounter + 1 and then loadCounter from
     * loadResidue + 69, so both stay in the range 0 to 127.
     */
    private static int loadCounter = 1;
    private static int loadResidue = 0;
    /**
     * decodeString combines keyLong with a fixed constant for every character, so keyLong must be
     * set before the first decode; that is why the static block calls initKeyLong before anything
     * else.
     */
    private static long keyLong;
    private static int initKeyLongCounter;
    /**
     * initKeyLongCounter is never assigned in the shown code and keeps its default of 0, so the
     * end of the static block sets initCounter to (0 + 119) % 128 = 119.
     */
    private static int initCounter;

    static {
        initCounter = 1;
        // This has to come before the first decodeString call, because keyLong is still 0 until
        // this runs.
        initKeyLong();
        char[] cArr = {};
        // Each key is a constant offset by a platform call. For example, makeMeasureSpec(0, 0)
        // packs size 0 with mode 0 and returns 0, which leaves the key at 29851.
        int i = View.MeasureSpec.makeMeasureSpec(0, 0) + 29851;
        String[] models = new String[8];
        Object[] objArr = new Object[1];
        decodeString(cArr, i, objArr);
        // Interning makes every entry share the canonical String instance for its value.
        models[0] = ((String) objArr[0]).intern();
        char[] cArr1 = {};
        int i1 = 1157 - AndroidCharacter.getMirror('0');
        Object[] objArr1 = new Object[1];
        decodeString(cArr1, i1, objArr1);
        models[1] = ((String) objArr1[0]).intern();
        char[] cArr2 = {};
        int i2 = ExpandableListView.getPackedPositionGroup(0L) + 54437;
        Object[] objArr2 = new Object[1];
        decodeString(cArr2, i2, objArr2);
        String str = ((String) objArr2[0]).intern();
        char[] cArr3 = {};
        int i3 = TextUtils.getTrimmedLength("") + 22147;
        Object[] objArr3 = new Object[1];
        decodeString(cArr3, i3, objArr3);
        String str1 = ((String) objArr3[0]).intern();
        char[] cArr4 = {};
        int i4 = TextUtils.indexOf("", "", 0) + 61813;
        Object[] objArr4 = new Object[1];
        decodeString(cArr4, i4, objArr4);
        String str2 = ((String) objArr4[0]).intern();
        char[] cArr5 = {};
        int i5 = 40009 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] objArr5 = new Object[1];
        decodeString(cArr5, i5, objArr5);
        String str3 = ((String) objArr5[0]).intern();
        char[] cArr6 = {};
        int i6 = TextUtils.getTrimmedLength("") + 58831;
        Object[] objArr6 = new Object[1];
        decodeString(cArr6, i6, objArr6);
        String str4 = ((String) objArr6[0]).intern();
        char[] cArr7 = {};
        long uptimeMillis = SystemClock.uptimeMillis();
        // The sign of the uptime is added to the key, and it is 1 whenever uptime is positive, as
        // it is on a running device.
        int i7 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 32182;
        Object[] objArr7 = new Object[1];
        decodeString(cArr7, i7, objArr7);
        String str5 = ((String) objArr7[0]).intern();
        models[2] = str;
        models[3] = str1;
        models[4] = str2;
        models[5] = str3;
        models[6] = str4;
        models[7] = str5;
        // Arrays.asList wraps the array without copying it, so the list has a fixed size: set is
        // allowed, while add and remove throw UnsupportedOperationException.
        BUILD_MODELS = Arrays.asList(models);
        int i8 = initKeyLongCounter + 119;
        initCounter = i8 % 128;
        int i9 = i8 % 2;
    }

    static boolean load() {
        int zero = 2 % 2;
        int i1 = loadCounter + 1;
        loadResidue = i1 % 128;
        int i2 = i1 % 2;
        // Locale.US makes the lowercase conversion independent of the device locale, so
        // locale-specific case rules cannot change how the model compares with the lowercase
        // entries.
        boolean z = BUILD_MODELS.contains(Build.MODEL.toLowerCase(Locale.US));
        int i3 = loadResidue + 69;
        loadCounter = i3 % 128;
        int i4 = i3 % 2;
        return z;
    }

    /**
     * Decodes {@code cArr} with {@code key} and stores the resulting string in {@code objArr[0]}.
     */
    private static void decodeString(char[] cArr, int key, Object[] objArr) {
        try {
            int zero = 2 % 2;
            CursorState state = new CursorState();
            // The key is carried inside the shared state object, which is passed to every resolved
            // helper method.
            state.endPos = key;
            int length = cArr.length;
            // jArr keeps one long per input char between the first pass, which fills it, and the
            // second pass, which narrows each value to a char.
            long[] jArr = new long[length];
            state.cursorPos = 0;
            int i2 = counterB + 31;
            counterA = i2 % 128;
            int i3 = i2 % 2;
            Throwable th;
            while (true) {
                if (state.cursorPos >= cArr.length) {
                    // Once the first pass has covered every input char, the cursor is reset and a
                    // second pass copies the values into the output characters.
                    char[] cArr2 = new char[length];
                    state.cursorPos = 0;
                    while (true) {
                        if (state.cursorPos >= cArr.length) {
                            objArr[0] = new String(cArr2);
                            return;
                        }
                        int i7 = counterB + 89;
                        counterA = i7 % 128;
                        int i8 = i7 % 2;
                        // The cast to char keeps only the low 16 bits of each long.
                        cArr2[state.cursorPos] = (char) (int) jArr[state.cursorPos];
                        try {
                            Object[] objArr2 = {state, state};
                            // A resolved method is looked up by id and built with resolveMethod
                            // only when the cache returns null. Nothing else in this loop changes
                            // state.cursorPos, so the loop ends only if this call moves the cursor
                            // forward.
                            Object obj = MethodResolver.getCachedMethod(1140222391);
                            if (obj == null) {
                                obj = MethodResolver.resolveMethod((char) (3568
                                        - android.os.Process.getGidForName("")),
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 1230,
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 24, 1371516197, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) obj).invoke(null, objArr2);
                        } catch (Throwable th2) {
                            // Any failure leaves both loops with th set, and th is then rethrown
                            // below.
                            th = th2;
                            break;
                        }
                    }
                    break;
                }
                int i4 = counterB + 107;
                counterA = i4 % 128;
                // The branch depends on the parity of counterB + 107. With counterB still 1, that
                // sum is 108, which is even, so the else branch is the one taken.
                if (i4 % 2 != 0) {
                    int pos = state.cursorPos;
                    char c = cArr[state.cursorPos];
                    long longValue;
                    try {
                        Object[] objArr2 = new Object[3];
                        objArr2[2] = state;
                        objArr2[1] = state;
                        objArr2[0] = (int) c;
                        Object obj = MethodResolver.getCachedMethod(-1473744609);
                        if (obj == null) {
                            obj = MethodResolver.resolveMethod((char) (-16759345
                                    - Color.rgb(0, 0, 0)), View.MeasureSpec.getSize(0) + 1108,
                                    Gravity.getAbsoluteGravity(0, 0) + 20, -1168001651, false, "",
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        // The first resolved method maps the char code, together with the state,
                        // to a boxed Long.
                        longValue = (Long) ((Method) obj).invoke(null, objArr2);
                    } catch (Throwable th2) {
                        th = th2;
                        break;
                    }
                    // In this branch the long is divided by keyLong masked with the constant,
                    // while the else branch XORs it with keyLong XOR the same constant.
                    jArr[pos] = longValue / (keyLong & 0x7df3d14ad44def89L);
                    try {
                        Object[] objArr3 = {state, state};
                        Object obj2 = MethodResolver.getCachedMethod(1140222391);
                        if (obj2 == null) {
                            char c2 = (char) (3569 - (ViewConfiguration.getEdgeSlop() >> 16));
                            long uptimeMillis = SystemClock.uptimeMillis();
                            obj2 = MethodResolver.resolveMethod(c2,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1229, 24 - Color.alpha(0),
                                    1371516197, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) obj2).invoke(null, objArr3);
                        continue;
                    } catch (Throwable th3) {
                        th = th3;
                    }
                } else {
                    int pos = state.cursorPos;
                    char c = cArr[state.cursorPos];
                    long longValue;
                    try {
                        Object[] objArr2 = new Object[3];
                        objArr2[2] = state;
                        objArr2[1] = state;
                        objArr2[0] = (int) c;
                        Object obj = MethodResolver.getCachedMethod(-1473744609);
                        if (obj == null) {
                            char c2 = (char) (17871 - Color.red(0));
                            int i5 = 1108 - TextUtils.indexOf("", "");
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            obj = MethodResolver.resolveMethod(c2, i5,
                                    21 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), -1168001651, false,
                                    "", new Class[]{int.class, Object.class, Object.class});
                        }
                        longValue = (Long) ((Method) obj).invoke(null, objArr2);
                    } catch (Throwable th2) {
                        th = th2;
                        break;
                    }
                    jArr[pos] = longValue ^ (keyLong ^ 0x7df3d14ad44def89L);
                    try {
                        Object[] objArr3 = {state, state};
                        Object obj2 = MethodResolver.getCachedMethod(1140222391);
                        if (obj2 == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            obj2 = MethodResolver.resolveMethod((char) (3569
                                    - (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1)),
                                    KeyEvent.keyCodeFromString("") + 1230, 24 - TextUtils.getCapsMode("", 0, 0),
                                    1371516197, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) obj2).invoke(null, objArr3);
                        continue;
                    } catch (Throwable th3) {
                        th = th3;
                    }
                }
                break;
            }
            // Method.invoke wraps exceptions from the target in InvocationTargetException, so the
            // underlying cause is thrown when there is one, and the throwable itself otherwise.
            Throwable cause = th.getCause();
            if (cause != null) {
                throw cause;
            }
            throw th;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables, including those unwrapped above, escape a method
            // that declares none.
            throw rethrow(thrown);
        }
    }

    static void initKeyLong() {
        // This is the fixed key that every decodeString call reads.
        keyLong = -7716907194488411834L;
    }

    /**
     * Throws the given throwable without requiring it to be declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(...) to end a code
        // path.
        throw (T) thrown;
    }
}
