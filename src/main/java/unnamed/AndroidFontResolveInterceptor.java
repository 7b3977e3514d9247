/*
 * Holds a fixed weight offset as a Passthrough whose apply turns an incoming Alternation into a
 * new one carrying the shifted weight, or returns the same instance when the offset is 0 or
 * Integer.MAX_VALUE. Equality and hash depend only on the offset, so interceptors with equal
 * offsets compare equal.
 */
package unnamed;

public final class AndroidFontResolveInterceptor implements Passthrough {

    public final int fontWeightAdjustment;

    public AndroidFontResolveInterceptor(final int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof AndroidFontResolveInterceptor)) {
            return false;
        }

        final AndroidFontResolveInterceptor that = (AndroidFontResolveInterceptor) other;
        return this.fontWeightAdjustment == that.fontWeightAdjustment;
    }

    @Override
    public int hashCode() {
        return fontWeightAdjustment;
    }

    @Override
    public String toString() {
        return "AndroidFontResolveInterceptor(fontWeightAdjustment=" + fontWeightAdjustment + ")";
    }

    @Override
    public Alternation apply(final Alternation alternation) {
        // No adjustment configured: keep the incoming weight.
        if ((fontWeightAdjustment == 0) || (fontWeightAdjustment == Integer.MAX_VALUE)) {
            return alternation;
        }

        // Example: weight 400 with offset 300 gives Numbers.clamp(700, 1, 1000); only the weight
        // is carried into the new Alternation.
        final int adjustedWeight = Numbers.clamp(alternation.getWeight() + fontWeightAdjustment, 1, 1000);
        return new Alternation(adjustedWeight);
    }

}
