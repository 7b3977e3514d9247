/*
 * Shows a QR code image for logged-in users and a logged-out logo for everyone else, and lets the
 * user save that image or go to login. The screen is rebuilt on every resume, so coming back from
 * login updates it. For logged-in users the QR code is fetched on the IO dispatcher and loaded
 * into logoImage with Glide. Saving turns that same view into an image file and passes the file to
 * SaveImageHelper. Login state is read again from CaldedexDataManager.isLogin at each step rather
 * than kept.
 */
package pro.caldedex.androidapp.ui.extension

import pro.caldedex.androidapp.di.CaldedexDataManager
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.AppConstants
import pro.caldedex.androidapp.databinding.ActivityExtensionWechatBinding
import unnamed.getAppString
import unnamed.BaseLoadingActivity
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import pro.caldedex.androidapp.utils.ImageUtils
import unnamed.CaldedexFetcher2
import unnamed.Dimens
import unnamed.NavigationHelper
import unnamed.SaveImageHelper
import unnamed.StoragePaths
import unnamed.ToastUtils
import unnamed.setupBackToolbarWithPadding

class ExtensionWechatActivity : BaseLoadingActivity() {

    companion object {}

    /**
     * Lazy, so the layout is inflated on first access, which is the first getRootView or initView
     * call.
     */
    private val binding by lazy { inflateBinding() }
    private val fetcher by lazy { createViewModel() }

    override fun getRootView(): View {
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Content is shown at once; loadData does nothing, and the real work happens in
        // refreshContent on resume.
        binding.stateLayout.showContent()
    }

    override fun initView() {
        setupBackToolbarWithPadding(binding.toolbar, "")
        binding.apply {
            toolbar.setNavigationOnClickListener { onNavigationClick() }
            subtitleText.setOnClickListener { onHelpClick() }
        }
    }

    override fun loadData() {
    }

    private fun inflateBinding(): ActivityExtensionWechatBinding =
        ActivityExtensionWechatBinding.inflate(layoutInflater)

    private fun createViewModel() = CaldedexFetcher2()

    override fun invalidate() {
    }

    override fun onResume() {
        super.onResume()
        // Running on every resume means the QR code and label match the current login state after
        // the user returns from login.
        refreshContent()
    }

    private fun refreshContent() {
        binding.apply {
            if (CaldedexDataManager.isLogin) {
                // The coroutine is bound to the activity lifecycle, so it is cancelled on destroy
                // instead of loading into a dead view.
                lifecycleScope.launch {
                    logoImage.setBackgroundResource(R.drawable.bg_wechat_login)
                    val result =
                        withContext(Dispatchers.IO) { fetcher.getWechatQrCode() }
                    // On failure nothing is loaded, and logoImage keeps its new background and any
                    // earlier image.
                    if (result.first.success) {
                        Glide.with(this@ExtensionWechatActivity)
                            .load(
                                result.second?.qrcode.orEmpty()
                            )
                            .transform(
                                CenterCrop(),
                                RoundedCorners(Dimens.dp(6))
                            )
                            .into(binding.logoImage)
                    }
                }
            } else {
                logoImage.setBackgroundResource(R.drawable.bg_wechat_logout)
                logoImage.setImageResource(R.drawable.ic_wechat_logo)
            }
            // The label depends only on login state, not on whether the fetch succeeded.
            nameText.text = getAppString(
                if (CaldedexDataManager.isLogin) {
                    R.string.extension_wechat_helper
                } else {
                    R.string.wechat_helper_please_login
                }
            )
            // Set again on each refresh, which replaces the previous listener.
            avatarImage.setOnClickListener { onSaveClick() }
        }
    }

    private fun onSaveClick() {
        if (CaldedexDataManager.isLogin) {
            saveQrCode()
        } else {
            NavigationHelper.openLogin(this)
        }
    }

    private fun saveQrCode() {
        // Each save uses the same fixed file name, so it overwrites the previous file; the image
        // directory string must end with a separator.
        val downloadPath = StoragePaths.getImageDir() + "caldedex_wechat_helper_qrcode.png"
        // This captures whatever logoImage shows at that moment, so saving before the QR code
        // loads saves the placeholder.
        val result = ImageUtils.bitmap2File(ImageUtils.createBitmapFromView(binding.logoImage), downloadPath)
        if (result == null) {
            ToastUtils.showError(getAppString(R.string.qr_save_error))
            return
        }
        // A null result from saveImage counts as failure and shows the same error as a failed
        // bitmap write.
        SaveImageHelper.INSTANCE
            .saveImage(this@ExtensionWechatActivity, result!!)
            .also {
                if (it == null) {
                    ToastUtils.showError(getAppString(R.string.qr_save_error))
                } else {
                    ToastUtils.showToast(
                        this@ExtensionWechatActivity,
                        getAppString(R.string.qr_save_tips)
                    )
                }
            }
    }

    private fun onNavigationClick() {
        // The toolbar arrow behaves the same as the system back action.
        onBackPressed()
    }

    private fun onHelpClick() {
        NavigationHelper.openWeb(this, AppConstants.CALDEDEX_HELP_WECHAT_HELPER_URL)
    }
}
