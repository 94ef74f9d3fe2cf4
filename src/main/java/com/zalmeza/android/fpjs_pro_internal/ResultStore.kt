package com.zalmeza.android.fpjs_pro_internal

/** Where ItemStore keeps its list: load gives the list kept (or the failure), save replaces it. */
interface ResultStore {
    fun load(): Outcome<*, *>

    fun save(items: List<*>)
}

/** Nothing is kept yet, or what was kept could not be read. */
object EmptyState2
