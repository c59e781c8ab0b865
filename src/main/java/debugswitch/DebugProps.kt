package debugswitch

import android.content.SharedPreferences
import appenv.AppEnv

/**
 * Values that the debug tools set on the device to override server switches, kept in the
 * "debug_props" preference file. An unset key reads as the caller's default.
 */
object DebugProps {
  private const val PREFERENCE_NAME = "debug_props"

  private fun preferences(): SharedPreferences =
    AppEnv.getAppContext().getSharedPreferences(PREFERENCE_NAME, 0)

  @JvmStatic
  fun contains(key: String): Boolean = preferences().contains(key)

  @JvmStatic
  fun getInt(key: String, default: Int): Int = preferences().getInt(key, default)

  @JvmStatic
  fun getBoolean(key: String, default: Boolean): Boolean = preferences().getBoolean(key, default)
}
