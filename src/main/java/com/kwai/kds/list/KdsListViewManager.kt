/*
 * Connects a React Native list component to native KdsRecycleListView instances.
 * createViewInstance builds each view from the current bundle id, and the @ReactProp setters push
 * props into the view, its adapter or global flags. receiveCommand, in an integer and a string
 * form, sends JavaScript commands to per-command methods that check arguments and then call the
 * view. Before any view call a command runs three checks in order: the root type, the null-args
 * check, then checkParams for a minimum argument count. Nearly every method first hands its
 * arguments to PatchProxy, and a non-marker result (or true for void variants) replaces the rest
 * of the body.
 */
package com.kwai.kds.list

import com.facebook.infer.annotation.Assertions
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.common.MapBuilder
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.annotations.ReactProp
import com.facebook.react.views.scroll.ScrollEventType
import com.kwai.kds.componenthelp.KrnBaseSimpleViewManager
import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import android.view.View
import app.kds.list.KdsDebugFlags
import app.kds.list.KdsListViewAdapter
import app.kds.list.TankLog

class KdsListViewManager : KrnBaseSimpleViewManager<View>() {

    /**
     * Holds only the most recently created view. It is set in createViewInstance and cleared in
     * onDropViewInstance only when the dropped view is that same instance, so earlier views
     * created by this manager are not referenced here.
     */
    @JvmField
    var mKdsListView: KdsRecycleListView? = null

    /**
     * The init block sets this to true, so the false initializer never holds after construction.
     * It lives on the manager, so the prop setter's value is shared by every view this manager
     * creates.
     */
    @JvmField
    var enableWhiteScreenOnUpdate: Boolean = false

    init {
        TankLog.logInfo("Tank KdsListViewManager :: create")
        enableWhiteScreenOnUpdate = true
    }

    companion object

    /**
     * A RuntimeException with a fixed message naming the two layout styles it reports as supported
     * (linear and staggered grid).
     */
    class UnSupportStyleException : RuntimeException("UnSupport Layout Style Exception, current version only Support(LinearLayout、StaggeredGrid) ！！")

    /**
     * 需要监听的事件
     */
    override fun getExportedCustomDirectEventTypeConstants(): MutableMap<String, Any> {
        /**
         * PatchProxy.apply returns the PatchProxyResult class object as a marker when it has
         * nothing to supply. Any other value is cast and returned in place of the map built below.
         */
        val result = PatchProxy.apply(null, this, KdsListViewManager::class.java, "15")
        if (result != PatchProxyResult::class.java) {
            return result as MutableMap<String, Any>
        }
        /**
         * A second PatchProxy lookup, keyed on TankLog's class and id "1". It is handled the same
         * way: a non-marker result becomes the returned map.
         */
        val patched = PatchProxy.apply(null, null, TankLog::class.java, "1")
        if (patched != PatchProxyResult::class.java) {
            return patched as MutableMap<String, Any>
        }
        /**
         * Each key is the native event name dispatched from the view, and registrationName is the
         * JS prop that receives it, so onUpdateCell on the native side reaches an onUpdateCell
         * handler in JavaScript.
         */
        return MapBuilder.builder<String, Any>()
                .also { builder ->
                    builder.put("onUpdateCell", MapBuilder.of("registrationName", "onUpdateCell"))
                    builder.put("onReachedEnd", MapBuilder.of("registrationName", "onReachedEnd"))
                    //添加滚动监听
                    builder.put("onScrollStart", MapBuilder.of("registrationName", "onScrollStart"))
                    // The key comes from React Native's own scroll-event naming, so scroll events
                    // dispatched under that name reach the JS onScroll prop.
                    builder.put(ScrollEventType.getJSEventName(ScrollEventType.SCROLL), MapBuilder.of("registrationName", "onScroll"))
                    builder.put("onScrollEnd", MapBuilder.of("registrationName", "onScrollEnd"))
                    //添加显示Cell信息监听
                    builder.put("onVisibleChange", MapBuilder.of("registrationName", "onVisibleChange"))
                    builder.put("onPullRefresh", MapBuilder.of("registrationName", "onPullRefresh"))
                }.build()
    }

    /**
     * commandId 与method对应关系
     */
    override fun getCommandsMap(): MutableMap<String, Int> {
        // Uses the same marker protocol as the event map, with id "16".
        val result = PatchProxy.apply(null, this, KdsListViewManager::class.java, "16")
        if (result != PatchProxyResult::class.java) {
            return result as MutableMap<String, Int>
        }
        val patched = PatchProxy.apply(null, null, TankLog::class.java, "2")
        if (patched != PatchProxyResult::class.java) {
            return patched as MutableMap<String, Int>
        }
        // Name-to-id table used by JavaScript for the integer receiveCommand. Each id must match a
        // branch of that method's when, and scrollBy takes 16 because 1 to 15 were already
        // assigned.
        return MapBuilder.builder<String, Int>()
                .also { builder ->
                    builder.put("didUpdateCell", 1)
                    builder.put("addMoreData", 2)
                    builder.put("scrollTo", 3)
                    builder.put("scrollBy", 16)
                    //滑动到顶部
                    builder.put("scrollToTop", 4)
                    //滑动到底部
                    builder.put("scrollToEnd", 5)
                    //刷新数据
                    builder.put("notifyResetAll", 6)
                    //移动数据
                    builder.put("notifyItemMoved", 7)
                    //刷新位置数据
                    builder.put("notifyItemUpdate", 8)
                    //从开始处插入
                    builder.put("notifyItemRangeInserted", 9)
                    //从position 开始 删除count 个数据
                    builder.put("notifyItemRangeDelete", 10)
                    //更新position 开始的count个 数据（replace
                    builder.put("notifyItemRangeUpdate", 11)
                    builder.put("stopPullRefresh", 12)
                    //主动触发下拉刷新
                    builder.put("startPullRefresh", 13)
                    builder.put("reloadData", 14)
                    builder.put("notifyBottomLoadingState", 15)

                }.build()
    }

    /**
     * Guards every command by asserting that the target view is a KdsRecycleListView. On failure
     * the assertion message names the actual class, so the later casts in the command handlers are
     * reached only for the expected type.
     */
    fun checkRootViewInvalid(root: View) {
        if (PatchProxy.applyVoidOneRefs(root, this, KdsListViewManager::class.java, "21")) {
            return
        }
        Assertions.assertCondition(root is KdsRecycleListView, "expect KdsRecycleListView but got ${root.javaClass.simpleName}")
    }

    override fun createViewInstance(reactContext: ThemedReactContext): KdsRecycleListView {
        // If PatchProxy supplies a view, that view is returned and is not recorded in
        // mKdsListView.
        val result = PatchProxy.applyOneRefs(reactContext, this, KdsListViewManager::class.java, "1")
        if (result != PatchProxyResult::class.java) {
            return result as KdsRecycleListView
        }

        // A null bundle id becomes an empty string, so the view constructor always receives a
        // non-null url.
        val url = getCurrentBundleId(reactContext) ?: ""

        return KdsRecycleListView(reactContext, url).also {
            mKdsListView = it
        }
    }

    /**
     * The superclass runs first. The identity check keeps a newer view referenced when an older
     * one is dropped.
     */
    override fun onDropViewInstance(view: View) {
        super.onDropViewInstance(view)
        if (mKdsListView === view) {
            mKdsListView = null
        }
    }

    override fun getName(): String {
        // The component name JavaScript uses to look up this manager.
        return "KdsListView"
    }

    /**
     * 用于设置布局方式
     */
    @ReactProp(name = "layoutManager")
    fun setLayoutManager(view: KdsRecycleListView, readableMap: ReadableMap?) {
        // A null map returns before reaching the view, so the previous layout stays in place.
        if (PatchProxy.applyVoidTwoRefs(view, readableMap, this, KdsListViewManager::class.java, "2")) {
            return
        }
        TankLog.logInfo("Tank setLayoutManager :: ")
        view.setLayoutManager(readableMap ?: return)
    }

    /**
     * 设置是否开启Debug模式
     */
    @ReactProp(name = "debug")
    fun setDebug(view: KdsRecycleListView, debug: Boolean) {
        // Setters taking primitive arguments first check PatchProxy.isSupport for this class, and
        // only then ask for a replacement.
        if (PatchProxy.isSupport(KdsListViewManager::class.java) &&
                PatchProxy.applyVoidTwoRefs(view, debug, this, KdsListViewManager::class.java, "3")) {
            return
        }
        TankLog.logInfo("Tank setItemHeight :: $debug")
        // KdsDebugFlags.enabled is a shared flag, so the debug prop on any single list switches
        // debug mode for every list.
        KdsDebugFlags.enabled = debug
    }

    /**
     * 设置默认行高
     */
    @ReactProp(name = "itemHeight")
    fun setItemHeight(view: KdsRecycleListView, itemHeight: Int) {
        if (PatchProxy.isSupport(KdsListViewManager::class.java) &&
                PatchProxy.applyVoidTwoRefs(view, itemHeight, this, KdsListViewManager::class.java, "4")) {
            return
        }
        TankLog.logInfo("Tank setItemHeight :: $itemHeight")
        // Zero or negative heights are ignored and the adapter keeps its previous default, for
        // example itemHeight = 0 changes nothing.
        if (itemHeight <= 0) return
        // The cast requires the adapter to be a KdsListViewAdapter; a null adapter or another type
        // makes it throw.
        val adapter = view.recycleView.adapter as KdsListViewAdapter
        adapter.defaultItemHeight = itemHeight
    }

    @ReactProp(name = "enableWhiteScreenOnUpdate")
    fun enableWhiteScreenOnUpdate(view: KdsRecycleListView, enableWhiteScreenOnUpdate: Boolean) {
        if (PatchProxy.isSupport(KdsListViewManager::class.java) &&
                PatchProxy.applyVoidTwoRefs(view, enableWhiteScreenOnUpdate, this, KdsListViewManager::class.java, "5")) {
            return
        }
        TankLog.logInfo("Tank enableWhiteScreenOnUpdate :: $enableWhiteScreenOnUpdate")
        // Stored on the manager rather than on the view passed in.
        this.enableWhiteScreenOnUpdate = enableWhiteScreenOnUpdate
    }

    /**
     * 用于设置数据
     */
    @ReactProp(name = "data")
    fun setData(view: KdsRecycleListView, data: ReadableArray?) {
        if (PatchProxy.applyVoidTwoRefs(view, data, this, KdsListViewManager::class.java, "6")) {
            return
        }
        TankLog.logInfo("Tank setData :: ")
        // A null array returns early and leaves the current data intact. Otherwise isAppend =
        // false replaces the whole list.
        view.setData(isAppend = false, array = data ?: return)
    }

    @ReactProp(name = "kdsListViewId")
    fun setKdsListViewId(view: KdsRecycleListView, id: Int) {
        if (PatchProxy.isSupport(KdsListViewManager::class.java) &&
                PatchProxy.applyVoidTwoRefs(view, id, this, KdsListViewManager::class.java, "7")) {
            return
        }
        TankLog.logInfo("Tank setKdsListViewId :: $id")
        // The id is handed to the view unchanged.
        view.setKdsListViewId(id)
    }

    @ReactProp(name = "reachedEndSize")
    fun setReachedEndSize(view: KdsRecycleListView, size: Int) {
        if (PatchProxy.isSupport(KdsListViewManager::class.java) &&
                PatchProxy.applyVoidTwoRefs(view, size, this, KdsListViewManager::class.java, "8")) {
            return
        }
        TankLog.logInfo("Tank setReachedEndSize :: $size")
        // The threshold is passed straight to the view, which owns how it is measured.
        view.setReachedEndSize(size)
    }

    @ReactProp(name = "enableKSLoadMore")
    fun setEnableKSLoadMore(view: KdsRecycleListView, enable: Boolean) {
        if (PatchProxy.isSupport(KdsListViewManager::class.java) &&
                PatchProxy.applyVoidTwoRefs(view, enable, this, KdsListViewManager::class.java, "9")) {
            return
        }
        TankLog.logInfo("Tank enableKSLoading :: $enable")
        view.setEnableKSLoadMore(enable)
    }

    @ReactProp(name = "loadingTime")
    fun setLoadingTime(view: KdsRecycleListView, loadingTime: Int) {
        if (PatchProxy.isSupport(KdsListViewManager::class.java) &&
                PatchProxy.applyVoidTwoRefs(view, loadingTime, this, KdsListViewManager::class.java, "10")) {
            return
        }
        TankLog.logInfo("Tank setLoadingTime :: $loadingTime")
        // Written directly to the view's property, with no range check.
        view.loadingTime = loadingTime
    }

    @ReactProp(name = "itemCacheSize")
    fun setItemCacheSize(view: KdsRecycleListView, size: Int) {
        if (PatchProxy.isSupport(KdsListViewManager::class.java) &&
                PatchProxy.applyVoidTwoRefs(view, size, this, KdsListViewManager::class.java, "11")) {
            return
        }
        TankLog.logInfo("Tank itemCacheSize :: $size")
        // Passed to the view's setItemViewCacheSize, which sets how many off-screen item views it
        // keeps.
        view.setItemViewCacheSize(size)
    }

    @ReactProp(name = "enableVisibleChange")
    fun setEnableVisibleChange(view: KdsRecycleListView, enableVisibleChange: Boolean) {
        if (PatchProxy.isSupport(KdsListViewManager::class.java) &&
                PatchProxy.applyVoidTwoRefs(view, enableVisibleChange, this, KdsListViewManager::class.java, "12")) {
            return
        }
        TankLog.logInfo("Tank setEnableVisibleChange :: $enableVisibleChange")
        // Toggles whether the view reports visibility changes; they reach JS as onVisibleChange
        // when enabled.
        view.setEnableVisibleChange(enableVisibleChange)
    }

    @ReactProp(name = "enableBottomLoadingView")
    fun setEnableBottomLoadingView(view: KdsRecycleListView, enableBottomLoadingView: Boolean) {
        if (PatchProxy.isSupport(KdsListViewManager::class.java) &&
                PatchProxy.applyVoidTwoRefs(view, enableBottomLoadingView, this, KdsListViewManager::class.java, "13")) {
            return
        }
        TankLog.logInfo("Tank setEnableBottomLoadingView :: $enableBottomLoadingView")
        // Only forwards the flag; the bottom loading view's state is driven separately by
        // notifyBottomLoadingState.
        view.setEnableBottomLoadingView(enableBottomLoadingView)
    }

    /**
     * 设置是否加载图片暂停
     */
    @ReactProp(name = "imageLoadPauseOnScrolling")
    fun setImageLoadPauseOnScrolling(view: KdsRecycleListView, pause: Boolean) {
        if (PatchProxy.isSupport(KdsListViewManager::class.java) &&
                PatchProxy.applyVoidTwoRefs(view, pause, this, KdsListViewManager::class.java, "14")) {
            return
        }
        view.setImageLoadPauseOnScrolling(pause)
    }

    /**
     * Integer form of the command entry point. Its ids are the values from getCommandsMap.
     */
    override fun receiveCommand(view: View, commandId: Int, args: ReadableArray?) {
        if (PatchProxy.isSupport(KdsListViewManager::class.java) &&
                PatchProxy.applyVoidThreeRefs(view, commandId, args, this, KdsListViewManager::class.java, "17")) {
            return
        }
        // Command 1 is left out of the debug log, while every other id is logged with its args.
        if (commandId != 1) {
            TankLog.logDebug("Tank receiveCommand $commandId $args")
        }
        // Validation order matters: the type check runs before the casts below, and the null check
        // runs before each args!!.
        checkRootViewInvalid(view)
        checkArgsInvalid(commandId, args)

        // Ids without a branch, for example 17, fall through and nothing happens.
        when (commandId) {
            1 -> {
                //当Cell更新完成时触发
                onCellDidUpdate(view as KdsRecycleListView, args!!)
            }

            2 -> {
                //当有更多数据时添加数据
                onLoadMoreData(view as KdsRecycleListView, args!!)
            }

            3 -> {
                //主动调用滚动到指定位置
                scrollTo(view as KdsRecycleListView, args!!)
            }

            4 -> {
                //滚动到顶部
                scrollToTop(view as KdsRecycleListView, args!!)
            }

            5 -> {
                //滚动到底部
                scrollToEnd(view as KdsRecycleListView, args!!)
            }

            6 -> {
                //刷新数据
                notifyResetAll(view as KdsRecycleListView, args!!)
            }

            7 -> {
                //移动
                notifyItemMoved(view as KdsRecycleListView, args!!)
            }

            8 -> {
                //刷新
                notifyItemUpdate(view as KdsRecycleListView, args!!)
            }

            9 -> {
                //从开始处插入
                notifyItemRangeInserted(view as KdsRecycleListView, args!!)
            }

            10 -> {
                //从position 开始 删除count 个数据
                notifyItemRangeDelete(view as KdsRecycleListView, args!!)
            }

            11 -> {
                //更新position 开始的count个 数据（replace
                notifyItemRangeUpdate(view as KdsRecycleListView, args!!)
            }

            // Commands 12, 13 and 14 ignore args and pass only the view.
            12 -> {
                //主动调用结束刷新
                stopPullRefresh(view as KdsRecycleListView)
            }

            13 -> {
                //主动触发刷新
                startPullRefresh(view as KdsRecycleListView)
            }

            14 -> {
                //强制刷新数据,
                notifyListReload(view as KdsRecycleListView)
            }

            15 -> {
                notifyBottomLoadingState(view as KdsRecycleListView, args!!)
            }
            16 -> {
                scrollBy(view as KdsRecycleListView, args!!)
            }
        }
    }

    /**
     * 当有更多数据时添加数据
     */
    fun onLoadMoreData(listView: KdsRecycleListView, params: ReadableArray) {
        if (PatchProxy.applyVoidTwoRefs(listView, params, this, KdsListViewManager::class.java, "33")) {
            return
        }
        // Requires at least three entries but reads only index 0. A null array at index 0 makes
        // the !! throw.
        checkParams(params, 3, "addMoreData")
        val data = params.getArray(0)!!
        // isAppend = true adds the rows after the existing data instead of replacing it.
        listView.setData(isAppend = true, array = data)
    }

    /**
     * 主动调用滚动到指定位置
     */
    fun scrollTo(listView: KdsRecycleListView, params: ReadableArray) {
        if (PatchProxy.applyVoidTwoRefs(listView, params, this, KdsListViewManager::class.java, "23")) {
            return
        }
        val adapter = listView.recycleView.adapter
        // With no adapter the count is -1, so every position fails the range check below.
        val count = adapter?.itemCount ?: -1
        val position = params.getInt(0)
        val smoothScroll = params.getBoolean(1)

        TankLog.logDebug("Tank onScrollTo :: $smoothScroll")
        // The valid range is 0 to count - 1. For example, with count 10, position 10 throws
        // because 10 <= 10.
        if (position < 0 || count <= position) {
            throw IllegalArgumentException("Tank scrollTo $position is fail max count is $count")
        }
        // Smooth scrolling hands off to the RecyclerView animation. The instant jump is followed
        // by relayoutAndRecycleCells so that cells are laid out for the new position immediately.
        if (smoothScroll) {
            listView.recycleView.smoothScrollToPosition(position)
        } else {
            listView.recycleView.scrollToPosition(position)
            listView.relayoutAndRecycleCells()
        }
    }

    fun scrollToTop(listView: KdsRecycleListView, params: ReadableArray) {
        if (PatchProxy.applyVoidTwoRefs(listView, params, this, KdsListViewManager::class.java, "24")) {
            return
        }
        // Index 0 carries the smooth-scroll flag. Passing a null args array would fail at this
        // read.
        val smoothScroll = params.getBoolean(0)
        TankLog.logDebug("Tank onScrollTop :: $smoothScroll")
        val adapter = listView.recycleView.adapter
        val count = adapter?.itemCount ?: -1
        // An empty list, or one with no adapter, is a no-op rather than an error, unlike scrollTo.
        if (count > 0) {
            if (smoothScroll) {
                listView.recycleView.smoothScrollToPosition(0)
            } else {
                listView.recycleView.scrollToPosition(0)
                listView.relayoutAndRecycleCells()
            }
        }
    }

    fun scrollToEnd(listView: KdsRecycleListView, params: ReadableArray) {
        if (PatchProxy.applyVoidTwoRefs(listView, params, this, KdsListViewManager::class.java, "25")) {
            return
        }
        val smoothScroll = params.getBoolean(0)
        TankLog.logDebug("Tank onScrollEnd :: $smoothScroll")
        val adapter = listView.recycleView.adapter
        if (adapter != null) {
            val count = adapter.itemCount
            if (count > 0) {
                if (smoothScroll) {
                    // Targets the last index, count - 1; for example, 5 items scroll to position
                    // 4.
                    listView.recycleView.smoothScrollToPosition(count - 1)
                } else {
                    listView.recycleView.scrollToPosition(count - 1)
                    listView.relayoutAndRecycleCells()
                }
            }
        }
    }

    fun scrollBy(listView: KdsRecycleListView, params: ReadableArray) {
        if (PatchProxy.applyVoidTwoRefs(listView, params, this, KdsListViewManager::class.java, "26")) {
            return
        }
        // Index 0 is the horizontal offset and index 1 the vertical offset. They are applied to
        // the container view rather than the inner recycleView, and cells are then relaid out.
        val dx = params.getInt(0)
        val dy = params.getInt(1)
        listView.scrollBy(dx, dy)
        listView.relayoutAndRecycleCells()
    }

    fun notifyResetAll(listView: KdsRecycleListView, params: ReadableArray) {
        if (PatchProxy.applyVoidTwoRefs(listView, params, this, KdsListViewManager::class.java, "27")) {
            return
        }
        // Requires one entry, the full replacement array. Its effect is the same as setting the
        // data prop.
        checkParams(params, 1, "notifyResetAll")
        val data = params.getArray(0)!!
        listView.setData(isAppend = false, array = data)
    }

    fun notifyItemUpdate(listView: KdsRecycleListView, params: ReadableArray) {
        if (PatchProxy.applyVoidTwoRefs(listView, params, this, KdsListViewManager::class.java, "28")) {
            return
        }
        checkParams(params, 2, "notifyItemUpdate")
        val adapter = listView.recycleView.adapter
        // With no adapter the count is 0, so any position throws.
        val count = adapter?.itemCount ?: 0
        val position = params.getInt(0)
        if (position < 0 || count <= position) {
            throw IllegalArgumentException("Tank notifyItemUpdate invalid position($position) count($count)")
        }
        // The map at index 1 is converted to a HashMap before being handed to the view, and a null
        // map there makes the !! throw.
        val item = params.getMap(1)!!.toHashMap()
        listView.notifyItemUpdate(position, item)
    }

    fun notifyItemMoved(listView: KdsRecycleListView, params: ReadableArray) {
        if (PatchProxy.applyVoidTwoRefs(listView, params, this, KdsListViewManager::class.java, "29")) {
            return
        }
        checkParams(params, 2, "notifyItemMoved")
        val fromPosition = params.getInt(0)
        val toPosition = params.getInt(1)
        val adapter = listView.recycleView.adapter
        val count = adapter?.itemCount ?: 0
        // Both indices must lie in 0 to count - 1. For example, with count 3, moving 0 to 3
        // throws.
        if (fromPosition < 0 || count <= fromPosition || toPosition < 0 || count <= toPosition) {
            throw IllegalArgumentException("Tank notifyItemMoved error invalid fromPosition ($fromPosition) toPosition($toPosition)")
        }
        listView.notifyItemMoved(fromPosition, toPosition)
    }

    fun notifyItemRangeUpdate(listView: KdsRecycleListView, params: ReadableArray) {
        if (PatchProxy.applyVoidTwoRefs(listView, params, this, KdsListViewManager::class.java, "32")) {
            return
        }
        checkParams(params, 2, "notifyItemRangeUpdate")
        // No range check is done here; the position and a possibly null array go straight to the
        // view.
        val position = params.getInt(0)
        val data = params.getArray(1)
        listView.notifyItemRangeUpdate(position, data)
    }

    fun notifyItemRangeDelete(listView: KdsRecycleListView, params: ReadableArray) {
        if (PatchProxy.applyVoidTwoRefs(listView, params, this, KdsListViewManager::class.java, "31")) {
            return
        }
        checkParams(params, 2, "notifyItemRangeDelete")
        // Index 0 is the start position and index 1 the number of rows; neither is range-checked
        // before the view call.
        val position = params.getInt(0)
        val size = params.getInt(1)
        listView.notifyItemRangeDelete(position, size)
    }

    fun notifyItemRangeInserted(listView: KdsRecycleListView, params: ReadableArray) {
        if (PatchProxy.applyVoidTwoRefs(listView, params, this, KdsListViewManager::class.java, "30")) {
            return
        }
        // Requires at least four entries but reads only the position at index 0 and the array at
        // index 1.
        checkParams(params, 4, "notifyItemRangeInserted")
        val position = params.getInt(0)
        val data = params.getArray(1)
        listView.notifyItemRangeInserted(position, data)
    }

    fun stopPullRefresh(listView: KdsRecycleListView) {
        if (PatchProxy.applyVoidOneRefs(listView, this, KdsListViewManager::class.java, "34")) {
            return
        }
        TankLog.logDebug("stopPullRefresh ::: ")
        listView.onPullRefreshStop()
    }

    fun startPullRefresh(listView: KdsRecycleListView) {
        if (PatchProxy.applyVoidOneRefs(listView, this, KdsListViewManager::class.java, "35")) {
            return
        }
        TankLog.logDebug("startPullRefresh ::: ")
        listView.onPullRefreshStart()
    }

    fun notifyBottomLoadingState(listView: KdsRecycleListView, params: ReadableArray) {
        if (PatchProxy.applyVoidTwoRefs(listView, params, this, KdsListViewManager::class.java, "36")) {
            return
        }
        checkParams(params, 2, "notifyBottomLoadingState")
        // Index 0 is an integer state code, and a null string at index 1 becomes an empty message.
        listView.notifyBottomLoadingState(params.getInt(0), params.getString(1) ?: "")
    }

    fun notifyListReload(listView: KdsRecycleListView) {
        if (PatchProxy.applyVoidOneRefs(listView, this, KdsListViewManager::class.java, "20")) {
            return
        }
        // Takes no arguments; the view decides how to reload from its current data.
        listView.notifyListReload()
    }

    fun onCellDidUpdate(listView: KdsRecycleListView, params: ReadableArray) {
    }

    /**
     * Throws IllegalArgumentException when params is null or shorter than minCount, including the
     * contents in the message. When the check passes it logs the method name and contents at info
     * level.
     */
    fun checkParams(params: ReadableArray?, minCount: Int, methodName: String) {
        if (PatchProxy.isSupport(KdsListViewManager::class.java) &&
                PatchProxy.applyVoidThreeRefs(params, minCount, methodName, this, KdsListViewManager::class.java, "37")) {
            return
        }
        if (params == null || params.size() < minCount) {
            throw IllegalArgumentException("Tank checkParams $methodName fail ${params?.toArrayList()}")
        }
        TankLog.logInfo("Tank checkParams pass [$methodName] ${params.toArrayList()}")
    }

    /**
     * commandId 对应的错误检查
     *
     * 这里需要注意如果要添加commandId需要对应添加错误检测
     */
    fun checkArgsInvalid(commandId: Int, args: ReadableArray?) {
        if (PatchProxy.isSupport(KdsListViewManager::class.java) &&
                PatchProxy.applyVoidTwoRefs(commandId, args, this, KdsListViewManager::class.java, "18")) {
            return
        }
        // Ids 4 and 5 may arrive with null args; every other id must carry a non-null array or the
        // assertion fails.
        if (commandId != 4 && commandId != 5) {
            Assertions.assertNotNull(args, "receiveCommand commandId($commandId) args invalid")
        }
    }

    /**
     * String form of the command entry point. The names are the keys of getCommandsMap; a null or
     * unknown name matches no branch and does nothing.
     */
    override fun receiveCommand(view: View, commandId: String?, args: ReadableArray?) {
        if (PatchProxy.applyVoidThreeRefs(view, commandId, args, this, KdsListViewManager::class.java, "19")) {
            return
        }
        // Unlike the integer form, every command is logged here, including didUpdateCell.
        TankLog.logDebug("Tank receiveCommand $commandId $args")
        checkRootViewInvalid(view)
        checkArgsInvalid(commandId, args)

        when (commandId) {
            "didUpdateCell" -> {
                //当Cell更新完成时触发
                onCellDidUpdate(view as KdsRecycleListView, args!!)
            }

            "addMoreData" -> {
                //当有更多数据时添加数据
                onLoadMoreData(view as KdsRecycleListView, args!!)
            }

            "scrollTo" -> {
                //主动调用滚动到指定位置
                scrollTo(view as KdsRecycleListView, args!!)
            }

            "scrollToTop" -> {
                //滚动到顶部
                scrollToTop(view as KdsRecycleListView, args!!)
            }

            "scrollBy" -> {
                scrollBy(view as KdsRecycleListView, args!!)
            }

            "scrollToEnd" -> {
                //滚动到底部
                scrollToEnd(view as KdsRecycleListView, args!!)
            }

            "notifyResetAll" -> {
                //刷新数据
                notifyResetAll(view as KdsRecycleListView, args!!)
            }

            "notifyItemMoved" -> {
                //移动
                notifyItemMoved(view as KdsRecycleListView, args!!)
            }

            "notifyItemUpdate" -> {
                //刷新
                notifyItemUpdate(view as KdsRecycleListView, args!!)
            }

            "notifyItemRangeInserted" -> {
                //从开始处插入
                notifyItemRangeInserted(view as KdsRecycleListView, args!!)
            }

            "notifyItemRangeDelete" -> {
                //从position 开始 删除count 个数据
                notifyItemRangeDelete(view as KdsRecycleListView, args!!)
            }

            "notifyItemRangeUpdate" -> {
                //更新position 开始的count个 数据（replace
                notifyItemRangeUpdate(view as KdsRecycleListView, args!!)
            }

            "stopPullRefresh" -> {
                //主动调用结束刷新
                stopPullRefresh(view as KdsRecycleListView)
            }

            "startPullRefresh" -> {
                //主动触发刷新
                startPullRefresh(view as KdsRecycleListView)
            }

            "reloadData" -> {
                //强制刷新数据,
                notifyListReload(view as KdsRecycleListView)
            }

            "notifyBottomLoadingState" -> {
                notifyBottomLoadingState(view as KdsRecycleListView, args!!)
            }
        }
    }

    /**
     * commandId 对应的错误检查
     *
     * 这里需要注意如果要添加commandId需要对应添加错误检测
     */
    fun checkArgsInvalid(commandId: String?, args: ReadableArray?) {
        // Checks the same rule as the integer overload, keyed by name instead of id.
        if (PatchProxy.applyVoidTwoRefs(commandId, args, this, KdsListViewManager::class.java, "22")) {
            return
        }
        // Only the names "scrollToTop" and "onScrollEnd" skip the non-null assertion; any other
        // name, including null, requires args.
        if (commandId != "scrollToTop" && commandId != "onScrollEnd") {
            Assertions.assertNotNull(args, "receiveCommand commandId($commandId) args invalid")
        }
    }
}
