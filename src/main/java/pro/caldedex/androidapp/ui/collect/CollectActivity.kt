/*
 * Hosts CollectHomeFragment as a sheet over a transparent window, supplying the base container
 * activity with its fragment, root view, window background and transitions through these
 * overrides. The view binding is inflated lazily the first time `binding` is read, and getRootView
 * hands its root to the base class while getLayoutId returns 0. Opening slides the sheet in from
 * the bottom and dims the window behind it. Tapping contentView finishes the activity, while taps
 * on bodyLayout are consumed without effect.
 */
package pro.caldedex.androidapp.ui.collect

import android.view.View
import androidx.fragment.app.Fragment
import dagger.hilt.android.internal.managers.ActivityComponentManager
import pro.caldedex.androidapp.R
import unnamed.ComponentProvider
import pro.caldedex.androidapp.databinding.ActivityCollectBinding
import pro.caldedex.androidapp.common.CaldedexContainerActivity
import pro.caldedex.androidapp.utils.dimWindow

class CollectActivity : CaldedexContainerActivity(), ComponentProvider {

  // The folder and tag pages (CardMoveFragment, TagAddFragment) are Hilt fragments: this screen hands them the app component.
  private val componentManager by lazy { ActivityComponentManager(this) }

  /**
   * The manager is created once, on the first call, so every request goes through the same
   * ActivityComponentManager for this activity.
   */
  override fun generatedComponent(): Any = componentManager.generatedComponent()

  val bindingLazy: Lazy<ActivityCollectBinding> = lazy { ActivityCollectBinding.inflate(layoutInflater) }

  val binding: ActivityCollectBinding
    get() = bindingLazy.value as ActivityCollectBinding

  // The sheet sits on a transparent window over the app that shared into it.
  override fun getWindowBackground(): Int = R.color.transparent_lo

  override fun onApplyChromeTheme() {
  }

  override fun getFragment(): Fragment = CollectHomeFragment()

  override fun activityAnimationClose() {
    overridePendingTransition(pro.caldedex.androidapp.R.anim.anim_normal, pro.caldedex.androidapp.R.anim.anim_bottom_out)
  }

  override fun activityAnimationOpen() {
    overridePendingTransition(pro.caldedex.androidapp.R.anim.anim_bottom_in, pro.caldedex.androidapp.R.anim.anim_normal)
    // Dims the window behind the sheet to a factor of 0.3 after setting the enter transition.
    dimWindow(0.3f)
  }

  override fun getLayoutId(): Int = 0

  fun onEmptyClick(view: View) {}

  override fun getRootView(): View = binding.root

  override fun initView() {
    super.initView()
    // Giving bodyLayout a listener that does nothing makes it clickable, so it consumes the tap
    // and the tap does not close the sheet.
    binding.bodyLayout.setOnClickListener {
      onEmptyClick(it)
    }
    binding.contentView.setOnClickListener {
      onCancelClick(it)
    }
  }

  fun onCancelClick(view: View) {
    finish()
  }

  companion object
}
