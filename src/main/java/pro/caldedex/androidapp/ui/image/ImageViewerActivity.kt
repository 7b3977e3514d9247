/*
 * Shows one image full screen, loaded by Glide from a URL passed in the launching intent, over a
 * blurred snapshot of a view group the caller hands in. The caller stores that group through
 * setBlurFrom before starting the activity, and initView reads it. The reference is static and
 * weak, and onDestroy clears it. Tapping the close image or swiping the viewer away finishes the
 * activity, and the second image opens a share popup for the same URL.
 */
package pro.caldedex.androidapp.ui.image

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.caldedex.framework.R
import java.lang.ref.WeakReference
import pro.caldedex.androidapp.databinding.ActivityImageViewerBinding
import pro.caldedex.androidapp.common.CaldedexActivity
import com.quaravex.ktx.lazyUnsafe
import unnamed.ImageViewer

class ImageViewerActivity : CaldedexActivity() {
    companion object {
        private const val INTENT_IMAGE_URL = "intent_image_url"
        /**
         * Static so it can be set before this activity exists, and weak so this class does not
         * keep the caller's views alive.
         */
        private var sharedViewRef: WeakReference<ViewGroup>? = null

        fun setBlurFrom(viewRef: WeakReference<ViewGroup>?) {
            sharedViewRef = viewRef
        }
    }

    private val binding by lazy { ActivityImageViewerBinding.inflate(layoutInflater) }
    private val imageViewer by lazyUnsafe { ImageViewer(this) }
    private val imageUrl by lazyUnsafe {
        // A missing extra gives an empty string, which is passed on unchanged to Glide and to the
        // share popup.
        intent.getStringExtra(INTENT_IMAGE_URL) ?: ""
    }

    override fun getStatusBarColor(): Int {
        return getColor(R.color.base_EDEFF3)
    }

    override fun getLayoutId(): Int {
        return R.color.base_EDEFF3
    }

    override fun activityAnimationClose() {
        overridePendingTransition(pro.caldedex.androidapp.R.anim.anim_normal, R.anim.anim_alpha_out)
    }

    override fun activityAnimationOpen() {
        overridePendingTransition(R.anim.anim_alpha_in, pro.caldedex.androidapp.R.anim.anim_normal)
    }

    override fun getRootView(): View {
        return binding.root
    }

    override fun initView() {
        // Blur the content of the shared view group behind the viewer, if it is still alive
        sharedViewRef?.get()?.let { group ->
            binding.blurView.setupWith(group)
                .setFrameClearDrawable(window.decorView.background)
                .setBlurRadius(23f)
                .setBlurAutoUpdate(false)
        }
        // Sets the images, zoom and dismiss handling before the viewer is added to the blur view
        // and opened below.
        configureViewer()

        binding.blurView.addView(imageViewer)
        imageViewer.open(null, true)

        binding.imageView.setOnClickListener {
            finish()
        }

        binding.imageViewTwo.setOnClickListener {
            showShareSheet()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun loadData() {
    }

    private fun configureViewer() {
        imageViewer.run {
            setZoomingAllowed(true)
            setSwipeToDismissAllowed(true)
            setImagesMargin(0)
            // A one-item list starting at index 0; Glide is tied to this activity, so the load
            // follows its lifecycle.
            setImages(arrayOf(imageUrl).toList(), 0) { view, url ->
                Glide.with(this@ImageViewerActivity)
                    .load(url)
                    .into(view)
            }
            setOnDismiss {
                finish()
            }
        }
    }

    private fun showShareSheet() {
        ImageMoreActionPopup(this, imageUrl).showCard()
    }

    override fun onDestroy() {
        // Cleared so that a later launch without setBlurFrom does not blur a view left over from
        // an earlier screen.
        sharedViewRef = null
        super.onDestroy()
    }
}
