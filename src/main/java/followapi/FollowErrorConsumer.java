package followapi;

import com.velbeno.gifshow.util.rx.RxBus;

import followmodel.FollowParams;
import io.reactivex.functions.Consumer;

/** A failed request leaves the relation as it was: the profile is told the user's unchanged state. */
public final class FollowErrorConsumer implements Consumer<Throwable> {
    public final FollowParams params;

    public FollowErrorConsumer(FollowParams params) {
        this.params = params;
    }

    @Override
    public void accept(Throwable error) {
        RxBus.INSTANCE.post(new ProfileEvent(params.user, params.user.isFollowingOrFollowRequesting()));
    }
}
