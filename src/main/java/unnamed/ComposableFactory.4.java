/*
 * Draws a rounded, theme-colored panel and passes a caller-supplied action to innerContent,
 * driving the Compose runtime's group and node protocol directly. made opens a restart group and
 * skips when its only argument is unchanged. Otherwise it hands a themed lambda to
 * ThemeWrapper.apply, whose render method emits a Box node holding a fill layer, a border layer
 * and the inner content. Each start call on the composer is closed by a matching end call in
 * reverse order, and afterwards restartMade is registered so the runtime can re-run made.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Modifier;

public abstract class ComposableFactory {

    public static final void made(Action0 invalidateCache,
            UiComposer composer, int changed, int defaultMask) {
        UiComposer restartComposer = composer.startRestartGroup(1116816762);
        // Bit 0 of defaultMask means the caller left invalidateCache out, and the test below then
        // ORs 6 into changed. Otherwise, when bits 1 to 3 of changed hold no state, the composer
        // is asked and 4 (changed) or 2 (same) is ORed in. A result of 2 after masking with 0xb
        // permits skipping: changed=0 with an equal argument gives 2 and skips, while a new
        // argument gives 4 and recomposes.
        int useDefault = defaultMask & 1;
        // Skip when the argument is unchanged and the composer allows skipping
        if (((useDefault != 0 ? changed | 6
                : (changed & 0xe) == 0
                ? (restartComposer.changed(invalidateCache)
                ? 4 : 2) | changed : changed) & 0xb) == 2
                && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (useDefault != 0) {
                // The default replaces the argument only on this branch; a skipped call keeps
                // whatever was passed.
                invalidateCache = () -> defaultInvalidateCache();
            }
            // An anonymous class can capture only effectively final locals, and invalidateCache
            // may be reassigned above, so a final copy is taken.
            Action0 cacheAction = invalidateCache;
            ThemeWrapper.apply(false,
                    ComposableLambdas.lambda(restartComposer,
                    1983181308, true, new Action2() {
                @Override
                public Object invoke(Object o, Object o1) {
                    render((UiComposer) o,
                            ((Number) o1).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void render(UiComposer inner,
                        int innerChanged) {
                    // The same skip rule as in made, applied to the flags this lambda receives.
                    if ((innerChanged & 0xb) == 2
                            && inner.getSkipping()) {
                        inner.skipToGroupEnd();
                    } else {
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier wrapped = androidx.compose.foundation.layout.SizeKt.wrapContentSize$default(companion,
                                null, false, 3, null);
                        ThemeValues theme = ThemeValues.INSTANCE;
                        long color = theme.colors(inner,
                                6)
                                .mainColor();
                        // One radius shapes the outer background, the fill layer and the border,
                        // so their corners line up.
                        float cornerRadius = 12;
                        Modifier boxModifier = androidx.compose.foundation.BackgroundKt.background(wrapped,
                                color,
                                CornerShapes.rounded(DpValues.of(cornerRadius)));
                        Action0 content = cacheAction;
                        // Box layout: measure policy, then the layout node itself
                        inner.startReplaceableGroup(733328855);
                        MeasureRule measurePolicy = BoxLayout.rememberMeasurePolicy(Alignments.Companion.topStart(),
                                false, inner, 0);
                        inner.startReplaceableGroup(-1323940314);
                        int keyHash = ComposeRuntime.currentKeyHash(inner,
                                0);
                        LocalValues locals = inner.getCurrentLocals();
                        UiNode.Companion node = UiNode.Companion;
                        Action0 factory = node.getConstructor();
                        Action3 materialized = ModifierMaterializer.materialize(boxModifier);
                        // The applier is checked before any node is created or reused.
                        if (inner.getApplier()
                                == null) {
                            ComposeRuntime.invalidApplier();
                        }
                        inner.startReusableNode();
                        // A node is built from the factory only while inserting; on recomposition
                        // the existing node is reused and only updated below.
                        if (inner.getInserting()) {
                            inner.createNode(factory);
                        } else {
                            inner.useNode();
                        }
                        UiComposer updater = NodeUpdater.of(inner);
                        NodeUpdater.set(updater,
                                measurePolicy,
                                node.getSetMeasurePolicy());
                        NodeUpdater.set(updater,
                                locals,
                                node.getSetLocals());
                        Action2 setKeyHash = node.getSetKeyHash();
                        // The key hash is written only on insertion or when it differs from the
                        // remembered value, which avoids a redundant update on each recomposition.
                        if (updater.getInserting()
                                || !Intrinsics.areEqual(updater.rememberedValue(),
                                keyHash)) {
                            updater.updateRememberedValue(keyHash);
                            updater.apply(keyHash,
                                    setKeyHash);
                        }
                        materialized.invoke(SkipUpdater.box(SkipUpdater.of(inner)),
                                inner, 0);
                        inner.startReplaceableGroup(2058660585);
                        BoxArea boxScope = BoxScopeInstance.INSTANCE;
                        Modifier fill = boxScope.fillParent(companion);
                        RoundedShape shape = CornerShapes.rounded(DpValues.of(cornerRadius));
                        Decoration.draw(inner,
                                0);
                        // This layer fills the box with a fixed color in the same rounded shape.
                        BoxLayout.box(androidx.compose.foundation.BackgroundKt.background(fill,
                                ColorValues.of(641431035),
                                shape), inner, 0);
                        // A second full-size layer adds a 2 dp border in the theme's main color,
                        // placed after the fill.
                        BoxLayout.box(Borders.border(boxScope.fillParent(companion),
                                DpValues.of(2),
                                theme.colors(inner,
                                6)
                                .mainColor(),
                                CornerShapes.rounded(DpValues.of(cornerRadius))),
                                inner, 0);
                        // The caller's action is passed on last, after both decorative layers.
                        ComposableFactory.innerContent(content,
                                inner, 0);
                        inner.endReplaceableGroup();
                        inner.endNode();
                        inner.endReplaceableGroup();
                        inner.endReplaceableGroup();
                    }
                }
            }), restartComposer, 48, 1);
        }
        // Only when a scope comes back is a restart callback registered; it calls made again with
        // the same arguments and masks.
        RestartScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // A final copy is needed for lambda capture; it holds the default action when one was
            // substituted.
            Action0 finalInvalidateCache = invalidateCache;
            scope.updateScope((nextComposer, nextChanged) -> restartMade(finalInvalidateCache,
                    changed, defaultMask, (UiComposer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Forwards its arguments unchanged to renderSlot and returns that result.
     */
    public static kotlin.Unit slotScope(Action0 invalidateCache, int changed, UiComposer composer, int innerChanged) {
        return renderSlot(invalidateCache,
                changed, composer, innerChanged);
    }

    /**
     * Adapts made to the scope callback's argument order and returns Unit, as the callback
     * requires.
     */
    public static kotlin.Unit restartMade(Action0 invalidateCache, int changed, int defaultMask, UiComposer composer, int restartChanged) {
        made(invalidateCache,
                composer, changed, defaultMask);
        return kotlin.Unit.INSTANCE;
    }
}
