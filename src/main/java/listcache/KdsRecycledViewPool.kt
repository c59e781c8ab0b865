package listcache

import androidx.recyclerview.widget.RecyclerView
import com.kwai.kds.synclist.KdsSyncRenderListView
import java.lang.ref.WeakReference

/**
 * Recycled pool of a sync-render list: holders the pool has no room for go to the cache extension
 * instead of being dropped, since rebuilding a cell's React views is costly.
 */
class KdsRecycledViewPool(
  private val listViewRef: WeakReference<KdsSyncRenderListView>,
  private val cacheExtension: KdsViewCacheExtension
) : RecyclerView.RecycledViewPool() {

  override fun putRecycledView(scrap: RecyclerView.ViewHolder) {
    val type = scrap.itemViewType
    if (listViewRef.get() != null && getRecycledViewCount(type) >= MAX_SCRAP) {
      // The pool's own reset, so the holder is bound again when the extension hands it back.
      RESET_INTERNAL.invoke(scrap)
      cacheExtension.put(scrap)
      return
    }
    super.putRecycledView(scrap)
  }

  companion object {
    /** RecyclerView's default pool size per view type. */
    private const val MAX_SCRAP = 5
    private val RESET_INTERNAL = RecyclerView.ViewHolder::class.java.getDeclaredMethod("resetInternal").apply { isAccessible = true }
  }
}
