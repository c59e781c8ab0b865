/*
 * Describes one kind of comment list row: its layout resource, how its view is inflated, and the
 * presenter tree that binds it. createHolder hands this object to PresenterItemHelper, which calls
 * createView (and through it getLayoutId) before createPresenter, then wraps both results in a
 * ComponentViewHolder. Every method except createHolder first asks PatchProxy for a replacement
 * result and returns that result whenever the sentinel PatchProxyResult.class does not come back.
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
import commentbase.CommentSlidePresenter;

import commentpresenter.CommentActionPresenter;
import commentpresenter.CommentEmptyPresenter;
import commentpresenter.CommentFooterPresenter;
import commentpresenter.CommentPlayerPresenter;
import commentpresenter.CommentPresenter;
import commentpresenter.CommentSendPresenter;
import commentpresenter.CommentSubtitlePresenter;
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

public class AltMainPresenterItem implements PresenterItem {
    @Override
    public int getLayoutId() {
        // Two lookups run in turn, and the layout is chosen locally only when both return the
        // sentinel PatchProxyResult.class; the first non-sentinel result is read as a Number and
        // narrowed to an int resource id.
        Object result = PatchProxy.apply(null, this, AltMainPresenterItem.class, "3");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        Object result2 = PatchProxy.apply(null, this, AltMainPresenterItem.class, "4");
        if (result2 != PatchProxyResult.class) {
            return ((Number) result2).intValue();
        }
        // The experiment flag is read on every call, so a view inflated after the flag flips gets
        // the other layout.
        return ExperimentConfig.isEnabled() ? R.layout.comment_item_alt_large : R.layout.comment_item_alt;
    }

    @Override
    @androidx.annotation.NonNull
    public View createView(@androidx.annotation.NonNull ViewGroup parent) {
        Object result = PatchProxy.applyOneRefs(parent, this, AltMainPresenterItem.class, "2");
        if (result != PatchProxyResult.class) {
            return (View) result;
        }
        ImmutableList<Integer> config = ExperimentConfig.values;
        // Inflates through getLayoutId rather than a fixed id, so the same experiment choice
        // applies here as to any other caller.
        return LayoutInflaterHelper.inflate(parent, getLayoutId());
    }

    @Override
    public ComponentViewHolder createHolder(ViewGroup parent) {
        return PresenterItemHelper.createHolder(this, parent);
    }

    @Override
    public PresenterV2 createPresenter() {
        // This lookup uses applyWithListener and is paired with onMethodExit below, which is
        // reached only when the presenter is built here.
        Object result = PatchProxy.applyWithListener(null, this, AltMainPresenterItem.class, "1");
        if (result != PatchProxyResult.class) {
            return (PresenterV2) result;
        }
        // Builds a fresh tree of nineteen child presenters on every call, so each holder owns its
        // own instances; the slide and subtitle presenters are constructed with false.
        PresenterV2 presenter = new PresenterV2();
        presenter.add(new CommentAvatarPresenter());
        presenter.add(new CommentBasePresenter());
        presenter.add(new CommentSlidePresenter(false));
        presenter.add(new CommentFooterPresenter());
        presenter.add(new CommentLikePresenter());
        presenter.add(new CommentEmojiPresenter());
        presenter.add(new CommentTextPresenter());
        presenter.add(new CommentActionPresenter());
        presenter.add(new HostFragmentProvider());
        presenter.add(new InstallListener());
        presenter.add(new CommentPlayerPresenter());
        presenter.add(new CommentSubtitlePresenter(false));
        presenter.add(new ErrorLogger());
        presenter.add(new CommentBottomPresenter());
        presenter.add(new CommentTopPresenter());
        presenter.add(new CommentEmptyPresenter());
        presenter.add(new CommentSendPresenter());
        presenter.add(new CommentPresenter());
        presenter.add(new SelectObservableProvider());
        PatchProxy.onMethodExit(AltMainPresenterItem.class, "1");
        return presenter;
    }
}
