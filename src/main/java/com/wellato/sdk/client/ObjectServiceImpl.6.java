package com.wellato.sdk.client;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.sdk.callback.ObjectServiceCallback;
import com.wellato.sdk.common.KonyException;
import com.wellato.sdk.common.ObjectServiceException;
import com.wellato.sdk.services.object.DataObject;
import com.wellato.sdk.services.object.ObjectService;

import java.lang.reflect.Method;
import java.util.HashMap;

import support.IndexHolder;
import support.MethodCache;
import org.json.JSONObject;

public class ObjectServiceImpl implements ObjectService {

    private static final byte[] keyBytes = {};
    private static final int keySeed;
    private static int decoderState;
    private static int decoderStep;
    // Counters that drive the opaque branch checks.
    private static int flowCounter;
    private static int flowMirror;
    private static int flowAuxiliary;
    private DataObject dataObject;

    private String serviceName, dataUrl, metaDataUrl, version;

    private String objectName = null;

    private JSONObject metadataObject = null, metadataObjects;

    @Override
    public void getMetadataOfObject(boolean fromServer, String dataObjectName, HashMap<String, String> headers, HashMap<String, String> queryParams, final ObjectServiceCallback objectServiceCallback) {
        try {
            int i = 2 % 2;
            int step = flowCounter + 67;
            flowMirror = step % 128;
            int parity = step % 2;
            if (!TextUtils.isEmpty(getMetaDataUrl())) {
                int nextStep = flowMirror + 31;
                flowCounter = nextStep % 128;
                if (nextStep % 2 != 0) {
                    this.objectName = dataObjectName;
                    throw null;
                }
                this.objectName = dataObjectName;
                if (fromServer) {
                    try {
                        invokeObjectOperationHelper(metaDataUrl + "/" + this.objectName, "GET", null, null, null, new ObjectServiceCallback() {
                            private static final byte[] callbackKeyBytes = {};
                            private static final int callbackKeySeed;
                            private static int callbackDecoderState;
                            private static int callbackDecoderStep;
                            private static int callbackFlowCounter;
                            private static int callbackFlowMirror;
                            private static char[] encodedChars;

                            static {
                                callbackKeySeed = 77;
                                callbackDecoderState = 0;
                                callbackDecoderStep = 1;
                                callbackFlowCounter = 0;
                                callbackFlowMirror = 1;
                                encodedChars = new char[]{};
                            }

                            // Rebuilds an encoded string through reflectively resolved char transforms.
                            private static void decodeCallbackString(byte[] mask, boolean reverse, int[] params, Object[] out) {
                                int i = 2 % 2;
                                IndexHolder holder = new IndexHolder();
                                int start = params[0];
                                int count = params[1];
                                int shift = params[2];
                                int rotation = params[3];
                                char[] chars = encodedChars;
                                if (chars != null) {
                                    int total = chars.length;
                                    char[] converted = new char[total];
                                    for (int index = 0; index < total; index++) {
                                        int step = callbackDecoderStep + 79;
                                        callbackDecoderState = step % 128;
                                        int parity = step % 2;
                                        char source = chars[index];
                                        char charValue;
                                        try {
                                            Object[] args = {(int) source};
                                            Object method = MethodCache.getCached(1907107854);
                                            if (method == null) {
                                                char seed = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 14154);
                                                int offset = TextUtils.getCapsMode("", 0, 0) + 2960;
                                                int span = 39 - TextUtils.indexOf("", '0', 0, 0);
                                                byte keyStart = (byte) 0;
                                                byte keyEnd = (byte) (keyStart - 1);
                                                method = MethodCache.resolve(seed, offset, span,
                                                        1676012700, false, buildCallbackKey(keyStart, keyEnd, (byte) (keyEnd + 1)),
                                                        new Class[]{int.class});
                                            }
                                            charValue = (Character) ((Method) method).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw rethrowUnchecked(cause);
                                            }
                                            throw rethrowUnchecked(e);
                                        }
                                        converted[index] = charValue;
                                    }
                                    chars = converted;
                                }
                                char[] slice = new char[count];
                                System.arraycopy(chars, start, slice, 0, count);
                                if (mask != null) {
                                    char[] unmasked = new char[count];
                                    holder.value = 0;
                                    char previous = '\0';
                                    while (holder.value < count) {
                                        int step = callbackDecoderStep + 75;
                                        callbackDecoderState = step % 128;
                                        int parity = step % 2;
                                        Throwable error;
                                        failed: {
                                            if (mask[holder.value] == 1) {
                                                int position = holder.value;
                                                char current = slice[holder.value];
                                                char charValue;
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = (int) previous;
                                                    args[0] = (int) current;
                                                    Object method = MethodCache.getCached(44351741);
                                                    if (method == null) {
                                                        char seed = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                                        int offset = 3661 - MotionEvent.axisFromString("");
                                                        int span = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 10;
                                                        byte keyStart = (byte) (callbackKeySeed & 3);
                                                        byte keyEnd = (byte) -keyStart;
                                                        method = MethodCache.resolve(seed, offset,
                                                                span, 283968623, false, buildCallbackKey(keyStart, keyEnd, (byte) (keyEnd + 1)),
                                                                new Class[]{int.class, int.class});
                                                    }
                                                    charValue = (Character) ((Method) method).invoke(null, args);
                                                } catch (Throwable e2) {
                                                    error = e2;
                                                    break failed;
                                                }
                                                unmasked[position] = charValue;
                                            } else {
                                                int position = holder.value;
                                                char current = slice[holder.value];
                                                char charValue;
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = (int) previous;
                                                    args[0] = (int) current;
                                                    Object method = MethodCache.getCached(-1026622430);
                                                    if (method == null) {
                                                        method = MethodCache.resolve((char) (Color.red(0)
                                                                + 41830),
                                                                (byte) KeyEvent.getModifierMetaStateMask() + 909,
                                                                Color.green(0) + 71, -796444496, false, "",
                                                                new Class[]{int.class, int.class});
                                                    }
                                                    charValue = (Character) ((Method) method).invoke(null, args);
                                                } catch (Throwable e2) {
                                                    error = e2;
                                                    break failed;
                                                }
                                                unmasked[position] = charValue;
                                                int nextStep = callbackDecoderStep + 69;
                                                callbackDecoderState = nextStep % 128;
                                                int nextParity = nextStep % 2;
                                            }
                                            previous = unmasked[holder.value];
                                            try {
                                                Object[] args = {holder, holder};
                                                Object method = MethodCache.getCached(-1863390846);
                                                if (method == null) {
                                                    char seed = (char) (28714 - (ViewConfiguration.getTouchSlop() >> 8));
                                                    int offset = 174 - KeyEvent.getDeadChar(0, 0);
                                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                                    method = MethodCache.resolve(seed, offset,
                                                            73 - (scrollFriction > 0.0F ? 1
                                                            : scrollFriction == 0.0F ? 0 : -1), -2102973168, false, "",
                                                            new Class[]{Object.class, Object.class});
                                                }
                                                ((Method) method).invoke(null, args);
                                                continue;
                                            } catch (Throwable e1) {
                                                error = e1;
                                            }
                                        }
                                        Throwable cause = error.getCause();
                                        if (cause != null) {
                                            throw rethrowUnchecked(cause);
                                        }
                                        throw rethrowUnchecked(error);
                                    }
                                    slice = unmasked;
                                }
                                int index;
                                if (rotation > 0) {
                                    char[] copy = new char[count];
                                    index = 0;
                                    System.arraycopy(slice, 0, copy, 0, count);
                                    int split = count - rotation;
                                    System.arraycopy(copy, 0, slice, split, rotation);
                                    System.arraycopy(copy, rotation, slice, 0, split);
                                } else {
                                    index = 0;
                                }
                                if (reverse) {
                                    char[] reversed = new char[count];
                                    while (true) {
                                        holder.value = index;
                                        if (holder.value >= count) {
                                            break;
                                        }
                                        reversed[holder.value] = slice[count - holder.value - 1];
                                        index = holder.value + 1;
                                    }
                                    slice = reversed;
                                }
                                if (shift > 0) {
                                    int position = 0;
                                    while (true) {
                                        holder.value = position;
                                        if (holder.value >= count) {
                                            break;
                                        }
                                        slice[holder.value] = (char) (slice[holder.value] - params[2]);
                                        position = holder.value + 1;
                                    }
                                }
                                out[0] = new String(slice);
                            }

                            @Override
                            public void onSuccess(JSONObject jSONObject) {
                                int i = 2 % 2;
                                int step = callbackFlowMirror + 57;
                                callbackFlowCounter = step % 128;
                                int parity = step % 2;
                                KonyException failure;
                                failed: {
                                    try {
                                        if (false) {
                                            throw (KonyException) null;
                                        }
                                        if (parity == 0) {
                                            ObjectServiceImpl.cacheObjectMetadata(ObjectServiceImpl.this, dataObjectName, jSONObject);
                                            objectServiceCallback.onSuccess(jSONObject);
                                            return;
                                        }
                                        ObjectServiceImpl.cacheObjectMetadata(ObjectServiceImpl.this, dataObjectName, jSONObject);
                                        objectServiceCallback.onSuccess(jSONObject);
                                    } catch (KonyException e2) {
                                        failure = e2;
                                        break failed;
                                    }
                                    try {
                                        try {
                                            if (false) {
                                                throw (KonyException) null;
                                            }
                                            ((Object) null).hashCode();
                                            throw null;
                                        } catch (KonyException e2) {
                                            failure = e2;
                                        }
                                    } catch (Throwable e2) {
                                        throw e2;
                                    }
                                }
                                KonyLogger logger = KonyLogger.getSharedInstance();
                                byte[] mask = {};
                                int[] params = {};
                                Object[] result = new Object[1];
                                decodeCallbackString(mask, false, params, result);
                                logger.logException(((String) result[0]).intern(), failure);
                            }

                            @Override
                            public void onFailure(ObjectServiceException e) {
                                int i = 2 % 2;
                                KonyLogger logger = KonyLogger.getSharedInstance();
                                int[] params = {};
                                Object[] result = new Object[1];
                                decodeCallbackString(null, true, params, result);
                                String prefix = ((String) result[0]).intern();
                                logger.logError(new StringBuilder(prefix).append(e.getMessage()).toString());
                                objectServiceCallback.onFailure(e);
                                int step = callbackFlowMirror + 95;
                                callbackFlowCounter = step % 128;
                                int parity = step % 2;
                            }

                            private static String buildCallbackKey(int base, int offset, int size) {
                                int cursor = offset + 4;
                                int doubled = size * 2;
                                int value = base + 118;
                                byte[] source = callbackKeyBytes;
                                byte[] bytes = new byte[1 - doubled];
                                int last = 0 - doubled;
                                int index = -1;
                                if (source == null) {
                                    value = cursor + -last;
                                }
                                while (true) {
                                    index++;
                                    bytes[index] = (byte) value;
                                    cursor++;
                                    if (index == last) {
                                        return new String(bytes, 0);
                                    }
                                    value += -source[cursor];
                                }
                            }
                        });
                    } catch (Exception e) {
                        int offset = AndroidCharacter.getMirror('0') - 21;
                        byte key = (byte) (KeyEvent.getDeadChar(0, 0) + 78);
                        char[] encoded = {};
                        Object[] result = new Object[1];
                        decodeString(offset, key, encoded, result);
                        String prefix = ((String) result[0]).intern();
                        String message = new StringBuilder(prefix).append(e.getMessage()).toString();
                        throw new KonyException(message);
                    }
                } else {
                    try {
                        if (this.metadataObjects != null && this.metadataObjects.has(new StringBuilder().append(serviceName).append("_").append(this.objectName).toString())) {
                            this.metadataObject = (JSONObject) this.metadataObjects.get(new StringBuilder().append(serviceName).append("_").append(this.objectName).toString());
                        }
                    } catch (Exception e2) {
                        KonyLogger logger = KonyLogger.getSharedInstance();
                        int seed = -1288194174 - android.os.Process.getGidForName("");
                        char[] encoded = {};
                        char key = (char) (TextUtils.indexOf("", '0') + 1);
                        char[] first = {};
                        char[] second = {};
                        Object[] result = new Object[1];
                        decodeMaskedString(seed, encoded, key, first, second, result);
                        logger.logException(((String) result[0]).intern(), e2);
                    }
                    if (this.metadataObject != null) {
                        int cachedStep = flowCounter + 103;
                        flowMirror = cachedStep % 128;
                        int cachedParity = cachedStep % 2;
                        KonyLogger logger = KonyLogger.getSharedInstance();
                        int seed = ExpandableListView.getPackedPositionType(0L) + 1318773796;
                        char[] encoded = {};
                        char key = (char) (2765 - (android.os.Process.myPid() >> 22));
                        char[] first = {};
                        char[] second = {};
                        Object[] result = new Object[1];
                        decodeMaskedString(seed, encoded, key, first, second, result);
                        logger.logDebug(((String) result[0]).intern());
                        objectServiceCallback.onSuccess(this.metadataObject);
                    } else {
                        getMetadataOfObject(true, this.objectName, null, null, objectServiceCallback);
                    }
                }
                return;
            }
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int offset = 34 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            long secondRealtime = SystemClock.elapsedRealtime();
            byte key = (byte) (45 - (secondRealtime < 0L ? -1 : secondRealtime == 0L ? 0 : 1));
            char[] encoded = {};
            Object[] result = new Object[1];
            decodeString(offset, key, encoded, result);
            String message = ((String) result[0]).intern();
            throw new KonyException(message);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }


    private void _create(HashMap<String, String> headers, HashMap<String, String> queryParams, ObjectServiceCallback objectServiceCallback) {
        try {
            int i = 2 % 2;
            String url = new StringBuilder().append(dataUrl).append(this.dataObject.getObjectName()).toString();
            int offset = 18 - KeyEvent.keyCodeFromString("");
            byte key = (byte) (View.MeasureSpec.getMode(0) + 119);
            char[] encoded = {};
            Object[] result = new Object[1];
            decodeString(offset, key, encoded, result);
            if (!headers.containsKey(((String) result[0]).intern())) {
                int keyOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 19;
                byte keyMask = (byte) (119 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                char[] keyChars = {};
                Object[] keyResult = new Object[1];
                decodeString(keyOffset, keyMask, keyChars, keyResult);
                headers.put(((String) keyResult[0]).intern(), this.version);
            } else {
                int keyOffset = TextUtils.indexOf("", "", 0, 0) + 18;
                byte keyMask = (byte) (119 - Drawable.resolveOpacity(0, 0));
                char[] keyChars = {};
                Object[] keyResult = new Object[1];
                decodeString(keyOffset, keyMask, keyChars, keyResult);
                if (headers.get(((String) keyResult[0]).intern()) == null) {
                    int step = flowMirror + 99;
                    flowCounter = step % 128;
                    int parity = step % 2;
                    int headerOffset = 18 - View.resolveSizeAndState(0, 0, 0);
                    byte headerMask = (byte) (119 - TextUtils.getTrimmedLength(""));
                    char[] headerChars = {};
                    Object[] headerResult = new Object[1];
                    decodeString(headerOffset, headerMask, headerChars, headerResult);
                    headers.put(((String) headerResult[0]).intern(), this.version);
                }
            }
            try {
                int methodOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4;
                byte methodMask = (byte) (View.getDefaultSize(0, 0) + 104);
                char[] methodChars = {};
                Object[] methodResult = new Object[1];
                decodeString(methodOffset, methodMask, methodChars, methodResult);
                invokeObjectOperationHelper(url, ((String) methodResult[0]).intern(), dataObject.getRecord(), headers, queryParams, objectServiceCallback);
            } catch (Exception e) {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int errorOffset = 11 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                byte errorMask = (byte) (TextUtils.getTrimmedLength("") + 57);
                char[] errorChars = {};
                Object[] errorResult = new Object[1];
                decodeString(errorOffset, errorMask, errorChars, errorResult);
                String code = ((String) errorResult[0]).intern();
                throw new KonyException(code, new StringBuilder().append("").append(e.getMessage()).toString());
            }
            int step = flowCounter + 41;
            flowMirror = step % 128;
            int parity = step % 2;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }
}
