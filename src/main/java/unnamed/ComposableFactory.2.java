/*
 * Builds a Jetpack Compose panel: a heading, a body paragraph, a rounded card with two
 * icon-and-text rows, and a full-width button that runs the supplied callback. The composable
 * calls the Compose runtime directly, opening and closing each layout node and group by hand. A
 * restart group wraps the whole body so the runtime can skip it when the callback has not changed,
 * or re-run it later. Every group and node opened on the composer must be closed in reverse order
 * before the restart group ends.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

/**
 * Holds only the static composable below and is never instantiated itself.
 */
public abstract class ComposableFactory {

    /**
     * Emits the panel into the given composer; changed carries the caller's change-tracking bits,
     * and the bits for onDismiss sit in bits 1 to 3.
     */
    public static final void makeContent(Function0 onDismiss, Composer composer, int changed) {
        // Works on a copy so the change state worked out here can be added while the caller's
        // original value stays available for the restart lambda at the end.
        int i = changed;
        // Opens the restart group that endRestartGroup closes on both the skip and the compose
        // branch.
        Composer composer1 = composer.startRestartGroup(1550480269);
        // When the caller gave no change state for onDismiss, the composer compares it with the
        // value from the last composition: 4 marks it changed, 2 marks it the same.
        if ((changed & 0xe) == 0) {
            i = (composer1.changed(onDismiss) ? 4 : 2) | changed;
        }
        // With mask 0xb, a result of 2 means onDismiss is unchanged and no forced recomposition is
        // requested; if the composer is also skipping, the stored output is kept and nothing below
        // runs.
        if ((i & 0xb) == 2 && composer1.getSkipping()) {
            composer1.skipToGroupEnd();
        } else {
            // The theme check sits in its own replaceable group so the conditional read stays in a
            // fixed slot of the composition.
            composer1.startReplaceableGroup(-878811598);
            // Fixed blue in dark mode, otherwise the theme colour
            long surface = DarkThemeKt.isSystemInDarkTheme(composer1, 0)
                    ? ColorKt.Color(4281690592L)
                    : Theme.INSTANCE.getColors(composer1, 6).getPrimaryColor();
            composer1.endReplaceableGroup();
            Modifier.Companion modifier = Modifier.Companion;
            float f = 16;
            float startPadding = Dimens.dp(f);
            float endPadding = Dimens.dp(f);
            float f1 = 14;
            // Applies only padding, 16 dp at start and end and 14 dp at top and bottom, to the
            // outer column.
            Modifier fillMaxWidth = PaddingKt.padding(modifier,
                    startPadding,
                    Dimens.dp(f1),
                    endPadding,
                    Dimens.dp(f1));

            // Outer column
            composer1.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // The column stacks children from the top and aligns them to the start edge; the same
            // policy is rebuilt for each nested column below.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer1, 0);
            composer1.startReplaceableGroup(-1323940314);
            int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0);
            CompositionLocalMap currentCompositionLocalMap = composer1.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(fillMaxWidth);
            // Node creation needs an applier; invalidApplier is called to fail when none is
            // attached.
            if (composer1.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer1.startReusableNode();
            // On first composition a new layout node is built from the constructor; on later
            // passes the existing node is reused.
            if (composer1.getInserting()) {
                composer1.createNode(constructor);
            } else {
                composer1.useNode();
            }
            // The measure policy and the composition locals are written to the node through the
            // updater.
            Composer updater = NodeUpdater.of(composer1);
            NodeUpdater.set(updater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            NodeUpdater.set(updater, currentCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written only on insert or when it differs from the remembered value,
            // so unchanged recompositions skip the write.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compoundKeyHash)) {
                updater.updateRememberedValue(compoundKeyHash);
                updater.apply(compoundKeyHash, setCompositeKeyHash);
            }
            // Applies the outer padding modifier to the node just created or reused.
            materializer.invoke(SkippableUpdaters.box(SkippableUpdaters.of(composer1)), composer1, 0);
            // Opens the content group for the column's children; it is closed just before the
            // matching endNode.
            composer1.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Heading: a string resource from the current Context, in the panel colour chosen
            // above, at 18 sp and weight 600.
            TextComposables.text(((Context) composer1.consume(AndroidCompositionLocals_androidKt.getLocalContext()))
                    .getString(2131951841), null, surface,
                    TextUnitKt.getSp(18),
                    null, new FontWeight(600), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer1, 199680, 0, 131026);
            // 10 dp is reused for vertical gaps, the gap beside each icon and the card's corner
            // radius.
            float f2 = 10;
            SpacerKt.Spacer(SizeKt.height(modifier,
                    Dimens.dp(f2)),
                    composer1, 6);
            // Gives the 14 sp body text a 21 sp line height, one and a half times its size.
            long lineHeight = TextUnitKt.getSp(21);
            String string = ((Context) composer1.consume(AndroidCompositionLocals_androidKt.getLocalContext()))
                    .getString(2131951840);
            Theme theme = Theme.INSTANCE;
            TextComposables.text(string,
                    null,
                    theme.getColors(composer1, 6).getPrimaryColor(),
                    TextUnitKt.getSp(14),
                    null, new FontWeight(400), null, 0L, null, null,
                    lineHeight,
                    0, false, 0, 0, null, null, composer1, 199680, 6, 130002);
            SpacerKt.Spacer(SizeKt.height(modifier,
                    Dimens.dp(f2)),
                    composer1, 6);
            // Rounded card holding the two info rows
            Modifier cardModifier = PaddingKt.padding$default(BackgroundKt.background(SizeKt.fillMaxWidth$default(modifier,
                    0.0F, 1, null),
                    ColorKt.Color(DarkThemeKt.isSystemInDarkTheme(composer1,
                    0) ? 4280690214L : 4294375417L),
                    CornerShapes.rounded(Dimens.dp(f2))),
                    Dimens.dp(f),
                    Dimens.dp(f1),
                    0.0F,
                    Dimens.dp(15),
                    4, null);

            // Card column
            composer1.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.getTop(),
                    alignment.getStart(),
                    composer1, 0);
            composer1.startReplaceableGroup(-1323940314);
            int compoundKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer1,
                    0);
            CompositionLocalMap currentCompositionLocalMap2 = composer1.getCurrentCompositionLocalMap();
            Function0 constructor2 = nodeCompanion.getConstructor();
            Function3 materializer2 = LayoutKt.modifierMaterializerOf(cardModifier);
            if (composer1.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer1.startReusableNode();
            if (composer1.getInserting()) {
                composer1.createNode(constructor2);
            } else {
                composer1.useNode();
            }
            Composer updater2 = NodeUpdater.of(composer1);
            NodeUpdater.set(updater2, columnMeasurePolicy2, nodeCompanion.getSetMeasurePolicy());
            NodeUpdater.set(updater2, currentCompositionLocalMap2, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = nodeCompanion.getSetCompositeKeyHash();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), compoundKeyHash2)) {
                updater2.updateRememberedValue(compoundKeyHash2);
                updater2.apply(compoundKeyHash2, setCompositeKeyHash2);
            }
            materializer2.invoke(SkippableUpdaters.box(SkippableUpdaters.of(composer1)), composer1, 0);
            composer1.startReplaceableGroup(2058660585);

            // First info row
            composer1.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(),
                    alignment.getTop(),
                    composer1, 0);
            composer1.startReplaceableGroup(-1323940314);
            int compoundKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composer1,
                    0);
            CompositionLocalMap currentCompositionLocalMap3 = composer1.getCurrentCompositionLocalMap();
            Function0 constructor3 = nodeCompanion.getConstructor();
            // The row and its inner column use the bare Modifier, so they size to their content.
            Function3 materializer3 = LayoutKt.modifierMaterializerOf(modifier);
            if (composer1.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer1.startReusableNode();
            if (composer1.getInserting()) {
                composer1.createNode(constructor3);
            } else {
                composer1.useNode();
            }
            Composer updater3 = NodeUpdater.of(composer1);
            NodeUpdater.set(updater3, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            NodeUpdater.set(updater3, currentCompositionLocalMap3, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash3 = nodeCompanion.getSetCompositeKeyHash();
            if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), compoundKeyHash3)) {
                updater3.updateRememberedValue(compoundKeyHash3);
                updater3.apply(compoundKeyHash3, setCompositeKeyHash3);
            }
            materializer3.invoke(SkippableUpdaters.box(SkippableUpdaters.of(composer1)), composer1, 0);
            composer1.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Loads the first row's icon from a drawable resource and draws it at 40 dp square
            // with no content description.
            Painter painter = PainterResources_androidKt.painterResource(2131755133,
                    composer1, 0);
            float f3 = 40;
            ImageKt.Image(painter,
                    null,
                    SizeKt.size(modifier,
                    Dimens.dp(f3)),
                    null, null, 0.0F, null, composer1, 440, 120);
            // Puts a 10 dp horizontal gap between the icon and its text column.
            SpacerKt.Spacer(SizeKt.width(modifier,
                    Dimens.dp(f2)),
                    composer1, 6);
            composer1.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy3 = ColumnKt.columnMeasurePolicy(arrangement.getTop(),
                    alignment.getStart(),
                    composer1, 0);
            composer1.startReplaceableGroup(-1323940314);
            int compoundKeyHash4 = ComposablesKt.getCurrentCompositeKeyHash(composer1,
                    0);
            CompositionLocalMap currentCompositionLocalMap4 = composer1.getCurrentCompositionLocalMap();
            Function0 constructor4 = nodeCompanion.getConstructor();
            Function3 materializer4 = LayoutKt.modifierMaterializerOf(modifier);
            if (composer1.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer1.startReusableNode();
            if (composer1.getInserting()) {
                composer1.createNode(constructor4);
            } else {
                composer1.useNode();
            }
            Composer updater4 = NodeUpdater.of(composer1);
            NodeUpdater.set(updater4, columnMeasurePolicy3, nodeCompanion.getSetMeasurePolicy());
            NodeUpdater.set(updater4, currentCompositionLocalMap4, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash4 = nodeCompanion.getSetCompositeKeyHash();
            if (updater4.getInserting() || !Intrinsics.areEqual(updater4.rememberedValue(), compoundKeyHash4)) {
                updater4.updateRememberedValue(compoundKeyHash4);
                updater4.apply(compoundKeyHash4, setCompositeKeyHash4);
            }
            materializer4.invoke(SkippableUpdaters.box(SkippableUpdaters.of(composer1)), composer1, 0);
            composer1.startReplaceableGroup(2058660585);
            // Row title in the panel colour at 16 sp and weight 600; the subtitle below uses the
            // theme's primary colour at 12 sp and weight 400.
            TextComposables.text(((Context) composer1.consume(AndroidCompositionLocals_androidKt.getLocalContext()))
                    .getString(2131951712), null, surface,
                    TextUnitKt.getSp(16),
                    null, new FontWeight(600), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer1, 199680, 0, 131026);
            TextComposables.text(((Context) composer1.consume(AndroidCompositionLocals_androidKt.getLocalContext()))
                    .getString(2131951836), null,
                    theme.getColors(composer1, 6).getPrimaryColor(),
                    TextUnitKt.getSp(12),
                    null, new FontWeight(400), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer1, 199680, 0, 131026);
            // Closes, in reverse order, the inner column's content group, node, node group and
            // layout group, then the same four for the row. A wrong count or order would leave the
            // composer's groups out of step.
            composer1.endReplaceableGroup();
            composer1.endNode();
            composer1.endReplaceableGroup();
            composer1.endReplaceableGroup();
            composer1.endReplaceableGroup();
            composer1.endNode();
            composer1.endReplaceableGroup();
            composer1.endReplaceableGroup();
            // 31 dp separates the two rows inside the card.
            SpacerKt.Spacer(SizeKt.height(modifier,
                    Dimens.dp(31)),
                    composer1, 6);

            // Second info row
            composer1.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(arrangement.getStart(),
                    alignment.getTop(),
                    composer1, 0);
            composer1.startReplaceableGroup(-1323940314);
            int compoundKeyHash5 = ComposablesKt.getCurrentCompositeKeyHash(composer1,
                    0);
            CompositionLocalMap currentCompositionLocalMap5 = composer1.getCurrentCompositionLocalMap();
            Function0 constructor5 = nodeCompanion.getConstructor();
            Function3 materializer5 = LayoutKt.modifierMaterializerOf(modifier);
            if (composer1.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer1.startReusableNode();
            if (composer1.getInserting()) {
                composer1.createNode(constructor5);
            } else {
                composer1.useNode();
            }
            Composer updater5 = NodeUpdater.of(composer1);
            NodeUpdater.set(updater5, rowMeasurePolicy2, nodeCompanion.getSetMeasurePolicy());
            NodeUpdater.set(updater5, currentCompositionLocalMap5, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash5 = nodeCompanion.getSetCompositeKeyHash();
            if (updater5.getInserting() || !Intrinsics.areEqual(updater5.rememberedValue(), compoundKeyHash5)) {
                updater5.updateRememberedValue(compoundKeyHash5);
                updater5.apply(compoundKeyHash5, setCompositeKeyHash5);
            }
            materializer5.invoke(SkippableUpdaters.box(SkippableUpdaters.of(composer1)), composer1, 0);
            composer1.startReplaceableGroup(2058660585);
            ImageKt.Image(PainterResources_androidKt.painterResource(2131755134,
                    composer1, 0), null,
                    SizeKt.size(modifier,
                    Dimens.dp(f3)),
                    null, null, 0.0F, null, composer1, 440, 120);
            SpacerKt.Spacer(SizeKt.width(modifier,
                    Dimens.dp(f2)),
                    composer1, 6);
            composer1.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy4 = ColumnKt.columnMeasurePolicy(arrangement.getTop(),
                    alignment.getStart(),
                    composer1, 0);
            composer1.startReplaceableGroup(-1323940314);
            int compoundKeyHash6 = ComposablesKt.getCurrentCompositeKeyHash(composer1,
                    0);
            CompositionLocalMap currentCompositionLocalMap6 = composer1.getCurrentCompositionLocalMap();
            Function0 constructor6 = nodeCompanion.getConstructor();
            Function3 materializer6 = LayoutKt.modifierMaterializerOf(modifier);
            if (composer1.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer1.startReusableNode();
            if (composer1.getInserting()) {
                composer1.createNode(constructor6);
            } else {
                composer1.useNode();
            }
            Composer updater6 = NodeUpdater.of(composer1);
            NodeUpdater.set(updater6, columnMeasurePolicy4, nodeCompanion.getSetMeasurePolicy());
            NodeUpdater.set(updater6, currentCompositionLocalMap6, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash6 = nodeCompanion.getSetCompositeKeyHash();
            if (updater6.getInserting() || !Intrinsics.areEqual(updater6.rememberedValue(), compoundKeyHash6)) {
                updater6.updateRememberedValue(compoundKeyHash6);
                updater6.apply(compoundKeyHash6, setCompositeKeyHash6);
            }
            materializer6.invoke(SkippableUpdaters.box(SkippableUpdaters.of(composer1)), composer1, 0);
            composer1.startReplaceableGroup(2058660585);
            // The title here uses a fixed colour constant instead of the panel colour, in both
            // themes.
            TextComposables.text(((Context) composer1.consume(AndroidCompositionLocals_androidKt.getLocalContext()))
                    .getString(2131951838), null,
                    ColorKt.Color(4293545789L),
                    TextUnitKt.getSp(16),
                    null, new FontWeight(600), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer1, 200064, 0, 131026);
            TextComposables.text(((Context) composer1.consume(AndroidCompositionLocals_androidKt.getLocalContext()))
                    .getString(2131951839), null,
                    theme.getColors(composer1, 6).getPrimaryColor(),
                    TextUnitKt.getSp(12),
                    null, new FontWeight(400), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer1, 199680, 0, 131026);
            composer1.endReplaceableGroup();
            composer1.endNode();
            composer1.endReplaceableGroup();
            composer1.endReplaceableGroup();
            composer1.endReplaceableGroup();
            composer1.endNode();
            composer1.endReplaceableGroup();
            composer1.endReplaceableGroup();
            composer1.endReplaceableGroup();
            composer1.endNode();
            composer1.endReplaceableGroup();
            composer1.endReplaceableGroup();
            // 16 dp gap between the card and the button.
            SpacerKt.Spacer(SizeKt.height(modifier,
                    Dimens.dp(f)),
                    composer1, 6);
            // Full-width button that calls onDismiss
            ButtonKt.Button(onDismiss,
                    SizeKt.height(SizeKt.fillMaxWidth$default(modifier,
                    0.0F, 1, null),
                    Dimens.dp(f3)),
                    false,
                    CornerShapes.rounded(Dimens.dp(6)),
                    ButtonStyles.INSTANCE.colors(surface,
                    0L, 0L, 0L, composer1,
                    ButtonStyles.STABILITY
                    << 12, 14), null, null, null, null,
                    ComposableSingletons.INSTANCE.getButtonContent(),
                    composer1, i & 0xe | 0x30000030, 484);
            // Closes the outer column's content group, node, node group and layout group, the last
            // of the groups opened inside the compose branch.
            composer1.endReplaceableGroup();
            composer1.endNode();
            composer1.endReplaceableGroup();
            composer1.endReplaceableGroup();
        }
        // endRestartGroup returns null when there is nothing to re-run; then no update callback is
        // registered.
        ScopeUpdateScope scope = composer1.endRestartGroup();
        if (scope != null) {
            // Registers a callback that takes the next composer and flags and passes them,
            // together with onDismiss and the caller's original changed value, to lambda$made$0
            // when this scope is recomposed.
            scope.updateScope((nextComposer, nextChanged) -> lambda$made$0(onDismiss,
                    changed, (Composer) nextComposer, (Integer) nextChanged));
        }
    }
}
