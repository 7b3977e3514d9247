/*
 * Renders a panel made of a header image, then a large, heavy title shifted up toward the image,
 * then a smaller, lighter, centered subtitle. The title and subtitle share one color resource.
 * addPanel wraps this in a restart group and may skip it. Afterwards it registers a callback so
 * the same panel can be recomposed with the same index.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.Modifier;

public abstract class ProScreenContent {

    public static final void addPanel(UiComposer restartedComposer, int index) {
        UiComposer composer = restartedComposer.startRestartGroup(-1286961496);
        // Skipping happens only when index is 0 and the composer reports it can skip; any other
        // index always emits the content again.
        if (index == 0
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            // Only the top padding is set; mask 13 leaves the other sides at their defaults.
            Modifier imageModifier = androidx.compose.foundation.layout.PaddingKt.padding$default(modifier,
                    0.0F,
                    Dimensions.dp(12),
                    0.0F, 0.0F, 13, null);
            Images.image(PainterResources.painterResource(2131755429,
                    composer, 0), null,
                    imageModifier,
                    null, null, 0.0F, null, composer, 440, 120);
            // Pulls the title up by 10 dp; mask 1 leaves the first coordinate at its default.
            Modifier titleModifier = androidx.compose.foundation.layout.OffsetKt.offset$default(modifier,
                    0.0F,
                    Dimensions.dp(-10),
                    1, null);
            // The title's weight of 860 and size of 28 sp set it apart from the subtitle's weight
            // of 300 and size of 16 sp.
            Texts.text(StringResources_androidKt.stringResource(2131952855,
                    composer, 0),
                    titleModifier,
                    ColorResources.colorResource(2131099837,
                    composer, 0),
                    TextUnits.sp(28),
                    null, new TextWeight(860), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
            String subtitle = StringResources_androidKt.stringResource(2131952863,
                    composer, 0);
            long subtitleColor = ColorResources.colorResource(2131099837,
                    composer, 0);
            long subtitleSize = TextUnits.sp(16);
            int center = TextAlignment.Companion.center();
            // No modifier is passed here, so only the alignment centers the subtitle's text.
            Texts.text(subtitle,
                    null,
                    subtitleColor,
                    subtitleSize,
                    null, new TextWeight(300), null, 0L, null,
                    TextAlignment.of(center),
                    0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130514);
        }
        RestartScope scope = composer.endRestartGroup();
        // Only a non-null scope gets the callback, which calls recomposeAddPanel with the same
        // index plus the new composer and changed flags.
        if (scope != null) {
            scope.updateScope((nextComposer, changed) -> recomposeAddPanel(index,
                    (UiComposer) nextComposer, (Integer) changed));
        }
    }
}
