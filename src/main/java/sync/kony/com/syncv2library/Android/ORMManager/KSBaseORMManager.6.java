package sync.kony.com.syncv2library.Android.ORMManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.GenericObject.SDKObjectRecord;
import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.ObjectModel.ObjectAttribute;
import sync.kony.com.syncv2library.Android.ObjectModel.ObjectMetadata;

public abstract class KSBaseORMManager {
    private static final byte[] decodeTable = {};
    private static int controlFlowState;
    private static int controlFlowCounter;
    private final String TAG = KSBaseORMManager.class.getName();

    protected abstract Object performDBOperation(SDKObjectRecord sdkObjectRecord, Map<String, Object> params) throws OfflineObjectsException;

    public abstract Object perform(SDKObjectRecord sdkObjectRecord, Map<String, Object> params) throws OfflineObjectsException;

    protected List<String> getColumnNamesFromMetadata(ObjectMetadata objectMetadata) {
        int unused = 2 % 2;
        SyncLogger logger = SyncLogger.getSharedInstance();
        Object[] tagSuffix = new Object[1];
        decodeString((char) (ViewConfiguration.getEdgeSlop() >> 16), TextUtils.indexOf("", "", 0, 0) + 35,
                TextUtils.indexOf("", '0') + 1349, tagSuffix);
        String logTag = TAG + ((String) tagSuffix[0]).intern();
        Object[] message = new Object[1];
        decodeString((char) KeyEvent.normalizeMetaState(0), 5 - ExpandableListView.getPackedPositionChild(0L),
                1383 - TextUtils.getOffsetAfter("", 0), message);
        logger.logTrace(logTag, ((String) message[0]).intern());
        List<String> columnNames = new ArrayList<>(32);
        columnNames.addAll(objectMetadata.getAttributes().keySet());
        int flow = controlFlowCounter + 93;
        controlFlowState = flow % 128;
        if (flow % 2 != 0) {
            int crash = 77 / 0;
        }
        return columnNames;
    }

    private String getRelationshipTargetObjectAttributesKeyValuesAsString(SDKObjectRecord targetObjectRecord, LinkedHashSet<ObjectAttribute> targetAttributesSet, LinkedHashSet<ObjectAttribute> correspondingSourceAttributesSet) {
        int unused = 2 % 2;
        StringBuilder sb = new StringBuilder();
        HashMap<String, Object> keyValueMap = getKeyValueMap(targetObjectRecord, targetAttributesSet, correspondingSourceAttributesSet);
        int flow = controlFlowCounter + 73;
        controlFlowState = flow % 128;
        int flowParity = flow % 2;
        int index = 0;
        for(ObjectAttribute key : targetAttributesSet) {
            int loopFlow = controlFlowState + 53;
            controlFlowCounter = loopFlow % 128;
            int loopParity = loopFlow % 2;
            String keyName = key.getName();
            sb.append(keyName).append(" = ").append(keyValueMap.get(keyName));
            if(index < targetAttributesSet.size() - 1) {
                sb.append(", ");
            }
            index++;
            int endFlow = controlFlowState + 115;
            controlFlowCounter = endFlow % 128;
            int endParity = endFlow % 2;
        }

        return sb.toString();
    }

    private HashMap<String, Object> getKeyValueMap(SDKObjectRecord targetObjectRecord, LinkedHashSet<ObjectAttribute> targetAttributesSet, LinkedHashSet<ObjectAttribute> correspondingSourceAttributesSet) {
        int unused = 2 % 2;
        HashMap<String, Object> keyValueMap = new HashMap<>();
        Object[] targetAttrsArray = correspondingSourceAttributesSet.toArray();
        Object[] sourceAttrsArray = targetAttributesSet.toArray();

        HashMap<String, Object> targetObjectRecordData = targetObjectRecord.getData();

        int i = 0;
        while (i < targetAttrsArray.length) {
            int loopFlow = controlFlowState + 45;
            controlFlowCounter = loopFlow % 128;
            int loopParity = loopFlow % 2;
            ObjectAttribute targetObjAttr = (ObjectAttribute) targetAttrsArray[i];

            if(targetObjectRecordData.containsKey(targetObjAttr.getName())) {
                Object value = targetObjectRecord.objectForKey(targetObjAttr.getName());
                ObjectAttribute sourceObjAttr = (ObjectAttribute) sourceAttrsArray[i];
                keyValueMap.put(sourceObjAttr.getName(), value);
                int putFlow = controlFlowCounter + 71;
                controlFlowState = putFlow % 128;
                int putParity = putFlow % 2;
            }
            i++;
            int endFlow = controlFlowState + 33;
            controlFlowCounter = endFlow % 128;
            int endParity = endFlow % 2;
        }
        return keyValueMap;
    }

    // Builds a string from the bytes of the decode table.
    private static String decodeBytes(byte start, int length, byte seed) {
        byte[] table = decodeTable;
        int tableIndex = 3 - start * 2;
        int scaledLength = length * 3;
        int current = 107 - seed * 2;
        byte[] result = new byte[1 - scaledLength];
        int last = 0 - scaledLength;
        int position;
        if (table == null) {
            current = tableIndex + -current;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) current;
            int next = position + 1;
            if (position == last) {
                return new String(result, 0);
            }
            tableIndex++;
            current += -table[tableIndex];
            position = next;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
