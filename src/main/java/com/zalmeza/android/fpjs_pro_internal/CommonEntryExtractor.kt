/*
 * Splits the lists in p.extras into pairs present in every list and, per list, the pairs whose
 * name matches no common pair's name, returning these beside p.entries as three maps under fixed
 * keys.
 */
package com.zalmeza.android.fpjs_pro_internal

object CommonEntryExtractor : (ListPair) -> Map<Any, Any> {
    override fun invoke(p: ListPair): Map<Any, Any> {
        val entries = p.entries
        val listCount = p.extras.size
        val element = p.extras.flatten().groupBy { it }.filter { it.value.size == listCount }.keys
        val commonNames = element.map { it.first }.toSet()
        val disjoint = p.extras.map { list -> list.filter { entry -> !commonNames.contains(entry.first) } }
        return mapOf(
            ListPairUtility.instance.key() to entries.toMap(),
            CommonEntriesKey.instance.key() to element.toMap(),
            PreAuthCodeData.instance.key() to disjoint.map { it.toMap() }
        )
    }
}
