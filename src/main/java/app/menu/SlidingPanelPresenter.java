/*
 * Base for a sliding side menu that connects SlidingPaneLayout callbacks to the activity-wide
 * SlidingPanelViewModel. Subclasses supply the layout, container id, presenter, items and a mask
 * color for each slide offset. On open, close and slide, panelListener does several things: it
 * updates the view model's open and expanded flags, passes the event to the listeners registered
 * in the view model, tints or hides maskView, and posts a PanelStateEvent on RxBus. It also turns
 * the activity's swipe controller off while the panel is open and back on when it closes. The
 * Listener logging methods all delegate to ListenerDefaults.
 */
package app.menu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import bf0.DialogInstaller;

import com.kuaishou.client.log.content.packages.nano.ClientContentWrapper;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.component.homepage_interface.uxmonitor.AnswerType;
import com.kwai.robust.PatchProxy;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.util.rx.RxBus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import androidx.annotation.NonNull;

import d50.AnswerSession;

import app.metrics2.EventReporter;
import app.metrics2.Listener;
import app.metrics2.ListenerDefaults;

import java.util.ArrayList;
import java.util.concurrent.FutureTask;

import io.reactivex.subjects.PublishSubject;

import utility.DisplayUtils;

import r33.PanelShadowHelper;
import r40.PanelStateReporter;

import sm2.PanelStateEvent;

@SuppressLint("SyntheticAccessor")
public abstract class SlidingPanelPresenter implements Listener {

    /**
     * panelListener uses maskView and menuLayout without checks, so both must be set before the
     * panel fires its first callback.
     */
    public View maskView;
    public View contentView;
    public FrameLayout contentContainer;
    public ViewGroup menuLayout;
    public androidx.slidingpanelayout.widget.SlidingPaneContainer slidingLayout;
    public PresenterV2 presenter;

    public final GifshowActivity activity;

    public SlidingPanelPresenter(@NonNull GifshowActivity activity) {
        this.activity = activity;

    }

    public PublishSubject<Boolean> visibilitySubject = PublishSubject.create();
    public PublishSubject<Boolean> stateSubject = PublishSubject.create();

    public PublishSubject<Boolean> getStateSubject() {
        return stateSubject;
    }


    public boolean containerCreated;
    public boolean contentAttached;
    public FutureTask<?> menuInflateTask;
    /**
     * Collects subscriptions registered through autoDispose so they can be disposed as one group.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    public void onInitialized() {

    }

    /**
     * Returns early when PatchProxy handles the call; otherwise d is added to disposables.
     */
    public final void autoDispose(@NonNull Disposable d) {
        if (PatchProxy.applyVoidOneRefs(d, this, SlidingPanelPresenter.class, "10")) {
            return;
        }
        disposables.add(d);
    }


    public abstract int getLayoutResId();

    public abstract int getContainerId();

    public abstract PresenterV2 createPresenter();


    @NonNull
    public abstract ArrayList<Object> getItems();

    /**
     * Maps a slide offset to the mask color. onPanelSlide passes the live offset, which
     * SlidingPaneLayout reports from 0 when closed to 1 when fully open, and onPanelOpened passes
     * 1.0f.
     */
    public abstract int computeBackgroundColor(float slideOffset);

    /**
     * This method and the Listener methods below each forward to the ListenerDefaults method of
     * the same name, passing this presenter.
     */
    @Override
    public ClientEvent.ExpTagTrans getExpTagTrans() {
        return ListenerDefaults.getExpTagTrans(this);
    }

    @Override
    public String getPageName() {
        return ListenerDefaults.getPageName(this);
    }

    @Override
    public boolean isLoggable() {
        return ListenerDefaults.isLoggable(this);
    }

    @Override
    public ClientEvent.ElementPackage getElementPackage() {
        return ListenerDefaults.getElementPackage(this);
    }

    @Override
    public ClientContentWrapper.ContentWrapper getContentWrapper() {
        return ListenerDefaults.getContentWrapper(this);
    }

    @Override
    public ClientEvent.ExpTagTrans getReferExpTagTrans() {
        return ListenerDefaults.getReferExpTagTrans(this);
    }

    @Override
    public Activity getActivity() {
        return ListenerDefaults.getActivity(this);
    }

    @Override
    public String getPageParams() {
        return ListenerDefaults.getPageParams(this);
    }

    @Override
    public int getPage() {
        return ListenerDefaults.getPage(this);
    }

    @Override
    public String getSubPageName() {
        return ListenerDefaults.getSubPageName(this);
    }

    @Override
    public int getCategory() {
        return ListenerDefaults.getCategory(this);
    }

    public CancellableInflateListener inflateListener;

    public final SlidingPaneLayout.PanelSlideListener panelListener = new SlidingPaneLayout.PanelSlideListener() {

        // set on the first open callback, cleared again on close
        public boolean mOpened = false;

        @Override
        public void onPanelOpened(@NonNull View panel) {
            if (PatchProxy.applyVoidOneRefs(panel, this, getClass(), "2")) {
                return;
            }
            // isPendingClose is cleared after one report of "1", so a later open with the flag
            // unset reports "2".
            if (SlidingPanelViewModel.obtain(activity).isPendingClose) {
                PanelStateReporter.report("1");
                SlidingPanelViewModel.obtain(activity).isPendingClose = false;
            } else {
                PanelStateReporter.report("2");
            }
            // The report above runs on every open callback, but this block runs only once until
            // onPanelClosed resets mOpened.
            if (!mOpened) {
                mOpened = true;
                SlidingPanelViewModel.obtain(activity).setExpanded(false);
                SlidingPanelViewModel.obtain(activity).setOpen(true);
                PanelShadowHelper.update(menuLayout, true);
                for (SlidingPaneLayout.PanelSlideListener listener :
                        SlidingPanelViewModel.obtain(activity).getPanelListeners()) {
                    if (listener != null) {
                        listener.onPanelOpened(panel);
                    }
                }

                DisplayUtils.adjustForPanel(activity);

                RxBus.INSTANCE.post(new PanelStateEvent(true));

                // The mask takes the fully open color, and the activity's swipe controller stays
                // disabled until onPanelClosed enables it again.
                maskView.setBackgroundColor(computeBackgroundColor(1.0f));
                activity.getSwipeController().setEnabled(false);
                EventReporter.onPanelOpened(SlidingPanelPresenter.this);
            }
        }

        @Override
        public void onPanelClosed(@NonNull View panel) {
            if (PatchProxy.applyVoidOneRefs(panel, this, getClass(), "3")) {
                return;
            }
            // The parameter is annotated non-null but is still checked: a null is reported and
            // replaced with menuLayout, so the listeners below always receive a view.
            if (panel == null) {
                DialogInstaller.report(
                        "SlidingPaneLayoutParamNull",
                        "onPanelClosed() panel is null");
                panel = menuLayout;
            }
            // Close has no mOpened guard, so every close callback repeats all of these steps.
            mOpened = false;
            SlidingPanelViewModel.obtain(activity).setExpanded(false);
            SlidingPanelViewModel.obtain(activity).setOpen(false);
            PanelShadowHelper.update(menuLayout, false);
            maskView.setVisibility(View.GONE);
            for (SlidingPaneLayout.PanelSlideListener listener :
                    SlidingPanelViewModel.obtain(activity).getPanelListeners()) {
                listener.onPanelClosed(panel);
            }

            RxBus.INSTANCE.post(new PanelStateEvent(false));

            activity.getSwipeController().setEnabled(true);

            activity.requestOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        @Override
        public void onPanelSlide(@NonNull View panel, float slideOffset) {
            if (PatchProxy.isSupport(getClass())
                    && PatchProxy.applyVoidTwoRefs(panel, slideOffset, this, getClass(), "1")) {
                return;
            }
            // Every slide marks the panel as expanded; the open and close callbacks both set it
            // back to false.
            SlidingPanelViewModel.obtain(activity).setExpanded(true);

            // The mask becomes visible on the first slide and is hidden again in onPanelClosed.
            if (maskView.getVisibility() != View.VISIBLE) {
                maskView.setVisibility(View.VISIBLE);
            }
            // The color is recomputed for each slide event.
            final int bgColor =
                    computeBackgroundColor(slideOffset);
            maskView.setBackgroundColor(bgColor);

            // Registered listeners receive the slide after the mask update, in list order.
            for (SlidingPaneLayout.PanelSlideListener listener :
                    SlidingPanelViewModel.obtain(activity).getPanelListeners()) {
                listener.onPanelSlide(panel, slideOffset);
            }
            // records the sliding panel as the answer type of the current UX session
            AnswerSession.set(panel.getContext(), AnswerType.SLIDING_PANEL);
        }
    };

}
