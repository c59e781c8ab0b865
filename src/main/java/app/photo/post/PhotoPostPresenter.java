/*
 * Photo posting presenter contract: listeners are added and removed, photos are checked for
 * pending or uploading state, read singly or as immutable lists, added, and cleared or reset.
 * Arguments marked NonNull must not be null.
 */
package app.photo.post;

import com.google.common.collect.ImmutableList;
import com.velbeno.gifshow.entity.QPhoto;

/**
 * Presenter interface for photo posting workflows.
 */
public interface PhotoPostPresenter extends feed.EventData {

    void addListener(@androidx.annotation.NonNull PhotoPostListener listener);

    boolean isPhotoPending(@androidx.annotation.NonNull QPhoto photo);

    boolean isPhotoUploading(@androidx.annotation.NonNull QPhoto photo);

    void clear();

    QPhoto getCurrentPhoto();

    void reset();

    ImmutableList<QPhoto> getPhotos();

    void removeListener(@androidx.annotation.NonNull PhotoPostListener listener);

    ImmutableList<QPhoto> getAllPhotos();

    QPhoto getFirstPhoto();

    void addPhoto(QPhoto photo);
}
