package kds.synclist.adapter

/** Adapter log lines, written through TankLog (only while list debugging is on). */
object KdsListLogger {
  @JvmStatic
  fun log(message: String) {
    TankLog.info(message)
  }
}

/** Whether list debugging (tree dumps, logs) is on, from the list's "debug" prop. */
object KdsListDebugConfig {
  @JvmStatic
  fun isDebugEnabled(): Boolean = KdsDebugConfig.instance.isDebug
}
