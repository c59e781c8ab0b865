/*
 * Row kind for a folded header: comment_item_folded_header is inflated through PresenterItemHelper
 * and bound by a presenter tree holding a single CommentFoldedHeaderPresenter.
 */
package app.presenter2;

import android.view.View;
import android.view.ViewGroup;

import com.kuaishou.llcrm.R;
import commentbase.CommentFoldedHeaderPresenter;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import kotlin.jvm.internal.Intrinsics;
import viewholder.ComponentViewHolder;

public final class FoldedHeaderPresenterItem implements PresenterItem {
    @Override
    public int getLayoutId() {
        return R.layout.comment_item_folded_header;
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
        // A non-sentinel PatchProxy result replaces the whole presenter, and in that case
        // onMethodExit below is not called.
        Object result = PatchProxy.applyWithListener(null, this, FoldedHeaderPresenterItem.class, "1");
        if (result != PatchProxyResult.class) {
            return (PresenterV2) result;
        }
        PresenterV2 presenter = new PresenterV2();
        presenter.add(new CommentFoldedHeaderPresenter());
        // Fails with this message if presenter were null; because the value comes straight from a
        // constructor, it is non-null here.
        Intrinsics.checkNotNullExpressionValue(presenter, "PresenterV2().add(CommentFoldedHeaderPresenter())");
        PatchProxy.onMethodExit(FoldedHeaderPresenterItem.class, "1");
        return presenter;
    }
}
