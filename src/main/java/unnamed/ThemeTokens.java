package unnamed;

/**
 * Значения по умолчанию: размер 1dp и цветовая роль OutlineVariant.
 */
public final class ThemeTokens {

  /**
   * Created before OUTLINE_VARIANT and DEFAULT_SIZE are assigned; the getters read them only when
   * called.
   */
  public static final ThemeTokens INSTANCE = new ThemeTokens();

  public final float getSize() {
    return DEFAULT_SIZE;
  }

  public final ColorRoles getOutlineVariant() {
    return OUTLINE_VARIANT;
  }

  public static final ColorRoles OUTLINE_VARIANT = ColorRoles.OutlineVariant;
  public static final float DEFAULT_SIZE = Units.dp(1f);
}
