/*
 * Declares a full refresh and a refresh limited to given items.
 */
package core;

public interface ItemUpdater {
    void refresh();

    void refreshItems(Iterable<Item> items);
}
