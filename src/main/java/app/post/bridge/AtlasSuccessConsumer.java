package app.post.bridge;

import io.reactivex.functions.Consumer;
import logging.Logger;

/** Logs each atlas post task that the post plugin started. */
final class AtlasSuccessConsumer implements Consumer<Object> {
    static final AtlasSuccessConsumer INSTANCE = new AtlasSuccessConsumer();

    @Override
    public void accept(Object taskId) {
        Logger.getInstance().info("PostBridgeModuleImpl", "postAtlas started " + taskId);
    }
}
