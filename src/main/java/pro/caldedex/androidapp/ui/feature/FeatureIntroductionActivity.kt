package pro.caldedex.androidapp.ui.feature

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.quaravex.ktx.screenWidth
import pro.caldedex.androidapp.BuildConfig
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.AppConstants
import pro.caldedex.androidapp.databinding.ActivityFeatureIntroductionBinding
import pro.caldedex.androidapp.databinding.ItemContentFeatureIntroductionBinding
import pro.caldedex.androidapp.db.registry.GlobalConfigRegistry
import pro.caldedex.androidapp.extensions.isVersionSmallThan
import unnamed.NavigationHelper

/**
 * The feature introduction that SplashActivity opens for a signed-in user who updated from a
 * version before [AppConstants.VERSION_FEATURE_INTRODUCTION]. Its pages (FeatureIntroductionAdapter)
 * end with a button that opens the main screen with the link the app was started with.
 */
class FeatureIntroductionActivity : AppCompatActivity() {

    companion object {
        /**
         * MainActivity records the running version as the previous one on each start, so the
         * introduction counts as shown once this build or a version from the introduction on has run.
         */
        @JvmStatic
        fun isIntroductionShown(): Boolean =
            GlobalConfigRegistry.previousVersionName == BuildConfig.VERSION_NAME ||
                !GlobalConfigRegistry.previousVersionName.isVersionSmallThan(AppConstants.VERSION_FEATURE_INTRODUCTION)
    }

    private lateinit var binding: ActivityFeatureIntroductionBinding

    private val pages by lazy {
        List(pageCount()) { ItemContentFeatureIntroductionBinding.inflate(LayoutInflater.from(this)) }
    }

    val screenW: Int
        get() = screenWidth

    fun pageCount(): Int = iconIds().size

    fun bindings(): List<ItemContentFeatureIntroductionBinding> = pages

    fun titles(): List<Int> = listOf(R.string.feature_intro_title)

    fun descriptions(): List<Int> = listOf(R.string.feature_intro_desc)

    fun iconIds(): List<Int> = listOf(R.mipmap.icon_new_feature_0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeatureIntroductionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.noScrollViewPager.adapter = FeatureIntroductionAdapter(this)
        binding.noScrollViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = updateButton(position)
        })
        updateButton(0)
        binding.textView.setOnClickListener {
            val current = binding.noScrollViewPager.currentItem
            if (current < pageCount() - 1) {
                binding.noScrollViewPager.currentItem = current + 1
            } else {
                NavigationHelper.openMain(this, null, intent.data)
                finish()
            }
        }
    }

    private fun updateButton(position: Int) {
        binding.textView.setText(
            if (position < pageCount() - 1) R.string.feature_intro_next else R.string.feature_intro_start
        )
    }
}
