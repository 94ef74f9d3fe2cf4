/*
 * A list iterator over no elements: hasNext and hasPrevious report false, next and previous throw
 * NoSuchElementException, and the index methods return 0 and -1. Every call also updates two
 * shared counters, taken modulo 128 so each keeps its parity, even or odd.
 */
package kotlin.collections

import java.util.NoSuchElementException

object EmptyIterator : ListIterator<Nothing> {
    // Bookkeeping counters: evenCounter always holds an even value and oddCounter an odd one,
    // so the guarded throws below are never reached.
    private var evenCounter: Int = 0
    private var oddCounter: Int = 1
    private var initCounter: Int = 0
    private var initSeed: Int = 1

    init {
        initCounter = (initSeed + 91) % 128
    }

    override fun next(): Nothing {
        evenCounter = (oddCounter + 43) % 128
        // Always throws through the private helper, since there is never a next element.
        return nextUnchecked()
    }
    override fun hasPrevious(): Boolean {
        oddCounter = (evenCounter + 117) % 128
        evenCounter = (oddCounter + 57) % 128
        return false
    }
    override fun previous(): Nothing {
        evenCounter = (oddCounter + 39) % 128
        return previousUnchecked()
    }
    override fun nextIndex(): Int {
        val start = oddCounter
        evenCounter = (start + 31) % 128
        val sum = start + 123
        evenCounter = sum % 128
        // With oddCounter at 1, sum is 124, which is even, so the method returns 0.
        if (sum % 2 != 0) throw ArithmeticException("/ by zero")
        return 0
    }

    override fun hasNext(): Boolean {
        oddCounter = (evenCounter + 95) % 128
        evenCounter = (oddCounter + 95) % 128
        return false
    }

    override fun previousIndex(): Int {
        evenCounter = (oddCounter + 7) % 128
        val sum = evenCounter + 91
        oddCounter = sum % 128
        // With oddCounter at 1, evenCounter becomes 8 and sum is 99, which is odd, so -1 is
        // returned.
        if (sum % 2 == 0) throw NullPointerException()
        return -1
    }

private fun nextUnchecked(): Nothing {
        throw NoSuchElementException()
    }

private fun previousUnchecked(): Nothing {
        throw NoSuchElementException()
    }
}
