package org.brarotro.mobile.messaging.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import org.brarotro.mobile.messaging.chat.databinding.IbViewChatInputBinding

/** The chat's input: the message field with its send and attach buttons. */
class InAppChatInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val binding: IbViewChatInputBinding = IbViewChatInputBinding.inflate(LayoutInflater.from(context), this)
}
