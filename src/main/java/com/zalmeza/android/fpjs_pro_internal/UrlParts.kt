package com.zalmeza.android.fpjs_pro_internal

import kotlin.random.Random

/** The outcome's value, or [default] for a failure. */
fun <T> valueOrDefault(outcome: Outcome<T, *>, default: T): T = outcome.getValueOrDefault(default)

/** Runs the block and keeps its value or what it threw. */
fun <T> runOutcome(block: () -> T): Outcome<T, Throwable> = runCatchingOutcome(block)

/** The shard of [range] that the API key's settings are served from: the same key always gets the same one. */
class RangeIndexLookup(private val range: IntRange, private val apiKey: String) : () -> Int {
    override fun invoke(): Int = range.random(Random(apiKey.hashCode()))
}

/** The name of the settings URL's query parameter. */
object QueryParameterName {
    private val name = HiddenText("settings query parameter")

    fun value(): String = name.get()
}

/** What the settings URL's query value starts with, before the SDK version. */
object QueryValuePrefix {
    private val prefix = HiddenText("settings query prefix")

    fun value(): String = prefix.get()
}
