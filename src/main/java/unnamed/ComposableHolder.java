/*
 * Supplies one shared composable lambda that, when called in a LayoutScope, renders a string
 * resource as 14 sp text centered in that scope, or skips the work when recomposition allows it.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.res.StringResources_androidKt;

public final class ComposableHolder {

    public static final ComposableHolder INSTANCE = new ComposableHolder();
    public static SuspendAction COMPOSABLE_LAMBDA = ComposableLambdaFactory.create(1137476595, false, new SuspendAction() {
        @Override
        public final Object invoke(Object scope, Object composer, Object changedFlags) {
            // Unwraps the untyped invoke arguments, with changedFlags expected as a Number, and
            // returns Unit.
            compose((LayoutScope) scope, (Composer) composer, ((Number) changedFlags).intValue());
            return kotlin.Unit.INSTANCE;
        }

        public final void compose(LayoutScope scope, Composer composer, int i) {
            // Skips only when the scope is unchanged and the composer allows skipping
            if ((((i & 14) == 0 ? i | (composer.changed(scope) ? 4 : 2) : i) & 91) != 18 || !composer.skipping()) {
                int textAlign = TextAlignment.Companion.getDefault();
                androidx.compose.ui.Modifier modifier = scope.align(androidx.compose.ui.Modifier.Companion, Alignments.Companion.getCenter());
                TextComponent.render(StringResources_androidKt.stringResource(2131951837, composer, 0), modifier, Colors.Companion.getDefault(), TextUnits.sp(14), null, new Alternation(600), null, 0L, null, TextAlignment.box(textAlign), 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 130512);
            } else {
                composer.skipToGroupEnd();
            }
        }
    });

    public final SuspendAction getComposableLambda() {
        return COMPOSABLE_LAMBDA;
    }
}
