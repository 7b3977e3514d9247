/*
 * Resolves a search engine by guid on the I/O dispatcher, then opens it through Navigator with the
 * optional share text.
 */
package pro.caldedex.androidapp.ui.sharemanager

import com.caldedex.data.entity.SearchEngine
import kotlinx.coroutines.withContext
import unnamed.Navigator
import unnamed.ioDispatcher

internal suspend fun checkoutAndNavToSE(
    guid: String,
    shareManagerActivity: ShareManagerActivity,
    share: String?
) {
    // Navigation runs back on the caller's context; a null lookup result opens nothing.
    withContext(ioDispatcher()) { searchEngineLambda(guid) }?.let { searchEngine: SearchEngine ->
        Navigator.openSearchEngine(
            shareManagerActivity,
            searchEngine,
            share
        )
    }
}
