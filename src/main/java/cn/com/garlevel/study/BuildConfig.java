package cn.com.garlevel.study;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "cn.com.garlevel.study";
  public static final String BUILD_TYPE = "release";

    public static final String EXT_APPLICATION_ID_S = "cn.com.garlevel.student";
    public static final String EXT_APPLICATION_ID_T = "cn.com.garlevel.teacher";

  //是否是开发或者测试版
    public static final boolean DEBUG_MODE = DEBUG || (
            EXT_APPLICATION_ID_S.equalsIgnoreCase("cn.com.garlevel.student.dev") ||
            EXT_APPLICATION_ID_S.equalsIgnoreCase("cn.com.garlevel.student.uat")
    );


    public static final boolean IS_TEACHER = EXT_APPLICATION_ID_S.equals(EXT_APPLICATION_ID_T);
    public static final boolean ENV_DATA_IS_TEST = EXT_APPLICATION_ID_S.equalsIgnoreCase("cn.com.garlevel.student.uat");

}
