// Stand-in: WorkManager's preference DAO, which internal.StoredValueDaoImpl implements as
// internal.StoredValueDao (outside code that isn't served under this name).
package internal;

public interface StoredValueDao {
  void insert(StoredValue entry);

  Long findValue(String key);
}
