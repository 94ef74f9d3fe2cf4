// Stand-in: WorkManager's progress row, which sdk.StoredItemDao_Impl stores as sdk.StoredItem (outside code
// that isn't served under this name): a key and the served work Data filed under it.
package sdk;

import androidx.work.Data;

public final class StoredItem {
  private final String key;
  private final Data content;

  public StoredItem(String key, Data content) {
    this.key = key;
    this.content = content;
  }

  public String getKey() {
    return key;
  }

  public Data getContent() {
    return content;
  }
}
