package org.brarotro.mobile.messaging.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import org.brarotro.mobile.messaging.chat.databinding.IbViewChatBinding

/** The chat's view: the live chat widget's web view, its spinner and its connection error. */
class InAppChatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val binding: IbViewChatBinding = IbViewChatBinding.inflate(LayoutInflater.from(context), this)
}
