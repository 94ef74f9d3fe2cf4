package core

interface NameRecordStore {
    fun insertNames(name: String, values: Set<String>) {
        for (value in values) {
            insert(NameRecord(value, name))
        }
    }

    fun insert(record: NameRecord)

    fun getNames(name: String): List<String>
}
