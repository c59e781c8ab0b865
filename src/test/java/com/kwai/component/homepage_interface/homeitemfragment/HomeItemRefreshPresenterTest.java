package com.kwai.component.homepage_interface.homeitemfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.annotation.NonNull;

import com.kwai.component.homepage_interface.homeitemfragment.ui.HomeItemEmptyFragmentTest;
import com.velbeno.gifshow.refresh.RefreshType;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import refresh.RefreshCallback;
import refresh.RefreshController;
import refreshview.RefreshStateView;

/** The refresh wrapper tells its listeners the type, shows it while running and clears it after. */
@RunWith(RobolectricTestRunner.class)
public class HomeItemRefreshPresenterTest {

    static class Controller implements RefreshController {
        final List<RefreshCallback> callbacks = new ArrayList<>();
        boolean accept = true;

        public boolean isRefreshing() { return false; }

        public boolean startRefresh(boolean skipIdleTask) {
            if (accept) {
                for (RefreshCallback callback : new ArrayList<>(callbacks)) {
                    callback.onRefreshStart();
                }
            }
            return accept;
        }

        public void addRefreshCallback(@NonNull RefreshCallback callback) { callbacks.add(callback); }

        public void removeRefreshCallback(@NonNull RefreshCallback callback) { callbacks.remove(callback); }
    }

    static class StateView implements RefreshStateView {
        final List<RefreshType> shown = new ArrayList<>();
        int finished;

        public void setRefreshType(RefreshType refreshType) { shown.add(refreshType); }

        public void finishRefresh() { finished++; }

        public boolean isLoading() { return false; }
    }

    @Test
    public void refreshTypeFollowsTheRefresh() {
        Controller controller = new Controller();
        StateView view = new StateView();
        HomeItemRefreshPresenter presenter = new HomeItemRefreshPresenter(controller,
                new HomeItemEmptyFragmentTest.HomeItemFragment(), view);
        List<RefreshType> heard = new ArrayList<>();
        presenter.addRefreshCallback(new HomeItemRefreshPresenter.RefreshListener() {
            public void onRefreshStart() { }
            public void onRefreshSuccess() { }
            public void onRefreshFail(Throwable error) { }
            public void onRefresh(RefreshType refreshType) { heard.add(refreshType); }
        });

        assertTrue(presenter.startRefresh(false));
        assertEquals(RefreshType.INIT, presenter.getCurrentRefreshType());
        presenter.onRefreshSuccess();
        assertNull(presenter.getCurrentRefreshType());
        assertEquals(1, view.finished);

        controller.accept = false;
        assertFalse(presenter.startRefresh(false));
        assertEquals(java.util.Arrays.asList(RefreshType.INIT, RefreshType.UNKNOWN), heard);
        assertNull(view.shown.get(view.shown.size() - 1));
    }
}
