package cc.belbero.android;

/**
 * Build-time constants of the app (what the Android build would generate from the build type).
 */
public final class BuildConfig {
  /** Release value: the sync keeps its throttling. */
  public static final boolean DISABLE_SYNC_THROTTLING = false;
}
