/*
 * Holds the settings for mark review reminders and stores them in UserPrefs as JSON. It falls back
 * to the defaults when nothing is stored or when parsing returns null.
 */
package pro.caldedex.androidapp.data

import com.caldedex.framework.utils.JsonTools
import unnamed.UserPrefs

data class MarkReviewRemind(
    var isEnable : Boolean,
    var startHour : Int,
    var startMinute : Int,
    var endHour : Int,
    var endMinute : Int,
    var times : Int
){
    companion object{
        fun get():MarkReviewRemind{
            val js = UserPrefs.INSTANCE.getMarkReviewRemind()
            return if (js.isEmpty()) {
                getDefault()
            } else {
                JsonTools.json2BeanObject(js, MarkReviewRemind::class.java) ?: getDefault()
            }
        }

        fun getDefault() : MarkReviewRemind{
            // Disabled, with a window from 9:00 to 18:00 and times set to 5.
            return MarkReviewRemind(false, 9,0,18,0, 5)
        }

        fun save(data : MarkReviewRemind){
            UserPrefs.INSTANCE.setMarkReviewRemind(JsonTools.bean2Json(data))
        }
    }
}
