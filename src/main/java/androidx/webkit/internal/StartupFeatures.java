package androidx.webkit.internal;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import o.IMediaSessionStub;
import runtime.onItemLoaded;

public class StartupFeatures {
    public static final String STARTUP_FEATURE_SET_DIRECTORY_BASE_PATH;
    public static final String STARTUP_FEATURE_SET_DATA_DIRECTORY_SUFFIX;
    private static int sequenceCounter;
    private static int decodeIndex = 1;
    private static long xorKey;
    private static int offset;
    private static int sequenceIndex = 1;

    private StartupFeatures() {
    }

    static {
        initXorKey();
        char[] data = {};
        int charCount = TextUtils.indexOf("", '0', 0) + 15630;
        Object[] result1 = new Object[1];
        decodeString(data, charCount, result1);
        STARTUP_FEATURE_SET_DIRECTORY_BASE_PATH = ((String) result1[0]).intern();
        char[] data2 = {};
        float minVolume = AudioTrack.getMinVolume();
        int charCount2 = 25793 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        Object[] result2 = new Object[1];
        decodeString(data2, charCount2, result2);
        STARTUP_FEATURE_SET_DATA_DIRECTORY_SUFFIX = ((String) result2[0]).intern();
        int next = offset + 105;
        sequenceIndex = next % 128;
        int parity = next % 2;
    }

    /**
     * Decodes the given encoded characters with the given key and stores the resulting String in result[0].
     */
    private static void decodeString(char[] data, int charCount, Object[] result) {
        try {
            int i = 2 % 2;
            IMediaSessionStub IMediaSessionStub = new IMediaSessionStub();
            IMediaSessionStub.endPos = charCount;
            int length = data.length;
            long[] decoded = new long[length];
            IMediaSessionStub.cursorPos = 0;
            Throwable failure;
            while (true) {
                if (IMediaSessionStub.cursorPos < data.length) {
                    int index = IMediaSessionStub.cursorPos;
                    char c = data[IMediaSessionStub.cursorPos];
                    long value;
                    try {
                        Object[] objArr = new Object[3];
                        objArr[2] = IMediaSessionStub;
                        objArr[1] = IMediaSessionStub;
                        objArr[0] = (int) c;
                        Object method = onItemLoaded.bitmapToByteArray(-1473744609);
                        if (method == null) {
                            char key = (char) (17871 - KeyEvent.normalizeMetaState(0));
                            int mode = Color.green(0) + 1108;
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, mode,
                                    (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 20, -1168001651, false, "",
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        value = (Long) ((Method) method).invoke(null, objArr);
                    } catch (Throwable th) {
                        failure = th;
                        break;
                    }
                    decoded[index] = value ^ (xorKey ^ 0x7df3d14ad44def89L);
                    try {
                        Object[] objArr2 = {IMediaSessionStub, IMediaSessionStub};
                        Object method2 = onItemLoaded.bitmapToByteArray(1140222391);
                        if (method2 == null) {
                            method2 = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                    (char) (3569 - View.getDefaultSize(0, 0)),
                                    (byte) KeyEvent.getModifierMetaStateMask() + 1231,
                                    24 - (KeyEvent.getMaxKeyCode() >> 16), 1371516197, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method2).invoke(null, objArr2);
                    } catch (Throwable th) {
                        failure = th;
                        break;
                    }
                    int next = sequenceCounter + 89;
                    decodeIndex = next % 128;
                    int parity = next % 2;
                    continue;
                }
                char[] data3 = new char[length];
                IMediaSessionStub.cursorPos = 0;
                while (true) {
                    if (IMediaSessionStub.cursorPos >= data.length) {
                        result[0] = new String(data3);
                        return;
                    }
                    int next = sequenceCounter + 97;
                    decodeIndex = next % 128;
                    if (next % 2 == 0) {
                        data3[IMediaSessionStub.cursorPos] = (char) (int) decoded[IMediaSessionStub.cursorPos];
                        try {
                            Object[] objArr3 = {IMediaSessionStub, IMediaSessionStub};
                            Object method3 = onItemLoaded.bitmapToByteArray(1140222391);
                            if (method3 == null) {
                                method3 = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                        (char) (AndroidCharacter.getMirror('0') + 3521),
                                        1230 - View.resolveSize(0, 0),
                                        24 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 1371516197, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method3).invoke(null, objArr3);
                        } catch (Throwable th) {
                            failure = th;
                            break;
                        }
                        int unused = 17 / 0;
                        continue;
                    }
                    data3[IMediaSessionStub.cursorPos] = (char) (int) decoded[IMediaSessionStub.cursorPos];
                    try {
                        Object[] objArr4 = {IMediaSessionStub, IMediaSessionStub};
                        Object method4 = onItemLoaded.bitmapToByteArray(1140222391);
                        if (method4 == null) {
                            char key = (char) (3568 - android.os.Process.getGidForName(""));
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method4 = onItemLoaded.deleteImagesFromInternalStoragedefault(key,
                                    1231 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    24 - View.getDefaultSize(0, 0), 1371516197, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method4).invoke(null, objArr4);
                    } catch (Throwable th) {
                        failure = th;
                        break;
                    }
                }
                break;
            }
            // Unwrap the exception thrown by the reflectively invoked method
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    static void initXorKey() {
        xorKey = 5002273763103814602L;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
