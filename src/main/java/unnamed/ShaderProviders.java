/*
 * Adapts a fixed Shader into a ShaderSource whose createShader ignores its long argument and
 * returns that same shader every time.
 */
package unnamed;

import android.graphics.Shader;

public abstract class ShaderProviders {
    public static final ShaderSource forShader(final Shader shader) {
        return new ShaderSource() {
            @Override
            public Shader createShader(long j) {
                return shader;
            }
        };
    }
}
