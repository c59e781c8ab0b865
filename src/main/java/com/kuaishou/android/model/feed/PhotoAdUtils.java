package com.kuaishou.android.model.feed;

import com.kuaishou.android.model.ads.PhotoAdvertisement;
import com.velbeno.gifshow.entity.QPhoto;

/** Ad helpers of a photo. */
public class PhotoAdUtils {

    /** The advertisement the photo's feed carries, or null for a plain photo. */
    public static PhotoAdvertisement getAdvertisement(QPhoto photo) {
        if (photo == null || photo.mEntity == null) {
            return null;
        }
        return photo.mEntity.getModel(PhotoAdvertisement.class);
    }
}
