/*
 * Routes action calls down a tree of tabs, starting from a container tab. The current-tab methods
 * resolve the container's selected tab and hand it to the tab-targeted methods. A container that
 * has registered the action handles it itself. Otherwise the call descends to that container's
 * selected child through its tab presenter. This repeats until a registered container or a leaf
 * tab answers.
 */
package app.action.dispatch

import app.tabs.ContainerTab
import app.function.ActionConsumer
import calrario.tree.Tab
import calrario.tree.tabContext

class ContainerActionDispatcher(private val containerTabNode: ContainerTab) : ActionDispatcher {
  override fun <F, R> invokeOnCurrentTab(action: ActionId<F>, run: F.() -> R): R =
    invokeOnTab(containerTabNode.selectedTab.context, action, run)

  override fun <F> dispatchOnCurrentTab(action: ActionId<F>, run: ActionConsumer<F>) {
    dispatchToTab(containerTabNode.selectedTab.context, action, run)
  }

  override fun <F, R> invokeOrDefault(action: ActionId<F>, run: F.() -> R, default: R): R =
    invokeOnTabOrDefault(containerTabNode.selectedTab.context, action, run, default)

  override fun <F> dispatchToTab(tab: Tab, action: ActionId<F>, run: ActionConsumer<F>) {
    // The observer's result is dropped, so this is for side effects only.
    invokeOnTab(tab, action) { run.accept(this) }
  }

  override fun <F, R> invokeOnTab(tab: Tab, action: ActionId<F>, run: F.() -> R): R {
    val targetTabContext = tab.tabContext
    // Leaf tabs are asked directly, even when unregistered, and give null or the default. Only
    // containers recurse.
    return if (targetTabContext.isContainer()) {
      if (targetTabContext.asContainer().actionObserver.isRegistered(action)) {
        (targetTabContext.asContainer().actionObserver as ActionObserverImpl).invokeObserver(action, run) as R
      } else {
        // The presenter of every nested container must be a ContainerActionDispatcher, or this
        // cast throws.
        val childDispatcher = targetTabContext.asContainer().tabPresenter as ContainerActionDispatcher
        // tab容器中指定的action还没有注册监听，只能去找它的当前tab碰碰运气，看有没有人处理
        return childDispatcher.invokeOnCurrentTab(action, run)
      }
    } else {
      (targetTabContext.actionObserver as ActionObserverImpl).invokeObserver(action, run) as R
    }
  }

  override fun <F, R> invokeOnTabOrDefault(
    tab: Tab,
    action: ActionId<F>,
    run: F.() -> R,
    default: R
  ): R {
    val targetTabContext = tab.tabContext
    return if (targetTabContext.isContainer()) {
      // A registered container whose observer returns null still yields the default here.
      if (targetTabContext.asContainer().actionObserver.isRegistered(action)) {
        (targetTabContext.asContainer().actionObserver as ActionObserverImpl).invokeObserverOrDefault(action, run, default)
      } else {
        val childDispatcher = targetTabContext.asContainer().tabPresenter as ContainerActionDispatcher
        // This has the same effect as calling invokeOrDefault on the child: it targets the child's
        // selected tab and keeps descending.
        return childDispatcher.invokeOnTabOrDefault(
          childDispatcher.containerTabNode.selectedTab.context,
          action, run, default
        )
      }
    } else {
      (targetTabContext.actionObserver as ActionObserverImpl).invokeObserverOrDefault(action, run, default)
    }
  }
}
