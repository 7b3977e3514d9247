/*
 * Reads three or four JSON numbers, bare or wrapped in an array, as red, green, blue and an
 * optional alpha, and packs them into an Android ARGB color int.
 */
package unnamed;

import android.graphics.Color;

import java.io.EOFException;

public class ColorParser implements ValueParser<Integer> {
    public static final ColorParser INSTANCE = new ColorParser();

    @Override
    public Integer parse(JsonReader reader, float scale) throws EOFException, ConfigException {
        boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }

        double red = reader.nextDouble();
        double green = reader.nextDouble();
        double blue = reader.nextDouble();
        double alpha = 1d;

        // Alpha is read only when a fourth number follows; otherwise it stays 1, which becomes
        // fully opaque 255 after scaling.
        if (reader.peek() == JsonReader.Token.NUMBER) {
            alpha = reader.nextDouble();
        }

        if (isArray) {
            reader.endArray();
        }

        // If every color channel is at most 1, the values are fractions: [0.5, 1, 0] becomes 127,
        // 255, 0 after truncation. Alpha is scaled only when it is also at most 1.
        if (red <= 1 && green <= 1 && blue <= 1) {
            red *= 255;
            green *= 255;
            blue *= 255;
            if (alpha <= 1) {
                alpha *= 255;
            }
        }

        return Color.argb((int) alpha, (int) red, (int) green, (int) blue);
    }
}
