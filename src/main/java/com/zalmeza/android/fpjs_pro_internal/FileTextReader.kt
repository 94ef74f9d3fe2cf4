/*
 * Reads the whole text, with Kotlin's default UTF-8, of each file named FileNameSpec.NAME.value()
 * found one directory below AppPaths.BASE_PATH.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.io.File

class FileTextReader : () -> List<String> {

    override fun invoke(): List<String> {
        // listFiles returns null for a path that is not a readable directory, so !! throws
        // NullPointerException there.
        val nonNullFiles = File(AppPaths.BASE_PATH.value())
            .listFiles()!!
            .filterNotNull()
        val filesWithContent = nonNullFiles
            .flatMap identifier@ { identifierDir ->
                return@identifier identifierDir
                    .listFiles()!!
                    .filterNotNull()
                    .filter { file -> file.name == FileNameSpec.NAME.value() }
            }
        return filesWithContent.map file@ { file ->
            return@file file.readText()
        }
    }

    companion object {

        @JvmField
        val instance = FileTextReader()
    }
}
