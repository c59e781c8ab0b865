/*
 * Row kind for like feedback: comment_item_like_feedback is inflated through PresenterItemHelper
 * and bound by a tree whose single child is CommentLikeFeedbackPresenter.
 */
package app.presenter2;

import android.view.View;
import android.view.ViewGroup;

import com.kuaishou.llcrm.R;
import commentpresenter.CommentLikeFeedbackPresenter;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import viewholder.ComponentViewHolder;

public class WidgetPresenterItem implements PresenterItem {
    @Override
    public int getLayoutId() {
        return R.layout.comment_item_like_feedback;
    }

    @Override
    public View createView(ViewGroup parent) {
        return PresenterItemHelper.inflateView(this, parent);
    }

    @Override
    public ComponentViewHolder createHolder(ViewGroup parent) {
        return PresenterItemHelper.createHolder(this, parent);
    }

    @Override
    public PresenterV2 createPresenter() {
        // A replacement presenter from PatchProxy wins outright; only the sentinel
        // PatchProxyResult.class lets the method build its own tree and reach onMethodExit.
        Object result = PatchProxy.applyWithListener(null, this, WidgetPresenterItem.class, "1");
        if (result != PatchProxyResult.class) {
            return (PresenterV2) result;
        }
        // Built fresh on every call, so each holder gets its own child presenter.
        PresenterV2 presenter = new PresenterV2();
        presenter.add(new CommentLikeFeedbackPresenter());
        PatchProxy.onMethodExit(WidgetPresenterItem.class, "1");
        return presenter;
    }
}
