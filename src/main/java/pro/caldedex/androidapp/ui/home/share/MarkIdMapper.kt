/*
 * Function object that maps a Mark to its getMarkID() value.
 */
package pro.caldedex.androidapp.ui.home.share

import com.caldedex.data.entity.Mark

 object MarkIdMapper : (Mark) -> CharSequence {
     override fun invoke(it: Mark): CharSequence {
         return it.getMarkID()
     }
}
