package calrario.tree

import calrario.context.TabContext

/** The tab node behind a tab object (see TabNodeKt.toTabNode). */
val Tab.tabContext: TabContext
  get() = TabNodeKt.toTabNode(this)
