/*
 * Reads one number from a Lottie JsonReader and returns it multiplied by scale, e.g. 2.5 with
 * scale 2 gives 5.0.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.EOFException;

public class ScaledFloatFunction implements ab9 {
  public static final ScaledFloatFunction INSTANCE = new ScaledFloatFunction();

  @Override
  public Float parse(JsonReader reader, float scale) throws EOFException, ConfigException {
    return com.airbnb.lottie.parser.JsonUtils.valueFromObject(reader) * scale;
  }
}
