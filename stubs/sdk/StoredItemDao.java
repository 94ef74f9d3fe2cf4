// Stand-in: WorkManager's progress DAO, which sdk.StoredItemDao_Impl implements as sdk.StoredItemDao (outside
// code that isn't served under this name).
package sdk;

public interface StoredItemDao {
  void deleteByKey(String key);

  void deleteAll();
}
