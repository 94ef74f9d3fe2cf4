// Stand-in: WorkManager's system-id DAO, which app.EntryDaoImpl implements as app.EntryDao (outside code
// that isn't served under this name); the lookups by key hand on to the implementation's own queries.
package app

interface EntryDao {
    fun insert(entry: Entry)

    fun delete(key: String, index: Int)

    fun deleteByKey(key: String)

    fun find(key: String, index: Int): Entry?

    fun getKeys(): List<String>

    fun findBy(entryKey: EntryKey): Entry? = find(entryKey.key, entryKey.index)

    fun deleteBy(entryKey: EntryKey) = delete(entryKey.key, entryKey.index)
}
