package support;

import com.kwai.imsdk.internal.KwaiIMManagerInternal;
import io.reactivex.functions.Consumer;

/**
 * First step of KwaiIMManagerInternal's init observable: sets up the instance's resource manager
 * from the global IM config (once per instance; later runs return at once) before the mapper
 * behind it reads resources.
 */
public final class InitConsumer implements Consumer<KwaiIMManagerInternal> {
    public final KwaiIMManagerInternal manager;

    public InitConsumer(KwaiIMManagerInternal manager) {
        this.manager = manager;
    }

    @Override
    public void accept(KwaiIMManagerInternal internal) {
        manager.initResourceConfig(manager.getGlobalConfig());
    }
}
