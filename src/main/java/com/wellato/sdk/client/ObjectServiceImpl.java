package com.wellato.sdk.client;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.wellato.sdk.common.KonyException;
import com.wellato.sdk.common.ObjectServiceException;
import com.wellato.sdk.services.object.DataObject;
import com.wellato.sdk.services.object.ObjectService;

import java.lang.reflect.Method;
import java.util.Map;

import decoder.DecodeState;
import decoder.ReflectionCache;
import org.json.JSONException;
import org.json.JSONObject;

public class ObjectServiceImpl implements ObjectService {

    // Key material used by the string decoders
    private static char[] decodeKeyChars;
    private static char decodeKeyChar;
    private static char decodeAuxChar;
    private static long decodeKeyLong;
    private static int decodeKeyInt;
    private static final byte[] nameTable = {};
    private static final int nameSeed;

    // Counters that only drive control-flow noise
    private static int decodeFlowState;
    private static int decodeFlowSeed;
    private static int controlFlowState;
    private static int controlFlowSeed;
    private static int initFlowState;
    private static int initFlowSeed;

    private static String TAG;

    private DataObject dataObject;

    private String serviceName = null;
    private boolean validService = false;

    private String objectName = null;

    private JSONObject metadataObject = null;

    /*
     * Object Service Globals
     */
    private String storageKey;
    private KonyStorageManager manager;
    private JSONObject metadataObjects;

    private ObjectServiceException objectServiceException;

    private Map<String, String> mObjectConfiguration;

    private String dataUrl;
    private String metaDataUrl;
    private String operationUrl;
    private String version;

    /**
     * Static block  which initialises the Log signature for this class
     */
    static {
        nameSeed = 47;
        decodeFlowState = 0;
        decodeFlowSeed = 1;
        controlFlowState = 0;
        controlFlowSeed = 1;
        initFlowState = 0;
        initFlowSeed = 1;
        initDecodeKeys();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int i = 18 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1));
        byte threadPriority = (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 14);
        Object[] out = new Object[1];
        decodeString(i, threadPriority, new char[]{}, out);
        TAG = ((String) out[0]).intern();
        int i1 = initFlowSeed + 61;
        initFlowState = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Constructor which initialised the service with the serviceName provided
     * @param serviceName alias defined in configuration
     * @throws KonyException
     */
    public ObjectServiceImpl(String serviceName) throws KonyException {

        if (KonySettings.authConfiguration == null) {
            double quartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int i = (quartSecToDecDegrees > 0.0d ? 1 : (quartSecToDecDegrees == 0.0d ? 0 : -1)) + 42;
            byte b = (byte) (61 - KeyEvent.getDeadChar(0, 0));
            Object[] out = new Object[1];
            decodeString(i, b, new char[]{}, out);
            throw new KonyException(((String) out[0]).intern());
        } else if (KonySettings.objectConfiguration == null) {
            int i = 35 - ImageFormat.getBitsPerPixel(0);
            byte b = (byte) ((ViewConfiguration.getLongPressTimeout() >> 16) + 88);
            Object[] out = new Object[1];
            decodeString(i, b, new char[]{}, out);
            throw new KonyException(((String) out[0]).intern());
        } else if (serviceName == null) {
            int i = -1823260228 - Color.rgb(0, 0, 0);
            char c = (char) (MotionEvent.axisFromString("") + 43803);
            Object[] out = new Object[1];
            decodeKeyedString(i, new char[]{}, c, new char[]{}, new char[]{}, out);
            throw new KonyException(((String) out[0]).intern());
        } else {
            /*
             * Initializing all the Object Service specific globals
             */
            Object[] keySuffix = new Object[1];
            decodeString(9 - Color.argb(0, 0, 0, 0), (byte) (46 - Color.alpha(0)), new char[]{}, keySuffix);
            this.storageKey = serviceName + ((String) keySuffix[0]).intern();
            this.manager = new KonyStorageManager();

            try {
                Object item = manager.getItem(storageKey);
                if (item == null) {
                    metadataObjects = new JSONObject();
                } else {
                    metadataObjects = new JSONObject((String) item);
                    int i1 = controlFlowSeed + 21;
                    controlFlowState = i1 % 128;
                }
            } catch (JSONException e) {
                KonyLogger sharedInstance = KonyLogger.getSharedInstance();
                Object[] out = new Object[1];
                decodeKeyedString(Color.argb(0, 0, 0, 0) - 558142883, new char[]{},
                        (char) (14725 - View.MeasureSpec.makeMeasureSpec(0, 0)), new char[]{}, new char[]{}, out);
                sharedInstance.logException(((String) out[0]).intern(), e);
            }

            this.objectServiceException = new ObjectServiceException("");

            int i1 = controlFlowSeed + 39;
            controlFlowState = i1 % 128;

            for (String serviceId : KonySettings.objectConfiguration.keySet()) {
                if (serviceId.equals(serviceName)) {
                    this.serviceName = serviceName;
                    mObjectConfiguration = KonySettings.objectConfiguration.get(serviceName);

                    String url = mObjectConfiguration.get("url");
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    Object[] dataSuffix = new Object[1];
                    decodeKeyedString(30593792 - TextUtils.lastIndexOf("", '0', 0), new char[]{},
                            (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1))),
                            new char[]{}, new char[]{}, dataSuffix);
                    dataUrl = url + ((String) dataSuffix[0]).intern();

                    Object[] metadataKey = new Object[1];
                    decodeKeyedString(ViewConfiguration.getScrollBarSize() >> 8, new char[]{},
                            (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), new char[]{}, new char[]{},
                            metadataKey);
                    metaDataUrl = mObjectConfiguration.get(((String) metadataKey[0]).intern());

                    String operationBase = mObjectConfiguration.get("url");
                    Object[] operationSuffix = new Object[1];
                    decodeKeyedString(ViewConfiguration.getLongPressTimeout() >> 16, new char[]{},
                            (char) Color.alpha(0), new char[]{}, new char[]{}, operationSuffix);
                    operationUrl = operationBase + ((String) operationSuffix[0]).intern();

                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Object[] versionKey = new Object[1];
                    decodeKeyedString((scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) - 1240776754,
                            new char[]{}, (char) (android.os.Process.myTid() >> 22), new char[]{}, new char[]{},
                            versionKey);
                    version = mObjectConfiguration.get(((String) versionKey[0]).intern());
                    validService = true;
                }
            }

            if (!validService) {
                Object[] out = new Object[1];
                decodeKeyedString((byte) KeyEvent.getModifierMetaStateMask() + 543195569, new char[]{},
                        (char) View.MeasureSpec.getSize(0), new char[]{}, new char[]{}, out);
                throw new KonyException(((String) out[0]).intern() + serviceName);
            }
        }
    }

    /*
     * get Service Name
     */
    public String getServiceName() {
        int state = controlFlowState;
        int i1 = state + 97;
        controlFlowSeed = i1 % 128;
        String str = this.serviceName;
        int i3 = state + 23;
        controlFlowSeed = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return str;
    }

    public String getDataUrl() {
        int i1 = controlFlowState + 9;
        int i2 = i1 % 128;
        controlFlowSeed = i2;
        if (i1 % 2 == 0) {
            throw null;
        }
        String str = this.dataUrl;
        i2 += 47;
        controlFlowState = i2 % 128;
        return str;
    }

    /**
     * Decodes an obfuscated string constant and stores the result in out[0].
     */
    private static void decodeKeyedString(int offset, char[] data, char mask, char[] seedKey, char[] seedTable,
            Object[] out) {
        try {
            DecodeState state = new DecodeState();
            int keyLength = seedKey.length;
            char[] key = new char[keyLength];
            int tableLength = seedTable.length;
            char[] table = new char[tableLength];
            System.arraycopy(seedKey, 0, key, 0, keyLength);
            System.arraycopy(seedTable, 0, table, 0, tableLength);
            key[0] ^= mask;
            table[2] += (char) offset;
            int dataLength = data.length;
            char[] result = new char[dataLength];
            state.position = 0;
            int i2 = decodeFlowSeed + 59;
            decodeFlowState = i2 % 128;
            while (state.position < dataLength) {
                Throwable failure;
                step: {
                    int tableIndex;
                    int keyIndex;
                    try {
                        Object[] args = {state};
                        Object method = ReflectionCache.lookup(26177191);
                        if (method == null) {
                            method = ReflectionCache.resolve((char) ((KeyEvent.getMaxKeyCode() >> 16) + 3569),
                                    Color.alpha(0) + 1230, 24 - Drawable.resolveOpacity(0, 0), 331786805, false, "",
                                    new Class[]{Object.class});
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {state};
                        Object method2 = ReflectionCache.lookup(-943171047);
                        if (method2 == null) {
                            char c1 = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                            int i4 = 2908 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            int i5 = Color.green(0) + 11;
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            method2 = ReflectionCache.resolve(c1, i4, i5, -712925557, false,
                                    decodeMemberName(b, b1, (byte) (b1 | 0x33)), new Class[]{Object.class});
                        }
                        keyIndex = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable ex) {
                        failure = ex;
                        break step;
                    }
                    int i4 = key[state.position % 4] * 32718;
                    char c1 = table[tableIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) c1;
                        args[1] = i4;
                        args[0] = state;
                        Object method = ReflectionCache.lookup(-283586042);
                        if (method == null) {
                            method = ReflectionCache.resolve((char) (TextUtils.indexOf("", "") + 62715),
                                    716 - (ViewConfiguration.getTapTimeout() >> 16),
                                    72 - TextUtils.indexOf("", '0', 0, 0), -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        failure = ex;
                        break step;
                    }
                    int i5 = key[keyIndex] * 32718;
                    char c2 = table[tableIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) c2;
                        args[0] = i5;
                        Object method = ReflectionCache.lookup(1975770237);
                        if (method == null) {
                            char c3 = (char) TextUtils.getTrimmedLength("");
                            int i6 = TextUtils.lastIndexOf("", '0', 0, 0) + 2234;
                            int i7 = 11 - TextUtils.indexOf("", "", 0);
                            byte b = (byte) 0;
                            method = ReflectionCache.resolve(c3, i6, i7, 1737103599, false,
                                    decodeMemberName(b, (byte) b, (byte) nameSeed), new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        failure = ex;
                        break step;
                    }
                    table[keyIndex] = charValue;
                    key[keyIndex] = state.current;
                    int pos = state.position;
                    char c3 = data[state.position];
                    result[pos] = (char) (int) (key[keyIndex] ^ c3 ^ (decodeKeyLong ^ 0x8385aa8c7f133b38L)
                            ^ (int) (decodeKeyInt ^ 0x8385aa8c7f133b38L)
                            ^ (char) (int) (decodeKeyChar ^ 0x8385aa8c7f133b38L));
                    state.position++;
                    int i6 = decodeFlowSeed + 17;
                    decodeFlowState = i6 % 128;
                    continue;
                }
                // Unwrap reflection failures before rethrowing
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
