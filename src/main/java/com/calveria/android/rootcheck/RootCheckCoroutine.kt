/*
 * Copies root and dev-build indicators from a RootChecker's detectionResult into its flags when
 * NativeUtils.bC() returns true, and otherwise logs a message through ErrorReporter. It then tries
 * to record status and paths. An exception while copying flags skips the remaining setters and is
 * reported. Every exception in the second block is discarded silently.
 */
package com.calveria.android.rootcheck

import com.calveria.android.certs.ErrorReporter
import com.calveria.android.internal.NativeUtils

suspend fun RootChecker.RootCheckCoroutine() {
    // Gather extended root/dev indicators
    detectionResult
    if (NativeUtils.bC()) {
        try {
            // The setters run in order, so a throw from one leaves all later flags unset.
            setDetectedDevKeys(detectionResult.isDetectedDevKeys)
            setDetectedTestKeys(detectionResult.isDetectedTestKeys)
            setNotFoundReleaseKeys(detectionResult.isNotFoundReleaseKeys)
            setFoundDangerousProps(detectionResult.isFoundDangerousProps)
            setPermissiveSelinux(detectionResult.isPermissiveSelinux)
            setSuExists(detectionResult.isSuExists)
            setAccessedSuperuserApk(detectionResult.isAccessedSuperuserApk)
            setFoundSuBinary(detectionResult.isFoundSuBinary)
            setFoundBusyboxBinary(detectionResult.isFoundBusyboxBinary)
            setFoundResetprop(detectionResult.isFoundResetprop)
            setFoundWrongPathPermission(detectionResult.isFoundWrongPathPermission)
            setFoundRootFiles(findRootFiles())
            // The inner try means a failure reading the Xposed flag is dropped without a report
            // and does not undo the flags already set.
            try {
                setFoundXposed(detectionResult.isFoundXposed)
            } catch (e: Exception) { }
        } catch (e: Exception) {
            ErrorReporter.getInstance().report(e)
        }
    } else {
        ErrorReporter.getInstance().log(
            "".decode()
        )
    }
    // Status and path detection
    try {
        setStatus(collectStatus())
        setPaths(collectPaths())
        // findXposed runs only when isFlagged() is false, and its result replaces any Xposed value
        // set earlier.
        if (!isFlagged()) {
            setFoundXposed(findXposed())
        }
    } catch (e: Exception) { }
}

private fun String.decode(): String {
    var key = 0xbc05
    val builder = StringBuilder()
    for (index in indices) {
        // 16-bit LFSR step producing the next key
        key = ((key shr 1) or (((key xor (key shr 2) xor (key shr 3) xor (key shr 5)) and 1) shl 15)) and 0xffff
        builder.append((this[index].code xor key).toChar())
    }
    return builder.toString()
}
