/*
 * Gathers extension helpers that adjust Android views: click throttling, Switch changes that skip
 * their callback, key and text listeners, pressed-state alpha effects, toolbar back buttons, and
 * bar and screen measurements. setCheckedWithoutListener and the Switch setOnCheckedChangeListener
 * wrapper cooperate through the view's tag, which flags a change made from code. The
 * pressed-effect builders take pressedAlpha times 255 as the pressed alpha and place it in state
 * lists, with the pressed entry ahead of the others. Bar heights go through a process-wide cache
 * that keeps the first positive value it sees, and keyed throttled clicks write their uptime into
 * a shared map.
 */
@file:JvmName("ViewUtilsKt")

package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.util.StateSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import android.os.SystemClock
import android.util.DisplayMetrics
import android.view.WindowManager
import com.quaravex.ktx.dp
import pro.caldedex.androidapp.utils.resDrawable
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.KeyboardUtils
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import pro.caldedex.androidapp.App
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.databinding.ToolbarBackWithTextBinding

/**
 * 设置 Switch 状态但不触发 OnCheckedChangeListener
 */
fun Switch.setCheckedWithoutListener(checked: Boolean) {
    // Flags the change as coming from code. The wrapper below returns early while tag is true, and
    // setting isChecked calls the listener synchronously, so the flag covers exactly that call.
    // Afterwards the tag is left false, replacing whatever it held before.
    tag = true
    isChecked = checked
    tag = false
}

/**
 * 防抖点击监听器，默认 500ms
 */
fun View.setThrottledClickListener(
    interval: Long = 500,
    key: Int = defaultClickKey,
    action: () -> Unit
) {
    // Replaces any earlier click listener on this view.
    setOnClickListener {
        if (key != defaultClickKey) {
            recordClick(key)
        }
        // Disables the view, which stops further clicks, and re-enables it interval ms later. With
        // 500, a click at time t blocks clicks until t+500. A zero or negative interval skips
        // this, so repeat clicks pass straight through.
        if (interval > 0) {
            isEnabled = false
            postDelayed(
                {
                    isEnabled = true
                },
                interval
            )
        }
        // Runs after the view is disabled, so the action itself sees isEnabled as false.
        action()
    }
}

/**
 * 设置 View 和其直接子 View 的启用状态
 */
fun View.setEnabledRecursive(enabled: Boolean) {
    isEnabled = enabled
    if (this is ViewGroup) {
        // Only direct children change; grandchildren keep their own state.
        children.forEach { child ->
            child.isEnabled = enabled
        }
    }
}

/**
 * 设置 Switch 开关状态变化监听（带 Unit 回调）
 */
fun Switch.setOnCheckedChangeListener(action: (Boolean) -> Unit) {
    // Any tag equal to true silences the callback, not only the one set by
    // setCheckedWithoutListener.
    setOnCheckedChangeListener { _, isChecked ->
        if (this.tag == true) {
            // 说明是程序设置的，请忽略
            return@setOnCheckedChangeListener
        }
        action(isChecked)
    }
}

/**
 * EditText 回车键监听
 */
fun EditText.setOnEnterKeyListener(action: (View) -> Unit) {
    // Only the Enter key-down is consumed. Enter key-up and every other key return false, so
    // default handling continues.
    setOnKeyListener { v, keyCode, event ->
        if (
            keyCode == KeyEvent.KEYCODE_ENTER &&
            event.action == KeyEvent.ACTION_DOWN
        ) {
            action(v)
            true
        } else {
            false
        }
    }
}

/**
 * 如果文本内容改变，则设置文本。可选是否将光标移到末尾。
 */
fun EditText.setTextIfChanged(value: String, selectText: Boolean = false) {
    // Comparing first leaves the text, cursor and TextWatchers untouched when the value already
    // matches, since setText would fire the watchers and reset the selection.
    if (text.toString() != value) {
        setText(value)
        if (selectText)
            // Called without delay, so this only moves the cursor to the end and does not request
            // focus.
            focusAndSelectText()
    }
}

/**
 * 给 TextView 设置带换行符的文本，自动处理换行和行间距
 */
fun TextView.setTextWithLineBreaks(value: String?, lineHeight: Int) {
    // Null, empty or single-line text is set as is, with no spans.
    if (value.isNullOrEmpty() || !value.contains("\n")) {
        text = value
        return
    }
    // Each break becomes "\n\r", so the "\r" right after it can carry a spacer span that stretches
    // the following line.
    val fixedText = value.replace("\n", "\n\r")
    val splitIndex = fixedText.indexOf("\n\r")
    val splitIndexList = mutableListOf<Int>()
    splitIndexList.add(splitIndex)
    // Each search starts 2 past the last hit, skipping the pair just found. For "a\nb\nc" the
    // fixed text is "a\n\rb\n\rc" and the list holds 1 and 4.
    var searchIndex = splitIndex
    while (searchIndex != -1) {
        searchIndex = fixedText.indexOf("\n\r", searchIndex + 2)
        if (searchIndex != -1)
            splitIndexList.add(searchIndex)
    }
    // This is the view's own line height, as opposed to the lineHeight parameter used in the
    // formula below.
    val finalLineHeight = this.lineHeight
    val content = SpannableString(fixedText)
    // A transparent drawable 1 pixel wide. Only its height matters, since it sets the height of
    // the line that holds it.
    val drawable = ColorDrawable(Color.TRANSPARENT)
    val density = context.resources.displayMetrics.density
    drawable.setBounds(
        0, 0, 1,
        ((finalLineHeight - lineSpacingExtra * density) / 1.2 + (lineHeight.dp - lineSpacingExtra) * density).toInt()
    )
    splitIndexList.forEach {
        // Each span covers index+1 to index+2, which is the "\r" alone. In the example above the
        // spans sit on positions 2 and 5.
        content.setSpan(
            ImageSpan(drawable),
            it + 1,
            it + 2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    text = content
}

/**
 * 可选聚焦输入框后，延迟调用软键盘工具并执行回调
 */
fun View.showKeyboardDelayed(
    focusText: Boolean = true,
    delay: Long = 300L,
    action: (() -> Unit)? = null
) {
    // For an EditText this only moves the cursor to the end; focus is not requested here.
    if (focusText && this is EditText) {
        focusAndSelectText()
    }
    // The soft input and the callback run delay ms later, posted through the view's message queue.
    postDelayed(
        {
            KeyboardUtils.showSoftInput(this)
            action?.invoke()
        },
        delay
    )
}

/**
 * 创建文本变化监听的 Flow
 */
fun EditText.textChanges(): Flow<Unit> = callbackFlow {
    // Emits Unit after each edit, without the text; collectors read the field themselves.
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            // trySend does not suspend. If the flow's buffer is full, the signal is dropped
            // instead of blocking the text callback.
            trySend(Unit)
        }
    }
    addTextChangedListener(watcher)
    // Keeps the flow open until the collector cancels, then detaches the watcher from the
    // EditText.
    awaitClose { removeTextChangedListener(watcher) }
}

/**
 * 创建文本颜色的 ColorStateList
 * @param normalColor 正常状态的文本颜色
 * @param pressedAlpha 按下状态的透明度（0.0f - 1.0f）
 */
fun createTextColorStateList(normalColor: Int, pressedAlpha: Float): ColorStateList {
    // With pressedAlpha 0.3 this gives 76. The pressed color replaces normalColor's alpha instead
    // of scaling it.
    val pressedAlphaInt = (pressedAlpha * 255).toInt()
    val pressedColor = Color.argb(
        pressedAlphaInt,
        Color.red(normalColor),
        Color.green(normalColor),
        Color.blue(normalColor)
    )

    val colors = intArrayOf(
        pressedColor, // 按下状态
        normalColor,  // 启用状态
        normalColor   // 默认状态
    )

    // The first matching state set wins, so pressed must come before enabled. A disabled view
    // falls through to the wildcard and keeps normalColor.
    val states = arrayOf(
        intArrayOf(android.R.attr.state_pressed), // 按下
        intArrayOf(android.R.attr.state_enabled), // 启用
        StateSet.WILD_CARD // 默认
    )

    return ColorStateList(states, colors)
}


/**
 * 创建 StateListDrawable，按下状态带透明度变化
 * @param drawableRes 基础的 Drawable 资源ID
 * @param pressedAlpha 按下状态的透明度（0.0f - 1.0f）
 */
fun createAlphaStateListDrawable(
    @DrawableRes drawableRes: Int,
    pressedAlpha: Float = 0.3f
): StateListDrawable {
    val pressedAlphaInt = (pressedAlpha * 255).toInt()

    // Each state gets its own mutated copy, so changing one copy's alpha leaves the others and the
    // shared resource state alone.
    val stateListDrawable = StateListDrawable()

    // 按下状态描述符，设置透明度
    val pressedDrawable = drawableRes.resDrawable(App.context).mutate()
    pressedDrawable.alpha = pressedAlphaInt
    stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), pressedDrawable)
    stateListDrawable.addState(
        intArrayOf(android.R.attr.state_enabled),
        drawableRes.resDrawable(App.context).mutate()
    )
    // 默认状态描述符，设置透明度
    val defaultDrawable = drawableRes.resDrawable(App.context).mutate()
    // The fallback state (not pressed, not enabled) also gets pressedAlpha, so a disabled view
    // looks as dim as a pressed one.
    defaultDrawable.alpha = pressedAlphaInt
    stateListDrawable.addState(StateSet.WILD_CARD, defaultDrawable)

    return stateListDrawable
}

/**
 * 创建 StateListDrawable，按下状态带透明度变化
 * @param pressedAlpha 按下状态的透明度（0.0f - 1.0f）
 */
fun Drawable.createAlphaStateDrawable(
    pressedAlpha: Float,
): StateListDrawable {
    val pressedAlphaInt = (pressedAlpha * 255).toInt()
    // A drawable without constant state cannot be copied. In that case the empty StateListDrawable
    // returned here draws nothing.
    val constantState = this.constantState ?: return StateListDrawable()
    val stateListDrawable = StateListDrawable()
    // 按下状态描述符，设置透明度
    val pressedDrawable = constantState.newDrawable().mutate()
    pressedDrawable.alpha = pressedAlphaInt
    stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), pressedDrawable)
    stateListDrawable.addState(
        intArrayOf(android.R.attr.state_enabled),
        constantState.newDrawable().mutate().mutate()
    )
    // 默认状态描述符，设置透明度
    val defaultDrawable = constantState.newDrawable().mutate().mutate()
    defaultDrawable.alpha = pressedAlphaInt
    stateListDrawable.addState(StateSet.WILD_CARD, defaultDrawable)

    return stateListDrawable
}

/**
 * 设置按下时透明度为指定值
 */
fun View.setPressAlphaOnTouch(value: Float = 0.3f) {
    // Replaces any earlier touch listener on the view.
    setOnTouchListener { view, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                view.alpha = value
            }

            // CANCEL restores alpha too, so a gesture taken over by a parent does not leave the
            // view dim.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                view.alpha = 1f
            }
        }
        // 返回 false，不拦截点击事件，继续向上传递
        false
    }
}

/**
 * 判断View是否可用
 */
inline val View.isEnable
    get() = isEnabled

/**
 * 获取虚拟键盘高度
 */
fun Context.getNavigationBarHeight(): Int {

    // Falls back to 380.dp when the system reports no navigation bar height.
    val barHeight = navigationBarHeight()
    if (barHeight > 0) {
        return barHeight
    } else {
        return 380.dp
    }
}

/**
 * 设置Toolbar标题的margin，使其不被遮挡
 * title 默认为 R.string.text_back
 */
fun Activity.setupBackToolbarWithMargin(
    toolbar: Toolbar,
    title: String = getAppString(R.string.text_back)
) {
    // Clears the default navigation icon so only the custom back view shows.
    toolbar.navigationIcon = null
    var customToolbarView: View? = null
    // Reuses a back view already in the toolbar, so repeated calls do not add a second one.
    if (toolbar.findViewById<View>(R.id.back_container).also {
            customToolbarView = it
        } == null) {
        val binding = ToolbarBackWithTextBinding.inflate(layoutInflater, null, false)
        binding.backButton.setOnClickListener {
            onBackPressed()
        }
        binding.titleView.text = title
        binding.titleView.setOnClickListener {
            // Clicking the title forwards to the back button, so both run the same handler.
            binding.backButton.performClick()
        }
        toolbar.addView(binding.root.also {
            customToolbarView = it
        })
    }
    // Posted so the children have been laid out and their widths are known. The end margin becomes
    // the back view's width minus the others' widths, for example 120 - 80 = 40 px. It turns
    // negative when the others are wider.
    toolbar.post {
        var totalWidth = 0
        // Sums the widths of children that have a positive id and are not the back view.
        toolbar.children.filter {
            // 过滤掉无 id 的视图和自定义返回视图
            it.id > 0 && it != customToolbarView
        }.forEach {
            totalWidth += it.width
        }
        // 设置Toolbar标题的margin，使其不被遮挡
        toolbar.titleMarginEnd = (customToolbarView?.width ?: 0) - totalWidth
    }
}

fun Fragment.setupBackToolbarWithMargin(toolbar: Toolbar, title: String) {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        requireActivity().setupBackToolbarWithMargin(toolbar, title)
}

/**
 * 获取系统状态栏高度
 *
 * 此函数通过尝试使用多种方法来获取系统状态栏的高度，以确保在不同Android版本和设备上都能尽可能地获得准确的数值
 */
fun View.getStatusBarHeight(): Int {
    // 优先返回已缓存的高度
    val cachedHeight = BarHeightCache.statusBarHeight
    // Once a height is cached, it is returned for any view without reading insets again.
    if (cachedHeight > 0) return cachedHeight
    // 从根视图的 WindowInsets 中读取
    val rootInsets = ViewCompat.getRootWindowInsets(this)
    // getRootWindowInsets gives null for a detached view. Both tops then become 0, and the code
    // moves on to the system dimension.
    val firstInsetTop =
        rootInsets?.getInsets(
            WindowInsetsCompat.Type.statusBars()
        )?.top
            ?: 0
    val secondInsetTop =
        rootInsets?.getInsets(
            WindowInsetsCompat.Type.systemBars()
        )?.top
            ?: 0
    // Taking the larger of the status-bar and system-bar tops covers either inset type reporting
    // the bar.
    var systemWindowInsetTop = max(firstInsetTop, secondInsetTop)
    if (systemWindowInsetTop <= 0) {
        // 尝试读取系统资源
        val resourceId = context.resources.getIdentifier(
            "status_bar_height",
            "dimen",
            "android"
        )
        if (resourceId > 0)
            systemWindowInsetTop = context.resources.getDimensionPixelSize(resourceId)
    }
    // The last fallback is 24dp, for example 72 px at density 3.
    if (systemWindowInsetTop <= 0) {
        // 使用默认值 24dp
        systemWindowInsetTop = (context.resources.displayMetrics.density * 24.0f).roundToInt()
    }
    // 缓存首次获取到的有效高度
    if (systemWindowInsetTop > 0 && BarHeightCache.statusBarHeight == 0) {
        // Only the first positive value is stored. Because the 24dp fallback is also positive,
        // whatever the first call finds becomes the value every later call returns.
        BarHeightCache.statusBarHeight = systemWindowInsetTop
    }
    return systemWindowInsetTop
}

/**
 * 为 Toolbar 添加带文字的返回按钮
 * title 默认为 R.string.text_back
 */
fun Activity.setupBackToolbar(
    toolbar: Toolbar,
    title: String = getAppString(R.string.text_back)
) {
    toolbar.navigationIcon = null
    // Unlike setupBackToolbarWithMargin, this does not look for an existing back view, so each
    // call adds another one.
    val binding = ToolbarBackWithTextBinding.inflate(layoutInflater, null, false)
    binding.backButton.setOnClickListener {
        onBackPressed()
    }
    binding.titleView.text = title
    binding.titleView.setOnClickListener {
        binding.backButton.performClick()
    }
    toolbar.addView(binding.root)
}

/**
 * 为 Toolbar 添加带文字的返回按钮
 * title 默认为 R.string.text_back
 */
fun Fragment.setupBackToolbar(
    toolbar: Toolbar,
    title: String = getAppString(R.string.text_back)
) {
    // Needs an attached fragment, because requireActivity throws otherwise.
    requireActivity().setupBackToolbar(toolbar, title)
}

/**
 * 增加Toolbar右侧padding，使标题不被遮挡
 */
fun Activity.setupBackToolbarWithPadding(
    toolbar: Toolbar,
    title: String
) {
    toolbar.navigationIcon = null
    // Read before anything is added, so it is true only for a back view left by an earlier call.
    val backViewReused = toolbar.findViewById<View>(R.id.back_container) != null
    var customToolbarView: View? = null
    if (toolbar.findViewById<View>(R.id.back_container).also {
            customToolbarView = it
        } == null) {
        val binding = ToolbarBackWithTextBinding.inflate(layoutInflater, null, false)
        binding.backButton.setOnClickListener {
            onBackPressed()
        }
        binding.titleView.text = title
        binding.titleView.setOnClickListener {
            binding.backButton.performClick()
        }
        toolbar.addView(binding.root.also {
            customToolbarView = it
        })
    }
    // Posted so the back view has been measured. The right padding grows by its width, once: a
    // reused back view already has its room.
    toolbar.post {
        if (backViewReused) return@post
        toolbar.setPadding(
            toolbar.paddingLeft,
            toolbar.paddingTop,
            toolbar.paddingRight + (customToolbarView?.width ?: 0),
            toolbar.paddingBottom
        )
    }
}

/**
 * 设置按下时文字颜色的透明度变化
 * @param pressedAlpha 按下时的透明度
 */
fun TextView.setPressedTextAlpha(pressedAlpha: Float = 0.3f) {
    // Built from the text color at call time, so a later setTextColor call replaces the pressed
    // effect.
    setTextColor(createTextColorStateList(currentTextColor, pressedAlpha))
}

/**
 * 设置按下时图片的透明度变化
 * @param pressedAlpha 按下时的透明度
 */
fun ImageView.setPressedImageAlpha(pressedAlpha: Float = 0.3f) {
    // Swaps in a state-list copy of the current image, so the original drawable is no longer the
    // one shown.
    setImageDrawable(drawable.createAlphaStateDrawable(pressedAlpha))
}

/**
 * 设置按下时透明度变化的触摸监听器
 * @param pressedAlpha 按下时的透明度
 */
fun ViewGroup.setTouchDimmed(pressedAlpha: Float = 0.3f) {
    // Uses the same alpha handling as setPressAlphaOnTouch. Returning false lets the group's own
    // touch handling and clicks proceed.
    setOnTouchListener { view, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                view.alpha = pressedAlpha
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                view.alpha = 1f
            }
        }
        // 返回 false，不拦截点击事件，继续向上传递
        false
    }
}

/**
 * 将指定索引位置的复合绘制项（Drawable）着色为给定颜色
 *
 * @param index 复合绘制项的索引（0=左, 1=上, 2=右, 3=下）
 * @param tintColor 要应用的颜色
 *
 * 说明：
 * - Android 的 `compoundDrawables` 是一个数组，依次对应：
 *     ```
 *       0 左    1 上    2 右    3 下
 *     ```
 * - 此方法只处理指定索引的 Drawable，不处理其他方向
 */
fun TextView.tintCompoundDrawable(index: Int, tintColor: Int) {
    // An index outside 0 to 3 throws. An empty slot is null and is skipped.
    val drawable: Drawable? = compoundDrawables[index]
    drawable?.setTint(tintColor)
}

/**
 * 创建一个带点击事件的 ClickableSpan
 *
 * @param color 文字颜色
 * @param underline 是否显示下划线，默认 true
 * @param action 点击回调
 * @return ClickableSpan 的实现实例
 */
fun createClickableSpan(
    @ColorInt color: Int,
    underline: Boolean = true,
    action: () -> Unit
): ClickableSpan {
    // onClick fires only when the TextView handles link taps, for example when LinkMovementMethod
    // is set.
    return object : ClickableSpan() {
        override fun onClick(widget: View) {
            action()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            // On every draw this sets the color and underline and clears the highlight background,
            // overriding the default link style.
            ds.bgColor = Color.TRANSPARENT
            ds.isUnderlineText = underline
        }
    }
}

fun Context.getScreenWidth(): Int {
    // Returns the real display width less 40.dp.
    return screenWidth() - 40.dp
}

fun Context.screenWidth(): Int {
    return realScreenWidth(this)
}

/**
 * 设置沉浸式菜单状态栏高度
 */
fun View.applyStatusBarPadding() {
    val statusBarHeight = getStatusBarHeight()
    // Skipping an unchanged value avoids a needless layout pass. The top padding is replaced, not
    // added to.
    if (paddingTop == statusBarHeight) {
        return
    }
    setPadding(paddingLeft, statusBarHeight, paddingRight, paddingBottom)
}

/**
 * 将光标移到EditText文本末尾，可选延迟聚焦
 * @param delayed 是否延迟聚焦
 */
fun EditText.focusAndSelectText(delayed: Boolean = false) {
    // Only the delayed path focuses the field; the immediate path just moves the cursor.
    if (delayed) {
        postDelayed({
            focusTextField()
        }, 100)
    } else {
        setSelection(text.length)
    }
}

private fun EditText.focusTextField() {
    // Making the field focusable in touch mode first lets requestFocus succeed while the device is
    // in touch mode.
    isFocusableInTouchMode = true
    requestFocus()
    // Reads the text length when it runs, so text set during the 100 ms wait is included.
    setSelection(text.length)
}

/** The key of clicks that are not recorded. */
private const val defaultClickKey = 0

/** When each keyed view was last clicked (uptime millis). */
private val lastClickTimes = HashMap<Int, Long>()

private fun recordClick(key: Int) {
    // Keeps only the latest time per key; each new click overwrites the previous one.
    lastClickTimes[key] = SystemClock.uptimeMillis()
}

/** Status and navigation bar heights, kept once read. */
private object BarHeightCache {
    /**
     * 0 means not read yet; a positive value, once stored, is kept.
     */
    var statusBarHeight = 0
    var navBarHeight = 0
}

/** The navigation bar's height from the system dimension, 0 when there is none. */
private fun Context.navigationBarHeight(): Int {
    // getIdentifier returns 0 when the dimension does not exist, which gives a height of 0.
    val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    val height = if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    // Only positive heights are written to the cache.
    if (height > 0) BarHeightCache.navBarHeight = height
    return height
}

/** The display's full width in pixels. */
private fun realScreenWidth(context: Context): Int {
    val metrics = DisplayMetrics()
    @Suppress("DEPRECATION")
    (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(metrics)
    return metrics.widthPixels
}

