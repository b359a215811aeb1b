package cn.com.garlevel.student;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "cn.com.garlevel.student";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ll";
  public static final int VERSION_CODE = 3820;
  public static final String VERSION_NAME = "3.8.2";
  // Fields from default config.
  public static final String EXT_APPLICATION_ID_T = "cn.com.garlevel.teacher";
  public static final String EXT_APPLICATION_ID_S = "cn.com.garlevel.student";
  public static final boolean DEBUG_MODE = BuildConfig.DEBUG;
  public static final boolean ENV_DATA_IS_TEST = false;
  public static final boolean IS_TEACHER = false;
}
