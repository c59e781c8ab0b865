package app.warmup;

import com.kwai.framework.init.InitModule;

import app.warmup.api.WarmupComponent;
import misc.SharedHolder;

/**
 * The warmup component (plugin -1842031987): its init module fetches the warmup list through the
 * warmup prefetcher once the launch has finished, so the listed resources (fonts among them) are
 * downloaded.
 */
public class WarmupComponentImpl implements WarmupComponent {

    public final WarmupPrefetcher prefetcher = new WarmupPrefetcher();

    @Override
    public InitModule getInitComponent() {
        return new InitModule() {
            @Override
            public void onLaunchFinish(SharedHolder holder) {
                prefetcher.fetchWarmupList("launch");
            }
        };
    }
}
