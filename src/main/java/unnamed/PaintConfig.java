/*
 * Declares getters and setters for drawing state tied to an Android Paint: colour, alpha, flags,
 * style, stroke, shader, typeface and text, plus a scale factor, a timeout setter and a duration
 * getter; implementations decide how these reach the returned Paint.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public interface PaintConfig {
    int getAlpha();

    float getStrokeWidth();

    void setStrokeWidth(float f);

    PaintCap getStrokeCap();

    void setTimeout(long j);

    void setAlpha(int i);

    void setFlags(int i);

    int getFlags();

    int getStyle();

    void setTypeface(TypefaceHolder tfHolder);

    void setStyle(int i);

    void setStrokeCap(PaintCap strokeCap);

    void setStrokeMiter(float f);

    Shader getShader();

    void setShader(Shader shader);

    Paint getPaint();

    TypefaceHolder getTypeface();

    float getTextSize();

    void setColor(int i);

    void setTextAlign(int i);

    float getScale();

    void setScale(float f);

    int getColor();

    long getDuration();
}
