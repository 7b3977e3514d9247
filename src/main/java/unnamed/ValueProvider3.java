/*
 * Singleton ScrollEffect that reports itself disabled and runs each frame callback at once with
 * the current frame. It builds frame times by applying the selector to a Clock3 made from the base
 * time, and adds an empty Modifier.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ValueProvider3 implements ScrollEffect {
    public static final ValueProvider3 INSTANCE = new ValueProvider3();

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public Object awaitFrame(long currentFrame,
                             Function2 onFrame, CompletionCallback completion) {
        Object invoke = onFrame.invoke(LongValue.box(currentFrame), completion);
        // The suspended marker is returned as is so the caller suspends; any other callback result
        // is replaced by Unit.
        if (invoke == Suspension.suspended()) {
            return invoke;
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public long getFrameTime(
        long baseTime, int frame, UnaryOperation selector) {
        return ((Clock3) selector.invoke(Clock3.of(baseTime))).now();
    }

    @Override
    public Modifier provideModifier() {
        return Modifier.Companion;
    }
}
