/*
 * Keeps an x54 account source on a view model and offers static helpers that build and start an
 * account pipeline and pass state loading on to the model.
 */
package pro.caldedex.androidapp.ui.pro

import kotlin.coroutines.Continuation
import com.caldedex.framework.base.BaseViewModel
import pro.caldedex.androidapp.App
import unnamed.AccountPipeline
import unnamed.NavigationHost
import unnamed.PendingPurchaseParams
import unnamed.x54

class ProAccountViewModel(
    accountSource: x54,
) : BaseViewModel<NavigationHost>() {

    @JvmField
    val accountSource: x54 = accountSource

    companion object {
        @JvmStatic
        fun createAccountPipeline(model: ProAccountViewModel): AccountPipeline {
            // The pipeline is set up in the order collect, params, prepare, then start, and each
            // response is handed to handleAccountResponse together with this model.
            return AccountPipeline.create(App.instance.initServices())
                .collect { value, list -> handleAccountResponse(model, value, list) }
                .withParams(PendingPurchaseParams.newBuilder().withDefaults().build())
                .prepare()
                .start()
        }

        @JvmStatic
        fun loadAccountState(model: ProAccountViewModel, v: Continuation<Any?>): Any? {
            return model.fetchAccountState(v)
        }
    }

}
