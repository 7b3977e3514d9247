/*
 * Collects a flow into an ActionSelectCollector in one of two ways: tied to the owner's lifecycle,
 * or at once with the collector checking the lifecycle state itself.
 */
package pro.caldedex.androidapp.ui.reader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun <T> Flow<T>.lifecycleCollect(
    collectImmediately: Boolean,
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    observerOwner: LifecycleOwner,
    activity: ReaderActivity
) {
      if (!collectImmediately){
          // 还在活动状态,就直接消费数据
          lifecycleOwner.repeatOnLifecycle(minActiveState){
              // repeatOnLifecycle cancels and restarts this collection as lifecycleOwner crosses
              // minActiveState, so the collector runs with repeat mode off.
              collect(ActionSelectCollector(false, observerOwner, minActiveState, activity))
          }
      } else {
          // Collect right away; the collector itself checks the lifecycle state
          collect(ActionSelectCollector(true, observerOwner, minActiveState, activity))
      }
}
