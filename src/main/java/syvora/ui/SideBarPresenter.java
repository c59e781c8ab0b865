/*
 * Configures a sliding side menu on top of SlidingPanelPresenter. The panel width comes from the
 * screen width, a black scrim's alpha follows the slide, and the item list holds only the
 * presenter itself. onInitialized adds panelListener2 to the activity's SlidingPanelViewModel
 * listeners, and onContentDetached removes it. panelListener2 forwards each slide, open and close
 * to every listener in panelListeners. Most methods first ask PatchProxy and return its result
 * when it is not PatchProxyResult.class.
 */
package syvora.ui;

import com.kuaishou.llcrm.R;
import io.reactivex.Observable;

import android.graphics.Color;
import android.view.View;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import app.menu.SlidingPanelPresenter;
import app.menu.SlidingPanelViewModel;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.activity.GifshowActivity;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import com.google.common.collect.Lists;

import utility.ColorUtils;
import utility.DisplayUtils;

public class SideBarPresenter extends SlidingPanelPresenter {

    /**
     * Receives events forwarded by panelListener2 in list order. Adding or removing a listener
     * from inside a callback throws ConcurrentModificationException during the for-each.
     */
    public final List<SlidingPaneLayout.PanelSlideListener> panelListeners = new ArrayList<>();

    /**
     * Set on the first open and never reset in this class.
     */
    public boolean hasOpened = false;

    /**
     * Without a patch, returns a new empty list, so no extra observables are supplied.
     */
    public List<Observable<String>> getExtraInitMenuObservables() {
        Object result = PatchProxy.apply(null, this, SideBarPresenter.class, "1");
        if (result != PatchProxyResult.class) {
            return (List<Observable<String>>) result;
        }
        return new ArrayList<>();
    }

    @Override
    public int getLayoutResId() {
        Object result = PatchProxy.apply(null, this, SideBarPresenter.class, "4");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        // Returns a pixel width, not a resource: 76% of the screen width, truncated, so a
        // 1080-pixel screen gives 820.
        return (int) (0.76 * DisplayUtils.getScreenWidth(activity));
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public int computeBackgroundColor(float alpha) {
        if (PatchProxy.isSupport(SideBarPresenter.class)) {
            Object result = PatchProxy.applyOneRefs(alpha, this, SideBarPresenter.class, "5");
            if (result != PatchProxyResult.class) {
                return ((Number) result).intValue();
            }
        }
        // Maps slide alpha 0..1 to at most 30% opacity: alpha 1 gives 76 and alpha 0.5 gives 38.
        int calpha = (int) (alpha * 0.3f * 255);
        return ColorUtils.withAlpha(calpha, Color.BLACK);
    }

    @Override
    public int getContainerId() {
        return R.layout.ll_home_menu;
    }

    @Override
    public PresenterV2 createPresenter() {
        Object result = PatchProxy.applyWithListener(null, this, SideBarPresenter.class, "6");
        if (result != PatchProxyResult.class) {
            return (PresenterV2) result;
        }
        // Without a patch, returns a bare PresenterV2, and onMethodExit is reported before
        // returning.
        PresenterV2 presenter = new PresenterV2();
        PatchProxy.onMethodExit(SideBarPresenter.class, "6");
        return presenter;
    }

    @Override
    @NonNull
    public ArrayList<Object> getItems() {
        Object result = PatchProxy.apply(null, this, SideBarPresenter.class, "7");
        if (result != PatchProxyResult.class) {
            return (ArrayList<Object>) result;
        }
        // A single-item list whose only item is this presenter.
        return Lists.newArrayList(new Object[]{this});
    }

    @Override
    public String getPageUrl() {
        return "";
    }

    @Override
    public String getPageParams() {
        return "";
    }

    @Override
    public int getPage() {
        return 46;
    }

    @Override
    public ClientContent.ContentPackage getContentPackage() {
        // No content package is reported on enter or on leave.
        return null;
    }

    @Override
    public ClientContent.ContentPackage getContentPackageOnLeave() {
        return null;
    }

    @NonNull
    @Override
    public String getBizName() {
        return "MENU";
    }

    public SideBarPresenter(@NonNull GifshowActivity activity) {
        super(activity);
    }

    @Override
    public void onInitialized() {
        if (PatchProxy.applyVoid(null, this, SideBarPresenter.class, "2")) {
            return;
        }
        // Both this method and onContentDetached pass the same panelListener2 instance, so the
        // remove matches the add.
        SlidingPanelViewModel viewModel = SlidingPanelViewModel.obtain(activity);
        SlidingPaneLayout.PanelSlideListener listener = this.panelListener2;
        if (!PatchProxy.applyVoidOneRefs(listener, viewModel, SlidingPanelViewModel.class, "2")) {
            viewModel.listeners.add(listener);
        }
    }

    /**
     * Undoes the registration made in onInitialized. Until it runs, the view model keeps a
     * reference to this presenter, because panelListener2 is an inner instance.
     */
    public void onContentDetached() {
        if (PatchProxy.applyVoid(null, this, SideBarPresenter.class, "3")) {
            return;
        }
        SlidingPanelViewModel viewModel = SlidingPanelViewModel.obtain(activity);
        SlidingPaneLayout.PanelSlideListener listener = this.panelListener2;
        if (!PatchProxy.applyVoidOneRefs(listener, viewModel, SlidingPanelViewModel.class, "3")) {
            viewModel.listeners.remove(listener);
        }
    }

    // Forwards slide events to every registered panel listener
    public final SlidingPaneLayout.PanelSlideListener panelListener2 = new SlidingPaneLayout.PanelSlideListener() {

        @Override
        public void onPanelSlide(@NonNull View panel, float slideOffset) {
            // Only onPanelSlide checks isSupport before the patch call.
            if (PatchProxy.isSupport(getClass())
                    && PatchProxy.applyVoidTwoRefs(panel, slideOffset, this, getClass(), "1")) {
                return;
            }
            for (SlidingPaneLayout.PanelSlideListener listener : panelListeners) {
                listener.onPanelSlide(panel, slideOffset);
            }
        }

        @Override
        public void onPanelOpened(@NonNull View panel) {
            if (PatchProxy.applyVoidOneRefs(panel, this, getClass(), "2")) {
                return;
            }
            for (SlidingPaneLayout.PanelSlideListener listener : panelListeners) {
                listener.onPanelOpened(panel);
            }
            // hasOpened flips after the listeners run, so they still see false on the first open.
            if (!hasOpened) {
                hasOpened = true;
            }
        }

        @Override
        public void onPanelClosed(@NonNull View panel) {
            if (PatchProxy.applyVoidOneRefs(panel, this, getClass(), "3")) {
                return;
            }
            for (SlidingPaneLayout.PanelSlideListener listener : panelListeners) {
                listener.onPanelClosed(panel);
            }
        }
    };
}
