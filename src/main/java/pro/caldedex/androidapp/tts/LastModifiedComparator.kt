/*
 * Sorts file pairs ascending by the earlier of each pair's two last-modified times; every element
 * must be a Pair of two Files.
 */
package pro.caldedex.androidapp.tts

import java.io.File

class LastModifiedComparator : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int {
        val f1 = o1 as Pair<*, *>
        val nc1 = f1.first as File
        val t1 = f1.second as File
        // Example: times 500 and 300 give key 300.
        val a = minOf(nc1.lastModified(), t1.lastModified())
        val f2 = o2 as Pair<*, *>
        val nc2 = f2.first as File
        val t2 = f2.second as File
        val b = minOf(nc2.lastModified(), t2.lastModified())
        return compareValues(a, b)
    }
}
