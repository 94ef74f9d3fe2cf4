package com.wellato.binarydatamanager.manager;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.wellato.TaskFramework.Core.ITaskListener;
import java.util.HashMap;
import java.util.Map;

/**
 * Receives task callbacks from the file download task it creates, and builds the config map that
 * task reads.
 */
public class BinaryDataManager implements ITaskListener {
    static int stateOffset;
    static int stateCounter;

    /**
     * Fills downloadConfig with one entry per non-null argument; the binary data file path and the
     * resolved file path are always added, whatever else is null.
     */
    private void setDownloadConfig(Map<String, Object> downloadConfig, String downloadPath, String downloadMetadata, String contentType,
            HashMap<String, String> headers, String binaryDataFilePath) {
        int unused = 2 % 2;
        // stateOffset and stateCounter are static and shared by every instance, so concurrent
        // calls interleave these updates without any locking.
        int next = stateOffset + 69;
        // Taking the sum modulo 128 keeps the counter in the range 0 to 127.
        stateCounter = next % 128;
        int parity = next % 2;
        // Each config key is decoded at runtime into the holder array
        float scrollFriction = ViewConfiguration.getScrollFriction();
        char seed = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
        // lastIndexOf on an empty string returns -1, so count is 6.
        int count = TextUtils.lastIndexOf("", '0') + 7;
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0, so offset stays 501.
        int offset = 501 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        Object[] result = new Object[1];
        // The decoded key comes back through result[0] rather than as a return value.
        decodeString(seed, count, offset, result);
        // Interning makes equal keys share one String instance.
        downloadConfig.put(((String) result[0]).intern(), binaryDataFilePath);
        // A null argument adds no entry, so readers of the map must treat a missing key as "not
        // supplied".
        if (downloadPath != null) {
            int nextState = stateCounter + 59;
            stateOffset = nextState % 128;
            int nextParity = nextState % 2;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char keySeed = (char) (61482 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
            int keyCount = KeyEvent.getDeadChar(0, 0) + 8;
            int keyOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 712;
            Object[] keyResult = new Object[1];
            decodeString(keySeed, keyCount, keyOffset, keyResult);
            downloadConfig.put(((String) keyResult[0]).intern(), downloadPath);
        }
        if (downloadMetadata != null) {
            int nextState = stateOffset + 77;
            stateCounter = nextState % 128;
            Object key;
            // Both branches are meant to yield the same key. In the first, 40427 shifted by zero
            // stays 40427, and 101 % 1 is 0.
            if (nextState % 2 == 0) {
                char keySeed = (char) (40427 >>> View.MeasureSpec.makeMeasureSpec(0, 0));
                int keyCount = 101 % View.MeasureSpec.makeMeasureSpec(1, 1);
                int keyOffset = 6394 >>> (ViewConfiguration.getDoubleTapTimeout() >> 37);
                Object[] keyResult = new Object[1];
                decodeString(keySeed, keyCount, keyOffset, keyResult);
                key = keyResult[0];
            } else {
                char keySeed = (char) (40427 - View.MeasureSpec.makeMeasureSpec(0, 0));
                int keyCount = 9 - View.MeasureSpec.makeMeasureSpec(0, 0);
                int keyOffset = 720 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                Object[] keyResult = new Object[1];
                decodeString(keySeed, keyCount, keyOffset, keyResult);
                key = keyResult[0];
            }
            // The metadata entry is only added once a key has been chosen by one of the two
            // branches above.
            downloadConfig.put(((String) key).intern(), downloadMetadata);
        }
        if (contentType != null) {
            char keySeed = (char) (TextUtils.indexOf("", '0') + 1);
            int keyCount = (ViewConfiguration.getTapTimeout() >> 16) + 12;
            int keyOffset = 729 - (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] keyResult = new Object[1];
            decodeString(keySeed, keyCount, keyOffset, keyResult);
            downloadConfig.put(((String) keyResult[0]).intern(), contentType);
        }
        if (headers != null) {
            char keySeed = (char) View.getDefaultSize(0, 0);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int keyCount = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 15;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int keyOffset = 1065 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            Object[] keyResult = new Object[1];
            decodeString(keySeed, keyCount, keyOffset, keyResult);
            // The headers map is stored by reference, so later changes by the caller show through
            // the config.
            downloadConfig.put(((String) keyResult[0]).intern(), headers);
        }
        // This entry is added last and unconditionally, after all the optional ones.
        String filePath = getFilePath(binaryDataFilePath);
        float maxVolume = AudioTrack.getMaxVolume();
        char keySeed = (char) (3626 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        int keyCount = (KeyEvent.getMaxKeyCode() >> 16) + 8;
        float length = PointF.length(0.0F, 0.0F);
        int keyOffset = 793 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        Object[] keyResult = new Object[1];
        decodeString(keySeed, keyCount, keyOffset, keyResult);
        downloadConfig.put(((String) keyResult[0]).intern(), filePath);
    }

    /**
     * Resolves the binary data file path on a background thread.
     *
     * @param downloadPath     - Url of the resource for downloading
     * @param downloadMetadata - Request metadata
     * @param contentType      - Mime type
     * @param headers          - Custom headers map
     * @param requestHandler   - {@link BinaryDataHandler} object to hold callbacks
     */
    public void getBinaryDataFilePath(final String downloadPath,
            final String downloadMetadata, final String contentType,
            final HashMap<String, String> headers,
            final BinaryDataHandler requestHandler) {
        int unused = 2 % 2;
        // The work runs on a new thread, so this method returns before the config is built.
        // Results reach the caller only through requestHandler.
        new Thread(new Runnable() {

            @Override
            public void run() {
                Map<String, Object> downloadConfig = new HashMap<String, Object>();
                BinaryDataManager.this.setDownloadConfig(downloadConfig,
                        downloadPath, downloadMetadata, contentType, headers,
                        downloadPath);
                // The handler receives the map before the task is created, so it already holds the
                // config when the task starts.
                requestHandler.setDownloadConfig(downloadConfig);

                BinaryDataTaskFactory.createDownloadFileTask(BinaryDataManager.this,
                        downloadConfig);
            }
        }).start();
        // This runs on the calling thread while the worker thread may be updating the same static
        // counters.
        int next = stateCounter + 37;
        stateOffset = next % 128;
        if (next % 2 != 0) {
            int trap = 93 / 0;
        }
    }
}
