/*
 * Read-only properties without backing fields, each forwarding to the matching top-level getter on
 * every read.
 */
package unnamed

class Shortcuts {

    val zero: Int
        get() = getZero()

    val one: Int
        get() = getOne()

    val two: Int
        get() = getTwo()

    val three: Int
        get() = getThree()

    val four: Int
        get() = getFour()

    val five: Int
        get() = getFive()

    val six: Int
        get() = getSix()

}
