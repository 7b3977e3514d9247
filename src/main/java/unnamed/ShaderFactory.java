/*
 * Exposes gradient shader creation as a static call, passing every argument unchanged to
 * ShaderBuilder.createGradientShader.
 */
package unnamed;

import android.graphics.Shader;

import java.util.List;

public abstract class ShaderFactory {
    public static final Shader createGradient(long fromColor, long toColor, List colorList, List positionsList, int style) {
        return ShaderBuilder.createGradientShader(fromColor, toColor, colorList, positionsList, style);
    }
}
