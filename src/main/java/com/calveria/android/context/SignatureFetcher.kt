/*
 * Builds a comma-separated list of hashes of the app's own signing certificates, or an empty
 * string on any failure. `fetch` asks `PackageManager` for the signers, using `signingInfo` above
 * an SDK threshold and the older `signatures` array otherwise. Each certificate's bytes go through
 * `SignatureHasher`, and every error is passed to `ErrorReporter`.
 */
package com.calveria.android.context

import android.content.Context
import android.content.pm.Signature
import android.os.Build
import android.text.TextUtils
import com.calveria.android.certs.ErrorReporter
import com.calveria.android.signing.SignatureHasher

internal class SignatureFetcher(private val context: Context) {

    fun fetch(): String {
        try {
            val sigs = mutableListOf<String>()
            val pm = context.packageManager
            val packageName: String = context.packageName
            val signatures: Array<Signature>?
            signatures = if (Build.VERSION.SDK_INT >= (xorKeys[1].toInt() xor 0x1ff59c74)) {
                try {
                    val wizard = pm.getPackageInfo(
                        packageName,
                        xorKeys[2].toInt() xor 0x38ac8359
                    )
                    wizard.signingInfo?.apkContentsSigners
                } catch (throwable: Throwable) {
                    ErrorReporter.getInstance().report(throwable)
                    return ""
                }
            } else {
                null
            }
            // A null result, from an older SDK or a missing `signingInfo`, falls back to a second
            // `getPackageInfo` call.
            val sigs2 = signatures
                ?: context.packageManager.getPackageInfo(
                    packageName,
                    xorKeys[3].toInt() xor 0x12904e13
                ).signatures
            sigs2?.forEach {
                val sha256 = SignatureHasher.hash(it.toByteArray())
                // Empty hashes are skipped, so two signers hashing to "a" and "b" give "a,b", and
                // no signers gives "".
                if (!TextUtils.isEmpty(sha256)) {
                    sigs.add(sha256)
                }
            }
            return TextUtils.join(",", sigs)
        } catch (throwable2: Throwable) {
            ErrorReporter.getInstance().report(throwable2)
            return ""
        }

    }

    companion object {
        // Masked values, unmasked by xor: API level 28, GET_SIGNING_CERTIFICATES and GET_SIGNATURES
        private val xorKeys = longArrayOf(
            877281584,
            536190056,
            816612185,
            311447123
        )
    }
}
