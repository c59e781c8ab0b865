package mockfeed;

import com.google.common.collect.ImmutableList;
import com.google.gson.JsonObject;
import com.kuaishou.android.model.mix.CommonMeta;
import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.framework.model.user.QCurrentUser;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.postwork.PostStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.photo.post.PhotoPostListener;
import app.photo.post.PhotoPostPresenter;
import server.ApiServer;

/**
 * Stand-in for the post plugin's mock feed presenter (not in the tree): it holds the works the logged-in user has posted,
 * as the photo server stand-in holds them (done uploading), then those the plugin posts since (added with addPhoto, in
 * post order, each told to its listeners); no work is on screen, so none is current.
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
        for (QPhoto photo : getAllPhotos()) {
            if (photo.getFeedStatus() != PostStatus.CANCELED) {
                posted.add(photo);
            }
        }
        return ImmutableList.copyOf(posted);
    }

    @Override
    public ImmutableList<QPhoto> getAllPhotos() {
        List<QPhoto> all = new ArrayList<>();
        if (QCurrentUser.me().isLogined()) {
            ApiServer.get().photos.photosOf(QCurrentUser.me().getId()).forEach((id, work) -> all.add(uploaded(id, work)));
        }
        all.addAll(photos);
        return ImmutableList.copyOf(all);
    }

    @Override
    public QPhoto getFirstPhoto() {
        List<QPhoto> all = getAllPhotos();
        return all.isEmpty() ? null : all.get(0);
    }

    /** A work of the user on the photo server: its id and caption, done uploading. */
    private static QPhoto uploaded(String id, JsonObject work) {
        CommonMeta meta = new CommonMeta();
        meta.mId = id;
        meta.mCaption = work.has("caption") ? work.get("caption").getAsString() : null;
        BaseFeed feed = new BaseFeed();
        feed.models.put(CommonMeta.class, meta);
        QPhoto photo = new QPhoto();
        photo.mPhotoId = id;
        photo.mEntity = feed;
        photo.mFeedStatus = PostStatus.UPLOAD_COMPLETE;
        return photo;
    }

    @Override
    public void addPhoto(QPhoto photo) {
        photos.add(photo);
        for (PhotoPostListener listener : listeners) {
            listener.onPhotoUpdated(photo);
        }
    }
}
