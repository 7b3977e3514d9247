/*
 * A modal card that builds an AI search condition from two inputs: a suggestion popup that swaps
 * in a chosen Aisearch, and a set of selected filter types. The selected types are folded into a
 * comma-separated filter string and an article state on conditionBean. Both showSuggestPopup and
 * updateFilterState write conditionBean, so updateFilterState needs filterType and conditionBean
 * set first.
 */
package pro.caldedex.androidapp.ui.main

import android.view.View
import android.widget.TextView
import com.caldedex.data.entity.Aisearch
import com.caldedex.data.entity.SearchEngine
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.data.AisearchConditionBean
import pro.caldedex.androidapp.data.FilterTypeBean
import pro.caldedex.androidapp.view.widget.CaldedexBaseModalCard
import unnamed.DimenUtils
import unnamed.ScreenInsets
import com.caldedex.framework.utils.ScreenUtils
import com.lxj.xpopup.XPopup

class CreateAiCardPopup : CaldedexBaseModalCard(), View.OnClickListener {
  interface EnginesListener {
    fun onEnginesSelected(searchEngines: List<SearchEngine>)
  }

  var filterType: FilterTypeBean? = null

  var conditionBean: AisearchConditionBean? = null

  var conditionTextView: TextView? = null

  /**
   * Opens the suggestion card with the current conditionBean. The card ignores the back button but
   * closes on a touch outside it.
   */
  fun showSuggestPopup() {
    val callback = object : AisearchSuggestPopup.Callback {
      override fun onAisearchSelected(aisearch: Aisearch?) {
        aisearchBean = aisearch
        // Builds a fresh condition from the chosen search, which drops any filters written into
        // the previous bean.
        conditionBean = AisearchConditionBean(aisearchBean)
        update()
      }

      override fun onCreateRequested(listener: AisearchSuggestPopup.SuggestionsListener?) {
        createListener.onCreateRequested(listener)
      }

    }
    val suggestCard = AisearchSuggestPopup(hostContext, conditionBean, callback)
    XPopup.Builder(hostContext)
      .dismissOnBackPressed(false)
      .dismissOnTouchOutside(true)
      .isRequestFocus(true)
      .offsetY(CaldedexBaseModalCard.offsetY)
      .animationDuration(-1)
      .asCustom(suggestCard)
      .show()
  }

  override fun adjustLayoutHeight() {
    super.adjustLayoutHeight()
    val layout = findViewById<View>(R.id.rl_condition_container)
    val lp = layout.layoutParams
    val insets = ScreenInsets.INSTANCE
    // For example, a 2340 px screen with 1050 px for 400dp, a 130 px navigation bar and an 80 px
    // status bar gives 1080 px.
    lp.height = ScreenUtils.getScreenHeight(context) -
            DimenUtils.dp(400) -
            insets.navigationHeight - insets.statusBarHeight
  }

  fun updateFilterState() {
    val toString = StringBuilder()
    var zeroAppended = false
    // A selected type with id -1 ends the loop, so no later type is added.
    for (typeBean in filterType!!.typeBeanList) {
      when (typeBean.isSelected) {
        true -> {
          when (typeBean.typeId) {
            -1 -> break
            // If only type 7 is selected the state ends at 1. If only type 0 is selected it ends
            // at 2.
            7 -> when {
              zeroAppended -> {
                conditionBean!!.articleState = 0
              }
              else -> {
                toString.append(0).append(",")
                zeroAppended = true
                conditionBean!!.articleState = 1
              }
            }
            // Types 7 and 0 both map to filter 0; when both are selected the article state becomes 0.
            0 -> when {
              // Filter 0 is already present when type 7 was handled first; then 0 is not appended
              // twice.
              zeroAppended -> {
                conditionBean!!.articleState = 0
              }
              else -> {
                toString.append(0).append(",")
                zeroAppended = true
                conditionBean!!.articleState = 2
              }
            }
            else -> toString.append(typeBean.typeId).append(",")
          }
        }
      }
    }
    toString.apply {
      when {
        // Drops the trailing comma, so selected types 3, 7 and 5 give "3,0,5". Each append adds at
        // least two characters, so the else branch runs only when nothing was added.
        length > 1 -> conditionBean!!.filters = substring(0, this.length - 1)
        else -> conditionBean!!.filters = ""
      }
    }
  }

}
