/*
 * Callback contract that receives server metadata as string keys mapped to nested string-keyed
 * maps.
 */
package sync.kony.com.syncv2library.Android.Interfaces.Handlers;

import java.util.HashMap;
import java.util.Map;

public interface IMetadataRefreshHandler {
    void handleMetadataRefresh(HashMap<String,Map<String, Object>> serverMetadata);
}
