package pro.caldedex.androidapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "pro.caldedex.androidapp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "china";
  public static final int VERSION_CODE = 202209230;
  public static final String VERSION_NAME = "7.2.1";
  public static final String CONTENT_TYPE = "application/json";
  public static final String ENVIRONMENT = "PROD";
  public static final String REGION = "CHINA";
}
