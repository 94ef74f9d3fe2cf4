// Stand-in: WorkManager's preference row, which internal.StoredValueDaoImpl stores as internal.StoredValue
// (outside code that isn't served under this name): a key and the number filed under it.
package internal;

public final class StoredValue {
  private final String key;
  private final Long value;

  public StoredValue(String key, Long value) {
    this.key = key;
    this.value = value;
  }

  public String getKey() {
    return key;
  }

  public Long getValue() {
    return value;
  }
}
