package com.wellato.cms.client;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.wellato.cms.common.KonyCMSException;
import com.wellato.cms.services.metrics.MetricsService;
import java.util.Hashtable;
import java.util.Vector;

class MetricsServiceImpl implements MetricsService {
    static int deleteImagesFromInternalStoragedefault;
    static int bitmapToByteArray;

    private boolean isArgumentValid(String str, String str2) {
        try {
            int i = 2 % 2;
            int i2 = bitmapToByteArray + 83;
            deleteImagesFromInternalStoragedefault = i2 % 128;
            if (i2 % 2 == 0) {
                if (str != null) {
                    // Only strings longer than 256 characters are rejected, with str2 passed to
                    // the exception; a null str passes as valid.
                    if (str.length() > 256) {
                        char p10 = (char) (13163 - (ViewConfiguration.getTouchSlop() >> 8));
                        Object[] result = new Object[1];
                        // the decoded error message is returned in result[0]
                        decodeString(p10, 8 - KeyEvent.keyCodeFromString(""), 292 - Color.argb(0, 0, 0, 0), result);
                        throw new KonyCMSException(str2, ((String) result[0]).intern());
                    }
                    int i3 = deleteImagesFromInternalStoragedefault + 83;
                    bitmapToByteArray = i3 % 128;
                }
                return true;
            }
            // When the counter sum is odd, this always throws a NullPointerException, which the
            // catch below passes to rethrow.
            throw null;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public Vector<Hashtable> getEventsInBuffer() {
        int i = 2 % 2;
        Vector vector = new Vector<>();
        float pointLength = PointF.length(0.0f, 0.0f);
        char length = (char) (65344 - (pointLength > 0.0f ? 1 : (pointLength == 0.0f ? 0 : -1)));
        Object[] result = new Object[1];
        decodeString(length, (ViewConfiguration.getTapTimeout() >> 16) + 9, 122 - View.MeasureSpec.getMode(0), result);
        String str = ((String) result[0]).intern();
        // Stored events are loaded only when the CMS table holds at least one record; otherwise
        // the result starts empty.
        if (SQLiteUtil.getRecordInCMSTable(str) > 0L) {
            int i3 = deleteImagesFromInternalStoragedefault + 37;
            bitmapToByteArray = i3 % 128;
            vector = BatchEventManager.getAllEventsFromDB();
        }
        // In-memory buffered events are appended after the stored ones, so stored events come
        // first in the returned vector.
        for (int i2 = 0; i2 < MetricsUtility.eventBuffer.size(); i2++) {
            int i3 = bitmapToByteArray + 121;
            deleteImagesFromInternalStoragedefault = i3 % 128;
            vector.add(MetricsUtility.eventBuffer.elementAt(i2));
        }
        return vector;
    }

    @Override
    public void setSessionId(String sessionId) {
        int i = 2 % 2;
        int i2 = bitmapToByteArray + 29;
        deleteImagesFromInternalStoragedefault = i2 % 128;
        // A null sessionId throws NullPointerException here, before any fields change.
        String[] split = sessionId.split(",");
        // A value without exactly one comma, such as "abc" or "a,b,c", is not split; the whole
        // string becomes the session id with type "I" and a warning is logged.
        if (split.length == 2) {
            // Both parts are trimmed, so "id , T" gives id "id" and type "T".
            MetricsUtility.sessionId = split[0].trim();
            MetricsUtility.sessionType = split[1].trim();
            return;
        }
        KonyLogger instance = KonyLogger.getSharedInstance();
        char lastIndexOf = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
        Object[] result = new Object[1];
        decodeString(lastIndexOf, 69 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (ViewConfiguration.getWindowTouchSlop() >> 8) + 2220, result);
        instance.logWarning(((String) result[0]).intern());
        MetricsUtility.sessionId = sessionId;
        MetricsUtility.sessionType = "I";
        int i3 = deleteImagesFromInternalStoragedefault + 21;
        bitmapToByteArray = i3 % 128;
    }
}
