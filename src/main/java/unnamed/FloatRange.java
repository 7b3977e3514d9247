/*
 * Fixes an option's range at -2 to 2 and clamps inputs into it: the default is the clamped max,
 * toLong packs clamped bit patterns, and compute passes clamped values on to Calculator.
 */
package unnamed;

public final class FloatRange extends Options3
{
    public FloatRange(String name, int ordinal)
    {
        super(name, Defaults.DEFAULT.getValue(), ordinal, null);
    }

    @Override
    public float getMax(int x) { return +2f; }
    @Override
    public float getMin(int x) { return -2f; }

    public final float clamp(float x)
    {
        return MathUtils.clamp(x, -2f, 2f);
    }

    @Override
    public float getDefault(float x, float min, float max)
    {
        // Ignores x and min, so a max of 5 yields 2.
        return clamp(max);
    }

    // Packs the two clamped values into one long: v in the high 32 bits, a in the low 32 bits.
    @Override
    public long toLong(float v, float a, float b)
    {
        v = clamp(v);
        a = clamp(a);
        return ((long)Float.floatToIntBits(v) << 32) | (Float.floatToIntBits(a) & 0xFFFFFFFFL);
    }

    @Override
    public long compute(float v, float a, float b, float c, Options3 options)
    {
        // Only v, a and b are clamped; c and options pass through as given.
        return Calculator.compute(clamp(v), clamp(a), clamp(b), c, options);
    }
}
