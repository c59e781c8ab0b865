/*
 * Adapts a React shadow-node tree to a RecyclerView, with each child of rootNodeWrapper becoming
 * one list cell and mItemList holding that cell's module name, span count, sticky flag and
 * bottom-loading flag. setData stores the tree and its node maps, then notifyUpdateData resizes
 * mItemList, sends the insert, change and remove notifications, and reads cell styles from the
 * shadow nodes. getItemViewType stores the position in mCurrentPosition, which onCreateViewHolder
 * then reads, so the two must run in that order for the same cell. onBindViewHolder either starts
 * a React application for the bottom loading cell or creates, reuses or updates native views
 * through NativeViewHierarchyManagerHelper. Changes set mNeedReload, and onFrame turns that flag
 * into one requestLayout on the RecyclerView.
 */
package kds.synclist.adapter

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.facebook.react.ReactInstanceManager
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.uimanager.UIManagerModule
import com.kwai.kds.synclist.KdsSyncRenderListView
import java.lang.ref.WeakReference
import logging.Logger2 as KdsLog
import uimanager.KdsNodeWrapper
import uimanager.NativeViewHierarchyManager
import uimanager.NodeWrapperMap
import uimanager.NodeWrapperRegistry
import com.facebook.react.uimanager.events.RCTEventEmitter
import com.facebook.react.uimanager.ReactShadowNode

/**
 * The context must be a ReactContext, because init casts it. currentBundleId is handed to every
 * bottom loading root view.
 */
class KdsSyncListAdapter(
    private val context: Context,
    private val reactInstanceManager: ReactInstanceManager,
    private var currentBundleId: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TAG = "ReactNativeList"
        /**
         * This string is both the name of the bottom loading ListItemInfo and the module name
         * started for it in onBindViewHolder, which checks that the two match.
         */
        private const val KDS_BOTTOM_LOADING_VIEW = "KdsBottomLoadingView"
    }

    /**
     * Set by attachListView and cleared by destory. Every use goes through ?.get(), so list-view
     * calls do nothing once the view is gone.
     */
    var kdsListViewRef: WeakReference<KdsSyncRenderListView>? = null

    private val renderListener = KdsFrameCallback(this)

    /**
     * One entry per cell. The index equals the adapter position and the child index in
     * rootNodeWrapper, plus an optional bottom loading entry at the end.
     */
    private var mItemList = mutableListOf<ListItemInfo>()
    /**
     * Maps a module name to a small id taken from mTypeIdCounter. Ids start at 1 and are never
     * reused.
     */
    private val mTypeIdMap = mutableMapOf<String, Int>()

    /**
     * Position whose cell content is shown in the header layout, or -1 for none. unbindHeaderView
     * compares bound positions against it, and clearHeaderView resets it.
     */
    var mHeaderPosition = -1
    var mLastHeaderPosition = -1

    /**
     * Rebuilt from scratch on each updateItemInfoFromShadowNodes run.
     */
    private val mStickyPositions = mutableListOf<Int>()
    /**
     * Used as the bottom cell's item height only while it is above 0. The itemHeight property
     * reads and writes it.
     */
    private var mBottomLoadingHeight = 40
    /**
     * RecyclerView passes onCreateViewHolder only a view type. This field carries the position
     * from the last getItemViewType call so the holder can be built for that cell.
     */
    private var mCurrentPosition = -1
    /**
     * Passed unchanged to the helper's createViewRecursive and updateViewRecursive.
     */
    var renderTag = -1

    private var mNativeViewHierarchyManagerHelper = NativeViewHierarchyManagerHelper()

    /**
     * Start point of the first-screen timing that checkFirstScreenRendered logs.
     */
    private var createTime = System.currentTimeMillis()
    private var mFirstScreenRendered = false
    private var mLastRenderedPosition = -1
    /**
     * Sum of the screenHeight of cells bound in order from position 0 up to mLastRenderedPosition.
     */
    private var mRenderedHeight = 0

    /**
     * Fallback orientation, used by currentOrientation when no layout manager can be reached.
     */
    private val mOrientation: Int
    private var mUIManagerModule: UIManagerModule? = null

    /**
     * Node maps keyed by view id. Lookups try the secondary map first and fall back to the primary
     * one.
     */
    var mPrimaryNodeMap: NodeWrapperMap? = null
    var mSecondaryNodeMap: NodeWrapperMap? = null

    var rootNodeWrapper: KdsNodeWrapper? = null

    /**
     * While true, onBindViewHolder returns at once and onCreateViewHolder skips creating native
     * views.
     */
    var isMeasuring = false
    var mShowBottomLoading = false

    /**
     * mNeedReload and mDataUpdated are both cleared by onFrame. requestRender reads mDataUpdated.
     */
    private var mNeedReload = false
    private var mDataUpdated = false
    private var mTypeIdCounter = 0
    /**
     * True after onCreateViewHolder built native views for a cell, so the next bind that finds
     * that view skips updateViewRecursive. Every bind path resets it.
     */
    private var createViewJustNow = false

    /**
     * Span size of target KdsListView instance.
     */
    var spanCount: Int = 0

    init {
        // Reads the orientation from the attached list's layout manager when one is reachable.
        // Otherwise it takes vertical.
        val lmg = kdsListViewRef?.get()?.recycleView?.layoutManager
        val orientation = if (lmg != null && !lmg.canScrollVertically()) {
            LinearLayoutManager.HORIZONTAL
        } else {
            LinearLayoutManager.VERTICAL
        }
        mOrientation = orientation

        // Throws ClassCastException when the context is not a ReactContext.
        val reactApplicationContext = context as ReactContext
        val uiManagerModule = reactApplicationContext.getNativeModule(UIManagerModule::class.java)
        mUIManagerModule = uiManagerModule
        mNativeViewHierarchyManagerHelper.setDependence(uiManagerModule, reactApplicationContext)
    }

    /**
     * Lazy, so spanCount is read when the loading cell is first needed rather than at
     * construction. The same instance is added by showBottomLoadingView and looked up with
     * indexOf.
     */
    private val mBottomLoadingItemInfo by lazy {
        ListItemInfo(KDS_BOTTOM_LOADING_VIEW, spanCount, false, true)
    }

    override fun getItemCount(): Int {
        return mItemList.size
    }

    /**
     * Builds the root view that hosts the bottom loading React application. The list view id falls
     * back to 0 once the list view is gone.
     */
    private fun createBottomLoadingView(): ListItemRootView {
        val viewParent = ListItemRootView(context)
        val kdsListViewId = kdsListViewRef?.get()?.mKdsListViewId ?: 0
        viewParent.setKdsListViewId(kdsListViewId)
        viewParent.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        viewParent.setKdsAdapter(this)
        viewParent.setCurrentBundleId(currentBundleId)
        return viewParent
    }

    /**
     * Clears the flag even when the loading item is not in the list. Only an item that is present
     * is removed and notified.
     */
    fun hideLoadingBottomView() {
        mShowBottomLoading = false
        val index = mItemList.indexOf(mBottomLoadingItemInfo)
        KdsListLogger.log("Kestrel [BL] hide Loading Bottom View $index")
        if (index == -1) {
            return
        }
        mItemList.removeAt(index)
        notifyItemRemoved(index)
        modifyNeedReload(true)
    }

    fun printKdsListTree() {
        mNativeViewHierarchyManagerHelper.printKdsListShadow(rootNodeWrapper)
        mNativeViewHierarchyManagerHelper.printKdsListUITree(rootNodeWrapper)
    }

    fun clearHeaderView(headerLayout: FrameLayout) {
        mHeaderPosition = -1
        mLastHeaderPosition = -1
        headerLayout.visibility = View.GONE
        headerLayout.removeAllViews()
    }

    fun modifyNeedReload(needReload: Boolean) {
        KdsListLogger.log("Kestrel modifyNeedReload")
        mNeedReload = needReload
    }

    /**
     * Throws in the same cases as getNodeWrapper.
     */
    fun getShadowNodeWithPosition(position: Int): ReactShadowNode<*> {
        return getNodeWrapper(position).reactShadowNode
    }

    fun getNodeWrapper(position: Int): KdsNodeWrapper {
        // Throws when no tree has been set, for example before setData or after destory.
        val rootNode = rootNodeWrapper
            ?: throw IllegalArgumentException("Kestrel getNodeWrapperWithPosition Exception kdsListShadowNode is null")
        // Accepts only positions below the child count, so getChildAt never gets an index past
        // the last child.
        if (rootNode.getChildCount() != 0 && rootNode.getChildCount() > position) {
            return rootNode.getChildAt(position)
        }
        // The message lists the child count, the last type-queried position, the requested
        // position and the item count.
        throw IllegalArgumentException("Kestrel getNodeWrapperWithPosition Exception position invalid" +
            (rootNodeWrapper?.getChildCount() ?: 0) + " " + mCurrentPosition + " " + position + " " + mItemList.size)
    }

    /**
     * data[0] holds the changed cell positions and data[1] the new cell count. For example, with 5
     * cells plus the loading item, newCellSize 8 hides the loading item, leaving oldSize 5.
     * Changed positions 5, 6 and 7 then each append one entry and notify an insert.
     */
    fun notifyUpdateData(data: ReadableArray) {
        val changedPositions = data.getArray(0)
        val newCellSize = data.getInt(1)
        var oldSize = mItemList.size
        KdsListLogger.log("Kestrel notifyUpdateData mItemList oldSize:$oldSize newCellSize:$newCellSize ReadableArray:$changedPositions")
        // Taken before any hiding or removal. It decides whether notifications are sent one at a
        // time or as a single range at the end.
        val isFirstLoad = oldSize == 0

        // Hides the loading item once the new cell count fills every slot, including the loading
        // slot. For example, 5 cells plus loading with newCellSize 6 gives 6 < 7, so it hides.
        if (mShowBottomLoading && oldSize < newCellSize + 1) {
            hideLoadingBottomView()
            oldSize = mItemList.size
            kdsListViewRef?.get()?.setLoadingMore(false)
        }

        // Drop trailing items that no longer exist; the last slot is kept while the bottom loading item is shown
        if (newCellSize < oldSize && !mShowBottomLoading) {
            KdsListLogger.log("Kestrel notifyUpdateData mItemList 1 oldSize:$oldSize newCellSize:$newCellSize ReadableArray:$changedPositions")
            val removeCount = oldSize - newCellSize
            for (i in 0 until removeCount) {
                val index = oldSize - 1 - i
                mItemList.removeAt(index)
                notifyItemRemoved(index)
            }
        } else if (newCellSize < oldSize - 1) {
            KdsListLogger.log("Kestrel notifyUpdateData mItemList 2 oldSize:$oldSize newCellSize:$newCellSize ReadableArray:$changedPositions")
            val removeCount = oldSize - newCellSize - 1
            for (i in 0 until removeCount) {
                val index = oldSize - 2 - i
                mItemList.removeAt(index)
                notifyItemRemoved(index)
            }
        }

        // A null array means only the removals above are applied.
        if (changedPositions != null) {
            for (i in 0 until changedPositions.size()) {
                val currentSize = mItemList.size
                val position = changedPositions.getInt(i)
                val requiredSize = position + 1
                // Pads with placeholder entries up to the position, so skipped positions get
                // entries too. Their real values come from updateItemInfoFromShadowNodes below.
                if (currentSize < requiredSize) {
                    for (j in 0 until requiredSize - currentSize) {
                        mItemList.add(ListItemInfo("module", 0, false, false))
                        // On first load the individual insert notifications are skipped. The whole
                        // range is announced once through notifyItemRangeInserted after the item
                        // info has been read.
                        if (!isFirstLoad) {
                            notifyItemInserted(mItemList.size - 1)
                        }
                    }
                } else if (!isFirstLoad) {
                    notifyItemChanged(position)
                }
            }
        }

        // Runs after the resizing, because it writes mItemList[i] for every shadow child. The list
        // must therefore have at least as many entries as the tree has children.
        updateItemInfoFromShadowNodes()

        if (isFirstLoad) {
            // Announces all cells in one range, because the per-item inserts were skipped above.
            notifyItemRangeInserted(0, newCellSize)
        }
        // Marks the data as changed, so the next onFrame requests a layout and
        // requestRender(false) also asks for one.
        modifyNeedReload(true)
        mDataUpdated = true
    }

    // Reads sticky, spanCount and module of every cell from the styles of its shadow node
    private fun updateItemInfoFromShadowNodes() {
        mStickyPositions.clear()
        // Throws NullPointerException when rootNodeWrapper is null. onReloadData guards against
        // this, while notifyUpdateData relies on setData having set the tree.
        val childCount = rootNodeWrapper?.getChildCount()!!
        for (i in 0 until childCount) {
            val shadowNode = rootNodeWrapper!!.getChildAt(i).reactShadowNode
            if (shadowNode != null) {
                // Defaults are reset before reading styles, so a key dropped from a cell's styles
                // does not keep its old value. Only KDSListCellView nodes have their styles read.
                mItemList[i].sticky = false
                mItemList[i].spanCount = 0
                mItemList[i].name = "module"
                if (shadowNode.viewClass == "KDSListCellView") {
                    val styles = shadowNode.stylesMap?.getReadableMap()
                    if (styles != null) {
                        if (styles.hasKey("sticky")) {
                            mItemList[i].sticky = styles.getBoolean("sticky")
                            if (mItemList[i].sticky) {
                                mStickyPositions.add(i)
                            }
                        }
                        if (styles.hasKey("spanCount")) {
                            mItemList[i].spanCount = styles.getInt("spanCount")
                        }
                        if (styles.hasKey("module")) {
                            mItemList[i].name = styles.getString("module").toString()
                        }
                    }
                }
            }
        }
        // Lets the list view know whether any sticky cell exists after this pass.
        kdsListViewRef?.get()?.setHasStickyView(mStickyPositions.isNotEmpty())
    }

    /**
     * Accumulates cell heights while positions are bound in order from 0. A bind out of order adds
     * nothing, but the threshold is still checked. For example, heights 300, 400 and 500 against a
     * RecyclerView height of 1100 give sums 300, 700 and 1200, and the third bind records the time
     * once.
     */
    fun checkFirstScreenRendered(position: Int, node: KdsNodeWrapper) {
        if (mFirstScreenRendered) {
            return
        }
        val view = kdsListViewRef?.get() ?: return
        val recycleView = view.recycleView ?: return
        // mLastRenderedPosition starts at -1, so the first bind of position 0 also matches this
        // branch.
        if (position == mLastRenderedPosition + 1) {
            mRenderedHeight += node.reactShadowNode.screenHeight
            mLastRenderedPosition = position
        } else if (position == 0) {
            mRenderedHeight = node.reactShadowNode.screenHeight
            mLastRenderedPosition = position
        }
        if (mRenderedHeight >= recycleView.height) {
            mFirstScreenRendered = true
            val totalTime = System.currentTimeMillis() - createTime
            KdsLog.i(TAG, "FirstScreenRenderTime:$totalTime")
            kdsListViewRef?.get()?.firstScreenRenderTime = totalTime
        }
    }

    /**
     * Records the position for onCreateViewHolder, then builds the type as spanCount * 100 +
     * module id. The first module seen, "card", gets id 1, so with span 2 its type is 201.
     */
    override fun getItemViewType(position: Int): Int {
        mCurrentPosition = position
        val itemInfo = mItemList[position]
        if (!mTypeIdMap.containsKey(itemInfo.name)) {
            mTypeIdMap[itemInfo.name] = ++mTypeIdCounter
        }
        val spanCount = itemInfo.spanCount
        return spanCount * 100 + mTypeIdMap[itemInfo.name]!!
    }

    /**
     * Builds the holder for the position saved in mCurrentPosition, not for one derived from
     * viewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val position = mCurrentPosition
        val itemInfo = mItemList[position]
        // The bottom loading cell has no shadow node behind it.
        val nodeWrapper = if (itemInfo.bottomLoading) null else getNodeWrapper(position)

        if (nodeWrapper != null) {
            unbindHeaderView(position)
            createViewJustNow = true

            // Native views are built here only outside measuring. The bind that follows then finds
            // them through resolveView.
            if (!isMeasuring) {
                mNativeViewHierarchyManagerHelper.createViewRecursive(renderTag, nodeWrapper)
                KdsListLogger.log("Kestrel onCreateViewHolder 1 :: $position $itemInfo $viewType " + rootNodeWrapper?.reactShadowNode + " spanCount:" + itemInfo.spanCount)
            }
        }
        val viewWrapper = ListItemWrapperView(context)

        viewWrapper.position = position
        viewWrapper.orientation = currentOrientation()

        viewWrapper.mKdsListViewAdapter = this

        var rootView: ListItemRootView? = null
        // Only the loading cell gets a root view at creation. Regular cells start with an empty
        // wrapper that onBindViewHolder fills.
        if (nodeWrapper == null) {
            rootView = createBottomLoadingView()
        }

        if (rootView != null) {
            KdsListLogger.log("Kestrel onCreateViewHolder 2 :: " + position + " " + itemInfo + " " + viewType)
            if (mBottomLoadingHeight > 0) {
                viewWrapper.setItemHeight(mBottomLoadingHeight)
            }
            viewWrapper.setKdsListViewAdapter(this)
            viewWrapper.setBottomLoadingFlag(true)
            viewWrapper.setReactRootView(rootView)
            viewWrapper.addView(rootView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        }
        // The holder records the wrapper, sticky flag, span count, shadow node, position and
        // loading flag, which onViewAttachedToWindow and updateViewHolder later read or overwrite.
        val viewHolder = ListItemViewHolder(rootView, viewWrapper, itemInfo.sticky,
            itemInfo.spanCount, nodeWrapper?.reactShadowNode, false, mCurrentPosition,
            itemInfo.bottomLoading)
        return viewHolder
    }

    /**
     * With a staggered grid, a cell is made full-span when its span count equals the list's
     * spanCount. Other layout params are left as they are.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        val viewHolder = holder as ListItemViewHolder
        val view = viewHolder.itemView
        val layoutParams = view.layoutParams
        if (layoutParams != null && layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            KdsListLogger.log(
                "Kestrel onViewAttachedToWindow position:" + viewHolder.itemPosition + " holderspanCount:" + viewHolder.spanCount + " mSpanCount:" + spanCount)
            layoutParams.isFullSpan = viewHolder.spanCount == spanCount
        }
    }

    /**
     * Refreshes the holder and wrapper with the data of the position now being bound, since
     * recycled holders carry an earlier cell's values.
     */
    private fun updateViewHolder(position: Int, holder: ListItemViewHolder, shadowNode: ReactShadowNode<*>) {
        val itemInfo = mItemList[position]
        holder.sticky = itemInfo.sticky
        holder.spanCount = itemInfo.spanCount
        holder.itemPosition = position
        holder.shadowNode = shadowNode
        val itemWrapperView = holder.itemView as ListItemWrapperView
        itemWrapperView.orientation = currentOrientation()
        itemWrapperView.position = position
    }

    /**
     * A regular cell takes one of three paths. A wrapper that already has a child is updated in
     * place. A wrapper with no resolvable native view gets a view created. An existing native view
     * is moved into the wrapper.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ListItemViewHolder

        if (isMeasuring) {
            return
        }

        val itemWrapperView = holder.itemView as ListItemWrapperView

        val rootView = itemWrapperView.getChildAt(0)
        if (mItemList[position].bottomLoading) {

            createViewJustNow = false
            val loadingRootView: ListItemRootView
            val rebindView: Boolean

            // A wrapper already hosting a loading root is reused as is. A wrapper holding a
            // regular cell's view has that view removed from the wrapper and from the UI hierarchy
            // first.
            if (rootView != null) {
                if (itemWrapperView.mBottomLoadingFlag) {
                    loadingRootView = rootView as ListItemRootView
                    rebindView = true
                } else {
                    itemWrapperView.removeAllViews()
                    mNativeViewHierarchyManagerHelper.removeUIViewSafely(rootView.id)
                    loadingRootView = createBottomLoadingView()
                    rebindView = false
                }
            } else {
                loadingRootView = createBottomLoadingView()
                rebindView = false
            }

            if (mBottomLoadingHeight > 0) {
                itemWrapperView.setItemHeight(mBottomLoadingHeight)
            }
            itemWrapperView.setBottomLoadingFlag(true)
            itemWrapperView.setReactRootView(loadingRootView)

            if (!rebindView) {
                itemWrapperView.addView(loadingRootView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT))
            }

            val listItemInfo = mItemList[position]
            holder.rootView = loadingRootView
            holder.rootView?.position = position
            holder.sticky = listItemInfo.sticky
            holder.spanCount = listItemInfo.spanCount
            holder.setIsRecyclable(true)
            holder.bottomLoading = listItemInfo.bottomLoading

            val moduleName = listItemInfo.name
            // The React application starts only once per loading root view and only for the
            // loading module name. mHasBeenStarted guards later rebinds.
            if (!loadingRootView.mHasBeenStarted && KDS_BOTTOM_LOADING_VIEW == moduleName) {
                loadingRootView.mHasBeenStarted = true

                val bundle = Bundle()
                val listView = kdsListViewRef?.get()
                val kdsListViewId = listView?.mKdsListViewId ?: 0
                // The list view id reaches the JS side as an initial property, or 0 when the list
                // view is gone.
                bundle.putInt("kdsListViewId", kdsListViewId)
                holder.rootView?.startReactApplication(reactInstanceManager, moduleName, bundle)
                holder.eventSent = true
            }
        } else {
            val nodeWrapper = getNodeWrapper(position)
            // The shadow node's react tag is also the native view tag that resolveView looks up.
            val facedWithKdsViewTag = nodeWrapper.reactShadowNode.reactTag
            val view = resolveView(facedWithKdsViewTag)
            val itemNode = nodeWrapper.reactShadowNode
            updateViewHolder(position, holder, itemNode)

            itemWrapperView.setBottomLoadingFlag(false)
            itemWrapperView.setReactRootView(null)

            KdsListLogger.log("Kestrel onBindViewHolder tag:" + facedWithKdsViewTag + " position:" + position + " ChildCount:" + rootNodeWrapper?.getChildCount())

            // A recycled wrapper still holds an earlier cell's view. That view is updated to the
            // new cell's tree, with the earlier tree found through the node maps by view id.
            if (rootView != null) {
                unbindHeaderView(position)

                // Throws when the secondary map has no entry and the primary map is null.
                val sNode = mSecondaryNodeMap?.get(rootView.id) ?: mPrimaryNodeMap!!.get(rootView.id)
                if (KdsListDebugConfig.isDebugEnabled()) {
                    printKdsListTree()
                }
                mNativeViewHierarchyManagerHelper.updateViewRecursive(renderTag, itemWrapperView, sNode, nodeWrapper)
                if (KdsListDebugConfig.isDebugEnabled()) {
                    printKdsListTree()
                }

                createViewJustNow = false

                checkFirstScreenRendered(position, nodeWrapper)

            } else if (view == null) {
                unbindHeaderView(position)
                mNativeViewHierarchyManagerHelper.createViewRecursive(renderTag, nodeWrapper)

                val newView = resolveView(facedWithKdsViewTag)
                if (newView != null) {
                    itemWrapperView.addView(newView, 0)

                    createViewJustNow = false

                    checkFirstScreenRendered(position, nodeWrapper)
                }
            } else {
                // A view can belong to only one parent, so it is detached before being added at
                // index 0 of this wrapper.
                if (view.parent != null) {
                    (view.parent as ViewGroup).removeView(view)
                }
                itemWrapperView.addView(view, 0)

                unbindHeaderView(position)

                KdsListLogger.log(
                    "Kestrel onBindViewHolder mCreateViewJustNow:$createViewJustNow position:" + "[ " + view.left + " " + view.top + " " + view.right + " " + view.bottom + "] size(" + view.width + " " + view.height + ")")
                // Skipped when onCreateViewHolder has just built this view from the same node
                // tree.
                if (!createViewJustNow) {
                    val sNode = mSecondaryNodeMap?.get(view.id) ?: mPrimaryNodeMap!!.get(view.id)
                    if (KdsListDebugConfig.isDebugEnabled()) {
                        printKdsListTree()
                    }
                    mNativeViewHierarchyManagerHelper.updateViewRecursive(renderTag, itemWrapperView, sNode, nodeWrapper)
                    if (KdsListDebugConfig.isDebugEnabled()) {
                        printKdsListTree()
                    }
                }

                createViewJustNow = false

                checkFirstScreenRendered(position, nodeWrapper)
            }
        }
    }

    /**
     * Acts only when the bound cell is the one shown in the header. It then strips the native ids
     * from the header's copy of that cell.
     */
    fun unbindHeaderView(childViewIndex: Int) {
        if (mHeaderPosition != childViewIndex) {
            return
        }
        val kdsListView = kdsListViewRef?.get() ?: return
        val headerView = kdsListView.headerViewLayout ?: return
        val headerItem = headerView.getChildAt(0) ?: return
        removeViewIds((headerItem as ListItemWrapperView).getChildAt(0))
    }

    /**
     * Depth-first over the subtree. Each id is unregistered from the native view hierarchy and
     * then set to 0.
     */
    fun removeViewIds(view: View?) {
        if (view == null) {
            return
        }

        // Unregister the id from the native view hierarchy before clearing it
        val nativeViewHierarchyManager: NativeViewHierarchyManager? = mUIManagerModule?.getNativeViewHierarchyManager()
        nativeViewHierarchyManager?.removeViewId(view.id)

        view.id = 0

        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                removeViewIds(view.getChildAt(i))
            }
        }
    }

    private fun resolveView(tag: Int): View? {
        // Returns null when no UIManagerModule was obtained.
        return if (mUIManagerModule != null) mUIManagerModule!!.resolveView(tag) else null
    }

    private fun currentOrientation(): Int {
        // Reads the live layout manager, so orientation follows the list after attachListView. It
        // falls back to mOrientation otherwise.
        val lmg = kdsListViewRef?.get()?.recycleView?.layoutManager ?: return mOrientation
        return if (!lmg.canScrollVertically()) LinearLayoutManager.HORIZONTAL else LinearLayoutManager.VERTICAL
    }

    // Members the list view, its layout managers and the scroll listener call.

    var viewTag = -1
    /**
     * onReloadData sends onReloadEnd only when this is true and viewTag is not -1.
     */
    var enableOnReloadEnd = false
    var enableBottomLoadingView = false
    var staggeredLayout = false
    var heightStyle = 1

    /** Height in dp of the bottom loading cell. */
    var itemHeight: Int
        get() = mBottomLoadingHeight
        set(value) {
            // A value of 0 or below stops the adapter from setting the loading cell's height.
            mBottomLoadingHeight = value
        }

    /**
     * True from showBottomLoadingView until hideLoadingBottomView.
     */
    val bottomLoadingShown: Boolean
        get() = mShowBottomLoading

    fun attachListView(view: KdsSyncRenderListView) {
        // Only a weak reference is kept, so the adapter does not hold the list view alive.
        kdsListViewRef = WeakReference(view)
    }

    /** Takes the list's cell trees and node maps from the UI manager, then applies the changed positions. */
    fun setData(data: ReadableArray, nodeWrapper: KdsNodeWrapper, nodeWrapperRegistry: NodeWrapperRegistry) {
        // These must be stored before notifyUpdateData, which reads rootNodeWrapper and sizes
        // cells by its children.
        rootNodeWrapper = nodeWrapper
        mPrimaryNodeMap = nodeWrapperRegistry.primary
        mSecondaryNodeMap = nodeWrapperRegistry.secondary
        notifyUpdateData(data)
    }

    /** Appends the bottom loading cell once, while more data loads. */
    fun showBottomLoadingView() {
        // Repeated calls while the cell is shown add nothing.
        if (mShowBottomLoading) {
            return
        }
        mShowBottomLoading = true
        mItemList.add(mBottomLoadingItemInfo)
        notifyItemInserted(mItemList.size - 1)
        modifyNeedReload(true)
    }

    /** Rebinds every cell from the current trees and tells JS with onReloadEnd when asked for. */
    fun onReloadData() {
        // Style reading is skipped when no tree has been set. The full rebind is still requested.
        if (rootNodeWrapper != null) {
            updateItemInfoFromShadowNodes()
        }
        notifyDataSetChanged()
        modifyNeedReload(true)
        if (enableOnReloadEnd && viewTag != -1) {
            (context as ReactContext).getJSModule(RCTEventEmitter::class.java).receiveEvent(viewTag, "onReloadEnd", null)
        }
    }

    /**
     * Returns the cell's shadow node rather than a number. It throws in the same cases as
     * getNodeWrapper.
     */
    fun getItemSize(position: Int): ReactShadowNode<*> = getShadowNodeWithPosition(position)

    /** Grid columns the cell takes: its span count, at least 1 and at most the list's span count. */
    fun getItemViewSpanSize(position: Int): Int {
        // A missing position counts as span 1. With a list spanCount of 2, a cell span of 0 gives
        // 1 and a span of 3 gives 2.
        val span = mItemList.getOrNull(position)?.spanCount ?: 1
        return span.coerceIn(1, maxOf(1, spanCount))
    }

    /** Asks for a layout pass on the next frame (after a jump the new cells must be bound at once). */
    fun requestRender(force: Boolean) {
        // Without force, a layout is requested only when data changed since the last onFrame.
        if (force || mDataUpdated) {
            modifyNeedReload(true)
        }
    }

    /** Lays the list out again on the frame after the cells changed. */
    fun onFrame() {
        // Clears both flags, so any number of changes between frames produce a single
        // requestLayout.
        if (!mNeedReload) {
            return
        }
        mNeedReload = false
        mDataUpdated = false
        kdsListViewRef?.get()?.recycleView?.requestLayout()
    }

    /**
     * Stops renderListener and drops the items and tree references. Afterwards getNodeWrapper
     * throws and all list-view calls do nothing.
     */
    fun destory() {
        renderListener.stop()
        mItemList.clear()
        mStickyPositions.clear()
        rootNodeWrapper = null
        mPrimaryNodeMap = null
        mSecondaryNodeMap = null
        kdsListViewRef = null
    }
}
