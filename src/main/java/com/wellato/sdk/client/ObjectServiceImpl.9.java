package com.wellato.sdk.client;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.sdk.callback.ObjectServiceCallback;
import com.wellato.sdk.services.object.DataObject;
import com.wellato.sdk.services.object.ObjectService;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ObjectServiceImpl implements ObjectService {
    // Tables used by the string decoders.
    private static char[] decodeTable;
    private static char decodeSalt;
    private static char decodeMask;
    private static long decodeSeed;
    private static int decodeOffset;
    private static final byte[] encodedBytes = {};
    // Counters stepped by the control-flow guards.
    private static int flowCounterNext;
    private static int flowCounter;
    private static int decodeState;
    private String serviceName = null;
    private String objectName = null;
    private KonyStorageManager manager;
    private String storageKey;
    private JSONObject metadataObjects;

    private void cacheMetadata(String appID, JSONObject results) {
        int flowSeed = 2 % 2;
        if (results != null) {
            int step = flowCounter + 37;
            flowCounterNext = step % 128;
            int stepParity = step % 2;
            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
            int responseKeyId = packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1;
            char[] responseKeyData = {};
            char responseKeyMask = (char) TextUtils.getOffsetAfter("", 0);
            char[] responseKeyExtra = {};
            char[] responseKeyTail = {};
            Object[] responseKey = new Object[1];
            decodeKeyed(responseKeyId, responseKeyData, responseKeyMask, responseKeyExtra, responseKeyTail, responseKey);
            JSONObject obj = results.optJSONObject(((String) responseKey[0]).intern());
            int listKeyLength = TextUtils.indexOf("", "", 0) + 6;
            byte listKeyCode = (byte) (ExpandableListView.getPackedPositionChild(0L) + 42);
            char[] listKeyData = {};
            Object[] listKey = new Object[1];
            decodeIndexed(listKeyLength, listKeyCode, listKeyData, listKey);
            JSONObject ve;
            String resolvedName;
            resolve: {
                if (obj.has(((String) listKey[0]).intern())) {
                    int sizeKeyLength = 6 - TextUtils.getCapsMode("", 0, 0);
                    byte sizeKeyCode = (byte) (41 - View.MeasureSpec.getMode(0));
                    char[] sizeKeyData = {};
                    Object[] sizeKey = new Object[1];
                    decodeIndexed(sizeKeyLength, sizeKeyCode, sizeKeyData, sizeKey);
                    if (obj.optJSONArray(((String) sizeKey[0]).intern()).length() > 0) {
                        int arrayKeyLength = 6 - View.combineMeasuredStates(0, 0);
                        byte arrayKeyCode = (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 42);
                        char[] arrayKeyData = {};
                        Object[] arrayKey = new Object[1];
                        decodeIndexed(arrayKeyLength, arrayKeyCode, arrayKeyData, arrayKey);
                        JSONArray array = obj.optJSONArray(((String) arrayKey[0]).intern());
                        ve = null;
                        if (array != null && array.length() > 0) {
                            int loopStep = flowCounter + 15;
                            flowCounterNext = loopStep % 128;
                            int loopParity = loopStep % 2;
                            resolvedName = appID;
                            ve = null;
                            for (int index = 0; index < array.length(); index++) {
                                try {
                                    ve = array.getJSONObject(index);
                                    int paramKeyId = -7768283 - android.os.Process.getGidForName("");
                                    char[] paramKeyData = {};
                                    char paramKeyMask = (char) (android.os.Process.myTid() >> 22);
                                    char[] paramKeyExtra = {};
                                    char[] paramKeyTail = {};
                                    Object[] paramKey = new Object[1];
                                    decodeKeyed(paramKeyId, paramKeyData, paramKeyMask, paramKeyExtra, paramKeyTail,
                                            paramKey);
                                    JSONObject param = (JSONObject) ve.optJSONArray(((String) paramKey[0]).intern())
                                            .get(0);
                                    int nameKeyLength = KeyEvent.normalizeMetaState(0) + 5;
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    byte nameKeyCode = (byte) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 51);
                                    char[] nameKeyData = {};
                                    Object[] nameKey = new Object[1];
                                    decodeIndexed(nameKeyLength, nameKeyCode, nameKeyData, nameKey);
                                    resolvedName = param.optString(((String) nameKey[0]).intern());
                                    KonyLogger logger = KonyLogger.getSharedInstance();
                                    int messageLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 11;
                                    float complexValue = TypedValue.complexToFloat(0);
                                    byte messageCode = (byte) (15
                                            - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1));
                                    char[] messageData = {};
                                    Object[] message = new Object[1];
                                    decodeIndexed(messageLength, messageCode, messageData, message);
                                    logger.logDebug(((String) message[0]).intern() + resolvedName);
                                } catch (JSONException e) {
                                    KonyLogger logger = KonyLogger.getSharedInstance();
                                    int errorKeyId = -1288194173 - View.MeasureSpec.getSize(0);
                                    char[] errorKeyData = {};
                                    char errorKeyMask = (char) View.combineMeasuredStates(0, 0);
                                    char[] errorKeyExtra = {};
                                    char[] errorKeyTail = {};
                                    Object[] errorMessage = new Object[1];
                                    decodeKeyed(errorKeyId, errorKeyData, errorKeyMask, errorKeyExtra, errorKeyTail,
                                            errorMessage);
                                    logger.logException(((String) errorMessage[0]).intern(), e);
                                }
                            }
                            break resolve;
                        }
                        resolvedName = appID;
                        break resolve;
                    }
                }
                resolvedName = appID;
                this.objectName = appID;
                long elapsed = SystemClock.elapsedRealtime();
                int objectKeyLength = (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 4;
                byte objectKeyCode = (byte) (View.getDefaultSize(0, 0) + 51);
                char[] objectKeyData = {};
                Object[] objectKey = new Object[1];
                decodeIndexed(objectKeyLength, objectKeyCode, objectKeyData, objectKey);
                ve = obj.optJSONObject(((String) objectKey[0]).intern());
            }
            JSONObject metadataObjects = this.metadataObjects;
            if (metadataObjects != null && metadataObjects.length() == 0
                    && !this.metadataObjects.has(serviceName + "_" + resolvedName)) {
                try {
                    this.metadataObjects.put(serviceName + "_" + resolvedName, ve);
                    manager.storeItem(storageKey, this.metadataObjects);
                } catch (JSONException e) {
                    KonyLogger logger = KonyLogger.getSharedInstance();
                    int errorKeyId = -1288194173 - TextUtils.getOffsetBefore("", 0);
                    char[] errorKeyData = {};
                    char errorKeyMask = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    char[] errorKeyExtra = {};
                    char[] errorKeyTail = {};
                    Object[] errorMessage = new Object[1];
                    decodeKeyed(errorKeyId, errorKeyData, errorKeyMask, errorKeyExtra, errorKeyTail, errorMessage);
                    logger.logException(((String) errorMessage[0]).intern(), e);
                }
            }
        }
    }

    private Map addQueryParameters(JSONObject queryParams) {
        int flowSeed = 2 % 2;
        Map urlParams = new HashMap<>();
        if (queryParams != null) {
            Iterator<String> keys = queryParams.keys();
            while (keys.hasNext()) {
                int step = flowCounter + 81;
                flowCounterNext = step % 128;
                int stepParity = step % 2;
                String key = keys.next();
                try {
                    urlParams.put(key, queryParams.getString(key));
                } catch (JSONException e) {
                    KonyLogger logger = KonyLogger.getSharedInstance();
                    int errorKeyId = KeyEvent.normalizeMetaState(0) - 1288194173;
                    char[] errorKeyData = {};
                    char errorKeyMask = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                    char[] errorKeyExtra = {};
                    char[] errorKeyTail = {};
                    Object[] errorMessage = new Object[1];
                    decodeKeyed(errorKeyId, errorKeyData, errorKeyMask, errorKeyExtra, errorKeyTail, errorMessage);
                    logger.logException(((String) errorMessage[0]).intern(), e);
                    continue;
                }
                int nextStep = flowCounterNext + 85;
                flowCounter = nextStep % 128;
                if (nextStep % 2 == 0) {
                    int filler = 3 % 5;
                }
            }
        }
        return urlParams;
    }

    private Map getHeaders(Map urlHeaders, String enableKSC) {
        int flowSeed = 2 % 2;
        Map headers = new HashMap<>();
        int nameLength = 60 - AndroidCharacter.getMirror('0');
        byte nameCode = (byte) (Color.green(0) + 52);
        char[] nameData = {};
        Object[] headerName = new Object[1];
        decodeIndexed(nameLength, nameCode, nameData, headerName);
        String firstHeader = ((String) headerName[0]).intern();
        int valueLength = TextUtils.lastIndexOf("", '0', 0) + 17;
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        byte valueCode = (byte) (97 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
        char[] valueData = {};
        Object[] headerValue = new Object[1];
        decodeIndexed(valueLength, valueCode, valueData, headerValue);
        headers.put(firstHeader, ((String) headerValue[0]).intern());
        int metricsLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 22;
        byte metricsCode = (byte) (85 - TextUtils.getCapsMode("", 0, 0));
        char[] metricsData = {};
        Object[] metricsHeader = new Object[1];
        decodeIndexed(metricsLength, metricsCode, metricsData, metricsHeader);
        headers.put(((String) metricsHeader[0]).intern(),
                Uri.encode(String.valueOf(KonyUtil.addIntegrationMetricParams(enableKSC))));
        if (urlHeaders != null) {
            int step = flowCounterNext + 11;
            flowCounter = step % 128;
            int stepParity = step % 2;
            headers.putAll(urlHeaders);
        }
        int step = flowCounter + 35;
        flowCounterNext = step % 128;
        int stepParity = step % 2;
        return headers;
    }

    private String encodeODataUrl(String input) {
        String result = input;
        int flowSeed = 2 % 2;
        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
        int firstKeyId = 443229375 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1);
        char[] firstKeyData = {};
        char firstKeyMask = (char) Color.alpha(0);
        char[] firstKeyExtra = {};
        char[] firstKeyTail = {};
        String[] keywords = new String[5];
        Object[] firstKeyword = new Object[1];
        decodeKeyed(firstKeyId, firstKeyData, firstKeyMask, firstKeyExtra, firstKeyTail, firstKeyword);
        keywords[0] = ((String) firstKeyword[0]).intern();
        int secondLength = Drawable.resolveOpacity(0, 0) + 8;
        byte secondCode = (byte) (76 - Color.red(0));
        char[] secondData = {};
        Object[] secondKeyword = new Object[1];
        decodeIndexed(secondLength, secondCode, secondData, secondKeyword);
        keywords[1] = ((String) secondKeyword[0]).intern();
        int thirdLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 7;
        byte thirdCode = (byte) (TextUtils.indexOf("", "", 0) + 29);
        char[] thirdData = {};
        Object[] thirdKeyword = new Object[1];
        decodeIndexed(thirdLength, thirdCode, thirdData, thirdKeyword);
        keywords[2] = ((String) thirdKeyword[0]).intern();
        int fourthLength = 4 - (ViewConfiguration.getScrollBarSize() >> 8);
        long packedGroupAgain = ExpandableListView.getPackedPositionForGroup(0);
        byte fourthCode = (byte) ((packedGroupAgain < 0L ? -1 : packedGroupAgain == 0L ? 0 : 1) + 61);
        char[] fourthData = {};
        Object[] fourthKeyword = new Object[1];
        decodeIndexed(fourthLength, fourthCode, fourthData, fourthKeyword);
        keywords[3] = ((String) fourthKeyword[0]).intern();
        long uptime = SystemClock.uptimeMillis();
        int fifthKeyId = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1260952290;
        char[] fifthKeyData = {};
        char fifthKeyMask = (char) (TextUtils.getCapsMode("", 0, 0) + 42696);
        char[] fifthKeyExtra = {};
        char[] fifthKeyTail = {};
        Object[] fifthKeyword = new Object[1];
        decodeKeyed(fifthKeyId, fifthKeyData, fifthKeyMask, fifthKeyExtra, fifthKeyTail, fifthKeyword);
        keywords[4] = ((String) fifthKeyword[0]).intern();
        TreeMap matchedMap = new TreeMap<>();
        for (int i = 0; i < 5; i++) {
            int step = flowCounterNext + 23;
            flowCounter = step % 128;
            int stepParity = step % 2;
            int index = input.toLowerCase().indexOf(keywords[i]);
            if (index != -1) {
                int matchStep = flowCounter + 19;
                flowCounterNext = matchStep % 128;
                if (matchStep % 2 != 0) {
                    matchedMap.put(index, keywords[i]);
                    int i2 = 37 / 0;
                } else {
                    matchedMap.put(index, keywords[i]);
                }
            }
        }
        Integer[] keyArray = (Integer[]) matchedMap.keySet().toArray(new Integer[matchedMap.keySet().size()]);
        if (!matchedMap.isEmpty() && keyArray[0].intValue() == 0) {
            String resultStr = new String();
            int length = keyArray.length;
            for (int position = 0; position < length; position++) {
                Integer index = keyArray[position];
                String str1;
                if (position + 1 != keyArray.length) {
                    str1 = TextUtils.substring(input, index.intValue() + ((String) matchedMap.get(index)).length(),
                            keyArray[position + 1]);
                } else {
                    str1 = TextUtils.substring(input, index.intValue() + ((String) matchedMap.get(index)).length(),
                            input.length()) + "&";
                }
                resultStr = resultStr + (String) matchedMap.get(index) + "="
                        + Uri.encode(str1.substring(str1.indexOf("=") + 1, str1.lastIndexOf("&"))) + "&";
            }
            result = resultStr.substring(0, resultStr.lastIndexOf("&"));
        }
        return result;
    }

    static void initDecodeTables() {
        decodeTable = new char[]{};
        decodeMask = '\u3d41';
        decodeSeed = -8969575562434364616L;
        decodeOffset = 2131966776;
        decodeSalt = '\u5561';
    }

    @Override
    public void updateBinaryContent(JSONObject params, ObjectServiceCallback callback) {
        int flowSeed = 2 % 2;
        int step = flowCounterNext + 43;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public void partialUpdate(DataObject dataObject, HashMap<String, String> additionalParams,
            HashMap<String, String> headers, ObjectServiceCallback callback) {
        int flowSeed = 2 % 2;
        int step = flowCounter + 15;
        flowCounterNext = step % 128;
        if (step % 2 != 0) {
            int i = 56 / 0;
        }
    }

    @Override
    public void getBinaryContent(JSONObject params, ObjectServiceCallback callback) {
        int flowSeed = 2 % 2;
        int step = flowCounter + 51;
        flowCounterNext = step % 128;
        if (step % 2 != 0) {
            int i = 51 / 0;
        }
    }

    @Override
    public void customOperation(String operationID, DataObject dataObject, HashMap<String, String> additionalParams,
            HashMap<String, String> headers, ObjectServiceCallback callback) {
        int flowSeed = 2 % 2;
        int step = flowCounterNext + 59;
        flowCounter = step % 128;
        int stepParity = step % 2;
    }

    @Override
    public void createBinaryContent(JSONObject params, ObjectServiceCallback callback) {
        int flowSeed = 2 % 2;
        int step = flowCounter + 105;
        flowCounterNext = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Builds a string from running sums over the encoded byte table.
    private static String decodeBytes(short count, short offset, int base) {
        byte[] source = encodedBytes;
        int value = 116 - base;
        int sourceIndex = 3 - offset * 2;
        int last = count * 2;
        byte[] decoded = new byte[last + 1];
        int position;
        if (source == null) {
            position = 0;
            value = sourceIndex + last;
        } else {
            position = 0;
        }
        while (true) {
            sourceIndex++;
            decoded[position] = (byte) value;
            if (position == last) {
                return new String(decoded, 0);
            }
            position++;
            value = source[sourceIndex] + value;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
