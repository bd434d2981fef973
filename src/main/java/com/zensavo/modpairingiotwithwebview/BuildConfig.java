package com.zensavo.modpairingiotwithwebview;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.zensavo.modpairingiotwithwebview";

  public static final String BUILD_TYPE = "release";

  public static final String GIT_VERSION = "24.7.0";
}
