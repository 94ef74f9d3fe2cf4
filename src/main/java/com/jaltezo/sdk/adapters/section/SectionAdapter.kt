package com.jaltezo.sdk.adapters.section

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of sections, each a header row followed by its child rows; subclasses make and bind the
 * two kinds of rows.
 */
abstract class SectionAdapter<S : Section<C>, C, SVH : RecyclerView.ViewHolder, CVH : RecyclerView.ViewHolder>(
    context: Context?,
    sections: List<S>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    protected val sections: ArrayList<S> = ArrayList(sections)

    abstract fun onCreateSectionViewHolder(parent: ViewGroup, viewType: Int): SVH
    abstract fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): CVH
    abstract fun onBindSectionViewHolder(holder: SVH, position: Int, item: S)
    abstract fun onBindChildViewHolder(holder: CVH, sectionIndex: Int, childIndex: Int, item: C)

    /** Section index and child index (-1 for the header) of each row. */
    private fun locate(position: Int): Pair<Int, Int> {
        var remaining = position
        sections.forEachIndexed { index, section ->
            if (remaining == 0) return index to -1
            remaining--
            val children = section.childItems?.size ?: 0
            if (remaining < children) return index to remaining
            remaining -= children
        }
        throw IndexOutOfBoundsException("position $position")
    }

    override fun getItemCount(): Int = sections.sumOf { 1 + (it.childItems?.size ?: 0) }

    override fun getItemViewType(position: Int): Int = if (locate(position).second < 0) TYPE_SECTION else TYPE_CHILD

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_SECTION) onCreateSectionViewHolder(parent, viewType) else onCreateChildViewHolder(parent, viewType)

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val (sectionIndex, childIndex) = locate(position)
        val section = sections[sectionIndex]
        if (childIndex < 0) {
            onBindSectionViewHolder(holder as SVH, sectionIndex, section)
        } else {
            onBindChildViewHolder(holder as CVH, sectionIndex, childIndex, section.childItems!![childIndex])
        }
    }

    companion object {
        const val TYPE_SECTION = 0
        const val TYPE_CHILD = 1
    }
}
