/*
 * Describes the main comment row: it picks between a large and a regular layout from an experiment
 * flag, inflates it, and builds the presenter tree that binds each row. createHolder passes this
 * object to PresenterItemHelper, which runs createView, and through it getLayoutId, before
 * createPresenter. Each other method first asks PatchProxy for a replacement and returns it unless
 * the sentinel PatchProxyResult.class comes back.
 */
package app.presenter2;

import android.view.View;
import android.view.ViewGroup;

import com.kuaishou.llcrm.R;
import commentbase.CommentAvatarPresenter;
import commentbase.CommentBasePresenter;
import commentbase.CommentBottomPresenter;
import commentbase.CommentEmojiPresenter;
import commentbase.CommentLikePresenter;
import commentbase.CommentReplyPresenter;
import commentbase.CommentSlidePresenter;
import commentbase.MetricsBuilder;

import commentpresenter.CommentActionPresenter;
import commentpresenter.CommentAuthorPresenter;
import commentpresenter.CommentDetailPresenter;
import commentpresenter.CommentEmptyPresenter;
import commentpresenter.CommentPlayerPresenter;
import commentpresenter.CommentPresenter;
import commentpresenter.CommentSendPresenter;
import app.comment.CommentStampPresenter;
import commentpresenter.CommentTextPresenter;
import commentpresenter.CommentTopPresenter;
import commentpresenter.ErrorLogger;
import commentpresenter.HostFragmentProvider;
import commentpresenter.InstallListener;
import commentpresenter.SelectObservableProvider;

import com.google.common.collect.ImmutableList;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import experiment.ExperimentConfig;
import viewholder.ComponentViewHolder;
import layout.LayoutInflaterHelper;

public class MainPresenterItem implements PresenterItem {
    @Override
    public int getLayoutId() {
        // Both lookups must return the sentinel before the layout is chosen here; the first
        // non-sentinel result is narrowed from Number to an int layout id.
        Object result = PatchProxy.apply(null, this, MainPresenterItem.class, "3");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        Object result2 = PatchProxy.apply(null, this, MainPresenterItem.class, "4");
        if (result2 != PatchProxyResult.class) {
            return ((Number) result2).intValue();
        }
        // Read on every call, so views inflated after the flag changes use the other layout.
        return ExperimentConfig.isEnabled() ? R.layout.comment_item_main_large : R.layout.comment_item_main;
    }

    @Override
    @androidx.annotation.NonNull
    public View createView(@androidx.annotation.NonNull ViewGroup parent) {
        Object result = PatchProxy.applyOneRefs(parent, this, MainPresenterItem.class, "2");
        if (result != PatchProxyResult.class) {
            return (View) result;
        }
        ImmutableList<Integer> config = ExperimentConfig.values;
        // Goes through getLayoutId rather than a fixed id, so inflation follows the same
        // experiment choice.
        return LayoutInflaterHelper.inflate(parent, getLayoutId());
    }

    @Override
    public ComponentViewHolder createHolder(ViewGroup parent) {
        return PresenterItemHelper.createHolder(this, parent);
    }

    @Override
    public PresenterV2 createPresenter() {
        // applyWithListener is paired with onMethodExit, which runs only when the tree is built
        // below.
        Object result = PatchProxy.applyWithListener(null, this, MainPresenterItem.class, "1");
        if (result != PatchProxyResult.class) {
            return (PresenterV2) result;
        }
        // A new tree of twenty-two child presenters is made on every call, so holders never share
        // instances. Compared with AltMainPresenterItem, it builds the slide presenter with true,
        // uses the detail and author presenters in place of the footer and subtitle presenters,
        // and adds MetricsBuilder, CommentStampPresenter and CommentReplyPresenter.
        PresenterV2 presenter = new PresenterV2();
        presenter.add(new CommentAvatarPresenter());
        presenter.add(new CommentBasePresenter());
        presenter.add(new CommentSlidePresenter(true));
        presenter.add(new CommentDetailPresenter());
        presenter.add(new CommentLikePresenter());
        presenter.add(new CommentEmojiPresenter());
        presenter.add(new CommentTextPresenter());
        presenter.add(new CommentActionPresenter());
        presenter.add(new CommentSendPresenter());
        presenter.add(new HostFragmentProvider());
        presenter.add(new InstallListener());
        presenter.add(new CommentPlayerPresenter());
        presenter.add(new CommentAuthorPresenter());
        presenter.add(new ErrorLogger());
        presenter.add(new CommentBottomPresenter());
        presenter.add(new MetricsBuilder());
        presenter.add(new CommentStampPresenter());
        presenter.add(new CommentReplyPresenter());
        presenter.add(new CommentEmptyPresenter());
        presenter.add(new CommentTopPresenter());
        presenter.add(new CommentPresenter());
        presenter.add(new SelectObservableProvider());
        PatchProxy.onMethodExit(MainPresenterItem.class, "1");
        return presenter;
    }
}
