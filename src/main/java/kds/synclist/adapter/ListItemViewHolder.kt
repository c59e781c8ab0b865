package kds.synclist.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.facebook.react.uimanager.ReactShadowNode

/** Holder of one cell wrapper with the cell's state at its last bind. */
class ListItemViewHolder(
  var rootView: ListItemRootView?,
  itemView: View,
  var sticky: Boolean,
  var spanCount: Int,
  var shadowNode: ReactShadowNode<*>?,
  var eventSent: Boolean,
  var itemPosition: Int,
  var bottomLoading: Boolean
) : RecyclerView.ViewHolder(itemView)
