/*
 * Row kind for a selected comment, drawn from comment_item_selected. It starts from
 * PresenterItemHelper's empty PresenterV2 and adds one SelectedCommentPresenter, unless PatchProxy
 * supplies a whole presenter first.
 */
package app.presenter2;

import android.view.View;
import android.view.ViewGroup;

import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import app.comment.SelectedCommentPresenter;
import kotlin.jvm.internal.Intrinsics;
import viewholder.ComponentViewHolder;

public final class PatchedPresenterItem implements PresenterItem {

    @Override
    public int getLayoutId() {
        return R.layout.comment_item_selected;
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
        Object result = PatchProxy.applyWithListener(null, this, PatchedPresenterItem.class, "1");
        if (result != PatchProxyResult.class) {
            return (PresenterV2) result;
        }
        // newPresenter ignores its argument and returns a new empty PresenterV2, so the tree ends
        // up holding only the child added below.
        PresenterV2 temp = PresenterItemHelper.newPresenter(this);
        Intrinsics.checkNotNullExpressionValue(temp, "super.createPresenter()");
        temp.add(new SelectedCommentPresenter());
        // Reached only on the locally built path, matching the applyWithListener call above.
        PatchProxy.onMethodExit(PatchedPresenterItem.class, "1");
        return temp;
    }
}
