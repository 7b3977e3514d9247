/*
 * Stores zero to six as JVM static fields, each computed once through identity, with getters
 * returning them.
 */
package unnamed

@JvmField
val zero = identity(0)

@JvmField
val one = identity(1)
@JvmField
val two = identity(2)
@JvmField
val three = identity(3)
@JvmField
val four = identity(4)
@JvmField
val five = identity(5)
@JvmField
val six = identity(6)

public fun isEqual(a: Int, b: Int): Boolean {
    return (a == b)
}

fun identity(i: Int): Int {
    return i
}


fun getZero(): Int {
    return zero
}

fun getOne(): Int {
    return one
}

fun getTwo(): Int {
    return two
}

fun getThree(): Int {
    return three
}

fun getFour(): Int {
    return four
}

fun getFive(): Int {
    return five
}

fun getSix(): Int {
    return six
}

/**
 * Single shared instance whose properties read these fields through the getters on each access.
 */
val shortcuts = Shortcuts()
