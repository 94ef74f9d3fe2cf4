/*
 * Shows a list of strings as bulleted rows in a RecyclerView, styling each row's text and
 * background once, when its holder is created. Each row's bullet is picked at bind time: first a
 * remote image for the current layout direction, then a text bullet, then a local drawable. The
 * direction is read in onCreateViewHolder and kept in isRtl, so holders must be created before
 * binding reads it.
 */
package com.jaltezo.sdk.journey.home

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jaltezo.common.extensions.isRtl
import com.jaltezo.common.ui.JalteZoTextView
import com.jaltezo.sdk.R
import com.jaltezo.sdk.extensions.setDrawable

internal class BulletAdapter(
    private val context: Context?,
    list: List<String>,
    private val bulletItem: String?,
    private val bulletLTRUrl: String?,
    private val bulletRTLUrl: String?,
    private val textColor: Int,
    private val bulletBackgroundColor: Int,
    private val textSize: String,
    private val fontFamily: String,
    private val bulletDrawableId: Int = R.drawable.ic_bullet,
) : RecyclerView.Adapter<BulletAdapter.ViewHolder>() {
    /**
     * Set from the parent's context each time a holder is created, and read by onBindViewHolder;
     * it stays false until the first holder exists.
     */
    private var isRtl = false


    // data is passed into the constructor
    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * ArrayList's constructor copies the given list, so later changes to the caller's list do not
     * reach the adapter.
     */
    private val listItems = ArrayList<String>(list)

    /**
     * Throws IndexOutOfBoundsException for any position outside 0 until getItemCount().
     */
    fun getItem(position: Int): String {
        return listItems[position]
    }

    override fun getItemCount() = listItems.size

    inner class ViewHolder internal constructor(view: View) : RecyclerView.ViewHolder(view) {
        var tvText: JalteZoTextView = view.findViewById(R.id.tvText)
        var ivBullet: ImageView = view.findViewById(R.id.ivBullet)
        var tvBullet: JalteZoTextView = view.findViewById(R.id.tvBullet)

        /**
         * Runs once per holder rather than on every bind. The row layout's background must be a
         * GradientDrawable, or the cast below throws ClassCastException.
         */
        init {
            tvText.setCustomTextSize(textSize)
            tvText.setCustomFontFamily(fontFamily)
            tvText.setTextColor(textColor)
            tvBullet.setTextColor(textColor)
            tvBullet.setCustomTextSize(textSize)
            (view.background as GradientDrawable).setColor(bulletBackgroundColor)
        }
    }

    // inflates the cell layout from xml when needed
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.bullet_list_item, parent, false)
        isRtl = parent.context.isRtl()
        return ViewHolder(view)
    }

    // binds the data to the TextView in each cell
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvText.text = listItems[position]
        // The first match wins, so a URL for the current direction overrides a text bullet. Values
        // are trimmed first, so a string of only spaces counts as empty and falls through to the
        // next case.
        when {
            !isRtl && !bulletLTRUrl?.trim().isNullOrEmpty() -> {
                // A non-null context is needed whenever a bullet URL is used; otherwise the !!
                // throws.
                Glide.with(context!!).load(bulletLTRUrl).into(holder.ivBullet)
            }
            isRtl && !bulletRTLUrl?.trim().isNullOrEmpty() -> {
                Glide.with(context!!).load(bulletRTLUrl).into(holder.ivBullet)
            }
            !bulletItem?.trim().isNullOrEmpty() -> {
                holder.tvBullet.text = bulletItem
            }
            else -> {
                // Fallback used when no URL or text bullet applies; it defaults to
                // R.drawable.ic_bullet.
                holder.ivBullet.setDrawable(bulletDrawableId)
            }
        }

    }
}
