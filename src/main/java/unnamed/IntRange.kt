/*
 * An inclusive integer range with step 1, where first greater than last means empty.
 */
package unnamed

class IntRange constructor(first: Int, last: Int) : SentenceRange(first, last, 1),
    RangeSource {
    // All empty ranges are equal to each other, regardless of their bounds.
    override fun equals(other: Any?): Boolean {
        if (other is IntRange) {
            return if (isEmpty() && other.isEmpty()) true else first == other.first && last == other.last
        }
        return false
    }

    override fun hashCode(): Int {
        // Every empty range hashes to -1, matching equals; for example, 3..5 hashes to 31*3+5 =
        // 98.
        return if (isEmpty()) -1 else 31 * first + last
    }

    override fun isEmpty(): Boolean {
        return first > last
    }

    override fun toString(): String {
        return "$first..$last"
    }

    val start: Int?
        get() = first

    val end: Int?
        get() = last

    fun inRange(i: Int): Boolean {
        // Both bounds count, so 2..4 contains 2 and 4; no value passes for EMPTY (1..0).
        return first <= i && i <= last
    }

    companion object {
        val EMPTY = IntRange(1, 0)
    }
}
