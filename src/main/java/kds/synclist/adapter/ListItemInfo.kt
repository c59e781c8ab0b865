package kds.synclist.adapter

/** One cell of the sync-render list: module name, span, sticky and whether it is the bottom loading cell. */
data class ListItemInfo(var name: String, var spanCount: Int, var sticky: Boolean, var bottomLoading: Boolean)
