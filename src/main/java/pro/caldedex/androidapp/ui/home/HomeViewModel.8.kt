/*
 * Static callbacks act on a HomeViewModel passed in as self, changing its lists, observables and
 * navigator after group actions, engine choice, failures and server replies. Reply handlers return
 * early on a null response, treat code 200 as success and otherwise show the text Status.getExpMsg
 * gives for the code. Loaded items go into loadedItems, pass through applyTypeFilterAndSort into
 * homeItems and are published through firstHome. Error handlers log the exception message and then
 * either show a request error or open the inbox.
 */
package pro.caldedex.androidapp.ui.home

import androidx.databinding.ObservableField
import com.caldedex.data.api.ResponseData
import com.caldedex.data.bean.UserInfo
import com.caldedex.data.entity.GroupBean
import com.caldedex.data.entity.SearchEngine
import com.caldedex.framework.base.BaseViewModel
import com.caldedex.framework.recycler.Vistable
import pro.caldedex.androidapp.constants.Status
import unnamed.EmptyState
import unnamed.ErrorLogger
import unnamed.ErrorMessageHandler
import unnamed.HomeNavigator
import unnamed.MarkEventPublisher
import unnamed.RequestCall
import unnamed.SessionHolder

class HomeViewModel : BaseViewModel<HomeNavigator>() {

    /**
     * Emptiness of this list, not homeItems, decides whether handleRemoveResponse shows the empty
     * state.
     */
    @JvmField
    var items: MutableList<Vistable> = mutableListOf()
    @JvmField
    var archiveObservable = ObservableField<Boolean>(true)

    @JvmField
    var editMode = ObservableField<Boolean>(false)

    companion object {

        /** Runs the move and/or archive action for the given group. */
        @JvmStatic
        fun dispatchGroupAction(move: Boolean, self: HomeViewModel, groupItem: GroupBean, archive: Boolean, refresh: Boolean) {
            // The two flags are checked separately, so when both are true the move runs before the
            // archive.
            if (move) {
                self.moveSearchEnginesToGroup(groupItem.groupId, groupItem.groupName)
            }
            if (archive) {
                self.archiveGroup(groupItem.groupId, groupItem.groupName)
            }
        }


        /** Hands the chosen search engine to the navigator and publishes the change. */
        @JvmStatic
        fun applySearchEngine(self: HomeViewModel, engine: SearchEngine, b: Boolean) {
            val navigator = self.navigator
            navigator.setSearchEngine(engine)
            // Both events go out with a null payload, only after the navigator already holds the
            // new engine.
            MarkEventPublisher.publishSearchEngineChange(null)
            MarkEventPublisher.publishEngineRefresh(null)
        }

        @JvmStatic
        fun onLoadError(self: HomeViewModel, e: Throwable) {
            e.printStackTrace()
            ErrorLogger.logError(e.message)
            // A load failure opens the inbox instead of showing the request error used by the
            // other handlers.
            self.openInbox()
        }

        @JvmStatic
        fun onNavigatorActionError(self: HomeViewModel, e: Throwable) {
            self.navigator.showRequestError()
            ErrorLogger.logError(e.message)
        }

        @JvmStatic
        fun onNavigatorFetchError(self: HomeViewModel, e: Throwable) {
            self.navigator.showRequestError()
            ErrorLogger.logError(e.message)
        }

        /** Replaces the loaded items, re-applies filter and sort and publishes the result. */
        @JvmStatic
        fun replaceItems(self: HomeViewModel, items: MutableList<Vistable>) {

            self.loadedItems.clear()
            // An empty list leaves loadedItems cleared, so the filter and sort then run on
            // nothing.
            if (!items.isEmpty()) {
                self.loadedItems.addAll(items)
            }
            // homeItems must be rebuilt here before it is assigned to firstHome, or observers
            // would get the old list.
            self.applyTypeFilterAndSort()
            self.firstHome.value = self.homeItems
        }

        @JvmStatic
        fun onRequestError(self: HomeViewModel, e: Throwable) {

            self.navigator.showRequestError()
            ErrorLogger.logError(e.message)
        }

        /** Drops the removed items from both lists and shows the empty state when nothing is left. */
        @JvmStatic
        fun handleRemoveResponse(self: HomeViewModel, targetItems: List<Vistable>, response: ResponseData?) {

            if (response == null) {
                return
            }
            val state = response.code

            if (200 == state) {
                self.homeItems.removeAll(targetItems)
                self.firstHome.value = self.homeItems

                // items is pruned apart from homeItems, so the navigator's list refresh and the
                // empty check both see the removal.
                self.items.removeAll(targetItems)
                self.navigator.refreshList()

                if (self.items.isEmpty()) {
                    RequestCall.showEmptyState(EmptyState())
                }

            } else {
                ErrorMessageHandler.showMessage(Status.getExpMsg(state))
            }
        }


        /** Stores the returned user info and refreshes the engine count. */
        @JvmStatic
        fun onUserInfoResponse(self: HomeViewModel, response: ResponseData?) {
            if (response == null) {
                return
            }

            val status = response.code
            if (200 == status) {
                // A 200 reply with null data returns without saving anything or refreshing the
                // engine count.
                val userInfo = response.data as UserInfo?
                if (userInfo == null) {
                    return
                }

                val sessionHolder = SessionHolder.instance
                sessionHolder.saveUserInfo(userInfo)

                // Runs only after the new user info has been saved in the session holder.
                self.refreshEngineNum()
            } else {
                ErrorMessageHandler.showMessage(Status.getExpMsg(status))
            }

        }
    }
}
