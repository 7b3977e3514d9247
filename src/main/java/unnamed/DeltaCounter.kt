/*
 * Mutable running total, starting at zero unless given.
 */
package unnamed

data class DeltaCounter(var count: Int = 0) {

    /**
     * Negative amounts decrease count; Int addition wraps silently on overflow.
     */
    fun add(amount: Int) {
        count += amount
    }
}
