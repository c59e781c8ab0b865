/*
 * Base for popups tied to an Activity. Its builder makes each popup cancelable, including by
 * touches outside it, and slides it in and out. A shared static map records which popups each
 * Activity currently shows. Subclasses supply only a layout id, which onCreateView inflates into
 * the container the popup framework passes in. The map is filled in onShowPopup and emptied in
 * onDismissPopup, so the two must pair up.
 */
package app.popup4;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;

import app.misc2.OrientationUtils;
import app.misc2.ResourceUtils;

import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;
import com.kwai.library.widget.popup.common.PopupUtils;
import com.kwai.library.widget.popup.common.BasePopup;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import layout.LayoutInflaterHelper;

import calrario.binding.ViewBindable;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import popup.listener.PopupShowHelper;

public abstract class ActivityPopup extends BasePopup implements PopupInterface.ViewStateCallback, ViewBindable {
    /**
     * These sizes are converted from dp to pixels once, when the class loads, using the density at
     * that moment.
     */
    public final static int smallMargin = ResourceUtils.dpToPx(16.0F);
    public final static int popupWidth = ResourceUtils.dpToPx(300.0F);
    public final static int maxPopupHeight = ResourceUtils.dpToPx(354.0F);

    public ViewGroup container;
    public View contentView;
    public boolean isRtl;

    public PopupBuilder builder;

    public static class PopupBuilder extends BasePopup.Builder {
        public int gravity;
        public boolean clipToBounds;

        public PopupBuilder(@NonNull Activity activity) {
            super(activity);
            // In landscape the background color is set to 0, a fully transparent color int.
            if (OrientationUtils.isLandscape()) {
                setBackgroundColor(0);
            }
        }

    }

    /**
     * Maps each Activity to the popups it shows; the weak keys let a finished Activity be
     * collected, and the map is reset to null once a dismiss removes its last entry.
     */
    public static WeakHashMap<Activity, List<ActivityPopup>> activityPopups;

    public ActivityPopup(Activity a1) {
        this(new PopupBuilder(a1));
    }

    public ActivityPopup(PopupBuilder builder) {
        super(builder);

        this.builder = builder;

        // Defaults for every instance: not excluded, cancelable, closed by outside touches, and
        // this object receives the view state callbacks.
        builder.setExcluded(false);
        builder.setCancelable(true);
        builder.setCanceledOnTouchOutside(true);
        builder.setViewStateCallback(this);

        // The slide animators are installed unless PatchProxy reports it handled this step.
        if (!PatchProxy.applyVoidOneRefs(builder, this, ActivityPopup.class, "1")) {
            builder.setInAnimatorCallback(new SlideInAnimator(this));
            builder.setOutAnimatorCallback(new SlideOutAnimator(this));
        }

        builder.tag = PopupUtils.getTag(getActivity());
        // isRtl holds the landscape state, read once at construction.
        isRtl = OrientationUtils.isLandscape();
    }

    @Override
    public void onShowPopup(Bundle bundle) {
        if (PatchProxy.applyVoidOneRefs(bundle, this, ActivityPopup.class, "4")) {
            return;
        }
        if (!PatchProxy.applyVoidOneRefs(this, null, ActivityPopup.class, "10")) {
            if (activityPopups == null) {
                activityPopups = new WeakHashMap<>();
            }

            // The same getActivity() key is used for lookup and insert, so all popups of one
            // Activity share one list; showing the same popup twice adds it twice.
            List<ActivityPopup> popups = activityPopups.get(getActivity());
            if (popups == null) {
                popups = new ArrayList<>();
                activityPopups.put(getActivity(), popups);
            }

            popups.add(this);
        }
    }

    @Override
    public void onDismissPopup(Bundle bundle) {
        if (PatchProxy.applyVoidOneRefs(bundle, this, ActivityPopup.class, "5")) {
            return;
        }

        if (!PatchProxy.applyVoidOneRefs(this, null, ActivityPopup.class, "11")) {
            if (activityPopups != null) {

                List<ActivityPopup> popups = activityPopups.get(getActivity());
                if (popups != null) {
                    // List.remove drops a single occurrence, and an emptied list is removed so the
                    // map keeps no Activity without popups.
                    popups.remove(this);
                    if (popups.isEmpty()) {
                        activityPopups.remove(getActivity());
                    }
                }

                // Nulling the empty map makes the next show start from a fresh WeakHashMap.
                if (activityPopups.isEmpty()) {
                    activityPopups = null;
                }
            }
        }
    }

    public void animateTogether(long time, Animator.AnimatorListener animatorListener, Animator... animators) {
        if (PatchProxy.isSupport(ActivityPopup.class) && PatchProxy.applyVoidThreeRefs(time, animatorListener, animators, this, ActivityPopup.class, "2")) {
            return;
        }

        // All animators share one duration and a DecelerateInterpolator with factor 1.5, which
        // slows down more sharply near the end than the default factor 1.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(time);
        set.setInterpolator(new DecelerateInterpolator(1.5f));
        if (animatorListener != null) {
            set.addListener(animatorListener);
        }
        set.start();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull Popup popup, @NonNull LayoutInflater layoutInflater, @NonNull ViewGroup container,
                  Bundle savedInstanceState) {
        Object res = PatchProxy.applyFourRefs(popup, layoutInflater, container, savedInstanceState, this, ActivityPopup.class, "3");
        if (res != PatchProxyResult.class) {
            return (View) res;
        }

        // attachToRoot is false, so the inflated view is returned for the framework to add; the
        // container is only stored.
        contentView = LayoutInflaterHelper.inflate(layoutInflater, getLayoutId(), container, false);
        this.container = container;
        return contentView;
    }

    public abstract int getLayoutId();

    @Override
    public void onShow(Popup popup) {
        PopupShowHelper.applyShow(this, popup);
    }

    @Override
    public void doBindView(View rootView) {

    }

}
