package com.wellato.sdk.client;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.sdk.callback.ObjectServiceCallback;
import com.wellato.sdk.common.KonyException;
import com.wellato.sdk.services.object.DataObject;
import com.wellato.sdk.services.object.ObjectService;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class ObjectServiceImpl implements ObjectService {
    private static int imagesCounter;
    private static int directoryCounter;
    private DataObject dataObject;
    private String serviceName = null;
    private String objectName = null;
    private JSONObject metadataObject = null;
    private JSONObject metadataObjects;
    private String dataUrl;
    private String version;

    private void _fetch(HashMap<String, String> headers, HashMap<String, String> queryParams,
                        ObjectServiceCallback objectServiceCallback) {
        try {
            try {
                if (headers == null) {
                    headers = new HashMap<>();
                }
                // Header names are decoded at runtime
                Object[] decoded = new Object[1];
                decodeString(18 - (android.os.Process.myPid() >> 22),
                        (byte) (KeyEvent.normalizeMetaState(0) + 119), new char[0], decoded);
                if (!headers.containsKey(((String) decoded[0]).intern())) {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    Object[] headerName = new Object[1];
                    decodeString(17 - ExpandableListView.getPackedPositionChild(0L),
                            (byte) (120 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                            new char[0], headerName);
                    headers.put(((String) headerName[0]).intern(), version);
                    int next = directoryCounter + 29;
                    imagesCounter = next % 128;
                } else {
                    float length = PointF.length(0.0F, 0.0F);
                    Object[] headerName = new Object[1];
                    decodeString((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 18,
                            (byte) (118 - (byte) KeyEvent.getModifierMetaStateMask()), new char[0], headerName);
                    if (headers.get(((String) headerName[0]).intern()) == null) {
                        int next = imagesCounter + 55;
                        directoryCounter = next % 128;
                        Object[] fallbackName = new Object[1];
                        decodeString((ViewConfiguration.getEdgeSlop() >> 16) + 18,
                                (byte) (119 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), new char[0],
                                fallbackName);
                        headers.put(((String) fallbackName[0]).intern(), version);
                    }
                }
                invokeObjectOperationHelper(
                        dataUrl + dataObject.getObjectName() + "?" + encodeODataUrl(dataObject.getODataUrl()),
                        "GET", dataObject.getRecord(), headers, queryParams, objectServiceCallback);
            } catch (Exception e) {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Object[] message = new Object[1];
                decodeKeyedString((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 752380948,
                        new char[0], (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        new char[0], new char[0], message);
                throw new KonyException(((String) message[0]).intern(), "" + e.getMessage());
            }
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    private void _update(HashMap<String, String> headers, HashMap<String, String> queryParams,
                         ObjectServiceCallback objectServiceCallback) {
        try {
            try {
                String objURL = dataUrl + dataObject.getObjectName();
                HashMap<String, String> requestHeaders = new HashMap<>();
                long uptimeMillis = SystemClock.uptimeMillis();
                Object[] decoded = new Object[1];
                decodeString(19 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                        (byte) (119 - View.getDefaultSize(0, 0)), new char[0], decoded);
                if (!requestHeaders.containsKey(((String) decoded[0]).intern())) {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Object[] headerName = new Object[1];
                    decodeString(Color.alpha(0) + 18,
                            (byte) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 119),
                            new char[0], headerName);
                    requestHeaders.put(((String) headerName[0]).intern(), version);
                } else {
                    int next = directoryCounter + 109;
                    imagesCounter = next % 128;
                    Object[] headerName = new Object[1];
                    if (next % 2 != 0) {
                        decodeString(49 - ViewConfiguration.getKeyRepeatDelay() * 23,
                                (byte) (35 % TextUtils.indexOf("", "", 1, 1)), new char[0], headerName);
                    } else {
                        decodeString((ViewConfiguration.getKeyRepeatDelay() >> 16) + 18,
                                (byte) (119 - TextUtils.indexOf("", "", 0, 0)), new char[0], headerName);
                    }
                    if (requestHeaders.get(((String) headerName[0]).intern()) == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Object[] fallbackName = new Object[1];
                        decodeString((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 17,
                                (byte) (118 - (byte) KeyEvent.getModifierMetaStateMask()), new char[0],
                                fallbackName);
                        requestHeaders.put(((String) fallbackName[0]).intern(), version);
                        int step = directoryCounter + 117;
                        imagesCounter = step % 128;
                    }
                }
                Object[] overrideName = new Object[1];
                decodeString(TextUtils.getTrimmedLength("") + 22, (byte) Color.argb(0, 0, 0, 0), new char[0],
                        overrideName);
                requestHeaders.put(((String) overrideName[0]).intern(), "PUT");
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                Object[] httpMethod = new Object[1];
                decodeString(3 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                        (byte) (104 - TextUtils.getCapsMode("", 0, 0)), new char[0], httpMethod);
                invokeObjectOperationHelper(objURL, ((String) httpMethod[0]).intern(), dataObject.getRecord(),
                        requestHeaders, queryParams, objectServiceCallback);
            } catch (Exception e) {
                Object[] message = new Object[1];
                decodeString(KeyEvent.keyCodeFromString("") + 12, (byte) (Drawable.resolveOpacity(0, 0) + 104),
                        new char[0], message);
                throw new KonyException(((String) message[0]).intern() + e.getMessage());
            }
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    private void _delete(HashMap<String, String> headers, HashMap<String, String> queryParams,
                         ObjectServiceCallback objectServiceCallback) {
        try {
            try {
                if (metadataObjects != null && metadataObjects.has(serviceName + "_" + dataObject
                        .getObjectName()))
                    metadataObject =
                            (JSONObject) metadataObjects.get(serviceName + "_" + dataObject.getObjectName());
                long uptimeMillis = SystemClock.uptimeMillis();
                Object[] constraintsKey = new Object[1];
                decodeString(Color.alpha(0) + 10,
                        (byte) (4 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)), new char[0],
                        constraintsKey);
                JSONArray constraints = metadataObject.optJSONArray(((String) constraintsKey[0]).intern());
                if (constraints != null && constraints.length() > 0) {
                    int next = imagesCounter + 121;
                    directoryCounter = next % 128;
                    int i = next % 2 == 0 ? 1 : 0;
                    for (; i < constraints.length(); i++) {
                        int step = directoryCounter + 51;
                        imagesCounter = step % 128;
                        JSONObject record = dataObject.getRecord();
                        String key = constraints.get(i).toString();
                        if (record.keys().next().equals(key)) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Object[] separator = new Object[1];
                            decodeKeyedString(
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 2021990949,
                                    new char[0], (char) ExpandableListView.getPackedPositionType(0L),
                                    new char[0], new char[0], separator);
                            String dataUrl = this.dataUrl + dataObject.getObjectName()
                                    + ((String) separator[0]).intern() + key + ""
                                    + dataObject.getRecord().optString(key);
                            ViewConfiguration.getMinimumFlingVelocity();
                            KeyEvent.getModifierMetaStateMask();
                            invokeObjectOperationHelper(dataUrl, "GET", null, headers, null, objectServiceCallback);
                        }
                    }
                }
            } catch (Exception e) {
                Object[] message = new Object[1];
                decodeString((byte) KeyEvent.getModifierMetaStateMask() + 40,
                        (byte) (ExpandableListView.getPackedPositionChild(0L) + 114), new char[0], message);
                throw new KonyException(((String) message[0]).intern() + e.getMessage());
            }
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

}
