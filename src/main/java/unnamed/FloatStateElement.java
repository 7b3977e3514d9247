/*
 * Supplies a MotionDurationScale coroutine-context element whose scale factor lives in Compose
 * snapshot float state, so setRatio changes the factor reported to animations running under that
 * context. The context operations delegate to the interface's default implementations.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.ui.MotionDurationScale;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class FloatStateElement implements MotionDurationScale {
    /**
     * Starts at 1.0, the unscaled factor, and is held as snapshot state so that Compose tracks
     * reads of it.
     */
    public final MutableFloatState floatState = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0F);

    @Override
    public Object fold(Object initial, Function2 operation) {
        return MotionDurationScale.DefaultImpls.fold(this,
                initial, operation);
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        return MotionDurationScale.DefaultImpls.get(this,
                key);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        return MotionDurationScale.DefaultImpls.minusKey(this,
                key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return MotionDurationScale.DefaultImpls.plus(this,
                context);
    }

    @Override
    public float getScaleFactor() {
        return floatState.getFloatValue();
    }

    /**
     * Writes the value that getScaleFactor returns next.
     */
    public void setRatio(float ratio) {
        floatState.setFloatValue(ratio);
    }
}
