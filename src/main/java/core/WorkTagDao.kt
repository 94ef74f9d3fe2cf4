package core

import androidx.work.impl.model.WorkTag

interface WorkTagDao {
    fun insertNames(name: String, values: Set<String>) {
        for (value in values) {
            insert(WorkTag(value, name))
        }
    }

    fun insert(record: WorkTag)

    fun getNames(name: String): List<String>
}
