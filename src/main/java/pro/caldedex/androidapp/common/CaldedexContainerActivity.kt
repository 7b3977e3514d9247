/*
 * Single-container activity that shows one root fragment and stacks further fragments over it with
 * slide animations. The root comes from getFragment and replaces the container's contents; push
 * adds fragments on top of it and records them on the back stack.
 */
package pro.caldedex.androidapp.common

import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.quaravex.ktx.lazyUnsafe
import pro.caldedex.androidapp.R

abstract class CaldedexContainerActivity : CaldedexActivity() {

  /**
   * Counts pushes since the last addFragment; pop does not change it.
   */
  private var backStackSize = 0

  private val fragmentContainerView by lazyUnsafe {
    findViewById<FrameLayout>(R.id.fragment_container_view)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    addFragment()
    registerArchiveDeferReminder(lifecycle, this)
  }

  protected open fun addFragment() {
    // commitNow attaches the root synchronously, so it exists as soon as onCreate returns.
    supportFragmentManager.beginTransaction().replace(
      R.id.fragment_container_view,
      getFragment()
    ).commitNow()
    backStackSize = 0
  }

  fun push(fragment: Fragment, tag: String = "") {
    supportFragmentManager.beginTransaction()
      .setCustomAnimations(
        R.anim.slide_in_from_right_to_left,
        R.anim.empty,
        R.anim.empty,
        R.anim.slide_out_from_left_to_right
      )
      .add(
        R.id.fragment_container_view, fragment, tag
      )
      .addToBackStack("$backStackSize," + fragment::class.qualifiedName).commitAllowingStateLoss()
    backStackSize++
  }

  fun pop() {
    supportFragmentManager.popBackStack()
  }

  protected abstract fun getFragment(): Fragment

  override fun getLayoutId(): Int = R.layout.activity_container

  companion object {
    private const val TAG = "ContainerActivity"
  }

  override fun loadData() {
  }

  override fun initView() {
  }

  override fun initData(savedInstanceState: Bundle?) {
  }
}
