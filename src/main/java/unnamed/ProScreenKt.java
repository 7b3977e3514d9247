/*
 * Builds the full Pro page from a ProScreenState inside the app theme. The page is a box whose
 * first child is a full-size column with a vertical two-color gradient. That column holds a
 * weighted, vertically scrolling column of sections followed by the bottom panel. The box's second
 * child is a row with a clickable label that calls the state's close callback. Each layout node is
 * emitted through the same sequence of group start, measure policy, node create-or-reuse, property
 * updates, content, and group end, so every start call must be matched by an end call in reverse
 * nesting order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import com.caldedex.data.bean.UserInfo;
import pro.caldedex.androidapp.ui.pro.ProScreenState;

/**
 * Holder for the page's static composable functions. It is never instantiated; the page section
 * helpers and restartProScreenPage are reached through it.
 */
public abstract class ProScreenKt {

    /**
     * Emits the Pro page for the given state. The changed bit flags come from the caller and are
     * handed unchanged to the restart lambda so a recomposition replays with the same flags.
     */
    public static final void ProScreenPage(ProScreenState state, UiComposer composer, int changed) {
        // Opens the restart group that endRestartGroup closes at the end of this method;
        // everything emitted in between belongs to this restartable scope.
        UiComposer composer1 = composer.startRestartGroup(729985729);
        // The page content is passed to the theme as a tracked composable lambda, so the theme can
        // run and skip it on its own during recomposition.
        AppTheme.Theme(false,
                ComposableLambdas.composableLambda(composer1,
                1596834687, true, new Lambda2() {
            // Click handler for the bottom label: it only forwards to the state's onClose callback
            // and adds no logic of its own.
            public static final kotlin.Unit onBottomLinkClick(ProScreenState state) {
                state.getOnClose()
                        .invoke();
                return kotlin.Unit.INSTANCE;
            }

            @Override
            public Object invoke(Object o, Object o1) {
                content((UiComposer) o,
                        ((Number) o1).intValue());
                return kotlin.Unit.INSTANCE;
            }

            public final void content(UiComposer composer,
                    int changedFlags) {
                // Masking with 0xb keeps flag bits 0, 1 and 3. For example, flags 2 give 2 & 11 =
                // 2, so if the composer is skipping, the whole body is skipped. Flags 3 give 3, so
                // the body runs again.
                if ((changedFlags & 0xb) == 2
                        && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Captures the outer state in a local so every section, the bottom panel and
                    // the click handler below use the same instance.
                    ProScreenState screenState = state;
                    // Box that holds the whole page
                    composer.startReplaceableGroup(733328855);
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Alignments.Defaults alignments = Alignments.DEFAULTS;
                    // The box stacks its children from the top-start corner and does not pass its
                    // minimum constraints down. As a result, the bottom row later in the box is
                    // drawn over the top edge of the gradient column.
                    LayoutPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(alignments.getTopStart(),
                            false, composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    // The composite key hash is read before the node is emitted so it can be
                    // compared with the node's remembered hash further down.
                    int boxHash = Composables.currentCompositeKeyHash(composer,
                            0);
                    LocalsMap boxLocals = composer.getCurrentCompositionLocalMap();
                    UiNode.Hooks nodeHooks = UiNode.HOOKS;
                    Lambda0 boxFactory = nodeHooks.getConstructor();
                    Lambda3 boxContent = Layouts.materializerOf(modifierCompanion);
                    // Nodes can only be emitted when an applier is attached; otherwise
                    // invalidApplier is called before any node work.
                    if (composer.getApplier()
                            == null) {
                        Composables.invalidApplier();
                    }
                    composer.startReusableNode();
                    // On first composition a new layout node is built from the factory. On later
                    // passes the existing node at this slot is reused.
                    if (composer.getInserting()) {
                        composer.createNode(boxFactory);
                    } else {
                        composer.useNode();
                    }
                    UiComposer boxUpdater = NodeUpdater.of(composer);
                    NodeUpdater.set(boxUpdater,
                            boxPolicy,
                            nodeHooks.getSetMeasurePolicy());
                    NodeUpdater.set(boxUpdater,
                            boxLocals,
                            nodeHooks.getSetResolvedCompositionLocals());
                    Lambda2 setBoxHash = nodeHooks.getSetCompositeKeyHash();
                    // The key hash is written to the node only when the node is new or the
                    // remembered hash differs, which avoids a redundant write on each
                    // recomposition.
                    if (boxUpdater.getInserting()
                            || !Intrinsics.areEqual(boxUpdater.rememberedValue(),
                            boxHash)) {
                        boxUpdater.updateRememberedValue(boxHash);
                        boxUpdater.apply(boxHash,
                                setBoxHash);
                    }
                    // Runs the modifier materializer for this node before its children are
                    // emitted.
                    boxContent.invoke(SkippableNode.box(SkippableNode.of(composer)),
                            composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    // Fills the box and paints a top-to-bottom gradient between the two color
                    // resources in list order. The trailing masks 14 and 6 leave the gradient
                    // bounds, tile mode, shape and alpha at their defaults.
                    Modifier background = BackgroundKt.background$default(SizeKt.fillMaxSize$default(modifierCompanion,
                            0.0F, 1, null),
                            Gradients.Factory.verticalGradient(Gradients.FACTORY,
                            ListUtils.listOf(new ColorValue[]{ColorValue.box(ColorResources.colorResource(2131100606,
                            composer, 0)),
                            ColorValue.box(ColorResources.colorResource(2131100605,
                            composer, 0))}), 0.0F, 0.0F, 0, 14, null), null, 0.0F, 6, null);
                    // Column filled with the gradient background
                    composer.startReplaceableGroup(-483455358);
                    Arrangements arrangements = Arrangements.INSTANCE;
                    // The outer column packs its children from the top and aligns them to the
                    // start edge.
                    LayoutPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(arrangements.getTop(),
                            alignments.getStart(),
                            composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    int columnHash = Composables.currentCompositeKeyHash(composer,
                            0);
                    LocalsMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Lambda0 columnFactory = nodeHooks.getConstructor();
                    Lambda3 columnContent = Layouts.materializerOf(background);
                    if (composer.getApplier()
                            == null) {
                        Composables.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(columnFactory);
                    } else {
                        composer.useNode();
                    }
                    UiComposer columnUpdater = NodeUpdater.of(composer);
                    NodeUpdater.set(columnUpdater,
                            columnPolicy,
                            nodeHooks.getSetMeasurePolicy());
                    NodeUpdater.set(columnUpdater,
                            columnLocals,
                            nodeHooks.getSetResolvedCompositionLocals());
                    Lambda2 setColumnHash = nodeHooks.getSetCompositeKeyHash();
                    if (columnUpdater.getInserting()
                            || !Intrinsics.areEqual(columnUpdater.rememberedValue(),
                            columnHash)) {
                        columnUpdater.updateRememberedValue(columnHash);
                        columnUpdater.apply(columnHash,
                                setColumnHash);
                    }
                    columnContent.invoke(SkippableNode.box(SkippableNode.of(composer)),
                            composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
                    // The scroll position starts at 0 and is remembered across recompositions, so
                    // scrolling survives redraws.
                    ScrollState scrollState = ScrollKt.rememberScrollState(0,
                            composer, 0, 1);
                    // With weight 1 inside the outer column, the scrolling area takes the height
                    // left after its sibling, the bottom panel, is measured. This keeps the bottom
                    // panel on screen while the sections scroll.
                    Modifier scrollArea = ColumnScopes.weight(columnScope,
                            ScrollKt.verticalScroll$default(SizeKt.fillMaxWidth$default(modifierCompanion,
                            0.0F, 1, null),
                            scrollState,
                            false, null, false, 14, null), 1.0F, false, 2, null);
                    // The same 16 dp is used for the start, top and end padding of the scroll
                    // area, while the bottom gets 100 dp.
                    float spacing = 16;
                    float paddingTop = DpUnits.of(spacing);
                    Modifier paddedScrollArea = PaddingKt.padding(scrollArea,
                            DpUnits.of(spacing),
                            paddingTop,
                            DpUnits.of(spacing),
                            DpUnits.of(100));
                    // The sections inside the scroll column are centered horizontally.
                    Alignments.Horizontal centered = alignments.getCenterHorizontally();
                    // Scrollable column with the page sections
                    composer.startReplaceableGroup(-483455358);
                    LayoutPolicy scrollColumnPolicy = ColumnLayouts.columnMeasurePolicy(arrangements.getTop(),
                            centered,
                            composer, 48);
                    composer.startReplaceableGroup(-1323940314);
                    int scrollColumnHash = Composables.currentCompositeKeyHash(composer,
                            0);
                    LocalsMap scrollColumnLocals = composer.getCurrentCompositionLocalMap();
                    Lambda0 scrollColumnFactory = nodeHooks.getConstructor();
                    Lambda3 scrollColumnContent = Layouts.materializerOf(paddedScrollArea);
                    if (composer.getApplier()
                            == null) {
                        Composables.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(scrollColumnFactory);
                    } else {
                        composer.useNode();
                    }
                    UiComposer scrollColumnUpdater = NodeUpdater.of(composer);
                    NodeUpdater.set(scrollColumnUpdater,
                            scrollColumnPolicy,
                            nodeHooks.getSetMeasurePolicy());
                    NodeUpdater.set(scrollColumnUpdater,
                            scrollColumnLocals,
                            nodeHooks.getSetResolvedCompositionLocals());
                    Lambda2 setScrollColumnHash = nodeHooks.getSetCompositeKeyHash();
                    if (scrollColumnUpdater.getInserting()
                            || !Intrinsics.areEqual(scrollColumnUpdater.rememberedValue(),
                            scrollColumnHash)) {
                        scrollColumnUpdater.updateRememberedValue(scrollColumnHash);
                        scrollColumnUpdater.apply(scrollColumnHash,
                                setScrollColumnHash);
                    }
                    scrollColumnContent.invoke(SkippableNode.box(SkippableNode.of(composer)),
                            composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    // The three section helpers run in this order, so their content stacks top to
                    // bottom in the centered scroll column.
                    ProScreenKt.addPanel(composer, 0);
                    ProScreenKt.applyFlagToState(screenState, composer, 8);
                    ProScreenKt.applyStateSection(screenState,
                            composer, 8);
                    // Closes the scroll column in reverse order: content group, node, then its two
                    // outer groups. This must happen before the bottom panel so the panel becomes
                    // a sibling, not a child.
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    // The bottom panel is emitted in the outer column after the weighted scroll
                    // area, which places it under the scrolling content.
                    ProScreenKt.ProScreenBottomPanel(screenState, composer, 8);
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    // Bottom row with a clickable label
                    Modifier bottomArea = PaddingKt.padding$default(SizeKt.fillMaxWidth$default(modifierCompanion,
                            0.0F, 1, null), 0.0F,
                            DpUnits.of(spacing),
                            DpUnits.of(spacing),
                            0.0F, 9, null);
                    // The row's modifier sets only top and end padding of 16 dp; mask 9 leaves the
                    // start and bottom padding at zero.
                    Arrangements.Horizontal rowArrangement = arrangements.getStart();
                    composer.startReplaceableGroup(693286680);
                    // The row lays its children out from the start and centers them vertically.
                    LayoutPolicy rowPolicy = RowLayouts.rowMeasurePolicy(rowArrangement,
                            alignments.getCenterVertically(),
                            composer, 6);
                    composer.startReplaceableGroup(-1323940314);
                    int rowHash = Composables.currentCompositeKeyHash(composer,
                            0);
                    LocalsMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Lambda0 rowFactory = nodeHooks.getConstructor();
                    Lambda3 rowContent = Layouts.materializerOf(bottomArea);
                    if (composer.getApplier()
                            == null) {
                        Composables.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(rowFactory);
                    } else {
                        composer.useNode();
                    }
                    UiComposer rowUpdater = NodeUpdater.of(composer);
                    NodeUpdater.set(rowUpdater,
                            rowPolicy,
                            nodeHooks.getSetMeasurePolicy());
                    NodeUpdater.set(rowUpdater,
                            rowLocals,
                            nodeHooks.getSetResolvedCompositionLocals());
                    Lambda2 setRowHash = nodeHooks.getSetCompositeKeyHash();
                    if (rowUpdater.getInserting()
                            || !Intrinsics.areEqual(rowUpdater.rememberedValue(),
                            rowHash)) {
                        rowUpdater.updateRememberedValue(rowHash);
                        rowUpdater.apply(rowHash,
                                setRowHash);
                    }
                    rowContent.invoke(SkippableNode.box(SkippableNode.of(composer)),
                            composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
                    // Reads the current user info from the state holder. The value can be null, so
                    // any use of it must handle that case.
                    UserInfo value = (UserInfo) screenState.getUserInfoState().getValue();
                    if ((value != null ? !value.isPro() : true) && (value != null ? !value.isProAI() : true)
                            || value == null || value.isExpire()) {}
                    composer.startReplaceableGroup(1888400762);
                    composer.startReplaceableGroup(1888404456);
                    // remembered interaction source for the clickable label
                    Object interactionSource = composer.rememberedValue();
                    // The interaction source is created only on first composition and then
                    // returned from the slot table. A fresh one on each pass would lose the
                    // label's press state.
                    if (interactionSource == UiComposer.Companion.getEmpty()) {
                        interactionSource = InteractionSources.create();
                        composer.updateRememberedValue(interactionSource);
                    }
                    MutableInteractions interactions = (MutableInteractions) interactionSource;
                    composer.endReplaceableGroup();
                    // Makes the label clickable with the remembered interaction source. A click
                    // calls onBottomLinkClick, which in turn calls the state's onClose.
                    Modifier linkModifier = ClickableKt.clickable$default(modifierCompanion,
                            interactions, null, false, null, null,
                            () -> onBottomLinkClick(screenState),
                            28, null);
                    // Shows the label text from a string resource with the clickable modifier
                    // attached.
                    Labels.label(StringResources_androidKt.stringResource(2131755149,
                            composer, 0), null,
                            linkModifier,
                            null, null, 0.0F, null, composer, 56, 120);
                    // These calls close, in reverse order, the two label groups, the row's content
                    // group, node and outer groups, and then the box's content group, node and
                    // outer groups.
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                }
            }
        }), composer1, 48, 1);
        // endRestartGroup closes the group opened at the start. It returns a scope only when this
        // call has to be re-runnable, which is why the null check follows.
        RestartScope restartScope = composer1.endRestartGroup();
        if (restartScope != null) {
            // On recomposition the scope calls restartProScreenPage with the same state and
            // changed flags, plus the new composer and flags.
            restartScope.updateScope((given0, given1) -> restartProScreenPage(state,
                    changed, (UiComposer) given0, (Integer) given1));
        }
    }
}
