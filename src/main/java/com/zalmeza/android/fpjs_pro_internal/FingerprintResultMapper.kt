/*
 * Turns a name-value pair into a map of value and name under fixed keys.
 */
package com.zalmeza.android.fpjs_pro_internal

object FingerprintResultMapper : (NameValuePair) -> Map<Any, Any> {
    override fun invoke(p: NameValuePair): Map<Any, Any> =
        mapOf(PluginInfoValidator.instance.key() to p.second, NameKey.instance.key() to p.first)
}
