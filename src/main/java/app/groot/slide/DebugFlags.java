/*
 * Holds a debug-log switch read once from AppEnv when the class loads.
 */
package app.groot.slide;

import appenv.AppEnv;

public final class DebugFlags {
  public static final boolean DEBUG_ENABLED = AppEnv.isDebugLogEnabled();
}
