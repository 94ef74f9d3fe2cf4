package com.jaltezo.sdk.data.models

import com.google.gson.annotations.SerializedName

/** How a journey moves through its steps: one after the other, or from a menu. */
enum class WorkflowMode {
    @SerializedName("sequential") SEQUENTIAL,
    @SerializedName("menu_based") MENU_BASED
}
