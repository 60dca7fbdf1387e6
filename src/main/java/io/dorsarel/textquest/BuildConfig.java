package io.dorsarel.textquest;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "io.dorsarel.textquest.alpha";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "alpha";
  public static final int VERSION_CODE = 72;
  public static final String VERSION_NAME = "3.0.1-α";
}
