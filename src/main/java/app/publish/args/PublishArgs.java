/*
 * Holds a fixed set of publish-flow options, each one in its own mutable Arg box with a default
 * value. Each field is final, but the value inside its Arg is not. The getters hand out the box
 * itself, not its value, so any code holding the box sees a change made through set by any other
 * code. The defaults are false, 0 and null, except clipShowFullVideo, which starts true.
 */
package app.publish.args;

import com.kuaishou.android.model.mix.Location;

import app.sticker.ChallengeStickerInfo;
import app.upload.UploadParam;

/** The options of a publish flow that have no field of their own, each held in an Arg. */
public class PublishArgs {

    /** One option value. */
    public static class Arg<T> {
        /**
         * Public, so it can be read or written directly as well as through get and set; the two
         * routes act on the same value.
         */
        public T value;

        public Arg(T value) {
            this.value = value;
        }

        public T get() {
            return value;
        }

        public void set(T value) {
            this.value = value;
        }
    }

    /**
     * Each box is created once with the object; only its contents change afterwards.
     */
    public final Arg<Boolean> hideAICutEntrance = new Arg<>(false);
    public final Arg<Boolean> hideSmartAlbumEntrance = new Arg<>(false);
    /**
     * The only Boolean option that defaults to true.
     */
    public final Arg<Boolean> clipShowFullVideo = new Arg<>(true);
    public final Arg<Location> publishLocation = new Arg<>(null);
    public final Arg<String> shareInitCaption = new Arg<>(null);
    public final Arg<Boolean> disableShareCaptionEdit = new Arg<>(false);
    public final Arg<String> disableShareCaptionEditToast = new Arg<>(null);
    public final Arg<UploadParam> uploadParamArg = new Arg<>(null);
    public final Arg<Integer> uploadMockFeedOption = new Arg<>(0);
    public final Arg<Integer> uploadStrictMode = new Arg<>(0);
    public final Arg<Boolean> uploadNoSystemNotification = new Arg<>(false);
    public final Arg<Integer> uploadPage = new Arg<>(0);
    /**
     * Null until set; a caller that reads it must handle there being no tab list.
     */
    public final Arg<int[]> albumTab = new Arg<>(null);
    public final Arg<Integer> interactiveStickerType = new Arg<>(0);
    public final Arg<ChallengeStickerInfo> challengeStickerInfo = new Arg<>(null);

    /**
     * Returns the live box, not a copy, so a caller's set is seen by every other holder of this
     * PublishArgs.
     */
    public Arg<Boolean> getHideAICutEntrance() {
        return hideAICutEntrance;
    }

    public Arg<Boolean> getHideSmartAlbumEntrance() {
        return hideSmartAlbumEntrance;
    }

    public Arg<Boolean> getClipShowFullVideo() {
        return clipShowFullVideo;
    }

    public Arg<Location> getPublishLocation() {
        return publishLocation;
    }

    public Arg<String> getShareInitCaption() {
        return shareInitCaption;
    }

    public Arg<Boolean> getDisableShareCaptionEdit() {
        return disableShareCaptionEdit;
    }

    public Arg<String> getDisableShareCaptionEditToast() {
        return disableShareCaptionEditToast;
    }

    public Arg<UploadParam> getUploadParamArg() {
        return uploadParamArg;
    }

    public Arg<Integer> getUploadMockFeedOption() {
        return uploadMockFeedOption;
    }

    public Arg<Integer> getUploadStrictMode() {
        return uploadStrictMode;
    }

    public Arg<Boolean> getUploadNoSystemNotification() {
        return uploadNoSystemNotification;
    }

    public Arg<Integer> getUploadPage() {
        return uploadPage;
    }

    public Arg<int[]> getAlbumTab() {
        return albumTab;
    }

    public Arg<Integer> getInteractiveStickerType() {
        return interactiveStickerType;
    }

    public Arg<ChallengeStickerInfo> getChallengeStickerInfo() {
        return challengeStickerInfo;
    }
}
