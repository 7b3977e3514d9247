/*
 * Builds CaldedexEpoxyController instances from lambdas in four forms: no state, or the current
 * state of one, two or three Mavericks view models, read through withState on each build. Every
 * form skips building once the fragment has no view or is being removed.
 */
package pro.caldedex.androidapp.common

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.withState
import pro.caldedex.androidapp.common.viewmodel.CaldedexState

// Models are only built while the fragment still has a view and is not being removed.
fun Fragment.simpleController(buildModels: EpoxyController.() -> Unit) =
    CaldedexEpoxyController(buildModels = {
        if (view == null || isRemoving) return@CaldedexEpoxyController
        buildModels()
    })


/**
 * Only this form takes a span size lookup, and its default gives each item one span.
 */
fun <S : CaldedexState, A : MavericksViewModel<S>> Fragment.simpleController(
    viewModel: A,
    lookup: GridLayoutManager.SpanSizeLookup = GridLayoutManager.DefaultSpanSizeLookup(),
    buildModels: EpoxyController.(S) -> Unit
) = CaldedexEpoxyController(spanSizeLookup = lookup, buildModels = {
    if (view == null || isRemoving) return@CaldedexEpoxyController
    withState(viewModel) {
        buildModels(it)
    }
})

/**
 * withState reads both states at build time, so the models reflect the latest state of each view
 * model together.
 */
fun <A : MavericksViewModel<B>, B : CaldedexState, C : MavericksViewModel<D>, D : CaldedexState> Fragment.simpleController(
        viewModel1: A,
        viewModel2: C,
        buildModels: EpoxyController.(viewModel1: B, viewModel2: D) -> Unit
) = CaldedexEpoxyController(buildModels = {
    if (view == null || isRemoving) return@CaldedexEpoxyController
    withState(viewModel1, viewModel2) { viewModel1State, viewModel2State ->
        buildModels(viewModel1State, viewModel2State)
    }
})


/**
 * Works like the two-model form with a third state; the controller gets no span lookup.
 */
fun <A : MavericksViewModel<B>, B : CaldedexState, C : MavericksViewModel<D>, D : CaldedexState, E : MavericksViewModel<F>, F : CaldedexState> Fragment.simpleController(
        viewModel1: A,
        viewModel2: C,
        viewModel3: E,
        buildModels: EpoxyController.(viewModel1: B, viewModel2: D, viewModel3: F) -> Unit
) = CaldedexEpoxyController(buildModels = {
    if (view == null || isRemoving) return@CaldedexEpoxyController
    withState(viewModel1, viewModel2, viewModel3) { viewModel1State, viewModel2State, viewModel3State ->
        buildModels(viewModel1State, viewModel2State, viewModel3State)
    }
})
