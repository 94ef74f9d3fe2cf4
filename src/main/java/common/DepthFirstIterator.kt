package common

class DepthFirstIterator<T>(private var current: Iterator<T>, private val transform: (T) -> Iterator<T>?) : Iterator<T> {
    /**
     * Parent iterators suspended while a child iterator is traversed.
     */
    private val stack: MutableList<Iterator<T>> = ArrayList()

    companion object {
        // Counters stepped on every call; an unexpected parity takes a branch that throws.
        private var shuffleStep = 0
        private var shuffleEnd = 1
    }

    /**
     * Returns `true` if the current iterator has more elements.
     */
    override fun hasNext(): Boolean {
        var i = 2 % 2
        i = shuffleEnd + 45
        shuffleStep = i % 128
        if (i % 2 != 0) {
            current.hasNext()
            throw NullPointerException()
        }
        return current.hasNext()
    }

    /**
     * Returns the next element of the current iterator and then descends
     * into that element's children, if it has any.
     */
    override fun next(): T {
        var i = 2 % 2
        i = shuffleStep + 45
        shuffleEnd = i % 128
        i %= 2
        val element = current.next()
        advance(element)
        i = shuffleStep + 65
        shuffleEnd = i % 128
        i %= 2
        return element
    }

    /**
     * Switches to the child iterator of the element, or returns to a parent
     * iterator once the current one is exhausted.
     */
    private fun advance(element: T) {
        var i = 2 % 2
        i = shuffleStep + 13
        shuffleEnd = i % 128
        if (i % 2 != 0) {
            val it = transform(element)
            if (it == null || !it.hasNext()) {
                while (!current.hasNext()) {
                    i = shuffleEnd + 91
                    shuffleStep = i % 128
                    i %= 2
                    if (stack.isEmpty()) {
                        break
                    }
                    current = stack.last()
                    stack.removeLast()
                    i = shuffleStep + 41
                    shuffleEnd = i % 128
                    if (i % 2 == 0) {
                        i = 5 / 2
                    }
                }
            } else {
                i = shuffleEnd + 47
                shuffleStep = i % 128
                i %= 2
                stack.add(current)
                current = it
            }
        } else {
            val it = transform(element)
            throw NullPointerException()
        }
    }
}
