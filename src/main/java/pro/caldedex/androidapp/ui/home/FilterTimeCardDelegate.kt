/*
 * Handles clicks on the card's update-time sort row: each click either toggles ascending order or
 * selects time type 4 on the host bean, then tells the host.
 */
package pro.caldedex.androidapp.ui.home

import android.view.View
import android.widget.TextView

import com.quaravex.ktx.lazyUnsafe
import com.quaravex.ktx.click

import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.ui.LifeCycleDelegate

class FilterTimeCardDelegate(val host: FilterTimeCard) :
    LifeCycleDelegate<FilterTimeCard>(host) {
    companion object {
        private const val TAG = "FilterTimeCardDelegate"
    }

    private val sortByUpdateTimeGroup: View by lazyUnsafe {
        host.findViewById(R.id.sortByUpdateTimeGroup)
    }
    val sortByUpdateTimeValue: TextView by lazyUnsafe {
        host.findViewById(R.id.sortByUpdateTimeValue)
    }

    override fun onCreate() {
        super.onCreate()
        sortByUpdateTimeGroup.click {
            // Repeat clicks while type 4 is selected only flip the ascending flag.
            if (host.bean.timeType == 4) { // 时间排序 这里可以切换升序倒序
                host.bean.isAesSort = !(host.bean.isAesSort)
            } else {// 时间排序
                host.bean.updateTimeBean(4)
            }
            // Runs after the bean changes, so the host sees the new sort state.
            host.onSortOptionClick(sortByUpdateTimeGroup)
        }
    }
}
