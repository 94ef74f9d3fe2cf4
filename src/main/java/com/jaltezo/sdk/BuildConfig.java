package com.jaltezo.sdk;

/** The SDK's build constants (the build tool writes this class for a library module). */
public final class BuildConfig {
  public static final boolean DEBUG = false;
}
