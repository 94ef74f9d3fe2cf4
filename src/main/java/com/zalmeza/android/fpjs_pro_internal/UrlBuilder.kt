/*
 * Builds a URL string by formatting urlTemplate with an index and the endpoint, then appending one
 * query parameter that carries adId.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.net.Uri

class UrlBuilder(@JvmField val urlTemplate: String, @JvmField val endpoint: String, @JvmField val adId: String, @JvmField val indexRange: IntRange) {

    fun build(): String {
        // falls back to the first value of indexRange when the lookup fails
        val index = (valueOrDefault(runOutcome(RangeIndexLookup(indexRange, endpoint)), indexRange.first) as Number).toInt()

        // The template's first format argument receives the index and its second receives the
        // endpoint; incompatible specifiers make format throw.
        val builder = Uri.parse(urlTemplate.format(index, endpoint))!!.buildUpon()!!
        val parameterName = QueryParameterName.value()
        val defaultRange = DefaultRange.value
        // The parameter value is the prefix, a slash and then adId.
        builder.appendQueryParameter(parameterName, QueryValuePrefix.value() + "/" + adId)
        return builder.build().toString()
    }
}
