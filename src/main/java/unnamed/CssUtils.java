package unnamed;

import android.graphics.Color;

/** Utility functions for CSS values. */
public abstract class CssUtils {
  /** Converts a color int into a CSS rgba() string. */
  public static String toRgbaString(int color) {
    // Alpha is scaled to a 0–1 fraction with three decimals, e.g. alpha 128 gives 128/255 ≈ 0.502.
    return KeyTable.format(
        "rgba(%d,%d,%d,%.3f)",
        Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color) / 255.0);
  }

  /**
   * Creates a class selector and a descendant selector for the class. For example, given a class
   * name "enabled", returns ".enabled,.enabled *".
   */
  public static String classSelector(String className) {
    return "." + className + ",." + className + " *";
  }
}
