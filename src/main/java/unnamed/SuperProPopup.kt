/*
 * Fills a popup built from PopupSuperProBinding with the given description and makes its title
 * clickable to dismiss the popup. The binding's image view is returned as the layout view.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.PopupSuperProBinding

class SuperProPopup(context: Context, val desc: String, private val upgradeMode: Boolean = false) : BasePopup(context) {
  private val bindingLazy = providerFactory { PopupSuperProBinding.inflate(LayoutInflater.from(context)) }

  private val binding by bindingLazy

  init {
    showOptionalView = false
    showContainer = true
  }

  override fun getLayoutView(): View {
    return binding.imageView
  }

  override fun y() {
    with (binding) {
      messageText.text = desc
      // In upgrade mode the title shows the upgrade label and a tap only dismisses; otherwise the
      // title keeps its layout text, and a tap also opens Router.
      if (upgradeMode) {
        titleText.setText(R.string.global_upgrade_action)
        titleText.setOnClickListener {
          dismissDelayed()
        }
      } else {
        titleText.setOnClickListener {
          dismissDelayed()

          Router.open(context)
        }
      }
    }
  }
}
