/*
 * Read-only view of whether a page is shown, as a current value, a stream, or a stream of later
 * changes only.
 */
package ui.progress;

import io.reactivex.Observable;

public interface PageStateSource {
    boolean isPageShown();

    Observable<Boolean> observePageState();

    Observable<Boolean> observePageStateChanges();
}
