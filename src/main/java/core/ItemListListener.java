/*
 * Callback that is handed the item list once on load and again after each change.
 */
package core;

import java.util.List;

public interface ItemListListener {
    void onItemsLoaded(List<Item> items);

    void onItemsChanged(List<Item> items);
}
