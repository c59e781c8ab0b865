package listcache

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.kwai.kds.synclist.KdsSyncRenderListView
import java.lang.ref.WeakReference

/**
 * Keeps cell views that left the pool of a sync-render list by view type, so a cell of the same
 * module is reused before a new one is built; the list's recycled pool puts them here.
 */
class KdsViewCacheExtension(private val listViewRef: WeakReference<KdsSyncRenderListView>) : RecyclerView.ViewCacheExtension() {
  private val cache = HashMap<Int, ArrayDeque<RecyclerView.ViewHolder>>()

  fun put(holder: RecyclerView.ViewHolder) {
    cache.getOrPut(holder.itemViewType) { ArrayDeque() }.addLast(holder)
  }

  fun take(viewType: Int): RecyclerView.ViewHolder? = cache[viewType]?.removeFirstOrNull()

  override fun getViewForPositionAndType(recycler: RecyclerView.Recycler, position: Int, type: Int): View? {
    if (listViewRef.get() == null) {
      return null
    }
    // A cached holder's view is handed back only when it is detached, as RecyclerView requires.
    val queue = cache[type] ?: return null
    val holder = queue.firstOrNull { it.itemView.parent == null } ?: return null
    queue.remove(holder)
    return holder.itemView
  }
}
