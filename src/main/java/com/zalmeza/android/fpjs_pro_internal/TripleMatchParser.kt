/*
 * Matches the input against the pattern from ParserConfigHolder and builds a StringTriple from
 * capture groups 1 to 3 of the first match. The runCatching result then passes through wrapResult
 * and valueOrDefault with a default of null.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object TripleMatchParser {

    fun parseTriple(input: String): StringTriple? = valueOrDefault(wrapResult(runCatching {
        Regex(ParserConfigHolder.pattern.value()).find(input)?.destructured?.let {
            StringTriple(
                it.match.groupValues.get(1),
                it.match.groupValues.get(2),
                it.match.groupValues.get(3)
            )
        }
    }), null) as StringTriple?
}
