/*
 * Exposes three observable fields for a mark card, filled from the engine of a
 * MarkWithSearchEngine.
 */
package pro.caldedex.androidapp.ui.home.mark

import androidx.databinding.ObservableField
import com.caldedex.data.bean.MarkWithSearchEngine

import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.helper.DataManager
import com.caldedex.framework.rx.SchedulerProvider

class HomeMarkFragmentViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel<Any>(dataManager, schedulerProvider) {
       val markUrl = ObservableField<Any>()
       val markTags = ObservableField<Any>()
       val markTitle = ObservableField<Any>()

       /**
        * Shows the card that the mark belongs to: its title, its link and its tags.
        */
       fun initData(bean: MarkWithSearchEngine) {
              // Without an engine, returns early, leaving all three fields at their previous
              // values.
              val engine = bean.engine ?: return
              markTitle.set(engine.title)
              markUrl.set(engine.targetURL)
              // Tags "news" and "tech" become "news, tech"; null tags store null.
              markTags.set(engine.tags?.joinToString(", ") { it.name })
       }
}
