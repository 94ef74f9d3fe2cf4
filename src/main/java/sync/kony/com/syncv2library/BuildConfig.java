package sync.kony.com.syncv2library;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.KeyCursor;
import runtime.MethodCache;

public final class BuildConfig {
    public static final String APPLICATION_ID;
    public static final String BUILD_TYPE;
    public static final boolean DEBUG = false;
    private static long ENCODED_KEY;
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    private static int opCounterA;
    private static int opCounterB;
    private static int stateC;
    private static int stateD;

    static {
        opCounterA = 0;
        opCounterB = 1;
        stateC = 0;
        stateD = 1;
        initEncodedKey();
        char[] cArr = {};
        Object[] objArr = new Object[1];
        decryptString(cArr, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2213, objArr);
        BUILD_TYPE = ((String) objArr[0]).intern();
        char[] cArr2 = {};
        objArr = new Object[1];
        decryptString(cArr2, 39581 - (ViewConfiguration.getDoubleTapTimeout() >> 16), objArr);
        APPLICATION_ID = ((String) objArr[0]).intern();
        stateD = (stateC + 97) % 128;
    }

    // Decodes an obfuscated string and stores it in objArr[0].
    private static void decryptString(char[] cArr, int i, Object[] objArr) {
        try {
            KeyCursor keyCursor = new KeyCursor();
            keyCursor.endPos = i;
            int length = cArr.length;
            long[] jArr = new long[length];
            keyCursor.cursorPos = 0;
            while (true) {
                Throwable e;
                failed: {
                    if (keyCursor.cursorPos >= cArr.length) {
                        char[] cArr2 = new char[length];
                        keyCursor.cursorPos = 0;
                        opCounterA = (opCounterB + 113) % 128;
                        while (keyCursor.cursorPos < cArr.length) {
                            int i2 = opCounterA + 41;
                            opCounterB = i2 % 128;
                            if (i2 % 2 == 0) {
                                cArr2[keyCursor.cursorPos] = (char) (int) jArr[keyCursor.cursorPos];
                                try {
                                    Object[] objArr2 = {keyCursor, keyCursor};
                                    Object method = MethodCache.get(1140222391);
                                    ((Method) (method == null
                                            ? MethodCache.load((char) ((ViewConfiguration.getTapTimeout()
                                            >> 16) + 3569), 1229 - (byte) KeyEvent.getModifierMetaStateMask(),
                                            (ViewConfiguration.getTouchSlop() >> 8) + 24, 1371516197, false, "",
                                            new Class[]{Object.class, Object.class}) : method)).invoke(null, objArr2);
                                } catch (Throwable th) {
                                    e = th;
                                    break failed;
                                }
                                ((Object) null).hashCode();
                                throw null;
                            }
                            cArr2[keyCursor.cursorPos] = (char) (int) jArr[keyCursor.cursorPos];
                            try {
                                Object[] objArr2 = {keyCursor, keyCursor};
                                Object method = MethodCache.get(1140222391);
                                if (method == null) {
                                    method = MethodCache.load((char) (3569
                                            - (ViewConfiguration.getJumpTapTimeout() >> 16)), 1230 - Color.green(0),
                                            24 - Color.alpha(0), 1371516197, false, "",
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, objArr2);
                            } catch (Throwable th) {
                                Throwable cause2 = th.getCause();
                                if (cause2 != null) {
                                    throw cause2;
                                }
                                throw th;
                            }
                        }
                        String str = new String(cArr2);
                        opCounterA = (opCounterB + 27) % 128;
                        objArr[0] = str;
                        return;
                    }
                    int index = keyCursor.cursorPos;
                    char c = cArr[keyCursor.cursorPos];
                    long longValue;
                    try {
                        Object[] objArr2 = new Object[3];
                        objArr2[2] = keyCursor;
                        objArr2[1] = keyCursor;
                        objArr2[0] = (int) c;
                        Object method = MethodCache.get(-1473744609);
                        if (method == null) {
                            method = MethodCache.load((char) (17871
                                    - (android.os.Process.myPid() >> 22)),
                                    1108 - ExpandableListView.getPackedPositionGroup(0L),
                                    20 - (ViewConfiguration.getFadingEdgeLength() >> 16), -1168001651, false, "",
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        longValue = (Long) ((Method) method).invoke(null, objArr2);
                    } catch (Throwable th) {
                        e = th;
                        break failed;
                    }
                    jArr[index] = longValue ^ (ENCODED_KEY ^ 0x7df3d14ad44def89L);
                    try {
                        Object[] objArr2 = {keyCursor, keyCursor};
                        Object method = MethodCache.get(1140222391);
                        if (method == null) {
                            method = MethodCache.load((char) (TextUtils.indexOf("", "",
                                    0, 0) + 3569), (ViewConfiguration.getScrollBarSize() >> 8) + 1230,
                                    TextUtils.lastIndexOf("", '0') + 25, 1371516197, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, objArr2);
                        continue;
                    } catch (Throwable th) {
                        e = th;
                    }
                }
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    static void initEncodedKey() {
        ENCODED_KEY = 5896879376636441863L;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
