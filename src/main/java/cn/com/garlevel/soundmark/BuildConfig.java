package cn.com.garlevel.soundmark;

public final class BuildConfig {
  public static final String LIBRARY_PACKAGE_NAME = "cn.com.garlevel.soundmark";
  public static final String BUILD_TYPE = "release";
  public static final String EXT_APPLICATION_ID_S = "cn.com.garlevel.student";
  public static final String EXT_APPLICATION_ID_T = "cn.com.garlevel.teacher";
  public static final boolean DEBUG = false;
  public static final boolean ENV_DATA_IS_TEST = false;
  public static final boolean IS_TEACHER = false;
  public static final boolean DEBUG_MODE = false;
}
