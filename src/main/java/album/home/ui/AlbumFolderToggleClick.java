/*
 * Handles taps on the album folder toggle by opening or closing the host album fragment's folder
 * list. It acts only while the host's current page is the home fragment and folder toggling is
 * enabled. The folder arrow's rotation picks the direction: exactly 0 means open the list, and any
 * other value means close it. Opening hides the arrow view, turns the folder arrow and shows the
 * mask and folder list views. It then tells the selected-items controller and adds or reveals the
 * list fragment through either the child fragment manager or the activity's support fragment
 * manager. Both routes set albumListShown and notify the list listener.
 */
package album.home.ui;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;

import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.album.IAlbumMainFragment;
import com.velbeno.gifshow.album.home.AlbumFragment;
import com.velbeno.gifshow.album.home.AlbumHomeFragment;
import com.velbeno.gifshow.album.selected.SelectedController;
import com.velbeno.gifshow.widget.ToggleClickListener;

import album.common.AlbumLogger;
import album.viewmodel.AlbumViewModel;
import utility.DisplayUtils;

public final class AlbumFolderToggleClick extends ToggleClickListener {
    public final AlbumFragment host;

    public AlbumFolderToggleClick(AlbumFragment albumFragment) {
        super();
        this.host = albumFragment;
    }

    @Override
    public void onToggleClick(View view) {
        // Nothing happens when PatchProxy takes the call or when the current page is not an
        // AlbumHomeFragment.
        if (!PatchProxy.applyVoidOneRefs(view, this, AlbumFolderToggleClick.class, "1") && (this.host.getCurrentFragment() instanceof AlbumHomeFragment)) {
            AlbumFragment albumFragment = this.host;
            // This stays null unless the activity route below finds an earlier list fragment under
            // albumListTag.
            Fragment fragment = null;
            if (!PatchProxy.applyVoid(null, albumFragment, AlbumFragment.class, "70") && albumFragment.folderToggleEnabled) {
                ImageView arrow = albumFragment.folderArrow;
                // A null arrow or any rotation other than exactly 0 takes the close branch. A tap
                // made while the arrow is part way through its rotation therefore closes the list.
                if (arrow != null && arrow.getRotation() == 0.0F) {
                    // albumListShown guards against opening twice. If the list is already shown
                    // nothing is opened, but the open event below is still logged.
                    if (!PatchProxy.applyVoid(null, albumFragment, AlbumFragment.class, "53") && albumFragment.folderArrow != null
                            && !albumFragment.albumListShown) {
                        if (albumFragment.getViewBinder().getArrowView() != null) {
                            DisplayUtils.setVisibility(albumFragment.getViewBinder().getArrowView(), 4, true);
                        }
                        ImageView folderArrow = albumFragment.folderArrow;
                        if (folderArrow != null) {
                            ViewPropertyAnimator animator = folderArrow.animate();
                            if (animator != null) {
                                // The arrow turns to -180 degrees. Until the rotation returns to
                                // 0, later taps go to the close branch.
                                ViewPropertyAnimator rotation = animator.rotation(-180.0F);
                                if (rotation != null) {
                                    rotation.start();
                                }
                            }
                        }
                        View maskView = albumFragment.getViewBinder().getMaskView();
                        if (maskView != null) {
                            // A value of 0 is View.VISIBLE, so the mask covers the content while
                            // the list is open.
                            maskView.setVisibility(0);
                        }
                        DisplayUtils.setVisibility(albumFragment.getViewBinder().getFolderListView(), 0, true);
                        SelectedController selectedController = albumFragment.selectedController;
                        if (selectedController != null) {
                            selectedController.onAlbumListOpen();
                        }
                        // The UI config decides which fragment manager owns the list fragment. The
                        // tag lookup in each route uses the same manager that adds the fragment.
                        if (albumFragment.albumOptions.getUiConfig().useChildFragmentManager()) {
                            FragmentTransaction transaction = albumFragment.getChildFragmentManager().beginTransaction();
                            transaction.setCustomAnimations(R.anim.album_list_enter, R.anim.album_list_exit);
                            // A list fragment that is already added is only shown again, so it
                            // keeps its state. Otherwise it is added into the list container under
                            // albumListTag.
                            if (albumFragment.albumListFragment.isAdded()) {
                                transaction.show(albumFragment.albumListFragment);
                            } else {
                                // Any fragment still registered under the tag is removed first, so
                                // the container does not end up holding two list fragments.
                                Fragment oldFragment = albumFragment.getChildFragmentManager().findFragmentByTag(albumFragment.albumListTag);
                                if (oldFragment != null) {
                                    transaction.remove(oldFragment);
                                }
                                transaction.add(R.id.album_list_container, albumFragment.albumListFragment, albumFragment.albumListTag);
                            }
                            // commitAllowingStateLoss lets the transaction proceed after the
                            // activity has saved its state, but the change may be lost if that
                            // state is restored.
                            transaction.commitAllowingStateLoss();
                            albumFragment.albumListShown = true;
                            IAlbumMainFragment.AlbumListListener listener = albumFragment.albumListListener;
                            if (listener != null) {
                                listener.onAlbumListShown();
                            }
                        } else {
                            // Only this route catches the fragment manager's
                            // IllegalArgumentException and IllegalStateException and passes them
                            // to the host's handlers.
                            try {
                                FragmentActivity activity = albumFragment.getActivity();
                                FragmentManager supportFragmentManager;
                                FragmentTransaction transaction;
                                // Without an activity or a manager the transaction stays null and
                                // every fragment step is skipped. The code after the try still
                                // marks the list as shown.
                                if (activity != null && (supportFragmentManager = activity.getSupportFragmentManager()) != null) {
                                    transaction = supportFragmentManager.beginTransaction();
                                } else {
                                    transaction = null;
                                }
                                if (transaction != null) {
                                    transaction.setCustomAnimations(R.anim.album_list_enter, R.anim.album_list_exit);
                                }
                                if (albumFragment.albumListFragment.isAdded()) {
                                    if (transaction != null) {
                                        transaction.show(albumFragment.albumListFragment);
                                    }
                                } else {
                                    FragmentActivity currentActivity = albumFragment.getActivity();
                                    if (currentActivity != null) {
                                        FragmentManager manager = currentActivity.getSupportFragmentManager();
                                        if (manager != null) {
                                            fragment = manager.findFragmentByTag(albumFragment.albumListTag);
                                        }
                                    }
                                    if (fragment != null && transaction != null) {
                                        transaction.remove(fragment);
                                    }
                                    if (transaction != null) {
                                        transaction.add(R.id.album_list_container, albumFragment.albumListFragment, albumFragment.albumListTag);
                                    }
                                }
                                if (transaction != null) {
                                    transaction.commitAllowingStateLoss();
                                }
                            } catch (IllegalArgumentException e) {
                                albumFragment.handleIllegalArgumentException(e);
                            } catch (IllegalStateException e) {
                                albumFragment.handleIllegalStateException(e);
                            }
                            // Only the activity route publishes visibility through the view
                            // model's LiveData. setValue must be called on the main thread.
                            AlbumViewModel viewModel = albumFragment.albumViewModel;
                            if (viewModel != null) {
                                MutableLiveData<Boolean> data = viewModel.getAlbumListVisible();
                                if (data != null) {
                                    data.setValue(Boolean.TRUE);
                                }
                            }
                            albumFragment.albumListShown = true;
                            IAlbumMainFragment.AlbumListListener listener = albumFragment.albumListListener;
                            if (listener != null) {
                                listener.onAlbumListShown();
                            }
                        }
                    }
                    // The event is logged on every tap that reaches the open branch, even when the
                    // list was already shown.
                    AlbumLogger.logEvent("open_album_folder");
                } else {
                    albumFragment.closeAlbumList();
                }
            }
        }
    }
}
