/*
 * Runs an onboarding popup in steps: a tutorial of bundled video clips, then an optional list of
 * recommended search engines, then a sync page. `initView` posts `setupTutorial`, whose buttons
 * chain clip playback and animations; its final action either dismisses or calls `showEnginePage`.
 * Engines come from `EngineRepository` into `engines` through `loadEngines`, are copied into
 * `searchEngines` for the Epoxy controller to show, and go back as ids through `submitEngines`
 * before `showSyncPage`. `btnAction` gets a new click handler at each step, so what a tap does
 * depends on the step the user has reached.
 */
package pro.caldedex.androidapp.ui.main

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldedex.data.entity.SearchEngine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.caldedex.androidapp.common.CaldedexEpoxyController
import pro.caldedex.androidapp.data.SearchEngineInitedEvent
import pro.caldedex.androidapp.data.SyncEvent
import pro.caldedex.androidapp.databinding.ItemOnboardingTutorialBinding
import pro.caldedex.androidapp.databinding.PopupOnboardingBinding
import android.widget.ImageView
import com.quaravex.ktx.click
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.utils.gone
import pro.caldedex.androidapp.utils.resColor
import pro.caldedex.androidapp.utils.showNotification
import pro.caldedex.androidapp.utils.visible
import unnamed.BasePopup
import unnamed.EngineRepository
import unnamed.EventBus
import unnamed.SearchEngineItemModel
import unnamed.getAppString

class OnBoardingPopup(context: Context, val showStartReading: Boolean) : BasePopup(context) {

    /**
     * This is what `engineController` renders. It stays empty until `showEnginePage` copies
     * `engines` into it.
     */
    private var searchEngines = arrayListOf<SearchEngine>()
    /**
     * This stays null until `loadEngines` finishes. After that it is never null: a null
     * `result.second` is stored as an empty list.
     */
    private var engines: List<SearchEngine>? = null

    private val binding by lazy {
        PopupOnboardingBinding.inflate(LayoutInflater.from(context))
    }

    private val engineRepo by lazy { EngineRepository() }

    /**
     * Builds one `SearchEngineItemModel` per entry in `searchEngines`, keyed by
     * `userSearchEngineID`. It runs again on each `requestModelBuild`.
     */
    val engineController by lazy {
        CaldedexEpoxyController {
            for (engine in searchEngines) {
                val model = SearchEngineItemModel()
                model.id(engine.userSearchEngineID)
                model.engine(engine)
                add(model)
            }
        }
    }

    val engineLayoutManager: LinearLayoutManager by lazy {
        object : LinearLayoutManager(context) {
            override fun supportsPredictiveItemAnimations() = false
        }
    }

    override fun getLayoutView(): View = binding.contentLayout

    override fun initView() {
        // The tutorial view is built after a 300 ms delay. When `showStartReading` is set, engine
        // loading starts at once, so the list may be ready by the time `showEnginePage` needs it.
        binding.tutorialContainer.postDelayed({ setupTutorial() }, 300L)
        if (showStartReading) {
            loadEngines()
        }
    }

    /**
     * The repository call runs on IO. `onLoaded` runs back in `lifecycleScope` only after
     * `engines` is set, which is how `showEnginePage` defers `showPage` until the data exists.
     */
    fun loadEngines(onLoaded: () -> Unit = {}) {
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) { engineRepo.getRecommendEngines() }
            engines = result.second ?: arrayListOf()
            onLoaded()
        }
    }

    /**
     * While the save runs, the label is hidden, the spinner shown and the button disabled, so a
     * second tap cannot submit again. All three are restored whatever the result.
     */
    fun submitEngines(onResult: (Boolean) -> Unit) {
        lifecycleScope.launch {
            binding.confirmLabel.gone()
            binding.ivLoading.visible()
            binding.btnAction.isEnabled = false
            // For engines with ids `a` and `b`, this sends `"a,b"`. If `engines` is null, it sends
            // an empty string.
            val ids = engines?.joinToString(",") { it.userSearchEngineID } ?: ""
            val result = withContext(Dispatchers.IO) { engineRepo.saveRecommendEngines(ids) }
            result.showNotification(context)
            binding.confirmLabel.visible()
            binding.ivLoading.gone()
            binding.btnAction.isEnabled = true
            onResult(result.success)
        }
    }

    fun setupTutorial() {
        // Index 0 to 3 passed to `play` selects `onboarding/0.mp4` to `onboarding/3.mp4`.
        val videos = listOf("0.mp4", "1.mp4", "2.mp4", "3.mp4").map { "onboarding/$it" }
        val tutorialBinding = ItemOnboardingTutorialBinding.inflate(
            LayoutInflater.from(context),
            binding.tutorialContainer,
            false
        )
        val coverImage: ImageView = tutorialBinding.root.findViewById(R.id.onboarding_cover_image)
        val btnStart: View = tutorialBinding.root.findViewById(R.id.onboarding_btn_start)
        val btnContinue: View = tutorialBinding.root.findViewById(R.id.onboarding_btn_continue)
        // This is a `var` because `surfaceDestroyed` releases the player and the next
        // `surfaceCreated` must create a new one. `playerReleased` records which case applies.
        var player = MediaPlayer()
        var playerReleased = false

        // Plays the tutorial clip at the given index and calls onComplete when it finishes
        val play: (Int, Boolean, () -> Unit) -> Unit = { index, looping, onComplete ->
            try {
                val descriptor = resources.assets.openFd(videos[index])
                // `reset` returns the player to idle, so each call can set a new data source and
                // prepare again. The asset descriptor is closed once `setDataSource` has taken it.
                player.reset()
                player.setDisplay(tutorialBinding.surfaceView.holder)
                player.isLooping = looping
                player.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
                descriptor.close()
                // The cover image fades out only when the first clip is prepared and playing, so
                // it hides the empty surface until then.
                player.setOnPreparedListener {
                    player.start()
                    coverImage.animate().alpha(0f).setDuration(1000L).start()
                }
                // A looping MediaPlayer does not report completion. Clips 0 and 2 therefore loop
                // until the next `play` call, and their empty callbacks never run.
                player.setOnCompletionListener { onComplete() }
                player.prepareAsync()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        tutorialBinding.surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                // Each time the surface is created, clip 0 restarts in a loop, even if the user
                // had moved further through the tutorial.
                if (playerReleased) {
                    player = MediaPlayer()
                    playerReleased = false
                }
                play(0, true) {}
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                // A released MediaPlayer cannot be reused. The flag makes `surfaceCreated` build a
                // fresh one.
                player.release()
                playerReleased = true
            }
        })

        // Start swaps in the continue button and the next texts, and replaces the bottom-area hint
        // with an empty handler. It then plays clip 1 once, followed by clip 2 in a loop.
        btnStart.click {
            btnStart.gone()
            btnContinue.visible()
            binding.tvTitle.text = getAppString(R.string.on_boarding_popup_text_9)
            binding.tvSubtitle.text = getAppString(R.string.on_boarding_popup_text_10)
            binding.tvSubtitle.setTextColor(R.color.base_A9AAAB.resColor(context))
            binding.bottomArea.click {}
            play(1, false) {
                play(2, true) {}
            }
        }

        btnContinue.click {
            // Continue plays clip 3 once. When it ends, the success circle scales in, the Lottie
            // animation plays, and 1600 ms later the final texts appear and `btnAction` fades in.
            play(3, false) {
                btnContinue.gone()
                binding.successCircle.animate().scaleX(1f).scaleY(1f).alpha(1f)
                    .setInterpolator(AccelerateDecelerateInterpolator()).setDuration(300L)
                    .withStartAction {
                        binding.successCircle.alpha = 0f
                        binding.successCircle.visible()
                    }
                    .withEndAction {
                        val lottie = binding.lottieSuccess
                        lottie.visible()
                        lottie.playAnimation()
                        lottie.postDelayed({
                            binding.tvTitle.text = getAppString(R.string.on_boarding_popup_text_5)
                            binding.tvSubtitle.text = getAppString(R.string.on_boarding_popup_text_6)
                            binding.tvSubtitle.setTextColor(R.color.base_A9AAAB.resColor(lottie.context))
                            binding.btnAction.alpha = 0f
                            binding.btnAction.visible()
                            binding.btnAction.animate().alpha(1f).setDuration(300L).start()
                        }, 1600L)
                    }.start()
                // This handler is set only after clip 3 completes. The mask fades to opaque, and
                // then the tutorial view and texts are removed behind it. `btnAction` alpha is
                // reset to 0 so `showEnginePage` can fade it back in.
                binding.btnAction.click {
                    binding.maskView.animate().alpha(1f).setDuration(200L)
                        .withEndAction {
                            binding.tutorialContainer.removeView(tutorialBinding.root)
                            binding.lottieSuccess.gone()
                            binding.successCircle.gone()
                            binding.tvTitle.gone()
                            binding.tvSubtitle.gone()
                            binding.btnAction.alpha = 0f
                            if (showStartReading) {
                                showEnginePage()
                            } else {
                                dismiss()
                            }
                        }.start()
                }
            }
        }

        // Index 0 places the tutorial below the container's other children.
        binding.tutorialContainer.addView(tutorialBinding.root, 0)

        // Tapping before the tutorial has started shows a hint
        binding.bottomArea.click {
            with(binding) {
                tvSubtitle.text = getAppString(R.string.on_boarding_popup_text_3)
                tvSubtitle.setTextColor(R.color.theme_red_delete.resColor(context))
            }
        }

        // The spinner turns 360° every 720 ms and repeats forever. It is only
        // visible while a submit is running.
        val animator = ObjectAnimator.ofFloat(binding.ivLoading, "rotation", 0f, 360f)
        animator.duration = 720L
        animator.repeatCount = ValueAnimator.INFINITE
        animator.interpolator = LinearInterpolator()
        animator.start()
    }

    fun showEnginePage() {
        // The mask fades back out to reveal the engine page. The top shadow starts hidden and the
        // bottom one shown, because the list opens scrolled to the top.
        val showPage: () -> Unit = {
            with(binding) {
                tvStepTitle.text = getAppString(R.string.on_boarding_popup_text_7)
                // The engine count fills the format string; for example, three engines put 3 into
                // it, and null `engines` puts 0.
                tvStepDesc.text = getAppString(R.string.on_boarding_popup_text_8).format(engines?.size ?: 0)
                tvStepTitle.visible()
                tvStepDesc.visible()
                maskView.animate().alpha(0f).setDuration(200L).start()
                btnAction.animate().alpha(1f).setDuration(200L).start()
                topShadow.visible()
                topShadow.alpha = 0f
                bottomShadow.visible()
                bottomShadow.alpha = 1f
            }
            val list = binding.rvEngines
            list.visible()
            list.setController(engineController)
            list.layoutManager = engineLayoutManager
            val itemAnimator = DefaultItemAnimator()
            itemAnimator.addDuration = 800L
            list.itemAnimator = itemAnimator
            list.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
                ) {
                    // Keeps the last engine above the action button
                    if (parent.getChildAdapterPosition(view) == searchEngines.size - 1) {
                        outRect.bottom = binding.btnAction.height
                    }
                }
            })
            list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // `canScrollVertically(-1)` is true when content lies above. At the top of the
                    // list, the top shadow alpha is therefore 0 and, if more rows follow, the
                    // bottom shadow alpha is 1.
                    binding.topShadow.alpha = if (list.canScrollVertically(-1)) 1f else 0f
                    binding.bottomShadow.alpha = if (list.canScrollVertically(1)) 1f else 0f
                }
            })
            lifecycleScope.launch {
                searchEngines.clear()
                engines?.let { searchEngines.addAll(it) }
                engineController.requestModelBuild()
                binding.btnAction.click {
                    submitEngines { success ->
                        if (success) {
                            showSyncPage()
                        }
                    }
                }
            }
        }
        // Preloaded engines are used directly. A null or empty list triggers a load, and
        // `showPage` runs when it completes.
        if (!engines.isNullOrEmpty()) {
            showPage()
        } else {
            loadEngines(showPage)
        }
    }

    /**
     * A blur overlay covers `tutorialContainer`, and `btnAction` now posts
     * `SearchEngineInitedEvent` and dismisses. `SyncEvent` is posted as soon as this page is
     * shown, before any tap.
     */
    fun showSyncPage() {
        with(binding) {
            blurView.visible()
            blurView.setupWith(tutorialContainer)
                .setBlurRadius(0.6f)
                .setBlurAutoUpdate(true)
            // Swallows touches so nothing below the overlay reacts
            blurView.setOnTouchListener { _, _ -> true }
            confirmLabel.gone()
            tvStepTitle.text = getAppString(R.string.on_boarding_popup_text)
            tvStepDesc.text = getAppString(R.string.on_boarding_popup_text_2)
            tvAction.text = getAppString(R.string.on_boarding_popup_text_4)
            btnAction.click {
                EventBus.post(SearchEngineInitedEvent())
                dismiss()
            }
            // This repeats the tutorial's success animation: the circle is made visible at alpha
            // 0, then scales and fades to 1 before the Lottie animation plays.
            successCircle.animate().scaleX(1f).scaleY(1f).alpha(1f)
                .setInterpolator(AccelerateDecelerateInterpolator()).setDuration(300L)
                .withStartAction {
                    successCircle.alpha = 0f
                    successCircle.visible()
                }
                .withEndAction {
                    lottieSuccess.visible()
                    lottieSuccess.playAnimation()
                }.start()
        }
        EventBus.post(SyncEvent())
    }
}
