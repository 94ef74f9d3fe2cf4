package sync.kony.com.syncv2library.Android.ObjectModel;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import support.DecodeCursor;
import support.MethodCache;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.Utils.CommonUtils;

public class NamespaceMetadata {
    private static final byte[] methodNameBytes = {};
    private static final int encodedBytesSeed = 184;
    // Counters driven by the string decoder's control flow
    private static int decodeFlipIndex = 0;
    private static int decodeFlipCount = 1;
    // Counters driven by the obfuscated control flow of the members below
    private static int flipIndex = 0;
    private static int flipCount = 1;
    private static char[] encodedChars = new char[]{};
    private static long decodeKey = -1180806897972033364L;

    public Map<String, List<String>> getForwardHierarchicalDependencyMap() {
        int m = 2 % 2;
        int i = NamespaceMetadata.flipCount;
        NamespaceMetadata.flipIndex = (i + 117) % 128;
        if ((i + 117) % 2 == 0) {
            return this.forwardHierarchicalDependencyMap;
        }
        Object[] objArr = null;
        objArr[0].hashCode();
        throw null;
    }

    private final String name;

    private RootMetadataObject parentRootMetadata;
    private final LinkedHashMap<String, ObjectMetadata> objectMetadataDictionary;

    private final Map<String, List<String>> forwardHierarchicalDependencyMap;

    private final Map<String, List<String>> reverseHierarchicalDependencyMap;

    private List<String> orderedHierarchicalObjectNameList;


    public Map<String, List<String>> getReverseHierarchicalDependencyMap() {
        int m = 2 % 2;
        int i = NamespaceMetadata.flipCount;
        NamespaceMetadata.flipIndex = (i + 89) % 128;
        if ((i + 89) % 2 != 0) {
            throw null;
        }
        NamespaceMetadata.flipIndex = (i + 111) % 128;
        return this.reverseHierarchicalDependencyMap;
    }

    public List<String> getOrderedHierarchicalObjectNameList() {
        int m = 2 % 2;
        int i = NamespaceMetadata.flipIndex;
        NamespaceMetadata.flipCount = (i + 71) % 128;
        List<String> orderedHierarchicalObjectNameList = this.orderedHierarchicalObjectNameList;
        if ((i + 71) % 2 == 0) {
            int i3 = 27 / 0;
        }
        return orderedHierarchicalObjectNameList;
    }

    public NamespaceMetadata(String name) {
        this.objectMetadataDictionary = new LinkedHashMap(32);
        this.forwardHierarchicalDependencyMap = new HashMap(32);
        this.reverseHierarchicalDependencyMap = new HashMap(32);
        this.orderedHierarchicalObjectNameList = new ArrayList(32);
        this.name = normalizeNamespaceName(name);
    }

    public NamespaceMetadata(JSONObject jsonDictionary, RootMetadataObject parentRootMetadata) throws OfflineObjectsException {
        this.objectMetadataDictionary = new LinkedHashMap(32);
        this.forwardHierarchicalDependencyMap = new HashMap(32);
        this.reverseHierarchicalDependencyMap = new HashMap(32);
        this.orderedHierarchicalObjectNameList = new ArrayList(32);
        this.parentRootMetadata = parentRootMetadata;
        char nameKey = (char) ((android.os.Process.myTid() >> 22) + 38267);
        int nameLength = 4 - TextUtils.getOffsetAfter("", 0);
        int nameOffset = android.os.Process.myTid() >> 22;
        Object[] nameResult = new Object[1];
        decodeString(nameKey, nameLength, nameOffset, nameResult);
        this.name = normalizeNamespaceName(jsonDictionary.optString(((String) nameResult[0]).intern()));
        char objectsKey = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int objectsLength = 8 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        int objectsOffset = 4 - TextUtils.getOffsetBefore("", 0);
        Object[] objectsResult = new Object[1];
        decodeString(objectsKey, objectsLength, objectsOffset, objectsResult);
        JSONArray objectMetadataJsonArray = jsonDictionary.optJSONArray(((String) objectsResult[0]).intern());
        if (objectMetadataJsonArray != null && objectMetadataJsonArray.length() > 0) {
            int i = flipCount + 29;
            flipIndex = i % 128;
            populateGenericObjectMetadataListFromMetadataJson(objectMetadataJsonArray);
            int i2 = flipCount + 77;
            flipIndex = i2 % 128;
            return;
        }
        char codeKey = (char) (Color.argb(0, 0, 0, 0) + 47850);
        int codeLength = 19 - ExpandableListView.getPackedPositionGroup(0L);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int codeOffset = 12 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        Object[] codeResult = new Object[1];
        decodeString(codeKey, codeLength, codeOffset, codeResult);
        String errorName = ((String) codeResult[0]).intern();
        float maxVolume = AudioTrack.getMaxVolume();
        char messageKey = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
        int messageLength = 34 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int messageOffset = 30 - KeyEvent.getDeadChar(0, 0);
        Object[] messageResult = new Object[1];
        decodeString(messageKey, messageLength, messageOffset, messageResult);
        String errorMessage = ((String) messageResult[0]).intern();
        throw new OfflineObjectsException(2403, errorName, errorMessage);
    }

    public void sortHierarchicalDependencyMapsByParentHierarchyFirst() {
        int m = 2 % 2;
        List arrayList = new ArrayList(this.forwardHierarchicalDependencyMap.keySet());
        this.orderedHierarchicalObjectNameList = arrayList;
        Collections.sort(arrayList, new Comparator<String>() {
            public int compare(String p1, String p2) {
                // An object has more ancestors than any of its parents, so ordering by the count
                // puts parents first and stays transitive across unrelated objects.
                return ancestorCount(p1) - ancestorCount(p2);
            }
        });
        int i = flipIndex;
        flipCount = (i + 101) % 128;
        int i2 = (i + 101) % 2;
    }

    static boolean checkHierarchyTwoParent(NamespaceMetadata metadata, String hierarchy1, String hierarchy2) {
        int m = 2 % 2;
        int i = flipCount + 77;
        flipIndex = i % 128;
        boolean hierarchyTwoParent = metadata.isHierarchyTwoParent(hierarchy1, hierarchy2);
        int i2 = flipCount + 13;
        flipIndex = i2 % 128;
        if (i2 % 2 != 0) {
            Object[] objArr = null;
            objArr[0].hashCode();
            throw null;
        }
        return hierarchyTwoParent;
    }

    private boolean isHierarchyTwoParent(String hierarchy1, String hierarchy2) {
        int m = 2 % 2;
        int i = flipCount + 67;
        flipIndex = i % 128;
        Iterator it;
        if (i % 2 != 0) {
            it = ((List) this.forwardHierarchicalDependencyMap.get(hierarchy2)).iterator();
            int i3 = 32 / 0;
        } else {
            it = ((List) this.forwardHierarchicalDependencyMap.get(hierarchy2)).iterator();
        }
        while (it.hasNext()) {
            if (((String) it.next()).equalsIgnoreCase(hierarchy1)) {
                int i2 = flipIndex + 65;
                flipCount = i2 % 128;
                return i2 % 2 != 0;
            }
        }
        return false;
    }

    private int ancestorCount(String hierarchy) {
        HashSet<String> ancestors = new HashSet<String>();
        List<String> pending = new ArrayList<String>(Collections.singletonList(hierarchy));
        while (!pending.isEmpty()) {
            String child = pending.remove(pending.size() - 1);
            for (String parent : this.forwardHierarchicalDependencyMap.keySet()) {
                if (checkHierarchyTwoParent(this, child, parent) && ancestors.add(parent)) {
                    pending.add(parent);
                }
            }
        }
        return ancestors.size();
    }

    private void populateGenericObjectMetadataListFromMetadataJson(JSONArray objectMetadataJsonArray) throws OfflineObjectsException {
        int m = 2 % 2;
        int i = flipCount + 13;
        flipIndex = i % 128;
        for (int i2 = 0; i2 < objectMetadataJsonArray.length(); i2++) {
            int i3 = flipCount + 101;
            flipIndex = i3 % 128;
            JSONObject jsonObject;
            try {
                jsonObject = objectMetadataJsonArray.getJSONObject(i2);
            } catch (JSONException e) {
                char codeKey = (char) (KeyEvent.normalizeMetaState(0) + 47850);
                int codeLength = 18 - (byte) KeyEvent.getModifierMetaStateMask();
                int codeOffset = 11 - TextUtils.getOffsetBefore("", 0);
                Object[] codeResult = new Object[1];
                decodeString(codeKey, codeLength, codeOffset, codeResult);
                String errorName = ((String) codeResult[0]).intern();
                float complexToFloat = TypedValue.complexToFloat(0);
                char messageKey = (char) (22336 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                int messageLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 54;
                int messageOffset = 76 - View.MeasureSpec.getSize(0);
                Object[] messageResult = new Object[1];
                decodeString(messageKey, messageLength, messageOffset, messageResult);
                String errorMessage = ((String) messageResult[0]).intern();
                throw new OfflineObjectsException(2345, errorName, errorMessage, e);
            }
            ObjectMetadata objectMetadata = objectMetadataFromJSONDictionary(jsonObject);
            if (!CommonUtils.isNullOrEmptyString(objectMetadata.getName())) {
                this.objectMetadataDictionary.put(objectMetadata.getName(), objectMetadata);
                int i4 = flipIndex + 101;
                flipCount = i4 % 128;
            }
        }
    }

    private ObjectMetadata objectMetadataFromJSONDictionary(JSONObject jsonDictionary) throws OfflineObjectsException {
        int m = 2 % 2;
        ObjectMetadata objectMetadata = new ObjectMetadata(jsonDictionary, this);
        int i = flipCount + 83;
        flipIndex = i % 128;
        return objectMetadata;
    }

    public String getName() {
        int m = 2 % 2;
        int i = flipIndex + 107;
        flipCount = i % 128;
        if (i % 2 == 0) {
            char key = (char) View.getDefaultSize(0, 0);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int length = (zoomControlsTimeout < 1L ? -1 : zoomControlsTimeout == 1L ? 0 : 1) + 78;
            int offset = 15 >>> Gravity.getAbsoluteGravity(1, 0);
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            if (!this.name.equalsIgnoreCase(((String) result[0]).intern())) {
                return this.name;
            }
        } else {
            char key = (char) View.getDefaultSize(0, 0);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int length = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 11;
            int offset = 64 - Gravity.getAbsoluteGravity(0, 0);
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            if (!this.name.equalsIgnoreCase(((String) result[0]).intern())) {
                return this.name;
            }
        }
        int i2 = flipIndex + 75;
        flipCount = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return "";
    }

    public RootMetadataObject getParentRootMetadata() {
        int m = 2 % 2;
        int i = flipCount;
        flipIndex = (i + 109) % 128;
        RootMetadataObject rootMetadataObject = this.parentRootMetadata;
        int i2 = flipCount + 71;
        flipIndex = i2 % 128;
        if (i2 % 2 == 0) {
            return rootMetadataObject;
        }
        Object[] objArr = null;
        objArr[0].hashCode();
        throw null;
    }

    private void setParentRootMetadata(RootMetadataObject parentRootMetadata) {
        int m = 2 % 2;
        int i = flipCount + 101;
        flipIndex = i % 128;
        this.parentRootMetadata = parentRootMetadata;
        if ((i % 2 != 0 ? '(' : '^') != '^') {
            int i2 = 92 / 0;
        }
    }

    public LinkedHashMap<String, ObjectMetadata> getObjectMetadataDictionary() {
        int m = 2 % 2;
        int i = flipIndex;
        flipCount = (i + 43) % 128;
        if ((i + 43) % 2 != 0) {
            return this.objectMetadataDictionary;
        }
        Object[] objArr = null;
        objArr[0].hashCode();
        throw null;
    }

    public ObjectMetadata objectAtIndex(int index) {
        int m = 2 % 2;
        int i = flipCount;
        flipIndex = (i + 93) % 128;
        if (((i + 93) % 2 != 0 ? 16 : 'S') != 'S') {
            Object[] objArr = null;
            objArr[0].hashCode();
            throw null;
        } else if (index < 0 || index >= this.objectMetadataDictionary.size()) {
            int i2 = flipCount + 25;
            flipIndex = i2 % 128;
            return null;
        } else {
            int i4 = flipCount + 45;
            flipIndex = i4 % 128;
            return (ObjectMetadata) this.objectMetadataDictionary.values().toArray()[index];
        }
    }

    private static String normalizeNamespaceName(String name) {
        int m = 2 % 2;
        int i = flipCount + 119;
        flipIndex = i % 128;
        if (!CommonUtils.isNullOrEmptyString(name)) {
            return name;
        }
        int i3 = flipIndex + 101;
        flipCount = i3 % 128;
        Object decoded;
        if (i3 % 2 == 0) {
            char key = (char) (ViewConfiguration.getScrollDefaultDelay() << 50);
            int length = 56 - TextUtils.indexOf("", '\u000f', 1);
            int offset = Color.blue(1) * 37;
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            decoded = result[0];
        } else {
            char key = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
            int length = 11 - TextUtils.indexOf("", '0', 0);
            int offset = 64 - Color.blue(0);
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            decoded = result[0];
        }
        return ((String) decoded).intern();
    }

    // Decodes a string of the given length from the encoded character table into result[0]
    private static void decodeString(char key, int length, int offset, Object[] result) {
        try {
            int m = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            long[] decodedValues = new long[length];
            cursor.position = 0;
            while (true) {
                Throwable error;
                decodeStep: {
                    if (cursor.position >= length) {
                        char[] chars = new char[length];
                        cursor.position = 0;
                        while (true) {
                            if (cursor.position >= length) {
                                result[0] = new String(chars);
                                return;
                            }
                            int i3 = decodeFlipCount + 97;
                            decodeFlipIndex = i3 % 128;
                            chars[cursor.position] = (char) (int) decodedValues[cursor.position];
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = MethodCache.getCachedMethod(-1735352777);
                                if (method == null) {
                                    char methodKey = (char) (58575 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    method = MethodCache.resolveMethod(methodKey,
                                            1219 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1),
                                            12 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), -1965466971,
                                            false, "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break;
                            }
                        }
                    } else {
                        int i3 = decodeFlipIndex + 103;
                        decodeFlipCount = i3 % 128;
                        if (i3 % 2 != 0) {
                            int position = cursor.position;
                            char encoded = encodedChars[offset + position];
                            long charValue;
                            try {
                                Object[] args = {(int) encoded};
                                Object method = MethodCache.getCachedMethod(1132670640);
                                if (method == null) {
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    method = MethodCache.resolveMethod((char) (58575
                                            - (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                                            1218 - KeyEvent.keyCodeFromString(""), 12 - KeyEvent.getDeadChar(0, 0),
                                            1372252706, false, "", new Class[]{int.class});
                                }
                                charValue = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                            long positionValue = position;
                            long keyValue = decodeKey;
                            long decodedValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = keyValue;
                                args[1] = positionValue;
                                args[0] = charValue;
                                Object method = MethodCache.getCachedMethod(617652916);
                                if (method == null) {
                                    char methodKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    int methodIndex = 2909 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                    int methodLength = TextUtils.indexOf("", '0', 0, 0) + 12;
                                    byte seed = (byte) 0;
                                    byte seedCopy = (byte) seed;
                                    method = MethodCache.resolveMethod(methodKey, methodIndex, methodLength, 916022822,
                                            false, decodeMethodName(seed, seedCopy, (byte) seedCopy),
                                            new Class[]{long.class, long.class, long.class, int.class});
                                }
                                decodedValue = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                            decodedValues[position] = decodedValue;
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = MethodCache.getCachedMethod(-1735352777);
                                if (method == null) {
                                    method = MethodCache.resolveMethod((char) (-16718641
                                            - Color.rgb(0, 0, 0)), View.MeasureSpec.getMode(0) + 1218,
                                            (ViewConfiguration.getTouchSlop() >> 8) + 12, -1965466971, false, "",
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                        }
                        int position = cursor.position;
                        char encoded = encodedChars[offset >>> position];
                        long charValue;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = MethodCache.getCachedMethod(1132670640);
                            if (method == null) {
                                method = MethodCache.resolveMethod((char) (58575
                                        - TextUtils.indexOf("", "")), (ViewConfiguration.getTapTimeout() >> 16) + 1218,
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 12, 1372252706, false,
                                        "", new Class[]{int.class});
                            }
                            charValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break decodeStep;
                        }
                        long positionValue = position;
                        long keyValue = decodeKey;
                        long decodedValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = keyValue;
                            args[1] = positionValue;
                            args[0] = charValue;
                            Object method = MethodCache.getCachedMethod(617652916);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                char methodKey = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                float maxVolume = AudioTrack.getMaxVolume();
                                int methodIndex = 2909 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                int methodLength = Drawable.resolveOpacity(0, 0) + 11;
                                byte seed = (byte) 0;
                                byte seedCopy = (byte) seed;
                                method = MethodCache.resolveMethod(methodKey, methodIndex, methodLength, 916022822, false,
                                        decodeMethodName(seed, seedCopy, (byte) seedCopy),
                                        new Class[]{long.class, long.class, long.class, int.class});
                            }
                            decodedValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break decodeStep;
                        }
                        decodedValues[position] = decodedValue;
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.getCachedMethod(-1735352777);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = MethodCache.resolveMethod((char) (58576
                                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                        (android.os.Process.myPid() >> 22) + 1218,
                                        12 - (ViewConfiguration.getScrollBarSize() >> 8), -1965466971, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e1) {
                            error = e1;
                        }
                    }
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a reflective method name from the encoded byte table
    private static String decodeMethodName(int valueSeed, byte indexSeed, byte lengthSeed) {
        int length = 1 - lengthSeed * 3;
        int index = 4 - indexSeed * 3;
        int value = 107 - valueSeed * 3;
        byte[] source = methodNameBytes;
        byte[] bytes = new byte[length];
        int position;
        if (source == null) {
            int previous = index;
            index++;
            value = previous + length;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == length) {
                return new String(bytes, 0);
            }
            byte delta = source[index];
            index++;
            value += delta;
            position = next;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
