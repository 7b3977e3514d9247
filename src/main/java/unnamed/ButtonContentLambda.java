/*
 * Supplies the composable content of a button. It captures a level source, an emitter and an
 * index, and is invoked with a Composer and change flags. It passes the value read from
 * ContentColor.current, together with a nested composable lambda built over the same three
 * captured values, to ProvidedValues.provide.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ButtonContentLambda extends Lambda implements Function2 {
    public final LevelSource levelSource;
    public final Emitter2 emitter;
    public final int index;
    public ButtonContentLambda(LevelSource levelSource, Emitter2 emitter, int index) {
        super(2);
        this.levelSource = levelSource;
        this.emitter = emitter;
        this.index = index;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Unboxes the change flags from the boxed Number and returns Unit, as the Function2
        // contract requires.
        content((Composer)p1, ((Number)p2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int $changed) {
        // When the change bits report no changed input and the composer allows skipping, the whole
        // group is skipped and nothing is emitted.
        if ((($changed & 0xb) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1582292974, $changed, -1,
                        "androidx.compose.material3.Button.<anonymous>.<anonymous> (Button.kt:132)");
            }
            // The nested lambda is created through composableLambda with tracking enabled, so it
            // can recompose on its own while keeping the captured fields.
            ProvidedValues.provide(ContentColor.current.read(composer, 6).getValue(),
                    ComposableLambdas.composableLambda(composer,
                            -2136309793, true,
                            new ButtonContentLambda$1(levelSource, emitter,
                                    index)), composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
