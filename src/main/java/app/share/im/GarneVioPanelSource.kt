/*
 * Supplies the in-app IM targets of a share panel as share items, and an action that starts an IM
 * share through the plugin. getShareItems builds items from cached targets and stores conf,
 * panelObservable and parentItem. refreshItems, buildDisplayItem and createMoreItem read that
 * stored state, so getShareItems must run first. Each target becomes a GarneVioItem that carries a
 * display item, a MapMarker wrapping actualListener and resultConsumer, and a log JSON, and a
 * trailing "more" item may follow. On supported pages both item paths produce no items when fewer
 * than four targets exist.
 */
package app.share.im

import app.holdout.SocialHoldoutSwitch
import com.kuaishou.llcrm.R
import com.trello.rxlifecycle3.android.ActivityEvent
import com.velbeno.gifshow.activity.GifshowActivity
import imloader.ImPluginLoader
import implugin.ImPlugin
import garnevio.GarneVioRequest
import garnevio.GarneVioTarget
import io.reactivex.ObservableOnSubscribe
import listener.ShareResultListener
import logging.ShareLogger
import messageswitch.MessageConfigs
import messageswitch.MessageSwitch
import org.json.JSONException
import org.json.JSONObject
import panelconfig.SharePanelConfig
import panelconfig.SharePanelEvent
import plugin.PluginManager
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import schedulers.AppSchedulers
import sharekit.ShareAction
import sharekit.ShareConf
import sharekit.ShareItem
import sharekit.ShareItemProvider
import sharekit.ShareItemRefresher
import sharekit.ShareItemsUpdate
import share.ShareUrlManager
import sharestate.DefaultShareItemState
import sharestate.ShareItemState
import util.CollectionUtils as CollectionHelper
import uiutils.TextHelper

/**
 * 站内IM 分享来源
 */
class GarneVioPanelSource<TConf : ShareConf>
@JvmOverloads constructor(
  private val objectCreator: ImObjectCreator<TConf>,
  listener: ShareResultListener<TConf>,
  garneVioResultConsumer: GarneVioResultConsumer = DefaultGarneVioResultConsumer()
) : ShareItemProvider<TConf>, ShareItemRefresher<TConf> {
  /**
   * When false, refreshItems returns null instead of a stream; moreEnabled likewise makes
   * createMoreItem return null.
   */
  private var enabled = true
  private var moreEnabled = true
  /**
   * Chooses the mode value passed to each target's GarneVioItem: 2 when true, 0 otherwise; the
   * more item always gets 1.
   */
  private var multiSelect: Boolean = false
  private var panelObservable: Observable<SharePanelEvent>? = null
  private var conf: TConf? = null
  private var parentItem: SharePanelConfig.PanelElement? = null
  private val actualListener: GarneVioListenerWrapper<TConf>
  private val resultConsumer: GarneVioResultConsumer
  private val shareAction: ShareItemState
  /**
   * Caps the number of target items, e.g. 35 targets give 20 items while 12 targets give 12.
   */
  var maxTargets = 20
    private set
  var comment: String? = null
    private set

  private val useImTargets: Boolean = true
  /**
   * isRecoHit compares this with the first target's transactionId; when they differ, every target
   * in the batch is flagged isLLSidCache.
   */
  private var refreshRecoTime: String? = null

  init {
    // One state object is shared by every item built here, and its isActive decides which
    // auto-hide setting buildDisplayItem applies.
    this.shareAction = DefaultShareItemState(null)
    this.actualListener = GarneVioListenerWrapper(listener)
    this.resultConsumer = garneVioResultConsumer
  }

  /**
   * Matches only the lowercase "im", and only while the social holdout is off; isDisabled reports
   * the holdout flag alone.
   */
  override fun isEnabledFor(subBiz: String?): Boolean {
    return !SocialHoldoutSwitch.isSocialHoldoutEnabled() && "im" == subBiz
  }

  override fun isDisabled(): Boolean {
    return SocialHoldoutSwitch.isSocialHoldoutEnabled()
  }

  /**
   * The match is case-sensitive, so "IM" counts but "im" does not; on these pages fewer than four
   * targets hide the IM items.
   */
  fun isSupportedPage(subBiz: String?) = subBiz != null && (
      subBiz == "BROWSE_SLIDE_PHOTO" ||
      subBiz == "PROFILE_PRESS_PHOTO" ||
      subBiz == "HORIZONTAL_SCREEN_PHOTO" ||
      subBiz == "PROFILE" ||
      subBiz == "LIVE_STREAM" ||
      subBiz == "PLAYER_PORTRAIT" ||
      subBiz == "PHOTO_COMMENT" ||
      subBiz == "IM" ||
      subBiz == "IM_PRIVATE" ||
      subBiz == "KS_CLOSE_FRIENDS")

  override fun refreshItems(): Observable<ShareItemsUpdate>? {
    if (!enabled) {
      return null
    }
    // Gives null, not an empty update, while no conf has been stored yet or the activity is not a
    // GifshowActivity.
    val currentActivity = conf?.currentActivity as? GifshowActivity ?: return null
    return PluginManager.get(ImPlugin::class.java).loadShareTargets().map { imTargetList ->
      val recoHit = isRecoHit(imTargetList, false)
      imTargetList.forEach { it.isLLSidCache = !recoHit }
      val items = ArrayList<ShareItem>()
      // A short list on a supported page yields an "IM" update with an empty item list rather than
      // null.
      if (imTargetList.size < 4 && isSupportedPage(conf?.subBiz)) {
        return@map ShareItemsUpdate("IM", items)
      }
      // Takes the smaller of the cap and the list size so that subList cannot go out of range.
      val size = if (maxTargets < imTargetList.size) maxTargets else imTargetList.size
      for (detailMessage in imTargetList.subList(0, size)) {
        val displayItem = buildDisplayItem(detailMessage, false, detailMessage.shareIMInfo.mIsRtcRunning)
        val itemName = detailMessage.name
        displayItem.mDisplayName = itemName
        displayItem.mIconUrl = detailMessage.headUri
        displayItem.mCamelName = itemName
        val realListener = MapMarker(
          displayItem,
          conf!!,
          actualListener,
          resultConsumer
        )
        // false puts request_batch 2 in the log, which marks refreshed items apart from the
        // batch-1 items of getShareItems.
        val jsonObject = buildLogJson(detailMessage, false)
        val shareItem = GarneVioItem(
          panelObservable,
          conf!!,
          listOf(detailMessage),
          displayItem,
          if (multiSelect) 2 else 0,
          realListener,
          objectCreator,
          jsonObject.toString(),
          shareAction
        )
        comment?.let { shareItem.setComment(it) }
        items.add(shareItem)
      }
      // Unlike getShareItems, this path adds the more item whether or not the IM plugin is loaded.
      parentItem?.let { parent ->
        createMoreItem(currentActivity, conf!!, parent)?.let { items.add(it) }
      }
      ShareItemsUpdate("IM", items)
    }
  }

  override fun getShareItems(
    result: Observable<SharePanelEvent>?,
    conf: TConf,
    parentItem: SharePanelConfig.PanelElement
  ): List<ShareItem> {
    // State is stored before any early return, so a later refreshItems sees this panel even when
    // this call returns nothing.
    this.parentItem = parentItem
    this.panelObservable = result
    this.conf = conf
    // This is a hard cast that throws if the activity is not a GifshowActivity, whereas
    // refreshItems uses as? and returns null.
    val currentActivity = conf.currentActivity as GifshowActivity
    //消息功能被配置关闭时不展示IM分享项
    val messageEnabled = if (MessageSwitch.isConfigEnabled()) {
      // With the switch on, a missing config hides the items just as mEnableMessage false does;
      // with it off, the items always show.
      MessageConfigs.currentConfig()?.mEnableMessage == true
    } else {
      true
    }
    if (!messageEnabled) {
      return emptyList()
    }
    // A missing plugin is reported, but items are still built; it only stops the more item from
    // being added.
    val canUseIm = ImPluginLoader.isLoaded()
    if (!canUseIm) {
      im.plugin.ImPluginLoadFailedReporter.reportLoadFailed(
        "COMMON_SHARE_PANEL",
        conf.subBiz
      )
    }
    val detailMessages = if (useImTargets) {
      // A null cache becomes an empty list, which then fails the under-four check on supported
      // pages.
      PluginManager.get(ImPlugin::class.java).loadCachedTargets() ?: mutableListOf<GarneVioTarget>()
    } else {
      mutableListOf<GarneVioTarget>()
    }

    val recoHit = isRecoHit(detailMessages, true)
    detailMessages.forEach { it.isLLSidCache = !recoHit }

    // For example, 3 cached targets on "PROFILE" give an empty list, while on an unlisted subBiz
    // they give 3 items plus the more item.
    return if (detailMessages.size < 4 && isSupportedPage(conf.subBiz)) {
      emptyList()
    } else {
      val size = if (maxTargets < detailMessages.size) maxTargets else detailMessages.size
      // Made mutable so that the more item can be appended at the end.
      val allItems = detailMessages.subList(0, size)
        .map { detailMessage ->
          val displayItem = buildDisplayItem(detailMessage, false, detailMessage.shareIMInfo.mIsRtcRunning)
          val itemName = detailMessage.name
          displayItem.mDisplayName = itemName
          displayItem.mIconUrl = detailMessage.headUri
          displayItem.mCamelName = itemName
          val realListener =
            MapMarker(
              displayItem,
              conf,
              actualListener,
              resultConsumer
            )
          val onClickDelegates = listOf(detailMessage)
          val jsonObject = buildLogJson(detailMessage, true)
          GarneVioItem(
            panelObservable,
            conf,
            onClickDelegates,
            displayItem,
            if (multiSelect) 2 else 0,
            realListener,
            objectCreator,
            jsonObject.toString(),
            shareAction
          ).also { shareItem ->
            comment?.let { shareItem.setComment(it) }
          }
        }.toMutableList()

      if (canUseIm) {
        createMoreItem(currentActivity, conf, parentItem)?.let { allItems.add(it) }
      }
      allItems
    }
  }

  fun isRecoHit(detailMessages: List<GarneVioTarget>, isPrimary: Boolean): Boolean {
    // An empty list is never a hit, and callers then have nothing to flag.
    if (CollectionHelper.isEmpty(detailMessages)) return false
    //以第一个分享对象的transactionId判断是否命中刷新时间
    val transactionId = detailMessages.first().transactionId
    // Only the first target decides hit or miss for the whole batch.
    val is2ndHit = TextHelper.isEqual(transactionId, refreshRecoTime)
    if (isPrimary) {
      // Only the initial panel load logs; refresh calls pass false.
      ShareLogger.get().info("share_panel_reco_refresh_im", "transactionId:${transactionId} refreshRecoTime:${refreshRecoTime} hit:${is2ndHit}")
    }
    return is2ndHit
  }

  /**
   * A malformed extraLog is logged and replaced by a new JSONObject, and finally still adds the
   * standard fields; a JSONException thrown from finishLog itself still propagates.
   */
  @Throws(JSONException::class)
  fun buildLogJson(detailMessage: GarneVioTarget, isPrimary: Boolean): JSONObject {
    var extraLogJson = JSONObject()
    try {
      extraLogJson = JSONObject(TextHelper.emptyIfNull(detailMessage.extraLog))
    } catch (exception: JSONException) {
      ShareLogger.get().error("KsGarneVioHelper", "extraLog is illegal")
    } finally {
      finishLog(extraLogJson, detailMessage, if (isPrimary) 1 else 2)
    }
    return extraLogJson
  }

  /**
   * key is 1 for the initial load and 2 for a refresh; a null llsId is written as an empty string.
   */
  private fun finishLog(extraLogJson: JSONObject, detailMessage: GarneVioTarget, key: Int) {
    extraLogJson.put("request_batch", key)
    extraLogJson.put("llsid", detailMessage.llsId ?: "")
    extraLogJson.put("is_llsid_cache", if (detailMessage.isLLSidCache) 1 else 0)
    extraLogJson.put("llsid_cache_from", detailMessage.shareIMInfo.mLlsIdCacheFrom)
    extraLogJson.put("share_to_type", detailMessage.shareIMInfo.shareToType)
    extraLogJson.put("share_to_uid", detailMessage.id)
    extraLogJson.put("im_type", "HEAD") //与"更多"入口的 MORE 区分
  }

  fun createMoreItem(
    currentActivity: GifshowActivity,
    conf: TConf,
    parentItem: SharePanelConfig.PanelElement
  ): GarneVioItem<TConf>? {
    if (!moreEnabled) {
      return null
    }
    // A null target makes the item ignored and offline, with no status text.
    val item = buildDisplayItem(null, true, false)
    // Each label falls back on its own to R.string.more when the parent leaves it null.
    val itemName = parentItem.mDisplayName ?: currentActivity.getString(R.string.more)
    item.mDisplayName = itemName
    item.mCamelName = parentItem.mCamelName ?: currentActivity.getString(R.string.more)
    //未配置图标时使用默认的"更多"图标
    item.mIconResId =
      if (parentItem.mIconResId != 0) parentItem.mIconResId else 2131234461
    item.mIconUrl = parentItem.mIconUrl ?: ""
    val jsonObject = JSONObject().apply {
      put("im_type", "MORE")
    }
    // The item has no targets, mode 1 and a log JSON holding only im_type MORE, without the batch
    // or llsid fields.
    return GarneVioItem(
      panelObservable,
      conf,
      emptyList(),
      item,
      1,
      MapMarker(
        item,
        conf,
        actualListener,
        resultConsumer
      ),
      objectCreator,
      jsonObject.toString(),
      shareAction
    ).also { shareItem ->
      comment?.let { shareItem.setComment(it) }
    }
  }

  fun buildDisplayItem(
    detail: GarneVioTarget?,
    autoHidePanelWhenClicked: Boolean,
    isRtcRunning: Boolean
  ): OperationItem {
    val isOnline = detail?.isOnline ?: false
    val onlineStatusText = detail?.onlineStatusText
    // Group types 3 and 4, and the more item (null target), are marked ignored.
    val isIgnore = (detail?.groupType == 3) || (detail?.groupType == 4) || (detail == null)
    val result = OperationItem(isOnline, onlineStatusText, isIgnore, autoHidePanelWhenClicked, isRtcRunning)

    // Throws if getShareItems has not stored a parent element yet.
    parentItem!!.let {
        result.mId = it.mId
        result.mActionUrl = it.mActionUrl
        result.mHeight = it.mHeight
        result.mElementType = it.mElementType
        result.mBgColor = it.mBgColor
        result.mWidth = it.mWidth
        result.mAutoAdjustFontSize = it.mAutoAdjustFontSize
        //状态未激活时沿用父级配置
        result.mAutoHidePanelWhenClicked =
          if (shareAction.isActive()) autoHidePanelWhenClicked else it.mAutoHidePanelWhenClicked
    }

    return result
  }

  override fun createShareAction(
    shareType: SharePanelEvent.PhotoShareType?,
    conf: TConf,
    businessId: String?,
    tagId: String?,
    urlManager: ShareUrlManager
  ): ShareAction {
    // The same conf serves both as the base ShareAction conf and as the conf the subscribe body
    // reads.
    return GarneVioAction(conf, urlManager, conf)
  }

  private inner class GarneVioAction(
    private val conf: TConf,
    private val urlManager: ShareUrlManager,
    shareConf: TConf
  ) : ShareAction(shareConf) {
    override fun createObservable(): Observable<ShareConf> {
      val observable = Observable.create<ShareConf>(GarneVioOnSubscribe())
      // subscribeOn moves the whole subscribe body, including the config scan and startShare, onto
      // AppSchedulers.DEFAULT.
      return observable.subscribeOn(AppSchedulers.DEFAULT)
    }

    private inner class GarneVioOnSubscribe : ObservableOnSubscribe<ShareConf> {
      override fun subscribe(emitter: ObservableEmitter<ShareConf>) {
        //获取分享面板item，取最后一个匹配的
        var matchedItem: SharePanelConfig.PanelElement? = null
        // Every matching element overwrites matchedItem, so the last match wins; a null action URL
        // compares as "".
        conf.panelConfig?.mSharePanel?.mBundle?.forEach { bundle ->
          bundle?.mArea?.forEach { item ->
            if ((item?.mActionUrl ?: "") == urlManager.actionUrl) {
              matchedItem = item
            }
          }
        }
        // With no match, a blank PanelElement backs the listener.
        val area = matchedItem ?: SharePanelConfig.PanelElement()
        //上报的item
        area.mExtraInfo = ""
        val target = MapMarker(
          area,
          conf,
          actualListener,
          resultConsumer
        )
        val shareInfo = objectCreator.create(conf)
        // A null share object ends the stream with an error before any listener is registered.
        if (shareInfo == null) {
          emitter.onError(Throwable("imObject error"))
          return
        }
        val activity = conf.currentActivity
        val target2 = PluginManager.get(ImPlugin::class.java)
        val onClickDelegates = listOf(shareInfo)
        val shareToJs = GarneVioRequest(
          System.currentTimeMillis().toString(), emptyList(), onClickDelegates).also {
            it.mShareScene = "share_button"
            it.mShareSubBiz = conf.subBiz
            it.mShareResourceType = conf.shareResourceType
            comment?.let { comment -> it.comment = comment }
          }
        // The listener is registered under the request's transaction before startShare, so no
        // result of this share arrives unregistered.
        target2.registerShareListener(shareToJs.transaction, target)
        // Only a GifshowActivity starts the share and gets the destroy cleanup; for any other
        // activity the stream simply completes.
        if (activity is GifshowActivity) {
          activity.lifecycle()
            .filter(GarneVioDestroyFilter.INSTANCE)
            .subscribe(GarneVioCleanupConsumer(target2, shareToJs, target), GarneVioErrorConsumer.INSTANCE)
          target2.startShare(activity, shareToJs)
        }
        // Completion comes right after startShare, not on the share result; results reach the
        // registered listener instead.
        emitter.onComplete()
      }

      private inner class GarneVioCleanupConsumer(
        private val plugin: ImPlugin,
        private val request: GarneVioRequest,
        private val listener: MapMarker<TConf>
      ) : Consumer<ActivityEvent?> {
        override fun accept(it: ActivityEvent?) {
          // Runs on DESTROY only, because of the filter, and removes the listener under the same
          // transaction key it was registered with.
          plugin.unregisterShareListener(request.transaction, listener)
        }
      }
    }
  }

  /**
   * A stateless singleton that passes only the DESTROY event, so cleanup runs once, when the
   * activity ends.
   */
  private class GarneVioDestroyFilter private constructor() : Predicate<ActivityEvent> {
    override fun test(it: ActivityEvent): Boolean {
      return it == ActivityEvent.DESTROY
    }

    companion object {
      val INSTANCE: GarneVioDestroyFilter = GarneVioDestroyFilter()
    }
  }

  /**
   * Errors from the lifecycle subscription stop here and go no further.
   */
  private class GarneVioErrorConsumer private constructor() : Consumer<Throwable?> {
    override fun accept(t: Throwable?) {
    }
    companion object {
      val INSTANCE: GarneVioErrorConsumer = GarneVioErrorConsumer()
    }
  }
}
