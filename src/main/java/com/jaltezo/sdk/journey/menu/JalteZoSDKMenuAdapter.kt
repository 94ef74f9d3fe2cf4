/*
 * Binds a sectioned list of journey steps: section headers show their text or collapse to nothing,
 * and each step row shows a title, a status text, a status icon or spinner, and a thumbnail. A
 * row's status is chosen in order: a background upload (from the in-progress map and the global
 * journeySteps list), then a cached error, then the step's own result status. Callers hand in the
 * in-progress map, the error map and the click listener through setters. The maps are read only
 * when a row binds or is clicked, so changes appear after rows are rebound. A row click passes the
 * step id as a string to the listener, but only when the row is not busy or finished.
 */
package com.jaltezo.sdk.journey.menu

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.jaltezo.common.data.models.JalteZoSDKThemeInternal
import com.jaltezo.common.extensions.getColor
import com.jaltezo.common.extensions.getWhiteLabelString
import com.jaltezo.common.extensions.setImageTint
import com.jaltezo.common.extensions.setOnSingleClickListener
import com.jaltezo.common.ui.JalteZoTextView
import com.jaltezo.sdk.JalteZoInternal
import com.jaltezo.sdk.R
import com.jaltezo.sdk.adapters.section.SectionAdapter
import com.jaltezo.sdk.data.models.JourneySummaryInternal
import com.jaltezo.sdk.data.models.SectionHeader
import com.jaltezo.sdk.data.models.Step
import com.jaltezo.sdk.data.models.StepResult
import com.jaltezo.sdk.data.models.StepStatus
import com.jaltezo.sdk.extensions.setDrawable

import unnamed.JalteZoSDKSecureFileStorageHelper

internal class JalteZoSDKMenuAdapter(
    private val context: Context?,
    private val journeyId: String,
    preferredTheme: JalteZoSDKThemeInternal,
    private val buttonTextColor: Int,
    private val headerColor: Int,
    private val textColor: Int,
    private val itemBackgroundColor: Int,
    private val titleFontFamily: String,
    private val textSize: String,
    private val fontFamily: String,
    sections: List<SectionHeader>
) : SectionAdapter<SectionHeader, JourneySummaryInternal.StepSummary, JalteZoSDKMenuAdapter.SectionViewHolder, JalteZoSDKMenuAdapter.ChildViewHolder>(
    context, sections
) {

    /**
     * Created once in init from the context, and reused by both view-holder factories.
     */
    private val mInflater: LayoutInflater
    /**
     * Picks the dark or light colour resource for icon tints. The default is replaced in init by
     * the constructor's theme.
     */
    private var preferredThem: JalteZoSDKThemeInternal = JalteZoSDKThemeInternal.SYSTEM_DEFAULT
    private var onClickListener: ((stepId: String) -> Unit)? = null
    /**
     * Keyed by step id, where true means that step's upload is still running. While this is null,
     * no step counts as uploading.
     */
    private var inProgressSteps: HashMap<Int, Boolean>? = null
    /**
     * Error results keyed by step id. An entry here takes the place of the step's own result on
     * the row and keeps the row clickable.
     */
    private var cachedErrors: HashMap<Int, StepResult>? = null

    init {
        mInflater = LayoutInflater.from(context)
        preferredThem = preferredTheme
    }

    fun setInProgressSteps(inProgressSteps: HashMap<Int, Boolean>) {
        this.inProgressSteps = inProgressSteps
    }

    fun setOnClickListener(onClickListener: ((stepId: String) -> Unit)? = null) {
        this.onClickListener = onClickListener
    }

    fun setUploadingErrors(errors: HashMap<Int, StepResult>) {
        this.cachedErrors = errors
    }

    private fun getCachedError(stepId: Int): StepResult? = cachedErrors?.get(stepId)

    // A step counts as uploading when it, or the back side that follows it, is still in progress.
    private fun isUploadingInBackground(stepId: Int): Boolean {
        // When journeySteps is null, the step is never treated as uploading.
        JalteZoInternal.journeySteps?.let {
            val indexOfStep = it.indexOfFirst { sectionStep-> sectionStep.stepId == stepId }
            // The step after this one in journey order is checked as its back side. For example,
            // front id 4 followed by back id 5, with inProgressSteps {5: true}, shows step 4 as
            // uploading.
            val nextStep = JalteZoInternal.journeySteps!!.getOrNull(indexOfStep + 1)
            if (inProgressSteps?.get(stepId) == true || (nextStep?.documentSide == Step.DocumentSide.Back && inProgressSteps?.get(nextStep.stepId) == true))
                return true
        }
        return false
    }

    override fun onBindChildViewHolder(
        holder: ChildViewHolder,
        sectionIndex: Int,
        childIndex: Int,
        item: JourneySummaryInternal.StepSummary
    ) {
        holder.tvTitle.text = item.definition.stepTitle ?: ""
        // Holders are recycled, so both indicators are hidden first and each branch below turns on
        // only what it needs.
        holder.imgViewStatus.visibility = View.GONE
        holder.progressBar.visibility = View.GONE
        // Status, thumbnail and click handling all need a context. When it is null, only the title
        // and the hidden indicators are set.
        context?.let { context ->
            holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.menu_status_default_color))
            holder.imgViewStatus.setImageTint(
                context.getColor(
                    R.string.menu_progress_bar_dark_color,
                    R.string.menu_progress_bar_light_color,
                    preferredThem
                )
            )
            val cachedError = getCachedError(item.definition.stepId)
            when {
                // A running upload takes priority even over a cached error for the same step.
                isUploadingInBackground(item.definition.stepId) -> {
                    holder.tvStatus.text = context.getWhiteLabelString(R.string.menu_status_in_progress)
                    holder.progressBar.visibility = View.VISIBLE
                }
                cachedError != null -> {
                    // there is a cached error
                    holder.tvStatus.text = cachedError.errorUserFeedbackTitle
                    holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.menu_status_error_color))
                    holder.imgViewStatus.visibility = View.VISIBLE
                    holder.imgViewStatus.setDrawable(R.drawable.ic_arrow_right)
                }
                else -> {
                    holder.imgViewStatus.visibility = View.VISIBLE
                    // A null result, or any status not listed, falls to the not-submitted branch
                    // with an arrow.
                    when (item.result?.status) {
                        StepStatus.SUBMITTED -> {
                            // A concluded submission shows a tick. An unconcluded one that failed
                            // its rules shows its error title in the error colour. Otherwise the
                            // text is blank and the visible icon has no image.
                            if (item.result?.isConcluded == true) {
                                holder.tvStatus.text = context.getWhiteLabelString(R.string.menu_status_submitted)
                                holder.imgViewStatus.setImageTint(
                                    context.getColor(
                                        R.string.menu_progress_status_tick_dark_color,
                                        R.string.menu_progress_status_tick_light_color,
                                        preferredThem
                                    )
                                )
                                holder.imgViewStatus.setDrawable(R.drawable.ic_status_tick)
                            } else if (item.result?.hasPassedRules == false) {
                                holder.tvStatus.text = item.result?.errorUserFeedbackTitle
                                holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.menu_status_error_color))
                                holder.imgViewStatus.setDrawable(R.drawable.ic_arrow_right)
                            } else {
                                holder.tvStatus.text = ""
                                holder.imgViewStatus.setImageDrawable(null)
                            }
                        }

                        StepStatus.INCOMPLETE -> {
                            holder.tvStatus.text = context.getWhiteLabelString(R.string.menu_status_incomplete)
                            // The arrow is set only when the step is not concluded, so a concluded
                            // incomplete step gets no new drawable here.
                            if (item.result?.isConcluded != true) {
                                holder.imgViewStatus.setDrawable(R.drawable.ic_arrow_right)
                            }
                        }

                        StepStatus.IN_PROGRESS -> {
                            holder.tvStatus.text = context.getWhiteLabelString(R.string.menu_status_in_progress)
                            holder.imgViewStatus.visibility = View.GONE
                            holder.progressBar.visibility = View.VISIBLE
                        }

                        else -> {
                            holder.tvStatus.text = context.getWhiteLabelString(R.string.menu_status_not_submitted)
                            holder.imgViewStatus.setDrawable(R.drawable.ic_arrow_right)
                        }
                    }
                }
            }

            // A locally stored image saved under "<journeyId>_<stepId>" (for example, "abc_7") is
            // used first. Only when that returns null does Glide load imageUrl, decoded without
            // hardware bitmaps.
            JalteZoSDKSecureFileStorageHelper.getImageFromInternalStorage(context, "${journeyId}_${item.definition.stepId}")?.let {
                holder.thumbnail.setImageBitmap(it)
            } ?: Glide.with(context).load(item.definition.imageUrl).fitCenter().disallowHardwareConfig()
                .into(holder.thumbnail)
            // The condition is evaluated at click time, so it uses the current maps rather than
            // the state at bind time.
            holder.itemView.setOnSingleClickListener {
                // && binds tighter than ||, so a cached error always allows the click. Otherwise
                // the step must not be uploading, must not have status IN_PROGRESS, and must not
                // be concluded. A step with a null result and no upload is clickable.
                if (getCachedError(item.definition.stepId) != null || !isUploadingInBackground(item.definition.stepId) && item.result?.status != StepStatus.IN_PROGRESS && item.result?.isConcluded != true) {
                    onClickListener?.invoke(item.definition.stepId.toString())
                }
            }
        }
    }

    override fun onBindSectionViewHolder(
        holder: SectionViewHolder,
    position: Int,
    item: SectionHeader) {
        // A header with null or empty text gets 0×0 layout params, so it takes no space.
        if (item.sectionText.isNullOrEmpty()) {
            holder.itemView.visibility = View.GONE
            holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
        } else {
            // Visibility and full-width params are restored because this holder may have been
            // collapsed by an earlier bind.
            holder.itemView.visibility = View.VISIBLE
            holder.itemView.layoutParams =
                RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            holder.tvTitle.text = item.sectionText
        }
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): ChildViewHolder {
        // Passing false leaves attaching the view to the RecyclerView.
        val view: View = mInflater.inflate(R.layout.menu_list_item, parent, false)
        return ChildViewHolder(view)
    }

    override fun onCreateSectionViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        val view: View = mInflater.inflate(R.layout.menu_list_flags, parent, false)
        return SectionViewHolder(view)
    }

    /**
     * Header colour, size and font are applied once, when the holder is created, not on every
     * bind.
     */
    inner class SectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvTitle: JalteZoTextView

        init {
            tvTitle = view.findViewById(R.id.tvTitle)
            tvTitle.setTextColor(headerColor)
            tvTitle.setCustomTextSize(textSize)
            tvTitle.setCustomFontFamily(titleFontFamily)
        }
    }

    inner class ChildViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvTitle: JalteZoTextView
        var tvStatus: JalteZoTextView
        var thumbnail: ImageView
        var imgViewStatus: AppCompatImageView
        var progressBar: ProgressBar

        /**
         * Styling is set once per holder. The row layout's background must be a GradientDrawable,
         * or the cast below throws.
         */
        init {
            tvTitle = view.findViewById(R.id.tvTitle)
            tvStatus = view.findViewById(R.id.tvStatus)
            thumbnail = view.findViewById(R.id.thumbnail)
            imgViewStatus = view.findViewById(R.id.imgViewStatus)
            progressBar = view.findViewById(R.id.progressBar)
            tvTitle.setCustomTextSize(textSize)
            tvTitle.setCustomFontFamily(titleFontFamily)
            tvTitle.setTextColor(textColor)
            tvStatus.setCustomTextSize(textSize)
            tvStatus.setCustomFontFamily(fontFamily)
            (view.background as GradientDrawable).setColor(itemBackgroundColor)
        }
    }
}
