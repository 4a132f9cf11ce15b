package com.alravik.android.news;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final boolean BYPASS_CONTENT_ACCESS = Boolean.parseBoolean("false");
  public static final boolean APP_CONFIG_RAW_MODE = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.belnelin.providers.gatehousemedia.peoriajournalstar";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "peoria_il";
  public static final int VERSION_CODE = 2025040640;
  public static final String VERSION_NAME = "6.4.2";
  public static final boolean URBANAIRSHIP_IN_PRODUCTION = Boolean.parseBoolean("true");
  public static final String DEEP_LINK_SHORT_HOST = "n/a";
  public static final boolean ALLOW_STAGE_FEEDS = Boolean.parseBoolean("false");
  public static final boolean CRASH_MONITORING_ENABLED = Boolean.parseBoolean("false");
  public static final boolean IS_SAVED_ARTICLES_ENABLED = Boolean.parseBoolean("false");
}
