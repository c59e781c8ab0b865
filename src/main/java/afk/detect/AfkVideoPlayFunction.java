package afk.detect;

import ae3.ObservableSource;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import de3.Function;

import jf3.Intrinsics;

/**
 * Stateless flatMap step for the video-play stream; it ignores the init flag value apart from
 * requiring it to be non-null.
 */
public final class AfkVideoPlayFunction<T, R> implements Function {
    public static final AfkVideoPlayFunction instance = new AfkVideoPlayFunction<>();

    @Override
    public Object apply(Object obj) {
        Object applyOneRefs = PatchProxy.applyOneRefs((Boolean) obj, this, AfkVideoPlayFunction.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (ObservableSource) applyOneRefs;
        }
        Intrinsics.p((Boolean) obj, "it");
        return AfkDetectorHelper.instance.plugin2().observeAfkVideoPlay();
    }
}
