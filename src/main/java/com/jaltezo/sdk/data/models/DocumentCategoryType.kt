package com.jaltezo.sdk.data.models

import com.google.gson.annotations.SerializedName

/** The kind of document that a document category stands for. */
data class DocumentCategoryType(
    @SerializedName("type") val type: String? = null,
    @SerializedName("name") val name: String? = null
)
