/*
 * Stateless RxJava consumer, shared through one instance, that sets the enable flag to 1 on the
 * detail of each FeedViewHolder it receives.
 */
package user.follow;

import feed.FeedViewHolder;
import io.reactivex.functions.Consumer;

public final class EnableFlagConsumer implements Consumer {
    public static final EnableFlagConsumer INSTANCE = new EnableFlagConsumer();

    @Override
    public final void accept(Object obj) {
        ((FeedViewHolder) obj).detail.enableFlag = 1;
    }
}
