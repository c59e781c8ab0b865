package followapi;

import com.velbeno.gifshow.util.rx.RxBus;

import event.FollowUpdateEvent;
import followmodel.FollowParams;
import io.reactivex.functions.Consumer;
import relation.FollowUserResponse;

/** Tells the app (FollowUpdateEvent on the RxBus) the relation the server now keeps for the request's user. */
public final class FollowNextConsumer implements Consumer<FollowUserResponse> {
    public final FollowParams params;

    public FollowNextConsumer(FollowParams params) {
        this.params = params;
    }

    @Override
    public void accept(FollowUserResponse response) {
        RxBus.INSTANCE.post(new FollowUpdateEvent(params.user, response.followStatus == 1));
    }
}
