// Stand-in: WorkManager's system-id row, which app.EntryDaoImpl stores as app.Entry (outside code that isn't
// served under this name): a key, its index and the value filed under them.
package app

class Entry(@JvmField val key: String?, val index: Int, @JvmField val value: Int)
