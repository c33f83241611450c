package com.pelralia.core;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.pelralia.core";
  public static final String BUILD_TYPE = "release";
  public static final String BUILD_ENV = "RELEASE";
  public static final boolean IS_RELEASE = true;
  public static final boolean IS_TURN_ENCRYPTION = true;
}
