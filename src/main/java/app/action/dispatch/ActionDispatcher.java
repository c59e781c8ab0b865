package app.action.dispatch;

import app.function.ActionConsumer;
import calrario.tree.Tab;
import kotlin.jvm.functions.Function1;

/** Sends actions to the observers of a container's tabs (ViewPagerTabHost.getTabConfig()). */
public interface ActionDispatcher {
    <F, R> R invokeOnCurrentTab(ActionId<F> action, Function1<? super F, ? extends R> run);

    <F> void dispatchOnCurrentTab(ActionId<F> action, ActionConsumer<F> run);

    <F, R> R invokeOrDefault(ActionId<F> action, Function1<? super F, ? extends R> run, R defaultValue);

    <F> void dispatchToTab(Tab tab, ActionId<F> action, ActionConsumer<F> run);

    <F, R> R invokeOnTab(Tab tab, ActionId<F> action, Function1<? super F, ? extends R> run);

    <F, R> R invokeOnTabOrDefault(Tab tab, ActionId<F> action, Function1<? super F, ? extends R> run, R defaultValue);
}
