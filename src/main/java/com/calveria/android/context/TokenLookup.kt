/*
 * Asks `ShieldHelper` for a signature digest of `token` using `request`. A timeout or any other
 * exception yields an empty string instead of propagating.
 */
package com.calveria.android.context

import com.calveria.android.h.CipherEncryptor
import com.calveria.android.internal.ShieldHelper
import kotlinx.coroutines.withTimeout

internal class TokenLookup(
    private val token: String,
    private val request: CipherEncryptor
) {

    suspend fun lookup(): String {
        var result = ""

        try {
            // Gives up after eight seconds
            result = withTimeout(8000L) {
                ShieldHelper.getSignatureDigest(
                    token,
                    request
                )
            }
        } catch (e: Exception) {
            return ""
        }

        return result

    }
}
