package com.fensavan.messenger.launch.lite.base;

/**
 * Shared string constants for the app's display name, feedback address and store page link.
 */
public class Constant {

  public static final String SPACE_NAME = "2Space Lite";
  public static final String FEEDBACK_EMAIL = "feedback@mail.example";
  public static final String BROWSER_URL = "https://play.google.com/store/apps/details?id=com.fensavan.messenger.launch.lite";

}
