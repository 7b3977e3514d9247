/*
 * Applies an update bean to the view model: a new mark is added to the in-memory list, passed to
 * createMark on the IO dispatcher, then handed to the callback, and non-empty mark updates are
 * written on IO.
 */
package pro.caldedex.androidapp.ui.reader.fragment

import com.caldedex.data.bean.UpdateMarkDataBean
import com.caldedex.data.entity.Mark
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.data.MarkCreateEvent
import unnamed.EventBus

internal suspend fun CoroutineScope.updateMarkData(
    bean: UpdateMarkDataBean,
    viewModel: ArticleFragmentViewModel,
    callback: (Mark) -> Unit
) {

    val mark = bean.mark

    if (mark != null) {

        viewModel.getMarks().add(mark)

        withContext(Dispatchers.IO){
            createMark(viewModel, mark)
        }

        callback(mark)

    }

    bean.updateMarks?.let {markList ->

        if (markList.isNotEmpty()){

            withContext(Dispatchers.IO){
                viewModel.updateMarkList(markList)
            }
        }
    }

    // Posted even when the bean has no mark, so listeners may receive a MarkCreateEvent holding
    // null.
    EventBus.post(MarkCreateEvent(mark))

}
