package o

import androidx.collection.ArraySet
import java.util.ConcurrentModificationException

object ArraySetKt {
    // A binary search that runs past the hash array means the set changed while it was read.
    @JvmStatic
    fun <E> binarySearchInternal(set: ArraySet<E>, hash: Int): Int {
        return try {
            EigenvalueDecomposition.bitmapToByteArray(
                set.deleteDirectoryFromInternalStoragedefault(),
                set.JalteZoSDKSecureFileStorageHelper(),
                hash
            )
        } catch (e: IndexOutOfBoundsException) {
            throw ConcurrentModificationException()
        }
    }

    // Looks around the matching hash for an equal element; returns the complement of the insertion point if none.
    @JvmStatic
    fun <E> indexOf(set: ArraySet<E>, value: Any?, hash: Int): Int {
        val n = set.JalteZoSDKSecureFileStorageHelper()
        if (n == 0) {
            return -1
        }
        val index = binarySearchInternal(set, hash)
        if (index < 0) {
            return index
        }
        if (value == set.byteArrayToBitmap()[index]) {
            return index
        }
        var end = index + 1
        while (end < n && set.deleteDirectoryFromInternalStoragedefault()[end] == hash) {
            if (value == set.byteArrayToBitmap()[end]) {
                return end
            }
            end++
        }
        var begin = index - 1
        while (begin >= 0 && set.deleteDirectoryFromInternalStoragedefault()[begin] == hash) {
            if (value == set.byteArrayToBitmap()[begin]) {
                return begin
            }
            begin--
        }
        return end.inv()
    }

    @JvmStatic
    fun <E> indexOfNull(set: ArraySet<E>): Int = indexOf(set, null, 0)

    @JvmStatic
    fun <E> allocArrays(set: ArraySet<E>, size: Int) {
        set.bitmapToByteArray(IntArray(size))
        set.deleteImagesFromInternalStoragedefault(arrayOfNulls<Any>(size))
    }
}
