package com.zennofen.wk;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zennofen.wk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "zennofen";
  public static final int VERSION_CODE = 324;
  public static final String VERSION_NAME = "3.24";
  public static final boolean LOG_ENABLED = Boolean.parseBoolean("true");
}
