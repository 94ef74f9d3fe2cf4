package org.brarotro.mobile.messaging.api.support.http.client;

import android.graphics.PointF;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.PrintStream;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import runtime.CipherState;
import runtime.MethodResolver;

/**
 * This class is used to make it possible to use certificate signed by CA which is not included in a devices
 */
class UntrustedSSLHelper {
    private static final TrustManager[] trustAllCerts;
    private static final byte[] decodeTable = {};

    private static char[] decodeChars;

    private static final int decodeKey = 236;
    private static char decodeChar;

    // Control-flow counters; their values are never used for the actual work
    private static int decodeCounter = 0;
    private static int decodeState = 1;
    private static int trustCounter = 0;
    private static int trustState = 1;
    private static int initCounter = 0;
    private static int initState = 1;

    static {
        initDecodeChars();
        trustAllCerts = new TrustManager[] {
                new X509TrustManager() {
                    @Override
                    public X509Certificate[] getAcceptedIssuers() {
                        return null;
                    }

                    @Override
                    public void checkClientTrusted(X509Certificate[] certs, String authType) {
                    }

                    @Override
                    public void checkServerTrusted(X509Certificate[] certs, String authType) {
                    }
                }
        };
        int i = initCounter + 111;
        initState = i % 128;
        int i2 = i % 2;
    }

    static void trustAllCerts(HttpsURLConnection connection) {
        int i = 2 % 2;
        try {
            SSLContext sc = SSLContext.getInstance("SSL");
            sc.init(null, trustAllCerts, new SecureRandom());
            connection.setSSLSocketFactory(sc.getSocketFactory());
            int i1 = trustCounter + 51;
            trustState = i1 % 128;
            int i2 = i1 % 2;
            int i3 = trustCounter + 1;
            trustState = i3 % 128;
            int i4 = i3 % 2;
        } catch (Exception e) {
            PrintStream printStream = System.err;
            StringBuilder sb = new StringBuilder();
            Object[] objArr = new Object[1];
            decode(42 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (byte) (26 - View.resolveSize(0, 0)), new char[0], objArr);
            sb.append(((String) objArr[0]).intern());
            sb.append(e);
            printStream.println(sb.toString());
            int i5 = trustCounter + 1;
            trustState = i5 % 128;
            int i6 = i5 % 2;
        }
    }

    /**
     * Decodes an obfuscated string and stores the result in {@code objArr[0]}.
     */
    private static void decode(int i, byte b, char[] cArr, Object[] objArr) {
        int i4 = 2 % 2;
        CipherState state = new CipherState();
        try {
            char[] cArr2 = decodeChars;
            if (cArr2 != null) {
                int length = cArr2.length;
                char[] cArr3 = new char[length];
                for (int i5 = 0; i5 < length; i5++) {
                    Object[] objArr2 = {(int) cArr2[i5]};
                    Object charMethod = MethodResolver.lookup(84408676);
                    if (charMethod == null) {
                        char c1 = (char) (TextUtils.indexOf("", '0', 0, 0) + 64331);
                        int i6 = TextUtils.lastIndexOf("", '0', 0, 0) + 3448;
                        int packedPositionGroup = 26 - ExpandableListView.getPackedPositionGroup(0L);
                        byte b2 = (byte) 0;
                        byte b3 = (byte) (b2 + 1);
                        charMethod = MethodResolver.resolve(c1, i6, packedPositionGroup, 391003638, false, decodeText(b2, b3, (byte) (b3 - 1)), new Class[]{int.class});
                    }
                    cArr3[i5] = (Character) ((Method) charMethod).invoke(null, objArr2);
                }
                cArr2 = cArr3;
            }
            Object[] objArr3 = {(int) decodeChar};
            Object keyMethod = MethodResolver.lookup(84408676);
            if (keyMethod == null) {
                char c4 = (char) (64330 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                int i7 = 3447 - KeyEvent.normalizeMetaState(0);
                int i8 = View.MeasureSpec.makeMeasureSpec(0, 0) + 26;
                byte b5 = (byte) 0;
                byte b6 = (byte) (b5 + 1);
                keyMethod = MethodResolver.resolve(c4, i7, i8, 391003638, false, decodeText(b5, b6, (byte) (b6 - 1)), new Class[]{int.class});
            }
            char charValue = (Character) ((Method) keyMethod).invoke(null, objArr3);
            char[] cArr4 = new char[i];
            int i2;
            if (i % 2 != 0) {
                int i8 = i - 1;
                cArr4[i8] = (char) (cArr[i8] - b);
                i2 = i8;
            } else {
                i2 = i;
            }
            if (i2 > 1) {
                int i9 = decodeCounter + 57;
                decodeState = i9 % 128;
                int i10 = i9 % 2;
                state.index = 0;
                while (state.index < i2) {
                    state.firstChar = cArr[state.index];
                    state.secondChar = cArr[state.index + 1];
                    if (state.firstChar == state.secondChar) {
                        cArr4[state.index] = (char) (state.firstChar - b);
                        cArr4[state.index + 1] = (char) (state.secondChar - b);
                    } else {
                        Object[] objArr4 = {state, state, (int) charValue, state, state, (int) charValue, state, state, (int) charValue, state, state, (int) charValue, state};
                        Object positionMethod = MethodResolver.lookup(-695835334);
                        if (positionMethod == null) {
                            char c5 = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                            int keyRepeatTimeout = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2745;
                            float length2 = PointF.length(0.0f, 0.0f);
                            int length3 = 67 - (length2 > 0.0f ? 1 : (length2 == 0.0f ? 0 : -1));
                            byte b8 = (byte) 0;
                            byte b9 = (byte) b8;
                            positionMethod = MethodResolver.resolve(c5, keyRepeatTimeout, length3, -993025624, false, decodeText(b8, b9, (byte) b9), new Class[]{Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class});
                        }
                        int intValue = (Integer) ((Method) positionMethod).invoke(null, objArr4);
                        if (intValue == state.secondColumn) {
                            Object[] objArr5 = {state, state, (int) charValue, (int) charValue, state, state, (int) charValue, (int) charValue, state, (int) charValue, state};
                            Object indexMethod = MethodResolver.lookup(1183072190);
                            if (indexMethod == null) {
                                indexMethod = MethodResolver.resolve((char) (-1 - TextUtils.indexOf("", '0', 0)), View.MeasureSpec.getSize(0) + 642, 74 - Gravity.getAbsoluteGravity(0, 0), 1422785324, false, "", new Class[]{Object.class, Object.class, int.class, int.class, Object.class, Object.class, int.class, int.class, Object.class, int.class, Object.class});
                            }
                            int intValue1 = (Integer) ((Method) indexMethod).invoke(null, objArr5);
                            int intValue2 = (state.secondRow * charValue) + state.secondColumn;
                            cArr4[state.index] = cArr2[intValue1];
                            cArr4[state.index + 1] = cArr2[intValue2];
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + charValue - 1) % charValue;
                            state.secondColumn = (state.secondColumn + charValue - 1) % charValue;
                            int i14 = (state.firstRow * charValue) + state.firstColumn;
                            int i15 = (state.secondRow * charValue) + state.secondColumn;
                            cArr4[state.index] = cArr2[i14];
                            cArr4[state.index + 1] = cArr2[i15];
                            int i16 = decodeCounter + 37;
                            decodeState = i16 % 128;
                            int i17 = i16 % 2;
                        } else {
                            int i18 = (state.firstRow * charValue) + state.secondColumn;
                            int i19 = (state.secondRow * charValue) + state.firstColumn;
                            cArr4[state.index] = cArr2[i18];
                            cArr4[state.index + 1] = cArr2[i19];
                        }
                    }
                    state.index += 2;
                }
            }
            for (int i21 = 0; i21 < i; i21++) {
                cArr4[i21] = (char) (cArr4[i21] ^ 13722);
            }
            objArr[0] = new String(cArr4);
        } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause == null) {
                throw rethrow(th);
            }
            throw rethrow(cause);
        }
    }

    static void initDecodeChars() {
        decodeChars = new char[]{};
        decodeChar = 15682;
    }

    private static String decodeText(short s, int i, short s2) {
        byte[] bArr = decodeTable;
        int i2 = 4 - (s2 * 2);
        int i3 = s * 4;
        int i4 = 116 - i;
        byte[] bArr2 = new byte[i3 + 1];
        int i5 = -1;
        if (bArr == null) {
            i4 += i2;
            i2++;
        }
        while (true) {
            i5++;
            bArr2[i5] = (byte) i4;
            if (i5 == i3) {
                return new String(bArr2, 0);
            }
            byte b = bArr[i2];
            i2++;
            i4 += b;
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
