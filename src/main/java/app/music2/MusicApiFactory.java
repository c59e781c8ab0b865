package app.music2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifshow.annotation.plugin.Factory;

/**
 * Plugin factory for MusicApi.
 */
public class MusicApiFactory extends Factory {

    /**
     * When set, every newInstance call returns this same object instead of building a client.
     */
    public static MusicApi instance;

    @Override
    public Object newInstance() {
        Object proxy = PatchProxy.apply(null, this, MusicApiFactory.class, "1");
        if (proxy != PatchProxyResult.class) {
            return (MusicApi) proxy;
        }

        // a preset instance takes precedence; otherwise a new client is made each time
        MusicApi api = instance;
        if (api == null) {
            api = new MusicApiClient();
        }

        return api;
    }
}
