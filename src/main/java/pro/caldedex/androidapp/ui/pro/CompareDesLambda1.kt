/*
 * Function object that maps any Int argument to zero.
 */
package pro.caldedex.androidapp.ui.pro

object CompareDesLambda1 : (Int) -> Int {
    override fun invoke(p1: Int): Int = 0
}
