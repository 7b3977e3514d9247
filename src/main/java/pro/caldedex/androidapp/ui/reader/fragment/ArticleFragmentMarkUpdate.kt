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

        // The total count includes the mark that is being added
        mark.totalCount = viewModel.marks?.size?.plus(1) ?: 1

        viewModel.marks?.add(mark)

        withContext(Dispatchers.IO){
            viewModel.createMark(mark)
        }

        callback(mark)

    }

    // Runs whether or not a new mark exists; an empty list skips the IO switch.
    bean.updateMarks?.let {markList ->

        if (markList.isNotEmpty()){

            withContext(Dispatchers.IO){
                viewModel.updateMarkList(markList)
            }
        }
    }

    // Posted on every call, so the event carries null when no new mark was created.
    EventBus.post(MarkCreateEvent(mark))

}
