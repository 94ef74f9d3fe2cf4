package com.zalmeza.android.fpjs_pro_internal

import java.io.File

/** Where the SDK keeps its files. */
interface FileStore

/** Writes the bytes to the named file in the cache's folder, making the folder first. */
class WriteAction(private val cache: FileCache, private val fileName: String, private val bytes: ByteArray) : () -> Unit {
    override fun invoke() {
        val folder = File(cache.directory!!)
        folder.mkdirs()
        File(folder, fileName).writeBytes(bytes)
    }
}

/** Reads the named file of the cache's folder; a file that isn't there throws FileNotFoundException. */
class ReadAction(private val cache: FileCache, private val fileName: String) : () -> Any {
    override fun invoke(): Any = ValueWrapper(File(cache.directory!!, fileName).readBytes())
}

/** No file is kept under that name. */
object EmptyKind

/** The file could not be read. */
object FileIoFailure
