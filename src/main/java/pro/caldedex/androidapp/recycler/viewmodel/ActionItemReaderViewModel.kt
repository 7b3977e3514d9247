/*
 * Adds and overrides nothing: construction, fields and type() all come from ActionItemViewModel.
 */
package pro.caldedex.androidapp.recycler.viewmodel

import com.caldedex.framework.recycler.VistableOnclickListener
import pro.caldedex.androidapp.data.ActionBean

open class ActionItemReaderViewModel(actionBean: ActionBean, onclickListener: VistableOnclickListener?) : ActionItemViewModel(actionBean, onclickListener)
