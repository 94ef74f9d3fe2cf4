/*
 * Downloads the configuration from the connection URL, parses it with the default options, and
 * caches the raw bytes only when the parsed kind is ResponseKindB. A missing body, a parse failure
 * or any other kind ends the chain as a failed outcome, so nothing is stored and no error is
 * raised here. The file name comes from the provider at the moment of storing.
 */
package com.zalmeza.android.fpjs_pro_internal

class ResponseHandler(
    val data: RequestExecutor
) : () -> Unit {

    override fun invoke() {
        val connection = data.connection
        runCatchingOutcome {
            val client = connection.client
            val request = RequestBody(connection.url)
            client
                .execute(request, null, null, DefaultRequestPolicy, DefaultResponsePolicy)
                .body ?: throw Exception()
        }
            .andThen { respBytes ->
                data.parser
                    .parseResponse(respBytes, data.defaultConfig)
                    .map { prefs -> prefs to respBytes }
            }
            .andThen { parsed ->
                if (parsed.first.kind !is ResponseKindB) ObjectWrapper2(Exception(""))
                else ValueWrapper(parsed)
            }
            .onSuccess { parsed ->
                val storage = data.storage
                val respBytes = parsed.second
                val key = data.fileNameProvider.get()
                // This cast sits outside the caught chain, so storage that is not a FileCache
                // throws from invoke.
                val responseStorage = storage as FileCache
                // Writes are serialised only against other code that locks the same cache
                // instance.
                synchronized(responseStorage) {
                    runTask(StoreResponseTask(responseStorage, key, respBytes))
                }
            }
    }
}
