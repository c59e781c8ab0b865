package app.action.dispatch;

import androidx.lifecycle.Lifecycle;

import app.action.ActionRegistration;

/** Takes the observers of a tab or container for its actions (ContainerHost.getNodeFactory()). */
public interface ActionObserver {
    boolean isRegistered(ActionId<?> action);

    <F> ActionRegistration register(ActionId<F> action, F observer);

    <F> ActionRegistration registerWithLifecycle(Lifecycle lifecycle, ActionId<F> action, F observer);
}
