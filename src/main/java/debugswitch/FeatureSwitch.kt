/*
 * Resolves danmaku feature values against debug overrides kept in DebugProps. Each Flag names a
 * preference key, and resolve returns the server value unless that key has been set locally.
 */
package debugswitch

/**
 * Local feature switches of the debug tools. A [Flag] that the debug tools have set overrides the
 * server's value; an unset flag leaves it as it is.
 */
object FeatureSwitch {

  class Flag<T>(private val key: String) {
    @Suppress("UNCHECKED_CAST")
    fun resolve(remote: T): T {
      if (!DebugProps.contains(key)) {
        return remote
      }
      // The server value's type picks the reader: an Int reads the stored int, and anything else
      // reads a boolean. For example, settingPosition with a remote value of 2 and a stored 5
      // gives 5.
      return when (remote) {
        is Int -> DebugProps.getInt(key, remote) as T
        else -> DebugProps.getBoolean(key, false) as T
      }
    }
  }

  /**
   * Reads a key directly, with no server value to fall back on; an unset key reads as false.
   */
  @JvmStatic
  fun isEnabled(key: String): Boolean = DebugProps.getBoolean(key, false)

  val highLike = Flag<Boolean>("danmakuHighLike")
  val disableBottomSend = Flag<Boolean>("danmakuDisableBottomSend")
  val slideAsyncLaunch = Flag<Boolean>("danmakuSlideAsyncLaunch")
  val slideMask = Flag<Boolean>("danmakuSlideMask")
  val friendsWorksSupport = Flag<Boolean>("danmakuFriendsWorksSupport")
  val settingPosition = Flag<Int>("danmakuSettingPosition")
  val privilegeColor = Flag<Boolean>("danmakuPrivilegeColor")
  val fontSize = Flag<Boolean>("danmakuFontSize")
  val poiPageDanmaku = Flag<Boolean>("danmakuPoiPage")
  val emotionOpt = Flag<Boolean>("danmakuEmotionOpt")
  val itemLayoutOpt = Flag<Boolean>("danmakuItemLayoutOpt")
  val contentSpannedReuse = Flag<Boolean>("danmakuContentSpannedReuse")
  val itemFastMeasure = Flag<Boolean>("danmakuItemFastMeasure")
  val itemFastMeasureLog = Flag<Boolean>("danmakuItemFastMeasureLog")
  val completeWidth = Flag<Boolean>("danmakuCompleteWidth")
}
