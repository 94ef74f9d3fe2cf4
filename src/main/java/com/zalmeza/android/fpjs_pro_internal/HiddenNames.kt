package com.zalmeza.android.fpjs_pro_internal

/*
 * Names that the SDK keeps hidden: the settings URL template, the file names of the stored settings
 * and records, and FileCache's folder. Their text is hidden, and no payload to build it from is
 * present, so reading one throws, as the string-hiding runtime does.
 */

/** A hidden name. */
class HiddenText(private val what: String) {
    fun get(): String = throw IllegalStateException("hidden string '$what' cannot be built: no payload")

    fun value(): String = get()
}

/** Names the file that the settings answer is kept in. */
interface FileNameProvider {
    fun get(): String
}

/** The file that the settings answer is kept in. */
object ConfigFileName : FileNameProvider {
    private val name = HiddenText("settings file name")

    override fun get(): String = name.get()
}

/** The settings URL template, formatted with the shard index and the API key (UrlBuilder). */
object ConfigUrlTemplate {
    private val template = HiddenText("settings URL template")

    fun value(): String = template.get()
}

/** The file that the request records are kept in. */
object RecordFileName {
    private val name = HiddenText("record file name")

    fun value(): String = name.get()
}

/** FileCache's folder under the files directory. */
object Holder {
    @JvmField
    val key = HiddenText("cache folder")
}

/* The keys of a request record in RecordCodec's form. */

object VisitorIdProvider : () -> String {
    override fun invoke(): String = HiddenText("record key").get()
}

object RequestIdProvider : () -> String {
    override fun invoke(): String = HiddenText("record key").get()
}

object UrlProvider : () -> String {
    override fun invoke(): String = HiddenText("record key").get()
}

object HeaderProvider : () -> String {
    override fun invoke(): String = HiddenText("record key").get()
}

object TimestampProvider : () -> String {
    override fun invoke(): String = HiddenText("record key").get()
}

object MethodProvider : () -> String {
    override fun invoke(): String = HiddenText("record key").get()
}

object StatusProvider : () -> String {
    override fun invoke(): String = HiddenText("record key").get()
}

object BodyProvider : () -> String {
    override fun invoke(): String = HiddenText("record key").get()
}

object CountProvider : () -> String {
    override fun invoke(): String = HiddenText("record key").get()
}

object ExtraProvider : () -> String {
    override fun invoke(): String = HiddenText("record key").get()
}

/* TimingReader's command and the patterns of its three figures. */

object Settings2 {
    @JvmField
    val key = HiddenText("timing command")
}

object StartTimeKey {
    @JvmField
    val key = HiddenText("start time pattern")
}

object EndTimeKey {
    @JvmField
    val key = HiddenText("end time pattern")
}

object DurationKey {
    @JvmField
    val key = HiddenText("duration pattern")
}

/* FileTextReader's folder and the name of the files it reads in each of its subfolders. */

enum class AppPaths(private val text: HiddenText) {
    BASE_PATH(HiddenText("base path"));

    fun value(): String = text.get()
}

enum class FileNameSpec(private val text: HiddenText) {
    NAME(HiddenText("file name"));

    fun value(): String = text.get()
}

/* PayloadDecryptor's key algorithm, its preferred cipher transformation and the fallback one. */

object CipherSpecs {
    @JvmField
    val primary = HiddenText("key algorithm")
}

object CipherTransformations {
    @JvmField
    val primary = HiddenText("cipher transformation")
}

object CipherNames {
    @JvmField
    val primary = HiddenText("fallback cipher transformation")
}
