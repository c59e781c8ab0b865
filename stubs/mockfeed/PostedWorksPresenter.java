package mockfeed;

import com.google.common.collect.ImmutableList;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.postwork.PostStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.photo.post.PhotoPostListener;
import app.photo.post.PhotoPostPresenter;

/**
 * Stand-in for the post plugin's mock feed presenter (not in the tree): it holds the works the plugin posts (added
 * with addPhoto, in post order) and tells its listeners of each; no work is on screen, so none is current.
 */
final class PostedWorksPresenter implements PhotoPostPresenter {
    private final List<QPhoto> photos = new CopyOnWriteArrayList<>();
    private final List<PhotoPostListener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void addListener(PhotoPostListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(PhotoPostListener listener) {
        listeners.remove(listener);
    }

    @Override
    public boolean isPhotoPending(QPhoto photo) {
        return photo.getFeedStatus() == PostStatus.PENDING;
    }

    @Override
    public boolean isPhotoUploading(QPhoto photo) {
        return photo.getFeedStatus() == PostStatus.UPLOADING;
    }

    @Override
    public void clear() {
        photos.clear();
    }

    @Override
    public void reset() {
        clear();
    }

    @Override
    public QPhoto getCurrentPhoto() {
        return null;
    }

    @Override
    public ImmutableList<QPhoto> getPhotos() {
        List<QPhoto> posted = new ArrayList<>();
        for (QPhoto photo : photos) {
            if (photo.getFeedStatus() != PostStatus.CANCELED) {
                posted.add(photo);
            }
        }
        return ImmutableList.copyOf(posted);
    }

    @Override
    public ImmutableList<QPhoto> getAllPhotos() {
        return ImmutableList.copyOf(photos);
    }

    @Override
    public QPhoto getFirstPhoto() {
        return photos.isEmpty() ? null : photos.get(0);
    }

    @Override
    public void addPhoto(QPhoto photo) {
        photos.add(photo);
        for (PhotoPostListener listener : listeners) {
            listener.onPhotoUpdated(photo);
        }
    }
}
