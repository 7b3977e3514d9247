/*
 * Holds the reader screen's state (review data, white-list flag, group and items) and a companion
 * of static handlers that network callbacks route into. The response handlers ignore null data and
 * treat only code 200 as success. Star toggling flips the engine's flag, toasts, reloads actions
 * and updates the starred list, while the white-list check raises isWhiteListed. The error
 * handlers need a non-null navigator, since each dereferences it with !!.
 */
package pro.caldedex.androidapp.ui.reader

import androidx.lifecycle.SavedStateHandle
import com.caldedex.data.api.ResponseData
import com.caldedex.data.bean.ArticleReviewData
import com.caldedex.data.bean.WhiteBean
import com.caldedex.data.entity.GroupBean
import com.caldedex.framework.base.BaseViewModel
import kotlin.jvm.internal.Ref
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.Status
import unnamed.ErrorToaster
import unnamed.Logger3
import unnamed.ReaderNavigator
import unnamed.StringUtils2
import unnamed.ToastUtils

class ReaderViewModel(@JvmField val savedState: SavedStateHandle) : BaseViewModel<ReaderNavigator?>() {
    @JvmField
    var articleReviewData: ArticleReviewData? = null

    // Set once the current search engine's target URL is found in the white list.
    @JvmField
    var isWhiteListed = false

    @JvmField
    var group: GroupBean? = null

    @JvmField
    var items: List<*>? = null

    companion object {
        /**
         * Same steps as onError: toast the network error, hide the loading indicator, then log the
         * message.
         */
        @JvmStatic
        fun handleStarError(model: ReaderViewModel, e: Throwable) {
            ToastUtils.showResTextToast(model.navigator!!.context, R.string.network_error)
            model.navigator!!.dismissLoading()
            Logger3.error(e.message)
        }

        /**
         * Passes the value to the callback unchanged; dispatchResult, dispatchChange and
         * dispatchFailure are identical wrappers.
         */
        @JvmStatic
        fun dispatchEvent(update: Function1<Any?, Unit>, value: Any?) {
            update.invoke(value)
        }

        @JvmStatic
        fun dispatchResult(setStarEnabled: Function1<Any?, Unit>, value: Any?) {
            setStarEnabled.invoke(value)
        }

        /**
         * Overwrites the group, so a null argument clears it.
         */
        @JvmStatic
        fun applyGroup(model: ReaderViewModel, group: GroupBean?) {
            model.group = group
        }

        // Flips the star state of the current search engine and refreshes the actions on success.
        @JvmStatic
        fun handleStarToggleResponse(
            model: ReaderViewModel,
            engines: Ref.ObjectRef<List<*>>,
            data: ResponseData?
        ) {
            if (data == null) {
                return
            }

            // Any other code only toasts a network error, with no state change.
            if (200 == data.code) {
                // The flag is flipped before the toast, so the message reflects the new state:
                // false becomes true and shows the mark-success text.
                model.getSearchEngine()!!.isStarTarget = !model.getSearchEngine()!!.isStarTarget
                val context = model.navigator!!.context
                ToastUtils.showResToast(
                    context,
                    if (model.getSearchEngine()!!.isStarTarget) R.string.link_star_mark_success else R.string.link_star_cancel_success
                )
                // Runs after the flip, so the reloaded actions see the new star state.
                model.loadActions()

                // The engine list is read from the shared reference when the response arrives, not
                // when the request was made.
                val list = engines.element
                model.updateStarredSearchEngines(list, model.getSearchEngine()!!.isStarTarget)
            } else {
                ToastUtils.showResTextToast(model.navigator!!.context, R.string.network_error)
            }
        }

        @JvmStatic
        fun dispatchChange(applyMark: Function1<Any?, Unit>, value: Any?) {
            applyMark.invoke(value)
        }

        @JvmStatic
        fun dispatchFailure(e: Function1<Any?, Unit>, value: Any?) {
            e.invoke(value)
        }

        /**
         * Returns whatever mapResponse gives for the same model and data.
         */
        @JvmStatic
        fun mapMadeResponse(model: ReaderViewModel, data: ResponseData?): ResponseData? {
            return mapResponse(model, data)
        }

        @JvmStatic
        fun handleWhiteListResponse(model: ReaderViewModel, data: ResponseData?) {
            if (data == null) {
                return
            }
            val code = data.code
            if (200 == code) {
                // A null payload returns without touching the flag.
                val whiteFromWeb = data.data as List<*>? ?: return
                for (item in whiteFromWeb) {
                    val whiteWeb = item as WhiteBean
                    val engine = model.getSearchEngine()!!
                    // Stops at the first entry whose url is a substring of the target URL; the
                    // flag is only ever set to true here, never reset.
                    if (StringUtils2.contains(engine.targetURL, whiteWeb.url)) {
                        model.isWhiteListed = true
                        return
                    }
                }
            } else {
                // Non-200 codes are turned into a message by Status and shown through
                // ErrorToaster.
                val msg = Status.getExpMsg(code)
                ErrorToaster.showError(msg)
            }
        }

        /**
         * Only logs; unlike onError, it neither toasts nor dismisses loading.
         */
        @JvmStatic
        fun onErrorMessage(e: Throwable) {
            Logger3.error(e.message)
        }

        @JvmStatic
        fun onError(model: ReaderViewModel, e: Throwable) {
            ToastUtils.showResTextToast(model.navigator!!.context, R.string.network_error)
            model.navigator!!.dismissLoading()
            Logger3.error(e.message)
        }
    }
}
