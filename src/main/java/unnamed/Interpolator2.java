/*
 * Adapts an Easing to the Evaluator interface by forwarding every evaluation, duration and
 * completion call unchanged to the one Easing built at construction. The public x and y fields are
 * kept only for reading, except that the ParamHolder constructor also uses them to build that
 * Easing's source.
 */
package unnamed;

public final class Interpolator2 implements Evaluator {


    public final float x, y;
    public final Easing easing;

    public Interpolator2(float x, float y, IndexedSource source) {
        this.x = x;
        this.y = y;
        this.easing = new Easing(source);
    }

    public Interpolator2(float x, float y, ParamHolder from) {
        // The source comes from SourceFactory, built from the start holder together with the same
        // x and y stored on this instance.
        this(x, y, SourceFactory.createSource(from, x, y));
    }

    @Override
    public ParamHolder evaluate(ParamHolder from, ParamHolder to, ParamHolder out) {
        return easing.evaluate(from, to, out);
    }

    @Override
    public ParamHolder evaluate(long time, ParamHolder from, ParamHolder to, ParamHolder out) {
        return easing.evaluate(time, from, to, out);
    }

    @Override
    public ParamHolder evaluateScaled(long time, ParamHolder from, ParamHolder to, ParamHolder out) {
        return easing.evaluateScaled(time, from, to, out);
    }

    @Override
    public long duration(ParamHolder from, ParamHolder to, ParamHolder out) {
        return easing.duration(from, to, out);
    }

    @Override
    public boolean isDone() {
        // Whether this evaluator is done depends only on the wrapped Easing.
        return easing.isDone();
    }


}
