package sync.kony.com.syncv2library.Android.UploadCacheManager;

import com.wellato.sdkcommons.Database.Contants.ObjectAttributeDataType;

import java.util.LinkedHashMap;
import java.util.Map;

import sync.kony.com.syncv2library.Android.Constants.DatabaseConstants;

/**
 * The fourth column entry of an upload cache row: the object type, as text. The data type goes
 * under the same key that the row's first entry uses for its own.
 */
final class UploadCacheSqlQueryGenerator$1$4 extends LinkedHashMap<String, Object> {
    UploadCacheSqlQueryGenerator$1$4(UploadCacheSqlQueryGenerator$1 entries) {
        put(DatabaseConstants.UPLOAD_CACHE_OBJECT_TYPE, entries.val$keyValuePairs.get(DatabaseConstants.UPLOAD_CACHE_OBJECT_TYPE));
        for (Map.Entry<String, Object> entry : entries.get(0).entrySet()) {
            if (entry.getValue() instanceof ObjectAttributeDataType) {
                put(entry.getKey(), ObjectAttributeDataType.TEXT);
            }
        }
    }
}
