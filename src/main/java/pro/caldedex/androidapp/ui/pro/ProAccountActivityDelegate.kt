/*
 * Hosts the pro account screen for its activity and draws its Compose UI. On creation the delegate
 * collects the view model's scroll flow, invalidating the root layout for each true value, then
 * sets the compose content to ProScreen with the screen state, that same flow and a close callback
 * that finishes the activity. ProScreen builds a themed panel holding a lazy list; its launch
 * effect and its list content come from ProScreenLaunchLambda and ProScreenItemsLambda, which
 * share one remembered list state and offset state. The other composables draw comparison rows: a
 * label, a basic cell and a pro cell, with backgrounds picked by odd and dark theme, and an
 * optional sliding description.
 */
package pro.caldedex.androidapp.ui.pro

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import pro.caldedex.androidapp.R
import pro.caldedex.androidapp.constants.AppConstants
import pro.caldedex.androidapp.manager.RouterManager
import pro.caldedex.androidapp.theme.CaldedexTheme
import pro.caldedex.androidapp.ui.LifeCycleDelegate

/**
 * Everything the delegate touches is reached through host, so host.vm and host.binding must be
 * usable by the time onCreate runs.
 */
class ProAccountActivityDelegate(val host: ProAccountActivity) : LifeCycleDelegate<ProAccountActivity>(host) {

    override fun onCreate() {
        // The base class's creation step runs before this method starts collecting or sets any
        // content.
        super.onCreate()
        // Redraw the blur overlay whenever the Compose content scrolls
        host.vm.composeScrollFlow.map {
            // map is used only for this side effect: false values do nothing and the Unit results
            // are dropped; launchIn keeps collecting until lifecycleScope is cancelled.
            if (it) host.binding.rootLayout.invalidate()
        }.launchIn(lifecycleScope)
        // The flow instance passed here is the one collected above, so a true value emitted from
        // inside the screen leads to the root layout invalidation.
        host.binding.composeView.setContent {
            // The trailing lambda becomes onClose, so tapping the close image finishes the
            // activity.
            ProScreen(host.vm.screenState, host.vm.composeScrollFlow) {
                host.finish()
            }
        }
    }

    companion object {
        private const val TAG = "ProAccountActivityDelegate"
    }
}

// Pro account screen: a themed full-width panel with rounded top corners,
// a lazy list and a close image pinned to the top end.
@Composable
fun ProScreen(
    screenState: ProScreenState,
    scrollFlow: MutableSharedFlow<Boolean>,
    onClose: () -> Unit = {}
) {
    CaldedexTheme() {
        val shape = RoundedCornerShape(12.dp, 12.dp, 0.dp, 0.dp)
        // In dark theme the panel colour is read from the base_E5E8ED resource through the
        // context; in light theme it is the fixed value 0xFFE3F2FF.
        val greyColor = if (isSystemInDarkTheme()) {
            Color(LocalContext.current.getColor(R.color.base_E5E8ED))
        } else {
            Color(0xFFE3F2FF)
        }
        // The background is painted with the rounded shape and the box is also clipped to the same
        // corner radii, so children such as the list are cut at the rounded top corners too;
        // background alone would not clip them.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(greyColor, shape)
                .clip(RoundedCornerShape(12.dp, 12.dp, 0.dp, 0.dp))
        ) {
            // This one list state goes to both the launch lambda and the LazyColumn, so the effect
            // works on the same list that is on screen.
            val state = rememberLazyListState()
            // Current scroll offset shared between the list content and the scroll effect
            val scrollOffset = remember { mutableStateOf(0f) }
            val scope = rememberCoroutineScope()
            // Keyed on Unit, the effect starts once when the screen enters composition and is
            // cancelled when it leaves; invoke receives the effect's own coroutine scope, while
            // scope from rememberCoroutineScope is passed separately.
            LaunchedEffect(Unit) {
                ProScreenLaunchLambda(scope, state, scrollOffset, scrollFlow).invoke(this)
            }
            // Because scrollOffset is a remembered state object, this key stays the same across
            // recompositions and the block is built once; screenState is not a key, so a different
            // screenState passed later keeps the earlier block.
            val lazyListBlock = remember(scrollOffset) {
                ProScreenItemsLambda(scrollOffset, screenState)
            }
            LazyColumn(
                modifier = Modifier.fillMaxHeight(),
                state = state,
                content = lazyListBlock
            )
            // Declared after the list inside the Box, the close image is drawn on top of it at the
            // top end corner.
            Image(
                painter = painterResource(id = R.drawable.ic_pro_close),
                modifier = Modifier
                    .padding(end = 22.67f.dp, top = 22.67f.dp)
                    .align(Alignment.TopEnd)
                    .clickable(onClick = onClose),
                contentDescription = null
            )
        }
    }
}

// Composables that render the pro account comparison description and
// a single pro feature row with its icon and text.

@Composable
fun CompareDes(visible: Boolean, text: String) {
    // Enter starts the text one full height above its place and slides it down; exit slides it
    // back up. For a 40 px tall text, the offset moves from -40 to 0 on show and 0 to -40 on hide.
    AnimatedVisibility(
        visible = visible,
        enter = slideInVertically(
            initialOffsetY = { fullHeight -> -fullHeight },
        ),
        exit = slideOutVertically(
            targetOffsetY = { fullHeight -> -fullHeight },
        ),
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 8.dp,
                ),
            text = text,
            color = colorResource(R.color.base_A9AAAB),
            fontWeight = FontWeight(500),
            fontSize = 12.sp,
            lineHeight = 16.8.sp,
        )
    }
}

@Composable
fun ProFeatItem(
    @DrawableRes icon: Int,
    text: String,
) {
    // The row asks for top alignment, but both children override it with CenterVertically, so icon
    // and text are centred against each other.
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Image(
            modifier = Modifier
                .size(16.dp)
                .align(Alignment.CenterVertically),
            painter = painterResource(icon),
            contentDescription = null,
        )

        // Text colour is always white, whatever the theme.
        Text(
            modifier = Modifier
                .padding(
                    start = 8.dp,
                )
                .align(Alignment.CenterVertically),
            text = text,
            color = Color.White,
            fontWeight = FontWeight(500),
            fontSize = 14.sp,
        )
    }
}


// Centered label used in the feature comparison rows.
@Composable
fun CompareText(text: String) {
    // The colour is read from the base_6A6A6B resource through the context on every composition.
    Text(
        modifier = Modifier,
        text = text,
        color = Color(LocalContext.current.getColor(R.color.base_6A6A6B)),
        fontSize = 12.sp,
        fontWeight = FontWeight.W500,
        textAlign = TextAlign.Center,
    )
}

// Marker showing whether a feature is included in a comparison row.
@Composable
fun CompareHaveIcon(have: Boolean = true) {
    // true shows the ic_pro_compare_have image and false shows ic_pro_compare_without, both at
    // 16.67 dp.
    Image(
        painter = painterResource(
            if (have) R.drawable.ic_pro_compare_have else R.drawable.ic_pro_compare_without,
        ),
        contentDescription = null,
        modifier = Modifier.size(16.67.dp),
    )
}

// Draws one comparison row: a text label with an optional "more" icon,
// followed by the basic and pro cells side by side.
@Composable
fun CompareItemLongBasic(
    text: String,
    basic: @Composable () -> Unit,
    pro: @Composable () -> Unit,
    hasMore: Boolean = false,
    odd: Boolean = false
) {
    // Four cases: odd in dark theme is 0xFF2D2D2D, odd in light theme is white at 0x99 alpha
    // (153/255, about 60 percent), even in dark theme is 0xFF262626 and even in light theme is
    // opaque white.
    val bgColor =
        if (odd) {
            if (isSystemInDarkTheme()) {
                Color(0xFF2D2D2D)
            } else {
                Color(0x99FFFFFF)
            }
        } else {
            if (isSystemInDarkTheme()) {
                Color(0xFF262626)
            } else {
                Color.White
            }
        }

    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(bgColor),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 8.dp,
                        end = 0.dp,
                        bottom = 8.dp,
                    ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weights 1.5 : 1.5 : 1 give the label and basic cells three eighths each and the pro
            // cell one quarter of the width left after padding. A 320 dp row minus 16 dp start
            // padding leaves 304 dp, split 114, 114 and 76.
            Row(
                modifier = Modifier.weight(1.5f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = text,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(500),
                    color = Color(LocalContext.current.getColor(R.color.base_3B3C3C)),
                    textAlign = TextAlign.Center,
                )
                // Unlike CompareItem, this more icon has no click handler and no description below
                // it.
                if (hasMore) {
                    Spacer(modifier = Modifier.width(5.2.dp))
                    Image(
                        painter = painterResource(R.drawable.ic_pro_compare_more),
                        contentDescription = null,
                        modifier =
                            Modifier
                                .size(13.5.dp)
                                .align(Alignment.CenterVertically),
                    )
                }
            }
            Box(
                modifier = Modifier.weight(1.5f),
                contentAlignment = Alignment.Center,
            ) { basic() }
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.Center,
            ) { pro() }
        }
    }
}

// One comparison row: the feature text, the basic and pro cells, and an optional
// "more" action that shows a description below the row.
@Composable
fun CompareItem(text: String,
                basic: @Composable () -> Unit,
                pro: @Composable () -> Unit,
                hasMore: Boolean = false,
                odd: Boolean = true,
                moreText: String = "",
                showMore: Boolean = false,
                onClickMore: () -> Unit = {}) {
    // The background follows the same four-case colour choice as CompareItemLongBasic, but odd
    // defaults to true here.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = if (odd) if (isSystemInDarkTheme()) Color(0xff2D2D2D) else Color(
                0x99ffffff
            ) else if (isSystemInDarkTheme()) Color(0xff262626)else Color(0xffffffff)),
        contentAlignment = Alignment.TopStart
    ) {
        Column (
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 8.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weights 2 : 1 : 1 give the label half the width and each cell a quarter; 304 dp
                // splits into 152, 76 and 76. Inside, the text takes weight 1f, so the optional
                // icon stays at the end of the label area.
                Row(modifier = Modifier.weight(2f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top) {
                    Text(
                        modifier = Modifier.weight(1f),
                        text = text,
                        color = Color(LocalContext.current.getColor(R.color.base_3B3C3C)),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(500),
                        textAlign = TextAlign.Left
                    )
                    // The icon is the only clickable element; it calls onClickMore, and whether
                    // the description shows is decided by the caller through showMore.
                    if (hasMore) {
                        Spacer(modifier = Modifier.width(5.2.dp))
                        Image(
                            painter = painterResource(id = R.drawable.ic_pro_compare_more),
                            contentDescription = null,
                            modifier = Modifier
                                .size(13.5.dp)
                                .align(Alignment.CenterVertically)
                                .clickable(onClick = onClickMore)
                        )
                    }
                }
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                    basic()
                }

                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                    pro()
                }
            }
            // The description is composed only when hasMore is true, so with hasMore false both
            // showMore and moreText are ignored.
            if (hasMore) {
                CompareDes(visible = showMore, text = moreText)
            }
        }
    }
}


