package calrario.observe;

import app.function.ActionConsumer;

/** An observable value of a tab host, such as its selected tab (ViewPagerTabHost.getSelectionState()). */
public interface TabObservable<T> {
    T getCurrent();

    void subscribe(ActionConsumer<T> consumer);
}
