/*
 * Adapts a list of KdsListItem rows to a RecyclerView, where each row is a wrapper layout holding
 * a React root view that runs a named React component. notifyAndRefresh fills items, registers a
 * view type id per module, records sticky rows and then notifies the adapter. The RecyclerView
 * then calls getItemViewType, onCreateViewHolder and onBindViewHolder, which size the wrapper and
 * start the component. The owning list view is held weakly and supplies the list id, the scroll
 * state and the recycled view pool. loadingIndex serves as the column count, both in getSpanSize
 * and when rows are marked full span.
 */
package app.kds.list

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.facebook.react.ReactInstanceManager
import com.facebook.react.ReactRootView
import com.facebook.react.bridge.ReactContext
import com.kwai.kds.list.KdsRecycleListView

import java.lang.ref.WeakReference

class KdsListViewAdapter constructor(private val reactContext: ReactContext,
                                             private val reactInstanceManager: ReactInstanceManager,
                                             private var currentBundleId: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set through modifyNeedReload and cleared by onFramePostReload, which then asks the list for
     * one new layout.
     */
    var needReload = false

    @JvmField val items = mutableListOf<KdsListItem>()

    var loadingIndex = 0
    private var viewHolderCount = 0

    val viewTypeIds = mutableMapOf<String, Int>()

    val viewTypeNames = mutableMapOf<Int, String>()

    /**
     * Keyed by view type id, not by position, and read only when layoutMode is 3.
     */
    @JvmField val cellHeights = mutableMapOf<Int, Int>()

    /**
     * Pre-incremented in registerItem, so the first registered module gets type 1.
     */
    var viewTypeCounter = 0

    private val stickyPositions = mutableListOf<Int>()

    var enabled = false

    val observer = KdsFrameCallback(this)

    @JvmField var layoutMode: Int = 2

    var maxRecycled: Int = 20

    var listViewRef: WeakReference<KdsRecycleListView>? = null

    var isLoading: Boolean = false

    private val EVENT_PARAMS_CELL_ID: String = "cellId"

    private val EVENT_LOADING_KEY_VIEW_ID: String = "kdsListViewId"

    /**
     * Built on first access with the loadingIndex value of that moment; later changes to
     * loadingIndex do not reach this row.
     */
    val itemLoadingView: KdsListItem by lazy {
        KdsListItem("KdsBottomLoadingView", loadingIndex, false, 0)
    }

    var defaultItemHeight: Int

    /**
     * Sentinel values -1 and the empty key mean nothing is cached; resetCachedView restores them.
     */
    private var cachedPosition = -1
    private var cachedKey = ""
    private var cachedIndex = -1

    init {
        TankLog.logInfo("Tank KdsListViewAdapter :: create")
        defaultItemHeight = StickItemParser.getDefaultHeight()
    }

    @JvmField var stickItemSizes: HashMap<String, StickItemSize> = HashMap()

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // Example for an unregistered module: a non-sticky row with span count 1 at position 25
        // gives 1000 + 100 + 10 + 5 = 1115.
        val itemCategory = if (item.sticky) 0 else 1
        val itemHeight = item.spanCount
        // Unregistered modules get a type built from sticky flag, span count and position
        return viewTypeIds[item.module] ?: (1000 + itemCategory * 100 + itemHeight * 10 + position % 10)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        TankLog.logInfo("Tank onCreateViewHolder :: ${viewTypeNames[viewType]}")
        val layout = ListItemWrapperView(reactContext)
        val rootView = createRootView()
        val initHeight = defaultItemHeight
        if (initHeight > 0) {
            layout.setItemHeight(initHeight)
        }
        layout.setKdsListViewAdapter(this)
        layout.setNeedWatchChildLayout(true)
        layout.setReactRootView(rootView)
        layout.addView(
            rootView,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        )
        // Each holder is created with the current count, which then goes up by one, so successive
        // holders get 0, 1, 2 and so on.
        return KdsViewHolder(rootView, layout, viewHolderCount, false, false, 0).also { viewHolderCount++ }
    }

    fun createRootView(): KdsListItemRootView {
        val rootView = KdsListItemRootView(reactContext)
        // Falls back to id 0 when no list view is attached or it has been collected.
        rootView.setKdsListViewId(listViewRef?.get()?.mKdsListViewId ?: 0)
        rootView.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        rootView.setCurrentBundleId(currentBundleId)
        rootView.kdsAdapter = this
        return rootView
    }

    fun refreshStickyPositions() {
        stickyPositions.clear()
        items.forEachIndexed { index, item ->
            if (item.sticky) {
                stickyPositions.add(index)
            }
        }
        listViewRef?.get()?.updateHasStickyHeader(stickyPositions.isNotEmpty())
    }

    fun registerViewTypes() {
        items.forEach { registerItem(it) }
    }

    fun registerItem(item: KdsListItem) {
        if (viewTypeIds.containsKey(item.module)) {
            return
        }
        // Only the first item of a module reaches this point, so each module keeps one stable id.
        val viewType = ++viewTypeCounter
        viewTypeIds[item.module] = viewType
        viewTypeNames[viewType] = item.module
        // The pool limit is set only if the list view is attached when the module is first
        // registered.
        listViewRef?.get()?.recycleView?.recycledViewPool?.setMaxRecycledViews(viewType, maxRecycled)
    }

    fun resetCachedView(layout: FrameLayout) {
        cachedKey = ""
        cachedPosition = -1
        cachedIndex = -1
        layout.visibility = View.GONE
        layout.removeAllViews()
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val viewHolder = holder as KdsViewHolder
        TankLog.logDebug("Tank onViewRecycled :: $viewHolder")
    }

    fun modifyNeedReload(needReload: Boolean) {
        TankLog.logDebug("Tank modifyNeedReload :: $needReload")
        this.needReload = needReload
    }


    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        val viewHolder = holder as KdsViewHolder
        val layoutParams = viewHolder.itemView.layoutParams
        if (null != layoutParams && layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            // The holder's height holds the row's span count, so a row whose span count equals
            // loadingIndex spans all staggered-grid columns.
            layoutParams.setFullSpan(viewHolder.height == loadingIndex)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun notifyCellChanged(index: Int, position: Int) {
        listViewRef?.get()?.onUpdateCellEvent(index, position, 1)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as KdsViewHolder
        val context: ReactContext? = reactInstanceManager.currentReactContext
        // Without a live React instance the row is not bound and keeps whatever it showed before.
        if (context == null || !context.hasActiveCatalystInstance()) {
            TankLog.logError("Tank onBindViewHolder :: error CatalystInstance is destroy!!!")
            return
        }
        TankLog.logInfo("Tank onBindViewHolder :: $position ${items[position]}")
        val item = items[position]
        viewHolder.getRootView()?.setPosition(position)
        viewHolder.selected = item.sticky
        viewHolder.height = item.spanCount
        viewHolder.setIsRecyclable(true)

        val moduleName = item.module

        if (item.height > 0 && viewHolder.itemView is ListItemWrapperView) {
            (viewHolder.itemView as ListItemWrapperView).setItemHeight(item.height)
        }

        // Example: in mode 3 a row whose view type is 4 uses cellHeights[4], or 0 if no height is
        // stored, and 0 skips the suggested size below.
        val suggestHeight = when (layoutMode) {
            2 -> item.height
            3 -> cellHeights[getItemViewType(position)] ?: 0
            else -> defaultItemHeight
        }
        val wrapperView = viewHolder.itemView as ListItemWrapperView

        // The suggested size is applied only to rows narrower than loadingIndex columns.
        if (suggestHeight > 0 && viewHolder.height < loadingIndex && viewHolder.itemView is ListItemWrapperView) {
            (viewHolder.itemView as ListItemWrapperView).setSuggestedSize(suggestHeight)
        }
        wrapperView.needWatchChildLayout = true

        // A holder already marked sticky has started its component, so it only sends an update
        // event with its index and new position, and the loading row gets no update.
        if (viewHolder.sticky) {
            if (moduleName != "KdsBottomLoadingView") {
                notifyCellChanged(viewHolder.index, position)
            }
        } else {
            val componentName: String
            val eventParams = Bundle()
            if (moduleName == "KdsBottomLoadingView") {
                componentName = "KdsBottomLoadingView"
                //kdsListViewId
                eventParams.putInt(EVENT_LOADING_KEY_VIEW_ID, listViewRef?.get()?.mKdsListViewId ?: 0)
            } else {
                componentName = "KdsCellView"
                eventParams.putInt("position", position)
                eventParams.putInt(EVENT_PARAMS_CELL_ID, viewHolder.index)
                eventParams.putInt(EVENT_LOADING_KEY_VIEW_ID, listViewRef?.get()?.mKdsListViewId ?: 0)
            }

            viewHolder.getRootView()?.startReactApplication(reactInstanceManager, componentName, eventParams)
            // Marks the holder so that later binds take the update path above instead of starting
            // the component again.
            viewHolder.sticky = true
        }
    }

    var listView: KdsRecycleListView?
        get() = listViewRef?.get()
        set(value) {
            // The weak reference lets the list view be collected while the adapter still exists;
            // later reads then see null.
            listViewRef = value?.let { WeakReference(it) }
        }

    /** True while the list moves (dragged or flinging), so cells hand the gesture to the list. */
    fun isKdsScrolling(): Boolean {
        // With no list view the state counts as idle.
        val state = listViewRef?.get()?.recycleView?.scrollState ?: RecyclerView.SCROLL_STATE_IDLE
        return state != RecyclerView.SCROLL_STATE_IDLE
    }

    /** Called once a frame: after a row changed its height the list is laid out again, once. */
    fun onFramePostReload(frameTimeNanos: Long) {
        if (!needReload) {
            return
        }
        // The flag is cleared before the layout request, so one setting of needReload produces at
        // most one extra layout.
        modifyNeedReload(false)
        listViewRef?.get()?.recycleView?.requestLayout()
    }

    /** Grid columns a row takes: its span count, at least 1 and at most the column count. */
    fun getSpanSize(position: Int): Int {
        val spanCount = items.getOrNull(position)?.spanCount ?: 1
        // Example: with loadingIndex 2 a span count of 5 becomes 2; with loadingIndex 0 the upper
        // bound is 1, so every row takes one column.
        return spanCount.coerceIn(1, maxOf(1, loadingIndex))
    }

    /** Replaces (or with append extends) the rows; the bottom loading row stays last while enabled. */
    fun notifyAndRefresh(append: Boolean, newItems: List<KdsListItem>) {
        if (!append) {
            items.clear()
        }
        // The loading row is taken out first, so appended rows land before it and it is never
        // added twice.
        items.remove(itemLoadingView)
        items.addAll(newItems)
        if (isLoading) {
            items.add(itemLoadingView)
        }
        // Types are registered before notifyDataSetChanged, so getItemViewType finds ids for newly
        // added modules when rebinding.
        registerViewTypes()
        refreshStickyPositions()
        notifyDataSetChanged()
    }
}

