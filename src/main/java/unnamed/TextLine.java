package unnamed;

public class TextLine {

    public TextLine(String text, float offsetX, float offsetY) {
        this.text = text;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    // Matches ignoring case, also when this text carries a trailing carriage return
    public boolean isSameLine(String other) {
        // Only one trailing carriage return is dropped, and a null argument never matches.
        return text.equalsIgnoreCase(other) || text.endsWith("\r") && text.substring(0, text.length() - 1).equalsIgnoreCase(other);
    }

    public final String text;
    public final float offsetX;
    public final float offsetY;
}
