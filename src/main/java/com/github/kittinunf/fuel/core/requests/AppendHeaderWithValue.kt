package com.github.kittinunf.fuel.core.requests

/**
 * Appends one "header : value" line to the shared builder and returns that same builder, so calls
 * can be chained.
 */
internal class AppendHeaderWithValue(private val builder: StringBuilder) : (String, String) -> StringBuilder {
    override fun invoke(header: String, value: String): StringBuilder = builder.append("$header : $value").appendln()
}
