/*
 * Bundles font descriptors (name, family, path and text size), fixed at construction, with a
 * Typeface that is filled in later through the setter.
 */
package unnamed;

import android.graphics.Typeface;

public class TypefaceHolder {
    /**
     * Not set by the constructor, so getTypeface returns null until setTypeface is called.
     */
    public Typeface typeface;
    public final String fontName;
    public final String fontFamily;
    public final String fontPath;
    /**
     * Has no getter and is read only through this public field.
     */
    public final float textSize;

    public TypefaceHolder(String fontName, String fontFamily, String fontPath, float textSize) {
        this.fontName = fontName;
        this.fontFamily = fontFamily;
        this.fontPath = fontPath;
        this.textSize = textSize;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public String getFontName() {
        return fontName;
    }

    public String getFontFamily() {
        return fontFamily;
    }

    public String getFontPath() {
        return fontPath;
    }
}
