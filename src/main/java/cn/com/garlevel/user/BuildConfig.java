package cn.com.garlevel.user;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "cn.com.garlevel.user";
  public static final String BUILD_TYPE = "release";
  // Fields from default config.
  public static final String EXT_APPLICATION_ID_T = "cn.com.garlevel.teacher";
  public static final String EXT_APPLICATION_ID_S = "cn.com.garlevel.student";
}
