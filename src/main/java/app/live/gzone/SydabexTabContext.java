/*
 * Interface extending LiveService that exposes tab state to its callers. It offers the selected
 * tab as a String Subject, flags for enabled, first-load, refreshing, visible and loading, the
 * selected index and tab position, the RecyclerView, and observables for visibility and count. It
 * also hands out the SydabexTabServiceProvider and accepts requests to load tab data or to update
 * the tab source.
 */
package app.live.gzone;

import io.reactivex.Observable;

import androidx.recyclerview.widget.RecyclerView;

import app.live.service.LiveService;

import com.kwai.live.gzone.tab.bean.LiveGzoneTabSource;

import io.reactivex.subjects.Subject;
import subject.ValueSubject;

public interface SydabexTabContext extends LiveService {
    Subject<String> getSelectedTabObservable();

    SydabexTabServiceProvider getTabService();

    boolean isSydabexEnabled();
    boolean isFirstLoad();
    boolean isRefreshing();
    boolean isTabVisible();
    boolean isTabLoading();

    int getSelectedIndex();
    int getTabPosition();

    String getCurrentTabId();

    RecyclerView getRecyclerView();

    Observable<Boolean> getVisibilityObservable();
    ValueSubject<Integer> getCountObservable();

    void requestTabData(String id, String name, LiveGzoneTabSource source, boolean hard);
    void updateTabSource(LiveGzoneTabSource source, boolean reload);
}
