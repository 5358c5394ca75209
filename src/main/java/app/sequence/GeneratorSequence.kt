/*
 * Lazily yields a chain of values: the seed from seedProvider, then stepFunction applied to each
 * previous value, ending at the first null. Each iterator() call starts over and calls
 * seedProvider again.
 */
package app.sequence

class GeneratorSequence<T : Any>(private val seedProvider: () -> T?, private val stepFunction: (T) -> T?) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        private var nextItem: T? = null

        // -2: nothing computed yet, -1: next item not computed, 0: no more items, 1: next item ready
        private var nextState = -2

        private fun computeNext() {
            // The !! cannot fail here, since state -1 is set only after a non-null item was
            // returned.
            nextItem = if (nextState == -2) seedProvider() else stepFunction(nextItem!!)
            nextState = if (nextItem == null) 0 else 1
        }

        override fun next(): T {
            if (nextState < 0) computeNext()
            if (nextState == 0) throw NoSuchElementException()
            @Suppress("UNCHECKED_CAST")
            val result = nextItem as T
            // Marks the item as consumed. Repeated hasNext calls leave the state at 1 and never
            // compute twice.
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState < 0) computeNext()
            return nextState == 1
        }
    }
}
