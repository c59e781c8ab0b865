package paycourse;

import com.kuaishou.android.model.feed.VideoFeed;
import com.kwai.video.player.mid.manifest.v2.KwaiManifest;
import com.velbeno.gifshow.entity.QPhoto;

/** The media manifests of paid-course videos. */
public final class PayCourseManifests {

    private PayCourseManifests() {
    }

    /** The course manifest of the photo; null when it is no paid course or came without one. */
    public static KwaiManifest getManifest(QPhoto photo) {
        if (photo == null || !(photo.mEntity instanceof VideoFeed) || !photo.isPayCourse()) {
            return null;
        }
        return ((VideoFeed) photo.mEntity).mPayCourseManifest;
    }
}
