package unnamed;

/**
 * The framework's screen sizes under the name these callers use.
 */
public class ScreenUtils extends com.caldedex.framework.utils.ScreenUtils {
}
