/*
 * An error handler for buildVideoContextObservable that swaps any failure for a single
 * VideoContext built from the photo alone.
 */
package app.album.magic;

import com.kwai.gifshow.post.api.core.camerasdk.model.VideoContext;
import com.velbeno.gifshow.entity.QPhoto;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class PhotoVideoContextFallback implements Function<Throwable, Observable<VideoContext>> {
        public final QPhoto photo;

        @Override
        public final Observable<VideoContext> apply(Throwable throwable) {
            // Passing null faces makes buildVideoContext use the photo's own simple magic faces,
            // if it has any.
            return Observable.just(MagicVideoContextBuilder.buildVideoContext(photo, null));
        }

        public PhotoVideoContextFallback(QPhoto photo) {
            this.photo = photo;
        }
    }
