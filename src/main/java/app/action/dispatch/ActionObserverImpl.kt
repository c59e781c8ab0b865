/*
 * Keeps one observer per action id in a mutable map and runs it on request. Both register methods
 * store the observer, replacing any earlier one for that id, and return a handle built from this
 * object and the id; unregister drops the entry. Lookups return null, or a given default, when
 * nothing is stored.
 */
package app.action.dispatch

import androidx.lifecycle.Lifecycle

import com.kwai.calrario.communication.downward.action.AutoReleasable

import app.action.ActionRegistration

internal class ActionObserverImpl : ActionObserver {
  private val actionMap = mutableMapOf<ActionId<*>, Any>()
  override fun isRegistered(action: ActionId<*>): Boolean = actionMap.contains(action)

  override fun <F> register(action: ActionId<F>, observer: F): ActionRegistration {
    // A second registration for the same id silently overwrites the first.
    actionMap[action] = observer as Any
    return ActionHandle(this, action)
  }

  override fun <F> registerWithLifecycle(
    lifecycle: Lifecycle,
    action: ActionId<F>,
    observer: F
  ): ActionRegistration {
    actionMap[action] = observer as Any
    return AutoReleasable(this, action, lifecycle)
  }

  fun unregister(action: ActionId<*>) {
    actionMap.remove(action)
  }

  // Null when no observer is registered for the action
  fun <F, R> invokeObserver(action: ActionId<F>, run: F.() -> R): R? {
    return (actionMap[action] as? F)?.let(run)
  }

  fun <F, R> invokeObserverOrDefault(
    action: ActionId<F>,
    run: F.() -> R,
    default: R
  ): R {
    // The default is also returned when run itself yields null, not only when no observer is
    // stored.
    return (actionMap[action] as? F)?.let(run) ?: default
  }
}
