package com.zalmeza.android.fpjs_pro_internal

internal object TripleMatchParser {

    fun parseTriple(input: String): ParsedTriple? = valueOrDefault(wrapResult(runCatching {
        Regex(ParserConfigHolder.pattern.value()).find(input)?.destructured?.let {
            ParsedTriple(
                it.match.groupValues.get(1),
                it.match.groupValues.get(2),
                it.match.groupValues.get(3)
            )
        }
    }), null)
}
