/*
 * Answers two feature checks: audience filtering is always on, and the dynamic-filter fix reads a
 * boolean flag that is created once at class load, cached, and defaults to true.
 */
package unnamed;

/**
 * 受众过滤功能标志实现类
 * 提供受众过滤相关特性的启用状态
 */
public final class AudienceFilterFlags implements FlagProvider {

  public static final BooleanFlag oobFixFlag;

  static {
    oobFixFlag = new FlagFactory(FlagSources.forPackage("com.google.android.gms.measurement")).useFlagStore()
        .enableCaching().createBooleanFlag("measurement.audience.dynamic_filters.oob_fix", true);
  }

  @Override
  public final boolean isAudienceFilterEnabled() {
    return true;
  }

  @Override
  public final boolean isDynamicFilterOobFixEnabled() {
    return (Boolean) oobFixFlag.get();
  }
}
