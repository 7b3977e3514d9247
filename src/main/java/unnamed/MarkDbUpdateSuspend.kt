/*
 * Suspending wrapper that passes a mark to the database instance's update method.
 */
package unnamed

import com.caldedex.data.entity.Mark

suspend fun markDbUpdateSuspend(mark: Mark) {
    Database.instance().dbMarkUpdate(mark)
}
