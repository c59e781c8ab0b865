/*
 * Deferred openFeedDetail call. It captures a GifshowActivity, because that method needs one,
 * along with the photo info and result callback. It replays all three on the MessageNavigator
 * passed to accept, and any other argument type fails the cast.
 */
package share.dispatch;

import callback.ResultCallback;
import app.function.ActionConsumer;
import photo.PhotoInfo;

import com.velbeno.gifshow.activity.GifshowActivity;

public final class OpenFeedConsumer implements ActionConsumer {
    public OpenFeedConsumer(GifshowActivity activity, PhotoInfo info, ResultCallback cb) {
        this.activity = activity;
        this.photoInfo = info;
        this.listener = cb;
    }

    @Override
    public final void accept(Object navigator) {
        GifshowActivity activity = this.activity;
        PhotoInfo photoInfo = this.photoInfo;
        ResultCallback listener = this.listener;
        MessageNavigator msgNav = (MessageNavigator) navigator;
        msgNav.openFeedDetail(activity, photoInfo, listener);
    }

    public final GifshowActivity activity;
    public final PhotoInfo photoInfo;
    public final ResultCallback listener;
}
