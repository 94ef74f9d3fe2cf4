// Stand-in: WorkManager's name row (a value and the name it is filed under), which core.NameRecordStore
// inserts as core.NameRecord (outside code that isn't served under this name).
package core

class NameRecord(val value: String, val name: String)
