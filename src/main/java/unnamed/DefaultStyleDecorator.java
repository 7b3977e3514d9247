/*
 * Holds five style values (four int colors and a line width) as a mutable value object whose
 * equality, hash and text form are all built from the same five fields. The fields are public and
 * not final, so reassigning one while the object is a key in a hash-based collection changes its
 * hash and can leave it unfindable.
 */
package unnamed;

public final class DefaultStyleDecorator {
    public int normalColor;
    public int fillColor;
    public int hitColor;
    public int errorColor;
    public float lineWidth;

    public DefaultStyleDecorator(int normalColor, int fillColor, int hitColor, int errorColor, float lineWidth) {
        this.normalColor = normalColor;
        this.fillColor = fillColor;
        this.hitColor = hitColor;
        this.errorColor = errorColor;
        this.lineWidth = lineWidth;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DefaultStyleDecorator)) return false;
        DefaultStyleDecorator other = (DefaultStyleDecorator) o;
        if (this.normalColor != other.normalColor) return false;
        if (this.fillColor != other.fillColor) return false;
        if (this.hitColor != other.hitColor) return false;
        if (this.errorColor != other.errorColor) return false;
        // Float.compare, not ==, so NaN equals NaN and 0.0f differs from -0.0f, which keeps equals
        // consistent with Float.hashCode below.
        if (Float.compare(this.lineWidth, other.lineWidth) != 0) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 before adding, so field order matters: swapping two different
        // color values changes the hash.
        int result = Integer.hashCode(this.normalColor);
        result = result * 31 + Integer.hashCode(this.fillColor);
        result = result * 31 + Integer.hashCode(this.hitColor);
        result = result * 31 + Integer.hashCode(this.errorColor);
        result = result * 31 + Float.hashCode(this.lineWidth);
        return result;
    }

    @Override
    public String toString() {
        return "DefaultStyleDecorator(normalColor=" + normalColor + ", fillColor=" + fillColor + ", hitColor=" + hitColor + ", errorColor=" + errorColor + ", lineWidth=" + lineWidth + ")";
    }
    public final int getNormalColor() {
        return normalColor;
    }

    public final float getLineWidth() {
        return lineWidth;
    }

    public final int getFillColor() {
        return fillColor;
    }

    public final int getHitColor() {
        return hitColor;
    }

    public final int getErrorColor() {
        return errorColor;
    }
}
