package album.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.velbeno.gifshow.album.home.AlbumFragment;

/**
 * View model of the album's main screen: whether the folder list is shown.
 */
public class AlbumViewModel extends ViewModel {
    private final MutableLiveData<Boolean> albumListVisible = new MutableLiveData<>(false);

    public MutableLiveData<Boolean> getAlbumListVisible() {
        return albumListVisible;
    }

    /** A tap on the header closes the folder list when it is shown. */
    public void onHeaderClick(AlbumFragment fragment) {
        if (Boolean.TRUE.equals(albumListVisible.getValue())) {
            fragment.closeAlbumList();
        }
    }
}
