/*
 * Plugin contract for photo lists: a playability check, pager factories, presenter creation, page
 * and tag naming, readiness and opening a photo.
 */
package app.feed.delegate;

import androidx.fragment.app.Fragment;

import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import java.util.List;

import list.paging.PagedList;

import plugin.Plugin;

public interface PhotoListDelegate extends Plugin {
    boolean canPlay(QPhoto qPhoto);

    /**
     * Same first seven parameters as createPhotoPager, plus a trailing mode; position is the
     * fourth argument, directly after index.
     */
    PagedList<?, QPhoto> createPagerFromIndex(List<QPhoto> list, QPhoto qPhoto, int index, int position, String source, boolean enabled, String extra, int mode);

    PagedList<?, QPhoto> createPhotoPager(List<QPhoto> list, QPhoto qPhoto, int index, int position, String source, boolean enabled, String extra);

    PresenterV2 createSubPresenter(String name);

    String getPageTag(BaseFragment baseFragment);

    String getTagName(Fragment fragment, PagedList pagedList);

    boolean isEnabledFor(String key);

    boolean isReady();

    /**
     * Twelve positional parameters, including three booleans, two ints and five Strings, so
     * arguments of the same type swapped by mistake still compile.
     */
    void openPhoto(QPhoto qPhoto, Fragment fragment, int index, boolean enabled, int position, boolean visible, String source, String tag, String page, String extra, boolean fromUser, String params);
}
