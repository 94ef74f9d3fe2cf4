/*
 * Declares a store that accepts entries and lists string values by key.
 */
package internal;

import java.util.List;

public interface ValueStore {
    List<String> getValues(String key);

    void insert(ValueEntry entry);
}
