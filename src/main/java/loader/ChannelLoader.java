package loader;

import channel.ChannelStore;
import session.KgiSession;

/** Opens the kgi session's channels in the channel store once the engine is loaded. */
public final class ChannelLoader {

    private ChannelLoader() {
    }

    public static void load() {
        for (Integer channelId : KgiSession.INSTANCE.getId()) {
            ChannelStore.INSTANCE.open(channelId);
        }
    }
}
