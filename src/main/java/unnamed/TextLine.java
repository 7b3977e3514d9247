package unnamed;

public class TextLine {

    public TextLine(String str, float f, float f2) {
        text = str;
        offsetX = f;
        offsetY = f2;
    }

    // Matches ignoring case, also when this text carries a trailing carriage return
    public boolean isSameLine(String str) {
        // Only one trailing carriage return is dropped, and a null argument never matches.
        return text.equalsIgnoreCase(str) || text.endsWith("\r") && text.substring(0, text.length() - 1).equalsIgnoreCase(str);
    }

    public final String text;
    public final float offsetX;
    public final float offsetY;
}
