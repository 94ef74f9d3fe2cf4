package org.cyrovio.safeparcel;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import o.MediaControllerCompat;
import internal.onItemLoaded;

public final class BuildConfig {
    @Deprecated
    public static final String APPLICATION_ID;
    public static final String BUILD_TYPE;
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "";
    public static final String LIBRARY_PACKAGE_NAME;
    public static final String VERSION_NAME;
    public static final int VERSION_CODE = -1;
    private static int rotatingStep;
    private static boolean reverseOffsetFlag;
    private static int guardIndex;
    private static char[] keyChars;
    private static int keyValue;
    private static int rotatingIndex;
    private static boolean reverseIndexFlag;
    private static int guardStep;
    private static final byte[] encodedTable = {};
    private static final int tableLength;

    static {
        tableLength = 140;
        rotatingIndex = 0;
        rotatingStep = 1;
        guardIndex = 0;
        guardStep = 1;
        initKeys();
        byte[] bArr = {};
        int i = (ViewConfiguration.getTouchSlop() >> 8) + 127;
        Object[] objArr = new Object[1];
        decodeString(null, bArr, null, i, objArr);
        VERSION_NAME = ((String) objArr[0]).intern();
        byte[] bArr2 = {};
        int i2 = 126 - TextUtils.lastIndexOf("", '0', 0);
        Object[] objArr2 = new Object[1];
        decodeString(null, bArr2, null, i2, objArr2);
        LIBRARY_PACKAGE_NAME = ((String) objArr2[0]).intern();
        byte[] bArr3 = {};
        int i3 = TextUtils.lastIndexOf("", '0', 0) + 128;
        Object[] objArr3 = new Object[1];
        decodeString(null, bArr3, null, i3, objArr3);
        BUILD_TYPE = ((String) objArr3[0]).intern();
        byte[] bArr4 = {};
        int i4 = View.resolveSize(0, 0) + 127;
        Object[] objArr4 = new Object[1];
        decodeString(null, bArr4, null, i4, objArr4);
        APPLICATION_ID = ((String) objArr4[0]).intern();
        int i5 = guardStep + 67;
        guardIndex = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 27 / 0;
        }
    }

    // Decodes a string from the key table using one of three index sources and stores it in objArr[0].
    private static void decodeString(char[] cArr, byte[] bArr, int[] iArr, int i, Object[] objArr) {
        try {
            int i2 = 2 % 2;
            MediaControllerCompat mediaControllerCompat = new MediaControllerCompat();
            char[] cArr2 = keyChars;
            if (cArr2 != null) {
                int length = cArr2.length;
                char[] cArr4 = new char[length];
                int i4 = 0;
                while (i4 < length) {
                    int i5 = rotatingStep + 23;
                    rotatingIndex = i5 % 128;
                    if (i5 % 2 != 0) {
                        char c = cArr2[i4];
                        char charValue;
                        try {
                            Object[] objArr2 = {(int) c};
                            Object obj = onItemLoaded.bitmapToByteArray(357796806);
                            if (obj == null) {
                                char c2 = (char) TextUtils.indexOf("", "", 0, 0);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int cpuTime = 2746 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                int offsetAfter = TextUtils.getOffsetAfter("", 0) + 67;
                                byte b = (byte) 0;
                                obj = onItemLoaded.deleteImagesFromInternalStoragedefault(c2, cpuTime, offsetAfter, 119164756, false, decodeChunk(b, b, (byte) b), new Class[]{Integer.TYPE});
                            }
                            charValue = (Character) ((Method) obj).invoke(null, objArr2);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        cArr4[i4] = charValue;
                        continue;
                    }
                    char c = cArr2[i4];
                    char charValue;
                    try {
                        Object[] objArr2 = {(int) c};
                        Object obj = onItemLoaded.bitmapToByteArray(357796806);
                        if (obj == null) {
                            char tapTimeout = (char) (ViewConfiguration.getTapTimeout() >> 16);
                            float length1 = PointF.length(0.0F, 0.0F);
                            int pointLength = (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1) + 2745;
                            int packedPositionChild = 66 - ExpandableListView.getPackedPositionChild(0L);
                            byte b = (byte) 0;
                            obj = onItemLoaded.deleteImagesFromInternalStoragedefault(tapTimeout, pointLength, packedPositionChild, 119164756, false, decodeChunk(b, b, (byte) b), new Class[]{Integer.TYPE});
                        }
                        charValue = (Character) ((Method) obj).invoke(null, objArr2);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    cArr4[i4] = charValue;
                    i4++;
                }
                cArr2 = cArr4;
            }
            int i7 = keyValue;
            int i3;
            try {
                Object[] objArr3 = {i7};
                Object obj2 = onItemLoaded.bitmapToByteArray(2128709367);
                if (obj2 == null) {
                    obj2 = onItemLoaded.deleteImagesFromInternalStoragedefault((char) TextUtils.getOffsetBefore("", 0), KeyEvent.keyCodeFromString("") + 1187, TextUtils.indexOf("", "") + 15, 1822966373, false, "", new Class[]{Integer.TYPE});
                }
                i3 = (Integer) ((Method) obj2).invoke(null, objArr3);
            } catch (Throwable th2) {
                Throwable cause2 = th2.getCause();
                if (cause2 != null) {
                    throw cause2;
                }
                throw th2;
            }
            if (reverseIndexFlag) {
                mediaControllerCompat.mode = bArr.length;
                char[] cArr7 = new char[mediaControllerCompat.mode];
                mediaControllerCompat.level = 0;
                while (mediaControllerCompat.level < mediaControllerCompat.mode) {
                    cArr7[mediaControllerCompat.level] = (char) (cArr2[bArr[(mediaControllerCompat.mode - 1) - mediaControllerCompat.level] + i] - i3);
                    try {
                        Object[] objArr5 = {mediaControllerCompat, mediaControllerCompat};
                        Object obj4 = onItemLoaded.bitmapToByteArray(1242745222);
                        if (obj4 == null) {
                            char mirror = (char) (AndroidCharacter.getMirror('0') - 48);
                            int myPid = 1490 - (android.os.Process.myPid() >> 22);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int packedPosition = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 42;
                            byte b3 = (byte) 0;
                            byte b4 = (byte) (b3 + 1);
                            obj4 = onItemLoaded.deleteImagesFromInternalStoragedefault(mirror, myPid, packedPosition, 1482362132, false, decodeChunk(b3, b4, (byte) (b4 - 1)), new Class[]{Object.class, Object.class});
                        }
                        ((Method) obj4).invoke(null, objArr5);
                    } catch (Throwable th4) {
                        Throwable cause4 = th4.getCause();
                        if (cause4 != null) {
                            throw cause4;
                        }
                        throw th4;
                    }
                }
                objArr[0] = new String(cArr7);
                return;
            }
            if (reverseOffsetFlag) {
                mediaControllerCompat.mode = cArr.length;
                char[] cArr6 = new char[mediaControllerCompat.mode];
                mediaControllerCompat.level = 0;
                while (mediaControllerCompat.level < mediaControllerCompat.mode) {
                    int i8 = rotatingStep + 25;
                    rotatingIndex = i8 % 128;
                    int i9 = i8 % 2;
                    cArr6[mediaControllerCompat.level] = (char) (cArr2[cArr[(mediaControllerCompat.mode - 1) - mediaControllerCompat.level] - i] - i3);
                    try {
                        Object[] objArr4 = {mediaControllerCompat, mediaControllerCompat};
                        Object obj3 = onItemLoaded.bitmapToByteArray(1242745222);
                        if (obj3 == null) {
                            char resolveOpacity = (char) Drawable.resolveOpacity(0, 0);
                            int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L) + 1490;
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int realtime = 43 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                            byte b2 = (byte) 0;
                            byte b5 = (byte) (b2 + 1);
                            obj3 = onItemLoaded.deleteImagesFromInternalStoragedefault(resolveOpacity, packedPositionGroup, realtime, 1482362132, false, decodeChunk(b2, b5, (byte) (b5 - 1)), new Class[]{Object.class, Object.class});
                        }
                        ((Method) obj3).invoke(null, objArr4);
                    } catch (Throwable th3) {
                        Throwable cause3 = th3.getCause();
                        if (cause3 != null) {
                            throw cause3;
                        }
                        throw th3;
                    }
                    int i10 = rotatingIndex + 101;
                    rotatingStep = i10 % 128;
                    int i11 = i10 % 2;
                }
                objArr[0] = new String(cArr6);
                return;
            }
            int i12 = 0;
            mediaControllerCompat.mode = iArr.length;
            char[] cArr5 = new char[mediaControllerCompat.mode];
            while (true) {
                mediaControllerCompat.level = i12;
                if (mediaControllerCompat.level >= mediaControllerCompat.mode) {
                    break;
                }
                int i13 = rotatingStep + 27;
                rotatingIndex = i13 % 128;
                if (i13 % 2 != 0) {
                    cArr5[mediaControllerCompat.level] = (char) (cArr2[iArr[mediaControllerCompat.mode - mediaControllerCompat.level] / i] / i3);
                    i12 = mediaControllerCompat.level;
                    continue;
                }
                cArr5[mediaControllerCompat.level] = (char) (cArr2[iArr[(mediaControllerCompat.mode - 1) - mediaControllerCompat.level] - i] - i3);
                i12 = mediaControllerCompat.level + 1;
            }
            objArr[0] = new String(cArr5);
        } catch (Throwable th5) {
            throw sneakyThrow(th5);
        }
    }

    static void initKeys() {
        keyChars = new char[]{};
        keyValue = 536432085;
        reverseOffsetFlag = true;
        reverseIndexFlag = true;
    }

    // Builds a short string by accumulating byte deltas from the encoded table.
    private static String decodeChunk(short s, short s2, int i) {
        int i2 = 4 - s * 2;
        int i3 = 105 - s2 * 2;
        int i4 = 1 - i * 3;
        byte[] bArr2 = encodedTable;
        byte[] bArr = new byte[i4];
        int i5;
        if (bArr2 == null) {
            i5 = 0;
            i3 = i2 + i3;
            i2++;
        } else {
            i5 = 0;
        }
        while (true) {
            bArr[i5] = (byte) i3;
            if (++i5 == i4) {
                return new String(bArr, 0);
            }
            i3 += bArr2[i2];
            i2++;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
