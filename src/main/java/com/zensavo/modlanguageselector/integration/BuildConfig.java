package com.zensavo.modlanguageselector.integration;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.zensavo.modlanguageselector.integration";

  // This field is the build type of the build used to generate this library (ex: "release").
  public static final String BUILD_TYPE = "release";

  public static final String GIT_VERSION = "19.2.0";
}
