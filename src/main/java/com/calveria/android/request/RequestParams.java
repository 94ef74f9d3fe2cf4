package com.calveria.android.request;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calveria.android.ShieldException;
import com.calveria.android.certs.ErrorReporter;
import com.calveria.android.h.CipherEncryptor;
import com.calveria.android.internal.ErrorCallback;
import com.calveria.android.internal.JsonFlattener;
import com.calveria.android.internal.NativeUtils;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import runtime.MethodResolver;
import runtime.QueueEndHolder;
import runtime.ValueHolder;

import org.json.JSONException;
import org.json.JSONObject;

public final class RequestParams extends BaseRequest {

    private String url;
    private Map<String, Object> params;
    private final HashMap<String, Object> resultMap;
    private final HashMap<String, String> headers;
    private final ErrorCallback errorCallback;
    private final String appId;
    private final String locale;
    private final String deviceId;
    private final String clientKey;
    private String version;

    private String sdkBuild;

    private JsonFlattener configFlags;

    private static final byte[] keyBytes = {};
    private static final int keyLength = 246;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    private static int sequenceC = 0;
    private static int sequenceD = 1;
    private static char[] charTable;
    private static char xorKeyC;
    private static char xorKeyE;
    private static char xorKeyB;
    private static char xorKeyD;
    private static long[] keys;

    static {
        initCharTables();
        keys = new long[4];
        keys[0] = 510543716L;
        keys[1] = 626918107L;
        keys[2] = 1166065224L;
        keys[3] = 1099878157L;
        int i = sequenceD + 117;
        sequenceC = i % 128;
        if (i % 2 != 0) {
            int i2 = 2 / 0;
        }
    }

    public RequestParams(String appId, String clientKey, String deviceId, ErrorCallback errorCallback,
            CipherEncryptor cipherEncryptor, NativeUtils platformInfo, String version, String locale) {
        this.resultMap = new HashMap<>();
        this.headers = new HashMap<>();
        new JSONObject();
        this.deviceId = deviceId;
        this.appId = appId;
        this.clientKey = clientKey;
        this.errorCallback = errorCallback;
        byte[] keyStr = new byte[]{};
        int[] keyParams = new int[]{};
        Object[] decodeResult = new Object[1];
        decodeBytes(keyStr, false, keyParams, decodeResult);

        String key = decrypt(((String) decodeResult[0]).intern());
        byte[] bArr = {1, 1, 1, 1};
        decodeResult = new Object[1];
        decodeBytes(bArr, true, new int[]{}, decodeResult);
        this.headers.put(key, decrypt(((String) decodeResult[0]).intern()));
        this.locale = locale;
    }

    private static void initCharTables() {
        charTable = new char[]{};
        xorKeyC = '\ue4ef';
        xorKeyE = '\u4e02';
        xorKeyB = '\u9dfb';
        xorKeyD = '\ueb08';
    }

    // Decodes char pairs through 16 rounds of reflectively resolved mixing functions.
    private static void decodeChars(char[] cArr, int i, Object[] objArr) {
        try {
            int i2 = 2 % 2;
            QueueEndHolder queueC = new QueueEndHolder();
            char[] cArr2 = new char[cArr.length];
            queueC.queueEnd = 0;
            char[] cArr3 = new char[2];
            while (queueC.queueEnd < cArr.length) {
                cArr3[0] = cArr[queueC.queueEnd];
                cArr3[1] = cArr[queueC.queueEnd + 1];
                int i3 = stateB + 51;
                stateA = i3 % 128;
                if (i3 % 2 != 0) {
                    int i4 = 5 % 4;
                }
                int i5 = 58224;
                for (int i6 = 0; i6 < 16; i6++) {
                    int i7 = stateA + 91;
                    stateB = i7 % 128;
                    int i8 = i7 % 2;
                    char j1 = cArr3[1];
                    char i9 = cArr3[0];
                    int i10 = i9 + i5 ^ (i9 << 4) + (char) (int) (xorKeyB ^ 0xf7d1d4bd49eb7faL);
                    char first;
                    try {
                        Object[] args = {(int) j1, i10, i9 >>> 5, (int) xorKeyD};
                        Object method = MethodResolver.getCached(516892051);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = MethodResolver.resolve((char) (29673
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                    KeyEvent.keyCodeFromString("") + 2086,
                                    17 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 210166017, false,
                                    buildString(0, (short) 0, (byte) 8),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        first = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    cArr3[1] = first;
                    char j2 = cArr3[0];
                    int i11 = first + i5 ^ (first << 4) + (char) (int) (xorKeyC ^ 0xf7d1d4bd49eb7faL);
                    char second;
                    try {
                        Object[] args = {(int) j2, i11, first >>> 5, (int) xorKeyE};
                        Object method = MethodResolver.getCached(516892051);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            method = MethodResolver.resolve(
                                    (char) (29672 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                    2085 - TextUtils.lastIndexOf("", '0', 0),
                                    17 - (ViewConfiguration.getTouchSlop() >> 8), 210166017, false,
                                    buildString(0, (short) 0, (byte) 8),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        second = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    cArr3[0] = second;
                    i5 -= 40503;
                }
                cArr2[queueC.queueEnd] = cArr3[0];
                cArr2[queueC.queueEnd + 1] = cArr3[1];
                try {
                    Object[] args = {queueC, queueC};
                    Object method = MethodResolver.getCached(-848670703);
                    if (method == null) {
                        char seed = (char) View.getDefaultSize(0, 0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = MethodResolver.resolve(seed,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1201,
                                16 - (android.os.Process.myTid() >> 22), -551316349, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            objArr[0] = new String(cArr2, 0, i);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final String getToken() {
        int i = 2 % 2;
        int i2 = sequenceB + 99;
        sequenceA = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return this.appId;
    }

    @Override
    public final String getVersion() {
        int i = 2 % 2;
        int i2 = sequenceB + 107;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
        String str = this.version;
        int i4 = sequenceB + 3;
        sequenceA = i4 % 128;
        int i5 = i4 % 2;
        return str;
    }

    public final void setVersion(String v) {
        int i = 2 % 2;
        int i2 = sequenceA + 45;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        this.version = v;
        if (i3 == 0) {
            throw null;
        }
        int i4 = sequenceB + 67;
        sequenceA = i4 % 128;
        int i5 = i4 % 2;
    }

    @Override
    public final String getPath() {
        int i = 2 % 2;
        int i2 = sequenceB + 65;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
        String str = this.sdkBuild;
        int i4 = sequenceB + 119;
        sequenceA = i4 % 128;
        int i5 = i4 % 2;
        return str;
    }

    public final void setSdkBuild(String s) {
        int i = 2 % 2;
        int i2 = sequenceA + 45;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        this.sdkBuild = s;
        if (i3 == 0) {
            int i6 = 90 / 0;
        }
        int i4 = sequenceB + 115;
        sequenceA = i4 % 128;
        int i5 = i4 % 2;
    }

    @Override
    public final HashMap<String, String> getHeaders() {
        int i = 2 % 2;
        int i2 = sequenceB + 89;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
        this.headers.putAll(buildHeaders(this.appId, this.deviceId, this.locale));
        HashMap<String, String> headers = this.headers;
        int i4 = sequenceB + 73;
        sequenceA = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return headers;
    }

    public final void mergeHeaders(HashMap<String, String> map) {
        int i = 2 % 2;
        int i2 = sequenceA + 67;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        this.headers.putAll(map);
        int i4 = sequenceA + 39;
        sequenceB = i4 % 128;
        int i5 = i4 % 2;
    }

    @Override
    public final String getUrl() {
        int i = 2 % 2;
        int i2 = sequenceA + 49;
        sequenceB = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return this.url;
    }

    public final void setUrl(String str) {
        int i = 2 % 2;
        int i2 = sequenceA + 47;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        this.url = str;
        int i4 = sequenceA + 23;
        sequenceB = i4 % 128;
        int i5 = i4 % 2;
    }

    @Override
    public final BaseRequest.HttpMethod getMethod() {
        int i = 2 % 2;
        int i2 = sequenceA + 19;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        BaseRequest.HttpMethod httpMethod = BaseRequest.HttpMethod.POST;
        int i4 = sequenceA + 25;
        sequenceB = i4 % 128;
        int i5 = i4 % 2;
        return httpMethod;
    }

    @Override
    public final BaseRequest.ContentType getContentType() {
        int i = 2 % 2;
        int i2 = sequenceA + 1;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        BaseRequest.ContentType contentType = BaseRequest.ContentType.JSON;
        int i4 = sequenceB + 29;
        sequenceA = i4 % 128;
        int i5 = i4 % 2;
        return contentType;
    }

    @Override
    public final Map<String, Object> getExtras() {
        int i = 2 % 2;
        String k = decrypt("");
        try {
            JSONObject obj = new JSONObject();
            Iterator<Map.Entry<String, Object>> it = this.params.entrySet().iterator();
            while (it.hasNext()) {
                int i3 = sequenceB + 111;
                sequenceA = i3 % 128;
                int i4 = i3 % 2;
                if (i4 != 0) {
                    it.next().getValue();
                    ((Object) null).hashCode();
                    throw null;
                }
                Map.Entry<String, Object> entry = it.next();
                if (entry.getValue() == null) {
                    obj.put(entry.getKey(), JSONObject.NULL);
                    continue;
                }
                int i5 = sequenceA + 9;
                sequenceB = i5 % 128;
                int i6 = i5 % 2;
                obj.put(entry.getKey(), entry.getValue());
                int i7 = sequenceB + 3;
                sequenceA = i7 % 128;
                int i8 = i7 % 2;
            }
            k = obj.toString();
        } catch (Exception e) {
            byte[] keyStr = new byte[]{};
            int[] keyParams = new int[]{};
            Object[] decodeResult = new Object[1];
            decodeBytes(keyStr, false, keyParams, decodeResult);
            this.errorCallback.report(e, decrypt(((String) decodeResult[0]).intern()),
                    new Object[(int) keys[0] ^ 0x1e6e4764]);
        }
        this.resultMap.clear();
        HashMap<String, Object> hashMap = this.resultMap;
        char[] cArr = new char[]{};
        Object[] objArr = new Object[1];
        decodeChars(cArr, 4 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), objArr);
        hashMap.put(decrypt(((String) objArr[0]).intern()), k);
        return this.resultMap;
    }

    public final void setParams(Map<String, Object> map) {
        int i = 2 % 2;
        int i2 = sequenceA + 73;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        this.params = map;
        if (i3 == 0) {
            throw null;
        }
        int i4 = sequenceB + 53;
        sequenceA = i4 % 128;
        int i5 = i4 % 2;
    }

    @Override
    public final void onError(ShieldException shieldException) {
        int i = 2 % 2;
        int i2 = sequenceB + 101;
        sequenceA = i2 % 128;
        if (i2 % 2 != 0) {
            ShieldException.Kind kind = shieldException.kind;
            ShieldException.Kind httpKind = ShieldException.Kind.HTTP;
            throw null;
        }
        if (shieldException.kind != ShieldException.Kind.HTTP) {
            ErrorCallback errorCallback = this.errorCallback;
            String apiError = shieldException.message;
            errorCallback.report(shieldException, apiError, new Object[(int) keys[0] ^ 0x1e6e4764]);
            return;
        }
        ErrorCallback errorCallback2 = this.errorCallback;
        char[] cArr = new char[]{};
        Object[] objArr2 = new Object[1];
        decodeChars(cArr, 7 - (ViewConfiguration.getKeyRepeatDelay() >> 16), objArr2);
        errorCallback2.report(shieldException, decrypt(((String) objArr2[0]).intern()),
                new Object[]{shieldException.message, shieldException.body});
        int i6 = sequenceA + 77;
        sequenceB = i6 % 128;
        int i7 = i6 % 2;
    }

    // Decodes a slice of the char table: per-char mapping, optional chained masking, rotation, reversal and offset.
    private static void decodeBytes(byte[] bArr, boolean z, int[] objArr, Object[] objArr2) {
        try {
            int i = 2 % 2;
            ValueHolder sequence = new ValueHolder();
            int startIndex = objArr[0];
            int count = objArr[1];
            int delta = objArr[2];
            int rotation = objArr[3];
            char[] encodeTabCopy = charTable;
            if (encodeTabCopy != null) {
                int length = encodeTabCopy.length;
                char[] encodeTabCopy2 = new char[length];
                for (int j = 0; j < length; j++) {
                    int tmp = stateA + 47;
                    stateB = tmp % 128;
                    char c = encodeTabCopy[j];
                    char decoded;
                    try {
                        Object[] args = {(int) c};
                        Object method = MethodResolver.getCached(1907107854);
                        if (method == null) {
                            if (tmp % 2 == 0) {
                                method = MethodResolver.resolve(
                                        (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 14154),
                                        KeyEvent.keyCodeFromString("") + 2960, View.combineMeasuredStates(0, 0) + 40,
                                        1676012700, false, buildString(0, (short) 0, (byte) 1),
                                        new Class[]{int.class});
                            } else {
                                method = MethodResolver.resolve(
                                        (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 14154),
                                        2960 - Color.red(0), ExpandableListView.getPackedPositionChild(0L) + 41,
                                        1676012700, false, buildString(0, (short) 0, (byte) 1),
                                        new Class[]{int.class});
                            }
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    encodeTabCopy2[j] = decoded;
                }
                encodeTabCopy = encodeTabCopy2;
            }
            char[] copy = new char[count];
            System.arraycopy(encodeTabCopy, startIndex, copy, 0, count);
            if (bArr != null) {
                int limit = stateB + 95;
                stateA = limit % 128;
                char[] masked = new char[count];
                sequence.value = 0;
                char previous = limit % 2 != 0 ? '\u0001' : '\0';
                while (sequence.value < count) {
                    int ok2 = stateA + 113;
                    stateB = ok2 % 128;
                    int tmp3 = ok2 % 2;
                    if (bArr[sequence.value] == 1) {
                        int index = sequence.value;
                        char current = copy[sequence.value];
                        char decoded;
                        try {
                            Object[] args = {(int) current, (int) previous};
                            Object method = MethodResolver.getCached(44351741);
                            if (method == null) {
                                char seed = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                int base = 3662 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                int size = 9 - ExpandableListView.getPackedPositionChild(0L);
                                method = MethodResolver.resolve(seed, base, size, 283968623, false,
                                        buildString(0, (short) 0, (byte) 0), new Class[]{int.class, int.class});
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        masked[index] = decoded;
                    } else {
                        int index = sequence.value;
                        char current = copy[sequence.value];
                        char decoded;
                        try {
                            Object[] args = {(int) current, (int) previous};
                            Object method = MethodResolver.getCached(-1026622430);
                            if (method == null) {
                                method = MethodResolver.resolve(
                                        (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 41830),
                                        View.MeasureSpec.getSize(0) + 908,
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 71, -796444496, false, "",
                                        new Class[]{int.class, int.class});
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        masked[index] = decoded;
                    }
                    previous = masked[sequence.value];
                    try {
                        Object[] args = {sequence, sequence};
                        Object method = MethodResolver.getCached(-1863390846);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = MethodResolver.resolve(
                                    (char) (28715 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                    ExpandableListView.getPackedPositionType(0L) + 174,
                                    72 - TextUtils.indexOf("", "", 0), -2102973168, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                copy = masked;
            }
            if (rotation > 0) {
                char[] shifted = new char[count];
                System.arraycopy(copy, 0, shifted, 0, count);
                System.arraycopy(shifted, 0, copy, count - rotation, rotation);
                System.arraycopy(shifted, rotation, copy, 0, count - rotation);
            }
            if (z) {
                char[] reversed = new char[count];
                for (sequence.value = 0; sequence.value < count; sequence.value++) {
                    reversed[sequence.value] = copy[count - sequence.value - 1];
                }
                copy = reversed;
            }
            if (delta > 0) {
                for (sequence.value = 0; sequence.value < count; sequence.value++) {
                    copy[sequence.value] = (char) (copy[sequence.value] - objArr[2]);
                }
            }
            String result = new String(copy);
            objArr2[0] = result;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void onResponse(String str) {
        int i = 2 % 2;
        try {
            JSONObject root = new JSONObject(str);
            char[] cArr = new char[]{};
            Object[] objArr = new Object[1];
            decodeChars(cArr, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 4, objArr);
            String status = root.optString(decrypt(((String) objArr[0]).intern()), decrypt(""));
            if (this.configFlags == null) {
                this.configFlags = new JsonFlattener();
            }
            Object[] objArr1 = new Object[1];
            decodeChars(new char[]{}, 10 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), objArr1);
            boolean result = root.optBoolean(decrypt(((String) objArr1[0]).intern()), this.configFlags.strictMode);
            Object[] objArr2 = new Object[1];
            decodeBytes(new byte[]{}, true, new int[]{}, objArr2);
            boolean boolA = root.optBoolean(decrypt(((String) objArr2[0]).intern()), this.configFlags.encodeValues);
            Object[] objArr3 = new Object[1];
            decodeBytes(new byte[]{}, false, new int[]{}, objArr3);
            boolean boolB = root.optBoolean(decrypt(((String) objArr3[0]).intern()), this.configFlags.verbose);
            Object[] objArr4 = new Object[1];
            decodeChars(new char[]{}, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 15, objArr4);
            long sequenceValue = root.optLong(decrypt(((String) objArr4[0]).intern()), this.configFlags.sequence);
            Object[] objArr5 = new Object[1];
            decodeBytes(new byte[]{}, true, new int[]{}, objArr5);
            boolean flattenValue = root.optBoolean(decrypt(((String) objArr5[0]).intern()), this.configFlags.flatten);
            JsonFlattener jsonFlattener = this.configFlags;
            jsonFlattener.strictMode = result;
            jsonFlattener.encodeValues = boolA;
            jsonFlattener.verbose = boolB;
            jsonFlattener.sequence = sequenceValue;
            jsonFlattener.flatten = flattenValue;
            Object[] objArr6 = new Object[1];
            decodeBytes(new byte[]{}, true, new int[]{}, objArr6);
            if (!status.equals(decrypt(((String) objArr6[0]).intern()))) {
                Object[] objArr7 = new Object[1];
                decodeChars(new char[]{}, 7 - Gravity.getAbsoluteGravity(0, 0), objArr7);
                String message = root.optString(decrypt(((String) objArr7[0]).intern()));
                ShieldException.unexpectedError(new Throwable(message));
                return;
            }
            int i3 = sequenceA + 89;
            sequenceB = i3 % 128;
            int i4 = i3 % 2;
            Object[] objArr8 = new Object[1];
            decodeBytes(new byte[]{}, true, new int[]{}, objArr8);
            root.optJSONObject(decrypt(((String) objArr8[0]).intern()));
        } catch (JSONException e) {
            ShieldException.unexpectedError(e);
            ErrorReporter.getInstance().report(e);
        }
        int i5 = sequenceA + 77;
        sequenceB = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 23 / 0;
        }
    }

    public static String decrypt(String str) {
        int i2 = 2 % 2;
        StringBuilder sb = new StringBuilder();
        int i7 = (int) keys[0] ^ 0x1e6e4764;
        int i3 = sequenceB + 29;
        sequenceA = i3 % 128;
        int i4 = i3 % 2;
        int i5;
        int i6;
        for (; i7 < str.length(); i7 = i5 - i6 + i6) {
            int i8 = sequenceB + 23;
            sequenceA = i8 % 128;
            int i9 = i8 % 2;
            char charAt = str.charAt(i7);
            long[] jArr = keys;
            int i10 = (int) jArr[3] ^ 0x418ec93a;
            int i11 = (int) jArr[2];
            int sum = charAt + i10;
            int i12 = (i11 ^ 0x4580be49) + sum + (~i10 | ~charAt);
            sb.append((char) (i12 - (sum - i12)));
            int step = (int) keys[2] ^ 0x4580be49;
            i5 = i7 + step;
            i6 = i5 + step + (~step | ~i7);
        }
        return sb.toString();
    }

    private static String buildString(int i, short s, byte b) {
        int i2x = 1 - (i * 2);
        int i2y = 119 - b;
        int i2z = 3 - (s * 4);
        byte[] source = keyBytes;
        byte[] target = new byte[i2x];
        int i3 = 0;
        if (source == null) {
            i2y = i2x + i2y;
        }
        while (true) {
            int i4 = i3 + 1;
            target[i3] = (byte) i2y;
            if (i4 == i2x) {
                return new String(target, 0);
            }
            i2z++;
            i2y += source[i2z];
            i3 = i4;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
