package com.wellato.sdk.client;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.sdk.callback.ObjectServiceCallback;
import com.wellato.sdk.common.KonyException;
import com.wellato.sdk.common.ObjectServiceException;
import com.wellato.sdk.services.object.ObjectService;

import java.lang.reflect.Method;
import java.util.HashMap;

import reflection.MethodLookup;
import reflection.IndexHolder;
import org.json.JSONObject;

public class ObjectServiceImpl implements ObjectService {
    private static final int cipherKey;
    private static final byte[] encodedBytes = {};
    private KonyStorageManager manager;
    private String metaDataUrl;
    private String storageKey;
    private JSONObject metadataObjects;
    private String objectName = null;
    private JSONObject metadataObject = null;
    private static int opCountA;
    private static int opCountB;
    private static int opCountC;
    private static int rotationIndexA;
    private static int rotationIndexB;

    @Override
    public void getMetadataOfAllObjects(boolean forceToServer, String objectName, HashMap<String, String> headerParams, HashMap<String, String> requestParameters, final ObjectServiceCallback callback) {
        try {
            int unused = 2 % 2;
            int counter = opCountA + 113;
            opCountB = counter % 128;
            int parity = counter % 2;
            if (!TextUtils.isEmpty(getMetaDataUrl())) {
                this.objectName = objectName;
                if (forceToServer) {
                    try {
                        invokeObjectOperationHelper(this.metaDataUrl, "GET", null, null, requestParameters, new ObjectServiceCallback() {
                            private static final byte[] encodedBytes = {};
                            private static final int cipherKey;
                            private static int rotationIndexA;
                            private static int rotationIndexB;
                            private static int opCountC;
                            private static int opCountA;
                            private static char[] encodedChars;
                            private static long encodedSeed;

                            static {
                                cipherKey = 61;
                                rotationIndexA = 0;
                                rotationIndexB = 1;
                                opCountC = 0;
                                opCountA = 1;
                                encodedChars = new char[]{};
                                encodedSeed = 2288075971352519243L;
                            }

                            // Decodes an obfuscated string through reflectively resolved helper methods.
                            private static void decodeString(char key, int length, int offset, Object[] result) throws Throwable {
                                int unused = 2 % 2;
                                IndexHolder holder = new IndexHolder();
                                long[] values = new long[length];
                                holder.index = 0;
                                try {
                                    while (holder.index < length) {
                                        int position = holder.index;
                                        char encoded = encodedChars[offset + position];
                                        Object method = MethodLookup.findCached(1132670640);
                                        if (method == null) {
                                            method = MethodLookup.resolve((char) ((ViewConfiguration.getDoubleTapTimeout()
                                                    >> 16) + 58575),
                                                    1218 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                                    12 - View.MeasureSpec.getMode(0), 1372252706, false, "",
                                                    new Class[]{int.class});
                                        }
                                        long value = (Long) ((Method) method).invoke(null, new Object[]{(int) encoded});
                                        Object[] args = new Object[4];
                                        args[3] = (int) key;
                                        args[2] = encodedSeed;
                                        args[1] = (long) position;
                                        args[0] = value;
                                        method = MethodLookup.findCached(617652916);
                                        if (method == null) {
                                            char first = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                                            int second = 2908 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                            int third = 11 - (degrees > 0.0 ? 1
                                                    : degrees == 0.0 ? 0 : -1);
                                            byte zero = (byte) 0;
                                            method = MethodLookup.resolve(first, second, third,
                                                    916022822, false, decodeBytes(zero, zero, zero),
                                                    new Class[]{long.class, long.class, long.class, int.class});
                                        }
                                        values[position] = (Long) ((Method) method).invoke(null, args);
                                        method = MethodLookup.findCached(-1735352777);
                                        if (method == null) {
                                            method = MethodLookup.resolve((char) (58575
                                                    - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                                    MotionEvent.axisFromString("") + 1219,
                                                    12 - View.MeasureSpec.getMode(0), -1965466971, false, "",
                                                    new Class[]{Object.class, Object.class});
                                        }
                                        ((Method) method).invoke(null, new Object[]{holder, holder});
                                        int counter = rotationIndexB + 123;
                                        rotationIndexA = counter % 128;
                                        int parity = counter % 2;
                                    }
                                    char[] chars = new char[length];
                                    holder.index = 0;
                                    while (holder.index < length) {
                                        int counter = rotationIndexA + 33;
                                        rotationIndexB = counter % 128;
                                        int parity = counter % 2;
                                        chars[holder.index] = (char) (int) values[holder.index];
                                        Object method = MethodLookup.findCached(-1735352777);
                                        if (method == null) {
                                            method = MethodLookup.resolve((char) (58574
                                                    - TextUtils.indexOf("", '0', 0, 0)),
                                                    1217 - ExpandableListView.getPackedPositionChild(0L),
                                                    11 - TextUtils.lastIndexOf("", '0'), -1965466971, false, "",
                                                    new Class[]{Object.class, Object.class});
                                        }
                                        ((Method) method).invoke(null, new Object[]{holder, holder});
                                    }
                                    result[0] = new String(chars);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }

                            @Override
                            public void onSuccess(JSONObject response) {
                                int unused = 2 % 2;
                                ObjectServiceImpl.this.cacheObject(objectName, response);
                                try {
                                    callback.onSuccess(response);
                                    int counter = opCountC + 51;
                                    opCountA = counter % 128;
                                    int parity = counter % 2;
                                } catch (KonyException kex) {
                                    KonyLogger logger = KonyLogger.getSharedInstance();
                                    Object[] decoded = new Object[1];
                                    try {
                                        decodeString((char) (58332 - (ViewConfiguration.getEdgeSlop() >> 16)),
                                                32 - (KeyEvent.getMaxKeyCode() >> 16),
                                                29 - MotionEvent.axisFromString(""), decoded);
                                    } catch (Throwable t) {
                                        throw rethrow$(t);
                                    }
                                    logger.logException(((String) decoded[0]).intern(), kex);
                                }
                                int counter = opCountA + 51;
                                opCountC = counter % 128;
                                if (counter % 2 != 0) {
                                    throw null;
                                }
                            }

                            @Override
                            public void onFailure(ObjectServiceException e) {
                                int unused = 2 % 2;
                                KonyLogger logger = KonyLogger.getSharedInstance();
                                Object[] decoded = new Object[1];
                                try {
                                    decodeString((char) (35295 - Color.blue(0)), KeyEvent.getDeadChar(0, 0) + 30,
                                            TextUtils.indexOf("", '0', 0) + 1, decoded);
                                } catch (Throwable t) {
                                    throw rethrow$(t);
                                }
                                logger.logError(((String) decoded[0]).intern() + e.getMessage());
                                int counter = opCountA + 79;
                                opCountC = counter % 128;
                                if (counter % 2 != 0) {
                                    int crash = 18 / 0;
                                }
                            }

                            private static String decodeBytes(short lengthSeed, int valueSeed, byte indexSeed) {
                                int value = valueSeed * 3 + 107;
                                int length = lengthSeed * 4;
                                byte[] source = encodedBytes;
                                int sourceIndex = 4 - indexSeed * 3;
                                byte[] out = new byte[1 - length];
                                int last = 0 - length;
                                int outIndex;
                                if (source == null) {
                                    int next = sourceIndex;
                                    next++;
                                    value = last + -sourceIndex;
                                    sourceIndex = next;
                                    outIndex = 0;
                                } else {
                                    outIndex = 0;
                                }
                                while (true) {
                                    out[outIndex] = (byte) value;
                                    if (outIndex == last) {
                                        return new String(out, 0);
                                    }
                                    outIndex++;
                                    byte delta = source[sourceIndex];
                                    sourceIndex++;
                                    value += -delta;
                                }
                            }
                        });
                    } catch (Exception e) {
                        Object[] decoded = new Object[1];
                        decodeWithTables(MotionEvent.axisFromString("") - 666115207, new char[]{},
                                (char) (56671 - (ViewConfiguration.getEdgeSlop() >> 16)), new char[]{}, new char[]{}, decoded);
                        throw new KonyException(((String) decoded[0]).intern() + e.getMessage());
                    }
                    int next = opCountB + 11;
                    opCountA = next % 128;
                    int nextParity = next % 2;
                } else {
                    try {
                        if (metadataObjects == null) {
                            String strmetaObjects = (String) manager.getItem(storageKey);
                            metadataObjects = new JSONObject(strmetaObjects);
                        }

                    } catch (Exception e) {
                        KonyLogger logger = KonyLogger.getSharedInstance();
                        Object[] decoded = new Object[1];
                        decodeWithTables((ViewConfiguration.getJumpTapTimeout() >> 16) - 1288194173, new char[]{},
                                (char) TextUtils.getOffsetBefore("", 0), new char[]{}, new char[]{}, decoded);
                        logger.logException(((String) decoded[0]).intern(), e);
                    }
                    if (metadataObject != null) {
                        int next = opCountA + 103;
                        opCountB = next % 128;
                        if (next % 2 == 0) {
                            callback.onSuccess(metadataObject);
                            ((Object) null).hashCode();
                            throw null;
                        }
                        callback.onSuccess(metadataObject);
                    } else
                        getMetadataOfAllObjects(true, objectName, null, null, callback);
                }
            } else {
                Object[] decoded = new Object[1];
                decodeWithKey(TextUtils.indexOf("", "") + 33, (byte) (44 - (android.os.Process.myPid() >> 22)),
                        new char[]{}, decoded);
                throw new KonyException(((String) decoded[0]).intern());
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }
}
