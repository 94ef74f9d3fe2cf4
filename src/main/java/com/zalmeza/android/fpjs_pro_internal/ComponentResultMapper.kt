/*
 * Turns a string triple into a map of its three values under fixed keys.
 */
package com.zalmeza.android.fpjs_pro_internal

object ComponentResultMapper : (StringTriple) -> Map<Any, Any> {
    override fun invoke(p: StringTriple): Map<Any, Any> = mapOf(NameKey.instance.key() to p.first, SecondValueKey.instance.key() to p.second, ThirdValueKey.instance.key() to p.third)
}
