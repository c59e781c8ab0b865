package switchcache

import com.kwai.sdk.switchconfig.SwitchConfig
import kotlin.reflect.KProperty

/**
 * Property delegate that reads a switch value through [Reader] on first use and keeps it, unless a
 * [Reader.getCached] step during the read said that its result may not be cached yet; then the
 * next read runs the block again.
 */
class CachedSwitch<T>(private val block: Reader.() -> T) {
  @Volatile private var cached: Any? = UNSET

  @Suppress("UNCHECKED_CAST")
  operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
    val value = cached
    if (value !== UNSET) {
      return value as T
    }
    val reader = Reader()
    val result = reader.block()
    if (reader.cacheable) {
      cached = result
    }
    return result
  }

  class Reader {
    internal var cacheable = true

    fun <V> getValue(key: String, type: Class<V>, default: V?): V? =
      SwitchConfig.getInstance().getValue(key, type, default)

    fun getInt(key: String, default: Int): Int = SwitchConfig.getInstance().getIntValue(key, default)

    fun getBoolean(key: String, default: Boolean): Boolean =
      SwitchConfig.getInstance().getBooleanValue(key, default)

    /** The pair's first value tells whether its second may be cached. */
    fun <V> getCached(key: String, read: () -> Pair<Boolean, V>): V {
      val (mayCache, value) = read()
      if (!mayCache) {
        cacheable = false
      }
      return value
    }
  }

  private object UNSET
}
