package com.MireRel.safesleeping;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
