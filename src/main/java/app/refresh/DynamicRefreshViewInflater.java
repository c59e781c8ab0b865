/*
 * Builds the header content for a dynamic refresh view. The kwai_dynamic_refresh_view layout is
 * inflated into the given container, and the refresh view then either gets a Lottie-driven refresh
 * delegate or is forced back to its default style, depending on whether both animation stubs were
 * found.
 */
package app.refresh;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.kuaishou.llcrm.R;
import com.kwai.library.widget.refresh.KwaiDynamicRefreshView;

import java.util.Objects;

import dynamicrefresh.LottieRefreshDelegate;
import dynamicrefresh.RefreshViewCreator;
import kotlin.jvm.internal.Intrinsics;
import refreshconfig.RefreshConfig;

public final class DynamicRefreshViewInflater implements RefreshViewCreator {
    public final KwaiDynamicRefreshView refreshView;

    public DynamicRefreshViewInflater(KwaiDynamicRefreshView dynamicRefreshView) {
        this.refreshView = dynamicRefreshView;
    }

    @Override
    public View createView(Context context, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        // With attachToRoot set to true, LayoutInflater returns the container itself, so the
        // lookups below search the whole container, not only the newly inflated layout.
        View pullView = LayoutInflater.from(context).inflate(R.layout.kwai_dynamic_refresh_view, viewGroup, true);
        KwaiDynamicRefreshView refresh = refreshView;
        Intrinsics.checkNotNullExpressionValue(pullView, "this");
        Objects.requireNonNull(refresh);
        ViewStub pullViewStub = (ViewStub) pullView.findViewById(R.id.wgt_lottie_pull);
        ViewStub refreshViewStub = (ViewStub) pullView.findViewById(R.id.wgt_lottie_refresh);
        if (pullViewStub != null && refreshViewStub != null) {
            // An existing delegate is kept, so repeated createView calls do not replace it.
            if (refresh.refreshDelegate == null) {
                refresh.refreshDelegate = new LottieRefreshDelegate(pullViewStub, refreshViewStub, RefreshConfig.getAnimationConfig(), new DynamicRefreshTrigger(refresh));
            }
        } else {
            // Without both stubs, no Lottie animation can be shown.
            refresh.setForceDefault(true);
        }
        Intrinsics.checkNotNullExpressionValue(pullView, "LayoutInflater.from(cont\u2026teRefreshDelegate(this) }");
        return pullView;
    }
}
