/*
 * Hosts the album's main screen. On view creation it wires the title and arrow to the folder
 * toggle and the container to the header click. It also builds the selected tray controller, the
 * AlbumViewModel and the preview presenter, and gives the view pager a one-page adapter holding
 * the home fragment. closeAlbumList undoes the folder list's display: it resets the arrow, mask
 * and list views, hides the list fragment through the manager the UI config picks, and publishes
 * the closed state to the view model.
 */
package com.velbeno.gifshow.album.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.kuaishou.llcrm.R;
import com.velbeno.gifshow.album.IAlbumMainFragment;
import com.velbeno.gifshow.album.selected.SelectedController;

import album.error.ExceptionReporter;
import album.home.ui.AlbumFolderToggleClick;
import album.home.ui.AlbumHeaderClickListener;
import album.home.ui.ImagePreviewFragmentPresenter;
import album.viewmodel.AlbumViewModel;
import albumdata.AlbumOptionHolder;

/**
 * The album's main screen: title bar with the folder toggle, the home page with the media tabs,
 * the folder list shown over them, and the preview container above the list.
 */
public class AlbumFragment extends Fragment {
    public final String albumListTag = "album_list_fragment";
    public final AlbumOptionHolder albumOptions;
    /**
     * One instance per fragment; closeAlbumList hides it only once it has been added.
     */
    public final Fragment albumListFragment = new AlbumListFragment();
    public boolean folderToggleEnabled = true;
    /**
     * Guards closeAlbumList, which does nothing while this is false and sets it false at its end.
     */
    public boolean albumListShown;
    public boolean sliderShown;
    public ImageView folderArrow;
    public SelectedController selectedController;
    public IAlbumMainFragment.AlbumListListener albumListListener;
    public AlbumViewModel albumViewModel;
    public ImagePreviewFragmentPresenter previewPresenter;
    private final AlbumFragmentViewBinder viewBinder = new AlbumFragmentViewBinder(this);
    private final AlbumHomeFragment homeFragment = new AlbumHomeFragment();
    private View contentView;

    /**
     * The system recreates fragments through the no-argument constructor, so a restored fragment
     * gets a fresh default AlbumOptionHolder.
     */
    public AlbumFragment() {
        this(new AlbumOptionHolder());
    }

    public AlbumFragment(AlbumOptionHolder albumOptions) {
        this.albumOptions = albumOptions;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = viewBinder.createView(inflater, container, savedInstanceState);
        viewBinder.bindViews(contentView);
        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // May be null when the layout has no such view; each later use of folderArrow checks for
        // null.
        folderArrow = view.findViewById(R.id.album_title_arrow);
        // Uses the bottom bar that bindViews set up in onCreateView.
        selectedController = new SelectedController(viewBinder.bottomBar);
        AlbumFolderToggleClick toggleClick = new AlbumFolderToggleClick(this);
        if (viewBinder.getTitleText() != null) {
            viewBinder.getTitleText().setOnClickListener(toggleClick);
        }
        if (folderArrow != null) {
            folderArrow.setOnClickListener(toggleClick);
        }
        if (viewBinder.getContainer() != null) {
            viewBinder.getContainer().setOnClickListener(new AlbumHeaderClickListener(this));
        }
        // Scoped to this fragment; the presenter binds to it here and is unbound in onDestroyView.
        albumViewModel = new ViewModelProvider(this).get(AlbumViewModel.class);
        previewPresenter = new ImagePreviewFragmentPresenter(this);
        previewPresenter.bindViewModel(albumViewModel);
        if (viewBinder.getViewPager() != null) {
            // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the shown page. getItem returns
            // the same homeFragment for the adapter's single page.
            viewBinder.getViewPager().setAdapter(new FragmentPagerAdapter(getChildFragmentManager(),
                    FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                @Override
                public Fragment getItem(int position) {
                    return homeFragment;
                }

                @Override
                public int getCount() {
                    return 1;
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the presenter with the view; the binder and the cached views are cleared so the
        // destroyed view is no longer referenced.
        if (previewPresenter != null) {
            previewPresenter.unbind();
        }
        viewBinder.onDestroy();
        folderArrow = null;
        contentView = null;
    }

    public AlbumFragmentViewBinder getViewBinder() {
        return viewBinder;
    }

    public View getContentView() {
        return contentView;
    }

    /** The page shown under the title bar. */
    public Fragment getCurrentFragment() {
        return homeFragment;
    }

    /** Hides the folder list shown over the album, from whichever manager added it. */
    public void closeAlbumList() {
        if (!albumListShown) {
            return;
        }
        // Turns the folder arrow back to 0 degrees, shows the indicator, and hides the mask and
        // list views; any of these views that is missing is skipped.
        if (folderArrow != null) {
            folderArrow.animate().rotation(0f).start();
        }
        if (viewBinder.getArrowView() != null) {
            viewBinder.getArrowView().setVisibility(View.VISIBLE);
        }
        if (viewBinder.getMaskView() != null) {
            viewBinder.getMaskView().setVisibility(View.GONE);
        }
        if (viewBinder.getFolderListView() != null) {
            viewBinder.getFolderListView().setVisibility(View.GONE);
        }
        if (selectedController != null) {
            selectedController.onAlbumListClose();
        }
        // The UI config chooses between the child manager and the activity's manager; with no
        // activity attached, manager stays null and the hide is skipped.
        FragmentManager manager = null;
        if (albumOptions.getUiConfig().useChildFragmentManager()) {
            manager = getChildFragmentManager();
        } else {
            FragmentActivity activity = getActivity();
            manager = activity != null ? activity.getSupportFragmentManager() : null;
        }
        try {
            if (manager != null && albumListFragment.isAdded()) {
                // commitAllowingStateLoss lets the hide go through even after the state is saved,
                // though the hidden state may then be lost on restore.
                manager.beginTransaction().hide(albumListFragment).commitAllowingStateLoss();
            }
        } catch (IllegalStateException e) {
            // The exception is reported rather than thrown, so the flag and the view model below
            // are still updated.
            handleIllegalStateException(e);
        }
        albumListShown = false;
        if (albumViewModel != null) {
            // setValue is LiveData's main-thread setter, so closeAlbumList must run on the main
            // thread.
            albumViewModel.getAlbumListVisible().setValue(Boolean.FALSE);
        }
    }

    /**
     * Both handlers only pass the exception to ExceptionReporter.
     */
    public void handleIllegalArgumentException(IllegalArgumentException e) {
        ExceptionReporter.report(e);
    }

    public void handleIllegalStateException(IllegalStateException e) {
        ExceptionReporter.report(e);
    }
}
