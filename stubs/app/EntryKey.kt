// Stand-in: WorkManager's generational id, which app.EntryDao looks rows up by as app.EntryKey (outside code
// that isn't served under this name).
package app

class EntryKey(val key: String, val index: Int)
