/*
 * Turns danmaku feature flags and settings into read-once properties of a singleton. Each value
 * comes from remote switch config (SwitchConfig), A/B test config, local debug props or
 * FeatureSwitch, with a default when a key is missing. Most properties use lazy, so the first read
 * fixes the value for the rest of the process; a few debug ints can force a flag on or off ahead
 * of the remote value. A few properties go through CachedSwitch, wrap the read in try/catch, log
 * through SwitchLogger and fall back to a lazy twin that reads the same key.
 */
package danmaku.switches

import appenv.AppEnv
import com.google.gson.reflect.TypeToken
import com.kwai.framework.abtest.ABTestConfig
import com.kwai.framework.model.user.QCurrentUser
import com.kwai.sdk.switchconfig.SwitchConfig
import danmakumodel.ActivityResourceTestConfig
import danmakumodel.CachePoolOptimizeConfig
import danmakumodel.DanmakuConfigInfo
import danmakumodel.GuideConfig
import danmakumodel.MaskOpenGuideConfig
import danmakumodel.SendGuideConfig
import debugswitch.DebugProps
import debugswitch.FeatureSwitch
import modecheck.ModeChecker
import switchcache.CachedSwitch
import switchcache.SwitchLogger

/** 弹幕开关管理工具类. */
object DanmakuSwitches {

  /**
   * Each string is the lookup key itself, so changing a value changes what is read; check which
   * source (DebugProps, SwitchConfig, ABTestConfig or FeatureSwitch) the reading property uses
   * before editing one.
   */
  const val KEY_ENABLE_DRAWING_CACHE = "DANMAKU_ENABLE_DRAWING_CACHE"
  const val KEY_ENABLE_DANMAKU_OBJECT_POOL = "KEY_ENABLE_DANMAKU_OBJECT_POOL"
  const val KEY_ENABLE_DANMAKU_DRAWING_CACHE_POOL = "KEY_ENABLE_DANMAKU_DRAWING_CACHE_POOL"
  const val KEY_DANMU_HIGH_LIKE = "DanmuHighLike"
  const val KEY_DANMU_FONT_SIZE = "danmuFontSize"
  const val KEY_ENABLE_DANMAKU_TEST_TOOL = "enableDanmakuTestTool"
  const val KEY_SUPPORT_DANMAKU_TEST_TOOL = "supportDanmakuTestTool"
  const val KEY_FORCE_INSERT_ANIM_DANMAKU = "forceInsertAnimDanmaku"
  const val KEY_SUPPORT_ANIM_DANMAKU = "enableDanmakuAnimation"
  const val KEY_DANMAKU_WISH_ACTIVITY = "DANMAKU_WISH_ACTIVITY"
  const val KEY_SUPPORT_SLIDE_DANMAKU_LAUNCH_IN_ASYNC = "slideDanmakuAsyncLaunch"
  const val KEY_SUPPORT_SLIDE_MASK = "slideUpDownDanmakuMask"
  const val KEY_SLIDE_UP_DOWN_DANMAKU_INIT_DELAY = "DANMAKU_START_DELAY"
  const val KEY_SLIDE_UP_DOWN_DANMAKU_INIT_DELAY_SWITCH = "slideUpDownDanmakuInitDelay"
  const val KEY_DISABLE_BOTTOM_SEND_DANMAKU = "disableBottomSendDanmaku"
  const val KEY_FRIENDS_WORKS_SUPPORT_DANMAKU = "friendsWorksSupportDanmaku"
  const val KEY_ENABLE_DANMAKU_HANDLERTHREAD_OPT = "ENABLE_DANMAKU_HANDLERTHREAD_OPT"
  const val KEY_ENABLE_DANMAKU_HANDLERTHREAD_REUSE = "danmakuHandlerThreadReuse"
  const val KEY_ENABLE_DANMAKU_PLAYER_REUSE = "ENABLE_DANMAKU_PLAYER_REUSE"
  const val KEY_ENABLE_DANMAKU_PLAYER_REUSE_OPT = "danmakuPlayerReuse"
  const val KEY_DANMAKU_PERFORMANCE_OPT = "danmakuPerformanceOptV1"
  const val KEY_OPTIMIZATION_DANMU_SETTING_POSITION = "optimizationDanmuSettingPosition"
  const val KEY_ACTIVITY_DANMAKU_RESOURCE_TEST = "activityDanmakuResourceTest"
  const val KEY_DANMAKU_ACTIVITY_SHOW = "danmakuActivityShowCount"
  const val KEY_ENABLE_SUPPORT_FIREWORKS = "enableSupportFireworks"
  const val KEY_ENABLE_VERTICAL_DANMAKU = "enableVerticalDanmaku"
  const val KEY_VERTICAL_DANMAKU_SPECIAL_CHAR_CONFIG = "verticalDanmakuSpecialCharConfig"
  const val KEY_KWAI_CAMPUS_DANMAKU_HOT_COUNT = "hotDanmakuShowMinimumLikeCount"
  const val KEY_ENABLE_DANMAKU_PRIVILEGE_COLOR = "enableDanmakuPrivilegeColor"
  const val KEY_DANMAKU_PUBLISH_LOCATION_PROP = "danmakuPublishLocation"
  const val KEY_DANMAKU_PUBLISH_LOCATION_CUSTOM_PROP = "SEND_DANMAKU_LOCATION"
  const val KEY_SEND_DANMAKU_GUIDE_CONFIG = "sendDanmakuGuideConfig"
  const val KEY_DANMAKU_OPEN_GUIDE_CONFIG = "danmakuOpenGuideConfig"
  const val KEY_DANMAKU_MASK_OPEN_GUIDE_CONFIG = "danmakuMaskOpenGuideConfig"
  const val KEY_DANMAKU_CLOSE_GUIDE_CONFIG = "danmakuCloseGuideConfig"
  const val KEY_DANMAKU_PERF_SAMPLE_RATE = "danmakuPerfSampleRate"
  const val KEY_DANMAKU_SDK_ENABLE_DRAWING_CACHE = "enableDanmakuDrawingCache"
  const val KEY_DANMAKU_SDK_CACHE_POLL_OPTIMIZE = "danmakuSDKCachePoolOptimize"
  const val KEY_DANMAKU_SDK_CONTENT_AREA_A_RATIO = "danmakuContentAreaPatternARatio"
  const val KEY_DANMAKU_SDK_CONTENT_AREA_ADAPT = "danmakuContentAreaAdapt"
  const val KEY_DANMAKU_SDK_INVALID_BY_DANMAKU_ID = "enableDanmakuInvalidByDanmakuId"
  const val KEY_DANMAKU_POI_PAGE_DANMAKU_SWITCH = "poiPageEnableDanmaku"
  const val KEY_DANMAKU_READ_SWITCH = "enableReadDanmakuSwitchNew"
  const val KEY_DANMAKU_LOG_DEBUG2_INFO = "danmakuLogDebug2Info"
  const val KEY_DANMAKU_INPUT_BANNER_RENOVATION = "enableDanmakuInputBannerPropertyRenovation"
  const val KEY_DANMAKU_EMOTION_OPT = "enableDanmakuEmotionOpt"
  const val KEY_DANMAKU_LAYOUT_OPT = "enableDanmakuItemLayoutOpt"
  const val KEY_DANMAKU_CONTENT_SPANNED_REUSE = "enableDanmakuContentSpannedReuse"
  const val KEY_DANMAKU_ITEM_FAST_MEASURE = "enableDanmakuItemFastMeasure"
  const val KEY_DANMAKU_ITEM_FAST_MEASURE_LOG = "enableDanmakuItemFastMeasureLog"
  const val KEY_DANMAKU_COMPLETE_WIDTH = "enableDanmakuCompleteWidth"

  /**
   * Tri-state debug override: 0 (also the default when the prop is unset) defers to the remote
   * flag, 1 forces true, and any other value such as 2 forces false whatever the remote says.
   */
  val drawingCacheEnabled: Boolean by lazy {
    when (DebugProps.getInt(KEY_ENABLE_DRAWING_CACHE, 0)) {
      0 -> SwitchConfig.get().getBooleanValue(KEY_DANMAKU_SDK_ENABLE_DRAWING_CACHE, false)
      1 -> true
      else -> false
    }
  }

  val forceInsertAnimDanmaku: Boolean by lazy {
    SwitchConfig.get().getBooleanValue(KEY_FORCE_INSERT_ANIM_DANMAKU, false)
  }

  /**
   * True in a debug build with the local test-tool feature switch on, or in any build when the
   * remote flag is set.
   */
  val testToolSupported: Boolean by lazy {
    (AppEnv.isDebug() && FeatureSwitch.isEnabled(KEY_ENABLE_DANMAKU_TEST_TOOL)) || SwitchConfig.get().getBooleanValue(KEY_SUPPORT_DANMAKU_TEST_TOOL, false)
  }

  /**
   * Reads the same "videoDanmakuConfigInfo" key as videoDanmakuConfigInfo, but through the
   * getValue available inside the CachedSwitch block; it yields null when nothing is configured.
   */
  val danmakuConfigInfo2 by CachedSwitch {
    getValue("videoDanmakuConfigInfo", DanmakuConfigInfo::class.java, null)
  }

  val videoDanmakuConfigInfo: DanmakuConfigInfo? by lazy {
    SwitchConfig.get().getValue("videoDanmakuConfigInfo", DanmakuConfigInfo::class.java, null)
  }

  /**
   * Prefers danmakuConfigInfo2; if reading it throws, the message is logged and the lazily read
   * SwitchConfig value of the same key is returned, so callers still get a result (possibly null).
   */
  val danmakuConfigInfo by CachedSwitch {
    try { 
      return@CachedSwitch danmakuConfigInfo2
    } catch (e: Throwable) {
      SwitchLogger.log("Lazy Throwable: danmakuConfigInfo. ${e.message ?: ""}")
    }

    return@CachedSwitch videoDanmakuConfigInfo
  }

  /**
   * Defaults to 50 when the key is absent.
   */
  val hotDanmakuMinLikeCount: Int by lazy {
    SwitchConfig.get().getIntValue(KEY_KWAI_CAMPUS_DANMAKU_HOT_COUNT, 50)
  }

  /**
   * Defaults to -1 when the key is absent.
   */
  val danmakuActivityShowCount: Int by lazy {
    SwitchConfig.get().getIntValue(KEY_DANMAKU_ACTIVITY_SHOW, -1)
  }

  val danmuHighLike: Boolean by lazy {
    FeatureSwitch.highLike.resolve(ABTestConfig.getBoolean(KEY_DANMU_HIGH_LIKE))
  }
  
  // The pair's first value tells whether the result may be cached.
  val isFollowerCountOverThreshold2: Boolean by CachedSwitch {
    // The -2 default is a sentinel for an unset key: then the fixed cutoff 10000 is used and the
    // pair is marked not cacheable; any configured value, e.g. 500, gives a cacheable result that
    // is true only for more than 500 followers.
    getCached("profileFansCountThreshold") {
      val fansCountThreshold = getInt("profileFansCountThreshold", -2)
      when (fansCountThreshold) {
        -2 -> false to (QCurrentUser.me().getFollowerCount() > 10000)
        else -> true to (QCurrentUser.me().getFollowerCount() > fansCountThreshold)
      }
    }
  }

  /**
   * Fallback for isFollowerCountOverThreshold; its default of 10000 matches the cutoff used when
   * the key is unset, and the strict > makes a count equal to the threshold false.
   */
  val followerCountOverThreshold: Boolean by lazy {
    QCurrentUser.me().getFollowerCount() > SwitchConfig.get().getIntValue("profileFansCountThreshold", 10000)
  }

  /**
   * Falls back to the lazy followerCountOverThreshold after logging if the CachedSwitch read
   * throws.
   */
  val isFollowerCountOverThreshold by CachedSwitch { 
    try {
      return@CachedSwitch isFollowerCountOverThreshold2
    } catch (e: Throwable) {
      SwitchLogger.log("Lazy Throwable: isFollowerCountOverThreshold. ${e.message ?: ""}")
    }

    return@CachedSwitch followerCountOverThreshold
  }

  /**
   * Nullable when not configured, unlike openGuideConfig and sendGuideConfig, which fall back to
   * default-constructed objects.
   */
  val closeGuideConfig: GuideConfig? by lazy {
    SwitchConfig.get().getValue(KEY_DANMAKU_CLOSE_GUIDE_CONFIG, GuideConfig::class.java, null)
  }

  val maskOpenGuideConfig: MaskOpenGuideConfig? by lazy {
    SwitchConfig.get().getValue(KEY_DANMAKU_MASK_OPEN_GUIDE_CONFIG, MaskOpenGuideConfig::class.java, null)
  }
  
  val openGuideConfig: GuideConfig by lazy {
    SwitchConfig.get().getValue(KEY_DANMAKU_OPEN_GUIDE_CONFIG, GuideConfig::class.java, GuideConfig())
  }

  val sendGuideConfig: SendGuideConfig by lazy {
    SwitchConfig.get().getValue(KEY_SEND_DANMAKU_GUIDE_CONFIG, SendGuideConfig::class.java, SendGuideConfig())
  }
  
  val publishLocation: Int by lazy {
    // A debug prop of -1 (the default) means no override, so takeIf turns it into null and the
    // remote int, defaulting to 5, is used; any other debug value wins, e.g. 11.
    DebugProps.getInt(KEY_DANMAKU_PUBLISH_LOCATION_CUSTOM_PROP, -1).takeIf {
      it != -1
    } ?: SwitchConfig.get().getIntValue(KEY_DANMAKU_PUBLISH_LOCATION_PROP, 5)
  }
  
  /**
   * True for location 5, the remote default, or 11; with the debug prop set to 11 both this and
   * danmakuLocationEleven become true.
   */
  val danmakuDisabled: Boolean by lazy { publishLocation == 5 || danmakuLocationEleven }
  val danmakuLocationEleven: Boolean by lazy { publishLocation == 11 }
  /**
   * The remote flag is handed to FeatureSwitch.disableBottomSend.resolve, which yields the final
   * value; the other resolve-based properties below follow the same pattern.
   */
  val disableBottomSend: Boolean by lazy { FeatureSwitch.disableBottomSend.resolve(SwitchConfig.get().getBooleanValue(KEY_DISABLE_BOTTOM_SEND_DANMAKU, false)) }
  val danmakuAnimation: Boolean by lazy { SwitchConfig.get().getBooleanValue(KEY_SUPPORT_ANIM_DANMAKU, true) }
  /**
   * Enabled by the local feature switch or by the remote "danmakuWishActivity" key (a literal, not
   * KEY_DANMAKU_WISH_ACTIVITY), and only when ModeChecker reports neither restricted nor limited
   * mode.
   */
  val wishActivity: Boolean by lazy {
    (FeatureSwitch.isEnabled(KEY_DANMAKU_WISH_ACTIVITY) || SwitchConfig.get().getBooleanValue("danmakuWishActivity", false)) && ModeChecker.isRestricted().not() && ModeChecker.isLimited().not()
  }
  /**
   * Only the exact value 1 enables it; 0, 2 or a missing key give false.
   */
  val performanceOptV1: Boolean by lazy { SwitchConfig.get().getIntValue(KEY_DANMAKU_PERFORMANCE_OPT, 0) == 1 }
  val activityResourceTest: ActivityResourceTestConfig? by lazy {
    SwitchConfig.get().getValue(KEY_ACTIVITY_DANMAKU_RESOURCE_TEST, ActivityResourceTestConfig::class.java,null)
  }
  val slideAsyncLaunch: Boolean by lazy { FeatureSwitch.slideAsyncLaunch.resolve(SwitchConfig.get().getBooleanValue(KEY_SUPPORT_SLIDE_DANMAKU_LAUNCH_IN_ASYNC, false)) }
  val handlerThreadReuse: Boolean by lazy {
    // Either the debug boolean or the remote flag turns it on; neither can force it off.
    DebugProps.getBoolean(KEY_ENABLE_DANMAKU_HANDLERTHREAD_OPT, false) || SwitchConfig.get().getBooleanValue(KEY_ENABLE_DANMAKU_HANDLERTHREAD_REUSE, false)
  }

  val playerReuse: Boolean by lazy {
    // Same tri-state debug override as drawingCacheEnabled: 0 defers to remote, 1 forces on, other
    // values force off.
    when (DebugProps.getInt(KEY_ENABLE_DANMAKU_PLAYER_REUSE, 0)) {
      0 -> SwitchConfig.get().getBooleanValue(KEY_ENABLE_DANMAKU_PLAYER_REUSE_OPT, false)
      1 -> true
      else -> false
    }
  }
  
  val slideMask: Boolean by lazy { FeatureSwitch.slideMask.resolve(SwitchConfig.get().getBooleanValue(KEY_SUPPORT_SLIDE_MASK, false)) }
  val startDelay: Boolean by lazy {
    // Same tri-state override scheme, keyed by the DANMAKU_START_DELAY debug prop over the remote
    // slideUpDownDanmakuInitDelay flag.
    when (DebugProps.getInt(KEY_SLIDE_UP_DOWN_DANMAKU_INIT_DELAY, 0)) {
      0 -> SwitchConfig.get().getBooleanValue(KEY_SLIDE_UP_DOWN_DANMAKU_INIT_DELAY_SWITCH, false)
      1 -> true
      else -> false
    }
  }

  val friendsWorksSupport: Boolean by lazy { FeatureSwitch.friendsWorksSupport.resolve(SwitchConfig.get().getBooleanValue(KEY_FRIENDS_WORKS_SUPPORT_DANMAKU, false)) }
  /**
   * The raw A/B value is passed to resolve, which must produce the Int setting position.
   */
  val optimizationPosition: Int by lazy { FeatureSwitch.settingPosition.resolve(ABTestConfig.getValue(KEY_OPTIMIZATION_DANMU_SETTING_POSITION)) }
  val fireworksSupported: Boolean by lazy { SwitchConfig.get().getBooleanValue(KEY_ENABLE_SUPPORT_FIREWORKS, true) }
  val verticalDanmaku: Boolean by lazy { SwitchConfig.get().getBooleanValue(KEY_ENABLE_VERTICAL_DANMAKU, true)
  }
  
  val specialCharConfig: Map<String, String> by lazy {
    // Uses SpecialCharConfigType so the generic Map<String, String> type is kept for
    // deserialization; an absent key gives an empty map.
    SwitchConfig.get().getValue(KEY_VERTICAL_DANMAKU_SPECIAL_CHAR_CONFIG, SpecialCharConfigType().type, emptyMap())
  }

  val privilegeColor: Boolean by lazy {
    FeatureSwitch.privilegeColor.resolve(SwitchConfig.get().getBooleanValue(KEY_ENABLE_DANMAKU_PRIVILEGE_COLOR, false))
  }

  val fontSize: Boolean by lazy { FeatureSwitch.fontSize.resolve(ABTestConfig.getBoolean(KEY_DANMU_FONT_SIZE)) }
  /**
   * Defaults to 0 when the key is absent.
   */
  val perfSampleRate: Int by lazy { SwitchConfig.get().getIntValue(KEY_DANMAKU_PERF_SAMPLE_RATE, 0) }
  val objectPoolEnabled: Boolean by lazy {
    // Elvis binds tighter than ||, so this is the feature switch or else the enableObjectPool
    // field of the remote config, with a missing config counting as false.
    FeatureSwitch.isEnabled(KEY_ENABLE_DANMAKU_OBJECT_POOL) || SwitchConfig.get().getValue(KEY_DANMAKU_SDK_CACHE_POLL_OPTIMIZE, CachePoolOptimizeConfig::class.java, null)?.enableObjectPool ?: false
  }
  
  val drawingCachePoolEnabled: Boolean by lazy {
    // Reads the same remote CachePoolOptimizeConfig key as objectPoolEnabled but uses its
    // enableDrawingCachePool field.
    FeatureSwitch.isEnabled(KEY_ENABLE_DANMAKU_DRAWING_CACHE_POOL) || SwitchConfig.get().getValue(KEY_DANMAKU_SDK_CACHE_POLL_OPTIMIZE, CachePoolOptimizeConfig::class.java, null)?.enableDrawingCachePool ?: false
  }
  
  /**
   * Defaults to 0.18 when the key is absent.
   */
  val contentAreaARatio: Double by lazy { SwitchConfig.get().getValue(KEY_DANMAKU_SDK_CONTENT_AREA_A_RATIO, Double::class.java, 0.18) }
  val contentAreaAdapt: Boolean by lazy { SwitchConfig.get().getBooleanValue(KEY_DANMAKU_SDK_CONTENT_AREA_ADAPT, false) }
  val invalidByDanmakuId: Boolean by lazy { SwitchConfig.get().getBooleanValue(KEY_DANMAKU_SDK_INVALID_BY_DANMAKU_ID, true) }
  val poiPageDanmaku: Boolean by lazy { FeatureSwitch.poiPageDanmaku.resolve(SwitchConfig.get().getBooleanValue(KEY_DANMAKU_POI_PAGE_DANMAKU_SWITCH, false)) }
  val readDanmakuSwitch: Boolean by lazy { SwitchConfig.get().getBooleanValue(KEY_DANMAKU_READ_SWITCH, false) }

  val danmakuLogDebug2Info by CachedSwitch {
    // Any exception while reading is logged and the flag falls back to false.
    try {
      return@CachedSwitch getBoolean(KEY_DANMAKU_LOG_DEBUG2_INFO, false)
    } catch (e: Throwable) {
      SwitchLogger.log("Lazy Throwable: danmakuLogDebug2Info. ${e.message ?: ""}")
    }

    return@CachedSwitch false
  }
  
  val inputBannerRenovation: Boolean by lazy { SwitchConfig.get().getBooleanValue(KEY_DANMAKU_INPUT_BANNER_RENOVATION, false) }
  val emotionOpt: Boolean by lazy { FeatureSwitch.emotionOpt.resolve(SwitchConfig.get().getBooleanValue(KEY_DANMAKU_EMOTION_OPT, false))  }
  val layoutOpt: Boolean by lazy { FeatureSwitch.itemLayoutOpt.resolve(SwitchConfig.get().getBooleanValue(KEY_DANMAKU_LAYOUT_OPT, false)) }
  val contentSpannedReuse: Boolean by lazy { FeatureSwitch.contentSpannedReuse.resolve(SwitchConfig.get().getBooleanValue(KEY_DANMAKU_CONTENT_SPANNED_REUSE, false)) }

  val itemFastMeasure: Boolean by lazy { FeatureSwitch.itemFastMeasure.resolve(SwitchConfig.get().getBooleanValue(KEY_DANMAKU_ITEM_FAST_MEASURE, false)) }
  val itemFastMeasureLog: Boolean by lazy { FeatureSwitch.itemFastMeasureLog.resolve(SwitchConfig.get().getBooleanValue(KEY_DANMAKU_ITEM_FAST_MEASURE_LOG, false) ) }
  val completeWidth: Boolean by lazy { FeatureSwitch.completeWidth.resolve(SwitchConfig.get().getBooleanValue(KEY_DANMAKU_COMPLETE_WIDTH, false) )}

  /**
   * Subclassing TypeToken captures the full generic type at runtime, which a plain Map::class.java
   * would lose to erasure; Gson reads it through .type.
   */
  class SpecialCharConfigType: TypeToken<Map<String, String>>()
}
