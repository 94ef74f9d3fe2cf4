package com.zalmeza.android.fpjs_pro_internal

/** Where the settings are fetched from: the client that fetches them and the URL they are at. */
class ApiRequestFactory(@JvmField val client: HttpExecutor, @JvmField val url: UrlBuilder)

/**
 * The settings loader of an agent: the settings request ([connection]), the file cache that keeps
 * the last answer under [fileNameProvider]'s name, the parser of an answer and the defaults that an
 * answer's missing values fall back to.
 */
class RequestExecutor(
    @JvmField val connection: ApiRequestFactory,
    @JvmField val storage: FileStore,
    @JvmField val parser: ResponseParser3,
    @JvmField val defaultConfig: ChainOptions,
    @JvmField val fileNameProvider: FileNameProvider,
)

/** The settings request: a GET of the settings URL. */
class RequestBody(url: UrlBuilder) : FingerprintRequest(url.build(), emptyMap(), ByteArray(0))

/** Nothing is done once the settings request is sent. */
object DefaultRequestPolicy : () -> Unit {
    override fun invoke() {}
}

/** Nothing is done once the settings answer is read. */
object DefaultResponsePolicy : () -> Unit {
    override fun invoke() {}
}

/** Keeps the settings answer in the cache under the given file name. */
class StoreResponseTask(private val cache: FileCache, private val fileName: String, private val bytes: ByteArray) : Runnable {
    override fun run() {
        cache.writeFile(bytes, fileName)
    }
}
