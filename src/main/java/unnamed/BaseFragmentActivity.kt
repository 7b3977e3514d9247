/*
 * Hosts fragments in the tab_container frame. onCreate places the subclass's createFragment result
 * there without a back stack entry. addFragment then swaps in further fragments with custom
 * animations and a back stack entry that popBackStack can undo. fragmentCount numbers these
 * entries, and initFragment resets it to zero.
 */
package unnamed

import android.os.Bundle
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

open abstract class BaseFragmentActivity : LifecycleAwareActivity() {

    private val container by lazyInit { findViewById<FrameLayout>(R.id.tab_container) }

    private var fragmentCount = 0

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.activity_base

    override fun initView() {
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun loadData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragment()
        lifecycle.bindWindowController(this)
    }

    open fun initFragment() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.tab_container, createFragment())
            .commit()
        // Reset after placing the root fragment, so the first added entry is numbered from 0.
        fragmentCount = 0
    }

    abstract fun createFragment(): Fragment

    fun popBackStack() {
        supportFragmentManager.popBackStack()
    }

    fun addFragment(fragment: Fragment, tag: String) {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.miuix_apkv_appandauthor_page_enter,  // 入场（新 Fragment）
                R.anim.miuix_apkv_appbrief_page_exit,       // 出场（旧 Fragment）
                R.anim.miuix_apkv_appandauthor_page_enter,  // 返回入场（恢复的 Fragment）
                R.anim.miuix_apkv_appandauthor_page_exit     // 返回出场（当前的 Fragment）
            )
            .replace(R.id.tab_container, fragment, tag)
            .addToBackStack("$fragmentCount," + fragment::class.qualifiedName)
            .commit();
        // Incremented after commit, so the first added fragment's entry name begins with "0," and
        // is followed by its class name, and the next begins with "1,".
        fragmentCount++
    }

    companion object
}
