/*
 * Row kind backed by comment_item_share and driven by a presenter tree holding just
 * CommentSharePresenter; inflation and holder building go through PresenterItemHelper.
 */
package app.presenter2;

import android.view.View;
import android.view.ViewGroup;

import com.kuaishou.llcrm.R;
import commentpresenter.CommentSharePresenter;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import viewholder.ComponentViewHolder;

public class SimplePresenterItem implements PresenterItem {
    @Override
    public int getLayoutId() {
        return R.layout.comment_item_share;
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
        // When PatchProxy returns anything other than PatchProxyResult.class, that object is cast
        // to PresenterV2 and returned, skipping both the local build and onMethodExit.
        Object result = PatchProxy.applyWithListener(null, this, SimplePresenterItem.class, "1");
        if (result != PatchProxyResult.class) {
            return (PresenterV2) result;
        }
        // A new tree is built on every call, so presenters are not shared between holders.
        PresenterV2 presenter = new PresenterV2();
        presenter.add(new CommentSharePresenter());
        PatchProxy.onMethodExit(SimplePresenterItem.class, "1");
        return presenter;
    }
}
