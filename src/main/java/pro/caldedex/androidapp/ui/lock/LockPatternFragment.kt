/*
 * Builds a pattern-lock screen in code and places it under the layout's toolbar. In onViewCreated
 * a status text, a square board holding a PatternLockerView and a hint line with a clickable
 * logout link are added to contentLayout, and the Arg type picks the toolbar title and first
 * prompt. Pattern events reach the fragment through a PatternNotifier, which is given both this
 * fragment and the lock view. The flags bit set and the internal show and hide methods are the
 * state and calls that the notifier side can use. Each view is built once per fragment instance,
 * on first access.
 */
package pro.caldedex.androidapp.ui.lock

import android.os.Bundle
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.caldedex.framework.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import pro.caldedex.androidapp.data.LogoutEvent
import pro.caldedex.androidapp.databinding.LockPatternBinding
import pro.caldedex.androidapp.common.CaldedexContainerFragment
import androidx.core.content.ContextCompat
import com.quaravex.ktx.ARGS_KEY
import com.quaravex.ktx.FragmentViewBindingDelegate
import com.quaravex.ktx.colorSpan
import com.quaravex.ktx.createClickableSpan
import com.quaravex.ktx.dp
import com.quaravex.ktx.dpF
import com.quaravex.ktx.screenWidth
import com.quaravex.ktx.setRoundedBackground
import com.quaravex.ktx.toSpannable
import pro.caldedex.androidapp.ui.lock.patternlockview.PatternLockerView
import pro.caldedex.androidapp.utils.UserProUtils
import unnamed.EventBus
import unnamed.NavigationHelper

class LockPatternFragment : CaldedexContainerFragment(R.layout.lock_pattern) {

    private val viewBinding by FragmentViewBindingDelegate(LockPatternBinding::class.java, this)
    /**
     * Reads the Arg stored under ARGS_KEY; the non-null assertion makes the first access throw if
     * the fragment was created without one.
     */
    internal val argument: Arg by lazy { requireArguments().getParcelable<Arg>(ARGS_KEY)!! }

    internal val titleView by lazy { createEmptyView() }
    private val hintView by lazy { createHintView() }
    private val patternLayout by lazy { createPatternLayout() }

    /**
     * Bit set that starts at 1. addFlags only ORs bits in, and hasFlag is true only when every bit
     * of the mask is set: after addFlags(FLAG_ERROR), flags is 1 or 8 = 9, and 9 and 8 = 8, so
     * hasFlag(FLAG_ERROR) is true.
     */
    internal var flags = 1

    internal var message: String = ""

    /**
     * The default text and the error color set here are replaced per Arg type in onViewCreated.
     * The color stays until showMessage or showRetryPrompt sets another one.
     */
    private fun createEmptyView(): TextView {
        return TextView(requireContext()).apply {
            layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
            gravity = Gravity.CENTER
            textSize = 16f
            text = getString(R.string.lock_pattern_check_empty)
            setTextColor(ContextCompat.getColor(requireContext(), R.color.lock_title_error))
        }
    }

    private fun createHintView(): TextView {
        return TextView(requireContext()).apply {
            // INVISIBLE rather than GONE keeps its 50dp height and 85dp bottom margin in the
            // layout, so showing it later does not shift the board.
            visibility = View.INVISIBLE
            layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    50.dp
            ).also {
                it.setMargins(0, 0.dp, 0, 85.dp)
            }
            setPadding(0, 10.dp, 0, 0)
            gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
            // Without a LinkMovementMethod the clickable span in the text would not receive taps.
            movementMethod = LinkMovementMethod.getInstance()
            setHintTextColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
            // The prefix is shown in the title color, followed by the suffix formatted with the
            // current user's name. The name is empty when there is no user info, and the suffix is
            // both emphasis-colored and clickable.
            text = getString(R.string.lock_hint_prefix).toSpannable(
                    ContextCompat.getColor(requireContext(), R.color.lock_title).colorSpan
            ).append(getString(R.string.lock_hint_suffix, UserProUtils.userInfo?.userName.orEmpty()).toSpannable(
                    ContextCompat.getColor(requireContext(), R.color.lock_title_emphasis).colorSpan,
                    createClickableSpan(ContextCompat.getColor(requireContext(), R.color.lock_title_emphasis)) {
                        // The link only reacts while the hint is shown.
                        if (visibility == View.VISIBLE) {
                            logout()
                        }
                    }
            ))
            textSize = 12f
            setTextColor(ContextCompat.getColor(requireContext(), R.color.lock_title_error))
        }
    }

    private fun createPatternLayout(): FrameLayout {
        // The board is a square of the screen width minus 28dp per side. For example, a
        // 1080px-wide screen at density 3 gives 1080 - 168 = 912px.
        val outerEdge = requireContext().screenWidth - 28.dp * 2

        return FrameLayout(requireContext()).apply {
            layoutParams = LinearLayout.LayoutParams(outerEdge, outerEdge).also {
                it.gravity = Gravity.CENTER or Gravity.BOTTOM
                it.setMargins(0, 20.dp, 0, 0.dp)
            }

            val padding = 27.dp
            setPadding(padding, padding, padding, padding)
            setRoundedBackground(ContextCompat.getColor(context, R.color.lock_board), 20.dpF)

            addView(PatternLockerView(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                )

                initStyle(
                        ContextCompat.getColor(context, R.color.lock_pattern_normal),
                        ContextCompat.getColor(context, R.color.white),
                        ContextCompat.getColor(context, R.color.lock_pattern_error),
                        ContextCompat.getColor(context, R.color.lock_pattern_stroke),
                        4.dpF
                )

                setHitCellView(CaldedexLockerHitCellView(context).also {
                    it.setHitColor(ContextCompat.getColor(context, R.color.lock_pattern_error))
                    it.setErrorColor(ContextCompat.getColor(context, R.color.lock_pattern_stroke))
                })

                // Passing both the fragment and this view lets pattern input drive the fragment's
                // flags and messages.
                setOnPatternChangedListener(PatternNotifier(this@LockPatternFragment, this))
            })
        }
    }

    private fun onNavigationClick(view: View) {
        requireActivity().onBackPressed()
    }

    fun addFlags(state: Int) {
        flags = flags or state
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.toolbar.setNavigationOnClickListener(::onNavigationClick)

        // The order of the calls sets the stacking order: status text, then board, then hint.
        viewBinding.contentLayout.addView(titleView)
        viewBinding.contentLayout.addView(patternLayout)
        viewBinding.contentLayout.addView(hintView)

        // An Arg type that matches neither constant keeps the views' default texts.
        when (argument.type) {
            Arg.SETTING -> {
                viewBinding.title.text = getString(R.string.lock_pattern_check_title)
                titleView.text = getString(R.string.lock_pattern_check_empty)
                hintView.visibility = View.INVISIBLE
            }
            Arg.STABLE -> {
                viewBinding.title.text = getString(R.string.lock_pattern_init)
                titleView.text = getString(R.string.lock_pattern_init_hint)
                hintView.visibility = View.INVISIBLE
            }
        }
    }

    internal fun hasFlag(status: Int) = (flags and status) == status

    /**
     * Does nothing until FLAG_ERROR has been added. The status text becomes GONE, so its space
     * collapses, while the hint only becomes INVISIBLE and keeps its space.
     */
    internal fun hideErrorIfNeeded() {
        if (hasFlag(FLAG_ERROR)) {
            titleView.visibility = View.GONE
            hintView.visibility = View.INVISIBLE
        }
    }

    /**
     * Posts the logout event first, then waits 200ms before opening the lock screen and finishing
     * the activity. lifecycleScope cancels the pending step if the fragment's lifecycle is
     * destroyed during the wait.
     */
    private fun logout() {
        EventBus.post(LogoutEvent())

        lifecycleScope.launch {
            delay(200)

            NavigationHelper.openLock(requireContext())

            requireActivity().finish()
        }
    }

    internal fun showMessage(string: String) {
        hintView.apply {
            // In STABLE mode the hint stays invisible, so the click guard also keeps its logout
            // link inactive.
            visibility = if (argument.type == Arg.STABLE) View.INVISIBLE else View.VISIBLE
        }

        titleView.apply {
            visibility = View.VISIBLE
            text = string
            setTextColor(ContextCompat.getColor(requireContext(), R.color.lock_pattern_stroke))
        }
    }

    /**
     * Uses the emphasis color, which marks this prompt apart from showMessage's stroke-colored
     * text.
     */
    internal fun showRetryPrompt() {
        this.titleView.apply {
            visibility = View.VISIBLE
            text = getString(R.string.lock_pattern_rechecking)
            setTextColor(ContextCompat.getColor(requireContext(), R.color.lock_title_emphasis))
        }
    }

    /**
     * Parcelable so it can travel in the fragment arguments under ARGS_KEY; type holds STABLE or
     * SETTING.
     */
    @Parcelize
    data class Arg(val type: Int): Parcelable {
        companion object {
            const val STABLE = 0
            const val SETTING = 1
        }
    }

    companion object {
        /**
         * A single bit that does not overlap the initial flags value of 1.
         */
        const val FLAG_ERROR = 8
    }

}
