/*
 * Watches a comments panel hosted in an activity and tears it down when the panel is hidden.
 * Layout and state callbacks go straight to PanelActions with this listener as the source.
 * onPanelVisible(false) removes the back-press interceptor, releases the tab panel and detaches
 * its layout from the container. The constructor captures every object that teardown touches, so
 * each must be the one attached when the panel was shown.
 */
package comment.panel2;

import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.comment.panel.PanelActions;
import app.comment.panel.PanelListener;
import app.comment.panel.PanelParams;
import app.comment3.CommentLogBuilder;
import com.kwai.llmerchant.home.BackPressListener;

import com.kuaishou.android.model.mix.QComment;
import com.kwai.component.tabs.panel.TabsPanel;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.comment.fragment.CommentsFragment;

import java.util.Objects;

public class PanelDismissListener implements PanelListener {

    public PanelDismissListener(GifshowActivity activity,
                                BackPressListener panelHost,
                                TabsPanel tabPanel,
                                ViewGroup container,
                                FrameLayout layout,
                                CommentsFragment fragment,
                                long timestamp,
                                QComment comment,
                                boolean flag) {
        this.activity =activity;
        this.panelHost = panelHost;
        this.tabPanel = tabPanel;
        this.container = container;
        this.layout = layout;
        this.fragment = fragment;
        this.timestamp = timestamp;
        this.comment = comment;
        this.flag = flag;
    }

    @Override
    public void onPanelLayout(int i, int i1, int i2, float v, int i3) {
        PanelActions.notifyLayout(this, i, i1, i2, v, i3);
    }

    @Override
    public void onPanelStateChanged(boolean visible, PanelParams params) {
        PanelActions.notifyState(this, visible, params);
    }
    @Override
    public void onPanelVisible(boolean visible) {
        // When PatchProxy supports this class and its call returns true, the default handling
        // below is skipped.
        if (PatchProxy.isSupport(PanelDismissListener.class) && PatchProxy.applyVoidOneRefs(visible, this, PanelDismissListener.class, "1")) {
            return;
        }
        // Teardown runs only on hide; becoming visible does nothing here.
        if (!visible){
            activity.removeBackPressInterceptor(panelHost);
            tabPanel.release();
            container.removeView(layout);
            // Throws NullPointerException when the fragment has no log builder; by then the
            // interceptor is removed, the panel released and the layout detached.
            Objects.requireNonNull(fragment.getLogBuilder());
            CommentLogBuilder logBuilder = fragment.getLogBuilder();
            SystemClock.elapsedRealtime();
            Objects.requireNonNull(logBuilder);
        }
    }

    public final GifshowActivity activity;
    public final BackPressListener panelHost;
    public final TabsPanel tabPanel;
    public final ViewGroup container;
    public final FrameLayout layout;
    public final CommentsFragment fragment;
    public final long timestamp;
    public final QComment comment;
    public final boolean flag;
}
