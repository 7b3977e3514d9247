/*
 * Supplies the feature introduction pager with its pages, each a ready-made binding taken from the
 * activity by position and filled with that position's title, description and icon. Each page's
 * root view is also its key object: it is added to the pager on instantiate and removed on
 * destroy.
 */
package pro.caldedex.androidapp.ui.feature

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import pro.caldedex.androidapp.databinding.ItemContentFeatureIntroductionBinding
import unnamed.Dimens

class FeatureIntroductionAdapter(val activity: FeatureIntroductionActivity) :
    PagerAdapter() {

    override fun isViewFromObject(view: View, o: Any): Boolean {
        // A page matches its key only when both are the same root view, which is what
        // instantiateItem returns.
        return view == o
    }

    override fun instantiateItem(group: ViewGroup, position: Int): Any {
        // Bindings are reused, not inflated here, so every activity list must have an entry for
        // each index below pageCount().
        val binding = activity.bindings()[position]
        bindPage(binding, position)
        group.addView(binding.root)
        return binding.root
    }

    fun bindPage(binding: ItemContentFeatureIntroductionBinding, position: Int) {
        binding.featureTitle.setText(activity.titles()[position])
        binding.faatureDesc.setText(activity.descriptions()[position])

        val imageView = binding.iconView
        val lp = imageView.layoutParams
        // The icon height follows the screen width, e.g. screenW 1080 and Dimens.dp(50) of 150
        // give a height of 930.
        lp.height = activity.screenW - Dimens.dp(50)
        imageView.layoutParams = lp

        // Without clipToOutline the provider's outline would only shape shadows and would not trim
        // the image.
        imageView.clipToOutline = true
        imageView.outlineProvider = FeatureIntroductionOutlineProvider()
        imageView.setImageResource(activity.iconIds()[position])
    }

    override fun getCount(): Int {
        return activity.pageCount()
    }

    override fun destroyItem(group: ViewGroup, position: Int, o: Any) {
        // This cast holds because instantiateItem returns the page's root View as the key.
        group.removeView(o as View)
    }
}
