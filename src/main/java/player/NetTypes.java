/*
 * Returns the network type used by the cache's adaptive playback, read through
 * AwesomeCache.VodAdaptive with the application context, unless a patch supplies the value.
 */
package player;

import app.misc2.ResourceUtils;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.cache.AwesomeCache;

public class NetTypes {
    public static int getNetType() {
        Object apply = PatchProxy.apply(null, null, NetTypes.class, "2");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        return AwesomeCache.VodAdaptive.getAdaptiveNetType(ResourceUtils.getAppContext());
    }
}
