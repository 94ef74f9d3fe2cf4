package com.jaltezo.sdk.intro

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.jaltezo.common.extensions.getThemedDrawable
import com.jaltezo.common.extensions.isDarkModeEnabled
import com.jaltezo.common.extensions.isRtl
import com.jaltezo.common.ui.JalteZoTextView
import com.jaltezo.sdk.JalteZoInternal
import com.jaltezo.sdk.R
import com.jaltezo.sdk.data.models.IntroScreenBullet

/**
 * The adapter for listing items of an intro screen list
 */
class IntroScreenListAdapter(private val context: Context?, listItems: List<IntroScreenBullet>, private val textColor: Int, private val textSize: String, private val fontFamily: String) : RecyclerView.Adapter<IntroScreenListAdapter.ViewHolder>() {
    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    private val listItems: ArrayList<IntroScreenBullet> = ArrayList(listItems)
    private var isRtl: Boolean = false

    // returns the item at the given position
    fun getItem(id: Int): IntroScreenBullet {
        return listItems.get(id)
    }

    // total number of rows
    override fun getItemCount(): Int {
        return listItems.size
    }

    // inflates the cell layout from xml when needed
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.intro_list_item, parent, false)
        isRtl = parent.getContext().isRtl()

        return ViewHolder(view)
    }

    // binds the data to the textview in each cell
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val introListItem = listItems.get(position)

        holder.tvText.setText(introListItem.text)
        val iconURL: String?

        if (context != null && context.isDarkModeEnabled(JalteZoInternal.preferredTheme)) {
            iconURL = introListItem.iconURLDark
        } else {
            iconURL = introListItem.iconURLLight
        }

        // if url is available, load it, else load the default image
        if ((iconURL != null && !iconURL.trim().isEmpty())) {
            Glide.with(context!!).load(iconURL).into(holder.ivBullet)
        } else {
            holder.ivBullet.setImageDrawable(
                context?.getThemedDrawable(
                    R.drawable.ic_intro_bullet_dark,
                    R.drawable.ic_intro_bullet_light,
                    JalteZoInternal.preferredTheme
                )
            )
        }
    }

    // stores and recycles views as they are scrolled off screen
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvText: JalteZoTextView
        var ivBullet: ImageView

        init {
            tvText = itemView.findViewById(R.id.tvText)
            ivBullet = itemView.findViewById(R.id.ivBullet)
            tvText.setCustomTextSize(textSize)
            tvText.setCustomFontFamily(fontFamily)
            tvText.setTextColor(textColor)
            itemView.setBackground(null)
        }
    }
}
